/*
 * Converts balance header types between the int codes 1–4 and the names CRYPTO, FIAT, WALLET and
 * OTHER. The two int-to-name lookups differ only in how they handle an unknown code.
 */
package app.balance;

import java.util.Objects;

/**
 * Helpers for BalanceHeaderType values stored as ints (1 = CRYPTO, 2 = FIAT, 3 = WALLET, 4 = OTHER).
 */
public final class BalanceHeaderTypes {
    /**
     * Strict lookup: any code outside 1–4 reaches the throw of a null reference, which raises
     * NullPointerException.
     */
    public static String name(int type) {
        if (type == 1) {
            return "CRYPTO";
        }
        if (type == 2) {
            return "FIAT";
        }
        if (type == 3) {
            return "WALLET";
        }
        if (type != 4) {
            throw null;
        }
        return "OTHER";
    }

    /**
     * Lenient lookup: an unknown code such as 0 returns the text "null" instead of failing.
     */
    public static String asString(int type) {
        if (type == 1) {
            return "CRYPTO";
        }
        if (type == 2) {
            return "FIAT";
        }
        if (type == 3) {
            return "WALLET";
        }
        if (type == 4) {
            return "OTHER";
        }
        return "null";
    }

    /**
     * Matching is exact and case-sensitive, so "crypto" throws IllegalArgumentException.
     */
    public static int valueOf(String name) {
        Objects.requireNonNull(name, "Name is null");
        if (name.equals("CRYPTO")) {
            return 1;
        }
        if (name.equals("FIAT")) {
            return 2;
        }
        if (name.equals("WALLET")) {
            return 3;
        }
        if (!name.equals("OTHER")) {
            throw new IllegalArgumentException("No enum constant com.mivetix.wallet.screens.balance.BalanceHeaderType."
                    .concat(name));
        }
        return 4;
    }
}
