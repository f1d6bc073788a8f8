/*
 * Carries the five optional inputs of the sis-revert-to call: two boolean switches, a volume path,
 * a revert version and a volume name, and pairs with SisRevertToResponse through its generic type.
 * The class is marked StatusEnum.UNSUPPORTED and declares two error names, fewer than the other
 * requests here. Each input has an annotated setter, a getter and a with method returning this,
 * and equals and hashCode include all five fields.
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

@Api("sis-revert-to")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SisRevertToRequest implements APIRequest<SisRevertToResponse>, Serializable {
  private static final long serialVersionUID = 1L;
  // Both switches are boxed Booleans whose getters, isCleanUp and isDelete, return null until set,
  // so callers that unbox them must check for null first.
  private Boolean cleanUp;
  private Boolean delete;
  private String path;
  private String version;
  private String volume;

  @Input("clean-up")
  @Type("boolean")
  @Optional
  public void setCleanUp(Boolean cleanUp){
    this.cleanUp = cleanUp;
  }  

  public Boolean isCleanUp(){
    return this.cleanUp;
  }

  public SisRevertToRequest withCleanUp(Boolean cleanUp){
    this.cleanUp = cleanUp;
    return this;
  }

  @Input("delete")
  @Type("boolean")
  @Optional
  public void setDelete(Boolean delete){
    this.delete = delete;
  }  

  public Boolean isDelete(){
    return this.delete;
  }

  public SisRevertToRequest withDelete(Boolean delete){
    this.delete = delete;
    return this;
  }

  // Path and volume are separate inputs typed volume-path and volume-name; the class sets no rule
  // between them, so either, both or neither may be filled.
  @Input("path")
  @Type("volume-path")
  @Optional
  public void setPath(String path){
    this.path = path;
  }  

  public String getPath(){
    return this.path;
  }

  public SisRevertToRequest withPath(String path){
    this.path = path;
    return this;
  }

  // Typed revert-version and marked @Internable, the only field here with that mark, while the
  // value is held as a plain String.
  @Input("version")
  @Type("revert-version")
  @Optional
  @Internable
  public void setVersion(String version){
    this.version = version;
  }  

  public String getVersion(){
    return this.version;
  }

  public SisRevertToRequest withVersion(String version){
    this.version = version;
    return this;
  }

  @Input("volume")
  @Type("volume-name")
  @Optional
  public void setVolume(String volume){
    this.volume = volume;
  }  

  public String getVolume(){
    return this.volume;
  }

  public SisRevertToRequest withVolume(String volume){
    this.volume = volume;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof SisRevertToRequest)) {
      return false;
    }
    SisRevertToRequest that = (SisRevertToRequest) obj;
    // Compares all five fields, so a request with only volume set is not equal to one with only
    // path set, even when both name the same volume.
    return new EqualsBuilder().append(this.cleanUp, that.cleanUp)
      .append(this.delete, that.delete)
      .append(this.path, that.path)
      .append(this.version, that.version)
      .append(this.volume, that.volume)
      .isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder().append(this.cleanUp)
      .append(this.delete)
      .append(this.path)
      .append(this.version)
      .append(this.volume)
      .toHashCode();
  }
}
