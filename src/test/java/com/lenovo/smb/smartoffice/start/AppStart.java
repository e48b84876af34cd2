package com.lenovo.smb.smartoffice.start;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (not a test: plain mvn test leaves it out by its name). Starts the app the way
 * its host does, MyApplication and then the launcher activity of the manifest, with the backend
 * stand-in running in this process and the setting on, lets it run for two seconds and writes what
 * the screen shows under target/app-start/: screen.txt (the activity in front, its visible texts
 * and views) and screen.png (the screen drawn by Robolectric's native graphics).
 *
 *     mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        AppHost host = new AppHost();
        try {
            host.launch();
            host.run(2000);
            File dir = new File("target", "app-start");
            writeScreen(host, dir);
            System.out.println("screen of " + host.front().getClass().getSimpleName() + " written to "
                    + dir.getAbsolutePath());
        } finally {
            host.close();
        }
    }

    /** Writes screen.txt and screen.png of what the app shows now into the folder. */
    static void writeScreen(AppHost host, File dir) throws Exception {
        dir.mkdirs();
        Activity front = host.front();
        List<View> windows = windowsOf(front);
        try (PrintWriter out = new PrintWriter(new File(dir, "screen.txt"), "UTF-8")) {
            out.println("application: " + host.app.getClass().getName());
            out.println("backend: http://127.0.0.1:" + host.backendPort() + " (" + AppHost.PORT_SETTING + ")");
            out.println("activity: " + (front == null ? "none" : front.getClass().getName()));
            out.println("texts:");
            List<String> texts = new ArrayList<>();
            for (View window : windows) {
                collectTexts(window, texts);
            }
            for (String text : texts) {
                out.println("  " + text);
            }
            out.println("views:");
            for (View window : windows) {
                describe(window, "  ", out);
            }
        }
        try (OutputStream png = new FileOutputStream(new File(dir, "screen.png"))) {
            draw(windows).compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }

    /** The front activity's window and the dialogs and popups above it, bottom first. */
    private static List<View> windowsOf(Activity front) {
        List<View> all = WindowManagerGlobal.getInstance().getWindowViews();
        List<View> windows = new ArrayList<>();
        if (front != null) {
            int from = all.indexOf(front.getWindow().getDecorView());
            for (int i = Math.max(from, 0); i < all.size(); i++) {
                if (all.get(i).isShown()) {
                    windows.add(all.get(i));
                }
            }
        }
        return windows;
    }

    private static Bitmap draw(List<View> windows) {
        DisplayMetrics metrics = org.robolectric.RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
        Rect screen = new Rect(0, 0, metrics.widthPixels, metrics.heightPixels);
        Bitmap bitmap = Bitmap.createBitmap(screen.width(), screen.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.BLACK);
        for (View window : windows) {
            Rect at = new Rect();
            int gravity = Gravity.CENTER;
            int x = 0;
            int y = 0;
            if (window.getLayoutParams() instanceof WindowManager.LayoutParams) {
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
                gravity = params.gravity == 0 ? Gravity.TOP | Gravity.START : params.gravity;
                x = params.x;
                y = params.y;
            }
            Gravity.apply(gravity, window.getWidth(), window.getHeight(), screen, x, y, at);
            canvas.save();
            canvas.translate(at.left, at.top);
            window.draw(canvas);
            canvas.restore();
        }
        return bitmap;
    }

    /** Shown and not scrolled or clipped out of its window (a pager's next page, say). */
    private static boolean visible(View view) {
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!visible(view)) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    /** One line a shown view: its class, id, text or hint, and which page a pager shows. */
    private static void describe(View view, String indent, PrintWriter out) {
        if (!visible(view)) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) {
                line.append(" \"").append(text.getText()).append('"');
            } else if (view instanceof EditText && text.getHint() != null) {
                line.append(" hint \"").append(text.getHint()).append('"');
            }
        }
        if (view instanceof ViewPager && ((ViewPager) view).getAdapter() != null) {
            ViewPager pager = (ViewPager) view;
            line.append(" page ").append(pager.getCurrentItem() + 1).append(" of ").append(pager.getAdapter().getCount());
        }
        out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), indent + "  ", out);
            }
        }
    }
}
