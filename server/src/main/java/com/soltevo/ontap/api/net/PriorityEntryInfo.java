/*
 * Single-value type holding an integer priority, declared by its @Range to lie between 0 and 7,
 * with chainable setting and value-based equality.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The typedef for 'priority-entry-info'
 */

@Typedef("priority-entry-info")
public class PriorityEntryInfo implements Serializable
{
	private static final long	serialVersionUID	= 1L;

	/**
	 * Boxed, so it is null until set; the setter stores values outside 0 to 7 unchanged.
	 */
	private Integer				priority;

	// Using 'org.apache.commons.lang.builder.*' helper methods for equals and hashCode

	@Element("priority")
	@Type("integer")
	@Range(min = "0", max = "7")
	public void setPriority(Integer priority)
	{
		this.priority = priority;
	}

	public Integer getPriority()
	{
		return this.priority;
	}

	public PriorityEntryInfo withPriority(Integer priority)
	{
		this.priority = priority;
		return this;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;

		if (!(obj instanceof PriorityEntryInfo))
			return false;

		PriorityEntryInfo that = (PriorityEntryInfo) obj;

		EqualsBuilder eb = new EqualsBuilder();
		// Two entries are equal when both priorities are null or both hold the same number; the
		// hash uses the same single field.
		eb.append(this.priority, that.priority);
		return eb.isEquals();
	}

	@Override
	public int hashCode()
	{
		HashCodeBuilder hcb = new HashCodeBuilder();
		hcb.append(this.priority);
		return hcb.toHashCode();
	}
}
