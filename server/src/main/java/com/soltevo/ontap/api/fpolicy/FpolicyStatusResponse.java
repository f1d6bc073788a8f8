/*
 * Holds the single output of the fpolicy-status call, an enabled flag. The flag is set through the
 * @Output-annotated setter or the chaining with-method and read through isEnabled, and equals and
 * hashCode depend only on it.
 */
package com.soltevo.ontap.api.fpolicy;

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
 * Reports the current status of the fpolicy feature.
 */
@Api("fpolicy-status")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR" })
public class FpolicyStatusResponse implements APIResponse<FpolicyStatusRequest>, Serializable {
  private static final long serialVersionUID = 1L;

  // Boxed, so a response whose flag was never set reports null rather than false.
  private Boolean enabled;
  /**
   * Whether the fpolicy feature is currently enabled.
   */
  @Output(value = "is-enabled")
  @Type(value = "boolean")
  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }

  // Unboxing a null result into a boolean throws NullPointerException, so callers reading an unset
  // response must check for null.
  public Boolean isEnabled() {
    return enabled;
  }

  public FpolicyStatusResponse withEnabled(Boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if(obj == this) {
      return true;
    }
    if(!(obj instanceof FpolicyStatusResponse)) {
      return false;
    }

    FpolicyStatusResponse that = (FpolicyStatusResponse) obj;
    // The comparison is null-safe, so two responses with unset flags are equal.
    return new EqualsBuilder().append(enabled, that.enabled)
                              .isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder().append(enabled)
                                .toHashCode();
  }
}
