/*
 * JSON summary of event counts. One nested map counts events by severity and then by impact area.
 * The other holds upgrade counters, keyed by strings at both levels. Under NON_NULL inclusion, a
 * map left null is dropped from the output. Inside a HATEOAS collection, entries appear under
 * "records".
 */
package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.dfm.webui.shared.dto.event.EventImpactArea;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverity;

import io.swagger.annotations.ApiModel;

import java.util.Map;

import org.springframework.hateoas.server.core.Relation;

/**
 * Representation of event count data
 */
@Relation(collectionRelation = "records")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonSerialize
@ApiModel(value = "EventCountSummaryDto")
public class EventCountSummaryDto {
	@JsonProperty("counters_by_severity")
	private Map<EventSeverity, Map<EventImpactArea, Long>> countersBySeverity;

	/**
	 * Only null is omitted; an empty map is still written as {}.
	 */
	@JsonProperty("upgrade_counters")
	private Map<String, Map<String, Long>> upgradeCounters;

	/** Gets the countersBySeverity. */
	public Map<EventSeverity, Map<EventImpactArea, Long>> getCountersBySeverity() {
		// Returns the stored map itself, so changes made by a caller show up in this object.
		return countersBySeverity;
	}

	/** Sets the countersBySeverity. */
	public void setCountersBySeverity(Map<EventSeverity, Map<EventImpactArea, Long>> countersBySeverity) {
		this.countersBySeverity = countersBySeverity;
	}

	/** Gets the upgradeCounters. */
	public Map<String, Map<String, Long>> getUpgradeCounters() {
		return upgradeCounters;
	}

	/** Sets the upgradeCounters. */
	public void setUpgradeCounters(Map<String, Map<String, Long>> upgradeCounters) {
		this.upgradeCounters = upgradeCounters;
	}
}
