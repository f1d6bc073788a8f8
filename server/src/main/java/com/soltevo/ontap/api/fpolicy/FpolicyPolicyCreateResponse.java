/*
 * Carries the single output of the fpolicy-policy-create call, an optional FpolicyPolicyInfo
 * result, and is paired with FpolicyPolicyCreateRequest through its generic parameter; equals and
 * hashCode depend on result alone.
 */
package com.soltevo.ontap.api.fpolicy;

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

@Api("fpolicy-policy-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EENGINENOTFOUND","EEVENTNOTFOUND","EINTERNALERROR","EINVALIDINPUTERROR","EPOLICYEXISTS","EVSERVERNOTFOUND","E_PASSTHRU_READ_CAPABILITY_NOT_ENABLED","E_PASSTHRU_READ_ENABLE_IN_POLICY"})
public class FpolicyPolicyCreateResponse implements APIResponse<FpolicyPolicyCreateRequest>,Serializable{
	private static final long serialVersionUID=1L;

	// Null when no result element was set; because it is the only field, two responses with null
	// results are equal.
	private FpolicyPolicyInfo result;
	@Output("result")
	@Type("fpolicy-policy-info")
	@Optional
	public void setResult(FpolicyPolicyInfo result){
		this.result=result;
	}
	public FpolicyPolicyInfo getResult(){
		return this.result;
	}
	public FpolicyPolicyCreateResponse withResult(FpolicyPolicyInfo result){
		this.result=result;
		return this;
	}

	@Override
	public boolean equals(java.lang.Object obj){
		if(obj==this){
			return true;
		}
		if(!(obj instanceof FpolicyPolicyCreateResponse)){
			return false;
		}
		FpolicyPolicyCreateResponse rhs=(FpolicyPolicyCreateResponse)obj;
		// Delegates to FpolicyPolicyInfo.equals for a non-null result, so equality goes only as
		// deep as that class defines it.
		return new EqualsBuilder()
			.append(this.result,rhs.result)
			.isEquals();
	}
	@Override
	public int hashCode(){
		// HashCodeBuilder uses the result's own hashCode, or a fixed contribution when result is
		// null.
		return new HashCodeBuilder()
			.append(this.result)
			.toHashCode();
	}

}
