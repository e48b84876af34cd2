/*
 * Image view for vector drawables: setSVG shows the given drawable after switching the view to a
 * software layer, or shows a placeholder mipmap when given null. The setLayerType method is found
 * by reflection and shared statically, and the software-layer constant is read the same way. Any
 * reflection failure is logged and the drawable is still set.
 */
package com.lenovo.smb.smartoffice.widget;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.lenovo.smb.smartoffice.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class DefaultSVGImageView extends AppCompatImageView {
    /**
     * Shared by every instance; it stays null if the lookup fails, which turns the layer step into
     * a no-op.
     */
    private static Method setLayerTypeMethod = null;


    public DefaultSVGImageView(Context context) {
        super(context);
    }

    public DefaultSVGImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            // The method is looked up here and kept in a static field. Views built through the
            // other constructors look it up when a software layer is first needed.
            setLayerTypeMethod = View.class.getMethod("setLayerType", Integer.TYPE, Paint.class);
        } catch (NoSuchMethodException e) {
        }
    }

    public DefaultSVGImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setSVG(Drawable drawable) {
        if (drawable == null) {
            // The placeholder path skips the layer change, so the view keeps whatever layer type
            // it already has.
            setImageDrawable(getResources().getDrawable(R.mipmap.app_place_icon));
        } else {
            setSoftwareLayerType();
            setImageDrawable(drawable);
        }
    }

    private void setSoftwareLayerType() {
        if (setLayerTypeMethod == null) {
            try {
                setLayerTypeMethod = View.class.getMethod("setLayerType", Integer.TYPE, Paint.class);
            } catch (NoSuchMethodException e) {
            }
        }
        if (setLayerTypeMethod != null) {
            try {
                Field layerTypeField = View.class.getField("LAYER_TYPE_SOFTWARE");
                // getInt on a static field ignores the object argument; the value read is the
                // class constant.
                int layerType = layerTypeField.getInt(new View(this.getContext()));
                setLayerTypeMethod.invoke(this, new Object[]{Integer.valueOf(layerType), null});
            } catch (Exception e) {
                Log.w("SVGImageView", "Unexpected failure calling setLayerType", e);
            }

        }
    }
}
