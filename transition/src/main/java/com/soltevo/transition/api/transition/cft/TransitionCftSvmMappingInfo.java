/*
 * Record type for one mapping entry with four string elements: filer-7-mode-host-name,
 * vfiler-name, svm-name and svm-type. It is the element type of the record list in
 * TransitionCftSvmMappingInfoIterNextResponse, so its equals and hashCode over all four fields
 * also decide when two such record lists compare equal.
 */
package com.soltevo.transition.api.transition.cft;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("transition-cft-svm-mapping-info")
public class TransitionCftSvmMappingInfo
		implements Serializable {
	private static final long serialVersionUID = 1L;

	@Element("filer-7-mode-host-name")
	@Type("string")
	public void setFiler7ModeHostName(String filer7ModeHostName) {
		this.filer7ModeHostName = filer7ModeHostName;
	}

	private String filer7ModeHostName;

	public String getFiler7ModeHostName() {
		return this.filer7ModeHostName;
	}

	/**
	 * Sets the field on this record and returns it, so the four values can be chained when
	 * building a record.
	 */
	public TransitionCftSvmMappingInfo withFiler7ModeHostName(String filer7ModeHostName) {
		this.filer7ModeHostName = filer7ModeHostName;
		return this;
	}

	@Element("svm-name")
	@Type("string")
	public void setSvmName(String svmName) {
		this.svmName = svmName;
	}

	private String svmName;

	public String getSvmName() {
		return this.svmName;
	}

	public TransitionCftSvmMappingInfo withSvmName(String svmName) {
		this.svmName = svmName;
		return this;
	}

	@Element("svm-type")
	@Type("string")
	public void setSvmType(String svmType) {
		this.svmType = svmType;
	}

	private String svmType;

	public String getSvmType() {
		return this.svmType;
	}

	public TransitionCftSvmMappingInfo withSvmType(String svmType) {
		this.svmType = svmType;
		return this;
	}

	@Element("vfiler-name")
	@Type("string")
	public void setVfilerName(String vfilerName) {
		this.vfilerName = vfilerName;
	}

	private String vfilerName;

	public String getVfilerName() {
		return this.vfilerName;
	}

	public TransitionCftSvmMappingInfo withVfilerName(String vfilerName) {
		this.vfilerName = vfilerName;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null)
			return false;
		if (obj == this)
			return true;
		if (obj instanceof TransitionCftSvmMappingInfo == false)
			return false;
		TransitionCftSvmMappingInfo rhs = ((TransitionCftSvmMappingInfo) obj);
		// All four fields must match, each compared null-safely; records that differ only in
		// svmType are not equal.
		return (new EqualsBuilder()).append(this.filer7ModeHostName, rhs.filer7ModeHostName)
				.append(this.svmName, rhs.svmName).append(this.svmType, rhs.svmType)
				.append(this.vfilerName, rhs.vfilerName).isEquals();
	}

	@Override
	public int hashCode() {
		// Same field order as equals; with every field null the result is 17 times 37 to the
		// fourth power, 31,860,737.
		return (new HashCodeBuilder()).append(this.filer7ModeHostName).append(this.svmName).append(this.svmType)
				.append(this.vfilerName).toHashCode();
	}


}
