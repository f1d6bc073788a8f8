/*
 * Holds the single result of a snapshot-reclaimable-info call, the reclaimable size, as a mutable
 * bean tied by its type parameter to SnapshotReclaimableInfoRequest. Its class annotations repeat
 * the request's API name, families and error list. equals and hashCode depend only on that one
 * value.
 */
package com.soltevo.ontap.api.snapshot;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snapshot-reclaimable-info") @Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAGGRFAILINGOVER","EAGGRINSWITCHBACK","EAGGRRELOCATING","EAPIMISSINGARGUMENT","EHALTING","EINTERNALERROR",
  "EINVALIDINPUTERROR","EONTAPI_ETIMEDOUT","EOPNOTSUPPORTED","EOP_DISALLOWED_DURING_GIVEBACK",
  "ESNAPSHOTCORRUPT","ESNAPSHOTDOESNOTEXIST","ESNAPSHOTTOOMANY","EVOLUMEBUSY","EVOLUMEDOESNOTEXIST",
  "EVOLUMEMOUNTING","EVOLUMEOFFLINE","EVSERVERNOTFOUND"})
public class SnapshotReclaimableInfoResponse
  implements APIResponse<SnapshotReclaimableInfoRequest>, Serializable {

  private static final long serialVersionUID = 1L;

  // Long rather than Integer because the declared range reaches 2^63-1, which is exactly
  // Long.MAX_VALUE; null means no size has been set.
  private Long reclaimableSize;

  // The range is not enforced here; the setter accepts any Long, including a negative value or
  // null.
  @Output("reclaimable-size")
  @Type("integer")
  @Range(min="0",max="2^63-1")
  public void setReclaimableSize(Long reclaimableSize) {
    this.reclaimableSize = reclaimableSize;
  }
  public Long getReclaimableSize() {
    return reclaimableSize;
  }
  public SnapshotReclaimableInfoResponse withReclaimableSize(Long reclaimableSize) {
    this.reclaimableSize = reclaimableSize;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof SnapshotReclaimableInfoResponse)) return false;
    SnapshotReclaimableInfoResponse that = (SnapshotReclaimableInfoResponse)obj;
    // Two responses are equal when both sizes are null or both hold the same value, for example
    // 4096L and 4096L.
    return new EqualsBuilder()
      .append(this.reclaimableSize, that.reclaimableSize)
      .isEquals();
  }

  @Override
  public int hashCode() {
    // Uses only the size, matching equals, so two responses with equal sizes hash alike.
    return new HashCodeBuilder()
      .append(this.reclaimableSize)
      .toHashCode();
  }

}
