/*
 * Holds the inputs of the group-mapping-get-iter call: a GroupMappingInfo template for which
 * attributes to return, a GroupMappingInfo filter, a record cap and a tag marking where reading
 * starts. Each field has a plain setter, a getter and a with method that sets the same field and
 * returns this. Calls therefore chain on one mutable instance rather than building copies. Any
 * field left unset stays null. equals and hashCode both cover all four fields, so two requests
 * built with the same values compare equal.
 */
package com.soltevo.ontap.api.groupmapping;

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
 * Get the contents of the group mapping table.
 * 
 * 
 */
@Api("group-mapping-get-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class GroupMappingGetIterRequest implements
        GetIterAPIRequest<GroupMappingGetIterResponse, GroupMappingInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    // desiredAttributes and query share the GroupMappingInfo type but play different roles: one
    // selects which attributes come back, and the other filters which records are returned.
    private GroupMappingInfo desiredAttributes;
    private Integer maxRecords;
    private GroupMappingInfo query;
    private String tag;

    /**
     * Use this field to control what group mapping attributes to return.
     * 
     * 
     */
    @Override
    @Input("desired-attributes")
    @Type("group-mapping-info")
    @Optional
    public void setDesiredAttributes(GroupMappingInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public GroupMappingInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    @Override
    public GroupMappingGetIterRequest withDesiredAttributes(GroupMappingInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * This field controls the maximum number of records to return.
     * 
     * 
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "100")
    public void setMaxRecords(Integer maxRecords) {
        // The 1 to 100 bounds are declared only in the annotation; this setter stores any value
        // unchanged, null included.
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return maxRecords;
    }

    @Override
    public GroupMappingGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * Filter for the records to return.
     * 
     * 
     */
    @Override
    @Input("query")
    @Type("group-mapping-info")
    @Optional
    public void setQuery(GroupMappingInfo query) {
        this.query = query;
    }

    @Override
    public GroupMappingInfo getQuery() {
        return query;
    }

    @Override
    public GroupMappingGetIterRequest withQuery(GroupMappingInfo query) {
        this.query = query;
        return this;
    }

    /**
     * A string representation of a row that indicates the starting point of
     * records to retrieve from the iterator.
     * 
     * 
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        // The counterpart of this field in GroupMappingGetIterResponse is nextTag, which is
        // described there as the position where the iterator stopped.
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    @Override
    public GroupMappingGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GroupMappingGetIterRequest)) {
            return false;
        }
        GroupMappingGetIterRequest that = (GroupMappingGetIterRequest) obj;
        // EqualsBuilder compares field by field with equals and treats two nulls as equal, so
        // desiredAttributes and query rely on GroupMappingInfo.equals.
        return new EqualsBuilder()
                .append(this.desiredAttributes, that.desiredAttributes)
                .append(this.maxRecords, that.maxRecords)
                .append(this.query, that.query)
                .append(this.tag, that.tag)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Built from the same four fields as equals, so equal requests hash alike; changing a
        // field after storing the request in a hash-based collection changes its hash.
        return new HashCodeBuilder()
                .append(desiredAttributes)
                .append(maxRecords)
                .append(query)
                .append(tag)
                .toHashCode();
    }
}
