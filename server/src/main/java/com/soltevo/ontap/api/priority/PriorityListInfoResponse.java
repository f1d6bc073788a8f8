/*
 * Reply to priority-list-info with five outputs: enabled-components, io-concurrency,
 * nvlog-cp-completion, nvlog-cp-threshold and status. Each is filled through its @Output setter,
 * read through a getter, or set by hand with a chaining with-method. None is marked @Optional, and
 * nvlog-cp-threshold alone carries a @Range. equals and hashCode cover all five fields in the same
 * order.
 */
package com.soltevo.ontap.api.priority;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("priority-list-info")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno("EONTAPI_ENOENT")
public class PriorityListInfoResponse implements APIResponse<PriorityListInfoRequest>, Serializable {

  private static final long serialVersionUID = 1L;

  private String enabledComponents;

  private Long ioConcurrency;

  private String nvlogCpCompletion;

  // Held as an Integer rather than a Long like ioConcurrency, though both are declared with wire
  // type "integer".
  private Integer nvlogCpThreshold;

  private String status;

  @Output("enabled-components")
  @Type("string")
  public void setEnabledComponents(String enabledComponents) {
    this.enabledComponents = enabledComponents;
  }

  public String getEnabledComponents() {
    return this.enabledComponents;
  }

  public PriorityListInfoResponse withEnabledComponents(String enabledComponents) {
    this.enabledComponents = enabledComponents;
    return this;
  }

  // A Long wrapper, so getIoConcurrency() returns null when the field is unset, and unboxing that
  // null throws NullPointerException.
  @Output("io-concurrency")
  @Type("integer")
  public void setIoConcurrency(Long ioConcurrency) {
    this.ioConcurrency = ioConcurrency;
  }

  public Long getIoConcurrency() {
    return this.ioConcurrency;
  }

  public PriorityListInfoResponse withIoConcurrency(Long ioConcurrency) {
    this.ioConcurrency = ioConcurrency;
    return this;
  }

  @Output("nvlog-cp-completion")
  @Type("string")
  public void setNvlogCpCompletion(String nvlogCpCompletion) {
    this.nvlogCpCompletion = nvlogCpCompletion;
  }

  public String getNvlogCpCompletion() {
    return this.nvlogCpCompletion;
  }

  public PriorityListInfoResponse withNvlogCpCompletion(String nvlogCpCompletion) {
    this.nvlogCpCompletion = nvlogCpCompletion;
    return this;
  }

  // @Range declares the bounds 1 and 100 as strings. The setter itself does not check them, so
  // setNvlogCpThreshold(150) or withNvlogCpThreshold(0) stores the value as given.
  @Output("nvlog-cp-threshold")
  @Type("integer")
  @Range(min = "1", max = "100")
  public void setNvlogCpThreshold(Integer nvlogCpThreshold) {
    this.nvlogCpThreshold = nvlogCpThreshold;
  }

  public Integer getNvlogCpThreshold() {
    return this.nvlogCpThreshold;
  }

  public PriorityListInfoResponse withNvlogCpThreshold(Integer nvlogCpThreshold) {
    this.nvlogCpThreshold = nvlogCpThreshold;
    return this;
  }

  // status is the one @Internable output here; enabled-components, also a string, is not marked.
  @Output("status")
  @Type("string")
  @Internable
  public void setStatus(String status) {
    this.status = status;
  }

  public String getStatus() {
    return this.status;
  }

  public PriorityListInfoResponse withStatus(String status) {
    this.status = status;
    return this;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof PriorityListInfoResponse)) {
      return false;
    }
    PriorityListInfoResponse rhs = (PriorityListInfoResponse) obj;
    // Each field is compared only with the same field of rhs, using null-safe equals, so two
    // replies that differ only by status being "a" versus null are unequal.
    return new EqualsBuilder()
            .append(this.enabledComponents, rhs.enabledComponents)
            .append(this.ioConcurrency, rhs.ioConcurrency)
            .append(this.nvlogCpCompletion, rhs.nvlogCpCompletion)
            .append(this.nvlogCpThreshold, rhs.nvlogCpThreshold)
            .append(this.status, rhs.status)
            .isEquals();
  }

  @Override
  public int hashCode() {
    // Same five fields as equals, in the same order, so equal replies hash alike.
    return new HashCodeBuilder()
            .append(enabledComponents)
            .append(ioConcurrency)
            .append(nvlogCpCompletion)
            .append(nvlogCpThreshold)
            .append(status)
            .toHashCode();
  }

}
