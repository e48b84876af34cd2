/*
 * Renders a dynamic approval form in a RecyclerView. Each ApprovalFormItemBean's getType() becomes
 * the view type, onCreateDefViewHolder turns it into a holder with its own layout, and convert
 * dispatches by holder class to that holder's setBaseData. Holders write user input straight back
 * into the bean at their current adapter position: typed text and choices go to setValue, start or
 * single dates to setValue2, and end dates and money to setValue3. The bean list is therefore the
 * form's live state. Picking people, pictures or files, and opening "view all", is handed to
 * listener interfaces the host registers; most taps are ignored until one is set.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.ApprovalFormItemBean;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.bean.PictureBrowsingBean;
import com.lenovo.smb.smartoffice.bean.SelectBean;
import com.lenovo.smb.smartoffice.utils.DeviceUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.utils.TimeUtils;
import com.lenovo.smb.smartoffice.widget.ActionSheet;
import com.lenovo.smb.smartoffice.widget.dialog.SelectDialog;
import com.lenovo.smb.smartoffice.widget.dialog.timepicker.CalendarAndTimePickerView2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Uses BaseQuickAdapter's data-only constructor and overrides the holder factory and the view-type
 * lookup, because each row chooses its own layout.
 */
public class ApprovalFormAdapter extends BaseQuickAdapter<ApprovalFormItemBean, BaseViewHolder> {
    /**
     * View-type codes compared with ApprovalFormItemBean.getType(). getDefItemViewType returns
     * that value unchanged, so these numbers must match what the form data carries. Any other
     * value, 0 included, falls through to EmptyHolder.
     */
    private final int SINGLE_TXT = 1;
    private final int MULTI_TXT = 2;
    private final int SINGLE_SELECT = 3;
    private final int MULTI_SELECT = 4;
    private final int NUMBER = 5;
    private final int AMOUNT = 6;
    private final int DATE = 7;
    /**
     * DETAIL builds DetallsHolder, the nested list of detail entries, not DetallHolder.
     */
    private final int DATE_RANGE = 8;
    private final int DETAIL = 9;
    private final int DESCRIPTION = 10;
    /**
     * PICTURE builds the six-column picture grid. ATTACHMENT builds the vertical file list of
     * AttendanceHolder. Both read the bean's getPicPath() list and cap it at nine entries.
     */
    private final int PICTURE = 11;
    private final int ATTACHMENT = 12;
    private final int CONTACTS = 13;
    private final int ADDRESS = 14;
    private final int FORMULA = 15;
    private final int APPROVAL = 16;
    private final int CC = 17;
    private final int LEAVE = 18;
    /**
     * Count of cost-detail rows currently on screen, shared by every DetallHolder in this adapter.
     * It starts at 1 for the first row, goes up on each add and down on each delete. The delete
     * button is shown only while it is above 1.
     */
    private int deleteNumber = 1;
    /**
     * Adapter-wide backing list for the nested list inside DetallsHolder. Because it belongs to
     * the adapter rather than a holder, its entries survive rebinding and recycling. It is seeded
     * with the bound bean the first time it is found empty.
     */
    private List<ApprovalFormItemBean> approvalList = new ArrayList<>();

    /**
     * The list becomes the adapter's mData. getDefItemViewType and every holder index into it by
     * adapter position.
     */
    public ApprovalFormAdapter(List<ApprovalFormItemBean> data) {
        super(data);
    }

    /**
     * Host callbacks. Each may be null; most click paths check for null before calling, so such a
     * tap does nothing until the host registers a listener.
     */
    private OnChosseAttanceClick onChosseAttanceClick;
    private OnChossePeopleClick onChossePeopleClick;

    public void setOnChosseAttanceClick(OnChosseAttanceClick onChosseAttanceClick) {
        this.onChosseAttanceClick = onChosseAttanceClick;
    }

    /**
     * Asks the host to pick pictures or files for the row at position. count is the number of free
     * slots out of nine, that is 9 minus the entries already in getPicPath(). type is 1 from
     * attachment rows and 0 from picture rows.
     */
    public interface OnChosseAttanceClick {
        void OnChosseAttanceClick(int position, int count, int type);
    }

    private OnLookAllPeople onLookAllPeople;

    public void setOnLookAllPeople(OnLookAllPeople onLookAllPeople) {
        this.onLookAllPeople = onLookAllPeople;
    }

    /**
     * Fired from the "view all" row of a people list that has more than four members. The second
     * argument is 1 from approval rows and 50 from both kinds of CC row.
     */
    public interface OnLookAllPeople {
        void onLookAllPeople(int position, int MaxCount);
    }

    public void setOnChossePeopleClick(OnChossePeopleClick onChossePeopleClick) {
        this.onChossePeopleClick = onChossePeopleClick;
    }

    /**
     * Fired when the trailing add cell of a people grid is tapped. maxCount is 1 for approval rows
     * and 50 for both CC row kinds, the same values these rows pass to OnLookAllPeople.
     */
    public interface OnChossePeopleClick {
        void onChossePeopleClick(int position, int maxCount);
    }

    /**
     * Dispatches on the holder's runtime class, which onCreateDefViewHolder chose from the view
     * type. helper is the holder itself, so inside each setBaseData, helper and the holder's own
     * getAdapterPosition() refer to the same row. EmptyHolder has no branch here, so rows of an
     * unknown type are created but never filled.
     */
    @Override
    protected void convert(BaseViewHolder helper, ApprovalFormItemBean item) {
        if (helper instanceof SingleTxtHolder) {
            SingleTxtHolder singleTxtHolder = (SingleTxtHolder) helper;
            singleTxtHolder.setBaseData(helper, item);
        } else if (helper instanceof MultiTxtHolder) {
            MultiTxtHolder multiTxtHolder = (MultiTxtHolder) helper;
            multiTxtHolder.setBaseData(helper, item);
        } else if (helper instanceof SingleSelectHolder) {
            SingleSelectHolder singleSelectHolder = (SingleSelectHolder) helper;
            singleSelectHolder.setBaseData(helper, item);
        } else if (helper instanceof ApprovaltHolder) {
            ApprovaltHolder approvaltHolder = (ApprovaltHolder) helper;
            approvaltHolder.setBaseData(helper, item);
        } else if (helper instanceof CCtHolder) {
            CCtHolder approvaltHolder = (CCtHolder) helper;
            approvaltHolder.setBaseData(helper, item);
        } else if (helper instanceof DetallHolder) {
            DetallHolder detallHolder = (DetallHolder) helper;
            detallHolder.setBaseData(helper, item);
        } else if (helper instanceof MultiSelectHolder) {
            MultiSelectHolder multiSelectHolder = (MultiSelectHolder) helper;
            multiSelectHolder.setBaseData(helper, item);
        } else if (helper instanceof DateRangeHolder) {
            DateRangeHolder dateRangeHolder = (DateRangeHolder) helper;
            dateRangeHolder.setBaseData(helper, item);
        } else if (helper instanceof DescriptionHolder) {
            DescriptionHolder descriptionHolder = (DescriptionHolder) helper;
            descriptionHolder.setBaseData(helper, item);
        } else if (helper instanceof DateHolder) {
            DateHolder dateHolder = (DateHolder) helper;
            dateHolder.setBaseData(helper, item);
        } else if (helper instanceof NumberHolder) {
            NumberHolder numberHolder = (NumberHolder) helper;
            numberHolder.setBaseData(helper, item);
        } else if (helper instanceof AmountHolder) {
            AmountHolder amountHolder = (AmountHolder) helper;
            amountHolder.setBaseData(helper, item);
        } else if (helper instanceof PicHolder) {
            PicHolder picHolder = (PicHolder) helper;
            picHolder.setBaseData(helper, item);
        } else if (helper instanceof AttendanceHolder) {
            AttendanceHolder attendanceHolder = (AttendanceHolder) helper;
            attendanceHolder.setBaseData(helper, item);
        } else if (helper instanceof ConstanttHolder) {
            ConstanttHolder constanttHolder = (ConstanttHolder) helper;
            constanttHolder.setBaseData(helper, item);
        } else if (helper instanceof FormulaHolder) {
            FormulaHolder formulaHolder = (FormulaHolder) helper;
            formulaHolder.setBaseData(helper, item);
        } else if (helper instanceof AddressHolder) {
            AddressHolder addressHolder = (AddressHolder) helper;
            addressHolder.setBaseData(helper, item);
        } else if (helper instanceof LeaveHolder) {
            LeaveHolder leaveHolder = (LeaveHolder) helper;
            leaveHolder.setBaseData(helper, item);
        }  else if (helper instanceof DetallsHolder) {
            DetallsHolder detallsHolder = (DetallsHolder) helper;
            detallsHolder.setBaseData(helper, item);
        }

    }

    /**
     * Maps each view-type code to a holder whose layout is inflated through getItemView against
     * parent. Codes with no branch get EmptyHolder and the empty layout. That holder is never
     * bound in convert, so an unexpected type shows a blank row.
     */
    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {


        // Each branch pairs exactly one layout with one holder class. A new type needs a constant,
        // a branch here and a branch in convert.
        if (viewType == SINGLE_TXT) {//单行输入
            return new SingleTxtHolder(getItemView(R.layout.approval_item_single_text, parent));
        } else if (viewType == MULTI_TXT) {//多行输入
            return new MultiTxtHolder(getItemView(R.layout.approval_item_multi_text, parent));
        } else if (viewType == SINGLE_SELECT) {//单选
            return new SingleSelectHolder(getItemView(R.layout.approval_item_single_select, parent));
        } else if (viewType == APPROVAL) {//审批人
            return new ApprovaltHolder(getItemView(R.layout.approval_item_approval, parent));
        }  else if (viewType == CC) {//抄送人
            return new CCtHolder(getItemView(R.layout.approval_item_cc, parent));
        } else if (viewType == DETAIL) {//费用详细
            return new DetallsHolder(getItemView(R.layout.approval_item_details, parent));
         }  else if (viewType == MULTI_SELECT) {//多选
            return new MultiSelectHolder(getItemView(R.layout.approval_item_multi_select, parent));
        } else if (viewType == DATE_RANGE) {//时间段
            return new DateRangeHolder(getItemView(R.layout.approval_item_time_duration, parent));
        } else if (viewType == DESCRIPTION) {//描述说明
            return new DescriptionHolder(getItemView(R.layout.approval_item_direction, parent));
        }  else if (viewType == DATE) {//日期
            return new DateHolder(getItemView(R.layout.approval_item_date, parent));
        } else if (viewType == NUMBER) {//数量
            return new NumberHolder(getItemView(R.layout.approval_item_num, parent));
        }else if (viewType == AMOUNT) {//金额
            return new AmountHolder(getItemView(R.layout.approval_item_amount, parent));
         } else if (viewType == PICTURE) {//图片
            return new PicHolder(getItemView(R.layout.approval_item_pic, parent));
        } else if (viewType == ATTACHMENT) {//考勤
            return new AttendanceHolder(getItemView(R.layout.approval_item_attendance, parent));
         } else if (viewType == CONTACTS) {//常抄送人
            return new ConstanttHolder(getItemView(R.layout.approval_item_constant, parent));
        } else if (viewType == FORMULA) {//公式
            return new FormulaHolder(getItemView(R.layout.approval_item_formula, parent));
        }  else if (viewType == ADDRESS) {//地址
            return new AddressHolder(getItemView(R.layout.approval_item_address, parent));
         } else if (viewType == LEAVE) {//请假
            return new LeaveHolder(getItemView(R.layout.approval_item_leave, parent));
        } else {
             return new EmptyHolder(getItemView(R.layout.approval_item_empty, parent));
        }

    }

    /**
     * Returns the bean's own type as the view type with no translation, so the data source decides
     * which holder a row gets. For example, a bean of type 8 gets DateRangeHolder and one of type
     * 0 gets EmptyHolder.
     */
    @Override
    protected int getDefItemViewType(int position) {

        // position indexes mData directly; no header offset is applied here.
        ApprovalFormItemBean item = mData.get(position);
        return item.getType();
    }

    //单行文本
    private class SingleTxtHolder extends BaseViewHolder {

        /**
         * The watcher this holder last attached to et_content. RecyclerView reuses holders for
         * other rows, so setBaseData removes this watcher before adding a new one. Without that,
         * each bind would stack one more watcher on the same EditText.
         */
        private TextWatcher textWatcher;

        public SingleTxtHolder(View view) {
            super(view);
        }

        /**
         * Shows the required marker and label, sets the hint, then attaches a watcher that copies
         * every text change into the bean via setValue. Only the hint is set from the bean; the
         * field's text is not set here.
         */
        public void setBaseData(BaseViewHolder helper, ApprovalFormItemBean item) {
            // INVISIBLE rather than GONE keeps the marker's space, so labels keep the same offset
            // whether or not the field is required.
            helper.getView(R.id.iv_required).setVisibility(item.isNecessary() ? View.VISIBLE : View.INVISIBLE);
            helper.setText(R.id.tv_name, item.getName());

            EditText editText = helper.getView(R.id.et_content);
            editText.setHint(item.getPlaceholder());

            if (textWatcher != null) {
                editText.removeTextChangedListener(textWatcher);
            }
            // The watcher fetches the bean by the holder's adapter position at the time of typing,
            // not through the item passed to setBaseData. A row that has moved therefore updates
            // its current bean.
            textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    // Runs on each keystroke, so the bean always holds the full current text.
                    // Typing "ab" stores "a" and then "ab".
                    getItem(getAdapterPosition()).setValue(charSequence.toString());

                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            };
            editText.addTextChangedListener(textWatcher);

        }
    }

    //多行文本
    private class MultiTxtHolder extends BaseViewHolder {

        /**
         * Same role as in the single-line holder: kept so the next bind can detach it before
         * attaching a fresh one.
         */
        private TextWatcher textWatcher;

        public MultiTxtHolder(View view) {
            super(view);
        }

        /**
         * Same flow as the single-line holder on a multi-line layout: marker, label, hint, then
         * one watcher that stores the text with setValue on every change.
         */
        public void setBaseData(BaseViewHolder helper, ApprovalFormItemBean item) {

            helper.getView(R.id.iv_required).setVisibility(item.isNecessary() ? View.VISIBLE : View.INVISIBLE);
            helper.setText(R.id.tv_name, item.getName());

            EditText editText = helper.getView(R.id.et_content);
            editText.setHint(item.getPlaceholder());

            if (textWatcher != null) {
                editText.removeTextChangedListener(textWatcher);
            }
            textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    getItem(getAdapterPosition()).setValue(charSequence.toString());

                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            };
            editText.addTextChangedListener(textWatcher);

        }
    }

    //单选
    private class SingleSelectHolder extends BaseViewHolder {

        public SingleSelectHolder(View view) {
            super(view);
        }


        /**
         * Tapping the row opens a SelectDialog over the bean's data source, titled with the bean's
         * name. The third argument false selects single choice; MultiSelectHolder passes true. The
         * chosen entries come back through DataCallBack and are written both to tv_content and to
         * the bean's value.
         */
        public void setBaseData(BaseViewHolder helper, ApprovalFormItemBean item) {
            helper.getView(R.id.iv_required).setVisibility(item.isNecessary() ? View.VISIBLE : View.INVISIBLE);
            helper.setText(R.id.tv_name, item.getName());
            // The placeholder becomes the hint of a read-only TextView. The dialog is the only
            // thing in this holder that sets its text.
            TextView contentTv = helper.getView(R.id.tv_content);
            contentTv.setHint(item.getPlaceholder());
            helper.getView(R.id.rl_root).setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {

                    // Closes the soft keyboard so it does not stay open behind the dialog. The
                    // cast requires the adapter's Context to be an Activity.
                    hideKeyboard((Activity) mContext);

                    SelectDialog selectDialog = new SelectDialog(mContext, item.getDataSource(), false, item.getName());
                    selectDialog.show();

                    selectDialog.setDataCallBack(new SelectDialog.DataCallBack() {
                        @Override
                        public void onDataCallBack(List<SelectBean> data) {

                            // Joins the selected contents with commas and no trailing separator:
                            // ["A","B"] gives "A,B", a single entry gives "A", and an empty list
                            // gives "".
                            StringBuilder stringBuilder = new StringBuilder();
                            for (int i = 0; i < data.size(); i++) {
                                if (i == (data.size() - 1)) {
                                    stringBuilder.append(data.get(i).getContent());
                                } else {
                                    stringBuilder.append(data.get(i).getContent() + ",");
                                }

                            }
                            contentTv.setText(stringBuilder.toString());


                            // Looks the bean up by the holder's current position when the dialog
                            // returns, so the value lands on this row's bean even if rows have
                            // shifted since the dialog opened.
                            getItem(getAdapterPosition()).setValue(stringBuilder.toString());
                        }
                    });


                }
            });
        }
    }



    //审批
    private class ApprovaltHolder extends BaseViewHolder {

        public ApprovaltHolder(View view) {
            super(view);
        }


        /**
         * Builds a five-column grid showing at most four approvers plus an add cell. outPosition
         * is captured at bind time and used by every callback below. The removals below call
         * notifyDataSetChanged, which rebinds the row and captures the position again.
         */
        public void setBaseData(BaseViewHolder helper, ApprovalFormItemBean item) {
            helper.getView(R.id.iv_required).setVisibility(item.isNecessary() ? View.VISIBLE : View.INVISIBLE);
            int outPosition = getAdapterPosition();

            RecyclerView approvalRv = helper.getView(R.id.recyclerView_approval);

            TextView textView = helper.getView(R.id.tv_approval_all);
            ImageView nextIv = helper.getView(R.id.iv_toNext);
            // Both "view all" views are hidden first on every bind, so a recycled holder does not
            // keep them from a previous, longer list.
            nextIv.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
            List<LoginUserInfoBean> dataList = new ArrayList<>();
            if (item.getUserInfoBeanList() != null && item.getUserInfoBeanList().size() > 0) {

                // With more than four members, the count text is shown and the "view all" row
                // calls onLookAllPeople. Six approvers, for example, put 6 in the text while four
                // avatars appear in the grid.
                if (item.getUserInfoBeanList().size() > 4) {
                    nextIv.setVisibility(View.VISIBLE);
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(item.getUserInfoBeanList().size() + "人依次审批，查看全部");
                    helper.getView(R.id.rl_lookall).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (onLookAllPeople != null) {
                                // Passes 1 as the second argument; the CC holders pass 50 here.
                                onLookAllPeople.onLookAllPeople(outPosition, 1);
                            }

                        }
                    });
                }


                // Copies the first min(size, 4) members: two members copy both, seven copy only
                // indexes 0 to 3.
                for (int i = 0; i < (item.getUserInfoBeanList().size() > 4 ? 4 : item.getUserInfoBeanList().size()); i++) {

                    dataList.add(item.getUserInfoBeanList().get(i));

                }
            }

            // Appends a placeholder whose id is the literal "add" while there is no list or it has
            // fewer than 50 members; the click handler recognises the placeholder by that id.
            // Seven members give four avatars plus the add cell, which fills one five-column row.
            // At 50 members no add cell is shown.
            if (item.getUserInfoBeanList() == null || item.getUserInfoBeanList().size() < 50) {
                LoginUserInfoBean loginUserInfoBean = new LoginUserInfoBean();
                loginUserInfoBean.setLenovoId("add");
                dataList.add(loginUserInfoBean);
            }


            // A new inner adapter is created on every bind, and it only sees dataList, the trimmed
            // copy. Any edit must go to the bean's own list and then trigger a rebind.
            ApprovalAdpter adpter = new ApprovalAdpter(R.layout.approval_member_approval_item, dataList);
            approvalRv.setLayoutManager(LayoutManagerUtils.getGridLayoutManager(mContext, 5));
            approvalRv.setAdapter(adpter);


            adpter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {


                    LoginUserInfoBean userInfoBean = adpter.getItem(position);
                    if (view.getId() == R.id.iv_icon && userInfoBean != null) {
                        // On the placeholder, the host is asked to choose people. On a real
                        // member, that person's detail screen opens. equals is called on the id,
                        // so every member's id must be non-null.
                        if (userInfoBean.getLenovoId().equals("add")) {

                            if (onChossePeopleClick != null) {
                                onChossePeopleClick.onChossePeopleClick(outPosition, 1);
                            }
                        } else {

                            // Opens the person screen with the member's id and login name. Nothing
                            // in the form changes.
                            JumpActivityUtils.getInstance(mContext).jumpNewPersonDetailActivity(userInfoBean.getLenovoId(), userInfoBean.getLoginName());
                        }

                    } else if (view.getId() == R.id.iv_remove) {

                        // Removes the member from the bean's full list by equality, not from
                        // dataList. The whole outer adapter is then rebound, so this row rebuilds
                        // its grid, count text and add cell from the shortened list.
                        item.getUserInfoBeanList().remove(userInfoBean);
                        notifyDataSetChanged();


                    }

                }
            });

        }
    }
    //抄送人
    private class CCtHolder extends BaseViewHolder {

        public CCtHolder(View view) {
            super(view);
        }


        /**
         * Same grid logic as the approval holder, applied to the CC views: up to four avatars, a
         * "view all" row beyond four members, and an add cell under 50 members. Both callbacks
         * here receive 50 instead of 1, and the count text uses the CC wording.
         */
        public void setBaseData(BaseViewHolder helper, ApprovalFormItemBean item) {
            int outPosition = getAdapterPosition();

            RecyclerView approvalRv = helper.getView(R.id.recyclerView_cc);

            TextView textView = helper.getView(R.id.tv_cc_all);
            ImageView nextIv = helper.getView(R.id.iv_toNext_cc);
            nextIv.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
            List<LoginUserInfoBean> dataList = new ArrayList<>();
            if (item.getUserInfoBeanList() != null && item.getUserInfoBeanList().size() > 0) {

                if (item.getUserInfoBeanList().size() > 4) {
                    nextIv.setVisibility(View.VISIBLE);
                    textView.setVisibility(View.VISIBLE);
                    // The count text shows the full list size, not the four shown. Nine members
                    // show 9 with four avatars.
                    textView.setText("抄送" + item.getUserInfoBeanList().size() + "人，查看全部");
                    helper.getView(R.id.rl_lookall).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (onLookAllPeople != null) {
                                // 50 is passed, the same value the add cell below sends to
                                // onChossePeopleClick.
                                onLookAllPeople.onLookAllPeople(outPosition, 50);
                            }

                        }
                    });
                }


                for (int i = 0; i < (item.getUserInfoBeanList().size() > 4 ? 4 : item.getUserInfoBeanList().size()); i++) {

                    dataList.add(item.getUserInfoBeanList().get(i));

                }
            }

            if (item.getUserInfoBeanList() == null || item.getUserInfoBeanList().size() < 50) {
                LoginUserInfoBean loginUserInfoBean = new LoginUserInfoBean();
                loginUserInfoBean.setLenovoId("add");
                dataList.add(loginUserInfoBean);
            }

            CCAdpter
                    adpter = new CCAdpter(R.layout.approval_member_cc_item, dataList);
            approvalRv.setLayoutManager(LayoutManagerUtils.getGridLayoutManager(mContext, 5));
            approvalRv.setAdapter(adpter);


            adpter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {


                    LoginUserInfoBean userInfoBean = adpter.getItem(position);
                    if (view.getId() == R.id.iv_icon && userInfoBean != null) {
                        // The placeholder is detected by its id string, as in the approval holder.
                        // A real member opens its detail screen.
                        if (userInfoBean.getLenovoId().equals("add")) {

                            if (onChossePeopleClick != null) {
                                onChossePeopleClick.onChossePeopleClick(outPosition, 50);
                            }
                        } else {

                            JumpActivityUtils.getInstance(mContext).jumpNewPersonDetailActivity(userInfoBean.getLenovoId(), userInfoBean.getLoginName());
                        }

                    } else if (view.getId() == R.id.iv_remove) {

                        // Removes the member from the bean's full list by equality and rebuilds
                        // every row through notifyDataSetChanged.
                        item.getUserInfoBeanList().remove(userInfoBean);
                        notifyDataSetChanged();


                    }

                }
            });

        }
    }
    //常抄送人
    private class ConstanttHolder extends BaseViewHolder {

        public ConstanttHolder(View view) {
            super(view);
        }


        /**
         * Same grid logic as the CC holder, reusing its view ids and CCAdpter, with a required
         * marker added. Both callbacks pass 50. The count text uses its own "selected" wording.
         */
        public void setBaseData(BaseViewHolder helper, ApprovalFormItemBean item) {
            helper.getView(R.id.iv_required).setVisibility(item.isNecessary() ? View.VISIBLE : View.INVISIBLE);
            int outPosition = getAdapterPosition();

            RecyclerView approvalRv = helper.getView(R.id.recyclerView_cc);

            TextView textView = helper.getView(R.id.tv_cc_all);
            ImageView nextIv = helper.getView(R.id.iv_toNext_cc);
            nextIv.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
            List<LoginUserInfoBean> dataList = new ArrayList<>();
            if (item.getUserInfoBeanList() != null && item.getUserInfoBeanList().size() > 0) {

                if (item.getUserInfoBeanList().size() > 4) {
                    nextIv.setVisibility(View.VISIBLE);
                    textView.setVisibility(View.VISIBLE);
                    // Shown only when more than four members exist. The text carries the full
                    // member count.
                    textView.setText("选中"+item.getUserInfoBeanList().size() + "人，查看全部");
                    helper.getView(R.id.rl_lookall).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (onLookAllPeople != null) {
                                onLookAllPeople.onLookAllPeople(outPosition, 50);
                            }

                        }
                    });
                }


                for (int i = 0; i < (item.getUserInfoBeanList().size() > 4 ? 4 : item.getUserInfoBeanList().size()); i++) {

                    dataList.add(item.getUserInfoBeanList().get(i));

                }
            }

            if (item.getUserInfoBeanList() == null || item.getUserInfoBeanList().size() < 50) {
                LoginUserInfoBean loginUserInfoBean = new LoginUserInfoBean();
                loginUserInfoBean.setLenovoId("add");
                dataList.add(loginUserInfoBean);
            }

            CCAdpter
                    adpter = new CCAdpter(R.layout.approval_member_cc_item, dataList);
            approvalRv.setLayoutManager(LayoutManagerUtils.getGridLayoutManager(mContext, 5));
            // Turns off the inner grid's own nested scrolling so drags are handled by the outer
            // form list.
            approvalRv.setNestedScrollingEnabled(false);
            approvalRv.setAdapter(adpter);


            adpter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {


                    LoginUserInfoBean userInfoBean = adpter.getItem(position);
                    if (view.getId() == R.id.iv_icon && userInfoBean != null) {
                        if (userInfoBean.getLenovoId().equals("add")) {

                            if (onChossePeopleClick != null) {
                                onChossePeopleClick.onChossePeopleClick(outPosition, 50);
                            }
                        } else {

                            JumpActivityUtils.getInstance(mContext).jumpNewPersonDetailActivity(userInfoBean.getLenovoId(), userInfoBean.getLoginName());
                        }

                    } else if (view.getId() == R.id.iv_remove) {

                        item.getUserInfoBeanList().remove(userInfoBean);
                        notifyDataSetChanged();


                    }

                }
            });

        }
    }
    //费用明细
    private class DetallHolder extends BaseViewHolder {

        public DetallHolder(View view) {
            super(view);
        }


        /**
         * Binds one cost-detail row. The description text is stored via setValue, the amount via
         * setValue3, and a day-picker result via setValue2. It also holds the add and delete
         * buttons that insert or remove whole detail rows in the outer list.
         */
        public void setBaseData(BaseViewHolder helper, ApprovalFormItemBean item) {

            helper.setText(R.id.tv_detail, item.getName());
            EditText editText = helper.getView(R.id.et_content);
            TextView contentTv = helper.getView(R.id.tv_time_content);
            EditText moneyEt = helper.getView(R.id.et_money);
            // Each keystroke in the description field replaces the bean's value with the full
            // current text.
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    getItem(getAdapterPosition()).setValue(charSequence.toString());


                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            // The money field writes to value3, so description and amount live in separate fields
            // of the same bean.
            moneyEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    getItem(getAdapterPosition()).setValue3(charSequence.toString());
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            // Only the newest detail row carries the add button. The add and delete handlers below
            // move this flag between neighbouring beans.
            helper.setVisible(R.id.rl_add, item.isShowDetallAdd());

            // With one row the delete button stays hidden, so at least one detail row always
            // remains. Once deleteNumber exceeds 1, every detail row shows delete.
            helper.setVisible(R.id.tv_delete, deleteNumber > 1);


            // Opens the day picker to set this detail row's date.
            helper.getView(R.id.rl_time).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    hideKeyboard((Activity) mContext);

                    // Day picker. Its second callback argument is the half-day label, which is
                    // appended to the date.
                    CalendarAndTimePickerView2 calendarAndTimePickerView = new CalendarAndTimePickerView2(mContext);

                    calendarAndTimePickerView.initDayPickerView();

                    calendarAndTimePickerView.setCyclic(false);
                    calendarAndTimePickerView.setCancelable(true);

                    calendarAndTimePickerView.show();

                    calendarAndTimePickerView.setOnTimeSelectListener(new CalendarAndTimePickerView2.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, String half) {
                            long selectStartTime = date.getTime();

                            // Formats the day with the year, month and day unit characters, then
                            // two spaces and the picker's half label. The same string is shown and
                            // stored in value2.
                            contentTv.setText(TimeUtils.getFormatTimeDefault(selectStartTime, "yyyy年MM月dd日") + "  " + half);
                            getItem(getAdapterPosition()).setValue2(TimeUtils.getFormatTimeDefault(selectStartTime, "yyyy年MM月dd日") + "  " + half);

                        }
                    });

                }
            });

//            取消添加编辑
            helper.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // When the row being deleted is the last one (its number equals the row
                    // count), the row above gets the add button back. With rows 1 to 3, deleting
                    // row 3 while deleteNumber is 3 re-enables add on the row at position minus 1.
                    // The check must run before the decrement.
                    if (deleteNumber == item.getDetallNum()) {

                        getData().get(getAdapterPosition() - 1).setShowDetallAdd(true);

                    }

                    deleteNumber--;

                    // remove updates mData and notifies the removal. The full refresh afterwards
                    // rebinds every detail row so each delete button reflects the new count.
                    remove(helper.getAdapterPosition());
                    notifyDataSetChanged();
                }
            });

//            添加编辑
            helper.getView(R.id.rl_add).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Incremented first so that, once rows rebind, delete appears on every detail
                    // row.
                    deleteNumber++;

                    // This row stops being the last, so it loses the add button; the new row below
                    // takes it.
                    getItem(getAdapterPosition()).setShowDetallAdd(false);

                    //添加输入框
                    ApprovalFormItemBean approvalFormItemBean = new ApprovalFormItemBean();
                    // The new bean's number is one past this row's, and its name is the
                    // cost-details string followed by that number. Adding from row 2 creates a row
                    // numbered 3.
                    approvalFormItemBean.setDetallNum(item.getDetallNum() + 1);
                    approvalFormItemBean.setName(mContext.getResources().getString(R.string.txt_cost_details) + approvalFormItemBean.getDetallNum());
                    approvalFormItemBean.setShowDetallAdd(true);
                    approvalFormItemBean.setType("Particulars");


                    // Inserted directly after this row. The following full refresh rebinds every
                    // row so the add flags and delete buttons are redrawn.
                    addData((helper.getAdapterPosition() + 1), approvalFormItemBean);

                    notifyDataSetChanged();
                }
            });


        }
    }


    //费用明细
    private class DetallsHolder extends BaseViewHolder {

        public DetallsHolder(View view) {
            super(view);
        }


        /**
         * Shows the adapter-wide approvalList in a nested vertical list. On first bind the list is
         * seeded with this row's bean, so one entry shows from the start. Adds and deletes change
         * approvalList, write it back to the bean with setParticularsLisst, and refresh only the
         * nested adapter.
         */
        public void setBaseData(BaseViewHolder helper, ApprovalFormItemBean item) {

            if (approvalList.isEmpty()) {
                approvalList.add(item);
            }
            RecyclerView recyclerView = helper.getView(R.id.recyclerView);
            // A new nested adapter is created on each bind, but it wraps the same approvalList, so
            // entries survive the outer list rebinding this row.
            ApprovalDetailItemAdapter approvalFormAdapter = new ApprovalDetailItemAdapter(R.layout.approval_item_details_item, approvalList);


            recyclerView.setLayoutManager(LayoutManagerUtils.getLayoutVertical(mContext));
            // Nested scrolling is off, so the detail list moves with the form instead of scrolling
            // inside it.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(approvalFormAdapter);


//            添加编辑
            helper.getView(R.id.rl_add).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    approvalList.add(item);


                    // Stores the list on the row's bean so the form's data carries the detail
                    // entries. Only the nested list is refreshed, and the outer form is not
                    // rebound.
                    getItem(helper.getAdapterPosition()).setParticularsLisst(approvalList);
                    approvalFormAdapter.notifyDataSetChanged();
                }
            });

            approvalFormAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                    if (view.getId() == R.id.tv_delete) {
                        // position comes from the nested adapter and indexes approvalList
                        // directly. The list is written back to the bean afterwards, as in the add
                        // handler.
                        approvalList.remove(position);

                        getItem(helper.getAdapterPosition()).setParticularsLisst(approvalList);
                        approvalFormAdapter.notifyDataSetChanged();
                    }

                }
            });


        }
    }

    //多选
    private class MultiSelectHolder extends BaseViewHolder {

        public MultiSelectHolder(View view) {
            super(view);
        }


        /**
         * Same flow as the single-select holder, except the dialog opens with multiple choice
         * (third argument true). The chosen contents are joined with commas; picking "A", "B" and
         * "C" stores "A,B,C" via setValue and shows the same text.
         */
        public void setBaseData(BaseViewHolder helper, ApprovalFormItemBean item) {

            helper.getView(R.id.iv_required).setVisibility(item.isNecessary() ? View.VISIBLE : View.INVISIBLE);
            helper.setText(R.id.tv_name, item.getName());
            TextView contentTv = helper.getView(R.id.tv_content);
            contentTv.setHint(item.getPlaceholder());
            helper.getView(R.id.rl_root).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hideKeyboard((Activity) mContext);

                    SelectDialog selectDialog = new SelectDialog(mContext, item.getDataSource(), true, item.getName());

                    selectDialog.show();
                    selectDialog.setDataCallBack(new SelectDialog.DataCallBack() {
                        @Override
                        public void onDataCallBack(List<SelectBean> data) {

                            StringBuilder stringBuilder = new StringBuilder();
                            for (int i = 0; i < data.size(); i++) {
                                if (i == (data.size() - 1)) {
                                    stringBuilder.append(data.get(i).getContent());
                                } else {
                                    stringBuilder.append(data.get(i).getContent() + ",");
                                }


                            }
                            // The joined string is the only form of the selection kept: it is
                            // shown here and then stored in the bean.
                            contentTv.setText(stringBuilder.toString());

                            getItem(getAdapterPosition()).setValue(stringBuilder.toString());

                        }
                    });

                }
            });
        }
    }


    //时间段
    private class DateRangeHolder extends BaseViewHolder {

        public DateRangeHolder(View view) {
            super(view);
        }


        /**
         * Two tappable rows pick a start and an end. The start is stored in value2 and the end in
         * value3, each as a string whose format getFormatter() selects: date with hours and
         * minutes, date only, or, for any other formatter, date plus the picker's half-day label.
         * equals is called on getFormatter(), so it must be non-null.
         */
        public void setBaseData(BaseViewHolder helper, ApprovalFormItemBean item) {
            TextView startTimeTv = helper.getView(R.id.tv_start_time);
            TextView endTimeTv = helper.getView(R.id.tv_end_time);
            // Start and end hints come from two separate placeholder fields of the bean rather
            // than getPlaceholder().
            startTimeTv.setHint(item.getFirstplaceholer());
            endTimeTv.setHint(item.getSecplaceholer());
            TextView durationTv = helper.getView(R.id.tv_time_duration);
            helper.getView(R.id.rl_start_time).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    hideKeyboard((Activity) mContext);

                    // A fresh picker is built on each tap, so its listener only ever serves this
                    // one selection.
                    CalendarAndTimePickerView2 calendarAndTimePickerView = new CalendarAndTimePickerView2(mContext);

                    if (item.getFormatter().equals("年-月-日  时:分")) {
                        calendarAndTimePickerView.initTimePickerView();

                        calendarAndTimePickerView.setCyclic(false);
                        calendarAndTimePickerView.setCancelable(true);

                        calendarAndTimePickerView.show();

                        calendarAndTimePickerView.setOnTimeSelectListener(new CalendarAndTimePickerView2.OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, String half) {
                                long selectStartTime = date.getTime();

                                startTimeTv.setText(TimeUtils.getFormatTimeDefault(selectStartTime, "yyyy-MM-dd HH:mm"));
                                getItem(getAdapterPosition()).setValue2(TimeUtils.getFormatTimeDefault(selectStartTime, "yyyy-MM-dd HH:mm"));

                            }
                        });

                    } else if (item.getFormatter().equals("年-月-日")) {
                        calendarAndTimePickerView.setCyclic(false);
                        calendarAndTimePickerView.setCancelable(true);

                        calendarAndTimePickerView.show();

                        calendarAndTimePickerView.setOnTimeSelectListener(new CalendarAndTimePickerView2.OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, String half) {
                                long selectStartTime = date.getTime();

                                startTimeTv.setText(TimeUtils.getFormatTimeDefault(selectStartTime, "yyyy-MM-dd"));
                                getItem(getAdapterPosition()).setValue2(TimeUtils.getFormatTimeDefault(selectStartTime, "yyyy-MM-dd"));
                            }
                        });
                    } else {
                        // Any other formatter, unknown strings included, uses the day picker. The
                        // stored string is yyyy-MM-dd, two spaces, then the half label.
                        calendarAndTimePickerView.initDayPickerView();

                        calendarAndTimePickerView.setCyclic(false);
                        calendarAndTimePickerView.setCancelable(true);

                        calendarAndTimePickerView.show();

                        calendarAndTimePickerView.setOnTimeSelectListener(new CalendarAndTimePickerView2.OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, String half) {
                                long selectStartTime = date.getTime();

                                startTimeTv.setText(TimeUtils.getFormatTimeDefault(selectStartTime, "yyyy-MM-dd") + "  " + half);
                                getItem(getAdapterPosition()).setValue2(TimeUtils.getFormatTimeDefault(selectStartTime, "yyyy-MM-dd") + "  " + half);


                            }
                        });
                    }


                }
            });

            // Mirror of the start handler: the same three formatter branches, writing to the end
            // text view and to value3.
            helper.getView(R.id.rl_end_time).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hideKeyboard((Activity) mContext);

                    CalendarAndTimePickerView2 calendarAndTimePickerView = new CalendarAndTimePickerView2(mContext);

                    if (item.getFormatter().equals("年-月-日  时:分")) {
                        calendarAndTimePickerView.initTimePickerView();
                        calendarAndTimePickerView.setCyclic(false);
                        calendarAndTimePickerView.setCancelable(true);

                        calendarAndTimePickerView.show();

                        calendarAndTimePickerView.setOnTimeSelectListener(new CalendarAndTimePickerView2.OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, String half) {
                                long selectStartTime = date.getTime();

                                endTimeTv.setText(TimeUtils.getFormatTimeDefault(selectStartTime, "yyyy-MM-dd HH:mm"));
                                // End values go to value3; start values went to value2. A reader
                                // of the form must use this pairing.
                                getItem(getAdapterPosition()).setValue3(TimeUtils.getFormatTimeDefault(selectStartTime, "yyyy-MM-dd HH:mm"));
                            }
                        });

                    } else if (item.getFormatter().equals("年-月-日")) {
                        calendarAndTimePickerView.setCyclic(false);
                        calendarAndTimePickerView.setCancelable(true);

                        calendarAndTimePickerView.show();

                        calendarAndTimePickerView.setOnTimeSelectListener(new CalendarAndTimePickerView2.OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, String half) {
                                long selectStartTime = date.getTime();

                                endTimeTv.setText(TimeUtils.getFormatTimeDefault(selectStartTime, "yyyy-MM-dd"));
                                getItem(getAdapterPosition()).setValue3(TimeUtils.getFormatTimeDefault(selectStartTime, "yyyy-MM-dd"));
                            }
                        });
                    } else {
                        calendarAndTimePickerView.initDayPickerView();
                        calendarAndTimePickerView.setCyclic(false);
                        calendarAndTimePickerView.setCancelable(true);
                        calendarAndTimePickerView.show();

                        calendarAndTimePickerView.setOnTimeSelectListener(new CalendarAndTimePickerView2.OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, String half) {
                                long selectStartTime = date.getTime();

                                endTimeTv.setText(TimeUtils.getFormatTimeDefault(selectStartTime, "yyyy-MM-dd") + "  " + half);
                                // Same date-plus-half format as the start's third branch, so start
                                // and end strings compare in the same shape.
                                getItem(getAdapterPosition()).setValue3(TimeUtils.getFormatTimeDefault(selectStartTime, "yyyy-MM-dd") + "  " + half);

                            }
                        });
                    }

                }
            });


        }
    }


    //说明描述
    private class DescriptionHolder extends BaseViewHolder {

        public DescriptionHolder(View view) {
            super(view);
        }


        /**
         * Display-only row that shows the bean's name as explanatory text. Nothing is written back
         * to the bean.
         */
        public void setBaseData(BaseViewHolder helper, ApprovalFormItemBean item) {

            helper.setText(R.id.tv_direction, item.getName());

        }
    }
    // 空的viewholder
    private class EmptyHolder extends BaseViewHolder {

        public EmptyHolder(View view) {
            super(view);
        }


        /**
         * convert has no branch for this holder, so this method is not reached. Rows of an
         * unrecognised type keep the inflated empty layout.
         */
        public void setBaseData(BaseViewHolder helper, ApprovalFormItemBean item) {


        }
    }
    //日期
    private class DateHolder extends BaseViewHolder {

        public DateHolder(View view) {
            super(view);
        }


        /**
         * One tappable row with the same three formatter branches as the range holder, storing the
         * single date in value2. The view with id et_content is used here as a TextView and is
         * only filled from the picker.
         */
        public void setBaseData(BaseViewHolder helper, ApprovalFormItemBean item) {
            helper.getView(R.id.iv_required).setVisibility(item.isNecessary() ? View.VISIBLE : View.INVISIBLE);
            helper.setText(R.id.tv_name, item.getName());
            TextView contentTv = helper.getView(R.id.et_content);
            contentTv.setHint(item.getPlaceholder());

            helper.getView(R.id.rl_date).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    hideKeyboard((Activity) mContext);

                    CalendarAndTimePickerView2 calendarAndTimePickerView = new CalendarAndTimePickerView2(mContext);

                    // The formatter string picks the picker and output format: date with minutes,
                    // date only, or date plus half label.
                    if (item.getFormatter().equals("年-月-日  时:分")) {
                        calendarAndTimePickerView.initTimePickerView();
                        calendarAndTimePickerView.setCyclic(false);
                        calendarAndTimePickerView.setCancelable(true);

                        calendarAndTimePickerView.show();

                        calendarAndTimePickerView.setOnTimeSelectListener(new CalendarAndTimePickerView2.OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, String half) {
                                long selectStartTime = date.getTime();

                                contentTv.setText(TimeUtils.getFormatTimeDefault(selectStartTime, "yyyy-MM-dd HH:mm"));
                                // The displayed text and the stored value2 are the same formatted
                                // string.
                                getItem(getAdapterPosition()).setValue2(TimeUtils.getFormatTimeDefault(selectStartTime, "yyyy-MM-dd HH:mm"));
                            }
                        });

                    } else if (item.getFormatter().equals("年-月-日")) {
                        calendarAndTimePickerView.setCyclic(false);
                        calendarAndTimePickerView.setCancelable(true);

                        calendarAndTimePickerView.show();

                        calendarAndTimePickerView.setOnTimeSelectListener(new CalendarAndTimePickerView2.OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, String half) {
                                long selectStartTime = date.getTime();

                                contentTv.setText(TimeUtils.getFormatTimeDefault(selectStartTime, "yyyy-MM-dd"));
                                getItem(getAdapterPosition()).setValue2(TimeUtils.getFormatTimeDefault(selectStartTime, "yyyy-MM-dd"));
                            }
                        });
                    } else {
                        calendarAndTimePickerView.initDayPickerView();
                        calendarAndTimePickerView.setCyclic(false);
                        calendarAndTimePickerView.setCancelable(true);
                        calendarAndTimePickerView.show();

                        calendarAndTimePickerView.setOnTimeSelectListener(new CalendarAndTimePickerView2.OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, String half) {
                                long selectStartTime = date.getTime();

                                contentTv.setText(TimeUtils.getFormatTimeDefault(selectStartTime, "yyyy-MM-dd") + "  " + half);
                                // For the fallback branch the half label follows two spaces, the
                                // same shape as DateRangeHolder's.
                                getItem(getAdapterPosition()).setValue2(TimeUtils.getFormatTimeDefault(selectStartTime, "yyyy-MM-dd") + "  " + half);

                            }
                        });
                    }

                }
            });


        }
    }

    //数量
    private class NumberHolder extends BaseViewHolder {

        private TextWatcher textWatcher;

        public NumberHolder(View view) {
            super(view);
        }


        /**
         * Same single-watcher pattern as the text holders, plus keyboard selection: "float" allows
         * a decimal point and "integer" allows digits only. For a null or any other keyboard type
         * setInputType is not called here, so the field keeps the input type it already had.
         */
        public void setBaseData(BaseViewHolder helper, ApprovalFormItemBean item) {

            helper.setText(R.id.tv_name, item.getName());
            helper.getView(R.id.iv_required).setVisibility(item.isNecessary() ? View.VISIBLE : View.INVISIBLE);

            EditText contentTv = helper.getView(R.id.et_content);
            if (item.getKeyboardType() != null) {
                if (item.getKeyboardType().equals("float")) {
                    contentTv.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                } else if (item.getKeyboardType().equals("integer")) {
                    // Digits only, with no decimal point.
                    contentTv.setInputType(InputType.TYPE_CLASS_NUMBER);
                }

            }
            contentTv.setHint(item.getPlaceholder());

            if (textWatcher != null) {
                contentTv.removeTextChangedListener(textWatcher);
            }
            textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    // The raw text is stored as typed; no numeric parsing or range check happens
                    // here.
                    getItem(getAdapterPosition()).setValue(charSequence.toString());

                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            };
            contentTv.addTextChangedListener(textWatcher);


        }
    }

    //附件考勤
    private class AttendanceHolder extends BaseViewHolder {

        public AttendanceHolder(View view) {
            super(view);
        }


        /**
         * Lists the bean's files vertically, with two ways to add: iv_add while the list is empty
         * and rl_add while it holds 1 to 8 entries. At nine entries both are hidden. Each asks the
         * host for 9 minus the current count with type 1, so three files request up to six more.
         * getPicPath() must be non-null.
         */
        public void setBaseData(BaseViewHolder helper, ApprovalFormItemBean item) {
            helper.getView(R.id.iv_required).setVisibility(item.isNecessary() ? View.VISIBLE : View.INVISIBLE);
            helper.setVisible(R.id.iv_add, item.getPicPath().isEmpty());
            // The two add controls never show together: empty shows only iv_add, and 1 to 8
            // entries show only rl_add.
            helper.setVisible(R.id.rl_add, item.getPicPath().size() > 0 && item.getPicPath().size() < 9);
            helper.getView(R.id.iv_add).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (onChosseAttanceClick != null) {
                        onChosseAttanceClick.OnChosseAttanceClick(helper.getAdapterPosition(), (9 - item.getPicPath().size()), 1);
                    }

                }
            });
            helper.getView(R.id.rl_add).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (onChosseAttanceClick != null) {
                        onChosseAttanceClick.OnChosseAttanceClick(helper.getAdapterPosition(), (9 - item.getPicPath().size()), 1);
                    }

                }
            });
            RecyclerView recyclerView = helper.getView(R.id.recyclerView);
            // Nested scrolling is off so the file list scrolls with the form.
            recyclerView.setNestedScrollingEnabled(false);

            // The nested adapter wraps the bean's own list, so a removal made through
            // showDeleteDialog is what the rebind displays.
            ApprovalFileAdapter adpter = new ApprovalFileAdapter(R.layout.item_approval_file_item, item.getPicPath());
            recyclerView.setLayoutManager(LayoutManagerUtils.getLayoutVertical(mContext));
            recyclerView.setAdapter(adpter);


            adpter.setOnItemChildClickListener(new OnItemChildClickListener() {


                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                    PictureBrowsingBean picPath = adpter.getItem(position);

                    if (view.getId() == R.id.rl_content) {
                        // Tapping a file's content area offers deletion only; no preview is opened
                        // here.
                        showDeleteDialog(item, picPath);
                    }


                }
            });


        }


    }

    //图片
    private class PicHolder extends BaseViewHolder {

        public PicHolder(View view) {
            super(view);
        }


        /**
         * Shows up to nine pictures in a six-column grid. The grid reads a copy of getPicPath(),
         * with a PictureBrowsingBean of empty path appended while fewer than nine exist; that
         * blank cell acts as the add button. Four pictures make five cells, and nine make nine
         * with no add cell.
         */
        public void setBaseData(BaseViewHolder helper, ApprovalFormItemBean item) {
            helper.getView(R.id.iv_required).setVisibility(item.isNecessary() ? View.VISIBLE : View.INVISIBLE);
            // A copy is used so the blank add cell never enters the bean's real picture list.
            List<PictureBrowsingBean> dataList = new ArrayList<>();
            dataList.addAll(item.getPicPath());

            if (item.getPicPath().size() < 9) {
                dataList.add(new PictureBrowsingBean(""));
            }

            RecyclerView recyclerView = helper.getView(R.id.recyclerView);

            ApprovalPicAdapter adpter = new ApprovalPicAdapter(R.layout.item_approval_pic_item, dataList);

            recyclerView.setLayoutManager(LayoutManagerUtils.getGridLayoutManager(mContext, 6));
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(adpter);


            adpter.setOnItemChildClickListener(new OnItemChildClickListener() {


                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                    PictureBrowsingBean picPath = adpter.getItem(position);

                    // Removal on an index works in the bean's list as well because the blank cell
                    // is always last. The bean list is edited, the outer adapter is refreshed, and
                    // the inner adapter drops the same cell.
                    if (view.getId() == R.id.iv_remove) {
                        item.getPicPath().remove(position);
                        notifyDataSetChanged();
                        adpter.remove(position);
                    } else if (view.getId() == R.id.iv_icon) {
                        // Only the blank cell passes checkNull here. It asks the host for 9 minus
                        // the current count with type 0, so with four pictures it requests up to
                        // five. Tapping a real picture does nothing in this handler.
                        if (checkNull(picPath)) {
                            onChosseAttanceClick.OnChosseAttanceClick(helper.getAdapterPosition(), (9 - item.getPicPath().size()), 0);
                        }
                    }


                }
            });


        }


    }


    /**
     * && binds tighter than ||, so this returns picPath == null || (original is empty && a
     * listener is set). A bean with an empty original and a registered listener gives true; a bean
     * with a real path gives false.
     */
    private boolean checkNull(PictureBrowsingBean picPath) {
        return picPath == null || TextUtils.isEmpty(picPath.getOriginal()) && onChosseAttanceClick != null;
    }

    //金额
    private class AmountHolder extends BaseViewHolder {

        private TextWatcher textWatcher;

        public AmountHolder(View view) {
            super(view);
        }


        /**
         * Same as the number holder, except the hint is set before the keyboard type. Input is
         * stored with setValue on every change.
         */
        public void setBaseData(BaseViewHolder helper, ApprovalFormItemBean item) {
            helper.setText(R.id.tv_name, item.getName());
            helper.getView(R.id.iv_required).setVisibility(item.isNecessary() ? View.VISIBLE : View.INVISIBLE);

            EditText contentTv = helper.getView(R.id.et_content);
            contentTv.setHint(item.getPlaceholder());

            // "float" allows a decimal point and "integer" allows digits only. Any other value
            // leaves the input type unchanged.
            if (item.getKeyboardType() != null) {
                if (item.getKeyboardType().equals("float")) {
                    contentTv.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                } else if (item.getKeyboardType().equals("integer")) {
                    // Digits only.
                    contentTv.setInputType(InputType.TYPE_CLASS_NUMBER);
                }

            }
            if (textWatcher != null) {
                contentTv.removeTextChangedListener(textWatcher);
            }
            textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    getItem(getAdapterPosition()).setValue(charSequence.toString());

                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            };
            contentTv.addTextChangedListener(textWatcher);


        }
    }


    //公式
    private class FormulaHolder extends BaseViewHolder {

        public FormulaHolder(View view) {
            super(view);
        }


        /**
         * Display-only row showing the bean's computed result, or "0.00" when the result is null.
         * Nothing is written back.
         */
        public void setBaseData(BaseViewHolder helper, ApprovalFormItemBean item) {

            helper.setText(R.id.tv_name, item.getName());

            TextView textView = helper.getView(R.id.tv_content);
            textView.setText(item.getResult()==null?"0.00":item.getResult());
        }
    }

    //显示地址
    private class AddressHolder extends BaseViewHolder {

        private TextWatcher textWatcher;

        public AddressHolder(View view) {
            super(view);
        }


        /**
         * Free-text address entry using the same single-watcher pattern as the text holders,
         * storing the text via setValue.
         */
        public void setBaseData(BaseViewHolder helper, ApprovalFormItemBean item) {
            helper.setText(R.id.tv_name, item.getName());
            helper.getView(R.id.iv_required).setVisibility(item.isNecessary() ? View.VISIBLE : View.INVISIBLE);
            EditText contentTv = helper.getView(R.id.et_content);
            contentTv.setHint(item.getPlaceholder());

            if (textWatcher != null) {
                contentTv.removeTextChangedListener(textWatcher);
            }
            textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    getItem(getAdapterPosition()).setValue(charSequence.toString());

                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            };
            contentTv.addTextChangedListener(textWatcher);

        }
    }

    // 请假类型
    private class LeaveHolder extends BaseViewHolder {

        public LeaveHolder(View view) {
            super(view);
        }


        /**
         * Shows a fixed label, not the bean's name, with start and end pickers that follow
         * DateRangeHolder exactly: value2 for the start and value3 for the end, formatted
         * according to getFormatter(). The root row's click listener is empty, so tapping the row
         * itself does nothing.
         */
        public void setBaseData(BaseViewHolder helper, ApprovalFormItemBean item) {

            helper.setText(R.id.tv_name, "请假类型");
            TextView startTimeTv = helper.getView(R.id.tv_start_time);
            TextView endTimeTv = helper.getView(R.id.tv_end_time);

            TextView contentTv = helper.getView(R.id.tv_content);

            TextView durationTv = helper.getView(R.id.tv_time_duration);
            helper.getView(R.id.rl_root).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            helper.getView(R.id.rl_start_time).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    hideKeyboard((Activity) mContext);

                    CalendarAndTimePickerView2 calendarAndTimePickerView = new CalendarAndTimePickerView2(mContext);

                    // The branch choice by formatter string matches DateRangeHolder and
                    // DateHolder, giving the same three output formats.
                    if (item.getFormatter().equals("年-月-日  时:分")) {
                        calendarAndTimePickerView.initTimePickerView();
                        calendarAndTimePickerView.setCyclic(false);
                        calendarAndTimePickerView.setCancelable(true);

                        calendarAndTimePickerView.show();

                        calendarAndTimePickerView.setOnTimeSelectListener(new CalendarAndTimePickerView2.OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, String half) {
                                long selectStartTime = date.getTime();

                                startTimeTv.setText(TimeUtils.getFormatTimeDefault(selectStartTime, "yyyy-MM-dd HH:mm"));
                                getItem(getAdapterPosition()).setValue2(TimeUtils.getFormatTimeDefault(selectStartTime, "yyyy-MM-dd HH:mm"));
                            }
                        });

                    } else if (item.getFormatter().equals("年-月-日")) {
                        calendarAndTimePickerView.setCyclic(false);
                        calendarAndTimePickerView.setCancelable(true);

                        calendarAndTimePickerView.show();

                        calendarAndTimePickerView.setOnTimeSelectListener(new CalendarAndTimePickerView2.OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, String half) {
                                long selectStartTime = date.getTime();

                                startTimeTv.setText(TimeUtils.getFormatTimeDefault(selectStartTime, "yyyy-MM-dd"));
                                getItem(getAdapterPosition()).setValue2(TimeUtils.getFormatTimeDefault(selectStartTime, "yyyy-MM-dd"));
                            }
                        });
                    } else {
                        calendarAndTimePickerView.initDayPickerView();
                        calendarAndTimePickerView.setCyclic(false);
                        calendarAndTimePickerView.setCancelable(true);
                        calendarAndTimePickerView.show();

                        calendarAndTimePickerView.setOnTimeSelectListener(new CalendarAndTimePickerView2.OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, String half) {
                                long selectStartTime = date.getTime();

                                startTimeTv.setText(TimeUtils.getFormatTimeDefault(selectStartTime, "yyyy-MM-dd") + "  " + half);
                                // The fallback format is the date, two spaces, then the half
                                // label, stored as the leave start.
                                getItem(getAdapterPosition()).setValue2(TimeUtils.getFormatTimeDefault(selectStartTime, "yyyy-MM-dd") + "  " + half);


                            }
                        });
                    }


                }
            });

            helper.getView(R.id.rl_end_time).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hideKeyboard((Activity) mContext);

                    CalendarAndTimePickerView2 calendarAndTimePickerView = new CalendarAndTimePickerView2(mContext);

                    if (item.getFormatter().equals("年-月-日  时:分")) {
                        calendarAndTimePickerView.initTimePickerView();
                        calendarAndTimePickerView.setCyclic(false);
                        calendarAndTimePickerView.setCancelable(true);

                        calendarAndTimePickerView.show();

                        calendarAndTimePickerView.setOnTimeSelectListener(new CalendarAndTimePickerView2.OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, String half) {
                                long selectStartTime = date.getTime();

                                endTimeTv.setText(TimeUtils.getFormatTimeDefault(selectStartTime, "yyyy-MM-dd HH:mm"));
                                // The end time is stored in value3, as in the range holder.
                                getItem(getAdapterPosition()).setValue3(TimeUtils.getFormatTimeDefault(selectStartTime, "yyyy-MM-dd HH:mm"));
                            }
                        });

                    } else if (item.getFormatter().equals("年-月-日")) {
                        calendarAndTimePickerView.setCyclic(false);
                        calendarAndTimePickerView.setCancelable(true);

                        calendarAndTimePickerView.show();

                        calendarAndTimePickerView.setOnTimeSelectListener(new CalendarAndTimePickerView2.OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, String half) {
                                long selectStartTime = date.getTime();

                                endTimeTv.setText(TimeUtils.getFormatTimeDefault(selectStartTime, "yyyy-MM-dd"));
                                getItem(getAdapterPosition()).setValue3(TimeUtils.getFormatTimeDefault(selectStartTime, "yyyy-MM-dd"));
                            }
                        });
                    } else {
                        calendarAndTimePickerView.initDayPickerView();
                        calendarAndTimePickerView.setCyclic(false);
                        calendarAndTimePickerView.setCancelable(true);
                        calendarAndTimePickerView.show();

                        calendarAndTimePickerView.setOnTimeSelectListener(new CalendarAndTimePickerView2.OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, String half) {
                                long selectStartTime = date.getTime();

                                endTimeTv.setText(TimeUtils.getFormatTimeDefault(selectStartTime, "yyyy-MM-dd") + "  " + half);
                                getItem(getAdapterPosition()).setValue3(TimeUtils.getFormatTimeDefault(selectStartTime, "yyyy-MM-dd") + "  " + half);

                            }
                        });
                    }

                }
            });


        }
    }

    /**
     * Shows an action sheet with a single delete entry. Choosing it removes picPath from the
     * bean's list by equality and rebinds the whole adapter. If picPath is no longer in the list,
     * the removal changes nothing but the refresh still runs.
     */
    public void showDeleteDialog(ApprovalFormItemBean item, PictureBrowsingBean picPath) {
        new ActionSheet(mContext).
                addMenuItem(mContext.getResources().
                                getString(R.string.txt_delete), ActionSheet.SheetItemColor.Pale_Red).
                setMenuListener(new ActionSheet.MenuListener() {

                    @Override
                    public void onItemSelected(int itemPosition, String itemTitle) {
                        // The selected title is compared with the same string resource used to
                        // build the entry, so the menu text and this check stay in step.
                        if (itemTitle.equals(mContext.getResources().getString(R.string.txt_delete))) {
                            item.getPicPath().remove(picPath);
                            notifyDataSetChanged();
                        }
                    }
                }).show();
    }

    /**
     * Hides the soft keyboard only when DeviceUtils reports it shown, so calling this with the
     * keyboard closed does nothing.
     */
    public void hideKeyboard(Activity activity) {
        if (DeviceUtils.isSoftInputShow(activity)) {
            DeviceUtils.hideKeyboard(activity);
        }
    }
}
