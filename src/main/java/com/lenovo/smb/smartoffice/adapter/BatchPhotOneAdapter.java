/*
 * Binds a list of photo groups into a RecyclerView, where each group row has a title and a nested
 * grid of photos. For each row, convert shows the title only when it differs from the previous
 * row's title. It also tags the row view with one of three sticky constants, so code that inspects
 * the child views can pick out header rows. Each row gets a fresh BatchPhotoAdapter over the
 * group's photos in a four-column grid. Taps on a thumbnail or a status icon reach the registered
 * listener as a group and photo index pair.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.BatchPhotoOne;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;

import java.util.List;

public class BatchPhotOneAdapter extends BaseQuickAdapter<BatchPhotoOne, BaseViewHolder>{
    private LinearLayoutManager linearLayoutManager;

    /**
     * Tag values put on each row's itemView: the first row, a row that starts a new title, or a
     * row that continues the previous title.
     */
    public static final int FIRST_STICKY_VIEW = 1;
    public static final int HAS_STICKY_VIEW = 2;
    public static final int NONE_STICKY_VIEW = 3;

    private boolean isFirst=false;
    private int num=0;

    /**
     * The flag is read only when a row binds, so rows already on screen keep the old value until
     * they are rebound.
     */
    public void setIsFirst(boolean isFirst){
        this.isFirst=isFirst;
    }

    private int movePosition=-1;
    private int mainPosition=-1;
    private boolean move=false;

    public void setMovePosition(int mainPosition,int move){
        movePosition=move;
        this.mainPosition=mainPosition;
    }

    /**
     * convert calls this listener directly from the child click handler, so it must be set before
     * the user can tap an icon.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public interface OnItemClickLitener {
        void onItemClick(int groupPosition, int photoPosition);
        void onChboxItemClick(int groupPosition, int photoPosition);
    }

    public void setOnItemClickListener(OnItemClickLitener onItemClickLitener) {
        mOnItemClickLitener = onItemClickLitener;
    }

    public BatchPhotOneAdapter(@LayoutRes int layoutResId, @Nullable List<BatchPhotoOne> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, BatchPhotoOne item) {
        RecyclerView rc = helper.getView(R.id.rc);
        helper.setText(R.id.tv,item.getTitle());

        // Show the title header only where the title changes from the previous item
        if (helper.getPosition()==0){
            helper.setVisible(R.id.tv,true);
            helper.itemView.setTag(FIRST_STICKY_VIEW);
        }else if (!TextUtils.equals(item.getTitle(),mData.get(helper.getPosition()-1).getTitle())){
            helper.setVisible(R.id.tv,true);
            helper.itemView.setTag(HAS_STICKY_VIEW);
        }else{
            helper.setVisible(R.id.tv,false);
            helper.itemView.setTag(NONE_STICKY_VIEW);
        }

        helper.itemView.setContentDescription(item.getTitle());


        // A new child adapter and layout manager are made on every bind, so the grid shows this
        // group's photos and the isFirst value current at bind time.
        final BatchPhotoAdapter noticeAdapter=new BatchPhotoAdapter(R.layout.item_batch_photo,item.getBatchPhoto(),isFirst);

        linearLayoutManager= LayoutManagerUtils.getGridLayoutManager(mContext,4);
        rc.setLayoutManager(linearLayoutManager);
        rc.setAdapter(noticeAdapter);
        noticeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId()==R.id.iv){
                    // The group index is read when the click happens, not when the row was bound,
                    // so it stays correct after rows move.
                    mOnItemClickLitener.onItemClick(helper.getAdapterPosition(),position);
                }else if (view.getId()==R.id.iv_status){
                    mOnItemClickLitener.onChboxItemClick(helper.getAdapterPosition(),position);
                    // Only the tapped cell is rebound, which redraws its status icon from the
                    // item's status after the listener has run.
                    noticeAdapter.notifyItemChanged(position);
                }
            }
        });
    }
}
