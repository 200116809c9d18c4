/*
 * Stand-in for the ad SDK's native-ad container, which no registry serves: a plain FrameLayout
 * that standin.AdNetwork fills.
 */
package com.anythink.nativead.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ATNativeView extends FrameLayout {
    public ATNativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
