/*
 * Validates and normalizes user-entered form values, pulls IDs out of video and 3D-tour links, and
 * adds colored highlight spans to text. Most checks run a precompiled regex with matches(), so the
 * whole string must fit the pattern. Numeric checks parse the text and compare it against fixed
 * ranges. The highlight helpers find matches in a lowercased copy of the text and place spans at
 * those offsets in the original text. No state changes after the patterns are compiled.
 */
package com.rennelin.utils

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.rennelin.R
import com.rennelin.utils.customview.TextView
import java.net.URLEncoder
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

class TextUtils{

   companion object{

       /**
        * Six to fifty characters drawn from letters, digits, space, '@', '.', '_' and '-'.
        */
       private val USERNAME_PATTERN = Pattern.compile("^[a-zA-Z0-9 @._-]{6,50}$", Pattern.CASE_INSENSITIVE)
       private val PASSWORD_PATTERN = Pattern.compile("^[A-Za-z0-9_-]{6,50}$", Pattern.CASE_INSENSITIVE)
       /**
        * Same character set as the login password, but capped at 14 characters, so a 20-character
        * password passes isPasswordValid yet fails isPasswordRegisterValid.
        */
       private val PASSWORD_REGISTER_PATTERN = Pattern.compile("^[A-Za-z0-9_-]{6,14}$", Pattern.CASE_INSENSITIVE)
       private val TELEPHONE_PATTERN = Pattern.compile("^\\s*(?:\\+?(\\d{1,3}))?[-. (]*(\\d{3})[-. )]*(\\d{3})[-. ]*(\\d{4})(?: *x(\\d+))?\\s*\$", Pattern.CASE_INSENSITIVE)
       /**
        * A leading '0' followed by 1 to 10 digits, so the whole number is 2 to 11 characters long;
        * the \s{0} part matches nothing.
        */
       private val TELEPHONES_PATTERN = Pattern.compile("^[0]\\s{0}[0-9]{1,10}$", Pattern.CASE_INSENSITIVE)
       private val TELEPHONES_PATTERN_VERIFY = Pattern.compile("^[0-9]{0,9}|[0-9]{0,10}$", Pattern.CASE_INSENSITIVE)
       /**
        * The part after '@' must be one or more dot-terminated labels followed by a top-level
        * domain of 2 to 6 letters.
        */
       private val EMAIL_PATTERN = Pattern.compile("^[\\w!#\$%&’*+/=?`{|}~^-]+(?:\\.[\\w!#\$%&’*+/=?`{|}~^-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,6}$", Pattern.CASE_INSENSITIVE)
       /**
        * One or two integer digits with up to two decimals: "12.5" passes, while "100" and "1.234"
        * fail.
        */
       private val COMMISSION_PATTERN = Pattern.compile("^(\\d{1,2}(\\.\\d{1,2})?)$")
       private val USAGEAREA_PATTERN = Pattern.compile("^(\\d{1,7}(\\.\\d{1,2})?)$")
       private val FLOOR_PATTERN = Pattern.compile("^\\d{1,2}$")
       /**
        * Any number of integer digits with at most two decimals, so "1500" and "1500.25" pass and
        * "1500." fails.
        */
       private val PRICE_PATTERN = Pattern.compile("^(\\d{1,}(\\.\\d{1,2})?)$")
       /**
        * Because of '*', an empty string also matches, so isNumberValid("") returns true.
        */
       private val NUMBER_PATTERN = Pattern.compile("^[0-9]*$")
       private val WEB_URL_PATTERN: Pattern = Pattern.compile( "((http|https)://)?(www.)([\\S\\w\\d-_]+)(.\\w{2,3})([\\w\\d-_?/=.&%]+)?")
       private var TIKTOK_SHORT_URL_PATTERN: Pattern = Pattern.compile( "((http|https)://)?(vt.)([\\S\\w\\d-_]+)(.\\w{2,3})([\\w\\d-_?/=.&%]+)?")
       /**
        * The lookbehind leaves the marker out of the match, so the result is only the characters
        * after it, stopping at '#', '&' or '?'.
        */
       private var YOUTUBE_ID_PATTERN: Pattern = Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/|youtu\\.be\\/)[^#\\&\\?]*")
       /**
        * The match includes the leading "show/?m=" or "work/?m=" text, not just the ID.
        */
       private var MATTERPORT_ID_PATTERN: Pattern = Pattern.compile("(show\\/|work\\/)(\\?m=)[^#\\&\\?]*")
       private val URL_HTTP_PATTERN: Pattern = Pattern.compile("((http|https)\\:\\/\\/)([\\S\\w\\d-_]+)(\\.\\w{2,3})([\\w\\d-_?\\/=.&%]+)?")
       private val URL_WWW_PATTERN: Pattern = Pattern.compile("(www\\.)([\\S\\w\\d-_]+)(\\.\\w{2,3})([\\w\\d-_?\\/=.&%]+)?")
       /**
        * One or two letters followed by at least one digit; "AB123" passes and "A" fails.
        */
       private val PASSPORT_PATTERN = Pattern.compile("^([A-Za-z]{1,2})([0-9])+")

       fun isPassportValid(input: String): Boolean {
           return PASSPORT_PATTERN.matcher(input).matches()
       }

       fun isEmailValid(input: String): Boolean {
           return EMAIL_PATTERN.matcher(input).matches()
       }

       fun isTelValid(input: String): Boolean {
           return TELEPHONES_PATTERN.matcher(input).matches()
       }

       fun isTelVerifyValid(input: String): Boolean {
           return TELEPHONES_PATTERN_VERIFY.matcher(input).matches()
       }

       fun isUsernameValid(input: String): Boolean {
           return USERNAME_PATTERN.matcher(input).matches()

       }

       fun isPasswordValid(input: String): Boolean {
           return PASSWORD_PATTERN.matcher(input).matches()

       }

       fun isPasswordRegisterValid(input: String): Boolean {
           return PASSWORD_REGISTER_PATTERN.matcher(input).matches()

       }

       fun isCommissionValid(input: String): Boolean {
           return COMMISSION_PATTERN.matcher(input).matches()
       }

       /**
        * Accepts a whole number from 1 to 999999 written without a leading zero. "012" fails the
        * prefix check, "-5" parses but fails the lower bound, and "1.5" fails to parse.
        */
       fun isRoomValid(input: String): Boolean {
         return if (input.isNotEmpty()&&!input.startsWith("0")) {
             val value = input.toIntOrNull()
             if (value==null){
                 false
             }else{
                 if(value < 1){
                     false
                 }else{
                     value <= 999999
                 }
             }
            }else{
                false
            }
        }

       /**
        * Accepts a decimal from 1 to 9999999.99 inclusive; "0.5" is rejected, and so is any text
        * that does not parse as a Double.
        */
       fun isUsageAreaValid(input: String): Boolean {
           return if (input.isEmpty()) {
               false
           } else {
               val value = input.toDoubleOrNull()
               if(value==null){
                   false
               }else{
                   if(value < 1f){
                       false
                   }else{
                       value <= 9999999.99
                   }
               }

           }
       }
       fun isUsageAreaRaiValid(input: String): Boolean {
         return if (input.isEmpty()) {
             false
         } else {
             val value = input.toIntOrNull()
             if(value==null){
                 false
             }else{
                 value >= 0
             }
         }
     }
       /**
        * Accepts only the integers 0 to 3.
        */
       fun isUsageAreaNganValid(input: String): Boolean {
         return if (input.isEmpty()) {
             false
         } else {
             val value = input.toIntOrNull()
             if(value==null){
                 false
             }else{
                 if(value < 0){
                     false
                 }else{
                     value <= 3
                 }
             }
         }
     }
       /**
        * Accepts a float in the half-open range 0 to under 100, so "99.9" passes and "100" fails.
        */
       fun isUsageAreaWaValid(input: String): Boolean {
           return if (input.isEmpty()) {
               false
           } else {
               val value = input.toFloatOrNull()
               if(value==null){
                   false
               }else{
                   if(value < 0f){
                       false
                   }else{
                       value < 100f
                   }
               }

           }
       }
       /**
        * When the text is longer than one character and starts with '0', it removes every '0'
        * character, so "05" becomes "5". A lone "0" is returned unchanged.
        */
       fun isUsageAreaZeroValid(input: String): String {
          return if(input.length>1 && input.startsWith("0")){
                input.replace("0","")
          }else{
              input
          }
       }
       /**
        * Clamps a parsed float into the range 0 to 99. Values of 100 or more become "99", values
        * of 0 or less become "0", and anything in between is returned in Float.toString form, so
        * "12" becomes "12.0". Text that does not parse returns an empty string.
        */
       fun isUsageWaStringValid(input: String): String {
           val result = try{
               val value = input.toFloat()
               if(value >= 100f){
                   "99"
               }else if(value <= 0f){
                    "0"
               }else{
                   value.toString()
               }
           }catch(e:Exception){
               ""
           }
           return result
       }
       fun isFloorValid(input: String): Boolean {
            return FLOOR_PATTERN.matcher(input).matches()
    }
       fun isPriceValid(input: String): Boolean {
            return PRICE_PATTERN.matcher(input).matches()
    }
       fun isNumberValid(input: String): Boolean {
            return NUMBER_PATTERN.matcher(input).matches()
    }
       /**
        * Returns the first lookbehind match, so "watch?v=abc&t=5" yields "abc"; it returns null
        * when none of the markers appears.
        */
       fun getYoutubeId(ytUrl: String): String? {
        var vId: String? = null
        val pattern = YOUTUBE_ID_PATTERN
        val matcher: Matcher = pattern.matcher(ytUrl)
        if (matcher.find()) {
            vId = matcher.group()
        }
        return vId
    }
       /**
        * Uses find() rather than matches(), so surrounding text is ignored. The returned string
        * keeps its prefix, for example "show/?m=xyz".
        */
       fun getMatterPortId(mpUrl: String): String? {
        var mpId: String? = null
        val pattern = MATTERPORT_ID_PATTERN
        val matcher: Matcher = pattern.matcher(mpUrl)
        if (matcher.find()) {
            mpId = matcher.group()
        }
        return mpId
    }
       /**
        * Despite the name, this returns whether the whole string matches the short-link pattern,
        * not a URL.
        */
       fun getTiktokUrl(tiktokUrl: String): Boolean {
            return TIKTOK_SHORT_URL_PATTERN.matcher(tiktokUrl).matches()
    }
        fun isWebURLValid(url:String):Boolean{
           return WEB_URL_PATTERN.matcher(url).matches()
    }
       /**
        * True only when the text contains neither of the two substrings anywhere, whatever the
        * scheme or position.
        */
       fun isNotLineURLValid(url:String):Boolean{
           return !url.contains("lin.ee")&&!url.contains("line.me")
    }
       fun isURLValid(url:String):Boolean{
        return URL_HTTP_PATTERN.matcher(url).matches() ||URL_WWW_PATTERN.matcher(url).matches()
    }

       /**
        * Only the exact string "1" is true; toInt performs the reverse mapping.
        */
       fun toBool(input:String): Boolean {
        return input=="1"
    }

       /**
        * UTF-8 URL encoding turns a zero-width space (U+200B) into %E2%80%8B. That encoded form is
        * used only to detect the character, and every occurrence is then stripped from the raw
        * input.
        */
       fun replaceSpecialCharacter(input: String):String{
        val replace = URLEncoder.encode(input, "UTF-8")
        return if (replace.contains("%E2%80%8B")) {
            input.replace("\u200B", "")
        } else {
            input
        }
    }
       fun toInt(input:Boolean): String {
        return if(input){
            "1"
        }else{
            "0"
        }
    }
       fun getWebURL(webURL:String):String{
           return if(!(webURL.contains("http://") ||webURL.contains("https://"))){
            "http://${webURL}"
        }else{
            webURL
        }
    }
       /**
        * Puts the currency-symbol string resource in front of the price as formatted by
        * DecimalUtils.getPriceDecimal.
        */
       fun getPriceWithBahtSign(context: Context, price: String): String {
        return "${context.getString(R.string.all_baht_symbol)}${DecimalUtils.getPriceDecimal(price)}"
    }
       /**
        * Left-pads a single character with '0', so "3" becomes "03"; an empty string becomes "0".
        */
       fun getMonthFormat(month: String): String {
        if(month.length < 2){
            return "0${month}"
        }
            return month
    }
       fun getDayFormat(day: String): String {
        if(day.length < 2){
            return "0${day}"
        }
        return day
    }
       /**
        * Splits the highlight text on spaces and highlights every case-insensitive occurrence of
        * each word in bold, colored with colorCode. colorCode is a hex string without the leading
        * '#'.
        */
       fun setHighLightedCustomTextview(tv: TextView, textToHighlight: String, colorCode: String) {
        val tvt: String = tv.text.toString()
        val ofe = tvt.lowercase(Locale.getDefault())
        val searchQueries = textToHighlight.split(" ")

        val wordToSpan: Spannable = SpannableString(tv.text)

        for(query in searchQueries){
            val subcharsequence = query.trim()
            val lowerCaseQuery = subcharsequence.lowercase(Locale.getDefault())


            var ofs = ofe.indexOf(lowerCaseQuery)

            var ofes = 0
            // The search restarts one character past each hit, so overlapping occurrences are
            // highlighted too. For example, "aa" in "aaa" gets spans at 0 and 1.
            while ((ofes < ofe.length) && (ofs != -1)) {
                ofs = ofe.indexOf(lowerCaseQuery, ofes)
                if (ofs == -1) break
                else {
                    wordToSpan.setSpan(ForegroundColorSpan(Color.parseColor("#$colorCode")), ofs, (ofs + query.length), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    wordToSpan.setSpan(StyleSpan(Typeface.BOLD), ofs, ofs + query.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                ofes = ofs + 1
            }
            // The same Spannable is reassigned after each word, so spans from earlier words are
            // kept.
            tv.setText(wordToSpan, android.widget.TextView.BufferType.SPANNABLE)
        }
    }
       /**
        * Colors every case-insensitive occurrence of a single phrase, using a color int instead of
        * a hex string. The text is reassigned after each span is added.
        */
       fun setHighLightedText(tv: TextView, textToHighlight: String,highlightColor:Int) {
        val tvt = tv.text.toString()
        val ofe = tvt.lowercase(Locale.getDefault())
        val ofs = textToHighlight.lowercase(Locale.getDefault())
         var ofes = ofe.indexOf(ofs)

        val wordToSpan: Spannable = SpannableString(tv.text)
        var ofss = 0
        while ((ofss < ofe.length) && ofes != -1) {
            ofes = ofe.indexOf(ofs, ofss)
            if (ofes == -1) break
            else {
                wordToSpan.setSpan(ForegroundColorSpan(highlightColor), ofes, (ofes + textToHighlight.length), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            tv.setText(wordToSpan, android.widget.TextView.BufferType.SPANNABLE)
            ofss = ofes + 1
        }
    }
        /**
         * Colors only the first case-insensitive occurrence of search within text. When there is
         * no match, the unstyled builder is returned.
         */
        fun highlightSearch(search:String, text:String, highlightColor:Int):Spannable{

            val spannableStringBuilder = SpannableStringBuilder(text)

            val lowerCaseTextToHighlight = text.lowercase(Locale.US)
            val lowerCaseText = search.lowercase(Locale.US)

            val startIndex =lowerCaseTextToHighlight.indexOf(lowerCaseText)
            val endIndex = startIndex + (search.length)

            if(startIndex>=0) {
                spannableStringBuilder.setSpan(
                    ForegroundColorSpan(highlightColor),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            return spannableStringBuilder

        }

    }
}
