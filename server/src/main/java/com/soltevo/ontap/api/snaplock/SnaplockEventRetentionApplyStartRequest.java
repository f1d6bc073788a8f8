/*
 * Request for snaplock-event-retention-apply-start that names a path, a volume and a policy-name,
 * all as strings. Each input has a setter bound to its wire name, a getter and a chaining
 * with-method, and none of them carries the Optional annotation. equals and hashCode cover all
 * three, so requests that differ in any one string are unequal.
 */
package com.soltevo.ontap.api.snaplock;

/** 
Apply retention event operation on specified file with specified retention policy.
*/

@com.soltevo.common.zapi.annotation.Api("snaplock-event-retention-apply-start")
@com.soltevo.common.zapi.annotation.Family("ontap-vserver") 
@com.soltevo.common.zapi.annotation.Status(com.soltevo.common.zapi.annotation.StatusEnum.PUBLIC) 
@com.soltevo.common.zapi.annotation.Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EONTAPI_EINVAL", "EONTAPI_ENOENT"}) 
public class SnaplockEventRetentionApplyStartRequest implements com.soltevo.common.zapi.annotation.APIRequest<SnaplockEventRetentionApplyStartResponse>, java.io.Serializable {

 	// Serializable
	private static final long serialVersionUID = 1L;
	
	// Field: path
	private String path;

	// The path is stored exactly as given; this class does no trimming or format check.
	@com.soltevo.common.zapi.annotation.Input("path")
	@com.soltevo.common.zapi.annotation.Type("string") 
	  
	public void setPath(String path) {
		this.path = path;
	}

	public String getPath() {
		return path;
	}

	public SnaplockEventRetentionApplyStartRequest withPath(String path) {
		this.path = path;
		return this;
	}

	// Field: policy_name
	private String policyName;

	@com.soltevo.common.zapi.annotation.Input("policy-name")
	@com.soltevo.common.zapi.annotation.Type("string") 
	  
	public void setPolicyName(String policyName) {
		this.policyName = policyName;
	}

	public String getPolicyName() {
		return policyName;
	}

	public SnaplockEventRetentionApplyStartRequest withPolicyName(String policyName) {
		this.policyName = policyName;
		return this;
	}

	// Field: volume
	private String volume;

	@com.soltevo.common.zapi.annotation.Input("volume")
	@com.soltevo.common.zapi.annotation.Type("string") 
	  
	public void setVolume(String volume) {
		this.volume = volume;
	}

	public String getVolume() {
		return volume;
	}

	public SnaplockEventRetentionApplyStartRequest withVolume(String volume) {
		this.volume = volume;
		return this;
	}


	/**
	 * Determines if the object is equal to this.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;
		if (!(obj instanceof SnaplockEventRetentionApplyStartRequest)) 
			return false;

		final SnaplockEventRetentionApplyStartRequest that = (SnaplockEventRetentionApplyStartRequest) obj;
		// Strings compare with String.equals, so case and whitespace count: volumes vol1 and VOL1
		// make two different requests.
		return new org.apache.commons.lang.builder.EqualsBuilder()
			.append(this.path, that.path)
			.append(this.policyName, that.policyName)
			.append(this.volume, that.volume)
			.isEquals();
	}

	/**
	 * Returns the hash code of the object.
	 */
	@Override
	public int hashCode()
	{
		// The order of appends changes the hash value but not its agreement with equals, as long
		// as it lists the same three fields.
		return new org.apache.commons.lang.builder.HashCodeBuilder()
			.append(this.path)
			.append(this.policyName)
			.append(this.volume)
			.toHashCode();
	}
}
