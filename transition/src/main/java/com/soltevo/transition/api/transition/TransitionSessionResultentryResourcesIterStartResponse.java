/*
 * Holds the result of starting a resources iteration, a record count and a tag, and builds the
 * follow-up next and end requests from that tag. Each create method reads the tag at call time and
 * puts it into a new request, so the tag must be set first. Requests built earlier keep the old
 * value if the tag is changed later.
 */
package com.soltevo.transition.api.transition;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.IterEndAPIRequest;
import com.soltevo.common.zapi.annotation.IterNextAPIRequest;
import com.soltevo.common.zapi.annotation.IterStartAPIResponse;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("transition-session-resultentry-resources-iter-start")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"E_INTERNAL_ERROR", "E_INVALID_OPERATION_NAME",
        "E_INVALID_SESSION_NAME", "E_NO_ENTRY"})
public class TransitionSessionResultentryResourcesIterStartResponse implements
        IterStartAPIResponse<TransitionSessionResultentryResourcesIterStartRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // Boxed so it can stay null when the count is not filled; equals and hashCode treat null as a
    // distinct value.
    private Integer records;

    @Output("records")
    @Type("integer")
    public void setRecords(Integer records) {
        this.records = records;
    }
    
    public Integer getRecords() {
        return records;
    }
    
    public TransitionSessionResultentryResourcesIterStartResponse withRecords(Integer records) {
        this.records = records;
        return this;
    }

    private String tag;

    @Output("tag")
    @Type("string")
    public void setTag(String tag) {
        this.tag = tag;
    }
    
    public String getTag() {
        return tag;
    }
    
    public TransitionSessionResultentryResourcesIterStartResponse withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof TransitionSessionResultentryResourcesIterStartResponse)) {
            return false;
        } else {
            TransitionSessionResultentryResourcesIterStartResponse that =
                    (TransitionSessionResultentryResourcesIterStartResponse) obj;
            return new EqualsBuilder().append(records, that.records)
                                      .append(tag, that.tag)
                                      .isEquals();
        }
    }

    @Override
    public int hashCode() {
        // A null records and null tag give 17*37*37 = 23273; records 3 with a null tag gives
        // 23384.
        return new HashCodeBuilder().append(records)
                                    .append(tag)
                                    .toHashCode();
    }


    // Builds a new TransitionSessionResultentryResourcesIterNextRequest with only the tag set. Its
    // maximum stays null until the caller sets it on the returned object.
    public IterNextAPIRequest<?> createIterNextRequest() {
        return new TransitionSessionResultentryResourcesIterNextRequest()
                                .withTag(tag);
    }
    
    // Builds a new end request on each call, holding just the tag current at that moment.
    public IterEndAPIRequest<?> createIterEndRequest() {
        return new TransitionSessionResultentryResourcesIterEndRequest()
                                .withTag(tag);
    }
}
