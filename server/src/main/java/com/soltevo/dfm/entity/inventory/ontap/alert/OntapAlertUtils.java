package com.soltevo.dfm.entity.inventory.ontap.alert;

import com.google.common.base.Splitter;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.EventAlertAssociation;
import com.soltevo.dfm.entity.platform.event.Event;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.springframework.transaction.annotation.Transactional;

/**
 * Helpers for ONTAP alerts.
 */
@Named
@RequestScoped
public class OntapAlertUtils {

	/**
	 * Returns alerting resource on which the alert occurred depending on alert id.
	 */
	public String getAlertingResource(final OntapAlert ontapAlert) {
		// Throws NullPointerException when the alert id is null, because switching on a null enum
		// fails. Every branch currently returns the same getter result.
		switch (ontapAlert.getAlertId()) {
			case STORAGE_FC_ADAPTER_OFFLINE_ALERT:
			case FABRIC_SWITCH_UNREACHABLE_ALERT:
			case CLUSTER_SEVERED_ALL_LINKS:
			case RAID_LEFT_BEHIND_SPARE_ALERT:
				return ontapAlert.getAlertingResource();
		default:
			return ontapAlert.getAlertingResource();
		}
	}

	/**
	 * Builds association objects only and does not persist them; each association records both the
	 * caller's cluster and the alert's own cluster, which may differ.
	 */
	@Transactional
	public Collection<EventAlertAssociation> createEventAlertAssociation(final Event event, final Collection<OntapAlert> ontapAlerts,
			final Cluster cluster) {
		final List<EventAlertAssociation> eventAlertAssociations = Lists.newArrayList();
		for (final OntapAlert ontapAlert : ontapAlerts) {
			// event.getSource() and event.getType() must be non-null.
			eventAlertAssociations.add(new EventAlertAssociation().withEvent(event).withEventSourceId(event.getSource().getObjectId())
					.withEventTypeValueName(event.getType().getName()).withOntapAlert(ontapAlert).withCluster(cluster).withAlertCluster(ontapAlert.getCluster()));
		}
		return eventAlertAssociations;
	}

	/**
	 * Returns a map of additional info as key value pairs.
	 */
	public Map<String, String> getAdditionalInfo(final OntapAlert ontapAlert) {
		// Format is "k1:v1; k2:v2". A null additionalInfo throws NullPointerException, and empty
		// segments are skipped.
		final Iterable<String> additionalInfos = Splitter.on(";").trimResults().omitEmptyStrings().split(ontapAlert.getAdditionalInfo());
		final Map<String, String> additionalInfoMap = Maps.newHashMap();
		for (final String additionalInfo : additionalInfos) {
			// Splitting on the first colon only keeps later colons in the value, so "time:12:30" maps
			// "time" to "12:30". A segment with no value maps its key to an empty string, and a
			// repeated key keeps the last value.
			final Iterator<String> iterator = Splitter.on(":").limit(2).trimResults().omitEmptyStrings().split(additionalInfo).iterator();
			additionalInfoMap.put(iterator.next(), iterator.hasNext() ? iterator.next() : "");
		}
		return additionalInfoMap;
	}

}
