/*
 * Holds a Unix file's owner and mode bits, and lets callers set or clear permissions by
 * AccessControl values instead of raw bits. Each AccessControl is turned into its bit through
 * PosixAccessControlBitMap, both when bits are changed and when the enabled set is read back.
 * equals and hashCode use only the owner and the bits.
 */
package com.soltevo.common.platform.unix;

import com.soltevo.common.platform.FileOwner;
import com.soltevo.common.platform.FileSecurityDescriptor;
import com.soltevo.common.platform.Group;
import com.soltevo.common.platform.PosixAccessControlBitMap;
import com.soltevo.common.platform.User;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.common.util.Transformer;

import java.util.HashSet;
import java.util.Set;

public class FileSecurityDescriptorImpl implements FileSecurityDescriptor {
    private FileOwner fileOwner;
    private int permissionBits;

    /**
     * The no-argument form leaves the owner null and the bits zero until the setters or
     * addAccessControls fill them.
     */
    public FileSecurityDescriptorImpl() {
    }
    
    FileSecurityDescriptorImpl(User user, Group group, int permissionBits) {
        this.fileOwner = new FileOwner(user, group);
        this.permissionBits = permissionBits;
    }
    
    public FileOwner getFileOwner() {
        return fileOwner;
    }

    public void setFileOwner(FileOwner fileOwner) {
        this.fileOwner = fileOwner;
    }

    public int getPermissionBits() {
        return permissionBits;
    }

    /**
     * Integer.toOctalString adds no leading zero, so bits 420 render as "644".
     */
    public String getPermissionOctal() {
        return Integer.toOctalString(permissionBits);
    }
    
    public void setPermissionBits(int permissionBits) {
        this.permissionBits = permissionBits;
    }

    /**
     * Each control's bit is ORed in, so adding a control that is already set changes nothing. If a
     * control maps to bit 0100, bits 0640 become 0740.
     */
    public void addAccessControls(AccessControl... accessControls) {
        for (AccessControl accessControl : accessControls) {
            PosixAccessControlBitMap map = PosixAccessControlBitMap.lookup(accessControl);
            permissionBits |= map.getPermissionBit();
        }
    }

    /**
     * Clears each control's bit with AND NOT. Removing a bit that is not set leaves the value
     * unchanged.
     */
    public void removeAccessControls(AccessControl... accessControls) {
        for (AccessControl accessControl : accessControls) {
            PosixAccessControlBitMap map = PosixAccessControlBitMap.lookup(accessControl);
            permissionBits &= ~map.getPermissionBit();
        }
    }

    /**
     * Builds a fresh set on each call from the bit maps that findMatches reports for the current
     * bits.
     */
    public Set<AccessControl> getEnabledAccessControls() {
        return CollectionUtils.transform(PosixAccessControlBitMap.findMatches(permissionBits), new HashSet<AccessControl>(),
                new Transformer<PosixAccessControlBitMap, AccessControl>() {

                    @Override
                    public AccessControl transform(PosixAccessControlBitMap s) {
                        return s.getAccessControl();
                    }
                });
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((fileOwner == null) ? 0 : fileOwner.hashCode());
        result = prime * result + permissionBits;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // The instanceof test lets a subclass instance compare equal to this class when the owner
        // and bits match.
        if (!(obj instanceof FileSecurityDescriptorImpl))
            return false;
        FileSecurityDescriptorImpl other = (FileSecurityDescriptorImpl) obj;
        if (fileOwner == null) {
            if (other.fileOwner != null)
                return false;
        } else if (!fileOwner.equals(other.fileOwner))
            return false;
        if (permissionBits != other.permissionBits)
            return false;
        return true;
    }

    @Override
    public String toString() {
        return fileOwner + " " + Integer.toOctalString(permissionBits);
    }
}
