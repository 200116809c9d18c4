package com.telvilor.jztq.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.anythink.nativead.api.ATNativeView;
import com.telvilor.jztq.R;
import com.telvilor.jztq.ui.base.MyApp;
import com.telvilor.jztq.utils.SpUtils;

/**
 * Offers membership for watching the start's reward videos, as many as the ad config asks. Back
 * does not close it; the close icon declines without reporting.
 */
public class MainAdsDialog extends Dialog {
    /**
     * Videos watched since the dialog was created.
     */
    public static int num;
    private final int total;
    private TextView content;
    private TipListener tipListener;

    public interface TipListener {
        void sure();

        /**
         * The last video was watched.
         */
        void close();

        void showAds(ATNativeView atNativeView);
    }

    public MainAdsDialog(Context context) {
        super(context, R.style.FullScreenDialog);
        setCancelable(false);
        num = 0;
        total = MyApp.getInstance().getAdsBean().getVideoNum();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tip);
        ((TextView) findViewById(R.id.title)).setText("看视频领会员");
        content = findViewById(R.id.content);
        showNum();
        TextView button = findViewById(R.id.button);
        button.setText("观看视频");
        button.setOnClickListener(v -> tipListener.sure());
        findViewById(R.id.close).setOnClickListener(v -> dismiss());
        tipListener.showAds(findViewById(R.id.nativeView));
    }

    private void showNum() {
        content.setText("观看" + total + "个视频即可免费领取会员（" + num + "/" + total + "）");
    }

    /**
     * Counts one watched video; after the last one LOOKADS is stored and the dialog closes.
     */
    public void addNum() {
        num++;
        showNum();
        if (num >= total) {
            SpUtils.putBoolean(getContext(), "LOOKADS", true);
            dismiss();
            tipListener.close();
        }
    }

    public void setTipListener(TipListener tipListener) {
        this.tipListener = tipListener;
    }
}
