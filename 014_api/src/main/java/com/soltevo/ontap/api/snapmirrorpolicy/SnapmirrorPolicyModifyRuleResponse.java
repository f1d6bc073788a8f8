/*
 * Represents the empty result of "snapmirror-policy-modify-rule", paired with
 * SnapmirrorPolicyModifyRuleRequest through APIResponse. With no fields, an instance carries no
 * data beyond its type.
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

@Api("snapmirror-policy-modify-rule")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno(value={"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EOPNOTSUPPORTED"})
public class SnapmirrorPolicyModifyRuleResponse implements APIResponse<SnapmirrorPolicyModifyRuleRequest>, Serializable
{
	private static final long serialVersionUID=1L;
	
	@Override
	public boolean equals(final Object obj)
	{
		if(obj == this)
			return true;
			
		// Any two instances compare equal because there is no state to differ; null fails the
		// instanceof test.
		return obj instanceof SnapmirrorPolicyModifyRuleResponse;
	}
	
	@Override
	public int hashCode()
	{
		// With nothing appended, the builder returns its fixed start value for every instance,
		// consistent with equals.
		return new HashCodeBuilder()
			.toHashCode();
	}
}
