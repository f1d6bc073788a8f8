/*
 * Keeps an in-memory, per-aggregate table of space promised to destination volumes that have been
 * chosen but not yet persisted, so later placement decisions subtract it from the aggregate's
 * reported free bytes. reserve sizes the request, checks it against the nearly-full threshold
 * using free space minus existing reservations, then records or resizes an entry for that source
 * volume and destination node; unreserve removes it. When a transaction synchronization is active,
 * a reservation made by reserve is released automatically if the transaction does not commit.
 * reserve and unreserve lock the service, while the readers lock only the table.
 */
package com.soltevo.dfm.protect.provisioning;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.google.common.collect.Multimaps;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexVol;
import com.soltevo.dfm.entity.protection.StorageServiceNode;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Iterator;

import org.springframework.transaction.support.TransactionSynchronization;
import org.springframework.transaction.support.TransactionSynchronizationManager;

/**
 * Service layer to manage aggregate space, to account for provisioning decisions that are yet to be persisted
 * 
 * 
 */
@Named
@ApplicationScoped
public class AggregateSpaceReservationService {

    private static final SystemLogger logger = SystemLogger.getLogger(AggregateSpaceReservationService.class); 
    
    /**
     * Supplies the nearly-full threshold check that reserve relies on.
     */
    @Inject private AggregateSpaceUtils aggrSpaceUtils;
    
    /**
     * Maps each aggregate's key to its set of reservations. The synchronized wrapper makes single
     * calls such as put, get and remove atomic, but iterating a get view needs the explicit locks
     * taken below.
     */
    private Multimap<ResourceKey, AggrSpaceReservation> aggrReservationTable = Multimaps.synchronizedMultimap(HashMultimap.<ResourceKey, AggrSpaceReservation>create());

    /**
     * Returns true when space was reserved or an existing entry for the same source volume and
     * destination node was resized, and false when the threshold check fails, leaving the table
     * untouched. Synchronized so reading the reserved total, checking and putting act as one step
     * against other reserve or unreserve calls.
     */
    public synchronized boolean reserve(final Aggregate aggr, final FlexVol srcVolume, final StorageServiceNode destNode) {
        boolean hasReserved = false;
        
        Long aggrReservedSpace = getAggregateReservedSpace(aggr);
        // Free space is the aggregate's reported available bytes less what is already promised;
        // for example, 400 available with 100 reserved leaves 300.
        Long aggrAvailableSpace = aggr.getDfBytesAvail() - aggrReservedSpace;
        Long spaceRequested = VolumeSizeCalculator.calculateDestinationVolumeSize(srcVolume, destNode, true);
        
        // Example: total 1000, available 300 and request 150 give (1000 - 300 + 150) / 1000 = 85
        // percent, so a threshold of 90 allows the reservation and 80 refuses it.
        if (aggrSpaceUtils.satisfiesNearlyFullThresholdBasedOnReservation(aggr, aggrAvailableSpace, spaceRequested)) {
            // Looks for an entry with the same source volume and destination node, so one pair
            // never holds two entries for this aggregate.
            AggrSpaceReservation existingReservation = findAggrSpaceReservation(aggr.getResourceKey(), srcVolume.getResourceKey(), destNode.getResourceKey());
            if (existingReservation != null) {
                logger.error("Duplicate space reservation request on aggregate '%s', for source volume '%s' and destination node '%s' of storage service '%s'. %s", 
                                aggr.getFullName(), 
                                srcVolume.getFullName(), 
                                destNode.getName(), 
                                destNode.getStorageService().getName(),
                                dumpAggregateSpaceReservations(aggr));
                
                // The existing entry's size is replaced by the new request, not added to it.
                existingReservation.setReservationSize(spaceRequested);
                logger.debug("Space reservation entry for source volume '%s' (%s) and storage service node '%s'(%s) " +
                		"updated with %d bytes, on aggregate '%s'", 
                            srcVolume.getFullName(), 
                            srcVolume.getResourceKey().toCanonicalForm(),
                            destNode.getName(), 
                            destNode.getResourceKey().toCanonicalForm(),
                            spaceRequested,
                            aggr.getFullName());
            } else {
                logger.debug("Reserving %d bytes of space in aggregate '%s' out of %d bytes available, to provision a volume " +
                		"for subscribed member '%s' on destination node '%s' of storage service '%s'", 
                                spaceRequested, 
                                aggr.getFullName(), 
                                aggrAvailableSpace, 
                                srcVolume.getFullName(), 
                                destNode.getName(), 
                                destNode.getStorageService().getName());
                
                // A new entry is added under the aggregate's key.
                aggrReservationTable.put(aggr.getResourceKey(), 
                                         new AggrSpaceReservation(srcVolume.getResourceKey(), 
                                                                  destNode.getResourceKey(), 
                                                                  spaceRequested));
            }
            // Set on both the new and the resized path, since either leaves a reservation in
            // place.
            hasReserved = true;
            
            // Without an active synchronization no rollback hook is registered, and the entry
            // stays until unreserve is called.
            if (TransactionSynchronizationManager.isSynchronizationActive()) {
                TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronization() {
                    @Override public void afterCompletion(int status) {
                        // Any status other than committed, such as rolled back or unknown,
                        // releases the reservation; on commit it is kept.
                        if (status != STATUS_COMMITTED) {
                            logger.debug("Unreserving space in aggregate '%s' as a result of transaction rollback.", 
                                               aggr.getFullName());
                            unreserve(aggr, srcVolume.getResourceKey(), destNode.getResourceKey());
                        }
                    }
                });
            }
        } else {
            logger.debug("Aggregate '%s' has only %d bytes available and either exceeds nearly full threshold or cannot accommodate %d bytes of space to " +
            		"provision a volume for subscribed member '%s' on destination node '%s' of " +
            		"storage service '%s'", 
                            aggr.getFullName(), 
                            aggrAvailableSpace, 
                            spaceRequested, 
                            srcVolume.getFullName(), 
                            destNode.getName(), 
                            destNode.getStorageService().getName());
        }
        
        // The dump argument is built before the call, whatever the log level, and takes the table
        // lock while it runs.
        logger.trace(dumpAggregateSpaceReservations(aggr));
        
        return hasReserved;
    }

    /**
     * Removes the entry for the given source volume and destination node in this aggregate. When
     * none exists, it returns false and logs a warning with the current table, so a second
     * unreserve of the same pair changes nothing. Also called from the rollback hook that reserve
     * registers.
     */
    public synchronized boolean unreserve(Aggregate aggr, ResourceKey srcVolumeKey, ResourceKey destNodeKey) {
        boolean hasUnreserved = false;
        
        AggrSpaceReservation reservation = findAggrSpaceReservation(aggr.getResourceKey(), srcVolumeKey, destNodeKey);
        
        if (reservation != null) {
            // The entry class does not override equals, so the table matches entries by identity;
            // removal therefore needs the exact instance returned by findAggrSpaceReservation.
            aggrReservationTable.remove(aggr.getResourceKey(), reservation);
            
            logger.debug("Unreserving %d bytes of space in aggregate '%s' which was reserved to provision a volume for source volume '%s' on storage service node '%s'", 
                               reservation.getReservationSize(), 
                               aggr.getFullName(), 
                               srcVolumeKey.toCanonicalForm(), 
                               destNodeKey.toCanonicalForm());
            
            hasUnreserved = true;
        } else {
            logger.warn("Reservation entry: source volume '%s';destination node '%s' not found for aggregate '%s'. %s.", 
                              srcVolumeKey.toCanonicalForm(), 
                              destNodeKey.toCanonicalForm(), 
                              aggr.getFullName(), 
                              dumpAggregateSpaceReservations(aggr));
        }
        
        logger.trace(dumpAggregateSpaceReservations(aggr));
        return hasUnreserved;
    }

    /**
     * Sums the sizes of every entry for the aggregate and returns 0 when it has none; the total
     * reflects the table only while its lock is held.
     */
    public Long getAggregateReservedSpace(final Aggregate aggr) {
        
        Long reservedSpace = 0L;
        // get returns a live view of the aggregate's entries, not a copy.
        Collection<AggrSpaceReservation> reservations = aggrReservationTable.get(aggr.getResourceKey());
        
        // The view must be iterated under the synchronized multimap's own lock, or a concurrent
        // put or remove could disturb the iteration.
        synchronized(aggrReservationTable) {
            for (AggrSpaceReservation reservation : reservations) {
                reservedSpace += reservation.getReservationSize();
            }
        }
        
        return reservedSpace;
    }    
    
    /**
     * Concatenates each aggregate's dump in iteration order; an empty collection gives an empty
     * string.
     */
    public String dumpAggregateSpaceReservations(Collection<Aggregate> aggrs) {
        StringBuilder dumpString = new StringBuilder();
        for (Aggregate aggr : aggrs) {
            dumpString.append(dumpAggregateSpaceReservations(aggr));
        }
        return dumpString.toString();
    }
    
    /**
     * Lists each entry's source volume key, destination node key and size, then their total,
     * recomputed the same way as getAggregateReservedSpace.
     */
    public String dumpAggregateSpaceReservations(Aggregate aggr) {
        Collection<AggrSpaceReservation> reservations = aggrReservationTable.get(aggr.getResourceKey());
        
        // An aggregate with no entries gets a single line and no total.
        if (reservations.isEmpty()) {
            return String.format("No reservations found for aggregate '%s'.%n", aggr.getFullName());
        }

        StringBuilder dumpString = new StringBuilder();
        dumpString.append(String.format("Reservations for aggregate '%s': %n", aggr.getFullName()));
        
        Long reservedSpace = 0L;
        
        synchronized(aggrReservationTable) {
            for (AggrSpaceReservation spaceReservation : reservations) {
                reservedSpace += spaceReservation.getReservationSize();
                dumpString.append(String.format("\t Reservation Entry: '%s'(src_vol); '%s'(ss_node), Size: '%d' bytes.%n", 
                        spaceReservation.getSrcVolumeResourceKey().toCanonicalForm(),
                        spaceReservation.getDestNodeResourceKey().toCanonicalForm(),
                        spaceReservation.getReservationSize()));
            }
        }
        
        dumpString.append(String.format("Total space reserved for volume provisioning is %d bytes.%n", reservedSpace));
        return dumpString.toString();
    }
    
    /**
     * Returns the first entry whose source volume key and destination node key both equal the
     * given ones, or null when none does.
     */
    @VisibleForTesting AggrSpaceReservation findAggrSpaceReservation(ResourceKey aggrKey, 
                                                                     ResourceKey srcVolKey, 
                                                                     ResourceKey destNodeKey) {
        Collection<AggrSpaceReservation> reservations = aggrReservationTable.get(aggrKey);

        // Same lock rule as for the sum: the live view is walked only while holding the table's
        // lock.
        synchronized (aggrReservationTable) {
            for (AggrSpaceReservation reservation : reservations) {
                if (reservation.getSrcVolumeResourceKey().equals(srcVolKey) 
                        && reservation.getDestNodeResourceKey().equals(destNodeKey)) {
                    return reservation;
                }
            }
        }

        return null;
    }
    
    /**
     * One claim of space: the source volume and destination node it serves and its size in bytes.
     * Without an equals override, two entries with the same fields are still distinct members of
     * the table's set.
     */
    static class AggrSpaceReservation {
        private ResourceKey srcVolumeResourceKey;
        private ResourceKey destNodeResourceKey;
        private Long reservationSize;
        
        AggrSpaceReservation(ResourceKey srcVolResKey, ResourceKey destNodeResKey, Long size) {
            srcVolumeResourceKey = srcVolResKey;
            destNodeResourceKey = destNodeResKey;
            reservationSize = size;
        }

        public ResourceKey getSrcVolumeResourceKey() {
            return srcVolumeResourceKey;
        }

        public ResourceKey getDestNodeResourceKey() {
            return destNodeResourceKey;
        }

        public Long getReservationSize() {
            return reservationSize;
        }
        
        /**
         * Private, but the enclosing service can still call it, and it does so only when resizing
         * an entry for a repeated request.
         */
        private void setReservationSize(Long size) {
            reservationSize = size;
        }
    }
}
