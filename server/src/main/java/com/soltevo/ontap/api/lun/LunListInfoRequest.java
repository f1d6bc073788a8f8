package com.soltevo.ontap.api.lun;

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

/**
 * Gets a list of all LUNs on the filer, or all LUNs that match a particular criterion.
 */
@Api("lun-list-info")
@Family({ "ontap-c", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR", "ENOSYS", "EONTAPI_ENOMEM", "EONTAPI_ESTALE",
    "EVDISK_ERROR_NO_SUCH_VDISK", "EVDISK_ERROR_NO_SUCH_VOLUME", "EVDISK_ERROR_VOLUMES_ONLINING", "EVOLUMEBUSY",
    "EVOLUMEMOUNTING", "EVOLUMEOFFLINE" })
public class LunListInfoRequest implements APIRequest<LunListInfoResponse>, Serializable {
  // The class is Serializable, so changing this value makes instances written earlier fail to
  // deserialize.
  private static final long serialVersionUID = 1L;

  // All three filters are optional, and null means the filter was not set.
  private Boolean getCloneBackingSnapshot;
  private String path;
  private String volumeName;

  /**
   * If this element is specified and is set to "true" then clone backing snapshots will also be returned with all
   * other LUNs.
   */
  @Input("get-clone-backing-snapshot")
  @Type("boolean")
  @Optional
  public void setGetCloneBackingSnapshot(Boolean getCloneBackingSnapshot) {
    // Only the value true asks for clone backing snapshots, so leaving this null or setting false
    // both leave them out.
    this.getCloneBackingSnapshot = getCloneBackingSnapshot;
  }

  // Returns the Boolean unchanged, which may be null.
  public Boolean isGetCloneBackingSnapshot() {
    return getCloneBackingSnapshot;
  }

  public LunListInfoRequest withGetCloneBackingSnapshot(Boolean getCloneBackingSnapshot) {
    this.getCloneBackingSnapshot = getCloneBackingSnapshot;
    return this;
  }

  /**
   * If the path is specified, only the information for the LUN at the specified path is returned.
   */
  @Input("path")
  @Type("string")
  @Optional
  public void setPath(String path) {
    // The path filter selects a single LUN; volumeName can also be set, and this class does not
    // stop both filters being set together.
    this.path = path;
  }

  public String getPath() {
    return path;
  }

  public LunListInfoRequest withPath(String path) {
    this.path = path;
    return this;
  }

  /**
   * If the volume-name is specified, only those LUNs that live in the specified volume are returned.
   */
  @Input("volume-name")
  @Type("string")
  @Optional
  public void setVolumeName(String volumeName) {
    // Narrows the list to LUNs in the named volume.
    this.volumeName = volumeName;
  }

  public String getVolumeName() {
    return volumeName;
  }

  // Fluent form of setVolumeName that returns this so calls can be chained.
  public LunListInfoRequest withVolumeName(String volumeName) {
    this.volumeName = volumeName;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this)
      return true;
    if (!(obj instanceof LunListInfoRequest))
      return false;
    LunListInfoRequest that = (LunListInfoRequest) obj;
    // Equality covers all three filters, so a request with a filter set and one with it null are
    // unequal.
    return new EqualsBuilder().append(this.getCloneBackingSnapshot, that.getCloneBackingSnapshot)
        .append(this.path, that.path).append(this.volumeName, that.volumeName).isEquals();
  }

  @Override
  public int hashCode() {
    // The fields are appended in the same order that equals uses.
    return new HashCodeBuilder().append(this.getCloneBackingSnapshot).append(this.path).append(this.volumeName)
        .toHashCode();
  }
}
