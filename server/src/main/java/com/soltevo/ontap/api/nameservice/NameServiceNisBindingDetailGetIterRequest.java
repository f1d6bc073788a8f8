package com.soltevo.ontap.api.nameservice;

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
 * Get the details of the NIS binding.
 */
@Api("name-service-nis-binding-detail-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EVSERVERNTFOUND"})
public class NameServiceNisBindingDetailGetIterRequest implements GetIterAPIRequest<NameServiceNisBindingDetailGetIterResponse, NisBindingDetail>, Serializable {

	// Paging works by sending tag as null on the first call, then copying next-tag from each
	// response into tag until no next-tag comes back.
	private static final long serialVersionUID = 1L;
	private NisBindingDetail desiredAttributes;

    /**
     * Fields to include in the response.

     *
     * @param desiredAttributes the desiredAttributes
     */
	@Override
	@Input("desired-attributes")
    @Type("nis-binding-detail")
    @Optional
	public void setDesiredAttributes(NisBindingDetail desiredAttributes) {
	    this.desiredAttributes = desiredAttributes;
	}

	@Override
	public NisBindingDetail getDesiredAttributes() {
	    return this.desiredAttributes;
	}
	@Override
	public NameServiceNisBindingDetailGetIterRequest withDesiredAttributes(NisBindingDetail desiredAttributes) {
	    this.desiredAttributes = desiredAttributes;
	    return this;
	}
	// The declared range is 1 to 2^32-1, but the field is a Java Integer. Values above
	// Integer.MAX_VALUE, such as 3000000000, cannot be held, and nothing here rejects 0 or
	// negatives.
	private Integer maxRecords;

    /**
     * The maximum number of records to return in an
     * invocation of this API call.

     *
     * @param maxRecords the maxRecords
     */
	@Input("max-records")
    @Type("integer")
    @Optional
	@Range(min="1", max="2^32-1")
	public void setMaxRecords(Integer maxRecords) {
	    this.maxRecords = maxRecords;
	}

	public Integer getMaxRecords() {
	    return this.maxRecords;
	}
	// Only withMaxRecords and withTag override the interface; their plain setters do not. Generic
	// paging code can therefore set these values only through the with* form.
	@Override
	public NameServiceNisBindingDetailGetIterRequest withMaxRecords(Integer maxRecords) {
	    this.maxRecords = maxRecords;
	    return this;
	}
	// desiredAttributes and query share the NisBindingDetail type. The query object is a filter
	// and desiredAttributes selects returned fields, so one instance should not be reused for
	// both.
	private NisBindingDetail query;

    /**
     * A query that specifies which objects to return. A query
     * looks like this: '<i>fieldA</i>=<i>queryval</i>&amp;
     * <i>fieldB</i>=<i>queryval</i>'.

     *
     * @param query the query
     */
	@Override
	@Input("query")
    @Type("nis-binding-detail")
    @Optional
	public void setQuery(NisBindingDetail query) {
	    this.query = query;
	}

	@Override
	public NisBindingDetail getQuery() {
	    return this.query;
	}
	@Override
	public NameServiceNisBindingDetailGetIterRequest withQuery(NisBindingDetail query) {
	    this.query = query;
	    return this;
	}
	private String tag;

    /**
     * Specify the tag from the last call.
     * It is usually not specified for the first call. For subsequent
     * calls, copy values from the "next-tag" obtained from the
     * previous call.

     *
     * @param tag the tag
     */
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
	public NameServiceNisBindingDetailGetIterRequest withTag(String tag) {
	    this.tag = tag;
	    return this;
	}

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof NameServiceNisBindingDetailGetIterRequest)) return false;
        NameServiceNisBindingDetailGetIterRequest other = (NameServiceNisBindingDetailGetIterRequest) obj;
        // The tag takes part in equality, so two requests for different pages are never equal even
        // when their filters match.
        return new EqualsBuilder()
                .append(this.desiredAttributes, other.desiredAttributes)
                .append(this.maxRecords, other.maxRecords)
                .append(this.query, other.query)
                .append(this.tag, other.tag)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.desiredAttributes)
                .append(this.maxRecords)
                .append(this.query)
                .append(this.tag)
                .toHashCode();
    }

}
