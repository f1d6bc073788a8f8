/*
 * The empty result of the property-info iteration end call; it has no fields, only its equality
 * rules.
 */
package com.soltevo.transition.api.transition.cft;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.IterEndAPIResponse;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("transition-cft-project-property-info-iter-end")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"E_INVALID_TAG"})
public class TransitionCftProjectPropertyInfoIterEndResponse implements IterEndAPIResponse<TransitionCftProjectPropertyInfoIterEndRequest>, Serializable {

  private static final long serialVersionUID = 1L;

  // Any two instances are equal because there is no state to compare; the instanceof test rejects
  // null and objects of other types.
  public boolean equals(Object obj) {
	    if (obj == this) {
	      return true;
	    }
        return obj instanceof TransitionCftProjectPropertyInfoIterEndResponse;
	  }

  // No fields are appended, so the builder returns its starting constant and every instance has
  // the same hash, which agrees with equals.
  public int hashCode() {
    return new HashCodeBuilder()
      
      .toHashCode();
  }
}
