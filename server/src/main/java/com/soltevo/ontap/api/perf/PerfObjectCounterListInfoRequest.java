/*
 * Carries the two inputs of perf-object-counter-list-info, an object name not marked @Optional and
 * an optional filter, and names PerfObjectCounterListInfoResponse as its reply. Unlike the
 * perf-awa classes it lists two families and declares no error codes.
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
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
public class PerfObjectCounterListInfoRequest
  implements APIRequest<PerfObjectCounterListInfoResponse>, Serializable 
{
  private static final long serialVersionUID = 1L;
  // Held as an opaque string typed filter-data; this class neither parses nor checks it.
  private String filterData;
  private String objectname;

  @Input("filter-data")
  @Type("filter-data")
  @Optional
  public void setFilterData(String filterData) {
    this.filterData = filterData;
  }
  
  public String getFilterData() {
    return this.filterData;
  }
  
  public PerfObjectCounterListInfoRequest withFilterData(String filterData) {
    this.filterData = filterData;
    return this;
  }

  // No null or empty check is made here, so the setter accepts whatever is passed, including null.
  @Input("objectname")
  @Type("string")
  public void setObjectname(String objectname) {
    this.objectname = objectname;
  }
  
  public String getObjectname() {
    return this.objectname;
  }
  
  public PerfObjectCounterListInfoRequest withObjectname(String objectname) {
    this.objectname = objectname;
    return this;
  }

  // Two requests are equal only when both object name and filter match, with null matching null.
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof PerfObjectCounterListInfoRequest)) {
      return false;
    }

    PerfObjectCounterListInfoRequest rhs = (PerfObjectCounterListInfoRequest) obj;
    return new EqualsBuilder()
      .append(this.filterData, rhs.filterData)
      .append(this.objectname, rhs.objectname)
      .isEquals();
  }

  // Built from the same two fields in the same order as equals, so equal requests hash alike.
  @Override
  public int hashCode() {
    return new HashCodeBuilder()
      .append(this.filterData)
      .append(this.objectname)
      .toHashCode();
  }
}
