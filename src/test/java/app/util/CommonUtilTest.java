/*
 * Pins the results and exceptions of CommonUtil's small helpers: string building, integer
 * arithmetic, map-and-list helpers, a null-checked map insert, binder and parcel helpers, and a
 * RecyclerView description. Any change to a helper that alters one of these outcomes fails here.
 */
package app.util;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Parcel;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import d.c.b.a.e.a;
import d.c.b.a.g.a.p02;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import privacy.policies.dialog.core.PoliciesAdapter;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilTest {

    @Test
    public void stringBuilders() {
        assertEquals("n=5", CommonUtil.concatStrInt(16, "n=", 5));
        assertEquals("a1b2", CommonUtil.concatMixedFive(0, "a", 1, "b", 2));
        // A first argument of -1 must throw NegativeArraySizeException, the error
        // StringBuilder(int) gives for a negative capacity.
        assertThrows(NegativeArraySizeException.class, () -> CommonUtil.concatTwoStrings(-1, "a", "b"));
        // Expects 5 for null and 1, which matches the four characters of "null" plus 1.
        assertEquals(5, CommonUtil.lengthPlus(null, 1));
        StringBuilder builder = new StringBuilder("x");
        // The given builder itself must be appended to, so the caller sees the change.
        assertEquals("xab", CommonUtil.appendTwo(builder, "a", "b"));
        assertEquals("xab", builder.toString());
    }

    @Test
    public void scaleAndOffset() {
        // (7, 3, 2, 1) must give 11, and a zero third argument must throw ArithmeticException, as
        // integer division by zero does.
        assertEquals(11, CommonUtil.scaleAndOffset(7, 3, 2, 1));
        assertThrows(ArithmeticException.class, () -> CommonUtil.scaleAndOffset(1, 1, 0, 0));
    }

    @Test
    public void collectionHelpers() {
        HashMap<Object, Object> map = new HashMap<>();
        ArrayList<Object> first = new ArrayList<>();
        ArrayList<Object> second = new ArrayList<>();
        // The returned list must equal [s], and the list passed in is stored under the key; a
        // second call with the same key replaces it.
        assertEquals(List.of("s"), CommonUtil.putAndNewList(1, map, first, 4, "s"));
        CommonUtil.putAndNewList(1, map, second, 4, "t");
        assertSame(second, map.get(1));

        ArrayList<Object> added = new ArrayList<>();
        // Must add "a" to the first list, store first under 2 and return an empty list.
        assertTrue(CommonUtil.addPutAndNewList(added, "a", 2, map, first, 3).isEmpty());
        assertEquals(List.of("a"), added);
        assertSame(first, map.get(2));
    }

    @Test
    public void registerPairChecksNameAndProvider() {
        LinkedHashMap<Object, Object> pairs = new LinkedHashMap<>();
        p02 provider = new p02();
        // On success the value lands under "key"; each message becomes the NullPointerException
        // text for a null name or a null provider, and a failed check adds nothing.
        CommonUtil.registerPair("name", "no name", provider, "no provider", pairs, "key", provider);
        assertSame(provider, pairs.get("key"));
        assertEquals("no name", assertThrows(NullPointerException.class, () ->
                CommonUtil.registerPair(null, "no name", provider, "no provider", pairs, "other", provider)).getMessage());
        assertEquals("no provider", assertThrows(NullPointerException.class, () ->
                CommonUtil.registerPair("name", "no name", null, "no provider", pairs, "other", provider)).getMessage());
        assertFalse(pairs.containsKey("other"));
    }

    @Test
    public void binderHelpers() {
        // Only requires that some exception object comes back for a message and a cause.
        assertNotNull(CommonUtil.logToRemoteException("failed", new IllegalStateException()));
        a.a_2 local = new a.a_2();
        Parcel parcel = Parcel.obtain();
        // Rewinding to 0 is needed before reading; the helper must return the very binder written.
        parcel.writeStrongBinder(local);
        parcel.setDataPosition(0);
        assertSame(local, CommonUtil.readInterfaceFromParcel(parcel));
    }

    @Test
    public void appendRecyclerInfoNamesAdapterAndLayout() {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new PoliciesAdapter(0));
        // Expected text is the prefix, a space, then adapter, layout manager and context in that
        // order, each through toString().
        assertEquals("at " + list + ", adapter:" + list.getAdapter() + ", layout:" + list.getLayoutManager()
                + ", context:" + context, CommonUtil.appendRecyclerInfo(list, new StringBuilder("at")));
    }
}
