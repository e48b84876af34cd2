/*
 * Lists external contacts with avatar, display name, a date and a marker, or a single placeholder
 * row when there are none. The item count and view type depend only on whether the list is null or
 * empty. That one test decides whether each row is built and bound as the placeholder holder or as
 * a contact holder. The marker shows on the contacts whose target id equals the id given at
 * construction.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.ExternalContactsBean;
import com.lenovo.smb.smartoffice.tool.LoadImage;
import com.lenovo.smb.smartoffice.utils.NoteSingle;
import com.lenovo.smb.smartoffice.utils.TimeUtils;

import java.util.List;

public class AllStatusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The two view types returned by getItemViewType; which one applies depends only on the list
     * being non-empty, never on the position.
     */
    private final int EMPTY_TYPE = 1;
    private final int NORMAL_TYPE = 2;
    private final List<ExternalContactsBean> list;
    /**
     * The id compared with each contact's toLenovoId to decide whether its marker is shown.
     */
    private final String lenovoId;


    public AllStatusAdapter(List<ExternalContactsBean> list, String lenovoId){
        this.list = list;
        this.lenovoId = lenovoId;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        // The int passed in is a view type, not a position. Since getItemViewType ignores its
        // argument, any int passed in gives the same answer.
        if (getItemViewType(position) == EMPTY_TYPE){
            return new UnregisterContactsAdapter.EmptyHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.computer_detail_empty_layout, viewGroup, false));
        }else if (getItemViewType(position) == NORMAL_TYPE){
            return new InnerHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.all_status_item_layout, viewGroup, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof EmptyHolder){

        }else if (holder instanceof InnerHolder){
            // Logs each bound contact's name and image address at error level.
            Log.e("AllStatusAdapter","onBindViewHolder: name="+list.get(i).getTelName()+" image="+list.get(i).getImage());
            LoadImage.displyCircle(holder.itemView.getContext(), list.get(i).getImage(), R.mipmap.icon_user_detail, ((InnerHolder) holder).imageView);
            // The display name is chosen in order: the friend note stored for this contact, then
            // the contact's telName, and an empty string if both are empty.
            String noteName = NoteSingle.getInstance().getFriendNote(holder.itemView.getContext(),list.get(i).getTelLenovoId());
            if (TextUtils.isEmpty(noteName)){
                if (TextUtils.isEmpty(list.get(i).getTelName())){
                    ((InnerHolder) holder).nameTv.setText("");
                }else {
                    ((InnerHolder) holder).nameTv.setText(list.get(i).getTelName());
                }
            }else {
                ((InnerHolder) holder).nameTv.setText(noteName);
            }
            // serviceStartTs is parsed as a long and formatted by TimeUtils. If it is null or not
            // a number, the parse throws and the current time is shown instead.
            try {
                ((InnerHolder) holder).dateTv.setText(TimeUtils.getStandardDate(Long.parseLong(list.get(i).getServiceStartTs())));
            }catch (Exception e1){
                ((InnerHolder) holder).dateTv.setText(TimeUtils.getStandardDate(System.currentTimeMillis()));
            }
            // TextUtils.equals is true when both ids are null. Both branches set the visibility,
            // so recycled rows don't keep an earlier marker.
            if (TextUtils.equals(list.get(i).getToLenovoId(),lenovoId)){
                ((InnerHolder) holder).markTv.setVisibility(View.VISIBLE);
            }else {
                ((InnerHolder) holder).markTv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list still reports one item, so the placeholder row is drawn.
        return (list!=null&&!list.isEmpty())? list.size():1;
    }

    @Override
    public int getItemViewType(int position) {
        return (list!=null&&!list.isEmpty())? NORMAL_TYPE:EMPTY_TYPE;
    }

    /**
     * Finds the four child views once per holder, so binding only sets their content.
     */
    static class InnerHolder extends RecyclerView.ViewHolder{
        private final ImageView imageView;
        private final TextView nameTv;
        private final TextView markTv;
        private final TextView dateTv;
        public InnerHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.all_status_item_layout_iv);
            nameTv = itemView.findViewById(R.id.all_status_item_layout_name_tv);
            markTv = itemView.findViewById(R.id.all_status_item_layout_mark_tv);
            dateTv = itemView.findViewById(R.id.all_status_item_layout_date_tv);
        }
    }

    /**
     * Holds the placeholder layout, which has no fields and no data to bind.
     */
    static class EmptyHolder extends RecyclerView.ViewHolder{

        public EmptyHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
