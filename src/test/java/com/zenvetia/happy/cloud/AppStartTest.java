package com.zenvetia.happy.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.android.arouter.facade.service.AutowiredService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.core.utils.AppHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void applicationSetsHolderAndLoadsRoutes() {
        ZenvetiaApp app = (ZenvetiaApp) RuntimeEnvironment.getApplication();
        assertSame(app, AppHolder.getInstance().getApplication());
        assertNotNull(ARouter.getInstance().navigation(AutowiredService.class));
    }

    /** Every activity class the build compiles from the sources and stubs, unless abstract, is in the manifest. */
    @Test
    public void everyCompiledActivityIsDeclared() throws Exception {
        ZenvetiaApp app = (ZenvetiaApp) RuntimeEnvironment.getApplication();
        Set<String> declared = new HashSet<>();
        for (ActivityInfo a : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            declared.add(a.name);
        }
        Path classes = Paths.get("target/classes");
        Path staged = Paths.get("target/src-staged");
        List<String> undeclared = new ArrayList<>();
        try (Stream<Path> files = Files.walk(classes)) {
            for (Path f : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator) {
                Path rel = classes.relativize(f);
                if (rel.getParent() == null || !Files.isDirectory(staged.resolve(rel.getParent()))) {
                    continue; // a library's package, unpacked from its AAR
                }
                String name = rel.toString().replaceAll("\\.class$", "").replace(f.getFileSystem().getSeparator(), ".");
                Class<?> c = Class.forName(name, false, getClass().getClassLoader());
                if (Activity.class.isAssignableFrom(c) && !Modifier.isAbstract(c.getModifiers()) && !declared.contains(name)) {
                    undeclared.add(name);
                }
            }
        }
        assertEquals(new ArrayList<String>(), undeclared);
    }
}
