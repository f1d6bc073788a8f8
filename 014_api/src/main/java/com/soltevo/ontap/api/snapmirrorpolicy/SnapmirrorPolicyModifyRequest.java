/*
 * Carries the inputs of the "snapmirror-policy-modify" call as a request bean bound to
 * SnapmirrorPolicyModifyResponse through APIRequest. policyName is the one input without
 * @Optional; the other five are nullable fields that stay null until set. Each field has an
 * annotated setter, a getter and a with-method that writes the same field and returns this for
 * chaining. equals and hashCode cover all six inputs.
 */
package com.soltevo.ontap.api.snapmirrorpolicy;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snapmirror-policy-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno(value={"EINTERNALERROR", "EINVALIDNPUTERROR", "EOBJECTNOTFOUND", "EOPNOTSUPPORTED"})
public class SnapmirrorPolicyModifyRequest implements APIRequest<SnapmirrorPolicyModifyResponse>, Serializable
{
	private static final long serialVersionUID=1L;
	
	private String comment;
	
	@Input("comment")
	@Type("string")
	@Optional
	public void setComment(final String comment)
	{
		this.comment=comment;
	}
	
	public String getComment()
	{
		return comment;
	}
	
	public SnapmirrorPolicyModifyRequest withComment(final String comment)
	{
		this.comment=comment;
		return this;
	}
	
	// Null is distinct from false here, and isIgnoreAtime may return null.
	private Boolean ignoreAtime;
	
	@Input("ignore-atime")
	@Type("boolean")
	@Optional
	public void setIgnoreAtime(final Boolean ignoreAtime)
	{
		this.ignoreAtime=ignoreAtime;
	}
	
	public Boolean isIgnoreAtime()
	{
		return ignoreAtime;
	}
	
	public SnapmirrorPolicyModifyRequest withIgnoreAtime(final Boolean ignoreAtime)
	{
		this.ignoreAtime=ignoreAtime;
		return this;
	}
	
	// Nothing in the class checks that this is set, so a request with a null policyName is still
	// built and equals another such request.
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
	
	public SnapmirrorPolicyModifyRequest withPolicyName(final String policyName)
	{
		this.policyName=policyName;
		return this;
	}
	
	private String restart;
	
	@Input("restart")
	@Type("sm-restart-enum")
	@Optional
	@Internable
	public void setRestart(final String restart)
	{
		this.restart=restart;
	}
	
	public String getRestart()
	{
		return restart;
	}
	
	public SnapmirrorPolicyModifyRequest withRestart(final String restart)
	{
		this.restart=restart;
		return this;
	}
	
	private String transferPriority;
	
	@Input("transfer-priority")
	@Type("sm-transfer-priority-enum")
	@Optional
	@Internable
	public void setTransferPriority(final String transferPriority)
	{
		this.transferPriority=transferPriority;
	}
	
	public String getTransferPriority()
	{
		return transferPriority;
	}
	
	public SnapmirrorPolicyModifyRequest withTransferPriority(final String transferPriority)
	{
		this.transferPriority=transferPriority;
		return this;
	}
	
	// A free string, passed through without parsing.
	private String tries;
	
	@Input("tries")
	@Type("string")
	@Optional
	public void setTries(final String tries)
	{
		this.tries=tries;
	}
	
	public String getTries()
	{
		return tries;
	}
	
	public SnapmirrorPolicyModifyRequest withTries(final String tries)
	{
		this.tries=tries;
		return this;
	}
	
	@Override
	public boolean equals(final Object obj)
	{
		if(obj == this)
			return true;
			
		// Rejects null and unrelated types; subclasses pass.
		if(!(obj instanceof SnapmirrorPolicyModifyRequest))
			return false;
	
		final SnapmirrorPolicyModifyRequest that=(SnapmirrorPolicyModifyRequest)obj;
		// Compares the six input fields one by one; two requests both leaving comment null still
		// match on that field.
		return new EqualsBuilder()
			.append(comment,that.comment)
			.append(ignoreAtime,that.ignoreAtime)
			.append(policyName,that.policyName)
			.append(restart,that.restart)
			.append(transferPriority,that.transferPriority)
			.append(tries,that.tries)
			.isEquals();
	}
	
	@Override
	public int hashCode()
	{
		// Hashes the same six fields that equals compares, keeping equal requests' hashes equal.
		return new HashCodeBuilder()
			.append(comment)
			.append(ignoreAtime)
			.append(policyName)
			.append(restart)
			.append(transferPriority)
			.append(tries)
			.toHashCode();
	}
}
