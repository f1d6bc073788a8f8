/*
 * Holds a file owner and an int of POSIX-style permission bits, and translates between those bits
 * and AccessControl values through PosixAccessControlBitMap. Adding and removing set or clear each
 * control's bit, getEnabledAccessControls maps the set bits back to controls, and equality and
 * hashing cover both the owner and the bits.
 */
package com.soltevo.common.platform.windows;

import com.soltevo.common.platform.FileOwner;
import com.soltevo.common.platform.FileSecurityDescriptor;
import com.soltevo.common.platform.Group;
import com.soltevo.common.platform.PosixAccessControlBitMap;
import com.soltevo.common.platform.User;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.common.util.Transformer;

import java.util.HashSet;
import java.util.Set;

/**
 * A FileSecurityDescriptor made up of a FileOwner and a permission bitset.
 */
public class FileSecurityDescriptorImpl implements FileSecurityDescriptor {

	private FileOwner fileOwner;
	private int permissionBits;

	/**
	 * Leaves the owner null and all bits zero, a state that equals and hashCode both handle.
	 */
	public FileSecurityDescriptorImpl() {}

	FileSecurityDescriptorImpl(User user, Group group, int permissionBits) {
		this.fileOwner = new FileOwner(user, group);
		this.permissionBits = permissionBits;
	}

	@Override
	public FileOwner getFileOwner() {
		return fileOwner;
	}

	public void setFileOwner(FileOwner fileOwner) {
		this.fileOwner = fileOwner;
	}

	@Override
	public void addAccessControls(AccessControl... accessControls) {
		for(AccessControl accessControl : accessControls) {
			PosixAccessControlBitMap map = PosixAccessControlBitMap.lookup(accessControl);
			// ORing makes adding a control that is already set a no-op.
			permissionBits |= map.getPermissionBit();
		}
	}

	@Override
	public void removeAccessControls(AccessControl... accessControls) {
		for(AccessControl accessControl : accessControls) {
			PosixAccessControlBitMap map = PosixAccessControlBitMap.lookup(accessControl);
			// AND-NOT clears only this control's bit and leaves the bits unchanged for a control
			// that was not set.
			permissionBits &= ~(map.getPermissionBit());
		}
	}

	@Override
	public Set<AccessControl> getEnabledAccessControls() {
		// The controls are collected into a HashSet, so the result has no defined order.
		return CollectionUtils.transform(PosixAccessControlBitMap.findMatches(permissionBits),
				new HashSet<AccessControl>(), new Transformer<PosixAccessControlBitMap, AccessControl>() {
					@Override
					public AccessControl transform(PosixAccessControlBitMap bitMap) {
						return bitMap.getAccessControl();
					}
				});
	}

	public int getPermissionBits() {
		return permissionBits;
	}

	public String getPermissionOctal() {
		// Renders without a leading zero, for example bits 493 give "755".
		return Integer.toOctalString(permissionBits);
	}

	public void setPermissionBits(int permissionBits) {
		this.permissionBits = permissionBits;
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
		if(this == obj)
			return true;
		if(obj == null)
			return false;
		// Using instanceof instead of a class check lets a subclass instance compare equal on
		// owner and bits alone.
		if(!(obj instanceof FileSecurityDescriptorImpl))
			return false;
		FileSecurityDescriptorImpl other = (FileSecurityDescriptorImpl)obj;
		if(fileOwner == null) {
			if(other.fileOwner != null)
				return false;
		}
		else if(!fileOwner.equals(other.fileOwner))
			return false;
		if(permissionBits != other.permissionBits)
			return false;
		return true;
	}

	@Override
	public String toString() {
		return fileOwner + " " + Integer.toOctalString(permissionBits);
	}


}
