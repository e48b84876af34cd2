/*
 * Shows a received location chat message and acts on it. init takes the message from the view,
 * casts its content to LocationMessage, caches it in msg, places a map marker at its coordinates
 * and picks the title and detail text from the message's extra JSON. addMaker, getMessage and the
 * open-in-other-app sheet all read that cached msg, so init must run before any of them. One
 * action sheet forwards the message to a friend. The other passes the location to an installed map
 * app, or shows a toast when that app is missing.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.SendInfoBean;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.MapUtils;
import com.lenovo.smb.smartoffice.utils.ToastUtils;
import com.lenovo.smb.smartoffice.view.IShowLocationView;
import com.lenovo.smb.smartoffice.widget.ActionSheet;

import io.rong.imlib.model.Message;
import io.rong.message.LocationMessage;

public class ShowLocationPresenter extends BasePresenterImpl<IShowLocationView> {
    /**
     * Null until init runs; set only there.
     */
    private LocationMessage msg;

    public ShowLocationPresenter(Context context) {
        super(context);
    }

    /**
     * Precondition: the view's message must hold LocationMessage content, or the cast throws. The
     * marker is placed before the try, so it still appears when the extra cannot be parsed.
     * Example: for an extra that parses to a bean with a non-empty detial, the detail shows that
     * text and the title shows the poi. In every other case, including an exception, the detail
     * shows the poi and the title shows the bracketed location label.
     */
    public void init() {
        Message message = getView().getMessage();
        msg = (LocationMessage) message.getContent();
        addMaker();
        try {
            // The empty check runs first so that isJSONValid and getBaseBean only ever see
            // non-empty text.
            if (!TextUtils.isEmpty(msg.getExtra()) && JsonUtils.isJSONValid(msg.getExtra())) {
                SendInfoBean sendInfoBean = JsonUtils.getBaseBean(msg.getExtra(), SendInfoBean.class);
                if (sendInfoBean != null && !TextUtils.isEmpty(sendInfoBean.getDetial())) {
                    getView().setDetail(sendInfoBean.getDetial());
                    getView().setTitle(msg.getPoi());
                } else {
                    getView().setDetail(msg.getPoi());
                    getView().setTitle("[" + getString(R.string.txt_location) + "]");

                }
            } else {
                getView().setDetail(msg.getPoi());
                getView().setTitle("[" + getString(R.string.txt_location) + "]");

            }
        } catch (Exception e) {
            getView().setDetail(msg.getPoi());
            getView().setTitle("[" + getString(R.string.txt_location) + "]");
        }

    }


    /**
     * Reads the cached msg, so it must not run before init has set it; LatLng takes latitude
     * first.
     */
    public void addMaker() {
        getView().addMaker(new LatLng(msg.getLat(), msg.getLng()));
    }

    public LocationMessage getMessage() {
        return msg;
    }

    /**
     * A one-item sheet. The listener matches the chosen title text, not the position, and forwards
     * the view's current message content.
     */
    public void sehowShareDialog() {
        new ActionSheet(getContext())
                .addMenuItem(getString(R.string.txt_send_to_friend), ActionSheet.SheetItemColor.Red)
                .setMenuListener(new ActionSheet.MenuListener() {
                    @Override
                    public void onItemSelected(int position, String item) {
                        if (item.equals(getString(R.string.txt_send_to_friend))) {
                            JumpActivityUtils.getInstance(getContext()).jumpTranspondActivity(getView().getMessage().getContent());
                        }

                    }
                }).show();
    }

    /**
     * Each map choice first checks that its app is installed and falls back to a toast. The
     * destination is always the cached message's coordinates and poi name.
     */
    public void sehowOpenByOtherAPPDialog() {
        new ActionSheet(getContext())
                .addMenuItem(getString(R.string.txt_location_gaode), ActionSheet.SheetItemColor.Black)
                .addMenuItem(getString(R.string.txt_location_baidu), ActionSheet.SheetItemColor.Black)
                .addMenuItem(getString(R.string.txt_location_tx), ActionSheet.SheetItemColor.Black)

                .setMenuListener(new ActionSheet.MenuListener() {
                    @Override
                    public void onItemSelected(int position, String item) {
                        if (item.equals(getString(R.string.txt_location_gaode))) {
                            if (MapUtils.isGdMapInstalled()) {
                                MapUtils.openGaoDeNavi(getContext(), 0, 0, null,
                                        getMessage().getLat(), getMessage().getLng(), getMessage().getPoi());
                            } else {
                                ToastUtils.showText(getContext(), getString(R.string.txt_location_gaode_uninstall));
                            }


                        } else if (item.equals(getString(R.string.txt_location_baidu))) {
                            if (MapUtils.isBaiduMapInstalled()) {
                                // gaoDeToBaidu is given longitude first, and the result is read
                                // back in the same order: index 1 goes where latitude is expected
                                // and index 0 where longitude is.
                                double[] doubles = MapUtils.gaoDeToBaidu(getMessage().getLng(), getMessage().getLat());
                                MapUtils.openBaiDuNavi(getContext(), 0, 0, null,
                                        doubles[1], doubles[0], getMessage().getPoi());
                            } else {
                                ToastUtils.showText(getContext(), getString(R.string.txt_location_baidu_uninstall));
                            }

                        } else if (item.equals(getString(R.string.txt_location_tx))) {
                            if (MapUtils.isTencentMapInstalled()) {
                                MapUtils.openTencentMap(getContext(), 0, 0, null,
                                        getMessage().getLat(), getMessage().getLng(), getMessage().getPoi());
                            } else {
                                ToastUtils.showText(getContext(), getString(R.string.txt_location_tx_uninstall));
                            }


                        }
                    }
                }).show();
    }
}
