/*
 * Holds two int constants, each assigned once in the static initializer.
 */
package app.fastscroll;

public final class FastScrollIds {


    public static final int fastscroll__default_hide;
    public static final int fastscroll__default_show;

    static {fastscroll__default_hide = 2130837504;
            fastscroll__default_show = 2130837505;}

}
