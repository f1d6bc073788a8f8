package com.soltevo.datacenter.api.utils;

/**
 * Constant names are lowercase while values are uppercase; the two lookups below convert in
 * opposite directions.
 */
public enum AutoSizeMode {

    grow("GROW"), grow_shrink("GROW_SHRINK"), off("OFF"), bard_unmapped("NOT_MAPPED");

    private String value;

    private AutoSizeMode(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    /**
     * @param value the value to set
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Map Auto Size Mode value based on filter
     *
     * @param autosizeMode
     * @return the name of the matching mode, or null if none matches
     */
    public static String getAutoSizeMode(String autosizeMode) {
        String result = null;
        if (autosizeMode == null) {
            return result;
        }
        for (AutoSizeMode mode : AutoSizeMode.values()) {
            if (autosizeMode.equalsIgnoreCase(mode.value)) {
                result = mode.name();
                break;
            }
        }
        return result;
    }

    /**
     * Map Auto Size Mode value based on filter
     *
     * @param autosizeMode
     * @return the value of the matching mode, or null if none matches
     */
    public static String getAutoSizeModeToFilter(String autosizeMode) {
        String result = null;
        if (autosizeMode == null) {
            return result;
        }
        for (AutoSizeMode mode : AutoSizeMode.values()) {
            if (autosizeMode.equalsIgnoreCase(mode.name())) {
                result = mode.getValue();
                break;
            }
        }
        return result;
    }

}
