/*
 * Builds and shows bottom-anchored dialogs. Each call creates a fresh Dialog with the pop_dialog
 * theme and slide animation, sizes it to full width and wrap-content height, and dismisses it when
 * a choice is made. The two BottomDialogBean entry points fill a fixed set of rows (top, center,
 * three, bottom, cancel), where -1 marks an unset color or image. The list variants show strings
 * or PartListBean items in a RecyclerView and hand the tapped item to an IChangePartCallBack. The
 * share variant shows a grid of menus and turns the tapped entry into an empty message on the
 * given Handler. No state is kept between calls; everything lives in the local Dialog and the
 * listeners attached to it.
 */
package com.lenovo.smb.smartoffice.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.DialogBottomPartAdapter;
import com.lenovo.smb.smartoffice.adapter.DialogBottomPartStringAdapter;
import com.lenovo.smb.smartoffice.bean.BottomDialogBean;
import com.lenovo.smb.smartoffice.bean.PartListBean;
import com.lenovo.smb.smartoffice.interfaces.IChangePartCallBack;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.webview.adapter.ShareGridAdapter;
import com.lenovo.smb.smartoffice.webview.bean.Native_menus;

import java.util.List;


/**
 * 底部新dialog
 */
public class BottomDialog {

    //显示底部菜单弹窗
    public static void showBottomDialog1(Context mContext, BottomDialogBean bottomDialogBean) {
        // Public entry point; all the work is done by the private overload below with the same
        // bean.
        showBottomDialog(mContext, bottomDialogBean);
    }

    //    显示带取消回调的底部菜单弹窗
    public static void showBottomDialog2(Context mContext, BottomDialogBean bottomDialogBean) {
        // Uses the same row rules as the private showBottomDialog but on the pop_dialog_more
        // layout. Here the cancel row is always labelled with R.string.cancel and calls
        // getFinishListener() before dismissing.
        final Dialog dialog = new Dialog(mContext, R.style.pop_dialog);
        dialog.setContentView(R.layout.pop_dialog_more);
        Window win = dialog.getWindow();
        win.setGravity(Gravity.BOTTOM);  //设置靠底部
        win.setWindowAnimations(R.style.dialogWindowAnim); //设置动画
        dialog.setCanceledOnTouchOutside(true);   //设置外部能否点击
        dialog.show();
//        设置宽高
        win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Dialog布局
//        第一项
        RelativeLayout topLayout = dialog.findViewById(R.id.top_layout);
        TextView topTv = dialog.findViewById(R.id.top_tv);
        // An empty top string hides only the text view; the top row itself stays in place and can
        // still be clicked if a top listener is set.
        if (!TextUtils.isEmpty(bottomDialogBean.getTopStr())) {
            topTv.setText(bottomDialogBean.getTopStr());
        } else {
            topTv.setVisibility(View.GONE);
        }
        // -1 means no color was set; when one is set, this same top color is also applied to the
        // center, three and bottom texts.
        if (bottomDialogBean.getTopTextColor() != -1) {
            topTv.setTextColor(bottomDialogBean.getTopTextColor());
        }
        ImageView topImage = dialog.findViewById(R.id.top_layout_image);
        // An image id of -1 leaves the icon at the visibility the layout gives it; any other id is
        // loaded and the icon made visible.
        if (bottomDialogBean.getTopImageResourcesId() != -1) {
            topImage.setImageResource(bottomDialogBean.getTopImageResourcesId());
            topImage.setVisibility(View.VISIBLE);
        }
//        第二项
        RelativeLayout centerLayout = dialog.findViewById(R.id.center_layout);
        TextView centerTv = dialog.findViewById(R.id.center_tv);
        if (!TextUtils.isEmpty(bottomDialogBean.getCenterStr())) {
            centerTv.setText(bottomDialogBean.getCenterStr());
        } else {
            // Unlike the top row, an empty center string hides the whole row, so its click
            // listener can never fire.
            centerLayout.setVisibility(View.GONE);
        }
        if (bottomDialogBean.getTopTextColor() != -1) {
            centerTv.setTextColor(bottomDialogBean.getTopTextColor());
        }
        ImageView centerImage = dialog.findViewById(R.id.center_layout_image);
        if (bottomDialogBean.getCenterImageResourcesId() != -1) {
            centerImage.setImageResource(bottomDialogBean.getCenterImageResourcesId());
            centerImage.setVisibility(View.VISIBLE);
        }
//      三級
        RelativeLayout threeLayout = dialog.findViewById(R.id.three_layout);
        View view3 = dialog.findViewById(R.id.view_3);
        TextView threeTv = dialog.findViewById(R.id.three_tv);
        if (!TextUtils.isEmpty(bottomDialogBean.getThreeStr())) {
            threeTv.setText(bottomDialogBean.getThreeStr());
        }
        // The view_3 view is made visible whether or not the third row itself is shown.
        view3.setVisibility(View.VISIBLE);
        if (bottomDialogBean.getTopTextColor() != -1) {
            threeTv.setTextColor(bottomDialogBean.getTopTextColor());
        }
        ImageView threeImage = dialog.findViewById(R.id.three_layout_image);
        // The third row is only ever made visible here, when it has text or an image id; otherwise
        // it keeps the visibility the layout gives it.
        if (!TextUtils.isEmpty(bottomDialogBean.getThreeStr()) || bottomDialogBean.getThreeImageResourcesId() != -1) {
            threeImage.setImageResource(bottomDialogBean.getThreeImageResourcesId());
            threeLayout.setVisibility(View.VISIBLE);
        }

//        底部项
        RelativeLayout bottomLayout = dialog.findViewById(R.id.bottom_layout);
        TextView bottomTv = dialog.findViewById(R.id.bottom_tv);
        if (!TextUtils.isEmpty(bottomDialogBean.getBottomStr())) {
            // A bottom label equal to the localized context_contact_delete string is forced to the
            // c_ff00000 color and ignores the top text color. Any other label uses the top color
            // when one is set.
            if (bottomDialogBean.getBottomStr().equals(mContext.getResources().getString(R.string.context_contact_delete))) {
                bottomTv.setTextColor(mContext.getResources().getColor(R.color.c_ff00000));
            } else if (bottomDialogBean.getTopTextColor() != -1) {
                bottomTv.setTextColor(bottomDialogBean.getTopTextColor());
            }
            bottomTv.setText(bottomDialogBean.getBottomStr());
        } else {
            // With no bottom string the row is hidden, which also makes its listener unreachable.
            bottomLayout.setVisibility(View.GONE);
        }
        ImageView bottomImage = dialog.findViewById(R.id.bottom_layout_image);
        if (bottomDialogBean.getBottomImageResourcesId() != -1) {
            bottomImage.setImageResource(bottomDialogBean.getBottomImageResourcesId());
            bottomImage.setVisibility(View.VISIBLE);
        }
//         取消项
        RelativeLayout singleLayout = dialog.findViewById(R.id.single_layout);
        TextView singleTv = dialog.findViewById(R.id.single_tv);
        // The cancel label is always overwritten with R.string.cancel, whatever the layout holds.
        singleTv.setText(mContext.getResources().getString(R.string.cancel));


        singleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The finish listener runs before dismiss, while the other rows dismiss first and
                // then call their listener.
                if (bottomDialogBean.getFinishListener() != null) {
                    bottomDialogBean.getFinishListener().onClicked();
                }
                dialog.dismiss();
            }
        });
        // A row without a listener gets no click handler, so tapping it neither runs code nor
        // closes the dialog; the same holds for the center, three and bottom rows below.
        if (bottomDialogBean.getTopListener() != null) {
            topLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    bottomDialogBean.getTopListener().onClicked();
                }
            });
        }

        if (bottomDialogBean.getCenterListener() != null) {
            centerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    bottomDialogBean.getCenterListener().onClicked();
                }
            });
        }
        if (bottomDialogBean.getThreeListener() != null) {
            threeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    bottomDialogBean.getThreeListener().onClicked();
                }
            });
        }

        if (bottomDialogBean.getBottomListener() != null) {
            bottomLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    bottomDialogBean.getBottomListener().onClicked();
                }
            });
        }

    }

    /**
     * Shows a titled list of strings; a null or empty title hides the title view. colorCancel is a
     * color resource id passed to getColor, not a color value, and 0 keeps the layout's cancel
     * color. Tapping the cancel text only dismisses.
     */
    public static void showRecycleBottomDialog(Context context, String title, int colorCancel, List<String> list, IChangePartCallBack iResPathCallBack) {
        final Dialog dialog = new Dialog(context, R.style.pop_dialog);
        dialog.setContentView(R.layout.pop_bottom__dialog_rlv_string);
        Window win = dialog.getWindow();
        win.setGravity(Gravity.BOTTOM);  //设置靠底部
        win.setWindowAnimations(R.style.dialogWindowAnim); //设置动画
        dialog.setCanceledOnTouchOutside(true);   //设置外部能否点击
        dialog.show();
//        设置宽高
        win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView topTv = dialog.findViewById(R.id.top_tv);
        if (TextUtils.isEmpty(title)) {
            topTv.setVisibility(View.GONE);
        } else {
            topTv.setText(title);
        }
        TextView singleTv = dialog.findViewById(R.id.single_tv);
        if (colorCancel != 0) {
            singleTv.setTextColor(context.getResources().getColor(colorCancel));
        }
        singleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        RecyclerView recyclerView = dialog.findViewById(R.id.rlv_part_list);
        DialogBottomPartStringAdapter mAdapter = new DialogBottomPartStringAdapter(R.layout.item_bottom_string, list);
        recyclerView.setLayoutManager(LayoutManagerUtils.getLayoutVertical(context));
        recyclerView.setAdapter(mAdapter);
        // getItem(position) is cast to String, matching the element type of the list given to the
        // adapter; the callback runs first and the dialog is dismissed after it returns.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String bean = (String) adapter.getItem(position);
                iResPathCallBack.onCallBack(bean);
                dialog.dismiss();
            }
        });
    }

    /**
     * Same flow as the string list dialog above but on the pop_bottom__dialog_rlvban_string
     * layout. An empty title also hides the lien view together with the title.
     */
    public static void showRecycleBottomBanDialog(Context context, String title, int colorCancel, List<String> list, IChangePartCallBack iResPathCallBack) {
        final Dialog dialog = new Dialog(context, R.style.pop_dialog);
        dialog.setContentView(R.layout.pop_bottom__dialog_rlvban_string);
        Window win = dialog.getWindow();
        win.setGravity(Gravity.BOTTOM);  //设置靠底部
        win.setWindowAnimations(R.style.dialogWindowAnim); //设置动画
        dialog.setCanceledOnTouchOutside(true);   //设置外部能否点击
        dialog.show();
//        设置宽高
        win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView topTv = dialog.findViewById(R.id.top_tv);
        View lien = dialog.findViewById(R.id.lien);
        if (TextUtils.isEmpty(title)) {
            topTv.setVisibility(View.GONE);
            lien.setVisibility(View.GONE);
        } else {
            topTv.setText(title);
        }
        TextView singleTv = dialog.findViewById(R.id.single_tv);
        if (colorCancel != 0) {
            singleTv.setTextColor(context.getResources().getColor(colorCancel));
        }
        singleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        RecyclerView recyclerView = dialog.findViewById(R.id.rlv_part_list);
        DialogBottomPartStringAdapter mAdapter = new DialogBottomPartStringAdapter(R.layout.item_bottom_string, list);
        recyclerView.setLayoutManager(LayoutManagerUtils.getLayoutVertical(context));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String bean = (String) adapter.getItem(position);
                iResPathCallBack.onCallBack(bean);
                dialog.dismiss();
            }
        });
    }

    /**
     * Shows a list of PartListBean items under text. Tapping an item passes its PartListBean to
     * the callback and then dismisses.
     */
    public static void showRecycleBottomDialog(Context context, String text, List<PartListBean> lst, IChangePartCallBack iResPathCallBack) {
        final Dialog dialog = new Dialog(context, R.style.pop_dialog);
        dialog.setContentView(R.layout.pop_bottom__dialog_rlv_part);
        Window win = dialog.getWindow();
        win.setGravity(Gravity.BOTTOM);  //设置靠底部
        win.setWindowAnimations(R.style.dialogWindowAnim); //设置动画
        dialog.setCanceledOnTouchOutside(true);   //设置外部能否点击
        dialog.show();
//        设置宽高
        win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView topTv = dialog.findViewById(R.id.top_tv);
        RecyclerView recyclerView = dialog.findViewById(R.id.rlv_part_list);
        RelativeLayout singleLayout = dialog.findViewById(R.id.single_layout);
        // text is set unconditionally, so null or empty text leaves an empty title view rather
        // than hiding it as the string variants do.
        topTv.setText(text);
        singleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        DialogBottomPartAdapter mAdapter = new DialogBottomPartAdapter(R.layout.item_bottom_part, lst);
        recyclerView.setLayoutManager(LayoutManagerUtils.getLayoutVertical(context));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast relies on the adapter holding the PartListBean list passed in as lst.
                PartListBean bean = (PartListBean) adapter.getItem(position);
                iResPathCallBack.onCallBack(bean);
                dialog.dismiss();
            }
        });

    }

    /**
     * Fills the pop_bottom__dialog_more layout with the same top, center, three and bottom rules
     * as showBottomDialog2. Only the cancel row differs: it is hidden when getSingStr() is empty,
     * keeps the layout's own label and only dismisses.
     */
    private static void showBottomDialog(Context mContext, BottomDialogBean bottomDialogBean) {
        final Dialog dialog = new Dialog(mContext, R.style.pop_dialog);
        dialog.setContentView(R.layout.pop_bottom__dialog_more);
        Window win = dialog.getWindow();
        win.setGravity(Gravity.BOTTOM);  //设置靠底部
        win.setWindowAnimations(R.style.dialogWindowAnim); //设置动画
        dialog.setCanceledOnTouchOutside(true);   //设置外部能否点击
        dialog.show();
//        设置宽高
        win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Dialog布局
//        第一项
        RelativeLayout topLayout = dialog.findViewById(R.id.top_layout);
        TextView topTv = dialog.findViewById(R.id.top_tv);
        if (!TextUtils.isEmpty(bottomDialogBean.getTopStr())) {
            topTv.setText(bottomDialogBean.getTopStr());
        } else {
            topTv.setVisibility(View.GONE);
        }
        if (bottomDialogBean.getTopTextColor() != -1) {
            topTv.setTextColor(bottomDialogBean.getTopTextColor());
        }
        ImageView topImage = dialog.findViewById(R.id.top_layout_image);
        if (bottomDialogBean.getTopImageResourcesId() != -1) {
            topImage.setImageResource(bottomDialogBean.getTopImageResourcesId());
            topImage.setVisibility(View.VISIBLE);
        }
//        第二项
        RelativeLayout centerLayout = dialog.findViewById(R.id.center_layout);
        TextView centerTv = dialog.findViewById(R.id.center_tv);
        if (!TextUtils.isEmpty(bottomDialogBean.getCenterStr())) {
            centerTv.setText(bottomDialogBean.getCenterStr());
        } else {
            centerLayout.setVisibility(View.GONE);
        }
        if (bottomDialogBean.getTopTextColor() != -1) {
            centerTv.setTextColor(bottomDialogBean.getTopTextColor());
        }
        ImageView centerImage = dialog.findViewById(R.id.center_layout_image);
        if (bottomDialogBean.getCenterImageResourcesId() != -1) {
            centerImage.setImageResource(bottomDialogBean.getCenterImageResourcesId());
            centerImage.setVisibility(View.VISIBLE);
        }
//        三級
        RelativeLayout threeLayout = dialog.findViewById(R.id.three_layout);
        View view3 = dialog.findViewById(R.id.view_3);
        TextView threeTv = dialog.findViewById(R.id.three_tv);
        if (!TextUtils.isEmpty(bottomDialogBean.getThreeStr())) {
            threeTv.setText(bottomDialogBean.getThreeStr());
        }
        view3.setVisibility(View.VISIBLE);
        if (bottomDialogBean.getTopTextColor() != -1) {
            threeTv.setTextColor(bottomDialogBean.getTopTextColor());
        }
        ImageView threeImage = dialog.findViewById(R.id.three_layout_image);
        if (!TextUtils.isEmpty(bottomDialogBean.getThreeStr()) || bottomDialogBean.getThreeImageResourcesId() != -1) {
            threeImage.setImageResource(bottomDialogBean.getThreeImageResourcesId());
            threeLayout.setVisibility(View.VISIBLE);
        }

//        底部项
        RelativeLayout bottomLayout = dialog.findViewById(R.id.bottom_layout);
        TextView bottomTv = dialog.findViewById(R.id.bottom_tv);
        if (!TextUtils.isEmpty(bottomDialogBean.getBottomStr())) {
            if (bottomDialogBean.getBottomStr().equals(mContext.getResources().getString(R.string.context_contact_delete))) {
                bottomTv.setTextColor(mContext.getResources().getColor(R.color.c_ff00000));
            } else if (bottomDialogBean.getTopTextColor() != -1) {
                bottomTv.setTextColor(bottomDialogBean.getTopTextColor());
            }
            bottomTv.setText(bottomDialogBean.getBottomStr());
        } else {
            bottomLayout.setVisibility(View.GONE);
        }
        ImageView bottomImage = dialog.findViewById(R.id.bottom_layout_image);
        if (bottomDialogBean.getBottomImageResourcesId() != -1) {
            bottomImage.setImageResource(bottomDialogBean.getBottomImageResourcesId());
            bottomImage.setVisibility(View.VISIBLE);
        }
//         取消项
        RelativeLayout singleLayout = dialog.findViewById(R.id.single_layout);
        TextView view1 = dialog.findViewById(R.id.single_tv);
        // An empty cancel string hides the row. A non-empty one only leaves the row visible and
        // clickable, because its text is not copied into single_tv.
        if (TextUtils.isEmpty(bottomDialogBean.getSingStr())) {
            singleLayout.setVisibility(View.GONE);
        }

        // There is no finish listener in this variant; tapping cancel only closes the dialog.
        singleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });


        if (bottomDialogBean.getTopListener() != null) {
            topLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    bottomDialogBean.getTopListener().onClicked();
                }
            });
        }


        if (bottomDialogBean.getCenterListener() != null) {
            centerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    bottomDialogBean.getCenterListener().onClicked();
                }
            });
        }
        if (bottomDialogBean.getThreeListener() != null) {
            threeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    bottomDialogBean.getThreeListener().onClicked();
                }
            });
        }

        if (bottomDialogBean.getBottomListener() != null) {
            bottomLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    bottomDialogBean.getBottomListener().onClicked();
                }
            });
        }

    }

    // 分享弹窗，点击后向handler发送对应的消息
    public static void showBottomDialog(Context mContext, List<Native_menus.Menus> shareMenus, final Handler handler, boolean isLocalUrl) {
        final Dialog dialog = new Dialog(mContext, R.style.pop_dialog);
        dialog.setContentView(R.layout.pop_share_dialog);
        Window win = dialog.getWindow();
        win.setGravity(Gravity.BOTTOM);  //设置靠底部
        win.setWindowAnimations(R.style.dialogWindowAnim); //设置动画
        // Unlike the other dialogs, touches outside are ignored, so this one closes through the
        // cancel row or a grid tap.
        dialog.setCanceledOnTouchOutside(false);   //设置外部能否点击
        dialog.show();
//        设置宽高
        win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        MyGridView gridView = dialog.findViewById(R.id.gv_share_pop);
        // Walks the list from the end and removes only the last entry of type cochatFC, changing
        // the caller's list itself; a null or empty list skips the loop. Every entry reached needs
        // a non-null getType(), or equals throws.
        if (shareMenus != null && shareMenus.size() > 0)
            for (int i = shareMenus.size() - 1; i >= 0; i--) {
                if (shareMenus.get(i).getType().equals("cochatFC")) {
                    shareMenus.remove(i);
                    break;
                }
            }
        // The adapter is built on the trimmed list, the same list the fallback branch below
        // indexes by position.
        final ShareGridAdapter adapter = new ShareGridAdapter(mContext, shareMenus, isLocalUrl);
        gridView.setAdapter(adapter);
        RelativeLayout singleLayout = dialog.findViewById(R.id.single_layout);
        TextView singleTv = dialog.findViewById(R.id.single_tv);
        singleTv.setText(mContext.getResources().getString(R.string.cancel));
        singleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                // Each tap first compares the adapter item against several fixed values. Only when
                // none of them match does it fall back to the menu type at the same position in
                // shareMenus.
                if (adapter.getItem(position).equals(R.string.text_friend)) {
                    handler.sendEmptyMessage(2307);
                } else if (adapter.getItem(position).equals(R.string.text_weixin)) {
                    handler.sendEmptyMessage(2307);
                } else if (adapter.getItem(position).equals(R.string.wechatmoments)) {
                    handler.sendEmptyMessage(2308);
                } else if (adapter.getItem(position).equals(R.string.copy_url)) {
                    handler.sendEmptyMessage(2309);
                } else if (adapter.getItem(position).equals("")) {
                    handler.sendEmptyMessage(2310);
                } else if (adapter.getItem(position).equals(R.string.phone_url_open)) {
                    handler.sendEmptyMessage(2311);
                } else {
                    // The fallback maps menu types to message codes: userAndGroup 2306, weixin
                    // 2307, weixinFC 2308, copy 2309, cochatFC 2310, innerbrowser 2311; any other
                    // type sends nothing. Example: a tapped entry of type copy sends an empty
                    // message whose what is 2309.
                    if (shareMenus != null) {
                        Native_menus.Menus shareInfo = shareMenus.get(position);
                        if (shareInfo.getType().equals("userAndGroup")) {
                            handler.sendEmptyMessage(2306);
                        } else if (shareInfo.getType().equals("weixin")) {
                            handler.sendEmptyMessage(2307);
                        } else if (shareInfo.getType().equals("weixinFC")) {
                            handler.sendEmptyMessage(2308);
                        } else if (shareInfo.getType().equals("copy")) {
                            handler.sendEmptyMessage(2309);
                        } else if (shareInfo.getType().equals("cochatFC")) {
                            handler.sendEmptyMessage(2310);
                        } else if (shareInfo.getType().equals("innerbrowser")) {
                            handler.sendEmptyMessage(2311);
                        }
                    }
                }

                // Every tap dismisses the dialog, including taps whose type matched no code.
                dialog.dismiss();
            }
        });
    }


}
