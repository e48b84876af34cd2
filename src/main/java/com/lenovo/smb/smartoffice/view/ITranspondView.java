/*
 * Declares a forwarding screen that supplies the MessageContent list, an API type and two source
 * flags. It receives the target list adapter, a header View and FetchUrlInfo rich-text content.
 */
package com.lenovo.smb.smartoffice.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.bean.FetchUrlInfo;

import io.rong.imlib.model.MessageContent;

import java.util.List;

public interface ITranspondView extends IBaseView {

    String getApiType();

    List<MessageContent> getMessageData();

    void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);

    void finishActivity();

    boolean isSystemFrom();//是否是系统转发的消息

    void findHead(View mHead);

    void addRichTxtContent(FetchUrlInfo fetchUrlInfo);

    boolean isSingle();
}
