package com.soltevo.ontap.api.snapmirrorpolicy;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request for snapmirror-policy-delete; policy-name is the only input and is required.
 */
@Api("snapmirror-policy-delete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno(value = {"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EOPNOTSUPPORTED", "EPOLICY_CANNOT_DELETE_BUILTIN", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED" })
public class SnapmirrorPolicyDeleteRequest implements APIRequest<SnapmirrorPolicyDeleteResponse>, Serializable{

 	// Kept fixed at 1; change it if the field set changes.
 	private static final long serialVersionUID = 1L;

	private String policyName;

 
	/**
	* Name of the SnapMirror policy to delete.
	* Attribute:policy-name
	* Type:sm-policy
	* Required:true
	* Setter is annotated.
	* 
	* @param policyName the policyName to set
	* 
	*/
	@Input("policy-name")
	@Type("sm-policy")
	public void setPolicyName(String policyName) {
		// Stored as given; an empty or unknown name is left to the server to reject.
		this.policyName = policyName;
	}
	
	/**
	* Name of the SnapMirror policy to delete.
	*Attribute:policy-name
	*Type:sm-policy
	*Required:true
	* 
	* @return the policyName
	*/
	public String getPolicyName() {
		return policyName;
	}

	public SnapmirrorPolicyDeleteRequest withPolicyName(String policyName){
		this.policyName = policyName;
		return this;
	}
 
	/**
	 * Compares this request with another by its policy name.
	 * @return true if both requests name the same policy.
	 */
	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}

		if(!(obj instanceof SnapmirrorPolicyDeleteRequest)) {
			return false;
		}

		SnapmirrorPolicyDeleteRequest rhs = (SnapmirrorPolicyDeleteRequest) obj;

		// Two delete requests are equal just when they name the same policy, null included.
		return new EqualsBuilder()
			.append(this.policyName, rhs.policyName)
			.isEquals();
	}

	/**
	 * This method generates hash code for this class.
	 * @return hash code for this class.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(policyName)
			.toHashCode();
	}

}
