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
 * Deletes all copies of a consistency group snapshot for the specified snapshot 
 * name. The operation is performed on all volumes in the consistency group 
 * automatically.
 * 
 */
@Api("cg-delete")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({
    "ECGERROR", "ECGOFF", "ECGSNAPDELERR", 
    "EONTAPI_EINVAL", "EVOLUMENOTONLINE"})
public class CgDeleteResponse implements APIResponse<CgDeleteRequest>, Serializable  {
			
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
        if (!(obj instanceof CgDeleteResponse)) {
            return false;
        }
      	// No fields exist, so any two instances of this type are equal.
      	return true;
    }

	/**
	 * Generates the hash code for this object<br>
	 *
	 * @return int the hash code for this object.
	 */
	@Override
	public int hashCode() {
	    // Every instance gets the same hash, which matches equals treating all instances as equal.
	    return new HashCodeBuilder().toHashCode();
	}

}
