/*
 * Holds one initiator group name as a mutable, serializable value, set through the annotated
 * setter or the chaining with-method. Equality and hash code come from that name alone, so two
 * instances with the same name, or both with a null name, are interchangeable.
 */
package com.soltevo.ontap.api.portset;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * A name of initiator group.
 * 
 */

@Typedef("portset-initiator-groups")
public class PortsetInitiatorGroups implements Serializable {

	private static final long serialVersionUID = 1L;
	private String initiatorGroupName;

	/**
	 * 
	 * Name of an initiator group.
	 * 
	 */
	public String getInitiatorGroupName() {
		return initiatorGroupName;
	}

	/**
	 * 
	 * Name of an initiator group.
	 * 
	 */

	@Element("initiator-group-name")
	@Type("string")
	public void setInitiatorGroupName(String initiatorGroupName) {
		this.initiatorGroupName = initiatorGroupName;
	}

	/**
	 * 
	 * Name of an initiator group.
	 * 
	 */

	public PortsetInitiatorGroups withInitiatorGroupName(
			String initiatorGroupName) {
		// Changes this instance in place rather than copying it, so every call in a chain acts on
		// the same object.
		this.initiatorGroupName = initiatorGroupName;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// A null argument fails the instanceof check and returns false here.
		if ((obj instanceof PortsetInitiatorGroups) == false) {
			return false;
		}
		PortsetInitiatorGroups rhs = ((PortsetInitiatorGroups) obj);
		return new EqualsBuilder().append(initiatorGroupName,
				rhs.initiatorGroupName).isEquals();
	}

	@Override
	public int hashCode() {
		// Uses only the name, so renaming an instance already stored in a hash-based collection
		// can leave it unfindable.
		return new HashCodeBuilder().append(initiatorGroupName).toHashCode();
	}

}
