package com.soltevo.ontap.api.snaplock;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

/**
 * <p>This API is used to set a fixed retention time or infinite retention time for a file.</p>
 *
 */
@Api("snaplock-set-file-retention")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
  "EINTERNALERROR",
  "EOBJECTNOTFOUND",
  "EONTAPI_EINVAL",
  "EONTAPI_ENOENT",
  "EONTAPI_EOFFLINE",
  "E_AUDIT_LOG_NOT_CONFIGURED"
})
public class SnaplockSetFileRetentionRequest implements APIRequest<SnaplockSetFileRetentionResponse>, Serializable {
  // Request for snaplock-set-file-retention. Only file is required; the two retention inputs are
  // optional and neither setter checks the other.
  private static final long serialVersionUID = 1L;

  private String file;
  // Typed as a Joda DateTime on the Java side although the wire type is declared integer, so the
  // framework must convert between the two. Left null when infinite retention is requested
  // instead.
  private DateTime retentionTime;
  // Boxed Boolean, so there are three states: null means not sent, as distinct from an explicit
  // false.
  private Boolean setInfiniteRetention;

  @Input("file")
  @Type("string")
  public void setFile(String v) {
    file = v;
  }

  public String getFile() {
    return file;
  }

  /**
   * <p>Sets the value of {@link #getFile()}.</p>
   * <p>Represents:</p>
   * @param v
   *      Pathname of the file whose retention is to be set.
   * @return the same instance
   */
  public SnaplockSetFileRetentionRequest withFile(String v) {
    file = v;
    return this;
  }

  @Input("retention-time")
  @Type("integer")
  @Optional
  public void setRetentionTime(DateTime v) {
    retentionTime = v;
  }

  public DateTime getRetentionTime() {
    return retentionTime;
  }

  /**
   * <p>Sets the value of {@link #getRetentionTime()}.</p>
   * <p>Represents:</p>
   * @param v
   *      Retention time to be set for the file. For infinite retention, use the set-infinite-retention field.
   * @return the same instance
   */
  public SnaplockSetFileRetentionRequest withRetentionTime(DateTime v) {
    retentionTime = v;
    return this;
  }

  @Input("set-infinite-retention")
  @Type("boolean")
  @Optional
  public void setSetInfiniteRetention(Boolean v) {
    setInfiniteRetention = v;
  }

  // Returns the boxed value, so unboxing it directly throws when it was never set.
  public Boolean isSetInfiniteRetention() {
    return setInfiniteRetention;
  }

  /**
   * <p>Sets the value of {@link #isSetInfiniteRetention()}.</p>
   * <p>Represents:</p>
   * @param v
   *      Indicates whether to set infinite retention.
   * @return the same instance
   */
  public SnaplockSetFileRetentionRequest withSetInfiniteRetention(Boolean v) {
    setInfiniteRetention = v;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof SnaplockSetFileRetentionRequest)) {
      return false;
    }
    SnaplockSetFileRetentionRequest that = (SnaplockSetFileRetentionRequest) obj;
    // DateTime equality compares the instant and the chronology, so the same instant in two time
    // zones is not equal here.
    return new EqualsBuilder()
        .append(file, that.file)
        .append(retentionTime, that.retentionTime)
        .append(setInfiniteRetention, that.setInfiniteRetention)
        .isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder()
        .append(file)
        .append(retentionTime)
        .append(setInfiniteRetention)
        .toHashCode();
  }
}
