/*
 * Holds the inputs of the security-certificate-file-get-iter call as a serializable value object.
 * It keeps a CertificateFileInfo query, a CertificateFileInfo desired-attributes template, a
 * record cap and a tag string. Each input has three methods: an annotated setter, a getter, and a
 * with-method that assigns the same field and returns this for chaining. The annotations name the
 * call, its family, status and error code, and give each input's name, type, optional mark and
 * range. No method here checks them. The generic parameters pair the request with
 * SecurityCertificateFileGetIterResponse and CertificateFileInfo records.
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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("security-certificate-file-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecurityCertificateFileGetIterRequest implements GetIterAPIRequest<SecurityCertificateFileGetIterResponse, CertificateFileInfo>, Serializable {
    /**
     * Fixed at 1, so serialized instances are matched by this explicit value rather than a
     * computed one.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Shares its type with query but is stored separately; nothing here copies one into the other.
     */
    private CertificateFileInfo desiredAttributes;
    private Integer maxRecords;
    private CertificateFileInfo query;
    private String tag;

    @Override
    @Input("desired-attributes")
    @Type("certificate-file-info")
    @Optional
    public void setDesiredAttributes(CertificateFileInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public CertificateFileInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    /**
     * Assigns exactly as the setter does but returns this, so new
     * SecurityCertificateFileGetIterRequest().withQuery(q).withMaxRecords(50) builds a request in
     * one expression; only the setter carries the input annotations.
     */
    @Override
    public SecurityCertificateFileGetIterRequest withDesiredAttributes(CertificateFileInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }  
    
    /**
     * The range 1 to 2^32-1 is only declared; setMaxRecords stores any Integer it is given,
     * including null, zero or a negative value.
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    @Override
    public SecurityCertificateFileGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }        
    
    @Override
    @Input("query")
    @Type("certificate-file-info")
    @Optional
    public void setQuery(CertificateFileInfo query) {
        this.query = query;
    }

    @Override
    public CertificateFileInfo getQuery() {
        return this.query;
    }

    @Override
    public SecurityCertificateFileGetIterRequest withQuery(CertificateFileInfo query) {
        this.query = query;
        return this;
    }   
    
    /**
     * Stored as given; unlike max-records, no range is declared for it.
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }
    
    public String getTag() {
        return this.tag;
    }
    
    @Override
    public SecurityCertificateFileGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Checks identity first, then uses instanceof, which also returns false for null.
     * EqualsBuilder then compares each field pair with its equals method and treats two nulls as
     * equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof SecurityCertificateFileGetIterRequest))
            return false;
        SecurityCertificateFileGetIterRequest that = (SecurityCertificateFileGetIterRequest) obj;
        return new EqualsBuilder()
                .append(this.desiredAttributes, that.desiredAttributes)
                .append(this.maxRecords, that.maxRecords)
                .append(this.query, that.query)
                .append(this.tag, that.tag)
                .isEquals();
    }
    
    /**
     * Hashes the same four fields in the same order that equals compares them, so equal requests
     * hash alike; a field added to one method must be added to the other.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.desiredAttributes)
                .append(this.maxRecords)
                .append(this.query)
                .append(this.tag)
                .toHashCode();
    }    
}
