/*
 * Asks for the next batch of a resources iteration, naming the iteration by its tag and optionally
 * capping the batch with an Integer maximum. Both fields are set through annotated setters or
 * chaining with-methods and compared by value. Nothing here validates them, so a null, zero or
 * negative maximum is stored as given.
 */
package com.soltevo.transition.api.transition;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterNextAPIRequest;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("transition-session-resultentry-resources-iter-next")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"E_INVALID_TAG"})
public class TransitionSessionResultentryResourcesIterNextRequest implements IterNextAPIRequest<TransitionSessionResultentryResourcesIterNextResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Boxed so it can be left unset; stays null unless a setter or with-method supplies it.
    private Integer maximum;

    @Input("maximum")
    @Type("integer")
    public void setMaximum(Integer maximum) {
        this.maximum = maximum;
    }
    
    public Integer getMaximum() {
        return maximum;
    }
    
    public TransitionSessionResultentryResourcesIterNextRequest withMaximum(Integer maximum) {
        this.maximum = maximum;
        return this;
    }

    // Meant to hold the tag from the start response. createIterNextRequest there fills only this
    // field and leaves maximum null.
    private String tag;

    @Input("tag")
    @Type("string")
    public void setTag(String tag) {
        this.tag = tag;
    }
    
    public String getTag() {
        return tag;
    }
    
    public TransitionSessionResultentryResourcesIterNextRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof TransitionSessionResultentryResourcesIterNextRequest)) {
            return false;
        } else {
            TransitionSessionResultentryResourcesIterNextRequest that =
                    (TransitionSessionResultentryResourcesIterNextRequest) obj;
            return new EqualsBuilder().append(maximum, that.maximum)
                                      .append(tag, that.tag)
                                      .isEquals();
        }
    }

    @Override
    public int hashCode() {
        // A null maximum and null tag give 17*37*37 = 23273; a maximum of 10 gives (17*37+10)*37 =
        // 23643.
        return new HashCodeBuilder().append(maximum)
                                    .append(tag)
                                    .toHashCode();
    }
}
