/*
 * Builds an XML table describing every alert returned by the alert entity manager and attaches it
 * to an autosupport message. attachToAutosupport first asks XMLTables for a builder and writes the
 * column metadata from FIELDS. It then turns each alert's settings into text in one row map:
 * booleans become "true"/"false", collections become comma-joined lists, and the repeat settings
 * become one of three frequency labels. Each map goes to XMLTables.addRow, and the finished
 * document is saved under the APP subsystem with BASIC content. includeInAutoSupport keeps this
 * attachment out of AIQ datasource autosupports.
 */
package com.soltevo.dfm.autosupport.provider;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Maps;
import com.jamesmurty.utils.XMLBuilder;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.common.util.StringUtils;
import com.soltevo.dfm.autosupport.AutoSupportBuilder;
import com.soltevo.dfm.autosupport.AutoSupportType;
import com.soltevo.dfm.autosupport.ServerContextAutoSupportProvider;
import com.soltevo.dfm.autosupport.XMLTables;
import com.soltevo.dfm.autosupport.XMLTables.FieldInfo;
import com.soltevo.dfm.autosupport.XMLTables.FieldType;
import com.soltevo.dfm.autosupport.XMLTables.Qualification;
import com.soltevo.dfm.autosupport.manifest.ContentType;
import com.soltevo.dfm.autosupport.manifest.Subsystem;
import com.soltevo.dfm.common.util.AlertUtil;
import com.soltevo.dfm.entity.platform.event.Alert;
import com.soltevo.dfm.entity.platform.event.AlertEntityManager;
import com.soltevo.dfm.entity.platform.event.EventTypeValue;

import jakarta.inject.Inject;

import java.util.List;
import java.util.Map;

import org.springframework.transaction.annotation.Transactional;

/**
 * Autosupport provider that gets its collaborators by field injection, so it only works when
 * created by the container.
 */
class AlertsDetailsProvider implements ServerContextAutoSupportProvider {

	/**
	 * Joins with a bare comma and no space, so the values A and B are written as "A,B" and an
	 * empty list gives an empty string.
	 */
	private static final Joiner JOINER = Joiner.on(',');

	@Inject
	private XMLTables xmlTables;

	@Inject
	private AlertEntityManager alertEntityManager;

	/**
	 * Identifies each row by the alert's object id; it is the only field in this class qualified
	 * as KEY, and all others are WRITE.
	 */
	private static final FieldInfo ALERT_ID_FIELD = new FieldInfo("alert-id", "Alert Id", FieldType.TEXT, Qualification.KEY);
	private static final FieldInfo ALERT_TRIGGERS_EMAIL_FIELD = new FieldInfo("alert-triggers-email", "Alert triggers Email",
			FieldType.TEXT, Qualification.WRITE);
	private static final FieldInfo ALERT_TRIGGERS_TRAPS_FIELD = new FieldInfo("alert-triggers-traps", "Alert triggers Traps",
			FieldType.TEXT, Qualification.WRITE);
	private static final FieldInfo RESOURCE_TYPES_FIELD = new FieldInfo("resource-types", "Resource Types", FieldType.TEXT,
			Qualification.WRITE);
	private static final FieldInfo RESOURCE_TYPES_IN_INCLUDE_FILTER_FIELD = new FieldInfo("resource-types-in-include-filter",
			"Resource types in Include filter", FieldType.TEXT, Qualification.WRITE);
	private static final FieldInfo RESOURCE_TYPES_IN_EXCLUDE_FILTER_FIELD = new FieldInfo("resource-types-in-exclude-filter",
			"Resource types in Exclude filter", FieldType.TEXT, Qualification.WRITE);
	private static final FieldInfo EVENT_SEVERITY_FIELD = new FieldInfo("event-severity", "Event Severity", FieldType.TEXT,
			Qualification.WRITE);
	private static final FieldInfo SPECIFICALLY_SELECTED_EVENTS_FIELD = new FieldInfo("specifically-selected-events",
			"Specifically selected Events", FieldType.TEXT, Qualification.WRITE);
	private static final FieldInfo ALERT_FREQUENCY_FIELD = new FieldInfo("alert-frequency", "Alert Frequency",
			FieldType.TEXT, Qualification.WRITE);
	private static final FieldInfo ALERT_SCRIPT_NAME = new FieldInfo("alert-script", "Alert Script",
			FieldType.TEXT, Qualification.WRITE);

	/**
	 * Column order for the table metadata that addTableInfo writes before any row is added.
	 */
	static final List<FieldInfo> FIELDS = ImmutableList.of(ALERT_ID_FIELD, ALERT_TRIGGERS_EMAIL_FIELD, ALERT_TRIGGERS_TRAPS_FIELD,
			RESOURCE_TYPES_FIELD, RESOURCE_TYPES_IN_INCLUDE_FILTER_FIELD, RESOURCE_TYPES_IN_EXCLUDE_FILTER_FIELD,
			EVENT_SEVERITY_FIELD, SPECIFICALLY_SELECTED_EVENTS_FIELD, ALERT_FREQUENCY_FIELD);

	@VisibleForTesting
	static final String XML_ROOT_ELEMENT = "alerts-data";

	@VisibleForTesting
	static final String XML_NAMESPACE_URI = "http://asup_search.example/ns/" + XML_ROOT_ELEMENT + "/1.0";

	/**
	 * The three labels for ALERT_FREQUENCY_FIELD, chosen per alert by which repeat settings are
	 * present.
	 */
	@VisibleForTesting
	static final String ALERT_FREQUENCY_REPEAT_DURING_INTERVAL = "RepeatDuringInterval";

	@VisibleForTesting
	static final String ALERT_FREQUENCY_REPEAT = "Repeat";

	@VisibleForTesting
	static final String ALERT_FREQUENCY_ONCE = "Once";

	@Transactional
	@Override
	public void attachToAutosupport(AutoSupportBuilder message) {
		// The builder is created and given its table info before any row, because addRow appends
		// to the same document.
		XMLBuilder xmlBuilder = xmlTables.createXMLBuilder(XML_ROOT_ELEMENT, XML_NAMESPACE_URI);
		xmlTables.addTableInfo(xmlBuilder, FIELDS);
		// One map is reused for every alert and emptied after each addRow call, so each row is
		// built from a fresh set of entries.
		Map<FieldInfo, String> rowProperties = Maps.newHashMap();
		List<Alert> allAlerts = alertEntityManager.findAll();
		for (Alert alert : allAlerts) {
			rowProperties.put(ALERT_ID_FIELD, Long.toString(alert.getObjectId()));
			// Writes "true" when the alert has at least one email recipient and "false" when it
			// has none.
			rowProperties.put(ALERT_TRIGGERS_EMAIL_FIELD,
					Boolean.toString(!CollectionUtils.isEmpty(alert.getEmailAddressRecipients())));
			rowProperties.put(ALERT_TRIGGERS_TRAPS_FIELD, Boolean.toString(alert.isSendSnmpTrap()));
			// The resource types are wrapped with nullSafe before joining.
			rowProperties.put(RESOURCE_TYPES_FIELD, JOINER.join(CollectionUtils.nullSafe(alert.getResourceTypes())));
			// A non-empty include filter string is parsed into a multimap and only its keys are
			// joined, so a filter with two distinct keys yields both keys separated by a comma. An
			// empty filter stores null for this field instead of an empty string. The exclude
			// filter below follows the same rule.
			rowProperties.put(RESOURCE_TYPES_IN_INCLUDE_FILTER_FIELD,
					!StringUtils.isEmpty(alert.getIncludeFilter()) ? JOINER.join(AlertUtil.getMultimapRepresentationFromStringFilter(
							alert.getIncludeFilter()).keySet()) : null);
			rowProperties.put(RESOURCE_TYPES_IN_EXCLUDE_FILTER_FIELD,
					!StringUtils.isEmpty(alert.getExcludeFilter()) ? JOINER.join(AlertUtil.getMultimapRepresentationFromStringFilter(
							alert.getExcludeFilter()).keySet()) : null);
			rowProperties.put(EVENT_SEVERITY_FIELD, JOINER.join(CollectionUtils.nullSafe(alert.getEventSeverities())));
			// Each selected event type is written by its pretty name, and the names are joined
			// with commas in the order the collection iterates.
			rowProperties.put(
					SPECIFICALLY_SELECTED_EVENTS_FIELD,
					JOINER.join(Iterables.transform(CollectionUtils.nullSafe(alert.getEventTypeValues()),
							new Function<EventTypeValue<?>, String>() {
						@Override
						public String apply(EventTypeValue<?> input) {
							return input.getPrettyName();
						}
					})));
			// Uses the most specific case first. For example, a repeat duration with both the from
			// and the to times gives RepeatDuringInterval. A repeat duration with a missing to
			// time gives Repeat. No repeat duration gives Once, whatever the times hold.
			if (alert.getRepeatDuration() != null && alert.getTimeFromDurationSinceMidnightUTC() != null
					&& alert.getTimeToDurationSinceMidnightUTC() != null) {
				rowProperties.put(ALERT_FREQUENCY_FIELD, ALERT_FREQUENCY_REPEAT_DURING_INTERVAL);
			} else if (alert.getRepeatDuration() != null) {
				rowProperties.put(ALERT_FREQUENCY_FIELD, ALERT_FREQUENCY_REPEAT);
			} else {
				rowProperties.put(ALERT_FREQUENCY_FIELD, ALERT_FREQUENCY_ONCE);
			}
			// Alerts without a script get an empty string rather than null.
			rowProperties.put(ALERT_SCRIPT_NAME, alert.getScript() != null ? alert.getScript().getName() : "");
			xmlTables.addRow(xmlBuilder, rowProperties);
			rowProperties.clear();
		}
		// Runs after the loop even when there are no alerts, so a table holding only its metadata
		// is still attached.
		message.saveXML(xmlBuilder, Subsystem.APP, ContentType.BASIC);
	}

	/**
	 * exclude sending alerts data in AIQ datasource based autosupport.
	 *
	 * @param asupType
	 *            autosupport Type
	 * @return triggerGeneration - if true, the autosupport contains attachment for alert data
	 **/
	@Override
	public boolean includeInAutoSupport(AutoSupportType asupType) {
		// Only AIQ_DATASOURCE turns this off. Every other type, and a null argument, returns true.
		boolean triggerGeneration = true;
		if (asupType == AutoSupportType.AIQ_DATASOURCE) {
			triggerGeneration = false;
		}
		return triggerGeneration;
	}
}
