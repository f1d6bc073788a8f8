package com.soltevo.common.platform;

import java.util.HashSet;
import java.util.Set;

/**
 * Mapping between file security descriptors and Posix access control bit map value. It allows the conversion between
 * a FileSecurityDescriptor.AccessControl and a the bit needed to represent it. This mapping is static across all POSIX
 * platforms so we don't want a per platform set of lookups.
 *
 * @see FileSecurityDescriptor.AccessControl
 */
public enum PosixAccessControlBitMap {
    /**
     * The values are octal bits of a POSIX mode. For example, mode 0754 contains 0400, 0200, 0100,
     * 0040, 0010 and 0004.
     */
    OWNER_READ(FileSecurityDescriptor.AccessControl.OWNER_READ, 0400),
    OWNER_WRITE(FileSecurityDescriptor.AccessControl.OWNER_WRITE, 0200),
    OWNER_EXECUTE(FileSecurityDescriptor.AccessControl.OWNER_EXECUTE, 0100),
    GROUP_READ(FileSecurityDescriptor.AccessControl.GROUP_READ, 0040),
    GROUP_WRITE(FileSecurityDescriptor.AccessControl.GROUP_WRITE, 0020),
    GROUP_EXECUTE(FileSecurityDescriptor.AccessControl.GROUP_EXECUTE, 0010),
    ALL_READ(FileSecurityDescriptor.AccessControl.ALL_READ, 0004),
    ALL_WRITE(FileSecurityDescriptor.AccessControl.ALL_WRITE, 0002),
    ALL_EXECUTE(FileSecurityDescriptor.AccessControl.ALL_EXECUTE, 0001);

    private FileSecurityDescriptor.AccessControl accessControl;
    private int permissionBit;

    PosixAccessControlBitMap(FileSecurityDescriptor.AccessControl accessControl, int permissionBit) {
        this.accessControl = accessControl;
        this.permissionBit = permissionBit;
    }

    /**
     * Looks up the PosixAccessControlBitMap corresponding to the specified access control.
     *
     * @param accessControl the access control to be looked up
     * @return the corresponding PosixAccessControlBitMap
     */
    public static PosixAccessControlBitMap lookup(FileSecurityDescriptor.AccessControl accessControl) {
        for (PosixAccessControlBitMap mapValue : values()) {
            // This is a linear search over nine constants. It throws when an AccessControl has no
            // counterpart here.
            if (mapValue.accessControl.equals(accessControl))
                return mapValue;
        }

        // Without a match, we include a bug somewhere
        throw new IllegalArgumentException();
    }

    /**
     * The FileSecurityDescriptor.AccessControl values represented by the specified bit fields
     * Find all AccessControls corresponding to the specified permission bits
     *
     * @param permissionBits the priviledge bit filed
     * @return the FileSecurityDescriptor.AccessControl values that were found
     */
    public static Set<PosixAccessControlBitMap> findMatches(int permissionBits) {
        Set<PosixAccessControlBitMap> matches = new HashSet<PosixAccessControlBitMap>();

        for (PosixAccessControlBitMap mapValue : values()) {
            // Bits outside 0777 are ignored. An input of 0 gives an empty set. For example, 0640
            // gives OWNER_READ, OWNER_WRITE and GROUP_READ.
            if ((mapValue.permissionBit & permissionBits) != 0)
                matches.add(mapValue);
        }

        return matches;
    }

    /**
     * Permission bit corresponding to the specified access control 
     *
     * @return the permission bit 
     */
    public int getPermissionBit() {
        return permissionBit;
    }

    public FileSecurityDescriptor.AccessControl getAccessControl() {
        return accessControl;
    }
}
