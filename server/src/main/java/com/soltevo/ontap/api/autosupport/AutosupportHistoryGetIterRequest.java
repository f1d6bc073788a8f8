/*
 * Describes the inputs of the "autosupport-history-get-iter" call as a GetIterAPIRequest whose
 * result records are AutosupportHistoryInfo. query and desiredAttributes are themselves
 * AutosupportHistoryInfo objects, so they offer the same sixteen fields as a result record.
 * maxRecords and tag are scalar inputs. All four inputs are marked optional and stay null until
 * set. equals and hashCode cover all four, and the two nested objects are compared through
 * AutosupportHistoryInfo's own field-by-field equals.
 */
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

@Api("autosupport-history-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class AutosupportHistoryGetIterRequest implements GetIterAPIRequest<AutosupportHistoryGetIterResponse, AutosupportHistoryInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The setter stores the given reference, so later changes to that AutosupportHistoryInfo
     * object also change this request's equals and hashCode.
     */
    private AutosupportHistoryInfo desiredAttributes;

    private Integer maxRecords;

    private AutosupportHistoryInfo query;

    private String tag;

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

    /**
     * Overrides the interface method but returns this typed as this class, so chained calls can go
     * on to withQuery, withTag or withMaxRecords.
     */
    @Override
    public AutosupportHistoryGetIterRequest withDesiredAttributes(AutosupportHistoryInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * Min: 1
     * Max: 2^32-1
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        // The declared 1 to 2^32-1 range is not checked here; zero, negative or null values are
        // stored as given.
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

    @Override
    @Input("query")
    @Type("autosupport-history-info")
    @Optional
    public void setQuery(AutosupportHistoryInfo query) {
        // Stored by reference like desiredAttributes, so the same rules about later changes apply.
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

    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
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

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof AutosupportHistoryGetIterRequest)) return false;
        AutosupportHistoryGetIterRequest that = (AutosupportHistoryGetIterRequest) obj;
        // Nested AutosupportHistoryInfo values compare through their own equals, so two requests
        // holding separately built but identical query objects are equal.
        return new EqualsBuilder()
            .append(this.desiredAttributes, that.desiredAttributes)
            .append(this.maxRecords, that.maxRecords)
            .append(this.query, that.query)
            .append(this.tag, that.tag)
        .isEquals();
    }

    @Override
    public int hashCode() {
        // Feeds the nested objects' own hashCode into the total, keeping it consistent with the
        // field-by-field equals above.
        return new HashCodeBuilder()
            .append(desiredAttributes)
            .append(maxRecords)
            .append(query)
            .append(tag)
        .toHashCode();
    }
}
