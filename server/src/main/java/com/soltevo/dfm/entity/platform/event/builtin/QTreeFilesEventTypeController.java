/*
 * Turns qtree file-count usage into "qtree.files" events. For each qtree in a batch,
 * createQtreeFilesEvents looks up volume data gathered in advance by the qtree's object id, and
 * createEventSpec classifies usage against the hard and soft file limits. All resulting specs are
 * then saved in one call. The five parameters carry both limits, the used count, the percent of
 * the soft limit and the hard-limit-unset flag. updateEventArguments later recomputes these from
 * the stored qtree, and getConditionSuffix reads the flag back to split the soft-limit-breached
 * condition.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.soltevo.common.util.NumberUtils;
import com.soltevo.dfm.common.logging.SystemLogger;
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

@Named
@RequestScoped
public class QTreeFilesEventTypeController extends EventTypeController {
    /**
     * Used file count, formatted through the abbreviating number printer, as are both limit
     * parameters below.
     */
    static final EventParameter<Long> PARAM_FILES_USED =
        EventParameter.create("qtreeFilesUsed", Long.class, NumberAbbreviationPrinters.abbreviateNumberPrinter());

    /**
     * Used count as a percent of the soft limit, not the hard limit; it is zero when there is no
     * usable soft limit.
     */
    static final EventParameter<Double> PARAM_FILES_USED_PERCENT =
        EventParameter.create("qtreeFilesUsedPercent", Double.class);

    static final EventParameter<Long> QTREE_FILES_HARD_LIMIT =
        EventParameter.create("qtreeFilesHardLimit", Long.class, NumberAbbreviationPrinters.abbreviateNumberPrinter());

    static final EventParameter<Long> QTREE_FILES_SOFT_LIMIT =
        EventParameter.create("qtreeFilesSoftLimit", Long.class, NumberAbbreviationPrinters.abbreviateNumberPrinter());

    /**
     * Copied from the volume data's unlimited-files flag; getConditionSuffix reads it back to
     * choose a suffix.
     */
    static final EventParameter<Boolean> QTREE_FILES_IS_HARD_LIMIT_NOT_SET =
        EventParameter.create("qtreeFilesIsHardLimitNotSet", Boolean.class);

    @Inject
    private ConversionService conversionService;
    /**
     * A provider, so the entity manager is fetched through get() at each use in
     * updateEventArguments rather than at injection.
     */
    @Inject
    private Provider<DomainObjectEntityManager> domainObjectEntityManager;
    @Inject
    private EventEntityManager eventEntityManager;

    private static final SystemLogger logger = SystemLogger.getLogger(QTreeFilesEventTypeController.class);

    /**
     * Event values of the "qtree.files" type; the private constructor keeps these three constants
     * the only instances, and getConditionSuffix compares against their internal names.
     */
    public static class Value extends EventTypeValueSpec {
        public static final Value FILES_HARD_LIMIT_REACHED = new Value("hardLimitReached");
        public static final Value FILES_SOFT_LIMIT_BREACHED = new Value("softLimitBreached");
        public static final Value FILES_OK = new Value("ok");

        private Value(String name) {
            super("qtree.files", name);
        }
    }

    /**
     * Qtrees that yield no spec are skipped, so the batch save receives only classified qtrees and
     * is still called when the list is empty.
     */
    public void createQtreeFilesEvents(Set<QTree> qtrees, Map<Long, QtreeVolumeData> qtreeVolumeMap) {
        List<EventSpec> eventSpecs = Lists.newArrayList();
        for (QTree qtree : qtrees) {
            EventSpec eventSpec = createEventSpec(qtree, qtreeVolumeMap);
            if (eventSpec != null) {
                eventSpecs.add(eventSpec);
            }
        }
        eventEntityManager.createAndSaveEvents(eventSpecs);
    }

    @VisibleForTesting
    public EventSpec createEventSpec(QTree qtree, Map<Long, QtreeVolumeData> qtreeVolumeMap) {
        // The map is keyed by qtree object id; a missing entry is logged as an error and produces
        // no event instead of an exception.
        QtreeVolumeData qtreeVolumeData = qtreeVolumeMap.get(qtree.getObjectId());
        if (qtreeVolumeData == null) {
            logger.error("Internal Error : Unable to process the qtree (%d) since entry missing in the map",
                qtree.getObjectId());
            return null;
        }
        // Any volume state other than ONLINE skips the qtree, so no event at all is raised for it,
        // not even an ok one.
        if (qtreeVolumeData.getVolumeStateEnum() != VolumeState.ONLINE) {
            logger.debug("Skipping processing the qtree (%d) since Volume is not ONLINE (%d)", qtreeVolumeData
                .getQtreeId(), qtreeVolumeData.getVolumeId());
            return null;
        }

        logger.debug("Checking for qtree space issues here, qtree details : %d, %d, %s, %b", qtreeVolumeData
            .getQtreeId(), qtreeVolumeData.getVolumeId(), qtreeVolumeData.getVolumeState(), qtreeVolumeData
                .isSnapMirrorDestination());

        Long filesHardLimit = qtreeVolumeData.getFilesLimit();
        Long filesSoftLimit = qtreeVolumeData.getFilesSoftLimit();

        Value eventTypeValue;

        // A null used count counts as zero, so a qtree without usage data classifies as ok unless
        // a set limit is itself zero or below.
        long filesUsed = (qtreeVolumeData.getFilesUsed() != null ? qtreeVolumeData.getFilesUsed() : 0);

        // The hard limit is tested first, so usage past both limits reports only hardLimitReached;
        // a limit is ignored when flagged unlimited or null. Example: with hard 1000 and soft 800,
        // used 1000 gives hardLimitReached, used 900 gives softLimitBreached and used 700 gives
        // ok. Both tests use >=, so equality counts as reached.
        if ((!qtreeVolumeData.getFilesLimitUnlimited()) && (filesHardLimit != null) && (filesUsed >= filesHardLimit)) {
            eventTypeValue = Value.FILES_HARD_LIMIT_REACHED;
        } else if ((!qtreeVolumeData.getFilesSoftLimitUnlimited()) && (filesSoftLimit != null)
            && (filesUsed >= filesSoftLimit)) {
            eventTypeValue = Value.FILES_SOFT_LIMIT_BREACHED;
        } else {
            eventTypeValue = Value.FILES_OK;
        }

        // Measured against the soft limit even when the event value came from the hard limit; a
        // null or zero soft limit leaves it at 0.
        double filesUsedPercent = 0;
        if ((filesSoftLimit != null) && (filesSoftLimit != 0)) {
            filesUsedPercent = NumberUtils.calculatePercent(filesUsed, filesSoftLimit).doubleValue();
        }

        // Snapmirror destinations get the PROTECTION impact area and others none; null limits are
        // recorded as 0 in the arguments.
        return new EventSpec(qtree, (qtreeVolumeData.isSnapMirrorDestination() ? EventImpactArea.PROTECTION : null),
            eventTypeValue, QTREE_FILES_SOFT_LIMIT.createArgument(conversionService, (filesSoftLimit != null
                ? filesSoftLimit : 0)), QTREE_FILES_HARD_LIMIT.createArgument(conversionService, (filesHardLimit != null
                    ? filesHardLimit : 0)), PARAM_FILES_USED.createArgument(conversionService, filesUsed),
                    PARAM_FILES_USED_PERCENT.createArgument(conversionService, filesUsedPercent),
                    QTREE_FILES_IS_HARD_LIMIT_NOT_SET.createArgument(conversionService, qtreeVolumeData
                        .getFilesLimitUnlimited()));
    }

    @Override
    public Set<String> getHandledEventTypes() {
        // Same type name that Value's constructor passes, so this controller declares exactly the
        // type its values belong to.
        return Collections.singleton("qtree.files");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        // The same five parameters that createEventSpec and updateEventArguments fill.
        return ImmutableSet.of(PARAM_FILES_USED, PARAM_FILES_USED_PERCENT, QTREE_FILES_HARD_LIMIT,
            QTREE_FILES_SOFT_LIMIT, QTREE_FILES_IS_HARD_LIMIT_NOT_SET);
    }

    @Override
    public void updateEventArguments(Event event) {
        // Reloads the event's qtree from the entity manager, so the arguments reflect the stored
        // qtree rather than the volume data used at creation.
        QTree qtree = domainObjectEntityManager.get().findRequiredObjectByReference(event.getSource());

        long filesSoftLimit = (qtree.getFilesSoftLimit() != null ? qtree.getFilesSoftLimit() : 0);

        double filesUsedPercent = 0;
        // Same rule as in createEventSpec: the percent stays 0 without a nonzero soft limit, and a
        // null used count counts as zero.
        if (filesSoftLimit != 0) {
            filesUsedPercent = NumberUtils.calculatePercent((qtree.getFilesUsed() != null ? qtree.getFilesUsed() : 0),
                filesSoftLimit).doubleValue();
        }

        // A null hard limit becomes 0, matching the value createEventSpec stores.
        event.setArgumentValue(QTREE_FILES_HARD_LIMIT, (qtree.getFilesLimit() != null ? qtree.getFilesLimit() : 0));
        event.setArgumentValue(QTREE_FILES_SOFT_LIMIT, filesSoftLimit);
        event.setArgumentValue(PARAM_FILES_USED, qtree.getFilesUsed());
        event.setArgumentValue(PARAM_FILES_USED_PERCENT, filesUsedPercent);
        // Refreshing this flag can change which suffix getConditionSuffix returns for an existing
        // softLimitBreached event.
        event.setArgumentValue(QTREE_FILES_IS_HARD_LIMIT_NOT_SET, qtree.getFilesLimitUnlimited());

    }

    /**
     * A qtree is its own event source.
     */
    public QTree getEventSource(QTree instance) {
        return instance;
    }

    /** @see EventTypeController#getConditionSuffix(Event) */
    @Override
    public String getConditionSuffix(Event event) {
        // Only softLimitBreached is split, and it is compared case-insensitively; the suffix
        // depends on whether the hard limit was flagged unlimited. Every other value gets an empty
        // suffix.
        if (event.getValue().getInternalName().equalsIgnoreCase("softLimitBreached")) {
            return event.<Boolean> getArgumentValue(QTREE_FILES_IS_HARD_LIMIT_NOT_SET) ? ".hardLimitNotSet"
                : ".hardLimitSet";
        }
        return "";
    }
}
