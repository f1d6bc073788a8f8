/*
 * Raises the audit.volume.space event for a cluster after a collection run for that cluster
 * completes. onCompletion loads the cluster and queries the volumes on its admin vserver whose
 * names start with MDV_aud. It collects each volume whose used-space percentage reaches the
 * nearly-full threshold option. A non-empty result becomes an almostFull event, saved only while
 * the enable option is on; an empty result always saves an ok event. Both paths build their event
 * through createEventSpec, and the remaining overrides tell the event framework how to key, suffix
 * and obsolete these events, while a post-construct hook runs a migration step.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.common.util.NumberUtils;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.entity.platform.collector.ChangeType;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.CollectionCompletionListener;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.NamedResourceReference;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventSuppressionKey;
import com.soltevo.dfm.entity.platform.event.EventTypeController;
import com.soltevo.dfm.migrations.versions.version4.CreateCustomBuiltInEventTypesStep;
import com.soltevo.dfm.persist.platform.DatabasePlatform;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.text.DecimalFormat;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.joda.time.DateTime;
import org.springframework.core.convert.ConversionService;

/**
 * Request-scoped, so the container creates instances per request scope, and updateDatabase runs
 * for each new instance.
 */
@RequestScoped @Named
public class AuditVolumeSpaceEventTypeController extends EventTypeController implements CollectionCompletionListener, OptionProvider {

    /**
     * Only volumes on a vserver whose type matches this value are examined; with no wildcard in
     * it, the LIKE acts as an equality test.
     */
    private static final String AUDIT_VOLUME_VSERVER_TYPE = "ADMIN";
    private static final String OCUM_CLUSTER = "cluster";
    private static final String AUDIT_VOLUME_OBJECT_ID = "objectId";
    private static final String AUDIT_VOLUME_NAME = "auditVolumeName";
    private static final String SPACE_USED = "spaceUsed";
    private static final String SPACE_TOTAL = "spaceTotal";
    /**
     * SQL LIKE pattern: % matches any tail, so every volume name beginning with MDV_aud qualifies.
     */
    private static final String AUDIT_VOLUME_PATTERN = "MDV_aud%";
    /**
     * Schema-qualified table names built once from the inventory schema constant and spliced into
     * the query text.
     */
    private static final String INVENTORY_VOLUME = String.format("%s.volume", DatabasePlatform.INVENTORY_SCHEMA);
    private static final String INVENTORY_VSERVER = String.format("%s.vserver", DatabasePlatform.INVENTORY_SCHEMA);
    public static final int ONE = 1;
    /**
     * Suffix that getConditionSuffix returns when exactly one volume is reported.
     */
    private static final String VOLUME_COUNT_SINGLE = ".single";
    private static final String EMPTY_STRING = "";
    /**
     * Separator used to join both the name list and the message list into single argument strings.
     */
    private static final String COMMA_SEPERATOR = ", ";
    private static final SystemLogger logger = SystemLogger.getLogger(AuditVolumeSpaceEventTypeController.class);

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private EventEntityManager eventEntityManager;

    @Inject
    private ConversionService conversionService;

    @Inject
    private OptionValueStore optionValueStore;

    @Inject
    private JDBCTemplate jdbcTemplate;

    /**
     * Nearly-full threshold in percent, read from the option store on each use because it is
     * dynamic; defaults to 80 and is hidden. getOptions does not return it.
     */
    private final Option<Integer> thresholdVolumeSpaceNearlyFull = Option.intOption(
        OptionName.THRESHOLD_VOLUME_SPACE_NEARLY_FULL,
        com.soltevo.dfm.da.MsgKey.OPTION_THRESHOLD_VOL_SPACE_NEARLY_FULL).defaultValue(80).hidden().dynamic();

    /**
     * Switch for saving almostFull events; it defaults to off, so with default settings only ok
     * events are saved.
     */
    private static final Option<Boolean> AUDIT_VOLUME_ENABLED = Option.booleanOption(OptionName.AUDIT_VOLUME_EVENT_ENABLE,
                                                                                    com.soltevo.dfm.da.MsgKey.OPTION_AUDIT_VOLUME_EVENT_ENABLE)
        .defaultValue(false).dynamic();

    /**
     * The two states of the audit.volume.space event type.
     */
    public static class Value extends EventTypeValueSpec {

        public static final Value SPACE_ALMOST_FULL = new Value("almostFull");
        public static final Value SPACE_OK = new Value("ok");

        private Value(String name) {
            super("audit.volume.space", name);
        }
    }

    /**
     * Comma-separated names of the volumes at or above the threshold; getSuppressionKey also
     * builds its key from this argument.
     */
    @VisibleForTesting
    public static final EventParameter<String> PARAM_AUDIT_VOLUME_NAMES =
        EventParameter.create("volumeList", String.class);

    /**
     * Number of reported volumes; a value of 1 selects the single-volume condition suffix.
     */
    @VisibleForTesting
    public static final EventParameter<Integer> PARAM_AUDIT_VOLUME_COUNT =
        EventParameter.create("volumeCount", Integer.class);

    /**
     * Comma-separated "name (percent)% full" entries, one per reported volume, in the same order
     * as the names.
     */
    @VisibleForTesting
    public static final EventParameter<String> PARAM_AUDIT_VOLUME_MESSAGE =
        EventParameter.create("volumeMessage", String.class);

    @Inject
    private CreateCustomBuiltInEventTypesStep eventTypeStep;

    /**
     * Runs after a cluster's collection finishes and decides between almostFull and ok for that
     * cluster. The enable option gates only the almostFull save, so an ok event is saved even
     * while monitoring is disabled.
     */
    public void onCompletion(ClusterPayload clusterPayload, long dataSourceId, NamedResourceReference<Cluster> clusterRef,
                             ChangeType changeType, DateTime updateTime) {

        // The cluster's object id limits the query below to this cluster's volumes.
        Cluster cluster = domainObjectEntityManager.findRequiredObjectByReference(clusterRef);
        Value spaceAlmostFull = Value.SPACE_ALMOST_FULL;

        // For completion listener, simply check for Audit volume "ALMOST FULL"
        String queryString = "SELECT volume.objid AS objectId, "
                             + "volume.name AS auditVolumeName, "
                             + "volume.sizeUsed AS spaceUsed, "
                             + "volume.sizeTotal AS spaceTotal "
                             + "FROM " + INVENTORY_VOLUME + " AS volume"
                             + "  INNER JOIN cluster AS cluster"
                             + " ON volume.clusterId = cluster.cluster_id"
                             + "  INNER JOIN " + INVENTORY_VSERVER + " AS vserver"
                             + " ON volume.vserverId = vserver.objid"
                             + "  WHERE "
                             + " volume.name LIKE '" + AUDIT_VOLUME_PATTERN + "'"
                             + " AND"
                             + " vserver.type  LIKE '" + AUDIT_VOLUME_VSERVER_TYPE + "'"
                             + " AND"
                             + " cluster.cluster_id  = " + cluster.getObjectId();

        // Each row is a map keyed by the column aliases objectId, auditVolumeName, spaceUsed and
        // spaceTotal; the loop reads them through the matching constants.
        List<Map<String, Object>> auditVolumeList = jdbcTemplate.queryForList(queryString);
        logger.debug(String.format("Monitoring of Audit volume is %s",
                                   AUDIT_VOLUME_ENABLED.get(optionValueStore) ? "Enabled" : "Disabled"));
        logger.debug(String.format("Default threshold percent for Space nearly full event for audit volume is : %d",
                                   thresholdVolumeSpaceNearlyFull.get(optionValueStore)));

        List<String> listOfAuditVolumeNames = Lists.newArrayList();
        List<String> listOfAuditVolumemessages = Lists.newArrayList();

        for (Map<String, Object> attributesMap : auditVolumeList) {
            String volumeName = (String) attributesMap.get(AUDIT_VOLUME_NAME);
            // The casts require the size columns to come back as Long values.
            Long used = (Long) attributesMap.get(SPACE_USED);
            Long total = (Long) attributesMap.get(SPACE_TOTAL);
            Double usedPercentInDouble = NumberUtils.calculatePercent(used, total);
            // Two decimals are kept in the message, so a computed 85.5 is rendered as "85.50".
            DecimalFormat df = new DecimalFormat("#0.00");
            String usedPercent = df.format(usedPercentInDouble);

            // Read inside the loop, so each volume is compared against the option's current value.
            Integer thresholdVolumePercentage = thresholdVolumeSpaceNearlyFull.get(optionValueStore);

            // The comparison is inclusive: with the default 80, a volume at exactly 80 percent is
            // reported. Example: MDV_aud_a at 85.5 percent adds the message "MDV_aud_a (85.50)%
            // full".
            if (usedPercentInDouble >= thresholdVolumePercentage) {
                listOfAuditVolumeNames.add(volumeName);
                listOfAuditVolumemessages.add(String.format("%s (%s)%% full", volumeName, usedPercent));
            }
        }

        EventSpec eventSpec = null;
        if (!listOfAuditVolumeNames.isEmpty()) {

            // The count comes from the message list, which grows in step with the name list and so
            // has the same size.
            eventSpec = createEventSpec(cluster,
                                        Value.SPACE_ALMOST_FULL,
                                        listOfAuditVolumemessages.size(),
                                        CollectionUtils.collectionToString(listOfAuditVolumeNames, COMMA_SEPERATOR),
                                        CollectionUtils.collectionToString(listOfAuditVolumemessages, COMMA_SEPERATOR));

            // Only Create "Almost Full" event (ie for creation) if the monitoring of audit volume in enabled in option
            // and event value is "SPACE_ALMOST_FULL"
            if (eventSpec.getEventTypeValueSpec().equals(spaceAlmostFull) && AUDIT_VOLUME_ENABLED.get(optionValueStore)) {
                eventEntityManager.createAndSaveEvent(eventSpec);
            }
        } else {

            // Create "OK" event (ie for obsolete) as list is empty
            eventSpec = createEventSpec(cluster, Value.SPACE_OK, 0, EMPTY_STRING, EMPTY_STRING);
            // With no volume over the threshold, the ok event carries count 0 and empty name and
            // message strings.
            eventEntityManager.createAndSaveEvent(eventSpec);
        }
    }

    /**
     * Wraps the count, names and messages as typed event arguments converted through the
     * conversion service; the cluster becomes the event source.
     */
    private EventSpec createEventSpec(Cluster cluster, Value eventTypeValue, Integer countOfAuditVolumesAlmostFull,
                                      String commaSeperatedNamesOfAuditVolumesAlmostFull, String volumeMessage) {

        return new EventSpec(cluster, eventTypeValue,
                             PARAM_AUDIT_VOLUME_COUNT.createArgument(conversionService, countOfAuditVolumesAlmostFull),
                             PARAM_AUDIT_VOLUME_NAMES.createArgument(conversionService,
                                                                     commaSeperatedNamesOfAuditVolumesAlmostFull),
                             PARAM_AUDIT_VOLUME_MESSAGE.createArgument(conversionService, volumeMessage));
    }

    @Override
    public Set<String> getHandledEventTypes() {
        // Must match the type name passed to the Value constructor.
        return Collections.singleton("audit.volume.space");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {

        return ImmutableSet.<EventParameter<?>>of(PARAM_AUDIT_VOLUME_COUNT, PARAM_AUDIT_VOLUME_NAMES,
                                                  PARAM_AUDIT_VOLUME_MESSAGE);
    }

    /**
     * Gives this listener the largest possible int order value.
     */
    public int getOrder() {
        return Integer.MAX_VALUE;
    }

    /**
     * Only the enable switch is exposed; the threshold option is not.
     */
    public Iterable<Option<?>> getOptions() {
        return ImmutableSet.<Option<?>>of(AUDIT_VOLUME_ENABLED);
    }

    @Override
    public String getConditionSuffix(Event event) {
        // Reads back the count stored by createEventSpec; only a count of 1 yields ".single", so 0
        // and counts of 2 or more share the plain condition.
        Integer volumeCount = event.<Integer>getArgumentValue(PARAM_AUDIT_VOLUME_COUNT);
        if (ONE == volumeCount) {
            return VOLUME_COUNT_SINGLE;
        }
        return EMPTY_STRING;
    }

    @Override
    public EventSuppressionKey getSuppressionKey(Event event) {
        // Events with the same joined name string share a key; a change in which volumes are full,
        // or in their order, gives a new key.
        String auditVolumenames = event.getArgumentValue(PARAM_AUDIT_VOLUME_NAMES);
        return new EventSuppressionKey(event, auditVolumenames);
    }

    @Override
    public boolean shouldObsoleteEvent(Event oldEvent, Event newEvent) {
        // Events from different sources never obsolete each other.
        if (!oldEvent.getSource().equals(newEvent.getSource())) {
            return false;
        } else {
            // For the same cluster, an older event is also obsoleted when any argument differs,
            // for example when a percentage in the message changed or a second volume joined the
            // list.
            return super.shouldObsoleteEvent(oldEvent, newEvent) ||
                   !oldEvent.getArguments().equals(newEvent.getArguments());
        }
    }

    /**
     * Runs after injection on each new instance. It calls the migration step every time, and any
     * exception it throws is logged at debug and swallowed, so it never stops bean creation.
     */
    @PostConstruct
    protected void updateDatabase() {
        logger.trace("Doing necessary database changes to enable 'Space in audit volume is almost full event'");
        try {
            eventTypeStep.migrate();
        } catch (Exception e) {
            logger.debug("Ignore if generated exception is IntegrityConstraintViolationException");
            logger.debug(String.format("Exception is %s", e.getMessage()));
        }
    }

    /**
     * Together with getMinUnsupported this spans the whole release range from the minimum to the
     * maximum release.
     */
    public OntapVersion.Release getMinSupported() {
        return OntapVersion.Release.MIN_RELEASE;
    }

    public OntapVersion.Release getMinUnsupported() {
        return OntapVersion.Release.MAX_RELEASE;
    }
}
