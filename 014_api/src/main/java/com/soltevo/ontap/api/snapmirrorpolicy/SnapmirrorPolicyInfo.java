/*
 * Holds one SnapMirror policy record as a mutable bean whose setters map to the elements of the
 * "snapmirror-policy-info" typedef. Each of the eleven properties is an independent nullable field
 * with three accessors: an annotated setter, a getter, and a with-method that writes the same
 * field and returns this for chaining. No field depends on another, and calls may come in any
 * order. equals and hashCode both cover all eleven fields, so two records filled with the same
 * values compare equal and hash alike.
 */
package com.soltevo.ontap.api.snapmirrorpolicy;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("snapmirror-policy-info")
public class SnapmirrorPolicyInfo implements Serializable
{
	/**
	 * Kept at 1 across field changes, so under default serialization a field missing from an older
	 * stream is read back as null instead of failing.
	 */
	private static final long serialVersionUID=1L;
	
	private String comment;
	
	@Element("comment")
	@Type("string")
	@Optional
	public void setComment(final String comment)
	{
		// Only the setter carries the @Element metadata; the with-method writes the same field
		// without it.
		this.comment=comment;
	}
	
	public String getComment()
	{
		return comment;
	}
	
	public SnapmirrorPolicyInfo withComment(final String comment)
	{
		this.comment=comment;
		return this;
	}
	
	/**
	 * A Boolean wrapper lets null stand apart from false; isIgnoreAtime returns the wrapper, so
	 * unboxing a null result into a boolean throws NullPointerException.
	 */
	private Boolean ignoreAtime;
	
	@Element("ignore-atime")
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
	
	public SnapmirrorPolicyInfo withIgnoreAtime(final Boolean ignoreAtime)
	{
		this.ignoreAtime=ignoreAtime;
		return this;
	}
	
	private String owner;
	
	@Element("owner")
	@Type("policy-owner")
	@Optional
	@Internable
	public void setOwner(final String owner)
	{
		this.owner=owner;
	}
	
	public String getOwner()
	{
		return owner;
	}
	
	public SnapmirrorPolicyInfo withOwner(final String owner)
	{
		this.owner=owner;
		return this;
	}
	
	private String policyName;
	
	@Element("policy-name")
	@Type("sm-policy")
	@Optional
	public void setPolicyName(final String policyName)
	{
		this.policyName=policyName;
	}
	
	public String getPolicyName()
	{
		return policyName;
	}
	
	public SnapmirrorPolicyInfo withPolicyName(final String policyName)
	{
		this.policyName=policyName;
		return this;
	}
	
	private String restart;
	
	@Element("restart")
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
	
	public SnapmirrorPolicyInfo withRestart(final String restart)
	{
		this.restart=restart;
		return this;
	}
	
	/**
	 * Holds whatever list reference was supplied, and the getter hands back that same reference,
	 * so edits made through either side change this record's equality and hash.
	 */
	private List<SnapmirrorPolicyRuleInfo> snapmirrorPolicyRules;
	
	@Element("snapmirror-policy-rules")
	@Type("snapmirror-policy-rule-info[]")
	@Optional
	public void setSnapmirrorPolicyRules(final List<SnapmirrorPolicyRuleInfo> snapmirrorPolicyRules)
	{
		this.snapmirrorPolicyRules=snapmirrorPolicyRules;
	}
	
	public List<SnapmirrorPolicyRuleInfo> getSnapmirrorPolicyRules()
	{
		return snapmirrorPolicyRules;
	}
	
	public SnapmirrorPolicyInfo withSnapmirrorPolicyRules(final List<SnapmirrorPolicyRuleInfo> snapmirrorPolicyRules)
	{
		// Stores the caller's list as given, with no copy, and a null list is kept as null.
		this.snapmirrorPolicyRules=snapmirrorPolicyRules;
		return this;
	}
	
	public SnapmirrorPolicyInfo withSnapmirrorPolicyRules(final SnapmirrorPolicyRuleInfo... snapmirrorPolicyRules)
	{
		// Copies into a new ArrayList, so the stored list is resizable and not backed by the
		// argument array; calling with no arguments stores an empty list rather than null, while
		// an explicit null array makes Arrays.asList throw NullPointerException.
		this.snapmirrorPolicyRules=new ArrayList<SnapmirrorPolicyRuleInfo>(Arrays.asList(snapmirrorPolicyRules));
		return this;
	}
	
	/**
	 * A Long is needed because the declared maximum 2^32-1 = 4,294,967,295 exceeds
	 * Integer.MAX_VALUE, 2,147,483,647; the setter itself checks no range, so a negative value is
	 * stored as given.
	 */
	private Long totalKeep;
	
	@Element("total-keep")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setTotalKeep(final Long totalKeep)
	{
		this.totalKeep=totalKeep;
	}
	
	public Long getTotalKeep()
	{
		return totalKeep;
	}
	
	public SnapmirrorPolicyInfo withTotalKeep(final Long totalKeep)
	{
		this.totalKeep=totalKeep;
		return this;
	}
	
	/**
	 * Nothing here keeps this count in step with snapmirrorPolicyRules: totalRules 3 with a
	 * two-element list is stored as is.
	 */
	private Long totalRules;
	
	@Element("total-rules")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setTotalRules(final Long totalRules)
	{
		this.totalRules=totalRules;
	}
	
	public Long getTotalRules()
	{
		return totalRules;
	}
	
	public SnapmirrorPolicyInfo withTotalRules(final Long totalRules)
	{
		this.totalRules=totalRules;
		return this;
	}
	
	private String transferPriority;
	
	@Element("transfer-priority")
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
	
	public SnapmirrorPolicyInfo withTransferPriority(final String transferPriority)
	{
		this.transferPriority=transferPriority;
		return this;
	}
	
	/**
	 * Held as a string rather than a number and stored verbatim.
	 */
	private String tries;
	
	@Element("tries")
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
	
	public SnapmirrorPolicyInfo withTries(final String tries)
	{
		this.tries=tries;
		return this;
	}
	
	private String vserverName;
	
	@Element("vserver-name")
	@Type("vserver-name")
	@Optional
	public void setVserverName(final String vserverName)
	{
		this.vserverName=vserverName;
	}
	
	public String getVserverName()
	{
		return vserverName;
	}
	
	public SnapmirrorPolicyInfo withVserverName(final String vserverName)
	{
		this.vserverName=vserverName;
		return this;
	}
	
	@Override
	public boolean equals(final Object obj)
	{
		if(obj == this)
			return true;
			
		// Rejects null and other types; a subclass instance passes this test.
		if(!(obj instanceof SnapmirrorPolicyInfo))
			return false;
	
		final SnapmirrorPolicyInfo that=(SnapmirrorPolicyInfo)obj;
		// Each pair is compared with equals after null checks, so null matches only null; the rule
		// lists compare with List.equals, where order matters: rules [a, b] do not equal [b, a].
		return new EqualsBuilder()
			.append(comment,that.comment)
			.append(ignoreAtime,that.ignoreAtime)
			.append(owner,that.owner)
			.append(policyName,that.policyName)
			.append(restart,that.restart)
			.append(snapmirrorPolicyRules,that.snapmirrorPolicyRules)
			.append(totalKeep,that.totalKeep)
			.append(totalRules,that.totalRules)
			.append(transferPriority,that.transferPriority)
			.append(tries,that.tries)
			.append(vserverName,that.vserverName)
			.isEquals();
	}
	
	@Override
	public int hashCode()
	{
		// Uses exactly the fields compared in equals, so equal records hash alike; a new field
		// must be added to both methods.
		return new HashCodeBuilder()
			.append(comment)
			.append(ignoreAtime)
			.append(owner)
			.append(policyName)
			.append(restart)
			.append(snapmirrorPolicyRules)
			.append(totalKeep)
			.append(totalRules)
			.append(transferPriority)
			.append(tries)
			.append(vserverName)
			.toHashCode();
	}
}
