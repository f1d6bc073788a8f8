/*
 * Exposes JMX operations that create, clear, obsolete and look up capacity-tier planning events
 * for clusters and volumes, and that run the tier analysis on demand against stored volume,
 * cluster and aggregate records. Spring registers the bean under the managed object name, so each
 * public method becomes a remote operation that returns a readable string instead of a domain
 * object. Some operations pass fixed literal values straight to an event controller. The analysis
 * operations load the volume, its cluster and its aggregate, collect the cluster's FabricPool
 * aggregates and the subset the object-store service reports on licensed storage, then hand all of
 * it to CapacityTierAnalysis.
 */
package com.soltevo.ipc.mbean.clustercapacitytierplanning;

import com.google.common.collect.Lists;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.builtin.ClusterCapacityTierPlanningEventTypeController;
import com.soltevo.dfm.entity.platform.event.builtin.VolumeFPCapacityTierPlanningEventTypeController;
import com.soltevo.dfm.entity.platform.event.builtin.VolumeStorageTierMismatchEventTypeController;
import com.soltevo.ipc.analyses.capacitytieranalysis.CapacityTierAnalysis;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.domain.resource.Element;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.services.resource.service.IAggregateService;
import com.soltevo.ipc.services.resource.service.IClusterService;
import com.soltevo.ipc.services.resource.service.IObjectStoreService;
import com.soltevo.ipc.services.resource.service.IVolumeService;

import jakarta.inject.Inject;

import java.util.List;
import java.util.stream.Collectors;

import org.json.simple.JSONObject;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedOperationParameter;
import org.springframework.jmx.export.annotation.ManagedOperationParameters;
import org.springframework.jmx.export.annotation.ManagedResource;
import org.springframework.stereotype.Service;

@Service
@ManagedResource(objectName = "OPMMgmt:service=ClusterCapacityTierPlanningMgmt", description = "Provides ability to create cluster capacity tier planning events")
public class ClusterCapacityTierPlanningMgmt implements IClusterCapacityTierPlanningMgmt {
    /**
     * Resource lookup services; the analysis operations treat a null result from any of them as
     * not found and return a message instead of continuing.
     */
    @Autowired
    private IVolumeService volumeService;
    @Autowired
    private IAggregateService aggregateService;
    @Autowired
    private IClusterService clusterService;
    /**
     * Computes cluster tiered used space and runs the per-volume tiering analyses; each call here
     * gets a new, empty JSONObject that this class does not read afterwards.
     */
    @Autowired
    private CapacityTierAnalysis capacityTierAnalysis;
    /**
     * Narrows a list of FabricPool aggregate ids, for a given cluster, to those whose object
     * stores are on licensed storage.
     */
    @Autowired
    private IObjectStoreService objectStoreService;
    /**
     * Event controllers for the three event kinds, injected through jakarta Inject, which Spring
     * resolves the same way as the Autowired fields above.
     */
    @Inject
    private ClusterCapacityTierPlanningEventTypeController eventController;
    @Inject
    private VolumeFPCapacityTierPlanningEventTypeController volumeFPEventController;
    @Inject
    private VolumeStorageTierMismatchEventTypeController volStorageTierMismatchController;

    /**
     * The result is the created event's string form, or a fixed message when the controller
     * returns null.
     */
    @Override
    @ManagedOperation(description =  "Generate cluster capacity tier planning warning event for a cluster.")
    @ManagedOperationParameters(
            {@ManagedOperationParameter(name = "clusterId", description = "Id of cluster")}
    )
    public String generateWarningEvent(long clusterId) {
        // Every argument except the cluster id is a constant, so each call sends the same capacity
        // figures whatever the cluster holds.
        Event event = eventController.createCloudCapacityRecommendationWarningEvent(clusterId, 22L, 500L, "64TB");
        if (event != null) { return event.toString(); }
        return "Event is not generated.";
    }

    /**
     * Like generateWarningEvent but for the volume FabricPool warning; apart from the volume id,
     * all arguments are constants.
     */
    @Override
    @ManagedOperation(description =  "Generate Volume Fabric Pool Tier planning warning event for a volume.")
    @ManagedOperationParameters(
            {@ManagedOperationParameter(name = "volumeId", description = "Id of volume")}
    )
    public String generateVolumeFPWarningEvent(long volumeId) {
        Event event = volumeFPEventController.
                createVolumeFPCapacityRecommendationWarningEvent(volumeId, (float)51, 100L, 30L, "JohnWayne", 200L, 600L);
        if (event != null) { return event.toString(); }
        return "Event is not generated, see logs for details.";
    }

    /**
     * Runs the real volume FabricPool tiering analysis after altering the loaded objects so it
     * goes past its early checks: the volume's tiering policy becomes NONE, the aggregate's
     * fullness threshold becomes zero, and inactive data is replaced by 60 percent of used plus
     * snapshot bytes. The event is then read back from the controller, not taken from the analysis
     * result.
     */
    @Override
    @ManagedOperation(description =  "Test Volume Fabric Pool Tier planning using faux data for a volume. SOME Cluster, Aggregate and Volume data is modified to produce the event")
    @ManagedOperationParameters(
            {@ManagedOperationParameter(name = "volumeId", description = "Id of volume")}
    )
    public String testVolumeFPWarningEventFaux(long volumeId) {
        // Set up parameters needed to do the analysis
        Volume vol = volumeService.getVolume(volumeId);
        // The volume is checked first because every later lookup needs its cluster and aggregate
        // ids.
        if (vol == null) { return "Volume with specified ID does not exist"; }
        // Reset this data to force analysis beyond just checking to see if volume is already running on inline tiering
        vol.setTieringPolicy(Volume.TieringPolicy.NONE);
        Cluster cluster = clusterService.getCluster(vol.getClusterId());
        if (cluster == null) { return "Cluster for specified Volume ID does not exist"; }
        Aggregate aggr = aggregateService.getAggregate(vol.getAggregateId());
        if (aggr == null) { return "Aggregate for specified Volume ID does not exist"; }
        // Reset tieringFullnessThreshold value as well
        aggr.setTieringFullnessThreshold(0L);
        // Then cheat on the inactive data number to fix the analysis
        float temp = vol.getSizeUsed() + vol.getSnapShotUsedBytes();
        // The float sum times the double 0.60 is rounded to a long; for 1,000 used bytes and 500
        // snapshot bytes, 1,500 * 0.60 gives 900.
        Long inactiveData = Math.round(temp * 0.60);
        // And delete any pre-existing event for this volume so we don't generate another for the volume
        volumeFPEventController.deleteVolumeFPCapacityRecommendationWarningEvent(volumeId);
        Event event = null;
        // The licensed-storage list stays empty when the cluster has no FabricPool aggregates or
        // the lookup returns null, so the object-store service is only called with a non-empty id
        // list.
        List<Aggregate> fabricPoolAggregates = aggregateService.getFabricPoolAggregatesByCluster(cluster.getObjId());
        List<Long> fabricPoolAggrOnPublicCloud =  Lists.newArrayList();
        if (fabricPoolAggregates != null && !fabricPoolAggregates.isEmpty()) {
            List<Long> fabricPoolAggregateIds = fabricPoolAggregates.stream().map(Element::getObjId).collect(Collectors.toList());
            fabricPoolAggrOnPublicCloud = objectStoreService.getAggregatesOnLicensedStorage(fabricPoolAggregateIds, cluster.getObjId());
        }
        // Cluster-wide tiered used space, passed to the per-volume analysis together with the
        // altered inactive-data figure.
        long totalClusterTieredUsed = capacityTierAnalysis.totalClusterTieredUsedSpace(cluster, fabricPoolAggregates, fabricPoolAggrOnPublicCloud);
        JSONObject jo = new JSONObject();
        // This will generate an event and we can pick it up...
        if (capacityTierAnalysis.volumeFabricPoolTiering(vol, cluster, inactiveData, aggr, true, jo, totalClusterTieredUsed) != null) {
            event = volumeFPEventController.getLastNewVolumeFPTierPlanningEvent(volumeId);
        }
        if (event != null) { return "Event: " +event.toString(); }
        return "Event is not generated, see logs for details";
    }

    /**
     * Asks the volume FabricPool controller to obsolete this cluster's events older than daysBack
     * days, then lists what it returned as one "Event: ..." line per event; an empty list yields
     * only the header line.
     */
    @Override
    @ManagedOperation(description =  "Normalize any Volume Fabric Pool Tier events older than specified days")
    @ManagedOperationParameters(
            {@ManagedOperationParameter(name = "clusterId", description = "Id of Cluster"),
                    @ManagedOperationParameter(name = "daysBack", description = "before this number of days")}
    )
    public String testObsoleteVolumeFPWarningEvents(long clusterId, int daysBack) {
        StringBuilder str = new StringBuilder();
        List <Event> events = volumeFPEventController.obsoleteVolumeFPTierPlanningEvents(clusterId, daysBack);
        str.append("Obsoleting following Events: \n");
        for (Event e : events) { str.append("Event: " + e.toString() + "\n"); }
        return str.toString();
    }

    /**
     * Same flow as testVolumeFPWarningEventFaux, but it uses the volume's stored performance-tier
     * inactive data and leaves the tiering policy and fullness threshold as loaded, so the outcome
     * reflects the current records.
     */
    @Override
    @ManagedOperation(description =  "Test Volume Fabric Pool Tier planning analsyis for a volume.")
    @ManagedOperationParameters(
            {@ManagedOperationParameter(name = "volumeId", description = "Id of volume")}
    )
    public String runVolumeFPTieringAnalysis(long volumeId) {
        // Set up parameters needed to do the analysis
        Volume vol = volumeService.getVolume(volumeId);
        if (vol == null) { return "Volume with specified ID does not exist"; }
        Cluster cluster = clusterService.getCluster(vol.getClusterId());
        if (cluster == null) { return "Cluster for specified Volume ID does not exist"; }
        Aggregate aggr = aggregateService.getAggregate(vol.getAggregateId());
        if (aggr == null) { return "Aggregate for specified Volume ID does not exist"; }
        Long inactiveData = vol.getPerformanceTierInactiveData();
        // Delete any pre-existing event for this volume so we don't generate another for the volume
        volumeFPEventController.deleteVolumeFPCapacityRecommendationWarningEvent(volumeId);
        // The event stays null unless the analysis returns non-null and the controller then finds
        // an event for the volume.
        Event event = null;
        List<Aggregate> fabricPoolAggregates = aggregateService.getFabricPoolAggregatesByCluster(cluster.getObjId());
        List<Long> fabricPoolAggrOnPublicCloud =  Lists.newArrayList();
        if (fabricPoolAggregates != null && !fabricPoolAggregates.isEmpty()) {
            List<Long> fabricPoolAggregateIds = fabricPoolAggregates.stream().map(Element::getObjId).collect(Collectors.toList());
            fabricPoolAggrOnPublicCloud = objectStoreService.getAggregatesOnLicensedStorage(fabricPoolAggregateIds, cluster.getObjId());
        }
        long totalClusterTieredUsed = capacityTierAnalysis.totalClusterTieredUsedSpace(cluster, fabricPoolAggregates, fabricPoolAggrOnPublicCloud);

        JSONObject jo = new JSONObject();

        // This will generate an event and we can pick it up...
        if (capacityTierAnalysis.volumeFabricPoolTiering(vol, cluster, inactiveData, aggr, true, jo, totalClusterTieredUsed) != null) {
            event = volumeFPEventController.getLastNewVolumeFPTierPlanningEvent(volumeId);
        }
        if (event != null) { return "Event: " +event.toString(); }
        return "Event is not generated, see logs for details";
    }


    /**
     * Calls the same creation method as generateWarningEvent, but with zero figures and "0TB"; a
     * non-null result is reported as normalized without printing the event.
     */
    @Override
    @ManagedOperation(description =  "Generate cluster capacity tier planning normal event for a cluster.")
    @ManagedOperationParameters(
            {@ManagedOperationParameter(name = "clusterId", description = "Id of cluster")}
    )
    public String generateNormalEvent(long clusterId) {
        Event event = eventController.createCloudCapacityRecommendationWarningEvent(clusterId, 0L, 0L, "0TB");
        if (event != null) { return "Event is normalized."; }
        return "Event is not generated.";
    }

    /**
     * Raises a storage-tier mismatch warning. The caller supplies the volume, aggregate and
     * cold-data figures, while the percentage, the integer after used capacity and the provider
     * text are fixed. The JMX parameter named volumeUsedCapacity reaches usedCapacity by position.
     */
    @Override
    @ManagedOperation(description =  "Generate volume move to fabricpool aggregate warning event for a volume.")
    @ManagedOperationParameters(
        {@ManagedOperationParameter(name = "volumeId", description = "Id of volume"),
         @ManagedOperationParameter(name = "volumeUsedCapacity", description = "Total used space in bytes for a volume"),
         @ManagedOperationParameter(name = "aggregateId", description = "Aggregate Id"),
         @ManagedOperationParameter(name = "aggregateName", description = "Aggregate Name"),
         @ManagedOperationParameter(name = "totalColdData", description = "The total cold data in bytes"),
         @ManagedOperationParameter(name = "isColdDataDetectedWithIDR", description = "True, if event should be generated with IDR")}
    )
    public String generateVolStorageTierMismatchDetectedWarningEvent(long volumeId, long usedCapacity, long aggregateId,
                                                                     String aggregateName, long totalColdData, boolean isColdDataDetectedWithIDR) {
        Event event = volStorageTierMismatchController.createWarningEvent(volumeId, 80.0F, usedCapacity, 31,
                                                                        aggregateId, aggregateName, totalColdData,
                                                                        "AWS", isColdDataDetectedWithIDR);
        if (event != null) { return event.toString(); }
        return "Event is not generated.";
    }

    /**
     * Mirrors the warning variant through createNormalEvent; only the fixed percentage differs (10
     * instead of 80), and the other fixed values match.
     */
    @Override
    @ManagedOperation(description =  "Generate volume move to fabricpool aggregate normal event for a volume.")
    @ManagedOperationParameters(
            {@ManagedOperationParameter(name = "volumeId", description = "Id of volume"),
             @ManagedOperationParameter(name = "volumeUsedCapacity", description = "Total used space in bytes for a volume"),
             @ManagedOperationParameter(name = "aggregateId", description = "Aggregate Id"),
             @ManagedOperationParameter(name = "aggregateName", description = "Aggregate Name"),
             @ManagedOperationParameter(name = "totalColdData", description = "The total cold data in bytes"),
             @ManagedOperationParameter(name = "isColdDataDetectedWithIDR", description = "True, if event should be generated with IDR")}
    )
    public String generateVolStorageTierMismatchDetectedNormalEvent(long volumeId, long usedCapacity, long aggregateId,
                                                                    String aggregateName, long totalColdData, boolean isColdDataDetectedWithIDR) {
        Event event = volStorageTierMismatchController.createNormalEvent(volumeId, 10.0F, usedCapacity, 31,
                                                                        aggregateId, aggregateName, totalColdData,
                                                                        "AWS", isColdDataDetectedWithIDR);
        if (event != null) { return event.toString(); }
        return "Event is not generated.";
    }

    /**
     * Runs the move-to-FabricPool analysis for a volume not yet on a FabricPool aggregate, and
     * only when the cluster has at least one FabricPool aggregate. Before the analysis it forces
     * tiering policy NONE, a zero fullness threshold, 1,000 used bytes and 600 inactive bytes.
     * Unlike the other analysis tests, it takes the event straight from the analysis call.
     */
    @Override
    @ManagedOperation(description =  "Test Volume storage tier mismatch detected warning using faux data for a volume. SOME Cluster, Aggregate and Volume data is modified to produce the event")
    @ManagedOperationParameters(
        {@ManagedOperationParameter(name = "volumeId", description = "Id of volume")}
    )
    public String testVolumeStorageTierMismatchDetectedWarningEventFaux(long volumeId) {
        // Set up parameters needed to do the analysis
        Volume vol = volumeService.getVolume(volumeId);
        if (vol == null) { return "Volume with specified ID does not exist"; }
        Cluster cluster = clusterService.getCluster(vol.getClusterId());
        if (cluster == null) { return "Cluster for specified Volume ID does not exist"; }
        Aggregate aggr = aggregateService.getAggregate(vol.getAggregateId());
        if (aggr == null) { return "Aggregate for specified Volume ID does not exist"; }
        // If volume already on a FabricPool we can't test it
        if (aggr.getDerivedType().equals(Aggregate.AggregateDerivedType.SSD_FABRICPOOL) ||
            aggr.getDerivedType().equals(Aggregate.AggregateDerivedType.HDD_FABRICPOOL)) {
            return "Volume is already on fabricpool";
        }
        // Have a fabricpool?
        List<Aggregate> fabricPoolAggregates = aggregateService.getFabricPoolAggregatesByCluster(cluster.getObjId());
        if (fabricPoolAggregates != null && !fabricPoolAggregates.isEmpty()) {
            // FabricPool aggregates whose object stores are on licensed storage
            List<Long> fabricPoolAggrOnPublicCloud = Lists.newArrayList();
            List<Long> fabricPoolAggregateIds = fabricPoolAggregates.stream().map(Element::getObjId).collect(Collectors.toList());
            fabricPoolAggrOnPublicCloud = objectStoreService.getAggregatesOnLicensedStorage(fabricPoolAggregateIds, cluster.getObjId());
            // Reset this data to force analysis beyond just checking to see if volume is already running on inline tiering
            vol.setTieringPolicy(Volume.TieringPolicy.NONE);
            // Reset tieringFullnessThreshold value as well
            aggr.setTieringFullnessThreshold(0L);
            // A fixed size keeps the inactive figure predictable: 1,000 * 0.60 rounds to 600. That
            // value is stored on the volume rather than passed as an argument.
            vol.setSizeUsed(1000L);
            float temp = vol.getSizeUsed();
            Long inactiveData = Math.round(temp * 0.60);
            vol.setPerformanceTierInactiveData(inactiveData);
            // And delete any pre-existing event for this volume so we don't generate another for the volume
            volStorageTierMismatchController.deleteWarningEvent(volumeId);
            JSONObject jo = new JSONObject();
            // This will generate an event if it qualifies and we can pick it up...
            Event event = capacityTierAnalysis.volMoveToFabricPoolAnalysis(vol, cluster, aggr, fabricPoolAggregates,
                                                                         fabricPoolAggrOnPublicCloud, null, jo);
            // A null event falls through to the generic message after the if-block.
            if (event != null) { return "Event: " + event.toString(); }
        } else {
            // Returned before any record is altered or any event is deleted.
            return "No fabric pools found in the system";
        }
        return "Event is not generated, see logs for details";
    }

    /**
     * Reports the same cluster tiered used-space total the analysis operations compute, without
     * creating, deleting or looking up any event; a missing cluster returns a message.
     */
    @Override
    @ManagedOperation(description =  "Test total up all aggregates in cluster tiered Used Space")
    @ManagedOperationParameters(
            { @ManagedOperationParameter(name = "clusterId", description = "Id of cluster") }
    )
    public String testGetClusterAggregatesTotalTieredUsedCapacity(long clusterId) {
        Cluster cluster = clusterService.getCluster(clusterId);
        if (cluster == null) { return "Cluster for specified Volume ID does not exist"; }
        List<Aggregate> fabricPoolAggregates = aggregateService.getFabricPoolAggregatesByCluster(cluster.getObjId());
        List<Long> fabricPoolAggrOnPublicCloud = Lists.newArrayList();
        if (fabricPoolAggregates != null && !fabricPoolAggregates.isEmpty()) {
            List<Long> fabricPoolAggregateIds = fabricPoolAggregates.stream().map(Element::getObjId).collect(Collectors.toList());
            fabricPoolAggrOnPublicCloud = objectStoreService.getAggregatesOnLicensedStorage(fabricPoolAggregateIds, cluster.getObjId());
        }
        long usedSpace = capacityTierAnalysis.totalClusterTieredUsedSpace(cluster, fabricPoolAggregates, fabricPoolAggrOnPublicCloud);
        return "Cluster " + clusterId + " Tiered Total Used Capacity is " + usedSpace;
    }


}
