/*
 * Holds the inputs of the fpolicy-policy-create call and is paired with
 * FpolicyPolicyCreateResponse through its generic parameter. engineName, events and policyName
 * lack the Optional annotation that the other five inputs carry. The flags are boxed Booleans, so
 * null is a third state distinct from false, and their getters use the is prefix while still
 * returning Boolean. Every field has a setter, a getter and a chaining with method. equals and
 * hashCode span all eight fields.
 */
package com.soltevo.ontap.api.fpolicy;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("fpolicy-policy-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EENGINENOTFOUND","EEVENTNOTFOUND","EINTERNALERROR","EINVALIDINPUTERROR","EPOLICYEXISTS","EVSERVERNOTFOUND","E_PASSTHRU_READ_CAPABILITY_NOT_ENABLED","E_PASSTHRU_READ_ENABLE_IN_POLICY"})
public class FpolicyPolicyCreateRequest implements APIRequest<FpolicyPolicyCreateResponse>,Serializable{
	private static final long serialVersionUID=1L;

	/**
	* If this optional field is set to true then privileged access is allowed.
	*/
	private Boolean allowPrivilegedAccess;
	@Input("allow-privileged-access")
	@Type("boolean")
	@Optional
	public void setAllowPrivilegedAccess(Boolean allowPrivilegedAccess){
		this.allowPrivilegedAccess=allowPrivilegedAccess;
	}
	// Returns the boxed value; testing it directly in a condition unboxes it and throws
	// NullPointerException when the flag was never set.
	public Boolean isAllowPrivilegedAccess(){
		return this.allowPrivilegedAccess;
	}
	public FpolicyPolicyCreateRequest withAllowPrivilegedAccess(Boolean allowPrivilegedAccess){
		this.allowPrivilegedAccess=allowPrivilegedAccess;
		return this;
	}

	/**
	* Specifies the name of the FPolicy external engine to be used.
	*/
	private String engineName;
	// A required input with no Optional annotation, though the setter itself still accepts null.
	@Input("engine-name")
	@Type("engine-name")
	public void setEngineName(String engineName){
		this.engineName=engineName;
	}
	public String getEngineName(){
		return this.engineName;
	}
	public FpolicyPolicyCreateRequest withEngineName(String engineName){
		this.engineName=engineName;
		return this;
	}

	/**
	* Specifies the list of FPolicy events.
	*/
	private List<String> events;
	// Required; each entry is typed event-name, but the list is stored as passed, with no copy and
	// no check of its entries.
	@Input("events")
	@Type("event-name[]")
	public void setEvents(List<String> events){
		this.events=events;
	}
	public List<String> getEvents(){
		return this.events;
	}
	public FpolicyPolicyCreateRequest withEvents(List<String> events){
		this.events=events;
		return this;
	}
	// Copies the varargs into a fresh resizable ArrayList; calling with no arguments gives an
	// empty list, which is still non-null, unlike leaving events unset.
	public FpolicyPolicyCreateRequest withEvents(String... events){
		this.events=new ArrayList<>(Arrays.asList(events));
		return this;
	}

	/**
	* Mandatory screening is enabled if this flag is set to true.
	*/
	private Boolean mandatory;
	@Input("is-mandatory")
	@Type("boolean")
	@Optional
	public void setMandatory(Boolean mandatory){
		this.mandatory=mandatory;
	}
	public Boolean isMandatory(){
		return this.mandatory;
	}
	public FpolicyPolicyCreateRequest withMandatory(Boolean mandatory){
		this.mandatory=mandatory;
		return this;
	}

	/**
	* If this is set to true, 'PASSTHROUGH READ' will be enabled for that particular policy.
	*/
	private Boolean passthroughReadEnabled;
	// A plain boxed flag; this class ties it to no other field, so null, false and true are all
	// kept as given.
	@Input("is-passthrough-read-enabled")
	@Type("boolean")
	@Optional
	public void setPassthroughReadEnabled(Boolean passthroughReadEnabled){
		this.passthroughReadEnabled=passthroughReadEnabled;
	}
	public Boolean isPassthroughReadEnabled(){
		return this.passthroughReadEnabled;
	}
	public FpolicyPolicyCreateRequest withPassthroughReadEnabled(Boolean passthroughReadEnabled){
		this.passthroughReadEnabled=passthroughReadEnabled;
		return this;
	}

	/**
	* Specifies the name of the FPolicy policy.
	*/
	private String policyName;
	// A required policy-name input; the setter checks for neither null nor empty names.
	@Input("policy-name")
	@Type("policy-name")
	public void setPolicyName(String policyName){
		this.policyName=policyName;
	}
	public String getPolicyName(){
		return this.policyName;
	}
	public FpolicyPolicyCreateRequest withPolicyName(String policyName){
		this.policyName=policyName;
		return this;
	}

	/**
	* Specifies the privileged user name.
	*/
	private String privilegedUserName;
	// Stored independently of allowPrivilegedAccess; nothing in this class requires one to be set
	// when the other is.
	@Input("privileged-user-name")
	@Type("string")
	@Optional
	public void setPrivilegedUserName(String privilegedUserName){
		this.privilegedUserName=privilegedUserName;
	}
	public String getPrivilegedUserName(){
		return this.privilegedUserName;
	}
	public FpolicyPolicyCreateRequest withPrivilegedUserName(String privilegedUserName){
		this.privilegedUserName=privilegedUserName;
		return this;
	}

	/**
	* If this field is set to "true", the newly created information is returned
	*/
	private Boolean returnRecord;
	// Only a flag on the request; FpolicyPolicyCreateResponse has a matching Optional result field
	// of type fpolicy-policy-info.
	@Input("return-record")
	@Type("boolean")
	@Optional
	public void setReturnRecord(Boolean returnRecord){
		this.returnRecord=returnRecord;
	}
	public Boolean isReturnRecord(){
		return this.returnRecord;
	}
	public FpolicyPolicyCreateRequest withReturnRecord(Boolean returnRecord){
		this.returnRecord=returnRecord;
		return this;
	}

	@Override
	public boolean equals(java.lang.Object obj){
		if(obj==this){
			return true;
		}
		if(!(obj instanceof FpolicyPolicyCreateRequest)){
			return false;
		}
		FpolicyPolicyCreateRequest rhs=(FpolicyPolicyCreateRequest)obj;
		// events is compared with List.equals, so the same event names in another order make two
		// requests unequal.
		return new EqualsBuilder()
			.append(this.allowPrivilegedAccess,rhs.allowPrivilegedAccess)
			.append(this.engineName,rhs.engineName)
			.append(this.events,rhs.events)
			.append(this.mandatory,rhs.mandatory)
			.append(this.passthroughReadEnabled,rhs.passthroughReadEnabled)
			.append(this.policyName,rhs.policyName)
			.append(this.privilegedUserName,rhs.privilegedUserName)
			.append(this.returnRecord,rhs.returnRecord)
			.isEquals();
	}
	// Covers the same eight fields as equals; because the events list is held by reference,
	// changing it afterwards also changes this hash.
	@Override
	public int hashCode(){
		return new HashCodeBuilder()
			.append(this.allowPrivilegedAccess)
			.append(this.engineName)
			.append(this.events)
			.append(this.mandatory)
			.append(this.passthroughReadEnabled)
			.append(this.policyName)
			.append(this.privilegedUserName)
			.append(this.returnRecord)
			.toHashCode();
	}

}
