/*
 * Holds the inputs of the iscsi-initiator-get-iter call as a mutable bean: two
 * IscsiInitiatorListEntryInfo values named query and desired attributes, a record limit and a
 * string tag, all marked optional by their annotations. Each value can be set through a void
 * setter or through a with method that returns the same instance, so calls chain in any order and
 * a later call overwrites an earlier one. The generic parameters of GetIterAPIRequest tie this
 * class to IscsiInitiatorGetIterResponse and give both the same entry type. Equality and hashing
 * cover all four fields.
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

@Api("iscsi-initiator-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class IscsiInitiatorGetIterRequest
        implements GetIterAPIRequest<IscsiInitiatorGetIterResponse, IscsiInitiatorListEntryInfo>, Serializable {
    // Fixed serial version, so adding a field keeps older serialized instances readable, with the
    // new field left null; changing a field's type does not.
    private static final long serialVersionUID = 1L;
    private IscsiInitiatorListEntryInfo desiredAttributes;
    // Boxed so that null means the limit was never set; the declared range starts at 1, so zero or
    // a negative value falls outside it.
    private Integer maxRecords;
    private IscsiInitiatorListEntryInfo query;
    private String tag;

    @Override
    @Input("desired-attributes")
    @Type("iscsi-initiator-list-entry-info")
    @Optional
    public void setDesiredAttributes(final IscsiInitiatorListEntryInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public IscsiInitiatorListEntryInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    @Override
    public IscsiInitiatorGetIterRequest withDesiredAttributes(final IscsiInitiatorListEntryInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(final Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    @Override
    public IscsiInitiatorGetIterRequest withMaxRecords(final Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    @Override
    @Input("query")
    @Type("iscsi-initiator-list-entry-info")
    @Optional
    public void setQuery(final IscsiInitiatorListEntryInfo query) {
        this.query = query;
    }

    @Override
    public IscsiInitiatorListEntryInfo getQuery() {
        return this.query;
    }

    @Override
    public IscsiInitiatorGetIterRequest withQuery(final IscsiInitiatorListEntryInfo query) {
        this.query = query;
        return this;
    }

    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(final String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return this.tag;
    }

    @Override
    public IscsiInitiatorGetIterRequest withTag(final String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IscsiInitiatorGetIterRequest)) {
            return false;
        }
        final IscsiInitiatorGetIterRequest that = (IscsiInitiatorGetIterRequest) obj;
        // Compares the four fields pairwise with null-safe equals, so two fresh requests with
        // every field null are equal; instanceof also lets a subclass instance with the same
        // values compare equal.
        return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes)
                .append(this.maxRecords, that.maxRecords).append(this.query, that.query).append(this.tag, that.tag)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same four fields that equals compares, so equal requests get equal hash
        // codes; a field added to one method must be added to the other.
        return new HashCodeBuilder().append(this.desiredAttributes).append(this.maxRecords).append(this.query)
                .append(this.tag).toHashCode();
    }
}
