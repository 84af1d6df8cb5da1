/*
 * Static helpers on the companion object that parse, format and compare dates held as strings,
 * epoch-second numbers or Date and Calendar values. Server strings in SERVER_PATTERN are parsed
 * into a Calendar and re-rendered, and second-based timestamps are multiplied by 1000 before they
 * reach Date or Calendar. A second group works on "dd/MM/yyyy" strings: it checks ranges, counts
 * days and builds the weekday codes "0" to "6", which calculatorDay returns and
 * convertListStringToPatternServer joins with "||". Each method builds its own Calendar and, apart
 * from formatters the caller passes in, its own SimpleDateFormat, so no mutable state is shared
 * between calls; results follow the device's default time zone.
 */
package com.rennelin.utils

import android.annotation.SuppressLint
import android.content.Context
import com.rennelin.R
import com.rennelin.constant.Language
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class DateUtils {
    companion object {
        /**
         * Input pattern for getTime(String, ...) and getTimeStampFromServerFormat, read in the
         * device's default time zone.
         */
        private val SERVER_PATTERN = "yyyy-MM-dd HH:mm:ss"
        val CLIENT_SIMPLE_DATE_PATTERN = ""
        val CLIENT_FULL_DATE_PATTERN =""
        val CLIENT_SIMPLE_TIME_HOUR_MINUIT_PATTERN = ""
        val FORMAT_COMMENT = "dd/MM/yyyy HH:mm"
        val ISO8601_COMBINE = "yyyy-MM-dd'T'HH:mm:ss'Z'"
        val FORMAT_INSTANT_AGENT_CREATE_JOB = ""
        val FORMAT_KEYMINDER = "dd MMM yyyy"
        val FORMAT_PAYMENT = "dd/MMM/yyyy HH:mm"
        val FORMAT_AUTOBOOST = "dd/MM/yyyy"
        val FORMAT_SERVER = "yyyy-MM-dd"
        /**
         * Weekday codes equal Calendar.DAY_OF_WEEK minus one, so Sunday (1) maps to "0" and
         * Saturday (7) maps to "6"; calculatorDay relies on this offset.
         */
        val CALENDAR_SUNDAY = "0"
        val CALENDAR_MONDAY = "1"
        val CALENDAR_TUESDAY = "2"
        val CALENDAR_WEDNESDAY = "3"
        val CALENDAR_THURSDAY = "4"
        val CALENDAR_FRIDAY = "5"
        val CALENDAR_SATURDAY = "6"




        /**
         * Maps the language code to a Locale and formats time with the given pattern in it; a new
         * SimpleDateFormat is made on every call.
         */
        fun getLocalSimpleFormat(
            time: Date,
            format: String,
            lang: String
        ): String {
            val locale = when (lang) {
                Language.TH -> {
                    Locale("", "")
                }
                Language.EN -> {
                    Locale("", "")
                }
                else -> {
                    Locale("", "")
                }
            }
            val sdf = SimpleDateFormat(format, locale)
            return sdf.format(time)
        }

        /**
         * Parses a server string and re-renders it with the caller's formatter; a malformed string
         * makes parse throw ParseException. Unlike the Long overload, this one leaves
         * outputFormat's time zone unchanged.
         */
        fun getTime(time: String, outputFormat: SimpleDateFormat): String {
            val formatterDateTime = SimpleDateFormat(SERVER_PATTERN)
            val c = Calendar.getInstance()
            c.time = formatterDateTime.parse(time)
            return outputFormat.format(c.time)
        }

        /**
         * Returns epoch milliseconds, not seconds, for the wall-clock time read in the default
         * zone.
         */
        @Throws(ParseException::class)
        fun getTimeStampFromServerFormat(time: String): Long {
            val formatterDateTime = SimpleDateFormat(SERVER_PATTERN)
            val c = Calendar.getInstance()
            c.time = formatterDateTime.parse(time)
            return c.time.time
        }

        fun getHourMinuit(timestamp: Int): String {
            val formatter = SimpleDateFormat(CLIENT_SIMPLE_TIME_HOUR_MINUIT_PATTERN)
            formatter.timeZone = Calendar.getInstance().timeZone
            // The Long literal widens the product before it is multiplied, so 1_700_000_000
            // seconds becomes 1_700_000_000_000 ms without Int overflow.
            val date = Date(timestamp * 1000L)
            return formatter.format(date)
        }

        /**
         * Compares year, month and day of month as separate fields. "Yesterday" is chosen only
         * when the month and year match and the day is one less, so a timestamp from the last day
         * of the previous month gives diffMonth 1 and falls through to the formatted date, as do
         * future dates.
         */
        fun getFormattedDate(context: Context, timestamp: Int): String {
            val date = Calendar.getInstance()
            date.timeInMillis = timestamp * 1000L
            val now = Calendar.getInstance()
            val diffDay = now.get(Calendar.DAY_OF_MONTH) - date.get(Calendar.DAY_OF_MONTH)
            val diffMonth = now.get(Calendar.MONTH) - date.get(Calendar.MONTH)
            val diffYear = now.get(Calendar.YEAR) - date.get(Calendar.YEAR)

            return if (diffYear == 0 && diffMonth == 0 && diffDay == 0) {
                context.resources.getString(R.string.reuse_dateutils_today)
            } else if (diffYear == 0 && diffMonth == 0 && diffDay == 1) {
                context.resources.getString(R.string.reuse_dateutils_yesterday)
            } else {
                val formatter = SimpleDateFormat(CLIENT_SIMPLE_DATE_PATTERN)
                formatter.format(Date(date.timeInMillis))
            }
        }

        /**
         * Side effect: this overwrites the time zone of the formatter the caller passes in. The
         * timestamp is in seconds.
         */
        fun getTime(timestamp: Long, outputFormat: SimpleDateFormat): String {
            outputFormat.timeZone = Calendar.getInstance().timeZone
            return outputFormat.format(Date(timestamp * 1000L))
        }

        fun getTimeFromUTC(
            timestamp: String,
            inputFormat: String,
            outputFormat: SimpleDateFormat
        ): String {
            val c = Calendar.getInstance()
            val formatterDateTime = SimpleDateFormat(inputFormat)
            c.time = formatterDateTime.parse(timestamp)
            // Calendar.add rolls over into the next day, so a parsed 20:00 becomes 03:00 on the
            // following date.
            c.add(Calendar.HOUR, 7) // shift from UTC to UTC+7
            return outputFormat.format(c.time)
        }

        /**
         * The result is in milliseconds and is positive when the second-based timestamp lies in
         * the past; a timestamp 90 seconds ago gives 90000.
         */
        fun getDiffTimeStamp(timestamp: Long): Long {
            val now = System.currentTimeMillis()
            val remainTime = now - (timestamp * 1000L)
            return remainTime
        }



        /**
         * Describes the time left until a future second-based timestamp. Whole days win once at
         * least one has elapsed; otherwise hours are shown, with minutes appended only when
         * non-zero. For example, 26h30m gives day 1 and a day label, and 2h05m gives "2 <hours> 5
         * <minutes>". When minute is 0, the string ends with a trailing space. Past timestamps
         * give negative values and reach the else branch.
         */
        fun getDiffDay(context: Context, timestamp: Long): String {
            val now = System.currentTimeMillis()
            val remainTime = (timestamp * 1000L) - now
            val day = getDiffDay(remainTime)
            val hour = getDiffHours(remainTime)
            val minute = getDiffMinute(remainTime)
            val timestr = when {
                day == 1L -> "$day ${context.getString(R.string.all_day)}"
                day > 1L -> "$day ${context.getString(R.string.all_days)}"
                hour == 1L -> "$hour ${context.getString(R.string.all_hour)} ${if (minute != 0L) "$minute ${if (minute == 1L) "${context.getString(
                    R.string.all_minute
                )}" else "${context.getString(R.string.all_minutes)}"}" else ""}"
                else -> "$hour ${context.getString(R.string.all_hours)} ${if (minute != 0L) "$minute ${if (minute == 1L) "${context.getString(
                    R.string.all_minute
                )}" else "${context.getString(R.string.all_minutes)}"}" else ""}"


            }
            return timestr
        }


        /**
         * Whole days by truncating division (86400000 ms per day); negative inputs truncate toward
         * zero.
         */
        private fun getDiffDay(remainTime: Long): Long {
            return remainTime / (86400000L)

        }

        /**
         * Total hours, not reduced modulo 24; getDiffDay only reads this when day is 0, so it is
         * then below 24.
         */
        private fun getDiffHours(remainTime: Long): Long {
            return remainTime / (3600000L)
        }

        /**
         * Minutes within the current hour, 0 to 59 for non-negative input; Kotlin's % keeps the
         * sign of negative input.
         */
        private fun getDiffMinute(remainTime: Long): Long {
            return (remainTime / 60000L) % 60

        }

        fun getCurrentMonth(): Int {
            // Calendar.MONTH is zero-based, so adding one yields 1 to 12.
            return Calendar.getInstance().get(Calendar.MONTH) + 1
        }

        fun getCurrentYear(): Int {
            return Calendar.getInstance().get(Calendar.YEAR)
        }

        fun isSameDay(cal1: Calendar?, cal2: Calendar?): Boolean {
            // require throws IllegalArgumentException with this message when either is null; after
            // that, smart casting allows the non-null calls below.
            require(!(cal1 == null || cal2 == null)) { "The dates must not be null" }
            return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) && cal1.get(Calendar.MONTH) == cal2.get(
                Calendar.MONTH
            ) &&
                    cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH)
        }

        /**
         * Both Calendars use the default time zone, so "same day" means the same local date.
         */
        fun isSameDay(date1: Date, date2: Date): Boolean {
            val cal1: Calendar = Calendar.getInstance()
            cal1.setTime(date1)
            val cal2: Calendar = Calendar.getInstance()
            cal2.setTime(date2)
            return isSameDay(cal1, cal2)
        }

        /** calculatorDay
         * Calculate Day in range
         * pattern calendar.get(Calendar.DAY_OF_WEEK)
         * (_:Int) - 1
         * sunDay:Int 0,
         * monDay:Int = 1,
         * tueDay:Int = 2,
         * weDay:Int = 3,
         * thDay:Int = 4,
         * FrDay:Int = 5,
         * stDay:Int = 6
         *@param startDate:String time start get value in range
         *@param endDate:String time end get value in range
         * pattern  "dd/MM/yyyy"
         * return arrayList day selected
         ****/
        fun calculatorDay(startDate: String, endDate: String): ArrayList<String> {
            val itemsCalendar: ArrayList<String> = arrayListOf()
            // A length of 9 admits a one-digit day or month; any other length, or an end before
            // the start, returns an empty list.
            if (startDate.length in 9..10 && endDate.length in 9..10) {
                val sdf = SimpleDateFormat("dd/MM/yyyy")
                val d1 = sdf.parse(startDate)
                val d2 = sdf.parse(endDate)
                val diffInMillSec: Long = (d2.time - d1.time)
                if (diffInMillSec >= 0) {
                    val diffInMillSec: Long = Math.abs(d2.time - d1.time)
                    var diffInDays: Int = TimeUnit.DAYS.convert(diffInMillSec, TimeUnit.MILLISECONDS)
                        .toInt()
                    // A span of seven or more days covers every weekday, so all seven codes are
                    // added in Sunday-to-Saturday order.
                    if (diffInDays >= 7) {
                        itemsCalendar.addAll(
                            listOf(
                                CALENDAR_SUNDAY, CALENDAR_MONDAY, CALENDAR_TUESDAY,
                                CALENDAR_WEDNESDAY, CALENDAR_THURSDAY, CALENDAR_FRIDAY,
                                CALENDAR_SATURDAY
                            )
                        )
                    } else {
                        val calendar = Calendar.getInstance()
                        calendar.time = d1
                        // Starts at the start date's weekday code and emits diffInDays + 1 codes,
                        // wrapping from 6 back to 0. For example, a Friday start (code 5) with a
                        // three-day span yields "5", "6", "0", "1".
                        var itemCalendar = (calendar.get(Calendar.DAY_OF_WEEK) - 1)
                        for (counter in diffInDays downTo 0) {
                            if (itemCalendar > 6) itemCalendar = 0
                            when (itemCalendar) {
                                0 -> itemsCalendar.add(CALENDAR_SUNDAY)
                                1 -> itemsCalendar.add(CALENDAR_MONDAY)
                                2 -> itemsCalendar.add(CALENDAR_TUESDAY)
                                3 -> itemsCalendar.add(CALENDAR_WEDNESDAY)
                                4 -> itemsCalendar.add(CALENDAR_THURSDAY)
                                5 -> itemsCalendar.add(CALENDAR_FRIDAY)
                                6 -> itemsCalendar.add(CALENDAR_SATURDAY)
                            }
                            itemCalendar += 1
                        }
                    }

                }
            }
            return itemsCalendar
        }

        /**
         * Reverses the three parts split on split and joins them with change, so a "dd/MM/yyyy"
         * value split on '/' and joined with '-' comes out in yyyy-MM-dd order. A length outside 8
         * to 10 returns "".
         */
        fun convertStringDate(time: String, split: Char, change: Char): String {
            if (time.length in 8..10) {
                val dateList = time.split(split)
                if (dateList.isNotEmpty()) return "${dateList[2]}$change${dateList[1]}$change${dateList[0]}"
            }
            return ""
        }

        /**
         * Joins the items with "||" and puts no separator after the last one: ["1", "3"] gives
         * "1||3", and an empty list gives "".
         */
        fun convertListStringToPatternServer(list: ArrayList<String>): String {
            var itemConverter = ""
            val patternString = "||"
            list.forEachIndexed { index: Int, dateString: String ->
                itemConverter += "${if (list.size - 1 != index) "$dateString$patternString" else dateString}"
            }

            return itemConverter
        }

        @Throws(ParseException::class)
        fun validateDateInRange(startDate: String, endDate: String): Boolean {
            if (startDate.length in 9..10 && endDate.length in 9..10) {
                val sdf = SimpleDateFormat(FORMAT_AUTOBOOST)
                val startTime = sdf.parse(startDate)
                val endTime = sdf.parse(endDate)
                val diff = (endTime.time - startTime.time)
                return diff >= 0
            } else {
                return false
            }
        }

        /**
         * Counts days inclusively: the same date gives 1 and dates two days apart give 3. An end
         * before the start, or a wrong length, gives 0.
         */
        fun dateInRange(startDate: String, endDate: String): Int {
            if (startDate.length in 9..10 && endDate.length in 9..10) {
                val sdf = SimpleDateFormat(FORMAT_AUTOBOOST)
                val startTime = sdf.parse(startDate)
                val endTime = sdf.parse(endDate)
                val diffInMillSec: Long = (endTime.time - startTime.time)
                if (diffInMillSec >= 0) {
                    val diffInDays: Long = (diffInMillSec / (1000 * 60 * 60 * 24))
                    return if (diffInDays >= 0) diffInDays.toInt() + 1 else diffInDays.toInt()
                }
                return 0
            }
            return 0
        }

        //calculate date more than current
        fun calculateDateCurrent(date: String): Boolean {
            // Today is formatted and parsed back with the same pattern so that both values sit at
            // local midnight; any date from today onward returns true.
            if (date.length in 9..10) {
                val sdf = SimpleDateFormat(FORMAT_AUTOBOOST)
                val day = sdf.parse(date)
                val currentDate = sdf.parse(sdf.format(Date()))
                val diffInMillSec: Long = (day.time - currentDate.time)
                if (diffInMillSec >= 0) {
                    val diffInDays: Long = (diffInMillSec / (1000 * 60 * 60 * 24))
                    val dayDiff: Int = if (diffInDays >= 0) diffInDays.toInt() + 1 else diffInDays.toInt()
                    return dayDiff > 0
                }
                return false
            }
            return false
        }

        /**
         * Splits the string on ':' and compares hour, then minute, with the current clock; the
         * same minute counts as valid. An empty string returns false, and parts that toInt cannot
         * read throw NumberFormatException.
         */
        fun calculateTimeCurrent(time: String): Boolean {
            var checkValid: Boolean = false
            if (time != "") {
                val latestHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
                val latestMinute = Calendar.getInstance().get(Calendar.MINUTE)
                val times = time.split(':')
                when {
                    times[0].toInt() > latestHour -> checkValid = true
                    times[0].toInt() == latestHour && times[1].toInt() >= latestMinute -> checkValid =
                        true
                }
            }
            return checkValid
        }

        //convert date to long
        @Throws(ParseException::class)
        fun convertStringDateToTime(date: String): Long {
            var times: Long = 0
            // Only an exact length of 10 is parsed, giving epoch ms at local midnight; any other
            // length returns 0.
            if (date.length == 10) {
                val sdf = SimpleDateFormat(FORMAT_AUTOBOOST)
                val day = sdf.parse(date)
                times = day.time
            }
            return times
        }

        // get current date
        fun getDateCurrent(): String {
            val sdf = SimpleDateFormat(FORMAT_AUTOBOOST)
            return sdf.format(Date())
        }

        /**
         * True only when dateStart is strictly later; equal instants return false.
         */
        fun isDatePassed(dateStart: Date, dateEnd: Date): Boolean {
            return (dateStart.after(dateEnd))
        }

        /**
         * Formats the current time plus one hour and parses both it and time with the same
         * formatter, so both values are cut to the pattern's precision. The result is true when
         * that moment falls before time; a ParseException is printed and leaves the result false.
         */
        fun checkTimings(time: String): Boolean {
            var status: Boolean = false
            val dateFormat = SimpleDateFormat("")
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.HOUR, 1)
            val current = dateFormat.format(calendar.getTime())

            try {
                val date1 = dateFormat.parse(current)
                val date2 = dateFormat.parse(time)
                if (date1.before(date2)) {
                    status = true
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }


            return status
        }

        // days from today to the given date, counting both ends; -1 if the date is in the past
        @SuppressLint("SimpleDateFormat")
        @Throws(ParseException::class)
        fun calculateDayInDate(date: String): Int {
            // Uses the same midnight normalisation as calculateDateCurrent: today gives 1 and
            // tomorrow gives 2. A length outside 8 to 10 also returns -1.
            if (date.length in 8..10) {
                val sdf = SimpleDateFormat(FORMAT_AUTOBOOST)
                val day = sdf.parse(date)
                val currentDate = sdf.parse(sdf.format(Date()))
                val diffInMillSec: Long = (day.time - currentDate.time)
                if (diffInMillSec >= 0) {
                    val diffInDays: Long = (diffInMillSec / (1000 * 60 * 60 * 24))
                    return if (diffInDays >= 0) return diffInDays.toInt() + 1 else diffInDays.toInt()
                }
                return -1
            }
            return -1
        }

        /**
         * Expects year-month-day separated by '-'. Calendar.set keeps the current time of day and
         * takes a zero-based month, which is why one is subtracted. Non-numeric or missing parts
         * throw.
         */
        fun convertStringDateToStringLocal(date: String, language: String = Language.DEFAULT): String {
            var convertDate = ""
            val dateList = date.split('-')
            if (dateList.isNotEmpty()) {
                val year = dateList[0].toInt()
                val month = dateList[1].toInt()
                val day = dateList[2].toInt()
                val calendar = Calendar.getInstance()

                calendar.set(year, month - 1, day)
                convertDate = when(language) {
                    Language.TH -> {
                        getLocalSimpleFormat(calendar.time, FORMAT_INSTANT_AGENT_CREATE_JOB,
                            Language.TH)
                    }
                    Language.EN -> {
                        getLocalSimpleFormat(calendar.time, FORMAT_INSTANT_AGENT_CREATE_JOB,
                            Language.EN)
                    }
                    else -> {
                        getLocalSimpleFormat(calendar.time, FORMAT_INSTANT_AGENT_CREATE_JOB,
                            Language.DEFAULT)
                    }
                }
            }
            return convertDate
        }


        /**
         * Expects a day/month/year date, a space, then the time. The Thai branch converts to the
         * Buddhist-era year by adding 543 and keeps its last two digits (2000 becomes 2543, shown
         * as "43"); the other branches keep the Gregorian last two digits.
         */
        fun convertStringDateToStringLocalPayment(date: String, language: String = Language.DEFAULT): String {
            var convertDate = ""
            val dateList = date.split(' ')
            if (dateList.isNotEmpty()) {
                val dateString = dateList[0]
                val timeString = dateList[1]
                val dayList = dateString.split('/')
                if (dayList.isNotEmpty()) {
                    val day = dayList[0]
                    val month = dayList[1]
                    var year = dayList[2].toInt()
                    convertDate = when (language) {
                        Language.TH -> {
                            "$day $month ${(year + 543).toString().takeLast(2)} $timeString"
                        }
                        Language.EN -> {
                            "$day $month ${year.toString().takeLast(2)} $timeString"
                        }
                        else -> {
                            "$day $month ${year.toString().takeLast(2)} $timeString"
                        }
                    }
                }
            }
            return convertDate
        }

        /**
         * day shifts from today, and a negative value moves into the past. For Thai, the third
         * token gets 543 added and 2500 subtracted, so a Gregorian 2000 shows as 43.
         */
        fun getDateCurrentString(day: Int = 0): String {
            val calendar = Calendar.getInstance()
            if (day != 0) calendar.add(Calendar.DAY_OF_MONTH, day)
            var lang = Locale.getDefault().language

            var dateString = getLocalSimpleFormat(calendar.time, FORMAT_KEYMINDER, lang)
            if (lang == Language.TH) {
                val dateList = dateString.split(" ")
                if (dateList.isNotEmpty()) {
                    dateString = "${dateList[0]} ${dateList[1].toString()} ${dateList[2].toInt() + 543 - 2500}"
                }
            }
            return dateString
        }

        /**
         * Passes year, month and day to func exactly as parsed, with the month still 1-based; a
         * non-numeric part throws NumberFormatException.
         */
        fun converterDateFormatYYYYMMDDToInt(date: String, func: (Int, Int, Int) -> Unit) {
            date.split("-").map { it.toInt() }.apply {
                func(this[0], this[1], this[2])
            }
        }

    }

}
