/*
 * Turns batches of ONTAP alerts into event specs for MetroCluster clusters. processOntapAlerts
 * groups the alerts by alert id and makes sure refresh data is at hand, either given by the caller
 * or fetched by handleMccRefresh. It then takes the alerts off the deferred list, runs the
 * processor for each id and, for deletions, trims the event-alert mapping. When the needed refresh
 * data can't be had, the alerts are deferred to the next poll and no specs are returned.
 * processUnhandledOntapAlerts sweeps stored alerts that have no events, or are deleted but still
 * have events, through the same path and saves all the specs in one call.
 */
package com.soltevo.dfm.impl.mcc;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Joiner;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.alert.DeferredOntapAlert;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlert;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlertId;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.storage.OntapAlertEntityManager;
import com.soltevo.dfm.entity.platform.collector.ChangeType;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.event.OntapSystemHealthAlertBasedEventEntityManager;
import com.soltevo.dfm.entity.platform.event.builtin.EventSpec;
import com.soltevo.dfm.entity.platform.event.builtin.alert.MetroClusterRefreshInfo;
import com.soltevo.dfm.entity.platform.event.builtin.alert.OntapAlertEventUtils;
import com.soltevo.dfm.entity.platform.event.builtin.alert.OntapAlertProcessor;
import com.soltevo.dfm.ontap.outbound.service.OntapMetroClusterService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.joda.time.DateTime;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class OntapAlertHandlerUtils {
  private static final SystemLogger logger = SystemLogger.getLogger(OntapAlertHandlerUtils.class);

  @Inject
  private OntapAlertEventUtils ontapAlertEventUtils;

  @Inject
  private OntapSystemHealthAlertBasedEventEntityManager ontapAlertEventEntityManager;

  @Inject
  private OntapAlertEntityManager ontapAlertEntityManager;

  /**
   * Gives the per-cluster discovery handler that fetches switch/bridge topology; when it yields
   * null, no refresh data is fetched for that cluster.
   */
  @Inject
  private MccDiscoveryHandlerFactory discoveryHandlerFactory;

  /**
   * Input to processOntapAlerts. Setting refresh info here makes isZapiDataAvailable true, and
   * processOntapAlerts then skips handleMccRefresh and uses that info as given.
   */
  public static class OntapAlertHandlerRequest {
    private Set<OntapAlert> ontapAlerts;
    private ChangeType changeType;
    private MetroClusterRefreshInfo metroClusterRefreshInfo;

    public Set<OntapAlert> getOntapAlerts() {
      return ontapAlerts;
    }

    public void setOntapAlerts(Set<OntapAlert> ontapAlerts) {
      this.ontapAlerts = ontapAlerts;
    }

    public OntapAlertHandlerRequest withOntapAlerts(Set<OntapAlert> ontapAlerts) {
      setOntapAlerts(ontapAlerts);
      return this;
    }

    public boolean isZapiDataAvailable() {
      return metroClusterRefreshInfo != null;
    }

    public MetroClusterRefreshInfo getMetroClusterRefreshInfo() {
      return metroClusterRefreshInfo;
    }

    public void setMetroClusterRefreshInfo(MetroClusterRefreshInfo metroClusterRefreshInfo) {
      this.metroClusterRefreshInfo = metroClusterRefreshInfo;
    }

    public OntapAlertHandlerRequest withMetroClusterRefreshInfo(MetroClusterRefreshInfo refreshInfo) {
      setMetroClusterRefreshInfo(refreshInfo);
      return this;
    }

    public ChangeType getChangeType() {
      return changeType;
    }

    public void setChangeType(ChangeType changeType) {
      this.changeType = changeType;
    }

    public OntapAlertHandlerRequest withChangeType(ChangeType changeType) {
      setChangeType(changeType);
      return this;
    }
  }

  /**
   * Working state inside processOntapAlerts: the alerts grouped by id, plus whatever refresh info
   * handleMccRefresh stored. The refresh info may stay null when no refresh was needed.
   */
  public static class OntapAlertHandlerInfo {
    private EnumMap<OntapAlertId, Set<OntapAlert>> alertsMap;
    private MetroClusterRefreshInfo metroClusterRefreshInfo;

    public EnumMap<OntapAlertId, Set<OntapAlert>> getAlertsMap() {
      return alertsMap;
    }

    public void setAlertsMap(EnumMap<OntapAlertId, Set<OntapAlert>> alertsMap) {
      this.alertsMap = alertsMap;
    }

    public OntapAlertHandlerInfo withAlertsMap(EnumMap<OntapAlertId, Set<OntapAlert>> alertsMap) {
      setAlertsMap(alertsMap);
      return this;
    }

    public MetroClusterRefreshInfo getMetroClusterRefreshInfo() {
      return metroClusterRefreshInfo;
    }

    public void setMetroClusterRefreshInfo(MetroClusterRefreshInfo metroClusterRefreshInfo) {
      this.metroClusterRefreshInfo = metroClusterRefreshInfo;
    }

    public OntapAlertHandlerInfo withMetroClusterRefreshInfo(MetroClusterRefreshInfo refreshInfo) {
      setMetroClusterRefreshInfo(refreshInfo);
      return this;
    }

    public boolean isZapiDataFound() {
      return metroClusterRefreshInfo != null;
    }
  }

  /**
   * Example: three alerts, two with id A and one with id B, give a map with two keys, so each
   * processor runs once with its whole set. The steps that change the deferred list, the mapping
   * table and the event data run in one transaction.
   */
  @Transactional
  public List<EventSpec> processOntapAlerts(Cluster cluster, OntapAlertHandlerRequest ontapAlertHandlerRequest) {
    Set<OntapAlert> ontapAlerts = ontapAlertHandlerRequest.getOntapAlerts();
    ChangeType changeType = ontapAlertHandlerRequest.getChangeType();
    EnumMap<OntapAlertId, Set<OntapAlert>> alertMap = ontapAlertEventUtils.getAlertIdToAlertMap(ontapAlerts);
    OntapAlertHandlerInfo alertHandlerInfo = new OntapAlertHandlerInfo().withAlertsMap(alertMap);

    if (ontapAlertHandlerRequest.isZapiDataAvailable()) {
      alertHandlerInfo.setMetroClusterRefreshInfo(ontapAlertHandlerRequest.getMetroClusterRefreshInfo());
    } else if (!handleMccRefresh(cluster, ontapAlertHandlerRequest, alertHandlerInfo)) {
      String alertIds =
          Joiner.on(",").join(Collections2.transform(ontapAlerts,
              DomainObject.ID_SELECTOR));

      String loggerString = new StringBuilder()
          .append(String.format("MetroCluster : Unable to process the following Ontap Alerts : (%s)",
              alertIds))
          .append(String.format(", cluster : %s", cluster.getName()))
          .append(String.format(", Reason : switch/bridge info missing in the zapi data"))
          .toString();
      logger.debug(loggerString);
      // Deferring lets a later poll retry these alerts. The empty list means the caller saves no
      // events for this batch.
      ontapAlertEventUtils.deferAlertsNextPoll(cluster, ontapAlerts, changeType);

      return Lists.newArrayList();
    }

    // Reached only once refresh data is settled (it may be null when none was needed), so the
    // alerts leave the deferred list before their processors run.
    ontapAlertEntityManager.deleteOntapAlertsFromDeferredList(ontapAlerts);
    List<EventSpec> eventSpecs = invokeOntapAlertProcessors(alertMap, changeType, alertHandlerInfo.getMetroClusterRefreshInfo());
    updateEventAlertMappingTable(cluster, ontapAlerts, changeType);
    return eventSpecs;
  }

  /**
   * Used when the caller already holds refresh data. Every request built here carries that data,
   * so processOntapAlerts never triggers its own discovery from this path.
   */
  @Transactional
  public void processUnhandledOntapAlerts(Cluster cluster, MetroClusterRefreshInfo metroClusterRefreshInfo) {
    logger.debug("MetroCluster : Processing unhandled Ontap Alerts for cluster %s", cluster.getName());
    List<EventSpec> eventSpecs = Lists.newArrayList();

    Set<OntapAlert> addedAlerts = Sets.newHashSet(ontapAlertEntityManager.findOntapAlertsWithoutEventsForCluster(cluster));
    Set<OntapAlert> deletedAlerts = Sets.newHashSet(ontapAlertEntityManager.findDeletedOntapAlertsHavingEvents(cluster));

    // Added and deleted alerts go in separate calls because processOntapAlerts picks onAlertCreate
    // or onAlertDelete from a single change type for each request.
    if (!addedAlerts.isEmpty()) {
      OntapAlertHandlerRequest ontapAlertHandlerRequest = new OntapAlertHandlerRequest().
          withChangeType(ChangeType.ADDED).
          withMetroClusterRefreshInfo(metroClusterRefreshInfo).
          withOntapAlerts(addedAlerts);
      eventSpecs.addAll(processOntapAlerts(cluster, ontapAlertHandlerRequest));
    }

    if (!deletedAlerts.isEmpty()) {
      OntapAlertHandlerRequest ontapAlertHandlerRequest = new OntapAlertHandlerRequest().
          withChangeType(ChangeType.DELETED).
          withMetroClusterRefreshInfo(metroClusterRefreshInfo).
          withOntapAlerts(deletedAlerts);
      eventSpecs.addAll(processOntapAlerts(cluster, ontapAlertHandlerRequest));
    }

    // A single save covers both batches. A batch that got deferred adds no specs.
    ontapAlertEventEntityManager.createAndSaveEvents(eventSpecs);

    String loggerString = new StringBuilder()
        .append(String.format("Processing unhandled alerts for cluster : %s succeeded", cluster.getName()))
        .append(String.format(",New alerts processed , count : %d", addedAlerts.size()))
        .append(String.format(",Deleted Alerts processed, count : %d", deletedAlerts.size()))
        .toString();
    logger.debug(loggerString);
  }

  /**
   * Alert ids with no registered processor are skipped without a log entry. ADDED calls
   * onAlertCreate, and every other change type calls onAlertDelete with the refresh info. Specs
   * are appended in map iteration order, which for the EnumMap passed by processOntapAlerts is
   * enum declaration order.
   */
  @VisibleForTesting
  List<EventSpec> invokeOntapAlertProcessors(Map<OntapAlertId, Set<OntapAlert>> alertMap, ChangeType changeType,
                                             MetroClusterRefreshInfo metroClusterRefreshInfo) {
    List<EventSpec> eventSpecs = Lists.newArrayList();
    for (Map.Entry<OntapAlertId, Set<OntapAlert>> entry : alertMap.entrySet()) {
      OntapAlertId ontapAlertId = entry.getKey();
      OntapAlertProcessor alertProcessor = ontapAlertEventUtils.getOntapAlertProcessor(ontapAlertId);
      if (alertProcessor != null) {
        Set<OntapAlert> ontapAlerts = entry.getValue();

        if (changeType == ChangeType.ADDED) {
          eventSpecs.addAll(alertProcessor.onAlertCreate(ontapAlerts));
        } else {
          eventSpecs.addAll(alertProcessor.onAlertDelete(ontapAlerts, metroClusterRefreshInfo));
        }
        String ontapAlertIds =
            Joiner.on(",").join(Collections2
                .transform(ontapAlerts,
                    DomainObject.ID_SELECTOR));

        logger.info("Ontap Alerts processed[(ChangeType = %s), " +
            "(alert type = %s), " +
            "(alerts = %s)," +
            "(count = %d)]",
            changeType.toString(),
            ontapAlertId.toOntapValue(),
            ontapAlertIds,
            ontapAlerts.size());
      }
    }
    return eventSpecs;
  }

  /**
   * Only acts on DELETED. Example: deleted alerts 5, 6 and 7, with alert 6 still deferred as of
   * now, leads to mapping rows being removed for 5 and 7 only.
   */
  @VisibleForTesting
  void updateEventAlertMappingTable(Cluster cluster, Set<OntapAlert> ontapAlerts, ChangeType changeType) {
    if (changeType == ChangeType.DELETED) {
      Set<DeferredOntapAlert> deferredOntapAlerts = ontapAlertEntityManager.findDeferredOntapAlertsByClusterAndTimestamp(cluster, new DateTime());
      // Maps.uniqueIndex throws if two deferred rows share the same ONTAP alert id, so there must
      // be at most one deferred row per alert.
      final Map<Long, DeferredOntapAlert> deferredAlertMap = Maps.uniqueIndex(deferredOntapAlerts, DeferredOntapAlert.ONTAP_ALERT_ID_SELECTOR);
      Set<OntapAlert> filteredOntapAlerts = Sets.newHashSet();

      // Alerts still deferred keep their event mapping
      CollectionUtils.filter(ontapAlerts, filteredOntapAlerts, new Predicate<OntapAlert>() {
        @Override
        public boolean apply(OntapAlert ontapAlert) {
          return !deferredAlertMap.containsKey(ontapAlert.getObjectId());
        }
      });
      ontapAlertEventEntityManager.deleteAlertsFromEventOntapSystemHealthAlertMapping(filteredOntapAlerts);
    }
  }

  /**
   * Merges the refresh needs of all alert ids into one request. A full refresh rediscovers the
   * whole topology by the cluster's data source id. A partial refresh fetches only the collected
   * switch and bridge WWNs. Returns false, after deferring the alerts, only when a refresh was
   * needed and produced no data.
   */
  @VisibleForTesting
  boolean handleMccRefresh(Cluster cluster, OntapAlertHandlerRequest request, OntapAlertHandlerInfo ontapAlertHandlerInfo) {
    MetroClusterRefreshInfo metroClusterRefreshInfo = null;

    OntapAlertProcessor.AlertProcessInfo combinedAlertProcessInfo =
        ontapAlertEventUtils.getRefreshInfo(ontapAlertHandlerInfo.getAlertsMap(), request.getChangeType());

    if (combinedAlertProcessInfo.isFullRefreshNeeded()) {
      MccDiscoveryHandler mccDiscoveryHandler = discoveryHandlerFactory.getDiscoveryHandler(cluster);
      if (mccDiscoveryHandler != null) {
        metroClusterRefreshInfo = mccDiscoveryHandler.discoverTopology(cluster.getDataSourceId());
      }
    } else if (combinedAlertProcessInfo.isRefreshNeeded()) {
      MccDiscoveryHandler mccDiscoveryHandler = discoveryHandlerFactory.getDiscoveryHandler(cluster);

      if (mccDiscoveryHandler != null) {
        metroClusterRefreshInfo = mccDiscoveryHandler.fetchMccData(cluster, new OntapMetroClusterService.
            MetroClusterDiscoveryRequest().
            withSwitchWWNs(combinedAlertProcessInfo.getSwitchWwns()).
            withBridgeWWNs(combinedAlertProcessInfo.getBridgeWwns()));
      }
    }

    // When no refresh was needed, a null result is not a failure, and the method stores null and
    // returns true.
    if (metroClusterRefreshInfo == null && combinedAlertProcessInfo.isRefreshNeeded()) {
      ontapAlertEventUtils.deferAlertsNextPoll(cluster, request.getOntapAlerts(), request.getChangeType());
      return false;
    }

    ontapAlertHandlerInfo.setMetroClusterRefreshInfo(metroClusterRefreshInfo);
    return true;
  }

  /**
   * Delegates to OntapAlertEventUtils so that callers such as the delete listener need only this
   * bean.
   */
  public void deferAlertsExistingPoll(Cluster cluster, Set<OntapAlert> deferredOntapAlerts, ChangeType changeType) {
    ontapAlertEventUtils.deferAlertsExistingPoll(cluster, deferredOntapAlerts, changeType);
  }
}
