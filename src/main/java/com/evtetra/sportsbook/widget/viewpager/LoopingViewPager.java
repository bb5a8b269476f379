/*
 * A ViewPager that loops by treating the first and last raw pages as boundary pages. When
 * scrolling settles on one of them, it jumps without animation to the inner page at the other end.
 * The pager pages over the raw adapter, while getAdapter returns a LoopWrapperAdapter whose count
 * leaves out both boundaries. Listeners added through the public add and set methods are wrapped
 * so they see logical positions and hear nothing about boundary pages. InternalPageListener is
 * registered unwrapped and performs the jumps, and the Actual methods use raw indices.
 */
package com.evtetra.sportsbook.widget.viewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.evtetra.sportsbook.util.OnPageChangeListenerImpl;

public class LoopingViewPager extends ViewPager {

    private final InternalPageListener internalPageListener = new InternalPageListener();

    /**
     * Null until setAdapter runs; InternalPageListener checks for that.
     */
    private LoopWrapperAdapter wrapperAdapter;

    public LoopingViewPager(Context context) {
        super(context);
        addActualOnPageChangeListener(internalPageListener);
    }

    public LoopingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addActualOnPageChangeListener(internalPageListener);
    }

    @Override
    public PagerAdapter getAdapter() {
        return wrapperAdapter;
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        // The pager itself gets the raw adapter, so its own indices include the boundary pages.
        super.setAdapter(adapter);
        wrapperAdapter = new LoopWrapperAdapter(adapter);
    }

    /**
     * Skips ListenerWrapper, so the listener gets raw positions with the boundary pages included.
     */
    public void addActualOnPageChangeListener(OnPageChangeListener listener) {
        super.addOnPageChangeListener(listener);
    }

    @Override
    public void addOnPageChangeListener(OnPageChangeListener listener) {
        super.addOnPageChangeListener(new ListenerWrapper(listener));
    }

    @Override
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        super.setOnPageChangeListener(new ListenerWrapper(listener));
    }

    // переводит позицию во внутреннем адаптере в позицию без граничных элементов
    private int toLogicalPosition(int position) {
        // Example with 5 raw pages (0..4): 4 becomes 0, 0 becomes 2, and 1..3 become 0..2.
        if (wrapperAdapter.isInfinite()) {
            if (position == wrapperAdapter.getActualCount() - 1)
                position = 0;
            else if (position == 0)
                position = wrapperAdapter.getActualCount() - 3;
            else
                --position;
        }
        // With zero or one raw pages, infinite is false and the position comes back unchanged.
        return position;
    }

    @Override
    public int getCurrentItem() {
        int position = super.getCurrentItem();
        return toLogicalPosition(position);
    }

    @Override
    public void setCurrentItem(int item) {
        // The item goes through the same mapping as getCurrentItem before it reaches ViewPager;
        // setActualCurrentItem passes an index unchanged.
        item = toLogicalPosition(item);
        super.setCurrentItem(item);
    }

    public int getActualCurrentItem() {
        return super.getCurrentItem();
    }

    public void setActualCurrentItem(int item) {
        super.setCurrentItem(item);
    }

    public void setActualCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        item = toLogicalPosition(item);
        super.setCurrentItem(item, smoothScroll);
    }

    private final class ListenerWrapper implements OnPageChangeListener {


        OnPageChangeListener delegate;

        public ListenerWrapper(OnPageChangeListener listener) {
            this.delegate = listener;
        }

        @Override
        public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // While looping, callbacks for boundary pages are dropped; with 5 raw pages, delegates
            // see raw 1..3 as 0..2 and nothing for 0 or 4.
            if (!wrapperAdapter.isInfinite() || (position != wrapperAdapter.getActualCount() - 1 && position != 0)) {

                position = toLogicalPosition(position);
                delegate.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public final void onPageSelected(int position) {
            if (!wrapperAdapter.isInfinite() || (position != wrapperAdapter.getActualCount() - 1 && position != 0)) {
                position = toLogicalPosition(position);
                delegate.onPageSelected(position);
            }
        }

        @Override
        public final void onPageScrollStateChanged(int state) {
            delegate.onPageScrollStateChanged(state);
        }

    }

    private final class InternalPageListener extends OnPageChangeListenerImpl {

        @Override
        public final void onPageScrollStateChanged(int state) {
            // There is nothing to loop with one page or none.
            if (wrapperAdapter == null || wrapperAdapter.getActualCount() <= 1) {
                return;
            }

            // Waits for the idle state so each jump happens after the scroll has settled; with 5
            // raw pages, landing on 0 moves to 3 and landing on 4 moves to 1, both without smooth
            // scrolling.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                if (getActualCurrentItem() == 0) {
                    setActualCurrentItem(wrapperAdapter.getActualCount() - 2, false);
                }
                // After the first jump the index is count minus 2, so this check cannot fire in
                // the same pass.
                if (getActualCurrentItem() == wrapperAdapter.getActualCount() - 1) {
                    setActualCurrentItem(1, false);
                }
            }
        }
    }

    public static class LoopWrapperAdapter extends PagerAdapter {

        private PagerAdapter wrappedAdapter;

        private boolean infinite;

        public LoopWrapperAdapter(PagerAdapter adapter) {
            wrappedAdapter = adapter;
            // Looping is on only with more than one raw page; the observer recomputes it whenever
            // the wrapped adapter reports a change.
            infinite = adapter.getCount() > 1;
            wrappedAdapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public final void onChanged() {
                    infinite = wrappedAdapter.getCount() > 1;
                }
            });
        }

        @Override
        public int getCount() {
            // Leaves out the two boundary pages: 5 raw pages give 3, while 1 or 0 pages are
            // returned as they are.
            return wrappedAdapter.getCount() > 1 ?
                    wrappedAdapter.getCount() - 2 : wrappedAdapter.getCount();
        }

        // возвращаем РЕАЛЬНЫЙ размер оборачиваемого адаптера
        public int getActualCount() {
            return wrappedAdapter.getCount();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return wrappedAdapter.instantiateItem(container, position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return wrappedAdapter.isViewFromObject(view, object);
        }

        public boolean isInfinite() {
            return infinite;
        }

        @Override
        public void notifyDataSetChanged() {
            // Forwards to the wrapped adapter, whose observers include the one that refreshes
            // infinite.
            wrappedAdapter.notifyDataSetChanged();
        }

    }

}
