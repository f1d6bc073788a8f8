/*
 * Represents one event catalog entry as a serializable bean with seven optional properties: an
 * action, a deprecated flag, a description, a filter name, a message name, a severity and an SNMP
 * trap type. Each property is bound to a named element through annotations on its setter. A fluent
 * with-method sets the same field and returns this, and equals and hashCode compare all seven
 * fields.
 */
package com.soltevo.ontap.api.ems;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>
 * An event catalog entry.
 * </p>
 */
@Typedef("event-catalog-info")
public class EventCatalogInfo implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Every field is null until set, and the getters return null in that case.
	 */
	private String action;
	private Boolean deprecated;
	private String description;
	private String filterName;
	private String messageName;
	private String severity;
	private String snmpTrapType;
	
	@Element("action")
	@Type("string")
	@Optional
	public void setAction(String action) {
		this.action = action;
	}
	
	public EventCatalogInfo withAction(String action) {
		this.action = action;
		return this;
	}
			
	public String getAction() {
		return action;
	}
	
	@Element("deprecated")
	@Type("boolean")
	@Optional
	public void setDeprecated(Boolean deprecated) {
		this.deprecated = deprecated;
	}
	
	public EventCatalogInfo withDeprecated(Boolean deprecated) {
		this.deprecated = deprecated;
		return this;
	}
			
	/**
	 * Returns a Boolean wrapper that is null when deprecated was never set, so callers must check
	 * for null before unboxing it.
	 */
	public Boolean isDeprecated() {
		return deprecated;
	}
	
	@Element("description")
	@Type("string")
	@Optional
	public void setDescription(String description) {
		this.description = description;
	}
	
	public EventCatalogInfo withDescription(String description) {
		this.description = description;
		return this;
	}
			
	public String getDescription() {
		return description;
	}
	
	@Element("filter-name")
	@Type("string")
	@Optional
	public void setFilterName(String filterName) {
		this.filterName = filterName;
	}
	
	public EventCatalogInfo withFilterName(String filterName) {
		this.filterName = filterName;
		return this;
	}
			
	public String getFilterName() {
		return filterName;
	}
	
	@Element("message-name")
	@Type("ems-id")
	@Optional
	public void setMessageName(String messageName) {
		this.messageName = messageName;
	}
	
	/**
	 * <p>
	 * Name of the EMS event.
	 * </p>
	 * 
	 * @param messageName
	 * @return
	 */
	public EventCatalogInfo withMessageName(String messageName) {
		this.messageName = messageName;
		return this;
	}
			
	public String getMessageName() {
		return messageName;
	}
	
	/**
	 * <p>
	 * Severity of the event.
	 * </p>
	 * 
	 * @param severity
	 */
	@Element("severity")
	@Type("string")
	@Optional
	@Internable
	public void setSeverity(String severity) {
		// Declares the element type as plain string here, while the severity in EmsStatusInfo
		// declares emsseverity. Both store an unchecked String.
		this.severity = severity;
	}
	
	public EventCatalogInfo withSeverity(String severity) {
		this.severity = severity;
		return this;
	}
			
	public String getSeverity() {
		return severity;
	}
	
	@Element("snmp-trap-type")
	@Type("snmptraptypes")
	@Optional
	@Internable
	public void setSnmpTrapType(String snmpTrapType) {
		// Stores any String, with no check against the snmptraptypes element type that the
		// annotation names.
		this.snmpTrapType = snmpTrapType;
	}
	
	public EventCatalogInfo withSnmpTrapType(String snmpTrapType) {
		this.snmpTrapType = snmpTrapType;
		return this;
	}
			
	public String getSnmpTrapType() {
		return snmpTrapType;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof EventCatalogInfo)) {
			return false;
		}
		EventCatalogInfo that = (EventCatalogInfo)obj;
		// Two entries are equal when all seven fields match under equals, with null matching null.
		// A subclass instance can be equal because of the instanceof check above.
		return new EqualsBuilder().
			append(action, that.action).
			append(deprecated, that.deprecated).
			append(description, that.description).
			append(filterName, that.filterName).
			append(messageName, that.messageName).
			append(severity, that.severity).
			append(snmpTrapType, that.snmpTrapType).
			isEquals();
	}
	
	@Override
	public int hashCode() {
		// Uses the same seven fields in the same order as equals, so entries that compare equal
		// also hash the same. Mutating an entry changes its hash.
		return new HashCodeBuilder().
			append(action).
			append(deprecated).
			append(description).
			append(filterName).
			append(messageName).
			append(severity).
			append(snmpTrapType).
			toHashCode();
	}
	
	
}
