/*
 * Represents the empty result of "snapmirror-policy-remove-rule", paired with
 * SnapmirrorPolicyRemoveRuleRequest through APIResponse. It holds no fields, so every instance is
 * interchangeable with any other.
 */
package com.soltevo.ontap.api.snapmirrorpolicy;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snapmirror-policy-remove-rule")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno(value={"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EOPNOTSUPPORTED"})
public class SnapmirrorPolicyRemoveRuleResponse implements APIResponse<SnapmirrorPolicyRemoveRuleRequest>, Serializable
{
	private static final long serialVersionUID=1L;
	
	@Override
	public boolean equals(final Object obj)
	{
		if(obj == this)
			return true;
			
		// Any instance of this class, subclasses included, counts as equal; null does not.
		return obj instanceof SnapmirrorPolicyRemoveRuleResponse;
	}
	
	@Override
	public int hashCode()
	{
		// No values are appended, so the hash is the builder's fixed initial value for every
		// instance, matching equals.
		return new HashCodeBuilder()
			.toHashCode();
	}
}
