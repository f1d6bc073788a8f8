/*
 * Persists and queries monitoring events and their event types and values, and moves events
 * through their lifecycle. Built-in type values come from an in-memory cache first, otherwise from
 * a cacheable Criteria query. Event reads use JPA Criteria on the Hibernate session, while bulk
 * updates and special selections run native SQL through a JdbcTemplate. Creation resolves each
 * spec, loads the current events for the whole batch, derives cluster, node and vserver scope,
 * suppresses duplicates, obsoletes superseded events, saves only non-normal events and notifies
 * listeners. Resolve, obsolete and renew keep the current-event cache in step, and a map of active
 * maintenance windows flags new events per cluster.
 */
package com.soltevo.dfm.entity.platform.event;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.common.util.ComparisonUtils;
import com.soltevo.dfm.api.NameOrId;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.app.common.NameOrIdUtils;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.da.delete.EntityDeleter;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNodeScopedObject;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterScopedObject;
import com.soltevo.dfm.entity.inventory.ontap.fas.MultiScopedObject;
import com.soltevo.dfm.entity.inventory.ontap.fas.ScopingObject;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.fas.VserverScopedObject;
import com.soltevo.dfm.entity.inventory.ontap.protection.DerivedSnapMirrorRelationshipType;
import com.soltevo.dfm.entity.inventory.ontap.san.FcpTarget;
import com.soltevo.dfm.entity.inventory.ontap.san.LUN;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectReference;
import com.soltevo.dfm.entity.platform.core.DomainObjectUtils;
import com.soltevo.dfm.entity.platform.core.EventSource;
import com.soltevo.dfm.entity.platform.core.HealthStatus;
import com.soltevo.dfm.entity.platform.core.ResourceTypeUtils;
import com.soltevo.dfm.entity.platform.event.builtin.EventSpec;
import com.soltevo.dfm.entity.platform.maintenancewindow.MaintenanceWindow;
import com.soltevo.dfm.entity.platform.maintenancewindow.MaintenanceWindowObjectMappingEntityManager;
import com.soltevo.dfm.persist.hibernate.utils.RestrictionsUtils;
import com.soltevo.dfm.persist.platform.DatabasePlatform;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.FlushModeType;
import jakarta.persistence.TypedQuery;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.From;
import jakarta.persistence.criteria.Join;
import jakarta.persistence.criteria.Order;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;
import jakarta.persistence.criteria.SetJoin;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.commons.collections.ComparatorUtils;
import org.apache.commons.lang.ClassUtils;
import org.hibernate.FlushMode;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.query.MutationQuery;
import org.joda.time.DateTime;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.transaction.annotation.Transactional;

/**
 * A request-scoped CDI bean, so activeMaintenanceWindowMap and the listener set belong to one
 * instance per request scope and are not shared across the process. As an
 * EventTypeValuePropertyChangeListener, it reacts in onEventGenerationDisabled by obsoleting the
 * unresolved events of that value. Query methods are marked read-only transactional. Methods that
 * create, change or obsolete events are marked read-write.
 */
@Named
@RequestScoped
public class EventEntityManager implements EventTypeValuePropertyChangeListener {

    private static final SystemLogger logger = SystemLogger.getLogger(EventEntityManager.class);

    /**
     * Splits a qualified custom event name at its last colon, because group 1 is greedy and may
     * itself contain colons. For example, "Disk Alerts:Fan Failed" gives type "Disk Alerts" and
     * value "Fan Failed", and "a:b:c" gives type "a:b" and value "c". Any character outside word
     * characters, spaces, hyphens and colons makes the whole match fail.
     */
    private static final Pattern QUALIFIED_CUSTOM_EVENT_NAME_PATTERN = Pattern.compile("([\\w: -]+):([\\w -]+)");

    /**
     * Filled by String.format with positional arguments: %1$s and %7$s are the two impact areas,
     * %2$s and %3$s the unresolved states, %4$s the cluster id, %5$s the poll time in milliseconds
     * and %6$s the configured duration in minutes. Events whose policy type is 1 or 3 compare
     * lastObservedTime plus duration*breachPercent*600 against the poll time. All other events
     * compare the minutes elapsed since lastObservedTime with the configured duration. The LEFT
     * JOINs let events without any threshold policy reach the IS NULL branch.
     */
    private static final String SELECT_EVENT_TO_OBSOLETE = "SELECT ev.id FROM ocum.event ev " +
            "LEFT JOIN opm.threshold_policy po ON ev.thresholdPolicyId = po.id " +
            "LEFT JOIN opm.threshold th ON po.id = th.policyId " +
            "WHERE ev.impactArea IN ('%1$s', '%7$s') " +
            "AND ev.state  IN ('%2$s', '%3$s') " +
            "AND ev.cluster_id = %4$s " +
            "AND (((po.type = 1 or po.type = 3) and (ev.lastObservedTime + th.duration * th.breachPercent * 600) < %5$s) " +
            "OR (((po.type != 1 AND po.type != 3) OR po.type IS NULL) and TIMESTAMPDIFF(MINUTE, FROM_UNIXTIME(ev.lastObservedTime/1000), FROM_UNIXTIME(%5$s/1000)) > %6$s))";

    /**
     * Positional arguments are %1$s and %2$s for the unresolved states and %3$s for the comparison
     * time in milliseconds. Because po.type = 4 sits in the WHERE clause, the LEFT JOIN behaves
     * like an inner join, and events without a policy are never selected. An event qualifies when
     * its breach window has passed or when its policy's deleteTime is at or before the current
     * epoch milliseconds.
     */
    private static final String SELECT_CAPACITY_IMBALANCE_EVENT_TO_OBSOLETE = "SELECT ev.id FROM ocum.event ev " +
            "LEFT JOIN opm.threshold_policy po ON ev.thresholdPolicyId = po.id " +
            "LEFT JOIN opm.threshold th ON po.id = th.policyId " +
            "WHERE ev.impactArea = 'CAPACITY' " +
            "AND ev.state  IN ('%1$s', '%2$s') " +
            "AND po.type = 4 " +
            "AND ((ev.lastObservedTime + th.duration * th.breachPercent * 600) < %3$s OR po.deleteTime <= UNIX_TIMESTAMP(NOW())*1000)";

    /**
     * Marks as OBSOLETE with cause EVENT_OVERWRITTEN the listed snapmirror events on cluster %1$s
     * whose source relationship has the MIRROR_VAULT derived type, and stamps them with
     * millisecond precision. The inner SELECT is wrapped in the derived table temp so the UPDATE
     * can read ocum.event while modifying it; MySQL rejects a direct subquery on the table being
     * updated. No state filter is applied, so matching events in any state are rewritten.
     */
    private static final String UPDATE_DUPLICATE_SNAPMIRROR_EVENTS_TO_OBSOLETE = "UPDATE ocum.event ev " +
            "SET ev.state='" + EventState.OBSOLETE + "',ev.obsoleteCause='" + EventObsoleteCause.EVENT_OVERWRITTEN
            + "',ev.obsoleteTimestamp=NOW(3) " +
            "WHERE ev.id IN (SELECT id FROM (SELECT snapmirror_event.id FROM ocum.event AS snapmirror_event " +
            "JOIN " +DatabasePlatform.INVENTORY_SCHEMA+".snap_mirror ON snapmirror_event.source_id="+DatabasePlatform.INVENTORY_SCHEMA+".snap_mirror.objId " +
            "JOIN  ocum.eventTypeValue AS eventTypeValue ON  snapmirror_event.value_id=eventTypeValue.id " +
            "WHERE "+DatabasePlatform.INVENTORY_SCHEMA+".snap_mirror.derivedRelationshipType='"+ DerivedSnapMirrorRelationshipType.MIRROR_VAULT.toOntapValue()+
            "' " +
            "AND snapmirror_event.cluster_id=%1$s " +
            "AND eventTypeValue.uniqueName IN ('snapmirror-relationship-broken-off'," +
            "'snapmirror-relationship-initialize-failed'," +
            "'snapmirror-relationship-lag-error'," +
            "'snapmirror-relationship-lag-warning'," +
            "'snapmirror-relationship-resync-failed'," +
            "'snapmirror-relationship-unhealthy'," +
            "'snapmirror-relationship-update-failed')) AS temp)";

    /**
     * Obsoletes NEW or ACKNOWLEDGED events of four metrocluster unique names on cluster %1$s and
     * records INVALID_EVENT_FOR_CURRENT_CONFIGURATION as the cause. The WHERE test on
     * eventTypeValue.uniqueName discards rows that found no value, so the outer join acts like an
     * inner one.
     */
    private static final String OBSOLETE_MCC_EVENTS_WITH_SOURCE_AS_NON_MCC_OBJECTS =
            "UPDATE ocum.event AS event " +
                    "LEFT OUTER JOIN ocum.eventTypeValue AS eventTypeValue ON event.value_id=eventTypeValue.id "+
                    "SET event.state='" + EventState.OBSOLETE + "', event.obsoleteCause='"+ EventObsoleteCause.INVALID_EVENT_FOR_CURRENT_CONFIGURATION +"', event.obsoleteTimestamp=NOW(3) "+
                    " " +
                    "WHERE eventTypeValue.uniqueName IN ('metrocluster-aggregate-left-behind','metrocluster-aggregate-mirroring-degraded',"+
                    "'metrocluster-automatic-unplanned-switchover-disabled','metrocluster-spare-disks-left-behind') "+
                    "AND event.state IN ('"+ EventState.NEW+"', '" + EventState.ACKNOWLEDGED+"') AND event.cluster_id=%1$s";

    /**
     * Selects events on node %1$s whose TTL, stored in days, has run out. The TTL is converted to
     * milliseconds with 24*60*60*1000 = 86,400,000 per day, so a TTL of 7 adds 604,800,000 ms to
     * lastObservedTime before the comparison with the current epoch milliseconds. Events with a
     * null lastObservedTime, or whose type has no TTL, are left out.
     */
    private static final String SELECT_EVENTS_PER_TTL = "SELECT e.id FROM ocum.event e JOIN ocum.eventtypevalue ev ON e.value_id = ev.id " +
            "JOIN ocum.eventtype et ON ev.type_id = et.id WHERE e.clusterNode_id = %1$s AND e.lastObservedTime IS NOT NULL " +
            "AND et.ttl IS NOT NULL " +
            "AND (e.lastObservedTime + et.ttl * 24 * 60 * 60 * 1000) < UNIX_TIMESTAMP() * 1000";

    /**
     * The positional parameters are the event type name, the inclusive start, the exclusive end
     * and the minimum count. Rows are grouped per source, so a source appears once when it has at
     * least that many events of the type in the range. Table names are unqualified and resolve
     * against the connection's default schema.
     */
    private static final String SELECT_SOURCE_ID_BY_EVENT_FREQUENCY = "SELECT e.source_id FROM event e JOIN eventtypevalue etv ON e.value_id=etv.id " +
            "JOIN eventtype et ON et.id=etv.type_id WHERE et.name=? " +
            "AND e.eventTimestamp>=? " +
            "AND e.eventTimestamp<? " +
            "GROUP BY e.source_id HAVING count(e.source_id)>=?";

    /**
     * Hibernate session associated with the current DAO context.
     */
    @Inject
    private Session session;

    /**
     * Runs native SQL outside the Hibernate session. Entities already loaded in the session do not
     * see rows changed through it until they are read again.
     */
    @Inject
    private JDBCTemplate jdbcTemplate;

    /**
     * Used to evict second-level cache entries when a custom event type is deleted, and to get the
     * current session for backup events.
     */
    @Inject
    private SessionFactory sessionFactory;

    /**
     * Supplies the per-type controller that computes suppression keys, decides obsoletion and
     * updates event arguments.
     */
    @Inject
    private EventTypeControllerFacade eventTypeControllerFacade;

    /**
     * Packages the raw arguments into a container and encodes them into the stored string form.
     */
    @Inject
    private EventArgumentsManager eventArgumentsManager;

    /**
     * Loads, for a whole batch of specs, the current unresolved events keyed by CurrentEventKey.
     * Creation then consults and updates that batch instead of querying once per event.
     */
    @Inject
    private CurrentEventBatchLoader currentEventBatchLoader;

    /**
     * Kept in step for event types that are not multi-current: resolve and renew replace the
     * entry, and obsoletion removes it.
     */
    @Inject
    private CurrentEventCache currentEventCache;

    /**
     * Maps a pretty name to the event type name and internal value name used by
     * findEventTypeValueByInternalName.
     */
    @Inject
    private BuiltInEventPrettyNameMsgKeyCache builtInEventPrettyNameMsgKeyCache;

    @Inject
    private EntityDeleter entityDeleter;

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    private static final String INTERVAL_25_HOUR ="INTERVAL 25 HOUR";

    @Inject
    MaintenanceWindowObjectMappingEntityManager maintenanceWinObjectMappingEntityManager;

    /*
     * Active maintenance windows, keyed by cluster id.
     */
    private final Map<Long, MaintenanceWindow> activeMaintenanceWindowMap = new ConcurrentHashMap<Long, MaintenanceWindow>();

    /**
     * With required = false, Spring leaves the initialised empty set in place when no
     * EventListener beans exist. Every notify method then iterates nothing.
     */
    @Autowired(required = false)
    private Set<EventListener> eventListeners = Sets.newHashSet();

    /**
     * Turns an EventSpec into a ResolvedEventSpec by looking up its type value. It is applied
     * through Iterables.transform, which gives a lazy view, so every pass over that view calls
     * apply again and builds new ResolvedEventSpec instances with fresh lookups.
     */
    private final Function<EventSpec, ResolvedEventSpec> eventSpecResolver = new Function<EventSpec, ResolvedEventSpec>() {
        @Override
        public ResolvedEventSpec apply(EventSpec eventSpec) {
            return new ResolvedEventSpec(
                    eventSpec.getEventSourceRef(),
                    eventSpec.getEventSourceFullName(),
                    eventSpec.getEventSourceResourceKey(),
                    findEventTypeValueByEventSpec(eventSpec),
                    eventSpec.getImpactArea(),
                    eventSpec.getEventArguments());
        }
    };

    /**
     * Consulted first by findEventTypeValueByInternalName. Only a miss goes to the database.
     */
    @Inject
    private BuiltInEventTypeValueCache builtInEventTypeValueCache;

    /**
     * Deletes the specified event.
     *
     * @param event the entity to delete
     */
    @Transactional
    public void deleteEvent(Event event) {
        // Removal is delegated to EntityDeleter, which is the single delete path here for events,
        // custom event types and the performance purge.
        entityDeleter.delete(event);
    }

    /**
     * Evicts each custom value and then the type itself from the second-level cache before the
     * delete. This stops cached copies from being served after the rows are gone.
     */
    @Transactional
    public void deleteCustomEventType(CustomEventType customEventType) {
        for (CustomEventTypeValue value : customEventType.getValues()) {
            sessionFactory.getCache().evictEntityData(CustomEventTypeValue.class, value.getObjectId());
        }
        sessionFactory.getCache().evictEntityData(CustomEventType.class, customEventType.getObjectId());
        entityDeleter.delete(customEventType);
    }

    /**
     * The spec's type value spec supplies both the event type name and the internal value name. A
     * missing pair therefore surfaces as the IllegalArgumentException from the database fallback.
     */
    EventTypeValue<?> findEventTypeValueByEventSpec(EventSpec eventSpec) {
        return findEventTypeValueByInternalName(eventSpec.getEventTypeValueSpec().getEventTypeName(), eventSpec.getEventTypeValueSpec().getName());
    }

    /**
     * Built-in values are served from the cache. Custom values, and any cache miss, go through
     * loadEventTypeValueByInternalName, which throws IllegalArgumentException instead of returning
     * null. For example, type "volume" with value "full" returns the cached entry when present and
     * otherwise queries on both names.
     */
    @Transactional(readOnly = true)
    public EventTypeValue<?> findEventTypeValueByInternalName(String eventTypeName, String eventTypeValueInternalName) {

        BuiltInEventTypeValue eventTypeValue = builtInEventTypeValueCache.get(new BuiltInEventTypeValueCache.EventTypeValueKey(eventTypeName,
                eventTypeValueInternalName));

        return eventTypeValue != null ? eventTypeValue : loadEventTypeValueByInternalName(eventTypeName, eventTypeValueInternalName);
    }

    /**
     * Matches both the value's internal name and its type's name through the type join, because an
     * internal name alone may repeat across types. uniqueResult fails if more than one row
     * matches. setCacheable lets Hibernate's query cache serve repeated lookups when it is
     * enabled.
     */
    private EventTypeValue<?> loadEventTypeValueByInternalName(String eventTypeName, String eventTypeValueInternalName) {

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<EventTypeValue> cq = cb.createQuery(EventTypeValue.class);
        Root<EventTypeValue> root = cq.from(EventTypeValue.class);

        Predicate internalNamePredicate = cb.equal(root.get("internalName"), eventTypeValueInternalName);
        Join<EventTypeValue, EventType> typeJoin = root.join("type");
        Predicate typeNamePredicate = cb.equal(typeJoin.get("name"), eventTypeName);

        cq.select(root).where(cb.and(internalNamePredicate, typeNamePredicate));

        EventTypeValue<?> result = session.createQuery(cq)
                .setCacheable(true)
                .uniqueResult();

        if (result == null) {
            throw new IllegalArgumentException(String.format("Event type/value not found: Type: '%s', Value: '%s'", eventTypeName,
                    eventTypeValueInternalName));
        }
        return result;
    }

    /**
     * Returns null when no value has the unique name. The raw result is cast to the bounded
     * wildcard type without a runtime check.
     */
    @Transactional(readOnly = true)
    public EventTypeValue<? extends EventType> findEventTypeValueByUniqueName(String eventTypeValueUniqueName) {

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<EventTypeValue> cq = cb.createQuery(EventTypeValue.class);
        Root<EventTypeValue> root = cq.from(EventTypeValue.class);
        cq.select(root).where(cb.equal(root.get("uniqueName"), eventTypeValueUniqueName));

        EventTypeValue<?> result = session.createQuery(cq)
                .setCacheable(true)
                .uniqueResult();

        return (EventTypeValue<? extends EventType>) result;
    }

    /**
     * Returns null without querying when the name does not fit the type:value pattern. It also
     * returns null when no custom value has that unqualified pretty name under that type name.
     * Input "Disk Alerts:Fan Failed" searches type "Disk Alerts" for value "Fan Failed".
     */
    @Transactional(readOnly = true)
    public CustomEventTypeValue findCustomEventTypeValueByQualifiedPrettyName(String qualifiedPrettyName) {

        Matcher matcher = QUALIFIED_CUSTOM_EVENT_NAME_PATTERN.matcher(qualifiedPrettyName);
        if (!matcher.matches()) {
            return null;
        }
        String typeName = matcher.group(1);
        String unqualifiedPrettyName = matcher.group(2);

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<CustomEventTypeValue> cq = cb.createQuery(CustomEventTypeValue.class);
        Root<CustomEventTypeValue> root = cq.from(CustomEventTypeValue.class);

        Predicate prettyNamePredicate = cb.equal(root.get("unqualifiedPrettyName"), unqualifiedPrettyName);
        Join<CustomEventTypeValue, CustomEventType> typeJoin = root.join("type");
        Predicate typeNamePredicate = cb.equal(typeJoin.get("name"), typeName);

        cq.select(root).where(cb.and(prettyNamePredicate, typeNamePredicate));

        return session.createQuery(cq)
                .setCacheable(true)
                .uniqueResult();
    }

    /**
     * The pretty name must resolve to a built-in value, because its unique name is read without a
     * null check. The query then keeps only unresolved, continuous, non-maintenance events of
     * exactly this source id and source type name, and expects at most one match from
     * uniqueResult.
     */
    @Transactional(readOnly = true)
    public Event findEventByPrettyName(String prettyName, EventSource eventSource) {
        BuiltInEventTypeValue eventTypeValue = findBuiltInEventTypeValueByPrettyName(prettyName);

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Event> cq = cb.createQuery(Event.class);
        Root<Event> root = cq.from(Event.class);

        Predicate statePredicate = RestrictionsUtils.strictlyIn(cb, root, "state", Lists.newArrayList(EventState.NEW, EventState.ACKNOWLEDGED));
        Predicate isContinuousPredicate = cb.equal(root.get("isContinuous"), true);
        Predicate maintenancePredicate = cb.equal(root.get("maintenance"), false);
        Predicate sourceIdPredicate = cb.equal(root.get("source").get("id"), eventSource.getObjectId());
        Predicate sourceTypePredicate = cb.equal(root.get("source").get("type"), DomainObjectUtils.getTypeName(eventSource));
        Join<Event, EventTypeValue> valueJoin = root.join("value");
        Predicate uniqueNamePredicate = cb.equal(valueJoin.get("uniqueName"), eventTypeValue.getUniqueName());

        cq.select(root)
                .where(cb.and(statePredicate, isContinuousPredicate, maintenancePredicate, sourceIdPredicate, sourceTypePredicate,
                        uniqueNamePredicate));

        return session.createQuery(cq).uniqueResult();

    }

    /**
     * Returns null when the pretty-name cache has no entry. Otherwise it resolves through
     * findEventTypeValueByInternalName and casts the result to BuiltInEventTypeValue.
     */
    public BuiltInEventTypeValue findBuiltInEventTypeValueByPrettyName(String prettyName) {

        BuiltInEventPrettyNameMsgKeyCache.EventTypeValueInternalName eventTypeValueInternalName = builtInEventPrettyNameMsgKeyCache.get(prettyName);

        return eventTypeValueInternalName == null
                ? null
                : (BuiltInEventTypeValue) findEventTypeValueByInternalName(eventTypeValueInternalName.eventTypeName,
                eventTypeValueInternalName.eventTypeValueInternalName);
    }

    /**
     * Returns every row of the given EventType subclass, through a cacheable query.
     */
    @Transactional(readOnly = true)
    public <T extends EventType<?>> List<T> findEventTypes(Class<T> entityClass) {

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<T> cq = cb.createQuery(entityClass);
        Root<T> root = cq.from(entityClass);
        cq.select(root);
        return session.createQuery(cq)
                .setCacheable(true)
                .getResultList();
    }

    /**
     * Wraps the name in a NameOrId so name lookups share the query below.
     */
    @Transactional(readOnly = true)
    public CustomEventType findCustomEventTypeByName(String eventTypeName) {
        return findCustomEventTypeByNameOrId(new NameOrId(eventTypeName));
    }

    /**
     * An id goes through session.get, which uses the session and second-level caches and yields
     * null when absent. A name goes through a cacheable equality query and also yields null when
     * nothing matches.
     */
    @Transactional(readOnly = true)
    public CustomEventType findCustomEventTypeByNameOrId(NameOrId eventTypeNameOrId) {

        if (eventTypeNameOrId.isId()) {
            return session.get(CustomEventType.class, eventTypeNameOrId.getId());
        }

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<CustomEventType> cq = cb.createQuery(CustomEventType.class);
        Root<CustomEventType> root = cq.from(CustomEventType.class);
        cq.select(root).where(cb.equal(root.get("name"), eventTypeNameOrId.getName()));

        return session.createQuery(cq)
                .setCacheable(true)
                .uniqueResult();
    }

    /**
     * Names and ids are matched with OR. An empty side becomes cb.disjunction(), which is always
     * false, so no IN over an empty set is built. Input {name "A", id 5} gives name IN {A} OR id
     * IN {5}, and an empty input matches no rows.
     */
    @Transactional(readOnly = true)
    public <T extends EventType<?>> List<T> findManyEventTypesByNameOrId(Collection<NameOrId> eventTypeNameOrIds,
            Class<T> clazz) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<T> cq = cb.createQuery(clazz);
        Root<T> root = cq.from(clazz);
        cq.select(root);

        Set<String> eventTypeNames = NameOrIdUtils.extractNames(eventTypeNameOrIds);
        Set<Long> eventTypeIds = NameOrIdUtils.extractIds(eventTypeNameOrIds);

        Predicate namePredicate = eventTypeNames.isEmpty() ? cb.disjunction() : root.get("name").in(eventTypeNames);
        Predicate idPredicate = eventTypeIds.isEmpty() ? cb.disjunction() : root.get("id").in(eventTypeIds);
        Predicate disjunction = cb.or(namePredicate, idPredicate);

        cq.where(disjunction);
        return session.createQuery(cq)
                .setCacheable(true)
                .getResultList();
    }

    /**
     * Returns only the type names, not entities. The prefix is used unescaped in LIKE, so any % or
     * _ it contains acts as a wildcard.
     */
    @Transactional(readOnly = true)
    public List<String> findCARiskEventTypesByName(String namePrefix) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<String> cq = cb.createQuery(String.class);
        Root<EventType> root = cq.from(EventType.class);

        cq.select(root.get("name"))
                .where(cb.like(root.get("name"), namePrefix + "%"));

        return session.createQuery(cq).getResultList();
    }

    /**
     * Returns null both when the id does not exist and when the event is no longer NEW or
     * ACKNOWLEDGED.
     */
    @Transactional(readOnly = true)
    public Event findUnresolvedEventById(long eventID) {

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Event> cq = cb.createQuery(Event.class);
        Root<Event> root = cq.from(Event.class);

        Predicate idPredicate = cb.equal(root.get("id"), eventID);
        Predicate statePredicate = root.get("state").in(EventState.NEW, EventState.ACKNOWLEDGED);

        cq.select(root).where(cb.and(idPredicate, statePredicate));

        return session.createQuery(cq).uniqueResult();
    }

    /**
     * Same state rule as the single-id lookup. Ids that are missing or resolved are simply absent
     * from the result.
     */
    @Transactional(readOnly = true)
    public List<Event> findUnresolvedEventsById(Collection<Long> eventIDs) {

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Event> cq = cb.createQuery(Event.class);
        Root<Event> root = cq.from(Event.class);

        Predicate idPredicate = root.get("id").in(eventIDs);
        Predicate statePredicate = root.get("state").in(EventState.NEW, EventState.ACKNOWLEDGED);

        cq.select(root).where(cb.and(idPredicate, statePredicate));

        return session.createQuery(cq).getResultList();

    }

    /**
     * Loads every event row, whatever its state, into the session.
     */
    @Transactional(readOnly = true)
    public List<Event> findAllEvents() {

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Event> cq = cb.createQuery(Event.class);
        Root<Event> root = cq.from(Event.class);

        cq.select(root);

        return session.createQuery(cq).getResultList();
    }

    /**
     * Runs caller-supplied SQL with positional parameters and takes the first column of each row
     * as a long. JDBC getLong yields 0 for SQL NULL. A DataAccessException is logged and the empty
     * list from the start is returned, so callers cannot tell a failure from no rows.
     */
    @Transactional(readOnly = true)
    public List<Long> getEventIds(String queryString, List<Object> params) {
        List<Long> eventIds = Lists.newArrayList();
        try {
            logger.debug(MessageFormat.format("Fetch event ids with query: {0} ", queryString));
            eventIds = jdbcTemplate.query(queryString, new RowMapper<Long>() {
                @Override
                public Long mapRow(ResultSet rs, int rowNum) throws SQLException {
                    return rs.getLong(1);
                }
            }, params.toArray());
        } catch (DataAccessException e) {
            logger.error("Error while retrieving event ids", e);
        }

        return eventIds;

    }

    /**
     * Returns null in three cases: no row (silently), a NULL timestamp, or any other
     * DataAccessException (logged). More than one row also ends in the logged branch, because
     * queryForObject reports that as a DataAccessException.
     */
    @Transactional(readOnly = true)
    public Date getEventDate(String queryString) {
        Date eventTime = null;
        try {
            Timestamp
                    sqlTimestamp = jdbcTemplate.queryForObject(queryString, Timestamp.class);
            if (sqlTimestamp != null) {
                eventTime = new Date(sqlTimestamp.getTime());
            }
        } catch (EmptyResultDataAccessException e) {
            //Log nothing
        } catch (DataAccessException e) {
            logger.error("Error while retrieving event time", e);
        }

        return eventTime;

    }

    /**
     * Falls back to 0 when the query fails. queryForIntReturnDefault decides what an empty result
     * yields.
     */
    @Transactional(readOnly = true)
    public int getEventCount(String queryString) {
        int count = 0;
        try {
            count = jdbcTemplate.queryForIntReturnDefault(queryString);
        } catch (DataAccessException e) {
            logger.error("Error while retrieving event count", e);
        }

        return count;

    }

    /**
     * Each non-null filter adds one predicate. With both filters null, no WHERE clause is set and
     * every event is returned. The status string is converted through EventState.fromStateValue.
     */
    @Transactional(readOnly = true)
    public List<Event> findAllEvents(String status, Long id) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Event> cq = cb.createQuery(Event.class);
        Root<Event> root = cq.from(Event.class);

        // add all give predicates
        List<Predicate> predicates = new ArrayList<>();
        if (status != null) {
            predicates.add(cb.equal(root.get("state"), EventState.fromStateValue(status)));
        }
        if (id != null) {
            predicates.add(cb.equal(root.get("id"), id));
        }
        if (!predicates.isEmpty()) {
            cq.where(cb.and(predicates.toArray(new Predicate[]{})));
        }

        return session.createQuery(cq).getResultList();
    }

    /**
     * Returns null when no event has the id.
     */
    @Transactional(readOnly = true)
    public Event findEventById(Long eventId) {
        return session.get(Event.class, eventId);
    }

    /**
     * An empty id collection short-circuits to an immutable empty list without querying.
     */
    @Transactional(readOnly = true)
    public List<Event> findEventsById(Collection<Long> eventIDs) {
        if (eventIDs.isEmpty()) {
            return Collections.emptyList();
        }

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Event> cq = cb.createQuery(Event.class);
        Root<Event> root = cq.from(Event.class);

        cq.select(root).where(root.get("id").in(eventIDs));

        return session.createQuery(cq).getResultList();
    }

    /**
     * A null or empty state collection adds no state filter. A single state uses equality instead
     * of IN. For example, ids {1,2} with states {NEW} gives id IN (1,2) AND state = NEW.
     */
    @Transactional(readOnly = true)
    public List<Event> findEventsByIdInStates(Collection<Long> eventIDs, Collection<EventState> states) {
        if (eventIDs.isEmpty()) {
            return Collections.emptyList();
        }

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Event> cq = cb.createQuery(Event.class);
        Root<Event> root = cq.from(Event.class);

        List<Predicate> predicates = new ArrayList<>();
        predicates.add(root.get("id").in(eventIDs));
        if (!CollectionUtils.isEmpty(states)) {
            if (states.size() == 1) {
                predicates.add(cb.equal(root.get("state"), states.iterator().next()));
            } else {
                predicates.add(root.get("state").in(states));
            }
        }
        cq.select(root).where(cb.and(predicates.toArray(new Predicate[]{})));

        return session.createQuery(cq).getResultList();

    }

    /**
     * Every filter is optional. With no filters, cb.and() over zero predicates is true and all
     * events come back. Ids {4} and source "c1:vol1" give id IN (4) AND sourceFullName =
     * "c1:vol1".
     */
    @Transactional(readOnly = true)
    public List<Event> findEventsByIdOrStatesorSource(Collection<Long> eventIDs, Collection<EventState> states,
            String source) {

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Event> cq = cb.createQuery(Event.class);
        Root<Event> root = cq.from(Event.class);

        List<Predicate> predicates = new ArrayList<>();
        if (eventIDs != null && !eventIDs.isEmpty()) {
            predicates.add(root.get("id").in(eventIDs));
        }
        if (states != null && !CollectionUtils.isEmpty(states)) {
            if (states.size() == 1) {
                predicates.add(cb.equal(root.get("state"), states.iterator().next()));
            } else {
                predicates.add(root.get("state").in(states));
            }
        }
        if (source != null && !source.isEmpty()) {
            predicates.add(cb.equal(root.get("sourceFullName"), source));
        }

        cq.select(root).where(cb.and(predicates.toArray(new Predicate[]{})));

        return session.createQuery(cq).getResultList();
    }

    /**
     * Lists NEW or ACKNOWLEDGED events whose assignedUser equals the name exactly.
     */
    @Transactional(readOnly = true)
    public List<Event> findNewAndAcknowledgedEventsByAssignedUser(String assigneeName) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Event> cq = cb.createQuery(Event.class);
        Root<Event> root = cq.from(Event.class);

        Predicate statePredicate = root.get("state").in(EventState.NEW, EventState.ACKNOWLEDGED);
        Predicate userPredicate = cb.equal(root.get("assignedUser"), assigneeName);

        cq.select(root).where(cb.and(statePredicate, userPredicate));

        return session.createQuery(cq).getResultList();
    }

    /**
     * Runs two queries, one for events acknowledged in the range and one for events resolved in
     * it. BETWEEN includes both ends, and each query is capped at maxEvents. The lists are merged
     * by each event's later timestamp and trimmed to maxEvents. With maxEvents 10, 10 acknowledged
     * and 4 resolved rows merge to at most 14, and the first 10 are returned.
     */
    @Transactional(readOnly = true)
    public List<Event> findEventsWithStatusChangeInRange(DateTime startTimestamp, DateTime endTimestamp, Integer maxEvents) {

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Event> ackedCq = cb.createQuery(Event.class);
        Root<Event> ackedRoot = ackedCq.from(Event.class);
        Predicate ackedPredicate = cb.between(ackedRoot.get("acknowledgedTimestamp"), startTimestamp, endTimestamp);
        ackedCq.select(ackedRoot)
                .where(ackedPredicate)
                .orderBy(cb.asc(ackedRoot.get("acknowledgedTimestamp")));

        TypedQuery<Event> ackedQuery = session.createQuery(ackedCq);
        if (maxEvents != null) {
            ackedQuery.setMaxResults(maxEvents);
        }

        List<Event> ackedEvents = ackedQuery.getResultList();

        CriteriaQuery<Event> resolvedCq = cb.createQuery(Event.class);
        Root<Event> resolvedRoot = resolvedCq.from(Event.class);
        Predicate resolvedPredicate = cb.between(resolvedRoot.get("resolvedTimestamp"), startTimestamp, endTimestamp);
        resolvedCq.select(resolvedRoot)
                .where(resolvedPredicate)
                .orderBy(cb.asc(resolvedRoot.get("resolvedTimestamp")));

        TypedQuery<Event> resolvedQuery = session.createQuery(resolvedCq);
        if (maxEvents != null) {
            resolvedQuery.setMaxResults(maxEvents);
        }

        List<Event> resolvedEvents = resolvedQuery.getResultList();

        // Each event reached here has at least one timestamp set by its query, so the null-low max
        // is non-null before compareTo.
        List<Event> ackedOrResolvedEvents = CollectionUtils.merge(ackedEvents, resolvedEvents, new Comparator<Event>() {

            @SuppressWarnings("unchecked")
            @Override
            public int compare(Event event1, Event event2) {
                Comparator<Object> comparator = ComparatorUtils.nullLowComparator(ComparatorUtils.naturalComparator());
                DateTime maxDateForEvent1 = ComparisonUtils.max(event1.getResolvedTimestamp(),
                        event1.getAcknowledgedTimestamp(), comparator);
                DateTime maxDateForEvent2 = ComparisonUtils.max(event2.getResolvedTimestamp(),
                        event2.getAcknowledgedTimestamp(), comparator);
                return maxDateForEvent1.compareTo(maxDateForEvent2);
            }
        });

        // The merge can hold up to twice the cap, so the result is cut back to maxEvents, or to
        // the list size if smaller.
        if (maxEvents != null) {
            return ackedOrResolvedEvents.subList(0, Math.min(maxEvents, ackedOrResolvedEvents.size()));
        } else {
            return ackedOrResolvedEvents;
        }

    }

    /**
     * Severity must be strictly greater than the argument, and the event may be in any state.
     */
    @Transactional(readOnly = true)
    public List<Event> findEventsBySourceAndExceedingSeverity(EventSource eventSource, EventSeverity severity) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Event> cq = cb.createQuery(Event.class);

        Root<Event> root = cq.from(Event.class);
        Join<Event, EventTypeValue> valueJoin = root.join("value");
        Predicate sourceIdPredicate = cb.equal(root.get("source").get("id"), eventSource.getObjectId());
        Predicate sourceTypePredicate = cb.equal(root.get("source").get("type"), DomainObjectUtils.getTypeName(eventSource));
        Predicate severityPredicate = cb.greaterThan(valueJoin.get("severity"), severity);
        cq.select(root)
                .where(cb.and(sourceIdPredicate, sourceTypePredicate, severityPredicate));

        return session.createQuery(cq).getResultList();

    }

    /**
     * Matches on source id only, not source type, and keeps NEW events alone.
     */
    @Transactional(readOnly = true)
    public List<Event> findNewEventsBySourceAndEventTypeValue(Long sourceId, String valueUniqueName) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Event> cq = cb.createQuery(Event.class);
        Root<Event> root = cq.from(Event.class);
        Join<Event, EventTypeValue> valueJoin = root.join("value");

        Predicate sourcePredicate = cb.equal(root.get("source").get("id"), sourceId);
        Predicate statePredicate = cb.equal(root.get("state"), EventState.NEW);
        Predicate valuePredicate = cb.equal(valueJoin.get("uniqueName"), valueUniqueName);
        cq.select(root).where(cb.and(sourcePredicate, statePredicate, valuePredicate));

        return session.createQuery(cq).getResultList();

    }

    /**
     * Like the NEW-only variant, but ACKNOWLEDGED events also count.
     */
    @Transactional(readOnly = true)
    public List<Event> findNewAndAckEventsBySourceAndEventTypeValue(Long sourceId, String valueUniqueName) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Event> cq = cb.createQuery(Event.class);
        Root<Event> root = cq.from(Event.class);
        Join<Event, EventTypeValue> valueJoin = root.join("value");

        Predicate sourcePredicate = cb.equal(root.get("source").get("id"), sourceId);
        Predicate statePredicate = root.get("state").in(EventState.NEW, EventState.ACKNOWLEDGED);
        Predicate valuePredicate = cb.equal(valueJoin.get("uniqueName"), valueUniqueName);
        cq.select(root).where(cb.and(sourcePredicate, statePredicate, valuePredicate));

        return session.createQuery(cq).getResultList();

    }

    /**
     * Same query as the public variant, run on the caller's session so it shares the flush mode
     * and transaction of the event being created.
     */
    private List<Event> findNewAndAckEventsBySourceAndEventTypeValue(Session sessionObject, Long sourceId,
            String valueUniqueName) {
        CriteriaBuilder cb = sessionObject.getCriteriaBuilder();
        CriteriaQuery<Event> cq = cb.createQuery(Event.class);
        Root<Event> root = cq.from(Event.class);
        Join<Event, EventTypeValue> valueJoin = root.join("value");

        Predicate sourcePredicate = cb.equal(root.get("source").get("id"), sourceId);
        Predicate statePredicate = root.get("state").in(EventState.NEW, EventState.ACKNOWLEDGED);
        Predicate valuePredicate = cb.equal(valueJoin.get("uniqueName"), valueUniqueName);
        cq.select(root).where(cb.and(sourcePredicate, statePredicate, valuePredicate));

        return sessionObject.createQuery(cq).getResultList();

    }

    /**
     * Severity is compared strictly above the threshold. Results are ordered from most to least
     * severe, so the first element is the severest.
     */
    @Transactional(readOnly = true)
    public List<Event> findSeverestEventsByTypesAndExceedingSeverity(Collection<String> eventTypeNames, EventSeverity severity) {

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Event> cq = cb.createQuery(Event.class);
        Root<Event> root = cq.from(Event.class);

        Join<Event, EventTypeValue> valueJoin = root.join("value");
        Join<EventTypeValue, EventType> typeJoin = valueJoin.join("type");

        Predicate statePredicate = root.get("state").in(EventState.UNRESOLVED_STATES);
        Predicate continuousPredicate = cb.equal(root.get("isContinuous"), true);
        Predicate maintenancePredicate = cb.equal(root.get("maintenance"), false);
        Predicate severityPredicate = cb.greaterThan(valueJoin.get("severity"), severity);
        Predicate typeNamePredicate = RestrictionsUtils.strictlyIn(cb, typeJoin, "name", eventTypeNames);

        cq.select(root)
                .where(cb.and(statePredicate, continuousPredicate, maintenancePredicate,
                        severityPredicate, typeNamePredicate));

        cq.orderBy(cb.desc(valueJoin.get("severity")));

        return session.createQuery(cq).getResultList();
    }

    /**
     * Resolved events whose timestamp lies between now minus lastNDays and now, both inclusive.
     * With lastNDays 7, events from the past week are included.
     */
    @Transactional(readOnly = true)
    public List<Event> findResolvedEventsByTypesAndExceedingSeverity(Collection<String> eventTypeNames, EventSeverity severity,
            int lastNDays) {

        DateTime now = new DateTime();
        DateTime nDaysAgo = now.minusDays(lastNDays);

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Event> cq = cb.createQuery(Event.class);
        Root<Event> root = cq.from(Event.class);

        Join<Event, EventTypeValue> valueJoin = root.join("value");
        Join<EventTypeValue, EventType> typeJoin = valueJoin.join("type");

        Predicate statePredicate = root.get("state").in(EventState.RESOLVED_STATES);
        Predicate timestampPredicate = cb.between(root.get("timestamp"), nDaysAgo, now);
        Predicate severityPredicate = cb.greaterThan(valueJoin.get("severity"), severity);
        Predicate typeNamePredicate = RestrictionsUtils.strictlyIn(cb, typeJoin, "name", eventTypeNames);

        cq.select(root)
                .where(
                        cb.and(statePredicate, timestampPredicate, severityPredicate, typeNamePredicate));
        cq.orderBy(cb.desc(valueJoin.get("severity")));

        return session.createQuery(cq).getResultList();

    }

    /**
     * Sorted by severity descending and then by newest timestamp, so the most urgent recent event
     * comes first.
     */
    @Transactional(readOnly = true)
    public List<Event> findEventsOfSourceTypeByClusterOrderedBySeverity(ResourceType type, long clusterId) {

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Event> cq = cb.createQuery(Event.class);
        Root<Event> root = cq.from(Event.class);

        Join<Event, EventTypeValue> valueJoin = root.join("value");

        Predicate clusterPredicate = cb.equal(root.get("clusterId"), clusterId);
        Predicate continuousPredicate = cb.equal(root.get("isContinuous"), true);
        Predicate maintenancePredicate = cb.equal(root.get("maintenance"), false);
        Predicate statePredicate = root.get("state").in(EventState.UNRESOLVED_STATES);
        Predicate resourceTypePredicate = cb.equal(root.get("sourceResourceType"), type.toCanonicalForm());

        cq.select(root)
                .where(cb.and(clusterPredicate, continuousPredicate, maintenancePredicate, statePredicate, resourceTypePredicate))
                .orderBy(cb.desc(valueJoin.get("severity")), cb.desc(root.get("timestamp")));

        return session.createQuery(cq).getResultList();

    }

    /**
     * Takes the greatest severity among matching events. When nothing matches, the aggregate is
     * null and the status stays Normal. Otherwise the severity's own object status is returned.
     */
    @Transactional(readOnly = true)
    public HealthStatus findHealthStatusOfSourceTypeByCluster(ResourceType type, long clusterId) {

        HealthStatus healthStatus = HealthStatus.Normal;

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<EventSeverity> cq = cb.createQuery(EventSeverity.class);
        Root<Event> root = cq.from(Event.class);

        Join<Event, EventTypeValue> valueJoin = root.join("value");

        Predicate clusterPredicate = cb.equal(root.get("clusterId"), clusterId);
        Predicate continuousPredicate = cb.equal(root.get("isContinuous"), true);
        Predicate maintenancePredicate = cb.equal(root.get("maintenance"), false);
        Predicate statePredicate = root.get("state").in(EventState.UNRESOLVED_STATES);
        Predicate resourceTypePredicate = cb.equal(root.get("sourceResourceType"), type.toCanonicalForm());

        cq.select(cb.greatest(valueJoin.<EventSeverity>get("severity")))
                .where(cb.and(clusterPredicate, continuousPredicate, maintenancePredicate, statePredicate, resourceTypePredicate));

        EventSeverity highestSeverity = session.createQuery(cq).uniqueResult();
        if (highestSeverity != null) {
            healthStatus = highestSeverity.getObjectStatus();
        }
        return healthStatus;
    }

    /**
     * An empty name list returns Normal without querying. Each pretty name must map to a built-in
     * value, because its unique name is read directly.
     */
    @Transactional(readOnly = true)
    public HealthStatus findHealthStatusOfPrettyNamesByCluster(long clusterId, List<String> prettyNames) {

        if (prettyNames.isEmpty()) {
            return HealthStatus.Normal;
        }
        List<String> uniqueNames = new ArrayList<String>();
        for (String prettyName : prettyNames) {
            uniqueNames.add(findBuiltInEventTypeValueByPrettyName(prettyName).getUniqueName());
        }
        HealthStatus healthStatus = HealthStatus.Normal;

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<EventSeverity> cq = cb.createQuery(EventSeverity.class);
        Root<Event> root = cq.from(Event.class);
        Join<Event, EventTypeValue> valueJoin = root.join("value");

        Predicate clusterPredicate = cb.equal(root.get("clusterId"), clusterId);
        Predicate continuousPredicate = cb.equal(root.get("isContinuous"), true);
        Predicate maintenancePredicate = cb.equal(root.get("maintenance"), false);
        Predicate statePredicate = root.get("state").in(EventState.UNRESOLVED_STATES);
        Predicate uniqueNamePredicate = valueJoin.get("uniqueName").in(uniqueNames);

        cq.select(cb.greatest(valueJoin.<EventSeverity>get("severity")))
                .where(cb.and(clusterPredicate, continuousPredicate, maintenancePredicate, statePredicate, uniqueNamePredicate));

        EventSeverity highestSeverity = session.createQuery(cq).uniqueResult();
        if (highestSeverity != null) {
            healthStatus = highestSeverity.getObjectStatus();
        }
        return healthStatus;
    }

    /**
     * Only continuous, non-maintenance events are returned, in any state.
     */
    @Transactional(readOnly = true)
    public List<Event> findEventsOfEventTypeValueById(Long eventTypeValueId) {

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Event> cq = cb.createQuery(Event.class);
        Root<Event> root = cq.from(Event.class);
        Join<Event, EventTypeValue> valueJoin = root.join("value");

        Predicate continuousPredicate = cb.equal(root.get("isContinuous"), true);
        Predicate maintenancePredicate = cb.equal(root.get("maintenance"), false);
        Predicate valueIdPredicate = cb.equal(valueJoin.get("id"), eventTypeValueId);

        cq.select(root).where(cb.and(continuousPredicate, maintenancePredicate, valueIdPredicate));

        return session.createQuery(cq).getResultList();
    }

    /**
     * No continuity or maintenance filter is applied here, unlike findEventsOfEventTypeValueById.
     */
    @Transactional(readOnly = true)
    public List<Event> findEventsOfEventTypeValueIdAndInStates(Long eventTypeValueId, Collection<EventState> states) {

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Event> cq = cb.createQuery(Event.class);
        Root<Event> root = cq.from(Event.class);
        Join<Event, EventTypeValue> valueJoin = root.join("value");

        cq.select(root).where(cb.and(root.get("state").in(states), cb.equal(valueJoin.get("id"), eventTypeValueId)));

        return session.createQuery(cq).getResultList();
    }

    /**
     * Returns events of the given value ids in every state.
     */
    @Transactional(readOnly = true)
    public List<Event> findEventsOfEventTypeValuesByIds(Collection<Long> eventTypeValueIds) {

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Event> cq = cb.createQuery(Event.class);
        Root<Event> root = cq.from(Event.class);
        Join<Event, EventTypeValue> valueJoin = root.join("value");

        Predicate valueIdPredicate = RestrictionsUtils.strictlyIn(cb, valueJoin, "id", eventTypeValueIds);

        cq.select(root).where(valueIdPredicate);

        return session.createQuery(cq).getResultList();
    }

    /**
     * Returns every event of the value, whatever its state.
     */
    @Transactional(readOnly = true)
    public List<Event> findEventsOfEventTypeValueByUniqueName(String eventTypeValueUniqueName) {

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Event> cq = cb.createQuery(Event.class);
        Root<Event> root = cq.from(Event.class);
        Join<Event, EventTypeValue> valueJoin = root.join("value");

        Predicate uniqueNamePredicate = cb.equal(valueJoin.get("uniqueName"), eventTypeValueUniqueName);

        cq.select(root).where(uniqueNamePredicate);

        return session.createQuery(cq).getResultList();

    }

    /**
     * Keeps only events in the NEW state.
     */
    @Transactional(readOnly = true)
    public List<Event> findNewEventsOfEventTypeValueByUniqueName(String eventTypeValueUniqueName) {

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Event> cq = cb.createQuery(Event.class);
        Root<Event> root = cq.from(Event.class);
        Join<Event, EventTypeValue> valueJoin = root.join("value");

        Predicate statePredicate = cb.equal(root.get("state"), EventState.NEW);
        Predicate uniqueNamePredicate = cb.equal(valueJoin.get("uniqueName"), eventTypeValueUniqueName);

        cq.select(root).where(cb.and(statePredicate, uniqueNamePredicate));

        return session.createQuery(cq).getResultList();
    }

    /**
     * The source resource key has to end with the given UUID, through a leading-wildcard LIKE. The
     * newest NEW match wins. Returns null when nothing matches or when Hibernate throws, after
     * logging.
     */
    @Transactional(readOnly = true)
    public Event findNewEventByEventTypeValueUniqueNameResourceKey(String eventTypeValueUniqueName, String sourceUuid) {
        try {
            CriteriaBuilder cb = session.getCriteriaBuilder();
            CriteriaQuery<Event> cq = cb.createQuery(Event.class);
            Root<Event> root = cq.from(Event.class);
            Join<Event, EventTypeValue> valueJoin = root.join("value");

            Predicate sourceKeyPredicate = cb.like(root.get("sourceResourceKey"), "%" + sourceUuid);
            Predicate statePredicate = root.get("state").in(EventState.NEW);
            Predicate uniqueNamePredicate = cb.equal(valueJoin.get("uniqueName"), eventTypeValueUniqueName);

            cq.select(root).where(cb.and(sourceKeyPredicate, statePredicate, uniqueNamePredicate))
                    .orderBy(cb.desc(root.get("timestamp")));

            List<Event> events = session.createQuery(cq).getResultList();
            if (events == null || events.isEmpty()) {
                return null;
            }
            return events.get(0);
        } catch (HibernateException e) {
            logger.error("Returns none unique result by eventUniqueName %s and uuid %s", eventTypeValueUniqueName, sourceUuid);
            return null;
        }
    }

    /**
     * Same suffix match and newest-first choice as the NEW-only variant, but events in any state
     * count.
     */
    @Transactional(readOnly = true)
    public Event findEventByEventTypeValueUniqueNameResourceKey(String eventTypeValueUniqueName, String sourceUuid) {
        try {
            CriteriaBuilder cb = session.getCriteriaBuilder();
            CriteriaQuery<Event> cq = cb.createQuery(Event.class);
            Root<Event> root = cq.from(Event.class);
            Join<Event, EventTypeValue> valueJoin = root.join("value");

            Predicate sourceKeyPredicate = cb.like(root.get("sourceResourceKey"), "%" + sourceUuid);
            Predicate uniqueNamePredicate = cb.equal(valueJoin.get("uniqueName"), eventTypeValueUniqueName);

            cq.select(root).where(cb.and(sourceKeyPredicate, uniqueNamePredicate))
                    .orderBy(cb.desc(root.get("timestamp")));

            List<Event> events = session.createQuery(cq).getResultList();
            if (events == null || events.isEmpty()) {
                return null;
            }
            return events.get(0);
        } catch (HibernateException e) {
            logger.error("Returns none unique result by eventUniqueName %s and uuid %s", eventTypeValueUniqueName, sourceUuid);
            return null;
        }
    }

    /**
     * Combines a state IN list with the value-id restriction.
     */
    @Transactional(readOnly = true)
    public List<Event> findEventsOfEventTypeValuesByIdsAndInStates(Collection<Long> eventTypeValueIds,
            Collection<EventState> states) {

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Event> cq = cb.createQuery(Event.class);
        Root<Event> root = cq.from(Event.class);
        Join<Event, EventTypeValue> valueJoin = root.join("value");

        Predicate statePredicate = root.get("state").in(states);
        Predicate valueIdPredicate = RestrictionsUtils.strictlyIn(cb, valueJoin, "id", eventTypeValueIds);

        cq.select(root).where(cb.and(statePredicate, valueIdPredicate));

        return session.createQuery(cq).getResultList();
    }

    /**
     * Unlike findEventsById, an empty list is passed on to RestrictionsUtils rather than
     * short-circuited here.
     */
    @Transactional(readOnly = true)
    public List<Event> findEventsByEventIds(List<Long> eventIds) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Event> cq = cb.createQuery(Event.class);
        Root<Event> root = cq.from(Event.class);

        cq.select(root).where(RestrictionsUtils.strictlyIn(cb, root, "id", eventIds));

        return session.createQuery(cq).getResultList();
    }

    /**
     * Ordered by severity and then recency, the same as the resource-type variant.
     */
    @Transactional(readOnly = true)
    public List<Event> findEventsForClusterByEventUniqueNamesOrderedBySeverity(Collection<String> eventTypeValueUniqueNames,
            Long clusterId) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Event> cq = cb.createQuery(Event.class);
        Root<Event> root = cq.from(Event.class);
        Join<Event, EventTypeValue> valueJoin = root.join("value");

        Predicate clusterPredicate = cb.equal(root.get("clusterId"), clusterId);
        Predicate continuousPredicate = cb.equal(root.get("isContinuous"), true);
        Predicate maintenancePredicate = cb.equal(root.get("maintenance"), false);
        Predicate statePredicate = root.get("state").in(EventState.UNRESOLVED_STATES);
        Predicate uniqueNamePredicate = RestrictionsUtils.strictlyIn(cb, valueJoin, "uniqueName", eventTypeValueUniqueNames);

        cq.select(root)
                .where(cb.and(clusterPredicate, continuousPredicate, maintenancePredicate, statePredicate, uniqueNamePredicate))
                .orderBy(cb.desc(valueJoin.get("severity")), cb.desc(root.get("timestamp")));

        return session.createQuery(cq).getResultList();
    }

    /**
     * Returns null when no unresolved, continuous, non-maintenance event of those names exists on
     * the cluster.
     */
    @Transactional(readOnly = true)
    public EventSeverity findHighestSeverityForClusterByEventUniqueNames(Collection<String> eventTypeValueUniqueNames,
            Long clusterId) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<EventSeverity> cq = cb.createQuery(EventSeverity.class);
        Root<Event> root = cq.from(Event.class);
        Join<Event, EventTypeValue> valueJoin = root.join("value");

        Predicate clusterPredicate = cb.equal(root.get("clusterId"), clusterId);
        Predicate continuousPredicate = cb.equal(root.get("isContinuous"), true);
        Predicate maintenancePredicate = cb.equal(root.get("maintenance"), false);
        Predicate statePredicate = root.get("state").in(EventState.UNRESOLVED_STATES);
        Predicate uniqueNamePredicate = RestrictionsUtils.strictlyIn(cb, valueJoin, "uniqueName", eventTypeValueUniqueNames);

        cq.select(cb.greatest(valueJoin.<EventSeverity>get("severity")))
                .where(cb.and(clusterPredicate, continuousPredicate, maintenancePredicate, statePredicate, uniqueNamePredicate));

        return session.createQuery(cq).uniqueResult();
    }

    /**
     * The range runs from epoch 0 to now minus beforeNDaysAgo, so with 30 it selects unresolved
     * events of the value on the cluster that are at least 30 days old.
     */
    @Transactional
    public List<Event> obsoleteNewAndAckEventsByClusterAndEventTypeValueAndBeforeDaysAgo(Long clusterId, String valueUniqueName,
            int beforeNDaysAgo) {

        DateTime beginningOfTime = new DateTime(0);
        DateTime nDaysAgo = new DateTime().minusDays(beforeNDaysAgo);

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Event> cq = cb.createQuery(Event.class);
        Root<Event> root = cq.from(Event.class);
        Join<Event, EventTypeValue> valueJoin = root.join("value");

        Predicate timestampPredicate = cb.between(root.get("timestamp"), beginningOfTime, nDaysAgo);
        Predicate clusterPredicate = cb.equal(root.get("clusterId"), clusterId);
        Predicate statePredicate = root.get("state").in(EventState.NEW, EventState.ACKNOWLEDGED);
        Predicate uniqueNamePredicate = cb.equal(valueJoin.get("uniqueName"), valueUniqueName);

        cq.select(root)
                .where(cb.and(timestampPredicate, clusterPredicate, statePredicate, uniqueNamePredicate));

        List<Event> eventsToObsolete = session.createQuery(cq).getResultList();
        // The matching events are obsoleted with no cause event before they are returned.
        obsoleteEvents((Event) null, eventsToObsolete);
        return eventsToObsolete;

    }

    /**
     * Picks NEW and ACKNOWLEDGED events of the cluster flagged as maintenance and obsoletes them,
     * recording causeEvent as the reason.
     */
    @Transactional
    public void obsoleteEventsGeneratedInMaintenanceWindow(Long clusterId, Event causeEvent) {

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Event> cq = cb.createQuery(Event.class);
        Root<Event> root = cq.from(Event.class);

        Predicate clusterPredicate = cb.equal(root.get("clusterId"), clusterId);
        Predicate maintenancePredicate = cb.equal(root.get("maintenance"), true);
        Predicate statePredicate = RestrictionsUtils.strictlyIn(cb, root, "state", Lists.newArrayList(EventState.NEW,
                EventState.ACKNOWLEDGED));
        cq.select(root)
                .where(cb.and(clusterPredicate, maintenancePredicate, statePredicate));

        List<Event> eventsToObsolete = session.createQuery(cq).getResultList();
        obsoleteEvents(causeEvent, eventsToObsolete);

    }

    /**
     * The node filter uses clusterNodeId, so only events scoped to that node are obsoleted, with
     * no cause event.
     */
    @Transactional
    public void obsoleteConfigAdvisorEvents(Long nodeId, String eventTypeValueUniqueName) {

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Event> cq = cb.createQuery(Event.class);
        Root<Event> root = cq.from(Event.class);
        Join<Event, EventTypeValue> valueJoin = root.join("value");

        Predicate nodePredicate = cb.equal(root.get("clusterNodeId"), nodeId);
        Predicate statePredicate = RestrictionsUtils.strictlyIn(cb, root, "state", Lists.newArrayList(EventState.NEW,
                EventState.ACKNOWLEDGED));
        Predicate uniqueNamePredicate = cb.equal(valueJoin.get("uniqueName"), eventTypeValueUniqueName);
        cq.select(root)
                .where(cb.and(nodePredicate, statePredicate, uniqueNamePredicate));

        List<Event> eventsToObsolete = session.createQuery(cq).getResultList();
        obsoleteEvents((Event) null, eventsToObsolete);

    }

    /**
     * The node id is formatted straight into SELECT_EVENTS_PER_TTL. A null id becomes the text
     * "null", and the comparison then matches nothing. The list of ids goes to the obsoleteEvents
     * overload taking List<Long>, which loads the entities first.
     */
    @Transactional
    public void obsoleteConfigAdvisorEventsByTtl(Long nodeId) {

        List<Long> eventsToObsolete = jdbcTemplate.queryForList(
                String.format(SELECT_EVENTS_PER_TTL, String.valueOf(nodeId)),
                Long.class);
        if (eventsToObsolete == null || eventsToObsolete.isEmpty()) {
            return;
        }
        obsoleteEvents(null, eventsToObsolete);

    }

    /**
     * Native SQL selects other NEW events of the same event type and the same source resource key,
     * excluding the event itself. The event must already have an id, because its type id and own
     * id are concatenated into the statement. Only the resource key is bound.
     */
    @Transactional(readOnly = true)
    public List<Event> findEventsToObsolete(Event event) {
        String sql = "   SELECT e.id  "
                + "FROM event e, eventtypevalue v "
                + "WHERE      e.value_id = v.id "
                + "     AND v.type_id = " + event.getValue().getType().getObjectId()
                + "     AND e.id != " + event.getObjectId()
                + "     AND e.source_resourceKey = ?"
                + "     AND e.state = '" + EventState.NEW + "'";

        List<Long> obsoleteEventIds = queryForLongs(sql, new Object[] { event.getSourceResourceKey() });

        // Returns early on no ids, so the Criteria IN below never receives an empty list.
        if (obsoleteEventIds.isEmpty()) {
            return Lists.newArrayList();
        }

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Event> cq = cb.createQuery(Event.class);
        Root<Event> root = cq.from(Event.class);
        cq.select(root).where(root.get("id").in(obsoleteEventIds));

        return session.createQuery(cq).getResultList();

    }

    /**
     * Accepts any source and any continuity, unlike
     * fetchEventsByEventTypeValueUniqueNamesOfEventSource.
     */
    @Transactional(readOnly = true)
    public List<Event> findEventsOfEventTypeValuesByUniqueNames(Collection<String> eventTypeValueUniqueNames) {

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Event> cq = cb.createQuery(Event.class);
        Root<Event> root = cq.from(Event.class);
        Join<Event, EventTypeValue> valueJoin = root.join("value");

        // @formatter:off
        Predicate statePredicate = RestrictionsUtils.strictlyIn(
                cb, root, "state", Lists.newArrayList(EventState.NEW, EventState.ACKNOWLEDGED));
        Predicate uniqueNamePredicate = RestrictionsUtils.strictlyIn(
                cb, valueJoin, "uniqueName", eventTypeValueUniqueNames);
        cq.select(root).where(cb.and(statePredicate, uniqueNamePredicate));
        // @formatter:on

        return session.createQuery(cq).getResultList();
    }

    /**
     * Source identity needs both the object id and the type name, because ids alone can repeat
     * across object types.
     */
    @Transactional(readOnly = true)
    public List<Event> fetchEventsByEventTypeValueUniqueNamesOfEventSource(Collection<String> eventTypeValueUniqueNames,
            EventSource eventSource) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Event> cq = cb.createQuery(Event.class);
        Root<Event> root = cq.from(Event.class);
        Join<Event, EventTypeValue> valueJoin = root.join("value");

        Predicate continuousPredicate = cb.equal(root.get("isContinuous"), true);
        Predicate maintenancePredicate = cb.equal(root.get("maintenance"), false);
        Predicate statePredicate = RestrictionsUtils.strictlyIn(cb, root, "state", Lists.newArrayList(EventState.NEW,
                EventState.ACKNOWLEDGED));
        Predicate sourceIdPredicate = cb.equal(root.get("source").get("id"), eventSource.getObjectId());
        Predicate sourceTypePredicate = cb.equal(root.get("source").get("type"), DomainObjectUtils.getTypeName(eventSource));
        Predicate uniqueNamePredicate = RestrictionsUtils.strictlyIn(cb, valueJoin, "uniqueName", eventTypeValueUniqueNames);

        cq.select(root)
                .where(cb.and(continuousPredicate, maintenancePredicate, statePredicate,
                        sourceIdPredicate, sourceTypePredicate,
                        uniqueNamePredicate));

        return session.createQuery(cq).getResultList();
    }

    /**
     * Returns null when the source has no unresolved, continuous, non-maintenance event.
     */
    @Transactional(readOnly = true)
    public EventSeverity findHighestSeverityForSource(EventSource eventSource) {

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<EventSeverity> cq = cb.createQuery(EventSeverity.class);
        Root<Event> root = cq.from(Event.class);
        Join<Event, EventTypeValue> valueJoin = root.join("value");

        Predicate sourceIdPredicate = cb.equal(root.get("source").get("id"), eventSource.getObjectId());
        Predicate sourceTypePredicate = cb.equal(root.get("source").get("type"), DomainObjectUtils.getTypeName(eventSource));
        Predicate continuousPredicate = cb.equal(root.get("isContinuous"), true);
        Predicate maintenancePredicate = cb.equal(root.get("maintenance"), false);
        Predicate statePredicate = root.get("state").in(EventState.NEW, EventState.ACKNOWLEDGED);

        cq.select(cb.greatest(valueJoin.<EventSeverity>get("severity")))
                .where(cb.and(sourceIdPredicate, sourceTypePredicate, continuousPredicate, maintenancePredicate, statePredicate));

        return session.createQuery(cq).uniqueResult();

    }

    /**
     * Builds, without running, the query for unresolved events of one source and type, newest
     * first. FlushModeType.COMMIT keeps the query from flushing pending session changes first, so
     * an event under construction is not written out early.
     */
    @VisibleForTesting
    TypedQuery<Event> currentEventCriteria(DomainObjectReference<EventSource> eventSource, EventType<?> eventType) {

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Event> cq = cb.createQuery(Event.class);
        Root<Event> root = cq.from(Event.class);
        Join<Event, EventTypeValue> valueJoin = root.join("value");

        Predicate sourcePredicate = cb.and(cb.equal(root.get("source").get("id"), eventSource.getObjectId()),
                cb.equal(root.get("source").get("type"), eventSource.getObjectType()));
        Predicate statePredicate = root.get("state").in(EventState.NEW, EventState.ACKNOWLEDGED);
        Predicate typePredicate = cb.equal(valueJoin.get("type"), eventType);
        Order orderByTimestampDesc = cb.desc(root.get("timestamp"));

        cq.select(root)
                .where(cb.and(sourcePredicate, statePredicate, typePredicate))
                .orderBy(orderByTimestampDesc);

        TypedQuery<Event> query = session.createQuery(cq);

        query.setFlushMode(FlushModeType.COMMIT); // Do not flush before running this query
        return query;
    }

    /**
     * The range bounds are bound as the DateTime string form produced by String.valueOf. Duplicate
     * source ids cannot occur, because the SQL groups by source and the result becomes a Set.
     */
    public Set<Long> findSourceIdsWithEventsInRangeByEventType(DateTime startTimestamp, DateTime endTimestamp,
            String typeName, int minFrequency) {

        return Sets.newHashSet(queryForLongs(SELECT_SOURCE_ID_BY_EVENT_FREQUENCY, new Object[] { typeName,
                String.valueOf(startTimestamp), String.valueOf(endTimestamp), minFrequency }));
    }

    /**
     * Maps the first column of each row to a long, giving 0 for SQL NULL, and shares that mapping
     * across the native queries here.
     */
    private List<Long> queryForLongs(String sql, Object[] args) {
        return jdbcTemplate.query(sql, new RowMapper<Long>() {
            @Override
            public Long mapRow(ResultSet rs, int rowNum) throws SQLException {
                return rs.getLong(1);
            }
        }, args);
    }

    /**
     * Utility to create an event.
     * @param eventSpec
     *            the event details {@link EventSpec}
     * @return {@link Event}
     */
    @Transactional
    public Event createAndSaveEvent(EventSpec eventSpec) {
        // Returns null when event generation is disabled for the value or when the event is
        // ignored as a duplicate. getOnlyElement enforces that one spec produced one event.
        List<Event> events = createAndSaveEvents(Collections.singleton(eventSpec));
        // Return null if list is empty else return only element in list from
        // events.
        return events.isEmpty() ? null : Iterables.getOnlyElement(events);
    }

    /**
     * Utility to create an event (with user specified timestamp).
     * @param eventSpec
     *            the event details {@link EventSpec}
     * @return {@link Event}
     */
    @Transactional
    public Event createAndSaveEvent(EventSpec eventSpec, long eventTimestamp) {
        // The same as the single-spec variant, but the event time is given as epoch milliseconds
        // instead of now.
        List<Event> events = createAndSaveEvents(Collections.singleton(eventSpec), eventTimestamp);
        // Return null if list is empty else return only element in list from
        // events.
        return events.isEmpty() ? null : Iterables.getOnlyElement(events);
    }

    /**
     * Utility to create multiple events.
     * @param eventSpecs
     *            the events details
     * @return the set of created events
     */
    @Transactional
    public List<Event> createAndSaveEvents(Iterable<EventSpec> eventSpecs) {
        // Runs on the injected session and stamps the events with the current time.
        return createAndSaveEventsWithSession(session, eventSpecs);
    }

    /**
     * Utility to create multiple events (with user specified timestamp).
     * @param eventSpecs
     *            the events details
     * @return the set of created events
     */
    @Transactional
    public List<Event> createAndSaveEvents(Iterable<EventSpec> eventSpecs, long eventTimestamp) {
        // The timestamp is epoch milliseconds and is applied to every event in the batch.
        return createAndSaveEventsWithSession(session, eventSpecs, eventTimestamp);
    }

    /**
     * Utility to create an backup events.
     * @param eventSpec
     *            the event details
     * @return the set of created events
     */
    @Transactional
    public Event createAndSaveBackupEvents(EventSpec eventSpec) {
        // Uses the factory's current session and flushes its pending changes before creating the
        // event, so the current-event lookups read rows already written.
        Session sessionObject = sessionFactory.getCurrentSession();
        sessionObject.flush();
        List<Event> events = createAndSaveEventsWithSession(sessionObject, Collections.singleton(eventSpec));
        // Return null if list is empty else return only element in list from
        // events.
        return events.isEmpty() ? null : Iterables.getOnlyElement(events);
    }

    /**
     * Utility to create an event.
     * @param detectedTimestamp
     *            the last monitoring time
     * @param eventSource
     *            the source associated with the event
     * @param impactArea
     *            the impact area associated with the event
     * @param eventTypeValue
     *            the event type value
     * @param eventArguments
     *            the event arguments
     * @return {@link Event}
     */
    @Transactional
    public Event createAndSaveEvent(DateTime detectedTimestamp, EventSource eventSource, ClusterNode node,
            EventImpactArea impactArea, EventTypeValue<?> eventTypeValue, EventArgument<?>... eventArguments) {
        // Check-then-update path: an existing unresolved event of the same value and source id
        // only has its last observed time refreshed.
        return createAndSaveEventWithSession(session, detectedTimestamp, eventSource, node, impactArea, eventTypeValue,
                eventArguments);
    }

    /**
     * Utility to create an event.
     * @param eventSource
     *            the source associated with the event
     * @param impactArea
     *            the impact area associated with the event
     * @param eventTypeValue
     *            the event type value
     * @param timestamp
     *            When the event occurred
     * @param eventArguments
     *            the event arguments
     * @return Event
     */
    @Transactional
    public Event createAndSaveEvent(EventSource eventSource, EventImpactArea impactArea,
            EventTypeValue<?> eventTypeValue, DateTime timestamp, EventArgument<?>... eventArguments) {
        // The impact area is taken as given. Creation goes through the batch path, which also
        // notifies listeners.
        return createAndSaveEventWithSession(session, eventSource, impactArea, eventTypeValue, timestamp, eventArguments);
    }

    /**
     * Utility to create an event.
     * @param eventSource
     *            the source associated with the event
     * @param eventTypeValue
     *            the event type value
     * @param timestamp
     *            When the event occurred
     * @param eventArguments
     *            the event arguments
     * @return {@link Event}
     */
    @Transactional
    public Event createAndSaveEvent(EventSource eventSource, EventTypeValue<?> eventTypeValue,
            DateTime timestamp, EventArgument<?>... eventArguments) {
        // Passes a null impact area, so the event stores none.
        return createAndSaveEventWithSession(session, eventSource, null, eventTypeValue, timestamp, eventArguments);
    }

    /**
     * Utility to create an event.
     * @param eventSource
     *            the source associated with the event
     * @param eventTypeValue
     *            the event type value
     * @param timestamp
     *            When the event occurred
     * @param targetType
     *            target type
     * @param targetId
     *            target id
     * @param eventArguments
     *            the event arguments
     * @return {@link Event}
     */
    @Transactional
    public Event createAndSaveEvent(EventSource eventSource, EventTypeValue<?> eventTypeValue,
            DateTime timestamp, Integer subType, Integer targetType, Long targetId,
            Long lastObservedTime, Long thresholdPolicyId, Boolean isContinuous, EventArgument<?>... eventArguments) {
        // Carries the threshold and continuity fields through to the Event constructor. This path
        // flushes but does not run the batch listener step.
        return createAndSaveEventWithSession(session, eventSource, eventTypeValue, timestamp, subType,
                targetType, targetId, lastObservedTime, thresholdPolicyId, isContinuous, eventArguments);
    }

    /**
     * COMMIT flush mode keeps the queries issued during creation from auto-flushing half-built
     * state. The finally block restores the caller's mode even when creation throws.
     */
    private Event createAndSaveEventWithSession(Session sessionObject, EventSource eventSource,
            EventImpactArea impactArea, EventTypeValue<?> eventTypeValue, DateTime timestamp,
            EventArgument<?>... eventArguments) {
        FlushMode oldFlushMode = sessionObject.getHibernateFlushMode();
        try {
            sessionObject.setHibernateFlushMode(FlushMode.COMMIT);
            ResolvedEventSpec eventSpec = new ResolvedEventSpec(eventSource, eventTypeValue, impactArea, eventArguments);
            List<Event> events = createAndSaveEventsFromResolvedEventSpecs(sessionObject, Collections.singleton(eventSpec),
                    timestamp);
            return events.isEmpty() ? null : Iterables.getOnlyElement(events);
        } finally {
            sessionObject.setHibernateFlushMode(oldFlushMode);
        }
    }

    /**
     * Looks for NEW or ACKNOWLEDGED events of the same source id and value unique name. If any
     * exist, only their last observed time is moved to detectedTimestamp. Otherwise one event is
     * created with lastObservedTime equal to detectedTimestamp in milliseconds. getOnlyElement
     * throws when more than one existing event matched.
     */
    private Event createAndSaveEventWithSession(Session sessionObject, DateTime detectedTimestamp,
            EventSource eventSource, ClusterNode node,
            EventImpactArea impactArea, EventTypeValue<?> eventTypeValue, EventArgument<?>... eventArguments) {

        FlushMode oldFlushMode = sessionObject.getHibernateFlushMode();
        try {
            sessionObject.setHibernateFlushMode(FlushMode.COMMIT);
            ResolvedEventSpec eventSpec = new ResolvedEventSpec(eventSource, eventTypeValue, impactArea, eventArguments);

            List<Event> events = findNewAndAckEventsBySourceAndEventTypeValue(sessionObject, eventSource.getObjectId(),
                    eventTypeValue.getUniqueName());

            if (events != null && !events.isEmpty()) {
                updateLastObservedTime(events, detectedTimestamp);
            } else {
                events = createAndSaveEventsFromResolvedEventSpecs(sessionObject, Collections.singleton(eventSpec),
                        node, detectedTimestamp, detectedTimestamp.getMillis());
            }
            return events == null || events.isEmpty() ? null : Iterables.getOnlyElement(events);
        } finally {
            sessionObject.setHibernateFlushMode(oldFlushMode);
        }

    }

    /**
     * Loads the current-event batch for this single spec, creates the event with the extra fields,
     * and flushes within the COMMIT mode window.
     */
    private Event createAndSaveEventWithSession(Session sessionObject, EventSource eventSource,
            EventTypeValue<?> eventTypeValue, DateTime timestamp, Integer subType, Integer targetType, Long targetId,
            Long lastObservedTime, Long thresholdPolicyId, Boolean isContinuous, EventArgument<?>... eventArguments) {
        FlushMode oldFlushMode = sessionObject.getHibernateFlushMode();
        try {
            sessionObject.setHibernateFlushMode(FlushMode.COMMIT);
            ResolvedEventSpec eventSpec = new ResolvedEventSpec(eventSource, eventTypeValue, null, eventArguments);
            CurrentEventBatchLoader.CurrentEventBatch currentEventBatch = currentEventBatchLoader.load(Collections.singleton(eventSpec));
            Event event = createAndSaveEvent(sessionObject, currentEventBatch, eventSpec, timestamp, subType, targetType, targetId,
                    lastObservedTime, thresholdPolicyId, isContinuous);
            sessionObject.flush();
            return event;
        } finally {
            sessionObject.setHibernateFlushMode(oldFlushMode);
        }
    }

    /**
     * Uses the current wall-clock time in milliseconds as the event timestamp.
     */
    private List<Event> createAndSaveEventsWithSession(Session sessionObject, Iterable<EventSpec> eventSpecs) {
        return createAndSaveEventsWithSession(sessionObject, eventSpecs, new Date().getTime());
    }

    /**
     * Each EventSpec is resolved lazily through eventSpecResolver, and the millisecond timestamp
     * becomes a Joda DateTime shared by the batch.
     */
    private List<Event> createAndSaveEventsWithSession(Session sessionObject, Iterable<EventSpec> eventSpecs, long eventTimestamp) {
        FlushMode oldFlushMode = sessionObject.getHibernateFlushMode();
        try {
            sessionObject.setHibernateFlushMode(FlushMode.COMMIT);
            return createAndSaveEventsFromResolvedEventSpecs(sessionObject,
                    Iterables.transform(eventSpecs, eventSpecResolver), new DateTime(eventTimestamp));
        } finally {
            sessionObject.setHibernateFlushMode(oldFlushMode);
        }
    }

    private List<Event> createAndSaveEventsFromResolvedEventSpecs(Session sessionObject,
            Iterable<ResolvedEventSpec> resolvedEventSpecs, DateTime timestamp) {

        return createAndSaveEventsFromResolvedEventSpecs(sessionObject, resolvedEventSpecs, null, timestamp, null);

    }

    /**
     * The batch of current events is loaded once for all specs. Each creation then updates or
     * removes entries in it, so later specs in the same call see events created earlier. The
     * session is flushed once and listeners are told of every non-null result. That includes
     * normal-severity events, which are returned but not saved.
     */
    private List<Event> createAndSaveEventsFromResolvedEventSpecs(Session sessionObject,
            Iterable<ResolvedEventSpec> resolvedEventSpecs, ClusterNode node, DateTime timestamp, Long lastObservedTime) {
        CurrentEventBatchLoader.CurrentEventBatch currentEventBatch = currentEventBatchLoader.load(resolvedEventSpecs);

        List<Event> eventsToNotify = Lists.newArrayList();
        List<Event> eventsCreated = Lists.newArrayList();
        for (ResolvedEventSpec eventSpec : resolvedEventSpecs) {
            Event event = createAndSaveEvent(sessionObject, currentEventBatch, eventSpec, node, timestamp,
                    lastObservedTime);
            if (event != null) {
                eventsCreated.add(event);
                eventsToNotify.add(event);
            }
        }
        sessionObject.flush();
        notifyListenersOfInsert(eventsToNotify);
        return eventsCreated;
    }

    /**
     * Defaults used by the batch path: no subtype, target or threshold policy, and isContinuous
     * true.
     */
    private Event createAndSaveEvent(Session sessionObject, CurrentEventBatchLoader.CurrentEventBatch currentEventBatch,
            ResolvedEventSpec resolvedEventSpec, ClusterNode node, DateTime timestamp, Long lastObservedTime) {

        return createAndSaveEvent(sessionObject, currentEventBatch, resolvedEventSpec, node, timestamp, null, null, null,
                lastObservedTime, null, true);
    }

    /**
     * A null node means the node reference comes only from the source object.
     */
    private Event createAndSaveEvent(Session sessionObject, CurrentEventBatchLoader.CurrentEventBatch currentEventBatch,
            ResolvedEventSpec resolvedEventSpec, DateTime timestamp, Integer subType, Integer targetType, Long targetId,
            Long lastObservedTime, Long thresholdPolicyId, Boolean isContinuous) {

        return createAndSaveEvent(sessionObject, currentEventBatch, resolvedEventSpec, null, timestamp, subType, targetType, targetId,
                lastObservedTime, thresholdPolicyId, isContinuous);
    }

    /**
     * Returns null when the value has generation disabled or the event is a suppressed duplicate.
     * Otherwise it returns the new event, which is saved only for non-normal severity. Obsolete
     * decisions depend on the type: single-current types ask the controller about each current
     * event, auto-reset multi-current types clear all unresolved events of the source on a normal
     * value, and other multi-current types let the controller choose.
     */
    private Event createAndSaveEvent(Session sessionObject, CurrentEventBatchLoader.CurrentEventBatch currentEventBatch,
            ResolvedEventSpec resolvedEventSpec, ClusterNode node, DateTime timestamp, Integer subType, Integer targetType,
            Long targetId, Long lastObservedTime, Long thresholdPolicyId, Boolean isContinuous) {
        // Disabled values stop here, before any argument packaging, save or obsoletion.
        if (!resolvedEventSpec.getValue().isEventGenerationEnabled()) {
            return null; // Events are disabled for this EventTypeValue.
        }

        EventArgumentContainer decodedArguments = eventArgumentsManager.packageEventArguments(resolvedEventSpec.getArguments());

        // Resolves the reference to the live source entity so its scope and full name can be read.
        EventSource eventSource = domainObjectEntityManager.findObjectByReference(resolvedEventSpec.getSource());

        DomainObjectReference<Cluster> clusterReference = null;
        DomainObjectReference<ClusterNode> nodeReference = null;
        DomainObjectReference<Vserver> vserverReference = null;
        // Only sources that carry a cluster get a cluster reference, and that reference is what
        // the maintenance check needs.
        if (eventSource instanceof ClusterScopedObject && ((ClusterScopedObject) eventSource).getCluster() != null) {
            clusterReference = DomainObjectReference.forObject(((ClusterScopedObject) eventSource).getCluster());
        }

        // An explicit node argument takes precedence over the node the source itself reports.
        if (node != null) {
            nodeReference = DomainObjectReference.forObject(node);
        } else if (eventSource instanceof ClusterNodeScopedObject
                && ((ClusterNodeScopedObject) eventSource).getClusterNode() != null) {
            nodeReference = DomainObjectReference.forObject(((ClusterNodeScopedObject) eventSource).getClusterNode());
        }

        if (eventSource instanceof VserverScopedObject && ((VserverScopedObject) eventSource).getVserver() != null) {
            vserverReference = DomainObjectReference.forObject(((VserverScopedObject) eventSource).getVserver());
        }

        // The owner of a multi-scoped object is either a node or a vserver.
        if (eventSource instanceof MultiScopedObject && ((MultiScopedObject) eventSource).getOwner() != null) {
            // This runs after the node argument was applied, so an owner that is a node replaces
            // any node reference set above.
            ScopingObject scopingObject = ((MultiScopedObject) eventSource).getOwner();
            if (scopingObject instanceof ClusterNode) {
                nodeReference = DomainObjectReference.forObject((ClusterNode) scopingObject);
            } else if (scopingObject instanceof Vserver) {
                vserverReference = DomainObjectReference.forObject((Vserver) scopingObject);
            }
        }

        // The event is flagged as maintenance only when its cluster has an entry in
        // activeMaintenanceWindowMap. Sources without a cluster are never flagged.
        boolean maintenance = false;
        if (clusterReference != null && activeMaintenanceWindowMap.containsKey(clusterReference.getObjectId())) {
            maintenance = true;
        }
        // Normal-severity events keep the spec's full name. Any other severity takes the source
        // entity's current full name.
        String fullName = resolvedEventSpec.getSourceFullName();
        if (resolvedEventSpec.getValue().getSeverity() != EventSeverity.normal) {
            fullName = eventSource.getFullName();
        }

        Event event = new Event(resolvedEventSpec.getSource(), fullName, resolvedEventSpec.getSourceResourceKey(),
                resolvedEventSpec.getValue(), resolvedEventSpec.getImpactArea(), clusterReference, nodeReference, vserverReference,
                timestamp, decodedArguments, null, subType, targetType, targetId, lastObservedTime, thresholdPolicyId,
                isContinuous, maintenance);
        // Each event gets a fresh random UUID string.
        event.setUUID(UUID.randomUUID().toString());
        EventType<?> eventType = event.getType();
        EventTypeValue<?> eventTypeValue = event.getValue();

        // Events to obsolete
        Set<Event> eventsToObsolete = Sets.newHashSet();

        if (resolvedEventSpec.getValue().getSeverity() != EventSeverity.normal) {
            logger.debug("Event : %s triggered for: %s ", eventTypeValue.getEventDisplayName(), fullName);
        }

        // For single-current types, the key picks at most one slot of current events in the batch.
        if (!eventType.isMultiCurrent()) {
            CurrentEventKey currentEventKey = resolvedEventSpec.toCurrentEventKey();
            Collection<Event> currentEvents = currentEventBatch.get(currentEventKey);

            // Resolved events are dropped from the candidates. Each one is re-read from the
            // session and marked checked, and the filtered list replaces the batch entry so later
            // specs do not see it.
            if (currentEvents != null) {

                // Filter out the resolved events
                List<Event> updatedCurrentEvents = CollectionUtils.filterIntoList(currentEvents,
                        new com.google.common.base.Predicate<Event>() {
                    @Override
                    public boolean apply(Event input) {
                        // fetch existing event from persistence again into a
                        // transient instance
                        if (input.getState() == EventState.RESOLVED) {

                            Event dbEvent = getEvent(sessionObject, input);
                            dbEvent.setChecked();
                            return false;
                        }
                        return true;
                    }
                });
                currentEventBatch.replace(currentEventKey, updatedCurrentEvents);

                // A duplicate by suppression key ends creation. Nothing is saved and no current
                // event is obsoleted.
                if (shouldIgnoreDuplicate(updatedCurrentEvents, event)) {
                    return null;
                }

                // The remaining current events are re-queried by id through sessionObject, so the
                // controller compares the session's instances with the new event.
                if (!updatedCurrentEvents.isEmpty()) {
                    Set<Long> ids = Sets.newHashSet();
                    for (Event currentEvent : updatedCurrentEvents) {
                        ids.add(currentEvent.getObjectId());
                    }

                    CriteriaBuilder cb = sessionObject.getCriteriaBuilder();
                    CriteriaQuery<Event> cq = cb.createQuery(Event.class);
                    Root<Event> root = cq.from(Event.class);
                    cq.select(root).where(root.get("id").in(ids));

                    List<Event> dbEvents = sessionObject.createQuery(cq).getResultList();
                    for (Event dbEvent : dbEvents) {
                        EventTypeController controller = eventTypeControllerFacade.getController(dbEvent);
                        if (controller.shouldObsoleteEvent(dbEvent, event)) {
                            eventsToObsolete.add(dbEvent);
                        }

                    }
                }

            }
            // A non-normal event becomes the current event for its key in the batch. Normal events
            // instead clear the key further down.
            if (eventTypeValue.getSeverity() != EventSeverity.normal) {
                currentEventBatch.update(currentEventKey, event);
            }
        } else if (eventType.isAutoReset() && eventTypeValue.getSeverity() == EventSeverity.normal) {
            List<Event> currentEvents = currentEventCriteria(resolvedEventSpec.getSource(), eventType).getResultList();
            eventsToObsolete.addAll(currentEvents);
        } else if (!eventType.isAutoReset() && eventTypeValue.getSeverity() == EventSeverity.normal) {
            EventTypeController controller = eventTypeControllerFacade.getController(event);
            eventsToObsolete.addAll(controller.getMultiCurrentEventsToBeObsoleted(event));
        }

        // Only non-normal events are persisted. A normal event serves as a clearing signal and
        // removes its key from the batch.
        if (eventTypeValue.getSeverity() != EventSeverity.normal) {
            event.setEncodedArguments(eventArgumentsManager.encodeEventArguments(decodedArguments));
            sessionObject.save(event);
        } else {
            currentEventBatch.remove(resolvedEventSpec.toCurrentEventKey());
        }
        // Arguments are encoded here as well, so a normal cause event that was never saved still
        // carries encoded arguments when recorded as the obsoletion cause.
        if (!eventsToObsolete.isEmpty()) {
            event.setEncodedArguments(eventArgumentsManager.encodeEventArguments(decodedArguments));

            obsoleteEvents(event, eventsToObsolete);

        }
        return event;
    }

    /**
     * The suppression key comes from the controller for the event's type. It is the same key used
     * to detect duplicates.
     */
    public EventSuppressionKey getEventSuppressionKey(Event event) {
        EventType<?> eventType = event.getType();
        EventTypeController controller = eventTypeControllerFacade.getController(eventType);
        return controller.getSuppressionKey(event);
    }

    /**
     * Returns null if the row no longer exists in the session's view.
     */
    private Event getEvent(Session sessionObject, Event event) {
        return sessionObject.get(Event.class, event.getObjectId());
    }

    /**
     * Acknowledges the specified events.
     * @param username
     *            username that is performing this
     * @param events
     *            events
     */
    @Transactional
    public void acknowledgeEvents(String username, Collection<Event> events) {
        // Marks each event in memory, and the changes are written when the session flushes.
        // Listeners are notified even when the collection is empty.
        for (Event event : events) {
            event.acknowledge(username);
        }
        notifyListenersOfAcknowledge(events);
    }

    /**
     * Acknowledges the specified ids and return the updates count
     * @param username
     *            username performing the acknowldge operation.
     * @param eventIds
     *            list of eventIds
     * @return return the update count
     */
    @Transactional
    public int acknowledgeEventsAndReturnCount(String username, Collection<Long> eventIds) {
        // A native update through JdbcTemplate. The table name comes from Event's short class
        // name, and the ids are joined into the statement: [3,7] gives "id in ( 3,7 )". In
        // MessageFormat, doubled quotes print a single quote. Only NEW rows change, and the user
        // name is bound as a parameter.
        String idList = Joiner.on(',').join(eventIds);
        final String updateQuery =
                MessageFormat.format("UPDATE {0} SET acknowledgedBy=?, acknowledgedTimestamp=now(), state=''{1}'' WHERE id in ( {2} ) AND state=''NEW''",
                        ClassUtils.getShortClassName(Event.class),
                        EventState.ACKNOWLEDGED.toString(),
                        idList);

        final int rowsUpdated = jdbcTemplate.update(updateQuery, username);
        // All given ids are reloaded and reported to listeners, including those not updated
        // because they were no longer NEW.
        List<Event> events = this.findEventsById(eventIds);
        notifyListenersOfAcknowledge(events);
        return rowsUpdated;
    }

    /**
     * Assigns the specified event to the specified user
     * @param username
     *            the user name of the owner
     * @param event
     *            the event on which the assignment will occur
     */
    @Transactional
    public void assignEvent(String username, Event event) {
        // Changes the managed entity only. The update reaches the database when the session
        // flushes.
        event.assign(username);
    }

    /**
     * Assigns the specified events to the specified user
     * @param username
     *            the user name of the owner
     * @param events
     *            the events on which the assignment will occur
     */
    @Transactional
    public void assignEvents(String username, List<Event> events) {
        // Assigns each event in memory without checking its state, unlike
        // assignEventsAndReturnCount.
        for (Event event : events) {
            event.assign(username);
        }
    }

    /**
     * For a list of Event IDs, assigns them to current user
     * @param username
     *            the user name of the owner
     * @param eventIds
     *            list of event ids
     * @return the updates rows
     */
    @Transactional
    public int assignEventsAndReturnCount(String username, Collection<Long> eventIds) {
        // An HQL mutation on the Event entity. A null user name clears the assignment of NEW
        // events that have one. A non-null name sets user and time only on NEW events not already
        // assigned to that user. For user "bob" and ids [1,2], it updates those NEW rows where
        // assignedUser is null or differs from "bob".
        String idList = Joiner.on(',').join(eventIds);
        String updateQuery =
                String.format("UPDATE %s SET assignedUser=%s, assignedTimestamp=%s WHERE id in ( %s ) AND state='NEW' AND %s",
                        ClassUtils.getShortClassName(Event.class),
                        username == null ? "NULL" : ":username",
                                username == null ? "NULL" : "now()",
                                        idList,
                                        username == null ? "assignedUser IS NOT NULL" : "(assignedUser IS NULL OR assignedUser!=:username)");

        MutationQuery mutationQuery = session.createMutationQuery(updateQuery);
        if (username != null) {
            mutationQuery.setParameter("username", username);
        }
        return mutationQuery.executeUpdate();
    }

    /**
     * Resolves the specified event.
     * @param username
     *            username that is performing this
     * @param event
     *            event to resolve
     */
    @Transactional
    public void resolveEvent(String username, Event event) {
        // For single-current types, the cache entry is replaced with the resolved event so later
        // creations see the resolved state.
        event.resolve(username);
        if (!(event.getType().isMultiCurrent())) {
            currentEventCache.replace(event);
        }
        final Set<Event> events = Collections.singleton(event);
        notifyListenersOfResolve(events);
    }

    /**
     * Resolves the specified events.
     * @param username
     *            username that is performing this
     * @param eventIds
     *            event ids to resolve
     * @return returns updated rows
     */
    @Transactional
    public int resolveEventsAndReturnCount(String username, Collection<Long> eventIds) {
        // Resolves NEW or ACKNOWLEDGED rows through native SQL, with the ids joined into the
        // statement the same way as in acknowledgeEventsAndReturnCount. The reload below feeds the
        // cache and listeners.
        String idList = Joiner.on(',').join(eventIds);
        final String updateQuery =
                MessageFormat.format("UPDATE {0} SET resolvedBy=?, resolvedTimestamp=now(), state=''{1}'' WHERE id IN ( {2} ) AND state IN (''NEW'', ''ACKNOWLEDGED'')",
                        ClassUtils.getShortClassName(Event.class),
                        EventState.RESOLVED.toString(),
                        idList);
        final int rowsUpdated = jdbcTemplate.update(updateQuery, username);
        logger.info("Rows updated : {0}", rowsUpdated);

        // refresh the current event cache with the resolved events
        List<Event> events = this.findEventsById(eventIds);
        // Single-current events replace their cache entry so the resolved state is visible to
        // creation logic.
        for (Event event : events) {
            if (!event.getType().isMultiCurrent()) {
                currentEventCache.replace(event);
            }
        }

        // Listeners are skipped when none of the ids still exist.
        if (!events.isEmpty()) {
            notifyListenersOfResolve(events);
        }

        return rowsUpdated;

    }

    /**
     * Obsoletes the specified events and records the specified obsolete event as the reason.
     * @param obsoleteCauseEvent
     *            obsolete event (can be null)
     * @param events
     *            events to obsolete
     */
    @Transactional
    public void obsoleteEvents(Event obsoleteCauseEvent, Collection<Event> events) {
        // Obsoletes with the given cause, or none, and records that remediation was not used.
        obsoleteEvents(obsoleteCauseEvent, events, false);
    }

    /**
     * Obsoletes the specified events without a cause event.
     * @param events
     *            events to obsolete
     * @param resolvedByRemediation
     *            whether remediation was used to obsolete the events
     */
    @Transactional
    public void obsoleteEvents(Collection<Event> events, boolean resolvedByRemediation) {
        // Uses no cause event and forwards the remediation flag.
        obsoleteEvents(null, events, resolvedByRemediation);
    }

    /**
     * Obsoletes the specified events and records the specified obsolete event as the reason.
     * @param obsoleteCauseEvent
     *            triggering event (can be null)
     * @param events
     *            events to obsolete
     * @param resolvedByRemediation
     *            whether remediation was used to obsolete the events
     */
    @Transactional
    public void obsoleteEvents(Event obsoleteCauseEvent, Collection<Event> events, boolean resolvedByRemediation) {
        // For each event, a single-current entry leaves the cache, the event is marked obsolete
        // with its cause, and it is merged into the session. Only events whose isContinuous is
        // true, with null counted as false, are collected for the listener call.
        List<Event> eventsToNotify = new ArrayList<Event>();
        for (Event event : events) {
            if (!event.getType().isMultiCurrent()) {
                currentEventCache.remove(event);
            }
            event.obsolete(obsoleteCauseEvent, resolvedByRemediation);
            if (obsoleteCauseEvent != null) {
                logger.debug("Event : '%s' obsoleted", obsoleteCauseEvent);
            }
            session.merge(event);
            if (Optional.ofNullable(event.getIsContinuous()).orElse(false)) {
                eventsToNotify.add(event);
            }
        }
        if (!eventsToNotify.isEmpty()) {
            notifyListenersOfObsoletion(eventsToNotify);
        }
    }

    /**
     * Obsoletes the specified events and records the specified obsolete event as the reason.
     * @param obsoleteCauseEvent
     *            triggering event (can be null)
     * @param eventIds
     *            ids of events to be obsoleted
     */
    @Transactional
    public void obsoleteEvents(Event obsoleteCauseEvent, List<Long> eventIds) {
        // Find events to obsolete
        List<Event> events = this.findEventsByEventIds(eventIds);
        // Loads the events by id and delegates to the entity-based overload.
        this.obsoleteEvents(obsoleteCauseEvent, events);
    }

    /**
     * Renews the specified events: resolved events become new again and the last observed time is updated.
     * @param eventIds
     *            ids of events to be renewed
     * @param lastObservedTime
     *            the time the events were last observed
     */
    @Transactional
    public void renewEvents(List<Long> eventIds, long lastObservedTime) {
        // Find events to renew
        List<Event> events = this.findEventsByEventIds(eventIds);
        // A RESOLVED event goes back to NEW and re-enters the current-event cache if it is
        // single-current. Events in any other state only get their last observed time changed. The
        // flush at the end writes all merges at once.
        for (Event event : events) {
            if (event.getState() == EventState.RESOLVED) {
                event.resolvedToNew();
                if (!event.getType().isMultiCurrent()) {
                    // Put the renewed event back in the cache
                    currentEventCache.replace(event);
                }
            }
            // Set last event observation time
            event.setLastObservedTime(lastObservedTime);

            // Save the event
            session.merge(event);
        }
        session.flush();
    }

    /**
     * Applies only to types that ignore duplicates. The new event is a duplicate when any
     * remaining current event has an equal suppression key.
     */
    private boolean shouldIgnoreDuplicate(Collection<Event> currentEvents, Event newEvent) {
        EventType<?> eventType = newEvent.getType();
        if (!eventType.ignoresDuplicates()) {
            return false;
        }
        EventTypeController controller = eventTypeControllerFacade.getController(eventType);
        EventSuppressionKey newEventSuppressionKey = controller.getSuppressionKey(newEvent);
        for (Event event : currentEvents) {
            if (controller.getSuppressionKey(event).equals(newEventSuppressionKey)) {
                logger.trace("Ignored duplicate event: %s", newEvent);
                return true;
            }
        }
        return false;
    }

    /**
     * The controller facade decides how the event's arguments are refreshed.
     */
    public void updateEventArguments(Event event) {
        eventTypeControllerFacade.updateEventArguments(event);
    }

    /**
     * An event type with several matching source types joins into several rows, so distinct(true)
     * is needed to return each type once.
     */
    @Transactional(readOnly = true)
    public List<EventType<?>> findEventTypesForSourceTypes(final Set<ResourceType> sourceTypes) {

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<EventType> cq = cb.createQuery(EventType.class);
        Root<EventType> root = cq.from(EventType.class);
        Predicate predicate = anyEventTypeSourceTypeIsIn(cb, root, sourceTypes);
        cq.select(root).where(predicate).distinct(true);

        return (List) session.createQuery(cq).getResultList();
    }

    /**
     * Returns the type values whose event type supports any of the given source types, once each,
     * without the NVMeNS.out.of.space value.
     */
    @Transactional(readOnly = true)
    public List<EventTypeValue<?>> findEventTypeValuesForSourceTypes(final Collection<ResourceType> sourceTypes) {

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<EventTypeValue> cq = cb.createQuery(EventTypeValue.class);
        Root<EventTypeValue> root = cq.from(EventTypeValue.class);
        Join<EventTypeValue, EventType> eventTypeJoin = root.join("type");

        Predicate sourceTypePredicate = anyEventTypeSourceTypeIsIn(cb, eventTypeJoin, sourceTypes);
        // This event type value is always excluded.
        Predicate uniqueNamePredicate = cb.notEqual(root.get("uniqueName"), "NVMeNS.out.of.space");

        cq.select(root).where(cb.and(sourceTypePredicate, uniqueNamePredicate)).distinct(true);

        return (List) session.createQuery(cq).getResultList();
    }

    // Same as above, but also excludes event type values of the upgrade impact level
    @Transactional(readOnly = true)
    public List<EventTypeValue<?>> findEventTypeValuesForSourceTypesExcludeUpgrade(final Collection<ResourceType> sourceTypes) {

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<EventTypeValue> cq = cb.createQuery(EventTypeValue.class);
        Root<EventTypeValue> root = cq.from(EventTypeValue.class);
        Join<EventTypeValue, EventType> eventTypeJoin = root.join("type");

        Predicate sourceTypePredicate = anyEventTypeSourceTypeIsIn(cb, eventTypeJoin, sourceTypes);
        // This event type value is always excluded.
        Predicate uniqueNamePredicate = cb.notEqual(root.get("uniqueName"), "NVMeNS.out.of.space");
        // Also drops values at the UPGRADE impact level.
        Predicate impactLevelPredicate = cb.notEqual(root.get("impactLevel"), EventImpactLevel.UPGRADE);

        cq.select(root).where(cb.and(sourceTypePredicate, uniqueNamePredicate, impactLevelPredicate)).distinct(true);

        return (List) session.createQuery(cq).getResultList();

    }

    /**
     * Also restricts severity to the given set, through strictlyIn.
     */
    @Transactional(readOnly = true)
    public List<EventTypeValue<?>> findEventTypeValuesForSourceTypes(final Collection<ResourceType> sourceTypes,
            final Set<EventSeverity> eventSeverities) {

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<EventTypeValue> cq = cb.createQuery(EventTypeValue.class);
        Root<EventTypeValue> root = cq.from(EventTypeValue.class);

        Predicate severityPredicate = RestrictionsUtils.strictlyIn(cb, root, "severity", eventSeverities);
        // This event type value is always excluded.
        Predicate uniqueNamePredicate = cb.notEqual(root.get("uniqueName"), "NVMeNS.out.of.space");
        Join<EventTypeValue, EventType> eventTypeJoin = root.join("type");
        Predicate sourceTypePredicate = anyEventTypeSourceTypeIsIn(cb, eventTypeJoin, sourceTypes);

        cq.select(root).where(cb.and(severityPredicate, uniqueNamePredicate, sourceTypePredicate)).distinct(true);

        return (List) session.createQuery(cq).getResultList();
    }

    // Same as above, but also excludes event type values of the upgrade impact level
    @Transactional(readOnly = true)
    public List<EventTypeValue<?>> findEventTypeValuesForSourceTypesExcludeUpgrade(final Collection<ResourceType> sourceTypes,
            final Set<EventSeverity> eventSeverities) {

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<EventTypeValue> cq = cb.createQuery(EventTypeValue.class);
        Root<EventTypeValue> root = cq.from(EventTypeValue.class);

        Predicate severityPredicate = RestrictionsUtils.strictlyIn(cb, root, "severity", eventSeverities);
        // This event type value is always excluded.
        Predicate uniqueNamePredicate = cb.notEqual(root.get("uniqueName"), "NVMeNS.out.of.space");
        // Values at the UPGRADE impact level are filtered out as well.
        Predicate impactLevelPredicate = cb.notEqual(root.get("impactLevel"), EventImpactLevel.UPGRADE);
        Join<EventTypeValue, EventType> eventTypeJoin = root.join("type");
        Predicate sourceTypePredicate = anyEventTypeSourceTypeIsIn(cb, eventTypeJoin, sourceTypes);

        cq.select(root).where(cb.and(severityPredicate, uniqueNamePredicate, sourceTypePredicate, impactLevelPredicate))
                .distinct(true);
        return (List) session.createQuery(cq).getResultList();
    }

    /**
     * Converts each resource type to its canonical name and joins the type's sourceTypes element
     * collection. The type matches when any of its source types is in that set, which is why
     * callers apply distinct.
     */
    private Predicate anyEventTypeSourceTypeIsIn(CriteriaBuilder cb, From<?, EventType> eventTypeFrom,
            Collection<ResourceType> sourceTypes) {
        Set<String> canonicalNames = sourceTypes.stream()
                .map(ResourceTypeUtils.Functions.typeToCanonicalName())
                .collect(Collectors.toSet());

        SetJoin<EventType, String> sourceTypeJoin = eventTypeFrom.joinSet("sourceTypes");
        return sourceTypeJoin.in(canonicalNames);
    }

    /**
     * Returns performance events of the cluster in every state. Used by the purge method.
     */
    @Transactional(readOnly = true)
    public List<Event> findAllPerformanceEventsForCluster(long clusterId) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Event> cq = cb.createQuery(Event.class);
        Root<Event> root = cq.from(Event.class);

        Predicate impactAreaPredicate = cb.equal(root.get("impactArea"), EventImpactArea.PERFORMANCE);
        Predicate clusterPredicate = cb.equal(root.get("clusterId"), clusterId);

        cq.select(root).where(cb.and(impactAreaPredicate, clusterPredicate));

        return session.createQuery(cq).getResultList();
    }


    /**
     * Fills SELECT_EVENT_TO_OBSOLETE for PERFORMANCE and CAPACITY events in NEW or ACKNOWLEDGED
     * state. For an event without a matching policy, lastObservedTime 0 ms and poll time 3,600,000
     * ms differ by 60 minutes, so it is selected when configuredDuration is 30.
     */
    @Transactional(readOnly = true)public List<Long> findEventsForClusterToObsolete(long clusterId, long acquisitionPollTime,long configuredDuration) {
        final String query = String.format(SELECT_EVENT_TO_OBSOLETE, EventImpactArea.PERFORMANCE, EventState.NEW, EventState.ACKNOWLEDGED, String.valueOf(clusterId), String.valueOf(acquisitionPollTime),
                String.valueOf(configuredDuration), EventImpactArea.CAPACITY);
        return jdbcTemplate.queryForList(query, Long.class);
    }

    /**
     * The time is the millisecond value that the breach-window expiry is compared against.
     */
    @Transactional(readOnly = true)
    public List<Long> findCapacityImbalanceEventsToObsolete(final long time) {
        final String query = String.format(SELECT_CAPACITY_IMBALANCE_EVENT_TO_OBSOLETE, EventState.NEW, EventState.ACKNOWLEDGED, String.valueOf(time));
        return jdbcTemplate.queryForList(query, Long.class);
    }

    /**
     * Unresolved performance events of one cluster.
     */
    @Transactional(readOnly = true)
    public List<Event> findNewPerformanceEventsForCluster(long clusterId) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Event> cq = cb.createQuery(Event.class);
        Root<Event> root = cq.from(Event.class);

        Predicate impactAreaPredicate = cb.equal(root.get("impactArea"), EventImpactArea.PERFORMANCE);
        Predicate statePredicate = RestrictionsUtils.strictlyIn(cb, root, "state", Lists.newArrayList(EventState.NEW,
                EventState.ACKNOWLEDGED));
        Predicate clusterPredicate = cb.equal(root.get("clusterId"), clusterId);

        cq.select(root).where(cb.and(impactAreaPredicate, statePredicate, clusterPredicate));

        return session.createQuery(cq).getResultList();
    }

    /**
     * Deletes the events one by one through deleteEvent, and all of them share this transaction.
     */
    @Transactional
    public void purgeAllPerformanceEventsForCluster(long clusterId) {
        List<Event> performanceEvents = this.findAllPerformanceEventsForCluster(clusterId);
        for (Event event : performanceEvents) {
            deleteEvent(event);
        }
    }

    /*
     * Obsoletes all unresolved events of the event type value
     * whose event generation was disabled.
     */
    @Override
    @Transactional
    public void onEventGenerationDisabled(EventTypeValue eventTypeValue) {
        // Every unresolved event of the disabled value is obsoleted, with no cause event.
        List<Event> outstandingEventsOfEventTypeValue = this.findEventsOfEventTypeValueIdAndInStates(eventTypeValue.getObjectId(),
                EventState.UNRESOLVED_STATES);
        this.obsoleteEvents((Event) null, outstandingEventsOfEventTypeValue);
    }

    /**
     * Returns early for null or empty input. The other notify methods call listeners even with an
     * empty collection.
     */
    private void notifyListenersOfInsert(Collection<Event> events) {
        if (events == null || events.isEmpty()) {
            return;
        }
        for (EventListener eventListener : eventListeners) {
            eventListener.onEventCreate(events);
        }
    }

    private void notifyListenersOfAcknowledge(Collection<Event> events) {
        for (EventListener eventListener : eventListeners) {
            eventListener.onEventAcknowledge(events);
        }
    }

    private void notifyListenersOfResolve(Collection<Event> events) {
        for (EventListener eventListener : eventListeners) {
            eventListener.onEventResolve(events);
        }
    }

    private void notifyListenersOfObsoletion(Collection<Event> events) {
        for (EventListener eventListener : eventListeners) {
            eventListener.onEventObsolete(events);
        }
    }

    /**
     * Other impact areas are ignored silently. After setting the value, the arguments are
     * re-encoded so the stored string matches the decoded container.
     */
    public <T> void updatePerformanceEventArguments(Event event, EventParameter<T> parameter, T value) {
        if (event.getImpactArea() == EventImpactArea.PERFORMANCE) {
            event.setArgumentValue(parameter, value);
            String encodedArguments = eventArgumentsManager.encodeEventArguments(event.getDecodedArguments());
            event.setEncodedArguments(encodedArguments);
        }
    }

    /**
     * Selects NEW events of the eight EMS type names for one cluster and resource type whose
     * timestamp is at least 15 minutes old.
     */
    @Transactional(readOnly = true)
    public List<Event> findEMSEventstoObsolete(ResourceType type, long clusterId) {

        DateTime dateTime = new DateTime(System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(15));
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Event> cq = cb.createQuery(Event.class);

        Root<Event> root = cq.from(Event.class);
        Join<Event, EventTypeValue> valueJoin = root.join("value");
        Join<EventTypeValue, EventType> typeJoin = valueJoin.join("type");

        Predicate statePredicate = RestrictionsUtils.strictlyIn(cb, root, "state",
                Lists.newArrayList(EventState.NEW));
        Predicate clusterPredicate = cb.equal(root.get("clusterId"), clusterId);
        Predicate resourceTypePredicate = cb.equal(root.get("sourceResourceType"), type.toCanonicalForm());
        Predicate timestampPredicate = cb.lessThanOrEqualTo(root.get("timestamp"), dateTime);
        Predicate typeNamePredicate = RestrictionsUtils.strictlyIn(cb, typeJoin, "name",
                Lists.newArrayList("ems.emergency.event","ems.critical.event","ems.warning.event","ems.error.event","ems.informational.event","ems.debug.event","ems.notice.event","ems.alert.event"));

        cq.select(root)
                .where(cb.and(
                        new Predicate[] { statePredicate, clusterPredicate, resourceTypePredicate, timestampPredicate, typeNamePredicate }));

        return session.createQuery(cq).getResultList();
    }

    /**
     * Proceeds for PERFORMANCE events, and for CAPACITY events whose subtype equals the
     * CAPACITY_IMBALANCE or TCI database id. A null subtype fails the equals test. The event
     * becomes continuous, its arguments are re-encoded, and it is merged and flushed. Listeners
     * are then told of it as a creation.
     */
    public <T> void updatePerformanceEventToContinuous(Event event, EventParameter<T> parameter, T value) {
        if (event.getImpactArea() != EventImpactArea.PERFORMANCE && (event.getImpactArea() !=
                EventImpactArea.CAPACITY ||
                !(Integer.valueOf(com.soltevo.ipc.domain.event.EventType.CAPACITY_IMBALANCE.getDatabaseId()).equals(
                        event.getSubType()) ||
                 Integer.valueOf(com.soltevo.ipc.domain.event.EventType.TCI.getDatabaseId()).equals(
                         event.getSubType())
                ))) {
            logger.warn("Event %d is not a Performance event, skipping the update.", event.getObjectId());
        } else {
            event.setIsContinuous(true);
            event.setArgumentValue(parameter, value);
            String encodedArguments = eventArgumentsManager.encodeEventArguments(event.getDecodedArguments());
            event.setEncodedArguments(encodedArguments);
            this.session.merge(event);
            this.session.flush();
            notifyListenersOfInsert(Lists.newArrayList(event));

        }
    }

    /**
     * Each event gets the time in epoch milliseconds and is merged. One flush at the end writes
     * them all.
     */
    @SuppressWarnings("deprecation")
    public void updateLastObservedTime(List<Event> events, DateTime lastObservedTime) {
        events.forEach(e -> {
            e.setLastObservedTime(lastObservedTime.getMillis());
            this.session.merge(e);
        });
        this.session.flush();
    }

    /**
     * Keyed by cluster id, matching the lookup in createAndSaveEvent. A second window for the same
     * cluster replaces the first.
     */
    public void addActiveMaintenanceWindow(Long objId, MaintenanceWindow mw) {
        activeMaintenanceWindowMap.put(objId, mw);
    }

    /**
     * Events created afterwards for that cluster are no longer flagged as maintenance.
     */
    public void removeActiveMaintenanceWindow(long objId) {
        activeMaintenanceWindowMap.remove(objId);
    }

    /**
     * Removes every window, so no new event is flagged until windows are added again.
     */
    public void clearActiveMaintenanceWindow() {
        activeMaintenanceWindowMap.clear();
    }

    /**
     * Returns the source ids of NEW or ACKNOWLEDGED events with the unique name on the cluster. On
     * a DataAccessException it logs and returns an empty list.
     */
    @Transactional(readOnly = true)
    public List<Long> findSourceIdsByEventUniqueName(final Long clusterId, final String uniqueName) {

        final String querySourceIds = String
                .format("SELECT source_id from ocum.event, ocum.eventtypevalue WHERE ocum.event.value_id=ocum.eventtypevalue.id AND ocum.event.state IN ('%s', '%s') AND ocum.eventtypevalue.uniqueName=? AND ocum.event.cluster_id=?", EventState.NEW.toString(), EventState.ACKNOWLEDGED.toString());

        List<Long> sourceIds = Lists.newArrayList();
        try {
            sourceIds = jdbcTemplate.query(querySourceIds, new RowMapper<Long>() {
                @Override
                public Long mapRow(ResultSet rs, int rowNum) throws SQLException {
                    return rs.getLong(1);
                }
            }, new Object[] { uniqueName, clusterId });

        } catch (DataAccessException e) {
            logger.error("Error while retrieving event source ids", e);
        }

        return sourceIds;

    }

    /**
     * The cluster id is formatted into the statement, and the count of rows updated is returned.
     */
    @Transactional
    public int obsoleteDuplicateSnapmirrorEvents(final long clusterId){
        String obsoleteDuplicateEventQuery = String.format(UPDATE_DUPLICATE_SNAPMIRROR_EVENTS_TO_OBSOLETE, clusterId);
        return jdbcTemplate.update(obsoleteDuplicateEventQuery);
    }

    /**
     * Returns the number of metrocluster events obsoleted on the cluster.
     */
    @Transactional
    public int obsoleteMCCEventsWithSourceAsNonMCCObjects(final long clusterId){
        return jdbcTemplate.update(
                String.format(OBSOLETE_MCC_EVENTS_WITH_SOURCE_AS_NON_MCC_OBJECTS
                        , clusterId));
    }

    /**
     * Counts scsiblade.illegal.xfer.len messages from the last 25 hours for this LUN serial number
     * and cluster UUID, and reports solved when the count is zero. COUNT(*) returns one row even
     * with no matches, so get(0) has a value.
     */
    @Transactional(readOnly = true)
    public boolean isTransferLengthBreachIssueSolved(final LUN sourceLun){

        final String queryForEms = "SELECT COUNT(*) FROM netapp_model.ems_event AS ems_event,netapp_model.ems_event_parameter AS ems_event_parameter " +
                "WHERE ems_event.id = ems_event_parameter.eventId " +
                "AND ems_event.messageName = 'scsiblade.illegal.xfer.len' " +
                "AND ems_event_parameter.parameterName = 'LUNSerialNumber' " +
                "AND ems_event_parameter.parameterValue = ? " +
                "AND ems_event.clusterUuid = ? " +
                "AND FROM_UNIXTIME(ems_event.time) > NOW() - INTERVAL 25 HOUR";

        return queryForLongs(queryForEms, new Object[] { sourceLun.getSerialNumber(), sourceLun.getCluster().getUuid() }).get(0) == 0;
    }

    /**
     * Counts port-full or port-threshold messages from the last 25 hours for this port name and
     * node UUID. A count of zero means the breach is treated as solved.
     */
    @Transactional(readOnly = true)
    public boolean isFcpPortCommandThresholdBreachIssueSolved(final FcpTarget sourceFcpTarget){

        final String queryForEms = "SELECT COUNT(*) FROM netapp_model.ems_event AS ems_event,netapp_model.ems_event_parameter AS ems_event_parameter " +
                "WHERE ems_event.id = ems_event_parameter.eventId " +
                "AND (ems_event.messageName = 'scsitarget.fct.port.full' OR ems_event.messageName = 'scsitarget.fct.port.thresh') " +
                "AND ems_event_parameter.parameterName = 'portname' " +
                "AND ems_event_parameter.parameterValue = ? " +
                "AND ems_event.nodeUuid = ? " +
                "AND FROM_UNIXTIME(ems_event.time) > NOW() - INTERVAL 25 HOUR";

        return queryForLongs(queryForEms, new Object[] { sourceFcpTarget.getName(), sourceFcpTarget.getNode().getUuid() }).get(0) == 0;
    }
}
