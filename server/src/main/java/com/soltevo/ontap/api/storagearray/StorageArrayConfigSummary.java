/*
 * Serializable value object for the "storage-array-config-summary" element, grouping ten values
 * about a storage array: names and serials, ports, target identifiers and two integer counts.
 * Fields are set through plain setters or through chaining with-methods that change the same
 * instance. equals and hashCode both walk all ten fields in declaration order.
 */
package com.soltevo.ontap.api.storagearray;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef(value="storage-array-config-summary")
public class StorageArrayConfigSummary implements Serializable {
	private static final long serialVersionUID = 1L; 
	private String arrayName;
	private String chassisSerialNumber;
	private String deviceType;
	/**
	 * groupNumber and lunCount are boxed Integers, so null can stand for an unset value that is
	 * distinct from 0.
	 */
	private Integer groupNumber;
	private String initiatorPort;
	private Integer lunCount;
	private String switchPort;
	private String targetIqn;
	private String targetSideSwitchPort;
	private String targetWwpn;

	/**
	 * Like every setter here, it assigns the value without checking for null, length or format.
	 */
	@Element("array-name")
	@Type(value="string")
	public void setArrayName(final String arrayName) {
		this.arrayName = arrayName;
	}

	public String getArrayName() {
		return this.arrayName;
	}

	/**
	 * Returns this same instance, so withArrayName(a).withChassisSerialNumber(b) builds one object
	 * rather than copies.
	 */
	public StorageArrayConfigSummary withArrayName(final String arrayName) {
		this.arrayName = arrayName;

		return this;
	}

	@Element("chassis-serial-number")
	@Type(value="string")
	public void setChassisSerialNumber(final String chassisSerialNumber) {
		this.chassisSerialNumber = chassisSerialNumber;
	}

	public String getChassisSerialNumber() {
		return this.chassisSerialNumber;
	}

	public StorageArrayConfigSummary withChassisSerialNumber(final String chassisSerialNumber) {
		this.chassisSerialNumber = chassisSerialNumber;

		return this;
	}

	/**
	 * This is the only setter in this class marked Optional or Internable. A null is stored like
	 * any other value.
	 */
	@Element("device-type")
	@Type(value="string")
	@Optional
	@Internable
	public void setDeviceType(final String deviceType) {
		this.deviceType = deviceType;
	}

	public String getDeviceType() {
		return this.deviceType;
	}

	public StorageArrayConfigSummary withDeviceType(final String deviceType) {
		this.deviceType = deviceType;

		return this;
	}

	/**
	 * The setter does not enforce the declared range of 0 to 65535, so 70000 or -1 is stored
	 * unchanged.
	 */
	@Element("group-number")
	@Type(value="integer")
	@Range(min="0", max="65535")
	public void setGroupNumber(final Integer groupNumber) {
		this.groupNumber = groupNumber;
	}

	public Integer getGroupNumber() {
		return this.groupNumber;
	}

	public StorageArrayConfigSummary withGroupNumber(final Integer groupNumber) {
		this.groupNumber = groupNumber;

		return this;
	}

	@Element("initiator-port")
	@Type(value="string")
	public void setInitiatorPort(final String initiatorPort) {
		this.initiatorPort = initiatorPort;
	}

	public String getInitiatorPort() {
		return this.initiatorPort;
	}

	public StorageArrayConfigSummary withInitiatorPort(final String initiatorPort) {
		this.initiatorPort = initiatorPort;

		return this;
	}

	/**
	 * Carries the same declared range as groupNumber and is likewise unchecked. A null count stays
	 * null and is not turned into 0.
	 */
	@Element("lun-count")
	@Type(value="integer")
	@Range(min="0", max="65535")
	public void setLunCount(final Integer lunCount) {
		this.lunCount = lunCount;
	}

	public Integer getLunCount() {
		return this.lunCount;
	}

	public StorageArrayConfigSummary withLunCount(final Integer lunCount) {
		this.lunCount = lunCount;

		return this;
	}

	/**
	 * switchPort and targetSideSwitchPort are separate fields, so two objects with equal
	 * switchPort values but different targetSideSwitchPort values are still unequal.
	 */
	@Element("switch-port")
	@Type(value="string")
	public void setSwitchPort(final String switchPort) {
		this.switchPort = switchPort;
	}

	public String getSwitchPort() {
		return this.switchPort;
	}

	public StorageArrayConfigSummary withSwitchPort(final String switchPort) {
		this.switchPort = switchPort;

		return this;
	}

	/**
	 * targetIqn and targetWwpn are independent strings. The code does not require either one to be
	 * empty when the other is set.
	 */
	@Element("target-iqn")
	@Type(value="string")
	public void setTargetIqn(final String targetIqn) {
		this.targetIqn = targetIqn;
	}

	public String getTargetIqn() {
		return this.targetIqn;
	}

	public StorageArrayConfigSummary withTargetIqn(final String targetIqn) {
		this.targetIqn = targetIqn;

		return this;
	}

	@Element("target-side-switch-port")
	@Type(value="string")
	public void setTargetSideSwitchPort(final String targetSideSwitchPort) {
		this.targetSideSwitchPort = targetSideSwitchPort;
	}

	public String getTargetSideSwitchPort() {
		return this.targetSideSwitchPort;
	}

	public StorageArrayConfigSummary withTargetSideSwitchPort(final String targetSideSwitchPort) {
		this.targetSideSwitchPort = targetSideSwitchPort;

		return this;
	}

	@Element("target-wwpn")
	@Type(value="string")
	public void setTargetWwpn(final String targetWwpn) {
		this.targetWwpn = targetWwpn;
	}

	public String getTargetWwpn() {
		return this.targetWwpn;
	}

	public StorageArrayConfigSummary withTargetWwpn(final String targetWwpn) {
		this.targetWwpn = targetWwpn;

		return this;
	}

	/**
	 * All ten fields must match. Integer fields are compared by value, so two separately boxed
	 * 300s are equal even outside the Integer cache.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		
		if (!(obj instanceof StorageArrayConfigSummary)) {
			return false;
		}
		
		StorageArrayConfigSummary that = (StorageArrayConfigSummary) obj;
		
		return new EqualsBuilder()
		.append(this.arrayName, that.arrayName)
		.append(this.chassisSerialNumber, that.chassisSerialNumber)
		.append(this.deviceType, that.deviceType)
		.append(this.groupNumber, that.groupNumber)
		.append(this.initiatorPort, that.initiatorPort)
		.append(this.lunCount, that.lunCount)
		.append(this.switchPort, that.switchPort)
		.append(this.targetIqn, that.targetIqn)
		.append(this.targetSideSwitchPort, that.targetSideSwitchPort)
		.append(this.targetWwpn, that.targetWwpn)
		.isEquals();
	}

	/**
	 * The hash depends on field order. Reordering these appends changes the hash values but keeps
	 * them consistent with equals, as long as both methods cover the same fields.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
		.append(this.arrayName)
		.append(this.chassisSerialNumber)
		.append(this.deviceType)
		.append(this.groupNumber)
		.append(this.initiatorPort)
		.append(this.lunCount)
		.append(this.switchPort)
		.append(this.targetIqn)
		.append(this.targetSideSwitchPort)
		.append(this.targetWwpn)
		.toHashCode();
	}
}
