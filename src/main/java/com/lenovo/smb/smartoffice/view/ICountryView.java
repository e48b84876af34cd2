/*
 * Declares a country chooser that reports a type and search text, shows a list adapter, and closes
 * handing back the chosen CountrySortBean.
 */
package com.lenovo.smb.smartoffice.view;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.bean.CountrySortBean;

public interface ICountryView extends IBaseView {
    String getType();

    void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);

    void finshResultActivity(CountrySortBean item);

    String getEtContent();
}
