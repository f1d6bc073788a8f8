/*
 * Carries the inputs of perf-object-get-instances-iter-next: a tag string and a maximum count.
 * Both are set through setters or chaining with-methods, and neither is marked @Optional. Equality
 * and hashing compare both fields.
 */
package com.soltevo.ontap.api.perf;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterNextAPIRequest;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("perf-object-get-instances-iter-next")
@Family(value = {"ontap-c", "ontap-d"})
@Status(StatusEnum.PUBLIC)
public class PerfObjectGetInstancesIterNextRequest implements IterNextAPIRequest<PerfObjectGetInstancesIterNextResponse>, Serializable {

  private static final long serialVersionUID = 1L;

  // Boxed, so an unset maximum stays null rather than zero, and a null maximum and a zero maximum
  // make unequal requests.
  private Integer maximum;
  private String tag;


  // The declared range of 0 to 2^31-1 covers every non-negative int value. A negative value still
  // passes through the setter unchecked.
  @Input("maximum")
  @Type("integer")
  @Range(min = "0", max = "2^31-1")
  public void setMaximum(Integer maximum) {
    this.maximum = maximum;
  }

  public Integer getMaximum() {
    return maximum;
  }

  public PerfObjectGetInstancesIterNextRequest withMaximum(Integer maximum) {
    this.maximum = maximum;
    return this;
  }


  // The tag uses the same input name and type as the tag of PerfObjectGetInstancesIterEndRequest.
  @Input("tag")
  @Type("string")
  public void setTag(String tag) {
    this.tag = tag;
  }

  public String getTag() {
    return tag;
  }

  public PerfObjectGetInstancesIterNextRequest withTag(String tag) {
    this.tag = tag;
    return this;
  }


  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof PerfObjectGetInstancesIterNextRequest)) {
      return false;
    }
    PerfObjectGetInstancesIterNextRequest that = (PerfObjectGetInstancesIterNextRequest)obj;
    return new EqualsBuilder()
      .append(this.maximum, that.maximum)
      .append(this.tag, that.tag)
      .isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder()
      .append(this.maximum)
      .append(this.tag)
      .toHashCode();
  }

}
