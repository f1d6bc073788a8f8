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
 * Displays the NIS domains and servers with active bindings. For
 * each domain with an active binding, the input address of
 * the server bound to the domain is displayed.
 */
@Api("name-service-nis-show-bound-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EVSERVERNTFOUND"})
public class NameServiceNisShowBoundIterRequest implements GetIterAPIRequest<NameServiceNisShowBoundIterResponse, NisDomainShowBound>, Serializable {

	// This request follows the same tag/next-tag paging as the binding-detail iterator. Send tag
	// as null first, then copy next-tag from each response.
	private static final long serialVersionUID = 1L;
	private NisDomainShowBound desiredAttributes;

    /**
     * Fields to include in the response.

     *
     * @param desiredAttributes the desiredAttributes
     */
	@Override
	@Input("desired-attributes")
    @Type("nis-domain-show-bound")
    @Optional
	public void setDesiredAttributes(NisDomainShowBound desiredAttributes) {
	    this.desiredAttributes = desiredAttributes;
	}

	@Override
	public NisDomainShowBound getDesiredAttributes() {
	    return this.desiredAttributes;
	}
	@Override
	public NameServiceNisShowBoundIterRequest withDesiredAttributes(NisDomainShowBound desiredAttributes) {
	    this.desiredAttributes = desiredAttributes;
	    return this;
	}
	// The range is 1 to 2^32-1, but an Integer tops out at 2147483647. Zero and negatives are not
	// rejected here.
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
	// withMaxRecords, withTag, withQuery and withDesiredAttributes override the GetIterAPIRequest
	// interface, so shared paging code may set them. setMaxRecords and setTag do not override it.
	@Override
	public NameServiceNisShowBoundIterRequest withMaxRecords(Integer maxRecords) {
	    this.maxRecords = maxRecords;
	    return this;
	}
	// query filters which bound domains are returned, while desiredAttributes only limits the
	// fields. Both use NisDomainShowBound, so they are easy to swap by mistake.
	private NisDomainShowBound query;

    /**
     * A query that specifies which objects to return. A query
     * looks like this: '<i>fieldA</i>=<i>queryval</i>&amp;
     * <i>fieldB</i>=<i>queryval</i>'.

     *
     * @param query the query
     */
	@Override
	@Input("query")
    @Type("nis-domain-show-bound")
    @Optional
	public void setQuery(NisDomainShowBound query) {
	    this.query = query;
	}

	@Override
	public NisDomainShowBound getQuery() {
	    return this.query;
	}
	@Override
	public NameServiceNisShowBoundIterRequest withQuery(NisDomainShowBound query) {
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
	public NameServiceNisShowBoundIterRequest withTag(String tag) {
	    this.tag = tag;
	    return this;
	}

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof NameServiceNisShowBoundIterRequest)) return false;
        NameServiceNisShowBoundIterRequest other = (NameServiceNisShowBoundIterRequest) obj;
        // Since tag is compared, requests for successive pages of the same query are not equal.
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
