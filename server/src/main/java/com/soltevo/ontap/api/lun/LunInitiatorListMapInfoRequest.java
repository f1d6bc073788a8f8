/*
 * Holds the single input of the lun-initiator-list-map-info call: the initiator whose LUN maps are
 * to be listed. The value is set by a setter or by a with-method that returns this object for
 * chaining, and it alone decides equals and hashCode.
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
 * Lists the LUN maps for the given initiator.
 */
@Api("lun-initiator-list-map-info")
@Family({ "ontap-c", "ontap-cluster", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EAPIERROR", "EINVAL" })
public class LunInitiatorListMapInfoRequest implements APIRequest<LunInitiatorListMapInfoResponse>, Serializable {
  private static final long serialVersionUID = 1L;

  private String initiator;

  /**
   * Initiator to return information for.
   */
  @Input("initiator")
  @Type("string")
  public void setInitiator(String initiator) {
    this.initiator = initiator;
  }

  public String getInitiator() {
    return initiator;
  }

  // Changes this request in place and returns it, rather than building a new one.
  public LunInitiatorListMapInfoRequest withInitiator(String initiator) {
    this.initiator = initiator;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this)
      return true;
    if (!(obj instanceof LunInitiatorListMapInfoRequest))
      return false;
    LunInitiatorListMapInfoRequest that = (LunInitiatorListMapInfoRequest) obj;
    // Two requests are equal when their initiator strings are equal, case included, or when both
    // are null.
    return new EqualsBuilder().append(this.initiator, that.initiator).isEquals();
  }

  @Override
  public int hashCode() {
    // Built from the same single field as equals, so equal requests share a hash code.
    return new HashCodeBuilder().append(this.initiator).toHashCode();
  }
}
