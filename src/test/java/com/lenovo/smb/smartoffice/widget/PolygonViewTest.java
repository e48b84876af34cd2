package com.lenovo.smb.smartoffice.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import com.lenovo.smb.smartoffice.R;

/**
 * The picture clipped to a triangle keeps the side that its direction names: the apex points up,
 * right, down or left for directions 1 to 4. A border colour given in the layout is the colour drawn.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PolygonViewTest {

    @Test
    public void eachTriangleDirectionPointsItsApexThatWay() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        FrameLayout root = new FrameLayout(activity);
        PolygonView view = new PolygonView(activity);
        root.addView(view, 100, 100);
        activity.setContentView(root);
        Bitmap picture = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        view.setImageBitmap(picture);

        // direction, the apex (x, y), the middle of the base edge opposite it (x, y)
        int[][] cases = {{1, 50, 3, 50, 97}, {2, 97, 50, 3, 50}, {3, 50, 97, 50, 3}, {4, 3, 50, 97, 50}};
        for (int[] c : cases) {
            view.setTriangle(c[0]);
            shadowOf(Looper.getMainLooper()).idle();
            Bitmap shown = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(shown));
            // Next to the apex the triangle is narrow, so a point beside the apex is cut away,
            // while the middle of the base edge keeps the picture.
            assertEquals("direction " + c[0] + " base", Color.RED, shown.getPixel(c[3], c[4]));
            assertEquals("direction " + c[0] + " beside apex", 0,
                    Color.alpha(shown.getPixel(c[1] == 50 ? 10 : c[1], c[2] == 50 ? 10 : c[2])));
        }
    }

    @Test
    public void aLiteralBorderColourIsTheColourDrawn() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.bounder_color, "#ff0000ff")
                .addAttribute(R.attr.bounder_width, "8px")
                .addAttribute(R.attr.display_bounder, "true")
                .build();
        FrameLayout root = new FrameLayout(activity);
        PolygonView view = new PolygonView(activity, attrs);
        root.addView(view, 100, 100);
        activity.setContentView(root);
        view.setRectangle();
        shadowOf(Looper.getMainLooper()).idle();

        Bitmap shown = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shown));
        // The 8 px border runs from the edge inward, so a point 2 px in from the top is on it.
        assertEquals(Integer.toHexString(Color.BLUE), Integer.toHexString(shown.getPixel(50, 2)));
    }
}
