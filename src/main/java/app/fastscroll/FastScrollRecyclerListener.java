/*
 * Keeps a FastScroller's handle in step with a RecyclerView's own scrolling. onScrollStateChanged
 * records each new state and looks up the provider parts whenever scrolling starts or returns to
 * idle. onScrolled checks the scroller's e, m and c_4 and, if they allow it, calls
 * updateScrollPosition. That method turns offset, extent and range along the axis chosen by d()
 * into a ratio, then passes it to the scroller first and to each registered listener in list
 * order.
 */
package app.fastscroll;

import androidx.recyclerview.widget.RecyclerView;

import com.futuremind.recyclerviewfastscroll.FastScroller;

import d.b.a.j.c_2;

import java.util.ArrayList;
import java.util.List;

public class FastScrollRecyclerListener extends RecyclerView.OnScrollListener {
    public final FastScroller fastScroller;
    /**
     * Public and mutable, so callers add listeners here directly; each one is called on every
     * updateScrollPosition.
     */
    public List<ScrollPositionListener> listeners = new ArrayList<>();
    /**
     * Holds the previous state; starting at idle means the first move away from idle takes the
     * second branch.
     */
    public int scrollState = RecyclerView.SCROLL_STATE_IDLE;

    public FastScrollRecyclerListener(FastScroller fastScroller) {
        this.fastScroller = fastScroller;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // The provider's parts are only looked up; nothing on them changes with the scroll state
        if(newState == RecyclerView.SCROLL_STATE_IDLE && scrollState != RecyclerView.SCROLL_STATE_IDLE) {
            c_2 viewProvider = fastScroller.getViewProvider();
            viewProvider.c();
            viewProvider.a();
        } else if(newState != RecyclerView.SCROLL_STATE_IDLE && scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            c_2 viewProvider = fastScroller.getViewProvider();
            viewProvider.c();
            viewProvider.a();
        }
        // Stored only after the checks, so they compare the new state with the one before it.
        scrollState = newState;
    }

    public interface ScrollPositionListener {
        void onPositionChanged(float scrollPosition);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Updates run only when handle e is set, m is false and c_4 has at least one child;
        // FastScrollTouchListener sets m during a drag.
        boolean visible = fastScroller.e != null &&
                !fastScroller.m &&
                fastScroller.c_4.getChildCount() > 0;
        if (visible) {
            updateScrollPosition(recyclerView);
        }
    }

    public void updateScrollPosition(RecyclerView recyclerView) {
        int offset, extent, range;
        if (fastScroller.d()) {
            // Vertical orientation
            offset = recyclerView.computeVerticalScrollOffset();
            extent = recyclerView.computeVerticalScrollExtent();
            range = recyclerView.computeVerticalScrollRange();
        } else {
            // Horizontal orientation
            offset = recyclerView.computeHorizontalScrollOffset();
            extent = recyclerView.computeHorizontalScrollExtent();
            range = recyclerView.computeHorizontalScrollRange();
        }
        // Example: offset 300, range 1300 and extent 500 give 300/800 = 0.375. The division is
        // float, so a range equal to the extent yields Infinity or NaN instead of throwing.
        float ratio = (float) offset / (range - extent);
        fastScroller.setScrollerPosition(ratio);
        for (ScrollPositionListener listener : listeners) {
            listener.onPositionChanged(ratio);
        }
    }
}
