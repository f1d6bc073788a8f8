/*
 * Holds the four optional inputs of a group-mapping listing call as nullable fields. Each field
 * has a plain setter, a getter and a chaining with-method that sets the same field and returns
 * this. The generic parameters of GetIterAPIRequest pair the class with
 * GroupMappingGetIterResponse and GroupMappingInfo. equals and hashCode read the same four fields
 * in the same order, so equal requests always hash alike.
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
 * Use this API to return the group-to-group mappings.
 *
 */
@Api("group-mapping-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class GroupMappingGetIterRequest implements GetIterAPIRequest<GroupMappingGetIterResponse, GroupMappingInfo>, Serializable{
    private static final long serialVersionUID = 1L;

    // The annotations on each setter carry the element name, wire type and optional flag; the
    // setter itself only stores the value and checks nothing.
    @Override
    @Input("desired-attributes")
    @Type("group-mapping-info")
    @Optional
    public void setDesiredAttributes(GroupMappingInfo desiredAttributes) {  this.desiredAttributes = desiredAttributes; }
    private GroupMappingInfo desiredAttributes;
    @Override
    public GroupMappingInfo getDesiredAttributes() { return desiredAttributes; }
    @SuppressWarnings("unchecked")
    @Override
    public GroupMappingGetIterRequest withDesiredAttributes(GroupMappingInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes; return this; }

    // The declared range is metadata only: setMaxRecords and withMaxRecords store null, zero or
    // negative values unchanged.
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) { this.maxRecords = maxRecords; }
    private Integer maxRecords;
    public Integer getMaxRecords() { return maxRecords; }
    @Override
    public GroupMappingGetIterRequest withMaxRecords(Integer maxRecords) { this.maxRecords = maxRecords; return this; }

    // query and desiredAttributes share the GroupMappingInfo type, but the two fields are stored,
    // returned and compared separately.
    @Override
    @Input("query")
    @Type("group-mapping-info")
    @Optional
    public void setQuery(GroupMappingInfo query) {  this.query = query; }
    private GroupMappingInfo query;
    @Override
    public GroupMappingInfo getQuery() { return query; }
    @SuppressWarnings("unchecked")
    @Override
    public GroupMappingGetIterRequest withQuery(GroupMappingInfo query) {
        this.query = query; return this; }

    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) { this.tag = tag; }
    private String tag;
    public String getTag() { return tag; }
    @SuppressWarnings("unchecked")
    @Override
    public GroupMappingGetIterRequest withTag(String tag) {
        this.tag = tag; return this; }

    @Override
    public boolean equals(Object obj) {
        // Identity is checked first, and instanceof turns a null argument into false. Each field
        // pair is then compared null-safely through its own equals.
        if(obj == this) { return true; }
        if( !(obj instanceof GroupMappingGetIterRequest) ) { return false; }
        GroupMappingGetIterRequest that = (GroupMappingGetIterRequest)obj;
        return new EqualsBuilder()
                   .append(this.desiredAttributes, that.desiredAttributes)
                   .append(this.maxRecords, that.maxRecords)
                   .append(this.query, that.query)
                   .append(this.tag, that.tag)
                   .isEquals();
    }

    @Override
    public int hashCode() {
        // With every field null, each append only multiplies by 37, so the result is 17 times 37
        // to the fourth, 31860737.
        return new HashCodeBuilder()
                       .append(this.desiredAttributes)
                       .append(this.maxRecords)
                       .append(this.query)
                       .append(this.tag)
                       .toHashCode();
    }
}
