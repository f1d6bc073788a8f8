/*
 * Request bean for the security-ssh-get-iter call. It holds one SecuritySshInfo as query, another
 * as desired-attributes, a max-records limit and a tag string. The accessors for query and
 * desired-attributes, and the with methods for max-records and tag, carry @Override, so
 * GetIterAPIRequest declares them and generic code can reach them through that interface. The
 * setters and getters for max-records and tag are not overrides. Every input is optional, and the
 * bean is marked PUBLIC for both the cluster and vserver families.
 */
package com.soltevo.ontap.api.security;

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

@Api("security-ssh-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecuritySshGetIterRequest implements GetIterAPIRequest<SecuritySshGetIterResponse, SecuritySshInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    // This field and query each hold a SecuritySshInfo by reference, so changing that bean after
    // setting it also changes this request and its hash.
    private SecuritySshInfo desiredAttributes;
    private Integer maxRecords;
    private SecuritySshInfo query;
    private String tag;

    @Override
    @Input("desired-attributes")
    @Type("security-ssh-info")
    @Optional
    public void setDesiredAttributes(SecuritySshInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public SecuritySshInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    // Returns this same request as the concrete type, so chained calls can go on to set the limit,
    // query or tag.
    @Override
    public SecuritySshGetIterRequest withDesiredAttributes(SecuritySshInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // The declared range starts at 1, whereas num-records in the response starts at 0. The setter
    // itself stores any Integer, including null or zero.
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return maxRecords;
    }

    @Override
    public SecuritySshGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    @Override
    @Input("query")
    @Type("security-ssh-info")
    @Optional
    public void setQuery(SecuritySshInfo query) {
        this.query = query;
    }

    @Override
    public SecuritySshInfo getQuery() {
        return query;
    }

    @Override
    public SecuritySshGetIterRequest withQuery(SecuritySshInfo query) {
        this.query = query;
        return this;
    }

    // Stored as given: nothing here checks its form, and null leaves it unset.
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
    public SecuritySshGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SecuritySshGetIterRequest)) {
            return false;
        }
        SecuritySshGetIterRequest that = (SecuritySshGetIterRequest)obj;
        // Compares the two SecuritySshInfo beans with their own equals, which covers all five of
        // their fields, and then compares the limit and the tag.
        return new EqualsBuilder()
             .append(this.desiredAttributes, that.desiredAttributes)
             .append(this.maxRecords, that.maxRecords)
             .append(this.query, that.query)
             .append(this.tag, that.tag)
             .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same four fields in the same order as equals. The nested beans contribute
        // through their own hashCode.
        return new HashCodeBuilder()
             .append(this.desiredAttributes)
             .append(this.maxRecords)
             .append(this.query)
             .append(this.tag)
             .toHashCode();
    }
}
