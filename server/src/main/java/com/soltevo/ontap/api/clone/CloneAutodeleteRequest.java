package com.soltevo.ontap.api.clone;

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
 * <p>
 * This API is not supported for infinite volumes.
 * Enables or disables autodeletion on the specified clone.
 * Autodeletion makes the clone eligible to be automatically
 * destroyed when the space in its containing volume runs low.
 * </p>
 * <p>
 * <b>Permissions:</b><br>
 * admin level: the <i>disk</i> and <i>snapshot</i> global capabilities and
 * admin level
 * </p>
 * 
 */
@Api("clone-autodelete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EFILENOTFOUND", "EINTERNALERROR", "EINVALIDINPUTERROR", "EONTAPI_EPERM", "EONTAPI_EVOLOPNOTSUPP",
    "EVOLUMEBUSY", "EVOLUMEDOESNOTEXIST", "EVOLUMENOTONLINE", "EVOLUMEOFFLINE", "EVSERVERNOTFOUND" })
public class CloneAutodeleteRequest implements APIRequest<CloneAutodeleteResponse>, Serializable {
  // Changing the field set below changes the serialized form that this version id stands for.
  private static final long serialVersionUID = 1L;
  
  // Required input with no default here; the request carries whatever the caller set, including
  // null.
  private String clonePath;
  
  private Boolean enable;
  
  // Null leaves the element out, so the server-side default for force applies.
  private Boolean force;
  
  private String volume;
  
  /**
   * <p>
   * The full path to the clone on which autodeletion is to be enabled or
   * disabled.
   * </p>
   * 
   */
  @Input("clone-path")
  @Type("string")
  public void setClonePath(String clonePath) {
    this.clonePath = clonePath;
  }
  
  public String getClonePath() {
    return clonePath;
  }
  
  public CloneAutodeleteRequest withClonePath(String clonePath) {
    this.clonePath = clonePath;
    return this;
  }
  
  /**
   * <p>
   * Enables or disables autodeletion.
   * A value of &quot;true&quot; enables autodeletion.
   * A value of &quot;false&quot; disables autodeletion.
   * </p>
   * 
   */
  @Input("enable")
  @Type("boolean")
  public void setEnable(Boolean enable) {
    // Null is distinct from false: it sends no enable element at all instead of disabling
    // autodelete.
    this.enable = enable;
  }
  
  public Boolean isEnable() {
    return enable;
  }
  
  public CloneAutodeleteRequest withEnable(Boolean enable) {
    this.enable = enable;
    return this;
  }
  
  /**
   * <p>
   * Change autodelete setting for the clone even if the clone is locked in the
   * Snapshot copy.
   * Use this option only if you are sure the locking Snapshot copy
   * will eventually be removed.
   * </p>
   * 
   */
  @Input("force")
  @Type("boolean")
  @Optional
  public void setForce(Boolean force) {
    this.force = force;
  }
  
  public Boolean isForce() {
    return force;
  }
  
  public CloneAutodeleteRequest withForce(Boolean force) {
    this.force = force;
    return this;
  }
  
  /**
   * <p>
   * Volume name of volume containing the clone which is to have autodeletion
   * set.
   * This parameter must be specified when using the &quot;-clone-path&quot;
   * parameter.
   * </p>
   * 
   */
  @Input("volume")
  @Type("string")
  @Optional
  public void setVolume(String volume) {
    // Optional to the API, but its documentation requires it together with a clone path, and
    // nothing here enforces that.
    this.volume = volume;
  }
  
  public String getVolume() {
    return volume;
  }
  
  public CloneAutodeleteRequest withVolume(String volume) {
    this.volume = volume;
    return this;
  }
  
  // Two requests are equal when all four inputs match, which lets identical calls be found or
  // merged.
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (!(obj instanceof CloneAutodeleteRequest)) {
      return false;
    } else {
      CloneAutodeleteRequest that = (CloneAutodeleteRequest) obj;
      return new EqualsBuilder().append(this.clonePath, that.clonePath).append(this.enable, that.enable)
        .append(this.force, that.force).append(this.volume, that.volume).isEquals();
    }
  }
  
  @Override
  public int hashCode() {
    return new HashCodeBuilder().append(clonePath).append(enable).append(force).append(volume).toHashCode();
  }
}
