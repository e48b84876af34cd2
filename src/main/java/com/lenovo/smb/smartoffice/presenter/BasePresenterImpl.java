/*
 * Base presenter that stores the context and wraps the attached view in a dynamic proxy. Presenter
 * code can keep calling getView() after the view is gone; those calls then do nothing and return
 * null. attach must run before getView() is used, otherwise getView() returns null.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;

import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.view.IBaseView;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public abstract class BasePresenterImpl<V extends IBaseView> extends BaseHttpRequest {

    private V mView;
    /**
     * Held weakly, so the presenter does not keep the view alive.
     */
    private WeakReference<V> weakView;
    private Context mContext;

    public BasePresenterImpl(Context ctx) {
        super(ctx);
        mContext = ctx;
    }


    public void attach(final V view) {
        weakView = new WeakReference<V>(view);
        // proxy that silently drops view calls once the view is detached or collected
        mView = (V) Proxy.newProxyInstance(weakView.get().getClass().getClassLoader(), weakView.get().getClass().getInterfaces(), new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                if (isViewAttached()) {
                    return method.invoke(weakView.get(), args);
                }
                return null;
            }
        });
    }

    /**
     * Only the reference is cleared; mView stays, so getView() still returns the proxy and its
     * calls are dropped.
     */
    public void dettach() {
        if (weakView != null) {
            weakView.clear();
            weakView = null;
        }
    }


    public V getView() {
        return mView;
    }

    protected Context getContext() {
        return mContext;
    }

    protected String getString(int resid) {
        return mContext.getResources().getString(resid);
    }

    public boolean isViewAttached() {
        return weakView != null && weakView.get() != null;
    }
}
