/*
 * Carries the inputs of the perf-object-counter-list-info call as a serializable bean: an object
 * name and an optional filter string. Each is set through a setter or through a with-method that
 * returns the same instance, so calls can be chained. The annotations on the class and setters
 * declare the call name, families, status and input element names. The class does no validation
 * itself, so either field may stay null.
 */
package com.soltevo.ontap.api.perf;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("perf-object-counter-list-info")
@Family(value = {"ontap-c", "ontap-cluster", "ontap-d", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
public class PerfObjectCounterListInfoRequest implements APIRequest<PerfObjectCounterListInfoResponse>, Serializable {

  private static final long serialVersionUID = 1L;

  private String filterData;
  private String objectname;


  // Only this input is marked @Optional. Its @Family names just ontap-cluster, one of the four
  // families listed on the class.
  @Input("filter-data")
  @Type("filter-data")
  @Optional
  @Family(value = "ontap-cluster")
  public void setFilterData(String filterData) {
    this.filterData = filterData;
  }

  public String getFilterData() {
    return filterData;
  }

  public PerfObjectCounterListInfoRequest withFilterData(String filterData) {
    this.filterData = filterData;
    return this;
  }


  // Unlike filter-data, this input has no @Optional marker, yet the setter accepts null without
  // complaint.
  @Input("objectname")
  @Type("string")
  public void setObjectname(String objectname) {
    this.objectname = objectname;
  }

  public String getObjectname() {
    return objectname;
  }

  public PerfObjectCounterListInfoRequest withObjectname(String objectname) {
    this.objectname = objectname;
    return this;
  }


  // Two requests are equal when both fields match, and EqualsBuilder compares nulls safely. A
  // subclass instance can pass the instanceof check, while null never does.
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof PerfObjectCounterListInfoRequest)) {
      return false;
    }
    PerfObjectCounterListInfoRequest that = (PerfObjectCounterListInfoRequest)obj;
    return new EqualsBuilder()
      .append(this.filterData, that.filterData)
      .append(this.objectname, that.objectname)
      .isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder()
      .append(this.filterData)
      .append(this.objectname)
      .toHashCode();
  }

}
