/*
 * Enumerates the two SvmDR roles, each paired with a lowercase text form that toString returns and
 * getStorageVMDRType matches back to the constant.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

public enum SvmDRType {
    DESTINATION("destination"),
    SOURCE("source");

    private final String svmDRType;

    SvmDRType(String svmDRType) {
        this.svmDRType = svmDRType;

    }

    @Override
    public String toString() {
        return svmDRType;
    }

    /**
     * @param svmDRType string type of the SvmDR SVM type
     * @return SvmDRType
     */
    public static SvmDRType getStorageVMDRType(String svmDRType) {

        // Null or unmatched text yields null; the match is case-sensitive.
        if (svmDRType != null) {
            for (SvmDRType d : SvmDRType.values()) {
                if (svmDRType.equals(d.toString()))
                    return d;
            }

        }

        return null;
    }
}
