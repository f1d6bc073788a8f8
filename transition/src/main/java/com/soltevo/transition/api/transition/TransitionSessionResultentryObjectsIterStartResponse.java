/*
 * Holds what the objects iteration start returns, an Integer record count and a string tag, and
 * turns that tag into the follow-up requests. createIterNextRequest and createIterEndRequest each
 * build a fresh request carrying only the tag as read at call time. The tag must therefore be set
 * before either is called, and later changes to it do not reach requests already built.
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

@Api("transition-session-resultentry-objects-iter-start")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"E_INTERNAL_ERROR", "E_INVALID_OPERATION_NAME",
        "E_INVALID_SESSION_NAME", "E_NO_ENTRY"})
public class TransitionSessionResultentryObjectsIterStartResponse implements
        IterStartAPIResponse<TransitionSessionResultentryObjectsIterStartRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    private Integer records;

    @Output("records")
    @Type("integer")
    public void setRecords(Integer records) {
        this.records = records;
    }
    
    public Integer getRecords() {
        return records;
    }
    
    public TransitionSessionResultentryObjectsIterStartResponse withRecords(Integer records) {
        this.records = records;
        return this;
    }

    // The only value passed on to the next and end requests; a null here is copied into them as
    // null.
    private String tag;

    @Output("tag")
    @Type("string")
    public void setTag(String tag) {
        this.tag = tag;
    }
    
    public String getTag() {
        return tag;
    }
    
    public TransitionSessionResultentryObjectsIterStartResponse withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof TransitionSessionResultentryObjectsIterStartResponse)) {
            return false;
        } else {
            TransitionSessionResultentryObjectsIterStartResponse that =
                    (TransitionSessionResultentryObjectsIterStartResponse) obj;
            return new EqualsBuilder().append(records, that.records)
                                      .append(tag, that.tag)
                                      .isEquals();
        }
    }

    @Override
    public int hashCode() {
        // With the builder's 17 and 37 constants, records 3 and a null tag give (17*37+3)*37+0 =
        // 23384.
        return new HashCodeBuilder().append(records)
                                    .append(tag)
                                    .toHashCode();
    }


    // Returns a new request on each call, typed as IterNextAPIRequest<?> so callers see only the
    // interface. No field besides the tag is set here.
    public IterNextAPIRequest<?> createIterNextRequest() {
        return new TransitionSessionResultentryObjectsIterNextRequest()
                                .withTag(tag);
    }
    
    // Same pattern as the next request: a new end request holding just the current tag.
    public IterEndAPIRequest<?> createIterEndRequest() {
        return new TransitionSessionResultentryObjectsIterEndRequest()
                                .withTag(tag);
    }
}
