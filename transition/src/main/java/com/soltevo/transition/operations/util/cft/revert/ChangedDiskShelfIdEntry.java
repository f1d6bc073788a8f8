/*
 * Holds one channel's disk shelf ID change as an old and new value pair, compared by value. The
 * three fields are set once by the constructor and have no setters. equals and hashCode both use
 * all three fields and treat null as a normal value. Because of this, two entries with the same
 * channel and IDs act as one key in hash-based sets and maps.
 */
package com.soltevo.transition.operations.util.cft.revert;

public class ChangedDiskShelfIdEntry {
	
	private String channelName;
	private Integer oldId;
	private Integer newId;
	
	public ChangedDiskShelfIdEntry(String channelName, Integer oldId, Integer newId) {
		this.channelName = channelName;
		this.oldId = oldId;
		this.newId = newId;
	}
	
	public final String getChannelName() {
		return this.channelName;
	}
	
	public final Integer getOldId() {
		return this.oldId;
	}
	
	public final Integer getNewId() {
		return this.newId;
	}

	@Override
	public int hashCode() {
		// Combines the fields in the order channel, new, old. Integer hashes are their own value,
		// so a null channel with new 2 and old 1 gives 31, then 31*31+2=963, then 31*963+1=29854.
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((channelName == null) ? 0 : channelName.hashCode());
		result = prime * result + ((newId == null) ? 0 : newId.hashCode());
		result = prime * result + ((oldId == null) ? 0 : oldId.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// The check uses instanceof rather than a class comparison, so an instance of a subclass
		// with equal fields also compares equal.
		if (!(obj instanceof ChangedDiskShelfIdEntry))
			return false;
		ChangedDiskShelfIdEntry other = (ChangedDiskShelfIdEntry) obj;
		if (channelName == null) {
			if (other.channelName != null)
				return false;
		} else if (!channelName.equals(other.channelName))
			return false;
		if (newId == null) {
			if (other.newId != null)
				return false;
		} else if (!newId.equals(other.newId))
			return false;
		if (oldId == null) {
			if (other.oldId != null)
				return false;
		} else if (!oldId.equals(other.oldId))
			return false;
		return true;
	}

}
