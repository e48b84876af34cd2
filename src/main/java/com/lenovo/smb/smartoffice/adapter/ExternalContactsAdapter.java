/*
 * Lists external contacts, or a single empty-state row when the list is empty. getItemCount and
 * getItemViewType both depend on list.isEmpty(), so an empty list gives exactly one empty-type
 * item and a non-empty list gives one normal item per contact. Each contact row shows a circular
 * image and a label. The label is the friend note stored by NoteSingle for the contact's
 * telLenovoId, or the customer service name when there is no note.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.text.TextUtils;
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

import java.util.List;

/**
 * 外部联系人
 */
public class ExternalContactsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    //1 表示空布局
    private final int EMPTY_TYPE = 1;

    //2 表示普通类型
    private final int NORMAL_TYPE = 2;

    /**
     * Read live, so after the caller changes it a notify call is needed to switch between the
     * empty and normal layouts.
     */
    private final List<ExternalContactsBean> list;

    public ExternalContactsAdapter(List<ExternalContactsBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The type is worked out again from whether the list is empty, so both checks give the
        // current empty or normal type.
        if (getItemViewType(i) == 1) {
            return new EmptyHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.computer_detail_empty_layout, viewGroup, false));
        } else if (getItemViewType(i) == 2) {
            return new InnerHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.external_contacts_item_layout, viewGroup, false));
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Empty-state holders need no binding, so only contact rows are filled here.
        if (!(viewHolder instanceof EmptyHolder) && viewHolder instanceof InnerHolder) {
            // The friend note takes priority over the service name. When both are missing, the
            // text is cleared so a recycled row does not keep an old name.
            String friendNote = NoteSingle.getInstance().getFriendNote(viewHolder.itemView.getContext(), list.get(i).getTelLenovoId());
            if (TextUtils.isEmpty(friendNote)) {
                if (TextUtils.isEmpty(list.get(i).getCustomerServiceName())) {
                    ((InnerHolder) viewHolder).textView.setText("");
                } else {
                    ((InnerHolder) viewHolder).textView.setText(list.get(i).getCustomerServiceName());
                }
            } else {
                ((InnerHolder) viewHolder).textView.setText(friendNote);
            }
            // Passes the contact's image together with the icon_user_detail mipmap to LoadImage
            // for a circular display.
            LoadImage.displyCircle(((InnerHolder) viewHolder).itemView.getContext(), list.get(i).getImage(), R.mipmap.icon_user_detail, ((InnerHolder) viewHolder).imageView);
        }
    }


    @Override
    public int getItemCount() {
        // An empty list still reports one item so that the empty layout appears.
        return list.isEmpty() ? 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return list.isEmpty() ? EMPTY_TYPE : NORMAL_TYPE;
    }

    /**
     * 空View
     */
    static class EmptyHolder extends RecyclerView.ViewHolder {

        public EmptyHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    static class InnerHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;
        private final TextView textView;

        public InnerHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.external_contacts_item_layout_iv);
            textView = itemView.findViewById(R.id.external_contacts_item_layout_tv);
        }
    }

}
