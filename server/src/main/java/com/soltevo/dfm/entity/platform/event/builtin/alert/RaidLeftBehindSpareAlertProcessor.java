/*
 * Produces spare-disk-left-behind events for a cluster from RAID left-behind spare alerts on
 * disks. Neither the create path nor the delete path looks at the arriving alerts beyond the first
 * one's cluster. Instead, both query every active alert of this kind on that cluster, joined to
 * inventory disks to get their names. If any rows remain, they yield one error event carrying the
 * disk names and alert ids. If none remain, delete yields a normal event, while create defers the
 * first alert to the next poll and returns no event.
 */
package com.soltevo.dfm.entity.platform.event.builtin.alert;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlert;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlertId;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.collector.ChangeType;
import com.soltevo.dfm.entity.platform.event.builtin.EventSpec;
import com.soltevo.dfm.entity.platform.event.builtin.SpareDiskLeftBehindEventTypeController;
import com.soltevo.dfm.persist.platform.DatabasePlatform;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.Set;

import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class RaidLeftBehindSpareAlertProcessor extends OntapAlertProcessor {

    /**
     * These two converters split the query rows into the disk-name set and the alert-id set passed
     * to the error event.
     */
    private static final Function<OntapAlertIdAndDiskName, String> DISK_NAME_CONVERTER = new Function<OntapAlertIdAndDiskName, String>() {
        @Override
        public String apply(OntapAlertIdAndDiskName input) {
            return input.getDiskName();
        }
    };
    private static final Function<OntapAlertIdAndDiskName, Long> ALERT_ID_CONVERTER = new Function<OntapAlertIdAndDiskName, Long>() {
        @Override
        public Long apply(OntapAlertIdAndDiskName input) {
            return input.getOntapAlertId();
        }
    };
    
    @Inject
    private SpareDiskLeftBehindEventTypeController spareDiskLeftBehindEventTypeController;

    @Inject
    private JDBCTemplate jdbcTemplate;

    @Inject
    private OntapAlertEventUtils ontapAlertEventUtils;

    @Override
    public Set<ResourceType> getAlertingResourceTypes() {
        return Sets.immutableEnumSet(ResourceType.DISK);
    }

    @Override
    public Set<OntapAlertId> getAlertIds() {
        return Sets.immutableEnumSet(OntapAlertId.RAID_LEFT_BEHIND_SPARE_ALERT);
    }

    @Transactional(readOnly = true)
    @Override 
    public List<EventSpec> onAlertCreate(Set<OntapAlert> ontapAlerts) {
        return processAlerts(ontapAlerts, true);

    }

    @Transactional(readOnly = true)
    @Override
    public List<EventSpec> onAlertDelete(Set<OntapAlert> ontapAlerts, MetroClusterRefreshInfo refreshInfo) {
        return processAlerts(ontapAlerts, false);
    }

    /**
     * Requires a non-empty set, since the first element is read unconditionally, and only that
     * element's cluster is used. deferAlert is true on create and false on delete, and it matters
     * only when the query finds no active alerts.
     */
    private List<EventSpec> processAlerts(Set<OntapAlert> ontapAlerts, boolean deferAlert) {
        List<EventSpec> eventSpecs = Lists.newArrayList();
        List<OntapAlertIdAndDiskName> allAlertIdsAndDiskNames = null;
        OntapAlert firstOntapAlert = ontapAlerts.iterator().next();
        Cluster cluster = firstOntapAlert.getCluster();
        // Without a cluster neither the query nor the deferral can run, so an empty list is
        // returned.
        if (cluster == null) {
            // No use in continuing anything use add an else condition if we need to process something here.
            return eventSpecs;
        }
        
        allAlertIdsAndDiskNames = getAllRaidLeftBehindSpareAlertIdsAndDiskNames(cluster);
        if (allAlertIdsAndDiskNames == null) {
            return eventSpecs;
        }
        if (allAlertIdsAndDiskNames.isEmpty()) {
            // On create, finding no active rows returns no event and schedules the first alert to
            // be processed again on the next poll as ADDED. On delete, with no active alert of
            // this kind left on the cluster, a normal event is emitted.
            if (deferAlert) {
                ontapAlertEventUtils.deferAlertsNextPoll(cluster, Sets.newHashSet(firstOntapAlert), ChangeType.ADDED);
            } else {
                eventSpecs.add(spareDiskLeftBehindEventTypeController.createNormalEventSpec(cluster));
            }
            return eventSpecs;
        }
        // Example: active alert 7 on disk 1.0.3 and alert 9 on disk 1.0.5 give one error event
        // with names {1.0.3, 1.0.5} and ids {7, 9}.
        eventSpecs.add(spareDiskLeftBehindEventTypeController.createErrorEventSpec(cluster,
                                                                                   CollectionUtils.transformIntoSet(allAlertIdsAndDiskNames, DISK_NAME_CONVERTER),
                                                                                   CollectionUtils.transformIntoSet(allAlertIdsAndDiskNames, ALERT_ID_CONVERTER)));
        return eventSpecs;
    }
    
    /**
     * Selects the disk name and alert id for each active alert of this id on the cluster whose
     * alerting resource matches a disk uuid in the inventory schema. Alerts without a matching
     * disk drop out of the inner join. STRAIGHT_JOIN makes MySQL read the fault table before the
     * disk table, and rows arrive ordered by disk name. The cluster id and the alert's ONTAP value
     * are formatted directly into the SQL text.
     */
    private List<OntapAlertIdAndDiskName> getAllRaidLeftBehindSpareAlertIdsAndDiskNames(Cluster cluster) {
        OntapAlertIdAndDiskNameHandler ontapAlertIdAndDiskNameHandler = new OntapAlertIdAndDiskNameHandler();
        jdbcTemplate.query(String.format("SELECT inventoryDisk.name, OntapAlert.id " +
                                        "FROM  OntapFaultInfo AS OntapAlert  " +
                                        "STRAIGHT_JOIN " +  DatabasePlatform.INVENTORY_SCHEMA + ".Disk AS inventoryDisk  " +
                                        "ON OntapAlert.alertingResource = inventoryDisk.uuid " +
                                        " WHERE OntapAlert.cluster_id = %s AND OntapAlert.alertId = '%s' AND OntapAlert.isActiveAlert = true"
                                        + " ORDER BY inventoryDisk.name ASC ",
                                         cluster.getObjectId(),
                                         OntapAlertId.RAID_LEFT_BEHIND_SPARE_ALERT.toOntapValue()),
                           ontapAlertIdAndDiskNameHandler);
        return ontapAlertIdAndDiskNameHandler.alertIdsAndDiskNames;
    }

    /**
     * RowCallbackHandler that takes the query result and store it in the alertIdsAndDiskNames list.
     */
    private static class OntapAlertIdAndDiskNameHandler implements RowCallbackHandler {
        /**
         * Collects rows in query order; the list stays empty, and never becomes null, when no row
         * matches.
         */
        List<OntapAlertIdAndDiskName> alertIdsAndDiskNames = Lists.newArrayList();

        @Override public void processRow(ResultSet rs) throws SQLException {
            alertIdsAndDiskNames.add(new OntapAlertIdAndDiskName(rs.getString("inventoryDisk.name"), rs.getLong("OntapAlert.id")));
        }
    }

    /**
     * Holds one query row: a disk name and the id of the alert raised on that disk.
     */
    static class OntapAlertIdAndDiskName {
        final String diskName;
        final Long ontapAlertId;
        OntapAlertIdAndDiskName(String diskName, Long ontapAlertId) {
            this.diskName = diskName;
            this.ontapAlertId = ontapAlertId;
        }

        public String getDiskName() {
            return diskName;
        }

        public Long getOntapAlertId() {
            return ontapAlertId;
        }
    }

}
