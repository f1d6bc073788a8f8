/*
 * Static string helpers that turn dash, space or underscore separated names into camel case or
 * strip dashes. parsePropertyArgs turns command-line property arguments into a Properties object.
 * Every converter returns null for null input.
 */
package com.soltevo.zapi.generator;

import com.soltevo.common.util.StringUtils;

import java.util.List;
import java.util.Properties;

import org.apache.commons.lang.WordUtils;

public class GeneratorUtils {

    /**
     * Private so the class is used only through its static methods.
     */
    private GeneratorUtils() {
    }

    public static String zapiToUpperCamelCase(String s) {
        if (s == null)
            return null;
        // capitalizeFully lowers every letter, then capitalizes the first letter after each
        // separator, and the regex then drops the separators; "foo-bar_baz" becomes "Foo-Bar_Baz"
        // and then "FooBarBaz".
        return WordUtils.capitalizeFully(s, new char[] { '-', ' ', '_' })
                .replaceAll("[_ -]", "");
    }

    public static String zapiToLowerCamelCase(String s) {
        if (s == null)
            return null;
        return StringUtils.initialLowerCase(zapiToUpperCamelCase(s));
    }

    public static String removeDashes(String s) {
        if (s == null)
            return null;
        return s.replaceAll("-", "");
    }

    /**
     * Java property values can be provided on the CLI using a "PX=" style. Find
     * the property settings, validate them and populate the generation
     * properties structure.
     * 
     * @param propertyArgs Property args on CLI.
     * @return Generation properties.
     */
    public static Properties parsePropertyArgs(List<String> propertyArgs) {
        Properties generationProperties = new Properties();
        for (String property : propertyArgs) {
            // Keeps the text after the first 'P'; "-Pkey=\"v\"" gives "key=\"v\"". An argument
            // without 'P' is used whole, because indexOf returns -1.
            String pairString = property.substring(property.indexOf('P') + 1,
                    property.length());
            String[] pairSplit = pairString.split("=");
            // A value that itself contains '=' splits into more than two parts and is rejected, as
            // is an argument with no '='.
            if (pairSplit.length != 2) {
                throw new IllegalArgumentException(property);
            }
            String value = pairSplit[1].replaceAll("\"", "");
            if (value.trim().isEmpty()) {
                throw new IllegalArgumentException(
                        "Property value is missing: " + property);
            }

            generationProperties.put(pairSplit[0], value);
        }
        return generationProperties;
    }

}
