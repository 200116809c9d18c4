/*
 * Launches the app through AppHarness and waits until no request thread is left. It then reads the
 * main screen back: each visible tab label, marking the one drawn in the main color, the title of
 * the fragment in the frame, and the visible texts of each showing dialog.
 */
package com.telvilor.jztq;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvilor.jztq.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

/**
 * The README's start command: runs the app from its launcher against the server replacement and
 * prints what the main screen shows, saving a screenshot to target/main-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppHarness {
    @Test
    public void start() throws Exception {
        MainActivity main = launch();
        settle();
        StringBuilder out = new StringBuilder("\n=== jztq main screen (server replacement at " + server.url + ") ===\nTabs:");
        // A tab counts as selected when its label's current color equals R.color.main.
        int selected = main.getResources().getColor(R.color.main);
        for (int id : new int[]{R.id.home_ll, R.id.video_ll, R.id.rank_ll, R.id.task_ll, R.id.search_ll, R.id.game_ll, R.id.mine_ll}) {
            LinearLayout tab = main.findViewById(id);
            if (tab.getVisibility() == View.VISIBLE) {
                // The label is taken as the tab's second child.
                TextView label = (TextView) tab.getChildAt(1);
                out.append("  ").append(label.getText()).append(label.getCurrentTextColor() == selected ? " [selected]" : "");
            }
        }
        TextView page = main.getSupportFragmentManager().findFragmentById(R.id.frame).getView().findViewById(R.id.title);
        out.append("\nShown tab page: ").append(page.getText()).append("\nDialogs open:");
        // getShownDialogs also lists dialogs already dismissed, hence the isShowing check.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                out.append("\n  - ").append(texts(dialog.getWindow().getDecorView()).trim());
            }
        }
        View root = main.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // FileOutputStream does not create folders, so the target directory must already exist.
        try (FileOutputStream png = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println(out.append("\nScreenshot: target/main-screen.png\n"));
    }

    /**
     * Depth-first walk in which a shown TextView yields its text plus " | " and a hidden one
     * yields nothing. A dialog showing A then B gives "A | B | ", which trim turns into "A | B |".
     */
    private static String texts(View view) {
        if (view instanceof TextView && view.isShown()) {
            return ((TextView) view).getText() + " | ";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
