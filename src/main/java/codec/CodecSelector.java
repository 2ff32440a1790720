/*
 * Holds ready-made, stateless implementations of several single-method interfaces as public
 * constants, so callers share one instance of each instead of writing their own lambda. They cover
 * codec ranking, entry filtering, turning a failure into a lock-timeout exception, parsing a
 * binary-image JSON object, a continuation that discards its input, and four failable functions
 * that forward to support classes. No constant reads or writes another, so they can be used in any
 * order.
 */
package codec;

import android.util.Base64;
import android.util.JsonReader;

import encoding.Encoding;

import entries.SkippedEntry;

import failable.DoublePredicateSupport;
import failable.IntOperatorSupport;
import failable.LongOperatorSupport;
import failable.PredicateSupport;

import filter.EntryFilter;

import java.io.IOException;
import java.util.Objects;
import java.util.regex.Pattern;

import media.CodecInfo;
import media.CodecUtil;

import model.BinaryImage;
import model.ReportConstants;

import org.apache.commons.lang3.function.FailableDoublePredicate;
import org.apache.commons.lang3.function.FailableIntUnaryOperator;
import org.apache.commons.lang3.function.FailableLongUnaryOperator;
import org.apache.commons.lang3.function.FailablePredicate;

import platform.PlatformUtil;

import report.ReportJsonParser;

import store.EventStore;

import sync.LockAcquireException;

import tasks.TaskContinuation;
import tasks.TaskUtils;

/**
 * Shared single-method implementations.
 */
public final class CodecSelector {

    /**
     * Scores codecs: 1 for names starting with "OMX.google" or "c2.android", -1 for the MTK raw
     * audio decoder below API 26, and 0 otherwise.
     */
    public static final CodecUtil.ScoreProvider<CodecInfo> priorityRule = codecInfo -> {
        String name = codecInfo.name;
        Pattern pattern = CodecUtil.CODEC_PATTERN;

        // The prefix test runs first, so a software codec always scores 1 on any API level:
        // "c2.android.aac.decoder" gives 1, while "OMX.MTK.AUDIO.DECODER.RAW" gives -1 on SDK 25
        // and 0 on SDK 26. Matching is case-sensitive, so "omx.google.x" scores 0.
        return (name.startsWith("OMX.google") || name.startsWith("c2.android"))
                ? 1 : ((PlatformUtil.SDK_INT < 26
                && name.equals("OMX.MTK.AUDIO.DECODER.RAW"))
                ? -1 : 0);
    };

    /**
     * Accepts everything that is not a {@link SkippedEntry}.
     */
    public static final EntryFilter entryReader
            = stream -> !(stream instanceof SkippedEntry);

    /**
     * Wraps the given throwable in a {@link LockAcquireException}.
     */
    public static final EventStore.Mapper meterStrings = throwable -> {
        final Encoding key = EventStore.DEFAULT_ENCODING;

        // This mapper never returns a value; every call throws, carrying the incoming throwable as
        // the cause.
        throw new LockAcquireException("Timed out while trying to acquire the lock.", (Throwable) throwable);
    };


    /**
     * Reads a binary image from JSON.
     */
    public static final ReportJsonParser.ObjectParser sizeFilter = new ReportJsonParser.ObjectParser() {

        @Override
        public Object parse(JsonReader reader) throws IOException {
            BinaryImage.Builder message = new BinaryImage.Builder();
            reader.beginObject();
            // Keys may come in any order, and unknown keys are skipped so the reader stays
            // positioned at the next name; a field that never appears keeps the builder's default.
            while (reader.hasNext()) {
                switch (reader.nextName()) {
                    case "name":
                        message.name = Objects.requireNonNull(reader.nextString(), "Null name");
                        break;
                    case "size":
                        message.size = reader.nextLong();
                        break;
                    case "uuid":
                        // The uuid arrives Base64-encoded (NO_WRAP, no line breaks) and is decoded
                        // to bytes, then turned into text with the report charset.
                        message.uuid = new String(Base64.decode(reader.nextString(), Base64.NO_WRAP), ReportConstants.CHARSET);
                        break;
                    case "baseAddress":
                        message.baseAddress = reader.nextLong();
                        break;
                    default:
                        reader.skipValue();
                }
            }
            // The closing brace must be consumed, otherwise the caller's reader would still sit
            // inside this object.
            reader.endObject();
            return message.build();
        }
    };

    /**
     * The incoming value is ignored, so every continuation yields a null result whatever came
     * before.
     */
    public static final TaskContinuation taskContinuation = value -> TaskUtils.forResult(null);

    /**
     * Each of these four constants only forwards its argument to the matching support method and
     * returns that result unchanged.
     */
    public static final FailableDoublePredicate<Throwable> doublePredicate =
            value -> DoublePredicateSupport.test(value);

    public static final FailableIntUnaryOperator<Throwable> intOperator =
            value -> IntOperatorSupport.applyAsInt(value);

    public static final FailableLongUnaryOperator<Throwable> longOperator =
            value -> LongOperatorSupport.applyAsLong(value);

    public static final FailablePredicate<Object, Throwable> objectPredicate =
            value -> PredicateSupport.test(value);
}
