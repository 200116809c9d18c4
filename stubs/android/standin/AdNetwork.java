/*
 * Stand-in for the ad network, which is not rebuilt here: a reward video "finishes" at once and
 * reports back on the main thread; interstitial, banner and native ads show a plain labelled box.
 */
package standin;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class AdNetwork {
    public static final String INTERSTITIAL = "插屏广告";
    public static final String BANNER = "横幅广告";
    public static final String NATIVE = "原生广告";

    public static void showReward(Activity activity, Runnable onRewarded) {
        new Handler(Looper.getMainLooper()).post(onRewarded);
    }

    public static void showInterstitial(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(box(activity, INTERSTITIAL, 300));
        dialog.show();
    }

    public static void showBanner(ViewGroup container) {
        container.removeAllViews();
        container.addView(box(container.getContext(), BANNER, 60));
    }

    public static void showNative(ViewGroup container) {
        container.removeAllViews();
        container.addView(box(container.getContext(), NATIVE, 120));
    }

    private static TextView box(android.content.Context context, String label, int heightDp) {
        TextView view = new TextView(context);
        view.setText(label);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.DKGRAY);
        view.setBackgroundColor(Color.LTGRAY);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (heightDp * context.getResources().getDisplayMetrics().density)));
        return view;
    }
}
