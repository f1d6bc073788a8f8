package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Bean for the "aggr-raidgroup-info" typedef; each setter is bound by its annotations to one
 * element, and every element here is optional, so any field may stay null.
 */
@Typedef("aggr-raidgroup-info")
public class AggrRaidgroupInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<AggrDiskInfo> aggrDiskList;

	/*
	 * <p> List of the disks in this raidgroup
	 * 
	 */
	@Element("aggr-disk-list")
	@Type("aggr-disk-info[]")
	@Optional
	public void setAggrDiskList(List<AggrDiskInfo> aggrDiskList) {
		// The list is kept by reference, not copied, so later changes by the caller show through
		// this object.
		this.aggrDiskList = aggrDiskList;
	}

	/*
	 * <p> List of the disks in this raidgroup
	 * 
	 */
	public List<AggrDiskInfo> getAggrDiskList() {
		return this.aggrDiskList;
	}

	/*
	 * <p> List of the disks in this raidgroup
	 * 
	 */
	public AggrRaidgroupInfo withAggrDiskList(List<AggrDiskInfo> aggrDiskList) {
		this.aggrDiskList = aggrDiskList;
		return this;
	}

	/*
	 * <p> List of the disks in this raidgroup
	 * 
	 */
	public AggrRaidgroupInfo withAggrDiskList(AggrDiskInfo... aggrDiskList) {
		// The varargs form copies into a new ArrayList, so the result can grow, unlike the
		// fixed-size view Arrays.asList returns; passing no arguments gives an empty list, not
		// null.
		this.aggrDiskList = new ArrayList<AggrDiskInfo>(Arrays.asList(aggrDiskList));
		return this;
	}

	private List<AggrRaidgroupEntityInfo> aggrRaidgroupEntityList;

	/*
	 * <p> List of the raidgroup entities in this raidgroup
	 * 
	 */
	@Element("aggr-raidgroup-entity-list")
	@Type("aggr-raidgroup-entity-info[]")
	@Optional
	public void setAggrRaidgroupEntityList(List<AggrRaidgroupEntityInfo> aggrRaidgroupEntityList) {
		this.aggrRaidgroupEntityList = aggrRaidgroupEntityList;
	}

	/*
	 * <p> List of the raidgroup entities in this raidgroup
	 * 
	 */
	public List<AggrRaidgroupEntityInfo> getAggrRaidgroupEntityList() {
		return this.aggrRaidgroupEntityList;
	}

	/*
	 * <p> List of the raidgroup entities in this raidgroup
	 * 
	 */
	public AggrRaidgroupInfo withAggrRaidgroupEntityList(List<AggrRaidgroupEntityInfo> aggrRaidgroupEntityList) {
		this.aggrRaidgroupEntityList = aggrRaidgroupEntityList;
		return this;
	}

	/*
	 * <p> List of the raidgroup entities in this raidgroup
	 * 
	 */
	public AggrRaidgroupInfo withAggrRaidgroupEntityList(AggrRaidgroupEntityInfo... aggrRaidgroupEntityList) {
		this.aggrRaidgroupEntityList = new ArrayList<AggrRaidgroupEntityInfo>(Arrays.asList(aggrRaidgroupEntityList));
		return this;
	}

	private String storagePool;

	/*
	 * <p> The storage pool that this raidgroup belongs to.
	 * 
	 */
	@Element("storage-pool")
	@Type("string")
	@Optional
	public void setStoragePool(String storagePool) {
		this.storagePool = storagePool;
	}

	/*
	 * <p> The storage pool that this raidgroup belongs to.
	 * 
	 */
	public String getStoragePool() {
		return this.storagePool;
	}

	/*
	 * <p> The storage pool that this raidgroup belongs to.
	 * 
	 */
	public AggrRaidgroupInfo withStoragePool(String storagePool) {
		this.storagePool = storagePool;
		return this;
	}

	/**
	 * Equality compares all three fields, lists element by element in order; two objects with all
	 * fields null are equal.
	 */
	public boolean equals(Object obj) {
		if (obj == this)
			return true;

		if (!(obj instanceof AggrRaidgroupInfo))
			return false;
		AggrRaidgroupInfo rhs = (AggrRaidgroupInfo) obj;
		return new EqualsBuilder().append(this.aggrDiskList, rhs.aggrDiskList)
				.append(this.aggrRaidgroupEntityList, rhs.aggrRaidgroupEntityList)
				.append(this.storagePool, rhs.storagePool).isEquals();
	}

	/**
	 * Uses the same fields as equals, so equal objects hash alike; keep both in step when adding a
	 * field.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(this.aggrDiskList).append(this.aggrRaidgroupEntityList)
				.append(this.storagePool).toHashCode();
	}

}
