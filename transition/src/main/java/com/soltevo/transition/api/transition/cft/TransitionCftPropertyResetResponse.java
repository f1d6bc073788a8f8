/*
 * The empty result of the property reset call; it has no fields, so every instance is equal to
 * every other.
 */
package com.soltevo.transition.api.transition.cft;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("transition-cft-property-reset")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"E_INTERNAL_ERROR","E_INVALID_SESSION_NAME","E_NO_ENTRY"})
public class TransitionCftPropertyResetResponse implements APIResponse<TransitionCftPropertyResetRequest>, Serializable {

  private static final long serialVersionUID = 1L;

  public boolean equals(Object obj) {
	    if (obj == this) {
	      return true;
	    }
        // instanceof alone decides equality, rejecting null and objects of other types.
        return obj instanceof TransitionCftPropertyResetResponse;
	  }

  public int hashCode() {
    // Nothing is appended, so every instance returns the builder's starting constant.
    return new HashCodeBuilder()
      
      .toHashCode();
  }
}
