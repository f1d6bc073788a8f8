/*
 * Holds the inputs of the security-certificate-get-iter call, which the family annotation places
 * under both ontap-cluster and ontap-vserver. The inputs are a CertificateInfo query, a
 * CertificateInfo desired-attributes template, a record cap and a tag. Each input can be set
 * through an annotated setter or through a with-method that returns this so calls chain. Getters
 * return the stored references unchanged. The generic parameters link the request to
 * SecurityCertificateGetIterResponse and CertificateInfo records. equals and hashCode both cover
 * all four inputs.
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
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecurityCertificateGetIterRequest implements GetIterAPIRequest<SecurityCertificateGetIterResponse, CertificateInfo>, Serializable {

    // Explicit value, so serialization does not depend on a computed identifier.
    private static final long serialVersionUID = 1L;
    // Kept apart from query even though both are CertificateInfo; setting one never changes the
    // other.
    private CertificateInfo desiredAttributes;
    private Integer maxRecords;
    private CertificateInfo query;
    private String tag;

    @Override
    @Input("desired-attributes")
    @Type("certificate-info")
    @Optional
    public void setDesiredAttributes(CertificateInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public CertificateInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    // Mirrors setDesiredAttributes but returns this, so for example
    // withQuery(q).withDesiredAttributes(d).withMaxRecords(100) fills three inputs in one chain.
    @Override
    public SecurityCertificateGetIterRequest withDesiredAttributes(CertificateInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // The bounds 1 and 2^32-1 are declarations only; the setter performs no check, so 0 or null is
    // stored as given.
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
    public SecurityCertificateGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    @Override
    @Input("query")
    @Type("certificate-info")
    @Optional
    public void setQuery(CertificateInfo query) {
        this.query = query;
    }

    @Override
    public CertificateInfo getQuery() {
        return this.query;
    }

    @Override
    public SecurityCertificateGetIterRequest withQuery(CertificateInfo query) {
        this.query = query;
        return this;
    }

    // Optional string with no declared range; it is held without inspection.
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
    public SecurityCertificateGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    // Returns true at once for the same instance. Null or an object of another type fails the
    // instanceof test, and otherwise each of the four fields is compared null-safely in turn.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SecurityCertificateGetIterRequest)) {
            return false;
        }
        SecurityCertificateGetIterRequest that = (SecurityCertificateGetIterRequest) obj;
        return new EqualsBuilder()
                .append(this.desiredAttributes, that.desiredAttributes)
                .append(this.maxRecords, that.maxRecords)
                .append(this.query, that.query)
                .append(this.tag, that.tag)
                .isEquals();
    }

    // Feeds the same fields as equals into HashCodeBuilder, so two requests that are equal always
    // produce the same hash.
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
