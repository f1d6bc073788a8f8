package com.soltevo.ontap.api.cg;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Commits the cg snapshot copies to disk.
 * 
 */
@Api("cg-commit")
@Family({"ontap-c", "ontap-d", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({
    "ECGERROR", "ECGOFF", "ECGSNAPERR", 
    "ELOCALREVERT", "ENOSPC", "EONTAPI_EINVAL", 
    "EONTAPI_ETIMEDOUT", "EONTAPI_EVOLOPNOTSUPP", "EVOLUMEBUSY", 
    "EVOLUMENOTONLINE", "EVOLUMEREADONLY"})
public class CgCommitResponse implements APIResponse<CgCommitRequest>, Serializable  {
			
   	// Kept at 1 so serialized responses stay readable while the class holds no fields.
   	private static final long serialVersionUID = 1L;

	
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
        if (!(obj instanceof CgCommitResponse)) {
            return false;
        }
      	// The response carries no fields, so every instance of this class is equal to every other;
      	// only the type is compared.
      	return true;
    }

	/**
	 * Generates the hash code for this object<br>
	 *
	 * @return int the hash code for this object.
	 */
	@Override
	public int hashCode() {
	    // With nothing appended every instance yields the same constant hash, which matches equals
	    // treating all instances as equal.
	    return new HashCodeBuilder().toHashCode();
	}

}
