/*
 * Represents the empty reply to the transition-session-resultentry-objects-iter-end call. It has
 * no fields, so every instance equals every other and all share one hash code.
 */
package com.soltevo.transition.api.transition;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.IterEndAPIResponse;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("transition-session-resultentry-objects-iter-end")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"E_INVALID_TAG"})
public class TransitionSessionResultentryObjectsIterEndResponse implements IterEndAPIResponse<TransitionSessionResultentryObjectsIterEndRequest>, Serializable
 {

  private static final long serialVersionUID = 1L;

// Constructors

// Initialize the properties (if necessary)
  public TransitionSessionResultentryObjectsIterEndResponse()
   {
   }

  public boolean equals(Object obj)
   {
        if (obj == this) return true;
        if (!(obj instanceof TransitionSessionResultentryObjectsIterEndResponse)) return false;
        // There is no state to compare, so any instance of this class or a subclass counts as
        // equal.
        return true;
    }

  public int hashCode()
   {
        // With nothing appended, the builder returns its initial value, 17, for every instance,
        // which matches equals.
        return new HashCodeBuilder()
               .toHashCode();
    }

} // TransitionSessionResultentryObjectsIterEndResponse
