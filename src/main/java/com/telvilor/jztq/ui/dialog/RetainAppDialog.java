/*
 * Shows a full-screen list of retain-app entries built from a jump config and lets the user claim
 * one or close the dialog. setData may be called before or after onCreate: it always feeds the
 * adapter, and list visibility is applied again once the views exist. The claim button first asks
 * the listener whether it handled the click, and otherwise opens the adapter's selected item
 * through JumpAppUtils. Cancelling reports onExit once, while the close icon reports onCloseClick
 * and then dismisses.
 */
package com.telvilor.jztq.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvilor.jztq.R;
import com.telvilor.jztq.bean.CommonJumpConfigBean;
import com.telvilor.jztq.bean.RetainAppBean;
import com.telvilor.jztq.ui.adapter.RetainAppAdapter;
import com.telvilor.jztq.utils.JumpAppUtils;
import com.telvilor.jztq.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class RetainAppDialog extends Dialog {

    /**
     * Every hook has an empty or false default, so callers override only what they need; the
     * dialog only checks that a listener is set.
     */
    public abstract static class TipListener {
        public void onExit() {
        }

        public void onCloseClick() {
        }

        public void onItemClick(RetainAppBean bean) {
        }

        /**
         * @return true 表示已拦截点击，默认不处理则跳转应用/浏览器。
         */
        public boolean onClaimClick() {
            return false;
        }
    }

    private RecyclerView recyclerView;
    private TextView tvClaim;
    private ImageView ivClose;

    private final RetainAppAdapter retainAppAdapter = new RetainAppAdapter();
    /**
     * Starts empty, so the list stays hidden until setData supplies entries.
     */
    private List<RetainAppBean> currentBeans = new ArrayList<>();

    private TipListener tipListener;

    /**
     * Never reset, so onExit fires at most once per dialog instance even if cancel happens again.
     */
    private boolean exitNotified;


    public RetainAppDialog(Context context) {
        super(context, R.style.FullScreenDialog);
        setCanceledOnTouchOutside(false);
        // Cancel fires on back press or cancel() but not on dismiss(), so the close icon does not
        // trigger onExit.
        setOnCancelListener(dialog -> notifyExit());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_retain_app);

        recyclerView = findViewById(R.id.recyclerView);
        tvClaim = findViewById(R.id.button);
        ivClose = findViewById(R.id.close);

        initRecyclerView();
        initClick();
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(retainAppAdapter);
        // setData may have run before onCreate while recyclerView was null, so visibility is
        // applied here from the stored list.
        recyclerView.setVisibility(currentBeans.isEmpty() ? View.GONE : View.VISIBLE);

        retainAppAdapter.setOnItemClickListener(new RetainAppAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RetainAppBean bean) {
                if (tipListener != null) {
                    tipListener.onItemClick(bean);
                }
            }
        });
    }

    private void initClick() {
        tvClaim.setOnClickListener(v -> {
            // A true return means the listener handled the click, and the default app or browser
            // jump is skipped.
            if (tipListener != null && tipListener.onClaimClick()) {
                return;
            }
            openSelectedApp();
        });
        ivClose.setOnClickListener(v -> {
            if (tipListener != null) {
                tipListener.onCloseClick();
            }
            // The listener is notified before dismissing, so it still sees the dialog as showing.
            dismiss();
        });
    }

    private void openSelectedApp() {
        RetainAppBean selected = retainAppAdapter.getSelectedItem();
        // With nothing selected, a toast is shown and no jump happens.
        if (selected == null) {
            ToastUtil.showMessage("暂无福利可领取");
            return;
        }
        JumpAppUtils.openApp(getContext(), selected.getPackageName(), selected.getDownloadUrl());
    }

    public void setData(CommonJumpConfigBean config) {
        // A null config, or one whose isSelfEnabled is false, gives an empty list, which hides the
        // list view.
        currentBeans = (config != null && config.isSelfEnabled())
                ? RetainAppBean.fromConfig(config)
                : new ArrayList<>();

        // Views exist only after onCreate; before that only the adapter is updated.
        if (recyclerView != null) {
            recyclerView.setVisibility(currentBeans.isEmpty() ? View.GONE : View.VISIBLE);
        }
        retainAppAdapter.setData(currentBeans);
        // Refreshed data starts from the first item instead of the old scroll offset.
        if (recyclerView != null && !currentBeans.isEmpty()) {
            recyclerView.scrollToPosition(0);
        }
    }

    private void notifyExit() {
        if (!exitNotified) {
            exitNotified = true;
            if (tipListener != null) {
                tipListener.onExit();
            }
        }
    }

    public void setTipListener(TipListener tipListener) {
        this.tipListener = tipListener;
    }

}
