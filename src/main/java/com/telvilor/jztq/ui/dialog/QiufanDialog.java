/*
 * Dialog on the shared tip layout that makes its input field visible and hands the trimmed show
 * name to the listener, which also fills the native ad view.
 */
package com.telvilor.jztq.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.anythink.nativead.api.ATNativeView;
import com.telvilor.jztq.R;
import com.telvilor.jztq.utils.ToastUtil;

/**
 * Asks for the name of a show the user wants; an empty name only toasts.
 */
public class QiufanDialog extends Dialog {
    /**
     * Must be set before the dialog is first shown, because onCreate calls showAds on it.
     */
    private TipListener tipListener;

    public interface TipListener {
        void close();

        void sure(String name);

        void showAds(ATNativeView atNativeView);
    }

    public QiufanDialog(Context context) {
        super(context, R.style.FullScreenDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tip);
        ((TextView) findViewById(R.id.title)).setText("求番");
        ((TextView) findViewById(R.id.content)).setText("输入想看的番剧名称，我们会尽快为您找到资源");
        EditText input = findViewById(R.id.input);
        input.setVisibility(View.VISIBLE);
        input.setHint("番剧名称");
        TextView button = findViewById(R.id.button);
        button.setText("提交");
        button.setOnClickListener(v -> {
            // Trimming makes a blank entry such as "  " count as empty, and the name reaches sure
            // without surrounding spaces.
            String name = input.getText().toString().trim();
            if (name.isEmpty()) {
                ToastUtil.showMessage("请输入番剧名称");
                return;
            }
            // Submitting does not dismiss; the listener decides whether the dialog closes.
            tipListener.sure(name);
        });
        findViewById(R.id.close).setOnClickListener(v -> {
            // Dismissed before close runs, so the listener acts on a dialog that is already
            // closed.
            dismiss();
            tipListener.close();
        });
        tipListener.showAds(findViewById(R.id.nativeView));
    }

    public void setTipListener(TipListener tipListener) {
        this.tipListener = tipListener;
    }
}
