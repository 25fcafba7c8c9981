package com.torreno.android.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

/**
 * A phone number field that shows the country-code prefix held in its tag (the bindings set
 * "      +91 ") in front of the number; the prefix is drawn only, never part of the text.
 */
public class PhoneNumberTextInputEditText extends TextInputEditText {

    public PhoneNumberTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Falls back to an empty string when the tag is missing or not a String, so the field then
     * draws nothing extra.
     */
    private String prefix() {
        return getTag() instanceof String ? (String) getTag() : "";
    }

    @Override
    public int getCompoundPaddingLeft() {
        // Widens the left padding by the prefix's width, so the typed text starts after the drawn
        // prefix.
        return super.getCompoundPaddingLeft() + (int) getPaint().measureText(prefix());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Uses the unwidened padding so the prefix sits in the added gap. Adding getScrollX keeps
        // it still while the text scrolls, and y is the first line's baseline.
        canvas.drawText(prefix(), super.getCompoundPaddingLeft() + getScrollX(), getLineBounds(0, null), getPaint());
    }
}
