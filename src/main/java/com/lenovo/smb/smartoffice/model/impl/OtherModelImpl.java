package com.lenovo.smb.smartoffice.model.impl;

import com.lenovo.smb.smartoffice.bean.FileBean;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IOtherModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements IOtherModel without BaseHttpRequest, so it needs no Context.
 */
public class OtherModelImpl implements IOtherModel {
    public OtherModelImpl() {
    }

    /**
     * The entries of the folder, hidden ones left out: its folders first, then its files, each by
     * name. A folder that can't be read fails.
     */
    @Override
    public void getPathFile(File file, OnResponseListener onResponseListener) {
        File[] children = file == null ? null : file.listFiles();
        if (children == null) {
            onResponseListener.onFailed("", "");
            return;
        }
        Arrays.sort(children, (a, b) -> a.isDirectory() != b.isDirectory() ? (a.isDirectory() ? -1 : 1)
                : a.getName().compareToIgnoreCase(b.getName()));
        List<FileBean> items = new ArrayList<>();
        for (File child : children) {
            if (!child.getName().startsWith(".")) {
                items.add(new FileBean(child));
            }
        }
        onResponseListener.onSuccess(items);
    }
}
