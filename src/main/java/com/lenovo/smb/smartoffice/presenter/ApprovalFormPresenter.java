/*
 * Drives an approval form screen: init asks the model for the form items and sets up an
 * ApprovalFormAdapter whose click callbacks record the tapped row in tempChossePeoplePosition,
 * then open a people picker, a people list, or a photo or attachment action sheet. Picker and
 * photo results come back through notifyChossePeopleView and addAttance, which write into the row
 * recorded by the last click, so each result must arrive before another row is tapped. postForm
 * walks every row and builds the submission JSON, sorting rows by type into detail, approvedBy, cc
 * and plain items. Results of network calls are shown through the view's success and fail dialogs.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.ApprovalFormAdapter;
import com.lenovo.smb.smartoffice.bean.ApprovalFormItemBean;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.bean.PictureBrowsingBean;
import com.lenovo.smb.smartoffice.interfaces.IPermissionListener;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.ApprovalFormModel;
import com.lenovo.smb.smartoffice.model.impl.ApprovalFormModelImpl;
import com.lenovo.smb.smartoffice.utils.FileUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.utils.NetUtils;
import com.lenovo.smb.smartoffice.utils.PhotoUtils;
import com.lenovo.smb.smartoffice.view.IApprovalFromView;
import com.lenovo.smb.smartoffice.widget.ActionSheet;

import java.io.File;
import java.util.List;

public class ApprovalFormPresenter extends BasePresenterImpl<IApprovalFromView> {

    private ApprovalFormAdapter approvalFormAdapter;
    /**
     * When true, the next picker result replaces the row's people; when false, it is added after
     * the people the row already has.
     */
    private boolean replacePeople;
    /**
     * Target file of the last camera capture, set by jumpTakePicture and read by addAttance when
     * it is given null.
     */
    private File originFile;
    private Uri originUri;
    private ApprovalFormModel approvalFormModel;
    /**
     * Row index of the last adapter click; every result method writes into this row, and it starts
     * at 0.
     */
    private int tempChossePeoplePosition = 0;

    public int getTempChossePeoplePosition() {
        return tempChossePeoplePosition;
    }

    public ApprovalFormPresenter(Context ctx) {
        super(ctx);

    }

    {
        // Instance initializers run after super(ctx) returns, so getContext() already holds the
        // context passed to the constructor.
        approvalFormModel = new ApprovalFormModelImpl(getContext());
    }


    /**
     * A view must be attached first, because getView() is dereferenced directly here and in the
     * callbacks.
     */
    public void init() {
        getForm();
        // The adapter starts empty; the success callback of getForm fills it with setNewData.
        approvalFormAdapter = new ApprovalFormAdapter(null);
        getView().setFormAdapter(approvalFormAdapter, LayoutManagerUtils.getLayoutVertical(getContext()));
        approvalFormAdapter.setOnChossePeopleClick(new ApprovalFormAdapter.OnChossePeopleClick() {
            @Override
            public void onChossePeopleClick(int position, int num) {
                // num == 1 is the add case: the picker opens with no list, uses request code 1007,
                // and its result is appended. Any other num passes the row's current people, uses
                // code 1008, and its result replaces them. For example, num 3 sets replacePeople
                // to true and uses code 1008.
                replacePeople = num == 1 ? false : true;
                tempChossePeoplePosition = position;
                getView().jumpChoosePeopleActivity(num == 1 ?
                                null :
                                approvalFormAdapter.getItem(position).getUserInfoBeanList(),
                        num, num == 1 ?
                                1007 :
                                1008);


            }
        });
        approvalFormAdapter.setOnLookAllPeople(new ApprovalFormAdapter.OnLookAllPeople() {
            @Override
            public void onLookAllPeople(int position, int num) {
                // The list screen gets the row's people, and whatever it hands back replaces them.
                replacePeople = true ;
                tempChossePeoplePosition = position;
                getView().jumpLookAllPeopleActiviy(approvalFormAdapter.getItem(position).getUserInfoBeanList(), num);
            }
        });
        approvalFormAdapter.setOnChosseAttanceClick(new ApprovalFormAdapter.OnChosseAttanceClick() {
            @Override
            public void OnChosseAttanceClick(int position, int num, int type) {
                tempChossePeoplePosition = position;
                // Type 0 offers camera or gallery; any other type offers gallery or a file
                // attachment. num is forwarded to the picker.
                if (type == 0) {
                    showMenu(num);
                } else {
                    showAttachmentMenu(num);
                }
            }
        });

    }

    /**
     * Writes the picker result into the item at tempChossePeoplePosition. If replacePeople is false, the
     * item's existing people are inserted at index 0 of data, which changes the caller's list.
     * Duplicates are kept.
     */
    public void notifyChossePeopleView(List<LoginUserInfoBean> data) {
        if (approvalFormAdapter != null) {
            ApprovalFormItemBean itemBean = approvalFormAdapter.getItem(tempChossePeoplePosition);
            if (!replacePeople) {
                // Example: the row holds [A, B] and the picker returns [C], so the row ends with
                // [A, B, C].
                data.addAll(0, itemBean.getUserInfoBeanList());
            }
            itemBean.setUserInfoBeanList(data);
            // itemBean is the object already at this index, so the set leaves the list as it was;
            // notifyDataSetChanged then redraws every row.
            approvalFormAdapter.getData().set(tempChossePeoplePosition, itemBean);
            approvalFormAdapter.notifyDataSetChanged();
        }
    }


    /**
     * The body has the keys cc, approvedBy, items, formId and detail. A type 9 row becomes one
     * detail entry with three name and value pairs. Each person in a type 16 or 17 row becomes a
     * name and code entry in approvedBy or cc. Every other row becomes one items entry. For
     * example, rows [text, type 9, type 16 with two people] give 1 item, 1 detail with 3
     * sub-items, 2 approvers and an empty cc. Every entry is sent with required set to true.
     */
    public void postForm() {
        JSONObject jsonObject = new JSONObject();
        JSONArray itemArry = new JSONArray();
        JSONArray detailArry = new JSONArray();
        JSONArray approvedBy = new JSONArray();
        JSONArray cc = new JSONArray();
        for (int i = 0; i < approvalFormAdapter.getData().size(); i++) {
            ApprovalFormItemBean itemBean = approvalFormAdapter.getItem(i);
            if (approvalFormAdapter.getItem(i).getType() == 9) {
                JSONObject detailobj = new JSONObject();
                detailobj.put("name", itemBean.getName());
                JSONArray itemsArry = new JSONArray();
                JSONObject jsonobj1 = new JSONObject();
                jsonobj1.put("name", itemBean.getOneName());
                jsonobj1.put("value", itemBean.getValue());
                jsonobj1.put("required", true);

                itemsArry.add(jsonobj1);
                JSONObject jsonobj2 = new JSONObject();
                jsonobj2.put("name", itemBean.getSecondName());
                jsonobj2.put("value", itemBean.getValue2());
                jsonobj2.put("required", true);
                itemsArry.add(jsonobj2);

                JSONObject jsonobj3 = new JSONObject();
                jsonobj3.put("name", itemBean.getThirdName());
                jsonobj3.put("value", itemBean.getValue3());
                jsonobj3.put("required", true);
                itemsArry.add(jsonobj3);
                detailobj.put("items", itemsArry);
                detailArry.add(detailobj);
            } else if (approvalFormAdapter.getItem(i).getType() == 16) {
                // A row with a null or empty people list adds nothing, so approvedBy can go out as
                // an empty array.
                if (itemBean.getUserInfoBeanList() != null && itemBean.getUserInfoBeanList().size() > 0) {
                    for (int j = 0; j < itemBean.getUserInfoBeanList().size(); j++) {
                        JSONObject detailobj = new JSONObject();
                        detailobj.put("name", itemBean.getUserInfoBeanList().get(j).getName());
                        detailobj.put("code", itemBean.getUserInfoBeanList().get(j).getLenovoId());
                        approvedBy.add(detailobj);
                    }
                }
            } else if (approvalFormAdapter.getItem(i).getType() == 17) {
                if (itemBean.getUserInfoBeanList() != null && itemBean.getUserInfoBeanList().size() > 0) {
                    for (int j = 0; j < itemBean.getUserInfoBeanList().size(); j++) {
                        JSONObject detailobj = new JSONObject();
                        detailobj.put("name", itemBean.getUserInfoBeanList().get(j).getName());
                        detailobj.put("code", itemBean.getUserInfoBeanList().get(j).getLenovoId());
                        cc.add(detailobj);
                    }
                }
            } else {
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("name", itemBean.getName());
                jsonObject1.put("value", itemBean.getValue());
                jsonObject1.put("required", true);
                itemArry.add(jsonObject1);
            }
        }

        jsonObject.put("cc", cc);
        jsonObject.put("approvedBy", approvedBy);
        jsonObject.put("items", itemArry);
        jsonObject.put("formId", getView().getFormId());
        jsonObject.put("detail", detailArry);
        approvalFormModel.postApprovalForm(jsonObject, new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                getView().showSuccessDialog("提交成功", true);
            }

            @Override
            public void onFailed(String msg, String tag) {
                getView().showFailDialog(msg, false);
            }
        });


    }


    /**
     * Requests the items for the view's form id. When offline it shows the network error and sends
     * nothing. A failed request shows its message in the fail dialog.
     */
    public void getForm() {
        // When offline, only the error dialog is shown and the adapter keeps its current data.
        if (!NetUtils.isNetworkAvailable(getContext())) {
            getView().showFailDialog(getString(R.string.net_error), false);
            return;
        }
        approvalFormModel.getForm(getView().getFormId(), new OnResponseListener<List<ApprovalFormItemBean>>() {
            @Override
            public void onSuccess(List<ApprovalFormItemBean> bean) {
                approvalFormAdapter.setNewData(bean);
            }

            @Override
            public void onFailed(String msg, String tag) {
                getView().showFailDialog(msg, false);
            }
        });
    }


    /**
     * The choice is matched by the title text, not by position, so the order of the menu items
     * does not affect which path runs. The camera entry goes to jumpTakePicture. The gallery entry
     * asks for READ_EXTERNAL_STORAGE and then opens the picture browser with request code 2000 and
     * num. If the permission is denied, nothing happens.
     */
    public void showMenu(int num) {
        new ActionSheet(getContext()).addMenuItem(getString(R.string.txt_take_picture
        ), ActionSheet.SheetItemColor.Blue).addMenuItem(getString(R.string.txt_photo
        ), ActionSheet.SheetItemColor.Blue).setMenuListener(new ActionSheet.MenuListener() {
            @Override
            public void onItemSelected(int position, String title) {
                if (title.equals(getString(R.string.txt_take_picture))) {
                    jumpTakePicture();
                } else if (title.equals(getString(R.string.txt_photo))) {
                    getView().requestRunPermisssion(new IPermissionListener() {
                        @Override
                        public void onGranted() {


                            JumpActivityUtils.getInstance(getContext()).jumpPictureBrowsingActivity(2000, num
                            );
                        }

                        @Override
                        public void onDenied(List<String> deniedPermission) {

                        }
                    }, Manifest.permission.READ_EXTERNAL_STORAGE);

                }
            }
        }).show();
    }


    /**
     * Same gallery path as showMenu; the attachment entry hands control to the view's
     * showFileMenu.
     */
    public void showAttachmentMenu(int num) {
        new ActionSheet(getContext()).addMenuItem(getString(R.string.txt_photo
        ), ActionSheet.SheetItemColor.Blue).addMenuItem(getString(R.string.txt_attachment
        ), ActionSheet.SheetItemColor.Blue).setMenuListener(new ActionSheet.MenuListener() {
            @Override
            public void onItemSelected(int position, String title) {
                if (title.equals(getString(R.string.txt_attachment))) {
                    getView().showFileMenu();
                } else if (title.equals(getString(R.string.txt_photo))) {
                    getView().requestRunPermisssion(new IPermissionListener() {
                        @Override
                        public void onGranted() {


                            JumpActivityUtils.getInstance(getContext()).jumpPictureBrowsingActivity(2000, num
                            );
                        }

                        @Override
                        public void onDenied(List<String> deniedPermission) {

                        }
                    }, Manifest.permission.READ_EXTERNAL_STORAGE);

                }
            }
        }).show();
    }


    /**
     * Once CAMERA and READ_EXTERNAL_STORAGE are granted, it creates a new image file, keeps it in
     * originFile, and starts the capture with request code 1000. addAttance(null) can add that
     * file once the capture returns. The cast needs the presenter to be built with an Activity
     * context. If a permission is denied, nothing happens.
     */
    public void jumpTakePicture() {
        getView().requestRunPermisssion(new IPermissionListener() {
            @Override
            public void onGranted() {
                originFile = new File(FileUtils.getImageFilePath(getContext(), FileUtils.getImageFileName()));
                // The result of setWritable is only logged, and the capture goes ahead either way.
                boolean result = originFile.setWritable(true);
                if (result) {
                    Log.e("ApprovalFromP", "write file success");
                }
                originUri = PhotoUtils.getFileUri(getContext(), originFile);
                PhotoUtils.takePicture((Activity) getContext(), originUri, 1000);
            }

            @Override
            public void onDenied(List<String> deniedPermission) {

            }
        }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);

    }

    /**
     * Adds to the row's own picPath list in place, so that list must not be null; the row is then
     * refreshed the same way as in notifyChossePeopleView.
     */
    public void addAttance(List<PictureBrowsingBean> mdata) {
        ApprovalFormItemBean itemBean = approvalFormAdapter.getItem(tempChossePeoplePosition);
        List<PictureBrowsingBean> picPaths = itemBean.getPicPath();
        // a null list means the picture just taken with the camera
        if (mdata == null) {
            picPaths.add(new PictureBrowsingBean(originFile.getAbsolutePath()));
        } else {
            picPaths.addAll(mdata);
        }
        itemBean.setPicPath(picPaths);
        approvalFormAdapter.getData().set(tempChossePeoplePosition, itemBean);
        approvalFormAdapter.notifyDataSetChanged();

    }


}
