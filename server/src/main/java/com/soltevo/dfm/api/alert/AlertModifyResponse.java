/*
 * Empty response for alert-modify that declares the same error codes as its request and carries no
 * output fields.
 */
package com.soltevo.dfm.api.alert;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api( "alert-modify" )
@Status( StatusEnum.UNSUPPORTED )
@Errno( {
	"EALERTDOESNOTEXIST",
	"EAPIMISSINGARGUMENT",
	"EINVALIDALERTTIME",
	"EINVALIDEMAILADDR",
	"EINVALIDEVENTCLASSEXP",
	"EINVALIDEVENTSEVERITY",
	"EINVALIDINPUT",
	"ENOSUCHEVENT",
	"ENOTFOUNDUSER",
	"ERUNASUNSUPPORTED"
} )
public class AlertModifyResponse implements APIResponse<AlertModifyRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if ( ! (obj instanceof AlertModifyResponse) ) {
			return false;
		}

		// There are no fields to compare, so any instance of this type, including a subclass,
		// equals any other. Null fails the instanceof test above.
		return true;
	}

	@Override
	public int hashCode() {
		// Nothing is appended, so all instances share one hash code, matching equals.
		HashCodeBuilder hcb = new HashCodeBuilder();
		return hcb.toHashCode();
	}

}
