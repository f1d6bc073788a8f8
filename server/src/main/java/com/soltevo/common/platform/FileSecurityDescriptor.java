package com.soltevo.common.platform;

import java.util.Set;

/**
 * Encapsulates the concept of all the security aspects on a file. A security descriptor includes parameters like the
 * user and group privileges present on a file.
 */
public interface FileSecurityDescriptor {
    /**
     * Allowed file security controls. These correspond directly to the Unix properties. However other security models
     * could be bolted underneath.
     */
    public enum AccessControl {
        /**
         * Each constant has a counterpart of the same name in PosixAccessControlBitMap. Adding or
         * renaming one here without updating that enum makes PosixAccessControlBitMap.lookup throw
         * IllegalArgumentException.
         */
        OWNER_READ,
        OWNER_WRITE,
        OWNER_EXECUTE,
        GROUP_READ,
        GROUP_WRITE,
        GROUP_EXECUTE,
        ALL_READ,
        ALL_WRITE,
        ALL_EXECUTE
    }

    /**
     * Gets the file owner (i.e. primary user and group)
     *
     * @return the file owner
     */
    FileOwner getFileOwner();

    /**
     * Enables the specified access controls on this file security descriptor
     *
     * @param accessControl one or more access controls
     */
    void addAccessControls(AccessControl... accessControl);

    /**
     * Removes the specified access controls from this file security descriptor
     *
     * @param accessControl one or more access controls
     */
    void removeAccessControls(AccessControl... accessControl);

    /**
     * Gets the set of enabled access controls defined on this file security descriptor
     *
     * @return the set of enabled access controls
     */
    Set<AccessControl> getEnabledAccessControls();
}
