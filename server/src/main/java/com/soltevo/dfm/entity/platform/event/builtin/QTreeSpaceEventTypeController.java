/*
 * Turns qtree disk usage, counted in kilobytes, into "qtree.kbytes" events. createQtreeSpaceEvents
 * runs createEventSpec for each qtree, using volume data gathered in advance and keyed by qtree
 * object id. It drops qtrees that have no data or sit on a volume that is not ONLINE, then saves
 * the rest in one batch. createEventSpec classifies usage against the hard and soft disk limits.
 * updateEventArguments later recomputes the same five arguments from the stored qtree, and
 * getConditionSuffix uses the hard-limit-unset flag to split the soft-limit-breached condition.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.soltevo.common.util.NumberUtils;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.number.ByteMultiple;
import com.soltevo.dfm.common.number.NumberAbbreviationPrinters;
import com.soltevo.dfm.entity.inventory.ontap.storage.QTree;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeState;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventImpactArea;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeController;
import com.soltevo.dfm.entity.platform.event.builtin.QTreeEventTypeControllerUtils.QtreeVolumeData;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.inject.Provider;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.core.convert.ConversionService;

/** QTree Space Events Controller */
@Named
@RequestScoped
public class QTreeSpaceEventTypeController extends EventTypeController {

    /**
     * Holds kilobyte counts; the printer is given the KiB multiple so values print as kibibyte
     * quantities, as with both limit parameters.
     */
    static final EventParameter<Long> PARAM_KBYTES_USED = EventParameter.create("bytesUsed", Long.class,
            NumberAbbreviationPrinters.abbreviateBytesPrinter(ByteMultiple.KiB));

    /**
     * Percent of the soft limit, not the hard limit; it is 0 when the soft limit is null or zero.
     */
    static final EventParameter<Double> PARAM_KBYTES_PERCENT_USED = EventParameter.create("bytesPercent",
            Double.class);

    static final EventParameter<Long> QTREE_BYTES_HARD_LIMIT = EventParameter.create("qtreeSpaceHardLimit",
            Long.class, NumberAbbreviationPrinters.abbreviateBytesPrinter(ByteMultiple.KiB));

    static final EventParameter<Long> QTREE_BYTES_SOFT_LIMIT = EventParameter.create("qtreeSpaceSoftLimit",
            Long.class, NumberAbbreviationPrinters.abbreviateBytesPrinter(ByteMultiple.KiB));

    /**
     * Holds the volume data's disk-limit-unlimited flag; getConditionSuffix branches on it.
     */
    static final EventParameter<Boolean> QTREE_BYTES_IS_HARD_LIMIT_NOT_SET = EventParameter.create(
            "qtreeSpaceIsHardLimitNotSet", Boolean.class);

    private static final SystemLogger logger = SystemLogger.getLogger(QTreeSpaceEventTypeController.class);

    @Inject
    private ConversionService conversionService;
    @Inject
    private EventEntityManager eventEntityManager;
    /**
     * Resolved through get() on each updateEventArguments call rather than at injection.
     */
    @Inject
    private Provider<DomainObjectEntityManager> domainObjectEntityManager;

    /**
     * Values of the "qtree.kbytes" type; the private constructor limits instances to these three
     * constants, and getConditionSuffix compares against the softLimitBreached name.
     */
    public static class Value extends EventTypeValueSpec {
        public static final Value BYTES_HARD_LIMIT_REACHED = new Value("hardLimitReached");
        public static final Value BYTES_SOFT_LIMIT_BREACHED = new Value("softLimitBreached");
        public static final Value BYTES_OK = new Value("ok");

        private Value(String name) {
            super("qtree.kbytes", name);
        }
    }

    /**
     * Null specs are filtered out before the single batch save, which also runs when no qtree
     * qualified.
     */
    public void createQtreeSpaceEvents(Set<QTree> qtrees, Map<Long, QtreeVolumeData> qtreeVolumeMap) {
        List<EventSpec> eventSpecs = Lists.newArrayList();
        for (QTree qtree : qtrees) {
            EventSpec eventSpec = createEventSpec(qtree, qtreeVolumeMap);
            if (eventSpec != null) {
                eventSpecs.add(eventSpec);
            }
        }
        eventEntityManager.createAndSaveEvents(eventSpecs);
    }

    public EventSpec createEventSpec(QTree qtree, Map<Long, QtreeVolumeData> qtreeVolumeMap) {
        // A qtree missing from the map is logged as an error and skipped instead of failing the
        // whole batch.
        QtreeVolumeData qtreeVolumeData = qtreeVolumeMap.get(qtree.getObjectId());
        if (qtreeVolumeData == null) {
            logger.error("Internal Error : Unable to process the qtree (%d) since entry missing in the map",
                    qtree.getObjectId());
            return null;
        }
        // Any non-ONLINE volume state produces no event at all, not an ok event.
        if (qtreeVolumeData.getVolumeStateEnum() != VolumeState.ONLINE) {
            logger.debug("Skipping processing the qtree (%d) since Volume is not ONLINE (%d)",
                    qtreeVolumeData.getQtreeId(), qtreeVolumeData.getVolumeId());
            return null;
        }

        logger.debug("Checking for qtree space issues here, qtree details : %d, %d, %s, %b",
                qtreeVolumeData.getQtreeId(), qtreeVolumeData.getVolumeId(), qtreeVolumeData.getVolumeState(),
                qtreeVolumeData.isSnapMirrorDestination());

        Long bytesHardLimit = qtreeVolumeData.getDiskKbytesLimit();
        Long bytesSoftLimit = qtreeVolumeData.getDiskKbytesSoftLimit();

        Value eventTypeValue;
        // Null usage is treated as 0 for classification.
        long bytesUsed = (qtreeVolumeData.getDiskKbytesUsed() != null ? qtreeVolumeData.getDiskKbytesUsed() : 0);

        // The hard limit is tested first, so usage past both limits reports only hardLimitReached;
        // a limit flagged unlimited or null is skipped. Example in kilobytes: with hard 10240 and
        // soft 8192, used 10240 gives hardLimitReached, used 9000 gives softLimitBreached and used
        // 8000 gives ok. Equality counts as reached because both tests use >=.
        if ((!qtreeVolumeData.getDiskLimitUnlimited()) && (bytesHardLimit != null) && (bytesUsed >= bytesHardLimit)) {
            eventTypeValue = Value.BYTES_HARD_LIMIT_REACHED;
        } else if ((!qtreeVolumeData.getDiskSoftLimitUnlimited()) && (bytesSoftLimit != null)
                && (bytesUsed >= bytesSoftLimit)) {
            eventTypeValue = Value.BYTES_SOFT_LIMIT_BREACHED;
        } else {
            eventTypeValue = Value.BYTES_OK;
        }

        // Measured against the soft limit even for a hard-limit event; it stays 0 when the soft
        // limit is null or zero.
        double bytesUsedPercent = 0;
        if ((bytesSoftLimit != null) && (bytesSoftLimit != 0)) {
            bytesUsedPercent = NumberUtils.calculatePercent(bytesUsed, bytesSoftLimit).doubleValue();
        }

        // Only snapmirror destinations get the PROTECTION impact area; null limits are recorded as
        // 0.
        return new EventSpec(qtree, (qtreeVolumeData.isSnapMirrorDestination() ? EventImpactArea.PROTECTION : null),
                eventTypeValue, QTREE_BYTES_HARD_LIMIT.createArgument(conversionService,
                        (bytesHardLimit != null ? bytesHardLimit : 0)), QTREE_BYTES_SOFT_LIMIT.createArgument(
                        conversionService, (bytesSoftLimit != null ? bytesSoftLimit : 0)),
                PARAM_KBYTES_USED.createArgument(conversionService, qtreeVolumeData.getDiskKbytesUsed()),
                PARAM_KBYTES_PERCENT_USED.createArgument(conversionService, bytesUsedPercent),
                QTREE_BYTES_IS_HARD_LIMIT_NOT_SET.createArgument(conversionService,
                        qtreeVolumeData.getDiskLimitUnlimited()));
    }

    @Override
    public void updateEventArguments(Event event) {
        // Reads current values from the stored qtree rather than from volume data, so the
        // refreshed arguments can differ from those set at creation.
        QTree qtree = domainObjectEntityManager.get().findRequiredObjectByReference(event.getSource());
        // Null limits and null usage become 0, matching what createEventSpec records for the
        // limits.
        long bytesHardLimit = (qtree.getDiskKbytesLimit() != null ? qtree.getDiskKbytesLimit() : 0);
        long bytesSoftLimit = (qtree.getDiskKbytesSoftLimit() != null ? qtree.getDiskKbytesSoftLimit() : 0);

        long bytesUsed = (qtree.getDiskKbytesUsed() != null ? qtree.getDiskKbytesUsed() : 0);

        double bytesUsedPercent = 0;
        // A zero soft limit, including a null one defaulted above, leaves the percent at 0.
        if (bytesSoftLimit != 0) {
            bytesUsedPercent = NumberUtils.calculatePercent(bytesUsed, bytesSoftLimit).doubleValue();
        }

        event.setArgumentValue(QTREE_BYTES_HARD_LIMIT, bytesHardLimit);
        event.setArgumentValue(QTREE_BYTES_SOFT_LIMIT, bytesSoftLimit);
        event.setArgumentValue(PARAM_KBYTES_USED, bytesUsed);
        event.setArgumentValue(PARAM_KBYTES_PERCENT_USED, bytesUsedPercent);
        // Refreshing this flag can change the suffix getConditionSuffix later returns.
        event.setArgumentValue(QTREE_BYTES_IS_HARD_LIMIT_NOT_SET, qtree.getDiskLimitUnlimited());

    }

    @Override
    public Set<String> getHandledEventTypes() {
        // Same type name that Value's constructor uses.
        return Collections.singleton("qtree.kbytes");
    }

    @Override
    public Collection<EventParameter<? extends Object>> getParameters() {
        // Exactly the five parameters filled by createEventSpec and updateEventArguments.
        return ImmutableSet.of(PARAM_KBYTES_USED, PARAM_KBYTES_PERCENT_USED, QTREE_BYTES_HARD_LIMIT,
                QTREE_BYTES_SOFT_LIMIT, QTREE_BYTES_IS_HARD_LIMIT_NOT_SET);
    }

    /**
     * The qtree itself is the event source.
     */
    public QTree getEventSource(QTree qtree) {
        return qtree;
    }

    /** @see EventTypeController#getConditionSuffix(Event) */
    @Override
    public String getConditionSuffix(Event event) {
        // Case-insensitive match on the softLimitBreached value; the suffix reflects whether the
        // hard disk limit was flagged unlimited. Every other value gets an empty suffix.
        if (event.getValue().getInternalName().equalsIgnoreCase("softLimitBreached")) {
            return event.<Boolean> getArgumentValue(QTREE_BYTES_IS_HARD_LIMIT_NOT_SET) ? ".hardLimitNotSet"
                    : ".hardLimitSet";
        }
        return "";
    }
}
