package com.soltevo.ontap.api.snaplock;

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

/**
 * <p>Set the privileged-delete option for the specified SnapLock Compliance volume.</p>
 *
 */
@Api("snaplock-volume-set-privileged-delete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
  "EINTERNALERROR",
  "EONTAPI_EINVAL",
  "EONTAPI_EIO",
  "EONTAPI_ENOENT",
  "EONTAPI_EOFFLINE"
})
public class SnaplockVolumeSetPrivilegedDeleteRequest implements APIRequest<SnaplockVolumeSetPrivilegedDeleteResponse>,
    Serializable {
  // Request for snaplock-volume-set-privileged-delete. Both inputs are required; state is a free
  // string and is not checked here.
  private static final long serialVersionUID = 1L;

  // Passed through unchanged, so its spelling and case have to match what the server accepts.
  private String state;
  private String volume;

  @Input("state")
  @Type("string")
  public void setState(String v) {
    state = v;
  }

  public String getState() {
    return state;
  }

  /**
   * <p>Sets the value of {@link #getState()}.</p>
   * <p>Represents:</p>
   * @param v
   *      The privileged delete setting.
   * @return the same instance
   */
  public SnaplockVolumeSetPrivilegedDeleteRequest withState(String v) {
    state = v;
    return this;
  }

  @Input("volume")
  @Type("string")
  public void setVolume(String v) {
    volume = v;
  }

  public String getVolume() {
    return volume;
  }

  /**
   * <p>Sets the value of {@link #getVolume()}.</p>
   * <p>Represents:</p>
   * @param v The name of the SnapLock Compliance volume.
   * @return the same instance
   */
  public SnaplockVolumeSetPrivilegedDeleteRequest withVolume(String v) {
    volume = v;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof SnaplockVolumeSetPrivilegedDeleteRequest)) {
      return false;
    }
    SnaplockVolumeSetPrivilegedDeleteRequest that = (SnaplockVolumeSetPrivilegedDeleteRequest) obj;
    // Field order matches hashCode; keep the two lists the same when adding inputs.
    return new EqualsBuilder()
        .append(state, that.state)
        .append(volume, that.volume)
        .isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder()
        .append(state)
        .append(volume)
        .toHashCode();
  }
}
