/*
 * Represents the empty reply to ending a resources iteration. It has no fields, so any two
 * instances of the class, or of a subclass, compare equal.
 */
package com.soltevo.transition.api.transition;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.IterEndAPIResponse;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("transition-session-resultentry-resources-iter-end")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"E_INVALID_TAG"})
public class TransitionSessionResultentryResourcesIterEndResponse implements
                IterEndAPIResponse<TransitionSessionResultentryResourcesIterEndRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof TransitionSessionResultentryResourcesIterEndResponse)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so the builder returns its starting value 17 for every instance,
        // matching the all-equal rule in equals.
        return new HashCodeBuilder().toHashCode();
    }
}
