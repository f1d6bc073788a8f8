/*
 * Request object for the "portset-iter" call, holding three optional inputs: a record limit, a
 * resource-key filter and a paging tag. The annotations on each setter map it to an input element
 * and type. The setters are the only place the fields change, and each with- method calls its
 * setter and then returns this, so calls can be chained. Paging works by copying the next-tag from
 * a PortsetIterResponse into setTag for the following call. equals and hashCode compare all three
 * fields, nulls included.
 */
package com.soltevo.dfm.api.portset;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterAPIRequest;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.dfm.api.ResourceKey;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Declares itself an IterAPIRequest paired with PortsetIterResponse and PortsetInfo records, and
 * the overrides of withMaxRecords and withTag satisfy that contract.
 */
@Api("portset-iter")
@Privilege("Storage.Operate")
@Status(StatusEnum.PUBLIC)
public class PortsetIterRequest implements IterAPIRequest<PortsetIterResponse, PortsetInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Null means no limit was given, since the input is marked optional.
     */
    private Integer maxRecords;

    private ResourceKey resourceFilter;

    private String tag;

    /**
     * The maximum number of records to return in this call.
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    public void setMaxRecords(final Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return maxRecords;
    }

    /**
     * Overrides the iterator contract so generic paging code can set a limit without knowing this
     * class; it returns the same instance, not a copy.
     */
    @Override
    public PortsetIterRequest withMaxRecords(final Integer maxRecords) {
        setMaxRecords(maxRecords);
        return this;
    }

    /**
     * Only portset resources which match this filter will be returned.
     */
    @Input("resource-filter")
    @Type("resource-key")
    @Optional
    public void setResourceFilter(final ResourceKey resourceFilter) {
        this.resourceFilter = resourceFilter;
    }

    public ResourceKey getResourceFilter() {
        return resourceFilter;
    }

    public PortsetIterRequest withResourceFilter(final ResourceKey resourceFilter) {
        setResourceFilter(resourceFilter);
        return this;
    }

    /**
     * Tag from a previous portset-iter call. Required to iterate through returned portset objects.
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(final String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    @Override
    public PortsetIterRequest withTag(final String tag) {
        setTag(tag);
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof PortsetIterRequest)) {
            return false;
        }
        final PortsetIterRequest that = (PortsetIterRequest) obj;
        // Two requests whose fields are all null are equal, because EqualsBuilder treats two nulls
        // as equal.
        return
            new EqualsBuilder()
                .append(this.maxRecords, that.maxRecords)
                .append(this.resourceFilter, that.resourceFilter)
                .append(this.tag, that.tag)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return
            new HashCodeBuilder()
                .append(this.maxRecords)
                .append(this.resourceFilter)
                .append(this.tag)
                .toHashCode();
    }
}
