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
 * Stops the current or scheduled checkpoint or deduplication operation on the specified volume
 * asynchronously.
 * This is the asynchronous version of <code>sis-stop</code>. You can use this API if the timing of your client
 * application requires that this API must return immediately.
 * 
 * As a result of this API, a job is kicked off.  The end of the job signifies the completion of the requested
 * <code>sis-stop</code>.
 * <p>
 * Attributes:<br>
 * Required: <code>volume-name</code> (type: string)<br>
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
@Api("sis-stop-async")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EAPIERROR", "EAPIMISSINGARGUMENT", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EONTAPI_EINVAL", "EVOLUMENOTONLINE", "EVOLUME_TYPE_NOT_SUPPORTED", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED" })
public class SisStopAsyncRequest implements APIRequest<SisStopAsyncResponse>, Serializable {

  private static final long    serialVersionUID = 1L;

  /**
   * If specified, all scheduled operations will be stopped.
   * <p>
   * Setter method for attribute: <code>all-operations</code> (type: boolean, optional)
   * @param aAllOperations
   *             If specified, all scheduled operations will be stopped.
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
   *             If specified, all scheduled operations will be stopped.
   */
  public Boolean isAllOperations() {
    // Returns Boolean rather than boolean; unboxing a null result into a primitive throws
    // NullPointerException.
    return allOperations;
  }
  
  /**
   * Withter method for attribute: <code>all-operations</code> (type: boolean, optional)
   * @param aAllOperations
   *             If specified, all scheduled operations will be stopped.
   * @return
   *             this object
   */
  public SisStopAsyncRequest withAllOperations(Boolean aAllOperations) {
    this.allOperations = aAllOperations;
    return this;
  }
  

  /**
   * Specifies the name of the volume on which the deduplication operation should be stopped.
   * <p>
   * Setter method for attribute: <code>volume-name</code> (type: string)
   * @param aVolumeName
   *             Specifies the name of the volume on which the deduplication
   *             operation should be stopped.
   *             
   */
  @Input("volume-name")
  @Type("string")
  public void setVolumeName(String aVolumeName) {
    this.volumeName = aVolumeName;
  }

  /**
   * Getter method for attribute: <code>volume-name</code> (type: string)
   * @return
   *             Specifies the name of the volume on which the deduplication
   *             operation should be stopped.
   */
  public String getVolumeName() {
    return volumeName;
  }
  
  /**
   * Withter method for attribute: <code>volume-name</code> (type: string)
   * @param aVolumeName
   *             Specifies the name of the volume on which the deduplication
   *             operation should be stopped.
   * @return
   *             this object
   */
  public SisStopAsyncRequest withVolumeName(String aVolumeName) {
    this.volumeName = aVolumeName;
    return this;
  }
  
 
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof SisStopAsyncRequest)) {
      return false;
    }
    SisStopAsyncRequest rhs = (SisStopAsyncRequest) obj;
    // Two requests are equal only when both the flag and the volume name match, with null matching
    // only null.
    return new EqualsBuilder()
                  .append(this.allOperations, rhs.allOperations)
                  .append(this.volumeName, rhs.volumeName)
                  .isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder()
                  .append(allOperations)
                  .append(volumeName)
                  .toHashCode();
  }
  
  // A null allOperations means the attribute is left out of the request rather than sent as false.
  private Boolean allOperations;
  private String  volumeName;
}
