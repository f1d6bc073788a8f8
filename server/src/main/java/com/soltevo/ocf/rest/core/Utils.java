/*
 * Turns text such as "20 GB" or "512" into a Size by matching a regex and mapping the unit
 * letters; the class holds only static members.
 */
package com.soltevo.ocf.rest.core;

import com.soltevo.common.util.Size;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utils {

    /**
     * Digits, optional spaces, then zero to two letters; matches() needs the whole string to fit,
     * so "1.5GB", "-3" or a leading space are rejected.
     */
    private static final Pattern SIZE_STRING_PATTERN = Pattern.compile("(\\d+)\\s*([a-zA-Z]{0,2})");

    private Utils() {
        //empty constructor
    }

    public static Size stringToSize(String size) {
        Matcher matcher = SIZE_STRING_PATTERN.matcher(size);
        if (!matcher.matches()) {
            throw new IllegalArgumentException(size);
        }
        // No letters means bytes; otherwise the letters are upper-cased before lookup, e.g. "4kb"
        // becomes 4 with unit "KB", and too many digits make Long.parseLong throw
        // NumberFormatException.
        return new Size(Long.parseLong(matcher.group(1).replace(",", "")),
                matcher.group(2).isEmpty() ? Size.Unit.B : Size.Unit.valueOf(matcher.group(2).toUpperCase()));
    }

}
