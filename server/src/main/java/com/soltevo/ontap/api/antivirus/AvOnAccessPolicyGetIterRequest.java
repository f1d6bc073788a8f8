/*
 * Holds the inputs of an av-on-access-policy-get-iter request. The request implements
 * GetIterAPIRequest, so code that only sees that interface can use the methods marked @Override.
 * The query and desired-attributes inputs share the AvOnAccessPolicyInfo type, which is also the
 * element type of the response's attributes list. All four inputs are optional. Setters and
 * with-methods store values as given, with no checks.
 */
package com.soltevo.ontap.api.antivirus;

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

@Api("av-on-access-policy-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class AvOnAccessPolicyGetIterRequest implements GetIterAPIRequest<AvOnAccessPolicyGetIterResponse, AvOnAccessPolicyInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    private AvOnAccessPolicyInfo desiredAttributes;

    // An Integer, so null leaves the record limit unset. Its setter declares a range of 1 to 100
    // but stores any value without checking it.
    private Integer maxRecords;

    private AvOnAccessPolicyInfo query;

    private String tag;

    @Override
    @Input("desired-attributes")
    @Type("av-on-access-policy-info")
    @Optional
    public void setDesiredAttributes(AvOnAccessPolicyInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }
    @Override
    public AvOnAccessPolicyInfo getDesiredAttributes() {
        return desiredAttributes;
    }
    @Override
    public AvOnAccessPolicyGetIterRequest withDesiredAttributes(AvOnAccessPolicyInfo desiredAttributes) {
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
    // This with-method carries @Override, so it implements a method declared by a supertype such
    // as GetIterAPIRequest, and chained calls through that type reach this field.
    @Override
    public AvOnAccessPolicyGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    @Override
    @Input("query")
    @Type("av-on-access-policy-info")
    @Optional
    public void setQuery(AvOnAccessPolicyInfo query) {
        this.query = query;
    }
    @Override
    public AvOnAccessPolicyInfo getQuery() {
        return query;
    }
    @Override
    public AvOnAccessPolicyGetIterRequest withQuery(AvOnAccessPolicyInfo query) {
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
    // Also carries @Override, so the tag can be set in a chain through the supertype.
    @Override
    public AvOnAccessPolicyGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AvOnAccessPolicyGetIterRequest)) {
            return false;
        }
        final AvOnAccessPolicyGetIterRequest that = (AvOnAccessPolicyGetIterRequest) obj;
        // desiredAttributes and query are compared through AvOnAccessPolicyInfo.equals, so two
        // requests match only as far as that class defines equality for its records. A null on
        // both sides counts as equal.
        return new EqualsBuilder()
                .append(this.desiredAttributes, that.desiredAttributes)
                .append(this.maxRecords, that.maxRecords)
                .append(this.query, that.query)
                .append(this.tag, that.tag)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same four fields that equals compares, in the same order, so equal requests
        // hash alike.
        return new HashCodeBuilder()
                .append(this.desiredAttributes)
                .append(this.maxRecords)
                .append(this.query)
                .append(this.tag)
                .toHashCode();
    }
}
