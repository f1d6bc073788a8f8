package com.soltevo.ontap.api.nis;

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
 * This API retrieves information about NIS domain configurations
 * created for the admin Vserver or other Vservers in a cluster.
 */
@Api("nis-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EVSERVERNTFOUND"})
public class NisGetIterRequest implements GetIterAPIRequest<NisGetIterResponse, NisDomainConfigInfo>, Serializable {

    private static final long serialVersionUID = 1L;
    // A template of the same record type; the fields set on it select which attributes come back.
    private NisDomainConfigInfo desiredAttributes;
    // Boxed: null leaves the page size to the server. The range goes up to 2^32-1, but an Integer
    // holds at most 2^31-1, so the top half of that range cannot be expressed.
    private Integer maxRecords;
    // Fields left null in the query do not filter, so an empty query matches every configuration
    // up to max-records.
    private NisDomainConfigInfo query;
    private String tag;

    /**
     * The attributes that the caller wants to retrieve in response to the API call.
     *
     * @param desiredAttributes
     */
    @Override
    @Input("desired-attributes")
    @Type("nis-domain-config-info")
    @Optional
    public void setDesiredAttributes(final NisDomainConfigInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public NisDomainConfigInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    /**
     * The attributes that the caller wants to retrieve in response to the API call.
     *
     * @param desiredAttributes
     */
    @Override
    public NisGetIterRequest withDesiredAttributes(final NisDomainConfigInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * The maximum number of records to return in an invocation of
     * the API.
     *
     * @param maxRecords
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(final Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    // Plain getter with no override, unlike withMaxRecords, which does override.
    public Integer getMaxRecords() {
        return maxRecords;
    }

    /**
     * The maximum number of records to return in an invocation of
     * the API.
     *
     * @param maxRecords
     */
    @Override
    public NisGetIterRequest withMaxRecords(final Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * <b>Type</b><br>
     * NisDomainConfigInfo
     * <br>
     * <b>Description</b><br>
     * A query that specifies which objects to return.
     * A query could be specified on any number of attributes in the
     * nis object. All nis objects matching this query up to
     * 'max-records' will be returned.
     *
     * @param query
     */
    @Override
    @Input("query")
    @Type("nis-domain-config-info")
    @Optional
    public void setQuery(final NisDomainConfigInfo query) {
        this.query = query;
    }

    @Override
    public NisDomainConfigInfo getQuery() {
        return query;
    }

    /**
     * <b>Type</b><br>
     * NisDomainConfigInfo
     * <br>
     * <b>Description</b><br>
     * A query that specifies which objects to return.
     * A query could be specified on any number of attributes in the
     * nis object. All nis objects matching this query up to
     * 'max-records' will be returned.
     *
     * @param query
     */
    @Override
    public NisGetIterRequest withQuery(final NisDomainConfigInfo query) {
        this.query = query;
        return this;
    }

    /**
     * <b>Type</b><br>
     * String
     * <br>
     * <b>Description</b><br>
     * Tag from the previous iteration. Tags are an
     * opaque NVP used by APIs to store info to remember where they are in a sequence.
     * Not specifying a tag fetches the first seq.
     *
     * @param tag
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(final String tag) {
        // Pass the previous response's next tag here to continue; null starts from the first page.
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    /**
     * <b>Type</b><br>
     * String
     * <br>
     * <b>Description</b><br>
     * Tag from the previous iteration. Tags are an
     * opaque NVP used by APIs to store info to remember where they are in a sequence.
     * Not specifying a tag fetches the first seq.
     *
     * @param tag
     */
    @Override
    public NisGetIterRequest withTag(final String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Indicates whether the specified object is equal to this one.
     *
     * @param obj
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof NisGetIterRequest) == false) {
            return false;
        }
        NisGetIterRequest rhs = ((NisGetIterRequest) obj);
        // Tag is part of equality, so requests for different pages of the same query are not
        // equal.
        return new EqualsBuilder()
                .append(desiredAttributes, rhs.desiredAttributes)
                .append(maxRecords, rhs.maxRecords)
                .append(query, rhs.query)
                .append(tag, rhs.tag)
                .isEquals();
    }

    /**
     * Returns a hash code for this object.
     *
     */
    @Override
    public int hashCode() {
        // Same four fields as equals, keeping hash codes consistent.
        return new HashCodeBuilder()
                .append(desiredAttributes)
                .append(maxRecords)
                .append(query)
                .append(tag)
                .toHashCode();
    }

}
