/*
 * Describes one call of the security-certificate-ca-issued-get-iter API. It holds a query record
 * and a desired-attributes record, both CertificateCaIssuedInfo, plus a record limit and a tag,
 * all nullable. The class annotations carry the API string, its two families, a public status and
 * an error name. The generic interface binds it to SecurityCertificateCaIssuedGetIterResponse and
 * to CertificateCaIssuedInfo as the record type. equals and hashCode cover the four inputs in one
 * shared order.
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
public class SecurityCertificateCaIssuedGetIterRequest
        implements GetIterAPIRequest<SecurityCertificateCaIssuedGetIterResponse, CertificateCaIssuedInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    // inputs
    private CertificateCaIssuedInfo desiredAttributes;
    // Declared range is 1 to 100. The setter stores any Integer, so 0, negative values and null
    // all pass through.
    private Integer maxRecords;
    // Query and desiredAttributes are held by reference. Later changes to a passed
    // CertificateCaIssuedInfo show up in this request and alter its equals and hashCode results.
    private CertificateCaIssuedInfo query;
    private String tag;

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

    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "100")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return maxRecords;
    }

    // withMaxRecords is marked @Override while setMaxRecords and getMaxRecords are not. Its name
    // and return type therefore cannot change without breaking the interface it implements.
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

    // The nested records compare through CertificateCaIssuedInfo.equals, field by field. Two
    // requests built separately with matching query contents are therefore equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SecurityCertificateCaIssuedGetIterRequest)) {
            return false;
        }
        SecurityCertificateCaIssuedGetIterRequest that = ((SecurityCertificateCaIssuedGetIterRequest) obj);
        return new EqualsBuilder()
                .append(this.desiredAttributes, that.desiredAttributes)
                .append(this.maxRecords, that.maxRecords)
                .append(this.query, that.query)
                .append(this.tag, that.tag)
                .isEquals();
    }

    // Folds in the nested records' own hashCode values. A request used as a map key must not have
    // its query or desired-attributes changed while stored.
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
