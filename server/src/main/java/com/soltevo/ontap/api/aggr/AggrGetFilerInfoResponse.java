/*
 * Holds the reply to the aggr-get-filer-info call as a mutable bean whose ten fields mirror the
 * declared output elements. Each field has a setter carrying the element name, wire type and any
 * Range, Optional or Internable marker, a plain getter, and a with-method that assigns the field
 * and returns this so values can be chained. List fields also get a varargs with-method. equals
 * and hashCode both use the same ten fields, so two responses are equal exactly when every field
 * matches.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.ontap.api.volume.RaidgroupSizeInfo;
import com.soltevo.ontap.api.volume.RaidtypeInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The class-level annotations tie this response to the aggr-get-filer-info name, three family
 * labels, a public status and the EINTERNALERROR code, and the generic parameter pairs it with
 * AggrGetFilerInfoRequest.
 */
@Api("aggr-get-filer-info")
@Family({
	"ontap-c",
	"ontap-cluster",
	"ontap-d"
})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class AggrGetFilerInfoResponse implements APIResponse<AggrGetFilerInfoRequest>, Serializable
{
	// Fixing the ID at 1 stops Java serialization from computing one from the class shape, so
	// adding or removing fields changes the stream content but not this ID.
	private static final long serialVersionUID = 1L;
	// Every field starts null and stays null until set, so any getter can return null, including
	// for elements that carry no Optional marker.
	private List<RaidtypeInfo> allowedRaidtypes;
	private String checksumTypes;
	private String defaultRaidtype;
	private List<DefaultRaidtypeConfigInfo> defaultRaidtypeConfig;
	private String diskTypes;
	// This is a boxed Integer so an unset value reads as null rather than 0. The declared maximum
	// 2^31-1 equals Integer.MAX_VALUE, and the setter stores whatever it is given without checking
	// the range.
	private Integer maxNamedDisksPerRequest;
	private List<MinAggrDiskCountInfo> minAggrDiskCount;
	private List<RaidgroupSizeInfo> raidgroupSize;
	private String rootVolume;
	private Integer snapshotsMax;

	@Output("allowed-raidtypes")
	@Type("raidtype-info[]")
	public void setAllowedRaidtypes(List<RaidtypeInfo> allowedRaidtypes)
	{
		this.allowedRaidtypes = allowedRaidtypes;
	}

	public List<RaidtypeInfo> getAllowedRaidtypes()
	{
		return this.allowedRaidtypes;
	}

	// The caller's list reference is stored as is, so later changes the caller makes to that list
	// show through this response and through equals and hashCode.
	public AggrGetFilerInfoResponse withAllowedRaidtypes(List<RaidtypeInfo> allowedRaidtypes)
	{
		this.allowedRaidtypes = allowedRaidtypes;
		return this;
	}

	public AggrGetFilerInfoResponse withAllowedRaidtypes(RaidtypeInfo... allowedRaidtypes)
	{
		// The arguments are copied into a fresh ArrayList that does not depend on the passed
		// array. Calling with no arguments gives an empty list rather than null, and an explicit
		// null array makes Arrays.asList throw NullPointerException.
		this.allowedRaidtypes = new ArrayList<RaidtypeInfo>(Arrays.asList(allowedRaidtypes));
		return this;
	}

	// Internable marks the checksum-types, default-raidtype and disk-types setters but not
	// root-volume. The setter itself only stores the string.
	@Output("checksum-types")
	@Type("string")
	@Internable
	public void setChecksumTypes(String checksumTypes)
	{
		this.checksumTypes = checksumTypes;
	}

	public String getChecksumTypes()
	{
		return this.checksumTypes;
	}

	public AggrGetFilerInfoResponse withChecksumTypes(String checksumTypes)
	{
		this.checksumTypes = checksumTypes;
		return this;
	}

	@Output("default-raidtype")
	@Type("string")
	@Internable
	public void setDefaultRaidtype(String defaultRaidtype)
	{
		this.defaultRaidtype = defaultRaidtype;
	}

	public String getDefaultRaidtype()
	{
		return this.defaultRaidtype;
	}

	public AggrGetFilerInfoResponse withDefaultRaidtype(String defaultRaidtype)
	{
		this.defaultRaidtype = defaultRaidtype;
		return this;
	}

	// This setter carries the Optional marker, which allowed-raidtypes and raidgroup-size lack.
	// The field stays null unless it is set.
	@Output("default-raidtype-config")
	@Type("default-raidtype-config-info[]")
	@Optional
	public void setDefaultRaidtypeConfig(List<DefaultRaidtypeConfigInfo> defaultRaidtypeConfig)
	{
		this.defaultRaidtypeConfig = defaultRaidtypeConfig;
	}

	public List<DefaultRaidtypeConfigInfo> getDefaultRaidtypeConfig()
	{
		return this.defaultRaidtypeConfig;
	}

	public AggrGetFilerInfoResponse withDefaultRaidtypeConfig(List<DefaultRaidtypeConfigInfo> defaultRaidtypeConfig)
	{
		this.defaultRaidtypeConfig = defaultRaidtypeConfig;
		return this;
	}

	public AggrGetFilerInfoResponse withDefaultRaidtypeConfig(DefaultRaidtypeConfigInfo... defaultRaidtypeConfig)
	{
		this.defaultRaidtypeConfig = new ArrayList<DefaultRaidtypeConfigInfo>(Arrays.asList(defaultRaidtypeConfig));
		return this;
	}

	@Output("disk-types")
	@Type("string")
	@Internable
	public void setDiskTypes(String diskTypes)
	{
		this.diskTypes = diskTypes;
	}

	public String getDiskTypes()
	{
		return this.diskTypes;
	}

	public AggrGetFilerInfoResponse withDiskTypes(String diskTypes)
	{
		this.diskTypes = diskTypes;
		return this;
	}

	@Output("max-named-disks-per-request")
	@Type("integer")
	@Range(min = "0", max = "2^31-1")
	public void setMaxNamedDisksPerRequest(Integer maxNamedDisksPerRequest)
	{
		this.maxNamedDisksPerRequest = maxNamedDisksPerRequest;
	}

	public Integer getMaxNamedDisksPerRequest()
	{
		return this.maxNamedDisksPerRequest;
	}

	public AggrGetFilerInfoResponse withMaxNamedDisksPerRequest(Integer maxNamedDisksPerRequest)
	{
		this.maxNamedDisksPerRequest = maxNamedDisksPerRequest;
		return this;
	}

	@Output("min-aggr-disk-count")
	@Type("min-aggr-disk-count-info[]")
	@Optional
	public void setMinAggrDiskCount(List<MinAggrDiskCountInfo> minAggrDiskCount)
	{
		this.minAggrDiskCount = minAggrDiskCount;
	}

	public List<MinAggrDiskCountInfo> getMinAggrDiskCount()
	{
		return this.minAggrDiskCount;
	}

	public AggrGetFilerInfoResponse withMinAggrDiskCount(List<MinAggrDiskCountInfo> minAggrDiskCount)
	{
		this.minAggrDiskCount = minAggrDiskCount;
		return this;
	}

	public AggrGetFilerInfoResponse withMinAggrDiskCount(MinAggrDiskCountInfo... minAggrDiskCount)
	{
		this.minAggrDiskCount = new ArrayList<MinAggrDiskCountInfo>(Arrays.asList(minAggrDiskCount));
		return this;
	}

	@Output("raidgroup-size")
	@Type("raidgroup-size-info[]")
	public void setRaidgroupSize(List<RaidgroupSizeInfo> raidgroupSize)
	{
		this.raidgroupSize = raidgroupSize;
	}

	public List<RaidgroupSizeInfo> getRaidgroupSize()
	{
		return this.raidgroupSize;
	}

	public AggrGetFilerInfoResponse withRaidgroupSize(List<RaidgroupSizeInfo> raidgroupSize)
	{
		this.raidgroupSize = raidgroupSize;
		return this;
	}

	public AggrGetFilerInfoResponse withRaidgroupSize(RaidgroupSizeInfo... raidgroupSize)
	{
		this.raidgroupSize = new ArrayList<RaidgroupSizeInfo>(Arrays.asList(raidgroupSize));
		return this;
	}

	@Output("root-volume")
	@Type("string")
	public void setRootVolume(String rootVolume)
	{
		this.rootVolume = rootVolume;
	}

	public String getRootVolume()
	{
		return this.rootVolume;
	}

	public AggrGetFilerInfoResponse withRootVolume(String rootVolume)
	{
		this.rootVolume = rootVolume;
		return this;
	}

	@Output("snapshots-max")
	@Type("integer")
	@Range(min = "0", max = "2^31-1")
	public void setSnapshotsMax(Integer snapshotsMax)
	{
		this.snapshotsMax = snapshotsMax;
	}

	public Integer getSnapshotsMax()
	{
		return this.snapshotsMax;
	}

	public AggrGetFilerInfoResponse withSnapshotsMax(Integer snapshotsMax)
	{
		this.snapshotsMax = snapshotsMax;
		return this;
	}

	@Override
	public boolean equals(Object o)
	{
		// The identity check returns true before any field is compared. The instanceof test
		// rejects null, and it also lets a subclass instance compare equal when all ten fields
		// match.
		if(o == this)
		{
			return true;
		}
		else if(!(o instanceof AggrGetFilerInfoResponse))
		{
			return false;
		}

		AggrGetFilerInfoResponse rhs = (AggrGetFilerInfoResponse)o;
		// EqualsBuilder treats two nulls as equal and one null as unequal, and otherwise calls
		// equals. List fields use List.equals, so the same elements in a different order make two
		// responses unequal.
		return new EqualsBuilder()
				.append(this.allowedRaidtypes, rhs.allowedRaidtypes)
				.append(this.checksumTypes, rhs.checksumTypes)
				.append(this.defaultRaidtype, rhs.defaultRaidtype)
				.append(this.defaultRaidtypeConfig, rhs.defaultRaidtypeConfig)
				.append(this.diskTypes, rhs.diskTypes)
				.append(this.maxNamedDisksPerRequest, rhs.maxNamedDisksPerRequest)
				.append(this.minAggrDiskCount, rhs.minAggrDiskCount)
				.append(this.raidgroupSize, rhs.raidgroupSize)
				.append(this.rootVolume, rhs.rootVolume)
				.append(this.snapshotsMax, rhs.snapshotsMax)
				.isEquals();
	}

	@Override
	public int hashCode()
	{
		// The same ten fields are hashed in the same order as in equals, so equal responses get
		// equal hash codes. With nothing set, the result depends only on the builder's fixed
		// constants.
		return new HashCodeBuilder()
				.append(this.allowedRaidtypes)
				.append(this.checksumTypes)
				.append(this.defaultRaidtype)
				.append(this.defaultRaidtypeConfig)
				.append(this.diskTypes)
				.append(this.maxNamedDisksPerRequest)
				.append(this.minAggrDiskCount)
				.append(this.raidgroupSize)
				.append(this.rootVolume)
				.append(this.snapshotsMax)
				.toHashCode();
	}
}
