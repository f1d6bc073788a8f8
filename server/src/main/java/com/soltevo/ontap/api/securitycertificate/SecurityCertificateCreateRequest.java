/*
 * Holds the parameters of a "security-certificate-create" call as a mutable bean, and its type
 * declares SecurityCertificateCreateResponse as the paired response. Each of the thirteen fields
 * has three accessors: an annotated setter that gives the parameter name and declared type, a
 * plain getter, and a with-method that sets the same field and returns this so calls can be
 * chained on one instance. The class annotations give the API name, the two families, the status
 * and the error codes tied to the call. Equality and hashing both walk all thirteen fields in the
 * same order, so two requests match only when every parameter matches.
 */
package com.soltevo.ontap.api.securitycertificate;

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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("security-certificate-create")
@Family(value = { "ontap-cluster", "ontap-vserver"})
@Status(value = StatusEnum.PUBLIC)
@Errno(value = { "EINTERNALERROR", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"})
public class SecurityCertificateCreateRequest implements APIRequest<SecurityCertificateCreateResponse>, Serializable {


    // Fixed at 1 so the serialized form stays readable across builds; changing it makes previously
    // serialized instances fail to deserialize with an InvalidClassException.
    private static final long serialVersionUID = 1L;
    private String commonName;
    private String country;
    private String emailAddress;
    // Held as a Long but declared as "integer"; null means the caller never gave a value, which is
    // distinct from 0.
    private Long expireDays;
    private String hashFunction;
    // A boxed Boolean, so three states exist: true, false and null for not set. The getter is
    // named isSystemInternalCertificate rather than get.
    private Boolean systemInternalCertificate;
    private String locality;
    private String organization;
    private String organizationUnit;
    private String size;
    private String state;
    private String type;
    private String vserver;

	// commonName and type are the only two inputs in this class without @Optional, so these two
	// are the ones a caller must fill.
	@Input("common-name")
	@Type("string")
	public void setCommonName(String commonName) {
		this.commonName = commonName;
	}
	public String getCommonName() {
		return commonName;
	}
	// Writes the same field as the setter and returns this instance, not a copy. For example, new
	// SecurityCertificateCreateRequest().withCommonName("a").withVserver("v") yields one object
	// with both fields set.
	public SecurityCertificateCreateRequest withCommonName(String commonName) {
	    this.commonName = commonName;
	    return this;
	}

	@Input("country")
	@Type("string")
	@Optional
	public void setCountry(String country) {
		this.country = country;
	}
	public String getCountry() {
		return country;
	}
	public SecurityCertificateCreateRequest withCountry(String country) {
	    this.country = country;
	    return this;
	}

	@Input("email-address")
	@Type("string")
	@Optional
	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}
	public String getEmailAddress() {
		return emailAddress;
	}
	public SecurityCertificateCreateRequest withEmailAddress(String emailAddress) {
	    this.emailAddress = emailAddress;
	    return this;
	}

	@Input("expire-days")
	@Type("integer")
	@Optional
	public void setExpireDays(Long expireDays) {
		this.expireDays = expireDays;
	}
	public Long getExpireDays() {
		return expireDays;
	}
	public SecurityCertificateCreateRequest withExpireDays(Long expireDays) {
	    this.expireDays = expireDays;
	    return this;
	}

	// hashFunction, size and type are the three inputs here that carry @Internable.
	@Input("hash-function")
	@Type("string")
	@Optional
	@Internable
	public void setHashFunction(String hashFunction) {
		this.hashFunction = hashFunction;
	}
	public String getHashFunction() {
		return hashFunction;
	}
	public SecurityCertificateCreateRequest withHashFunction(String hashFunction) {
	    this.hashFunction = hashFunction;
	    return this;
	}

	@Input("is-system-internal-certificate")
	@Type("boolean")
	@Optional
	public void setSystemInternalCertificate(Boolean systemInternalCertificate) {
		this.systemInternalCertificate = systemInternalCertificate;
	}
	// Returns null when the value was never set, so using the result directly in a condition
	// unboxes null and throws NullPointerException.
	public Boolean isSystemInternalCertificate() {
		return systemInternalCertificate;
	}
	public SecurityCertificateCreateRequest withSystemInternalCertificate(Boolean systemInternalCertificate) {
	    this.systemInternalCertificate = systemInternalCertificate;
	    return this;
	}

	@Input("locality")
	@Type("string")
	@Optional
	public void setLocality(String locality) {
		this.locality = locality;
	}
	public String getLocality() {
		return locality;
	}
	public SecurityCertificateCreateRequest withLocality(String locality) {
	    this.locality = locality;
	    return this;
	}

	@Input("organization")
	@Type("string")
	@Optional
	public void setOrganization(String organization) {
		this.organization = organization;
	}
	public String getOrganization() {
		return organization;
	}
	public SecurityCertificateCreateRequest withOrganization(String organization) {
	    this.organization = organization;
	    return this;
	}

	@Input("organization-unit")
	@Type("string")
	@Optional
	public void setOrganizationUnit(String organizationUnit) {
		this.organizationUnit = organizationUnit;
	}
	public String getOrganizationUnit() {
		return organizationUnit;
	}
	public SecurityCertificateCreateRequest withOrganizationUnit(String organizationUnit) {
	    this.organizationUnit = organizationUnit;
	    return this;
	}

	@Input("size")
	@Type("string")
	@Optional
	@Internable
	public void setSize(String size) {
		this.size = size;
	}
	public String getSize() {
		return size;
	}
	public SecurityCertificateCreateRequest withSize(String size) {
	    this.size = size;
	    return this;
	}

	@Input("state")
	@Type("string")
	@Optional
	public void setState(String state) {
		this.state = state;
	}
	public String getState() {
		return state;
	}
	public SecurityCertificateCreateRequest withState(String state) {
	    this.state = state;
	    return this;
	}

	// Like commonName, this input has no @Optional, and it is also @Internable.
	@Input("type")
	@Type("string")
	@Internable
	public void setType(String type) {
		this.type = type;
	}
	public String getType() {
		return type;
	}
	public SecurityCertificateCreateRequest withType(String type) {
	    this.type = type;
	    return this;
	}

	@Input("vserver")
	@Type("string")
	@Optional
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}
	public String getVserver() {
		return vserver;
	}
	public SecurityCertificateCreateRequest withVserver(String vserver) {
	    this.vserver = vserver;
	    return this;
	}


	// Returns true on identity first. The instanceof test rejects null and any other type.
	// EqualsBuilder then compares each field with equals, where two nulls count as equal. For
	// example, two requests that both hold only commonName "a" are equal, and setting vserver "v1"
	// on one of them makes them unequal.
	@Override
	public boolean equals(Object obj) {
	    if (obj == this) {
	        return true;
	    }
	    if (!(obj instanceof SecurityCertificateCreateRequest)) {
	        return false;
	    }
	    SecurityCertificateCreateRequest that = ((SecurityCertificateCreateRequest) obj);
	    return new EqualsBuilder()
	    .append(this.commonName, that.commonName)
	    .append(this.country, that.country)
	    .append(this.emailAddress, that.emailAddress)
	    .append(this.expireDays, that.expireDays)
	    .append(this.hashFunction, that.hashFunction)
	    .append(this.systemInternalCertificate, that.systemInternalCertificate)
	    .append(this.locality, that.locality)
	    .append(this.organization, that.organization)
	    .append(this.organizationUnit, that.organizationUnit)
	    .append(this.size, that.size)
	    .append(this.state, that.state)
	    .append(this.type, that.type)
	    .append(this.vserver, that.vserver)
	    .isEquals();
	}

	// Must append exactly the fields that equals compares, or equal requests could hash
	// differently and be lost in hash collections. Because every field can be changed later,
	// mutating a request after it is used as a HashMap key or HashSet member leaves it under a
	// stale hash.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
		.append(this.commonName)
		.append(this.country)
		.append(this.emailAddress)
		.append(this.expireDays)
		.append(this.hashFunction)
		.append(this.systemInternalCertificate)
		.append(this.locality)
		.append(this.organization)
		.append(this.organizationUnit)
		.append(this.size)
		.append(this.state)
		.append(this.type)
		.append(this.vserver)
		.toHashCode();
	}

}
