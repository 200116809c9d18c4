/*
 * Launches the app through AppHarness, then checks that the main screen shows a visible
 * DongManFragment in its frame and that dialogWith finds a dialog for 新番预约.
 */
package com.telvilor.jztq;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.telvilor.jztq.ui.activity.MainActivity;
import com.telvilor.jztq.ui.activity.dongman.DongManFragment;

import org.junit.Test;

public class StartTest extends AppHarness {
    @Test
    public void launcherLeadsToMainScreenOnAnimeTabWithRetainDialog() throws Exception {
        MainActivity main = launch();
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.frame);
        assertTrue(shown instanceof DongManFragment);
        // The type check alone is not enough, because isVisible also needs the fragment to be
        // added, not hidden, and its view attached to a window.
        assertTrue(shown.isVisible());
        assertNotNull(dialogWith("新番预约"));
    }
}
