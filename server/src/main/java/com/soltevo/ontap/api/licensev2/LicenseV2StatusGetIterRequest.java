/*
 * Holds the input of the license-v2-status-get-iter call, with the same four optional values as
 * the entitlement-risk get-iter request: desired attributes, max records, query and tag. Its type
 * parameters bind it to LicenseV2StatusGetIterResponse and to LicenseV2LicenseInfo, which types
 * both the query and the desired attributes. Values are set through annotated setters or through
 * with-methods that return this, and equals and hashCode include every field.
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

@Api("license-v2-status-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class LicenseV2StatusGetIterRequest implements GetIterAPIRequest<LicenseV2StatusGetIterResponse, LicenseV2LicenseInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    @Input("desired-attributes")
    @Type("license-v2-license-info")
    @Optional
    public void setDesiredAttributes(LicenseV2LicenseInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public LicenseV2LicenseInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    @Override
    public LicenseV2StatusGetIterRequest withDesiredAttributes(LicenseV2LicenseInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * The declared range starts at 1, so zero is outside it. The boxed Integer lets null mean this
     * input is left out.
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
    public LicenseV2StatusGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    @Override
    @Input("query")
    @Type("license-v2-license-info")
    @Optional
    public void setQuery(LicenseV2LicenseInfo query) {
        this.query = query;
    }

    @Override
    public LicenseV2LicenseInfo getQuery() {
        return query;
    }

    @Override
    public LicenseV2StatusGetIterRequest withQuery(LicenseV2LicenseInfo query) {
        this.query = query;
        return this;
    }

    /**
     * A plain string input of the same type as the next-tag string carried by get-iter responses
     * such as LicenseV2EntitlementRiskGetIterResponse.
     */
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
    public LicenseV2StatusGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LicenseV2StatusGetIterRequest)) {
            return false;
        }
        LicenseV2StatusGetIterRequest rhs = ((LicenseV2StatusGetIterRequest) obj);
        // Two requests with the same four values, including matching nulls, compare equal.
        // LicenseV2LicenseInfo's own equals decides the query and desired-attribute parts.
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

    /**
     * The fields are declared after the methods; keep equals and hashCode in step with this list.
     */
    private LicenseV2LicenseInfo desiredAttributes;
    private Integer maxRecords;
    private LicenseV2LicenseInfo query;
    private String tag;
}
