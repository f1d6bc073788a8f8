/*
 * Request for priority-hybridcache-set that carries the target volume plus read-cache and
 * write-cache settings. The framework fills each through its @Input setter, or callers build the
 * request by hand with the chaining with-methods. Its @Errno list is the get call's list plus
 * EVOLUMEBUSY and EVOL_CANT_WRITE_CACHE. equals and hashCode cover all three fields, so two
 * requests with the same settings are interchangeable as map keys.
 */
package com.soltevo.ontap.api.priority;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("priority-hybridcache-set")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno({
        "EAGGR_NOT_HYBRID",
        "EONTAPI_EINVAL",
        "EONTAPI_EOFFLINE",
        "EVOLUMEBUSY",
        "EVOLUMEDOESNOTEXIST",
        "EVOLUMEREADONLY",
        "EVOL_CANT_WRITE_CACHE"
})
public class PriorityHybridcacheSetRequest implements APIRequest<PriorityHybridcacheSetResponse>, Serializable {

  private static final long serialVersionUID = 1L;

  private String readCache;

  private String volume;

  private String writeCache;

  // Marked @Optional and @Internable, as write-cache is; volume is the one input with neither
  // mark.
  @Input("read-cache")
  @Type("string")
  @Optional
  @Internable
  public void setReadCache(String readCache) {
    this.readCache = readCache;
  }

  public String getReadCache() {
    return this.readCache;
  }

  public PriorityHybridcacheSetRequest withReadCache(String readCache) {
    this.readCache = readCache;
    return this;
  }

  @Input("volume")
  @Type("string")
  public void setVolume(String volume) {
    this.volume = volume;
  }

  public String getVolume() {
    return this.volume;
  }

  // The with-methods change this object and return it, so withVolume(v).withReadCache(r) sets both
  // fields on one request. Reusing a request carries earlier values along unless they are
  // overwritten.
  public PriorityHybridcacheSetRequest withVolume(String volume) {
    this.volume = volume;
    return this;
  }

  @Input("write-cache")
  @Type("string")
  @Optional
  @Internable
  public void setWriteCache(String writeCache) {
    this.writeCache = writeCache;
  }

  public String getWriteCache() {
    return this.writeCache;
  }

  public PriorityHybridcacheSetRequest withWriteCache(String writeCache) {
    this.writeCache = writeCache;
    return this;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof PriorityHybridcacheSetRequest)) {
      return false;
    }
    PriorityHybridcacheSetRequest rhs = (PriorityHybridcacheSetRequest) obj;
    // All three inputs take part, null-safe, so a request with only volume set differs from one
    // that also sets readCache.
    return new EqualsBuilder()
            .append(this.readCache, rhs.readCache)
            .append(this.volume, rhs.volume)
            .append(this.writeCache, rhs.writeCache)
            .isEquals();
  }

  @Override
  public int hashCode() {
    // Same fields and order as equals, so equal requests hash alike.
    return new HashCodeBuilder()
            .append(readCache)
            .append(volume)
            .append(writeCache)
            .toHashCode();
  }

}
