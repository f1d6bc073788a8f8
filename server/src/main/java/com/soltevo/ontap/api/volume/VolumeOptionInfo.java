/*
 * Mutable pair of optional name and value strings, each with a setter, a getter and a chaining
 * with-method. Both fields take part in equals and hashCode, in the same order.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Value type for the volume-option-info typedef; a field left null is not sent.
 */
@Typedef("volume-option-info")
public class VolumeOptionInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Null until set; no check ties the name to the value.
	 */
	private String name;

	/**
	 * Stored as given, with no parsing or trimming.
	 */
	private String value;

	@Element("name")
	@Type("string")
	@Optional
	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

	/**
	 * Chaining form of setName; it changes this instance and returns it.
	 */
	public VolumeOptionInfo withName(String name) {
		this.name = name;
		return this;
	}

	@Element("value")
	@Type("string")
	@Optional
	public void setValue(String value) {
		this.value = value;
	}

	public String getValue() {
		return this.value;
	}

	/**
	 * Chaining form of setValue; it can follow withName in one expression.
	 */
	public VolumeOptionInfo withValue(String value) {
		this.value = value;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VolumeOptionInfo)) {
			return false;
		}
		VolumeOptionInfo that = (VolumeOptionInfo) obj;
		// Both fields must match, each by String.equals with null matching only null, so swapping
		// name and value generally breaks equality.
		return new EqualsBuilder()
			.append(this.name, that.name)
			.append(this.value, that.value)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Appends in the same order as equals: with both fields null the hash is 17 * 37 * 37 =
		// 23273, and each non-null string adds its own hashCode at its step.
		return new HashCodeBuilder()
			.append(this.name)
			.append(this.value)
			.toHashCode();
	}
}
