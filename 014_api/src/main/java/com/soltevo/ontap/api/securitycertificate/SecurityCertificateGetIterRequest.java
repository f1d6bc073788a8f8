/*
 * Carries the inputs of the security-certificate-get-iter call as a mutable bean: two
 * certificate-info values, a page size and a tag string. Each field has a plain setter, a getter
 * and a with-method. The setter carries the annotations that name its wire element and type and
 * mark it optional. The with-method assigns the same field and returns this, so calls can be
 * chained. The generic arguments bind this type to SecurityCertificateGetIterResponse and
 * CertificateInfo, and equals and hashCode compare all four fields.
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

@Api("security-certificate-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(value=StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecurityCertificateGetIterRequest implements GetIterAPIRequest<SecurityCertificateGetIterResponse,CertificateInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    // Stored as passed, by reference, so later changes the caller makes to the CertificateInfo
    // object are seen through this request and change its hashCode.
    private CertificateInfo desiredAttributes;

    @Override
    @Input("desired-attributes")
    @Type("certificate-info")
    @Optional
    public void setDesiredAttributes(CertificateInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public CertificateInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    @Override
    public SecurityCertificateGetIterRequest withDesiredAttributes(CertificateInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // Page size. @Range declares 1 to 100, but the setter and withMaxRecords store any Integer as
    // given, including null, 0 or 500.
    private Integer maxRecords;

    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1",max="100")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return maxRecords;
    }

    // Unlike setMaxRecords and getMaxRecords, this method overrides the interface, so its name and
    // fluent return type are fixed by GetIterAPIRequest.
    @Override
    public SecurityCertificateGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    // Held by reference like desiredAttributes, and both take part in equals and hashCode, so
    // mutating either after the request is used as a hash key changes its hash.
    private CertificateInfo query;

    @Override
    @Input("query")
    @Type("certificate-info")
    @Optional
    public void setQuery(CertificateInfo query) {
        this.query = query;
    }

    @Override
    public CertificateInfo getQuery() {
        return query;
    }

    @Override
    public SecurityCertificateGetIterRequest withQuery(CertificateInfo query) {
        this.query = query;
        return this;
    }

    // Free string with no declared range; setTag and getTag are plain methods, while withTag is
    // the interface's chaining form.
    private String tag;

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
    public SecurityCertificateGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) return true;
        if(!(obj instanceof SecurityCertificateGetIterRequest)) return false;
        SecurityCertificateGetIterRequest o = (SecurityCertificateGetIterRequest) obj;
        // EqualsBuilder compares each field pair with null-safe equals, so two requests whose
        // fields are all null are equal; the instanceof check lets a subclass instance compare
        // equal too.
        return new EqualsBuilder()
            .append(this.desiredAttributes,o.desiredAttributes)
            .append(this.maxRecords,o.maxRecords)
            .append(this.query,o.query)
            .append(this.tag,o.tag)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Seeded with 17 and multiplied by 37 once per field, with each non-null field's hash
        // added after its multiply. With all four fields null the result is 17 × 37⁴ = 31860737.
        return new HashCodeBuilder()
            .append(this.desiredAttributes)
            .append(this.maxRecords)
            .append(this.query)
            .append(this.tag)
            .toHashCode();
    }
}
