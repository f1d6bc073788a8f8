/*
 * Maps permission labels to constant names: each constant holds an upper-case label, and
 * getPermissionType compares an input with those labels, ignoring case, and returns the matching
 * constant's name, so "Full_Control" yields "full_control".
 */
package com.soltevo.datacenter.api.utils;

public enum AclPermission {

    no_access("NO_ACCESS"),
    read("READ"),
    change("CHANGE"),
    full_control("FULL_CONTROL");

    private String value;

    private AclPermission(String value) {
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
    
    public static String getPermissionType(final String type) {
        // Stays null when the input is null or when no label matches.
        String permissionType = null;
        if (type == null) {
            return permissionType;
        }

        for (final AclPermission permission : AclPermission.values()) {
            if (type.equalsIgnoreCase(permission.value)) {
                permissionType = permission.name();
                break;
            }
        }
        return permissionType;
    }

}
