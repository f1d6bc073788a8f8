/*
 * Collects the inputs of a security-certificate-generate-csr call: a common name plus optional
 * subject fields (country, state, locality, organization, organization unit, email address) and
 * two optional settings, hash function and size. Every input is a String field with a setter
 * carrying the wire name and type annotations, a getter, and a with-method that sets it and
 * returns this, so a request can be built in one chained expression. The APIRequest type argument
 * pairs it with SecurityCertificateGenerateCsrResponse, and equals and hashCode are built from all
 * nine fields.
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

/**
 * Generates a certificate signing request (CSR).
 */

@Api("security-certificate-generate-csr")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class SecurityCertificateGenerateCsrRequest implements APIRequest<SecurityCertificateGenerateCsrResponse>, Serializable
{
	private static final long serialVersionUID = 1L;

	// The only input without @Optional, so it is the one the annotations mark as required; the
	// setter still stores null or an empty string without complaint.
	private String commonName ;
	@Input("common-name")
    @Type("string")
	public void setCommonName(String commonName){
		this.commonName = commonName;
	}
	public String getCommonName(){
		return commonName;
	}
	public SecurityCertificateGenerateCsrRequest withCommonName(String commonName){
		this.commonName = commonName;
		return this;
	}

	// Like the other optional subject fields, it stays null when never set, and null is compared
	// as a value in equals.
	private String country ;
	@Input("country")
    @Type("string")
    @Optional
	public void setCountry(String country){
		this.country = country;
	}
	public String getCountry(){
		return country;
	}
	public SecurityCertificateGenerateCsrRequest withCountry(String country){
		this.country = country;
		return this;
	}

	private String emailAddress ;
	@Input("email-address")
    @Type("string")
    @Optional
	public void setEmailAddress(String emailAddress){
		this.emailAddress = emailAddress;
	}
	public String getEmailAddress(){
		return emailAddress;
	}
	public SecurityCertificateGenerateCsrRequest withEmailAddress(String emailAddress){
		this.emailAddress = emailAddress;
		return this;
	}

	// One of two inputs marked @Internable; it is kept as a plain string, so no check of which
	// values are allowed happens in this class.
	private String hashFunction ;
	@Input("hash-function")
    @Type("string")
    @Optional
    @Internable
	public void setHashFunction(String hashFunction){
		this.hashFunction = hashFunction;
	}
	public String getHashFunction(){
		return hashFunction;
	}
	public SecurityCertificateGenerateCsrRequest withHashFunction(String hashFunction){
		this.hashFunction = hashFunction;
		return this;
	}

	private String locality ;
	@Input("locality")
    @Type("string")
    @Optional
	public void setLocality(String locality){
		this.locality = locality;
	}
	public String getLocality(){
		return locality;
	}
	public SecurityCertificateGenerateCsrRequest withLocality(String locality){
		this.locality = locality;
		return this;
	}

	private String organization ;
	@Input("organization")
    @Type("string")
    @Optional
	public void setOrganization(String organization){
		this.organization = organization;
	}
	public String getOrganization(){
		return organization;
	}
	public SecurityCertificateGenerateCsrRequest withOrganization(String organization){
		this.organization = organization;
		return this;
	}

	private String organizationUnit ;
	@Input("organization-unit")
    @Type("string")
    @Optional
	public void setOrganizationUnit(String organizationUnit){
		this.organizationUnit = organizationUnit;
	}
	public String getOrganizationUnit(){
		return organizationUnit;
	}
	public SecurityCertificateGenerateCsrRequest withOrganizationUnit(String organizationUnit){
		this.organizationUnit = organizationUnit;
		return this;
	}

	// Held as a String, so numeric text is passed through unchanged and never parsed or
	// range-checked here.
	private String size ;
	@Input("size")
    @Type("string")
    @Optional
    @Internable
	public void setSize(String size){
		this.size = size;
	}
	public String getSize(){
		return size;
	}
	public SecurityCertificateGenerateCsrRequest withSize(String size){
		this.size = size;
		return this;
	}

	private String state ;
	@Input("state")
    @Type("string")
    @Optional
	public void setState(String state){
		this.state = state;
	}
	public String getState(){
		return state;
	}
	public SecurityCertificateGenerateCsrRequest withState(String state){
		this.state = state;
		return this;
	}

	@Override
	public boolean equals(Object obj)
	{
		if(obj == this)
        {
            return true;
        }
        if(!(obj instanceof SecurityCertificateGenerateCsrRequest))
        {
			return false;
        }
        SecurityCertificateGenerateCsrRequest that = (SecurityCertificateGenerateCsrRequest) obj;
        // Equality needs all nine strings to match exactly, so two requests whose country differs
        // only in letter case are not equal.
        return new org.apache.commons.lang.builder.EqualsBuilder()
            			.append(this.commonName, that.commonName)
            			.append(this.country, that.country)
            			.append(this.emailAddress, that.emailAddress)
            			.append(this.hashFunction, that.hashFunction)
            			.append(this.locality, that.locality)
            			.append(this.organization, that.organization)
            			.append(this.organizationUnit, that.organizationUnit)
            			.append(this.size, that.size)
            			.append(this.state, that.state)
            			.isEquals();
	}

	@Override
	public int hashCode()
	{
        // Built from the same nine fields as equals, so equal requests always share a hash;
        // changing any field after the object is put in a hash-based collection changes its hash.
        return new org.apache.commons.lang.builder.HashCodeBuilder()
            			.append(commonName)
            			.append(country)
            			.append(emailAddress)
            			.append(hashFunction)
            			.append(locality)
            			.append(organization)
            			.append(organizationUnit)
            			.append(size)
            			.append(state)
            			.toHashCode();
	}
}
