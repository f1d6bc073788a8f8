/*
 * Holds the per-LUN snapshot usage entries for the call tagged lun-snap-usage-list-info, paired
 * with LunSnapUsageListInfoRequest. The list can be set from a List, which is stored as given, or
 * from varargs, which are copied into a new ArrayList. equals and hashCode defer to the list, and
 * through it to LunSnapUsageLunInfo's comparison of its fields.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Model class for lun-snap-usage-list-info zapi response.
 * <p>
 * This class is used to bring out the snapshot usage information of the LUNs.
 * </p>
 */
@Api("lun-snap-usage-list-info")
@Family({ "ontap-c", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINVALIDINPUTERROR", "EVDISK_ERROR_NO_SUCH_SNAPSHOT", "EVDISK_ERROR_NO_SUCH_VOLUME", "EVOLUMEBUSY",
		"EVOLUMEMOUNTING", "EVOLUMEOFFLINE" })
public class LunSnapUsageListInfoResponse implements APIResponse<LunSnapUsageListInfoRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null until one of the setters runs; no empty list is created by default.
	private List<LunSnapUsageLunInfo> lunSnapUsageLuns;

	@Output("lun-snap-usage-luns")
	@Type("lun-snap-usage-lun-info[]")
	public void setLunSnapUsageLuns(List<LunSnapUsageLunInfo> lunSnapUsageLuns) {
		this.lunSnapUsageLuns = lunSnapUsageLuns;
	}

	public List<LunSnapUsageLunInfo> getLunSnapUsageLuns() {
		return lunSnapUsageLuns;
	}

	/**
	 * @see #setLunSnapUsageLuns(List)
	 */
	public LunSnapUsageListInfoResponse withLunSnapUsageLuns(List<LunSnapUsageLunInfo> lunSnapUsageLuns) {
		// Keeps the caller's list reference, so later changes the caller makes to that list show
		// up here.
		this.lunSnapUsageLuns = lunSnapUsageLuns;
		return this;
	}

	/**
	 * @see #setLunSnapUsageLuns(List)
	 */
	public LunSnapUsageListInfoResponse withLunSnapUsageLuns(LunSnapUsageLunInfo... lunSnapUsageLuns) {
		// Arrays.asList gives a fixed-size view, and wrapping it in an ArrayList makes the stored
		// list resizable; calling with no arguments stores an empty list, not null.
		this.lunSnapUsageLuns = new ArrayList<LunSnapUsageLunInfo>(Arrays.asList(lunSnapUsageLuns));
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof LunSnapUsageListInfoResponse)) {
			return false;
		}
		LunSnapUsageListInfoResponse that = (LunSnapUsageListInfoResponse) obj;
		// List equality is order-sensitive, so entries [a, b] and [b, a] make two responses
		// unequal.
		return new EqualsBuilder().append(this.lunSnapUsageLuns, that.lunSnapUsageLuns).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.lunSnapUsageLuns).toHashCode();
	}
}
