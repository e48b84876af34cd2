/*
 * Scans external storage on an RxJava io thread for files with office or text suffixes, sorts them
 * newest first and delivers them as FileBean objects on the main thread. The emitter sends no
 * items: the list is filled inside the subscribe block and handed over in onComplete. Any error
 * thrown during the scan goes to onFailed instead. collect walks the folders recursively and
 * isDocument tests each file's suffix.
 */
package com.lenovo.smb.smartoffice.model.impl;

import android.os.Environment;
import android.util.Log;

import com.lenovo.smb.smartoffice.bean.FileBean;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IFileDocumentModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Lists the office documents on the device's shared storage, newest first. Like OtherModelImpl it
 * reads local files and needs no Context.
 */
public class FileDocumentModelImpl implements IFileDocumentModel {
    /**
     * Suffixes are matched against the lower-cased name, so "Report.PDF" counts as ".pdf".
     */
    private static final String[] DOCUMENT_TYPES = {".doc", ".docx", ".xls", ".xlsx", ".ppt", ".pptx", ".pdf", ".txt"};

    public FileDocumentModelImpl() {
    }

    @Override
    public void getDocumentList(final OnResponseListener listener) {
        // A fresh list is made on each call, so two scans never share results.
        final List<FileBean> mItems = new ArrayList<>();
        Observable.create((ObservableOnSubscribe<Object>) emitter -> {
            List<File> files = new ArrayList<>();
            collect(Environment.getExternalStorageDirectory(), files);
            Collections.sort(files, new Comparator<File>() {
                @Override
                public int compare(File o1, File o2) {
                    // The arguments are swapped to sort in descending order: a file modified at
                    // 2000 ms comes before one modified at 1000 ms.
                    return Long.compare(o2.lastModified(), o1.lastModified());
                }
            });
            for (File file : files) {
                mItems.add(new FileBean(file));
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("FileDocumentModel", String.valueOf(e.getMessage()));
                        // An exception thrown while scanning or sorting ends here, with an empty
                        // tag.
                        listener.onFailed(e.getMessage(), "");
                    }

                    @Override
                    public void onComplete() {
                        listener.onSuccess(mItems);
                    }
                });
    }

    /**
     * Walks the folder, skipping hidden ones, and keeps the non-empty documents.
     */
    private void collect(File dir, List<File> out) {
        // listFiles returns null for an unreadable path or one that is not a directory, so that
        // case and a null dir both simply end the walk.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Names starting with a dot are skipped for files as well as folders.
            if (child.getName().startsWith(".")) {
                continue;
            }
            if (child.isDirectory()) {
                collect(child, out);
            } else if (child.length() > 0 && isDocument(child.getName())) {
                out.add(child);
            }
        }
    }

    private boolean isDocument(String name) {
        String lower = name.toLowerCase(Locale.US);
        for (String type : DOCUMENT_TYPES) {
            if (lower.endsWith(type)) {
                return true;
            }
        }
        return false;
    }
}
