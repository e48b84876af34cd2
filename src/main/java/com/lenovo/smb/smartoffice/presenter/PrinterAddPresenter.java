/*
 * Sets up a print page for one printer. init copies the name, location and icon from the view's
 * PrinterBean and then logs in to the print service. After a non-null login result it stores the
 * token and queries the device status. uploadFace uploads a chosen file and keeps its fsid in
 * mFileId. postDevicePrint then sends a job for that id, and the loading dialog is shown during
 * both the upload and the print request.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.lenovo.smb.smartoffice.bean.JobFileBean;
import com.lenovo.smb.smartoffice.bean.PrinterBean;
import com.lenovo.smb.smartoffice.bean.UplodJobBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.DevicePrintModel;
import com.lenovo.smb.smartoffice.model.UploadFIleModel;
import com.lenovo.smb.smartoffice.model.impl.DevicePrintlImpl;
import com.lenovo.smb.smartoffice.model.impl.IUploadFileModelImpl;
import com.lenovo.smb.smartoffice.utils.LodingUtil;
import com.lenovo.smb.smartoffice.utils.ToastUtils;
import com.lenovo.smb.smartoffice.view.PrinterAddView;

import java.io.File;

public class PrinterAddPresenter extends BasePresenterImpl<PrinterAddView> {


    private UploadFIleModel uploadFIleModel;
    private final DevicePrintModel printModel;
    /**
     * Set only by init when the view supplies a PrinterBean. getDeviceStatus and postDevicePrint
     * read its printer id, so init must have run with a non-null bean first.
     */
    private PrinterBean bean;
    /**
     * An empty value means no uploaded file, and postDevicePrint stops there with a prompt.
     */
    private String mFileId = "";


    public String getmFileId() {
        return mFileId;
    }

    public void setmFileId(String mFileId) {
        this.mFileId = mFileId;
    }

    public PrinterAddPresenter(Context context) {
        super(context);
        uploadFIleModel = new IUploadFileModelImpl(getContext());
        printModel = new DevicePrintlImpl(getContext());
    }


    public void init() {
        if (getView().getPrinterBean() != null) {
            bean = getView().getPrinterBean();

            if (!TextUtils.isEmpty(bean.getPrinterName())) {
                getView().setDeviceName(bean.getPrinterName());
            }

            if (!TextUtils.isEmpty(bean.getPrinterLocation())) {
                getView().setDeviceLocation(bean.getPrinterLocation());
            }

            if (!TextUtils.isEmpty(bean.getPrinterIconUrl())) {
                getView().getDeviceIcon(bean.getPrinterIconUrl());
            }


        }
        // The login runs even when the view gave no PrinterBean.
        loginDevice();
    }

    public void loginDevice() {

        printModel.getJobLogin(new OnResponseListener<UplodJobBean>() {
            @Override
            public void onSuccess(UplodJobBean bean) {
                if (bean != null) {
                    // The token is saved before the status query starts. A null result or a failed
                    // login stores nothing and queries nothing.
                    Constants.setJobToken(getContext(), bean.getToken());
                    //设备状态查询
                    getDeviceStatus();
                }
            }

            @Override
            public void onFailed(String msg, String tag) {

            }
        });
    }

    private void getDeviceStatus() {
        // Both outcomes of the status query are ignored, so nothing is shown to the user.
        printModel.getDeviceStatus(bean.getPrinterId(), new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
            }

            @Override
            public void onFailed(String msg, String tag) {

            }
        });
    }

    /**
     * The loading dialog is dismissed in both callbacks. A non-null result sets mFileId; a failed
     * upload clears it and says so, so a later print never submits an earlier file.
     */
    public void uploadFace(File file) {
        LodingUtil.showCompressDialog(getContext());

        printModel.postDeviceFile(file, new OnResponseListener<JobFileBean>() {
            @Override
            public void onSuccess(JobFileBean bean) {
                LodingUtil.dismissCompressDialog();
                if (bean != null) {
                    mFileId = bean.getFsid();
                }
            }

            @Override
            public void onFailed(String msg, String code) {
                LodingUtil.dismissCompressDialog();
                mFileId = "";
                ToastUtils.showText(getContext(), "上传失败");
            }
        });
    }

    public void postDevicePrint() {
        // A blank id shows a prompt to choose a file and sends no request.
        if (TextUtils.isEmpty(mFileId)) {
            ToastUtils.showText(getContext(), "请选择文件");
            return;
        }

        LodingUtil.showCompressDialog(getContext());
        // Only the printer id and mFileId vary; every other argument is a fixed literal. mFileId
        // is not cleared after either outcome, so pressing print again resubmits the same file.
        printModel.postDevicePrint(bean.getPrinterId(), "0", "0", mFileId, "1", "0", "0", "0", "0", "0", "auto-fit", "all", new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                //打印成功
                LodingUtil.dismissCompressDialog();
                ToastUtils.showText(getContext(), "打印成功");
            }

            @Override
            public void onFailed(String msg, String code) {
                //打印失败
                LodingUtil.dismissCompressDialog();
                ToastUtils.showText(getContext(), "打印失败");
            }
        });
    }
}
