/*
 * Drives a schedule detail screen. init picks the schedule id from the view, attaches a
 * participant adapter and requests details. A successful load runs setData, which fills every view
 * field, rebuilds the participant list with the sponsor first, and decides which action controls
 * to show. The loaded ScheduleBean in mBean and the participant rows in mItems are shared state
 * read by later actions: menu building, group-chat picking, device sync, accept or reject with a
 * notice to the sponsor, and deletion, which for the sponsor also revokes the room booking.
 * Several of these actions return early while mBean is still null.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.MeetingDetailsAdapter;
import com.lenovo.smb.smartoffice.bean.EntryListBean;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.bean.MenuBean;
import com.lenovo.smb.smartoffice.bean.ScheduleBean;
import com.lenovo.smb.smartoffice.bean.ThinkPlusLittleAssistantBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnBottomDialogListener;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.MeetingModel;
import com.lenovo.smb.smartoffice.model.impl.DisplayNameModelImpl;
import com.lenovo.smb.smartoffice.model.impl.RoomFinderModel;
import com.lenovo.smb.smartoffice.model.impl.ScheduleModeImpl;
import com.lenovo.smb.smartoffice.utils.DialogUtils;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.utils.LodingUtil;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.PushThinkPlusMsgUtils;
import com.lenovo.smb.smartoffice.utils.TimeUtils;
import com.lenovo.smb.smartoffice.utils.ToastUtils;
import com.lenovo.smb.smartoffice.view.IScheduleDetailsView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Presenter for IScheduleDetailsView; every screen update goes through getView(), and string
 * lookups go through getString.
 */
public class ScheduleDetailPresenter extends BasePresenterImpl<IScheduleDetailsView> {


    /**
     * Handles the schedule query, delete and accept calls; the query and delete calls are keyed by
     * meetingId.
     */
    private final ScheduleModeImpl meetingDetailsModel;
    /**
     * Set once in init and reused by getMeetingDetails and deleteCalender; it is null until init
     * runs.
     */
    private String meetingId;
    /**
     * Holds the most recently shown confirmation dialog so its cancel listener can dismiss it;
     * showDeleteMenu and showShanDialog each overwrite it.
     */
    private Dialog alertDialog = null;
    /**
     * Menu labels for the sponsor of a schedule that is not overdue. They are index-aligned with
     * strIdCreatImage, and getMenuList pairs the two arrays by index, so both must keep the same
     * length and order.
     */
    private int[] strIdCreat = new int[]{R.string.txt_create_group_chat, R.string.edit_conference_schedule, R.string.txt_delete_for_schedule};
    private int[] strIdCreatImage = new int[]{R.mipmap.icon_cretegroup_popu, R.mipmap.icon_edit_popu, R.mipmap.icon_delete_popu};
    /**
     * Reduced menu without the edit entry, used for everyone else; index-aligned with strImgId in
     * the same way.
     */
    private int[] strId = new int[]{R.string.txt_create_group_chat, R.string.txt_delete_for_schedule};
    private int[] strImgId = new int[]{R.mipmap.icon_cretegroup_popu, R.mipmap.icon_delete_popu};
    /**
     * Last schedule returned by the server; it stays null until the first successful load.
     */
    private ScheduleBean mBean;
    private MeetingDetailsAdapter mAdapter;
    /**
     * All participant rows with the sponsor first; the adapter may show only the first five of
     * them.
     */
    private List<LoginUserInfoBean> mItems;
    /**
     * Declared as MeetingModel but backed by RoomFinderModel; used for device sync and for
     * revoking the room booking.
     */
    private MeetingModel meetingModel;
    private final DisplayNameModelImpl displayNameModel;

    public ScheduleBean getmBean() {
        return mBean;
    }

    /**
     * The models are created here, but the adapter and meetingId are only set in init, so init
     * must run before any loading.
     */
    public ScheduleDetailPresenter(Context content) {
        super(content);
        meetingDetailsModel = new ScheduleModeImpl(content);
        displayNameModel = new DisplayNameModelImpl(getContext());
        meetingModel = new RoomFinderModel(getContext());
    }

    public void init() {
        // Type 1 takes the id from the notification getter; every other type reads it from the
        // normal launch intent.
        if (getView().getMeetingType() == 1) {
            meetingId = getView().getNotifyMeetingId();
        } else {
            meetingId = getView().getIntentMeetingId();
        }
        mAdapter = new MeetingDetailsAdapter(R.layout.item_meeting_details, null);
        getView().setAdapter(mAdapter, LayoutManagerUtils.getLayoutVertical(getContext()));
        // Clicks read rows straight from mAdapter, which holds at most the first five
        // participants, so a position always falls within that shown sublist.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                JumpActivityUtils.getInstance(getContext()).jumpNewPersonDetailActivity(mAdapter.getItem(position).getLenovoId(), mAdapter.getItem(position).getName());
            }
        });
        // This loading dialog is dismissed in both the success and failure callbacks of
        // getMeetingDetails.
        LodingUtil.showCompressDialog(getContext());
        getMeetingDetails();
    }

    /**
     * Also called after accept or reject to refresh the screen; each success replaces mBean
     * through setData.
     */
    public void getMeetingDetails() {
        meetingDetailsModel.queryScheduleDetails(meetingId, new OnResponseListener<ScheduleBean>() {
            @Override
            public void onSuccess(ScheduleBean bean) {
                LodingUtil.dismissCompressDialog();
                LogUtils.e("getMeetingDetails()", bean.toString());
                setData(bean);
            }

            @Override
            public void onFailed(String msg, String tag) {
                LodingUtil.dismissCompressDialog();
                getView().showFailing(msg);
            }
        });
    }


    /**
     * A null result leaves mBean and the view unchanged.
     */
    private void setData(ScheduleBean bean) {
        if (bean == null) return;
        mBean = bean;
        getView().setMeetingTitle(bean.getScheduleName());
        getView().setMeetingSDate(TimeUtils.getRoomData(getContext(), bean.getStartDateTime(), false));
        getView().setMeetingEDate(TimeUtils.getRoomData(getContext(), bean.getEndDateTime(), false));

        getView().setMeetingDescribe(TextUtils.isEmpty(bean.getMeetingDesc()) ? "" : bean.getMeetingDesc());

        getView().setMeetAddress(bean.getMeetingPlace());
        getView().setImageIcon(bean.isNetMeeting());
        // The meeting number row appears only for a network meeting tied to a device; a missing
        // PMI shows an empty number rather than hiding the row.
        if (!TextUtils.isEmpty(bean.getDeviceNo()) && bean.isNetMeeting()) {
            getView().setMeetingNumberVisib(true);
            if (!TextUtils.isEmpty(bean.getMeetingPmi())) {
                getView().setMeetingNumber(bean.getMeetingPmi());
            } else {
                getView().setMeetingNumber("");
            }

        } else {
            getView().setMeetingNumberVisib(false);
        }
        // Only reminder values 0, 5, 15 and 30 have a label; any other value, such as 10, shows
        // the no-reminder text.
        if (mBean.getRemind() == 0) {
            getView().setRemindTime(getString(R.string.txt_remind_start));
        } else if (mBean.getRemind() == 5) {
            getView().setRemindTime("5" + getString(R.string.txt_remind_minute));
        } else if (mBean.getRemind() == 15) {
            getView().setRemindTime("15" + getString(R.string.txt_remind_minute));
        } else if (mBean.getRemind() == 30) {
            getView().setRemindTime("30" + getString(R.string.txt_remind_minute));
        } else {
            getView().setRemindTime(getString(R.string.txt_remind_null));
        }

        int zjJoin = 0;
        // The sponsor's own join state is read while the sponsor's entries are removed, and
        // becomes the sponsor row's join state.
        // The sponsor is re-inserted at the head of the list below
        for(Iterator<EntryListBean> iterator = mBean.getEntryList().iterator(); iterator.hasNext();){
            EntryListBean entry = iterator.next();
            if (!TextUtils.isEmpty(entry.getLenovoId()) && entry.getLenovoId().equals(mBean.getMeetingSponsor())) {
                zjJoin = entry.getJoin();
                iterator.remove();
            }
        }
        // If the sponsor was not in the list, zjJoin stays 0 and the new row still carries the
        // sponsor's id and name. If the sponsor appeared more than once, every copy is removed and
        // the join state of the last one wins.
        EntryListBean entryListBean = new EntryListBean();
        entryListBean.setLenovoId(bean.getMeetingSponsor());
        entryListBean.setUserName(bean.getMeetingSponsorName());
        entryListBean.setJoin(zjJoin);
        mBean.getEntryList().add(0, entryListBean);

        // Only join == 1 counts as accepted. For example, a sponsor with join 1 plus two invitees
        // with 1 and -1 gives 3 rows and 2 accepted.
        int acceptedCount = 0;
        mItems = new ArrayList<>();
        for (int i = 0; i < mBean.getEntryList().size(); i++) {
            if (mBean.getEntryList().get(i).getJoin() == 1) {
                acceptedCount++;
            }
            LoginUserInfoBean participant = new LoginUserInfoBean();
            // Row 0 is the sponsor inserted above, so it is the only row marked as organizer.
            if (i == 0) {
                participant.setOrganizer(true);
            } else {
                participant.setOrganizer(false);
            }
            participant.setJoin(mBean.getEntryList().get(i).getJoin());
            participant.setLenovoId(mBean.getEntryList().get(i).getLenovoId());
            participant.setName(mBean.getEntryList().get(i).getUserName());
            mItems.add(participant);
            // The current user's own join state sets the accept and reject buttons; if the user is
            // not in the list, setBtSelected is not called at all.
            if (TextUtils.equals(mBean.getEntryList().get(i).getLenovoId(), Constants.getLenovoId(getContext()))) {
                getView().setBtSelected(mBean.getEntryList().get(i).getJoin());
            }

        }
        // Only the first five rows are shown inline, so eight participants show rows 0 to 4, while
        // the footer still reports the full count of 8.
        if (mItems.size() > 5) {
            mAdapter.setNewData(mItems.subList(0, 5));
        } else {
            mAdapter.setNewData(mItems);
        }
        addFooter(mItems.size(), acceptedCount);
        // Cancelled takes precedence over overdue, and in the cancelled branch the accept and sync
        // controls are left as they were.
        if (bean.isCancelled()) {
            getView().showFailDialog("会议不存在!",true);
        }else if(bean.isOverdue()){
            getView().showFailDialog("会议已过期!",false);
            getView().setSyncToDeviveVisible(false);
            getView().setAcceptEventVisible(false);
        }else {
            // A list holding only the sponsor has no one else to respond, so the accept controls
            // are hidden.
            if (mItems.size() ==1) {
                getView().setAcceptEventVisible(false);
            } else {
                getView().setAcceptEventVisible(true);
            }
            // Device sync is offered under the same condition that shows the meeting number row.
            getView().setSyncToDeviveVisible(!TextUtils.isEmpty(bean.getDeviceNo()) && bean.isNetMeeting());
        }

    }

    /**
     * Does nothing before details load. Start and end are packed into a JSON string and passed to
     * the people picker with the participant rows, schedule id and name, and the numeric arguments
     * 1000 and 2000.
     */
    public void jumpChoosePeopleActivity() {
        if (mItems != null && mItems.size() > 0) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("start", mBean.getStartDateTime());
            jsonObject.put("end", mBean.getEndDateTime());
            String time = jsonObject.toString();
            JumpActivityUtils.getInstance(getContext()).jumpChoosePeopleActivity(mItems, "creatgroup",
                    1000, mBean.getId(), time,mBean.getScheduleName(),2000);
        }
    }

    /**
     * Removing existing footers first keeps a single footer when setData runs again after a
     * refresh. The format string receives the total participant count, then the accepted count.
     * The click handler reads mBean at click time, so it serialises the latest entry list,
     * including the sponsor row.
     */
    public void addFooter(final int count, final int acceptedCount) {
        mAdapter.removeAllFooterView();
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_meeting_details_footer, null);
        TextView tv_name = view.findViewById(R.id.tv_name);
        tv_name.setText(String.format(getString(R.string.text_all_join_person_accept), count, acceptedCount));
        mAdapter.addFooterView(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpActivityUtils.getInstance(getContext()).jumpMeetingManDetailActivity(JsonUtils.toJsonArray(mBean.getEntryList()).toString(), 1000);
            }
        });
    }

    /**
     * The confirm button starts the schedule delete and the room-booking revoke back to back, and
     * neither call waits for the other to finish.
     */
    public void showDeleteMenu() {
        alertDialog = DialogUtils.showDialog(getContext(), getString(R.string.text_delete_conference_sure), getString(R.string.txt_meetdelte_no), getString(R.string.txt_meetdelte_yes), R.color.c_A29FB3, R.color.c_3697df, new OnBottomDialogListener() {
            @Override
            public void onClicked() {
                alertDialog.dismiss();
            }
        }, new OnBottomDialogListener() {
            @Override
            public void onClicked() {

                deleteCalender();
                deleteReservedMeetingRoom();
            }
        });
    }

    /**
     * The sponsor of a schedule with other participants uses deleteSchedule; everyone else,
     * including a sponsor who is alone in the list, uses delSchedule. Both paths close the screen
     * with a result on success and show the message on failure.
     */
    private void deleteCalender() {
        if (mBean != null) {
            if (mBean.getMeetingSponsor().equals(Constants.getLenovoId(getContext())) && mBean.getEntryList() != null && mBean.getEntryList().size() > 1) {
                meetingDetailsModel.deleteSchedule(meetingId, new OnResponseListener() {
                    @Override
                    public void onSuccess(Object bean) {
                        getView().finishResultActivity();
                    }

                    @Override
                    public void onFailed(String msg, String tag) {
                        getView().showFailing(msg);
                    }
                });
            } else {
                meetingDetailsModel.delSchedule(meetingId, new OnResponseListener() {
                    @Override
                    public void onSuccess(Object bean) {
                        getView().finishResultActivity();
                    }

                    @Override
                    public void onFailed(String msg, String tag) {
                        getView().showFailing(msg);
                    }
                });
            }
        }
    }


    /**
     * Reads mBean without a null check, so details must have loaded first. The sponsor of a
     * schedule that is not overdue also gets the edit entry, giving three items instead of two.
     * The local list shadows the mItems field, which stays untouched.
     */
    public List<MenuBean> getMenuList() {
        List<MenuBean> mItems = new ArrayList<>();
        if (mBean.getMeetingSponsor().equals(Constants.getLenovoId(getContext())) && !mBean.isOverdue()) {
            for (int i = 0; i < strIdCreat.length; i++) {
                mItems.add(new MenuBean(strIdCreatImage[i], strIdCreat[i]));
            }
        } else {
            for (int i = 0; i < strId.length; i++) {
                mItems.add(new MenuBean(strImgId[i], strId[i]));
            }
        }
        return mItems;
    }


    /**
     * Sends the ids of every entry, sponsor included, with start and end formatted by the given
     * pattern. The loading dialog dismissed in both callbacks is not shown by this method.
     */
    public void setSynchronizeData() {
        if (mBean == null) return;
        List<String> list = new ArrayList<>();
        for (int i = 0; i < mBean.getEntryList().size(); i++) {
            list.add(mBean.getEntryList().get(i).getLenovoId());
        }
        meetingModel.setSynchronizeData(mBean.getDeviceNo(), mBean.getScheduleName(), mBean.getOrderId(),
                mBean.isNetMeeting(), TimeUtils.getFormatTimeDefault(mBean.getStartDateTime(), "yyyy-MM-dd HH:mm:ss"),
                TimeUtils.getFormatTimeDefault(mBean.getEndDateTime(), "yyyy-MM-dd HH:mm:ss"), mBean.getType(), mBean.getMeetingPlace(), mBean.getMeetingName(),
                mBean.getMeetingSponsor(), "false", list, mBean.getMesId(), mBean.isAllDaySchedule(), mBean.getDeviceNo(), mBean.getMeetingDesc(), new OnResponseListener() {
                    @Override
                    public void onSuccess(Object bean) {
                        ToastUtils.showText(getContext(), R.string.txt_synchronize_device);
                        LodingUtil.dismissCompressDialog();
                    }

                    @Override
                    public void onFailed(String msg, String tag) {
                        ToastUtils.showText(getContext(), msg);
                        LodingUtil.dismissCompressDialog();
                    }
                });
    }

    /**
     * type is sent to the server as a string. A value of 1 triggers an accept notice and -1 a
     * reject notice to the sponsor; any other value sends no notice. On success the buttons update
     * at once and the details reload, which recomputes the counts and footer.
     */
    public void acceptSchedule(final int type) {
        if (mBean == null) return;
        LodingUtil.showCompressDialog(getContext());
        meetingDetailsModel.acceptSchedule(mBean.getId(), type + "", new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                if (type == 1) {
                    acceptSchedulePush();
                }
                if (type == -1) {
                    rejectSchedulePush();
                }
                LodingUtil.dismissCompressDialog();
                getView().setBtSelected(type);
                getMeetingDetails();
            }

            @Override
            public void onFailed(String msg, String tag) {
                ToastUtils.showText(getContext(), msg);
                LodingUtil.dismissCompressDialog();
            }
        });
    }

    /**
     * Only the sponsor revokes the room, and only when the schedule has an order id; failures are
     * silent apart from closing the loading dialog.
     */
    private void deleteReservedMeetingRoom() {
        if (mBean != null && Constants.getLenovoId(getContext()).equals(mBean.getMeetingSponsor()) && !TextUtils.isEmpty(mBean.getOrderId())) {
            LodingUtil.showCompressDialog(getContext());
            meetingModel.setRevokeBook(mBean.getOrderId(), "", new OnResponseListener() {
                @Override
                public void onSuccess(Object bean) {
                    LodingUtil.dismissCompressDialog();
                }

                @Override
                public void onFailed(String msg, String tag) {
                    LodingUtil.dismissCompressDialog();
                }
            });
        }
    }

    /**
     * Nothing is sent when the sponsor accepts their own schedule. Otherwise the sponsor is the
     * sole target, and the start and end times are passed as strings.
     */
    public void acceptSchedulePush() {
        if (mAdapter != null && mBean != null && !Constants.getLenovoId(getContext()).equals(mBean.getMeetingSponsor())) {
            List<String> targerIds = new ArrayList<>();
            targerIds.add(mBean.getMeetingSponsor());
            PushThinkPlusMsgUtils.senCalendarInviteNotice(getContext(), ThinkPlusLittleAssistantBean.AppLystatusEnum.ACCEPT, mBean.getId(), mBean.getScheduleName(), mBean.getStartDateTime() + "", mBean.getEndDateTime() + "", targerIds);
        }
    }

    /**
     * Same guard and same single target as acceptSchedulePush; the only difference is the refusal
     * status sent.
     */
    public void rejectSchedulePush() {
        if (mAdapter != null && mBean != null && !Constants.getLenovoId(getContext()).equals(mBean.getMeetingSponsor())) {
            List<String> targerIds = new ArrayList<>();
            targerIds.add(mBean.getMeetingSponsor());
            PushThinkPlusMsgUtils.senCalendarInviteNotice(getContext(), ThinkPlusLittleAssistantBean.AppLystatusEnum.REFUSE, mBean.getId(), mBean.getScheduleName(), mBean.getStartDateTime() + "", mBean.getEndDateTime() + "", targerIds);
        }
    }

    /**
     * The cancel button only dismisses the dialog, while confirm opens the download link with an
     * ACTION_VIEW intent and leaves handling to whichever app the system picks.
     */
    public void showShanDialog() {
        alertDialog = DialogUtils.showDialog(getContext(), getString(R.string.text_addshan_app_title), getString(R.string.txt_cancel), getString(R.string.txt_download), R.color.c_A29FB3, R.color.c_3697df, new OnBottomDialogListener() {
            @Override
            public void onClicked() {
                alertDialog.dismiss();
            }
        }, new OnBottomDialogListener() {
            @Override
            public void onClicked() {
                Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse("http://files.example/upload/sht/sht_android_mobile.apk"));
                getContext().startActivity(viewIntent);
            }
        });
    }
}
