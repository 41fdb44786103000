// Stand-in for Material's Chip (com.google.android.material.chip.Chip): a framework CheckBox.
package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/** A checkable chip; {@code r} is its internal CompoundButton.OnCheckedChangeListener, or null. */
public class Chip extends CheckBox {
    public Object r;

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
