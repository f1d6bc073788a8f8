package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.google.common.collect.Lists;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlert;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlertId;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.EventAlertAssociation;
import com.soltevo.dfm.entity.inventory.ontap.fas.MetroClusterRelationship;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventState;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class EventAlertAssociationEntityManager {

  @Inject
  private Session session;

  /**
   * Find the records of EventAlertAssociation, if any exist, corresponding to an ontapAlert that is
   * created from one of the given alertingResources in the ontapAlert entity and corresponds to a
   * particular alertId.
   *
   * @param alertId is alertId generated from the ontapAlert Entity.
   * @param alertingResources alertingResource values from the ontapAlert Entity.
   * @param excludeAlerts are alerts to be excluded from the search. that is, the returned entries
   *     from DB will not have any of the alerts from excludeAlerts list
   * @return List of matching <code>EventAlertAssociation</code> objects.
   */
  @Transactional(readOnly = true)
  public List<EventAlertAssociation> findEventToAlertAssociationByAlertingResourcesAndAlertId(
    OntapAlertId alertId, Collection<String> alertingResources, Collection<OntapAlert> excludeAlerts) {
    // Returns before querying, as an empty IN list would be invalid or match nothing.
    if (CollectionUtils.isEmpty(alertingResources)) return Lists.newArrayList();

    CriteriaBuilder cb = session.getCriteriaBuilder();
    CriteriaQuery<EventAlertAssociation> cq = cb.createQuery(EventAlertAssociation.class);
    Root<EventAlertAssociation> root = cq.from(EventAlertAssociation.class);

    // add other restrictions to the query
    Predicate predicate =
      cb.and(
        root.get("ontapAlert").get("alertingResource").in(alertingResources),
        cb.equal(root.get("ontapAlert").get("alertId"), alertId.toOntapValue()),
        root.get("event").get("state").in(EventState.NEW, EventState.ACKNOWLEDGED)
      );
    // exclude specific alerts from the search
    if (!CollectionUtils.isEmpty(excludeAlerts)) {
      predicate = cb.and(predicate, cb.not(root.get("ontapAlert").in(excludeAlerts)));
    }
    cq.where(predicate);

    return session.createQuery(cq).getResultList();
  }

  /**
   * Find the EventAlertAssociation records of open events whose ONTAP alert has the given alertId
   * and belongs to either cluster of the given MetroCluster relationship.
   *
   * @param mcRelationship Metro cluster relationship entity which gives cluster details.
   * @param alertId is alertId generated from the ontapAlert Entity.
   * @param excludeAlerts are alerts to be excluded from the search. that is, the returned entries
   *     from DB will not have any of the alerts from excludeAlerts list
   * @return List of matching <code>EventAlertAssociation</code> objects.
   */
  @Transactional(readOnly = true)
  public List<EventAlertAssociation> findEventToAlertAssociationByAlertIdAndMetroClusterRelationship(
      OntapAlertId alertId, MetroClusterRelationship mcRelationship, Set<OntapAlert> excludeAlerts) {

    CriteriaBuilder cb = session.getCriteriaBuilder();
    CriteriaQuery<EventAlertAssociation> cq = cb.createQuery(EventAlertAssociation.class);
    Root<EventAlertAssociation> root = cq.from(EventAlertAssociation.class);
    // Starts as an always-true predicate so the optional exclusion can be combined uniformly.
    Predicate predicate = cb.conjunction();
    if (!CollectionUtils.isEmpty(excludeAlerts)) {
      predicate = cb.and(predicate, cb.not(root.get("ontapAlert").in(excludeAlerts)));
    }
    predicate =
        cb.and(
            predicate,
            root.get("ontapAlert")
                .get("cluster")
                .in(List.of(mcRelationship.getCluster(), mcRelationship.getPeerCluster())),
            cb.equal(root.get("ontapAlert").get("alertId"), alertId.toOntapValue()),
            root.get("event").get("state").in(EventState.NEW, EventState.ACKNOWLEDGED));

    cq.select(root).where(predicate);

    return session.createQuery(cq).getResultList();
  }

  /**
   * Find all ONTAP alerts associated with a particular <code>Event</code>.
   *
   * @param event The event entity to search for.
   * @return All ONTAP alert entities that are associated with the given event.
   */
  @Transactional(readOnly = true)
  public List<OntapAlert> findOntapAlertsAssociatedWithEvent(Event event) {
    CriteriaBuilder cb = session.getCriteriaBuilder();
    CriteriaQuery<OntapAlert> cq = cb.createQuery(OntapAlert.class);
    Root<EventAlertAssociation> root = cq.from(EventAlertAssociation.class);
    // One alert per association row, so an alert linked to the event twice appears twice.
    cq.select(root.get("ontapAlert")).where(cb.equal(root.get("event"), event));
    return session.createQuery(cq).getResultList();
  }

  /**
   * Find an <code>EventAlertAssociation</code> record based on event, alert and cluster.
   * Queries the database for an <code>EventAlertAssociation</code> record, if not found returns null.
   *
   * @param event The associated event.
   * @param ontapAlert The associated ONTAP alert.
   * @param cluster The cluster of the association.
   * @return EventAlertAssociation entity, if found, null otherwise.
   */
  @Transactional(readOnly = true)
  public EventAlertAssociation findEventToAlertAssociation(
      Event event, OntapAlert ontapAlert, Cluster cluster) {
    CriteriaBuilder cb = session.getCriteriaBuilder();
    CriteriaQuery<EventAlertAssociation> cq = cb.createQuery(EventAlertAssociation.class);
    Root<EventAlertAssociation> root = cq.from(EventAlertAssociation.class);
    cq.select(root)
        .where(
            cb.and(
                cb.equal(root.get("event"), event),
                cb.equal(root.get("ontapAlert"), ontapAlert),
                cb.equal(root.get("cluster"), cluster)));

    // Throws if the event, alert and cluster triple is stored more than once.
    return session.createQuery(cq).uniqueResult();
  }

  /**
   * Persists a set of EventAlertAssociation associations/entities.
   *
   * @param eventAlertAssociations The Set of all unique associations between an event and an ONTAP
   *     alert.
   */
  @Transactional
  public void saveEventToAlertAssociations(Collection<EventAlertAssociation> eventAlertAssociations) {
    for (EventAlertAssociation eventAlertAssociation : eventAlertAssociations) {
      // Checks one row at a time against the database, so duplicates inside the same collection
      // are all saved: the unflushed first save is not seen by the next check.
      if (findEventToAlertAssociation(
              eventAlertAssociation.getEvent(),
              eventAlertAssociation.getOntapAlert(),
              eventAlertAssociation.getCluster())
          == null) {
        // Add association to DB if it is not already present.
        session.save(eventAlertAssociation);
      }
    }
    // Flush HBM changes to DB.
    session.flush();
  }

  /**
   * Find a set of EventAlertAssociation associations and delete them.
   *
   * @param events The set of events that need to be used to find and delete EventAlertAssociation
   *     object.
   */
  @Transactional
  public void findAndDeleteEventToAlertAssociationOfObsoletedEvents(Collection<Event> events) {
    // Null or empty input does nothing and issues no query.
    if (!CollectionUtils.isEmpty(events)) {
      CriteriaBuilder cb = session.getCriteriaBuilder();
      CriteriaQuery<EventAlertAssociation> cq = cb.createQuery(EventAlertAssociation.class);
      Root<EventAlertAssociation> root = cq.from(EventAlertAssociation.class);
      cq.select(root).where(root.get("event").in(events));
      List<EventAlertAssociation> eventAlertAssociations = session.createQuery(cq).getResultList();
      for (EventAlertAssociation eventAlertAssociation : eventAlertAssociations) {
        // Not flushed here; deletions reach the database when the session flushes or the
        // transaction commits.
        session.delete(eventAlertAssociation);
      }
    }
  }
}
