package com.lenovo.smb.smartoffice.okhttp;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.GlideModule;
import com.lenovo.smb.smartoffice.interfaces.ProgressInterceptor;

import java.io.InputStream;

/**
 * Glide's module (declared in the manifest): images load through OkHttp with ProgressInterceptor,
 * whose download progress BatchPictureShowAdapter listens to, and with the client HttpClient builds.
 */
public class GlideHttpModule implements GlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(
                HttpClient.getOkHttpClient().newBuilder().addInterceptor(new ProgressInterceptor()).build()));
    }
}
