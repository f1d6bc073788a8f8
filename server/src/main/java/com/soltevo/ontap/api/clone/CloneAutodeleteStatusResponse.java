package com.soltevo.ontap.api.clone;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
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
public class CloneAutodeleteStatusResponse implements APIResponse<CloneAutodeleteStatusRequest>, Serializable {
  // Serialized form holds one nested object, which is itself serializable.
  private static final long serialVersionUID = 1L;
  
  // Null until the response is filled in, and stays null if the server returned no info element.
  private CloneAutodeleteInfo cloneAutodeleteInfo;
  
  /**
   * <p>
   * The clone autodelete information.
   * </p>
   * 
   */
  @Output("clone-autodelete-info")
  @Type("clone-autodelete-info")
  public void setCloneAutodeleteInfo(CloneAutodeleteInfo cloneAutodeleteInfo) {
    this.cloneAutodeleteInfo = cloneAutodeleteInfo;
  }
  
  // Callers must check for null before reading the autodelete flag from the returned info.
  public CloneAutodeleteInfo getCloneAutodeleteInfo() {
    return cloneAutodeleteInfo;
  }
  
  public CloneAutodeleteStatusResponse withCloneAutodeleteInfo(CloneAutodeleteInfo cloneAutodeleteInfo) {
    this.cloneAutodeleteInfo = cloneAutodeleteInfo;
    return this;
  }
  
  // Delegates to the nested info's equals, so equality follows the flag value, not object
  // identity.
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (!(obj instanceof CloneAutodeleteStatusResponse)) {
      return false;
    } else {
      CloneAutodeleteStatusResponse that = (CloneAutodeleteStatusResponse) obj;
      return new EqualsBuilder().append(this.cloneAutodeleteInfo, that.cloneAutodeleteInfo).isEquals();
    }
  }
  
  @Override
  public int hashCode() {
    return new HashCodeBuilder().append(cloneAutodeleteInfo).toHashCode();
  }
}
