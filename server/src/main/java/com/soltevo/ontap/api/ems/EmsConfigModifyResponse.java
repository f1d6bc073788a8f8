package com.soltevo.ontap.api.ems;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response for ems-config-modify. It has no fields, so all instances are equal.
 */
@Api("ems-config-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class EmsConfigModifyResponse implements APIResponse<EmsConfigModifyRequest>, Serializable {

	// Private data
	private static final long serialVersionUID = 1L;

	// Public instance methods

	/**
	* Compares two EmsConfigModifyResponse objects for equality.
	*
	* @param	obj 	the object to compare
	* 					against for equality
	*
	* @return	true if the two EmsConfigModifyResponse objects are
	* 			equal in value, 
	*			false otherwise.
	 */
	@Override
	@SuppressWarnings("PMD.CyclomaticComplexity")
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		// Every instance equals every other because there is no state; null fails instanceof.
		return obj instanceof EmsConfigModifyResponse;
	}

	/**
	* Returns an int representing this EmsConfigModifyResponse
	* object.
	*
	* @return	int representing this object.
	 */
	@Override
	public int hashCode() {
		// Nothing is appended, so this returns a constant for all instances, which agrees with
		// equals.
		final HashCodeBuilder builder = new HashCodeBuilder();


		return builder.toHashCode();
	}

}
