/*
 * Fills the database with synthetic SnapMirror transfer history, exposed as a JMX operation
 * through Spring's managed-resource annotations. generateSnapMirrorTransferHistory checks its two
 * arguments, then, inside a single transaction, loads every SnapMirrorRelationship. For each one
 * it saves one COMPLETED SnapMirrorTransfer per time slot, from the requested number of days ago
 * up to now. Transfer duration, lag and byte count start at random values and drift by a random
 * factor after each saved transfer, so every relationship gets its own random walk.
 */
package com.soltevo.dfm.entity.inventory.ontap.protection;

import com.google.common.base.Preconditions;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Root;

import java.util.List;
import java.util.Random;

import org.hibernate.Session;
import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedOperationParameter;
import org.springframework.jmx.export.annotation.ManagedOperationParameters;
import org.springframework.jmx.export.annotation.ManagedResource;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallbackWithoutResult;
import org.springframework.transaction.support.TransactionTemplate;

@Named
@RequestScoped
@ManagedResource(description = "Generates SnapMirror transfer history for testing purposes")
public class SnapMirrorTransferGenerator {

    /**
     * Largest fractional step per transfer. Each multiplier below is 1 plus or minus a value in
     * [0, 0.2), so a value moves to between 80% and 120% of its previous size; for example, 1000 s
     * becomes something in (800 s, 1200 s).
     */
    private static final double MAX_CHANGE_RATE = 0.2;

    @Inject
    private Session session;

    @Inject
    private TransactionTemplate transactionTemplate;

    @ManagedOperation(description = "Generate transfer history data for SnapMirror relationships."
    )
    @ManagedOperationParameters({
            @ManagedOperationParameter(name = "days", description = "Number of days of SnapMirror transfer history to generate"),
            @ManagedOperationParameter(name = "transfersPerDay", description = "Number of transfers per day") })
    public void generateSnapMirrorTransferHistory(final int days, final int transfersPerDay) {
        Preconditions.checkArgument(days > 0, "days must be > 0");
        Preconditions.checkArgument(days <= 1820, "days must be <= 1820");
        Preconditions.checkArgument(transfersPerDay > 0, "transfersPerDay must be > 0");
        // The upper limit keeps the slot interval at one minute or more (86,400,000 ms / 1440 =
        // 60,000 ms). This matters because the interval's whole seconds become the bound passed to
        // random.nextInt for the lag, and nextInt rejects a bound of zero.
        Preconditions.checkArgument(transfersPerDay <= 1440, "transfersPerDay must be <= 1440");

        // All inserts for all relationships happen in one transaction, so a failure part way
        // through rolls back every transfer generated by this call.
        transactionTemplate.execute(new TransactionCallbackWithoutResult() {
            @Override
            protected void doInTransactionWithoutResult(TransactionStatus status) {
                DateTime now = new DateTime();
                // The start comes from a second clock read taken a moment after now, and slots run
                // only while they are before now. For days = 2 and transfersPerDay = 24 that gives
                // slots k = 0..47, so 48 transfers per relationship.
                DateTime firstTransferTime = new DateTime().minus(Duration.standardDays(days));
                // Integer division truncates: 24 per day gives 3,600,000 ms, and 7 per day gives
                // 12,342,857 ms.
                Duration durationBetweenTransfers = new Duration(Duration.standardDays(1).getMillis() / transfersPerDay);

                CriteriaBuilder cb = session.getCriteriaBuilder();
                CriteriaQuery<SnapMirrorRelationship> cq = cb.createQuery(SnapMirrorRelationship.class);
                Root<SnapMirrorRelationship> root = cq.from(SnapMirrorRelationship.class);
                cq.select(root);
                List<SnapMirrorRelationship> relationships = session.createQuery(cq).getResultList();

                Random random = new Random();
                // For each relationship, generate the transfer times
                for (SnapMirrorRelationship relationship : relationships) {
                    // Start with some starting durations for the transfers and lag
                    // We'll change those ~slightly~ after each transfer to create a fairly random data set that shouldn't get too unrealistic
                    Duration transferDuration = Duration.standardSeconds(random.nextInt((int) Duration.standardHours(1).getStandardSeconds()) + 1);
                    // Initial lag is from 1 second up to the slot interval in whole seconds; for
                    // 24 transfers per day that is 1 to 3600 s.
                    Duration lagDuration = Duration.standardSeconds(random.nextInt((int) durationBetweenTransfers.getStandardSeconds()) + 1);
                    long bytesTransferred = random.nextInt(1073741824); // Start with a small (< 1 GB) transfer size

                    for (DateTime currentTransferTime = firstTransferTime;
                         currentTransferTime.isBefore(now);
                         currentTransferTime =
                            currentTransferTime.plus(durationBetweenTransfers)) {

                        SnapMirrorTransfer transfer =
                                new SnapMirrorTransfer(relationship)
                                .withDataCollectionTimestamp(currentTransferTime)
                                .withState(SnapMirrorTransfer.SnapMirrorTransferState.COMPLETED)
                                .withTransferDuration(transferDuration)
                                .withLagDuration(lagDuration)
                                .withMissingData(Boolean.FALSE)
                                .withBytesTransferred(bytesTransferred);

                        session.save(transfer);

                        double transferDurationMultiplier = 1 + (random.nextDouble() * MAX_CHANGE_RATE) * (random.nextBoolean() ? 1 : -1);
                        double lagDurationMultiplier = 1 + (random.nextDouble() * MAX_CHANGE_RATE) * (random.nextBoolean() ? 1 : -1);
                        double bytesTransferredMultiplier = 1 + (random.nextDouble() * MAX_CHANGE_RATE) * (random.nextBoolean() ? 1 : -1);

                        // Make the small changes that we talked about before
                        transferDuration = new Duration((long) (transferDuration.getMillis() * transferDurationMultiplier));
                        lagDuration = new Duration((long) (lagDuration.getMillis() * lagDurationMultiplier));
                        bytesTransferred = (long) (bytesTransferred * bytesTransferredMultiplier);
                    }
                }
            }
        });
    }
}
