/*
 * Holds the single timestamp output of perf-archive-get-oldest-timestamp as a Joda DateTime. It is
 * set through a setter or a chaining with-method, and equality and hashing rest on that one value.
 */
package com.soltevo.ontap.api.perf;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

@Api("perf-archive-get-oldest-timestamp")
@Family(value = {"ontap-c", "ontap-d"})
@Status(StatusEnum.UNSUPPORTED)
public class PerfArchiveGetOldestTimestampResponse implements APIResponse<PerfArchiveGetOldestTimestampRequest>, Serializable {

  private static final long serialVersionUID = 1L;

  private DateTime timestamp;


  // The element is declared as an integer in the range 0 to 2^31-1, while the field holds a
  // DateTime. The setter stores any value, null included, without checking that range.
  @Output("timestamp")
  @Type("integer")
  @Range(min = "0", max = "2^31-1")
  public void setTimestamp(DateTime timestamp) {
    this.timestamp = timestamp;
  }

  public DateTime getTimestamp() {
    return timestamp;
  }

  public PerfArchiveGetOldestTimestampResponse withTimestamp(DateTime timestamp) {
    this.timestamp = timestamp;
    return this;
  }


  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof PerfArchiveGetOldestTimestampResponse)) {
      return false;
    }
    PerfArchiveGetOldestTimestampResponse that = (PerfArchiveGetOldestTimestampResponse)obj;
    // DateTime equality compares both the instant and the chronology. The same moment held in two
    // time zones therefore makes two responses unequal.
    return new EqualsBuilder()
      .append(this.timestamp, that.timestamp)
      .isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder()
      .append(this.timestamp)
      .toHashCode();
  }

}
