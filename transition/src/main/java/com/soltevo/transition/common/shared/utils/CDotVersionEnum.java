/*
 * Enumerates the cluster release versions the code recognizes and converts between constants and
 * their dotted version strings.
 */
package com.soltevo.transition.common.shared.utils;

import java.util.ArrayList;
import java.util.List;

public enum CDotVersionEnum {
    SN_0("8.2.0"), SN_1("8.2.1"), SN_2("8.2.2"), SN_3("8.2.3"), SN_4("8.2.4"), FS_0("8.3.0"), FS_1(
            "8.3.1"), FS_2("8.3.2"), LB_0("9.0.0");

    private final String version;

    CDotVersionEnum(String version) {
        this.version = version;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Builds a fresh list of every version string in declaration order, from "8.2.0" through
     * "9.0.0".
     */
    public static List<String> getSupportedCDotVersions() {
        List<String> list = new ArrayList<>();
        for (CDotVersionEnum enumEntry : CDotVersionEnum.values()) {
            list.add(enumEntry.getVersion());
        }
        return list;
    }

    /**
     * Matches the whole string exactly, so "8.3.2" gives FS_2, while "8.3" or "8.3.2P1" give null;
     * a null argument also gives null.
     */
    public static CDotVersionEnum getEnumFromVersionString(String version) {
        for (CDotVersionEnum cDotVersionEnum : CDotVersionEnum.values()) {
            if ((version != null) && version.equals(cDotVersionEnum.getVersion())) {
                return cDotVersionEnum;
            }
        }
        return null;
    }
}
