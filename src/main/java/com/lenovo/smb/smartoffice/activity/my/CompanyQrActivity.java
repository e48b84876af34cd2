/*
 * Shows the company QR code with the company name and offers save and share buttons. The presenter
 * supplies the QR bitmap through setQrCode and performs the save. The name comes from the stored
 * enterprise record and stays unset when there is none.
 */
package com.lenovo.smb.smartoffice.activity.my;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.bean.EnterpriseBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.presenter.CompanyQrPresenter;
import com.lenovo.smb.smartoffice.view.IComPanyQrView;
import com.lenovo.smb.smartoffice.widget.TopBarView;

/**
 * 功能：下载企业二维码
 */

public class CompanyQrActivity extends BaseActivity<IComPanyQrView,CompanyQrPresenter> implements View.OnClickListener,IComPanyQrView{
    private ImageView ivQrImage;
    private Button downloadButton;
    private Button buttonShare;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_company_qr;
    }

    @Override
    protected CompanyQrPresenter initPresenter() {
        return new CompanyQrPresenter(mContext);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        ivQrImage=(ImageView) findViewById(R.id.iv_qr_image);
        downloadButton=(Button)findViewById(R.id.btn_save);
        buttonShare=(Button)findViewById(R.id.btn_share);
        TextView textview = (TextView) findViewById(R.id.tv_company_name);
        TopBarView topBarView= (TopBarView) findViewById(R.id.topbar);
        topBarView.setTitle(R.string.user_qr_code);
        // Runs after ivQrImage is found, because setQrCode writes into it.
        mPresenter.init();
        // The enterprise record is read from local storage. When it is null, the name view keeps
        // its layout text.
        EnterpriseBean enterpriseBean= Constants.getEnterprise(this);
        if(enterpriseBean!=null){
            textview.setText(enterpriseBean.getName());
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();
        downloadButton.setOnClickListener(this);
        buttonShare.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.btn_save){ //保存
            mPresenter.save();
        }else if(v.getId()==R.id.btn_share){//分享
            showFailing("开发中");
        }
    }

    @Override
    public void setQrCode(Bitmap qrCode) {
        // Called by the presenter with the generated QR bitmap.
        ivQrImage.setImageBitmap(qrCode);
    }
}
