package com.lenovo.smb.smartoffice.databinding;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Inflates every layout that has a view binding through the binding's own static inflate(), so
 * each layout must hold every view its binding looks up, with the type the binding casts to.
 * The bindings are taken from the class path rather than named, so the test covers whichever of
 * them compile. A plain Application runs them: inflation needs only the resources and the theme.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutInflationTest {

    @Test
    public void everyBoundLayoutInflatesWithAllItsViews() throws Exception {
        // Some widgets (SideBar) take their context for an Activity, so the layouts inflate in one,
        // themed with the app theme so that material and appcompat views find their attributes.
        Activity context = Robolectric.buildActivity(Activity.class).create().get();
        context.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        seedEmojiTab();
        List<String> bindings = bindingClassNames();
        assertTrue("no binding classes found", bindings.size() > 0);

        List<String> failures = new ArrayList<>();
        for (String name : bindings) {
            Class<?> cls = Class.forName(name);
            if (!ViewBinding.class.isAssignableFrom(cls)) {
                continue;
            }
            ViewGroup parent = new FrameLayout(context);
            try {
                ViewBinding binding;
                try {
                    Method inflate = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                    binding = (ViewBinding) inflate.invoke(null, inflater, parent, false);
                } catch (NoSuchMethodException e) {
                    // A <merge> layout inflates straight into its parent.
                    Method inflate = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                    binding = (ViewBinding) inflate.invoke(null, inflater, parent);
                }
                if (binding.getRoot() == null) {
                    failures.add(cls.getSimpleName() + ": no root view");
                }
            } catch (InvocationTargetException e) {
                Throwable root = e.getCause();
                while (root.getCause() != null && root.getCause() != root) {
                    root = root.getCause();
                }
                failures.add(cls.getSimpleName() + ": " + e.getCause()
                        + (root != e.getCause() ? "\n    caused by " + root + " at " + root.getStackTrace()[0] : ""));
            }
        }
        assertTrue(failures.size() + " of " + bindings.size() + " layouts failed:\n"
                + String.join("\n", failures), failures.isEmpty());
    }

    /**
     * FaceRelativeLayout (fragment_face) builds its pages from the emoji tabs that EmojiUtils has
     * loaded, and the app loads them before any chat screen opens. One empty tab stands in for
     * them here. Reflection keeps this test compiling while those classes are still left out of
     * the build; then the binding that needs them is left out too.
     */
    private static void seedEmojiTab() throws Exception {
        Class<?> emojiUtils;
        Class<?> faceBean;
        try {
            emojiUtils = Class.forName("com.lenovo.smb.smartoffice.utils.EmojiUtils");
            faceBean = Class.forName("com.lenovo.smb.smartoffice.bean.FaceBean");
        } catch (ClassNotFoundException e) {
            return;
        }
        Object utils = emojiUtils.getMethod("getInstance").invoke(null);
        @SuppressWarnings("unchecked")
        List<Object> tabs = (List<Object>) emojiUtils.getMethod("getFaceBeans").invoke(utils);
        Object tab = faceBean.getConstructor().newInstance();
        faceBean.getMethod("setType", String.class).invoke(tab, "emoji");
        faceBean.getMethod("setPageItems", List.class).invoke(tab, new ArrayList<>());
        tabs.add(tab);
    }

    /**
     * The binding classes of the compiled main code, read from the class directory that holds
     * this package.
     */
    private static List<String> bindingClassNames() throws Exception {
        String pkg = LayoutInflationTest.class.getPackage().getName();
        List<String> names = new ArrayList<>();
        ClassLoader loader = LayoutInflationTest.class.getClassLoader();
        for (URL url : java.util.Collections.list(loader.getResources(pkg.replace('.', '/')))) {
            if (!"file".equals(url.getProtocol())) {
                continue;
            }
            File[] files = new File(url.toURI()).listFiles();
            if (files == null) {
                continue;
            }
            for (File f : files) {
                String file = f.getName();
                if (file.endsWith("Binding.class")) {
                    String name = pkg + "." + file.substring(0, file.length() - ".class".length());
                    if (!names.contains(name)) {
                        names.add(name);
                    }
                }
            }
        }
        java.util.Collections.sort(names);
        return names;
    }
}
