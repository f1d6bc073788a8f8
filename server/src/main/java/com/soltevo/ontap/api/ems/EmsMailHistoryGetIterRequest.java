/*
 * Describes one page request for ems-mail-history-get-iter. It combines an optional query filter,
 * a desired-attributes template, a page size and a continuation tag. Both query and
 * desired-attributes are EmsMailHistoryInfo records, so the record type is reused for filtering
 * and for selecting output. The methods marked @Override come from GetIterAPIRequest. Through that
 * interface, max-records and tag are reached only by their with-methods, because their setters and
 * getters are not overrides. All inputs are optional, and per the API description a bare instance
 * asks for the whole history.
 */
package com.soltevo.ontap.api.ems;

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
 * Get entries from the mail history
 *
 *
 * <p>The "ems-mail-history-get-iter" API gets the entire mail history or optionally only specific mail history entries that have been filtered. If more records are present than can fit in the max-records field, there will be a tag returned for the next set. To retrieve the next set of records, the next-tag field is passed in as the tag field.</p>
 */

@Api("ems-mail-history-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class EmsMailHistoryGetIterRequest implements GetIterAPIRequest<EmsMailHistoryGetIterResponse, EmsMailHistoryInfo>, Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Same record type as query but a separate field; left null when unset.
     */
    private EmsMailHistoryInfo desiredAttributes;

    @Override
    @Input("desired-attributes")
    @Type("ems-mail-history-info")
    @Optional
    public void setDesiredAttributes(EmsMailHistoryInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public EmsMailHistoryInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    @Override
    public EmsMailHistoryGetIterRequest withDesiredAttributes(EmsMailHistoryInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * Declared range is 1 to 100. The setter does not enforce it, so a value such as 0 or 500 is
     * passed on as given.
     */
    private Integer maxRecords;

    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "100")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    /**
     * This method overrides the interface while setMaxRecords does not, so code holding the
     * interface type sets the page size only through this chaining form.
     */
    @Override
    public EmsMailHistoryGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * Filter record; per the API description, leaving it null requests the entire mail history.
     */
    private EmsMailHistoryInfo query;

    @Override
    @Input("query")
    @Type("ems-mail-history-info")
    @Optional
    public void setQuery(EmsMailHistoryInfo query) {
        this.query = query;
    }

    @Override
    public EmsMailHistoryInfo getQuery() {
        return this.query;
    }

    @Override
    public EmsMailHistoryGetIterRequest withQuery(EmsMailHistoryInfo query) {
        this.query = query;
        return this;
    }

    /**
     * Holds the next tag copied from the previous response; stays null when requesting the first
     * page.
     */
    private String tag;

    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return this.tag;
    }

    /**
     * As with max-records, only this chaining form belongs to the interface.
     */
    @Override
    public EmsMailHistoryGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof EmsMailHistoryGetIterRequest)) {
            return false;
        }

        EmsMailHistoryGetIterRequest that = (EmsMailHistoryGetIterRequest) obj;

        // Compares all four inputs. Two requests with the same query but different tags ask for
        // different pages and are therefore unequal.
        return new EqualsBuilder()
                .append(this.desiredAttributes, that.desiredAttributes)
                .append(this.maxRecords, that.maxRecords)
                .append(this.query, that.query)
                .append(this.tag, that.tag)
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
