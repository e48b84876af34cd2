package com.lenovo.lps.remote.service;

import android.os.IBinder;
import android.os.IInterface;

/*
 * Stand-in written for this app: the vendor's remote send service can't be had. Wraps the binder
 * of a bound send service, as a generated service interface would; nothing is called through it.
 */
public class SendServiceStub implements IInterface {
    private static final String DESCRIPTOR = "com.lenovo.lps.remote.service.SendService";

    private final IBinder binder;

    private SendServiceStub(IBinder binder) {
        this.binder = binder;
    }

    /** The service behind the binder, or null for no binder. */
    public static SendServiceStub asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof SendServiceStub) {
            return (SendServiceStub) local;
        }
        return new SendServiceStub(binder);
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
