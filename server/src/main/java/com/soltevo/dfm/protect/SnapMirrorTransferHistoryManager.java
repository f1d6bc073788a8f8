/*
 * Keeps a history of asynchronous mirror transfers for each relationship, and derives lag
 * thresholds and statuses each time relationship inventory is inserted or updated. For each batch,
 * processTransfers first recomputes a relationship's last-successful-transfer fields, thresholds,
 * lag status and overall status. It then pairs the relationship with its open transfer row, loaded
 * for the whole batch in one query, and either updates that row, finalizes it, or closes it and
 * adds a completed row before opening a fresh one. The lag event controllers run only afterwards
 * on the same set. A schedule-interval cache lives for one batch and is shared by all threshold
 * calculations, while a periodic task started at construction deletes rows past a configurable
 * age.
 */
package com.soltevo.dfm.protect;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Function;
import com.google.common.base.Objects;
import com.google.common.collect.Collections2;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.InvalidOptionValueException;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionConstraint;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.da.MsgKey;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapCronSchedule;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapSchedule;
import com.soltevo.dfm.entity.inventory.ontap.fas.SnapshotSchedule;
import com.soltevo.dfm.entity.inventory.ontap.protection.DerivedSnapMirrorRelationshipType;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorPolicyRule;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationship;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipLagStatus;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipOverallStatus;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipState;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipStatus;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorTransfer;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.InventoryAttributeChanges;
import com.soltevo.dfm.entity.platform.collector.InventoryChangeListener;
import com.soltevo.dfm.entity.platform.core.DomainObjectUtils;
import com.soltevo.dfm.entity.platform.event.builtin.MirrorVaultRelationshipLagEventTypeController;
import com.soltevo.dfm.entity.platform.event.builtin.SnapMirrorRelationshipLagEventTypeController;
import com.soltevo.dfm.entity.platform.event.builtin.SnapVaultRelationshipLagEventTypeController;
import com.soltevo.dfm.entity.protection.StorageServiceConnection;

import jakarta.annotation.PostConstruct;
import jakarta.annotation.PreDestroy;
import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Order;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;
import jakarta.persistence.criteria.Subquery;

import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;
import java.util.stream.Collectors;

import org.apache.commons.lang.ClassUtils;
import org.apache.commons.lang.ObjectUtils;
import org.hibernate.Session;
import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.springframework.scheduling.TaskScheduler;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallbackWithoutResult;
import org.springframework.transaction.support.TransactionTemplate;

@Named
@RequestScoped
public class SnapMirrorTransferHistoryManager implements InventoryChangeListener<SnapMirrorRelationship>, OptionProvider {

    private static final SystemLogger logger = SystemLogger.getLogger(SnapMirrorTransferHistoryManager.class);

    /**
     * Retention age for transfer rows. Each purge run reads it again, so a changed value applies
     * on the next run.
     */
    private static final Option<Duration> SNAP_MIRROR_TRANSFER_HISTORY_PURGE_AGE = Option
            .durationOption(OptionName.SNAP_MIRROR_TRANSFER_HISTORY_PURGE_AGE,
                    MsgKey.OPTION_SNAP_MIRROR_TRANSFER_HISTORY_PURGE_AGE)
            .defaultValue(Duration.standardDays(180)).dynamic().hidden();

    /**
     * Period of the purge task. It is read only once, in init, so a changed value does not alter a
     * task that is already scheduled.
     */
    private static final Option<Duration> SNAP_MIRROR_TRANSFER_HISTORY_PURGE_INTERVAL = Option
            .durationOption(OptionName.SNAP_MIRROR_TRANSFER_HISTORY_PURGE_INTERVAL,
                    MsgKey.OPTION_SNAP_MIRROR_TRANSFER_HISTORY_PURGE_INTERVAL)
            .defaultValue(Duration.standardDays(1)).hidden();

    /**
     * Percentage of the cron schedule interval above which lag counts as an error. For example,
     * the default 250 with an hourly schedule gives a 2.5-hour threshold.
     */
    private static final Option<Integer> PROTECTION_SNAPMIRROR_THRESHOLD_LAG_ERROR_PCT = Option
            .intOption(OptionName.PROTECTION_SNAPMIRROR_THRESHOLD_LAG_ERROR_PCT,
                    MsgKey.OPTION_PROTECTION_SNAPMIRROR_THRESHOLD_LAG_ERROR_PCT)
            .defaultValue(250).dynamic().withConstraint(new OptionConstraint<Integer>() {
                @Override
                public void validate(OptionValueStore optionValueStore, Option<Integer> option, Integer value,
                        boolean forGlobalOption) {
                    // Accepted range is 101 to 2500 inclusive, so an unmanaged threshold is always
                    // longer than one schedule interval.
                    if (value < 101 || value > 2500) {
                        throw new InvalidOptionValueException(option.getName(), option.getLongName(),
                                option.convertValueToRawValue(optionValueStore, value),
                                MsgKey.OPTION_VALUE_RANGE_ERROR.localize(101, 2500));
                    }
                }
            });

    private static final Option<Integer> PROTECTION_SNAPMIRROR_THRESHOLD_LAG_WARNING_PCT = Option
            .intOption(OptionName.PROTECTION_SNAPMIRROR_THRESHOLD_LAG_WARNING_PCT,
                    MsgKey.OPTION_PROTECTION_SNAPMIRROR_THRESHOLD_LAG_WARNING_PCT)
            .defaultValue(150).dynamic().withConstraint(new OptionConstraint<Integer>() {
                @Override
                public void validate(OptionValueStore optionValueStore, Option<Integer> option, Integer value,
                        boolean forGlobalOption) {
                    if (value < 101 || value > 2500) {
                        throw new InvalidOptionValueException(option.getName(), option.getLongName(),
                                option.convertValueToRawValue(optionValueStore, value),
                                MsgKey.OPTION_VALUE_RANGE_ERROR.localize(101, 2500));
                    } else {
                        // The warning percentage may equal the error percentage but not exceed it,
                        // as checked against the error value currently in the store. The defaults
                        // of 150 and 250 pass.
                        Integer errorPctValue = PROTECTION_SNAPMIRROR_THRESHOLD_LAG_ERROR_PCT.get(optionValueStore);
                        if (value > errorPctValue) {
                            throw new InvalidOptionValueException(option.getName(), option.getLongName(),
                                    option.convertValueToRawValue(optionValueStore, value),
                                    MsgKey.OPTION_VALUE_LESS_THAN_ERROR.localize(
                                            OptionName.PROTECTION_SNAPMIRROR_THRESHOLD_LAG_ERROR_PCT.getName(),
                                            errorPctValue));
                        }
                    }
                }
            });

    /**
     * When false, relationships with no storage service connection member get no error threshold.
     */
    private static final Option<Boolean> PROTECTION_SNAPMIRROR_THRESHOLD_LAG_ERROR_ENABLED = Option
            .booleanOption(OptionName.PROTECTION_SNAPMIRROR_THRESHOLD_LAG_ERROR_ENABLED,
                    MsgKey.OPTION_PROTECTION_SNAPMIRROR_THRESHOLD_LAG_ERROR_ENABLED)
            .defaultValue(true).dynamic();

    /**
     * When false, relationships with no storage service connection member get no warning
     * threshold.
     */
    private static final Option<Boolean> PROTECTION_SNAPMIRROR_THRESHOLD_LAG_WARNING_ENABLED = Option
            .booleanOption(OptionName.PROTECTION_SNAPMIRROR_THRESHOLD_LAG_WARNING_ENABLED,
                    MsgKey.OPTION_PROTECTION_SNAPMIRROR_THRESHOLD_LAG_WARNING_ENABLED)
            .defaultValue(true).dynamic();

    /**
     * Extracts destination rule labels for the label comparison in
     * isSnapMirrorLabelsProperlyConfigured.
     */
    private final Function<SnapMirrorPolicyRule, String> getSMPolicyLabelFunction = new Function<SnapMirrorPolicyRule, String>() {
        @Override
        public String apply(SnapMirrorPolicyRule r) {
            return r.getSnapshotCopyLabel();
        }
    };

    /**
     * Extracts source schedule labels, the other side of the same comparison.
     */
    private final Function<SnapshotSchedule, String> getSnapshotScheduleLabelFunction = new Function<SnapshotSchedule, String>() {
        @Override
        public String apply(SnapshotSchedule s) {
            return s.getSnapMirrorLabel();
        }
    };

    @Inject
    private Session session;

    @Inject
    private TransactionTemplate transactionTemplate;

    @Inject
    private TaskScheduler scheduler;

    @Inject
    private OptionValueStore optionValueStore;

    @Inject
    private SnapMirrorRelationshipLagEventTypeController snapMirrorLagEventController;

    @Inject
    private MirrorVaultRelationshipLagEventTypeController mirrorVaultRelationshipLagEventTypeController;

    @Inject
    private SnapVaultRelationshipLagEventTypeController snapVaultLagEventController;

    /**
     * Handle for the periodic purge. It is null before init and again after destroy, which lets
     * destroy run safely twice.
     */
    private ScheduledFuture<?> purgeFuture;

    @PostConstruct
    void init() {
        // Spring starts this as soon as possible and repeats it at the period. The Joda value is
        // converted to java.time through milliseconds.
        purgeFuture = scheduler.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                purgeExpiredTransfers();
            }
        }, java.time.Duration.ofMillis(SNAP_MIRROR_TRANSFER_HISTORY_PURGE_INTERVAL.get(optionValueStore).getMillis()));
    }

    @PreDestroy
    void destroy() {
        if (purgeFuture != null) {
            // Passing false lets a purge already running finish instead of interrupting it.
            purgeFuture.cancel(false);
            purgeFuture = null;
        }
    }

    @Override
    public void onInsert(ClusterPayload clusterPayload, Set<SnapMirrorRelationship> snapMirrorRelationships,
            boolean isInitialClusterDiscovery) {
        // Transfer processing runs first because it sets the lag and overall status that the event
        // controllers then read.
        processTransfers(snapMirrorRelationships);
        createLagEvents(snapMirrorRelationships);
    }

    @Override
    public void onUpdate(ClusterPayload clusterPayload, Set<SnapMirrorRelationship> snapMirrorRelationships,
            InventoryAttributeChanges inventoryAttributeChanges) {
        processTransfers(snapMirrorRelationships);
        createLagEvents(snapMirrorRelationships);
    }

    private void createLagEvents(Set<SnapMirrorRelationship> relationships) {
        // Each controller receives the whole set, including synchronous relationships that
        // processTransfers leaves untouched.
        snapMirrorLagEventController.createEvents(relationships);
        mirrorVaultRelationshipLagEventTypeController.createEvents(relationships);
        snapVaultLagEventController.createEvents(relationships);
    }

    private void processTransfers(Set<SnapMirrorRelationship> snapMirrorRelationships) {
        //Getting the snapmirror IncompleteTransfer Lists
        Map<Long, NavigableMap<Long, Long>> scheduleIntervals = Maps.newHashMap();
        // This filtered list only narrows the database query; the loop below still walks the full
        // set and repeats the same skip conditions.
        List<SnapMirrorRelationship> relationships = findEligibleSnapMirrorRelationship(snapMirrorRelationships);
        Map<SnapMirrorRelationship, SnapMirrorTransfer> snapMirrorIncompleteTransferMap = findIncompleteTransferList(
                relationships);
        for (SnapMirrorRelationship relationship : snapMirrorRelationships) {
            // Synchronous relationships are skipped entirely, so they get no threshold or status
            // recalculation here either.
            if (relationship.isSyncSnapMirrorRelationship()) {
                continue;
            }
            // This runs before the transfer-type check, so relationships that have never
            // transferred still get thresholds and statuses.
            updateSnapMirrorRelationship(relationship, scheduleIntervals);
            if (relationship.getLastTransferType() == null) {
                continue;
            }
            // The lookup depends on the relationship's equals and hashCode matching the entity
            // returned by the query.
            SnapMirrorTransfer transfer = snapMirrorIncompleteTransferMap.get(relationship);
            // With no open row, the last reported transfer is stored as a completed row and a new
            // open row is started. This happens, for example, the first time a relationship is
            // seen.
            if (transfer == null) {
                createAndFinalizeTransferFromRelationship(relationship, null);
                createTransfer(relationship);
                continue;
            }
            // An unchanged end timestamp means no new transfer has finished since the open row was
            // created, so only its progress is refreshed.
            if (Objects.equal(relationship.getLastTransferEndTimestamp(), transfer.getLastTransferEndTimestamp())) {
                updateTransfer(relationship, transfer);
                continue;
            } else if (relationship.getLastTransferDuration() != null
                    && relationship.getLastTransferEndTimestamp().minus(relationship.getLastTransferDuration())
                            .isBefore(transfer.getDataCollectionTimestamp())) {
                // The finished transfer started (end minus duration) before the row's last
                // collection, so the row was tracking it and is completed in place. For example, a
                // row collected at 10:05 with end 10:20 and duration 30 minutes gives a start of
                // 9:50, which is before 10:05.
                finalizeTransferWithNoMissingData(relationship, transfer);
            } else {
                // The transfer began after the row's last observation. The row is closed as
                // missing data, or dropped if it never saw progress, and a completed row is built
                // from the relationship that keeps the old row's lag and thresholds.
                finalizeTransferWithSomeMissingData(transfer);
                createAndFinalizeTransferFromRelationship(relationship, transfer);
            }
            // Every path reaching here opens a new row, so each relationship with a transfer type
            // leaves the pass with an open row keyed by its current end timestamp.
            createTransfer(relationship);
        }
    }

    @VisibleForTesting
    protected Map<SnapMirrorRelationship, SnapMirrorTransfer> findIncompleteTransferList(
            List<SnapMirrorRelationship> relationships) {

        Map<SnapMirrorRelationship, SnapMirrorTransfer> relationshipAndTransferDataMap = new HashMap<>();
        // A null or empty list returns an empty map without querying.
        if (relationships == null || relationships.isEmpty())
            return relationshipAndTransferDataMap;
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<SnapMirrorTransfer> cq = cb.createQuery(SnapMirrorTransfer.class);
        Root<SnapMirrorTransfer> root = cq.from(SnapMirrorTransfer.class);
        // One IN predicate fetches open rows for the whole batch in a single query.
        Predicate relationshipPredicate = root.get("snapMirrorRelationship").in(relationships);
        Predicate notCompletedPredicate = cb.not(
                cb.equal(root.get("state"), SnapMirrorTransfer.SnapMirrorTransferState.COMPLETED));

        cq.select(root).where(cb.and(relationshipPredicate, notCompletedPredicate));
        List<SnapMirrorTransfer> snapMirrortransfers = session.createQuery(cq).getResultList();
        // put overwrites earlier entries, so when one relationship has several non-completed rows,
        // only the last one returned is kept.
        snapMirrortransfers.forEach(snapMirrorTransfer -> relationshipAndTransferDataMap
                .put(snapMirrorTransfer.getSnapMirrorRelationship(), snapMirrorTransfer));
        return relationshipAndTransferDataMap;

    }

    @VisibleForTesting
    protected List<SnapMirrorRelationship> findEligibleSnapMirrorRelationship(
            Set<SnapMirrorRelationship> snapMirrorRelationships) {

        // Keeps only relationships that are neither synchronous nor lacking a last transfer type.
        List<SnapMirrorRelationship> relationships = snapMirrorRelationships.stream()
                .filter(r -> !r.isSyncSnapMirrorRelationship() && r.getLastTransferType() != null)
                .collect(Collectors.toList());

        return relationships;
    }

    @VisibleForTesting
    protected List<SnapMirrorTransfer> findPrevious0BTransfers(SnapMirrorRelationship relationship) {
        // Returns the relationship's rows collected after its most recent row with more than zero
        // bytes, oldest first. If no such row exists, the subquery is null, the greater-than
        // comparison is not true in SQL, and the list is empty.
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<SnapMirrorTransfer> cq = cb.createQuery(SnapMirrorTransfer.class);
        Root<SnapMirrorTransfer> root = cq.from(SnapMirrorTransfer.class);

        Predicate relationshipPredicate = cb.equal(root.get("snapMirrorRelationship"), relationship);
        // Excludes the open row for the current last transfer. Null end timestamps are matched
        // explicitly because a SQL not-equal against null is never true, so completed rows would
        // otherwise drop out.
        Predicate excludeCurrentTransfer = cb.or(cb.isNull(root.get("lastTransferEndTimestamp")),
                cb.notEqual(root.get("lastTransferEndTimestamp"), relationship.getLastTransferEndTimestamp()));

        // Latest collection time of a transfer that moved more than zero bytes
        Subquery<DateTime> subquery = cq.subquery(DateTime.class);
        Root<SnapMirrorTransfer> subRoot = subquery.from(SnapMirrorTransfer.class);
        Predicate subRelationshipPredicate = cb.equal(subRoot.get("snapMirrorRelationship"), relationship);
        Predicate subExcludeCurrentTransfer = cb.or(cb.isNull(subRoot.get("lastTransferEndTimestamp")),
                cb.notEqual(subRoot.get("lastTransferEndTimestamp"), relationship.getLastTransferEndTimestamp()));
        Predicate moreThanZeroBytes = cb.gt(subRoot.get("bytesTransferred"), 0L);
        subquery.select(cb.greatest(subRoot.<DateTime> get("dataCollectionTimestamp")))
                .where(cb.and(subRelationshipPredicate, subExcludeCurrentTransfer, moreThanZeroBytes));
        Predicate afterLastNonZeroTransfer = cb.greaterThan(root.<DateTime> get("dataCollectionTimestamp"), subquery);

        cq.select(root).where(cb.and(relationshipPredicate, excludeCurrentTransfer, afterLastNonZeroTransfer));
        // id breaks ties between equal collection times, giving updateLagStatus a stable order.
        cq.orderBy(cb.asc(root.<DateTime> get("dataCollectionTimestamp")), cb.asc(root.<DateTime> get("id")));

        return session.createQuery(cq).getResultList();
    }

    private void updateTransfer(SnapMirrorRelationship relationship, SnapMirrorTransfer transfer) {
        if (relationship.getRelationshipStatusEnum() == SnapMirrorRelationshipStatus.TRANSFERRING) {
            transfer.setState(SnapMirrorTransfer.SnapMirrorTransferState.TRANSFERRING);
            // The first transferring poll starts the duration at zero. Each later poll adds the
            // time since the previous collection, so a row collected at 10:00 and next at 10:05
            // gains five minutes.
            if (transfer.getTransferDuration() == null) {
                transfer.setTransferDuration(Duration.ZERO);
            } else {
                transfer.setTransferDuration(transfer.getTransferDuration().plus(
                        new Duration(transfer.getDataCollectionTimestamp(), relationship.getProgressLastUpdated())));
            }
            transfer.setBytesTransferred(relationship.getRelationshipProgress());
            transfer.setDataCollectionTimestamp(relationship.getProgressLastUpdated());
        } else if (relationship.getRelationshipStatusEnum() == SnapMirrorRelationshipStatus.FINALIZING) {
            // Finalizing keeps the row in TRANSFERRING. Time is added only if counting already
            // began, and bytes are not overwritten.
            transfer.setState(SnapMirrorTransfer.SnapMirrorTransferState.TRANSFERRING);
            if (transfer.getTransferDuration() != null) {
                transfer.setTransferDuration(transfer.getTransferDuration().plus(
                        new Duration(transfer.getDataCollectionTimestamp(), relationship.getProgressLastUpdated())));
            }
            transfer.setDataCollectionTimestamp(relationship.getProgressLastUpdated());
        } else {
            // For any other status only the collection time moves, to the cluster's last update
            // time.
            transfer.setDataCollectionTimestamp(new DateTime(relationship.getCluster().getLastUpdateTime()));
        }
        // Lag is refreshed on every poll, using the int-range correction.
        transfer.setLagDuration(getCorrectedLagDuration(relationship));
    }

    private void createTransfer(SnapMirrorRelationship relationship) {
        SnapMirrorTransfer transfer = new SnapMirrorTransfer(relationship);
        // This end timestamp is the key compared in processTransfers to notice that a newer
        // transfer has finished.
        transfer.setLastTransferEndTimestamp(relationship.getLastTransferEndTimestamp());
        transfer.setMissingData(null);
        transfer.setLagDuration(getCorrectedLagDuration(relationship));
        transfer.setTransferError(null);
        // The thresholds are copied from the relationship, so the row keeps the values in force
        // when it was opened.
        transfer.setLagErrorThreshold(relationship.getCalculatedLagErrorThreshold());
        transfer.setLagWarningThreshold(relationship.getCalculatedLagWarningThreshold());
        if (relationship.getRelationshipStatusEnum() == SnapMirrorRelationshipStatus.TRANSFERRING) {
            transfer.setState(SnapMirrorTransfer.SnapMirrorTransferState.TRANSFERRING);
            transfer.setBytesTransferred(relationship.getRelationshipProgress());
            transfer.setTransferDuration(Duration.ZERO);
            transfer.setDataCollectionTimestamp(relationship.getProgressLastUpdated());
        } else {
            // A null duration marks a row that never observed progress, which
            // finalizeTransferWithSomeMissingData later deletes instead of completing.
            transfer.setState(SnapMirrorTransfer.SnapMirrorTransferState.INCUBATING);
            transfer.setBytesTransferred(null);
            transfer.setTransferDuration(null);
            transfer.setDataCollectionTimestamp(new DateTime(relationship.getCluster().getLastUpdateTime()));
        }
        session.persist(transfer);
    }

    private void createAndFinalizeTransferFromRelationship(SnapMirrorRelationship relationship,
            SnapMirrorTransfer lastTransfer) {
        SnapMirrorTransfer transfer = new SnapMirrorTransfer(relationship);
        // The completed row is dated at the transfer's end. Its end-timestamp key is cleared, like
        // every completed row's, which the null branch in findPrevious0BTransfers relies on.
        transfer.setDataCollectionTimestamp(relationship.getLastTransferEndTimestamp());
        transfer.setState(SnapMirrorTransfer.SnapMirrorTransferState.COMPLETED);
        transfer.setMissingData(false);
        transfer.setLastTransferEndTimestamp(null);
        // With an earlier open row, its lag and thresholds are carried over. Without one, lag
        // stays null and the thresholds come from the relationship.
        transfer.setLagDuration(lastTransfer != null ? lastTransfer.getLagDuration() : null);
        transfer.setTransferError(relationship.getLastTransferError());
        transfer.setBytesTransferred(relationship.getLastTransferSize());
        transfer.setTransferDuration(relationship.getLastTransferDuration());
        transfer.setLagErrorThreshold(
                lastTransfer != null ? lastTransfer.getLagErrorThreshold() : relationship.getCalculatedLagErrorThreshold());
        transfer.setLagWarningThreshold(lastTransfer != null ? lastTransfer.getLagWarningThreshold()
                : relationship.getCalculatedLagWarningThreshold());
        session.persist(transfer);
    }

    private void finalizeTransferWithNoMissingData(SnapMirrorRelationship relationship, SnapMirrorTransfer transfer) {
        transfer.setState(SnapMirrorTransfer.SnapMirrorTransferState.COMPLETED);
        transfer.setMissingData(false);
        transfer.setLastTransferEndTimestamp(null);
        // The completed row takes its final size, duration, error and end time from the
        // relationship, replacing the partial progress values.
        transfer.setDataCollectionTimestamp(relationship.getLastTransferEndTimestamp());
        transfer.setTransferError(relationship.getLastTransferError());
        transfer.setBytesTransferred(relationship.getLastTransferSize());
        transfer.setTransferDuration(relationship.getLastTransferDuration());
    }

    private void finalizeTransferWithSomeMissingData(SnapMirrorTransfer transfer) {
        // A row with a duration saw part of the transfer and is kept as completed with missingData
        // true. A row without one is removed.
        if (transfer.getTransferDuration() != null) {
            transfer.setState(SnapMirrorTransfer.SnapMirrorTransferState.COMPLETED);
            transfer.setMissingData(true);
            transfer.setLastTransferEndTimestamp(null);
        } else {
            session.remove(transfer);
        }
    }

    private void purgeExpiredTransfers() {
        // The template gives the bulk delete its own transaction on the scheduler thread.
        transactionTemplate.execute(new TransactionCallbackWithoutResult() {
            @Override
            protected void doInTransactionWithoutResult(TransactionStatus status) {
                DateTime expirationTime = new DateTime()
                        .minus(SNAP_MIRROR_TRANSFER_HISTORY_PURGE_AGE.get(optionValueStore));
                logger.debug("Deleting SnapMirror transfers older than %s", expirationTime);

                // The entity name comes from the short class name, and the bound is inclusive.
                // With the 180-day default, rows collected at or before exactly 180 days ago are
                // deleted.
                int numRecords = session
                        .createMutationQuery(String.format("DELETE FROM %s WHERE %s <= :expirationTime",
                                ClassUtils.getShortClassName(SnapMirrorTransfer.class), "dataCollectionTimestamp"))
                        .setParameter("expirationTime", expirationTime).executeUpdate();

                logger.info("Deleted %d SnapMirror transfers older than %s", numRecords, expirationTime);
            }
        });
    }

    @VisibleForTesting
    void updateSnapMirrorRelationship(SnapMirrorRelationship relationship,
            Map<Long, NavigableMap<Long, Long>> scheduleIntervals) {
        // Order matters: the unmanaged threshold uses the last successful end timestamp set first,
        // and lag status compares against the thresholds set just before it.
        updateLastSuccessfulTransfer(relationship);
        relationship.setCalculatedLagErrorThreshold(getErrorThresholdDuration(relationship, scheduleIntervals));
        relationship.setCalculatedLagWarningThreshold(getWarningThresholdDuration(relationship, scheduleIntervals));
        updateLagStatus(relationship);
        updateOverallStatus(relationship);
    }

    @VisibleForTesting
    void updateLastSuccessfulTransfer(SnapMirrorRelationship relationship) {
        // Records a success only when the latest transfer has an end time, carries no error, and
        // differs in milliseconds from the stored success. Comparing millis ignores zone or
        // chronology differences that DateTime equality would count.
        if (relationship.getLastTransferEndTimestamp() != null
                && (relationship.getLastSuccessfulTransferEndTimestamp() == null || relationship
                        .getLastTransferEndTimestamp().getMillis() != relationship.getLastSuccessfulTransferEndTimestamp()
                                .getMillis()) && relationship.getLastTransferError() == null) {
            relationship.setLastSuccessfulTransferEndTimestamp(relationship.getLastTransferEndTimestamp());
            relationship.setLastSuccessfulTransferSize(relationship.getLastTransferSize());
            relationship.setLastSuccessfulTransferDuration(relationship.getLastTransferDuration());
        }
    }

    @VisibleForTesting
    void updateLagStatus(SnapMirrorRelationship relationship) {
        //skip handling unavailable lag duration 
        if (relationship.getLagDuration() != null && relationship.getLagDuration().getStandardSeconds() > Integer.MAX_VALUE) {
            return;
        }
        Long lagDuration = null;
        if (relationship.getLagDuration() != null) {
            lagDuration = relationship.getLagDuration().getStandardSeconds();
            // After a zero-byte transfer with matching labels, the lag is capped by the history
            // since the last non-zero transfer.
            if (relationship.getLastTransferSize() != null && relationship.getLastTransferSize() == 0
                    && isSnapMirrorLabelsProperlyConfigured(relationship)) {
                List<SnapMirrorTransfer> previousTransfers = findPrevious0BTransfers(relationship);
                Long lagBefore0BTransfers = null;
                Long lastTransferLag = null;
                for (SnapMirrorTransfer transfer : previousTransfers) {
                    Duration transferLagDuration = transfer.getLagDuration();
                    if (transferLagDuration != null) {
                        // Remembers the lag at the latest point where it dropped below the
                        // previous row's, or at the first row or after a null. For lags 300, 900,
                        // 200 and 800 the result is 200, so a current lag of 1000 is capped to
                        // 200.
                        if (lastTransferLag == null || lastTransferLag > transferLagDuration.getStandardSeconds()) {
                            lagBefore0BTransfers = transferLagDuration.getStandardSeconds();
                        }
                        lastTransferLag = transferLagDuration.getStandardSeconds();
                    } else {
                        lastTransferLag = null;
                    }
                }
                if (lagBefore0BTransfers != null && lagDuration > lagBefore0BTransfers) {
                    lagDuration = lagBefore0BTransfers;
                }
            }
        }
        // Comparisons are strict, with error checked first. For example, lag 9000s against an
        // error threshold of 9000s and a warning threshold of 5400s gives WARNING.
        if (relationship.getCalculatedLagErrorThreshold() != null
                && lagDuration > relationship.getCalculatedLagErrorThreshold().getStandardSeconds()) {
            relationship.setLagStatus(SnapMirrorRelationshipLagStatus.ERROR);
        } else if (relationship.getCalculatedLagWarningThreshold() != null
                && lagDuration > relationship.getCalculatedLagWarningThreshold().getStandardSeconds()) {
            relationship.setLagStatus(SnapMirrorRelationshipLagStatus.WARNING);
        } else if (relationship.getCalculatedLagWarningThreshold() == null
                && relationship.getCalculatedLagErrorThreshold() == null) {
            relationship.setLagStatus(null);
        } else {
            relationship.setLagStatus(SnapMirrorRelationshipLagStatus.NORMAL);
        }
    }

    boolean isSnapMirrorLabelsProperlyConfigured(SnapMirrorRelationship relationship) {
        // Returns false whenever the source schedules or the destination rules are missing.
        if (relationship.getSourceVolume() == null || relationship.getSourceVolume().getSnapshotPolicy() == null
                || relationship.getSourceVolume().getSnapshotPolicy().getSnapshotSchedules() == null
                || relationship.getPolicy() == null || relationship.getPolicy().getRules() == null) {
            return false;
        }
        Set<SnapshotSchedule> sourceSnapshotSchedules = relationship.getSourceVolume().getSnapshotPolicy()
                .getSnapshotSchedules();
        Collection<String> sourceSnapshotLables = Collections2.transform(sourceSnapshotSchedules,
                getSnapshotScheduleLabelFunction);

        Set<SnapMirrorPolicyRule> destMirrorPolicyRules = relationship.getPolicy().getRules();
        Collection<String> destSnapRuleLables = Collections2.transform(destMirrorPolicyRules,
                getSMPolicyLabelFunction);
        // Every destination label apart from the two wildcard names must appear among the source
        // schedule labels. An empty rule set therefore returns true.
        for (String destRuleLabel : destSnapRuleLables) {
            if (destRuleLabel.equals("all_source_snapshots") || destRuleLabel.equals("sm_created")) {
                continue;
            }
            if (!sourceSnapshotLables.contains(destRuleLabel)) {
                return false;
            }
        }
        return true;
    }

    @VisibleForTesting
    void updateOverallStatus(SnapMirrorRelationship relationship) {
        // A broken-off mirror state wins over an unhealthy flag, and an unknown health value
        // counts as normal.
        if (ObjectUtils.equals(relationship.getMirrorState(), SnapMirrorRelationshipState.BROKEN_OFF.toOntapValue())) {
            relationship.setOverallStatus(SnapMirrorRelationshipOverallStatus.ERROR);
        } else if (ObjectUtils.equals(relationship.getIsHealthy(), Boolean.FALSE)) {
            relationship.setOverallStatus(SnapMirrorRelationshipOverallStatus.WARNING);
        } else {
            relationship.setOverallStatus(SnapMirrorRelationshipOverallStatus.NORMAL);
        }
    }

    @VisibleForTesting
    Duration getErrorThresholdDuration(SnapMirrorRelationship relationship,
            Map<Long, NavigableMap<Long, Long>> scheduleIntervals) {
        // Resolution order is: synchronous types and missing lag give null; then a connection
        // member uses the connection's own setting; then the global flag; then a percentage of the
        // cron interval.
        if (relationship.getDerivedRelationshipTypeEnum() == DerivedSnapMirrorRelationshipType.SYNC_MIRROR_STRICT
                || relationship.getDerivedRelationshipTypeEnum() == DerivedSnapMirrorRelationshipType.SYNC_MIRROR) {
            return null;
        }
        if (relationship.getLagDuration() == null) {
            return null;
        }
        if (relationship.getStorageServiceConnectionMember() != null) {
            StorageServiceConnection loadedConnection = DomainObjectUtils.unwrapLazyProxy(
                    relationship.getStorageServiceConnectionMember().getConnection());
            if (loadedConnection.isLagErrorEnabled()) {
                // The stored threshold is multiplied by 1000 into Duration's millisecond
                // constructor, so it is read as seconds. For example, 3600 becomes one hour.
                return new Duration(loadedConnection.getLagErrorThreshold() * 1000);
            } else {
                return null;
            }
        } else if (!PROTECTION_SNAPMIRROR_THRESHOLD_LAG_ERROR_ENABLED.get(optionValueStore)) {
            return null;
        } else {
            return getUnmanagedLagThresholdDuration(relationship,
                    PROTECTION_SNAPMIRROR_THRESHOLD_LAG_ERROR_PCT.get(optionValueStore), scheduleIntervals);
        }
    }

    @VisibleForTesting
    Duration getWarningThresholdDuration(SnapMirrorRelationship relationship,
            Map<Long, NavigableMap<Long, Long>> scheduleIntervals) {
        // Mirrors getErrorThresholdDuration but uses the warning flag, threshold and percentage.
        if (relationship.getDerivedRelationshipTypeEnum() == DerivedSnapMirrorRelationshipType.SYNC_MIRROR_STRICT
                || relationship.getDerivedRelationshipTypeEnum() == DerivedSnapMirrorRelationshipType.SYNC_MIRROR) {
            return null;
        }
        if (relationship.getLagDuration() == null) {
            return null;
        }
        if (relationship.getStorageServiceConnectionMember() != null) {
            StorageServiceConnection loadedConnection = DomainObjectUtils.unwrapLazyProxy(
                    relationship.getStorageServiceConnectionMember().getConnection());
            if (loadedConnection.isLagWarningEnabled()) {
                return new Duration(loadedConnection.getLagWarningThreshold() * 1000);
            } else {
                return null;
            }
        } else if (!PROTECTION_SNAPMIRROR_THRESHOLD_LAG_WARNING_ENABLED.get(optionValueStore)) {
            return null;
        } else {
            return getUnmanagedLagThresholdDuration(relationship,
                    PROTECTION_SNAPMIRROR_THRESHOLD_LAG_WARNING_PCT.get(optionValueStore), scheduleIntervals);
        }
    }

    @VisibleForTesting
    Duration getUnmanagedLagThresholdDuration(SnapMirrorRelationship relationship, Integer thresholdPct,
            Map<Long, NavigableMap<Long, Long>> scheduleIntervals) {
        // Null also follows when there has been no successful transfer, because the interval is
        // measured around that timestamp.
        if (thresholdPct == null || relationship.getOntapSchedule() == null) {
            return null;
        }
        if (relationship.getLastSuccessfulTransferEndTimestamp() == null) {
            return null;
        }
        OntapSchedule loadedSchedule = DomainObjectUtils.unwrapLazyProxy(relationship.getOntapSchedule());
        if (loadedSchedule instanceof OntapCronSchedule) {
            try {
                // Interval milliseconds are multiplied before dividing, in long arithmetic:
                // 3,600,000 × 250 / 100 = 9,000,000 ms, which is 2.5 hours.
                return new Duration(getTransferScheduleInterval((OntapCronSchedule) loadedSchedule, relationship, scheduleIntervals)
                        * thresholdPct / 100L);
            } catch (ParseException e) {
                // A parse failure is logged and falls through to null, leaving that threshold
                // unset. Non-cron schedules also give null.
                logger.error("OntapCronSchedule (%s:%s) parse error", e, loadedSchedule.getName(),
                        loadedSchedule.getDescription());
            }
        }
        return null;
    }

    private long getTransferScheduleInterval(OntapCronSchedule ontapCronSchedule, SnapMirrorRelationship relationship,
            Map<Long, NavigableMap<Long, Long>> scheduleIntervals) throws ParseException {
        // The cache maps a schedule's object id to a map from previous-run millis to next-run
        // millis.
        Long interval = findScheduleIntervalfromCache(scheduleIntervals,
                relationship.getLastSuccessfulTransferEndTimestamp(), ontapCronSchedule);
        if (interval != null) {
            logger.trace("Using schedule interval (%d) from cache for relationship %s.", interval,
                    relationship.getName());
            return interval;
        }

        // The interval is the gap between the runs surrounding the last success. For an hourly
        // schedule and a success at 10:20, that is 10:00 to 11:00, or 3,600,000 ms.
        long nextScheduledTime = ontapCronSchedule.getNextScheduledTimestamp(relationship.getLastSuccessfulTransferEndTimestamp())
                .getTime();
        long previousScheduledTime = ontapCronSchedule.getPreviousScheduledTimestamp(relationship.getLastSuccessfulTransferEndTimestamp())
                .getTime();
        if (scheduleIntervals.get(ontapCronSchedule.getObjectId()) == null) {
            scheduleIntervals.put(ontapCronSchedule.getObjectId(), Maps.<Long, Long> newTreeMap());
        }
        // Storing the period lets later relationships on the same schedule whose success falls
        // inside it skip the cron calculation.
        scheduleIntervals.get(ontapCronSchedule.getObjectId()).put(previousScheduledTime, nextScheduledTime);
        interval = nextScheduledTime - previousScheduledTime;
        logger.trace("Using calculated schedule interval (%d) for relationship %s.", interval, relationship.getName());
        return interval;
    }

    private Long findScheduleIntervalfromCache(Map<Long, NavigableMap<Long, Long>> scheduleIntervals,
            DateTime updateTime, OntapCronSchedule schedule) {
        if (scheduleIntervals.get(schedule.getObjectId()) != null) {
            // The inclusive head map keeps periods starting at or before the time. Its last entry
            // hits only if the time is no later than that period's end, so 10:00→11:00 serves
            // 10:45 but not 11:30.
            NavigableMap<Long, Long> subIntervalMap = scheduleIntervals.get(schedule.getObjectId())
                    .headMap(updateTime.getMillis(), true);
            if (!subIntervalMap.isEmpty()
                    && updateTime.getMillis() <= subIntervalMap.lastEntry().getValue()) {
                return subIntervalMap.lastEntry().getValue() - subIntervalMap.lastKey();
            }
        }
        return null;
    }

    // Lag durations beyond the int range are reported as zero
    Duration getCorrectedLagDuration(SnapMirrorRelationship relationship) {
        // This correction feeds transfer rows, while updateLagStatus leaves such relationships
        // unclassified.
        if (relationship.getLagDuration() != null
                && relationship.getLagDuration().getStandardSeconds() > Integer.MAX_VALUE) {
            return Duration.standardSeconds(0L);
        }
        return relationship.getLagDuration();
    }
    
    @Override
    public Iterable<Option<?>> getOptions() {
        // Registers all six options declared above.
        return ImmutableSet.of(PROTECTION_SNAPMIRROR_THRESHOLD_LAG_ERROR_ENABLED,
                PROTECTION_SNAPMIRROR_THRESHOLD_LAG_ERROR_PCT, PROTECTION_SNAPMIRROR_THRESHOLD_LAG_WARNING_ENABLED,
                PROTECTION_SNAPMIRROR_THRESHOLD_LAG_WARNING_PCT, SNAP_MIRROR_TRANSFER_HISTORY_PURGE_AGE,
                SNAP_MIRROR_TRANSFER_HISTORY_PURGE_INTERVAL);
    }
}
