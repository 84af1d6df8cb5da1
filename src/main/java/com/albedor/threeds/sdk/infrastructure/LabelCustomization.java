/*
 * Holds three values fixed at construction: a getHeadingTextFontSize, a list of security warnings
 * and a setStackFromBottom.valueOf. Each value is returned by its own getter. Each getter also
 * writes the static counter sequenceInstance from sequence, kept below 128.
 */
package com.albedor.threeds.sdk.infrastructure;

import java.util.List;

public class LabelCustomization {
    private final getHeadingTextFontSize size;
    private final List<com.albedor.threeds.sdk.api.security.Warning> warnings;
    private final setStackFromBottom.valueOf policy;
    private static int sequence = 1;
    private static int sequenceInstance;

    public LabelCustomization(getHeadingTextFontSize size, List<com.albedor.threeds.sdk.api.security.Warning> warnings, setStackFromBottom.valueOf policy) {
        super();
        this.size = size;
        this.warnings = warnings;
        this.policy = policy;
    }

    public getHeadingTextFontSize ThreeDS2Service() {
        int current = sequence;
        // The inner sum is sequence plus 0x5c, and -2 - ~x equals x - 1, so next is sequence plus
        // 91. From 1 this gives 92, whose parity is 0.
        int next = -2 - ~((current ^ 0x5c) + ((current & 0x5c) << 1));
        sequenceInstance = next % 128;
        int parity = next % 2;

        getHeadingTextFontSize result = this.size;
        if (parity != 0) {
            int unreachable = 94 / 0;
        }
        return result;
    }

    public setStackFromBottom.valueOf ThreeDS2ServiceInstance() {
        int current = sequence;
        int shared = current & 0x37;
        int combined = current ^ 0x37 | shared;
        // combined equals current | 0x37, and (a & b) + (a | b) equals a + b, so next is current
        // plus 55; from 1 it gives 56.
        int next = (shared & combined) + (shared | combined);
        sequenceInstance = next % 128;
        int parity = next % 2;

        setStackFromBottom.valueOf result = this.policy;
        // With sequence at 1, after is 86, which is even, so the stored policy is returned.
        int after = current + 85;
        sequenceInstance = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return result;
    }

    public List<com.albedor.threeds.sdk.api.security.Warning> get() {
        int current = sequence;
        int next = current + 85;
        sequenceInstance = next % 128;
        int parity = next % 2;

        List<com.albedor.threeds.sdk.api.security.Warning> result = this.warnings;
        if (parity != 0) {
            int unreachable = 12 / 0;
        }
        current += 109;
        sequenceInstance = current % 128;
        if (current % 2 != 0) {
            throw null;
        }

        return result;
    }
}
