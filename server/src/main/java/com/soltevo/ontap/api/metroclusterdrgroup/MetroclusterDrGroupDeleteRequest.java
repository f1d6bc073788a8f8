package com.soltevo.ontap.api.metroclusterdrgroup;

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

/**
 * Deletes a Metrocluster DR (Disaster Recovery) group.
 */
@Api("metrocluster-dr-group-delete")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class MetroclusterDrGroupDeleteRequest
    implements APIRequest<MetroclusterDrGroupDeleteResponse>, Serializable {

  private static final long serialVersionUID = 1L;

  // A Long is used because the valid range goes up to 2^32-1 = 4294967295, which is beyond
  // Integer.MAX_VALUE (2147483647). The field is null until it is set.
  private Long drGroupId;

  /**
   * Specifies the identifier for the DR group to be deleted.<br>
   * Valid range : [0 .. 4294967295]
   * 
   * @param drGroupId Specifies the identifier for the DR group to be deleted.
   */
  @Input("dr-group-id")
  @Type("integer")
  @Range(min = "0", max = "2^32-1")
  public void setDrGroupId(final Long drGroupId) {
    // The @Range bound is only declared here. This setter accepts any Long, including negative
    // values and values above 4294967295.
    this.drGroupId = drGroupId;
  }

  public Long getDrGroupId() {
    return drGroupId;
  }

  /**
   * Specifies the identifier for the DR group to be deleted.<br>
   * Valid range : [0 .. 4294967295]
   * 
   * @param drGroupId Specifies the identifier for the DR group to be deleted.
   */
  public MetroclusterDrGroupDeleteRequest withDrGroupId(final Long drGroupId) {
    this.drGroupId = drGroupId;
    return this;
  }

  // Equality rests only on drGroupId, so two requests with a null id are equal.
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof MetroclusterDrGroupDeleteRequest)) {
      return false;
    }
    final MetroclusterDrGroupDeleteRequest that = (MetroclusterDrGroupDeleteRequest) obj;
    return new EqualsBuilder()
        .append(drGroupId, that.drGroupId)
        .isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder().append(drGroupId).toHashCode();
  }
}
