/*
 * Holds the inputs of one page of a name-mapping-get-iter listing, and implements
 * GetIterAPIRequest so generic paging code can set the query, desired attributes, page size and
 * tag. The query and desiredAttributes fields both carry NameMappingInfo values, and equality
 * delegates to that type's equals. A caller pages by sending a request, reading next-tag from the
 * NameMappingGetIterResponse and passing it back through withTag on the next request. Every input
 * is optional, so all four fields may stay null.
 */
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
 * Get the name mappings for a Vserver.
 */
@Api("name-mapping-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class NameMappingGetIterRequest implements GetIterAPIRequest<NameMappingGetIterResponse, NameMappingInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    private NameMappingInfo desiredAttributes;

    private Integer maxRecords;

    private NameMappingInfo query;

    private String tag;

    /**
     * <p>desired-attributes</p>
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
     * <p>max-records</p>
     *
     * The maximum number of records to return in this call.
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1", max="100")
    public void setMaxRecords(Integer maxRecords) {
        // Stored unchecked; the annotation bounds a page at 1 to 100 records, matching the 0 to
        // 100 range on num-records in the response.
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return maxRecords;
    }

    @Override
    public NameMappingGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * <p>query</p>
     */
    @Override
    @Input("query")
    @Type("name-mapping-info")
    @Optional
    public void setQuery(NameMappingInfo query) {
        // The stored reference is the caller's object, so later changes to it show through this
        // request.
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
     * <p>tag</p>
     *
     * Tag from the previous call for continue the operation.
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        // Null on the first call; afterwards it is set from the previous response's next tag to
        // continue the listing.
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    @Override
    public NameMappingGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NameMappingGetIterRequest)) {
            return false;
        }
        NameMappingGetIterRequest that = (NameMappingGetIterRequest)obj;
        // The NameMappingInfo fields are compared through their own equals, so equality here is
        // only as deep as that type defines.
        return new EqualsBuilder().
            append(this.desiredAttributes, that.desiredAttributes).
            append(this.maxRecords, that.maxRecords).
            append(this.query, that.query).
            append(this.tag, that.tag).
            isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal requests always hash alike.
        return new HashCodeBuilder().
            append(this.desiredAttributes).
            append(this.maxRecords).
            append(this.query).
            append(this.tag).
            toHashCode();
    }

}
