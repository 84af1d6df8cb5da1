package com.rennelin.utils

import android.app.Application
import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The listing wizard's area fields (InputTypingWithTitle below its limit) take at most five digits
// before the point and two after it: keys that would break that are dropped as they are typed.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DecimalDigitsInputFilterTest {

    private fun typeInto(text: String): String {
        val field = EditText(RuntimeEnvironment.getApplication())
        field.filters = arrayOf(DecimalDigitsInputFilter(5, 2))
        text.forEach { field.text.append(it) }
        return field.text.toString()
    }

    @Test
    fun keepsFiveDigitsBeforeThePointAndTwoAfter() {
        assertEquals("12345.67", typeInto("12345.67"))
        assertEquals("12345", typeInto("123456"))
        assertEquals("12.34", typeInto("12.345"))
        assertEquals("1.52", typeInto("1.5.2"))
        assertEquals("-3.25", typeInto("-3.25"))
    }
}
