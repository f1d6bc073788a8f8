/*
 * Carries one event type's settings: its names, severity, impact level, group, origin, source
 * types and whether events of that type are generated. The Jackson annotation switches JSON
 * property names to snake case, so prettyName travels as pretty_name and eventOrigin as
 * event_origin.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.soltevo.dfm.entity.platform.event.EventGroup;
import com.soltevo.dfm.webui.shared.dto.DomainObjectDto;

import java.util.Set;

@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class EventTypeValueDto extends DomainObjectDto {

	private String uniqueName;

	private String internalName;

	private String prettyName;

	private EventSeverity severity;

	/**
	 * Written only by setEventGenerationEnabled and read by both isEventGenerationEnabled and
	 * getIsEventGenerationEnabled, so the two getters always agree; Jackson derives the names
	 * event_generation_enabled and is_event_generation_enabled from them.
	 */
	private boolean isEventGenerationEnabled;

	/**
	 * The setter stores the caller's set itself, not a copy, and the getter hands back that same
	 * reference.
	 */
	private Set<String> sourceTypes;

	private EventGroup eventGroup;

	private String eventOrigin;

	private EventImpactLevel impactLevel;

	public void setUniqueName(String uniqueName) {
		this.uniqueName = uniqueName;
	}
	public String getUniqueName() {
		return uniqueName;
	}

	public void setInternalName(String internalName) {
		this.internalName = internalName;
	}
	public String getInternalName() {
		return internalName;
	}

	public void setPrettyName(String prettyName) {
		this.prettyName = prettyName;
	}
	public String getPrettyName() {
		return prettyName;
	}

	public EventSeverity getSeverity() {
		return severity;
	}

	public void setSeverity(EventSeverity severity) {
		this.severity = severity;
	}

	public boolean isEventGenerationEnabled() {
		return isEventGenerationEnabled;
	}
	public boolean getIsEventGenerationEnabled() {
		return isEventGenerationEnabled;
	}

	public void setEventGenerationEnabled(boolean isEventGenerationEnabled) {
		this.isEventGenerationEnabled = isEventGenerationEnabled;
	}

	public Set<String> getSourceTypes() {
		return sourceTypes;
	}

	public void setSourceTypes(Set<String> sourceTypes) {
		this.sourceTypes = sourceTypes;
	}

	public EventGroup getEventGroup() {
		return eventGroup;
	}

	public void setEventGroup(EventGroup eventGroup) {
		this.eventGroup = eventGroup;
	}

	public String getEventOrigin() {
		return eventOrigin;
	}

	public void setEventOrigin(String eventOrigin) {
		this.eventOrigin = eventOrigin;
	}

	/**
	 * @return the impactLevel
	 */
	public EventImpactLevel getImpactLevel() {
		return impactLevel;
	}
	/**
	 * @param impactLevel the impactLevel to set
	 */
	public void setImpactLevel(EventImpactLevel impactLevel) {
		this.impactLevel = impactLevel;
	}
	/**
	 * Only prettyName appears in the text, so instances that differ in any other field print
	 * alike.
	 */
	@Override
	public String toString() {
		return "EventTypeValueDto [prettyName=" + prettyName + "]";
	}
}
