/*
 * Reply to priority-list-info-default, holding five integer outputs: level, nvlog-limit, system,
 * system-read-limit and user-read-limit. The framework fills each through its @Output setter, and
 * only level is marked @Optional. Every field has a getter and a chaining with-method. equals and
 * hashCode both cover all five fields in the same order, and the paired request takes no inputs.
 */
package com.soltevo.ontap.api.priority;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("priority-list-info-default")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.PUBLIC)
public class PriorityListInfoDefaultResponse implements APIResponse<PriorityListInfoDefaultRequest>, Serializable {

  private static final long serialVersionUID = 1L;

  // All five values are Long wrappers, so any of them is null until set; arithmetic on a getter
  // result unboxes it and throws NullPointerException on null.
  private Long level;

  private Long nvlogLimit;

  private Long system;

  private Long systemReadLimit;

  private Long userReadLimit;

  // level is the only output here marked @Optional; the other four carry no such mark.
  @Output("level")
  @Type("integer")
  @Optional
  public void setLevel(Long level) {
    this.level = level;
  }

  public Long getLevel() {
    return this.level;
  }

  public PriorityListInfoDefaultResponse withLevel(Long level) {
    this.level = level;
    return this;
  }

  // The wire type "integer" is held as a Long here, while PriorityListInfoResponse holds
  // nvlog-cp-threshold, also "integer", as an Integer.
  @Output("nvlog-limit")
  @Type("integer")
  public void setNvlogLimit(Long nvlogLimit) {
    this.nvlogLimit = nvlogLimit;
  }

  public Long getNvlogLimit() {
    return this.nvlogLimit;
  }

  public PriorityListInfoDefaultResponse withNvlogLimit(Long nvlogLimit) {
    this.nvlogLimit = nvlogLimit;
    return this;
  }

  @Output("system")
  @Type("integer")
  public void setSystem(Long system) {
    this.system = system;
  }

  public Long getSystem() {
    return this.system;
  }

  // withSystem and its siblings set the field and return this, so new
  // PriorityListInfoDefaultResponse().withLevel(1L).withSystem(2L) builds a filled reply in one
  // chain.
  public PriorityListInfoDefaultResponse withSystem(Long system) {
    this.system = system;
    return this;
  }

  @Output("system-read-limit")
  @Type("integer")
  public void setSystemReadLimit(Long systemReadLimit) {
    this.systemReadLimit = systemReadLimit;
  }

  public Long getSystemReadLimit() {
    return this.systemReadLimit;
  }

  public PriorityListInfoDefaultResponse withSystemReadLimit(Long systemReadLimit) {
    this.systemReadLimit = systemReadLimit;
    return this;
  }

  @Output("user-read-limit")
  @Type("integer")
  public void setUserReadLimit(Long userReadLimit) {
    this.userReadLimit = userReadLimit;
  }

  public Long getUserReadLimit() {
    return this.userReadLimit;
  }

  public PriorityListInfoDefaultResponse withUserReadLimit(Long userReadLimit) {
    this.userReadLimit = userReadLimit;
    return this;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof PriorityListInfoDefaultResponse)) {
      return false;
    }
    PriorityListInfoDefaultResponse rhs = (PriorityListInfoDefaultResponse) obj;
    // Null-safe comparison of all five Longs by Long.equals: level 5L against 5L matches, but 5L
    // against null does not.
    return new EqualsBuilder()
            .append(this.level, rhs.level)
            .append(this.nvlogLimit, rhs.nvlogLimit)
            .append(this.system, rhs.system)
            .append(this.systemReadLimit, rhs.systemReadLimit)
            .append(this.userReadLimit, rhs.userReadLimit)
            .isEquals();
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields as equals, in the same order.
    return new HashCodeBuilder()
            .append(level)
            .append(nvlogLimit)
            .append(system)
            .append(systemReadLimit)
            .append(userReadLimit)
            .toHashCode();
  }

}
