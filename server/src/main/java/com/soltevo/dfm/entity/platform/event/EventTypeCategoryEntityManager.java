/*
 * Looks up unresolved, continuous, non-maintenance events and their sources by event type
 * category, using Hibernate criteria queries on the injected Session. A category is given either
 * as an EventTypeCategoryEnum, matched by name, or as an EventTypeCategory entity, matched by id.
 * The category's type decides whether it is matched against an ancestor category container or
 * against the event type itself. Event lookups are scoped either to one cluster, cluster node or
 * vserver through scopingEventCriterion, or to a list of cluster ids. The findEventSources
 * overloads run the scoped event queries and turn each event's source reference into a loaded
 * domain object through DomainObjectEntityManager.
 */
package com.soltevo.dfm.entity.platform.event;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.entity.inventory.ontap.fas.ScopingObject;
import com.soltevo.dfm.entity.inventory.ontap.fas.ScopingObjectDiscriminator;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectUtils;
import com.soltevo.dfm.entity.platform.core.EventSource;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Join;
import jakarta.persistence.criteria.Order;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class EventTypeCategoryEntityManager {
    /**
     * Maps an enum constant to its name, so a list of categories can become the list of names used
     * by the IN filter in findEventsByClusters.
     */
    private static final Function<EventTypeCategoryEnum, String> EVENT_TYPE_CATEGORY_ENUM_NAME_SELECTOR = new Function<EventTypeCategoryEnum, String>() {
        @Override
        public String apply(EventTypeCategoryEnum eventTypeCategoryEnum) {
            return eventTypeCategoryEnum.getName();
        }
    };

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private Session session;

    /**
     * where() combines every predicate with AND: the four common filters keep only unresolved,
     * continuous events outside maintenance for the one scoping object, and the switch adds the
     * category match. No ordering is set, so the database decides the result order.
     */
    @Transactional(readOnly = true)
    public List<Event> findEventsByScopingObject(EventTypeCategoryEnum eventTypeCategoryEnum, ScopingObject scopingObject) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Event> cq = cb.createQuery(Event.class);
        Root<Event> event = cq.from(Event.class);

        List<Predicate> predicates = new ArrayList<>();
        predicates.add(scopingEventCriterion(scopingObject, cb, event));
        predicates.add(event.get("state").in(EventState.UNRESOLVED_STATES));
        predicates.add(cb.equal(event.get("isContinuous"), true));
        predicates.add(cb.equal(event.get("maintenance"), false));

        // CONTAINER matches any ancestor category of the event's type by name, while EVENT_TYPE
        // matches the event type's own name. Any other category type leaves the switch and reaches
        // the exception below.
        switch (eventTypeCategoryEnum.getEventTypeCategoryType()) {
            case CONTAINER: {
                // joins = Event ~> EventTypeValue ~> EventType ~> EventTypeCategoryContainer ~> String(name)
                Join<Event, EventTypeValue> eventTypeValue = event.join("value");
                Join<EventTypeValue, EventType> eventType = eventTypeValue.join("type");
                // join(String) creates inner joins, so events whose type has no ancestor with this
                // name are excluded. ancestorCategories is a collection and no distinct is
                // applied, so each matching ancestor yields its own row.
                Join<EventType, EventTypeCategoryContainer> category = eventType.join("ancestorCategories");

                // equals filter String
                predicates.add(cb.equal(category.get("name"), eventTypeCategoryEnum.getName()));
                cq.where(predicates.toArray(new Predicate[0]));
                return session.createQuery(cq).getResultList();
            }

            case EVENT_TYPE: {
                // joins = Event ~> EventTypeValue ~> EventType ~> String(name)
                Join<Event, EventTypeValue> eventTypeValue = event.join("value");
                Join<EventTypeValue, EventType> eventType = eventTypeValue.join("type");

                // equals filter
                predicates.add(cb.equal(eventType.get("name"), eventTypeCategoryEnum.getName()));
                cq.where(predicates.toArray(new Predicate[0]));
                return session.createQuery(cq).getResultList();
            }
        }
        throw new IllegalArgumentException(String.format("Invalid type for category %s", eventTypeCategoryEnum.getEventTypeCategoryType()));
    }

    /**
     * Takes several clusters and several category names at once, matches container categories
     * only, and returns the most severe events first and then the newest.
     */
    @Transactional(readOnly = true)
    public List<Event> findEventsByClusters(List<Long> clusterIds, List<EventTypeCategoryEnum> eventTypeCategoryEnums) {
        // A null id list is rejected here, before it reaches in().
        if (clusterIds == null) {
            throw new IllegalArgumentException();
        }

        List<String> eventTypeCategoryNames = Lists.newArrayList();
        CollectionUtils.transform(eventTypeCategoryEnums, eventTypeCategoryNames, EVENT_TYPE_CATEGORY_ENUM_NAME_SELECTOR);

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Event> cq = cb.createQuery(Event.class);
        Root<Event> event = cq.from(Event.class);

        List<Predicate> predicates = new ArrayList<>();
        predicates.add(event.get("clusterId").in(clusterIds));
        predicates.add(event.get("state").in(EventState.UNRESOLVED_STATES));
        predicates.add(cb.equal(event.get("isContinuous"), true));
        predicates.add(cb.equal(event.get("maintenance"), false));

        // joins = Event ~> EventTypeValue ~> EventType ~> EventTypeCategoryContainer ~> List<String>(name)
        Join<Event, EventTypeValue> value = event.join("value");
        Join<EventTypeValue, EventType> eventType = value.join("type");
        Join<EventType, EventTypeCategoryContainer> category = eventType.join("ancestorCategories");

        // An event passes when any ancestor category of its type carries one of the names. An
        // event with two matching ancestors comes back once per match.
        predicates.add(category.get("name").in(eventTypeCategoryNames));

        // order by severity desc, timestamp desc
        List<Order> orders = new ArrayList<>();
        // Severity is read from the joined EventTypeValue rather than from the Event, so events
        // that share a value tie on severity and are then ordered by timestamp, newest first.
        orders.add(cb.desc(value.get("severity")));
        orders.add(cb.desc(event.get("timestamp")));

        cq.where(predicates.toArray(new Predicate[0]));
        cq.orderBy(orders);
        return session.createQuery(cq).getResultList();
    }

    /**
     * Applies the same filters as the enum overload, but matches the category by its entity id
     * from getObjectId() instead of by name.
     */
    @Transactional(readOnly = true)
    public List<Event> findEventsByScopingObject(EventTypeCategory eventTypeCategory, ScopingObject scopingObject) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Event> cq = cb.createQuery(Event.class);
        Root<Event> event = cq.from(Event.class);

        List<Predicate> predicates = new ArrayList<>();
        predicates.add(scopingEventCriterion(scopingObject, cb, event));
        predicates.add(event.get("state").in(EventState.UNRESOLVED_STATES));
        predicates.add(cb.equal(event.get("isContinuous"), true));
        predicates.add(cb.equal(event.get("maintenance"), false));
        switch (eventTypeCategory.getType()) {
            case CONTAINER: {
                // joins = Event ~> EventTypeValue ~> EventType ~> EventTypeCategoryContainer ~> id
                Join<Event, EventTypeValue> eventTypeValue = event.join("value");
                Join<EventTypeValue, EventType> eventType = eventTypeValue.join("type");
                Join<EventType, EventTypeCategoryContainer> category = eventType.join("ancestorCategories");

                // equals filter
                predicates.add(cb.equal(category.get("id"), eventTypeCategory.getObjectId()));
                cq.where(predicates.toArray(new Predicate[0]));
                return session.createQuery(cq).getResultList();
            }

            case EVENT_TYPE: {
                // joins = Event ~> EventTypeValue ~> EventType ~> id
                Join<Event, EventTypeValue> eventTypeValue = event.join("value");
                Join<EventTypeValue, EventType> eventType = eventTypeValue.join("type");

                // equals filter
                predicates.add(cb.equal(eventType.get("id"), eventTypeCategory.getObjectId()));
                cq.where(predicates.toArray(new Predicate[0]));
                return session.createQuery(cq).getResultList();
            }
        }
        throw new IllegalArgumentException(String.format("Invalid type for category %s", eventTypeCategory.getClass()));
    }

    /**
     * Passes EventSource.class, the widest source type the generic overloads below accept.
     */
    @Transactional(readOnly = true)
    public Set<EventSource> findEventSources(EventTypeCategoryEnum eventTypeCategoryEnum, ScopingObject scopingObject) {

        return getSources(findEventsByScopingObject(eventTypeCategoryEnum, scopingObject), EventSource.class);
    }

    @Transactional(readOnly = true)
    public Set<EventSource> findEventSources(EventTypeCategory eventTypeCategory, ScopingObject scopingObject) {

        return getSources(findEventsByScopingObject(eventTypeCategory, scopingObject), EventSource.class);
    }

    /**
     * Keeps only sources whose object class is sourceType or a subtype of it. Events from other
     * kinds of source map to null in getSources.
     */
    @Transactional(readOnly = true)
    public <T extends EventSource> Set<T> findEventSources(EventTypeCategoryEnum eventTypeCategoryEnum, Class<T> sourceType, ScopingObject scopingObject) {
        return getSources(findEventsByScopingObject(eventTypeCategoryEnum, scopingObject), sourceType);
    }

    @Transactional(readOnly = true)
    public <T extends EventSource> Set<T> findEventSources(EventTypeCategory eventTypeCategory, Class<T> sourceType, ScopingObject scopingObject) {
        return getSources(findEventsByScopingObject(eventTypeCategory, scopingObject), sourceType);
    }

    @Transactional(readOnly = true)
    public EventTypeCategory findEventTypeCategory(EventTypeCategoryEnum eventTypeCategoryEnum) {
        return findEventTypeCategory(eventTypeCategoryEnum.getName(), eventTypeCategoryEnum.getEventTypeCategoryType());
    }

    /**
     * Queries the entity class that matches the type: EventTypeCategoryContainer for CONTAINER,
     * EventType for EVENT_TYPE. Hibernate's uniqueResult() returns null when no row has the name
     * and throws when more than one does.
     */
    @Transactional(readOnly = true)
    public EventTypeCategory findEventTypeCategory(String eventTypeCategoryName, com.soltevo.dfm.entity.platform.event.EventTypeCategoryType eventTypeCategoryType) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        switch (eventTypeCategoryType) {
            case CONTAINER: {
                CriteriaQuery<EventTypeCategoryContainer> cq = cb.createQuery(EventTypeCategoryContainer.class);
                Root<EventTypeCategoryContainer> root = cq.from(EventTypeCategoryContainer.class);
                cq.where(cb.equal(root.get("name"), eventTypeCategoryName));
                return session.createQuery(cq).uniqueResult();
            }

            case EVENT_TYPE: {
                CriteriaQuery<EventType> cq = cb.createQuery(EventType.class);
                Root<EventType> root = cq.from(EventType.class);
                cq.where(cb.equal(root.get("name"), eventTypeCategoryName));
                session.createQuery(cq).getResultList();
                return session.createQuery(cq).uniqueResult();
            }

            default:
                throw new IllegalArgumentException("Unsupported EventTypeCategoryType type: " + eventTypeCategoryType);
        }
    }

    /**
     * Maps each event to its loaded source object, with null for events whose source class is not
     * assignable to sourceType. The results go into a hash set, so a source shared by several
     * events appears once, as decided by its equals().
     */
    private <T extends EventSource> Set<T> getSources(List<Event> events, final Class<T> sourceType) {
        return CollectionUtils.transformWithFilter(events, Sets.<T>newHashSet(), new Function<Event, T>() {
            @SuppressWarnings("unchecked")
            @Override
            public T apply(Event event) {
                // The class check runs on the reference before findObjectByReference, so only
                // sources of the requested type are loaded and the unchecked cast to T agrees with
                // sourceType.
                return sourceType.isAssignableFrom(event.getSource().getObjectClass()) ? (T) domainObjectEntityManager.findObjectByReference(event.getSource()) : null;
            }
        });
    }

    /**
     * Builds the predicate that ties an event to the scoping object: the object's type name picks
     * which id column of Event to compare with its object id. For example, a cluster node with id
     * 7 yields clusterNodeId = 7. Types other than these three reach the exception.
     */
    private Predicate scopingEventCriterion(ScopingObject scopingObject, CriteriaBuilder cb, Root<Event> event) {
        String scopingObjectType = DomainObjectUtils.getTypeName(scopingObject);
        switch (ScopingObjectDiscriminator.fromEntityType(scopingObjectType)) {
            case Cluster:
                return cb.equal(event.get("clusterId"), scopingObject.getObjectId());
            case ClusterNode:
                return cb.equal(event.get("clusterNodeId"), scopingObject.getObjectId());
            case Vserver:
                return cb.equal(event.get("vserverId"), scopingObject.getObjectId());
        }
        throw new IllegalArgumentException("Unsupported Host type: " + scopingObjectType);
    }
}
