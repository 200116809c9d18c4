/*
 * Generic prompt whose title and content come from the caller. The listener gets sure or close and
 * fills the native ad view.
 */
package com.telvilor.jztq.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.anythink.nativead.api.ATNativeView;
import com.telvilor.jztq.R;

public class TipDialog extends Dialog {
    /**
     * Held until onCreate, because the text views only exist after setContentView.
     */
    private final String title;
    private final String content;
    private TipListener tipListener;

    public interface TipListener {
        void close();

        void sure();

        void showAds(ATNativeView atNativeView);
    }

    public TipDialog(Context context, String title, String content) {
        super(context, R.style.FullScreenDialog);
        this.title = title;
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tip);
        ((TextView) findViewById(R.id.title)).setText(title);
        ((TextView) findViewById(R.id.content)).setText(content);
        // Both buttons dismiss before calling the listener, so it acts on a dialog that is already
        // closed.
        findViewById(R.id.button).setOnClickListener(v -> {
            dismiss();
            tipListener.sure();
        });
        findViewById(R.id.close).setOnClickListener(v -> {
            dismiss();
            tipListener.close();
        });
        // The listener must be set before show, as it is called here.
        tipListener.showAds(findViewById(R.id.nativeView));
    }

    public void setTipListener(TipListener tipListener) {
        this.tipListener = tipListener;
    }
}
