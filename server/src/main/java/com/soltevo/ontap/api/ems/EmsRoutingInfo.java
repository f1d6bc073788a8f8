package com.soltevo.ontap.api.ems;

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

/**
 * An individual EMS message.
 * <p>
 *  XML specification:
 *  <pre>
 *  {@code
 *  <complexType name="ems-routing-info">
 *  	<sequence>
 *    	<element name="action" type="string" minOccurs="0" maxOccurs="1"/>
 *      <element name="description" type="string" minOccurs="0" maxOccurs="1"/>
 *    	<element name="destinations" type="ontap:ems-destination" minOccurs="0" maxOccurs="unbounded"/>
 *    	<element name="frequency-threshold" type="integer" minOccurs="0" maxOccurs="1"/>
 *    	<element name="message-name" type="ontap:ems-id" minOccurs="0" maxOccurs="1"/>
 *    	<element name="severity" type="ontap:eventseverity" minOccurs="0" maxOccurs="1"/>
 *    	<element name="snmp-support" type="boolean" minOccurs="0" maxOccurs="1"/>
 *    	<element name="time-threshold" type="integer" minOccurs="0" maxOccurs="1"/>
 * 		</sequence>
 * </complexType>
 * }
 * </pre>
 *
 */
@Typedef("ems-routing-info")
public class EmsRoutingInfo implements Serializable {
	/**
	 * The serialized form depends on the field set, so adding, removing or retyping a field
	 * without changing this value can break deserializing instances written before the change.
	 */
	private static final long serialVersionUID = 1L;
	
	private String action;
	private String description;
	/**
	 * Holds the caller's list as given; only the varargs fluent setter makes its own copy, so
	 * changes to a list passed through setDestinations or the list overload show up here and in
	 * equals and hashCode.
	 */
	private List<String> destinations;
	/**
	 * Long rather than Integer because the declared range runs to 2^32-1, which is 4294967295 and
	 * does not fit in a Java int.
	 */
	private Long frequencyThreshold;
	private String messageName;
	private String severity;
	/**
	 * A Boolean, not a boolean, so that null can mean the element was absent instead of false.
	 */
	private Boolean snmpSupport;
	private Long timeThreshold;

	/**
	 * Returns action
	 * 
	 * @return action
	 */
	public String getAction() {
		return action;
	}

	/**
	 * Sets action (optional)
	 * 
	 * @param action
	 */
	@Element("action")
	@Type("string")
	@Optional
	public void setAction(String action) {
		this.action = action;
	}
	
	/**
	 * Fluent setter for action
	 * 
	 * @param action
	 * @return this instance of {@link EmsRoutingInfo}
	 */
	public EmsRoutingInfo withAction(String action) {
		setAction(action);
		return this;
	}
	
	/**
	 * Returns description
	 * 
	 * @return description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets description (optional)
	 * 
	 * @param description
	 */
	@Element("description")
	@Type("string")
	@Optional
	public void setDescription(String description) {
		this.description = description;
	}
	
	/**
	 * Fluent setter for description
	 * 
	 * @param description
	 * @return this instance of {@link EmsRoutingInfo}
	 */
	public EmsRoutingInfo withDescription(String description) {
		setDescription(description);
		return this;
	}
	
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
	@Element("destinations")
	@Type("ems-destination[]")
	@Optional
	public void setDestinations(List<String> destinations) {
		this.destinations = destinations;
	}
	
	/**
	 * Stores the given list itself; it does not copy it, unlike the varargs overload below.
	 */
	public EmsRoutingInfo withDestinations(List<String> destinations){
		setDestinations(destinations);
		return this;
	}
	/**
	 * Copies the varargs into a new ArrayList, so later writes to the caller's array do not reach
	 * this object and the list can be resized. An explicit null array makes Arrays.asList throw a
	 * NullPointerException. Calling with no arguments stores an empty list, not null, and that is
	 * not equal to an instance whose destinations were never set.
	 */
	public EmsRoutingInfo withDestinations(String... destinations){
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
	@Element("frequency-threshold")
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
	 * @return this instance of {@link EmsRoutingInfo}
	 */
	public EmsRoutingInfo withFrequencyThreshold(Long frequencyThreshold) {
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
	 * Sets Event name (optional)
	 * 
	 * @param messageName of type {@link String}
	 */
	@Element("message-name")
	@Type("ems-id")
	@Optional
	public void setMessageName(String messageName) {
		this.messageName = messageName;
	}
	
	/**
	 * Fluent setter for messageName
	 * 
	 * @param messageName
	 * @return this instance of {@link EmsRoutingInfo}
	 */
	public EmsRoutingInfo withMessageName(String messageName) {
		setMessageName(messageName);
		return this;
	}
	
	/**
	 * Returns Severity
	 * 
	 * @return Severity
	 */
	public String getSeverity() {
		return severity;
	}

	/**
	 * Sets Severity (optional)
	 * 
	 * @param severity of type {@link String}
	 */
	@Element("severity")
	@Type("eventseverity")
	@Optional
	@Internable
	public void setSeverity(String severity) {
		this.severity = severity;
	}
	
	/**
	 * Fluent setter for severity
	 * 
	 * @param severity
	 * @return this instance of {@link EmsRoutingInfo}
	 */
	public EmsRoutingInfo withSeverity(String severity) {
		setSeverity(severity);
		return this;
	}
	
	/**
	 * Returns Generates SNMP traps
	 * 
	 * @return Generates SNMP traps
	 */
	public Boolean isSnmpSupport() {
		return snmpSupport;
	}

	/**
	 * Sets Generates SNMP traps (optional)
	 * 
	 * @param snmpSupport of type {@link Boolean}
	 */
	@Element("snmp-support")
	@Type("boolean")
	@Optional
	public void setSnmpSupport(Boolean snmpSupport) {
		this.snmpSupport = snmpSupport;
	}
	
	/**
	 * Fluent setter for snmpSupport
	 * 
	 * @param snmpSupport
	 * @return this instance of {@link EmsRoutingInfo}
	 */
	public EmsRoutingInfo withSnmpSupport(Boolean snmpSupport) {
		setSnmpSupport(snmpSupport);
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
	@Element("time-threshold")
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
	 * @return this instance of {@link EmsRoutingInfo}
	 */
	public EmsRoutingInfo withTimeThreshold(Long timeThreshold) {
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
		if (!(obj instanceof EmsRoutingInfo))
			return false;
		EmsRoutingInfo that = (EmsRoutingInfo) obj;
		// Compares every field, destinations included, and two nulls count as equal. Any field
		// added to the class must be added both here and in hashCode, or equal objects could hash
		// differently.
		return new EqualsBuilder().append(this.action, that.action)
				.append(this.description, that.description)
				.append(this.destinations, that.destinations)
				.append(this.frequencyThreshold, that.frequencyThreshold)
				.append(this.messageName, that.messageName)
				.append(this.severity, that.severity)
				.append(this.snmpSupport, that.snmpSupport)
				.append(this.timeThreshold, that.timeThreshold).isEquals();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Uses the same fields in the same order as equals; keep the two lists matching.
		return new HashCodeBuilder().append(this.action)
				.append(this.description).append(this.destinations)
				.append(this.frequencyThreshold).append(this.messageName)
				.append(this.severity).append(this.snmpSupport)
				.append(this.timeThreshold)
				.toHashCode();
	}
}
