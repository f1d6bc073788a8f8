/*
 * Turns degraded-mirror aggregate alerts into event specs. Alert creation passes the state
 * "degraded" and alert deletion passes "normal", and both go through processAlerts. That method
 * looks up each alert's aggregate within the alert's cluster, and alerts whose aggregate is
 * missing are deferred to the next poll. On creation only, when the stored raid status lacks
 * "mirror degraded", it fetches the live aggregate status and updates the online flag of each
 * known plex. An event spec is built for every alert whose aggregate is found.
 */
package com.soltevo.dfm.impl.mcc;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlert;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlertId;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.Plex;
import com.soltevo.dfm.entity.inventory.ontap.storage.PlexEntityManager;
import com.soltevo.dfm.entity.platform.collector.ChangeType;
import com.soltevo.dfm.entity.platform.event.builtin.AggregateMirrorDegradedController;
import com.soltevo.dfm.entity.platform.event.builtin.EventSpec;
import com.soltevo.dfm.entity.platform.event.builtin.alert.MetroClusterRefreshInfo;
import com.soltevo.dfm.entity.platform.event.builtin.alert.OntapAlertEventUtils;
import com.soltevo.dfm.entity.platform.event.builtin.alert.OntapAlertProcessor;
import com.soltevo.dfm.ontap.outbound.service.OntapMetroClusterService;
import com.soltevo.ontap.api.aggr.AggrPlexInfo;
import com.soltevo.ontap.api.aggr.AggrStatusGetIterResponse;
import com.soltevo.ontap.api.aggr.AggrStatusInfo;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;
import java.util.Set;

/**
 * The Process which processes degraded mirror aggregate alerts. State of the plexes
 * is updated and corresponding events are fired.
 *
 */
@Named
@RequestScoped
public class AggregateMirrorDegradedProcessor extends OntapAlertProcessor {

	/**
	 * Matched case-sensitively against the stored raid status; when present, the live plex poll is
	 * skipped.
	 */
	private static final String MIRROR_DEGRADED = "mirror degraded";
	@Inject
	private AggregateEntityManager aggregateEntityManager;
	@Inject
	private AggregateMirrorDegradedController aggregateMirrorDegradedController;
	@Inject
	private OntapAlertEventUtils ontapAlertEventUtils;
	@Inject
	private PlexEntityManager plexEntityManager;
	@Inject
	private OntapMetroClusterService metroClusterService;
	private static final SystemLogger logger = SystemLogger.getLogger(AggregateMirrorDegradedProcessor.class);

	/**
	 * Single-element immutable enum sets: aggregates are the alerting resource type, and the
	 * degraded-mirror RAID alert is the handled id.
	 */
	public Set<ResourceType> getAlertingResourceTypes() {
		return Sets.immutableEnumSet(ResourceType.AGGREGATE);
	}

	public Set<OntapAlertId> getAlertIds() {
		return Sets.immutableEnumSet(OntapAlertId.RAID_DEGRADED_MIRROR_AGGR_ALERT);
	}

	@Override
	public List<EventSpec> onAlertCreate(final Set<OntapAlert> ontapAlerts) {
		return processAlerts(ontapAlerts, "degraded");
	}

	@Override
	public List<EventSpec> onAlertDelete(final Set<OntapAlert> ontapAlerts, MetroClusterRefreshInfo refreshInfo) {
		return processAlerts(ontapAlerts, "normal");
	}

	/**
	 * The state string is compared with "degraded" ignoring case. Any other value, such as
	 * "normal", skips the plex poll and defers missing aggregates as DELETED.
	 */
	public List<EventSpec> processAlerts(final Set<OntapAlert> ontapAlerts, final String mccAggregateMirrorStateDegraded) {
		// Put an alerts in the deferredAlerts set if its corresponding aggregate does not exist.
		// Else process them normally.
		Set<OntapAlert> deferredOntapAlerts = Sets.newHashSet();
		List<EventSpec> eventSpecs = Lists.newArrayList();
		for (OntapAlert ontapAlert : ontapAlerts) {
			String uuid = ontapAlert.getAlertingResource();
			Aggregate aggregate = aggregateEntityManager.findAggregateInClusterByUuid(uuid, ontapAlert.getCluster());
			if (aggregate == null) {
				deferredOntapAlerts.add(ontapAlert);
				logger.warn("Alert %s is not processed, corresponding aggregate[uuid : %s] not found", ontapAlert.getAlertIdRaw(),
						ontapAlert.getAlertingResource());
			} else {
				// When the aggregate's raid status does not yet report 'mirror degraded',
				// poll the plexes and update 'plex is online' for each plex in this aggregate.
				if (mccAggregateMirrorStateDegraded.equalsIgnoreCase("degraded")
						&& aggregate.getRaidStatus() != null && !aggregate.getRaidStatus().contains(MIRROR_DEGRADED)) {
					AggrStatusGetIterResponse aggrResponse = metroClusterService.fetchAggrStatusInfo(aggregate.getCluster(), aggregate);
					// Only the first attributes entry is read; an empty attribute list falls
					// through to the warning.
					if (aggrResponse != null && aggrResponse.getAttributesList() != null && aggrResponse.getAttributesList().iterator().hasNext()
							&& aggrResponse.getAttributesList().iterator().next() != null
							&& aggrResponse.getAttributesList().iterator().next().getAggrPlexList() != null) {
						AggrStatusInfo aggrStatusResponse = aggrResponse.getAttributesList().iterator().next();
						for (AggrPlexInfo aggrPlexInfo : aggrStatusResponse.getAggrPlexList()) {
							// Plex entries with no name or no online flag are skipped. Plexes not
							// found for this aggregate are left alone, and none are created.
							if (aggrPlexInfo.getPlexName() != null && aggrPlexInfo.isPlexIsOnline() != null) {
								String plexName = aggrPlexInfo.getPlexName();
								Boolean isPlexOnline = aggrPlexInfo.isPlexIsOnline();
								logger.debug("Plex info : [aggr : %s, plexName : %s, isPlexOnline : %b]",
										aggregate.getName(), plexName, isPlexOnline);
								Plex plex = plexEntityManager.findPlexByNameAndAggregate(aggregate, plexName);
								if (plex != null) {
									plex.setIsOnline(Unboxer.unbox(isPlexOnline));
								}
							}
						}
					} else {
						// An alert with incomplete attributes still gets its event spec below;
						// only the plex update is skipped.
						logger.warn("Alert %s is not processed, corresponding aggregate[uuid : %s] does not have complete attributes reported",
								ontapAlert.getAlertIdRaw(), ontapAlert.getAlertingResource());
					}
				}
				// process and create eventSpec for the aggregate manually
				eventSpecs.add(aggregateMirrorDegradedController.createEventSpec(aggregate, mccAggregateMirrorStateDegraded, ontapAlert));
			}
		}

		if (!deferredOntapAlerts.isEmpty()) {
			// All deferred alerts use the cluster of whichever alert the input set iterates first,
			// which need not be a deferred one. The set is non-empty here because at least one
			// alert was deferred.
			Cluster cluster = ontapAlerts.iterator().next().getCluster();
			// For example, a missing aggregate on alert creation ("degraded") is deferred as
			// ADDED, and on deletion ("normal") as DELETED.
			ChangeType changeType = mccAggregateMirrorStateDegraded.equalsIgnoreCase("degraded") ? ChangeType.ADDED : ChangeType.DELETED;
			ontapAlertEventUtils.deferAlertsNextPoll(cluster, deferredOntapAlerts, changeType);
		}

		// Deferred alerts add no event spec, so the list can be shorter than the input; an empty
		// input gives an empty list.
		return eventSpecs;
	}

}
