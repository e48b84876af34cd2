/*
 * Provides an endless banner pager whose pages all show the same banner image and open the app
 * list page when tapped. A huge page count lets swiping go on without end. Each position is folded
 * into one of six slots, and the view built for a slot is cached in a map for reuse. Removed pages
 * are only detached, so a slot's view survives to be added again.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.model.impl.ILogModelImpl;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;

import java.util.HashMap;
import java.util.Map;

public class BannerAdapter extends PagerAdapter {

    /**
     * Only the array's length is used: it sets the six-slot cycle for positions.
     */
    private static final String[] COLORS = {"#FF0000", "#00FF00", "#0000FF", "#FFFF00", "#FF00FF", "#00FFFF"};
    /**
     * Maps the slot index, as a string, to the view built for it. Views are never removed from the
     * map, so at most six are ever inflated.
     */
    private Map<String, View> map = new HashMap<>();
    /**
     * Read once when the adapter is created; an empty value makes banner taps do nothing.
     */
    private final String baseUrl = Constants.getAppListUrl();

    @Override
    public int getCount() {
        // Integer.MAX_VALUE pages let the user keep swiping in either direction from a middle
        // start without reaching an end.
        return Integer.MAX_VALUE;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, int position) {
        // Position 13 folds to slot 13 % 6 = 1, the same slot as positions 1 and 7.
        int virtualPos = position % COLORS.length;
        if (map.get(String.valueOf(virtualPos)) != null) {
            // The cached slot view is reused as is. Only its first child's background and the
            // click listener are set again before it is attached.
            View bannerView = map.get(String.valueOf(virtualPos));
            if (bannerView instanceof  ViewGroup){
                if (((ViewGroup) bannerView).getChildAt(0) instanceof ImageView){
                    ((ViewGroup) bannerView).getChildAt(0).setBackgroundResource(R.mipmap.banner_display_icon);
                }
            }
            // A tap opens the app list page in an SSO web view and records a banner use, but only
            // when the address is not empty.
            bannerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(baseUrl)) {
                        JumpActivityUtils.getInstance(v.getContext()).jumpSSOWebview(baseUrl);
                        ILogModelImpl.getInstance(container.getContext()).saveFunction("subscribe","banner","work");
                    }
                }
            });
            container.addView(bannerView);
            return bannerView;
        } else {
            // This is the first use of the slot, so the page is inflated without a parent and
            // stored before attaching. Later positions that fold to the same slot reuse it.
            View bannerView = LayoutInflater.from(container.getContext()).inflate(R.layout.banner_item_layout, null);
            if (bannerView instanceof  ViewGroup){
                if (((ViewGroup) bannerView).getChildAt(0) instanceof ImageView){
                    ((ViewGroup) bannerView).getChildAt(0).setBackgroundResource(R.mipmap.banner_display_icon);
                }
            }
            // The view is cached before it is attached, so a later position folding to the same
            // slot takes the reuse branch.
            map.put(String.valueOf(virtualPos),bannerView);
            bannerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(baseUrl)) {
                        JumpActivityUtils.getInstance(v.getContext()).jumpSSOWebview(baseUrl);
                        ILogModelImpl.getInstance(container.getContext()).saveFunction("subscribe","banner","work");
                    }
                }
            });
            container.addView(bannerView);
            return bannerView;
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the view; the cached copy in the map stays for the next time its slot is
        // needed.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the page view itself, so identity comparison
        // matches a page to its view.
        return view == object;
    }
}
