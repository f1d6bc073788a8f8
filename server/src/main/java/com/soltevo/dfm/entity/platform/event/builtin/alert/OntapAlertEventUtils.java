/*
 * Groups incoming ONTAP alerts by alert id, sends each group to the processor registered for that
 * id, and records alerts whose processing must wait. setAlertProcessors fills an enum map that
 * getOntapAlertProcessor reads. getAlertIdToAlertMap builds the per-id groups, and getRefreshInfo
 * walks them to merge each processor's refresh needs into one result. Deferral creates or updates
 * DeferredOntapAlert rows through the injected Hibernate session. The class also supplies the
 * hidden health monitor interval option, which defaults to fifteen minutes.
 */
package com.soltevo.dfm.entity.platform.event.builtin.alert;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.collect.Collections2;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.da.MsgKey;
import com.soltevo.dfm.entity.inventory.ontap.alert.DeferredOntapAlert;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlert;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlertId;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.storage.OntapAlertEntityManager;
import com.soltevo.dfm.entity.platform.collector.ChangeType;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.EnumMap;
import java.util.Map;
import java.util.Set;

import org.hibernate.Session;
import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.joda.time.Period;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

/**
 * Store some information related to Ontap Alert processing so where we can easily find it
 */
@Named
@RequestScoped
public class OntapAlertEventUtils implements OptionProvider {
    // Defines the max time interval for the ONTAP system health monitor.
    static final Option<Duration> SYSTEM_HEALTH_MONITOR_MAX_TIME_INTERVAL = Option.durationOption(OptionName.COLLECTOR_ONTAP_HEALTH_MONITOR_MAX_TIME_INTERVAL, MsgKey.OPTION_COLLECTOR_SYSTEM_HEALTH_MONITOR_MAX_TIME_INTERVAL)
                                                                               .defaultValue(Period.minutes(15).toStandardDuration()).dynamic().hidden();
    private static final SystemLogger logger = SystemLogger.getLogger(OntapAlertEventUtils.class);
    /**
     * Only setAlertProcessors fills this map, so a lookup for an id that no processor reports
     * returns null.
     */
    private EnumMap<OntapAlertId, OntapAlertProcessor> alertProcessorMapping = Maps.newEnumMap(OntapAlertId.class);
    @Inject
    private Session session;
    @Inject
    private OntapAlertEntityManager ontapAlertEntityManager;


    OntapAlertEventUtils() {
    }

    /**
     * Each processor is stored once for every id it reports. If two processors report the same id,
     * the one visited later in the set replaces the earlier one. Because injection is optional,
     * the method is not invoked when there are no processor beans, and the map stays empty.
     */
    @Autowired(required = false)
    void setAlertProcessors(Set<OntapAlertProcessor> processors) {
        for (OntapAlertProcessor alertProcessor : processors) {
            for (OntapAlertId alertId : alertProcessor.getAlertIds()) {
                alertProcessorMapping.put(alertId, alertProcessor);
            }
        }
    }

    public OntapAlertProcessor getOntapAlertProcessor(OntapAlertId ontapAlertId) {
        return alertProcessorMapping.get(ontapAlertId);
    }

    /**
     * Returns a map that holds only ids with at least one alert, each mapped to a hash set of its
     * alerts. BARD_UNMAPPED alerts never enter the map; they are only counted per raw id for a
     * warning. Example: two unmapped alerts with raw id A plus one mapped alert give a one-entry
     * map and a log entry " (AlertId = A,count = 2)".
     */
    public EnumMap<OntapAlertId, Set<OntapAlert>> getAlertIdToAlertMap(Set<OntapAlert> ontapAlerts) {
        EnumMap<OntapAlertId, Set<OntapAlert>> alertMap = Maps.newEnumMap(OntapAlertId.class);
        // Place the unhandled alerts in a map to log them at the end.
        Map<String, Integer> unhandledAlerts = Maps.newHashMap();
        for (OntapAlert ontapAlert : ontapAlerts) {
            OntapAlertId ontapAlertId = ontapAlert.getAlertId();
            if (ontapAlertId == OntapAlertId.BARD_UNMAPPED) {
                Integer alertCount = unhandledAlerts.get(ontapAlert.getAlertIdRaw());
                // The first sighting of a raw id stores 1, and each later sighting stores the
                // previous count plus one.
                unhandledAlerts.put(ontapAlert.getAlertIdRaw(), alertCount != null ? ++alertCount : 1);
                continue;
            }
            Set<OntapAlert> alerts = alertMap.get(ontapAlertId);
            if (alerts != null) {
                alerts.add(ontapAlert);
            } else {
                alertMap.put(ontapAlertId, Sets.newHashSet(ontapAlert));
            }
        }
        // Log the unhandled alerts.
        if (!unhandledAlerts.isEmpty()) {
            // Entries are joined with commas in hash-map iteration order, so the order of ids in
            // the log is not fixed.
            String logAlerts = Joiner.on(",").join(Collections2.transform(unhandledAlerts.entrySet(), new Function<Map.Entry<String, Integer>, String>() {
                @Override public String apply(Map.Entry<String, Integer> entry) {
                    return " (AlertId = " + entry.getKey() + ",count = " + entry.getValue() + ")";
                }
            }));
            logger.warn("Unable to process the following Ontap Alerts : %s", logAlerts);
        }
        return alertMap;
    }

    /**
     * Asks each group's processor for refresh details and folds them into one result. It uses the
     * add variant when the change type is ADDED and the delete variant for any other type. Groups
     * without a processor, and null answers, are skipped. The full-refresh flag is set once any
     * processor asks for it and is never cleared. Switch and bridge WWNs are unioned. Local object
     * alerts and the inter-node and node-stack flags from the answers are not carried into the
     * result.
     */
    public OntapAlertProcessor.AlertProcessInfo getRefreshInfo(EnumMap<OntapAlertId, Set<OntapAlert>> alertMap, ChangeType alertChangeType) {
        OntapAlertProcessor.AlertProcessInfo combinedAlertProcessInfo = new OntapAlertProcessor.AlertProcessInfo();
        for (Map.Entry<OntapAlertId, Set<OntapAlert>> entry : alertMap.entrySet()) {
            OntapAlertProcessor alertProcessor = getOntapAlertProcessor(entry.getKey());
            if (alertProcessor != null) {
                OntapAlertProcessor.AlertProcessInfo alertProcessInfo = alertChangeType == ChangeType.ADDED ? alertProcessor.getAlertProcessorInfo(entry.getValue()) :
                                                                        alertProcessor.getAlertProcessorInfoForDelete(entry.getValue());
                if (alertProcessInfo == null) {
                    continue;
                }
                if (alertProcessInfo.isFullRefreshNeeded()) {
                    combinedAlertProcessInfo.withFullRefreshNeededInfo(true);
                }
                combinedAlertProcessInfo.getSwitchWwns().addAll(alertProcessInfo.getSwitchWwns());
                combinedAlertProcessInfo.getBridgeWwns().addAll(alertProcessInfo.getBridgeWwns());
            }
        }
        return combinedAlertProcessInfo;
    }

    /**
     * Defer the processing of these alerts until the next monitor poll.
     *
     * @param deferredOntapAlerts the set of alerts to process on next poll.
     * @param changeType the change type for the deferred alert. If this alertWas persisted, this
     * information will later help alert processors to determine whether the alert was Added or Deleted.
     * @param cluster the cluster for which alert was processed
     */
    @Transactional
    public void deferAlertsNextPoll(Cluster cluster, Set<OntapAlert> deferredOntapAlerts, ChangeType changeType) {
        // Stamping the alerts with the current time marks them as waiting for the next poll.
        deferAlertsImpl(cluster, deferredOntapAlerts, changeType, new DateTime());
    }
    
    /**
     * Defer these alerts with the deferred timestamp set to null.
     * 
     * @param deferredOntapAlerts for which entity has to be updated.
     */
    @Transactional
    public void deferAlertsExistingPoll(Cluster cluster, Set<OntapAlert> deferredOntapAlerts, ChangeType changeType) {
        // Unlike deferAlertsNextPoll, this passes a null timestamp, so the deferral row carries no
        // time.
        deferAlertsImpl(cluster, deferredOntapAlerts, changeType, null);
    }

    /**
     * Each alert is matched to its deferred row by the alert's object id. An existing row gets the
     * new timestamp and change type and keeps its original cluster; a missing row is created for
     * the given cluster. The session is flushed after the loop so every save reaches the database
     * before control returns to the caller.
     */
    private void deferAlertsImpl(Cluster cluster, Set<OntapAlert> deferredOntapAlerts, ChangeType changeType, DateTime deferredTimestamp) {
        for (OntapAlert ontapAlert : deferredOntapAlerts) {
            DeferredOntapAlert deferredOntapAlert = ontapAlertEntityManager.findDeferredOntapAlertById(ontapAlert.getObjectId());
            if (deferredOntapAlert != null) {
                deferredOntapAlert.setDeferredTimestamp(deferredTimestamp);
                deferredOntapAlert.setChangeType(changeType);
            } else {
                deferredOntapAlert = new DeferredOntapAlert().withCluster(cluster)
                                                             .withOntapAlertId(ontapAlert.getObjectId())
                                                             .withChangeType(changeType)
                                                             .withDeferredTimestamp(deferredTimestamp);
            }
            session.save(deferredOntapAlert);
        }
        session.flush();
    }
    
    @Override public Iterable<Option<?>> getOptions() {
        // Exposes the health monitor interval so that the option framework can list it.
        return ImmutableList.of(SYSTEM_HEALTH_MONITOR_MAX_TIME_INTERVAL);
    }
}
