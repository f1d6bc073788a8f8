/*
 * Describes one synchronize scan as a numeric id plus an optional volume name and volume UUID,
 * filled field by field through setters or chaining with methods. Instances arrive in the handle
 * list of WaflSyncResponse and go back out inside WaflGetSyncStatusRequest, whose equality and
 * hash code defer to this class, so all three fields decide whether two status requests match.
 */
package com.soltevo.ontap.api.wafl;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Used to define a filesystem synchronization handle. A filesystem
 * synchronization is used to query progress on the synchronize and is
 * obtained using the "wafl-sync" API.
 */


@Typedef("wafl-sync-handle")
public class WaflSyncHandle implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * A Long rather than an int because the declared range reaches 2^32-1, which is 4294967295 and
	 * above Integer.MAX_VALUE of 2147483647; null until set.
	 */
	private Long handle;

	/**
	 * Marked optional, so it may stay null.
	 */
	private String volume;

	/**
	 * Also optional and may stay null.
	 */
	private String volumeUuid;

	@Element("handle")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setHandle(Long handle) {
		this.handle = handle;
	}

	public Long getHandle() {
		return handle;
	}

	/**
	 * Same effect as setHandle, but returns this so several fields can be set in one chain.
	 */
	public WaflSyncHandle withHandle(Long val) {
		this.handle = val;
		return this;
	}

	@Element("volume")
	@Type("volume-name")
	@Optional
	public void setVolume(String volume) {
		this.volume = volume;
	}

	public String getVolume() {
		return volume;
	}

	public WaflSyncHandle withVolume(String val) {
		this.volume = val;
		return this;
	}

	@Element("volume-uuid")
	@Type("uuid")
	@Optional
	public void setVolumeUuid(String volumeUuid) {
		this.volumeUuid = volumeUuid;
	}

	public String getVolumeUuid() {
		return volumeUuid;
	}

	public WaflSyncHandle withVolumeUuid(String val) {
		this.volumeUuid = val;
		return this;
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof WaflSyncHandle)) {
			return false;
		}
		final WaflSyncHandle rhs = ((WaflSyncHandle) obj);
		// Compares all three fields, so two handles with the same id are unequal when one has a
		// volume set and the other leaves it null.
		return new EqualsBuilder().append(this.handle, rhs.handle)
				.append(this.volume, rhs.volume).append(this.volumeUuid, rhs.volumeUuid).isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same three fields as equals, keeping equal handles on equal hash codes.
		return new HashCodeBuilder().append(this.handle)
				.append(this.volume).append(this.volumeUuid).toHashCode();
	}
}
