/*
 * Booking dialog on the shared tip layout whose button reports button(0) and stays open. On
 * creation, the stored appointment_time decides whether the button starts out locked.
 */
package com.telvilor.jztq.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.anythink.nativead.api.ATNativeView;
import com.telvilor.jztq.R;
import com.telvilor.jztq.utils.SpUtils;

/**
 * Asks the user to book the coming episodes. It shows as booked once an appointment time is
 * stored.
 */
public class RetainDialog extends Dialog {
    private TextView button;
    private TipListener tipListener;

    public interface TipListener {
        void close();

        void button(int i);

        void showAds(ATNativeView atNativeView);
    }

    public RetainDialog(Context context) {
        super(context, R.style.FullScreenDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tip);
        ((TextView) findViewById(R.id.title)).setText("新番预约");
        ((TextView) findViewById(R.id.content)).setText("预约后新番上线第一时间提醒您");
        // Kept as a field so setAppointmentDone can change it after onCreate.
        button = findViewById(R.id.button);
        button.setText("立即预约");
        button.setOnClickListener(v -> tipListener.button(0));
        findViewById(R.id.close).setOnClickListener(v -> {
            dismiss();
            tipListener.close();
        });
        // A missing key reads as 0, so only a positive stored time counts as booked.
        if (SpUtils.getLong(getContext(), "appointment_time", 0) > 0) {
            setAppointmentDone();
        }
        tipListener.showAds(findViewById(R.id.nativeView));
    }

    /**
     * Needs onCreate to have run, since button is assigned there. Disabling the button stops
     * button(0) from being sent again.
     */
    public void setAppointmentDone() {
        button.setText("已预约");
        button.setEnabled(false);
    }

    public void setTipListener(TipListener tipListener) {
        this.tipListener = tipListener;
    }
}
