/*
 * Inflates five generated view bindings against the application context and checks that each one
 * resolves a view it declares. The mine fragment's binding is also checked to carry the rootView
 * id on its root view.
 */
package com.telvilor.jztq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.LayoutInflater;

import com.telvilor.jztq.databinding.ActivityVideoSelectBinding;
import com.telvilor.jztq.databinding.DialogRetainAppBinding;
import com.telvilor.jztq.databinding.FragmentMineBinding;
import com.telvilor.jztq.databinding.ItemJumpAppBinding;
import com.telvilor.jztq.databinding.ItemRetainAppBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each binding inflates its layout and finds every view it names, under the root type it casts to.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    @Test
    public void everyBindingFindsItsViews() {
        Context context = RuntimeEnvironment.getApplication();
        // The theme is set before any inflation so that theme attributes used by these layouts can
        // resolve.
        context.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        assertNotNull(ActivityVideoSelectBinding.inflate(inflater).hotLabelsView);
        assertNotNull(DialogRetainAppBinding.inflate(inflater).mainLl);
        FragmentMineBinding mine = FragmentMineBinding.inflate(inflater);
        // The root view itself carries the rootView id, and this assert pins that.
        assertEquals(R.id.rootView, mine.getRoot().getId());
        assertNotNull(mine.classicsHeader);
        assertNotNull(ItemJumpAppBinding.inflate(inflater).title);
        assertNotNull(ItemRetainAppBinding.inflate(inflater).avatar);
    }
}
