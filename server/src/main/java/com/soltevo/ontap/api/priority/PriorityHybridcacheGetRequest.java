/*
 * Request for priority-hybridcache-get that carries one input, the volume. The framework fills it
 * through the @Input-annotated setter, or callers set it with the chaining with-method. Its @Errno
 * list matches the one on PriorityHybridcacheGetResponse.
 */
package com.soltevo.ontap.api.priority;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("priority-hybridcache-get")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno({
        "EAGGR_NOT_HYBRID",
        "EONTAPI_EINVAL",
        "EONTAPI_EOFFLINE",
        "EVOLUMEDOESNOTEXIST",
        "EVOLUMEREADONLY"
})
public class PriorityHybridcacheGetRequest implements APIRequest<PriorityHybridcacheGetResponse>, Serializable {

  private static final long serialVersionUID = 1L;

  // Stays null until a setter runs; neither setter checks its argument, so null or blank values
  // are stored as given.
  private String volume;

  @Input("volume")
  @Type("string")
  public void setVolume(String volume) {
    this.volume = volume;
  }

  public String getVolume() {
    return this.volume;
  }

  // Fluent form of setVolume: it changes this instance and returns it, so new
  // PriorityHybridcacheGetRequest().withVolume("v") builds a request in one expression.
  public PriorityHybridcacheGetRequest withVolume(String volume) {
    this.volume = volume;
    return this;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof PriorityHybridcacheGetRequest)) {
      return false;
    }
    PriorityHybridcacheGetRequest rhs = (PriorityHybridcacheGetRequest) obj;
    // Two requests are equal when their volumes match by String.equals, with two nulls counting as
    // equal.
    return new EqualsBuilder()
            .append(this.volume, rhs.volume)
            .isEquals();
  }

  @Override
  public int hashCode() {
    // Hashes the one field used by equals, so equal requests land on equal hashes.
    return new HashCodeBuilder()
            .append(volume)
            .toHashCode();
  }

}
