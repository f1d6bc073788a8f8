package com.soltevo.ontap.api.sectrace;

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
 * Displays file access security trace results.
 */
@Api("security-trace-result-show")
@Family({
    "ontap-cluster",
    "ontap-vserver",
})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecurityTraceResultShowRequest implements GetIterAPIRequest<SecurityTraceResultShowResponse, SecurityTraceResultsLogs>, Serializable 
{

    // The serialized form depends on this value together with the field list; changing the fields
    // without changing it breaks reading instances written by another build.
    private static final long serialVersionUID = 1L;


    /**
     * <p>
     * Specify the list of fields to return.
     *
     */
    private SecurityTraceResultsLogs desiredAttributes;

    /**
     * <p>
     * The maximum number of records to return in this call.
     *
     */
    private Integer maxRecords;

    /**
     * <p>
     * A query that specifies which objects to return.
     *
     */
    private SecurityTraceResultsLogs query;

    /**
     * <p>
     * This is an optional input parameter used to page through the
     * information returned.  The NextTag might be returned in the
     * response packet, indicating there is more
     * information, which can be returned by reissuing the API call,
     * passing in the value returned from the NextTag in the next
     * input parameter.
     *
     */
    private String tag;

    /**
     * <p>
     * Specify the list of fields to return.
     *
     */
    @Override
    @Input("desired-attributes")
    @Type("security-trace-results-logs")
    @Optional
    public void setDesiredAttributes(SecurityTraceResultsLogs desiredAttributes) {
        // Desired attributes use the record type as a template of which fields to return; a null
        // leaves it out of the request.
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public SecurityTraceResultsLogs getDesiredAttributes() {
        return desiredAttributes;
    }

    /**
     * <p>
     * Specify the list of fields to return.
     *
     */
    @Override
    public SecurityTraceResultShowRequest withDesiredAttributes(SecurityTraceResultsLogs desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * <p>
     * The maximum number of records to return in this call.
     *
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        // Max-records must be at least 1 when sent, and the declared upper bound of 2^32-1 is
        // beyond what an Integer holds, so values above 2147483647 cannot be represented here.
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return maxRecords;
    }

    /**
     * <p>
     * The maximum number of records to return in this call.
     *
     */
    @Override
    public SecurityTraceResultShowRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * <p>
     * A query that specifies which objects to return.
     *
     */
    @Override
    @Input("query")
    @Type("security-trace-results-logs")
    @Optional
    public void setQuery(SecurityTraceResultsLogs query) {
        // The query uses the same record type as the results; fields set on it select which
        // records come back, and a null leaves the query out so no filter is applied.
        this.query = query;
    }

    @Override
    public SecurityTraceResultsLogs getQuery() {
        return query;
    }

    /**
     * <p>
     * A query that specifies which objects to return.
     *
     */
    @Override
    public SecurityTraceResultShowRequest withQuery(SecurityTraceResultsLogs query) {
        this.query = query;
        return this;
    }

    /**
     * <p>
     * This is an optional input parameter used to page through the
     * information returned.  The NextTag might be returned in the
     * response packet, indicating there is more
     * information, which can be returned by reissuing the API call,
     * passing in the value returned from the NextTag in the next
     * input parameter.
     *
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        // Pass the next-tag from the previous response here to fetch the following page; leave it
        // null for the first page.
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    /**
     * <p>
     * This is an optional input parameter used to page through the
     * information returned.  The NextTag might be returned in the
     * response packet, indicating there is more
     * information, which can be returned by reissuing the API call,
     * passing in the value returned from the NextTag in the next
     * input parameter.
     *
     */
    @Override
    public SecurityTraceResultShowRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    // All four inputs take part, so two requests for different pages, differing only in tag, are
    // unequal; hashCode appends the same fields.
    @Override
    public boolean equals(Object obj) {
    	if (obj == this) { return true; }
    	if (!(obj instanceof SecurityTraceResultShowRequest)) { return false; }
        SecurityTraceResultShowRequest that = ((SecurityTraceResultShowRequest) obj);
        EqualsBuilder eb;
        eb = new EqualsBuilder();
        eb.append(this.desiredAttributes, that.desiredAttributes);
        eb.append(this.maxRecords, that.maxRecords);
        eb.append(this.query, that.query);
        eb.append(this.tag, that.tag);
        return eb.isEquals();
    }

    @Override
    public int hashCode() {
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(this.desiredAttributes);
        hcb.append(this.maxRecords);
        hcb.append(this.query);
        hcb.append(this.tag);
        return hcb.toHashCode();
    }

}
