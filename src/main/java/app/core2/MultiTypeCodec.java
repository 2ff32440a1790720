/*
 * One class does several jobs, and its type field affects only transcoding. It creates
 * single-thread executors, turns Glide GIF resources into raw bytes (type 3) and SVG resources
 * into picture drawables (every other type), acts as a ZXing writer that always refuses to encode,
 * and checks card expiry month and year against today. None of the methods share mutable state.
 */
package app.core2;

import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;

import com.google.zxing.common.BitMatrix;

import com.bumptech.glide.load.Options;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Calendar;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

import com.bumptech.glide.load.engine.Resource;

import kotlin.Pair;

import ma.WorkerThreadFactory;

import ra.InstanceProvider;
import ra.Validation;

import kotlin.text.StringsKt;

public final class MultiTypeCodec implements com.bumptech.glide.load.resource.transcode.ResourceTranscoder, InstanceProvider, Writer {
    public static MultiTypeCodec INSTANCE;
    public final int type;

    public MultiTypeCodec(int i) {
        this.type = i;
    }

    @Override
    public final Object create() {
        // Each call makes a new executor with its own worker thread, so the caller owns it and is
        // responsible for shutting it down.
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor(WorkerThreadFactory.INSTANCE);
        Validation.verify(newSingleThreadExecutor);
        return newSingleThreadExecutor;
    }

    @Override
    public final Resource transcode(Resource resource, Options timestamp) {
        switch (this.type) {
            case 3:
                // The GIF's read-only buffer is copied into a byte array, so the result does not
                // depend on the drawable's buffer.
                ByteBuffer asReadOnlyBuffer = ((com.bumptech.glide.load.resource.gif.GifDrawable) resource.get()).getBuffer();
                byte[] array;
                array = com.bumptech.glide.util.ByteBufferUtil.toBytes(asReadOnlyBuffer);
                return new com.bumptech.glide.load.resource.SimpleResource(array);
            default:
                // Any type other than 3 expects the resource to hold a parsed SVG document.
                com.caverock.androidsvg.SVG svg = (com.caverock.androidsvg.SVG) resource.get();
                android.graphics.RectF viewBox = svg.getDocumentViewBox();
                float width = svg.getDocumentWidth();
                // Lengths convert at 96 dpi and round up. With only a 200 px width and a
                // 100x50 view box, the height is ceil(50 * 200 / 100) = 100.
                float height = svg.getDocumentHeight();
                // A missing or relative size reads as -1, so it falls back to the view box or a fixed 512x512 picture.
                Picture picture = (width == -1f || height == -1f) ? (width == -1f || viewBox == null) ? (height == -1f || viewBox == null) ? svg.renderToPicture(512, 512) : svg.renderToPicture((int) Math.ceil((viewBox.width() * height) / viewBox.height()), (int) Math.ceil(height)) : svg.renderToPicture((int) Math.ceil(width), (int) Math.ceil((viewBox.height() * width) / viewBox.width())) : svg.renderToPicture((int) Math.ceil(width), (int) Math.ceil(height));
                // The recorded picture is wrapped so it can be drawn as a normal drawable at the
                // computed size.
                PictureDrawable pictureDrawable = new PictureDrawable(picture);
                return new com.bumptech.glide.load.resource.SimpleResource(pictureDrawable);
        }
    }

    @Override
    public final BitMatrix encode(String contents, BarcodeFormat format, int width, int height) {
        // Delegates with no hints.
        return encode(contents, format, width, height, null);
    }

    @Override
    public final BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map map) {
        BarcodeFormat qrCode = BarcodeFormat.QR_CODE;
        // The hints are parsed only for validation: a bad charset name or a non-numeric
        // error-correction or layer value throws before the final exception is reached.
        if (map != null) {
            EncodeHintType characterSet = EncodeHintType.CHARACTER_SET;
            if (map.containsKey(characterSet)) {
                Charset.forName(map.get(characterSet).toString());
            }
            EncodeHintType errorCorrection = EncodeHintType.ERROR_CORRECTION;
            if (map.containsKey(errorCorrection)) {
                Integer.parseInt(map.get(errorCorrection).toString());
            }
            EncodeHintType aztecLayers = EncodeHintType.AZTEC_LAYERS;
            if (map.containsKey(aztecLayers)) {
                Integer.parseInt(map.get(aztecLayers).toString());
            }
        }
        // Every call ends here whatever format is requested, and the message always names QR_CODE.
        throw new IllegalArgumentException("Can only encode AZTEC, but got ".concat(String.valueOf(qrCode)));
    }

    public final yo.ValidationError validateExpiry(Pair resultWrapper) {
        io.primer.android.components.domain.core.models.PrimerInputElementType field = io.primer.android.components.domain.core.models.PrimerInputElementType.EXPIRY_DATE;
        // The pair holds the year first and the month second.
        String rawMonth = (String) resultWrapper.getSecond();
        // The month is padded to two digits, so "7" becomes "07" and passes the 0[1-9]|1[0-2]
        // check, while "13" or a null month fails it.
        String month = rawMonth != null ? StringsKt.padStart(rawMonth, 2, '0') : null;
        String year = (String) resultWrapper.getFirst();
        if (year == null) {
            year = "";
        }
        if (!Pattern.compile("0[1-9]|1[0-2]").matcher(month != null ? month : "").matches()) {
            return new yo.ValidationError("invalid-expiry-date", "Expiry month is not valid", field);
        }
        // An empty year passes the digits-only test but fails the length check, so only four-digit
        // years such as "2030" get through.
        if (!TextUtils.isDigitsOnly(year) || year.length() != 4) {
            return new yo.ValidationError("invalid-expiry-date", "Expiry year is not valid", field);
        }
        // Calendar months are zero-based, so "07" becomes index 6.
        Integer monthIndex = month != null ? Integer.valueOf(Integer.parseInt(month) - 1) : null;
        Integer yearValue = Integer.valueOf(Integer.parseInt(year));
        // Both calendars keep today's day of month and differ only in the month and year set here,
        // which is why the comparison is effectively by month.
        Calendar expiryCalendar = Calendar.getInstance();
        expiryCalendar.set(11, 0);
        expiryCalendar.set(12, 0);
        expiryCalendar.set(13, 0);
        expiryCalendar.set(14, 0);
        if (monthIndex != null) {
            expiryCalendar.set(2, monthIndex.intValue());
        }
        if (yearValue != null) {
            expiryCalendar.set(1, yearValue.intValue());
        }
        Calendar todayCalendar = Calendar.getInstance();
        todayCalendar.set(11, 0);
        todayCalendar.set(12, 0);
        todayCalendar.set(13, 0);
        todayCalendar.set(14, 0);
        // An instant equal to or later than today passes, so an expiry in the current month and
        // year equals today and is accepted.
        if (expiryCalendar.compareTo(todayCalendar) >= 0) {
            // Null means the date is valid; each failure returns an error with the same code and
            // field but its own message.
            return null;
        }
        return new yo.ValidationError("invalid-expiry-date", "Expiry date is not valid", field);
    }
}
