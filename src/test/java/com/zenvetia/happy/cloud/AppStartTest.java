package com.zenvetia.happy.cloud;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.android.arouter.facade.service.AutowiredService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.core.utils.AppHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void applicationSetsHolderAndLoadsRoutes() {
        ZenvetiaApp app = (ZenvetiaApp) RuntimeEnvironment.getApplication();
        assertSame(app, AppHolder.getInstance().getApplication());
        assertNotNull(ARouter.getInstance().navigation(AutowiredService.class));
    }
}
