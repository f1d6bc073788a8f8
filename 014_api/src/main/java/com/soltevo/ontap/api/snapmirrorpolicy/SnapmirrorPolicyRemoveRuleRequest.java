/*
 * Carries the two inputs of "snapmirror-policy-remove-rule", policyName and snapmirrorLabel, as a
 * request bean bound to SnapmirrorPolicyRemoveRuleResponse through APIRequest. Neither input is
 * marked @Optional, but nothing here checks that they are set. Each has an annotated setter, a
 * getter and a chaining with-method that writes the same field.
 */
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

@Api("snapmirror-policy-remove-rule")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno(value={"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EOPNOTSUPPORTED"})
public class SnapmirrorPolicyRemoveRuleRequest implements APIRequest<SnapmirrorPolicyRemoveRuleResponse>, Serializable
{
	private static final long serialVersionUID=1L;
	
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
	
	public SnapmirrorPolicyRemoveRuleRequest withPolicyName(final String policyName)
	{
		this.policyName=policyName;
		return this;
	}
	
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
	
	public SnapmirrorPolicyRemoveRuleRequest withSnapmirrorLabel(final String snapmirrorLabel)
	{
		this.snapmirrorLabel=snapmirrorLabel;
		return this;
	}
	
	@Override
	public boolean equals(final Object obj)
	{
		if(obj == this)
			return true;
			
		if(!(obj instanceof SnapmirrorPolicyRemoveRuleRequest))
			return false;
	
		final SnapmirrorPolicyRemoveRuleRequest that=(SnapmirrorPolicyRemoveRuleRequest)obj;
		// Two requests are equal when both fields match: the same policy name with label "daily"
		// on each side gives true, while a null label matches only another null label.
		return new EqualsBuilder()
			.append(policyName,that.policyName)
			.append(snapmirrorLabel,that.snapmirrorLabel)
			.isEquals();
	}
	
	@Override
	public int hashCode()
	{
		// Hashes the same two fields as equals, so a request used as a hash key stays findable
		// only while neither field changes after insertion.
		return new HashCodeBuilder()
			.append(policyName)
			.append(snapmirrorLabel)
			.toHashCode();
	}
}
