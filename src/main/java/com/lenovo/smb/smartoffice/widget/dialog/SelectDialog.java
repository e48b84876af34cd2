/*
 * Bottom picker dialog that lists strings, each with a check icon, and lets the user pick one or,
 * in multi mode, several. The constructor inflates the layout into the picker's content container
 * and then wires up the views. List taps change the select flags on the SelectBean items in mList
 * and keep mSelectList in step, and the bottom bar hands mSelectList to the registered callback
 * before dismissing.
 */
package com.lenovo.smb.smartoffice.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.view.BasePickerView;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.SelectBean;

import java.util.ArrayList;
import java.util.List;

public class SelectDialog extends BasePickerView {

    /**
     * Backing list for the adapter, which holds this same list, so flag changes show up after
     * notifyDataSetChanged.
     */
    private List<SelectBean> mList = new ArrayList<>();
    /**
     * Holds the mList objects that are currently selected; in multi mode they stay in the order
     * they were tapped.
     */
    private List<SelectBean> mSelectList = new ArrayList<>();
    private List<String> dataList;
    private boolean mutli;
    private Context context;
    private DataCallBack dataCallBack;

    public SelectDialog(Context context, List<String> dataList, boolean mutli, String typeName) {
        super(context);
        this.context = context;
        this.dataList = dataList;
        this.mutli = mutli;
        // Must run before initViw, whose findViewById calls search the inflated layout; dataList
        // is already set because initViw reads it through resetList.
        LayoutInflater.from(context).inflate(R.layout.select_dialog, contentContainer);
        initViw(typeName);
    }

    public void setDataCallBack(DataCallBack dataCallBack) {
        this.dataCallBack = dataCallBack;
    }

    public interface DataCallBack {
        void onDataCallBack(List<SelectBean> dataBean);
    }

    public DataCallBack getDataCallBack() {
        return dataCallBack;
    }

    /**
     * Appends one SelectBean per string to mList and returns mList itself; null or empty input
     * leaves it as it is. Each call adds to what is already there.
     */
    public List<SelectBean> resetList(List<String> dataList) {
        if (dataList != null && dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                mList.add(new SelectBean(dataList.get(i)));
            }
        }
        return mList;
    }

    public void initViw(String typeName) {
        TextView tvType = (TextView) findViewById(R.id.tv_type);
        tvType.setText(typeName);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ListView listView = (ListView) findViewById(R.id.listView);
        resetList(dataList);
        MyAdapter adapter = new MyAdapter(mList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Single mode: tapping the row that is already selected does nothing, so the
                // choice cannot be cleared this way. Any other tap moves the selection, for
                // example rows 0 then 2 leave only row 2 selected and in mSelectList.
                if (!mutli) {
                    if (mList.get(position).isSelect()) {
                        return;
                    }
                    for (int i = 0; i < mList.size(); i++) {
                        if (i == position) {
                            mSelectList.clear();
                            mSelectList.add(mList.get(position));
                            mList.get(position).setSelect(true);
                        } else {
                            mList.get(i).setSelect(false);
                        }
                    }
                } else {
                    // Multi mode: mSelectList is updated from the flag before it is flipped, so an
                    // unselected row is added and a selected one is removed.
                    if (mList.get(position).isSelect()) {
                        mSelectList.remove(mList.get(position));
                    } else {
                        mSelectList.add(mList.get(position));
                    }
                    mList.get(position).setSelect(!mList.get(position).isSelect());
                }
                adapter.notifyDataSetChanged();
            }
        });
        findViewById(R.id.ll_bottom).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback set, the selection is dropped and the dialog just closes.
                if (dataCallBack != null){
                    dataCallBack.onDataCallBack(mSelectList);
                }
                dismiss();
            }
        });
    }

    private class MyAdapter extends BaseAdapter {

        private List<SelectBean> list;

        public MyAdapter(List<SelectBean> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a row only when no recycled view is offered and caches its two child views
            // in a tag for reuse.
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context)
                        .inflate(R.layout.select_dialog_item, null);
                // The item layout reuses the tv_type id for the row text.
                holder.tvName = (TextView) convertView.findViewById(R.id.tv_type);
                holder.selectIv = (ImageView) convertView.findViewById(R.id.iv_select);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Text and icon are set on every call, recycled views included, so a reused row never
            // keeps the previous item's icon.
            holder.tvName.setText(list.get(position).getContent());
            if (list.get(position).isSelect()) {
                holder.selectIv.setImageResource(R.mipmap.icon_image_active);
            } else {
                holder.selectIv.setImageResource(R.mipmap.icon_image_normal);
            }
            return convertView;
        }
    }

    private class ViewHolder {
        private TextView tvName;
        private ImageView selectIv;
    }
}
