package com.futuremind.recyclerviewfastscroll;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.fastscroll.SectionTitleProvider;

import d.b.a.j.c_2;

/**
 * Small working replacement of the fast-scroller library's view, with the short member names the
 * old build gave it: a track along which the handle e moves, and a bubble for section titles.
 * The caller sets c_4 to the RecyclerView it scrolls and o to a SectionTitleProvider, if any.
 */
public class FastScroller extends LinearLayout {

    public final View e;
    public final TextView bubble;
    /** A drag is under way. */
    public boolean m;
    public RecyclerView c_4;
    public c_2 n;
    public SectionTitleProvider o;

    public FastScroller(Context context) {
        super(context);
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        bubble = new TextView(context);
        e = new View(context);
        e.setBackgroundColor(Color.DKGRAY);
        addView(bubble);
        addView(e, new LayoutParams((int) (8 * density), (int) (40 * density)));
        n = new c_2(new c_2.Behaviour(e), new c_2.Behaviour(bubble));
    }

    /** True when the scroller is vertical. */
    public boolean d() {
        return getOrientation() == VERTICAL;
    }

    public c_2 getViewProvider() {
        return n;
    }

    /** Moves the handle to proportion of the track less the handle, kept inside the track. */
    public void setScrollerPosition(float proportion) {
        if (d()) {
            e.setY(within(proportion * (getHeight() - e.getHeight()), getHeight() - e.getHeight()));
        } else {
            e.setX(within(proportion * (getWidth() - e.getWidth()), getWidth() - e.getWidth()));
        }
    }

    /** Scrolls c_4 to the item at proportion of its items and shows that item's section title. */
    public static void b(FastScroller scroller, float proportion) {
        int count = scroller.c_4.getAdapter().getItemCount();
        int position = (int) within(proportion * count, count - 1);
        scroller.c_4.scrollToPosition(position);
        if (scroller.o != null) {
            scroller.bubble.setText(scroller.o.getSectionTitle(position));
        }
    }

    private static float within(float value, float max) {
        return Math.max(0, Math.min(value, max));
    }
}
