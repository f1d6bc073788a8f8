/*
 * Turns raw resource change records into follow-up actions and into user-facing change events.
 * processChangeData reads records from the OCIE change-record DAO and sends each deleted, added or
 * updated object to the QoS, brownfield, conformance, capability, threshold and event-count
 * services. It then writes derived records that list the affected workload ids through the OPM
 * change-record DAO, refreshes topology for the clusters it touched and updates threshold mappings
 * for failed-over nodes. retrieveProcessedChangeData and getChangeEventsForCluster read records
 * back from the OPM DAO and wrap volume moves, max-throughput changes, cluster upgrades and HA
 * failover transitions as EventChange objects. Failover transitions are normalized by getNodeState
 * and deduplicated per node pair through a map that lives only for one call.
 */
package com.soltevo.ipc.services.event.changes.service;

import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.ipc.domain.event.EventChange;
import com.soltevo.ipc.domain.event.EventType;
import com.soltevo.ipc.domain.event.change.HAFailoverChangeRecord;
import com.soltevo.ipc.domain.event.change.HAFailoverChangeRecord.FailOverState;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.ChangeRecord;
import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.Lun;
import com.soltevo.ipc.domain.resource.Node;
import com.soltevo.ipc.domain.resource.VolMoveJob;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.domain.threshold.ThresholdPolicyMapping;
import com.soltevo.ipc.services.analysis.conformance.IConformanceAnalysisService;
import com.soltevo.ipc.services.analysis.forecast.service.IForecastCacheService;
import com.soltevo.ipc.services.analysis.threshold.IThresholdBreachRateHandler;
import com.soltevo.ipc.services.event.dao.IOPMChangeRecordDao;
import com.soltevo.ipc.services.event.service.IEventCountService;
import com.soltevo.ipc.services.provision.service.IBrownfieldWorkloadSSLService;
import com.soltevo.ipc.services.provision.service.IProvisionStatsSyncService;
import com.soltevo.ipc.services.provision.service.IResourceCapabilityAnalysis;
import com.soltevo.ipc.services.resource.dao.IOCIEChangeRecordDao;
import com.soltevo.ipc.services.resource.dao.IVolumeMoveJobDao;
import com.soltevo.ipc.services.resource.service.IAggregateService;
import com.soltevo.ipc.services.resource.service.IClusterService;
import com.soltevo.ipc.services.resource.service.ILunService;
import com.soltevo.ipc.services.resource.service.INodeService;
import com.soltevo.ipc.services.resource.service.IVolumeService;
import com.soltevo.ipc.services.threshold.service.IObjTopologyService;
import com.soltevo.ipc.services.threshold.service.IQosPolicyService;
import com.soltevo.ipc.services.threshold.service.IThresholdPolicyService;
import com.soltevo.ipc.services.util.StatisticUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import net.openhft.koloboke.collect.set.hash.HashLongSet;
import net.openhft.koloboke.collect.set.hash.HashLongSets;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The Class ChangeEventService.
 */
@Service
public class ChangeEventService implements IChangeEventService
{
    /**
     * Two record stores are used. The OCIE DAO supplies the raw change records that
     * processChangeData consumes. The OPM DAO receives the derived records with affected workload
     * ids and serves the read-side queries.
     */
    private IVolumeMoveJobDao volumeMoveJobDao;
    private IOCIEChangeRecordDao ocieChangeRecordDao;
    private IOPMChangeRecordDao opmChangeRecordDao;
    private IClusterService clusterService;
    private IForecastCacheService forecastCacheService;

    private IObjTopologyService objTopologyService;
    private IThresholdPolicyService thresholdPolicyService;
    private IVolumeService volumeService;
    private INodeService nodeService;
    private IAggregateService aggregateService;
    private ILunService lunService;

    private IQosPolicyService qosPolicyService;
    private IBrownfieldWorkloadSSLService brownfieldWorkloadSSLService;
    private IConformanceAnalysisService conformanceAnalysisService;
    private IResourceCapabilityAnalysis resourceCapabilityAnalysis;
    private IProvisionStatsSyncService provisionBudgetingService;
    private IThresholdBreachRateHandler thresholdBreachRateHandler;
    private IEventCountService eventCountService;

    @Autowired
    public void setThresholdPolicyService(IThresholdPolicyService thresholdPolicyService)
    {
        this.thresholdPolicyService = thresholdPolicyService;
    }
    
    @Autowired
    public void setObjTopologyService(IObjTopologyService objTopologyService)
    {
        this.objTopologyService = objTopologyService;
    }
    
    @Autowired
    public void setClusterService(IClusterService clusterService)
    {
        this.clusterService = clusterService;
    }

    @Autowired
    public void setVolumeService(IVolumeService volumeService)
    {
        this.volumeService = volumeService;
    }

    @Autowired
    public void setNodeService(INodeService nodeService)
    {
        this.nodeService = nodeService;
    }

    @Autowired
    public void setAggregateService(IAggregateService aggregateService)
    {
        this.aggregateService = aggregateService;
    }
    
    @Autowired
    public void setLunService(ILunService lunService)
    {
        this.lunService = lunService;
    }

    /**
     * Internal code reads the OPM DAO through this getter rather than through the field, so a
     * subclass overriding the getter changes where records are persisted and read from.
     */
    public IOPMChangeRecordDao getOpmChangeRecordDao() {
        return opmChangeRecordDao;
    }

    @Autowired
    public void setOpmChangeRecordDao(IOPMChangeRecordDao opmChangeRecordDao) {
        this.opmChangeRecordDao = opmChangeRecordDao;
    }

    @Autowired
    public void setForecastCacheService(IForecastCacheService forecastCacheService) {
        this.forecastCacheService = forecastCacheService;
    }

    @Autowired
    public void setQosPolicyService(IQosPolicyService qosPolicyService) {
        this.qosPolicyService = qosPolicyService;
    }

    @Autowired
    public void setBrownfieldWorkloadSSLService(IBrownfieldWorkloadSSLService brownfieldWorkloadSSLService) {
        this.brownfieldWorkloadSSLService = brownfieldWorkloadSSLService;
    }

    @Autowired
    public void setConformanceAnalysisService(IConformanceAnalysisService conformanceAnalysisService) 
    {
        this.conformanceAnalysisService = conformanceAnalysisService;
    }

    @Autowired
    public void setResourceCapabilityAnalysis(IResourceCapabilityAnalysis resourceCapabilityAnalysis)
    {
        this.resourceCapabilityAnalysis = resourceCapabilityAnalysis;
    }

    @Autowired
    public void setProvisionBudgetingService(IProvisionStatsSyncService provisionBudgetingService)
    {
        this.provisionBudgetingService = provisionBudgetingService;
    }

    @Autowired
    public void setThresholdBreachRateHandler(IThresholdBreachRateHandler thresholdBreachRateHandler)
    {
        this.thresholdBreachRateHandler = thresholdBreachRateHandler;
    }

    @Autowired
    public void setEventCountService(IEventCountService eventCountService) {
        this.eventCountService = eventCountService;
    }

    /**
     * These are attribute names compared with AttType.getAttribute(). FAILOVER_STATE,
     * MAX_THROUGHPUT, BLOCKSIZE and the version parts are matched case-sensitively, and VOLUME_ID,
     * NODE_ID and QOS_POLICY_GROUP_ID ignoring case. VERSION is also used as a substring test, so
     * any attribute containing "version" goes to the version branch. VOLUME_ID, SOURCE_AGG_ID and
     * DESTINATION_AGG_ID double as keys into the volume move job map.
     */
    private static final String VOLUME_ID = "volumeId";
    private static final String QOS_POLICY_GROUP_ID = "qosPolicyGroupId";
    private static final String NODE_ID = "nodeId";
    private static final String SOURCE_AGG_ID = "sourceAggregateId";
    private static final String DESTINATION_AGG_ID = "destinationAggregateId";
    private static final String FAILOVER_STATE = "failoverstate";
    private static final String MAX_THROUGHPUT = "maxthroughput";
    private static final String BLOCKSIZE = "blockSize";
    private static final String TAKE_OVER = "takeover";
    private static final String GIVEBACK_PARTIAL_CONNECTED = "giveback_partial_connected";
    private static final String VERSION = "version";
    private static final String VERSION_MAJOR = "versionmajor";
    private static final String VERSION_MINOR = "versionminor";
    private static final String VERSION_GENERATION = "versiongeneration";
    private static final String DOT = ".";

    /**
     * Resource types which can have thresholds associated
     */
    private static final Set<ElementType> THRESHOLDELEMENTTYPES = Sets.newHashSet(ElementType.QOS_VOLUME_WORKLOAD, ElementType.VOLUME, ElementType.AGGREGATE, ElementType.LUN,
        ElementType.VSERVER, ElementType.LIF, ElementType.NETWORK_LIF, ElementType.FCP_LIF, ElementType.PORT, ElementType.NETWORK_PORT, ElementType.FCP_PORT, ElementType.CLUSTER_NODE);

    /**
     * The states that are associated with a takeover
     */
    private static final Set<String> TAKEOVERNODESTATES = Sets.newHashSet("takeover", "waiting_for_root_agg", "takeover_autogiveback_scheduled", "takeover_network_failure",
        "takeover_autogiveback_deferred", "giveback_failed_autogiveback_disabled", "giveback_failed_autogiveback_scheduled", "previous_giveback_failed", "takeover_no_di",
        "takeover_partner_missing_disks", "takeover_scheduled", "takeover_started", "sfo_takeover_phase_done", "sfo_takeover_in_progress", "sfo_takeover_phase");
    /**
     * The states that are associated with a partial giveback
     */
    private static final Set<String> PARTIALGIVEBACKSTATES =
        Sets.newHashSet("giveback_partial_waiting", "giveback_partial_connected");

    private static final Logger LOG = LoggerFactory.getLogger(ChangeEventService.class);

    /**
     * Records are handled one by one in DAO order. A DELETED record triggers cleanup, an ADDED
     * record triggers registration, and an UPDATED record is scanned attribute by attribute. Side
     * results are gathered across the loop and applied only after it: derived records are
     * persisted, topology is refreshed once per cluster, and failover mapping updates run once per
     * node. An exception from any step inside the loop leaves those after-loop steps undone.
     */
    @Override
    public void processChangeData(Date startTime, Date endTime, Long volId)
    {
        // Guava's checkArgument throws IllegalArgumentException with the given message. A start
        // equal to the end passes, so a zero-length window is allowed.
        Preconditions.checkArgument(startTime != null, "Start Time is null");
        Preconditions.checkArgument(endTime != null, "End Time is null");

        long end = endTime.getTime();
        long start = startTime.getTime();
        // The version parts are declared outside the record loop because one UPDATED record may
        // report generation, major and minor as separate attributes. They are collected during the
        // attribute scan and reset once the combined version string is built.
        String versionGenerationOld = null, versionMajorOld = null, versionMinorOld = null;
        String versionGenerationNew = null, versionMajorNew = null, versionMinorNew = null;
        String versionOld = null, versionNew = null;
        boolean versionChange = false, versionGenerationflag = false, versionMajorFlag = false, versionMinorFlag = false;
        Preconditions.checkArgument(end >= start, "End Time is before the Start time");

        List<ChangeRecord> changeRecords = null;
        // With no volume id, the time window selects the records. With a volume id, the DAO is
        // asked for that volume's records, and start and end serve only the argument checks above.
        if (volId == null)
        {
            changeRecords = ocieChangeRecordDao.getChangeRecords(start, end);
        }
        else
        {
            changeRecords = ocieChangeRecordDao.getChangeRecord(volId, ElementType.VOLUME);
        }

        // Holds derived records for workloads hit by failover, QoS limit or upgrade changes. They
        // are all written in a single addChangeRecords call after the loop.
        List<ChangeRecord> changeRecordsToBePersisted = new ArrayList<>();

        // Collects the clusters touched by a deletion of a threshold-capable type, by any addition
        // or by any update. Using a set means each cluster's topology is refreshed once, however
        // many of its records were processed.
        Set<Cluster> clusterSet = new HashSet<>();
        boolean lunMove = false;
        boolean aggMove = false;
        // A Koloboke primitive long set of the nodes whose failover state changed. Repeated
        // records for one node collapse to a single threshold update after the loop.
        HashLongSet failOverNodes = HashLongSets.newMutableSet();
        if (changeRecords != null && !changeRecords.isEmpty())
        {

            for (ChangeRecord cr : changeRecords)
            {
                // The cluster is fetched for every record and passed to the conformance and
                // brownfield handlers. The deletion branch for volumes and LUNs dereferences it
                // through getObjId.
                Cluster cluster = clusterService.getCluster(cr.getClusterId());
                ChangeRecord.ChangeType cType = cr.getType();
                if (cType == ChangeRecord.ChangeType.DELETED)
                {
                    // Deletions are dispatched by object type. Policy groups go to QoS; workloads
                    // go to conformance, then budgeting, then brownfield; nodes and aggregates go
                    // to capability analysis. The threshold, cluster and aggregate checks that
                    // follow are separate ifs, so an aggregate deletion runs capability removal,
                    // threshold policy removal and breach-rate cleanup.
                    if (cr.getObjectType() == ElementType.QOS_POLICY_GROUP)
                    {
                        LOG.info("Calling QoS policy service to handle delete policy group change event for {} ID {}", 
                                    cr.getObjectType(), cr.getObjId());
                        qosPolicyService.handlePolicyGroupRemove(cr.getObjId());
                    }
                    else if (cr.getObjectType() == ElementType.VOLUME || cr.getObjectType() == ElementType.LUN)
                    {
                        LOG.info("Calling brownfield service to handle remove workload change event for {} ID {}", 
                                    cr.getObjectType(), cr.getObjId());
                        conformanceAnalysisService.handleWorkloadDelete(cluster, cr.getObjId());
                        LOG.info("ConformanceAnalysisService handleWorkloadDelete done. BrownfieldWorkloadSSLService Starts to removeWorkload...");
                        // Budgeted IOPS removal runs after conformance and before brownfield
                        // removal. It resolves the workload's aggregate through the LUN and volume
                        // services, so those lookups are expected to still return the object at
                        // this point.
                        removeWorkloadBudgetedIops(cr);
                        brownfieldWorkloadSSLService.removeWorkload(cluster.getObjId(), cr.getObjId());
                        LOG.info("BrownfieldWorkloadSSLService removeWorkload done.");

                    }
                    else if (cr.getObjectType() == ElementType.CLUSTER_NODE || cr.getObjectType() == ElementType.AGGREGATE)
                    {
                        LOG.info("Calling resourceCapabilityAnalysis to handle remove aggregate change event for {} ID {}", 
                                    cr.getObjectType(), cr.getObjId());
                        resourceCapabilityAnalysis.removeResource(cr.getObjId());

                        if (cr.getObjectType().equals(ElementType.CLUSTER_NODE))
                        {
                            conformanceAnalysisService.handleNodeDelete(cluster,
                                                                        cr.getObjId());
                        }
                    }

                    // Only threshold-capable types mark the cluster for topology refresh on
                    // deletion. A deleted cluster is not in that set, so it triggers no refresh.
                    if (THRESHOLDELEMENTTYPES.contains(cr.getObjectType()))
                    {
                        LOG.info("Delete change type for object type {} and objectId {}",  cr.getObjectType(), cr.getObjId());
                        clusterSet.add(cluster);
                        thresholdPolicyService.deleteThresholdPolicyByObjectRemoval(cr.getObjId(), cr.getObjectType());
                    }
                    if(cr.getObjectType() == ElementType.CLUSTER)
                    {
                    	thresholdBreachRateHandler.handleClusterDelete(cr.getObjId());
                    	eventCountService.onClusterDelete(cr.getObjId());
                    }
                    if(cr.getObjectType() == ElementType.AGGREGATE)
                    {
                    	thresholdBreachRateHandler.handleResourceDelete(cr.getClusterId(),cr.getObjId() );
                    }
                    // Nothing more applies to a deleted record, so the ADDED and UPDATED checks
                    // are skipped.
                    continue;
                }
                if (cType == ChangeRecord.ChangeType.ADDED)
                {
                    // Every addition marks its cluster for refresh, including types with no case
                    // below. The switch has no default, so those other types get only the refresh.
                    clusterSet.add(cluster);
                    switch(cr.getObjectType())
                    {
                    // A new cluster is announced to six services in a fixed order, starting with
                    // QoS and ending with event counting.
                    case CLUSTER:
                        LOG.info("Calling QoS policy service to handle add cluster change event for cluster ID {}", 
                                    cr.getObjId());
                        qosPolicyService.handleClusterAdd(cr.getObjId());
                        brownfieldWorkloadSSLService.addNewCluster(cr.getObjId());
                        conformanceAnalysisService.handleClusterAdd(cr.getObjId());
                        resourceCapabilityAnalysis.addNewCluster(cr.getObjId());
                        thresholdBreachRateHandler.handleClusterAdd(cr.getObjId());
                        eventCountService.onClusterAdd(cr.getObjId());
                        break;
                    case QOS_POLICY_GROUP:
                        LOG.info("Calling QoS policy service to handle add policy group change event for {} ID {}", 
                                    cr.getObjectType(), cr.getObjId());
                        qosPolicyService.handlePolicyGroupAdd(cr.getObjId());
                        break;
                    case VOLUME:
                    case LUN:
                        LOG.info("Calling brownfield service to handle add workload change event for {} ID {}", 
                                    cr.getObjectType(), cr.getObjId());
                        brownfieldWorkloadSSLService.addNewWorkload(cr.getClusterId(), cr.getObjId(), cr.getObjectType());
                        // A LUN addition also drops its containing volume from provisioning stats
                        // through removeVolumeAfterLUNAdded. The LUN volume-move update below
                        // calls the same method.
                        if (cr.getObjectType() == ElementType.LUN)
                        {
                            provisionBudgetingService.removeVolumeAfterLUNAdded(cr.getClusterId(), cr.getObjId());
                        }
                        conformanceAnalysisService.handleWorkloadAdd(cluster,
                                                                     cr.getObjId());
                        break;
                    case CLUSTER_NODE:
                    case AGGREGATE:
                        LOG.info("Calling resource capability analysis to handle add new resource change event for {} ID {} on cluster {}.",
                                    cr.getObjectType(), cr.getObjId(), cr.getClusterId());
                        resourceCapabilityAnalysis.addNewResource(cr.getClusterId(), cr.getObjectType(), cr.getObjId());
                        thresholdBreachRateHandler.handleResourceAdd(cr.getClusterId(), cr.getObjectType(), cr.getObjId());
                        if (cr.getObjectType().equals(ElementType.CLUSTER_NODE))
                        {
                            conformanceAnalysisService.handleNodeAdd(cluster,
                                                                     cr.getObjId());
                        }
                        break;
                    // The job row is a map keyed by volumeId, sourceAggregateId and
                    // destinationAggregateId, and its values are cast to Long. A missing or empty
                    // job leaves the threshold mappings unchanged.
                    case VOLUME_MOVE:
                        Map<String, Object> vmJob = volumeMoveJobDao.getVolumeMoveJobbyObjId(cr.getObjId());
                        if (vmJob != null && !vmJob.isEmpty())
                        {
                            Long volumeId = (Long) vmJob.get(VOLUME_ID);
                            Long oldAggrId = (Long) vmJob.get(SOURCE_AGG_ID);
                            Long newAggrId = (Long) vmJob.get(DESTINATION_AGG_ID);
                            thresholdPolicyService.updateSecThresholdPolicyMappingOnObjMove(volumeId, ElementType.VOLUME, oldAggrId, newAggrId);
                        }
                        break;
                    }

                }

                if (cType == ChangeRecord.ChangeType.UPDATED)
                {
                    // lunMove and aggMove are reset for each updated record. This stops a move
                    // found in one record from suppressing the generic threshold update of the
                    // next record.
                    clusterSet.add(cluster);
                    lunMove = false;
                    aggMove = false;
                    // Attributes are checked in a fixed order: failover, max throughput,
                    // blocksize, anything containing "version", then the object-type specific
                    // checks. The first match wins. For example, a volume attribute whose name
                    // contains "version" never reaches the volume branch.
                    for (int i = 0; i < cr.getAttributes().size(); i++)
                    {
                        ChangeRecord.AttType attType = cr.getAttributes().get(i);
                        if (attType.getAttribute().equals(FAILOVER_STATE))
                        {
                            // The node id is recorded even when no volumes are affected, so its
                            // threshold mappings are still refreshed after the loop.
                            failOverNodes.add(cr.getObjId());
                            List<Long> volIds = haFailOverHandler(cr);
                            if (!volIds.isEmpty())
                            {
                                // The derived record carries only this one attribute plus the
                                // affected volume ids. It is skipped when neither the node nor its
                                // partner has any volumes.
                                changeRecordsToBePersisted.add(createNewChangeRecordWithAffectedWorkloadIds(volIds, cr, attType));
                            }
                        }
                        else if (attType.getAttribute().equals(MAX_THROUGHPUT))
                        {
                            // Throughput and blocksize changes on objects other than QoS policy
                            // groups are ignored. Because of the else-if chain, such an attribute
                            // is also never tested by the object-type checks further down.
                            if (cr.getObjectType() == ElementType.QOS_POLICY_GROUP)
                            {
                                // The affected volumes are the group's members at processing time.
                                // The derived record is queued before the QoS service is told the
                                // old and new limits, which are passed as raw attribute strings.
                                List<Long> volIds = qosPolicyChangeHandler(cr);
                                if (!volIds.isEmpty())
                                {
                                    changeRecordsToBePersisted.add(createNewChangeRecordWithAffectedWorkloadIds(volIds, cr, attType));
                                }

                                LOG.info("Calling QoS policy service to handle policy group ID {} max throughput change from {} to {}", 
                                            cr.getObjId(), attType.getOldValue(), attType.getNewValue());
                                qosPolicyService.handlePolicyGroupMaxXputChange(
                                                            cr.getObjId(), 
                                                            attType.getOldValue(), 
                                                            attType.getNewValue());
                            }
                        }
                        else if (attType.getAttribute().equals(BLOCKSIZE))
                        {
                            if (cr.getObjectType() == ElementType.QOS_POLICY_GROUP)
                            {
                                List<Long> volIds = qosPolicyChangeHandler(cr);
                                if (!volIds.isEmpty())
                                {
                                    changeRecordsToBePersisted.add(createNewChangeRecordWithAffectedWorkloadIds(volIds, cr, attType));
                                }
                                LOG.info("Calling QoS policy service to handle policy group ID {} blocksize change from {} to {}", 
                                            cr.getObjId(), attType.getOldValue(), attType.getNewValue());
                                qosPolicyService.handlePolicyGroupBlockSizeChange(
                                		            cr.getObjId(), 
                                		            attType.getOldValue(), 
                                		            attType.getNewValue());

                            }
                        }
                        else if (attType.getAttribute().contains(VERSION))
                        {
                            // Only each part's old and new strings are stored here. The combined
                            // version is built after all attributes of this record have been
                            // scanned.
                            versionChange = true;
                            if (attType.getAttribute().equals(VERSION_GENERATION))
                            {
                                versionGenerationOld = attType.getOldValue();
                                versionGenerationNew = attType.getNewValue();
                                versionGenerationflag = true;
                            }
                            else if (attType.getAttribute().equals(VERSION_MAJOR))
                            {
                                versionMajorOld = attType.getOldValue();
                                versionMajorNew = attType.getNewValue();
                                versionMajorFlag = true;
                            }
                            else if (attType.getAttribute().equals(VERSION_MINOR))
                            {
                                versionMinorOld = attType.getOldValue();
                                versionMinorNew = attType.getNewValue();
                                versionMinorFlag = true;
                            }
                        }
                        else if (cr.getObjectType() == ElementType.VOLUME  )
                        {
                            // A non-null new value must parse as a long, otherwise
                            // NumberFormatException propagates out of processChangeData. A null
                            // new value passes a null QoS id to conformance analysis.
                            if( attType.getAttribute().equalsIgnoreCase(QOS_POLICY_GROUP_ID))
                            {
                                Long qosId = null;

                                if (attType.getNewValue() != null)
                                {
                                    qosId = Long.parseLong(attType.getNewValue());
                                }
                                
                                conformanceWLQoSPolicyChangeHandler(cluster, cr, qosId);
                            }
                        }
                        else if (cr.getObjectType() == ElementType.LUN )
                        {
                            if (attType.getAttribute().equalsIgnoreCase(VOLUME_ID))
                            {
                                // Setting lunMove keeps the generic updateThresholdPolicyMapping
                                // at the end from running for this record, because the secondary
                                // mappings are moved explicitly here.
                                lunMove = true;
                                //update threshold policy mapping
                                Long oldAggrId = volumeService.getAggregateId(Integer.parseInt(attType.getOldValue()));
                                Long newAggrId = volumeService.getAggregateId(Integer.parseInt(attType.getNewValue()));
                                provisionBudgetingService.removeVolumeAfterLUNAdded(cr.getClusterId(), cr.getObjId());
                                thresholdPolicyService.updateSecThresholdPolicyMappingOnObjMove(cr.getObjId(), ElementType.LUN, oldAggrId, newAggrId);
                            }
                            else if( attType.getAttribute().equalsIgnoreCase(QOS_POLICY_GROUP_ID))
                            {
                                Long qosId = null;

                                if (attType.getNewValue() != null)
                                {
                                    qosId = Long.parseLong(attType.getNewValue());
                                }
                                
                                conformanceWLQoSPolicyChangeHandler(cluster, cr, qosId);
                            }
                        }
                        else if (cr.getObjectType() == ElementType.AGGREGATE)
                        {
                            if (attType.getAttribute().equalsIgnoreCase(NODE_ID))
                            {
                                // A change to an aggregate's nodeId means it moved between nodes.
                                // Capability analysis gets the old and new node ids, and aggMove
                                // suppresses the generic threshold update for this record.
                                aggMove = true;
                                resourceCapabilityAnalysis.handleAggregateMove(cr.getClusterId(), cr.getObjId(), Integer.parseInt(attType.getOldValue()), Integer.parseInt(attType.getNewValue()));
                                
                                                                
                                //update the mapping of node associated to volumes on those aggregates
                                Set<Long> volumeIds = volumeService.getVolumeIdsByAggregate(cr.getObjId());
                                if (volumeIds != null && !volumeIds.isEmpty())
                                {
                                    // LUN ids on those volumes are merged into the volume id set.
                                    // The active mappings of both kinds whose secondary type is
                                    // CLUSTER_NODE are then fetched in one query.
                                    Set<Long> lunIds = lunService.getLunIdsByVolumes(volumeIds);
                                    volumeIds.addAll(lunIds);
                                    
                                    List<ThresholdPolicyMapping> objMappings = thresholdPolicyService.getActiveObjMappingsBySecElementType(volumeIds, ElementType.CLUSTER_NODE);
                                    
                                    // These hold the old and new node ids taken from the nodeId
                                    // attribute. Each matching volume or LUN mapping is moved from
                                    // the old node to the new one; for example, values "3" and "7"
                                    // move each mapping from 3 to 7.
                                    long oldAggrId = Integer.parseInt(attType.getOldValue());
                                    long newAggrId = Integer.parseInt(attType.getNewValue());
                                    for (ThresholdPolicyMapping objMapping : objMappings)
                                    {
                                        // The mapping's element type decides whether its id is
                                        // passed on as a VOLUME or as a LUN. Mappings of any other
                                        // type are left untouched.
                                        if (objMapping.getElementType() == ElementType.VOLUME)
                                        {
                                            thresholdPolicyService.updateSecThresholdPolicyMappingOnObjMove(objMapping.getObjectID(), ElementType.VOLUME, oldAggrId, newAggrId);
                                        }
                                        else if (objMapping.getElementType() == ElementType.LUN)
                                        {
                                            thresholdPolicyService.updateSecThresholdPolicyMappingOnObjMove(objMapping.getObjectID(), ElementType.LUN, oldAggrId, newAggrId);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Version parts not reported in this record are filled from the cluster's
                    // stored values, so their old and new values match. Example: if only
                    // versionmajor changed from 8 to 9 on a cluster at generation 9 and minor 1,
                    // the old version is "9.8.1" and the new one "9.9.1".
                    if (versionChange)
                    {
                        if (!versionGenerationflag)
                        {
                            versionGenerationOld = Integer.toString(cluster.getVersionGeneration());
                            versionGenerationNew = versionGenerationOld;
                            versionGenerationflag = true;
                        }

                        if (!versionMajorFlag)
                        {
                            versionMajorOld = Integer.toString(cluster.getVersionMajor());
                            versionMajorNew = versionMajorOld;
                            versionMajorFlag = true;
                        }

                        if (!versionMinorFlag)
                        {
                            versionMinorOld = Integer.toString(cluster.getVersionMinor());
                            versionMinorNew = versionMinorOld;
                            versionMinorFlag = true;
                        }

                        if (versionGenerationflag && versionMajorFlag && versionMinorFlag)
                        {
                            // All flags are cleared here so that parts collected for this record
                            // never carry into a later record's upgrade.
                            versionMinorFlag = versionMajorFlag = versionGenerationflag = versionChange = false;
                            versionOld = versionGenerationOld + DOT + versionMajorOld + DOT + versionMinorOld;
                            versionNew = versionGenerationNew + DOT + versionMajorNew + DOT + versionMinorNew;

                            // The record's attributes are replaced by a fixed-size list holding
                            // only the combined version attribute. clusterUpgradeHandler reads
                            // this list, and the derived record copies its first element.
                            cr.setAttributes(Arrays.asList(cr.new AttType(VERSION, versionOld, versionNew)));
                            // Every volume on the cluster counts as affected by the upgrade.
                            List<Long> volIds = clusterUpgradeHandler(cr);
                            if (!volIds.isEmpty())
                            {
                                changeRecordsToBePersisted.add(createNewChangeRecordWithAffectedWorkloadIds(volIds, cr, cr.getAttributes().get(0)));
                            }
                        }
                    }
                    // The generic threshold mapping refresh runs for threshold-capable types
                    // unless a LUN or aggregate move in this record already handled the mappings.
                    if (THRESHOLDELEMENTTYPES.contains(cr.getObjectType()) && !lunMove && !aggMove)
                    {
                        thresholdPolicyService.updateThresholdPolicyMapping(cr.getObjId(), cr.getObjectType());
                    }


                }

            }

            // add the new records to be persisted
            getOpmChangeRecordDao().addChangeRecords(changeRecordsToBePersisted);

            // Topology is refreshed once per touched cluster, after all records have been
            // processed.
            for (Cluster c : clusterSet)
            {
                objTopologyService.refreshTopology(c);
            }

            if (failOverNodes != null)
            {
                for (long node : failOverNodes)
                {
                    // Threshold mappings are updated once for each node whose failover state
                    // changed.
                    thresholdPolicyService.updateThresholdPolicyMappingOnFailOver(node);
                }
            }
        }
        else
        {
            // A null or empty result is logged, and no service is called.
            LOG.error("change recordes {} is either null or empty. ", changeRecords);

        }
    }

    /**
     * Removes the budgeted IOPS of a removed workload
     * 
     * @param cr The change record describing the workload to remove
     */
    private void removeWorkloadBudgetedIops(ChangeRecord cr)
    {
        // The workload key comes from the LUN or the volume itself, and a LUN is first resolved to
        // its containing volume. The aggregate key comes from that volume's aggregate. If the
        // aggregate lookup returns null, no budget is removed.
        Volume vol;
        String workloadKey;
        if (cr.getObjectType() == ElementType.LUN)
        {
            Lun lun = lunService.getLun(cr.getObjId());
            vol = volumeService.getVolume(lun.getVolumeId());
            workloadKey = lun.getResourceKey();
        }
        else if (cr.getObjectType() == ElementType.VOLUME)
        {
            vol = volumeService.getVolume(cr.getObjId());
            workloadKey = vol.getResourceKey();
        }
        else
        {
            // Other types are logged and ignored; the only caller passes volumes and LUNs.
            LOG.error("Unsupported workload type {} sent for budgeted IOPS removal. objid={}", cr.getObjectType(), cr.getObjId());
            return;
        }

        long aggrId = vol.getAggregateId();
        Aggregate aggr = aggregateService.getAggregate(aggrId);
        if (aggr != null)
        {
            provisionBudgetingService.removeWorkload(aggr.getResourceKey(), workloadKey);
        }
    }

    /**
     * Handles cluster upgrades.
     * It returns all volumes that reside on the cluster and clears the
     * forecast cache of the cluster on an SN to FS upgrade.
     * 
     * @param cr the change record of the upgrade
     * @return the ids of the volumes on the cluster
     */
    private List<Long> clusterUpgradeHandler(ChangeRecord cr)
    {
        // The volume list is built before the forecast check and returned either way. The caller
        // therefore records the upgrade against all cluster volumes even when no cache is cleared.
        long clusterId = cr.getClusterId();
        List<Long> volIds = new ArrayList<>();

        Set<Volume> volumes = volumeService.getVolumes(clusterId);
        for (Volume vol : volumes)
        {
            volIds.add(vol.getObjId());
        }

        List<ChangeRecord.AttType> attributes = cr.getAttributes();

        // clear forecast cache on an SN to FS upgrade
        for (ChangeRecord.AttType att : attributes)
        {
            // Only the VERSION attribute is tested, and StatisticUtils decides from its old and
            // new dotted strings. The break stops the cache from being cleared more than once.
            if (att != null && att.getAttribute().equals(VERSION)
                && StatisticUtils.isSNToFSUpgrade(att.getOldValue(), att.getNewValue()))
            {
                forecastCacheService.clear(cr.getClusterId());
                break;
            }
        }

        return volIds;
    }

    /**
     * Handles a QoS policy group assignment change of a workload.
     * 
     * @param cluster
     *            the cluster
     * @param cr
     *            the cr
     * @param qosId
     *            the qosId
     */
    private void conformanceWLQoSPolicyChangeHandler(Cluster cluster, ChangeRecord cr,
                                                        Long qosId)
    {
        // Logs the change and forwards the workload id and the possibly null QoS id to conformance
        // analysis. The cluster must be non-null, because its id is read for the log call.
        long wlId = cr.getObjId();
        
        LOG.info("Handling QoS Policy assignment to Cluster {} Workload {} for QoS ID {}", 
                    cluster.getObjId(), wlId, qosId);

        conformanceAnalysisService.handleWorkloadQPGChange(cluster, wlId,
                                                           qosId);
    }

    /**
     * Handles QoS Policy changes. It returns all volumes that are
     * part of this policy group
     * 
     * @param cr
     */
    private List<Long> qosPolicyChangeHandler(ChangeRecord cr)
    {
        // Group membership is looked up when the record is processed, so the ids are the group's
        // volumes at that moment.
        long qosPolicyGroupId = cr.getObjId();
        // Get the volumes that belong to this policy group
        Set<Volume> volumes = volumeService.getVolumesByPolicyGroupId(qosPolicyGroupId);
        List<Long> volIds = new ArrayList<>();

        for (Volume vol : volumes)
        {
            volIds.add(vol.getObjId());
        }
        return volIds;
    }

    /**
     * Handles High Availability fail-over or give-back changes
     * 
     * @param cr
     *            The change record for the HA event
     * @return The ids of the volumes on the aggregates of the node and its partner
     */
    private List<Long> haFailOverHandler(ChangeRecord cr)
    {
        // The node lookup is used only to find the partner. A missing node or partner leaves only
        // the node's own aggregates in scope.
        long nodeId = cr.getObjId();
        Node node = nodeService.getNode(nodeId);

        Set<Aggregate> nodeAggregates = aggregateService.getAggregatesByNode(nodeId);
        Set<Aggregate> partnerNodeAggregates = Sets.newHashSet();
        if (node != null && node.getPartnerNodeId() != null)
        {
            partnerNodeAggregates = aggregateService.getAggregatesByNode(node.getPartnerNodeId());
        }

        Set<Long> nodeAggregateIds = new HashSet<>();
        Set<Long> partnerNodeAggregateIds = new HashSet<>();
        for (Aggregate agg : nodeAggregates)
        {
            nodeAggregateIds.add(agg.getObjId());
        }

        for (Aggregate partnerAgg : partnerNodeAggregates)
        {
            partnerNodeAggregateIds.add(partnerAgg.getObjId());
        }

        // An empty aggregate id set skips the volume query and uses an empty map instead.
        Map<Long, Set<Volume>> aggregatesToNodeVolumes = nodeAggregateIds.isEmpty() ? new HashMap<Long, Set<Volume>>() : volumeService.getVolumesByAggregates(nodeAggregateIds);
        Map<Long, Set<Volume>> aggregatesToPartnerNodeVolumes = partnerNodeAggregateIds.isEmpty() ? new HashMap<Long, Set<Volume>>() : volumeService.getVolumesByAggregates(partnerNodeAggregateIds);
        // Volumes from both maps are merged into one set before their ids are extracted, so the
        // result is the union of both nodes' volumes.
        Set<Volume> volumeSet = new HashSet<>();

        for (Map.Entry<Long, Set<Volume>> entry : aggregatesToNodeVolumes.entrySet())
        {
            volumeSet.addAll(entry.getValue());
        }

        for (Map.Entry<Long, Set<Volume>> entry : aggregatesToPartnerNodeVolumes.entrySet())
        {
            volumeSet.addAll(entry.getValue());
        }

        List<Long> volIds = new ArrayList<>();
        for (Volume vol : volumeSet)
        {
            volIds.add(vol.getObjId());
        }

        return volIds;
    }

    /**
     * Create a new change record when affected workload Ids are present This
     * change record will be persisted and also corresponds to which workload
     * ids are affected by this change record
     * 
     * @param volIds the affected workload ids
     * @param cr the original change record
     * @param attType the changed attribute
     * @return the new change record
     */
    private ChangeRecord createNewChangeRecordWithAffectedWorkloadIds(List<Long> volIds, ChangeRecord cr,
                                                                      ChangeRecord.AttType attType)
    {
        // Only the cluster id, object type, object id, change type and update time are copied from
        // the source record. The attribute list holds just the given attribute.
        ChangeRecord crNew = new ChangeRecord();
        crNew.setAffectedWlIds(volIds);
        List<ChangeRecord.AttType> attList = new ArrayList<>();
        attList.add(attType);
        crNew.setAttributes(attList);

        crNew.setClusterId(cr.getClusterId());
        crNew.setObjectType(cr.getObjectType());
        crNew.setObjId(cr.getObjId());
        crNew.setType(cr.getType());
        crNew.setUpdateTime(cr.getUpdateTime());

        return crNew;
    }

    @Autowired
    public void setVolumeMoveJobDao(IVolumeMoveJobDao volumeMoveJobDao)
    {
        this.volumeMoveJobDao = volumeMoveJobDao;
    }

    /**
     * Used internally by both read methods for volume move job queries.
     */
    public IVolumeMoveJobDao getVolumeMoveJobDao()
    {
        return volumeMoveJobDao;
    }

    @Autowired
    public void setOcieChangeRecordDao(IOCIEChangeRecordDao ocieChangeRecordDao)
    {
        this.ocieChangeRecordDao = ocieChangeRecordDao;
    }

    public IOCIEChangeRecordDao getOcieChangeRecordDao()
    {
        return ocieChangeRecordDao;
    }

    @Override
    public void processChangeData(Date startTime, Date endTime)
    {
        // Delegates with a null volume id, which selects the time-window query.
        processChangeData(startTime, endTime, null);
    }

    /**
     * This method provides a way for a caller to retrieve changes related to objects of a specified element type.
     * @param startTime Start time of query
     * @param endTime End time of query
     * @param objId Specifies a particular object id to query for objects of specified elementType
     * @param elementType The element type to apply query for
     */
    @Override
    @Deprecated
    public List<EventChange> retrieveProcessedChangeData(Date startTime, Date endTime, Long objId, ElementType elementType)
    {
        // Results come in this order: volume moves first, then failover events from the first
        // pass, then throughput and upgrade events from the second pass.
        List<EventChange> evtChangeList = new ArrayList<>();

        // UNKNOWN returns an empty list before any DAO call.
        if (elementType == ElementType.UNKNOWN)
        {
            return evtChangeList;
        }

        if (elementType == ElementType.VOLUME)
        {
            List<VolMoveJob> volMoveJobs;
            // Without an object id, all volume move jobs in the window are returned.
            if (objId == null)
            {
                volMoveJobs = getVolumeMoveJobDao().getVolumeMoveJob(startTime, endTime);
            }
            else
            {
                volMoveJobs = getVolumeMoveJobDao().getVolumeMoveJob(objId, startTime, endTime);
            }
            for (VolMoveJob volMoveJob : volMoveJobs)
            {
                EventChange ec = new EventChange(EventType.VOLUME_MOVE);
                ec.setVolMove(volMoveJob);
                evtChangeList.add(ec);
            }
        }

        long stTimeEpoch = startTime.getTime();
        long endTimeEpoch = endTime.getTime();

        List<ChangeRecord> changeRecords = null;
        // Volume queries go through getWLChangeRecord and other types through getChangeRecord.
        // Both receive the object id, which may be null.
        if (elementType == ElementType.VOLUME)
        {
            changeRecords = getOpmChangeRecordDao().getWLChangeRecord(objId, elementType, stTimeEpoch, endTimeEpoch);
        }
        else
        {
            changeRecords = getOpmChangeRecordDao().getChangeRecord(objId, elementType, stTimeEpoch, endTimeEpoch);
        }
        /**
         * Fail over give back state sets
         */
        Map<Set<Long>, FailOverState> haPairs = Maps.newHashMap();

        // The first pass emits only failover events. It reads only the first attribute of each
        // record; records built by processChangeData carry exactly one attribute.
        for (ChangeRecord cr : changeRecords)
        {
            if (cr.getAttributes().get(0).getAttribute().equals(FAILOVER_STATE))
            {
                long nodeId = cr.getObjId();
                Node node = nodeService.getNode(nodeId);
                // A failover record for a node that can no longer be looked up is skipped, as
                // processChangeData also does for this case.
                Long partnerNodeId = node != null ? node.getPartnerNodeId() : null;
                if (partnerNodeId != null)
                {
                    // processFONodeChangeRecord appends the event itself and returns the state.
                    // Because the key is the unordered two-node set and put overwrites it, haPairs
                    // keeps only the latest state per pair. Example: takeover, giveback, takeover
                    // for nodes 1 and 2 emits all three events, while two consecutive takeover
                    // records for that pair emit only one.
                    FailOverState failoverState = processFONodeChangeRecord(cr, partnerNodeId, evtChangeList, haPairs);

                    if (!failoverState.equals(FailOverState.UNKNOWN))
                    {
                        haPairs.put(Sets.newHashSet(nodeId, node.getPartnerNodeId()), failoverState);
                    }
                }
            }
        }

        // The second pass adds throughput and upgrade events. Blocksize and any other first
        // attributes produce no event here.
        for (ChangeRecord cr : changeRecords)
        {
            // Handling max throughput events
            if (cr.getAttributes().get(0).getAttribute().equals(MAX_THROUGHPUT))
            {
                EventChange ec = new EventChange(EventType.POLICY_GROUP_LIMIT_CHANGE);
                ec.setChange(cr);
                evtChangeList.add(ec);
            }
            else if (cr.getAttributes().get(0).getAttribute().equals(VERSION))
            {
                EventChange ec = new EventChange(EventType.CLUSTER_UPGRADE);
                ec.setChange(cr);
                evtChangeList.add(ec);
            }
        }

        return evtChangeList;
    }

    @Override
    public List<ChangeRecord> getChangeRecord(long objId, ElementType objType, long startTime, long endTime, String attribute)
    {
        return getOpmChangeRecordDao().getChangeRecord(objId, objType, startTime, endTime, attribute);
    }

    @Override
    public ChangeRecord getLastChangeRecordBeforeTime(long objId, ElementType objType, long time, String attribute)
    {
        return getOpmChangeRecordDao().getLastChangeRecordBeforeTime(objId, objType, time, attribute);
    }


    /**
     * A single pass over the cluster's records handles failover, throughput and upgrade together,
     * so those events keep record order after any volume moves. objId and objType only filter the
     * volume move jobs; the change records are selected by cluster and time window alone.
     */
    @Override
    public List<EventChange> getChangeEventsForCluster(long clusterId, long objId, ElementType objType, Date startTime, Date endTime, boolean retrieveVolMoveJobs)
    {
        List<EventChange> evtChangeList = new ArrayList<>();
        // startTime and endTime must be non-null, because both are dereferenced before any query.
        long stTimeEpoch = startTime.getTime();
        long endTimeEpoch = endTime.getTime();

        // Get the volume move jobs of the object in this time period
        if (retrieveVolMoveJobs)
        {
            List<VolMoveJob> volMoveJobs;
            volMoveJobs = getVolumeMoveJobDao().getVolumeMoveJobForObject(objId, objType, startTime, endTime);

            if (volMoveJobs != null)
            {
                for (VolMoveJob volMoveJob : volMoveJobs)
                {
                    EventChange ec = new EventChange(EventType.VOLUME_MOVE);
                    ec.setVolMove(volMoveJob);
                    evtChangeList.add(ec);
                }
            }
        }

        List<ChangeRecord> changeRecords = getOpmChangeRecordDao().getChangeRecordsForCluster(clusterId, stTimeEpoch, endTimeEpoch);

        // With no change records, only the volume move events are returned, if they were
        // requested.
        if (changeRecords == null || changeRecords.isEmpty())
        {
            return evtChangeList;
        }

        String changeAttribute;

        /**
         * Save the fail over give back state sets
         */
        Map<Set<Long>, FailOverState> haPairs = Maps.newHashMap();

        // process changes
        for (ChangeRecord cr : changeRecords)
        {
            // Only the first attribute of each record is read to classify it.
            changeAttribute = cr.getAttributes().get(0).getAttribute();
            if (changeAttribute.equals(FAILOVER_STATE))
            {
                long nodeId = cr.getObjId();

                Node node = nodeService.getNode(nodeId);
                // A node that can no longer be looked up is skipped here too. A pair with no partner
                // raises no failover event.
                Long partnerNodeId = node != null ? node.getPartnerNodeId() : null;
                if (partnerNodeId != null)
                {
                    FailOverState failoverState = processFONodeChangeRecord(cr, partnerNodeId, evtChangeList, haPairs);

                    if (!failoverState.equals(FailOverState.UNKNOWN))
                    {
                        haPairs.put(Sets.newHashSet(nodeId, node.getPartnerNodeId()), failoverState);
                    }
                }

            }
            else if (changeAttribute.equals(MAX_THROUGHPUT))
            {
                EventChange ec = new EventChange(EventType.POLICY_GROUP_LIMIT_CHANGE);
                ec.setChange(cr);
                evtChangeList.add(ec);
            }
            else if (changeAttribute.equals(VERSION))
            {
                EventChange ec = new EventChange(EventType.CLUSTER_UPGRADE);
                ec.setChange(cr);
                evtChangeList.add(ec);
            }
        }
        return evtChangeList;
    }

    /**
     * Returns true if the given node pair has already been processed with the given failover state
     * @param nodeId - The id of one of the nodes that is participating in the failover group.
     * @param partnerNodeId - The partner node id that participates in the failover group.
     * @param failoverState - The failover state to process
     * @param haPairs - All the previously processed node failover/failback change records to date.
     * @return True if the pair has already been processed with this state, false otherwise
     */
    private boolean hasProcessedHAPair(long nodeId, Long partnerNodeId, FailOverState failoverState, Map<Set<Long>, FailOverState> haPairs)
    {
        // This is a linear scan over all stored pairs. A match needs both ids in the key and an
        // equal state, so the order of the two ids does not matter.
        for (Entry<Set<Long>, FailOverState> haPairEntry : haPairs.entrySet())
        {
            Set<Long> curHAPair = haPairEntry.getKey();
            FailOverState curFailoverState = haPairEntry.getValue();
            if (curHAPair.contains(nodeId) && curHAPair.contains(partnerNodeId) && curFailoverState.equals(failoverState))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Processes the node change record and adds the matching failover event
     * @param cr The node change record to process
     * @param partnerId The node that is participating in the failover group
     * @param evtChangeList The list of event changes where you want the processed change record to be added to
     * @param haPairs The set of already processed node failover/giveback change records
     * @return The failover state that was processed.
     */
    private HAFailoverChangeRecord.FailOverState processFONodeChangeRecord(ChangeRecord cr, long partnerId, List<EventChange> evtChangeList, Map<Set<Long>, FailOverState> haPairs)
    {
        // Only the first attribute is read. Raw old and new states are normalized first, so a move
        // within the takeover family, such as takeover_started to takeover, counts as no change
        // and returns UNKNOWN.
        ChangeRecord.AttType nodeAttributeType = cr.getAttributes().get(0);
        final String nodeAttributeNew = getNodeState(nodeAttributeType.getNewValue());
        final String nodeAttributeOld = getNodeState(nodeAttributeType.getOldValue());
        FailOverState failoverState = FailOverState.UNKNOWN;
        // A null new state skips this early return. If no branch then matches, UNKNOWN is still
        // returned.
        if (nodeAttributeNew != null && nodeAttributeNew.equals(nodeAttributeOld))
        {
            return failoverState;
        }
        // The branches are tried in order, and the first unprocessed match wins. For example,
        // takeover to giveback_partial_connected yields GIVEBACK_COMPLETED, not PARTIAL_GIVEBACK.
        // For a giveback the node itself is the source and the partner the destination; the other
        // three states use the partner as the source.
        if (TAKE_OVER.equals(nodeAttributeNew) && !hasProcessedHAPair(cr.getObjId(), partnerId, FailOverState.FAILOVER_COMPLETED, haPairs))
        {
            evtChangeList.add(createFailoverEvent(FailOverState.FAILOVER_COMPLETED, cr, partnerId, cr.getObjId()));
            failoverState = FailOverState.FAILOVER_COMPLETED;
        }
        else if (TAKE_OVER.equals(nodeAttributeOld) && !hasProcessedHAPair(cr.getObjId(), partnerId, FailOverState.GIVEBACK_COMPLETED, haPairs))
        {
            evtChangeList.add(createFailoverEvent(FailOverState.GIVEBACK_COMPLETED, cr, cr.getObjId(), partnerId));
            failoverState = FailOverState.GIVEBACK_COMPLETED;
        }
        else if (GIVEBACK_PARTIAL_CONNECTED.equals(nodeAttributeNew) && !hasProcessedHAPair(cr.getObjId(), partnerId, FailOverState.PARTIAL_GIVEBACK, haPairs))
        {
            evtChangeList.add(createFailoverEvent(FailOverState.PARTIAL_GIVEBACK, cr, partnerId, cr.getObjId()));
            failoverState = FailOverState.PARTIAL_GIVEBACK;
        }
        else if (GIVEBACK_PARTIAL_CONNECTED.equals(nodeAttributeOld) && !hasProcessedHAPair(cr.getObjId(), partnerId, FailOverState.PARTIAL_GIVEBACK_COMPLETED, haPairs))
        {
            evtChangeList.add(createFailoverEvent(FailOverState.PARTIAL_GIVEBACK_COMPLETED, cr, partnerId, cr.getObjId()));
            failoverState = FailOverState.PARTIAL_GIVEBACK_COMPLETED;
        }
        return failoverState;

    }

    /**
     * Creates and returns an event change containing the failover change record
     * @param state The failover state
     * @param cr The change record
     * @param srcNodeId The source node that participated in the failover event
     * @param destNodeId The destination node that participated in the failover event
     * @return The failover event
     */
    private static EventChange createFailoverEvent(FailOverState state, ChangeRecord cr, long srcNodeId, long destNodeId)
    {
        // The event keeps both the failover record and the raw change record. The failover record
        // takes its time and change event id from the raw record.
        EventChange ec = new EventChange(EventType.HA_FAILOVER_GIVEBACK);
        HAFailoverChangeRecord failOverCr = new HAFailoverChangeRecord();
        failOverCr.setChangeEventId(cr.getChangeEventId());
        failOverCr.setFoState(state);
        failOverCr.setTime(cr.getUpdateTime());
        failOverCr.setSrcNodeId(srcNodeId);
        failOverCr.setDestNodeId(destNodeId);
        ec.setFailoverchange(failOverCr);
        ec.setChange(cr);
        return ec;
    }

    /**
     * Takes the raw state and unifies it
     * @param rawState The raw state to convert
     * @return The unified state
     */
    private static String getNodeState(String rawState)
    {
        // Collapses the takeover family to "takeover" and the two partial-giveback states to
        // "giveback_partial_connected". Any other value, including null, is returned unchanged.
        if (TAKEOVERNODESTATES.contains(rawState))
        {
            return TAKE_OVER;
        }
        if (PARTIALGIVEBACKSTATES.contains(rawState))
        {
            return GIVEBACK_PARTIAL_CONNECTED;
        }
        return rawState;
    }

}
