/*
 * Writes byte buffers to files, builds calendars set to midnight, parses typed card-expiry text
 * into month and year parts, returns a value from the app component provider, and makes concurrent
 * maps for Gson object construction. The class is used through the shared INSTANCE and keeps no
 * state of its own, so no call order matters.
 */
package app.core2;

import android.util.Log;

import aq.CollectionsUtils;
import aq.EmptyList;

import com.google.gson.internal.ObjectConstructor;

import i4.DataEncoder;
import i4.Timestamp;

import j$.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import m8.AppComponents;

import app.payment.ExpiryParts;
import app.payment.ExpiryPatterns;

import tq.StringOps;

import w8.StyleableProvider;
import w8.StyleConfig;
import w8.StyleConfigHolder;

public final class ByteBufferFileEncoder implements DataEncoder, ObjectConstructor, StyleableProvider {
    public static final ByteBufferFileEncoder INSTANCE = new ByteBufferFileEncoder();

    @Override
    public boolean write(Object data, File file, Timestamp options) {
        // The cast is outside the try, so a non-buffer argument throws instead of returning false;
        // only an IOException is turned into a false result.
        ByteBuffer byteBuffer = (ByteBuffer) data;
        try {
            e5.ByteBufferUtils.toFile(byteBuffer, file);
            return true;
        } catch (IOException e) {
            // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is enabled
            // for this tag.
            if (Log.isLoggable("ByteBufferEncoder", 3)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            }
            return false;
        }
    }

    public final Calendar createCalendar(Integer num, Integer num2) {
        // The time of day is set to zero below, while the day of month stays at today's value;
        // Calendar.MONTH is zero-based, so 0 means January, and a null argument keeps the current
        // month or year.
        Calendar instance = Calendar.getInstance();
        instance.set(11, 0);
        instance.set(12, 0);
        instance.set(13, 0);
        instance.set(14, 0);
        if (num != null) {
            instance.set(2, num.intValue());
        }
        if (num2 != null) {
            instance.set(1, num2.intValue());
        }
        return instance;
    }

    public final ExpiryParts parseNumber(String input, boolean autoComplete) {
        // Text is filtered and trimmed, then split three ways: empty text gives no parts, compact
        // text is cut after two characters, and any other text is split on the separator pattern.
        String cleaned = StringOps.trim(ExpiryPatterns.INPUT_FILTER.apply(input)).toString();
        Iterable parts = cleaned.length() == 0 ? EmptyList.INSTANCE : ExpiryPatterns.COMPACT_FORMAT.matches(cleaned) ? CollectionsUtils.listOf(new String[]{cleaned.substring(0, 2), cleaned.substring(2)}) : ExpiryPatterns.SEPARATOR.split(cleaned);
        ArrayList arrayList = new ArrayList();
        for (Object part : parts) {
            String partText = (String) part;
            if (partText.length() > 0) {
                arrayList.add(part);
            }
        }
        // Empty parts are dropped and at most two are kept, so the first is the month and the
        // second the year; extra parts are ignored.
        List subList = arrayList.subList(0, Math.min(arrayList.size(), 2));
        ExpiryParts result = new ExpiryParts();
        if (subList.isEmpty()) {
            return result;
        }
        if (!subList.isEmpty()) {
            String month = StringOps.trim((String) subList.get(0)).toString();
            // A month that already matches the complete pattern, or is empty, is kept as it is.
            if (!(month.length() == 0) && !ExpiryPatterns.COMPLETE_MONTH.matches(month)) {
                if (autoComplete && ExpiryPatterns.SINGLE_DIGIT.matches(month)) {
                    month = "0" + month;
                } else {
                    if (month.length() > 2) {
                        month = month.substring(0, 2);
                    }
                    if (ExpiryPatterns.OVERFLOW_MONTH.matches(month)) {
                        // The second character is replaced with 2, so "ab" would become "a2"; "00"
                        // becomes "0", and anything else that fails the valid pattern keeps only
                        // its first character, so "x5" becomes "0x".
                        month = StringOps.replaceRange(month, 1, 2, "2").toString();
                    } else if (t0.NullSafeEquals.areEqual(month, "00")) {
                        month = "0";
                    } else if (!ExpiryPatterns.VALID_MONTH.matches(month)) {
                        StringBuilder g2 = p2.StringBuilderFactory.of('0');
                        g2.append(month.substring(0, 1));
                        month = g2.toString();
                    }
                }
            }
            result.month = month;
        }
        if (subList.size() > 1) {
            String year = StringOps.trim((String) subList.get(1)).toString();
            Objects.requireNonNull(year);
            result.year = year;
        }
        // Parts count as complete once a year is present, or once autocomplete is on and the month
        // has reached two characters.
        if ((result.year.length() > 0) || (autoComplete && result.month.length() == 2)) {
            result.complete = true;
        }
        return result;
    }

    @Override
    public Object getSettingValue() {
        StyleConfig styleConfig = StyleConfigHolder.CONFIG;
        // Returns the current value of the shared component provider; the style config is read but
        // not used.
        return AppComponents.PROVIDER.get().getValue();
    }

    @Override
    public Object construct() {
        // Each call returns a new empty map.
        return new ConcurrentHashMap();
    }
}
