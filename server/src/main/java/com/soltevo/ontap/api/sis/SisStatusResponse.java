package com.soltevo.ontap.api.sis;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Returns the current status and configuration of deduplication for a volume or all volumes with deduplication enabled.
 * <p>
 * Attributes:<br>
 * Required: none<br>
 * Optional: none<br>
 * Output: <code>sis-object</code> (type: {@link: DenseStatus})
 * <p>
 * Errors:<br>
 * EOBJECTNOTFOUND: It is possible that the key attributes which uniquely identify the object is not correct<br>
 * EVOLUMENOTONLINE: Operation cannot be performed on volume volname. Operation can only be performed when the volume is online<br>
 * EVSERVERNOTFOUND: Cannot perform this operation on a non-Vserver target object. During Vserver create, the entry for the vserver was 
 * not found<br>
 * EVSERVER_OP_NOT_ALLOWED: Cannot perform this operation on a Vserver management LIF. The operation is valid only if Vserver is specified
 *
 *
 * @ingroup sis
 *
 */
@Api("sis-status")
@Family({ "ontap-c", "ontap-cluster", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EAPIERROR", "EAPIMISSINGARGUMENT", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EONTAPI_EINVAL", "EVOLUMENOTONLINE", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED" })
public class SisStatusResponse implements APIResponse<SisStatusRequest>, Serializable {

  private static final long    serialVersionUID = 1L;

  /**
   * If present, then one object for each volume on which deduplication has been turned on.

   * <p>
   * Setter method for attribute: <code>sis-object</code> (type: {@link: DenseStatus})
   * @param aSisObject
   *             
   */
  @Output("sis-object")
  @Type("dense-status[]")
  public void setSisObject(List<DenseStatus> aSisObject) {
    // Keeps the given reference; a null here means the output had no sis-object elements, which is
    // distinct from an empty list when compared by equals.
    this.sisObject = aSisObject;
  }

  /**
   * Getter method for attribute: <code>sis-object</code> (type: {@link: DenseStatus})
   * @return
   *             If present, then one object for each volume on which deduplication has been turned on.

   */
  public List<DenseStatus> getSisObject() {
    return sisObject;
  }
  
  /**
   * Withter method for attribute: <code>sis-object</code> (type: {@link: DenseStatus})
   * @param aSisObject
   *             If present, then one object for each volume on which deduplication has been turned on.
   * @return
   *             this object
   */
  public SisStatusResponse withSisObject(List<DenseStatus> aSisObject) {
    // Stores the caller's list itself, not a copy, so later changes to that list show through this
    // response.
    this.sisObject = aSisObject;
    return this;
  }
  
  /**
   * Withter method for attribute: <code>sis-object</code> (type {@link: DenseStatus})
   * @param aSisObject
   *             If present, then one object for each volume on which deduplication has been turned on.
   * @return
   *             this object
   */
  public SisStatusResponse withSisObject(DenseStatus... aSisObject) {
    // Copies the varargs into a new ArrayList so the stored list can grow or shrink later;
    // Arrays.asList alone gives a fixed-size view backed by the caller's array. With no arguments
    // the result is an empty list, not null.
    this.sisObject = new ArrayList<>(Arrays.asList(aSisObject));
    return this;
  }
 
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof SisStatusResponse)) {
      return false;
    }
    SisStatusResponse rhs = (SisStatusResponse) obj;
    // Equality compares the lists element by element, so it depends on DenseStatus defining equals
    // and on both lists having the same order.
    return new EqualsBuilder()
                  .append(this.sisObject, rhs.sisObject)
                  .isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder()
                  .append(sisObject)
                  .toHashCode();
  }
  
  // Null until set; equals and hashCode treat two nulls as equal and hash a null field
  // consistently.
  private List<DenseStatus> sisObject;
}
