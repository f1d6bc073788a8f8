package com.soltevo.ontap.api.cg;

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
 * Starts a consistency group snapshot for the specified snapshot name. All the 
 * volumes in the consistency group are automatically taken down. 
 * 
 */
@Api("cg-start")
@Family({"ontap-c", "ontap-d", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({
    "ECGERROR", "EDUPLICATEDSID", "ELOCALREVERT", 
    "EONTAPI_EAGAIN", "EONTAPI_EINVAL", "EONTAPI_ETIMEDOUT", 
    "EONTAPI_EVOLOPNOTSUPP", "EVOLUMEBUSY", "EVOLUMENOTONLINE", 
    "EVOLUMEREADONLY"})
public class CgStartResponse implements APIResponse<CgStartRequest>, Serializable  {
			
   	// Changing this breaks deserialization of stored responses.
   	private static final long serialVersionUID = 1L;

/**
* <G>optional</G>, <T>integer</T>, <S>initializer</S> 
* This is a unique identifier of the consistency group.
* This identifier is needed to complete the consistency group operation with cg-commit.
* @optional
* @initializer
	* 
*/
private Long cgId;

	/**
	* sets the cgId<br>
	* <p>This is a unique identifier of the consistency group.
	This identifier is needed to complete the consistency group operation with cg-commit.</p>
	* <G>optional</G>, <T>integer</T>, <S>initializer</S> 
	 * @optional 
	 * @initializer 
	*/
    @Output("cg-id") @Type("integer") 
      public void setCgId(Long cgId)  {
      // Filled from the "cg-id" output. It may stay null because the field is optional, and that
      // null would then be passed to cg-commit.
      this.cgId  = cgId;
      }
	/**
	* gets the cgId<br>
	* <p>This is a unique identifier of the consistency group.
	This identifier is needed to complete the consistency group operation with cg-commit.</p>
	* <G>optional</G>, <T>integer</T>, <S>initializer</S> 
	* @optional 
	* @initializer 
	*/
  public Long getCgId()  {
      // This value must be handed unchanged to CgCommitRequest.withCgId to finish the operation
      // that cg-start began.
      return cgId;
  }
	/**
	* sets the cgId<br>
	* <p>This is a unique identifier of the consistency group.
	This identifier is needed to complete the consistency group operation with cg-commit.</p>
	* <G>optional</G>, <T>integer</T>, <S>initializer</S> 
	 *
	 * @optional 
	 * @initializer 
	 * @param cgId <p>This is a unique identifier of the consistency group.
	This identifier is needed to complete the consistency group operation with cg-commit.</p>
	*/
  public CgStartResponse withCgId(Long cgId)  {
      // Returns this same instance so responses can be built fluently, for example in tests.
      this.cgId  = cgId;
      return this;
  }
	/**
	  * Checks equality of this object against the given object<br>
	  *
	  * @param obj an object to compare this object with.
	  * @return boolean true if two objects are equal, otherwise false.
	  */
    @Override
    public boolean equals(final Object obj) {

        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CgStartResponse)) {
            return false;
        }
        final CgStartResponse rhs = ((CgStartResponse) obj);
        // Two responses are equal exactly when their ids match, including both being null.
        return new EqualsBuilder().append(cgId, rhs.cgId).isEquals();
    }

	/**
	 * Generates the hash code for this object<br>
	 *
	 * @return int the hash code for this object.
	 */
	@Override
	public int hashCode() {
	    // Hashes only cgId, matching the single field compared in equals.
	    return new HashCodeBuilder().append(cgId).toHashCode();
	}

}
