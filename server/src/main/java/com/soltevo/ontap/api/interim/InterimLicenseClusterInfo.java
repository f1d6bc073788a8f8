/*
 * Holds one interim-license-cluster-info entry as six optional values: code, description,
 * expiration date, limit, serial number and service. Each value has a plain setter that carries
 * its element name and declared type as annotations, a getter, and a with-method. The with-method
 * writes the same field and returns this, so calls can chain. The expiration date stays a String
 * and is never parsed here. equals and hashCode both read all six fields, so two entries match
 * only when every field matches, and a null field matches only another null.
 */
package com.soltevo.ontap.api.interim;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("interim-license-cluster-info")
public class InterimLicenseClusterInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	// Element fields
	private String code;
	private String description;
	private String expirationDate;
	/**
	 * A Long rather than an int because the declared range on setLimit reaches 2^32-1, which is
	 * 4294967295 and past Integer.MAX_VALUE of 2147483647; null leaves the value unset.
	 */
	private Long limit;
	private String serialNumber;
	private String service;

	public InterimLicenseClusterInfo() { }

	@Element("code")
	@Type("license-code")
	@Optional
	public void setCode(String code) {
		this.code = code;
	}
	public String getCode() {
		return code;
	}
	/**
	 * Writes the same field as setCode and returns this, so an entry can be built in one
	 * expression, for example new InterimLicenseClusterInfo().withCode(c).withService(s).
	 */
	public InterimLicenseClusterInfo withCode(String code) {
		this.code = code;
		return this;
	}

	@Element("description")
	@Type("string")
	@Optional
	public void setDescription(String description) {
		this.description = description;
	}
	public String getDescription() {
		return description;
	}
	public InterimLicenseClusterInfo withDescription(String description) {
		this.description = description;
		return this;
	}

	@Element("expiration-date")
	@Type("string")
	@Optional
	public void setExpirationDate(String expirationDate) {
		this.expirationDate = expirationDate;
	}
	public String getExpirationDate() {
		return expirationDate;
	}
	public InterimLicenseClusterInfo withExpirationDate(String expirationDate) {
		this.expirationDate = expirationDate;
		return this;
	}

	/**
	 * The range is only declared in the annotation, and the setter body below stores whatever it
	 * receives, including null.
	 */
	@Element("limit")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setLimit(Long limit) {
		this.limit = limit;
	}
	public Long getLimit() {
		return limit;
	}
	public InterimLicenseClusterInfo withLimit(Long limit) {
		this.limit = limit;
		return this;
	}

	@Element("serial-number")
	@Type("cluster-serial-number")
	@Optional
	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}
	public String getSerialNumber() {
		return serialNumber;
	}
	public InterimLicenseClusterInfo withSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
		return this;
	}

	@Element("service")
	@Type("interim-licensed-feature")
	@Optional
	@Internable
	public void setService(String service) {
		this.service = service;
	}
	public String getService() {
		return service;
	}
	public InterimLicenseClusterInfo withService(String service) {
		this.service = service;
		return this;
	}

	/**
	 * Compares field by field through EqualsBuilder. Because of the instanceof test, a subclass
	 * instance can match, and a null argument returns false.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof InterimLicenseClusterInfo)) return false;
		InterimLicenseClusterInfo that = (InterimLicenseClusterInfo)obj;
		return new EqualsBuilder().append(this.code, that.code)
			.append(this.description, that.description)
			.append(this.expirationDate, that.expirationDate)
			.append(this.limit, that.limit)
			.append(this.serialNumber, that.serialNumber)
			.append(this.service, that.service)
			.isEquals();
	}

	/**
	 * Appends the same six fields in the same order as equals, so equal entries get equal hashes;
	 * changing a field after the entry is used as a hash key changes its hash.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.code)
			.append(this.description)
			.append(this.expirationDate)
			.append(this.limit)
			.append(this.serialNumber)
			.append(this.service)
			.toHashCode();
	}
}
