/*
 * Collects the inputs for security-certificate-create: subject fields such as common name,
 * country, locality, state, organization, unit and email, plus type, size, hash function,
 * expire-days and vserver. The APIRequest type parameter ties it to
 * SecurityCertificateCreateResponse. Each of the twelve properties has a field, a setter with the
 * element-name and type annotations, a getter and a chaining with-method. Every field starts null
 * and nothing is validated in this class. equals and hashCode cover the same twelve fields in the
 * same order.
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
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecurityCertificateCreateRequest implements APIRequest<SecurityCertificateCreateResponse>, Serializable {
	
	
	private static final long serialVersionUID = 1L;

	
	// Only commonName and type have setters without @Optional. No setter here rejects null, so a
	// request can be built with both left unset.
	private String commonName;

	
	@Input("common-name")
	@Type("string")
	public void setCommonName(String commonName) {
		this.commonName = commonName;
	}
	public String getCommonName() {
		return commonName;
	}

	// Each with-method assigns its field just as the setter does and returns this, so calls chain.
	// For example, new SecurityCertificateCreateRequest().withCommonName(name).withType(t) sets
	// two fields in one expression.
	public SecurityCertificateCreateRequest withCommonName(String commonName) {
		this.commonName = commonName;
		return this;
	}
	
	private String country;

	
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
	
	private String emailAddress;

	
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
	
	// Held as a Long although annotated as integer, so a value past Integer.MAX_VALUE, such as
	// 3000000000, fits in the field. No range is declared for it.
	private Long expireDays;

	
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
	
	private String hashFunction;

	
	// Like size and type, this setter carries @Internable; the string is still stored exactly as
	// given.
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
	
	private String locality;

	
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
	
	private String organization;

	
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
	
	private String organizationUnit;

	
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
	
	// Kept as a String rather than a number, so whatever text is set is stored unchanged.
	private String size;

	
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
	
	private String state;

	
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
	
	private String type;

	
	// The only property that is both required (no @Optional) and @Internable.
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
	
	private String vserver;

	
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
	

	@Override
	public boolean equals(Object obj) {
		// The same reference returns true at once. A null or an object of another class fails the
		// instanceof test. After that, all twelve fields are compared null-safely, so two fresh
		// requests with every field null are equal.
		if (obj == this) return true;

		if(!(obj instanceof SecurityCertificateCreateRequest)) return false;
		
		SecurityCertificateCreateRequest that = (SecurityCertificateCreateRequest) obj;
		
		return new EqualsBuilder()
			.append(this.commonName, that.commonName)
			.append(this.country, that.country)
			.append(this.emailAddress, that.emailAddress)
			.append(this.expireDays, that.expireDays)
			.append(this.hashFunction, that.hashFunction)
			.append(this.locality, that.locality)
			.append(this.organization, that.organization)
			.append(this.organizationUnit, that.organizationUnit)
			.append(this.size, that.size)
			.append(this.state, that.state)
			.append(this.type, that.type)
			.append(this.vserver, that.vserver)
			.isEquals();
	}
	
	@Override
	public int hashCode(){
		// Hashes the same twelve fields as equals, so equal requests hash alike. Every field is
		// mutable, so changing one after the request is stored in a HashSet, or used as a HashMap
		// key, changes its hash and the lookup no longer finds it.
		return new HashCodeBuilder()
			.append(commonName)
			.append(country)
			.append(emailAddress)
			.append(expireDays)
			.append(hashFunction)
			.append(locality)
			.append(organization)
			.append(organizationUnit)
			.append(size)
			.append(state)
			.append(type)
			.append(vserver)
			.toHashCode();
	}

}
