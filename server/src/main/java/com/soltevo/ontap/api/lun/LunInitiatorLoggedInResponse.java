/*
 * Carries the result of the lun-initiator-logged-in call: a single flag telling whether the
 * initiator is logged in. Both equals and hashCode are based on that flag alone.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Returns whether or not the specified initiator is logged in to this filer.
 */
@Api("lun-initiator-logged-in")
@Family({ "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EAPIERROR", "EINVAL" })
public class LunInitiatorLoggedInResponse implements APIResponse<LunInitiatorLoggedInRequest>, Serializable {
  private static final long serialVersionUID = 1L;

  // A Boolean object rather than a primitive, so it is null until set, and code that unboxes it
  // directly can throw NullPointerException.
  private Boolean loggedIn;

  /**
   * Indicates whether or not the specified initiator is currently logged in to this filer.
   */
  @Output("is-logged-in")
  @Type("boolean")
  public void setLoggedIn(Boolean loggedIn) {
    this.loggedIn = loggedIn;
  }

  // Returns the stored flag as is, which is null when no value has been set.
  public Boolean isLoggedIn() {
    return loggedIn;
  }

  public LunInitiatorLoggedInResponse withLoggedIn(Boolean loggedIn) {
    this.loggedIn = loggedIn;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this)
      return true;
    if (!(obj instanceof LunInitiatorLoggedInResponse))
      return false;
    LunInitiatorLoggedInResponse that = (LunInitiatorLoggedInResponse) obj;
    // Two responses holding TRUE are equal and null equals only null, so an unset response differs
    // from one holding false.
    return new EqualsBuilder().append(this.loggedIn, that.loggedIn).isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder().append(this.loggedIn).toHashCode();
  }
}
