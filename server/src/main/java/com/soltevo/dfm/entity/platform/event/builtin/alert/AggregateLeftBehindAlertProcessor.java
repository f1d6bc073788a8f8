/*
 * Handles the RAID aggregate-left-behind alert raised on aggregates. A created alert yields the
 * error value of the left-behind event and a deleted alert yields the normal value. Each alert's
 * alerting resource is an aggregate UUID that is looked up within the alert's cluster. A found
 * aggregate yields an event spec, while alerts whose aggregate is missing are deferred to the next
 * poll.
 */
package com.soltevo.dfm.entity.platform.event.builtin.alert;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlert;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlertId;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateEntityManager;
import com.soltevo.dfm.entity.platform.collector.ChangeType;
import com.soltevo.dfm.entity.platform.event.builtin.EventSpec;
import com.soltevo.dfm.entity.platform.event.builtin.MetroClusterAggregateLeftBehindEventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;
import java.util.Set;

import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class AggregateLeftBehindAlertProcessor extends OntapAlertProcessor {

  @Inject private AggregateEntityManager aggregateEntityManager;
  @Inject private MetroClusterAggregateLeftBehindEventTypeController aggrLeftBehindEventTypeController;
  @Inject private OntapAlertEventUtils ontapAlertEventUtils;

  private static final SystemLogger logger = SystemLogger.getLogger(AggregateLeftBehindAlertProcessor.class);

  @Override
  public Set<ResourceType> getAlertingResourceTypes() {
    return Sets.immutableEnumSet(ResourceType.AGGREGATE);
  }

  @Override
  public Set<OntapAlertId> getAlertIds() {
    return Sets.immutableEnumSet(OntapAlertId.RAID_AGGREGATE_LEFT_BEHIND_ALERT);
  }

  @Override
  @Transactional
  public List<EventSpec> onAlertCreate(Set<OntapAlert> ontapAlerts) {
    // Alert creation maps to the error value.
    return processAlerts(ontapAlerts, MetroClusterAggregateLeftBehindEventTypeController.AggregateLeftBehindEventTypeValue.AGGR_LEFT_BEHIND_ERROR);
  }

  @Override
  @Transactional
  public List<EventSpec> onAlertDelete(Set<OntapAlert> ontapAlerts, MetroClusterRefreshInfo refreshInfo) {
    // Alert deletion maps to the normal value.
    return processAlerts(ontapAlerts, MetroClusterAggregateLeftBehindEventTypeController.AggregateLeftBehindEventTypeValue.AGGR_LEFT_BEHIND_NORMAL);
  }

  private List<EventSpec> processAlerts(Set<OntapAlert> ontapAlerts, MetroClusterAggregateLeftBehindEventTypeController.AggregateLeftBehindEventTypeValue leftBehindValue) {
    List<EventSpec> eventSpecs = Lists.newArrayList();
    Set<OntapAlert> deferredOntapAlerts = Sets.newHashSet();
    for (OntapAlert ontapAlert : ontapAlerts) {
      // For this alert the alerting resource holds the aggregate UUID.
      String uuid = ontapAlert.getAlertingResource();
      Aggregate aggr = aggregateEntityManager.findAggregateInClusterByUuid(uuid, ontapAlert.getCluster());
      if (aggr != null) {
        eventSpecs.add(aggrLeftBehindEventTypeController.createEventSpec(aggr, ontapAlert, leftBehindValue));
      } else {
        // The alert is kept for a later poll instead of being dropped, since its aggregate may not
        // yet be in inventory.
        deferredOntapAlerts.add(ontapAlert);
        logger.warn("Alert %s is not processed as the aggregate with the uuid %s is not found", ontapAlert.getAlertIdRaw(), uuid);
      }
    }
    
    if(!deferredOntapAlerts.isEmpty()) {
      // All deferred alerts are queued under the cluster of the first alert in the set.
      Cluster cluster = ontapAlerts.iterator().next().getCluster();
      // The event value is mapped back to the change that produced it, error to ADDED and normal
      // to DELETED, so a deferred alert is later handled as the same creation or deletion.
      ChangeType ontapAlertChangeType = 
                 leftBehindValue == MetroClusterAggregateLeftBehindEventTypeController.AggregateLeftBehindEventTypeValue.AGGR_LEFT_BEHIND_ERROR
                                                  ? ChangeType.ADDED
                                                  : ChangeType.DELETED;
      ontapAlertEventUtils.deferAlertsNextPoll(cluster, deferredOntapAlerts, ontapAlertChangeType);
    }
    
    return eventSpecs;
  }

}
