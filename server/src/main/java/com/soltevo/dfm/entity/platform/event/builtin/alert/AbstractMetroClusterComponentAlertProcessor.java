/*
 * Base class for alert processors whose alerts point at MetroCluster components identified by a
 * WWN, which is the part of the alerting resource before the first "/". Subclasses look up a
 * component by WWN and cluster, find the alerts related to a component, and record which WWNs had
 * no component. getAlertProcessorInfo asks for a full refresh when any WWN is unmatched.
 * processAlerts groups a batch by component and either asks the controller registered for the
 * alert id for a new event spec, or, on creation, attaches the new alerts to the event already
 * associated with earlier ones. Alerts whose component cannot be found are deferred to the next
 * poll with their change type.
 */
package com.soltevo.dfm.entity.platform.event.builtin.alert;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;
import com.google.common.collect.Multimaps;
import com.google.common.collect.Sets;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlert;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlertId;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlertUtils;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.EventAlertAssociation;
import com.soltevo.dfm.entity.inventory.ontap.fas.MetroClusterComponent;
import com.soltevo.dfm.entity.inventory.ontap.storage.EventAlertAssociationEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.OntapAlertEntityManager;
import com.soltevo.dfm.entity.platform.collector.ChangeType;
import com.soltevo.dfm.entity.platform.event.builtin.EventSpec;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.hibernate.Session;

@Named
@RequestScoped
public abstract class AbstractMetroClusterComponentAlertProcessor<T extends MetroClusterComponentOntapAlertEventController<U>, U extends MetroClusterComponent> 
                                                  extends OntapAlertProcessor {

  @Inject protected Session session;
  @Inject protected OntapAlertEntityManager ontapAlertEntityManager;
  @Inject protected EventAlertAssociationEntityManager eventAlertAssociationEntityManager;
  @Inject protected OntapAlertUtils ontapAlertUtils;
  @Inject private OntapAlertEventUtils ontapAlertEventUtils;
  @Inject private MetroClusterRefreshHandlerUtils metroClusterRefreshHandlerUtils;
  
  private static final SystemLogger logger = SystemLogger.getLogger(AbstractMetroClusterComponentAlertProcessor.class);
  
  /**
   * Subclasses record the WWNs that matched no component in the process info; this is called even
   * when the set is empty.
   */
  protected abstract void setMissingComponent(AlertProcessInfo alertProcessInfo, Set<String> wwns);
  /**
   * May return null when no component with this WWN exists in the cluster; callers treat null as a
   * missing component.
   */
  protected abstract U findComponentByWwnAndCluster(String wwn, Cluster cluster);
  /**
   * Returns the alerts with this id for the component; their set is what a new event spec is built
   * from.
   */
  protected abstract Set<OntapAlert> getRelatedAlerts(U mccComponent, OntapAlertId ontapAlertId);
  
  @Override
  public AlertProcessInfo getAlertProcessorInfo(Set<OntapAlert> ontapAlerts) {
    
    // indexed by wwn
    Multimap<String, OntapAlert> wwnToAlert = Multimaps.index(ontapAlerts, new Function<OntapAlert, String>() {
      @Override
      public String apply(OntapAlert ontapAlert) {
        String alertingResource = ontapAlert.getAlertingResource();
        // The WWN is the text before the first "/", so "abc/1" gives "abc", and a resource without
        // "/" is used whole.
        return alertingResource.split("/")[0];
      }
    });
    
    Set<String> wwns = Sets.newHashSet();
    Cluster cluster = null;
    for(String wwn: wwnToAlert.keySet()) {
      if (wwnToAlert.get(wwn).iterator().hasNext()) {
        // The cluster for the lookup comes from the first alert grouped under this WWN.
        cluster = wwnToAlert.get(wwn).iterator().next().getCluster();
      }
      U mccComponent = findComponentByWwnAndCluster(wwn, cluster);
      if(mccComponent == null) {
        wwns.add(wwn);
      }
    }
      
    // All input alerts stay in the process info as local object alerts, whether or not their
    // component was found.
    AlertProcessInfo alertProcessInfo = new AlertProcessInfo().withLocalObjectAlerts(ontapAlerts);
    setMissingComponent(alertProcessInfo, wwns);
    if(!wwns.isEmpty()) {
      // Any WWN without a component turns on the full-refresh flag.
      alertProcessInfo.withFullRefreshNeededInfo(true);
    }
    return alertProcessInfo;
  }

  @Override
  public List<EventSpec> onAlertCreate(final Set<OntapAlert> ontapAlerts) {
    return processAlerts(ontapAlerts, ChangeType.ADDED);
  }
  
  @Override
  public List<EventSpec> onAlertDelete(final Set<OntapAlert> ontapAlerts,
                                            MetroClusterRefreshInfo refreshInfo) {
    return processAlerts(ontapAlerts, ChangeType.DELETED);
  }
  
  @VisibleForTesting
  List<EventSpec> processAlerts(Collection<OntapAlert> ontapAlerts, ChangeType changeType) {
    List<EventSpec> eventSpecs = Lists.newArrayList();
    // An empty batch returns at once, before the first alert is read for its id.
    if(ontapAlerts.isEmpty()) {
      return eventSpecs;
    }
    // The whole batch is treated as one alert id, taken from its first alert.
    OntapAlertId ontapAlertId = ontapAlerts.iterator().next().getAlertId();
    // This grouping also defers alerts whose component is not found, so those never reach the loop
    // below.
    Multimap<U, OntapAlert> componentToAlert = convertToComponentAlertsMap(ontapAlerts, changeType);

    for(U mccComponent : componentToAlert.keySet()) {
      Collection<OntapAlert> newAlerts = componentToAlert.get(mccComponent);
      Set<String> alertingResources = Sets.newHashSet();
      CollectionUtils.transform(newAlerts, alertingResources, new Function<OntapAlert, String>() {
        @Override
        public String apply(OntapAlert ontapAlert) {
          return ontapAlert.getAlertingResource();
        }
      });
      // Existing event associations for these alerting resources and this alert id are compared by
      // count with the new alerts to decide whether an event already covers them.
      List<EventAlertAssociation> existingEventOntapAlertAssociation = 
          eventAlertAssociationEntityManager.findEventToAlertAssociationByAlertingResourcesAndAlertId(ontapAlertId, alertingResources, newAlerts);
      Collection<OntapAlert> relatedAlerts = getRelatedAlerts(mccComponent, ontapAlertId);
      @SuppressWarnings("unchecked")
      MetroClusterComponentOntapAlertEventController<U> mccComponentEventController = 
      (MetroClusterComponentOntapAlertEventController<U>) metroClusterRefreshHandlerUtils.getAlertIdToControllerMapping().get(ontapAlertId);

      if(mccComponentEventController != null) {
        // Counts differ, for example 3 new alerts but 2 associations, so a new event spec is built
        // from all related alerts of the component.
        if (existingEventOntapAlertAssociation.size() != newAlerts.size()) {
          logger.debug("Event-Ontapalert  association is not existing for the alert. Creating eventspec.");
          eventSpecs.add(mccComponentEventController.createEvents(mccComponent, relatedAlerts));
        } else if (changeType == ChangeType.ADDED){
          logger.debug("Event to OntapAlert association exists. Adding new Event-Ontapalert association.");
          eventAlertAssociationEntityManager.saveEventToAlertAssociations(
                            ontapAlertUtils.createEventAlertAssociation(
                                             existingEventOntapAlertAssociation.get(0).getEvent(), 
                                             newAlerts, 
                                             mccComponent.getCluster()));
        } 
        logger.info("Event Type controller for alertId %s is found and processing %s alerts.",
                    ontapAlertId, relatedAlerts.size());
      } else {
        logger.info("Event Type controller for alertId %s is not registered.", ontapAlertId);
      }
    }
    
    return eventSpecs;  
    
  }
  
  @VisibleForTesting
  Multimap<U, OntapAlert> convertToComponentAlertsMap(Collection<OntapAlert> ontapAlerts, final ChangeType ontapAlertChangeType) {
    // Alerts the predicate accepts are copied into localAlerts, while the predicate itself fills
    // componentToAlert and the deferred set as side effects.
    Collection<OntapAlert> localAlerts = Sets.newHashSet();
    final Map<String, U> wwnToComponent = Maps.newHashMap();
    Multimap<U, OntapAlert> componentToAlert = ArrayListMultimap.create();
    final Set<OntapAlert> deferredOntapAlerts = Sets.newHashSet(); 
    CollectionUtils.filter(ontapAlerts, localAlerts, new Predicate<OntapAlert>() {
      @Override
      public boolean apply(OntapAlert ontapAlert) {
        String alertingResource = ontapAlert.getAlertingResource();
        String wwn = alertingResource.split("/")[0];
        // Found components are reused for later alerts with the same WWN instead of repeating the
        // lookup.
        U mccComponent = wwnToComponent.get(wwn);
        if (mccComponent == null) {
          mccComponent = findComponentByWwnAndCluster(wwn, ontapAlert.getCluster());
          wwnToComponent.put(wwn, mccComponent);
        }
        if (mccComponent == null) {
          // Handle if component not found 
          deferredOntapAlerts.add(ontapAlert); 
          logger.debug("Component for %s:%s:%s is not found. Deferring the alert %s  ",
              ontapAlert.getAlertId(), ontapAlert.getAlertingResource(), 
              ontapAlert.getAlertingResourceType(), ontapAlert.getObjectId());
          // Returning false keeps the alert out of componentToAlert, so no event is built for it
          // in this pass.
          return false;
        }
        componentToAlert.put(mccComponent, ontapAlert);
        return true;
      }
    }
    );
    
    if(!deferredOntapAlerts.isEmpty()){
      // All deferred alerts are queued under the cluster of the batch's first alert, with the
      // change type the caller passed in.
      Cluster cluster = ontapAlerts.iterator().next().getCluster();
      ontapAlertEventUtils.deferAlertsNextPoll(cluster, deferredOntapAlerts, ontapAlertChangeType);
    }

    return componentToAlert;
      
  } 
}
