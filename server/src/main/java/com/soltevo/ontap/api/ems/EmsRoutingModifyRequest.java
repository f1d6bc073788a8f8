package com.soltevo.ontap.api.ems;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * User interface to set mutable EMS routing configuration
 * <p>
 *  XML specification:
 *  <pre>
 *  {@code
 *  <element name="ems-routing-modify" type="ontap:ems-routing-modify"/>
 * }
 * </pre>
 * for further information refer complex type:
 * <pre>
 *  {@code
 *  <complexType name="ems-routing-modify">
 *  	<sequence>
 *    	<element name="destinations" type="ontap:ems-destination" minOccurs="0" maxOccurs="unbounded"/>
 *      <element name="frequency-threshold" type="integer" minOccurs="0" maxOccurs="1"/>
 *      <element name="message-name" type="ontap:ems-id" minOccurs="1" maxOccurs="1"/>
 *      <element name="time-threshold" type="integer" minOccurs="0" maxOccurs="1"/>
 * 		</sequence>
 * </complexType>
 * }
 * </pre>
 *
 */
@Api("ems-routing-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class EmsRoutingModifyRequest implements APIRequest<EmsRoutingModifyResponse>, Serializable {
	// Changing the fields without updating this value can break deserializing instances written
	// before the change.
	private static final long serialVersionUID = 1L;
	
	private List<String> destinations;
	private Long frequencyThreshold;
	// The only required input here (minOccurs 1); it selects the one routing entry to change, and
	// its setter has no @Optional.
	private String messageName;
	private Long timeThreshold;

	/**
	 * Returns Event destinations
	 * 
	 * @return Event destinations
	 */
	public List<String> getDestinations() {
		return destinations;
	}

	/**
	 * Sets Event destinations (optional)
	 * 
	 * @param destinations of type {@link String}
	 */
	@Input("destinations")
	@Type("ems-destination[]")
	@Optional
	public void setDestinations(List<String> destinations) {
		this.destinations = destinations;
	}
	
	// Stores the caller's list as given, with no copy.
	public EmsRoutingModifyRequest withDestinations(List<String> destinations){
		setDestinations(destinations);
		return this;
	}
	// Copies the varargs into a new ArrayList; an explicit null array makes Arrays.asList throw a
	// NullPointerException. No arguments gives an empty list, which is not the same as leaving
	// destinations null.
	public EmsRoutingModifyRequest withDestinations(String... destinations){
		this.destinations = new ArrayList<>(Arrays.asList(destinations));
		return this;
	}
	
	/**
	 * Returns Max event occurrence rate
	 * 
	 * @return Max event occurrence rate
	 */
	public Long getFrequencyThreshold() {
		return frequencyThreshold;
	}

	/**
	 * Sets Max event occurrence rate (optional)
	 * 
	 * @param frequencyThreshold of type {@link Number}
	 */
	@Input("frequency-threshold")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setFrequencyThreshold(Long frequencyThreshold) {
		this.frequencyThreshold = frequencyThreshold;
	}
	
	/**
	 * Fluent setter for frequencyThreshold
	 * 
	 * @param frequencyThreshold
	 * @return this instance of {@link EmsRoutingModifyRequest}
	 */
	public EmsRoutingModifyRequest withFrequencyThreshold(Long frequencyThreshold) {
		setFrequencyThreshold(frequencyThreshold);
		return this;
	}
	
	/**
	 * Returns Event name
	 * 
	 * @return Event name
	 */
	public String getMessageName() {
		return messageName;
	}

	/**
	 * Sets Event name
	 * 
	 * @param messageName of type {@link String}
	 */
	@Input("message-name")
	@Type("ems-id")
	public void setMessageName(String messageName) {
		this.messageName = messageName;
	}
	
	/**
	 * Fluent setter for messageName
	 * 
	 * @param messageName
	 * @return this instance of {@link EmsRoutingModifyRequest}
	 */
	public EmsRoutingModifyRequest withMessageName(String messageName) {
		setMessageName(messageName);
		return this;
	}
	
	/**
	 * Returns Max event gen sample time
	 * 
	 * @return Max event gen sample time
	 */
	public Long getTimeThreshold() {
		return timeThreshold;
	}

	/**
	 * Sets Max event gen sample time (optional)
	 * 
	 * @param timeThreshold of type {@link Number}
	 */
	@Input("time-threshold")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setTimeThreshold(Long timeThreshold) {
		this.timeThreshold = timeThreshold;
	}
	
	/**
	 * Fluent setter for timeThreshold
	 * 
	 * @param timeThreshold
	 * @return this instance of {@link EmsRoutingModifyRequest}
	 */
	public EmsRoutingModifyRequest withTimeThreshold(Long timeThreshold) {
		setTimeThreshold(timeThreshold);
		return this;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof EmsRoutingModifyRequest))
			return false;
		EmsRoutingModifyRequest that = (EmsRoutingModifyRequest) obj;
		// Two nulls count as equal. Keep this field list in step with hashCode.
		return new EqualsBuilder().append(this.destinations, that.destinations)
				.append(this.frequencyThreshold, that.frequencyThreshold)
				.append(this.messageName, that.messageName)
				.append(this.timeThreshold, that.timeThreshold).isEquals();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.destinations)
				.append(this.frequencyThreshold).append(this.messageName)
				.append(this.timeThreshold).toHashCode();
	}
}
