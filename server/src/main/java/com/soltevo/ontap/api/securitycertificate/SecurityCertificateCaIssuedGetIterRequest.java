/*
 * Carries the inputs of one security-certificate-ca-issued-get-iter call: a query record, a
 * desired-attributes record, a record cap and a tag, all marked optional. Its type parameters pair
 * it with SecurityCertificateCaIssuedGetIterResponse and use CertificateCaIssuedInfo as the record
 * type, and the response class names this class in return. Setters and with methods assign fields
 * directly without validation, and equals and hashCode cover all four fields.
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

@Api("security-certificate-ca-issued-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecurityCertificateCaIssuedGetIterRequest implements GetIterAPIRequest<SecurityCertificateCaIssuedGetIterResponse, CertificateCaIssuedInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    // query and desiredAttributes share the CertificateCaIssuedInfo type but are separate
    // references. If the same instance is passed to both, later changes to it show through both
    // fields.
    private CertificateCaIssuedInfo desiredAttributes;
    private Integer maxRecords;
    private CertificateCaIssuedInfo query;
    private String tag;

    // The @Override markers tie these methods to GetIterAPIRequest, so code written against that
    // interface can set and read them without naming this class.
    @Override
    @Input("desired-attributes")
    @Type("certificate-ca-issued-info")
    @Optional
    public void setDesiredAttributes(CertificateCaIssuedInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public CertificateCaIssuedInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    @Override
    public SecurityCertificateCaIssuedGetIterRequest withDesiredAttributes(CertificateCaIssuedInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // The declared range of 1 to 2^32-1 is not checked by the setter. The field is a boxed
    // Integer, so null leaves it unset.
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1", max="2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return maxRecords;
    }

    @Override
    public SecurityCertificateCaIssuedGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    @Override
    @Input("query")
    @Type("certificate-ca-issued-info")
    @Optional
    public void setQuery(CertificateCaIssuedInfo query) {
        this.query = query;
    }

    @Override
    public CertificateCaIssuedInfo getQuery() {
        return query;
    }

    @Override
    public SecurityCertificateCaIssuedGetIterRequest withQuery(CertificateCaIssuedInfo query) {
        this.query = query;
        return this;
    }

    // The tag is stored exactly as given, and for equals an empty string and null are different
    // values.
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    @Override
    public SecurityCertificateCaIssuedGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        
        if (!(obj instanceof SecurityCertificateCaIssuedGetIterRequest)) {
            return false;
        }

        SecurityCertificateCaIssuedGetIterRequest that = (SecurityCertificateCaIssuedGetIterRequest)obj;
        
        // The nested query and desired-attributes records are compared through their own equals,
        // so request equality depends on how CertificateCaIssuedInfo defines it.
        return new EqualsBuilder()
            .append(this.desiredAttributes, that.desiredAttributes)
            .append(this.maxRecords, that.maxRecords)
            .append(this.query, that.query)
            .append(this.tag, that.tag)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields as equals. The nested records contribute their own hashCode,
        // so mutating them after this request is placed in a hash-based collection changes its
        // hash.
        return new HashCodeBuilder()
            .append(this.desiredAttributes)
            .append(this.maxRecords)
            .append(this.query)
            .append(this.tag)
            .toHashCode();
    }
}
