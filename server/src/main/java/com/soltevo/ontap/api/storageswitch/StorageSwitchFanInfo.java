/*
 * Holds the state of one switch fan: its name, an operational status and a speed. Each field has
 * an annotated void setter and a chaining with-method that assigns the same field, and equality
 * and hashing cover all three fields.
 */
package com.soltevo.ontap.api.storageswitch;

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
 * <p> This provides information for a Fan Component.
 */

@Typedef("storage-switch-fan-info")
public class StorageSwitchFanInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	private String name;
	private String operationalStatus;
	/**
	 * A Long fits the declared range of 0 to 2^32-1 = 4294967295. Neither the setter nor the
	 * with-method rejects negatives or larger values.
	 */
	private Long speed;

	@Element("name")
	@Type("string")
	@Optional
	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public StorageSwitchFanInfo withName(String name) {
		this.name = name;
		return this;
	}

	/**
	 * Operational status has a named type only in the annotation. The field is a plain String and
	 * is compared exactly in equals.
	 */
	@Element("operational-status")
	@Type("storage-switch-fan-oper-status")
	@Optional
	@Internable
	public void setOperationalStatus(String operationalStatus) {
		this.operationalStatus = operationalStatus;
	}

	public String getOperationalStatus() {
		return operationalStatus;
	}

	public StorageSwitchFanInfo withOperationalStatus(String operationalStatus) {
		this.operationalStatus = operationalStatus;
		return this;
	}

	@Element("speed")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setSpeed(Long speed) {
		this.speed = speed;
	}

	public Long getSpeed() {
		return speed;
	}

	public StorageSwitchFanInfo withSpeed(Long speed) {
		this.speed = speed;
		return this;
	}

	/**
	 * @return whether the two instances contain the same data
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof StorageSwitchFanInfo)) {
			return false;
		}
		StorageSwitchFanInfo that = (StorageSwitchFanInfo) obj;
		return new EqualsBuilder()
				.append(name, that.name)
				.append(operationalStatus, that.operationalStatus)
				.append(speed, that.speed)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// With all three fields null the hash is 17*37*37*37 = 861101. A speed of 0 hashes like a
		// null speed because Long 0 has hash 0, yet equals still tells the two apart.
		return new HashCodeBuilder()
				.append(name)
				.append(operationalStatus)
				.append(speed)
				.toHashCode();
	}
}
