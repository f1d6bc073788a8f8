/*
 * Carries the inputs of one event-log-get-iter call: an optional filter object, an optional
 * desired-attributes object, a page size and a continuation tag. Its generic types pair it with
 * EventLogGetIterResponse and EventLogInfo, and it carries the same api, family, status and errno
 * annotations as the response. Values are set through setters or chained with-methods that return
 * this instance, and equals and hashCode cover all four fields.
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

@Api("event-log-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class EventLogGetIterRequest implements GetIterAPIRequest<EventLogGetIterResponse, EventLogInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Two requests are equal only when all four inputs match; the EventLogInfo fields compare by
     * EventLogInfo.equals, and null matches only null.
     */
    @Override
    public boolean equals(Object obj) {

        if (obj == this) {
            return true;
        }

        if (!(obj instanceof EventLogGetIterRequest)) {
            return false;
        }

        EventLogGetIterRequest that = (EventLogGetIterRequest) obj;

        return new EqualsBuilder()
                .append(desiredAttributes, that.desiredAttributes)
                .append(maxRecords, that.maxRecords)
                .append(query, that.query)
                .append(tag, that.tag)
                .isEquals();
    }

    /**
     * Hashes the same four fields in the same order as equals, so a new input field must be added
     * to both methods.
     */
    @Override
    public int hashCode() {

        return
            new HashCodeBuilder()
                .append(desiredAttributes)
                .append(maxRecords)
                .append(query)
                .append(tag)
                .toHashCode();
    }

    /*
     * Specifies the attributes that should be returned.
     */

    private EventLogInfo desiredAttributes;
    @Input("desired-attributes")
    @Type("event-log-info")
    @Optional
    @Override
    public void setDesiredAttributes(EventLogInfo desiredAttributes) {
        // Keeps the given object by reference, so later changes to that EventLogInfo alter this
        // request and its hash code; query is stored the same way.
        this.desiredAttributes = desiredAttributes;
    }
    @Override
    public EventLogInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }
    @Override
    public EventLogGetIterRequest withDesiredAttributes(EventLogInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /*
     * Specifies the maximum number of EventLogInfo objects to return.
     */

    private Integer maxRecords;
    /**
     * The declared range 1 to 100 is not enforced here: 0, 500 or null are stored as given.
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1", max="100")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }
    public Integer getMaxRecords() {
        return this.maxRecords;
    }
    @Override
    public EventLogGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /*
     * An EventLogInfo object with appropriate attributes set, used as a
     * filter on the returned objects.
     */

    private EventLogInfo query;
    @Input("query")
    @Type("event-log-info")
    @Optional
    @Override
    public void setQuery(EventLogInfo query) {
        this.query = query;
    }
    @Override
    public EventLogInfo getQuery() {
        return this.query;
    }
    @Override
    public EventLogGetIterRequest withQuery(EventLogInfo query) {
        this.query = query;
        return this;
    }

    /*
     * Specifies the tag from which to continue a previous query operation.
     */

    private String tag;
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        // Stored as a plain String; nothing in this class checks it against an earlier response's
        // nextTag.
        this.tag = tag;
    }
    public String getTag() {
        return this.tag;
    }
    @Override
    public EventLogGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }
}
