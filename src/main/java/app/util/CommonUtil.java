/*
 * Every method is static and keeps no state, so each result depends only on its arguments; both +
 * and StringBuilder.append write a null string as "null".
 */
package app.util;

import android.os.Parcel;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import c.b.k.r;

import d.c.b.a.g.a.p02;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;

import org.xmlpull.v1.XmlPullParser;

/**
 * Shared helpers for string building and collection updates.
 */
public class CommonUtil {

    /**
     * Integer math that multiplies before dividing: (7*3)/2+1 = 11, with the fraction truncated.
     * A divisor of 0 throws ArithmeticException, and a large value*multiplier wraps.
     */
    public static int scaleAndOffset(int value, int multiplier, int divisor, int offset) {
        return (value * multiplier) / divisor + offset;
    }
    public static String concatTwo(String str, String str2) {
        return str + str2;
    }
    public static String concatStrInt(int capacity, String str, int number) {
        // capacity only sizes the builder and is never part of the text: (16, "n=", 5) gives
        // "n=5". A negative capacity throws NegativeArraySizeException; the same holds for the
        // other int-first builders.
        return new StringBuilder(capacity).append(str).append(number).toString();
    }
    public static int lengthPlus(String str, int i) {
        // String.valueOf turns null into "null", so a null str counts as 4: (null, 2) gives 6.
        return String.valueOf(str).length() + i;
    }

    public static String concatFourStrings(int capacity, String str, String str2, String str3, String str4) {
        // For example, ("a", "b", "c", "d") gives "abcd".
        return new StringBuilder(capacity).append(str).append(str2).append(str3).append(str4).toString();
    }
    public static String concatMixedFive(int capacity, String str, int number, String str2, int number2) {
        // ("x=", 1, ",y=", 2) gives "x=1,y=2", with the ints written in decimal.
        return new StringBuilder(capacity).append(str).append(number).append(str2).append(number2).toString();
    }
    public static String concatThreeStrings(int capacity, String str, String str2, String str3) {
        return new StringBuilder(capacity).append(str).append(str2).append(str3).toString();
    }
    public static String concatWithFragment(String str, Fragment fragment, String str2) {
        // The fragment is written through its toString, and a null fragment becomes "null".
        return str + fragment + str2;
    }

    public static String concatTwoStrings(int capacity, String str, String str2) {
        return new StringBuilder(capacity).append(str).append(str2).toString();
    }
    public static String concatThree(String str, String str2, String str3) {
        return str + str2 + str3;
    }
    public static String appendTwo(StringBuilder sb, String str, String str2) {
        // Appends to the caller's builder, which keeps the added text, and returns its whole
        // contents, not just str and str2.
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }
    public static String appendPositionDescription(XmlPullParser xmlPullParser, StringBuilder sb, String str) {
        // Puts the parser's current position description ahead of str, changing the caller's
        // builder in place.
        sb.append(xmlPullParser.getPositionDescription());
        sb.append(str);
        return sb.toString();
    }
    public static StringBuilder newBuilderWithFour(int capacity, String str, String str2, String str3, String str4) {
        // Returns the builder itself, not a String, so the caller can keep appending.
        return new StringBuilder(capacity).append(str).append(str2).append(str3).append(str4);
    }
    public static StringBuilder newBuilderWith(String str) {
        return new StringBuilder().append(str);
    }
    public static ArrayList putAndNewList(int key, HashMap lists, ArrayList list, int capacity, String item) {
        // Replaces any list already stored under key. The returned list is new and holds only
        // item.
        lists.put(key, list);
        ArrayList newList = new ArrayList(capacity);
        newList.add(item);
        return newList;
    }

    public static ArrayList addPutAndNewList(ArrayList list, String item, int key, HashMap lists, ArrayList storedList, int capacity) {
        // item goes into list first, then storedList replaces any value under key, and only then
        // is the empty list made.
        list.add(item);
        lists.put(key, storedList);
        // Returns an empty list; capacity sets only its capacity.
        return new ArrayList(capacity);
    }
    public static void registerPair(String name, String nameMessage, p02 object, String objectMessage, LinkedHashMap pairs, String key, p02 value) {
        // Both r.H2 calls run before the put, so if either throws, pairs stays unchanged. An
        // existing key gets the new value but keeps its place in the insertion order.
        r.H2(name, nameMessage);
        r.H2(object, objectMessage);
        pairs.put(key, value);
    }
    public static RemoteException logToRemoteException(String message, Throwable throwable) {
        // The exception is returned, not thrown, so the caller must throw it; message and
        // throwable go only to r.s4 and are not attached to the RemoteException.
        r.s4(message, throwable);
        return new RemoteException();
    }
    public static void addAllToSet(HashSet hashSet, String str, String str2, String str3, String str4) {
        // HashSet drops repeats, so ("a", "a", "b", "c") adds at most three entries.
        hashSet.add(str);
        hashSet.add(str2);
        hashSet.add(str3);
        hashSet.add(str4);
    }
    public static d.c.b.a.e.a readInterfaceFromParcel(Parcel parcel) {
        // Reads one strong binder at the parcel's current position and passes it to a_2.T.
        d.c.b.a.e.a result = d.c.b.a.e.a.a_2.T(parcel.readStrongBinder());
        // The parcel is recycled here, so callers must not read from it or recycle it again after
        // this returns.
        parcel.recycle();
        return result;
    }
    public static String appendRecyclerInfo(RecyclerView recyclerView, StringBuilder sb) {
        // Starts with a space and writes the view, adapter, layout manager and context through
        // toString, with "null" for a missing adapter or layout manager.
        sb.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return sb.toString();
    }

}
