/*
 * Holds the single input of the lun-initiator-logged-in call: the name of the initiator whose
 * login state is being asked about. It has a setter, a getter and a chaining with-method that
 * returns this object. Both equals and hashCode are based only on the initiator.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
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
public class LunInitiatorLoggedInRequest implements APIRequest<LunInitiatorLoggedInResponse>, Serializable {
  private static final long serialVersionUID = 1L;

  private String initiator;

  /**
   * Initiator name to check.
   */
  @Input("initiator")
  @Type("string")
  public void setInitiator(String initiator) {
    this.initiator = initiator;
  }

  public String getInitiator() {
    return initiator;
  }

  // Returns this same changed request, so it can end a chain of calls.
  public LunInitiatorLoggedInRequest withInitiator(String initiator) {
    this.initiator = initiator;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this)
      return true;
    if (!(obj instanceof LunInitiatorLoggedInRequest))
      return false;
    LunInitiatorLoggedInRequest that = (LunInitiatorLoggedInRequest) obj;
    // Exact, case-sensitive string comparison; two requests with no initiator set compare equal.
    return new EqualsBuilder().append(this.initiator, that.initiator).isEquals();
  }

  @Override
  public int hashCode() {
    // The hash uses the same field as equals, keeping it consistent with equals for hash-based
    // collections.
    return new HashCodeBuilder().append(this.initiator).toHashCode();
  }
}
