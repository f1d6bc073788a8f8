/*
 * Holds the single output of perf-object-counter-list-info, a list of counter descriptions,
 * reachable through a setter, a getter and two with-methods. Equality and hashing rest on that
 * list alone, so two responses match when their lists hold equal counters in the same order.
 */
package com.soltevo.ontap.api.perf;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("perf-object-counter-list-info")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
public class PerfObjectCounterListInfoResponse
  implements APIResponse<PerfObjectCounterListInfoRequest>, Serializable 
{
  private static final long serialVersionUID = 1L;
  private List<CounterInfo> counters;

  // Not marked @Optional, unlike the request's filter, yet the field stays null until a list is
  // given.
  @Output("counters")
  @Type("counter-info[]")
  public void setCounters(List<CounterInfo> counters) {
    this.counters = counters;
  }
  
  public List<CounterInfo> getCounters() {
    return this.counters;
  }
  
  // Keeps the caller's list object itself, so edits made to that list afterwards change this
  // response too.
  public PerfObjectCounterListInfoResponse withCounters(List<CounterInfo> counters) {
    this.counters = counters;
    return this;
  }
  
  // Copies the arguments into a new resizable ArrayList detached from the varargs array; with no
  // arguments the list is empty rather than null.
  public PerfObjectCounterListInfoResponse withCounters(CounterInfo... counters) {
    this.counters = new ArrayList<>(Arrays.asList(counters));
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof PerfObjectCounterListInfoResponse)) {
      return false;
    }

    PerfObjectCounterListInfoResponse rhs = (PerfObjectCounterListInfoResponse) obj;
    return new EqualsBuilder()
      .append(this.counters, rhs.counters)
      .isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder()
      .append(this.counters)
      .toHashCode();
  }
}
