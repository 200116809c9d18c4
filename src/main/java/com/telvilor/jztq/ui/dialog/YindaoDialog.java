/*
 * One page of a two-page guide: step 0 shows the tab hint with a next button, and any other step
 * shows the Mine-page hint with a done button.
 */
package com.telvilor.jztq.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.telvilor.jztq.R;

/**
 * One step of the two-step guide.
 */
public class YindaoDialog extends Dialog {
    /**
     * 0 means the first page and any other value the second; the title shows step + 1, so step 1
     * reads 1/2 as 2/2.
     */
    private final int step;
    private TipListener tipListener;

    public interface TipListener {
        void close();

        void button();
    }

    public YindaoDialog(Context context, int step) {
        super(context, R.style.FullScreenDialog);
        this.step = step;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tip);
        ((TextView) findViewById(R.id.title)).setText("新手引导（" + (step + 1) + "/2）");
        ((TextView) findViewById(R.id.content)).setText(step == 0
                ? "底部的标签可以切换动漫、排行、任务、筛选和我的页面"
                : "在「我的」页面可以查看观看历史、收藏和会员福利");
        TextView button = findViewById(R.id.button);
        button.setText(step == 0 ? "下一步" : "我知道了");
        // Both buttons dismiss before the listener runs, leaving the listener free to show what
        // follows.
        button.setOnClickListener(v -> {
            dismiss();
            tipListener.button();
        });
        findViewById(R.id.close).setOnClickListener(v -> {
            dismiss();
            tipListener.close();
        });
        // The ad slot is hidden, and this listener has no showAds, so the dialog shows no ad.
        findViewById(R.id.nativeView).setVisibility(View.GONE);
    }

    public void setTipListener(TipListener tipListener) {
        this.tipListener = tipListener;
    }
}
