package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
The interface-dcb-priority-entry-info element represents a DCB
priority entry on an interface.
 */
@Typedef("interface-dcb-priority-entry-info")
public class InterfaceDcbPriorityEntryInfo implements Serializable {
	
/**
 * The version number stays fixed at 1, so a stream written before a field is added or removed may
 * still read back, with the changed fields left null.
 */
private static final long serialVersionUID = 1L;
//fields
	/**
	 * The name of the application or user which the
	   priority applies to. A value of 'default' indicates the PFC settings
	   for all priorities for which PFC is not administratively enabled.
	 * 
	 */	
	private String application;

	

	/**
	 * True if the priority is currently
	   flow-controlled; otherwise, false.
	 * 
	 */	
	private Boolean flowControlEnabled;

	

	/**
	 * Number of priority.
	 * 
	 */	
	private Integer priority;

	

	/**
	 * Priority Group Id.
	 * 
	 */	
	private Integer priorityGroupId;

	

	/**
	 * Set the application
	 * 
	 */	
	@Element("application")
	@Type("string")
	public void setApplication(String application) {
		this.application = application;
	}
	
	/**
	 * Get the application
	 * <p>
	 * 
	 *
	 * @return application
	 */	
	public String getApplication() {
		return this.application;
	}

	/**
	 * Set the application
	 * 
	 */
	public InterfaceDcbPriorityEntryInfo withApplication(String application) {
		this.application = application;
		return this;
	}

	
	/**
	 * Set the flowControlEnabled
	 * 
	 */	
	@Element("is-flow-control-enabled")
	@Type("boolean")
	public void setFlowControlEnabled(Boolean flowControlEnabled) {
		this.flowControlEnabled = flowControlEnabled;
	}
	
	/**
	 * Get the flowControlEnabled
	 * <p>
	 * 
	 *
	 * @return flowControlEnabled
	 */	
	public Boolean isFlowControlEnabled() {
		return this.flowControlEnabled;
	}

	/**
	 * Set the flowControlEnabled
	 * 
	 */
	public InterfaceDcbPriorityEntryInfo withFlowControlEnabled(Boolean flowControlEnabled) {
		this.flowControlEnabled = flowControlEnabled;
		return this;
	}

	
	/**
	 * Set the priority
	 * 
	 */	
	@Element("priority")
	@Type("integer")
	@Range(min="0", max="7")
	public void setPriority(Integer priority) {
		// The value is stored as given. The 0 to 7 range is only declared through the annotation,
		// so an out-of-range or null value reaches the object unchecked.
		this.priority = priority;
	}
	
	/**
	 * Get the priority
	 * <p>
	 * 
	 *
	 * @return priority
	 */	
	public Integer getPriority() {
		return this.priority;
	}

	/**
	 * Set the priority
	 * 
	 */
	public InterfaceDcbPriorityEntryInfo withPriority(Integer priority) {
		this.priority = priority;
		return this;
	}

	
	/**
	 * Set the priorityGroupId
	 * 
	 */	
	@Element("priority-group-id")
	@Type("integer")
	@Range(min="0", max="15")
	public void setPriorityGroupId(Integer priorityGroupId) {
		// The group id is also stored unchecked. Its declared range is 0 to 15, which is wider
		// than the 0 to 7 allowed for priority.
		this.priorityGroupId = priorityGroupId;
	}
	
	/**
	 * Get the priorityGroupId
	 * <p>
	 * 
	 *
	 * @return priorityGroupId
	 */	
	public Integer getPriorityGroupId() {
		return this.priorityGroupId;
	}

	/**
	 * Set the priorityGroupId
	 * 
	 */
	public InterfaceDcbPriorityEntryInfo withPriorityGroupId(Integer priorityGroupId) {
		this.priorityGroupId = priorityGroupId;
		return this;
	}

	
	@Override
	public boolean equals(Object obj) {
		// Equality covers all four fields. A null field matches only a null field, so two entries
		// that were never populated are equal.
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof InterfaceDcbPriorityEntryInfo)) {
			return false;
		}
		InterfaceDcbPriorityEntryInfo rhs = ((InterfaceDcbPriorityEntryInfo) obj);
		return new EqualsBuilder()
				.append(this.application, rhs.application)
				.append(this.flowControlEnabled, rhs.flowControlEnabled)
				.append(this.priority, rhs.priority)
				.append(this.priorityGroupId, rhs.priorityGroupId)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// The fields are appended in the same order as in equals, so equal objects always produce
		// the same hash.
		return new HashCodeBuilder()
				.append(this.application)
				.append(this.flowControlEnabled)
				.append(this.priority)
				.append(this.priorityGroupId)
				.toHashCode();
	}

}
