/*
 * Carries the inputs of the iscsi-session-get-iter call: an optional template of wanted
 * attributes, a query template of the same entry type, a record limit and a tag. Each field has an
 * annotated setter that maps it to its wire name and declared type, a getter, and a fluent
 * with-method. The with-method sets the same field on this instance and returns it, so chained
 * calls build one request. equals and hashCode cover all four fields, so two requests built with
 * the same inputs compare equal.
 */
package com.soltevo.ontap.api.iscsi;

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

@Api("iscsi-session-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class IscsiSessionGetIterRequest implements GetIterAPIRequest<IscsiSessionGetIterResponse, IscsiSessionListEntryInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    // desiredAttributes and query both use IscsiSessionListEntryInfo, the same entry type the
    // class names as the second generic parameter of GetIterAPIRequest.
    private IscsiSessionListEntryInfo desiredAttributes;
    private Integer maxRecords;
    private IscsiSessionListEntryInfo query;
    private String tag;
    /**
     * Sets the desiredAttributes field for this object.
     */
    @Override
    @Input("desired-attributes")
    @Type("iscsi-session-list-entry-info")
    @Optional
    public void setDesiredAttributes(IscsiSessionListEntryInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public IscsiSessionListEntryInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    @Override
    public IscsiSessionGetIterRequest withDesiredAttributes(IscsiSessionListEntryInfo desiredAttributes) {
        // Mutates this request rather than making a copy, so a request reused for several calls
        // keeps every value set earlier.
        this.desiredAttributes = desiredAttributes;
        return this;
    }
    /**
     * Sets the maxRecords field for this object.
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1", max="100")
    public void setMaxRecords(Integer maxRecords) {
        // Stored as given, with no check here: the 1 to 100 bounds are only declared by the
        // annotation, and null simply leaves no limit in the field.
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return maxRecords;
    }

    @Override
    public IscsiSessionGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }
    /**
     * Sets the query field for this object.
     */
    @Override
    @Input("query")
    @Type("iscsi-session-list-entry-info")
    @Optional
    public void setQuery(IscsiSessionListEntryInfo query) {
        this.query = query;
    }

    @Override
    public IscsiSessionListEntryInfo getQuery() {
        return query;
    }

    @Override
    public IscsiSessionGetIterRequest withQuery(IscsiSessionListEntryInfo query) {
        this.query = query;
        return this;
    }
    /**
     * Sets the tag field for this object.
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
    public IscsiSessionGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        // instanceof is false for null, so equals(null) returns false; instances of subclasses
        // pass this check.
        if (!(obj instanceof IscsiSessionGetIterRequest)) { return false; }
        IscsiSessionGetIterRequest that = (IscsiSessionGetIterRequest) obj;

        // EqualsBuilder treats two null fields as equal and compares the nested entry templates
        // through their own equals.
        return new EqualsBuilder()
                .append(this.desiredAttributes, that.desiredAttributes)
                .append(this.maxRecords, that.maxRecords)
                .append(this.query, that.query)
                .append(this.tag, that.tag)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same four fields in the same order as equals so equal requests hash alike; a
        // field added to one method must be added to the other.
        return new HashCodeBuilder()
                .append(this.desiredAttributes)
                .append(this.maxRecords)
                .append(this.query)
                .append(this.tag)
                .toHashCode();
    }

}
