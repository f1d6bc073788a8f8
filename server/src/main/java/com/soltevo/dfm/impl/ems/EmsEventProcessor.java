/*
 * Handles one incoming EMS string. It finds the cluster by the sender's LIF address and holds that
 * data source's EMS-processing lock while it works. It rebuilds the event time in the cluster's
 * time zone, parses the string and passes it to the processor registered for the message name. The
 * lock is released in a finally block, so every return after it has been acquired still frees it.
 */
package com.soltevo.dfm.impl.ems;

import com.soltevo.dfm.collector.LockUtils;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.TimeZone;
import java.util.concurrent.locks.Lock;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class EmsEventProcessor {

    @Inject
    private ClusterEntityManager clusterEntityManager;

    @Inject
    private OntapEmsProcessorFinder ontapEmsProcessorFinder;

    @Inject
    private LockUtils lockUtils;

    private static final SystemLogger logger = SystemLogger.getLogger(EmsEventProcessor.class);

    @Transactional
    public void processEMSEvent(String emsString, DateTime emsTime, String ipAddress) {
        Cluster cluster = clusterEntityManager.findClusterByLifaddress(ipAddress);
        // Messages from an address with no matching cluster are dropped at debug level, so nothing
        // is queued for clusters not yet discovered.
        if (cluster == null) {
            logger.debug("Cluster hosting %s is either not present or not yet discovered. Hence EMS will be dropped: %s",
                    ipAddress, emsString);
            return;
        }

        // Serialises EMS processing per data source. A null result means the lock was not
        // obtained, and the message is dropped.
        Lock dataSourceLock = lockUtils.waitAndAcquireEmsProcessingLock(cluster.getDataSourceId(),
                cluster.getFullName());
        if (dataSourceLock == null) {
            logger.error(
                    "Unable to acquire lock for ems-processing for cluster : %s, unable to process the ems : %s",
                    cluster.getName(), emsString);
            return;
        }
        try {
            // reinterpret the EMS wall-clock time in the cluster's time zone
            DateTime eventDate = new DateTime(emsTime);
            // The date and time fields are read in the JVM default zone and reused unchanged in
            // the cluster's zone. For example, 10:00 stays 10:00 on the clock, so the instant
            // shifts by the difference between the two zones. An unrecognised zone ID makes
            // TimeZone.getTimeZone fall back to GMT.
            DateTime caliberatedDateForCluster = new DateTime(eventDate.getYear(), eventDate.getMonthOfYear(),
                    eventDate.getDayOfMonth(), eventDate.getHourOfDay(), eventDate.getMinuteOfHour(),
                    eventDate.getSecondOfMinute(), eventDate.getMillisOfSecond(),
                    DateTimeZone.forTimeZone(TimeZone.getTimeZone(cluster.getTimeZone())));

            EMSInterruptMessage emsMessage = new EMSInterruptMessage(emsString, caliberatedDateForCluster.getMillis());

            // An empty name means the text before "]" had no second colon-separated part.
            if (emsMessage.getMessageName().isEmpty()) {
                logger.error("Invalid  EMS Message: %s", emsString);
                return;
            }

            EmsNotificationProcessor emsNotificationProcessor = ontapEmsProcessorFinder
                    .getOntapEmsProcessor(emsMessage.getMessageName());
            // When no processor matches the name, an error is logged and the message has no other
            // effect.
            if (emsNotificationProcessor != null) {
                emsNotificationProcessor.onMessageReceived(emsMessage, cluster);
            } else {
                logger.error("Could not find the processor for : %s", emsMessage.getMessageName());
            }
        } finally {
            lockUtils.releaseLock(dataSourceLock, cluster.getDataSourceId(), "ems-processing");
        }
    }
}
