/*
 * Declares the screen contract for the address list. Callers set the adapter and the counts of new
 * applications, switch the side search and the company section on or off, and supply a letter list
 * and a header View.
 */
package com.lenovo.smb.smartoffice.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public interface IAddressListView extends IBaseView {
    void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);

    void setNewApplyCount(int count);

    void setNewApplyEntiCount(int count);

    void addMoreExternalContacts(boolean visible);

    void setSideSeachShow(boolean visible);

    void setLetterList(List<String> letterList);

    /**
     * Takes three independent flags in one call, and implementers receive them in this order:
     * organization shown, red mark shown, applying.
     */
    void setCompanyVisible(boolean organizationShow, boolean redShow, boolean isApplying);

    /**
     * Receives a header View, presumably from the inflated list header, for the implementer to
     * look up its child views.
     */
    void findHeadView(View view);
}
