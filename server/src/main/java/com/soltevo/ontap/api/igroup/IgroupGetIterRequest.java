/*
 * Holds the inputs of the "igroup-get-iter" request: desired attributes and a query, both
 * InitiatorGroupInfo, a max record count and a tag, all marked optional. It implements
 * GetIterAPIRequest for IgroupGetIterResponse and InitiatorGroupInfo; every with* method and the
 * desired-attribute and query accessors override that interface, while setMaxRecords,
 * getMaxRecords, setTag and getTag are declared only here. equals and hashCode read all four
 * fields in the same order.
 */
package com.soltevo.ontap.api.igroup;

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

@Api("igroup-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class IgroupGetIterRequest implements GetIterAPIRequest<IgroupGetIterResponse, InitiatorGroupInfo>, Serializable {
    /** serialVersionUID = 1L */
    private static final long serialVersionUID = 1L;

    // Stores the given object itself with no copy, so later changes to it show through this
    // request and alter its equals and hashCode results.
    @Override
    @Input("desired-attributes")
    @Type("initiator-group-info")
    @Optional
    public void setDesiredAttributes(InitiatorGroupInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }
    @Override
    public InitiatorGroupInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }
    @Override
    public IgroupGetIterRequest withDesiredAttributes(InitiatorGroupInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }
    private InitiatorGroupInfo desiredAttributes;

    // The range annotation declares a minimum of 1, but the setter stores any Integer, including
    // null for an unset count, without checking it.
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
    public IgroupGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }
    private Integer maxRecords;

    // Like desiredAttributes, the query is kept by reference; a caller that keeps changing the
    // object it passed changes this request too.
    @Override
    @Input("query")
    @Type("initiator-group-info")
    @Optional
    public void setQuery(InitiatorGroupInfo query) {
        this.query = query;
    }
    @Override
    public InitiatorGroupInfo getQuery() {
        return this.query;
    }
    @Override
    public IgroupGetIterRequest withQuery(InitiatorGroupInfo query) {
        this.query = query;
        return this;
    }
    private InitiatorGroupInfo query;

    // The tag is stored as given; null leaves the optional input unset.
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
    public IgroupGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }
    private String tag;

    // Compares desiredAttributes and query through their own equals, then maxRecords and tag; two
    // requests with all fields null are equal.
    @Override
    public boolean equals(Object obj) {
        if(obj == this) return true;
        if(!(obj instanceof IgroupGetIterRequest)) return false;
        IgroupGetIterRequest rhs = (IgroupGetIterRequest)obj;
        return new EqualsBuilder()
                .append(this.desiredAttributes, rhs.desiredAttributes)
                .append(this.maxRecords, rhs.maxRecords)
                .append(this.query, rhs.query)
                .append(this.tag, rhs.tag)
                .isEquals();
    }

    // Draws on the hashCode of each InitiatorGroupInfo, so equal requests hash alike only as long
    // as that type's equals and hashCode agree.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(desiredAttributes)
                .append(maxRecords)
                .append(query)
                .append(tag)
                .toHashCode();
    }
}
