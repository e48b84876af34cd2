/*
 * Shows one computer taken from the launching bundle: its product line name, a formatted serial
 * line and a picture, plus a tabbed pager of detail pages. It has no presenter. The top bar's more
 * icon opens a popup menu built from two parallel arrays. The menu item's string resource decides
 * whether to open a chat or a service web page.
 */
package com.lenovo.smb.smartoffice.activity.devices;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.ComputerDetailPagerAdapter;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.bean.ComputerBean;
import com.lenovo.smb.smartoffice.bean.MenuBean;
import com.lenovo.smb.smartoffice.presenter.BasePresenterImpl;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.widget.CustomMenuPopup;
import com.lenovo.smb.smartoffice.widget.TopBarView;

import java.util.ArrayList;
import java.util.List;

public class ComputerDetailActivity extends BaseActivity {
    private final static String TAG1 = "ComputerDetailA";
    private TopBarView topBarView;
    private ImageView imageView;
    private TextView nameTv,numberTv;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private View view;
    /**
     * Read from the bundle key "computerKey". It stays null if there is no bundle, so the header
     * fill below is skipped while the pager adapter still receives it.
     */
    private ComputerBean computerBean;

    private final int[] titles = {R.string.computer_config_information,R.string.computer_free_repair_detail,R.string.computer_convenient_service};
    /**
     * imageId and strId are parallel: entry i of each makes up one menu item, so the two arrays
     * must stay the same length.
     */
    private final int[] imageId = {R.mipmap.computer_online_consult_icon,R.mipmap.computer_service_outlets_icon};
    private final int[] strId = {R.string.computer_online_consult,R.string.computer_service_outlets};

    @Override
    protected int getContentViewId() {
        return R.layout.activity_computer_detail;
    }

    @Override
    protected BasePresenterImpl initPresenter() {
        // Returning null means there is no presenter; the screen is driven only by the bundle
        // data.
        return null;
    }

    @Override
    public void initData() {
        Bundle bundle = getBundle();
        if(bundle != null){
            computerBean = bundle.getParcelable("computerKey");
        }
    }

    @Override
    public void initSubViews() {
        topBarView =  findViewById(R.id.activity_computer_detail_tb);
        imageView = findViewById(R.id.activity_computer_detail_iv);
        nameTv = findViewById(R.id.activity_computer_detail_name_tv);
        numberTv = findViewById(R.id.activity_computer_detail_number_tv);
        tabLayout = findViewById(R.id.activity_computer_detail_tl);
        viewPager = findViewById(R.id.activity_computer_detail_vp);
        view = findViewById(R.id.activity_computer_detail_shadow_view);

        viewPager.setAdapter(new ComputerDetailPagerAdapter(getSupportFragmentManager(),computerBean));
        for (int i = 0; i < titles.length; i++) {
            tabLayout.addTab(tabLayout.newTab());
        }
        // setupWithViewPager rebuilds the tabs from the pager adapter, replacing the tabs added
        // just above.
        tabLayout.setupWithViewPager(viewPager);

        for (int i = 0; i < titles.length; i++) {
            // Titles are set by index after the rebuild, so the adapter must produce at least
            // titles.length (3) pages, or getTabAt returns null here.
            tabLayout.getTabAt(i).setText(getString(titles[i]));
        }

        if(computerBean != null){
            // Empty values are shown as blank text rather than passed to setText or to the format
            // string.
            if(TextUtils.isEmpty(computerBean.getProductLineName())){
                nameTv.setText("");
            }else {
                nameTv.setText(computerBean.getProductLineName());
            }
            if(TextUtils.isEmpty(computerBean.getProductSn())){
                numberTv.setText("");
            }else {
                // The serial is inserted into the computer_product_sn resource through
                // String.format, so that resource needs exactly one string placeholder.
                numberTv.setText(String.format(getString(R.string.computer_product_sn),computerBean.getProductSn()));
            }
            Glide.with(this).load(computerBean.getWebTreePic()).into(imageView);
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();
        topBarView.setOnClickRightListener(R.mipmap.icon_adress_more, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupWindow(view);
            }
        });
    }

    private void showPopupWindow(View view){
        // The popup is built with the shadow view field, and show() is given the tapped top-bar
        // view.
        CustomMenuPopup customMenuPopup = new CustomMenuPopup(this.view,this,0, new CustomMenuPopup.OnMenuItemListener() {
            @Override
            public void onMenuClick(int position, int nameResId) {
                // The action is chosen by string resource, not by position, so reordering the
                // arrays does not change which item opens chat and which opens the web page.
                if(nameResId == R.string.computer_online_consult){
                    Log.e(TAG1, "onMenuClick: 在线咨询");
                    JumpActivityUtils.getInstance(ComputerDetailActivity.this).jumpSingleChatActivity("10000000000", "");
                }else if(nameResId == R.string.computer_service_outlets){
                    Log.e(TAG1, "onMenuClick: 服务网点");
                    JumpActivityUtils.getInstance(ComputerDetailActivity.this).jumpAllWebActivity("https://service.example/home/svcnetwork");
                }
            }

            @Override
            public void onDismiss() {

            }
        },getMenuList());
        customMenuPopup.show(view);
    }

    /**
     * Builds a new list on each call: with two entries per array, it returns two MenuBeans,
     * pairing each icon with the label at the same index.
     */
    public List<MenuBean> getMenuList() {
        List<MenuBean> mItems = new ArrayList<>();
        for (int i = 0; i < imageId.length; i++) {
            mItems.add(new MenuBean(imageId[i],strId[i]));
        }
        return mItems;
    }
}
