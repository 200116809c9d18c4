/*
 * Update prompt on the shared tip layout, filled from the version-update reply: the title carries
 * the version name, the content its text, and the button opens the download link through an
 * ACTION_VIEW intent.
 */
package com.telvilor.jztq.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.anythink.nativead.api.ATNativeView;
import com.telvilor.jztq.R;
import com.telvilor.jztq.bean.SystemUpdataBean;

/**
 * Shows the new version; its button opens the download link in the browser and the dialog stays.
 */
public class UpdataDialog extends Dialog {
    /**
     * Its data must be present, because onCreate and the button both read getData().
     */
    private final SystemUpdataBean bean;
    private TipListener tipListener;

    public interface TipListener {
        void showAds(ATNativeView atNativeView);
    }

    public UpdataDialog(Context context, SystemUpdataBean bean) {
        super(context, R.style.FullScreenDialog);
        this.bean = bean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tip);
        ((TextView) findViewById(R.id.title)).setText("发现新版本 " + bean.getData().getVersionName());
        ((TextView) findViewById(R.id.content)).setText(bean.getData().getContent());
        // The close icon is hidden, leaving no button that dismisses. setCancelable is not called,
        // so Back still cancels the dialog.
        findViewById(R.id.close).setVisibility(View.GONE);
        TextView button = findViewById(R.id.button);
        button.setText("立即更新");
        button.setOnClickListener(v -> getContext().startActivity(
                new Intent(Intent.ACTION_VIEW, Uri.parse(bean.getData().getDownloadUrl()))));
        tipListener.showAds(findViewById(R.id.nativeView));
    }

    public void setTipListener(TipListener tipListener) {
        this.tipListener = tipListener;
    }
}
