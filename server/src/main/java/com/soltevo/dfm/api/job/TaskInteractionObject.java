/*
 * Identifies an object a job task acted on by a display name, a resource key and a type string,
 * packaged as a mutable, serializable value of the task-interaction-object type. Each of the three
 * properties has a setter carrying its element binding, a getter, and a with-method that writes
 * the same field and returns this instance for chaining. Equality and hashing span all three, so
 * two entries with the same key but different names are distinct.
 */
package com.soltevo.dfm.api.job;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;
import com.soltevo.dfm.api.ResourceKey;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Information about a dfm task interaction object. 
 *
 */
@Typedef("task-interaction-object")
public class TaskInteractionObject implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * The name of the task interaction object. This can be an object name, file path or UUID.
	 */
	@Element("task-interaction-object-name")
	@Type("string")
	public void setTaskInteractionObjectName(String taskInteractionObjectName) {
		this.taskInteractionObjectName = taskInteractionObjectName;
	}

	public String getTaskInteractionObjectName() {
		return taskInteractionObjectName;
	}

	public TaskInteractionObject withTaskInteractionObjectName(String taskInteractionObjectName) {
		this.taskInteractionObjectName = taskInteractionObjectName;
		return this;
	}

	/**
	 * Free text; the doc comment allows an object name, file path or UUID, so no format is assumed
	 * anywhere in this class.
	 */
	private String taskInteractionObjectName;
	
	/**
	 * The resource key for the task interaction object.
	 */
	@Element("task-interaction-object-resource-key")
	@Type("resource-key")
	public void setTaskInteractionObjectResourceKey(ResourceKey taskInteractionObjectResourceKey) {
		this.taskInteractionObjectResourceKey = taskInteractionObjectResourceKey;
	}

	public ResourceKey getTaskInteractionObjectResourceKey() {
		return taskInteractionObjectResourceKey;
	}

	public TaskInteractionObject withTaskInteractionObjectResourceKey(ResourceKey taskInteractionObjectResourceKey) {
		this.taskInteractionObjectResourceKey = taskInteractionObjectResourceKey;
		return this;
	}

	private ResourceKey taskInteractionObjectResourceKey;
	
	/**
	 * The type of the task interaction object.
	 */
	@Element("task-interaction-object-type")
	@Type("resource-type")
	public void setTaskInteractionObjectType(String taskInteractionObjectType) {
		this.taskInteractionObjectType = taskInteractionObjectType;
	}

	public String getTaskInteractionObjectType() {
		return taskInteractionObjectType;
	}

	public TaskInteractionObject withTaskInteractionObjectType(String taskInteractionObjectType) {
		this.taskInteractionObjectType = taskInteractionObjectType;
		return this;
	}

	/**
	 * Kept as a plain String rather than an enumerated type, so any value passes through unchecked
	 * here.
	 */
	private String taskInteractionObjectType;

	/**
	 * The resource key is compared through its own equals, so key matching follows whatever
	 * ResourceKey defines.
	 */
	@Override
    public boolean equals(Object obj) {
    	if (obj == this) return true;
    	if (!(obj instanceof TaskInteractionObject)) return false;
    	TaskInteractionObject that = (TaskInteractionObject) obj;
    	return new EqualsBuilder()
    	.append(this.getTaskInteractionObjectName(), that.getTaskInteractionObjectName())
    	.append(this.getTaskInteractionObjectResourceKey(), that.getTaskInteractionObjectResourceKey())
    	.append(this.getTaskInteractionObjectType(), that.getTaskInteractionObjectType())
    	.isEquals();
	}
    
    @Override
    public int hashCode() {
    	// Uses HashCodeBuilder's default seed and multiplier, with a null property contributing
    	// zero to the running total.
    	return new HashCodeBuilder()
    	.append(this.getTaskInteractionObjectName())
    	.append(this.getTaskInteractionObjectResourceKey())
    	.append(this.getTaskInteractionObjectType())
    	.toHashCode();
    }

}
