package com.soltevo.ontap.api.namemapping;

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
 * <p>
 * This API displays the name mapping entries for both cluster and vserver by
 * direction and/or position. All the properties of a name mapping entry can be
 * queried using this API.
 * </p>
 * 
 */
@Api("name-mapping-get-iter")
@Family({
    "ontap-cluster", "ontap-vserver"
})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class NameMappingGetIterRequest implements GetIterAPIRequest<NameMappingGetIterResponse, NameMappingInfo>, Serializable {

    // Serialized form is tied to this fixed version number, so adding a field keeps old streams
    // readable only if the field may be absent.
    private static final long serialVersionUID = 1L;
    private NameMappingInfo desiredAttributes;
    // The declared upper bound of 2^32-1 is larger than Integer.MAX_VALUE, so this Integer field
    // can only carry values up to 2147483647.
    private Integer maxRecords;
    private NameMappingInfo query;
    // Passing the next-tag from an earlier response here asks for the following page; null asks
    // for the first page.
    private String tag;

    /**
     * <p>
     * Specify the attributes that should be returned. If not present, all
     * attributes for which information is available will be returned. If
     * present, only the desired attributes for which information is available
     * will be returned.
     * </p>
     *
     */
    @Override
    @Input("desired-attributes")
    @Type("name-mapping-info")
    @Optional
    public void setDesiredAttributes(NameMappingInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public NameMappingInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    @Override
    public NameMappingGetIterRequest withDesiredAttributes(NameMappingInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * <p>
     * The maximum number of records to return in this call.
     * </p>
     *
     */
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

    // Override of the iterator interface, so generic paging code can set the page size without
    // knowing this concrete type.
    @Override
    public NameMappingGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * <p>
     * A query that specifies which objects to return. A query could be
     * specified on any number of attributes in the name-mapping object. All
     * name-mapping objects matching this query up to 'max-records' will be
     * returned.
     * </p>
     *
     */
    @Override
    @Input("query")
    @Type("name-mapping-info")
    @Optional
    public void setQuery(NameMappingInfo query) {
        this.query = query;
    }

    @Override
    public NameMappingInfo getQuery() {
        return query;
    }

    @Override
    public NameMappingGetIterRequest withQuery(NameMappingInfo query) {
        this.query = query;
        return this;
    }

    /**
     * <p>
     * Tag from a previous call.
     * </p>
     *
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

    // Generic paging code calls this to carry the tag from one response into the next request.
    @Override
    public NameMappingGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    // Query and desired attributes are compared through NameMappingInfo.equals, so two requests
    // match when their field values match, even if the objects differ.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof NameMappingGetIterRequest) == false) {
            return false;
        }
        NameMappingGetIterRequest rhs = ((NameMappingGetIterRequest) obj);
        EqualsBuilder equalsBuilder = new EqualsBuilder();
        equalsBuilder.append(desiredAttributes, rhs.desiredAttributes);
        equalsBuilder.append(maxRecords, rhs.maxRecords);
        equalsBuilder.append(query, rhs.query);
        equalsBuilder.append(tag, rhs.tag);
        return equalsBuilder.isEquals();
    }

    // Uses the same four fields as equals, so equal requests always hash alike.
    @Override
    public int hashCode() {
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        hashCodeBuilder.append(desiredAttributes);
        hashCodeBuilder.append(maxRecords);
        hashCodeBuilder.append(query);
        hashCodeBuilder.append(tag);
        return hashCodeBuilder.toHashCode();
    }

}
