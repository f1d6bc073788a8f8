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
 * Paged iterator request. The same call is sent again with the tag from each response's next-tag
 * to fetch the next batch of records.
 */
@Api("security-trace-result-show")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecurityTraceResultShowRequest implements GetIterAPIRequest<SecurityTraceResultShowResponse, SecurityTraceResultsLogs>, Serializable {
    private static final long serialVersionUID = 1L;
    // Acts as a template: the elements set on this object pick which fields come back in each
    // record.
    private SecurityTraceResultsLogs desiredAttributes;
    // Integer is enough here, since the declared range is only 1 to 100.
    private Integer maxRecords;
    // A SecurityTraceResultsLogs used as a filter. Its set fields limit which records are
    // returned.
    private SecurityTraceResultsLogs query;
    private String tag;
    
    public SecurityTraceResultShowRequest() {
        super();
    }

    /**
     * Set element 'desired-attributes'.
     * The set of elements to return for each result.
     */
    @Override
    @Input("desired-attributes")
    @Type("security-trace-results-logs")
    @Optional
    public void setDesiredAttributes(SecurityTraceResultsLogs desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }
    
    /**
     * @see #setDesiredAttributes(SecurityTraceResultsLogs)
     * @return The set of elements to return for each result.
     */
    @Override
    public SecurityTraceResultsLogs getDesiredAttributes() {
        return desiredAttributes;
    }
    
    /**
     * @see #setDesiredAttributes(SecurityTraceResultsLogs)
     */
    @Override
    public SecurityTraceResultShowRequest withDesiredAttributes(SecurityTraceResultsLogs desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * Set element 'max-records'.
     * Maximum number of records buffered in an individual iteration instance.
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1", max="100")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }
    
    /**
     * @see #setMaxRecords(Integer)
     * @return Maximum number of records buffered in an individual iteration instance.
     */
    public Integer getMaxRecords() {
        return maxRecords;
    }
    
    /**
     * @see #setMaxRecords(Integer)
     */
    @Override
    public SecurityTraceResultShowRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * Set element 'query'.
     * Filter for these result records logs.
     */
    @Override
    @Input("query")
    @Type("security-trace-results-logs")
    @Optional
    public void setQuery(SecurityTraceResultsLogs query) {
        this.query = query;
    }
    
    /**
     * @see #setQuery(SecurityTraceResultsLogs)
     * @return The filter for these result records logs.
     */
    @Override
    public SecurityTraceResultsLogs getQuery() {
        return query;
    }
    
    /**
     * @see #setQuery(SecurityTraceResultsLogs)
     */
    @Override
    public SecurityTraceResultShowRequest withQuery(SecurityTraceResultsLogs query) {
        this.query = query;
        return this;
    }

    /**
     * Set element 'tag'.
     * Tag from a previous call, to continue retrieving records from the object.
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }
    
    /**
     * @see #setTag(String)
     * @return The tag provided when retrieving the next set of result-records-logs.
     */
    public String getTag() {
        return tag;
    }
    
    /**
     * @see #setTag(String)
     */
    @Override
    public SecurityTraceResultShowRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }


    // The tag takes part in equality, so the same query at two different pages gives unequal
    // requests.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if(!(obj instanceof SecurityTraceResultShowRequest)) return false;
        SecurityTraceResultShowRequest that = (SecurityTraceResultShowRequest) obj;
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(this.desiredAttributes, that.desiredAttributes);
        eb.append(this.maxRecords, that.maxRecords);
        eb.append(this.query, that.query);
        eb.append(this.tag, that.tag);
        return eb.isEquals();
    }


    @Override
    public int hashCode() {
        HashCodeBuilder hb = new HashCodeBuilder();
        hb.append(desiredAttributes);
        hb.append(maxRecords);
        hb.append(query);
        hb.append(tag);
        return hb.toHashCode();
    }
}
