/*
 * Looks up a string key in a map of setDarkBackgroundColor entries supplied at construction and
 * returns the match; the second argument is never read. When no entry exists, it throws whatever
 * setSystemUiVisibility.Severity.ThreeDS2Service produces for the key. Every call also advances
 * the static counters sequence and sequenceInstance, which all instances share and which are kept
 * below 128.
 */
package com.albedor.threeds.sdk.infrastructure;

import java.util.Map;

public class ErrorMessage implements getThreeDSRequestorAppURL {
    private static int sequence = 0;

    private final Map<String, setDarkBackgroundColor> messages;
    private static int sequenceInstance = 1;

    public ErrorMessage(Map<String, setDarkBackgroundColor> messages) {
        super();
        this.messages = messages;
    }

    @Override
    public setDarkBackgroundColor ThreeDS2Service(String key, String other) throws setOverScrollMode {
        int current = sequence;
        // The bit expression adds 0x47 to current: the xor plus the doubled shared bits. Starting
        // from sequence 0, next is 71 and sequenceInstance becomes 71.
        int next = (current & ~0x47 | ~current & 0x47) + ((current & 0x47) << 1);
        sequenceInstance = next % 128;
        int parity = next % 2;

        setDarkBackgroundColor message = this.messages.get(key);
        // A key mapped to null is treated like a missing key, so this method throws rather than
        // returning null.
        if (message == null) {
            int missing = sequence;
            int missingNext = (missing & 0x49) + (missing | 0x49);
            sequenceInstance = missingNext % 128;
            if (missingNext % 2 == 0) {
                setSystemUiVisibility visibility = setSystemUiVisibility.Severity;
                Object[] args = new Object[0];
                args[0] = key;
                throw visibility.ThreeDS2Service(args);
            }

            throw setSystemUiVisibility.Severity.ThreeDS2Service(key);
        } else {
            int found = sequenceInstance;
            int shared = found & 0x49;
            // These lines compute found plus 0x49 without a plain addition, so 1 becomes 74.
            // Unlike the other paths, this one reads sequenceInstance and writes the result back
            // to sequence.
            int doubled = (found ^ 0x49 | shared) << 1;
            int negated = -((found | 0x49) & ~shared);
            int foundNext = (doubled & negated) + (negated | doubled);
            sequence = foundNext % 128;
            int foundParity = foundNext % 2;

            return message;
        }
    }
}
