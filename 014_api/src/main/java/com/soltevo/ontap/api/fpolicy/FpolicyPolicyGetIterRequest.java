/*
 * Describes the inputs of fpolicy-policy-get-iter: an optional query and desired-attributes
 * template, both FpolicyPolicyInfo, plus a record cap and a tag string. It implements
 * GetIterAPIRequest, and the methods marked Override are the ones that interface declares. For
 * maxRecords and tag, only the with-methods are marked, not the setters and getters. Equals and
 * hashCode cover all four fields, and each field stays null until set.
 */
package com.soltevo.ontap.api.fpolicy;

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

/**
 * Listed in both the cluster and vserver families, while the modify call above is in the vserver
 * family only.
 */
@Api("fpolicy-policy-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EPOLICYNOTFOUND", "EVSERVERNOTFOUND"})
public class FpolicyPolicyGetIterRequest implements GetIterAPIRequest<FpolicyPolicyGetIterResponse, FpolicyPolicyInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    // Both desiredAttributes and query use the same FpolicyPolicyInfo type, so one record type
    // serves as both the filter and the attribute selection. Which role an object plays is decided
    // only by the field it is placed in.
    private FpolicyPolicyInfo desiredAttributes;
    @Override
    @Input("desired-attributes")
    @Type("fpolicy-policy-info")
    @Optional
    public void setDesiredAttributes(FpolicyPolicyInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }
    @Override
    public FpolicyPolicyInfo getDesiredAttributes() {
        return desiredAttributes;
    }
    @Override
    public FpolicyPolicyGetIterRequest withDesiredAttributes(FpolicyPolicyInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // The declared range is 1 to 100, so 0 and values over 100 fall outside it. Left null, the
    // field carries no cap from this class.
    private Integer maxRecords;
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1", max="100")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }
    public Integer getMaxRecords() {
        return maxRecords;
    }
    @Override
    public FpolicyPolicyGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    private FpolicyPolicyInfo query;
    @Override
    @Input("query")
    @Type("fpolicy-policy-info")
    @Optional
    public void setQuery(FpolicyPolicyInfo query) {
        this.query = query;
    }
    @Override
    public FpolicyPolicyInfo getQuery() {
        return query;
    }
    @Override
    public FpolicyPolicyGetIterRequest withQuery(FpolicyPolicyInfo query) {
        this.query = query;
        return this;
    }

    // A free-form string with no declared range, unlike maxRecords.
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
    public FpolicyPolicyGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    // Compares all four fields. Query and desiredAttributes are compared through
    // FpolicyPolicyInfo's own equals, so two separately built but identical templates match only
    // if that class compares by value.
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FpolicyPolicyGetIterRequest)) {
            return false;
        }
        FpolicyPolicyGetIterRequest that = (FpolicyPolicyGetIterRequest)obj;
        return new EqualsBuilder()
                .append(this.desiredAttributes, that.desiredAttributes)
                .append(this.maxRecords, that.maxRecords)
                .append(this.query, that.query)
                .append(this.tag, that.tag)
                .isEquals();
    }
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.desiredAttributes)
                .append(this.maxRecords)
                .append(this.query)
                .append(this.tag)
                .toHashCode();
    }
}
