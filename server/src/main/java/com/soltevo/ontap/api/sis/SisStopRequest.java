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
 * Stops the current or scheduled checkpoint or deduplication operation on the specified volume.
 * <p>
 * Attributes:<br>
 * Required: <code>path</code> (type: string)<br>
 * Optional: <code>all-operations</code> (type: boolean)
 * <p>
 * Errors:<br>
 * EOBJECTNOTFOUND: It is possible that the key attributes which uniquely identify the object is not correct<br>
 * EVOLUMENOTONLINE: Operation cannot be performed on volume volname. Operation can only be performed when the
 * volume is online<br>
 * EVOLUME_TYPE_NOT_SUPPORTED: The operation is not supported on the volume<br>
 * EVSERVERNOTFOUND: Cannot perform this operation on a non-Vserver target object. During Vserver create, the
 * entry for the vserver was not found<br>
 * EVSERVER_OP_NOT_ALLOWED: Cannot perform this operation on a Vserver management LIF. The operation is valid
 * only if Vserver is specified
 *
 *
 * @ingroup sis
 *
 */
@Api("sis-stop")
@Family({ "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EAPIERROR", "EAPIMISSINGARGUMENT", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EONTAPI_EINVAL", "EVOLUMENOTONLINE", "EVOLUME_TYPE_NOT_SUPPORTED", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED" })
public class SisStopRequest implements APIRequest<SisStopResponse>, Serializable {

  private static final long    serialVersionUID = 1L;

  /**
   * A return value of false means the request will fail if there is neither
   * any pending scheduled (or manual) operation nor an active (or
   * checkpointed) operation, otherwise the deduplication operation will be
   * deleted. If true, the command will delete both scheduled and current
   * deduplication operations. The default value is false.
   * <p>
   * Setter method for attribute: <code>all-operations</code> (type: boolean, optional)
   * @param aAllOperations
   *             A return value of false means the request will fail if there is neither
   *             any pending scheduled (or manual) operation nor an active (or
   *             checkpointed) operation, otherwise the deduplication operation will be
   *             deleted. If true, the command will delete both scheduled and current
   *             deduplication operations. The default value is false.
   *             
   */
  @Input("all-operations")
  @Type("boolean")
  @Optional
  public void setAllOperations(Boolean aAllOperations) {
    this.allOperations = aAllOperations;
  }

  /**
   * Getter method for attribute: <code>all-operations</code> (type: boolean, optional)
   * @return
   *             A return value of false means the request will fail if there is neither
   *             any pending scheduled (or manual) operation nor an active (or
   *             checkpointed) operation, otherwise the deduplication operation will be
   *             deleted. If true, the command will delete both scheduled and current
   *             deduplication operations. The default value is false.
   */
  public Boolean isAllOperations() {
    // Returns the boxed value, which may be null; unboxing null throws NullPointerException.
    return allOperations;
  }
  
  /**
   * Withter method for attribute: <code>all-operations</code> (type: boolean, optional)
   * @param aAllOperations
   *             A return value of false means the request will fail if there is neither
   *             any pending scheduled (or manual) operation nor an active (or
   *             checkpointed) operation, otherwise the deduplication operation will be
   *             deleted. If true, the command will delete both scheduled and current
   *             deduplication operations. The default value is false.
   * @return
   *             this object
   */
  public SisStopRequest withAllOperations(Boolean aAllOperations) {
    this.allOperations = aAllOperations;
    return this;
  }
  

  /**
   * Path to the volume on which the deduplication operation should be
   * stopped.
   * <p>
   * Setter method for attribute: <code>path</code> (type: string)
   * @param aPath
   *             Path to the volume on which the deduplication operation should be
   *             stopped.
   *             
   */
  @Input("path")
  @Type("string")
  public void setPath(String aPath) {
    // The required path is not checked here; a null path only surfaces when the request is sent.
    this.path = aPath;
  }

  /**
   * Getter method for attribute: <code>path</code> (type: string)
   * @return
   *             Path to the volume on which the deduplication operation should be
   *             stopped.
   */
  public String getPath() {
    return path;
  }
  
  /**
   * Withter method for attribute: <code>path</code> (type: string)
   * @param aPath
   *             Path to the volume on which the deduplication operation should be
   *             stopped.
   * @return
   *             this object
   */
  public SisStopRequest withPath(String aPath) {
    this.path = aPath;
    return this;
  }
  
 
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof SisStopRequest)) {
      return false;
    }
    SisStopRequest rhs = (SisStopRequest) obj;
    // Equality matches both the flag and the path, with null equal only to null.
    return new EqualsBuilder()
                  .append(this.allOperations, rhs.allOperations)
                  .append(this.path, rhs.path)
                  .isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder()
                  .append(allOperations)
                  .append(path)
                  .toHashCode();
  }
  
  // Null means the optional flag was never set, which is not the same as an explicit false under
  // equals.
  private Boolean allOperations;
  private String  path;
}
