/*
 * Result of ndmp-vserver-aware-mode-status, holding the single output element
 * is-vserver-aware-mode-enabled. The value arrives through the @Output-annotated setter or the
 * chained with method, both of which write the same field. equals and hashCode depend only on that
 * field.
 */
package com.soltevo.ontap.api.ndmp;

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

@Api("ndmp-vserver-aware-mode-status")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class NdmpVserverAwareModeStatusResponse implements
    APIResponse<NdmpVserverAwareModeStatusRequest>, Serializable {

  private static final long serialVersionUID = 1L;

  //
  // is-vserver-aware-mode-enabled
  //
  private Boolean vserverAwareModeEnabled;

  @Output("is-vserver-aware-mode-enabled")
  @Type("boolean")
  public void setVserverAwareModeEnabled(Boolean vserverAwareModeEnabled) {
    this.vserverAwareModeEnabled = vserverAwareModeEnabled;
  }

  /**
   * Gets the is-vserver-aware-mode-enabled field.
   *
   * @return isVserverAwareModeEnabled
   */
  public Boolean isVserverAwareModeEnabled() {
    // Returns null when the element was not set. Testing the result directly as a boolean would
    // unbox it and throw NullPointerException.
    return this.vserverAwareModeEnabled;
  }

  /**
   * Sets the is-vserver-aware-mode-enabled field.
   *
   * @param vserverAwareModeEnabled
   *            Enabled when true, disabled when false.
   */
  public NdmpVserverAwareModeStatusResponse withVserverAwareModeEnabled(Boolean vserverAwareModeEnabled) {
    this.vserverAwareModeEnabled = vserverAwareModeEnabled;
    // Returning this allows chaining, for example building a result with new
    // NdmpVserverAwareModeStatusResponse().withVserverAwareModeEnabled(true).
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    if (obj instanceof NdmpVserverAwareModeStatusResponse == false) {
      return false;
    }

    NdmpVserverAwareModeStatusResponse rhs = (NdmpVserverAwareModeStatusResponse) obj;

    // Two null values compare equal here, while null against false does not, so an unset flag is
    // not treated as disabled.
    return new EqualsBuilder().append(this.vserverAwareModeEnabled,
        rhs.vserverAwareModeEnabled).isEquals();
  }

  @Override
  public int hashCode() {
    // Starts at 17 and folds in the flag: 17·37 plus Boolean's hash, or 17·37 = 629 when the flag
    // is null.
    return new HashCodeBuilder().append(this.vserverAwareModeEnabled)
        .toHashCode();
  }
}
