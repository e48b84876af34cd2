/*
 * Drives the contacts screen: it builds the contact list, a header layout and a block of
 * expandable service groups beneath that header, all hosted by one AddressListAdapter shown
 * through the IAddressListView. init must run first, because it creates mAdapter and
 * layoutManager, which every other method and callback uses. init then starts six independent
 * requests. Their callbacks can arrive in any order; each one fills its own part of the view.
 * Click listeners built inside the service block hold the beans and views they were created with,
 * so a later fetch replaces them wholesale rather than updating them.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.AddressListAdapter;
import com.lenovo.smb.smartoffice.bean.EnterpriseBean;
import com.lenovo.smb.smartoffice.bean.LenovoServiceBean;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.dbhelper.LyncStatusHelper;
import com.lenovo.smb.smartoffice.dbhelper.RoomHelper;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IAddressListModel;
import com.lenovo.smb.smartoffice.model.IIconModel;
import com.lenovo.smb.smartoffice.model.ISingleChatModel;
import com.lenovo.smb.smartoffice.model.impl.AddressListModelImpl;
import com.lenovo.smb.smartoffice.model.impl.ILogModelImpl;
import com.lenovo.smb.smartoffice.model.impl.IMymodelImpl;
import com.lenovo.smb.smartoffice.model.impl.IconModelImpl;
import com.lenovo.smb.smartoffice.model.impl.SingleChatModelImpl;
import com.lenovo.smb.smartoffice.tool.CharacterParser;
import com.lenovo.smb.smartoffice.tool.PinyinComparator;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.NoteSingle;
import com.lenovo.smb.smartoffice.view.IAddressListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddressListPresenter extends BasePresenterImpl<IAddressListView> {

    private static final String TAG1 = AddressListPresenter.class.getSimpleName();

    /**
     * Created only in init; it holds the sorted contacts and every header view, including the
     * service block added later by addServiceHead.
     */
    private AddressListAdapter mAdapter;
    /**
     * Kept so that onTouchChange can scroll the list to the row for a letter picked from the side
     * index.
     */
    private LinearLayoutManager layoutManager;
    private IAddressListModel addressListModel;
    private final IconHelper iconHelper;
    private final IIconModel iIconModel;
    private final RoomHelper roomHelper;
    private final ISingleChatModel iSingleChatModel;
    private final LyncStatusHelper lyncStatusHelper;
    /**
     * Last count parsed from a successful response. It starts at 0 and is returned by the getter
     * methods, which do not wait for their own request to finish.
     */
    int newApplyCount;
    int newApplyEnterPriseCount;


    private CharacterParser characterParser;
    private PinyinComparator pinyinComparator;

    private final IMymodelImpl iMyModel;

    /**
     * Group icons are chosen by position modulo the array length, so with five icons the sixth
     * group (i = 5) gets the first icon again.
     */
    private final int[] resIds = {
            R.mipmap.org_servicer_icon,
            R.mipmap.org_service_store_icon,
            R.mipmap.org_fix_store_icon,
            R.mipmap.org_custom_icon,
            R.mipmap.org_supplier_icon
    };
    /**
     * Marks the service block inside the header layout so addServiceHead can find and replace it on a
     * later call.
     */
    private final String LENOVO_SERVICE_TAG = "lenovo_service";


    public AddressListPresenter(Context context) {
        super(context);
        addressListModel = new AddressListModelImpl(getContext());
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();
        iconHelper = IconHelper.getInstance(context);
        iIconModel = new IconModelImpl(context);
        roomHelper = RoomHelper.getInstance(context);
        iSingleChatModel = new SingleChatModelImpl(context);
        lyncStatusHelper = LyncStatusHelper.getInstance(context);
        iMyModel = new IMymodelImpl(getContext());
    }


    /**
     * Order matters here: the header is added before the adapter is handed to the view, and the
     * requests are started only after the adapter exists, because their callbacks write into it.
     */
    public void init() {
        mAdapter = new AddressListAdapter(R.layout.item_address_list, null);

        // findHeadView lets the view bind the widgets inside the header before the header is
        // attached to the adapter.
        addHead();
        layoutManager = LayoutManagerUtils.getLayoutVertical(getContext());
        getView().setAdapter(mAdapter, layoutManager);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LoginUserInfoBean bean = mAdapter.getItem(position);
                // The usage event is recorded on every row click, before the check for a missing
                // bean.
                ILogModelImpl.getInstance(getContext()).saveFunction("contact","friends","");
                // If no bean is found for the clicked position, the detail screen still opens,
                // with an empty id and an empty name.
                if (bean != null) {
                    JumpActivityUtils.getInstance(getContext()).jumpNewPersonDetailActivity(bean.getContactLenovoId(), bean.getName());
                } else {
                    JumpActivityUtils.getInstance(getContext()).jumpNewPersonDetailActivity("", "");
                }
            }
        });

        getNewApplyCount();
        getNewApplyEntiCount();
        getAddressList();
        getcompanyInfo();
        getCurrentUserIdentity();
        getLenovoService();
    }

    private void addHead() {
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.layout_address_list, null);
        getView().findHeadView(headView);
        mAdapter.addHeaderView(headView);
    }

    /**
     * Replaces the service block. It removes the first header child tagged LENOVO_SERVICE_TAG,
     * then builds a fresh vertical block with one inflated row per bean. If the list is null or
     * empty, the old block is still removed but nothing is added in its place.
     */
    private void addServiceHead(List<LenovoServiceBean> serviceBeanList) {
        // 移除之前添加的服务头部视图
        int counts = mAdapter.getHeaderLayout().getChildCount();
        // 遍历列表
        for (int i = 0; i < counts; i++) {
            // Only String tags are compared, so header children with no tag or with a tag of
            // another type are skipped. The break after the removal keeps the loop from reading
            // indexes that have shifted.
            if (mAdapter.getHeaderLayout().getChildAt(i).getTag() instanceof String) {
                if (TextUtils.equals((String) mAdapter.getHeaderLayout().getChildAt(i).getTag(), LENOVO_SERVICE_TAG)) {
                    mAdapter.getHeaderLayout().removeViewAt(i);
                    break;
                }
            }
        }
        // 创建一个线性布局
        LinearLayout linearLayout = new LinearLayout(getContext());
        // The tag is what lets the next call find and remove this block.
        linearLayout.setTag(LENOVO_SERVICE_TAG);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // 添加 FoldItem
        if (serviceBeanList != null && serviceBeanList.size() > 0) {
            // 添加一个分割背景
            View lineTextView = new View(getContext());
            lineTextView.setBackgroundColor(Color.parseColor("#F6F6F9"));
            // The grey separator strip is 10dp high. At a density of 3.0, for example, that is 30
            // pixels.
            LinearLayout.LayoutParams lineLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dip2px(getContext(), 10));
            linearLayout.addView(lineTextView, lineLayoutParams);
            // 需要加载的部分
            for (int i = 0; i < serviceBeanList.size(); i++) {
                // 实例化 View
                View foldItemView = LayoutInflater.from(getContext()).inflate(R.layout.fold_item_layout, null);
                TextView foldItemTv = (TextView) foldItemView.findViewById(R.id.fold_item_layout_tv);
                ImageView foldItemImg = (ImageView) foldItemView.findViewById(R.id.fold_item_layout_iv);
                ImageView foldItemArrow = (ImageView) foldItemView.findViewById(R.id.fold_item_layout_arrow_iv);
                LinearLayout foldItemSubContainer = (LinearLayout) foldItemView.findViewById(R.id.fold_item_layout_container);
                View divider = foldItemView.findViewById(R.id.fold_item_layout_divider);
                // Only the last row hides its divider, so no line is drawn under the bottom of the
                // block.
                if (i == serviceBeanList.size() - 1) {
                    divider.setVisibility(View.GONE);
                } else {
                    divider.setVisibility(View.VISIBLE);
                }
                // 设置箭头
                if (serviceBeanList.get(i).isShowMore()) {
                    foldItemArrow.setVisibility(View.VISIBLE);
                } else {
                    foldItemArrow.setVisibility(View.GONE);
                }
                // 设置标题图片
                foldItemImg.setImageResource(resIds[i % resIds.length]);
                // 设置标题
                foldItemTv.setText(serviceBeanList.get(i).getTypeName());
                // 绑定指定item点击事件
                foldItemArrow.setTag(i);
                foldItemArrow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.e("addHead2", "--------------------------onClick: " + serviceBeanList.get((Integer) v.getTag()).getTypeName());
                        // 此函数处理展开事件
                        resetFoldExpandItem(serviceBeanList.get((Integer) v.getTag()), foldItemSubContainer, foldItemArrow);
                    }
                });
                // 根据名称绑定跳转事件
                if (TextUtils.equals(serviceBeanList.get(i).getTypeName(), "我的供应商")) {
                    foldItemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.e("addHead2", "--------------------------onClick: 我的供应商");
                            JumpActivityUtils.getInstance(getContext()).jumpSSOWebview(Constants.SUPPLIER);
                        }
                    });
                }
                // 添加到 MainLinearView
                linearLayout.addView(foldItemView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            // addHeaderView appends, so the block sits below the header added in addHead.
            mAdapter.addHeaderView(linearLayout);
        }
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel. For example, 10dp at a density of
     * 2.75 gives 27.5 + 0.5 = 28.
     */
    private int dip2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * The expanded state is kept on the bean itself, and the arrow image and the sub-rows are
     * changed to match it. A freshly fetched bean therefore starts in whatever state the server or
     * getLenovoService gave it.
     */
    private void resetFoldExpandItem(LenovoServiceBean serviceBean, LinearLayout linearLayout, ImageView imageView) {
        if (serviceBean.isExpand()) {
            // 重置标记
            serviceBean.setExpand(false);
            // 重置箭头
            imageView.setImageResource(R.mipmap.org_down_arrow_icon);
            // 移除所有子项
            foldSubItem(linearLayout);
        } else {
            // 设置标记
            serviceBean.setExpand(true);
            // 设置箭头
            imageView.setImageResource(R.mipmap.org_up_arrow_icon);
            // 加载子项
            expandSubItem(linearLayout, serviceBean);
        }
    }

    /**
     * Adds one tappable row per type2 string under the group. A null or empty list adds nothing,
     * although resetFoldExpandItem has already flipped the flag and the arrow.
     */
    private void expandSubItem(LinearLayout linearLayout, LenovoServiceBean serviceBean) {
        // 获取Type2
        List<String> type2s = serviceBean.getType2List();
        if (serviceBean.getType2List() != null && serviceBean.getType2List().size() > 0) {
            // 加载所有项
            for (String str : type2s) {
                // 实例化Sub View
                View subItem = LayoutInflater.from(getContext()).inflate(R.layout.fold_subitem_layout, null);
                TextView subItemTv = (TextView) subItem.findViewById(R.id.fold_subitem_layout_tv);
                // 设置文字
                subItemTv.setText(str);
                // The sub-type text is stored as the tag, and the click handler reads it back from
                // the clicked view.
                subItem.setTag(str);
                // 设置点击事件
                subItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 打印信息
                        Log.e("expandSubItem", String.format("onClick: 跳转到 %s-%s 页面", serviceBean.getTypeName(), v.getTag()));
                        // The link is built by filling Constants.SECOND_LEVEL with the group name
                        // and then the sub-type text, in that order.
                        JumpActivityUtils.getInstance(getContext()).jumpSSOWebview(String.format(Constants.SECOND_LEVEL, serviceBean.getTypeName(), v.getTag()));
                    }
                });
                // 添加到目标
                linearLayout.addView(subItem, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
        }
    }

    /**
     * Folding removes every child of the sub-container, so each expand inflates the rows again
     * from the bean.
     */
    private void foldSubItem(LinearLayout linearLayout) {
        // 直接移除所有子项
        linearLayout.removeAllViews();
    }

    /**
     * On success, two fixed entries with no sub-types and no arrow are appended to the server list
     * before the block is built. One of them matches the name that addServiceHead gives a
     * whole-row click. On failure the error is only logged, and any block already shown stays as
     * it is.
     */
    public void getLenovoService() {
        addressListModel.getLenovoService(new OnResponseListener<List<LenovoServiceBean>>() {
            @Override
            public void onSuccess(List<LenovoServiceBean> bean) {
                LenovoServiceBean customerEntry = new LenovoServiceBean();
                customerEntry.setExpand(false);
                customerEntry.setShopCount(0);
                customerEntry.setType2List(null);
                customerEntry.setTypeName("我的客户");
                customerEntry.setShowMore(false);
                LenovoServiceBean supplierEntry = new LenovoServiceBean();
                supplierEntry.setExpand(false);
                supplierEntry.setShopCount(0);
                supplierEntry.setType2List(null);
                supplierEntry.setTypeName("我的供应商");
                supplierEntry.setShowMore(false);
                bean.add(customerEntry);
                bean.add(supplierEntry);
                addServiceHead(bean);
            }

            @Override
            public void onFailed(String msg, String tag) {
                Log.e("AddressListPresenter", "onFailed: " + msg);
            }
        });
    }


    /**
     * Works out the three flags passed to setCompanyVisible. A non-empty enterprise gives
     * (true,false,false), a "refused" application gives (false,true,false), an "applying"
     * application gives (false,true,true), and every other case gives all false.
     */
    public void getcompanyInfo() {
        addressListModel.getCompanyApplyStatus(new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                if (bean != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(bean.toString());
                        //企业是空对象“{}”,则代表无企业
                        JSONObject enterpriseJson = jsonObject.getJSONObject("enterprise");
                        // An empty object still parses, so its text "{}" is what marks "no
                        // enterprise".
                        if (enterpriseJson != null && !"{}".equals(enterpriseJson.toString())) {
                            getView().setCompanyVisible(true, false, false);
                            EnterpriseBean enterpriseBean = JsonUtils.getBaseBean(enterpriseJson.toString(), EnterpriseBean.class);
                            // The enterprise is stored only when it maps to a bean; the company
                            // section has already been made visible either way.
                            if (enterpriseBean != null)
                                Constants.setEnterprise(getContext(), enterpriseBean);
                        } else {
                            JSONObject enterpriseApplyJson = jsonObject.getJSONObject("enterpriseApply");
                            if (enterpriseApplyJson != null && !"{}".equals(enterpriseApplyJson.toString())) {
                                // A missing status key throws JSONException, which skips the
                                // visibility update entirely.
                                String applyStatus = enterpriseApplyJson.getString("status");

                                if ("refused".equals(applyStatus)) {
                                    getView().setCompanyVisible(false, true, false);
                                } else if ("applying".equals(applyStatus)) {
                                    getView().setCompanyVisible(false, true, true);
                                } else {
                                    getView().setCompanyVisible(false, false, false);
                                }
                            } else {
                                getView().setCompanyVisible(false, false, false);
                            }

                        }
                    } catch (JSONException e) {
                        Log.e(TAG1, String.valueOf(e.getMessage()));
                    }
                }
            }

            @Override
            public void onFailed(String msg, String tag) {
            }
        });
    }

    /**
     * A non-empty result is lettered and sorted, and the side index is shown. A null or empty
     * result clears the adapter and hides the side index. A failure only reports the message and
     * leaves the current rows in place.
     */
    public void getAddressList() {
        addressListModel.getAddressList(new OnResponseListener<List<LoginUserInfoBean>>() {
            @Override
            public void onSuccess(List<LoginUserInfoBean> bean) {
                if (bean != null && bean.size() > 0) {
                    LogUtils.e("--数据11---" + bean.size());
                    List<LoginUserInfoBean> listBeans = filledData(bean);
                    LogUtils.e("--数据-" + listBeans.size());
                    getView().setSideSeachShow(!listBeans.isEmpty());
                    mAdapter.setNewData(listBeans);
                    //更新存储的好友备注名
                    NoteSingle.getInstance().modifyFriendNote(getContext(), bean);
                } else {
                    mAdapter.setNewData(null);
                    getView().setSideSeachShow(false);
                }
            }

            @Override
            public void onFailed(String msg, String tag) {
                getView().showFailing(msg);
            }
        });
    }

    /**
     * Derives each contact's index letter from the first character of the pinyin of their name.
     * For example, pinyin "zhang" gives "Z", while empty pinyin or a non-letter start gives "#".
     * The beans passed in are modified in place and then sorted by pinyinComparator. The distinct
     * A–Z letters go to the view in alphabetical order, and "#" is never added to that list.
     */
    private List<LoginUserInfoBean> filledData(List<LoginUserInfoBean> date) {
        List<LoginUserInfoBean> mSortList = new ArrayList<>();
        List<String> letterList = new ArrayList<>();
        for (LoginUserInfoBean sortModel : date) {
            //汉字转换成拼音
            String pinyin = characterParser.getSelling(sortModel.getName());
            String sortString = TextUtils.isEmpty(pinyin) ? "#" : pinyin.toUpperCase().substring(0, 1);
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setLetter(sortString);
                // Searching the list's text works as a duplicate check, because that text holds
                // only single letters, brackets, commas and spaces.
                if (!letterList.toString().contains(sortString)) {
                    letterList.add(sortString);
                }
            } else {
                sortModel.setLetter("#");
            }

            mSortList.add(sortModel);
        }
        Collections.sort(letterList);
        // The side index is sent before the contacts are sorted. Its content does not depend on
        // that sort.
        getView().setLetterList(letterList);

        // 根据a-z进行排序
        Collections.sort(mSortList, pinyinComparator);
        return mSortList;
    }

    /**
     * An empty letter string would throw at charAt(0). A result of -1 means no row starts with
     * that letter, and the list stays where it is. An offset of 0 puts the matching row at the
     * top.
     */
    public void onTouchChange(String letter) {
        int position = mAdapter.getPositionForSection(letter.charAt(0));
        if (position != -1) {
            layoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

    /**
     * The request is async, so the return value is whatever the last response stored (0 before
     * any). The view, and through it Home's contacts badge, is updated from the callback.
     */
    public int getNewApplyEntiCount() {

        // A response that does not parse leaves both the field and the view untouched.
        addressListModel.getNewApplyEnterCount(new OnResponseListener<String>() {
            @Override
            public void onSuccess(String resulrstr) {
                com.alibaba.fastjson.JSONObject resultObject = JsonUtils.getJsonObject(resulrstr);
                if (null != resultObject) {
                    try {
                        // getInteger returns an Integer. If "data" is missing, unboxing it throws,
                        // so the catch shows 0 while the field keeps its previous value.
                        newApplyEnterPriseCount = resultObject.getInteger("data");
                        getView().setNewApplyEntiCount(newApplyEnterPriseCount);
                    } catch (Exception e) {
                        getView().setNewApplyEntiCount(0);
                    }
                }
            }

            @Override
            public void onFailed(String msg, String tag) {
            }
        });

        return newApplyEnterPriseCount;
    }

    /**
     * Same flow as getNewApplyEntiCount but for friend applications: the last stored count is
     * returned at once, and the view is updated from the callback.
     */
    public int getNewApplyCount() {
        addressListModel.getNewApplyCount(new OnResponseListener<String>() {
            @Override
            public void onSuccess(String resulrstr) {
                com.alibaba.fastjson.JSONObject resultObject = JsonUtils.getJsonObject(resulrstr);
                if (null != resultObject) {
                    try {
                        newApplyCount = resultObject.getInteger("data");
                        getView().setNewApplyCount(newApplyCount);
                    } catch (Exception e) {
                        getView().setNewApplyCount(0);
                    }
                }
            }

            @Override
            public void onFailed(String msg, String tag) {

            }
        });
        return newApplyCount;
    }

    /**
     * 获取当前登录用户身份
     */
    public void getCurrentUserIdentity() {
        // The content of a successful response is not read. Success alone enables adding more
        // external contacts, and failure disables it.
        addressListModel.getCurrentUserIdentity(new OnResponseListener<String>() {
            @Override
            public void onSuccess(String str) {
                getView().addMoreExternalContacts(true);
            }

            @Override
            public void onFailed(String msg, String tag) {
                getView().addMoreExternalContacts(false);
            }
        });
    }

    /**
     * 修改联系人备注
     */
    public void updateNoteName(String lenovoId, String noteName) {
        //根据lenovoID遍历列表查找item位置，以便更新position进行刷新
        int updateIndex = mAdapter.getHeaderLayoutCount();
        for (LoginUserInfoBean contact : mAdapter.getData()) {
            updateIndex++;
            if (TextUtils.equals(contact.getLenovoId(), lenovoId)) {
                Log.e(TAG1, "---------------------------------updateNoteName: 找到指定要跟新的item");
                // The alias is changed on the adapter's own bean, so the refresh below shows the
                // new name without resetting the data.
                contact.setAlias(noteName);
                break;
            }
        }
        Log.e(TAG1, String.format("headers=%s,footers=%s,itemCount=%s,loadCount=%s,emptyCount=%s,index=%s", mAdapter.getHeaderLayoutCount(), mAdapter.getFooterLayoutCount(), mAdapter.getItemCount(), mAdapter.getLoadMoreViewCount(), mAdapter.getEmptyViewCount(), updateIndex));
        if (updateIndex <= mAdapter.getItemCount() && updateIndex >= 1) {
            Log.e(TAG1, "------------------------------------updateNoteName: 更新指定好友备注名");
            mAdapter.notifyItemChanged(updateIndex - 1);
        }

    }

}
