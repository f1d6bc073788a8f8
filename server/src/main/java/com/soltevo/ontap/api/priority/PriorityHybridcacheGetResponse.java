/*
 * Result of priority-hybridcache-get, with three outputs: a Boolean flag and the read-cache and
 * write-cache strings. The framework fills each through the @Output setter named for its wire
 * field. Each field also has a getter and a chaining with-method that writes the same field.
 * equals and hashCode cover all three fields in the same order, so responses holding identical
 * values compare and hash alike.
 */
package com.soltevo.ontap.api.priority;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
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
public class PriorityHybridcacheGetResponse implements APIResponse<PriorityHybridcacheGetRequest>, Serializable {

  private static final long serialVersionUID = 1L;

  // A Boolean wrapper, so an unset flag stays null; unboxing a null result of
  // isHybridCacheEnabled() into a boolean throws NullPointerException.
  private Boolean hybridCacheEnabled;

  private String readCache;

  private String writeCache;

  @Output("is-hybrid-cache-enabled")
  @Type("boolean")
  public void setHybridCacheEnabled(Boolean hybridCacheEnabled) {
    this.hybridCacheEnabled = hybridCacheEnabled;
  }

  public Boolean isHybridCacheEnabled() {
    return this.hybridCacheEnabled;
  }

  public PriorityHybridcacheGetResponse withHybridCacheEnabled(Boolean hybridCacheEnabled) {
    this.hybridCacheEnabled = hybridCacheEnabled;
    return this;
  }

  // Both cache strings are marked @Internable and the flag is not. read-cache carries no
  // @Optional, while write-cache below does.
  @Output("read-cache")
  @Type("string")
  @Internable
  public void setReadCache(String readCache) {
    this.readCache = readCache;
  }

  public String getReadCache() {
    return this.readCache;
  }

  public PriorityHybridcacheGetResponse withReadCache(String readCache) {
    this.readCache = readCache;
    return this;
  }

  // write-cache is the only output here marked @Optional; if its setter is never called,
  // writeCache stays null.
  @Output("write-cache")
  @Type("string")
  @Optional
  @Internable
  public void setWriteCache(String writeCache) {
    this.writeCache = writeCache;
  }

  public String getWriteCache() {
    return this.writeCache;
  }

  public PriorityHybridcacheGetResponse withWriteCache(String writeCache) {
    this.writeCache = writeCache;
    return this;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof PriorityHybridcacheGetResponse)) {
      return false;
    }
    PriorityHybridcacheGetResponse rhs = (PriorityHybridcacheGetResponse) obj;
    // Compared field by field with null-safe equality, so a response whose writeCache is null
    // equals another only if that one's writeCache is also null.
    return new EqualsBuilder()
            .append(this.hybridCacheEnabled, rhs.hybridCacheEnabled)
            .append(this.readCache, rhs.readCache)
            .append(this.writeCache, rhs.writeCache)
            .isEquals();
  }

  @Override
  public int hashCode() {
    // Appends the same three fields as equals, in the same order, keeping equal responses on equal
    // hashes.
    return new HashCodeBuilder()
            .append(hybridCacheEnabled)
            .append(readCache)
            .append(writeCache)
            .toHashCode();
  }

}
