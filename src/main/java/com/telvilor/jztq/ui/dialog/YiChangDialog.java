/*
 * Risk notice built on the shared tip layout. It reuses the main button for customer service and
 * shows the second button for exit, mapping each to one button code.
 */
package com.telvilor.jztq.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.anythink.nativead.api.ATNativeView;
import com.telvilor.jztq.R;

/**
 * Tells the user the device is at risk. button(0) is customer service, shown only when showKefu,
 * button(1) exit. Back does not close it.
 */
public class YiChangDialog extends Dialog {
    /**
     * Fixed at construction; onCreate reads it once to show or hide the first button.
     */
    private final boolean showKefu;
    private TipListener tipListener;

    public interface TipListener {
        void close();

        void button(int type);

        void showAds(ATNativeView atNativeView);
    }

    public YiChangDialog(Context context, boolean showKefu) {
        super(context, R.style.FullScreenDialog);
        this.showKefu = showKefu;
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tip);
        ((TextView) findViewById(R.id.title)).setText("设备异常");
        ((TextView) findViewById(R.id.content)).setText("检测到当前设备环境异常，暂时无法使用");
        TextView kefu = findViewById(R.id.button);
        kefu.setText("联系客服");
        kefu.setVisibility(showKefu ? View.VISIBLE : View.GONE);
        // The listener is attached even when the button is hidden, but a GONE view gets no taps,
        // so button(0) then never fires.
        kefu.setOnClickListener(v -> tipListener.button(0));
        TextView exit = findViewById(R.id.button2);
        exit.setText("退出应用");
        exit.setVisibility(View.VISIBLE);
        exit.setOnClickListener(v -> tipListener.button(1));
        // Unlike the other tip dialogs, close does not dismiss here; the listener alone decides
        // whether the dialog goes away.
        findViewById(R.id.close).setOnClickListener(v -> tipListener.close());
        tipListener.showAds(findViewById(R.id.nativeView));
    }

    public void setTipListener(TipListener tipListener) {
        this.tipListener = tipListener;
    }
}
