/*
 * Holds one storage-bridge power-supply record: a Long index, a name string and a status string,
 * all optional and mutable. Values go in through setters or chaining with-methods and come out
 * through getters. equals and hashCode are both built from all three fields, so instances work as
 * value keys in sets and maps only while they are not changed.
 */
package com.soltevo.ontap.api.storagebridge;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 *  
 * Typedef defined for storage-bridge power-supply information.
 **/
@Typedef("storage-bridge-power-supply-info")
public class StorageBridgePowerSupplyInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Long because the annotated range reaches 2^32-1, which an int cannot hold; null means the
	 * element was not set.
	 */
	private Long powerSupplyIndexList;
	private String powerSupplyNameList;
	private String powerSupplyStatusList;
	
	/**
     * Unique identifier of the power supply on the ATTO board.
     *
     * <p>
     * Attributes: optional
     * 
     * Range: [0..2^32-1]
     *      
     * 
     */

	@Element("power-supply-index-list") 
	@Type("integer") 
	@Optional 
	@Range(min="0", max="2^32-1")
	public void setPowerSupplyIndexList(Long powerSupplyIndexList) {
		this.powerSupplyIndexList = powerSupplyIndexList;
	}
	public Long getPowerSupplyIndexList() {
		return powerSupplyIndexList;
	}
	public StorageBridgePowerSupplyInfo withPowerSupplyIndexList(Long powerSupplyIndexList) {
		this.powerSupplyIndexList = powerSupplyIndexList;
		return this;
	}
	
	/**
     * Power Supply Name.
     *
     * <p>
     * Attributes: optional
     * 
     */

	@Element("power-supply-name-list") 
	@Type("string") 
	@Optional 
	public void setPowerSupplyNameList(String powerSupplyNameList) {
		this.powerSupplyNameList = powerSupplyNameList;
	}
	public String getPowerSupplyNameList() {
		return powerSupplyNameList;
	}
	public StorageBridgePowerSupplyInfo withPowerSupplyNameList(String powerSupplyNameList) {
		this.powerSupplyNameList = powerSupplyNameList;
		return this;
	}
	
	
	/**
     * Status of the power supply
     *
     * <p>
     * Attributes: optional
     * 
     */

	@Element("power-supply-status-list") 
	@Type("storage-bridge-power-supply-status") 
	@Optional 
	@Internable
	public void setPowerSupplyStatusList(String powerSupplyStatusList) {
		// Held as a plain String although the annotation declares its own status type; the setter
		// itself applies no check to the text.
		this.powerSupplyStatusList = powerSupplyStatusList;
	}
	public String getPowerSupplyStatusList() {
		return powerSupplyStatusList;
	}
	public StorageBridgePowerSupplyInfo withPowerSupplyStatusList(String powerSupplyStatusList) {
		this.powerSupplyStatusList = powerSupplyStatusList;
		return this;
	}
	
	
	@Override
	public boolean equals(final Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof StorageBridgePowerSupplyInfo)) return false;
		StorageBridgePowerSupplyInfo that = (StorageBridgePowerSupplyInfo) obj;
		// Compares the fields in index, name, status order; two records with all three fields null
		// are equal.
		return new EqualsBuilder()
			.append(powerSupplyIndexList, that.powerSupplyIndexList)
			.append(powerSupplyNameList, that.powerSupplyNameList)
			.append(powerSupplyStatusList, that.powerSupplyStatusList)
			.isEquals();
	}
	
	@Override
	public int hashCode() {
		// HashCodeBuilder's no-argument form uses fixed seeds, so the hash is the same across runs
		// for the same values. Changing a field after inserting the object into a HashSet or
		// HashMap strands it under its old hash.
		return new HashCodeBuilder()
			.append(powerSupplyIndexList)
			.append(powerSupplyNameList)
			.append(powerSupplyStatusList)
			.toHashCode();
	}
	
}
