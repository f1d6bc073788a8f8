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
 * Response for ems-autosupport-log. It has no fields, so every instance carries the same value.
 */
@Api("ems-autosupport-log")
@Family({"ontap-c","ontap-d","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno("EONTAPI_ENOENT")
public class EmsAutosupportLogResponse implements APIResponse<EmsAutosupportLogRequest>, Serializable {

	// Private data
	private static final long serialVersionUID = 1L;

	// Public instance methods

	/**
	* Compares two EmsAutosupportLogResponse objects for equality.
	*
	* @param	obj 	the object to compare
	* 					against for equality
	*
	* @return	true if the two EmsAutosupportLogResponse objects are
	* 			equal in value, 
	*			false otherwise.
	 */
	@Override
	@SuppressWarnings("PMD.CyclomaticComplexity")
	public boolean equals(final Object obj) {
		// The identity check only saves work; any other instance of this class compares equal too.
		if (obj == this) {
			return true;
		}
		// Any two instances are equal because there is no state to compare; null fails instanceof.
		return obj instanceof EmsAutosupportLogResponse;
	}

	/**
	* Returns an int representing this EmsAutosupportLogResponse
	* object.
	*
	* @return	int representing this object.
	 */
	@Override
	public int hashCode() {
		// With nothing appended, this returns the builder's starting value, so all instances share
		// one hash code, which matches equals.
		final HashCodeBuilder builder = new HashCodeBuilder();


		return builder.toHashCode();
	}

}
