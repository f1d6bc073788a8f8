/*
 * Carries the single tag input of perf-object-get-instances-iter-end and is tied to its matching
 * response through IterEndAPIRequest. The tag uses the same input name and type as in
 * PerfObjectGetInstancesIterNextRequest. Equality and hashing rest on the tag alone.
 */
package com.soltevo.ontap.api.perf;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterEndAPIRequest;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("perf-object-get-instances-iter-end")
@Family(value = {"ontap-c", "ontap-d"})
@Status(StatusEnum.PUBLIC)
public class PerfObjectGetInstancesIterEndRequest implements IterEndAPIRequest<PerfObjectGetInstancesIterEndResponse>, Serializable {

  private static final long serialVersionUID = 1L;

  private String tag;


  // The tag input has no @Optional marker, yet the setter stores null or any string without a
  // check.
  @Input("tag")
  @Type("string")
  public void setTag(String tag) {
    this.tag = tag;
  }

  public String getTag() {
    return tag;
  }

  public PerfObjectGetInstancesIterEndRequest withTag(String tag) {
    this.tag = tag;
    return this;
  }


  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof PerfObjectGetInstancesIterEndRequest)) {
      return false;
    }
    PerfObjectGetInstancesIterEndRequest that = (PerfObjectGetInstancesIterEndRequest)obj;
    // EqualsBuilder compares the two tags with String equals, so tags that differ only in case
    // make unequal requests. Two null tags are equal.
    return new EqualsBuilder()
      .append(this.tag, that.tag)
      .isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder()
      .append(this.tag)
      .toHashCode();
  }

}
