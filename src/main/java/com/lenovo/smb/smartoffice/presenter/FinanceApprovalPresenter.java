/*
 * Drives an expense reimbursement form. It builds three lists for the view: one expense detail
 * row, an approver grid and a CC grid. It keeps the full approver and CC selections and turns the
 * whole form into JSON for the model. Each grid shows at most the first four chosen people plus an
 * "add" tile, while mSelectApprovalList and mSelectCCList hold everyone chosen; the notify methods
 * rewrite these lists and postForm reads them. init must run first, since the adapters it creates
 * are used by every other method.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.ApprovalAdpter;
import com.lenovo.smb.smartoffice.adapter.CCAdpter;
import com.lenovo.smb.smartoffice.adapter.DetallAdapter;
import com.lenovo.smb.smartoffice.bean.ApprovalFormItemBean;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.bean.SelectBean;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.ApprovalFormModel;
import com.lenovo.smb.smartoffice.model.impl.ApprovalFormModelImpl;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.view.FinanceApprovalView;
import com.lenovo.smb.smartoffice.widget.dialog.SelectDialog;

import java.util.ArrayList;
import java.util.List;

public class FinanceApprovalPresenter extends BasePresenterImpl<FinanceApprovalView> {
    private ApprovalFormModel approvalFormModel;
    /**
     * Holds the expense detail rows; postForm reads the values typed into them from this adapter's
     * data.
     */
    private DetallAdapter detallAdapter;
    private ApprovalAdpter approvalAdpter;
    private CCAdpter ccAdpter;
    //选中的审批列表
    private List<LoginUserInfoBean> mSelectApprovalList = new ArrayList<>();
    //选中的抄送列表
    private List<LoginUserInfoBean> mSelectCCList = new ArrayList<>();
    /**
     * Starting data handed to both grid adapters; init puts one entry with id "add" here, shown as
     * the plus tile.
     */
    private List<LoginUserInfoBean> mNormalList = new ArrayList<>();

    public FinanceApprovalPresenter(Context mContext) {
        super(mContext);
        approvalFormModel = new ApprovalFormModelImpl(getContext());
    }

    public void init() {
        //初始化默认加号
        LoginUserInfoBean userInfoBean = new LoginUserInfoBean();
        // The id "add" marks the placeholder; both click handlers test for it to open the people
        // chooser instead of a person's page.
        userInfoBean.setLenovoId("add");
        mNormalList.add(userInfoBean);

        initDatellAdapter();
        initApprovalAdapter();
        initCCadapter();
    }

    /**
     * 初始化报销详情适配器
     */
    public void initDatellAdapter() {
        // Starts with a single detail row, whose three field labels later become the names of that
        // row's items in postForm.
        List<ApprovalFormItemBean> list = new ArrayList<>();
        ApprovalFormItemBean bean = new ApprovalFormItemBean();
        bean.setName("费用明细");
        bean.setOneName("费用内容");
        bean.setThirdName("金额 (人民币元)");
        bean.setSecondName("费用时间");
        list.add(bean);
        detallAdapter = new DetallAdapter(R.layout.approval_item_detall, list);
        getView().setDatellAdapter(detallAdapter, LayoutManagerUtils.getLayoutVertical(getContext()));
        detallAdapter.setOnTimeSelect(new DetallAdapter.OnTimeSelect() {
            @Override
            public void onTimeSelect() {
                // Picking a time in a detail row hides the soft keyboard.
                getView().hideKeyboard();
            }
        });

    }

    /**
     * 初始化审批人列表适配器
     */
    public void initApprovalAdapter() {
        approvalAdpter = new ApprovalAdpter(R.layout.approval_member_approval_item, mNormalList);
        // Five columns fit the four shown people plus the add tile in one row.
        getView().setApprovalAdapter(approvalAdpter, LayoutManagerUtils.getGridLayoutManager(getContext(), 5));
        approvalAdpter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The null check only guards the icon branch; the remove branch uses position
                // directly.
                LoginUserInfoBean infoBean = approvalAdpter.getItem(position);
                if (view.getId() == R.id.iv_icon && infoBean != null) {
                    if (infoBean.getLenovoId().equals("add")) {
                        // The approver chooser gets no preselected list and the numbers 1 and
                        // 1007, where the CC chooser gets its current selection with 50 and 1008;
                        // the same 1 and 50 go to the look-all screens.
                        getView().jumpChoosePeopleActivity(null, 1, 1007);
                    } else {
                        JumpActivityUtils.getInstance(getContext()).jumpNewPersonDetailActivity(infoBean.getLenovoId(), infoBean.getLoginName());
                    }
                } else if (view.getId() ==R.id.iv_remove){
                    // Tile positions match selection positions because the grid lists the first
                    // selected people in order, so one index removes the same person from both.
                    approvalAdpter.remove(position);
                    mSelectApprovalList.remove(position);
                    // A copy is passed because notifyApprovaladper clears the selection before
                    // refilling it from its argument; passing mSelectApprovalList itself would
                    // empty it.
                    List< LoginUserInfoBean> list = new ArrayList<>();
                    list.addAll(mSelectApprovalList);
                    notifyApprovaladper(list,false);
                    getView().setApprovalLookAllVisible(mSelectApprovalList.size(), (mSelectApprovalList.size() > 4));
                }
            }
        });
    }

    /**
     * 初始化抄送人列表适配器
     */
    public void initCCadapter() {
        ccAdpter = new CCAdpter(R.layout.approval_member_cc_item, mNormalList);
        getView().setCCAdapter(ccAdpter, LayoutManagerUtils.getGridLayoutManager(getContext(), 5));
        ccAdpter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                LoginUserInfoBean infoBean = ccAdpter.getItem(position);
                if (view.getId() == R.id.iv_icon && infoBean != null) {
                    if (infoBean.getLenovoId().equals("add")) {
                        getView().jumpChoosePeopleActivity(mSelectCCList, 50, 1008);
                    } else {
                        JumpActivityUtils.getInstance(getContext()).jumpNewPersonDetailActivity(infoBean.getLenovoId(), infoBean.getLoginName());
                    }
                } else if (view.getId() ==R.id.iv_remove){
                    ccAdpter.remove(position);
                    // Same index mapping as the approver grid; the copy below is needed for the
                    // same reason, since notifyCCadper clears mSelectCCList before reading its
                    // argument.
                    mSelectCCList.remove(position);
                    List< LoginUserInfoBean> list = new ArrayList<>();
                    list.addAll(mSelectCCList);
                    notifyCCadper(list);
                    getView().setCCLookAllVisible(mSelectCCList.size(), (mSelectCCList.size() > 4));
                }
            }
        });
    }


    /**
     * 通知 审批人列表适配器 更新数据
     */
    public void notifyApprovaladper(List<LoginUserInfoBean> infoBeans, boolean isAdd) {
        //添加选中列表中
        if (isAdd){
            // isAdd true appends the new people to the selection; false replaces the whole
            // selection with them.
            mSelectApprovalList.addAll(infoBeans);
        }else {
            mSelectApprovalList.clear();
            mSelectApprovalList.addAll(infoBeans);
        }


        // The caller's list is reused as the display list: it is cleared and refilled with the
        // first four selected people, or all of them when there are four or fewer. Example: with
        // six selected the grid gets people 0 to 3 plus the add tile, five items, and look-all is
        // shown since 6 > 4.
        if (mSelectApprovalList.size() > 4) {
            infoBeans.clear();
            for (int i = 0; i < 4; i++) {
                infoBeans.add(mSelectApprovalList.get(i));
            }
        } else {
            infoBeans.clear();
            infoBeans.addAll(mSelectApprovalList);
        }
        getView().setApprovalLookAllVisible(mSelectApprovalList.size(), (mSelectApprovalList.size() > 4));
        //如果选中人员少于50 添加加号展示
        if (infoBeans.size() < 50) {
            LoginUserInfoBean infoBean = new LoginUserInfoBean();
            infoBean.setLenovoId("add");
            infoBeans.add(infoBean);
        }
        // The adapter now uses infoBeans as its data, so the caller's list becomes the grid's
        // list.
        approvalAdpter.setNewData(infoBeans);
    }

    /**
     * 通知抄送人 更新数据
     */
    public void notifyCCadper(List<LoginUserInfoBean> infoBeans) {
        // Always replaces the CC selection; unlike the approver version there is no append mode,
        // so the argument must hold the full CC selection.
        mSelectCCList.clear();
        mSelectCCList.addAll(infoBeans);
        getView().setCCLookAllVisible(mSelectCCList.size(), (mSelectCCList.size() > 4));
        // With four or fewer people infoBeans already equals the selection and is kept as is
        // before the add tile is appended.
        if (mSelectCCList.size() > 4) {
            infoBeans.clear();
            for (int i = 0; i < 4; i++) {
                infoBeans.add(mSelectCCList.get(i));
            }
        }
        //如果选中人员少于50 添加加号展示
        if (infoBeans.size() < 50) {
            LoginUserInfoBean infoBean = new LoginUserInfoBean();
            infoBean.setLenovoId("add");
            infoBeans.add(infoBean);
        }
        ccAdpter.setNewData(infoBeans);
    }

    /**
     * 抄送人员全部查看
     */
    public void jumpLookAllcc() {
        // Look-all receives the full selection, not the trimmed grid list.
        getView().jumpLookAllPeopleActiviy(mSelectCCList, 50);
    }

    /**
     * 审批人员全部查看
     */
    public void jumpLookAllApproval() {
        getView().jumpLookAllPeopleActiviy(mSelectApprovalList, 1);
    }

    /**
     * 选择报销类型
     */
    public void showSelectDialog() {
        List<String> data = new ArrayList<>();
        data.add("差旅费");
        data.add("住宿费");
        data.add("交通费");
        data.add("招待费");
        data.add("团建费");
        data.add("通讯费");
        data.add("其他");
        SelectDialog selectDialog = new SelectDialog(getContext(), data, false, "报销类型");
        selectDialog.show();
        selectDialog.setDataCallBack(new SelectDialog.DataCallBack() {
            @Override
            public void onDataCallBack(List<SelectBean> selectBeans) {
                StringBuilder builder = new StringBuilder();
                // Joins the chosen contents with commas and no trailing comma: picks A and B give
                // "A,B". No picks give an empty string, which postForm rejects as a missing type.
                for (int i = 0; i < selectBeans.size(); i++) {
                    if (i == (selectBeans.size() - 1)) {
                        builder.append(selectBeans.get(i).getContent());
                    } else {
                        builder.append(selectBeans.get(i).getContent() + ",");
                    }
                }
                getView().setType(builder.toString());
            }
        });
    }

    /**
     * 提交审批
     */
    public void postForm() {
        // Checks run in this order and stop at the first failure: type, reason, at least one
        // approver. CC people are optional.
        if (TextUtils.isEmpty(getView().getType())) {
            getView().showFailDialog("请选择报销类型", false);
            return;
        }
        if (TextUtils.isEmpty(getView().getReason())) {
            getView().showFailDialog("请输入报销事由", false);
            return;
        }
        if (mSelectApprovalList.size() < 1) {
            getView().showFailDialog("请添加审批人", false);
            return;
        }
        JSONObject jsonObject = new JSONObject();
        JSONArray itemArry = new JSONArray();
        JSONArray detailArry = new JSONArray();

        JSONArray approvedBy = new JSONArray();
        JSONArray cc = new JSONArray();

        //拼接items
        JSONObject typeItem = new JSONObject();
        // Each top-level field is sent as {name, value, required}.
        typeItem.put("name", "报销类型");
        typeItem.put("value", getView().getType());
        typeItem.put("required", true);
        itemArry.add(typeItem);

        JSONObject reasonItem = new JSONObject();
        reasonItem.put("name", "报销事由");
        reasonItem.put("value", getView().getReason());
        reasonItem.put("required", true);
        itemArry.add(reasonItem);

        //拼接approvedBy
        if (mSelectApprovalList != null && mSelectApprovalList.size() > 0) {
            for (int i = 0; i < mSelectApprovalList.size(); i++) {
                JSONObject object = new JSONObject();
                object.put("name", mSelectApprovalList.get(i).getName());
                object.put("code", mSelectApprovalList.get(i).getLenovoId());
                approvedBy.add(object);
            }
        }
        //拼接cc
        if (mSelectCCList != null && mSelectCCList.size() > 0) {
            for (int i = 0; i < mSelectCCList.size(); i++) {
                JSONObject object = new JSONObject();
                object.put("name", mSelectCCList.get(i).getName());
                object.put("code", mSelectCCList.get(i).getLenovoId());
                cc.add(object);
            }
        }

        //拼接detail
        for (int i = 0; i < detallAdapter.getData().size(); i++) {
            ApprovalFormItemBean itemBean = detallAdapter.getData().get(i);
            if (TextUtils.isEmpty(itemBean.getValue())) {
                getView().showFailDialog("请输入费用内容", false);
                return;
            }
            if (TextUtils.isEmpty(itemBean.getValue2())) {
                getView().showFailDialog("请输入费用时间", false);
                return;
            }
            if (TextUtils.isEmpty(itemBean.getValue3())) {
                getView().showFailDialog("请输入费用金额", false);
                return;
            }
            // Each row becomes {name, items}, where items holds content, time and amount as
            // name/value pairs under the labels set in initDatellAdapter.
            JSONObject object = new JSONObject();
            object.put("name", itemBean.getName());

            JSONArray itemsArry = new JSONArray();
            JSONObject itemJson = new JSONObject();
            itemJson.put("name", itemBean.getOneName());
            itemJson.put("value", itemBean.getValue());
            itemJson.put("required", true);
            itemsArry.add(itemJson);

            JSONObject itemJson2 = new JSONObject();
            itemJson2.put("name", itemBean.getSecondName());
            itemJson2.put("value", itemBean.getValue2());
            itemJson2.put("required", true);
            itemsArry.add(itemJson2);

            JSONObject itemJson3 = new JSONObject();
            itemJson3.put("name", itemBean.getThirdName());
            itemJson3.put("value", itemBean.getValue3());
            itemJson3.put("required", true);
            itemsArry.add(itemJson3);

            object.put("items", itemsArry);
            detailArry.add(object);
        }
        jsonObject.put("cc", cc);
        jsonObject.put("approvedBy", approvedBy);
        jsonObject.put("items", itemArry);
        // Fixed form id sent with every submission.
        jsonObject.put("formId", "5e942a9d953b8b7106a76edc");
        jsonObject.put("detail", detailArry);
        // Success shows a success dialog with true; failure shows the model's message with false,
        // as the validation dialogs do.
        approvalFormModel.postApprovalForm(jsonObject, new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                getView().showSuccessDialog("提交成功",true);
            }

            @Override
            public void onFailed(String msg, String exception) {
                getView().showFailDialog(msg,false);
            }
        });
    }
}
