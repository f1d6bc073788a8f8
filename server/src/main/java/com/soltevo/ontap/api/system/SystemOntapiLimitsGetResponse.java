package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

/**
 * Response half of the system-ontapi-limits-get call, paired with SystemOntapiLimitsGetRequest
 * through the APIResponse type parameter. Each setter's annotations name the element it is bound
 * to and the declared type and range.
 */
@Api("system-ontapi-limits-get")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SystemOntapiLimitsGetResponse implements APIResponse<SystemOntapiLimitsGetRequest>, Serializable {
	private static final long serialVersionUID = 1L;

	//maximum number of XML elements in ONTAPI response
	private Integer maxReplySize;

	//maximum running time of ONTAPI request in milliseconds
	private DateTime maxRunTime;

	//monitoring NetApp application ID if any
	private String monitorMode;

	/**
	* Sets the maxReplySize field.
	*
 	 * @param maxReplySize maximum number of XML elements in ONTAPI response
	*/
	@Output("max-reply-size")
	@Type("integer")
	@Range(min = "0", max = "1000")
	public void setMaxReplySize(Integer maxReplySize) {
		this.maxReplySize = maxReplySize;
	}

	/**
	* Returns the maxReplySize field.
	*
	* @return maximum number of XML elements in ONTAPI response
	*/
	public Integer getMaxReplySize() {
		return this.maxReplySize;
	}

	/**
	* Sets the field and fluently returns the parent java object.
	*
 	 * @param maxReplySize maximum number of XML elements in ONTAPI response
	* @return the parent java object
	*/
	public SystemOntapiLimitsGetResponse withMaxReplySize(Integer maxReplySize) {
		// Goes through the setter so that the fluent form and the plain setter store the value the
		// same way. The other with-methods in these classes follow the same pattern.
		setMaxReplySize(maxReplySize);
		return this;
	}

	/**
	* Sets the maxRunTime field.
	*
 	 * @param maxRunTime maximum running time of ONTAPI request in milliseconds
	*/
	@Output("max-run-time")
	@Type("integer")
	@Range(min = "0", max = "1000000")
	public void setMaxRunTime(DateTime maxRunTime) {
		// The field is a DateTime while the element is declared as an integer of milliseconds in
		// the range 0 to 1000000, so the stored value is a point in time and not a duration.
		// Whatever maps the element has to convert between the two.
		this.maxRunTime = maxRunTime;
	}

	/**
	* Returns the maxRunTime field.
	*
	* @return maximum running time of ONTAPI request in milliseconds
	*/
	public DateTime getMaxRunTime() {
		return this.maxRunTime;
	}

	/**
	* Sets the field and fluently returns the parent java object.
	*
 	 * @param maxRunTime maximum running time of ONTAPI request in milliseconds
	* @return the parent java object
	*/
	public SystemOntapiLimitsGetResponse withMaxRunTime(DateTime maxRunTime) {
		setMaxRunTime(maxRunTime);
		return this;
	}

	/**
	* Sets the monitorMode field.
	*
 	 * @param monitorMode monitoring NetApp application ID if any
	*/
	@Output("monitor-mode")
	@Type("string")
	@Internable
	public void setMonitorMode(String monitorMode) {
		this.monitorMode = monitorMode;
	}

	/**
	* Returns the monitorMode field.
	*
	* @return monitoring NetApp application ID if any
	*/
	public String getMonitorMode() {
		return this.monitorMode;
	}

	/**
	* Sets the field and fluently returns the parent java object.
	*
 	 * @param monitorMode monitoring NetApp application ID if any
	* @return the parent java object
	*/
	public SystemOntapiLimitsGetResponse withMonitorMode(String monitorMode) {
		setMonitorMode(monitorMode);
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		// Equality and the hash both cover all three fields in the same order, so equal objects
		// always hash alike. A field added to one builder must be added to the other.
		if(obj == this) return true;
		if(!(obj instanceof SystemOntapiLimitsGetResponse)) return false;
		SystemOntapiLimitsGetResponse rhs=(SystemOntapiLimitsGetResponse)obj;
		return new EqualsBuilder()
			.append(this.maxReplySize, rhs.maxReplySize)
			.append(this.maxRunTime, rhs.maxRunTime)
			.append(this.monitorMode, rhs.monitorMode)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.maxReplySize)
			.append(this.maxRunTime)
			.append(this.monitorMode)
			.toHashCode();
	}

}
