/*
 * Supplies one named parameter whose name and value key are built at run time by a character
 * stream decoder rather than kept as plain text. getName decodes the name with an offset and mask
 * taken from the calling thread id, while getValue decodes a key and passes it, with the source
 * from getSource, to ParameterReader.INSTANCE.read. Both methods advance the shared static
 * counters seed and state, and the parity of those counters picks the branch taken, so one call's
 * path depends on earlier calls.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ExpandableListView;

public class ToolbarCustomization extends LookupParameter {
    // Counters driving the opaque branch predicates.
    private static int seed = 1;
    private static long longMask;
    private static int state;
    private static char charMask = '\uf3e2';
    private static int intMask;

    // Decodes an obfuscated string with a keyed linear congruential stream.
    private static String decode(String addendKey, String multiplierKey, String data, int offset, char mask) {
        char[] dataChars = (char[]) (data != null ? data.toCharArray() : data);
        char[] multiplierChars = (char[]) (multiplierKey != null ? multiplierKey.toCharArray() : multiplierKey);
        char[] addendChars = (char[]) (addendKey != null ? addendKey.toCharArray() : addendKey);
        // The lock makes callers take turns, since the loop index and last key live in shared
        // StreamCipherState fields that two threads would otherwise overwrite mid-loop.
        synchronized (StreamCipherState.lock) {
            char[] multipliers = (char[]) multiplierChars.clone();
            char[] addends = (char[]) addendChars.clone();
            // Offset and mask change only the first multiplier and third addend, so the same key
            // strings give different output for different offset and mask pairs.
            multipliers[0] = (char) (mask ^ multipliers[0]);
            addends[2] += (char) offset;
            int length = dataChars.length;
            char[] result = new char[length];
            StreamCipherState.index = 0;
            while (true) {
                int index = StreamCipherState.index;
                if (index >= length) {
                    return new String(result);
                }
                int addendIndex = (index + 2) % 4;
                int slot = (index + 3) % 4;
                // Each step forms (multiplier times 32718 plus addend) mod 65535 as the new key
                // and stores the integer quotient of a similar sum as the next addend, so every
                // key depends on all earlier steps.
                char next = StreamCipherState.key = (char) ((multipliers[index % 4] * 32718 + addends[addendIndex]) % 65535);
                addends[slot] = (char) ((multipliers[slot] * 32718 + addends[addendIndex]) / 65535);
                multipliers[slot] = next;
                int current = StreamCipherState.index;
                // The output character is the input XORed with the fresh key and the three static
                // masks.
                result[current] = (char) (int) (dataChars[current] ^ multipliers[slot] ^ longMask
                        ^ intMask ^ charMask);
                StreamCipherState.index = current + 1;
            }
        }
    }

    public ToolbarCustomization(LookupContext context) {
        super(context);
    }

    @Override
    public String getName() {
        int next = state + 121;
        seed = next % 128;
        int offset;
        int mask;
        // Counter parity chooses between two offset and mask pairs, both derived from
        // Process.myTid.
        if ((next % 2 == 0 ? 49 : 68) != 49) {
            offset = android.os.Process.myTid() >> 22;
            mask = TextUtils.getTrimmedLength("") + 14797;
        } else {
            offset = android.os.Process.myTid() % 48;
            mask = 32157 - TextUtils.getTrimmedLength("");
        }
        String name = decode("", "", "", offset, (char) mask).intern();
        int after = seed + 111;
        state = after % 128;
        int parity = after % 2;
        return name;
    }

    @Override
    public ParameterValue getValue() {
        int next = seed + 113;
        state = next % 128;
        int parity = next % 2;
        ParameterSource source = getSource();
        // The decoded string serves as the lookup key, read against the source obtained just
        // before.
        ParameterValue value = ParameterReader.INSTANCE.read(decode("", "",
                "",
                889849248 - ExpandableListView.getPackedPositionGroup(0L), (char) KeyEvent.getDeadChar(0, 0)), source);
        int after = seed + 103;
        state = after % 128;
        if ((after % 2 != 0 ? 8 : 32) != 8) {
            return value;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
