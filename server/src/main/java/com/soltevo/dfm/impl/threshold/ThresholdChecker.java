/*
 * Finds getters on domain entities that carry threshold annotations, turns each threshold into a
 * configurable option chain, and raises threshold events for inventory entities. init must run
 * first: it scans entity classes, builds three maps (options by threshold name, event type by
 * threshold name, getter methods by class) and publishes them. On inventory insert or update,
 * checkThresholds calls each getter, resolves the configured threshold values through the option
 * chains, asks the event facade for event specs and saves them in one call. When a threshold
 * option or a group threshold changes, the affected objects are queued in the
 * ThresholdObjectsToCheck table in batches of 1000, under a shared lock, so they can be checked
 * again.
 */
package com.soltevo.dfm.impl.threshold;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.common.logging.MessageKey;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.app.common.option.OptionValueChangedEvent;
import com.soltevo.dfm.collector.ThresholdObjectsToCheckOperationLock;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionConstraint;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.reflect.ClassFinder;
import com.soltevo.dfm.core.event.Observes;
import com.soltevo.dfm.da.batch.BatchProcessingCallback;
import com.soltevo.dfm.da.batch.BatchProcessingTemplate;
import com.soltevo.dfm.entity.MsgKey;
import com.soltevo.dfm.entity.inventory.InventoryResource;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.InventoryAttributeChanges;
import com.soltevo.dfm.entity.platform.collector.InventoryChangeListener;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectUtils;
import com.soltevo.dfm.entity.platform.core.EventSource;
import com.soltevo.dfm.entity.platform.core.NamedResource;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventTypeControllerFacade;
import com.soltevo.dfm.entity.platform.event.builtin.EventSpec;
import com.soltevo.dfm.entity.platform.option.ComparableOptionConstraint;
import com.soltevo.dfm.entity.platform.option.ComparableOptionConstraintOperator;
import com.soltevo.dfm.entity.platform.option.MutableOptionChainValueStore;
import com.soltevo.dfm.entity.platform.option.OptionChain;
import com.soltevo.dfm.entity.platform.option.OptionChainProvider;
import com.soltevo.dfm.entity.platform.threshold.Threshold;
import com.soltevo.dfm.entity.platform.threshold.ThresholdTriggeredEventSpecFactory;
import com.soltevo.dfm.entity.platform.threshold.Thresholds;
import com.soltevo.dfm.impl.group.GroupThresholdChangeEvent;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Root;

import java.lang.reflect.Method;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;

import org.hibernate.Session;
import org.springframework.core.type.filter.AssignableTypeFilter;
import org.springframework.core.type.filter.TypeFilter;
import org.springframework.jdbc.core.BatchPreparedStatementSetter;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionCallbackWithoutResult;
import org.springframework.transaction.support.TransactionTemplate;
import org.springframework.util.ReflectionUtils;

@Named
@RequestScoped
class ThresholdChecker implements OptionChainProvider, InventoryChangeListener<DomainObject> {

    private static final SystemLogger logger = SystemLogger.getLogger(ThresholdChecker.class);

    private static final ReflectionUtils.MethodFilter THRESHOLD_METHOD_FILTER = new ReflectionUtils.MethodFilter() {
        public boolean matches(Method method) {
            return (method.getAnnotation(Threshold.class) != null || method.getAnnotation(Thresholds.class) != null)
                    && method.getParameterTypes().length == 0 && !Void.class.isAssignableFrom(method.getReturnType());
        }
    };

    @Inject
    private ClassFinder classFinder;

    @Inject
    private EventEntityManager eventEntityManager;

    @Inject
    private MutableOptionChainValueStore optionChainValueStore;

    @Inject
    private EventTypeControllerFacade eventTypeControllerFacade;

    @Inject
    private Session session;

    @Inject
    private TransactionTemplate transactionTemplate;

    @Inject
    private BatchProcessingTemplate batchProcessingTemplate;

    @Inject
    private JDBCTemplate jdbcTemplate;

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    /**
     * The three maps are null until init runs, then hold unmodifiable maps. They are volatile so
     * that other threads see the maps once init has published them.
     */
    private volatile Map<OptionName, OptionChain<?>> options;

    /**
     * Keyed by concrete class as found by the scan. Callers must pass scanned classes, because a
     * class that was not scanned has no entry.
     */
    private volatile Map<Class<?>, Set<Method>> thresholdMethods;

    private volatile Map<OptionName, String> eventTypes;

    @PostConstruct
    void init() {
        // The double cast narrows the finder's result to DomainObject subclasses; the type filter
        // already limits it to classes assignable to DomainObject under the entity package.
        Collection<Class<? extends DomainObject>> domainObjectClasses = (Collection<Class<? extends DomainObject>>) (Collection<?>) classFinder.findConcreteClasses("com.soltevo.dfm.entity",
                new TypeFilter[] { new AssignableTypeFilter(DomainObject.class) });

        final Map<OptionName, OptionChain<?>> optionMap = Maps.newHashMap();
        final Map<OptionName, String> eventTypeMap = Maps.newHashMap();
        final Map<Class<?>, Set<Method>> thresholdMethodsMap = Maps.newHashMap();
        // Every scanned class gets an entry, even an empty one, so classes without thresholds give
        // an empty set on lookup rather than none.
        for (Class<? extends DomainObject> domainObjectClass : domainObjectClasses) {
            final Set<Method> thresholdMethodsForClass = Sets.newHashSet();
            thresholdMethodsMap.put(domainObjectClass, thresholdMethodsForClass);
            // Spring's doWithMethods also visits superclass and interface methods, so an inherited
            // threshold getter is recorded for each subclass that inherits it.
            ReflectionUtils.doWithMethods(domainObjectClass, new ReflectionUtils.MethodCallback() {
                public void doWith(Method method) {
                    String eventType = null;
                    for (Threshold threshold : getThresholdAnnotations(method)) {
                        // Every annotation on one getter must name the same event type, because
                        // checkThresholds builds one event spec per getter from a single event
                        // type.
                        if (eventType != null && !eventType.equals(threshold.eventType())) {
                            throw new IllegalArgumentException(String.format(
                                    "All thresholds on a single method must have the same event type.%nMethod: %s%nEventTypes: %s, %s", method,
                                    eventType, threshold.eventType()));
                        }
                        eventType = threshold.eventType();
                        handleThresholdAnnotation(method, threshold);
                    }
                }

                private void handleThresholdAnnotation(Method method, Threshold thresholdAnnotation) {
                    Class<? extends EventSource> eventSourceType = eventTypeControllerFacade.getThresholdEventSourceType(thresholdAnnotation);
                    // Keyed by threshold name alone, so if the same name is met again during the
                    // scan, the later chain replaces the earlier entry.
                    optionMap.put(
                            thresholdAnnotation.name(),
                            OptionChain.from(createThresholdOption(thresholdAnnotation).dynamic()
                                    .defaultRawValue(thresholdAnnotation.defaultValue()), eventSourceType));
                    eventTypeMap.put(thresholdAnnotation.name(), thresholdAnnotation.eventType());
                    thresholdMethodsForClass.add(method);

                    // Startup fails if no event spec factory exists for the event type. The maps
                    // were already filled, but the exception aborts init before they are
                    // published.
                    if (!eventTypeControllerFacade.hasThresholdTriggeredEventSpecFactoryForEventType(thresholdAnnotation.eventType())) {
                        throw new IllegalArgumentException(String.format("No %s found for eventType %s",
                                ThresholdTriggeredEventSpecFactory.class.getName(), thresholdAnnotation.eventType()));
                    }
                }

                // Types the option with the event type's threshold type, uses the "option.<name>"
                // message key for its long name, gives it a deprecated alias, and attaches the
                // event type's constraint.
                private Option<?> createThresholdOption(Threshold thresholdAnnotation) {
                    Class<?> thresholdType = eventTypeControllerFacade.getThresholdType(thresholdAnnotation.eventType());
                    return new Option(thresholdType, thresholdAnnotation.name(), getOptionLongNameKey(thresholdAnnotation))
                            .deprecatedName(getThresholdOptionDeprecatedName(thresholdAnnotation))
                            .withConstraint(eventTypeControllerFacade.getOptionConstraint(thresholdAnnotation.eventType()));
                }
            }, THRESHOLD_METHOD_FILTER);
        }

        // Constraints are linked in a separate pass so that every threshold option chain exists before they are
        // bound to each other.
        for (Class<? extends DomainObject> domainObjectClass : domainObjectClasses) {
            ReflectionUtils.doWithMethods(domainObjectClass, new ReflectionUtils.MethodCallback() {
                public void doWith(Method method) {
                    for (Threshold threshold : getThresholdAnnotations(method)) {
                        // Only a threshold that names both a compareTo option and a non-NULL
                        // operator is bound to another option. This needs the first pass to be
                        // complete so that both chains can be found in optionMap.
                        if (!threshold.compareTo().equals(OptionName.EMPTY) && !threshold.constraint().equals(ComparableOptionConstraintOperator.NULL)) {
                            OptionChain optionChain = optionMap.get(threshold.name());
                            OptionChain compareOptionChain = optionMap.get(threshold.compareTo());
                            if (compareOptionChain == null) {
                                // After this log, construction continues with a null compare
                                // chain.
                                logger.error("Compare Option Chain not yet created. So, unable to bind compareOptionChain to OptionChain");
                            }
                            ComparableOptionConstraint constraint = new ComparableOptionConstraint(compareOptionChain, threshold.constraint());
                            // The same constraint is attached to the chain and to its underlying
                            // Option.
                            optionChain.withConstraint(constraint);
                            optionChain.getOption().withConstraint((OptionConstraint) constraint);
                        }
                    }
                }
            }, THRESHOLD_METHOD_FILTER);
        }
        // The maps are assigned only after both passes succeed, so a failed scan leaves the fields
        // null.
        this.thresholdMethods = Collections.unmodifiableMap(thresholdMethodsMap);
        this.options = Collections.unmodifiableMap(optionMap);
        this.eventTypes = Collections.unmodifiableMap(eventTypeMap);
    }

    /**
     * Uses getClass without unwrapping lazy proxies, unlike checkThresholds, so callers should
     * pass an unwrapped entity.
     */
    boolean hasThresholds(DomainObject domainObject) {
        return !thresholdMethods.get(domainObject.getClass()).isEmpty();
    }

    /**
     * Insert and update trigger the same check; the discovery flag and the attribute changes are
     * not used.
     */
    public void onInsert(ClusterPayload clusterPayload, Set<DomainObject> entities, boolean isInitialClusterDiscovery) {
        checkThresholds(entities, clusterPayload);
    }

    public void onUpdate(ClusterPayload clusterPayload, Set<DomainObject> entities, InventoryAttributeChanges inventoryAttributeChanges) {
        checkThresholds(entities, clusterPayload);
    }

    /**
     * Check thresholds on the given metric sources. Metric sources that are not of the threshold's metric source type
     * are skipped; for the others an event spec is created and the resulting events are saved.
     */
    @Transactional
    @SuppressFBWarnings("UEC_USE_ENUM_COLLECTIONS")
    public void checkThresholds(Set<DomainObject> thresholdMetricSources, ClusterPayload clusterPayload) {
        // A set, so equal specs produced for several entities are saved once.
        Set<EventSpec> eventSpecs = Sets.newHashSet();
        logger.trace("Checking thresholds");
        for (DomainObject thresholdMetricSource : thresholdMetricSources) {
            // Unwrapping makes getClass match the scanned concrete class and runs the getters on
            // the real entity.
            DomainObject unwrappedThresholdMetricSource = DomainObjectUtils.unwrapLazyProxy(thresholdMetricSource);
            Set<Method> thresholdMethodsForClass = thresholdMethods.get(unwrappedThresholdMetricSource.getClass());
            if (thresholdMethodsForClass.isEmpty()) {
                continue;
            }
            for (Method thresholdMethod : thresholdMethodsForClass) {
                // Spring's invokeMethod rethrows reflection failures as unchecked exceptions. A
                // null result means the getter has no metric value, and the getter is skipped.
                Object value = ReflectionUtils.invokeMethod(thresholdMethod, unwrappedThresholdMetricSource);

                if (value == null) {
                    logger.trace("Checking thresholds: method %s returned null", thresholdMethod.getName());
                    continue;
                }

                Map<OptionName, Object> thresholds = Maps.newHashMap();
                String eventType = null;
                Set<Threshold> thresholdAnnotations = getThresholdAnnotations(thresholdMethod);
                for (Threshold thresholdAnnotation : thresholdAnnotations) {
                    // The same-event-type rule is checked again here, as in init; it decides which
                    // event type the single spec uses.
                    if (eventType != null && !eventType.equals(thresholdAnnotation.eventType())) {
                        throw new IllegalArgumentException(String.format(
                                "All thresholds on a single method must have the same event type.%nMethod: %s%nEventTypes: %s, %s", thresholdMethod,
                                eventType, thresholdAnnotation.eventType()));
                    }
                    eventType = thresholdAnnotation.eventType();
                }
                Class<? extends DomainObject> thresholdMetricSourceType = eventTypeControllerFacade.getThresholdMetricSourceType(eventType);
                // Skips a getter whose event type monitors a different entity type, for example a
                // getter inherited by a class that is not the event type's metric source type.
                if (!thresholdMetricSourceType.isAssignableFrom(thresholdMetricSource.getClass())) {
                    logger.trace("Checking thresholds: %s is not a subclass of the event source type %s", thresholdMetricSource.getClass(),
                            thresholdMetricSourceType);
                    continue;
                }
                for (Threshold thresholdAnnotation : thresholdAnnotations) {
                    // Each threshold name maps to its value as currently configured for this
                    // entity's event source.
                    thresholds.put(thresholdAnnotation.name(), getThresholdValue(thresholdAnnotation, thresholdMetricSource));
                }
                // The facade decides whether the values cross their thresholds; a null spec means
                // no event is raised.
                EventSpec eventSpec = eventTypeControllerFacade.createEventSpec(eventType, unwrappedThresholdMetricSource, thresholds,
                        clusterPayload);
                if (eventSpec != null) {
                    eventSpecs.add(eventSpec);
                }
            }

        }
        // Events from all entities in this call are saved together inside the one transaction.
        if (!eventSpecs.isEmpty()) {
            eventEntityManager.createAndSaveEvents(eventSpecs);
        }
    }

    public void handleThresholdOptionValueChanged(@Observes final OptionValueChangedEvent<?> event) {
        // Only options whose names start with "threshold." are handled; for "threshold.x", for
        // example, a missing chain logs just "x".
        if (!event.getOptionName().startsWith("threshold.")) {
            return;
        }
        OptionChain<?> optionChain = options.get(OptionName.get(event.getOptionName()));
        if (optionChain == null) {
            logger.warn("Threshold value change not checked against current values for %s", event.getOptionName().substring(
                    "threshold.".length()));
        } else {
            // getOnlyElement throws if the chain is valid for no type or for more than one type.
            final Class<? extends DomainObject> eventSourceClass = (Class<? extends DomainObject>) Iterables.getOnlyElement(optionChain
                    .getValidForTypes());
            // Only named inventory resources go on, because ThresholdCheckRecord requires both
            // interfaces.
            if (NamedResource.class.isAssignableFrom(eventSourceClass) && InventoryResource.class.isAssignableFrom(eventSourceClass)) {
                // A domain object id means the value changed for one object, so only that object
                // is queued. Without an id the global value changed, so every object of the class
                // is queued.
                if (event.getDomainObjectId() != null) {
                    transactionTemplate.execute(new TransactionCallbackWithoutResult() {
                        protected void doInTransactionWithoutResult(TransactionStatus status) {
                            String eventType = eventTypes.get(OptionName.get(event.getOptionName()));
                            Class<? extends DomainObject> metricSourceClass = eventTypeControllerFacade.getThresholdMetricSourceType(eventType);
                            // When the option is set on a different type than the one the event
                            // type measures, the source is loaded and the facade maps it to its
                            // metric source, and that object is queued instead. That metric source
                            // must itself be a named inventory resource.
                            if (!metricSourceClass.equals(eventSourceClass)) {
                                // Hibernate's load may return an uninitialised proxy; it is only
                                // used to look up the metric source.
                                EventSource eventSource = (EventSource) session.load(eventSourceClass, event.getDomainObjectId());
                                DomainObject metricSource = eventTypeControllerFacade.getThresholdMetricSourceForEventTypeAndSource(eventType,
                                        eventSource);
                                handleSingleObjectThreshold(metricSourceClass, metricSource.getObjectId());
                            } else {
                                handleSingleObjectThreshold(eventSourceClass, event.getDomainObjectId());
                            }
                        }
                    });
                } else {
                    transactionTemplate.execute(new TransactionCallbackWithoutResult() {
                        protected void doInTransactionWithoutResult(TransactionStatus status) {
                            handleGlobalThreshold(eventSourceClass);
                        }
                    });
                }
            }
        }
    }

    @VisibleForTesting
    void handleSingleObjectThreshold(Class<? extends DomainObject> objectClass, Long objectId) {
        // Hibernate's get returns null for an unknown id, and the record constructor then fails
        // its precondition with an IllegalArgumentException.
        DomainObject targetObject = (DomainObject) session.get(objectClass, objectId);
        insertThresholdObjects(Collections.singletonList(new ThresholdCheckRecord(targetObject)));
    }

    @VisibleForTesting
    void handleGlobalThreshold(Class<? extends DomainObject> objectClass) {
        // Streams all objects of the class through the batch template. It writes the queue every
        // 1000 records to bound memory, then writes the remainder; an empty remainder is a no-op.
        List<ThresholdCheckRecord> records = Lists.newArrayList();
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery cq = cb.createQuery(objectClass);
        Root root = cq.from(objectClass);
        cq.select(root);
        batchProcessingTemplate.executeInBatch(cq, new BatchProcessingCallback<DomainObject>() {
            @Override
            public void processItem(DomainObject obj) {
                records.add(new ThresholdCheckRecord(obj));
                if (records.size() == 1000) {
                    insertThresholdObjects(records);
                    records.clear();
                }
            }
        });
        insertThresholdObjects(records);
    }

    @Transactional
    public void handleGroupThresholdChanged(@Observes final GroupThresholdChangeEvent< ? extends DomainObject> groupThresholdChangeEvent) {
        // Queues each object listed in the group event, using the same 1000-record batching as
        // handleGlobalThreshold.
        transactionTemplate.execute(new TransactionCallbackWithoutResult() {
            protected void doInTransactionWithoutResult(TransactionStatus status) {
                Set<Long> domainObjects = groupThresholdChangeEvent.getDomainObjectIds();
                List<ThresholdCheckRecord> records = Lists.newArrayList();
                for (DomainObject domainObject : domainObjectEntityManager.findObjectsById(groupThresholdChangeEvent.getClazz(), domainObjects)) {
                    records.add(new ThresholdCheckRecord(domainObject));
                    if (records.size() == 1000) {
                        insertThresholdObjects(records);
                        records.clear();
                    }
                }
                insertThresholdObjects(records);
            }
        });
    }

    /**
     * The method is synchronized on this instance, and the shared lock orders writers across
     * instances. If an object is already queued, ON DUPLICATE KEY refreshes its insertion
     * timestamp instead of adding a second row. The whole list is sent as one JDBC batch, because
     * getBatchSize returns its size.
     */
    private synchronized void insertThresholdObjects(final List<ThresholdCheckRecord> records) {
        if (records.isEmpty()) {
            return;
        }
        // Blocks until the lock is free; the finally releases it even when the batch fails.
        final Lock lock = ThresholdObjectsToCheckOperationLock.waitAndAcquireLock();
        try {
            jdbcTemplate.batchUpdate(
                    "INSERT INTO ThresholdObjectsToCheck (dataSource_id, object_id, object_type, object_FullName, object_ResourceKey) VALUES (?,?,?,?,?) ON DUPLICATE KEY UPDATE insertionTimestamp = CURRENT_TIMESTAMP()",
                    new BatchPreparedStatementSetter() {
                        public void setValues(PreparedStatement ps, int i) throws SQLException {
                            ps.setLong(1, records.get(i).dataSourceId);
                            ps.setLong(2, records.get(i).objectId);
                            ps.setString(3, records.get(i).typeName);
                            ps.setString(4, records.get(i).fullName);
                            ps.setString(5, records.get(i).resourceKey);
                        }

                        public int getBatchSize() {
                            return records.size();
                        }
                    });
        } finally {
            lock.unlock();
        }
    }

    @Override
    public Set<OptionChain< ? >> getOptionChains() {
        // Returns an immutable copy of the chains, so callers cannot change the map.
        return ImmutableSet.copyOf(options.values());
    }

    private Object getThresholdValue(Threshold thresholdAnnotation, DomainObject thresholdMetricSource) {
        OptionChain< ? > thresholdOption = options.get(thresholdAnnotation.name());
        return getOptionChainValue(thresholdOption, thresholdAnnotation, thresholdMetricSource);
    }

    /**
     * Evaluates the chain for the event source that the facade derives from the metric source and
     * event type, reading configured values from the value store.
     */
    private <T> T getOptionChainValue(OptionChain<T> optionChain, Threshold thresholdAnnotation, DomainObject thresholdMetricSource) {
        return optionChain.get((DomainObject) eventTypeControllerFacade.getThresholdEventSource(thresholdAnnotation.eventType(), thresholdMetricSource),
                optionChainValueStore);
    }

    private String getThresholdOptionDeprecatedName(Threshold thresholdAnnotation) {
        // The alias is the option name's string form with "Threshold" appended.
        return thresholdAnnotation.name() + "Threshold";
    }

    /**
     * Merges the single and repeated forms into one set; duplicates collapse, and a method with
     * neither annotation gives an empty set.
     */
    private Set<Threshold> getThresholdAnnotations(Method thresholdMethod) {
        Set<Threshold> thresholds = Sets.newHashSet();
        Threshold singleThresholdAnnotation = thresholdMethod.getAnnotation(Threshold.class);
        if (singleThresholdAnnotation != null) {
            thresholds.add(singleThresholdAnnotation);
        }
        Thresholds thresholdsAnnotation = thresholdMethod.getAnnotation(Thresholds.class);
        if (thresholdsAnnotation != null && thresholdsAnnotation.value() != null && thresholdsAnnotation.value().length != 0) {
            thresholds.addAll(Arrays.asList(thresholdsAnnotation.value()));
        }
        return thresholds;
    }

    @VisibleForTesting
    protected MessageKey getOptionLongNameKey(Threshold thresholdAnnotation) {
        // The message key is "option." followed by the threshold's name string.
        return MsgKey.parseKey("option." + thresholdAnnotation.name().getName());
    }

    /**
     * Copies the five queue columns from an entity when the record is built, so that the later
     * insert reads only these fields. An entity that is not both a NamedResource and an
     * InventoryResource is rejected with an IllegalArgumentException.
     */
    private static class ThresholdCheckRecord {

        private Long objectId;
        private String typeName;
        private Long dataSourceId;
        private String fullName;
        private String resourceKey;

        private ThresholdCheckRecord(DomainObject object) {
            Preconditions.checkArgument(object instanceof NamedResource);
            Preconditions.checkArgument(object instanceof InventoryResource);
            objectId = object.getObjectId();
            typeName = DomainObjectUtils.getTypeName(object);
            fullName = ((NamedResource) object).getFullName();
            dataSourceId = ((InventoryResource) object).getCluster().getDataSourceId();
            // The resource key is stored in canonical form, and the data source id is taken from
            // the resource's cluster.
            resourceKey = ((InventoryResource) object).getResourceKey().toCanonicalForm();
        }

    }

}
