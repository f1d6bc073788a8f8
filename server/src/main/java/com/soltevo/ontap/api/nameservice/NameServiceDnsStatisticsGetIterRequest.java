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
 * Request of the "name-service-dns-statistics-get-iter" call, which returns DNS statistics a page
 * at a time. The query selects which records come back, and desiredAttributes limits which fields
 * of each are filled.
 */
@Api("name-service-dns-statistics-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR" })
public class NameServiceDnsStatisticsGetIterRequest implements GetIterAPIRequest<NameServiceDnsStatisticsGetIterResponse, NameserviceDnsStatistics>, Serializable {

    private static final long serialVersionUID = 1L;

    private NameserviceDnsStatistics desiredAttributes;
    // Integer tops out at 2^31-1, below the declared maximum of 2^32-1. Values below the declared
    // minimum of 1, and null, are not checked here.
    private Integer maxRecords;
    private NameserviceDnsStatistics query;
    private String tag;

    /**
     * If specified, the attributes to return in the response.
     *
     * @optional true
     */
    @Override
    @Input("desired-attributes")
    @Type("nameservice-dns-statistics")
    @Optional
    public void setDesiredAttributes(NameserviceDnsStatistics desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }
    /**
     * If specified, the attributes to return in the response.
     *
     * @optional true
     */
    @Override
    public NameserviceDnsStatistics getDesiredAttributes() {
        return this.desiredAttributes;
    }
    /**
     * If specified, the attributes to return in the response.
     *
     * @optional true
     */
    @Override
    public NameServiceDnsStatisticsGetIterRequest withDesiredAttributes(NameserviceDnsStatistics desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * The maximum number of records to return in this call.
     *
     * @optional true
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        // When left null, no limit is sent and the size of the page is chosen by the server.
        this.maxRecords = maxRecords;
    }
    /**
     * The maximum number of records to return in this call.
     *
     * @optional true
     */
    public Integer getMaxRecords() {
        return this.maxRecords;
    }
    /**
     * The maximum number of records to return in this call.
     *
     * @optional true
     */
    @Override
    public NameServiceDnsStatisticsGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * A query that specifies which objects to return.
     *
     * @optional true
     */
    @Override
    @Input("query")
    @Type("nameservice-dns-statistics")
    @Optional
    public void setQuery(NameserviceDnsStatistics query) {
        this.query = query;
    }
    /**
     * A query that specifies which objects to return.
     *
     * @optional true
     */
    @Override
    public NameserviceDnsStatistics getQuery() {
        return this.query;
    }
    /**
     * A query that specifies which objects to return.
     *
     * @optional true
     */
    @Override
    public NameServiceDnsStatisticsGetIterRequest withQuery(NameserviceDnsStatistics query) {
        this.query = query;
        return this;
    }

    /**
     * Specify the tag from the last call.
     * It is usually not specified for the first call.
     * For subsequent calls, copy values from the "next-tag" obtained from the previous call.
     *
     * @optional true
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        // To walk every page, pass the previous response's next-tag here and repeat until no
        // next-tag comes back. Changing the query between pages is not guarded against.
        this.tag = tag;
    }
    /**
     * Specify the tag from the last call.
     * It is usually not specified for the first call.
     * For subsequent calls, copy values from the "next-tag" obtained from the previous call.
     *
     * @optional true
     */
    public String getTag() {
        return this.tag;
    }
    /**
     * Specify the tag from the last call.
     * It is usually not specified for the first call.
     * For subsequent calls, copy values from the "next-tag" obtained from the previous call.
     *
     * @optional true
     */
    @Override
    public NameServiceDnsStatisticsGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NameServiceDnsStatisticsGetIterRequest)) {
            return false;
        }
        NameServiceDnsStatisticsGetIterRequest that = (NameServiceDnsStatisticsGetIterRequest) obj;
        // Equality covers the tag, so the same query asked for different pages gives unequal
        // requests.
        return new EqualsBuilder().append(desiredAttributes, that.desiredAttributes).append(maxRecords, that.maxRecords)
                .append(query, that.query).append(tag, that.tag).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(desiredAttributes).append(maxRecords).append(query).append(tag).toHashCode();
    }
}
