/*
 * Carries one page of security-certificate-file-get-iter results: the matching CertificateFileInfo
 * records, their count and a next-tag string. It implements GetIterAPIResponse with
 * SecurityCertificateFileGetIterRequest and CertificateFileInfo as type arguments, which pairs it
 * with that request type. Each field has a setter bearing the output annotations, a getter and a
 * chaining with-method. equals and hashCode cover all three fields.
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

@Api("security-certificate-file-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecurityCertificateFileGetIterResponse implements GetIterAPIResponse<SecurityCertificateFileGetIterRequest,CertificateFileInfo>, Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Null until set; the list overload stores the caller's list itself, while the varargs
	 * overload copies into a new ArrayList.
	 */
	private java.util.List<CertificateFileInfo> attributesList ;
	@Output("attributes-list")
    @Type("certificate-file-info[]")
    @Optional
	public void setAttributesList(java.util.List<CertificateFileInfo> attributesList){
		this.attributesList = attributesList;
	}
	public java.util.List<CertificateFileInfo> getAttributesList(){
		return attributesList;
	}
	public SecurityCertificateFileGetIterResponse withAttributesList(java.util.List<CertificateFileInfo> attributesList){
		this.attributesList = attributesList;
		return this;
	}
	public SecurityCertificateFileGetIterResponse withAttributesList(CertificateFileInfo ... attributesList){
		// With no arguments this gives an empty, growable list, not null.
		this.attributesList = new java.util.ArrayList<CertificateFileInfo>(java.util.Arrays.asList(attributesList));
		return this;
	}

	private String nextTag ;
	@Output("next-tag")
    @Type("string")
    @Optional
	public void setNextTag(String nextTag){
		this.nextTag = nextTag;
	}
	public String getNextTag(){
		return nextTag;
	}
	public SecurityCertificateFileGetIterResponse withNextTag(String nextTag){
		this.nextTag = nextTag;
		return this;
	}

	private Integer numRecords ;
	@Output("num-records")
    @Type("integer")
    @Range(min="0", max="100")
	public void setNumRecords(Integer numRecords){
		this.numRecords = numRecords;
	}
	public Integer getNumRecords(){
		return numRecords;
	}
	public SecurityCertificateFileGetIterResponse withNumRecords(Integer numRecords){
		this.numRecords = numRecords;
		return this;
	}

	@Override
	public boolean equals(Object obj)
	{
		if(obj == this)
        {
            return true;
        }
        if(!(obj instanceof SecurityCertificateFileGetIterResponse))
        {
			return false;
        }
        SecurityCertificateFileGetIterResponse that = (SecurityCertificateFileGetIterResponse) obj;
        // Records are compared in order with List.equals, so the same records in another order
        // make the responses unequal.
        return new org.apache.commons.lang.builder.EqualsBuilder()
            			.append(this.attributesList, that.attributesList)
            			.append(this.nextTag, that.nextTag)
            			.append(this.numRecords, that.numRecords)
            			.isEquals();
	}

	@Override
	public int hashCode()
	{
        return new org.apache.commons.lang.builder.HashCodeBuilder()
            			.append(attributesList)
            			.append(nextTag)
            			.append(numRecords)
            			.toHashCode();
	}
}
