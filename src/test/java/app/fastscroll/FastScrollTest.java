/*
 * Checks the app's fast-scroll listeners against a 100-row list laid out 100 px tall and a
 * scroller 1000 px tall. The scroll listener must report each scroll as offset over scrollable
 * range and move the handle to that share of its travel, but do nothing while m is set. The touch
 * listener must turn down, move and up events on the handle into handle moves, list scrolls and
 * section titles. A last test checks two animator ids by name.
 */
package app.fastscroll;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.futuremind.recyclerviewfastscroll.FastScroller;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import privacy.policies.dialog.core.PoliciesAdapter;

@RunWith(RobolectricTestRunner.class)
public class FastScrollTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private RecyclerView list;
    private FastScroller scroller;

    /**
     * EXACTLY specs plus layout at the origin give the view that size without a parent window.
     */
    private static void layout(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    /**
     * Lays out again before reading visible positions, since scrollToPosition only takes effect on
     * the next layout pass.
     */
    private LinearLayoutManager laidOut() {
        layout(list, 100, 100);
        return (LinearLayoutManager) list.getLayoutManager();
    }

    @Before
    public void setUp() {
        // The policy rows adapter serves here as a plain list of 100 strings.
        PoliciesAdapter rows = new PoliciesAdapter(0);
        for (int i = 0; i < 100; i++) {
            rows.getItems().add("Row " + i);
        }
        list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(rows);
        layout(list, 100, 100);
        scroller = new FastScroller(context);
        // b() reads c_4 to find the list, so it is set before any touch.
        scroller.c_4 = list;
        layout(scroller, 20, 1000);
    }

    @Test
    public void scrollingMovesTheHandleUnlessDragged() {
        FastScrollRecyclerListener listener = new FastScrollRecyclerListener(scroller);
        List<Float> ratios = new ArrayList<>();
        listener.listeners.add(ratios::add);
        list.addOnScrollListener(listener);
        list.scrollBy(0, 300);
        // Expected share is offset over range minus extent; for example 300 px scrolled of a 1000
        // px range seen 100 px at a time would give 300 / 900.
        float ratio = (float) list.computeVerticalScrollOffset()
                / (list.computeVerticalScrollRange() - list.computeVerticalScrollExtent());
        assertEquals(List.of(ratio), ratios);
        // One pixel of tolerance, as the handle's Y is the float share times the travel (1000 less
        // the handle's height).
        assertEquals(ratio * (1000 - scroller.e.getHeight()), scroller.e.getY(), 1);

        // With m set the next scroll must not notify listeners, so the list still holds one value.
        scroller.m = true;
        list.scrollBy(0, 100);
        assertEquals(1, ratios.size());
    }

    @Test
    public void touchDragsTheScrollerAndTheList() {
        scroller.o = position -> "Section " + position;
        FastScrollTouchListener touch = new FastScrollTouchListener(scroller);
        int track = 1000 - scroller.e.getHeight();
        // Pressing at half the travel must move the handle there and scroll to item 50 of 100 (0.5
        // × 100), titled by the provider.
        assertTrue(touch.onTouch(scroller.e, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, track / 2f, 0)));
        assertTrue(scroller.m);
        assertEquals(track / 2f, scroller.e.getY(), 1);
        // scrollToPosition scrolls only as far as needed, so going down leaves item 50 last on
        // screen, and going back up leaves item 25 first.
        assertEquals(50, laidOut().findLastVisibleItemPosition());
        assertEquals("Section 50", scroller.bubble.getText().toString());

        assertTrue(touch.onTouch(scroller.e, MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, track / 4f, 0)));
        assertEquals(track / 4f, scroller.e.getY(), 1);
        assertEquals(25, laidOut().findFirstVisibleItemPosition());

        assertTrue(touch.onTouch(scroller.e, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0)));
        assertFalse(scroller.m);
        // Release must clear m and leave n.c().a.b started.
        assertTrue(scroller.n.c().a.b.isStarted());
        // A cancel event must not be consumed.
        assertFalse(touch.onTouch(scroller.e, MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0, 0, 0)));
    }

    @Test
    public void fastScrollIdsNameAnimators() {
        // Each id must resolve to this entry name, and of type animator.
        assertEquals("fastscroll__default_hide", context.getResources().getResourceEntryName(FastScrollIds.fastscroll__default_hide));
        assertEquals("fastscroll__default_show", context.getResources().getResourceEntryName(FastScrollIds.fastscroll__default_show));
        assertEquals("animator", context.getResources().getResourceTypeName(FastScrollIds.fastscroll__default_show));
    }
}
