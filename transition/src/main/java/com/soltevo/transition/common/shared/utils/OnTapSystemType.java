/*
 * Describes two system kinds, each with a type label, a command-line value and a display string.
 */
package com.soltevo.transition.common.shared.utils;

import java.util.Arrays;
import java.util.List;

public enum OnTapSystemType {
    SEVEN_MODE("7-Mode", "ontap-7mode", "7-Mode Data ONTAP"), C_MODE("cluster", "ontap-cluster",
            "Clustered Data ONTAP");

    private String onTapSystemType;

    private String ontapCliValue;

    private String guiReadableString;

    OnTapSystemType(String onTapSystemType, String ontapCliValue, String guiReadableString) {
        this.onTapSystemType = onTapSystemType;
        this.ontapCliValue = ontapCliValue;
        this.guiReadableString = guiReadableString;
    }

    public String getonTapSystemTypeString() {
        return onTapSystemType;
    }

    public String getOntapCliValue() {
        return ontapCliValue;
    }

    /**
     * Returns the two command-line values, SEVEN_MODE's before C_MODE's, in a fixed-size list from
     * Arrays.asList, so add or remove throws UnsupportedOperationException.
     */
    public static List<String> getValidSystemsForCredBankCli() {
        return Arrays.asList(SEVEN_MODE.getOntapCliValue(), C_MODE.getOntapCliValue());
    }

    public String getGuiReadableString() {
        return guiReadableString;
    }

    /**
     * Changes the display string on the shared constant for all later callers.
     */
    public void setGuiReadableString(String guiReadableString) {
        this.guiReadableString = guiReadableString;
    }

}
