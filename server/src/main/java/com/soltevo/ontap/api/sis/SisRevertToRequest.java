/*
 * Gathers the optional inputs of the sis-revert-to call as a mutable serializable value object
 * paired with SisRevertToResponse: five flags, a target version, and the volume path and name.
 * Each input is set either through its setter or through a with-method that writes the same field
 * and returns this, so calls chain on one instance. equals and hashCode cover all seven fields in
 * the same order, so equal requests always have equal hashes.
 */
package com.soltevo.ontap.api.sis;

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

/**
 * Request object for API sis-revert-to.
 *
 */

@Api("sis-revert-to")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SisRevertToRequest implements APIRequest<SisRevertToResponse>, Serializable {
  // Fixed serialVersionUID, so the serialized form is checked against 1L rather than against an id
  // recomputed from the members.
  private static final long serialVersionUID = 1L;
  
  // All five flags are Boolean objects, so null can stand for an input that was never given.
  // Nothing in this class fills in defaults or checks that the flags agree with each other.
  private Boolean checkSnapshot;
  private Boolean cleanUp;
  private Boolean delete;
  // Path and volume are separate optional inputs; this class neither requires one of them nor
  // rejects a request that sets both.
  private String path;
  private Boolean revertAdaptiveCompression;
  // The only setters here marked @Internable are this one's and none other's; the value is stored
  // exactly as given.
  private String version;
  private String volume;
  
  /**
   * Whether snapshot copies are checked during the revert.
   *
   */
  @Input("check-snapshot")
  @Type("boolean")
  @Optional
  public void setCheckSnapshot(Boolean checkSnapshot) {
    this.checkSnapshot = checkSnapshot;
  }
  
  // Returns the stored object, which is null when the input was never set, so unboxing it straight
  // into a boolean throws NullPointerException.
  public Boolean isCheckSnapshot() {
    return checkSnapshot;
  }
  
  // Sets the same field as setCheckSnapshot and returns this, so a chain such as
  // withCheckSnapshot(true).withCleanUp(false) fills two inputs on one object.
  public SisRevertToRequest withCheckSnapshot(Boolean checkSnapshot) {
    this.checkSnapshot = checkSnapshot;
    return this;
  }
  
  /**
   * Whether a clean-up is performed during the revert.
   *
   */
  @Input("clean-up")
  @Type("boolean")
  @Optional
  public void setCleanUp(Boolean cleanUp) {
    this.cleanUp = cleanUp;
  }
  
  public Boolean isCleanUp() {
    return cleanUp;
  }
  
  public SisRevertToRequest withCleanUp(Boolean cleanUp) {
    this.cleanUp = cleanUp;
    return this;
  }
  
  /**
   * Whether deletion is performed during the revert.
   *
   */
  @Input("delete")
  @Type("boolean")
  @Optional
  public void setDelete(Boolean delete) {
    this.delete = delete;
  }
  
  public Boolean isDelete() {
    return delete;
  }
  
  public SisRevertToRequest withDelete(Boolean delete) {
    this.delete = delete;
    return this;
  }
  
  /**
   * Path of the volume to operate on.
   *
   */
  @Input("path")
  @Type("volume-path")
  @Optional
  public void setPath(String path) {
    this.path = path;
  }
  
  public String getPath() {
    return path;
  }
  
  public SisRevertToRequest withPath(String path) {
    this.path = path;
    return this;
  }
  
  /**
   * Whether adaptive compression is reverted.
   *
   */
  @Input("revert-adaptive-compression")
  @Type("boolean")
  @Optional
  public void setRevertAdaptiveCompression(Boolean revertAdaptiveCompression) {
    this.revertAdaptiveCompression = revertAdaptiveCompression;
  }
  
  public Boolean isRevertAdaptiveCompression() {
    return revertAdaptiveCompression;
  }
  
  public SisRevertToRequest withRevertAdaptiveCompression(Boolean revertAdaptiveCompression) {
    this.revertAdaptiveCompression = revertAdaptiveCompression;
    return this;
  }
  
  /**
   * Version to revert to.
   *
   */
  @Input("version")
  @Type("revert-version")
  @Optional
  @Internable
  public void setVersion(String version) {
    this.version = version;
  }
  
  public String getVersion() {
    return version;
  }
  
  // Replaces any earlier version value on this same instance and returns it.
  public SisRevertToRequest withVersion(String version) {
    this.version = version;
    return this;
  }
  
  /**
   * Name of the volume on which the revert operation is done.
   *
   */
  @Input("volume")
  @Type("volume-name")
  @Optional
  public void setVolume(String volume) {
    this.volume = volume;
  }
  
  public String getVolume() {
    return volume;
  }
  
  public SisRevertToRequest withVolume(String volume) {
    this.volume = volume;
    return this;
  }
  
  @Override
  public boolean equals(Object obj) {
    if (obj == this)
      return true;
    if (!(obj instanceof SisRevertToRequest))
      return false;
    
    SisRevertToRequest that = (SisRevertToRequest) obj;
    // Fields are compared in declaration order, and after the first mismatch EqualsBuilder skips
    // the remaining comparisons and stays false. Booleans compare with equals, so Boolean.TRUE and
    // a separately obtained true still match.
    return new EqualsBuilder()
      .append(this.checkSnapshot, that.checkSnapshot)
      .append(this.cleanUp, that.cleanUp)
      .append(this.delete, that.delete)
      .append(this.path, that.path)
      .append(this.revertAdaptiveCompression, that.revertAdaptiveCompression)
      .append(this.version, that.version)
      .append(this.volume, that.volume)
      .isEquals();
  }
  
  @Override
  public int hashCode() {
    // With every field null the result is 17 multiplied by 37 seven times. Setting only
    // checkSnapshot to true adds 1231 times 37 to the sixth power, because each later field
    // multiplies the total by 37 again. This is int arithmetic, so the value wraps around.
    return new HashCodeBuilder()
      .append(this.checkSnapshot)
      .append(this.cleanUp)
      .append(this.delete)
      .append(this.path)
      .append(this.revertAdaptiveCompression)
      .append(this.version)
      .append(this.volume)
      .toHashCode();
  }
}
