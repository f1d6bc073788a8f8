package com.soltevo.ontap.api.autosupport;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("autosupport-invoke-performance-archive")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"E_ASUP_COLLECTION_DISABLED", "E_ASUP_TRIGGER_DISABLED", "E_ASUP_TRIGGER_THROTTLED"})
public class AutosupportInvokePerformanceArchiveRequest implements APIRequest<AutosupportInvokePerformanceArchiveResponse>,Serializable{

	private static final long serialVersionUID = 1L;

	private String caseNumber;
	@Input("case-number")
	@Type("string")
	@Optional
	public void setCaseNumber(String caseNumber) {
		this.caseNumber = caseNumber;
	}
	public String getCaseNumber() {
		return caseNumber;
	}
	/**
	 * <p>Sets the case-number annotation element</p>
	 * @param caseNumber
	 * @return AutosupportInvokePerformanceArchiveRequest instance with the parameter set
	 */
	public AutosupportInvokePerformanceArchiveRequest withCaseNumber(String caseNumber) {
		this.caseNumber = caseNumber;
		return this;
	}
	
	private String duration;
	@Input("duration")
	@Type("string")
	@Optional
	public void setDuration(String duration) {
		this.duration = duration;
	}
	public String getDuration() {
		return duration;
	}
	/**
	 * <p>Sets the duration annotation element</p>
	 * @param duration
	 * @return AutosupportInvokePerformanceArchiveRequest instance with the parameter set
	 */
	public AutosupportInvokePerformanceArchiveRequest withDuration(String duration) {
		this.duration = duration;
		return this;
	}
	
	// Declared range is 0 to 2^31-1, so any non-negative Integer fits; a negative value falls
	// outside the range the annotation declares.
	private Integer endDate;
	@Input("end-date")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^31-1")
	public void setEndDate(Integer endDate) {
		this.endDate = endDate;
	}
	public Integer getEndDate() {
		return endDate;
	}
	/**
	 * <p>Sets the end-date annotation element</p>
	 * @param endDate
	 * @return AutosupportInvokePerformanceArchiveRequest instance with the parameter set
	 */
	public AutosupportInvokePerformanceArchiveRequest withEndDate(Integer endDate) {
		this.endDate = endDate;
		return this;
	}
	
	// Boxed Boolean so that null can mean the element is left out of the request rather than sent
	// as false.
	private Boolean force;
	@Input("force")
	@Type("boolean")
	@Optional
	public void setForce(Boolean force) {
		this.force = force;
	}
	public Boolean isForce() {
		return force;
	}
	/**
	 * <p>Sets the force annotation element</p>
	 * @param force
	 * @return AutosupportInvokePerformanceArchiveRequest instance with the parameter set
	 */
	public AutosupportInvokePerformanceArchiveRequest withForce(Boolean force) {
		this.force = force;
		return this;
	}
	
	private String message;
	@Input("message")
	@Type("string")
	@Optional
	public void setMessage(String message) {
		this.message = message;
	}
	public String getMessage() {
		return message;
	}
	/**
	 * <p>Sets the message annotation element</p>
	 * @param message
	 * @return AutosupportInvokePerformanceArchiveRequest instance with the parameter set
	 */
	public AutosupportInvokePerformanceArchiveRequest withMessage(String message) {
		this.message = message;
		return this;
	}
	
	// No @Optional here, so this element is declared required for the call.
	private String nodeName;
	@Input("node-name")
	@Type("string")
	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}
	public String getNodeName() {
		return nodeName;
	}
	/**
	 * <p>Sets the node-name annotation element</p>
	 * @param nodeName
	 * @return AutosupportInvokePerformanceArchiveRequest instance with the parameter set
	 */
	public AutosupportInvokePerformanceArchiveRequest withNodeName(String nodeName) {
		this.nodeName = nodeName;
		return this;
	}
	
	// Required like node-name and limited to 0 to 2^31-1, the same range as end-date.
	private Integer startDate;
	@Input("start-date")
	@Type("integer")
	@Range(min = "0", max = "2^31-1")
	public void setStartDate(Integer startDate) {
		this.startDate = startDate;
	}
	public Integer getStartDate() {
		return startDate;
	}
	/**
	 * <p>Sets the start-date annotation element</p>
	 * @param startDate
	 * @return AutosupportInvokePerformanceArchiveRequest instance with the parameter set
	 */
	public AutosupportInvokePerformanceArchiveRequest withStartDate(Integer startDate) {
		this.startDate = startDate;
		return this;
	}
	
	private String uri;
	@Input("uri")
	@Type("string")
	@Optional
	public void setUri(String uri) {
		this.uri = uri;
	}
	public String getUri() {
		return uri;
	}
	/**
	 * <p>Sets the uri annotation element</p>
	 * @param uri
	 * @return AutosupportInvokePerformanceArchiveRequest instance with the parameter set
	 */
	public AutosupportInvokePerformanceArchiveRequest withUri(String uri) {
		this.uri = uri;
		return this;
	}
	
	// Compares every input field, so two requests are equal only when all eight match, nulls
	// included.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof AutosupportInvokePerformanceArchiveRequest)) {
			return false;
		}
		AutosupportInvokePerformanceArchiveRequest rhs = ((AutosupportInvokePerformanceArchiveRequest) obj);
		return new EqualsBuilder()
		.append(caseNumber, rhs.caseNumber)
		.append(duration, rhs.duration)
		.append(endDate, rhs.endDate)
		.append(force, rhs.force)
		.append(message, rhs.message)
		.append(nodeName, rhs.nodeName)
		.append(startDate, rhs.startDate)
		.append(uri, rhs.uri)
		.isEquals();
	}
	
	// Appends the same fields as equals, keeping hashCode consistent with it; a field added to one
	// must be added to the other.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
		.append(caseNumber)
		.append(duration)
		.append(endDate)
		.append(force)
		.append(message)
		.append(nodeName)
		.append(startDate)
		.append(uri)
		.toHashCode();
	}

}
