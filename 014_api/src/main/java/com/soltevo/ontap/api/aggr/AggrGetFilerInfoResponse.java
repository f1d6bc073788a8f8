/*
 * Holds the output of the aggr-get-filer-info call: each field is bound to one named output
 * element by the @Output and @Type annotations on its setter, and can be set through that setter
 * or through a chained with-method that returns this object. Two fields are lists of element
 * records, three string fields are marked @Internable, and the two integer fields carry a range of
 * 0 to 2^31-1, the full non-negative span of Integer. equals and hashCode both cover all eight
 * fields, so two responses match only when every field matches.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.ontap.api.volume.RaidgroupSizeInfo;
import com.soltevo.ontap.api.volume.RaidtypeInfo;

@Api("aggr-get-filer-info")
@Family({"ontap-c","ontap-cluster","ontap-d"})
@com.soltevo.common.zapi.annotation.Status(com.soltevo.common.zapi.annotation.StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class AggrGetFilerInfoResponse implements APIResponse<AggrGetFilerInfoRequest>, java.io.Serializable {
	private static final long serialVersionUID = 1L;

	// The setter and the List overload of withAllowedRaidtypes store the given list reference
	// itself, so later changes the caller makes to that list show through this object.
	private java.util.List<RaidtypeInfo> allowedRaidtypes;
	@Output("allowed-raidtypes")
	@Type("raidtype-info[]")
	public void setAllowedRaidtypes(java.util.List<RaidtypeInfo> allowedRaidtypes) {
		this.allowedRaidtypes = allowedRaidtypes;
	}
	public java.util.List<RaidtypeInfo> getAllowedRaidtypes() {
		return this.allowedRaidtypes;
	}
	public AggrGetFilerInfoResponse withAllowedRaidtypes(java.util.List<RaidtypeInfo> allowedRaidtypes) {
		this.allowedRaidtypes = allowedRaidtypes;
		return this;
	}
	// The varargs form copies the arguments into a new ArrayList, so the stored list can be
	// resized and does not share storage with the caller's array; called with no arguments it
	// stores an empty list, not null.
	public AggrGetFilerInfoResponse withAllowedRaidtypes(RaidtypeInfo ... allowedRaidtypes) {
		this.allowedRaidtypes = new java.util.ArrayList<RaidtypeInfo>(java.util.Arrays.asList(allowedRaidtypes));
		return this;
	}

	private java.lang.String checksumTypes;
	@Output("checksum-types")
	@Type("string")
	@Internable
	public void setChecksumTypes(java.lang.String checksumTypes) {
		this.checksumTypes = checksumTypes;
	}
	public java.lang.String getChecksumTypes() {
		return this.checksumTypes;
	}
	public AggrGetFilerInfoResponse withChecksumTypes(java.lang.String checksumTypes) {
		this.checksumTypes = checksumTypes;
		return this;
	}

	private java.lang.String defaultRaidtype;
	@Output("default-raidtype")
	@Type("string")
	@Internable
	public void setDefaultRaidtype(java.lang.String defaultRaidtype) {
		this.defaultRaidtype = defaultRaidtype;
	}
	public java.lang.String getDefaultRaidtype() {
		return this.defaultRaidtype;
	}
	public AggrGetFilerInfoResponse withDefaultRaidtype(java.lang.String defaultRaidtype) {
		this.defaultRaidtype = defaultRaidtype;
		return this;
	}

	private java.lang.String diskTypes;
	@Output("disk-types")
	@Type("string")
	@Internable
	public void setDiskTypes(java.lang.String diskTypes) {
		this.diskTypes = diskTypes;
	}
	public java.lang.String getDiskTypes() {
		return this.diskTypes;
	}
	public AggrGetFilerInfoResponse withDiskTypes(java.lang.String diskTypes) {
		this.diskTypes = diskTypes;
		return this;
	}

	// Integer is enough because the declared maximum 2^31-1 equals Integer.MAX_VALUE; the field
	// stays null until it is set.
	private java.lang.Integer maxNamedDisksPerRequest;
	@Output("max-named-disks-per-request")
	@Type("integer")
	@Range(min = "0", max = "2^31-1")
	public void setMaxNamedDisksPerRequest(java.lang.Integer maxNamedDisksPerRequest) {
		this.maxNamedDisksPerRequest = maxNamedDisksPerRequest;
	}
	public java.lang.Integer getMaxNamedDisksPerRequest() {
		return this.maxNamedDisksPerRequest;
	}
	public AggrGetFilerInfoResponse withMaxNamedDisksPerRequest(java.lang.Integer maxNamedDisksPerRequest) {
		this.maxNamedDisksPerRequest = maxNamedDisksPerRequest;
		return this;
	}

	private java.util.List<RaidgroupSizeInfo> raidgroupSize;
	@Output("raidgroup-size")
	@Type("raidgroup-size-info[]")
	public void setRaidgroupSize(java.util.List<RaidgroupSizeInfo> raidgroupSize) {
		this.raidgroupSize = raidgroupSize;
	}
	public java.util.List<RaidgroupSizeInfo> getRaidgroupSize() {
		return this.raidgroupSize;
	}
	public AggrGetFilerInfoResponse withRaidgroupSize(java.util.List<RaidgroupSizeInfo> raidgroupSize) {
		this.raidgroupSize = raidgroupSize;
		return this;
	}
	// Copies in the same way as the varargs withAllowedRaidtypes: withRaidgroupSize(a, b) stores a
	// new two-element ArrayList.
	public AggrGetFilerInfoResponse withRaidgroupSize(RaidgroupSizeInfo ... raidgroupSize) {
		this.raidgroupSize = new java.util.ArrayList<RaidgroupSizeInfo>(java.util.Arrays.asList(raidgroupSize));
		return this;
	}

	private java.lang.String rootVolume;
	@Output("root-volume")
	@Type("string")
	public void setRootVolume(java.lang.String rootVolume) {
		this.rootVolume = rootVolume;
	}
	public java.lang.String getRootVolume() {
		return this.rootVolume;
	}
	public AggrGetFilerInfoResponse withRootVolume(java.lang.String rootVolume) {
		this.rootVolume = rootVolume;
		return this;
	}

	private java.lang.Integer snapshotsMax;
	@Output("snapshots-max")
	@Type("integer")
	@Range(min = "0", max = "2^31-1")
	public void setSnapshotsMax(java.lang.Integer snapshotsMax) {
		this.snapshotsMax = snapshotsMax;
	}
	public java.lang.Integer getSnapshotsMax() {
		return this.snapshotsMax;
	}
	public AggrGetFilerInfoResponse withSnapshotsMax(java.lang.Integer snapshotsMax) {
		this.snapshotsMax = snapshotsMax;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof AggrGetFilerInfoResponse)) {
			return false;
		}
		AggrGetFilerInfoResponse o = (AggrGetFilerInfoResponse) obj;
		// EqualsBuilder compares each pair with equals and treats two nulls as equal, so the list
		// fields match only when they hold equal elements in the same order.
		return 	new org.apache.commons.lang.builder.EqualsBuilder()
			.append(this.allowedRaidtypes, o.allowedRaidtypes)
			.append(this.checksumTypes, o.checksumTypes)
			.append(this.defaultRaidtype, o.defaultRaidtype)
			.append(this.diskTypes, o.diskTypes)
			.append(this.maxNamedDisksPerRequest, o.maxNamedDisksPerRequest)
			.append(this.raidgroupSize, o.raidgroupSize)
			.append(this.rootVolume, o.rootVolume)
			.append(this.snapshotsMax, o.snapshotsMax)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the same eight fields in the same order as equals, so equal responses always
		// produce equal hash codes.
		return new org.apache.commons.lang.builder.HashCodeBuilder()
			.append(this.allowedRaidtypes)
			.append(this.checksumTypes)
			.append(this.defaultRaidtype)
			.append(this.diskTypes)
			.append(this.maxNamedDisksPerRequest)
			.append(this.raidgroupSize)
			.append(this.rootVolume)
			.append(this.snapshotsMax)
			.toHashCode();
	}
}
