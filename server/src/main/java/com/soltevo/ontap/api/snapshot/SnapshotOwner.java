/*
 * Value type for a snapshot owner with one optional string field, set by the annotated setter or
 * the chaining with-method; equality and hashing use only that string.
 */
package com.soltevo.ontap.api.snapshot;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Value type for the snapshot-owner typedef; a field left null is not sent.
 */
@Typedef("snapshot-owner")
public class SnapshotOwner implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Null until set; the setter is marked optional.
	 */
	private String owner;

	@Element("owner")
	@Type("string")
	@Optional
	public void setOwner(String owner) {
		this.owner = owner;
	}

	public String getOwner() {
		return this.owner;
	}

	public SnapshotOwner withOwner(String owner) {
		this.owner = owner;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SnapshotOwner)) {
			return false;
		}
		SnapshotOwner that = (SnapshotOwner) obj;
		// String.equals is case-sensitive, so owners differing only in case are unequal.
		return new EqualsBuilder()
			.append(this.owner, that.owner)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// An owner of "a", whose hash is 97, gives 629 + 97 = 726.
		return new HashCodeBuilder()
			.append(this.owner)
			.toHashCode();
	}
}
