package com.soltevo.ontap.api.snapmirrorpolicy;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response for snapmirror-policy-create. Its only field is optional.
 */
@Api("snapmirror-policy-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno(value = {"EINTERNALERROR", "EINVALIDNPUTERROR", "EOPNOTSUPPORTED", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED" })
public class SnapmirrorPolicyCreateResponse implements APIResponse<SnapmirrorPolicyCreateRequest>, Serializable { 

 	private static final long serialVersionUID = 1L;

	// Stays null unless the reply holds a result element, as with a create sent without
	// return-record set to true.
	private SnapmirrorPolicyInfo result;

 
	/**
	* Detailed descriptions of a SnapMirror policy.
	* Attribute:result
	* Type:snapmirror-policy-info
	* Required:false
	* Setter is annotated.
	* 
	* @param result the result to set
	* 
	*/
	@Output("result")
	@Type("snapmirror-policy-info")
	@Optional
	public void setResult(SnapmirrorPolicyInfo result) {
		// Filled from the result output element when the reply is read.
		this.result = result;
	}
	
	/**
	* Detailed descriptions of a SnapMirror policy.
	*Attribute:result
	*Type:snapmirror-policy-info
	*Required:false
	* 
	* @return the result
	*/
	public SnapmirrorPolicyInfo getResult() {
		return result;
	}

	public SnapmirrorPolicyCreateResponse withResult(SnapmirrorPolicyInfo result){
		this.result = result;
		return this;
	}
 
	/**
	 * Compares this response with another by its result.
	 * @return true if both responses hold equal results.
	 */
	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}

		if(!(obj instanceof SnapmirrorPolicyCreateResponse)) {
			return false;
		}

		SnapmirrorPolicyCreateResponse rhs = (SnapmirrorPolicyCreateResponse) obj;

		// Equality rests on SnapmirrorPolicyInfo's own equals; two responses with a null result
		// are equal.
		return new EqualsBuilder()
			.append(this.result, rhs.result)
			.isEquals();
	}

	/**
	 * This method generates hash code for this class.
	 * @return hash code for this class.
	 */
	@Override
	public int hashCode() {
		// Kept in step with equals, which also uses result alone.
		return new HashCodeBuilder()
			.append(result)
			.toHashCode();
	}

}
