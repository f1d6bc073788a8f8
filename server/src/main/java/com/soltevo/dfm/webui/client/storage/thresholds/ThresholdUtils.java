package com.soltevo.dfm.webui.client.storage.thresholds;

/**
 * Utility class for handling threshold related data
 */
public class ThresholdUtils {
    /**
     * Used as a regex replacement in one direction and as a regex pattern in the other, so it must
     * not contain regex metacharacters or a "$" or "\".
     */
    private static final String REPLACEMENT_VALUE = "_";

    private ThresholdUtils() {
    }

    /**
     * Return the unnested property name by replacing all the dots in the
     * propertyName with the replacement string.
     * 
     * @param propertyName
     *            name of the property
     * @return unnested property name
     */
    public static String getUnNestedPropertyName(String propertyName) {
        if (propertyName == null) {
            return null;
        }
        // Every dot becomes an underscore, so "a.b.c" becomes "a_b_c". Names that already
        // contained underscores cannot be told apart afterwards.
        return propertyName.replaceAll("\\.", REPLACEMENT_VALUE);
    }

    /**
     * Return the property name with any replacement characters replaced with a
     * dot. It is used in places where the property name is used by the model
     * objects
     * 
     * @param propertyName
     *            the name of the property with the replacement character should
     *            be replaced with dot
     * @return Property name if its not null
     */
    public static String getNestedPropertyName(String propertyName) {
        if (propertyName == null) {
            return null;
        }
        // Every underscore becomes a dot, including underscores that were in the name from the
        // start: "vol_full.pct" goes to "vol_full_pct" and comes back as "vol.full.pct".
        return propertyName.replaceAll(ThresholdUtils.REPLACEMENT_VALUE, "\\.");
    }
}
