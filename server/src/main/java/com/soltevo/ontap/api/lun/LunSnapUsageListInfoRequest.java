package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Model class to request lun-snap-usage-list-info zapi.
 * <p>
 * This class is used to get snapshot usage information for the LUNs of a snapshot in a volume.
 * </p>
 * <p>
 * Attribute snapshot(String - mandatory) :<br>
 * Name of the snapshot.
 * </p>
 * <p>
 * Attribute volume(String - mandatory) : <br>
 * Name of the containing volume.
 * </p>
 */
@Api("lun-snap-usage-list-info")
@Family({ "ontap-c", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINVALIDINPUTERROR", "EVDISK_ERROR_NO_SUCH_SNAPSHOT", "EVDISK_ERROR_NO_SUCH_VOLUME", "EVOLUMEBUSY",
		"EVOLUMEMOUNTING", "EVOLUMEOFFLINE" })
public class LunSnapUsageListInfoRequest implements APIRequest<LunSnapUsageListInfoResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	private String snapshot;

	private String volume;

	@Input("snapshot")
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
	public LunSnapUsageListInfoRequest withSnapshot(String snapshot) {
		this.snapshot = snapshot;
		return this;
	}

	@Input("volume")
	@Type("string")
	public void setVolume(String volume) {
		this.volume = volume;
	}

	public String getVolume() {
		return volume;
	}

	/**
	 * @see #setVolume(String)
	 */
	public LunSnapUsageListInfoRequest withVolume(String volume) {
		this.volume = volume;
		return this;
	}

	// Equality is field-wise over snapshot then volume, with null equal to null.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof LunSnapUsageListInfoRequest)) {
			return false;
		}
		LunSnapUsageListInfoRequest that = (LunSnapUsageListInfoRequest) obj;
		return new EqualsBuilder().append(this.snapshot, that.snapshot).append(this.volume, that.volume).isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the same fields in the same order as equals, so equal requests share a hash.
		return new HashCodeBuilder().append(this.snapshot).append(this.volume).toHashCode();
	}
}
