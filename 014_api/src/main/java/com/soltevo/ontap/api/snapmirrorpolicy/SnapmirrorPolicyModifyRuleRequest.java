/*
 * Carries the five inputs of the "snapmirror-policy-modify-rule" call as a request bean bound to
 * SnapmirrorPolicyModifyRuleResponse through APIRequest. policyName and snapmirrorLabel are the
 * two inputs without @Optional; keep, preserve and warn are optional and stay null when not set.
 * Setters carry the annotations, while the with-methods write the same fields and return this.
 * equals and hashCode cover all five inputs.
 */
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

@Api("snapmirror-policy-modify-rule")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno(value={"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EOPNOTSUPPORTED"})
public class SnapmirrorPolicyModifyRuleRequest implements APIRequest<SnapmirrorPolicyModifyRuleResponse>, Serializable
{
	private static final long serialVersionUID=1L;
	
	// Typed as a string, unlike warn, and stored verbatim with no numeric check.
	private String keep;
	
	@Input("keep")
	@Type("string")
	@Optional
	public void setKeep(final String keep)
	{
		this.keep=keep;
	}
	
	public String getKeep()
	{
		return keep;
	}
	
	public SnapmirrorPolicyModifyRuleRequest withKeep(final String keep)
	{
		this.keep=keep;
		return this;
	}
	
	private String policyName;
	
	@Input("policy-name")
	@Type("sm-policy")
	public void setPolicyName(final String policyName)
	{
		this.policyName=policyName;
	}
	
	public String getPolicyName()
	{
		return policyName;
	}
	
	public SnapmirrorPolicyModifyRuleRequest withPolicyName(final String policyName)
	{
		this.policyName=policyName;
		return this;
	}
	
	// Null means not given, as opposed to false; unboxing a null from isPreserve into a boolean
	// throws NullPointerException.
	private Boolean preserve;
	
	@Input("preserve")
	@Type("boolean")
	@Optional
	public void setPreserve(final Boolean preserve)
	{
		this.preserve=preserve;
	}
	
	public Boolean isPreserve()
	{
		return preserve;
	}
	
	public SnapmirrorPolicyModifyRuleRequest withPreserve(final Boolean preserve)
	{
		this.preserve=preserve;
		return this;
	}
	
	// Marked without @Optional, like policyName, yet no check here enforces it.
	private String snapmirrorLabel;
	
	@Input("snapmirror-label")
	@Type("string")
	public void setSnapmirrorLabel(final String snapmirrorLabel)
	{
		this.snapmirrorLabel=snapmirrorLabel;
	}
	
	public String getSnapmirrorLabel()
	{
		return snapmirrorLabel;
	}
	
	public SnapmirrorPolicyModifyRuleRequest withSnapmirrorLabel(final String snapmirrorLabel)
	{
		this.snapmirrorLabel=snapmirrorLabel;
		return this;
	}
	
	// A Long holds the declared maximum 4,294,967,295, which an int cannot; the setter enforces no
	// range, so -1 is stored as given.
	private Long warn;
	
	@Input("warn")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setWarn(final Long warn)
	{
		this.warn=warn;
	}
	
	public Long getWarn()
	{
		return warn;
	}
	
	public SnapmirrorPolicyModifyRuleRequest withWarn(final Long warn)
	{
		this.warn=warn;
		return this;
	}
	
	@Override
	public boolean equals(final Object obj)
	{
		if(obj == this)
			return true;
			
		if(!(obj instanceof SnapmirrorPolicyModifyRuleRequest))
			return false;
	
		final SnapmirrorPolicyModifyRuleRequest that=(SnapmirrorPolicyModifyRuleRequest)obj;
		// Matches field by field across all five inputs, with a null field matching only null.
		return new EqualsBuilder()
			.append(keep,that.keep)
			.append(policyName,that.policyName)
			.append(preserve,that.preserve)
			.append(snapmirrorLabel,that.snapmirrorLabel)
			.append(warn,that.warn)
			.isEquals();
	}
	
	@Override
	public int hashCode()
	{
		// Uses the same five fields as equals, so requests that compare equal hash alike.
		return new HashCodeBuilder()
			.append(keep)
			.append(policyName)
			.append(preserve)
			.append(snapmirrorLabel)
			.append(warn)
			.toHashCode();
	}
}
