/*
 * Carries the two optional inputs of the sis-promote call, path and volume, as a mutable
 * serializable value object paired with SisPromoteResponse. Setters and chaining with-methods
 * write the same fields, and equals and hashCode compare path and volume by value.
 */
package com.soltevo.ontap.api.sis;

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
 * Request object for API sis-promote.
 *
 */

@Api("sis-promote")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SisPromoteRequest implements APIRequest<SisPromoteResponse>, Serializable {
  private static final long serialVersionUID = 1L;
  
  // Both path and volume are optional, and nothing here checks that one or both are set; each
  // stays null until its setter runs.
  private String path;
  private String volume;
  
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
  
  // Mutates and returns this instance for chaining, so a later setPath or withPath call overwrites
  // the earlier value.
  public SisPromoteRequest withPath(String path) {
    this.path = path;
    return this;
  }
  
  /**
   * Name of the volume on which the promote operation is done.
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
  
  public SisPromoteRequest withVolume(String volume) {
    this.volume = volume;
    return this;
  }
  
  @Override
  public boolean equals(Object obj) {
    if (obj == this)
      return true;
    if (!(obj instanceof SisPromoteRequest))
      return false;
    
    SisPromoteRequest that = (SisPromoteRequest) obj;
    // Compares path, then volume, with String.equals, so matching is case-sensitive; two unset
    // fields count as equal.
    return new EqualsBuilder()
      .append(this.path, that.path)
      .append(this.volume, that.volume)
      .isEquals();
  }
  
  @Override
  public int hashCode() {
    // With both fields unset this gives 17*37*37 = 23273. The same values always yield the same
    // hash, keeping it consistent with equals.
    return new HashCodeBuilder()
      .append(this.path)
      .append(this.volume)
      .toHashCode();
  }
}
