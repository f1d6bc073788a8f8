/*
 * Request for the iscsi-connection-shutdown call, built from three inputs: a connection id, a
 * session id and a tpgroup name. Each input is set through an annotated setter or a fluent
 * with-method that returns this same instance. The generic parameter pairs the request with
 * IscsiConnectionShutdownResponse. Equals and hashCode cover all three fields in one fixed order.
 */
package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api(
  value = "iscsi-connection-shutdown")
@Family(
  value = "ontap-vserver")
@Status(
  value = StatusEnum.UNSUPPORTED)
@Errno(
  value = { "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class IscsiConnectionShutdownRequest implements APIRequest<IscsiConnectionShutdownResponse>, Serializable {

  private static final long serialVersionUID = 1L;

  // Long rather than Integer because the declared upper bound 2^32-1 is 4294967295, above
  // Integer.MAX_VALUE of 2147483647; the list entry class stores its ids in Integer under a bound
  // of 65535.
  private Long connectionId;
  private Long sessionId;
  private String tpgroupName;

  @Input("connection-id")
  @Type("integer")
  @Range(
      min = "0",
      max = "2^32-1")
  public void setConnectionId(final Long connectionId) {
    this.connectionId = connectionId;
  }

  public Long getConnectionId() {
    return this.connectionId;
  }

  public IscsiConnectionShutdownRequest withConnectionId(final Long connectionId) {
    this.connectionId = connectionId;
    return this;
  }

  @Input("session-id")
  @Type("integer")
  @Range(
      min = "0",
      max = "2^32-1")
  public void setSessionId(final Long sessionId) {
    this.sessionId = sessionId;
  }

  public Long getSessionId() {
    return this.sessionId;
  }

  public IscsiConnectionShutdownRequest withSessionId(final Long sessionId) {
    this.sessionId = sessionId;
    return this;
  }

  // Unlike the two ids, this input declares no range.
  @Input("tpgroup-name")
  @Type("string")
  public void setTpgroupName(final String tpgroupName) {
    this.tpgroupName = tpgroupName;
  }

  public String getTpgroupName() {
    return this.tpgroupName;
  }

  public IscsiConnectionShutdownRequest withTpgroupName(final String tpgroupName) {
    this.tpgroupName = tpgroupName;
    return this;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof IscsiConnectionShutdownRequest)) {
      return false;
    }
    IscsiConnectionShutdownRequest that = (IscsiConnectionShutdownRequest) obj;
    // Compares the fields with null-safe equals, so Long 12 matches Long 12 but not a null id.
    return new EqualsBuilder()
      .append(this.connectionId, that.connectionId)
      .append(this.sessionId, that.sessionId)
      .append(this.tpgroupName, that.tpgroupName)
      .isEquals();
  }

  @Override
  public int hashCode() {
    // Appends the fields in the same order as equals so equal requests share a hash code.
    return new HashCodeBuilder()
      .append(this.connectionId)
      .append(this.sessionId)
      .append(this.tpgroupName)
      .toHashCode();
  }
}
