package com.zenvetia.mall.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import com.zenvetia.mall.BR;
import com.zenvetia.mall.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The activity-description dialog's binding on its layout: the bound text view is found by its
 * tag, the id'd views by their ids, and a new content reaches the view only on the next rebind.
 * The binding comes from DataBindingUtil, through the mall mapper the app's mapper joins.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogActivityDescBindingTest {

    @Test
    public void contentIsShownAndRebound() {
        DialogActivityDescBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.dialog_activity_desc, null, false);
        assertTrue(binding instanceof DialogActivityDescBindingImpl);
        assertNotNull(binding.btnClose);

        List<Integer> changed = new ArrayList<>();
        binding.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                changed.add(propertyId);
            }
        });
        assertTrue(binding.setVariable(BR.content, "满减活动说明"));
        binding.executePendingBindings();
        assertEquals("满减活动说明", binding.contentText.getText().toString());

        binding.setContent("活动已结束");
        assertTrue(binding.hasPendingBindings());
        assertEquals("满减活动说明", binding.contentText.getText().toString());
        binding.executePendingBindings();
        assertEquals("活动已结束", binding.contentText.getText().toString());
        assertFalse(binding.hasPendingBindings());
        assertEquals(2, changed.size());
        assertEquals(BR.content, (int) changed.get(1));
        assertFalse(binding.setVariable(BR.task, null));
    }
}
