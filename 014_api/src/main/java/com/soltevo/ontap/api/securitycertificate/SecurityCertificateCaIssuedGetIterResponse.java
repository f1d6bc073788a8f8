/*
 * Holds one page of results from security-certificate-ca-issued-get-iter: a list of
 * CertificateCaIssuedInfo records, the number of records returned, and a tag for continuing. The
 * GetIterAPIResponse type parameters bind it to its request type and its record type. Each
 * property has an annotated setter, a getter and a with-method. The with-method assigns the same
 * field and returns this for chaining, so either path leaves the same state. equals and hashCode
 * both use all three fields, so instances compare and hash by content.
 */
package com.soltevo.ontap.api.securitycertificate;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("security-certificate-ca-issued-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecurityCertificateCaIssuedGetIterResponse implements GetIterAPIResponse<SecurityCertificateCaIssuedGetIterRequest, CertificateCaIssuedInfo>, Serializable {
	
	private static final long serialVersionUID = 1L;

	// Set through the List overloads, this holds the caller's own list reference, so later changes
	// to that list show through here. It stays null until set, and a null list and an empty list
	// are not equal under equals.
	private List<CertificateCaIssuedInfo> attributesList;
	

	/**
		<p>Attributes</p>
			
	*/
	@Output("attributes-list")
	@Type("certificate-ca-issued-info[]")
	@Optional
	public void setAttributesList(List<CertificateCaIssuedInfo> attributesList) {
		this.attributesList = attributesList;
	}
	public List<CertificateCaIssuedInfo> getAttributesList() {
		return attributesList;
	}

	

	public SecurityCertificateCaIssuedGetIterResponse withAttributesList(List<CertificateCaIssuedInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}
	// Copies the varargs into a new resizable ArrayList, so later writes to the passed array don't
	// reach this field. Called with no arguments, it stores an empty list rather than null.
	public SecurityCertificateCaIssuedGetIterResponse withAttributesList(CertificateCaIssuedInfo... attributesList) {
		this.attributesList = new ArrayList<CertificateCaIssuedInfo>(Arrays.asList(attributesList));
		return this;
	}
	private String nextTag;
	

	/**
		<p>This tag is used as a starting point when setting the tag
		parameter in subsequent calls.</p>
			
	*/
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}
	public String getNextTag() {
		return nextTag;
	}

	

	public SecurityCertificateCaIssuedGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}
	// Boxed, so it is null until set. Unlike the other two properties its setter has no @Optional,
	// and the setter does not check the declared 0..100 range itself.
	private Integer numRecords;
	

	/**
		<p>Number of records returned.</p>
			
	*/
	@Output("num-records")
	@Type("integer")
	@Range(min="0", max="100")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}
	public Integer getNumRecords() {
		return numRecords;
	}

	

	public SecurityCertificateCaIssuedGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}
	

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;

		if(!(obj instanceof SecurityCertificateCaIssuedGetIterResponse)) return false;
		
		SecurityCertificateCaIssuedGetIterResponse that = (SecurityCertificateCaIssuedGetIterResponse) obj;
		
		// Compares each field with a null-safe check. Lists compare element by element in order,
		// so two pages holding the same records in a different order are unequal.
		return new EqualsBuilder()
			.append(this.attributesList, that.attributesList)
			.append(this.nextTag, that.nextTag)
			.append(this.numRecords, that.numRecords)
			.isEquals();
	}
	
	@Override
	public int hashCode(){
		// Hashes the same three fields as equals, so equal responses give equal hashes.
		return new HashCodeBuilder()
			.append(attributesList)
			.append(nextTag)
			.append(numRecords)
			.toHashCode();
	}

}
