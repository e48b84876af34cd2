/*
 * Loads images into ImageViews with Glide from URL strings, Uris, Files, resource ids and URLs,
 * each method building its own RequestOptions for placeholder and error drawables, centre crop,
 * circle crop or rounded corners. Most methods return at once when the context is null; otherwise
 * Glide.with(context) ties the request to that context's lifecycle. Shorter overloads pass 0 as
 * the default drawable to longer ones, and several methods share getRequestOptions. The
 * display_single and displygif methods load into custom targets that size the ImageView's layout
 * params from the image's aspect ratio before showing it.
 */
package com.lenovo.smb.smartoffice.tool;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.utils.DisplayUtils;
import com.lenovo.smb.smartoffice.widget.RoundedCornersTransformation;
import com.lenovo.smb.smartoffice.widget.glide.GlideOptions;

import java.io.File;
import java.net.URL;

/**
 * All members are static, so callers use it without creating an instance.
 */
public class LoadImage {

    private static String url;

    private static ImageView iv;

    private static Context context;

    /**
     * Uses the two-argument getRequestOptions, which has no centerCrop, so the view's own
     * scaleType decides the fit. thumbnail(0.5f) also requests the same url at half the target
     * size and shows that until the full-size load finishes.
     */
    public static void display(Context context, String url, int defaultImgId, ImageView iv) {
        if (context != null) {
            Glide.with(context).load(url).apply(getRequestOptions(defaultImgId, 0)).thumbnail(0.5f).into(iv);
        }
    }

    /**
     * Loads a drawable resource with no placeholder or error drawable; thumbnail(0.3f) shows a 30%
     * size version first.
     */
    public static void display(Context context, int defaultImgId, ImageView iv) {
        if (context != null) {
            Glide.with(context).load(defaultImgId).thumbnail(0.3f).into(iv);
        }
    }
    /**
     * asGif makes Glide decode the resource as an animated GIF, so the view plays it; a resource
     * that is not a GIF fails to load.
     */
    public static void displayGif(Context context, int defaultImgId, ImageView iv) {
        if (context != null) {
            Glide.with(context)
                    .asGif()
                    .load(defaultImgId)
                    .thumbnail(Glide.with(context).asGif().load(defaultImgId))
                    .thumbnail(0.3f)
                    .into(iv);
        }
    }
    /**
     * asBitmap decodes a single still frame, so a GIF resource shows its first frame without
     * animating.
     */
    public static void displayGifFirst(Context context, int defaultImgId, ImageView iv) {
        if (context != null) {
            Glide.with(context)
                    .asBitmap()
                    .load(defaultImgId)
                    .into(iv);
        }
    }

    /**
     * The same drawable serves as placeholder while loading, error image on failure and fallback
     * when url is null; centerCrop fills the view and trims the overflow.
     */
    public static void displaySquare(Context context, String url, int defaultImgId, ImageView iv) {
        if (context != null) {
            Glide.with(context)
                    .load(url)
                    .apply(new RequestOptions()
                            .placeholder(defaultImgId)
                            .error(defaultImgId)
                            .fallback(defaultImgId)
                            .centerCrop())
                    .thumbnail(0.5f)
                    .into(iv);
        }
    }

    /**
     * Same options as displaySquare, but the source is a local File.
     */
    public static void displaySquareLocalFiles(Context context, File file, int defaultImgId, ImageView iv) {
        if (context != null) {
            Glide.with(context)
                    .load(file)
                    .apply(new RequestOptions()
                            .placeholder(defaultImgId)
                            .error(defaultImgId)
                            .fallback(defaultImgId)
                            .centerCrop())
                    .thumbnail(0.5f)
                    .into(iv);
        }
    }

    /**
     * No placeholder, error drawable or crop is set; only the half-size thumbnail is requested
     * first.
     */
    public static void display(Context context, String url, ImageView iv) {
        if (context != null) {
            Glide.with(context).load(url).thumbnail(0.5f).into(iv);
        }
    }
    /**
     * The one-argument getRequestOptions adds centerCrop, so unlike the four-argument display with
     * a url, the image fills the view.
     */
    public static void displayLocal(Context context, String url, int defaultImgId, ImageView iv) {
        if (context != null) {
            Glide.with(context).load(url).apply(getRequestOptions(defaultImgId)).thumbnail(0.5f).into(iv);
        }
    }

    /**
     * Resource-id counterpart of displayLocal, with the same centre-cropped options.
     */
    public static void display(Context context, int resId, int defaultImgId, ImageView iv) {
        if (context != null) {
            Glide.with(context).load(resId).apply(getRequestOptions(defaultImgId)).thumbnail(0.5f).into(iv);
        }
    }

    /**
     * Returns a new instance on each call, so callers such as disply can chain diskCacheStrategy
     * onto it without affecting other requests. dontAnimate drops the transition, so the result
     * replaces the placeholder without a cross-fade.
     */
    public static RequestOptions getRequestOptions(int defaultImgId) {
        return new RequestOptions()
                .placeholder(defaultImgId)
                .error(defaultImgId)
                .centerCrop()
                .dontAnimate();
    }

    /**
     * Same as the one-argument version minus centerCrop, so the decoded image is not cropped.
     */
    public static RequestOptions getRequestOptions(int defaultImgId, int sclatype) {
        return new RequestOptions()
                .placeholder(defaultImgId)
                .error(defaultImgId)
                .dontAnimate();
    }

    /**
     * Delegates with a default id of 0 for placeholder and error.
     */
    public static void displyCircle(Context context, String url, ImageView iv) {
        if (context != null) {
            displyCircle(context, url, 0, iv);
        }
    }
    /**
     * Delegates with 0; the four-argument version sets its own drawable regardless.
     */
    public static void displySiteCircle(Context context, String url, ImageView iv) {
        if (context != null) {
            displySiteCircle(context, url, 0, iv);
        }
    }

    /**
     * circleCrop cuts the image to a circle inscribed in its square centre, which suits avatar
     * views.
     */
    public static void displyCircle(Context context, String url, int defaultId, ImageView iv) {
        if (context != null) {
            Glide.with(context).load(url)
                    .apply(new RequestOptions()
                            .placeholder(defaultId)
                            .error(defaultId)
                            .circleCrop()
                    ).into(iv);
        }
    }

    /**
     * Placeholder and error drawable are always the site_error mipmap, whatever defaultId is
     * passed.
     */
    public static void displySiteCircle(Context context, String url, int defaultId, ImageView iv) {
        if (context != null) {
            Glide.with(context).load(url)
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.site_error)
                            .error(R.mipmap.site_error)
                            .circleCrop()
                    ).into(iv);
        }
    }

    /**
     * Centre-crops and then rounds the corners, so the rounding follows the cropped edges rather
     * than the source image's.
     */
    public static void displySportRound(Context context, String url, int defaultId, ImageView iv) {
        if (context != null) {
            // Constructor arguments 12 and 0 are in the order the six-argument displyRound passes
            // as radius and margin.
            MultiTransformation multiTransformation = new MultiTransformation(new CenterCrop(), new RoundedCornersTransformation(12, 0));
            // transform() replaces the transformation set by the earlier centerCrop(), which is
            // why CenterCrop is repeated inside the MultiTransformation.
            RequestOptions myOptions = new RequestOptions()
                    .centerCrop()
                    .placeholder(defaultId)
                    .error(defaultId)
                    .transform(multiTransformation);

            Glide.with(context)
                    .load(TextUtils.isEmpty(url)?defaultId:url)
                    .apply(myOptions)
                    .thumbnail(0.5f)
                    .into(iv);
        }
    }

    public static void displyCircle(Context context, int resId, ImageView iv) {
        Glide.with(context).load(resId).apply(new RequestOptions().circleCrop()).into(iv);
    }

    /**
     * Rounds the corners with radius 12 and margin 0, but without a CenterCrop step, so the
     * corners follow the decoded image as-is and the view's scaleType handles the fit.
     */
    public static void displyRound(Context context, String url, int defaultId, ImageView iv) {

        if (context != null) {
            MultiTransformation multiTransformation = new MultiTransformation(new RoundedCornersTransformation(12, 0));
            RequestOptions requestOptions = new RequestOptions()
                            .placeholder(defaultId)
                            .error(defaultId)
                            .transform(multiTransformation);
            // An empty or null url loads the default drawable, which then gets the same rounded
            // corners.
            Glide.with(context)
                    .load(TextUtils.isEmpty(url)?defaultId:url)
                    .apply(requestOptions)
                    .thumbnail(0.5f)
                    .into(iv);
        }
    }
    public static void displayLeftTopRound(Context context, String url, int defaultId, ImageView iv,int round) {
    }

    /**
     * Caller picks the corner radius and margin; for example radius 20 and margin 4 build
     * RoundedCornersTransformation(20, 4). No centre crop is applied.
     */
    public static void displyRound(Context context, String url, int defaultId, ImageView iv, int radius, int margin) {
        if (context != null) {
            RoundedCornersTransformation roundTransformation = new RoundedCornersTransformation(radius, margin);
            MultiTransformation multiTransformation = new MultiTransformation(roundTransformation);

            RequestOptions options = new RequestOptions()
                    .placeholder(defaultId)
                    .error(defaultId)
                    .transform(multiTransformation);

            Glide.with(context)
                    .load(TextUtils.isEmpty(url)?defaultId:url)
                    .apply(options)
                    .thumbnail(0.5f).into(iv);
        }
    }

    /**
     * File source, centre-cropped then rounded with radius 12, with no transition and defaultImgId
     * as placeholder and error image.
     */
    public static void displyRound(Context context, File file, int defaultImgId, ImageView iv) {
        if (context != null) {
            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop()
                    .error(defaultImgId)
                    .placeholder(defaultImgId)
                    .dontAnimate()
                    .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(12, 0)));
            Glide.with(context)
                    .load(file)
                    .apply(requestOptions)
                    .into(iv);
        }
    }


    /**
     * Delegates with default id 0, so an empty url loads resource 0.
     */
    public static void displyRound(Context context, String url, ImageView iv) {
        if (context != null) {
            displyRound(context, url, 0, iv);
        }
    }

    /**
     * Resource-id version of the centre-crop and rounded-corner request, with no placeholder or
     * error drawable.
     */
    public static void displyRound(Context context, int resId, ImageView iv) {
        if (context != null) {
            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop()
                    .dontAnimate()
                    .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(12, 0)));
            Glide.with(context)
                    .load(resId)
                    .apply(requestOptions)
                    .into(iv);
        }
    }

    /**
     * Uri version of the same centre-crop and radius-12 rounding, with no placeholder or error
     * drawable.
     */
    public static void displyRound(Context context, Uri uri, ImageView iv) {
        if (context != null) {
            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop()
                    .dontAnimate()
                    .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(12, 0)));
            Glide.with(context)
                    .load(uri)
                    .apply(requestOptions)
                    .into(iv);
        }
    }

    public static void displyChatRound(Context context, Uri uri, ImageView iv) {
    }




    /**
     * Uses the home_loading mipmap as placeholder and error image. DiskCacheStrategy.RESOURCE
     * stores the decoded, transformed result on disk, not the original data, so repeat loads skip
     * decoding and cropping.
     */
    public static void disply(Context context, Uri uri, ImageView iv) {
        if (context != null) {
            Glide.with(context).load(uri)
                    .apply(getRequestOptions(R.mipmap.home_loading)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .thumbnail(0.5f)
                    .into(iv);
        }
    }

    /**
     * String counterpart of the Uri disply, with the same options.
     */
    public static void disply(Context context, String uri, ImageView iv) {
        if (context != null) {
            Glide.with(context).load(uri)
                    .apply(getRequestOptions(R.mipmap.home_loading)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .thumbnail(0.5f)
                    .into(iv);
        }
    }

    /**
     * thUri is loaded as a separate request at the same time, and its image shows until the uri
     * load completes; no placeholder or error drawable is set.
     */
    public static void disply(Context context, Uri uri, Uri thUri, ImageView iv) {
        if (context != null) {
            Glide.with(context).load(uri).thumbnail(Glide.with(context).load(thUri)).into(iv);
        }
    }

    /**
     * Uri version with a caller-supplied placeholder and error drawable, centre-cropped then
     * rounded with radius 12.
     */
    public static void displyRound(Context context, Uri uri, int defaultImgId, ImageView iv) {
        if (context != null) {
            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop()
                    .error(defaultImgId)
                    .placeholder(defaultImgId)
                    .dontAnimate()
                    .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(12, 0)));
            Glide.with(context)
                    .load(uri)
                    .apply(requestOptions)
                    .into(iv);
        }
    }

    /**
     * Circle-crops a Uri image without a transition; defaultImgId is used for both placeholder and
     * error.
     */
    public static void displyCircle(Context context, Uri uri, int defaultImgId, ImageView iv) {
        if (context != null) {
            RequestOptions requestOptions = new RequestOptions()
                    .circleCrop()
                    .error(defaultImgId)
                    .placeholder(defaultImgId)
                    .dontAnimate();
            Glide.with(context)
                    .load(uri)
                    .apply(requestOptions)
                    .into(iv);
        }
    }

    /**
     * File counterpart of the Uri circle-crop method.
     */
    public static void displyCircle(Context context, File file, int defaultImgId, ImageView iv) {
        if (context != null) {
            RequestOptions requestOptions = new RequestOptions()
                    .circleCrop()
                    .error(defaultImgId)
                    .placeholder(defaultImgId)
                    .dontAnimate();
            Glide.with(context)
                    .load(file)
                    .apply(requestOptions)
                    .into(iv);
        }
    }

    /**
     * Delegates with default id 0.
     */
    public static void displyLocalRound(Context context, String uri, ImageView iv) {
        if (context != null) {
            displyLocalRound(context, uri, 0, iv);
        }
    }

    /**
     * Treats the string as a Glide model, so a local path or a url both work; the result is
     * centre-cropped and rounded with radius 12.
     */
    public static void displyLocalRound(Context context, String uri, int defaultImgId, ImageView iv) {
        if (context != null) {
            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop()
                    .dontAnimate()
                    .error(defaultImgId)
                    .placeholder(defaultImgId)
                    .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(12, 0)));
            Glide.with(context)
                    .load(uri)
                    .apply(requestOptions)
                    .into(iv);
        }
    }

    /**
     * Same options as displyLocalRound; only the order of the builder calls differs.
     */
    public static void displyLocalForPath(Context context, String path, int defaultImgId, ImageView iv) {
        if (context != null) {
            RequestOptions requestOptions = new RequestOptions()
                    .dontAnimate()
                    .centerCrop()
                    .error(defaultImgId)
                    .placeholder(defaultImgId)
                    .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(12, 0)));
            Glide.with(context)
                    .load(path)
                    .apply(requestOptions)
                    .into(iv);
        }
    }

    public static void displyRoundTwo(Context context, Uri uri, int defaultImgId, ImageView iv) {

    }

    /**
     * Loads into a custom target instead of the view, so the view's size can be set from the
     * bitmap before it is shown. The SimpleTarget made with no arguments asks for the original
     * size, so the bitmap's dimensions come from the source image.
     */
    public static void display_single(Context context, String url, ImageView iv) {
        Glide.with(context).asBitmap().load(url).apply(new RequestOptions().dontAnimate()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                // Inside the callback, context refers to the captured method parameter, not the
                // static field of the same name.
                int imageWidth = resource.getWidth();
                int imageHeight = resource.getHeight();
                int height;
                int width;
                // Portrait images get a fixed height, and the width follows from the aspect ratio.
                // For example, with index 1 of getScreenDispaly at 1920 and a 600x900 image:
                // height = (1920-50)/5 = 374, width = 374*600/900 = 249 after integer truncation.
                if (imageHeight > imageWidth) {
                    height = (DisplayUtils.getScreenDispaly(context)[1] - 50) / 5;
                    width = (height * imageWidth) / imageHeight;
                } else {
                    // Landscape and square images get a third of index 0 of getScreenDispaly as
                    // width. For example, with 1080 and an 800x600 image: width = 360, height =
                    // 360*600/800 = 270. A 500x500 image becomes 360x360.
                    width = DisplayUtils.getScreenDispaly(context)[0] / 3;
                    height = (width * imageHeight) / imageWidth;
                }

                // The existing LayoutParams object is changed in place, and the new size takes
                // effect on the next layout pass.
                ViewGroup.LayoutParams para = iv.getLayoutParams();
                para.height = height;
                para.width = width;
                // The bitmap is set directly because a custom target does not update the view by
                // itself.
                iv.setImageBitmap(resource);
            }
        });
    }

    /**
     * Uri counterpart of the string display_single, with the same sizing rules.
     */
    public static void display_single(Context context, Uri url, ImageView iv) {
        Glide.with(context).asBitmap().load(url).apply(new RequestOptions().dontAnimate()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                int imageWidth = resource.getWidth();
                int imageHeight = resource.getHeight();
                int height;
                int width;
                if (imageHeight > imageWidth) {
                    height = (DisplayUtils.getScreenDispaly(context)[1] - 50) / 5;
                    width = (height * imageWidth) / imageHeight;
                } else {
                    width = DisplayUtils.getScreenDispaly(context)[0] / 3;
                    height = (width * imageHeight) / imageWidth;
                }

                ViewGroup.LayoutParams para = iv.getLayoutParams();
                para.height = height;
                para.width = width;
                iv.setImageBitmap(resource);
            }
        });
    }

    /**
     * Decodes uri as a GIF into a custom target, then sizes the view from the GIF's intrinsic
     * dimensions with the same portrait and landscape rules as display_single.
     */
    public static void displygif(Context context, Uri turi, Uri uri, ImageView iv) {
        if (context != null) {
            Glide.with(context).asGif().load(uri).into(new SimpleTarget<GifDrawable>() {
                @Override
                public void onResourceReady(GifDrawable resource, Transition<? super GifDrawable> transition) {

                    // Intrinsic width and height of the GifDrawable replace the bitmap dimensions
                    // used in display_single.
                    int imageWidth = resource.getIntrinsicWidth();
                    int imageHeight = resource.getIntrinsicHeight();
                    int height;
                    int width;
                    if (imageHeight > imageWidth) {
                        height = (DisplayUtils.getScreenDispaly(context)[1] - 50) / 5;
                        width = (height * imageWidth) / imageHeight;
                    } else {
                        width = DisplayUtils.getScreenDispaly(context)[0] / 3;
                        height = (width * imageHeight) / imageWidth;
                    }

                    ViewGroup.LayoutParams para = iv.getLayoutParams();
                    para.height = height;
                    para.width = width;
                    iv.setImageDrawable(resource);
                    // A custom target has to start the animation itself; without start() the GIF
                    // would show a still frame.
                    resource.start();
                }
            });
        }
    }

    /**
     * String-url counterpart of the Uri displygif, with identical sizing and starting.
     */
    public static void displygif(Context context, String url, ImageView iv) {
        if (context != null) {
            Glide.with(context).asGif().load(url).into(new SimpleTarget<GifDrawable>() {
                @Override
                public void onResourceReady(GifDrawable resource, Transition<? super GifDrawable> transition) {

                    int imageWidth = resource.getIntrinsicWidth();
                    int imageHeight = resource.getIntrinsicHeight();
                    int height;
                    int width;
                    if (imageHeight > imageWidth) {
                        height = (DisplayUtils.getScreenDispaly(context)[1] - 50) / 5;
                        width = (height * imageWidth) / imageHeight;
                    } else {
                        width = DisplayUtils.getScreenDispaly(context)[0] / 3;
                        height = (width * imageHeight) / imageWidth;
                    }
                    ViewGroup.LayoutParams para = iv.getLayoutParams();
                    para.height = height;
                    para.width = width;
                    iv.setImageDrawable(resource);
                    resource.start();
                }
            });
        }
    }

    /**
     * Like the string disply, but the caller picks the placeholder and error drawable; the
     * transformed result is still cached on disk.
     */
    public static void disply(Context context, String uri, int deafultId, ImageView iv) {
        if (context != null) {
            Glide.with(context).load(uri).apply(getRequestOptions(deafultId).diskCacheStrategy(DiskCacheStrategy.RESOURCE)).thumbnail(0.5f).into(iv);
        }
    }

    /**
     * Uri.parse throws on a null string, so uri must not be null. CircleCrop is applied as the
     * bitmap transformation, with icon_user_detail as the placeholder.
     */
    public static void displyCircleCrop(Context context, String uri, ImageView iv) {
        Glide.with(context).load(Uri.parse(uri)).apply(GlideOptions.bitmapTransform(new CircleCrop())
                .placeholder(R.mipmap.icon_user_detail)).into(iv);
    }

    /**
     * java.net.URL source with a circle crop and no placeholder or error drawable.
     */
    public static void displyCircleCrop(Context context, URL url, ImageView iv) {
        Glide.with(context).load(url).apply(GlideOptions.bitmapTransform(new CircleCrop())).into(iv);
    }
    /**
     * Centre-crops and rounds the corners with radius 10 and margin 0; the result is not circular.
     */
    public static void displyOriginalCircleCrop(Context context, Uri url, ImageView iv) {
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .dontAnimate()
                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(10, 0)));
        Glide.with(context).load(url).apply(requestOptions).into(iv);
    }
    /**
     * String-url counterpart with the same radius-10 rounded-corner options.
     */
    public static void displyOriginalCircleCrop(Context context, String url, ImageView iv) {
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .dontAnimate()
                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(10, 0)));
        Glide.with(context).load(url).apply(requestOptions).into(iv);
    }
    /**
     * Resource-id counterpart; the int parameter named url is passed to load as a resource id.
     */
    public static void displyOriginalCircleCrop(Context context, int url, ImageView iv) {
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .dontAnimate()
                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(10, 0)));
        Glide.with(context).load(url).apply(requestOptions).into(iv);
    }
}
