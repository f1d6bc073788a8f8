/*
 * Holds four optional values: a RAID type string, a disk type string and two disk capacities. They
 * sit in a mutable bean tagged @Typedef("default-raidtype-config-info"). Each value has a setter
 * carrying the element metadata, a getter and a with-method that sets the field and returns this.
 * equals and hashCode cover the same four fields, and every field starts null.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 
 * RAID 类型配置
 *
 */
@Typedef("default-raidtype-config-info")
public class DefaultRaidtypeConfigInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String defaultRaidType;
	private String diskType;
	private Long maximumDiskCapacity;
	private Long minimumDiskCapacity;

	@Element("default-raid-type")
	@Type("string")
	@Optional
	@Internable
	public void setDefaultRaidType(String defaultRaidType) {
		this.defaultRaidType = defaultRaidType;
	}

	public String getDefaultRaidType() {
		return defaultRaidType;
	}

	public DefaultRaidtypeConfigInfo withDefaultRaidType(String defaultRaidType) {
		this.defaultRaidType = defaultRaidType;
		return this;
	}

	@Element("disk-type")
	@Type("string")
	@Optional
	@Internable
	public void setDiskType(String diskType) {
		this.diskType = diskType;
	}

	public String getDiskType() {
		return diskType;
	}

	public DefaultRaidtypeConfigInfo withDiskType(String diskType) {
		this.diskType = diskType;
		return this;
	}
	
	@Element("maximum-disk-capacity")
	@Type("size")
	@Optional
	public void setMaximumDiskCapacity(Long maximumDiskCapacity) {
		this.maximumDiskCapacity = maximumDiskCapacity;
	}

	public Long getMaximumDiskCapacity() {
		return maximumDiskCapacity;
	}

	/**
	 * Returns this for chaining, e.g. new
	 * DefaultRaidtypeConfigInfo().withMinimumDiskCapacity(1L).withMaximumDiskCapacity(8L).
	 */
	public DefaultRaidtypeConfigInfo withMaximumDiskCapacity(Long maximumDiskCapacity) {
		this.maximumDiskCapacity = maximumDiskCapacity;
		return this;
	}
	
	@Element("minimum-disk-capacity")
	@Type("size")
	@Optional
	public void setMinimumDiskCapacity(Long minimumDiskCapacity) {
		this.minimumDiskCapacity = minimumDiskCapacity;
	}

	public Long getMinimumDiskCapacity() {
		return minimumDiskCapacity;
	}

	public DefaultRaidtypeConfigInfo withMinimumDiskCapacity(Long minimumDiskCapacity) {
		this.minimumDiskCapacity = minimumDiskCapacity;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof DefaultRaidtypeConfigInfo)) {
			return false;
		}
		DefaultRaidtypeConfigInfo that = (DefaultRaidtypeConfigInfo) obj;
		// Null matches only null, and EqualsBuilder stops testing once one pair of fields differs.
		return new EqualsBuilder().append(this.defaultRaidType, that.defaultRaidType)
				.append(this.diskType, that.diskType)
				.append(this.maximumDiskCapacity, that.maximumDiskCapacity)
				.append(this.minimumDiskCapacity, that.minimumDiskCapacity)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Uses the same four fields as equals, which keeps equal objects on equal hash codes.
		return new HashCodeBuilder().append(this.defaultRaidType)
				.append(this.diskType)
				.append(this.maximumDiskCapacity)
				.append(this.minimumDiskCapacity)
				.toHashCode();
	}

}
