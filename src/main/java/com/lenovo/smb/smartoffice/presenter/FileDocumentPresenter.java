/*
 * Backs a selectable list of document files. init puts an adapter with a vertical layout on the
 * view, registers the item click handler and loads the list from the document model. Each tap
 * toggles the item's selection, with selecting capped by the view's selected count, and then
 * passes the file path to the view's callback. The adapter is created in init, so init must run
 * before addItems.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.FileDocumentAdapter;
import com.lenovo.smb.smartoffice.bean.FileBean;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IFileDocumentModel;
import com.lenovo.smb.smartoffice.model.impl.FileDocumentModelImpl;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.view.IFileDocumentView;

import java.util.List;

public class FileDocumentPresenter extends BasePresenterImpl<IFileDocumentView> {
    private IFileDocumentModel documentModel =new FileDocumentModelImpl();
    private FileDocumentAdapter mAdapter;
    public FileDocumentPresenter(Context context) {
        super(context);
    }

    public void  init(){
        // Starts with no data; the model's result fills it later through setNewData.
        mAdapter = new FileDocumentAdapter(R.layout.item_file_document,null);
        getView().setAdapter(mAdapter,LayoutManagerUtils.getLayoutVertical(getContext()));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                addItems(position);
            }
        });
        getDocumentList();
    }
    private void  getDocumentList(){
        documentModel.getDocumentList(new OnResponseListener<List<FileBean>>() {
            @Override
            public void onSuccess(List<FileBean> resultList) {
                mAdapter.setNewData(resultList);
            }

            @Override
            public void onFailed(String msg, String tag) {
                getView().showFailing(msg);
            }
        });
    }
    /**
     * Toggles the tapped item. Deselecting always proceeds. Selecting needs the view's count below
     * nine: with 8 selected, a ninth is allowed; with 9, the limit message shows and the method
     * returns without changing the item or calling the callback.
     */
    public void addItems(int position) {
        FileBean fileBean = mAdapter.getItem(position);
        if (fileBean.isSelect()){
            fileBean.setSelect(false);
        }else{
            if (getView().getSelectResCount()<9){
                fileBean.setSelect(true);
            }else{
                getView().showFailing(getString(R.string.txt_at_most_nine));
                return;
            }
        }
        mAdapter.setData(position,fileBean);
        // The callback receives the path on both selecting and deselecting, with no flag saying
        // which happened.
        getView().getCallBack().onCallBack(fileBean.getFile().getPath());
    }
}
