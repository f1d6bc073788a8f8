/*
 * Records one logged message of a server job: its text, an optional timestamp and a severity
 * string, as a mutable, serializable value of the task-message-info type. Equality and hashing
 * cover all three properties.
 */
package com.soltevo.dfm.api.job;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

/**
 * Logging information about a DataFabricManager server job.
 *
 */
@Typedef("task-message-info")
public class TaskMessageInfo implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * The logged message.
	 */
	@Element("message")
	@Type("string")
	public void setMessage(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}

	public TaskMessageInfo withMessage(String message) {
		this.message = message;
		return this;
	}

	private String message;
	
	/**
	 * The timestamp for the message.
	 */
	@Element("timestamp")
	@Type("timestamp")
	@Optional
	public void setTimestamp(DateTime timestamp) {
		this.timestamp = timestamp;
	}

	public DateTime getTimestamp() {
		return timestamp;
	}

	public TaskMessageInfo withTimestamp(DateTime timestamp) {
		this.timestamp = timestamp;
		return this;
	}

	/**
	 * May be null, since the timestamp element is marked optional while message and type are not.
	 */
	private DateTime timestamp;
	
	/**
	 * The message's severity level.
	 */
	@Element("type")
	@Type("task-message-type")
	public void setType(String type) {
		this.type = type;
	}

	public String getType() {
		return type;
	}

	public TaskMessageInfo withType(String type) {
		this.type = type;
		return this;
	}

	/**
	 * Holds the severity as a raw String; nothing in this class restricts it to a set of levels.
	 */
	private String type;

	/**
	 * Two identical texts logged at different times or severities count as different messages, so
	 * deduplicating by equals keeps both.
	 */
	@Override
    public boolean equals(Object obj) {
    	if (obj == this) return true;
    	if (!(obj instanceof TaskMessageInfo)) return false;
    	TaskMessageInfo that = (TaskMessageInfo) obj;
    	return new EqualsBuilder()
    	.append(this.getMessage(), that.getMessage())
    	.append(this.getTimestamp(), that.getTimestamp())
    	.append(this.getType(), that.getType())
    	.isEquals();
	}
    
    /**
     * Follows the same property order as equals.
     */
    @Override
    public int hashCode() {
    	return new HashCodeBuilder()
    	.append(this.getMessage())
    	.append(this.getTimestamp())
    	.append(this.getType())
    	.toHashCode();
    }
}
