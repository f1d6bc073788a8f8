package com.soltevo.ontap.api.hainterconnect;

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
 * Request for "ha-interconnect-timeout-values-get-iter"; it pairs with the response class through
 * the GetIterAPIRequest type parameters.
 */
@Api("ha-interconnect-timeout-values-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class HaInterconnectTimeoutValuesGetIterRequest implements GetIterAPIRequest<HaInterconnectTimeoutValuesGetIterResponse, HaInterconnectTimeout>, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Used as a template: the instance marks which attributes should come back in each record.
     */
    private HaInterconnectTimeout desiredAttributes;

    /**
     * Declared range is 1 to 2^32-1, but an Integer can only hold up to 2^31-1, so the upper part
     * of that range cannot be set; null leaves the limit out of the request.
     */
    private Integer maxRecords;

    /**
     * Matching is on the non-null fields of this template object; null sends no query element.
     */
    private HaInterconnectTimeout query;

    /**
     * Null starts enumeration from the first record; to fetch the next page, pass the nextTag from
     * the previous response unchanged.
     */
    private String tag;

    /**
     * Attributes returned upon success of
     * ha-interconnect-timeout-values-get-iter
     * 
     * @param desiredAttributes
     */
    @Override
    @Input("desired-attributes")
    @Type("ha-interconnect-timeout")
    @Optional
    public void setDesiredAttributes(HaInterconnectTimeout desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    /**
     * Attributes returned upon success of
     * ha-interconnect-timeout-values-get-iter
     * 
     */
    @Override
    public HaInterconnectTimeout getDesiredAttributes() {
        return this.desiredAttributes;
    }

    /**
     * Attributes returned upon success of
     * ha-interconnect-timeout-values-get-iter
     * 
     * @param desiredAttributes
     */
    @Override
    public HaInterconnectTimeoutValuesGetIterRequest withDesiredAttributes(HaInterconnectTimeout desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * The maximum number of records to return in this call.
     * 
     * @param maxRecords
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        // Zero and negative values are below the declared minimum of 1, but they are stored
        // without a check.
        this.maxRecords = maxRecords;
    }

    /**
     * The maximum number of records to return in this call.
     * 
     */
    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    /**
     * The maximum number of records to return in this call.
     * 
     * @param maxRecords
     */
    @Override
    public HaInterconnectTimeoutValuesGetIterRequest withMaxRecords(Integer maxRecords) {
        // Unlike setMaxRecords, this method overrides the interface, so chained calls return this
        // concrete type.
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * If you specify the max-records field you can use this query parameter to
     * scope the list of expected values that will be returned.
     * 
     * @param query
     */
    @Override
    @Input("query")
    @Type("ha-interconnect-timeout")
    @Optional
    public void setQuery(HaInterconnectTimeout query) {
        this.query = query;
    }

    /**
     * If you specify the max-records field you can use this query parameter to
     * scope the list of expected values that will be returned.
     * 
     */
    @Override
    public HaInterconnectTimeout getQuery() {
        return this.query;
    }

    /**
     * If you specify the max-records field you can use this query parameter to
     * scope the list of expected values that will be returned.
     * 
     * @param query
     */
    @Override
    public HaInterconnectTimeoutValuesGetIterRequest withQuery(HaInterconnectTimeout query) {
        this.query = query;
        return this;
    }

    /**
     * The next-tag is
     *     returned by a previous call. A tag needs to be provided to obtain subsequent
     *     records in subsequent API calls. However; if you wish to restart
     *     enumeration of records; ensure that you do not provide a *tag* field in
     *     your API call.
     * 
     * @param tag
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * The next-tag is
     *     returned by a previous call. A tag needs to be provided to obtain subsequent
     *     records in subsequent API calls. However; if you wish to restart
     *     enumeration of records; ensure that you do not provide a *tag* field in
     *     your API call.
     * 
     */
    public String getTag() {
        return this.tag;
    }

    /**
     * The next-tag is
     *     returned by a previous call. A tag needs to be provided to obtain subsequent
     *     records in subsequent API calls. However; if you wish to restart
     *     enumeration of records; ensure that you do not provide a *tag* field in
     *     your API call.
     * 
     * @param tag
     */
    @Override
    public HaInterconnectTimeoutValuesGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Compares the nested query and desiredAttributes through their own equals, so two requests
     * with equal templates are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof HaInterconnectTimeoutValuesGetIterRequest)) { return false; }
        HaInterconnectTimeoutValuesGetIterRequest that = ((HaInterconnectTimeoutValuesGetIterRequest) obj);
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(this.desiredAttributes, that.desiredAttributes);
        eb.append(this.maxRecords, that.maxRecords);
        eb.append(this.query, that.query);
        eb.append(this.tag, that.tag);
        return eb.isEquals();
    }

    /**
     * Uses the same four fields as equals; HaInterconnectTimeout.hashCode is called on the nested
     * templates.
     */
    @Override
    public int hashCode() {
        HashCodeBuilder hb = new HashCodeBuilder();
        hb.append(this.desiredAttributes);
        hb.append(this.maxRecords);
        hb.append(this.query);
        hb.append(this.tag);
        return hb.toHashCode();
    }

}
