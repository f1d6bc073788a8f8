/*
 * Decides which alerts an event should fire, and maintains the links between alerts and resources
 * that those decisions use. An event id is resolved through the event manager and checked against
 * either all alerts or only the enabled ones. The check runs a chain of private AlertFilter
 * instances covering exclude and include name filters, resource types, linked resource objects,
 * event type values, severities and a type regex. Alert entities are read through the Hibernate
 * session, while the AlertResourceObjects link table is read and written with plain JDBC through
 * the JdbcTemplate. A lock-guarded list of enabled alerts is cached per instance and cleared after
 * alert inserts, updates or deletes commit.
 */
package com.soltevo.dfm.entity.platform.event;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Multimap;
import com.google.common.collect.Sets;
import com.soltevo.common.exception.APIException;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.common.util.StringUtils;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.api.NameOrId;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.common.util.AlertUtil;
import com.soltevo.dfm.da.MsgKey;
import com.soltevo.dfm.da.delete.EntityDeleter;
import com.soltevo.dfm.entity.inventory.ontap.storage.UserQuota;
import com.soltevo.dfm.entity.inventory.ontap.storage.UserQuotaEntityManager;
import com.soltevo.dfm.entity.platform.callback.PostInsert;
import com.soltevo.dfm.entity.platform.callback.PostUpdate;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectReference;
import com.soltevo.dfm.entity.platform.core.DomainObjectUtils;
import com.soltevo.dfm.entity.platform.core.KeyedResource;
import com.soltevo.dfm.entity.platform.core.ResourceTypeUtils;
import com.soltevo.dfm.entity.platform.rbac.AuthorizationUnit;
import com.soltevo.dfm.entity.platform.rbac.RbacEntityManager;
import com.soltevo.dfm.persist.hibernate.utils.RestrictionsUtils;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Join;
import jakarta.persistence.criteria.JoinType;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.regex.Pattern;

import net.jcip.annotations.GuardedBy;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.proxy.HibernateProxy;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionSynchronizationAdapter;
import org.springframework.transaction.support.TransactionSynchronizationManager;

@Named
@RequestScoped
public class AlertEntityManager implements OptionProvider {

    private static final Logger logger = LoggerFactory.getLogger(AlertEntityManager.class);
    /**
     * Hidden, dynamic boolean option that is true unless set otherwise. It lets
     * findAlertsToTrigger add a built-in alert for the maintenance user when no configured alert
     * matches, and getOptions publishes it.
     */
    private static final Option<Boolean> ALERT_ALLOW_DEFAULT = Option.booleanOption(OptionName.ALERT_ALLOW_DEFAULT,
        MsgKey.OPTION_ALERT_ALLOW_DEFAULT).defaultValue(true).dynamic().hidden();
    /**
     * Positional parameters are filled by the arrays from getAlertResourceObjectArguments and
     * getDomainObjectReferenceArguments, whose element order matches this column list.
     */
    private static final String ALERT_RESOURCE_OBJECTS_INSERT_SQL = "INSERT INTO AlertResourceObjects "
        + "(alert_id, resourceObject_id, resourceObject_type) "
        + " VALUES (?, ?, ?)";
    /**
     * Key condition shared by single-link deletes and lookups; it takes the same three arguments,
     * in the same order, as the insert.
     */
    private static final String ALERT_RESOURCE_OBJECTS_WHERE_SQL = "WHERE alert_id = ? AND "
        + "resourceObject_id = ? AND resourceObject_type = ?";
    @Inject
    private Session session;
    @Inject
    private SessionFactory sessionFactory;
    @Inject
    private RbacEntityManager rbacEntityManager;
    @Inject
    private EventEntityManager eventEntityManager;
    @Inject
    private EntityDeleter entityDeleter;
    @Inject
    private OptionValueStore optionValueStore;
    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;
    @Inject
    private UserQuotaEntityManager userQuotaEntityManager;

    /**
     * Set through setJdbcTemplate rather than by field injection; every AlertResourceObjects read
     * and write goes through it, so it must be set before those methods run.
     */
    private JdbcTemplate jdbcTemplate;

    /**
     * The read lock serves the usual case of an already filled cache; the write lock is taken both
     * to fill the cache and to clear it.
     */
    private ReadWriteLock cachedEnabledAlertsListLock = new ReentrantReadWriteLock();
    /**
     * Null means not yet loaded or invalidated; once filled it holds an unmodifiable list, so
     * callers cannot change the shared copy. Because this is an instance field of a request-scoped
     * bean, each bean instance keeps its own cache.
     */
    @GuardedBy("cachedEnabledAlertsListLock")
    private List<Alert> cachedEnabledAlertsList;
    
    /**
     * Passes only when the alert's include filter has a value for the source's canonical resource
     * type that occurs as a substring of the source's full name. An alert without an include
     * filter, or with no values for that type, fails. For example, a value "vol1" matches a source
     * whose full name contains "vol1".
     */
    private AlertFilter includeAlertFilter = new AlertFilter() {
        @Override
        public boolean shouldEventTriggerAlert(Alert alert, Event event) {
            Multimap<String, String> includeFilters = AlertUtil.
                getMultimapRepresentationFromStringFilter(alert.getIncludeFilter());
            if(includeFilters == null) {
                return false;
            }
            // Converts the source's stored entity type name to its canonical resource type, which
            // is the key the parsed filter multimap is indexed by.
            String entityResourceType = ResourceTypeUtils.
                fromEntityClassTypeName(event.getSource().getObjectType()).toCanonicalForm();
            Collection<String> nameFilters = includeFilters.get(entityResourceType);
            if(nameFilters == null) {
                return false;
            }
            for(String filter : nameFilters) {
                if(event.getSourceFullName().contains(filter)) {
                    return true;
                }
            }
            return false;
        }
    };
    /**
     * Mirror of the include filter: it passes unless a value listed for the source's canonical
     * type occurs in the source's full name. An alert with no exclude filter, or none for this
     * type, lets every event through.
     */
    private AlertFilter excludeAlertFilter = new AlertFilter() {
        @Override
        public boolean shouldEventTriggerAlert(Alert alert, Event event) {
            Multimap<String, String> excludeFilters = AlertUtil.
                getMultimapRepresentationFromStringFilter(alert.getExcludeFilter());
            if(excludeFilters == null) {
                return true;
            }
            String entityResourceType = ResourceTypeUtils.
                fromEntityClassTypeName(event.getSource().getObjectType()).toCanonicalForm();
            Collection<String> nameFilters = excludeFilters.get(entityResourceType);
            if(nameFilters == null) {
                return true;
            }
            for(String filter : nameFilters) {
                if(event.getSourceFullName().contains(filter)) {
                    return false;
                }
            }
            return true;
        }
    };
    /**
     * Passes when the alert lists the source's resource type. Otherwise it asks the link table
     * whether this exact source object is linked to the alert, which costs one JDBC query per
     * check.
     */
    private AlertFilter resourceTypeAndSourceObjectsAlertFilter = new AlertFilter() {
        @Override
        public boolean shouldEventTriggerAlert(Alert alert, Event event) {
            DomainObjectReference source = event.getSource();
            ResourceType sourceResourceType = ResourceTypeUtils.fromEntityClass(source.getObjectClass());
            Set<ResourceType> alertResourceTypes = alert.getResourceTypes();
            if (alertResourceTypes != null && alertResourceTypes.contains(sourceResourceType)) {
                return true;
            }
            return hasResourceObject(alert, source);
        }
    };
    /**
     * Passes when any configured event type value is identity-equivalent to the event's value; an
     * empty or null set never passes.
     */
    private AlertFilter eventTypeValuesAlertFilter = new AlertFilter() {
        @Override
        public boolean shouldEventTriggerAlert(Alert alert, Event event) {
            
            if (!CollectionUtils.isEmpty(alert.getEventTypeValues())) {
                for (EventTypeValue<?> eventTypeValue : alert.getEventTypeValues()) {
                    if (eventTypeValue.isIdentityEquivalent(event.getValue())) {
                        return true;
                    }
                }
            }
            return false;
        }
    };
    /**
     * Passes only when the alert has severities and the severity of the event value is one of
     * them.
     */
    private AlertFilter eventSeveritiesAlertFilter = new AlertFilter() {
        @Override
        public boolean shouldEventTriggerAlert(Alert alert, Event event) {

            return !CollectionUtils.isEmpty(alert.getEventSeveritiesEnum()) &&
                alert.getEventSeveritiesEnum().contains(event.getValue().getSeverity());
        }
    };
    /**
     * The equality test lets a literal type name match before regex evaluation. Pattern.matches
     * needs the whole name to match, so "abc" does not match "abcd" but "abc.*" does.
     */
    private AlertFilter eventTypeRegexFilter = new AlertFilter() {
        @Override
        public boolean shouldEventTriggerAlert(Alert alert, Event event) {

            if (alert.getEventTypeRegex() != null) {
                return alert.getEventTypeRegex().equals(event.getValue().getType().getName()) ||
                    Pattern.matches(alert.getEventTypeRegex(), event.getValue().getType().getName());
            }
            return false;
        }
    };
    /**
     * Combines the other filters in a fixed order. An exclude hit rejects first. If the alert has
     * any resource condition, the include filter or the type/linked-object filter must then pass.
     * Finally, an event type value, severity or regex hit is required unless the alert has no
     * event type condition at all. So an alert with only a resource type set fires for every event
     * from a source of that type.
     */
    private AlertFilter mainAlertFilter = new AlertFilter() {
        @Override
        public boolean shouldEventTriggerAlert(Alert alert, Event event) {

            if(!excludeAlertFilter.shouldEventTriggerAlert(alert, event)) {
                return false;
            }
            // resourceRelatedConditionsExist is evaluated only after both filters fail, so an
            // alert without resource conditions passes this gate even when neither filter matched.
            if(!includeAlertFilter.shouldEventTriggerAlert(alert, event) && 
                !resourceTypeAndSourceObjectsAlertFilter.shouldEventTriggerAlert(alert, event) &&
                    resourceRelatedConditionsExist(alert)) {
                return false;
            }

            return eventTypeValuesAlertFilter.shouldEventTriggerAlert(alert, event) ||
                eventSeveritiesAlertFilter.shouldEventTriggerAlert(alert, event) ||
                eventTypeRegexFilter.shouldEventTriggerAlert(alert, event) ||
                !eventTypeRelatedConditionsExist(alert);
        }
    };
        
    /**
     * Checks if any eventTypes related conditions exist on passed alert object.
     *
     * @param alert Alert object.
     * @return True if any of the eventType related conditions exist otherwise false.
     */
    public boolean eventTypeRelatedConditionsExist(Alert alert) {
        // mainAlertFilter uses this to decide whether an event type, severity or regex match is
        // required at all.
        return !CollectionUtils.isEmpty(alert.getEventTypeValues())        ||
               !CollectionUtils.isEmpty(alert.getEventSeveritiesEnum())    ||
               !StringUtils.isEmpty(alert.getEventTypeRegex());
        
    }
    /**
     * Checks if any of the resource related conditions exist on passed alert object.
     *
     * @param alert Alert object.
     * @return  True if any of the resource related conditions exits otherwise false.
     */
    public boolean resourceRelatedConditionsExist(Alert alert) {
        // The link-table query in hasAnyResourceObjects runs on every call because it is the first
        // operand; the remaining checks read only fields of the alert.
        return hasAnyResourceObjects(alert)                                    ||
               !CollectionUtils.isEmpty(alert.getResourceTypes())              ||
               !StringUtils.isEmpty(alert.getExcludeFilter())                  ||
               !StringUtils.isEmpty(alert.getIncludeFilter());
    }
    
    @Inject
    public void setJdbcTemplate(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }
    @Transactional(readOnly = true)
    public Alert findById(long alertId) {
        // Session.get returns null when no alert has this id.
        return session.get(Alert.class, alertId);
    }

    /**
     * Returns the list of {@link Alert}s that match with the provided ids.
     * The {@link Alert}s are not guaranteed to be in any particular order.
     *
     * @param alertIds A collection of alert identifiers
     * @return A list of {@link Alert}s, not guaranteed in any particular order
     */
    @Transactional(readOnly = true)
    public List<Alert> findByIds(Collection<Long> alertIds) {
        // Restricts id to the given values through RestrictionsUtils.strictlyIn; no ordering
        // clause is added, hence the unordered result.
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Alert> cq = cb.createQuery(Alert.class);
        Root<Alert> root = cq.from(Alert.class);
        cq.select(root).where(RestrictionsUtils.strictlyIn(cb, root, "id", alertIds));
        return session.createQuery(cq).getResultList();
    }

    /**
     * Find all alerts to trigger given the provided event.
     *
     * @param event A given event
     * @param alerts the list of alerts to match.
     * @return all the alerts to trigger
     */
    @Transactional(readOnly = true)
    public Collection<Alert> findAlertsToTrigger(final Event event, List<Alert> alerts) {

        // The default-quota lookup takes precedence: when it finds alerts, the supplied list is
        // not consulted at all.
        Collection<Alert> alertsToTrigger = Lists.newArrayList();
        Collection<Alert> defaultQuotaAlerts = findAlertForDefaultQuota(event);
        if(!defaultQuotaAlerts.isEmpty()) {
            alertsToTrigger.addAll(defaultQuotaAlerts);
        } else {
            for(Alert alert : alerts) {
                if(shouldEventTriggerAlert(alert, event)) {
                    // Re-reading each match by id returns the instance attached to the current
                    // session, rather than the passed-in object, which may come from the cached
                    // list.
                    alertsToTrigger.add(session.get(Alert.class, alert.getObjectId()));
                }
            }
        }

        // Fallback used only when nothing matched, the event type permits a built-in alert and the
        // option is on, which is its default. The built-in alert is a new, unsaved Alert whose
        // only set recipient is the maintenance user found through RBAC.
        if (alertsToTrigger.isEmpty() && event.getValue().getType().allowsBuiltInAlert()
            && ALERT_ALLOW_DEFAULT.get(optionValueStore)) {

            AuthorizationUnit authUnit = rbacEntityManager.findMaintenanceUser();
            Alert builtInAlert = new Alert().withEmailAdminRecipients(ImmutableSet.of(authUnit));
            alertsToTrigger.add(builtInAlert);
        }
        return alertsToTrigger;
    }

    @Transactional(readOnly = true)
    public Collection<Alert> findAlertForDefaultQuota(Event event) {

        Collection<Alert> alertsToTrigger = Lists.newArrayList();
        UserQuota userQuota = null;
        //Hack to find the default quota for the user quota event
        if(domainObjectEntityManager.findObjectByReference(event.getSource()) instanceof  UserQuota) {
            userQuota = (UserQuota) domainObjectEntityManager.findObjectByReference(event.getSource());
        }
        // Only a user quota with an empty quota target goes this way. Its volume is scanned for
        // the first quota whose target is "*" and whose users are null, and that quota's id
        // selects the alerts.
        if(userQuota != null && userQuota.getQuotaTarget().equals("")) {
            List<UserQuota> quotasInVolume = userQuotaEntityManager.findUserQuotasInVolume(userQuota.getVolume());
            // Zero marks "no default quota found", in which case no alerts are looked up and the
            // empty list is returned.
            long defaultQuotaId = 0L;
            for (UserQuota quotaInVolume : quotasInVolume) {
                if (quotaInVolume.getQuotaTarget().equals("*") && quotaInVolume.getUsers() == null) {
                    defaultQuotaId = quotaInVolume.getObjectId();
                    break;
                }
            }
            if (defaultQuotaId != 0l) {
                alertsToTrigger = findAlertsForResourceObject(defaultQuotaId, DomainObjectUtils.
                    getTypeName(UserQuota.class));
            }
        }
        return alertsToTrigger;
    }

    /**
     * Find all enabled alerts to trigger given the provided {@code eventId}.
     *
     * @param eventId an event id
     * @return all the enabled alerts to trigger
     */
    @Transactional(readOnly = true)
    public Collection<Alert> findAllEnabledAlertsToTrigger(final Long eventId) {
        // An unknown event id raises APIException with EINVALIDINPUT instead of returning an empty
        // collection.
        Event event = eventEntityManager.findEventById(eventId);
        if (event != null) {
            // Evaluates against a freshly queried enabled list, not the list held by
            // getCachedAllEnabled.
            return findAlertsToTrigger(event, findAllEnabled());
        }

        throw new APIException(ErrorEnum.EINVALIDINPUT, MsgKey.EVENT_NOT_FOUND.localize(eventId));
    }

    /**
     * Find all alerts to trigger given the provided {@code eventId}.
     *
     * @param eventId an event id
     * @return all the alerts to trigger
     */
    @Transactional(readOnly = true)
    public Collection<Alert> findAllAlertsToTrigger(final Long eventId) {

        Event event = eventEntityManager.findEventById(eventId);
        if (event != null) {
            // Unlike findAllEnabledAlertsToTrigger, disabled alerts are evaluated here as well.
            return findAlertsToTrigger(event, findAll());
        }

        throw new APIException(ErrorEnum.EINVALIDINPUT, MsgKey.EVENT_NOT_FOUND.localize(eventId));
    }

    private boolean shouldEventTriggerAlert(Alert alert, Event event) {
        //if any of the relavent entities exists on Alert.Otherwise return false.
        if( alert.getEventTypeRegex() == null                                    &&
            CollectionUtils.isEmpty(alert.getEventTypeValues())                  &&
            CollectionUtils.isEmpty(alert.getEventSeveritiesEnum())              &&
            (alert.getTimeFromDurationSinceMidnightUTC() == null
            || alert.getTimeToDurationSinceMidnightUTC() == null)                &&
            !hasAnyResourceObjects(alert)                                        &&
            CollectionUtils.isEmpty(alert.getResourceTypes())                    &&
            StringUtils.isEmpty(alert.getExcludeFilter())                        &&
            StringUtils.isEmpty(alert.getIncludeFilter())) {
        
            // An alert with no condition at all never fires through this check. The time window
            // counts as a condition only when both bounds are set, and none of the filters in this
            // class compares the event against it.
            return false;
        } 
       return mainAlertFilter.shouldEventTriggerAlert(alert, event);
    }

    /**
     * List of cached alerts.
     *
     * @return all the enabled alerts.
     */
    @SuppressWarnings("unchecked")
    public List<Alert> getCachedAllEnabled() {

        // Fast path: a filled cache is returned while holding only the read lock.
        cachedEnabledAlertsListLock.readLock().lock();
        try {
            if (cachedEnabledAlertsList != null) {
                return cachedEnabledAlertsList;
            }
        } finally {
            cachedEnabledAlertsListLock.readLock().unlock();
        }
        // ReentrantReadWriteLock cannot upgrade a read lock, so the read lock is released before
        // the write lock is taken, and another thread may fill the cache in between.
        cachedEnabledAlertsListLock.writeLock().lock();
        try {
            // If there are two writes in parallel, then we need to return the updated cached list instead of calling
            // loadCachedAllEnabled once again.
            if (cachedEnabledAlertsList != null) {
                return cachedEnabledAlertsList;
            }

            // loadCachedAllEnabled runs while the write lock is held, so concurrent readers block
            // until the query finishes.
            cachedEnabledAlertsList = Collections.unmodifiableList(loadCachedAllEnabled());
            return cachedEnabledAlertsList;
        } finally {
            cachedEnabledAlertsListLock.writeLock().unlock();
        }
    }

    /**
     * Registered as both a post-insert and a post-update callback with onCommit set; it clears the
     * cache so the next getCachedAllEnabled call reloads.
     */
    @PostInsert(onCommit = true)
    @PostUpdate(onCommit = true)
    void alertInsertedOrUpdated(final Alert alert) {
        invalidateCacheAllEnabled();
    }

    private void invalidateCacheAllEnabled() {
        // Setting the field to null under the write lock makes the next getCachedAllEnabled call
        // reload from the database.
        cachedEnabledAlertsListLock.writeLock().lock();
        try {
            cachedEnabledAlertsList = null;
        } finally {
            cachedEnabledAlertsListLock.writeLock().unlock();
        }
    }

    @Transactional(readOnly = true)
    public List<Alert> findAllEnabled() {

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Alert> cq = cb.createQuery(Alert.class);

        Root<Alert> root = cq.from(Alert.class);
        cq.select(root).where(cb.equal(root.get("disabled"), Boolean.FALSE));

        // setCacheable(true) lets Hibernate's query cache answer repeated calls when that cache is
        // configured.
        return session.createQuery(cq).setCacheable(true).getResultList();
    }

    @Transactional(readOnly = true)
    public List<Alert> loadCachedAllEnabled() {

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Alert> cq = cb.createQuery(Alert.class);

        Root<Alert> root = cq.from(Alert.class);
        // Left fetch joins initialize these collections together with the alerts, so filters
        // reading severities, type values, resource types and recipients do not need lazy loading
        // later. distinct(true) removes the duplicate root rows the joins produce.
        root.fetch("eventSeverities", JoinType.LEFT);
        root.fetch("emailAddressRecipients", JoinType.LEFT);
        root.fetch("emailAdminRecipients", JoinType.LEFT);
        root.fetch("eventTypeValues", JoinType.LEFT);
        root.fetch("resourceTypes", JoinType.LEFT);
        cq.select(root).where(cb.equal(root.get("disabled"), Boolean.FALSE)).distinct(true);
        return session.createQuery(cq).setCacheable(true).getResultList();
    }

    @Transactional(readOnly = true)
    public List<Alert> findAllDisabled() {

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Alert> cq = cb.createQuery(Alert.class);
        Root<Alert> root = cq.from(Alert.class);

        cq.select(root).where(cb.equal(root.get("disabled"), Boolean.TRUE));
        return session.createQuery(cq).setCacheable(true).getResultList();
    }

    @Transactional(readOnly = true)
    public List<Alert> findAll() {

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Alert> cq = cb.createQuery(Alert.class);

        Root<Alert> root = cq.from(Alert.class);
        cq.select(root);

        // No query cache here, unlike the enabled and disabled queries.
        return session.createQuery(cq).getResultList();
    }

    @Transactional
    public void delete(Alert alert) {
        // The second-level cache entry is evicted before deletion. The enabled-alerts cache is
        // cleared only after commit, so a rolled-back delete leaves it in place.
        sessionFactory.getCache().evictEntityData(Alert.class, alert.getObjectId());
        entityDeleter.delete(alert);
        // registerSynchronization needs active transaction synchronization, which the
        // @Transactional boundary provides.
        TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronizationAdapter() {
            @Override
            public void afterCommit() {
                invalidateCacheAllEnabled();
            }
        });
    }

    @Override
    public Iterable<Option<?>> getOptions() {
        return ImmutableSet.<Option<?>>of(ALERT_ALLOW_DEFAULT);
    }

    @Transactional(readOnly = true)
    public Alert findByName(String alertName) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Alert> cq = cb.createQuery(Alert.class);
        Root<Alert> root = cq.from(Alert.class);

        cq.select(root).where(cb.equal(root.get("name"), alertName));

        // uniqueResult returns null when no alert has the name and throws when more than one does.
        return session.createQuery(cq).uniqueResult();
    }

    @Transactional(readOnly = true)
    public Alert findByNameOrId(NameOrId alertNameOrId) {

        if (alertNameOrId.isId()) {
            return findById(alertNameOrId.getId());
        }
        return findByName(alertNameOrId.getName());
    }

    /**
     * Builds the argument array for insert and lookup: alert id, resource id, and the canonical
     * resource type derived from the entity instance.
     */
    private Function<AlertResourceObject, Object[]>
        getAlertResourceObjectArguments(final Alert alert) {

        return new Function<AlertResourceObject, Object[]>() {
            @Override
            public Object[] apply(AlertResourceObject resourceObject) {
                return new Object[]{alert.getObjectId(), resourceObject.getObjectId(),
                    ResourceTypeUtils.fromEntity(resourceObject).toCanonicalForm()};
            }
        };
    }

    /**
     * Builds the same array from a reference, without loading the object; the type comes from the
     * reference's stored type name.
     */
    private Function<DomainObjectReference<? extends AlertResourceObject>, Object[]>
        getDomainObjectReferenceArguments(final Alert alert) {

        return new Function<DomainObjectReference<? extends AlertResourceObject>, Object[]>() {
            @Override
            public Object[] apply(DomainObjectReference<? extends AlertResourceObject> resourceObject) {
                return new Object[]{alert.getObjectId(), resourceObject.getObjectId(),
                    ResourceTypeUtils.fromEntityClassTypeName(resourceObject.getObjectType()).toCanonicalForm()};
            }
        };
    }

    @Transactional
    public boolean addResourceObject(Alert alert, AlertResourceObject resourceObject) {
        try {
            // update returns the affected row count, so a non-zero count means the link was
            // inserted. A duplicate link raises DuplicateKeyException, and the method then returns
            // false.
            return 0 != this.jdbcTemplate.update(ALERT_RESOURCE_OBJECTS_INSERT_SQL,
                getAlertResourceObjectArguments(alert).apply(resourceObject));
        }
        catch (DuplicateKeyException e) {
            // do nothing
        }
        return false;
    }

    @Transactional
    public int[] addAllResourceObject(Alert alert, List<AlertResourceObject> resourceObjects) {

        List<Object[]> args = CollectionUtils.transformIntoList(resourceObjects, getAlertResourceObjectArguments(alert));
        int[] rowCount = null;
        try {
            // When any insert in the batch hits a duplicate, the exception is swallowed and null
            // is returned instead of per-statement counts.
            rowCount = this.jdbcTemplate.batchUpdate(ALERT_RESOURCE_OBJECTS_INSERT_SQL, args);
        }
        // Ignore exception as any of the insert can fail when there is an existing record
        // with the same combination
        catch (DuplicateKeyException e) {
            // do nothing
        }
        return rowCount;
    }

    @Transactional
    public boolean removeAllResourceObjects(Alert alert) {
        // True when at least one link row for the alert was deleted.
        return 0 != this.jdbcTemplate.update("DELETE FROM AlertResourceObjects " + "WHERE alert_id = ?",
            new Object[]{alert.getObjectId()});
    }

    @Transactional
    public boolean removeResourceObject(Alert alert, AlertResourceObject resourceObject) {
        return 0 != this.jdbcTemplate.update("DELETE FROM AlertResourceObjects " + ALERT_RESOURCE_OBJECTS_WHERE_SQL,
            getAlertResourceObjectArguments(alert).apply(resourceObject));
    }

    @Transactional
    public boolean removeResourceObject(Alert alert, DomainObjectReference<? extends AlertResourceObject>
        resourceObjectReference) {

        // The reference variant needs only the id and type name, so the resource does not have to
        // be loaded.
        return 0 != this.jdbcTemplate.update("DELETE FROM AlertResourceObjects " + ALERT_RESOURCE_OBJECTS_WHERE_SQL,
            getDomainObjectReferenceArguments(alert).apply(resourceObjectReference));
    }

    @Transactional(readOnly = true)
    public boolean hasResourceObject(Alert alert, AlertResourceObject resourceObject) {
        // Existence test: any returned row means the link exists.
        return !this.jdbcTemplate.queryForList("SELECT 1 FROM AlertResourceObjects "
            + ALERT_RESOURCE_OBJECTS_WHERE_SQL, getAlertResourceObjectArguments(alert).apply(resourceObject)).isEmpty();
    }

    @Transactional(readOnly = true)
    public boolean hasResourceObject(Alert alert, DomainObjectReference<? extends AlertResourceObject>
        resourceObjectReference) {

        return !this.jdbcTemplate.queryForList("SELECT 1 FROM AlertResourceObjects " + ALERT_RESOURCE_OBJECTS_WHERE_SQL,
            getDomainObjectReferenceArguments(alert).apply(resourceObjectReference)).isEmpty();
    }

    @Transactional(readOnly = true)
    public boolean hasAnyResourceObjects(Alert alert) {
        // True when the alert has at least one link; resourceRelatedConditionsExist and
        // shouldEventTriggerAlert use it.
        return !this.jdbcTemplate.queryForList("SELECT 1 FROM AlertResourceObjects " + "WHERE alert_id = ?",
            new Object[]{alert.getObjectId()}).isEmpty();
    }

    @Transactional(readOnly = true)
    public Set<AlertResourceObject> getResourceObjects(Alert alert) {

        Set<AlertResourceObject> resourceObjects = Sets.newHashSet();
        // One query lists the distinct linked types; then one criteria query per type loads the
        // entities, so the query count grows with the number of linked types.
        List<Map<String, Object>> typeList = this.jdbcTemplate.queryForList("SELECT DISTINCT resourceObject_type" +
            " FROM AlertResourceObjects WHERE alert_id = ?", new Object[]{alert.getObjectId()});

        for (Map<String, Object> singleTypeResult : typeList) {
            // Stored type values are canonical forms, the same ones the argument builders write.
            ResourceType resourceType = ResourceType.fromCanonicalForm((String) singleTypeResult.get("resourceObject_type"));
            resourceObjects.addAll(getResourceObjectsOfType(alert, resourceType));
        }

        unwrapProxyEntities(resourceObjects);
        return resourceObjects;
    }

    /**
     * Replaces all Hibernate proxy entities in the set passed in with their unwrapped
     * counterparts. Uninitialized objects will remain in the set.
     *
     * @param resourceObjects - the resource objects
     */
    private static void unwrapProxyEntities(Set<AlertResourceObject> resourceObjects) {
        // Unwrapped entities are gathered in a separate set and added after the loop, because
        // adding to resourceObjects during iteration would break the iterator. Removal goes
        // through the iterator for the same reason.
        Set<AlertResourceObject> unWrappedProxyObjects = Sets.newHashSet();
        Iterator<? extends Object> iter = resourceObjects.iterator();
        while (iter.hasNext()) {
            Object proxyObj = iter.next();
            if (proxyObj instanceof HibernateProxy) {
                try {
                    // getImplementation initializes the proxy if needed; if that fails, the error
                    // is logged and the proxy stays in the set.
                    Object entity = ((HibernateProxy) proxyObj).getHibernateLazyInitializer().getImplementation();
                    unWrappedProxyObjects.add((AlertResourceObject) entity);
                    iter.remove();
                } catch (Exception exception) {
                    logger.error("Failed to initialize the proxy resource due to following reason: {}",
                        exception.getMessage(), exception);
                }
            }
        }

        resourceObjects.addAll(unWrappedProxyObjects);
    }

    @VisibleForTesting
    <T extends AlertResourceObject> Collection<T> getResourceObjectsOfType(Alert alert,
        ResourceType resourceType) {

        // Maps the resource type to its entity class, so one query shape serves any linked type.
        Class<? extends KeyedResource> resourceClass = ResourceTypeUtils.toEntityClass(resourceType);

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<? extends KeyedResource> cq = cb.createQuery(resourceClass);

        Root<? extends KeyedResource> root = cq.from(resourceClass);

        // Joins through the entity's alertLinks association and filters on the link's composite
        // id, matching the alert id and the type as the lower-cased enum name.
        Join<?, ?> alertJoin = root.join("alertLinks");
        Predicate alertIdPredicate = cb.equal(alertJoin.get("id").get("alertId"), alert.getObjectId());
        Predicate resourceTypePredicate = cb.equal(alertJoin.get("id").get("resourceObjectType"),
            resourceType.name().toLowerCase());
        cq.where(cb.and(alertIdPredicate, resourceTypePredicate));

        // Unchecked double cast: the caller chooses T, while the list actually holds instances of
        // resourceClass.
        return (Collection<T>) (List<?>) session.createQuery(cq).getResultList();
    }

    /* Find alerts for a resource object
     * @param objectId The object Id of the resource
     * @param sourceType The type of the resource
     * @return A list of all the alerts that match the source
     */
    @SuppressWarnings("unchecked")
    @Transactional(readOnly = true)
    public List<Alert> findAlertsForResourceObject(Long objectId, String sourceType) {
        // Loads the source entity by class and id; the cast requires it to implement
        // AlertResourceObject.
        AlertResourceObject eventSource  = (AlertResourceObject)
            domainObjectEntityManager.findObjectById(DomainObjectUtils.getObjectClass(sourceType), objectId);
        String sourceResourcType = ResourceTypeUtils.
            fromEntityClassTypeName(DomainObjectUtils.getTypeName(eventSource)).toCanonicalForm();        

        // Native SQL: an alert qualifies if it is linked to this exact object or if its
        // resourceTypes column contains the canonical type followed by a comma. LEFT JOIN keeps
        // alerts with no links so the LIKE branch can match them, and DISTINCT collapses alerts
        // with several matching link rows.
        String query = "SELECT DISTINCT a.* from Alert a LEFT JOIN AlertResourceObjects aro ON a.id = "
            + "aro.alert_id WHERE (aro.resourceObject_Id = :objectId AND aro.resourceObject_type = :sourceType)"
            + " OR a.resourceTypes LIKE :resourceTypePattern";
        List<Alert> list = session.createNativeQuery(query, Alert.class)
            .setParameter("objectId", objectId)
            .setParameter("sourceType", sourceResourcType)
            .setParameter("resourceTypePattern", "%" + sourceResourcType + ",%").getResultList();

        // Exclusion runs first, so alerts added afterwards by the include step are not checked
        // against exclude filters. Exclusion matches against the full name, while inclusion uses
        // getName.
        excludeAlertsBasedOnFilter(list, eventSource, sourceResourcType);
        includeAlertsBasedOnFilter(list, eventSource, sourceResourcType);

        return list;
    }

    /**
     * Finds alerts that have an include filter for the resource type of the event source
     * and whose filter matches the source name. Such alerts are added to the list.
     *
     *@param list
     *@param eventSource
     *@param sourceResourcType
     */
    private void includeAlertsBasedOnFilter(List<Alert> list, AlertResourceObject eventSource,
        String sourceResourcType) {

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Alert> cq = cb.createQuery(Alert.class);
        Root<Alert> root = cq.from(Alert.class);
        // The LIKE pattern selects alerts whose lower-cased include filter contains the
        // lower-cased type followed by the literal "####". This narrows the set in the database
        // before filters are parsed in Java.
        String pattern = "%" + sourceResourcType.toLowerCase() + "####%";
        cq.select(root).where(cb.like(cb.lower(root.get("includeFilter")), pattern));
        List<Alert> allAlertsWithIncludeFilterForTheObjectsResourceType = session.createQuery(cq).getResultList();
        for(Alert alert : allAlertsWithIncludeFilterForTheObjectsResourceType) {
            // Parsed values are looked up under the type string as given, not lower-cased; the
            // inner loop stops at the first value found in the source name, so this loop adds each
            // alert once.
            for(String filter : AlertUtil.getMultimapRepresentationFromStringFilter(alert.getIncludeFilter())
                .get(sourceResourcType)) {
                if(eventSource.getName().contains(filter)) {
                    list.add(alert);
                    break;
                }
            }
        }
    }

    /**
     * Finds alerts that are configured for a resource type and the event source is one of those type
     * but reside within any specified filters. Such alerts are filtered.
     *
     *@param list
     *@param eventSource
     *@param sourceType
     */
    private void excludeAlertsBasedOnFilter(List<Alert> list, AlertResourceObject eventSource,
        String sourceType) {
        
        // Removal goes through the iterator so that iteration stays valid; one matching exclude
        // value for the source type is enough to drop an alert.
        Iterator<Alert> iterator = list.iterator();
        String sourceName = eventSource.getFullName();

        while(iterator.hasNext()) {
            Alert alert = iterator.next();
            Multimap<String, String> excludeFilterMap = AlertUtil.
                getMultimapRepresentationFromStringFilter(alert.getExcludeFilter());
            // Alerts without an exclude filter, or without values for this type, stay in the list.
            if(excludeFilterMap == null) {
                continue;
            }
            Collection<String> collectionOfExcludeFilterForSourceType = excludeFilterMap.get(sourceType);
            if(CollectionUtils.isEmpty(collectionOfExcludeFilterForSourceType)) {
                continue;
            }
            for (String filter : collectionOfExcludeFilterForSourceType) {
                if (sourceName.contains(filter)) {
                    iterator.remove();
                    break;
                }
            }
        }
    }
    /**
     * Single-method predicate implemented by the filter fields; true means the alert should fire
     * for the event as far as that one test goes.
     */
    private interface AlertFilter {
        boolean shouldEventTriggerAlert(Alert alert, Event event);
    }
}
