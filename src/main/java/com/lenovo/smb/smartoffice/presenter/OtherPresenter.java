/*
 * Lets the user browse local storage and tick up to nine files. pathItems is the breadcrumb: its
 * first entry is a label for the storage root and the rest are folder names, from which getPath
 * rebuilds the current directory. Opening a folder appends its name, tapping a breadcrumb entry
 * truncates the list, and subPath pops one level; each of these then lists the directory through
 * IOtherModel's asynchronous callback. Tick state is taken from the view's selected paths, and
 * every toggle is reported to the view's callback.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.OtherAdapter;
import com.lenovo.smb.smartoffice.adapter.OtherPathAdapter;
import com.lenovo.smb.smartoffice.bean.FileBean;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IOtherModel;
import com.lenovo.smb.smartoffice.model.impl.OtherModelImpl;
import com.lenovo.smb.smartoffice.utils.FileUtils;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.view.IOtherView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class OtherPresenter extends BasePresenterImpl<IOtherView> {

    /**
     * Entry 0 is a display label, not a path segment, so getPath skips it.
     */
    private List<String> pathItems = new ArrayList<>();

    private OtherAdapter mAdapter;
    private OtherPathAdapter mPathAdapter;

    private IOtherModel otherModel;

    public OtherPresenter(Context context) {
        super(context);

        otherModel = new OtherModelImpl();
    }

    /**
     * The root label must exist before the breadcrumb adapter is built; listeners are attached
     * after both adapters are bound, and the first listing starts from the storage root.
     */
    public void init() {
        pathItems.add(getString(R.string.txt_phone));
        mPathAdapter = new OtherPathAdapter(R.layout.item_other_path, pathItems);

        mAdapter = new OtherAdapter(null);

        getView().setAdapter(mAdapter, LayoutManagerUtils.getLayoutVertical(getContext()));
        getView().setPathAdapter(mPathAdapter, LayoutManagerUtils.getLayoutHorizontal(getContext()));

        mPathAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 0 resets to the root label alone. Any other position removes the later
                // entries: [root, A, B, C] with a tap at 1 gives [root, A].
                if (position == 0) {
                    addRootPath();
                } else {
                    for (int i = pathItems.size() - 1; i > position; i--) {
                        pathItems.remove(i);
                    }
                }

                mPathAdapter.setNewData(pathItems);
                getPathFile(getPath());
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FileBean fileBean = mAdapter.getItem(position);
                // Entries that cannot be read are ignored.
                if (fileBean.getFile().canRead()) {
                    if (fileBean.getFile().isDirectory()) {
                        // Opening a folder pushes its name and lists that File directly, without
                        // rebuilding it through getPath.
                        pathItems.add(fileBean.getFile().getName());
                        mPathAdapter.setNewData(pathItems);
                        getPathFile(fileBean.getFile());
                    } else {
                        addItems(position);
                    }
                }
            }
        });

        mPathAdapter.setNewData(pathItems);
        getPathFile(FileUtils.getRootPath());
    }

    public void getPathFile(File file) {
        otherModel.getPathFile(file, new OnResponseListener<List<FileBean>>() {
            @Override
            public void onSuccess(List<FileBean> bean) {
                // Selection marks are restored from the view's selected paths, so ticks survive
                // moving between folders. On failure the list is emptied and the message shown.
                for (FileBean fileBean : bean) {
                    if (getView().getSelectedPaths().contains(fileBean.getFile().getPath())) {
                        fileBean.setSelect(true);
                    } else {
                        fileBean.setSelect(false);
                    }
                }
                mAdapter.setNewData(bean);
            }

            @Override
            public void onFailed(String msg, String tag) {
                mAdapter.setNewData(null);
                getView().showFailing(msg);
            }
        });
    }

    /**
     * Example: [root, DCIM, Camera] gives the root's absolute path followed by "/DCIM/Camera/",
     * using the platform separator.
     */
    private File getPath() {
        String rootPath = FileUtils.getRootPath().getAbsolutePath();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(rootPath).append(File.separatorChar);
        for (int i = 1; i < pathItems.size(); i++) {
            stringBuilder.append(pathItems.get(i)).append(File.separatorChar);
        }
        return new File(stringBuilder.toString());
    }

    private void addRootPath() {
        pathItems.clear();
        pathItems.add(getString(R.string.txt_phone));
    }

    public boolean subPath() {
        // At the root, it returns true and changes nothing; otherwise it pops one level, reloads
        // that directory and returns false.
        if (pathItems.size() == 1) return true;
        pathItems.remove(pathItems.size() - 1);
        mPathAdapter.setNewData(pathItems);
        getPathFile(getPath());
        return false;
    }

    public void addItems(int position) {
        FileBean fileBean = mAdapter.getItem(position);
        // Unticking is always allowed, but ticking is refused with a message once the view already
        // counts nine, and in that case no callback is made.
        if (fileBean.isSelect()) {
            fileBean.setSelect(false);
        } else {
            if (getView().getSelectResCount() >= 9) {
                getView().showFailing(getString(R.string.txt_at_most_nine));
                return;
            }
            fileBean.setSelect(true);
        }

        // Writes the bean back to refresh its row, then reports the path for both ticks and
        // unticks.
        mAdapter.setData(position, fileBean);
        //去选择或取消选择
        getView().getCallBack().onCallBack(fileBean.getFile().getPath());
    }
}
