package com.lenovo.smb.smartoffice.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that builds its neighbour pages only as far as setOffscreenPageLimit says, and that
 * accepts a limit of 0: then only the page on screen is built (a plain ViewPager always builds at
 * least one page on each side). Each page stands in an empty frame until it is within the limit of
 * the current one, and its content is built into that frame then, through the adapter the caller
 * gave.
 */
public class NoPreloadViewPager extends ViewPager {

    public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {
    }

    /**
     * How many pages on each side of the current one are built.
     */
    private int pageLimit = 1;
    private OnPageChangeListener pageChangeListener;

    public NoPreloadViewPager(Context context) {
        super(context);
    }

    public NoPreloadViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOffscreenPageLimit(int limit) {
        pageLimit = Math.max(0, limit);
        super.setOffscreenPageLimit(Math.max(1, limit));
    }

    @Override
    public void setAdapter(@Nullable PagerAdapter adapter) {
        super.setAdapter(adapter == null ? null : new LazyAdapter(adapter));
    }

    /**
     * Replaces the listener set before, like the old ViewPager call did.
     */
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        if (pageChangeListener != null) {
            removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = listener;
        if (listener != null) {
            addOnPageChangeListener(listener);
        }
    }

    /**
     * One page: the frame the pager holds, and what the caller's adapter built into it.
     */
    private static class Page {
        FrameLayout frame;
        Object item;
        boolean built;
        int position;
    }

    private class LazyAdapter extends PagerAdapter {
        private final PagerAdapter adapter;

        LazyAdapter(PagerAdapter adapter) {
            this.adapter = adapter;
            adapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }
            });
        }

        private void build(Page page) {
            page.item = adapter.instantiateItem(page.frame, page.position);
            page.built = true;
        }

        @Override
        public int getCount() {
            return adapter.getCount();
        }

        @Override
        public void startUpdate(@NonNull ViewGroup container) {
            adapter.startUpdate(container);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Page page = new Page();
            page.frame = new FrameLayout(container.getContext());
            page.position = position;
            container.addView(page.frame);
            if (Math.abs(position - getCurrentItem()) <= pageLimit) {
                build(page);
            }
            return page;
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            Page page = (Page) object;
            if (!page.built) {
                build(page);
            }
            adapter.setPrimaryItem(page.frame, position, page.item);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            Page page = (Page) object;
            if (page.built) {
                adapter.destroyItem(page.frame, position, page.item);
            }
            container.removeView(page.frame);
        }

        @Override
        public void finishUpdate(@NonNull ViewGroup container) {
            adapter.finishUpdate(container);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == ((Page) object).frame;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            Page page = (Page) object;
            if (!page.built) {
                return page.position < getCount() ? POSITION_UNCHANGED : POSITION_NONE;
            }
            int position = adapter.getItemPosition(page.item);
            if (position >= 0) {
                page.position = position;
            }
            return position;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return adapter.getPageTitle(position);
        }

        @Override
        public float getPageWidth(int position) {
            return adapter.getPageWidth(position);
        }
    }
}
