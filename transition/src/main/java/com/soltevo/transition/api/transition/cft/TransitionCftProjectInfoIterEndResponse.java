/*
 * Represents the reply to ending a project-info iteration, and it has no fields; equals therefore
 * treats every instance of this exact class, or of a subclass, as equal to every other.
 */
package com.soltevo.transition.api.transition.cft;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.IterEndAPIResponse;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("transition-cft-project-info-iter-end")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"E_INVALID_TAG"})
public class TransitionCftProjectInfoIterEndResponse implements IterEndAPIResponse<TransitionCftProjectInfoIterEndRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TransitionCftProjectInfoIterEndResponse)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // With nothing appended, HashCodeBuilder returns its initial constant, so all instances
        // share one hash, which matches equals treating them all as equal.
        return new HashCodeBuilder().toHashCode();
    }
}
