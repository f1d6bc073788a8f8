/*
 * Holds the outputs of one aggr-add call: four optional disk or warning lists and an optional
 * numeric cookie. Each field has an annotated setter, a getter and a chaining with-method. The
 * list fields add a varargs form that copies into a new ArrayList, while the List forms keep the
 * caller's list by reference. equals and hashCode cover all five fields in declaration order.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Carries the same call name, families and error codes as AggrAddRequest, and
 * APIResponse<AggrAddRequest> pairs the two types, so an edit to either header belongs in both.
 */
@Api("aggr-add")
@Family({ "ontap-c", "ontap-cluster", "ontap-d" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EAGGR_64BIT_UPGRADE_ENOSPC", "EAGGR_64BIT_UPGRADE_RESTRICTED", "EAGGR_SIZE_LESS_THAN_16TB", "EAGGR_TOO_LARGE", "EAGGR_TOO_LARGE_SYSTEM_LIMIT", "EAGGR_WOULD_UPGRADE", "EAPIMISSINGARGUMENT",
		"ECKSUMNOTKNOWN", "EDISK_TYPE_MISMATCH", "EFAILED_DISK_IN_CARRIER", "EFAILED_TO_RETRIEVE_PARTNER_CACHE_CAPACITY", "EHYBRID_NOT_ALLOWED_ON_RESTRICTED_AGGR",
		"EHYBRID_SSD_NODE_LIMIT_EXCEEDED", "EINTERNALERROR", "EINVALIDINPUTERROR", "EMCS_NOT_ALLOWED_WITH_LUNS", "ENOTDISKOWNER", "ENOT_A_AZCS_DISK", "ENO_AZCS_DISKS", "EONTAPI_EINVAL",
		"EOP_DISALLOWED_ON_AGGR_WITH_SPARSE_VOL", "EOP_DISALLOWED_ON_STRIPED_AGGR", "EOP_FORCE_CACHE_SIZE_NOT_ALLOWED", "EOP_MIXED_RAID_TYPE_NOT_ALLOWED", "ESAME_DISK_CARRIER", "EVOLUMEDISKDUP",
		"EVOLUMEDISKSIZEINVALID", "EVOLUMEDOESNOTEXIST", "EVOLUMEGSMINVALID", "EVOLUME_64BIT_UPGRADE_DISALLOWED", "EVOLUME_64BIT_UPGRADE_ESTIMATE_IN_PROGRESS", "EVOLUME_64BIT_UPGRADE_KIREETI_NOT_AVAIL",
		"EVOLUME_64BIT_UPGRADE_MODE_INVALID", "EVOLUME_64BIT_UPGRADE_PREQUAL_NOT_AVAIL", "EVOLUME_64BIT_UPGRADE_VVOL_ENOSPC", "EVOLUME_64BIT_UPGRADE_VVOL_ENOSPC_OVERWRITE", "EVOLUME_ALREADY_64BIT",
		"EVOLUME_IRON_NON_LOCAL_STATUS" })
public class AggrAddResponse implements APIResponse<AggrAddRequest>, Serializable {

	// Kept at 1; Java serialization checks it when reading, so changing it breaks loading of
	// responses serialized earlier.
	private static final long serialVersionUID = 1L;
	// 0
	private List<DiskInfo> badDisks; // optional
	// 1
	private List<WarningCode> preCheckResults; // optional
	// 2
	private List<DiskInfo> selectedDisks; // optional
	// 3
	private List<DiskInfo> selectedMirrorDisks; // optional
	// 4
	private BigInteger upgrade64bitCookie; // optional

	//
	// Methods
	//

	// 0
	@Output("bad-disks")
	@Type("disk-info[]")
	@Optional
	public void setBadDisks(List<DiskInfo> badDisks) {
		// No output here is required, and each getter returns null until its setter or with-method
		// runs, so callers should check before iterating.
		this.badDisks = badDisks;
	}

	public List<DiskInfo> getBadDisks() {
		return badDisks;
	}

	public AggrAddResponse withBadDisks(List<DiskInfo> badDisks) {
		this.badDisks = badDisks;
		return this;
	}

	public AggrAddResponse withBadDisks(DiskInfo... badDisks) {
		// Copies the varargs into a modifiable ArrayList. Zero arguments give an empty list, not
		// null, and a null array throws NullPointerException.
		this.badDisks = new ArrayList<DiskInfo>(Arrays.asList(badDisks));
		return this;
	}

	// 1
	@Output("pre-check-results")
	@Type("warning-code[]")
	@Optional
	public void setPreCheckResults(List<WarningCode> preCheckResults) {
		this.preCheckResults = preCheckResults;
	}

	public List<WarningCode> getPreCheckResults() {
		return preCheckResults;
	}

	public AggrAddResponse withPreCheckResults(List<WarningCode> preCheckResults) {
		this.preCheckResults = preCheckResults;
		return this;
	}

	public AggrAddResponse withPreCheckResults(WarningCode... preCheckResults) {
		this.preCheckResults = new ArrayList<WarningCode>(Arrays.asList(preCheckResults));
		return this;
	}

	// 2
	@Output("selected-disks")
	@Family({ "ontap-c", "ontap-d" })
	@Type("disk-info[]")
	@Optional
	public void setSelectedDisks(List<DiskInfo> selectedDisks) {
		// selected-disks and selected-mirror-disks name only ontap-c and ontap-d; the other
		// outputs' setters name no family of their own.
		this.selectedDisks = selectedDisks;
	}

	public List<DiskInfo> getSelectedDisks() {
		return selectedDisks;
	}

	public AggrAddResponse withSelectedDisks(List<DiskInfo> selectedDisks) {
		this.selectedDisks = selectedDisks;
		return this;
	}

	public AggrAddResponse withSelectedDisks(DiskInfo... selectedDisks) {
		this.selectedDisks = new ArrayList<DiskInfo>(Arrays.asList(selectedDisks));
		return this;
	}

	// 3
	@Output("selected-mirror-disks")
	@Family({ "ontap-c", "ontap-d" })
	@Type("disk-info[]")
	@Optional
	public void setSelectedMirrorDisks(List<DiskInfo> selectedMirrorDisks) {
		this.selectedMirrorDisks = selectedMirrorDisks;
	}

	public List<DiskInfo> getSelectedMirrorDisks() {
		return selectedMirrorDisks;
	}

	public AggrAddResponse withSelectedMirrorDisks(List<DiskInfo> selectedMirrorDisks) {
		this.selectedMirrorDisks = selectedMirrorDisks;
		return this;
	}

	public AggrAddResponse withSelectedMirrorDisks(DiskInfo... selectedMirrorDisks) {
		this.selectedMirrorDisks = new ArrayList<DiskInfo>(Arrays.asList(selectedMirrorDisks));
		return this;
	}

	// 4
	@Output("upgrade-64bit-cookie")
	@Type("integer")
	@Range(min = "0", max = "2^64-1")
	@Optional
	public void setUpgrade64bitCookie(BigInteger upgrade64bitCookie) {
		// BigInteger is needed because the range reaches 2^64-1 = 18446744073709551615, which is
		// twice Long.MAX_VALUE plus one and beyond any long. The setter stores the value without
		// checking the range, so a negative value is kept as given.
		this.upgrade64bitCookie = upgrade64bitCookie;
	}

	public BigInteger getUpgrade64bitCookie() {
		return upgrade64bitCookie;
	}

	public AggrAddResponse withUpgrade64bitCookie(BigInteger upgrade64bitCookie) {
		this.upgrade64bitCookie = upgrade64bitCookie;
		return this;
	}

	//
	// Infra Methods
	//

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// instanceof rejects null and other types. The lists are then compared element by element,
		// in order and null-safely.
		if (!(obj instanceof AggrAddResponse)) {
			return false;
		}
		AggrAddResponse that = (AggrAddResponse) obj;
		// @formatter:off
		return new EqualsBuilder()
			.append(this.badDisks, that.badDisks)
			.append(this.preCheckResults, that.preCheckResults)
			.append(this.selectedDisks, that.selectedDisks)
			.append(this.selectedMirrorDisks, that.selectedMirrorDisks)
			.append(this.upgrade64bitCookie, that.upgrade64bitCookie)
			.isEquals();
		// @formatter:on
	}

	// Uses the same five fields as equals, so equal responses get equal hashes; mutating a field
	// afterwards changes the hash.
	@Override
	public int hashCode() {
		// @formatter:off
		return new HashCodeBuilder()
			.append(this.badDisks)
			.append(this.preCheckResults)
			.append(this.selectedDisks)
			.append(this.selectedMirrorDisks)
			.append(this.upgrade64bitCookie)
			.toHashCode();
		// @formatter:on
	}

}
