/*
 * Lists supported system kinds, each pairing a display label with a lowercase key. Two static
 * lookups map either string back to a constant, and both return OTHERS when nothing matches.
 * getSystemTypesWithDescription builds the label map for every kind except OTHERS.
 */
package com.soltevo.transition.common.shared;

import com.soltevo.transition.common.shared.session.utils.TransitionStringUtils;

import java.util.LinkedHashMap;
import java.util.Map;

public enum SystemType {

    /**
     * The constructor takes the display label first and the key second, so VMWARE has the label
     * "VMware ESXi" and the key "vmware".
     */
    ONTAP("Data ONTAP storage", "ontap"), WINDOWS("Microsoft Windows", "windows"), LINUX(
            "Red Hat Enterprise Linux", "linux"), VMWARE("VMware ESXi", "vmware"), AIX("AIX", "aix"), POWERVM("POWERVM",
                    "powervm"), BROCADE("FC Switch (Brocade)", "brocade"), CISCO("FC Switch (Cisco)", "cisco"), OTHERS("others",
                            "others");

    private String systemType;
    /**
     * Can be changed through the public setter. Because each enum constant exists once, a change
     * is seen by every user of that constant and also alters what getSystemTypeFromGUIString
     * matches.
     */
    private String guiReadableString;

    private SystemType(String guiReadableString, String systemType) {
        this.setGuiReadableString(guiReadableString);
        this.systemType = systemType;
    }

    public String getSystemTypeString() {
        return this.systemType;
    }

    /**
     * Compares the keys with TransitionStringUtils.isEqual, so "vmware" gives VMWARE. An unknown
     * key such as "solaris" gives OTHERS, the same result as "others" itself.
     */
    public static SystemType getSystemType(String value) {
        for (SystemType sytemType : SystemType.values()) {
            if (TransitionStringUtils.isEqual(sytemType.getSystemTypeString(), value)) {
                return sytemType;
            }
        }
        return OTHERS;
    }


    public String getGuiReadableString() {
        return guiReadableString;
    }

    public void setGuiReadableString(String guiReadableString) {
        this.guiReadableString = guiReadableString;
    }

    /**
     * Uses exact, case-sensitive String.equals on the label, so "VMware ESXi" gives VMWARE, while
     * "vmware esxi" or null gives OTHERS.
     */
    public static SystemType getSystemTypeFromGUIString(String value) {
        for (SystemType aptSytemType : SystemType.values()) {
            if(value != null && value.equals(aptSytemType.getGuiReadableString())) {
                return aptSytemType;
            }
        }
        return OTHERS;
    }

    /**
     * Returns a new LinkedHashMap on each call, in declaration order, with eight entries: all nine
     * constants except OTHERS.
     */
    public static Map<SystemType, String> getSystemTypesWithDescription() {

        Map<SystemType, String> map = new LinkedHashMap<SystemType, String>();
        for(SystemType systemType : values()) {
            if(systemType != OTHERS) {
                map.put(systemType, systemType.getGuiReadableString());
            }
        }
        return map;
    }
}
