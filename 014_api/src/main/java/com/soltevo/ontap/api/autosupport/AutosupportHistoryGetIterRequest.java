package com.soltevo.ontap.api.autosupport;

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
 * Request for one page of autosupport history. Pass the previous response's next-tag as tag to get
 * the following page.
 */
@Api("autosupport-history-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class AutosupportHistoryGetIterRequest implements GetIterAPIRequest<AutosupportHistoryGetIterResponse, AutosupportHistoryInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    private AutosupportHistoryInfo desiredAttributes;
    /**
     * Declared range is 1 to 100 and nothing here enforces it; null leaves the page size to the
     * server.
     */
    private Integer maxRecords;
    /**
     * Same record type as desiredAttributes, but here it selects which records come back rather
     * than which fields.
     */
    private AutosupportHistoryInfo query;
    private String tag;

    
    /**
     * 
     * <p>Attributes.</p>
     * 
     * 
     * <p>Attributes specify a set of values to return. If <i>attributes</i> is specified, 
     * only the specified attributes are returned. If <i>attributes</i> is not specified, 
     * all attributes of an instance are returned. The desired attributes can be specified
     * to optimize bandwidth use.</p>
     * 
     */
    @Override
    @Input("desired-attributes")
    @Type("autosupport-history-info")
    @Optional
    public void setDesiredAttributes(AutosupportHistoryInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }
    @Override
    public AutosupportHistoryInfo getDesiredAttributes() {
        return desiredAttributes;
    }
    @Override
    public AutosupportHistoryGetIterRequest withDesiredAttributes(AutosupportHistoryInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    
    /**
     * 
     * <p>Maximum Records.</p>
     * 
     * 
     * <p>The maximum number of instances to return in this call.</p>
     * 
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1", max="100")
    public void setMaxRecords(Integer maxRecords) {
        // No range check here; a value of 0 or above 100 is kept as given.
        this.maxRecords = maxRecords;
    }
    public Integer getMaxRecords() {
        return maxRecords;
    }
    @Override
    public AutosupportHistoryGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    
    /**
     * 
     * <p>Query.</p>
     * 
     * 
     * <p>A query that specifies which objects to get.</p>
     * 
     */
    @Override
    @Input("query")
    @Type("autosupport-history-info")
    @Optional
    public void setQuery(AutosupportHistoryInfo query) {
        this.query = query;
    }
    @Override
    public AutosupportHistoryInfo getQuery() {
        return query;
    }
    @Override
    public AutosupportHistoryGetIterRequest withQuery(AutosupportHistoryInfo query) {
        this.query = query;
        return this;
    }

    
    /**
     * 
     * <p>Tag.</p>
     * 
     * 
     * <p>Tag is used to continue the iterative get operation
     * where we left off at the end of last iterative get. The tag
     * is a string representation of the last instance retrieved
     * from the get iterative operation. To start at the beginning,
     * omit this element. It is not necessary to parse or examine
     * the contents of the tag.</p>
     * 
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        // Null starts the iteration from the beginning.
        this.tag = tag;
    }
    public String getTag() {
        return tag;
    }
    @Override
    public AutosupportHistoryGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * The tag is part of equality, so requests for different pages of the same query are not
     * equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AutosupportHistoryGetIterRequest)) {
            return false;
        }
        AutosupportHistoryGetIterRequest that = (AutosupportHistoryGetIterRequest) obj;
        // @formatter:off
        return new EqualsBuilder()
            .append(this.desiredAttributes, that.desiredAttributes)
            .append(this.maxRecords, that.maxRecords)
            .append(this.query, that.query)
            .append(this.tag, that.tag)
            .isEquals();
        // @formatter:on
    }
    /**
     * Hashes the same four fields, in the same order, that equals compares.
     */
    @Override
    public int hashCode() {
        // @formatter:off
        return new HashCodeBuilder()
            .append(this.desiredAttributes)
            .append(this.maxRecords)
            .append(this.query)
            .append(this.tag)
            .toHashCode();
        // @formatter:on
    }
}
