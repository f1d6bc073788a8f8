/*
 * Holds one rule of a snapmirror policy as six optional values (keep, prefix, preserve, schedule,
 * label and a warn count). Each value has a setter carrying its element name and declared type, a
 * getter, and a chaining with-method that writes the same field and returns this, so a rule can be
 * built in one expression. Equality and hashing use all six fields, so two rules match only when
 * every value matches, nulls included.
 */
package com.soltevo.ontap.api.snapmirrorpolicy;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("snapmirror-policy-rule-info")
public class SnapmirrorPolicyRuleInfo implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	private String keep;
	private String prefix;
	private Boolean preserve;
	private String schedule;
	private String snapmirrorLabel;
	/**
	 * Declared on its setter as an integer from 0 to 2^32-1. A Long is needed because that top
	 * value, 4294967295, exceeds int's limit of 2147483647.
	 */
	private Long warn;
	
	@Element("keep")
	@Type("string")
	@Optional
	public void setKeep(String keep)
	{
		this.keep = keep;
	}
	
	public String getKeep()
	{
		return keep;		
	}
	
	public SnapmirrorPolicyRuleInfo withKeep(String keep)
	{
		this.keep = keep;
		
		return this;
	}
	
	@Element("prefix")
	@Type("string")
	@Optional
	public void setPrefix(String prefix)
	{
		this.prefix = prefix;
	}
	
	public String getPrefix()
	{
		return prefix;		
	}
	
	public SnapmirrorPolicyRuleInfo withPrefix(String prefix)
	{
		this.prefix = prefix;
		
		return this;
	}
	
	@Element("preserve")
	@Type("boolean")
	@Optional
	public void setPreserve(Boolean preserve)
	{
		this.preserve = preserve;
	}
	
	/**
	 * Returns the boxed value, which is null until set; unboxing it into a boolean then throws
	 * NullPointerException.
	 */
	public Boolean isPreserve()
	{
		return preserve;
	}
	
	public SnapmirrorPolicyRuleInfo withPreserve(Boolean preserve)
	{
		this.preserve = preserve;
		
		return this;
	}

	@Element("schedule")
	@Type("string")
	@Optional
	public void setSchedule(String schedule)
	{
		this.schedule = schedule;
	}
	
	public String getSchedule()
	{
		return schedule;		
	}
	
	public SnapmirrorPolicyRuleInfo withSchedule(String schedule)
	{
		this.schedule = schedule;
		
		return this;
	}

	@Element("snapmirror-label")
	@Type("string")
	@Optional
	public void setSnapmirrorLabel(String snapmirrorLabel)
	{
		this.snapmirrorLabel = snapmirrorLabel;
	}
	
	public String getSnapmirrorLabel()
	{
		return snapmirrorLabel;		
	}
	
	public SnapmirrorPolicyRuleInfo withSnapmirrorLabel(String snapmirrorLabel)
	{
		this.snapmirrorLabel = snapmirrorLabel;
		
		return this;
	}
	
	@Element("warn")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^32-1")
	public void setWarn(Long warn)
	{
		// Stored as given; nothing here checks the declared range, so a negative value is kept as
		// is.
		this.warn = warn;
	}
	
	public Long getWarn()
	{
		return warn;		
	}
	
	public SnapmirrorPolicyRuleInfo withWarn(Long warn)
	{
		this.warn = warn;
		
		return this;
	}

	/**
	 * Compares the six fields in the order listed, and two null fields count as equal. An instance
	 * of a subclass can pass the instanceof test.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		
		if ((obj instanceof SnapmirrorPolicyRuleInfo) == false)
		{
			return false;			
		}
		
		SnapmirrorPolicyRuleInfo rhs = ((SnapmirrorPolicyRuleInfo) obj);
		
		return new EqualsBuilder()
			.append(keep, rhs.keep)
			.append(prefix, rhs.prefix)
			.append(preserve, rhs.preserve)
			.append(schedule, rhs.schedule)
			.append(snapmirrorLabel, rhs.snapmirrorLabel)
			.append(warn, rhs.warn)
			.isEquals();
	}

	/**
	 * Appends the same six fields that equals compares, so equal rules always produce the same
	 * hash.
	 */
	@Override
	public int hashCode()
	{
		return new HashCodeBuilder()
			.append(keep)
			.append(prefix)
			.append(preserve)
			.append(schedule)
			.append(snapmirrorLabel)
			.append(warn)
			.toHashCode();
	}	
}
