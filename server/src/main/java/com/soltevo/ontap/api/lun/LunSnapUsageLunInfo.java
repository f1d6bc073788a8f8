/*
 * Describes one LUN in the snapshot usage reply: its backing store, path and snapshot name, each a
 * string set through a plain setter or a chaining with method. Two instances are equal only when
 * all three strings match, with null matching null. LunSnapUsageListInfoResponse depends on this
 * when it compares its lists.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Model class for the lun-snap-usage-lun-info typedef.<br>
 * Attribute backing-store : The Storage Pool this LUN belongs to<br>
 * Attribute path : Path to the LUN with a snapshot usage<br>
 * Attribute snapshot : Name of the Snapshot copy of this LUN<br>
 */
@Typedef("lun-snap-usage-lun-info")
public class LunSnapUsageLunInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String backingStore;

	private String path;

	private String snapshot;

	@Element("backing-store")
	@Type("string")
	public void setBackingStore(String backingStore) {
		this.backingStore = backingStore;
	}

	public String getBackingStore() {
		return backingStore;
	}

	/**
	 * @see #setBackingStore(String)
	 */
	public LunSnapUsageLunInfo withBackingStore(String backingStore) {
		this.backingStore = backingStore;
		return this;
	}

	@Element("path")
	@Type("string")
	public void setPath(String path) {
		this.path = path;
	}

	public String getPath() {
		return path;
	}

	/**
	 * @see #setPath(String)
	 */
	public LunSnapUsageLunInfo withPath(String path) {
		this.path = path;
		return this;
	}

	@Element("snapshot")
	@Type("string")
	public void setSnapshot(String snapshot) {
		this.snapshot = snapshot;
	}

	public String getSnapshot() {
		return snapshot;
	}

	/**
	 * @see #setSnapshot(String)
	 */
	public LunSnapUsageLunInfo withSnapshot(String snapshot) {
		this.snapshot = snapshot;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof LunSnapUsageLunInfo)) {
			return false;
		}
		LunSnapUsageLunInfo that = (LunSnapUsageLunInfo) obj;
		// Fields are compared in the order backing-store, path, snapshot; for example, two entries
		// that differ only in snapshot name are unequal.
		return new EqualsBuilder().append(this.backingStore, that.backingStore).append(this.path, that.path)
				.append(this.snapshot, that.snapshot).isEquals();
	}

	@Override
	public int hashCode() {
		// Uses the same three fields as equals, so equal entries hash alike; changing a field
		// after placing the entry in a hash set changes its hash.
		return new HashCodeBuilder().append(this.backingStore).append(this.path).append(this.snapshot).toHashCode();
	}

}
