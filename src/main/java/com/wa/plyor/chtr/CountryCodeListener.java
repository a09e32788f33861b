/*
 * Implements CountryCodePicker.h and declares no members of its own.
 */
package com.wa.plyor.chtr;

import com.hbb20.CountryCodePicker;

public class CountryCodeListener implements CountryCodePicker.h {
}
