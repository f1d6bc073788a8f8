/*
 * Closing response of the transition-project-group-info iterator, with no fields, so any two
 * instances of this class are equal and each hashes to the same fixed value.
 */
package com.soltevo.transition.api.transition.cft;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.IterEndAPIResponse;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("transition-project-group-info-iter-end")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"E_INVALID_TAG"})
public class TransitionProjectGroupInfoIterEndResponse implements IterEndAPIResponse<TransitionProjectGroupInfoIterEndRequest>, Serializable {

    private static final long serialVersionUID = 1;

    // With no state to compare, this returns true for every instance of this class or a subclass.
    public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (!(obj instanceof TransitionProjectGroupInfoIterEndResponse)) {
          return false;
        }
        return true;
    }

    // Nothing is appended, so HashCodeBuilder returns its seed and every instance hashes to 17.
    public int hashCode() {
        return new HashCodeBuilder()
            .toHashCode();
    }

}
