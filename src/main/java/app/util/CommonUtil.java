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
     * An i3 of 0 throws ArithmeticException, and a large i*i2 wraps.
     */
    public static int scaleAndOffset(int i, int i2, int i3, int i4) {
        return (i * i2) / i3 + i4;
    }
    public static String concatTwo(String str, String str2) {
        return str + str2;
    }
    public static String concatStrInt(int i, String str, int i2) {
        // i is only the builder's starting capacity and never part of the text: (16, "n=", 5)
        // gives "n=5". A negative i throws NegativeArraySizeException; the same holds for the
        // other int-first builders.
        return new StringBuilder(i).append(str).append(i2).toString();
    }
    public static int lengthPlus(String str, int i) {
        // A null str counts as the four characters of "null", so (null, 1) gives 5.
        return String.valueOf(str).length() + i;
    }

    public static String concatFourStrings(int i, String str, String str2, String str3, String str4) {
        return new StringBuilder(i).append(str).append(str2).append(str3).append(str4).toString();
    }
    public static String concatMixedFive(int i, String str, int i2, String str2, int i3) {
        return new StringBuilder(i).append(str).append(i2).append(str2).append(i3).toString();
    }
    public static String concatThreeStrings(int i, String str, String str2, String str3) {
        return new StringBuilder(i).append(str).append(str2).append(str3).toString();
    }
    public static String concatWithFragment(String str, Fragment fragment, String str2) {
        return str + fragment + str2;
    }

    public static String concatTwoStrings(int i, String str, String str2) {
        return new StringBuilder(i).append(str).append(str2).toString();
    }
    public static String concatThree(String str, String str2, String str3) {
        return str + str2 + str3;
    }
    public static String appendTwo(StringBuilder sb, String str, String str2) {
        // Appends into the caller's builder, so sb keeps the added text after the call.
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }
    public static String appendPositionDescription(XmlPullParser xmlPullParser, StringBuilder sb, String str) {
        sb.append(xmlPullParser.getPositionDescription());
        sb.append(str);
        return sb.toString();
    }
    public static StringBuilder newBuilderWithFour(int i, String str, String str2, String str3, String str4) {
        return new StringBuilder(i).append(str).append(str2).append(str3).append(str4);
    }
    public static StringBuilder newBuilderWith(String str) {
        return new StringBuilder().append(str);
    }
    public static ArrayList putAndNewList(int i, HashMap hashMap, ArrayList arrayList, int i2, String str) {
        // Replaces any list already stored under key i. The returned list is new and holds only
        // str; i2 is just its capacity.
        hashMap.put(i, arrayList);
        ArrayList arrayList2 = new ArrayList(i2);
        arrayList2.add(str);
        return arrayList2;
    }

    public static ArrayList addPutAndNewList(ArrayList arrayList, String str, int i, HashMap hashMap, ArrayList arrayList2, int i2) {
        arrayList.add(str);
        hashMap.put(i, arrayList2);
        // Returns an empty list; i2 sets only its capacity.
        return new ArrayList(i2);
    }
    public static void registerPair(String str, String str2, p02 p02Var, String str3, LinkedHashMap linkedHashMap, String str4, p02 p02Var2) {
        r.H2(str, str2);
        r.H2(p02Var, str3);
        // Putting an existing key again keeps its original place in the LinkedHashMap's order.
        linkedHashMap.put(str4, p02Var2);
    }
    /**
     * Returns the exception instead of throwing it, so the caller has to throw it.
     */
    public static RemoteException logToRemoteException(String str, Throwable th) {
        r.s4(str, th);
        return new RemoteException();
    }
    /**
     * Duplicates collapse, so the set grows by at most four.
     */
    public static void addAllToSet(HashSet hashSet, String str, String str2, String str3, String str4) {
        hashSet.add(str);
        hashSet.add(str2);
        hashSet.add(str3);
        hashSet.add(str4);
    }
    public static d.c.b.a.e.a readInterfaceFromParcel(Parcel parcel) {
        d.c.b.a.e.a result = d.c.b.a.e.a.a_2.T(parcel.readStrongBinder());
        // The parcel is recycled here, so callers must not read it afterwards.
        parcel.recycle();
        return result;
    }
    public static String appendRecyclerInfo(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return sb.toString();
    }

}
