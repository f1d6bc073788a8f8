package com.soltevo.ontap.api.snapmirrorpolicy;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snapmirror-policy-add-rule")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno(value = {"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EOPNOTSUPPORTED", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED" })
public class SnapmirrorPolicyAddRuleRequest implements APIRequest<SnapmirrorPolicyAddRuleResponse>, Serializable{

 	// Kept fixed at 1 so serialized requests stay readable while the field set is unchanged; bump
 	// it when fields are added, removed or retyped.
 	private static final long serialVersionUID = 1L;

	private String keep;
	private String policyName;
	private String prefix;
	private Boolean preserve;
	private String schedule;
	private String snapmirrorLabel;
	private Long warn;

 
	/**
	* 
	* Attribute:keep
	* Type:string
	* Required:true
	* Setter is annotated.
	* 
	* @param keep the keep to set
	* 
	*/
	@Input("keep")
	@Type("string")
	public void setKeep(String keep) {
		// Stored as given, with no check of format or range.
		this.keep = keep;
	}
	
	/**
	* 
	*Attribute:keep
	*Type:string
	*Required:true
	* 
	* @return the keep
	*/
	public String getKeep() {
		return keep;
	}

	// Fluent form of setKeep, returning this so calls can be chained.
	public SnapmirrorPolicyAddRuleRequest withKeep(String keep){
		this.keep = keep;
		return this;
	}
 
	/**
	* Name of a SnapMirror policy within which you want to add the rule.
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
		this.policyName = policyName;
	}
	
	/**
	* Name of a SnapMirror policy within which you want to add the rule.
	*Attribute:policy-name
	*Type:sm-policy
	*Required:true
	* 
	* @return the policyName
	*/
	public String getPolicyName() {
		return policyName;
	}

	public SnapmirrorPolicyAddRuleRequest withPolicyName(String policyName){
		this.policyName = policyName;
		return this;
	}
 
	/**
	* 
	* Attribute:prefix
	* Type:string
	* Required:false
	* Setter is annotated.
	* 
	* @param prefix the prefix to set
	* 
	*/
	@Input("prefix")
	@Type("string")
	@Optional
	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}
	
	/**
	* 
	*Attribute:prefix
	*Type:string
	*Required:false
	* 
	* @return the prefix
	*/
	public String getPrefix() {
		return prefix;
	}

	public SnapmirrorPolicyAddRuleRequest withPrefix(String prefix){
		this.prefix = prefix;
		return this;
	}
 
	/**
	* Defines if the extended Snapshot preservation feature is available in the SnapMirror rule.
	* Attribute:preserve
	* Type:boolean
	* Required:false
	* Setter is annotated.
	* 
	* @param preserve the preserve to set
	* 
	*/
	@Input("preserve")
	@Type("boolean")
	@Optional
	public void setPreserve(Boolean preserve) {
		// The Boolean wrapper lets null mean the input was not set, separate from an explicit
		// false.
		this.preserve = preserve;
	}
	
	/**
	* Defines if the extended Snapshot preservation feature is available in the SnapMirror rule.
	*Attribute:preserve
	*Type:boolean
	*Required:false
	* 
	* @return the preserve
	*/
	public Boolean isPreserve() {
		return preserve;
	}

	public SnapmirrorPolicyAddRuleRequest withPreserve(Boolean preserve){
		this.preserve = preserve;
		return this;
	}
 
	/**
	* Name of an existing schedule.
	* Attribute:schedule
	* Type:string
	* Required:false
	* Setter is annotated.
	* 
	* @param schedule the schedule to set
	* 
	*/
	@Input("schedule")
	@Type("string")
	@Optional
	public void setSchedule(String schedule) {
		this.schedule = schedule;
	}
	
	/**
	* Name of an existing schedule.
	*Attribute:schedule
	*Type:string
	*Required:false
	* 
	* @return the schedule
	*/
	public String getSchedule() {
		return schedule;
	}

	public SnapmirrorPolicyAddRuleRequest withSchedule(String schedule){
		this.schedule = schedule;
		return this;
	}
 
	/**
	* 
	* Attribute:snapmirror-label
	* Type:string
	* Required:true
	* Setter is annotated.
	* 
	* @param snapmirrorLabel the snapmirrorLabel to set
	* 
	*/
	@Input("snapmirror-label")
	@Type("string")
	public void setSnapmirrorLabel(String snapmirrorLabel) {
		this.snapmirrorLabel = snapmirrorLabel;
	}
	
	/**
	* 
	*Attribute:snapmirror-label
	*Type:string
	*Required:true
	* 
	* @return the snapmirrorLabel
	*/
	public String getSnapmirrorLabel() {
		return snapmirrorLabel;
	}

	public SnapmirrorPolicyAddRuleRequest withSnapmirrorLabel(String snapmirrorLabel){
		this.snapmirrorLabel = snapmirrorLabel;
		return this;
	}
 
	/**
	* Number of most recent snapshots that, if not yet mirrored, will issue a warning if archival policy is in effect.
	* Attribute:warn
	* Type:integer
	* Required:false
	* Setter is annotated.
	* 
	* @param warn the warn to set
	* 
	*/
	@Input("warn")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^32-1")
	public void setWarn(Long warn) {
		// The declared range is 0 to 2^32-1, that is 0 to 4294967295, which does not fit an int,
		// hence Long. The setter itself does not enforce the range, so a negative or larger value
		// is stored as is.
		this.warn = warn;
	}
	
	/**
	* Number of most recent snapshots that, if not yet mirrored, will issue a warning if archival policy is in effect.
	*Attribute:warn
	*Type:integer
	*Required:false
	* 
	* @return the warn
	*/
	public Long getWarn() {
		return warn;
	}

	public SnapmirrorPolicyAddRuleRequest withWarn(Long warn){
		this.warn = warn;
		return this;
	}
 
	/**
	 * Compares this request with another by all of its fields.
	 * @return true if both requests hold equal values.
	 */
	@Override
	public boolean equals(Object obj) {
		// Same instance short-cut; also makes equals reflexive.
		if(obj == this) {
			return true;
		}

		// Also returns false for null, since instanceof is false for null.
		if(!(obj instanceof SnapmirrorPolicyAddRuleRequest)) {
			return false;
		}

		SnapmirrorPolicyAddRuleRequest rhs = (SnapmirrorPolicyAddRuleRequest) obj;

		// Every field takes part, null-safe: two requests with the same field set null on both
		// sides are equal.
		return new EqualsBuilder()
			.append(this.keep, rhs.keep)
			.append(this.policyName, rhs.policyName)
			.append(this.prefix, rhs.prefix)
			.append(this.preserve, rhs.preserve)
			.append(this.schedule, rhs.schedule)
			.append(this.snapmirrorLabel, rhs.snapmirrorLabel)
			.append(this.warn, rhs.warn)
			.isEquals();
	}

	/**
	 * This method generates hash code for this class.
	 * @return hash code for this class.
	 */
	@Override
	public int hashCode() {
		// Must use the same fields as equals so that equal requests hash alike in sets and maps.
		return new HashCodeBuilder()
			.append(keep)
			.append(policyName)
			.append(prefix)
			.append(preserve)
			.append(schedule)
			.append(snapmirrorLabel)
			.append(warn)
			.toHashCode();
	}

}
