/*
 * Holds the inputs of a security-certificate-file-get-iter call: a CertificateFileInfo to match as
 * the query, a CertificateFileInfo naming the desired attributes, a page size and a tag string. It
 * implements GetIterAPIRequest with its response type and CertificateFileInfo as type arguments,
 * so generic iteration code can set the query, attributes, page size and tag through the
 * @Override-marked methods without knowing this class. Each property is a field with a setter, a
 * getter and a chaining with-method that returns this, and equals and hashCode use all four
 * fields.
 */
package com.soltevo.ontap.api.securitycertificate;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

@Api("security-certificate-file-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecurityCertificateFileGetIterRequest implements GetIterAPIRequest<SecurityCertificateFileGetIterResponse,CertificateFileInfo>, Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Same record type as query; the setter keeps the caller's object rather than a copy, so later
	 * edits to it show here.
	 */
	private CertificateFileInfo desiredAttributes ;
	@Override
	@Input("desired-attributes")
    @Type("certificate-file-info")
    @Optional
	public void setDesiredAttributes(CertificateFileInfo desiredAttributes){
		this.desiredAttributes = desiredAttributes;
	}
	@Override
	public CertificateFileInfo getDesiredAttributes(){
		return desiredAttributes;
	}
	@Override
	public SecurityCertificateFileGetIterRequest withDesiredAttributes(CertificateFileInfo desiredAttributes){
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	private Integer maxRecords ;
	@Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1", max="100")
	public void setMaxRecords(Integer maxRecords){
		this.maxRecords = maxRecords;
	}
	public Integer getMaxRecords(){
		return maxRecords;
	}
	@Override
	public SecurityCertificateFileGetIterRequest withMaxRecords(Integer maxRecords){
		this.maxRecords = maxRecords;
		return this;
	}

	private CertificateFileInfo query ;
	@Override
	@Input("query")
    @Type("certificate-file-info")
    @Optional
	public void setQuery(CertificateFileInfo query){
		this.query = query;
	}
	@Override
	public CertificateFileInfo getQuery(){
		return query;
	}
	@Override
	public SecurityCertificateFileGetIterRequest withQuery(CertificateFileInfo query){
		this.query = query;
		return this;
	}

	private String tag ;
	@Input("tag")
    @Type("string")
    @Optional
	public void setTag(String tag){
		this.tag = tag;
	}
	public String getTag(){
		return tag;
	}
	@Override
	public SecurityCertificateFileGetIterRequest withTag(String tag){
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object obj)
	{
		if(obj == this)
        {
            return true;
        }
        if(!(obj instanceof SecurityCertificateFileGetIterRequest))
        {
			return false;
        }
        SecurityCertificateFileGetIterRequest that = (SecurityCertificateFileGetIterRequest) obj;
        // The query and desired-attributes objects are compared with their own equals, so two
        // requests match only if those objects do.
        return new org.apache.commons.lang.builder.EqualsBuilder()
            			.append(this.desiredAttributes, that.desiredAttributes)
            			.append(this.maxRecords, that.maxRecords)
            			.append(this.query, that.query)
            			.append(this.tag, that.tag)
            			.isEquals();
	}

	@Override
	public int hashCode()
	{
        return new org.apache.commons.lang.builder.HashCodeBuilder()
            			.append(desiredAttributes)
            			.append(maxRecords)
            			.append(query)
            			.append(tag)
            			.toHashCode();
	}
}
