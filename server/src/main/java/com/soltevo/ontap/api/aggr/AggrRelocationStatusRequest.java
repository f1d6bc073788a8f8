/*
 * Holds the inputs of the aggr-relocation-status call as a mutable request under
 * GetIterAPIRequest. Its type arguments pair it with AggrRelocationStatusResponse and name
 * AggrRelocationInfo as the record type. It keeps four optional inputs: desired attributes and a
 * query, both AggrRelocationInfo, plus a record limit and a tag. Inputs can be set in any order
 * through setters or chaining with methods, and equals and hashCode cover all four.
 */
package com.soltevo.ontap.api.aggr;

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

@Api("aggr-relocation-status")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class AggrRelocationStatusRequest implements GetIterAPIRequest<AggrRelocationStatusResponse, AggrRelocationInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Attributes: optional
     */
    @Override
    @Input("desired-attributes")
    @Type("aggr-relocation-info")
    @Optional
    public void setDesiredAttributes(AggrRelocationInfo desiredAttributes) {
        // Stores the given AggrRelocationInfo itself, so later changes to that object through
        // another reference show up here and in equals and hashCode.
        this.desiredAttributes = desiredAttributes;
    }
    @Override
    public AggrRelocationInfo getDesiredAttributes() {
        return desiredAttributes;
    }
    @Override
    public AggrRelocationStatusRequest withDesiredAttributes(AggrRelocationInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }
    private AggrRelocationInfo desiredAttributes;

    /**
     * Attributes: optional<br>
     * Value range: [1..2^32-1]
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min= "1", max= "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        // Nothing here checks the declared lower bound of 1, so 0, a negative value or null is
        // stored as given.
        this.maxRecords = maxRecords;
    }
    public Integer getMaxRecords() {
        return maxRecords;
    }
    @Override
    public AggrRelocationStatusRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }
    private Integer maxRecords;

    /**
     * Attributes: optional
     */
    @Override
    @Input("query")
    @Type("aggr-relocation-info")
    @Optional
    public void setQuery(AggrRelocationInfo query) {
        this.query = query;
    }
    @Override
    public AggrRelocationInfo getQuery() {
        return query;
    }
    @Override
    public AggrRelocationStatusRequest withQuery(AggrRelocationInfo query) {
        this.query = query;
        return this;
    }
    /**
     * Separate from desiredAttributes though of the same type; nothing here copies, merges or
     * compares the two.
     */
    private AggrRelocationInfo query;

    /**
     * Attributes: optional
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        // Null and an empty string are different values here, and equals tells them apart.
        this.tag = tag;
    }
    public String getTag() {
        return tag;
    }
    @Override
    public AggrRelocationStatusRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }
    private String tag;

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if (!(obj instanceof AggrRelocationStatusRequest)) {
            return false;
        }
        AggrRelocationStatusRequest that = (AggrRelocationStatusRequest)obj;
        // Compares all four inputs. query and desiredAttributes match through AggrRelocationInfo's
        // own equals, and null matches only null.
        return new EqualsBuilder()
                .append(this.desiredAttributes, that.desiredAttributes)
                .append(this.maxRecords, that.maxRecords)
                .append(this.query, that.query)
                .append(this.tag, that.tag)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal requests hash alike. Changing any input
        // after the request is stored as a HashMap key or in a HashSet makes it unfindable there.
        return new HashCodeBuilder()
                .append(this.desiredAttributes)
                .append(this.maxRecords)
                .append(this.query)
                .append(this.tag)
                .toHashCode();
    }

}
