/*
 * A popup that covers the whole window with a semi-transparent black background, built on
 * BasePopupWindow's settingPopupWindow step.
 */
package org.pelrotor.learning.base;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;

public abstract class FullScreenPopupWindow extends BasePopupWindow {
    public FullScreenPopupWindow(Context context) {
        super(context);
    }


    @Override
    protected void settingPopupWindow() {
        super.settingPopupWindow();
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // ARGB colour with alpha 0xB0, 176 of 255, so the content behind stays faintly visible.
        ColorDrawable dw = new ColorDrawable(0xB0000000);
        this.setBackgroundDrawable(dw);
    }

}
