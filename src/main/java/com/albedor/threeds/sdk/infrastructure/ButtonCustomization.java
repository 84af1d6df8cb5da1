/*
 * Decodes strings from a static character table and assembles them into the CompletionEvent that
 * values(Context) returns. Each decode call XORs a run of table characters with a position-scaled
 * long key and a per-call char key, so one table yields different strings depending on offset, key
 * and length. values builds a one-element set, a two-element list, a standalone string and a
 * setTextFontSize obtained from the two-argument values overload, then passes them all to
 * CompletionEvent.valueOf. The static initializer must load the table and key before any decode
 * runs.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ButtonCustomization extends ProgressView {
    private static int sequence;
    private static int state = 1;
    /**
     * Holds 4968 chars, and decode reads indices offset through offset+length-1, so each call's
     * range must stay inside it.
     */
    public static char[] ThreeDS2ServiceInstance;
    public static long valueOf;

    // Loads the encoded character table and its decoding key.
    static {
        try {
            char[] table = new char[4968];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 4968);
            ThreeDS2ServiceInstance = table;
            valueOf = -7098255975317393268L;
        } catch (Throwable undeclared) {
            // Rethrows the failure unchanged as an unchecked throw, so class initialisation fails
            // with the original exception rather than a wrapper.
            throw rethrow(undeclared);
        }
    }

    // Decodes length characters of the table starting at offset and stores the result in out[0].
    private static void decode(int offset, char key, int length, Object[] out) {
        String result;
        // The loop counter lives in the shared ConfigParameters.valueOf field, so this lock keeps
        // concurrent callers from overwriting each other's index mid-loop.
        synchronized (ConfigParameters.ThreeDS2ServiceInstance) {
            char[] chars = new char[length];
            ConfigParameters.valueOf = 0;
            while (true) {
                int index = ConfigParameters.valueOf;
                if (index >= length) {
                    break;
                }
                // Each output char is table[offset+i] ^ (i * valueOf) ^ key, truncated to 16 bits;
                // at i = 0 the middle term is zero, so the first char is just table[offset] ^ key.
                chars[index] = (char) (int) (ThreeDS2ServiceInstance[offset + index] ^ index * ButtonCustomization.valueOf
                        ^ key);
                index++;
                ConfigParameters.valueOf = index;
            }
            result = new String(chars);
        }
        out[0] = result;
    }

    public getThreeDSRequestorAppURL values(Context context) {
        int firstOffset = TextUtils.getOffsetAfter("", 0);
        char firstKey = (char) (View.combineMeasuredStates(0, 0) + 21667);
        int firstLength = 10 - KeyEvent.keyCodeFromString("");
        Object[] firstOut = new Object[1];
        decode(firstOffset, firstKey, firstLength, firstOut);
        // The singleton set is immutable, so it is copied into a HashSet that can be changed
        // later.
        Set singleton = Collections.singleton(((String) firstOut[0]).intern());
        HashSet hashSet = new HashSet<>(singleton);
        KeyEvent.keyCodeFromString("");
        Gravity.getAbsoluteGravity(0, 0);
        ViewConfiguration.getPressedStateDuration();
        TextUtils.getOffsetBefore("", 0);
        ViewConfiguration.getScrollBarSize();
        ViewConfiguration.getTouchSlop();
        ViewConfiguration.getTouchSlop();
        android.os.Process.getThreadPriority(0);
        Color.alpha(0);
        int sizeOffset = 4954 - ExpandableListView.getPackedPositionGroup(0L);
        char sizeKey = (char) ((android.os.Process.myTid() >> 22) + 41029);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Subtracts the sign of the clock reading, so a positive value gives 15 - 1 = 14
        // characters.
        int sizeLength = 15 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        Object[] sizeOut = new Object[1];
        decode(sizeOffset, sizeKey, sizeLength, sizeOut);
        setTextFontSize textViewCustomization = values(context, ((String) sizeOut[0]).intern());
        int secondOffset = TextUtils.getTrimmedLength("") + 10;
        char secondKey = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 59785);
        // getPackedPositionGroup(0L) extracts group 0, so 1804 characters are decoded.
        int secondLength = 1804 - ExpandableListView.getPackedPositionGroup(0L);
        String[] entries = new String[2];
        Object[] secondOut = new Object[1];
        decode(secondOffset, secondKey, secondLength, secondOut);
        entries[0] = ((String) secondOut[0]).intern();
        int thirdOffset = 1813 - ImageFormat.getBitsPerPixel(0);
        char thirdKey = (char) ExpandableListView.getPackedPositionType(0L);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int thirdLength = 1799 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        Object[] thirdOut = new Object[1];
        decode(thirdOffset, thirdKey, thirdLength, thirdOut);
        entries[1] = ((String) thirdOut[0]).intern();
        List entryList = Arrays.asList(entries);
        // Any fade duration below 65536 shifts down to zero, which leaves the offset at 3614.
        int fourthOffset = 3614 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        char fourthKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
        int fourthLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 1340;
        Object[] fourthOut = new Object[1];
        decode(fourthOffset, fourthKey, fourthLength, fourthOut);
        // The same setTextFontSize instance is passed for both of the last two arguments.
        CompletionEvent buildCompletionEvent = CompletionEvent.valueOf(hashSet, entryList, ((String) fourthOut[0]).intern(), textViewCustomization, textViewCustomization);
        int next = sequence + 69;
        state = next % 128;
        int parity = next % 2;
        return buildCompletionEvent;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
