package com.soltevo.ontap.api.clone;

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
 * <p>
 * This API is not supported for infinite volumes.
 * Queries the autodeletion setting on the specified clone.
 * Autodeletion makes the clone eligible to be automatically
 * destroyed when the space in its containing volume runs low.
 * </p>
 * 
 */
@Api("clone-autodelete-status")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EFILENOTFOUND", "EINTERNALERROR", "EINVALIDINPUTERROR", "EVOLUMEDOESNOTEXIST", "EVSERVERNOTFOUND" })
public class CloneAutodeleteStatusRequest implements APIRequest<CloneAutodeleteStatusResponse>, Serializable {
  // Version id for the single-field serialized form of this request.
  private static final long serialVersionUID = 1L;
  
  private String clonePath;
  
  /**
   * <p>
   * The full path to the clone on which autodeletion status is to be retrieved.
   * </p>
   * 
   */
  @Input("clone-path")
  @Type("string")
  public void setClonePath(String clonePath) {
    // The path is passed on as given; no format or emptiness check is made before sending.
    this.clonePath = clonePath;
  }
  
  public String getClonePath() {
    return clonePath;
  }
  
  public CloneAutodeleteStatusRequest withClonePath(String clonePath) {
    this.clonePath = clonePath;
    return this;
  }
  
  // Equal whenever the clone paths match, with two null paths counting as equal.
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (!(obj instanceof CloneAutodeleteStatusRequest)) {
      return false;
    } else {
      CloneAutodeleteStatusRequest that = (CloneAutodeleteStatusRequest) obj;
      return new EqualsBuilder().append(this.clonePath, that.clonePath).isEquals();
    }
  }
  
  @Override
  public int hashCode() {
    return new HashCodeBuilder().append(clonePath).toHashCode();
  }
}
