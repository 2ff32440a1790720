package app.core2;

import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;
import android.text.TextUtils;

import be.BarcodeFormat;
import be.BarcodeWriter;

import he.Grid;

import i4.Timestamp;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Calendar;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

import k4.Resource;

import m8.ResultWrapper;

import ma.WorkerThreadFactory;

import ra.InstanceProvider;
import ra.Validation;

import tq.StringOps;

/**
 * Which conversion transcode performs is fixed by type: 3 turns a buffered drawable into bytes,
 * any other value renders an SVG document to a PictureDrawable.
 */
public final class MultiTypeCodec implements w4.Transcoder, InstanceProvider, BarcodeWriter {
    public static MultiTypeCodec INSTANCE;
    public final int type;

    public MultiTypeCodec(int i) {
        this.type = i;
    }

    @Override
    public final Object create() {
        // Every call hands out a new single-thread executor, so tasks submitted to one executor
        // run in order.
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor(WorkerThreadFactory.INSTANCE);
        Validation.verify(newSingleThreadExecutor);
        return newSingleThreadExecutor;
    }

    @Override
    public final Resource transcode(Resource resource, Timestamp timestamp) {
        switch (this.type) {
            case 3:
                ByteBuffer asReadOnlyBuffer = ((v4.BufferedDrawable) resource.get()).state.loader.decoder.getData().asReadOnlyBuffer();
                AtomicReference atomicReference = e5.ByteBufferUtils.BUFFER_REF;
                e5.ByteBufferUtils.ArraySlice arraySlice = (asReadOnlyBuffer.isReadOnly() || !asReadOnlyBuffer.hasArray()) ? null : new e5.ByteBufferUtils.ArraySlice(asReadOnlyBuffer.array(), asReadOnlyBuffer.arrayOffset(), asReadOnlyBuffer.limit());
                byte[] array;
                // The backing array is reused only when it holds exactly the buffer's content;
                // otherwise the bytes are copied into a new array.
                if (arraySlice != null && arraySlice.offset == 0 && arraySlice.limit == arraySlice.data.length) {
                    array = asReadOnlyBuffer.array();
                } else {
                    // Copying through a second view with its position reset to 0 takes bytes 0 to
                    // limit and leaves the source buffer's position untouched.
                    ByteBuffer copyBuffer = asReadOnlyBuffer.asReadOnlyBuffer();
                    array = new byte[copyBuffer.limit()];
                    ((Buffer) copyBuffer).position(0);
                    copyBuffer.get(array);
                }
                return new q4.WrappedResource(array);
            default:
                g5.SvgDocument svg = (g5.SvgDocument) resource.get();
                g5.SvgDocument.Box viewBox = svg.root.viewBox;
                g5.SvgDocument.RootElement root = svg.root;
                g5.SvgDocument.Length width = root.width;
                // Lengths convert with toPixels(96) and round up. With only a 200 px width and a
                // 100x50 view box, the height is ceil(50 * 200 / 100) = 100.
                g5.SvgDocument.Length height = root.height;
                // Unit 9 is relative, so such a size falls back to the view box or a fixed 512x512 picture.
                Picture picture = (width == null || width.unit == 9 || height == null || height.unit == 9) ? (width == null || viewBox == null) ? (height == null || viewBox == null) ? svg.renderToPicture(512, 512) : svg.renderToPicture((int) Math.ceil((viewBox.width * height.toPixels(96.0f)) / viewBox.height), (int) Math.ceil(height.toPixels(96.0f))) : svg.renderToPicture((int) Math.ceil(width.toPixels(96.0f)), (int) Math.ceil((viewBox.height * width.toPixels(96.0f)) / viewBox.width)) : svg.renderToPicture((int) Math.ceil(width.toPixels(96.0f)), (int) Math.ceil(height.toPixels(96.0f)));
                PictureDrawable pictureDrawable = new PictureDrawable(picture);
                return new q4.WrappedResource(pictureDrawable);
        }
    }

    @Override
    public final Grid encode(String contents, BarcodeFormat format, int width, int height, Map map) {
        BarcodeFormat qrCode = BarcodeFormat.QR_CODE;
        if (map != null) {
            be.EncodeHintType characterSet = be.EncodeHintType.CHARACTER_SET;
            if (map.containsKey(characterSet)) {
                Charset.forName(map.get(characterSet).toString());
            }
            be.EncodeHintType errorCorrection = be.EncodeHintType.ERROR_CORRECTION;
            if (map.containsKey(errorCorrection)) {
                Integer.parseInt(map.get(errorCorrection).toString());
            }
            be.EncodeHintType aztecLayers = be.EncodeHintType.AZTEC_LAYERS;
            if (map.containsKey(aztecLayers)) {
                Integer.parseInt(map.get(aztecLayers).toString());
            }
        }
        throw new IllegalArgumentException("Can only encode AZTEC, but got ".concat(String.valueOf(qrCode)));
    }

    /**
     * Returns null when the expiry is valid. The year comes from first and the month from second;
     * a null month or year fails the format checks.
     */
    public final yo.ValidationError validateExpiry(ResultWrapper resultWrapper) {
        zo.CardField field = zo.CardField.EXPIRY_DATE;
        String rawMonth = (String) resultWrapper.second;
        String month = rawMonth != null ? StringOps.normalize(rawMonth) : null;
        String year = (String) resultWrapper.first;
        if (year == null) {
            year = "";
        }
        if (!Pattern.compile("0[1-9]|1[0-2]").matcher(month != null ? month : "").matches()) {
            return new yo.ValidationError("invalid-expiry-date", "Expiry month is not valid", field);
        }
        // isDigitsOnly accepts an empty string, so the length check is what rejects a missing
        // year.
        if (!TextUtils.isDigitsOnly(year) || year.length() != 4) {
            return new yo.ValidationError("invalid-expiry-date", "Expiry year is not valid", field);
        }
        // Calendar months count from 0, so 01 becomes 0.
        Integer monthIndex = month != null ? Integer.valueOf(Integer.parseInt(month) - 1) : null;
        Integer yearValue = Integer.valueOf(Integer.parseInt(year));
        // The expiry keeps today's day of month at midnight; a lenient calendar rolls day 31 in a
        // 30-day month into the next month.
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
        // Only a strictly later instant passes, so an expiry in the current month and year equals
        // today and is rejected.
        if (expiryCalendar.compareTo(todayCalendar) > 0) {
            return null;
        }
        return new yo.ValidationError("invalid-expiry-date", "Expiry date is not valid", field);
    }
}
