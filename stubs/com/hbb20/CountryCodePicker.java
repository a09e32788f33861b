package com.hbb20;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Small replacement of the country-code picker view: it shows the chosen country's calling code,
 * and launchCountrySelectionDialog() lists the countries with their calling codes, taken from
 * libphonenumber, to pick another.
 */
public class CountryCodePicker extends TextView {

    public interface h {
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        select("US");
    }

    /**
     * Here a plain AlertDialog list of every libphonenumber region, sorted by display name; the
     * hbb20 library instead opens its own dialog with a search box.
     */
    public void launchCountrySelectionDialog() {
        final List<String> regions = new ArrayList<>(PhoneNumberUtil.getInstance().getSupportedRegions());
        Collections.sort(regions, (first, second) -> name(first).compareTo(name(second)));
        String[] labels = new String[regions.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = name(regions.get(i)) + " (" + code(regions.get(i)) + ")";
        }
        new AlertDialog.Builder(getContext())
                .setItems(labels, (dialog, which) -> select(regions.get(which)))
                .show();
    }

    private void select(String region) {
        setText(code(region));
    }

    private static String code(String region) {
        return "+" + PhoneNumberUtil.getInstance().getCountryCodeForRegion(region);
    }

    private static String name(String region) {
        return new Locale("", region).getDisplayCountry();
    }
}
