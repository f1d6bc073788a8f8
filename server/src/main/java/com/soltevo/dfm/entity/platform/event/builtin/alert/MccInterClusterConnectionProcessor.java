package com.soltevo.dfm.entity.platform.event.builtin.alert;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlert;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlertId;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlertUtils;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.EventAlertAssociation;
import com.soltevo.dfm.entity.inventory.ontap.fas.MetroClusterRelationship;
import com.soltevo.dfm.entity.inventory.ontap.storage.EventAlertAssociationEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.MetroClusterEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.OntapAlertEntityManager;
import com.soltevo.dfm.entity.platform.collector.ChangeType;
import com.soltevo.dfm.entity.platform.event.builtin.EventSpec;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;
import java.util.Set;

import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

/**
 * Inter cluster connection Processor. Base for processors of MetroCluster inter cluster connection alerts; it
 * generates a link status event through the subclass, or updates the associations between existing events and current instance of the
 * alert.
 */
@Named
@RequestScoped
public abstract class MccInterClusterConnectionProcessor extends OntapAlertProcessor {

  private static final SystemLogger logger = SystemLogger.getLogger(MccInterClusterConnectionProcessor.class);
  
  public enum InterClusterLinkStatus {
    UP, DOWN;
  }

  @Inject
  private MetroClusterEntityManager metroClusterEntityManager;

  @Inject
  private OntapAlertEntityManager ontapAlertEntityManager;

  @Inject
  protected Session session;

  @Inject
  protected OntapAlertUtils ontapAlertUtils;

  @Inject
  private OntapAlertEventUtils ontapAlertEventUtils;

  @Inject
  private EventAlertAssociationEntityManager eventAlertAssociationEntityManager;

  @Override
  public Set<ResourceType> getAlertingResourceTypes() {
    // Both inter cluster connection alerts are raised against a cluster, never a node or port.
    return Sets.immutableEnumSet(ResourceType.CLUSTER);
  }

  @Override
  @Transactional
  public List<EventSpec> onAlertCreate(Set<OntapAlert> ontapAlerts) {
    // Create runs in a transaction because it may save new event to alert associations.
    return processAlerts(ontapAlerts, ChangeType.ADDED);
  }

  @Override
  public List<EventSpec> onAlertDelete(Set<OntapAlert> ontapAlerts, MetroClusterRefreshInfo refreshInfo) {
    // Delete never saves associations, it can only produce a new event spec.
    return processAlerts(ontapAlerts, ChangeType.DELETED);
  }

  // Overview of the processing during create and delete
  // 1. If no event exists for the alerts - create event, DOWN while related alerts remain, UP otherwise
  // 2. If alerts created and event exists - save association for the new alerts
  // 3. If alerts deleted and event exists - do nothing
  // Without a MetroCluster relationship the alerts are deferred to the next poll.
  private List<EventSpec> processAlerts(Set<OntapAlert> ontapAlerts, ChangeType changeType) {
    // Only the first alert is used to find the cluster, so every alert in the set is expected to
    // belong to the same cluster; an empty set throws NoSuchElementException.
    OntapAlert ontapAlert = ontapAlerts.iterator().next();
    List<EventSpec> eventSpecs = Lists.newArrayList();

    MetroClusterRelationship metroClusterRelationship = metroClusterEntityManager.findMetroClusterRelationshipByCluster(ontapAlert
        .getCluster());

    if(metroClusterRelationship == null) {
      Cluster cluster = ontapAlert.getCluster();

      // Only this first alert is deferred, not the whole set.
      ontapAlertEventUtils.deferAlertsNextPoll(cluster, Sets.newHashSet(ontapAlert), changeType);

      logger.warn("Unable to process alert of type : %s, MetroClusterRelationship not found for : %s",ontapAlert.getAlertIdRaw(), ontapAlert.getCluster());
      return eventSpecs;
    }

    // Find alerts.
    Set<OntapAlert> relatedAlerts = ontapAlertEntityManager.findAlertsByAlertIdAndMetroClusterRelationship(
        getAlertIds().iterator().next(), metroClusterRelationship);

    List<EventAlertAssociation> existingEventOntapAlertAssociation = eventAlertAssociationEntityManager
        .findEventToAlertAssociationByAlertIdAndMetroClusterRelationship(getAlertIds().iterator().next(),
            metroClusterRelationship, ontapAlerts);

    // If event does not exist, create event
    if (existingEventOntapAlertAssociation.isEmpty()) {
      // After a delete the related alerts no longer include the deleted ones, so an empty result
      // means the link recovered and an UP event is produced.
      InterClusterLinkStatus linkStatus = relatedAlerts.isEmpty() ? InterClusterLinkStatus.UP : InterClusterLinkStatus.DOWN;
      eventSpecs
          .add(createEventSpec(metroClusterRelationship, relatedAlerts, linkStatus));
    } else if (changeType == ChangeType.ADDED) {

      // Only the first existing association's event receives the new alerts, so all associations
      // found are expected to point at the same event.
      eventAlertAssociationEntityManager.saveEventToAlertAssociations(ontapAlertUtils.createEventAlertAssociation(
          existingEventOntapAlertAssociation.get(0).getEvent(), ontapAlerts, ontapAlert.getCluster()));
    }
    return eventSpecs;
  }

  /**
   * Subclasses map the computed status and the related alerts to their own event type.
   */
  protected abstract EventSpec createEventSpec(MetroClusterRelationship metroClusterRelationship, Set<OntapAlert> relatedAlerts,
      InterClusterLinkStatus linkStatus);

}
