// Stand-in for CirclePinField of the pin-edittext-field widget library (com.poovam:pinedittextfield),
// which the registry does not serve. A plain EditText that draws one circle per field: filled for
// each character typed, outlined for the rest. Only the members the app calls.
package com.poovam.pinedittextfield;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;

public class CirclePinField extends AppCompatEditText {
    private int numberOfFields = 4;
    private int fillerColor = Color.BLACK;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CirclePinField(Context context) {
        this(context, null);
    }

    public CirclePinField(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCursorVisible(false);
    }

    public int getNumberOfFields() {
        return numberOfFields;
    }

    public void setNumberOfFields(int numberOfFields) {
        this.numberOfFields = numberOfFields;
        invalidate();
    }

    public int getFillerColor() {
        return fillerColor;
    }

    public void setFillerColor(int fillerColor) {
        this.fillerColor = fillerColor;
        invalidate();
    }

    /**
     * The app types the PIN with its own keypad (KeyboardView) through this connection, also when it
     * sets the raw input type to TYPE_NULL to keep the system keyboard away.
     */
    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        return connection != null ? connection : new BaseInputConnection(this, true) {
            @Override
            public Editable getEditable() {
                return getEditableText();
            }
        };
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Editable text = getText();
        int typed = text == null ? 0 : text.length();
        float step = (float) getWidth() / numberOfFields;
        float radius = Math.min(step, getHeight()) / 4f;
        paint.setColor(fillerColor);
        paint.setStrokeWidth(radius / 4f);
        for (int i = 0; i < numberOfFields; i++) {
            paint.setStyle(i < typed ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(step * i + step / 2f, getHeight() / 2f, radius, paint);
        }
    }
}
