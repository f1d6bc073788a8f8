package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("aggr-create")
@Family({
"ontap-c", "ontap-cluster", "ontap-d"
})
@Status(StatusEnum.PUBLIC)
@Errno({
"EAGGR_TOO_LARGE", "EAGGR_TOO_LARGE_SYSTEM_LIMIT", "EAPIMISSINGARGUMENT", "ECANT_USE_ALL_DISKS", "EDISKTYPEWRONGFORSNAPLOCK", "EDISKTYPEWRONGFORVOL", "EFAILED_DISK_IN_CARRIER", "EINTERNALERROR", "EINVALIDINPUTERROR", "ENOTDISKOWNER", "ENOT_A_AZCS_DISK", "ENO_AZCS_DISKS", "ENO_POOL_EXISTS", "EONTAPI_EWORMNOCLOCK", "EOP_CLUSTER_ATTR_DISALLOWED", "EOP_DISALLOWED_ON_CFO_AGGR", "ESAME_DISK_CARRIER", "ESERVICENOTLICENSED", "ESYNCMIRROR_BAD_CONFIG", "ESYNCMIRROR_NO_PLATFORM"
})
public class AggrCreateRequest implements APIRequest<AggrCreateResponse>, Serializable
{
	
	// Every field takes part in equals and hashCode, so adding or renaming a field without
	// updating both methods breaks the equality contract.
	private static final long serialVersionUID = 1L;

	/**
	 * Name of the aggregate to create
	 *   
	 */
	private String aggregate;
	
	/**
	 * Whether it is allowed to mix hdd disks with equal or faster
	 * rpm (true) or not (false).
	 *  
	 */
	private Boolean allowMixedRpm;

	
	/**
	 * Whether it is allowed to have more than one disk from the
	 * same carrier in the same raid group (true) or not (false).
	 *  
	 */
	private Boolean allowSameCarrier;
	
	/**
	 * Block type applicable to the aggregate to create
	 *  
	 */
	private String blockType;
	
	/**
	 * Type of the checksum usage applicable on the aggregate
	 *  
	 */
	private String checksumStyle;
	
	/**
	 * Number of disks to use to construct the aggregate.
	 *  
	 */
	private Long diskCount;
	
	/**
	 * Size of the disk to use to construct the aggregate.
	 *  
	 */
	private Long diskSize;
	
	/**
	 * Size of the disk to use to construct the aggregate
	 * with unit suffix.
	 *  
	 */
	private String diskSizeWithUnit;
	
	/**
	 * Type of disks to use to construct the aggregate,
	 * e.g. SATA.
	 *  
	 */
	private String diskType;
	
	/**
	 * Disks to use to construct the aggregate.
	 *  
	 */
	private List<DiskInfo> disks;
	
	/**
	 * Does this aggregate create force aggregates from
	 * the spare pool ?
	 *  
	 */
	private Boolean forceSparePool;
	
	/**
	 * HA policy
	 *  
	 */
	private String haPolicy;
	
	/**
	 * Does this aggregate creation ignore the default pool
	 * setting of the system ?
	 *  
	 */
	private Boolean ignorePoolChecks;
	
	/**
	 * Specifies whether to create a mirrored aggregate
	 * or not.
	 *  
	 */
	private Boolean mirrored;
	
	/**
	 * Whether to create a snaplock type aggregate or
	 * not.
	 *  
	 */
	private Boolean snaplock;
	
	/**
	 * Language to be used for the aggregate.
	 *  
	 */
	private String languageCode;
	
	/**
	 * Disks to use for the mirror of the aggregate.
	 *  
	 */
	private List<DiskInfo> mirrorDisks;
	
	/**
	 * Array of names of the nodes on which the aggregate
	 * creation must be performed.
	 *  
	 */
	private List<String> nodes;
	
	/**
	 * Specifies whether to just try aggregate create or
	 * to perform checks.
	 *  
	 */
	private Boolean preCheck;
	
	/**
	 * Maximum number of disks in each RAID group
	 *  
	 */
	private Long raidSize;
	
	/**
	 * Type of RAID group to use
	 *  
	 */
	private String raidType;
	
	/**
	 * Revolutions per minute of disks to use to construct
	 * the aggregate, e.g. 10000 or 15000
	 *  
	 */
	private Long rpm;
	
	/**
	 * Whether to return the things that are selected, but
	 * do not actually perform the aggregate creation.
	 *  
	 */
	private Boolean simulate;
	
	/**
	 * Type of the wormtype snaplock aggregate to create
	 *  
	 */
	private String snaplockType;
	
	/**
	 * Spare pool from which the aggregate is created
	 *  
	 */
	private String sparePool;
	
	/**
	 * Type of striping.
	 *  
	 */
	private String striping;
	
	/**
	 * Aggregate type
	 *  
	 */
	private String type;
	
	/**
	 * Name of the aggregate to create
	 *   
	 */
	@Input("aggregate")
	@Type("string")
	public void setAggregate(String aggregate)
	{
		// The only input without @Optional, so it is the one value a caller must always set.
		this.aggregate = aggregate;
	}
	
	public String getAggregate()
	{
		return this.aggregate;
	}

	// Fluent form of setAggregate. It returns this so calls can be chained, and it keeps no copy
	// of its own.
	public AggrCreateRequest withAggregate(String aggregate)
	{
		this.aggregate = aggregate;
		return this;
	}
	
	/**
	 * Whether it is allowed to mix hdd disks with equal or faster
	 * rpm (true) or not (false).
	 *  
	 */
	@Input("allow-mixed-rpm")
	@Type("boolean")
	@Optional
	public void setAllowMixedRpm(Boolean allowMixedRpm)
	{
		this.allowMixedRpm = allowMixedRpm;
	}
	
	// Boolean inputs use "is" getters returning the wrapper type. A null result means the input
	// was never set, so callers must not unbox it without a null check.
	public Boolean isAllowMixedRpm()
	{
		return this.allowMixedRpm;
	}

	public AggrCreateRequest withAllowMixedRpm(Boolean allowMixedRpm)
	{
		this.allowMixedRpm = allowMixedRpm;
		return this;
	}
	
	/**
	 * Whether it is allowed to have more than one disk from the
	 * same carrier in the same raid group (true) or not (false).
	 *  
	 */
	@Input("allow-same-carrier")
	@Type("boolean")
	@Optional
	public void setAllowSameCarrier(Boolean allowSameCarrier)
	{
		this.allowSameCarrier = allowSameCarrier;
	}
	
	public Boolean isAllowSameCarrier()
	{
		return this.allowSameCarrier;
	}

	public AggrCreateRequest withAllowSameCarrier(Boolean allowSameCarrier)
	{
		this.allowSameCarrier = allowSameCarrier;
		return this;
	}
	
	/**
	 * Block type applicable to the aggregate to create
	 *  
	 */
	@Input("block-type")
	@Type("string")
	@Optional
	@Internable
	public void setBlockType(String blockType)
	{
		// @Internable appears only on string inputs such as this one: block-type, checksum-style,
		// raid-type, snaplock-type, spare-pool and type.
		this.blockType = blockType;
	}
	
	public String getBlockType()
	{
		return this.blockType;
	}

	public AggrCreateRequest withBlockType(String blockType)
	{
		this.blockType = blockType;
		return this;
	}
	
	/**
	 * Type of the checksum usage applicable on the aggregate
	 *  
	 */
	@Input("checksum-style")
	@Type("string")
	@Optional
	@Internable
	public void setChecksumStyle(String checksumStyle)
	{
		this.checksumStyle = checksumStyle;
	}
	
	public String getChecksumStyle()
	{
		return this.checksumStyle;
	}

	public AggrCreateRequest withChecksumStyle(String checksumStyle)
	{
		this.checksumStyle = checksumStyle;
		return this;
	}
	
	/**
	 * Number of disks to use to construct the aggregate.
	 *  
	 */
	@Input("disk-count")
	@Type("integer")
	@Optional
	public void setDiskCount(Long diskCount)
	{
		// Held as Long although the wire type is "integer". Null leaves the count unset rather
		// than zero.
		this.diskCount = diskCount;
	}
	
	public Long getDiskCount()
	{
		return this.diskCount;
	}

	public AggrCreateRequest withDiskCount(Long diskCount)
	{
		this.diskCount = diskCount;
		return this;
	}
	
	/**
	 * Size of the disk to use to construct the aggregate.
	 *  
	 */
	@Input("disk-size")
	@Type("integer")
	@Optional
	public void setDiskSize(Long diskSize)
	{
		this.diskSize = diskSize;
	}
	
	public Long getDiskSize()
	{
		return this.diskSize;
	}

	public AggrCreateRequest withDiskSize(Long diskSize)
	{
		this.diskSize = diskSize;
		return this;
	}
	
	/**
	 * Size of the disk to use to construct the aggregate
	 * with unit suffix.
	 *  
	 */
	@Input("disk-size-with-unit")
	@Type("string")
	@Optional
	public void setDiskSizeWithUnit(String diskSizeWithUnit)
	{
		// A plain string kept apart from diskSize. Nothing here checks whether the two agree when
		// both are set.
		this.diskSizeWithUnit = diskSizeWithUnit;
	}
	
	public String getDiskSizeWithUnit()
	{
		return this.diskSizeWithUnit;
	}

	public AggrCreateRequest withDiskSizeWithUnit(String diskSizeWithUnit)
	{
		this.diskSizeWithUnit = diskSizeWithUnit;
		return this;
	}
	
	/**
	 * Type of disks to use to construct the aggregate,
	 * e.g. SATA.
	 *  
	 */
	@Input("disk-type")
	@Type("string")
	@Optional
	public void setDiskType(String diskType)
	{
		this.diskType = diskType;
	}
	
	public String getDiskType()
	{
		return this.diskType;
	}

	public AggrCreateRequest withDiskType(String diskType)
	{
		this.diskType = diskType;
		return this;
	}
	
	/**
	 * Disks to use to construct the aggregate.
	 *  
	 */
	@Input("disks")
	@Type("disk-info[]")
	@Optional
	public void setDisks(List<DiskInfo> disks)
	{
		// Stores the caller's list by reference. Later changes to that list show up in this
		// request and in its equals and hashCode.
		this.disks = disks;
	}
	
	public List<DiskInfo> getDisks()
	{
		return this.disks;
	}

	public AggrCreateRequest withDisks(List<DiskInfo> disks)
	{
		this.disks = disks;
		return this;
	}
	
	// Copies the varargs into a new ArrayList, so the list stays resizable and apart from the
	// caller's array. Passing no arguments gives an empty list, not null. Calling it with a null
	// array throws NullPointerException from Arrays.asList.
	public AggrCreateRequest withDisks(DiskInfo... disks)
	{
		this.disks = new ArrayList<DiskInfo>(Arrays.asList(disks));
		return this;
	}
	
	/**
	 * Does this aggregate create force aggregates from
	 * the spare pool ?
	 *  
	 */
	@Input("force-spare-pool")
	@Type("boolean")
	@Optional
	public void setForceSparePool(Boolean forceSparePool)
	{
		this.forceSparePool = forceSparePool;
	}
	
	public Boolean isForceSparePool()
	{
		return this.forceSparePool;
	}

	public AggrCreateRequest withForceSparePool(Boolean forceSparePool)
	{
		this.forceSparePool = forceSparePool;
		return this;
	}
	
	/**
	 * HA policy
	 *  
	 */
	@Input("ha-policy")
	@Type("ha-policy-type")
	@Optional
	@Family({
	"ontap-c", "ontap-d"
	})
	public void setHaPolicy(String haPolicy)
	{
		// The @Family here narrows this input to "ontap-c" and "ontap-d", although the class
		// itself also lists "ontap-cluster".
		this.haPolicy = haPolicy;
	}
	
	public String getHaPolicy()
	{
		return this.haPolicy;
	}

	public AggrCreateRequest withHaPolicy(String haPolicy)
	{
		this.haPolicy = haPolicy;
		return this;
	}
	
	/**
	 * Does this aggregate creation ignore the default pool
	 * setting of the system ?
	 *  
	 */
	@Input("ignore-pool-checks")
	@Type("boolean")
	@Optional
	public void setIgnorePoolChecks(Boolean ignorePoolChecks)
	{
		this.ignorePoolChecks = ignorePoolChecks;
	}
	
	public Boolean isIgnorePoolChecks()
	{
		return this.ignorePoolChecks;
	}

	public AggrCreateRequest withIgnorePoolChecks(Boolean ignorePoolChecks)
	{
		this.ignorePoolChecks = ignorePoolChecks;
		return this;
	}
	
	/**
	 * Specifies whether to create a mirrored aggregate
	 * or not.
	 *  
	 */
	@Input("is-mirrored")
	@Type("boolean")
	@Optional
	public void setMirrored(Boolean mirrored)
	{
		// The wire name is "is-mirrored" while the Java property is "mirrored". The @Input value
		// sets the element name, not the method name.
		this.mirrored = mirrored;
	}
	
	public Boolean isMirrored()
	{
		return this.mirrored;
	}

	public AggrCreateRequest withMirrored(Boolean mirrored)
	{
		this.mirrored = mirrored;
		return this;
	}
	
	/**
	 * Whether to create a snaplock type aggregate or
	 * not.
	 *  
	 */
	@Input("is-snaplock")
	@Type("boolean")
	@Optional
	@Family({
	"ontap-c", "ontap-d"
	})
	public void setSnaplock(Boolean snaplock)
	{
		this.snaplock = snaplock;
	}
	
	public Boolean isSnaplock()
	{
		return this.snaplock;
	}

	public AggrCreateRequest withSnaplock(Boolean snaplock)
	{
		this.snaplock = snaplock;
		return this;
	}
	
	/**
	 * Language to be used for the aggregate.
	 *  
	 */
	@Input("language-code")
	@Type("string")
	@Optional
	@Family({
	"ontap-c", "ontap-d"
	})
	public void setLanguageCode(String languageCode)
	{
		this.languageCode = languageCode;
	}
	
	public String getLanguageCode()
	{
		return this.languageCode;
	}

	public AggrCreateRequest withLanguageCode(String languageCode)
	{
		this.languageCode = languageCode;
		return this;
	}
	
	/**
	 * Disks to use for the mirror of the aggregate.
	 *  
	 */
	@Input("mirror-disks")
	@Type("disk-info[]")
	@Optional
	public void setMirrorDisks(List<DiskInfo> mirrorDisks)
	{
		// Stored by reference, just like setDisks.
		this.mirrorDisks = mirrorDisks;
	}
	
	public List<DiskInfo> getMirrorDisks()
	{
		return this.mirrorDisks;
	}

	public AggrCreateRequest withMirrorDisks(List<DiskInfo> mirrorDisks)
	{
		this.mirrorDisks = mirrorDisks;
		return this;
	}
	
	// Copies into a new resizable list. An empty varargs call gives an empty list.
	public AggrCreateRequest withMirrorDisks(DiskInfo... mirrorDisks)
	{
		this.mirrorDisks = new ArrayList<DiskInfo>(Arrays.asList(mirrorDisks));
		return this;
	}
	
	/**
	 * Array of names of the nodes on which the aggregate
	 * creation must be performed.
	 *  
	 */
	@Input("nodes")
	@Type("node-name[]")
	@Optional
	@Family({
	"ontap-cluster"
	})
	public void setNodes(List<String> nodes)
	{
		// This is the only input limited to "ontap-cluster" alone.
		this.nodes = nodes;
	}
	
	public List<String> getNodes()
	{
		return this.nodes;
	}

	public AggrCreateRequest withNodes(List<String> nodes)
	{
		this.nodes = nodes;
		return this;
	}
	
	public AggrCreateRequest withNodes(String... nodes)
	{
		// A copy of the array, so later changes to the caller's array do not reach this request.
		this.nodes = new ArrayList<String>(Arrays.asList(nodes));
		return this;
	}
	
	/**
	 * Specifies whether to just try aggregate create or
	 * to perform checks.
	 *  
	 */
	@Input("pre-check")
	@Type("boolean")
	@Optional
	public void setPreCheck(Boolean preCheck)
	{
		this.preCheck = preCheck;
	}
	
	public Boolean isPreCheck()
	{
		return this.preCheck;
	}

	public AggrCreateRequest withPreCheck(Boolean preCheck)
	{
		this.preCheck = preCheck;
		return this;
	}
	
	/**
	 * Maximum number of disks in each RAID group
	 *  
	 */
	@Input("raid-size")
	@Type("integer")
	@Optional
	public void setRaidSize(Long raidSize)
	{
		// Null means no limit was sent. No range is checked on this side.
		this.raidSize = raidSize;
	}
	
	public Long getRaidSize()
	{
		return this.raidSize;
	}

	public AggrCreateRequest withRaidSize(Long raidSize)
	{
		this.raidSize = raidSize;
		return this;
	}
	
	/**
	 * Type of RAID group to use
	 *  
	 */
	@Input("raid-type")
	@Type("string")
	@Optional
	@Internable
	public void setRaidType(String raidType)
	{
		this.raidType = raidType;
	}
	
	public String getRaidType()
	{
		return this.raidType;
	}

	public AggrCreateRequest withRaidType(String raidType)
	{
		this.raidType = raidType;
		return this;
	}
	
	/**
	 * Revolutions per minute of disks to use to construct
	 * the aggregate, e.g. 10000 or 15000
	 *  
	 */
	@Input("rpm")
	@Type("integer")
	@Optional
	public void setRpm(Long rpm)
	{
		this.rpm = rpm;
	}
	
	public Long getRpm()
	{
		return this.rpm;
	}

	public AggrCreateRequest withRpm(Long rpm)
	{
		this.rpm = rpm;
		return this;
	}
	
	/**
	 * Whether to return the things that are selected, but
	 * do not actually perform the aggregate creation.
	 *  
	 */
	@Input("simulate")
	@Type("boolean")
	@Optional
	@Family({
	"ontap-c", "ontap-d"
	})
	public void setSimulate(Boolean simulate)
	{
		this.simulate = simulate;
	}
	
	public Boolean isSimulate()
	{
		return this.simulate;
	}

	public AggrCreateRequest withSimulate(Boolean simulate)
	{
		this.simulate = simulate;
		return this;
	}
	
	/**
	 * Type of the wormtype snaplock aggregate to create
	 *  
	 */
	@Input("snaplock-type")
	@Type("string")
	@Optional
	@Family({
	"ontap-c", "ontap-d"
	})
	@Internable
	public void setSnaplockType(String snaplockType)
	{
		this.snaplockType = snaplockType;
	}
	
	public String getSnaplockType()
	{
		return this.snaplockType;
	}

	public AggrCreateRequest withSnaplockType(String snaplockType)
	{
		this.snaplockType = snaplockType;
		return this;
	}
	
	/**
	 * Spare pool from which the aggregate is created
	 *  
	 */
	@Input("spare-pool")
	@Type("string")
	@Optional
	@Family({
	"ontap-c"
	})
	@Internable
	public void setSparePool(String sparePool)
	{
		// Limited to "ontap-c" only, which is narrower than the other family-restricted inputs.
		this.sparePool = sparePool;
	}
	
	public String getSparePool()
	{
		return this.sparePool;
	}

	public AggrCreateRequest withSparePool(String sparePool)
	{
		this.sparePool = sparePool;
		return this;
	}
	
	/**
	 * Type of striping.
	 *  
	 */
	@Input("striping")
	@Type("striping-type")
	@Optional
	public void setStriping(String striping)
	{
		this.striping = striping;
	}
	
	public String getStriping()
	{
		return this.striping;
	}

	public AggrCreateRequest withStriping(String striping)
	{
		this.striping = striping;
		return this;
	}
	
	/**
	 * Aggregate type
	 *  
	 */
	@Input("type")
	@Type("string")
	@Optional
	@Family({
	"ontap-c", "ontap-d"
	})
	@Internable
	public void setType(String type)
	{
		this.type = type;
	}
	
	public String getType()
	{
		return this.type;
	}

	public AggrCreateRequest withType(String type)
	{
		this.type = type;
		return this;
	}
	
	// Compares all 27 fields by value through EqualsBuilder. Lists are compared with List.equals,
	// which depends on element order.
	@Override
	public boolean equals(Object obj)
    {
        if (obj == this)
            return true;

        if (!(obj instanceof AggrCreateRequest))
            return false;

        AggrCreateRequest that = (AggrCreateRequest) obj;

        return new EqualsBuilder()
        	.append(this.aggregate, that.aggregate)
        	.append(this.allowMixedRpm, that.allowMixedRpm)
        	.append(this.allowSameCarrier, that.allowSameCarrier)
        	.append(this.blockType, that.blockType)
        	.append(this.checksumStyle, that.checksumStyle)
        	.append(this.diskCount, that.diskCount)
        	.append(this.diskSize, that.diskSize)
        	.append(this.diskSizeWithUnit, that.diskSizeWithUnit)
        	.append(this.diskType, that.diskType)
        	.append(this.disks, that.disks)
        	.append(this.forceSparePool, that.forceSparePool)
        	.append(this.haPolicy, that.haPolicy)
        	.append(this.ignorePoolChecks, that.ignorePoolChecks)
        	.append(this.mirrored, that.mirrored)
        	.append(this.snaplock, that.snaplock)
        	.append(this.languageCode, that.languageCode)
        	.append(this.mirrorDisks, that.mirrorDisks)
        	.append(this.nodes, that.nodes)
        	.append(this.preCheck, that.preCheck)
        	.append(this.raidSize, that.raidSize)
        	.append(this.raidType, that.raidType)
        	.append(this.rpm, that.rpm)
        	.append(this.simulate, that.simulate)
        	.append(this.snaplockType, that.snaplockType)
        	.append(this.sparePool, that.sparePool)
        	.append(this.striping, that.striping)
        	.append(this.type, that.type)
        	.isEquals();
    }

    @Override
    public int hashCode()
    {
        // Uses the same fields in the same order as equals, so objects that are equal always give
        // the same hash. Keep the two lists in step.
        return new HashCodeBuilder()
        	.append(this.aggregate)
        	.append(this.allowMixedRpm)
        	.append(this.allowSameCarrier)
        	.append(this.blockType)
        	.append(this.checksumStyle)
        	.append(this.diskCount)
        	.append(this.diskSize)
        	.append(this.diskSizeWithUnit)
        	.append(this.diskType)
        	.append(this.disks)
        	.append(this.forceSparePool)
        	.append(this.haPolicy)
        	.append(this.ignorePoolChecks)
        	.append(this.mirrored)
        	.append(this.snaplock)
        	.append(this.languageCode)
        	.append(this.mirrorDisks)
        	.append(this.nodes)
        	.append(this.preCheck)
        	.append(this.raidSize)
        	.append(this.raidType)
        	.append(this.rpm)
        	.append(this.simulate)
        	.append(this.snaplockType)
        	.append(this.sparePool)
        	.append(this.striping)
        	.append(this.type)
        	.toHashCode();
    }
}
