/*
 * Builds the picture detail adapter from the view's data and hands it to the view. Player access
 * and later list updates pass through to that adapter, so init must run first.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;

import com.lenovo.smb.smartoffice.adapter.PictureDetailAdapter;
import com.lenovo.smb.smartoffice.bean.PictureBrowsingBean;
import com.lenovo.smb.smartoffice.view.IPictureDetailView;
import com.lenovo.smb.smartoffice.widget.player.EasyVideoPlayer;

import java.util.List;

public class PictureDetailPresenter extends BasePresenterImpl<IPictureDetailView> {

    private PictureDetailAdapter mAdapter;

    public PictureDetailPresenter(Context context) {
        super(context);
    }

    public void init(){
        mAdapter = new PictureDetailAdapter(getContext(), getView().getData());
        getView().setAdapter(mAdapter);
    }

    public EasyVideoPlayer getPlayer(){
        // Before init there is no adapter, so null is returned here and reSetPlayer does nothing.
        if(null != mAdapter){
            return mAdapter.getPlayer();
        }
        return null;
    }

    public void reSetPlayer(){
        if(null != mAdapter){
            mAdapter.resetPlayer();
        }
    }

    public void setAdapter(List<PictureBrowsingBean> items){
        // Needs init to have run, because mAdapter is only set there.
        mAdapter.update(items);
    }

}
