/*
 * Represents the empty result of "snapmirror-policy-modify", paired with
 * SnapmirrorPolicyModifyRequest through APIResponse. It has no fields, so an instance only marks
 * that a result was produced.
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

@Api("snapmirror-policy-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno(value={"EINTERNALERROR", "EINVALIDNPUTERROR", "EOBJECTNOTFOUND", "EOPNOTSUPPORTED"})
public class SnapmirrorPolicyModifyResponse implements APIResponse<SnapmirrorPolicyModifyRequest>, Serializable
{
	private static final long serialVersionUID=1L;
	
	@Override
	public boolean equals(final Object obj)
	{
		if(obj == this)
			return true;
			
		// With no state, any instance equals any other; null fails the instanceof test.
		return obj instanceof SnapmirrorPolicyModifyResponse;
	}
	
	@Override
	public int hashCode()
	{
		// Nothing is appended, so every instance hashes to the builder's fixed starting value,
		// which matches equals.
		return new HashCodeBuilder()
			.toHashCode();
	}
}
