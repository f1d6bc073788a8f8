/*
 * Holds the input of the license-v2-entitlement-risk-get-iter call as a mutable bean of four
 * optional values: desired attributes, max records, query and tag. Each value has an annotated
 * setter, a getter and a with-method that assigns the field and returns this, so calls can be
 * chained in any order. The type parameters tie it to LicenseV2EntitlementRiskGetIterResponse and
 * to LicenseV2EntitlementRiskInfo, which types both the query and the desired attributes. equals
 * and hashCode cover all four fields, so two requests built from the same values compare equal.
 */
package com.soltevo.ontap.api.licensev2;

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

@Api("license-v2-entitlement-risk-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class LicenseV2EntitlementRiskGetIterRequest implements GetIterAPIRequest<LicenseV2EntitlementRiskGetIterResponse, LicenseV2EntitlementRiskInfo>, Serializable {
    /**
     * Fixed, so the serialized form does not rest on a compiler-computed UID; it needs changing if
     * the fields change in an incompatible way.
     */
    private static final long serialVersionUID = 1L;

    @Override
    @Input("desired-attributes")
    @Type("license-v2-entitlement-risk-info")
    @Optional
    public void setDesiredAttributes(LicenseV2EntitlementRiskInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public LicenseV2EntitlementRiskInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    @Override
    public LicenseV2EntitlementRiskGetIterRequest withDesiredAttributes(LicenseV2EntitlementRiskInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * The declared minimum is 1, so zero is outside the declared range. Because the field is a
     * boxed Integer, null leaves this optional input unset.
     */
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
    public LicenseV2EntitlementRiskGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    @Override
    @Input("query")
    @Type("license-v2-entitlement-risk-info")
    @Optional
    public void setQuery(LicenseV2EntitlementRiskInfo query) {
        this.query = query;
    }

    @Override
    public LicenseV2EntitlementRiskInfo getQuery() {
        return query;
    }

    @Override
    public LicenseV2EntitlementRiskGetIterRequest withQuery(LicenseV2EntitlementRiskInfo query) {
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
    public LicenseV2EntitlementRiskGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Compares field by field through EqualsBuilder, which treats two nulls as equal. Any field
     * added to the class must be appended here and in hashCode in the same way to keep the two
     * consistent.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LicenseV2EntitlementRiskGetIterRequest)) {
            return false;
        }
        LicenseV2EntitlementRiskGetIterRequest rhs = ((LicenseV2EntitlementRiskGetIterRequest) obj);
        return new EqualsBuilder()
               .append(this.desiredAttributes, rhs.desiredAttributes)
               .append(this.maxRecords, rhs.maxRecords)
               .append(this.query, rhs.query)
               .append(this.tag, rhs.tag)
               .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
               .append(this.desiredAttributes)
               .append(this.maxRecords)
               .append(this.query)
               .append(this.tag)
               .toHashCode();
    }

    private LicenseV2EntitlementRiskInfo desiredAttributes;
    private Integer maxRecords;
    private LicenseV2EntitlementRiskInfo query;
    private String tag;
}
