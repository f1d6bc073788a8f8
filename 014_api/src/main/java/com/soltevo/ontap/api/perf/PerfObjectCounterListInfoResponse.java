/*
 * Holds the result of perf-object-counter-list-info: a list of CounterInfo entries, set either
 * from an existing list or from individual entries. Equality and hashing depend on that list
 * alone. Two responses therefore match only when their lists hold equal entries in the same order.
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
@Family(value = {"ontap-c", "ontap-cluster", "ontap-d", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
public class PerfObjectCounterListInfoResponse implements APIResponse<PerfObjectCounterListInfoRequest>, Serializable {

  private static final long serialVersionUID = 1L;

  private List<CounterInfo> counters;


  @Output("counters")
  @Type("counter-info[]")
  public void setCounters(List<CounterInfo> counters) {
    this.counters = counters;
  }

  public List<CounterInfo> getCounters() {
    return counters;
  }

  // Keeps the caller's list itself, so later changes to that list show through this response.
  public PerfObjectCounterListInfoResponse withCounters(List<CounterInfo> counters) {
    this.counters = counters;
    return this;
  }

  // Copies the arguments into a new ArrayList, so the result can grow and is not tied to the
  // argument array. With no arguments it stores an empty list, which is not equal to a null list.
  public PerfObjectCounterListInfoResponse withCounters(CounterInfo... counters) {
    this.counters = new ArrayList<CounterInfo>(Arrays.asList(counters));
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
    PerfObjectCounterListInfoResponse that = (PerfObjectCounterListInfoResponse)obj;
    return new EqualsBuilder()
      .append(this.counters, that.counters)
      .isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder()
      .append(this.counters)
      .toHashCode();
  }

}
