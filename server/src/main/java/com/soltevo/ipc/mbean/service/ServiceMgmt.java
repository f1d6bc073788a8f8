/*
 * Exposes a set of management operations over JMX, through Spring's ManagedResource export, that
 * exercise the injected domain services and DAOs and return readable text reports. Each operation
 * stands alone: it reads from one or more injected services, sometimes writes test rows first and
 * reads them back, and formats counts, timings or records as plain text, an HTML table or an XML
 * fragment. No state carries between calls except the injected services, the static logger and one
 * shared date formatter.
 */
package com.soltevo.ipc.mbean.service;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ipc.common.util.TimeTracker;
import com.soltevo.ipc.domain.analysis.forecast.Forecast;
import com.soltevo.ipc.domain.analysis.forecast.ForecastStatisticType;
import com.soltevo.ipc.domain.analysis.forecast.ForecastType;
import com.soltevo.ipc.domain.resource.AcquisitionInfo;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.ChangeRecord;
import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.domain.resource.Disk;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.FcpLif;
import com.soltevo.ipc.domain.resource.FcpPort;
import com.soltevo.ipc.domain.resource.Lun;
import com.soltevo.ipc.domain.resource.NetworkLif;
import com.soltevo.ipc.domain.resource.NetworkPort;
import com.soltevo.ipc.domain.resource.Node;
import com.soltevo.ipc.domain.resource.Plex;
import com.soltevo.ipc.domain.resource.QosLunWorkload;
import com.soltevo.ipc.domain.resource.QosVolumeWorkload;
import com.soltevo.ipc.domain.resource.QosWorkloadNodeRelationship;
import com.soltevo.ipc.domain.resource.Qtree;
import com.soltevo.ipc.domain.resource.RaidGroup;
import com.soltevo.ipc.domain.resource.VolMoveJob;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.domain.resource.Vserver;
import com.soltevo.ipc.services.analysis.forecast.service.IForecastPersistenceService;
import com.soltevo.ipc.services.analysis.forecast.service.IForecastQueryService;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.ipc.services.config.service.IVolumePolicyGroupConfigService;
import com.soltevo.ipc.services.event.dao.IOPMChangeRecordDao;
import com.soltevo.ipc.services.resource.dao.IOCIEChangeRecordDao;
import com.soltevo.ipc.services.resource.dao.IVolumeMoveJobDao;
import com.soltevo.ipc.services.resource.service.IAcquisitionInfoService;
import com.soltevo.ipc.services.resource.service.IAggregateService;
import com.soltevo.ipc.services.resource.service.IClusterService;
import com.soltevo.ipc.services.resource.service.IDiskService;
import com.soltevo.ipc.services.resource.service.ILifService;
import com.soltevo.ipc.services.resource.service.ILunService;
import com.soltevo.ipc.services.resource.service.INodeService;
import com.soltevo.ipc.services.resource.service.IPlexService;
import com.soltevo.ipc.services.resource.service.IPortService;
import com.soltevo.ipc.services.resource.service.IQosLunWorkloadService;
import com.soltevo.ipc.services.resource.service.IQosVolumeWorkloadService;
import com.soltevo.ipc.services.resource.service.IQosWorkloadNodeRelationshipService;
import com.soltevo.ipc.services.resource.service.IQtreeService;
import com.soltevo.ipc.services.resource.service.IRaidGroupService;
import com.soltevo.ipc.services.resource.service.IVolumeService;
import com.soltevo.ipc.services.resource.service.IVserverService;
import com.soltevo.ipc.services.threshold.service.ClusterTopology;
import com.soltevo.ipc.services.threshold.service.ObjTopologyService;
import com.soltevo.ipc.upgrade.OpmUpgraderException;
import com.soltevo.ipc.upgrade.UpgradeStartUpService;
import com.soltevo.narwhal.util.Utils;
import com.soltevo.narwhal.workload.Sample;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedOperationParameter;
import org.springframework.jmx.export.annotation.ManagedOperationParameters;
import org.springframework.jmx.export.annotation.ManagedResource;
import org.springframework.stereotype.Service;

/**
 * The service mbean analog to test Domain services. Specifically it allows us to call
 * the spring interfaces to test them.
 */
@Service
@ManagedResource(objectName = "OPMMgmt:service=ServiceMgmt", description = "Provides ability to run various service functions")
public class ServiceMgmt implements IServiceMgmt {
    /**
     * Shared logger; the DAO test, the upgrade trigger and the relationship lookup write their
     * caught exceptions here instead of rethrowing them.
     */
    private static Logger logger = Logger.getLogger(ServiceMgmt.class);

    /**
     * One formatter instance shared by all calls. testDaoServices uses it to parse its fixed
     * start-of-range timestamp, and the XML output of getVolumeWorkloadNodeRelationships uses it
     * to render start and end times.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    /**
     * The services and DAOs below are injected by Spring. Each management operation reads from a
     * few of them and never replaces them.
     */
    @Autowired
    private IAggregateService aggregateService;
    @Autowired
    private IClusterService clusterService;
    @Autowired
    private IDiskService diskService;
    @Autowired
    private ILifService lifService;
    @Autowired
    private ILunService lunService;
    @Autowired
    private IQosLunWorkloadService qosLunWorkloadService;
    @Autowired
    private INodeService nodeService;
    @Autowired
    private IPlexService plexService;
    @Autowired
    private IPortService portService;
    @Autowired
    private IQtreeService qtreeService;
    @Autowired
    private IRaidGroupService raidGroupService;
    @Autowired
    private IVolumeService volumeService;
    @Autowired
    private IVserverService vserverService;
    @Autowired
    private IForecastPersistenceService forecastPersistenceService;
    @Autowired
    private IForecastQueryService forecastQueryService;
    @Autowired
    private IQosVolumeWorkloadService qosVolumeWorkloadService;
    @Autowired
    private IAcquisitionInfoService aiService;
    @Autowired
    private IConfigService configService;
    /**
     * Volume move job DAO, queried by id and by date range in testDaoServices.
     */
    @Autowired
    private IVolumeMoveJobDao vmjDao;
    /**
     * Change record DAO queried only by a millisecond time range in testDaoServices.
     */
    @Autowired
    private IOCIEChangeRecordDao ocrDao;
    /**
     * Change record DAO that testDaoServices both writes a test record to and reads back through
     * six query variants.
     */
    @Autowired
    private IOPMChangeRecordDao opmCrDao;
    @Autowired
    private IQosWorkloadNodeRelationshipService qosWorkloadNodeRelationshipService;
    @Autowired
    IVolumePolicyGroupConfigService volumePolicyGroupConfigService;

    /**
     * Its start() runs the same upgrade sequence used at startup; testDbUpgradeScript invokes it
     * on demand.
     */
    @Autowired
    private UpgradeStartUpService upgradeStartUpMainService;
    /**
     * Object topology cache service, refreshed per cluster and dumped by testDumpObjTopoCache.
     */
    @Autowired
    private ObjTopologyService objTopoService;

    /**
     * Resolves the id to a Cluster first, so refreshTopology is only ever handed an existing
     * cluster. Both outcomes return a message string instead of throwing.
     */
    @Override
    @ManagedOperation(description = "Refresh Object Topology for the cluster specified")
    @ManagedOperationParameters({ @ManagedOperationParameter(name = "clusterId", description = "Cluster Object ID") })
    public String refreshClusterObjectTopology(long clusterId) {
        Cluster cluster = this.clusterService.getCluster(clusterId);
        // An unknown id returns early, so the topology service is never called with null.
        if (cluster == null) {
            return "Cluster ID does not exist: " + clusterId;
        }
        objTopoService.refreshTopology(cluster);
        return "Cluster ID topology is refreshed: " + clusterId;
    }

    /**
     * Builds one day of forecast rows for a single object, one row per configured statistics
     * period, persists them in one call, then reads the first saved row back by its new id to
     * confirm it was stored.
     */
    @Override
    @ManagedOperation(description = "Test the creation of a forecast object")
    @ManagedOperationParameters({
            @ManagedOperationParameter(name = "objId", description = "object id to insert, must exist in the DB"),
            @ManagedOperationParameter(name = "objType", description = "See the ElementType.java file for possible string types") })
    public String createForecast(long objId, String objType) {
        String s = "Testing creation of a forecast object:\n";
        ElementType et = ElementType.getByName(objType);
        // The config value is in minutes, so it is converted to milliseconds to step the
        // timestamps. Example: a 5 minute period gives 300000 ms.
        long timePeriod = TimeUnit.MINUTES.toMillis(configService.getStatTimePeriodInMins());
        // Integer division of a day by the period sets the row count: 86400000 / 300000 = 288
        // rows. A period that does not divide a day evenly drops the remainder, for example 7
        // minutes gives 205. A period above one day gives 0 rows, and a zero period makes this
        // division throw ArithmeticException.
        int numOfForecastPerDay = (int) (TimeUnit.DAYS.toMillis(1L) / timePeriod);
        // Add one row of fake data per stat period over a day, all for the same objId
        long time = DateUtil.getPreviousTime(new Date(), 1, (int) TimeUnit.MILLISECONDS.toMinutes(timePeriod))
                .getTime();
        // Presized to the row count worked out above, since exactly that many rows are added.
        List<Forecast> forecastList = Lists.newArrayListWithCapacity(numOfForecastPerDay);
        for (int i = 0; i < numOfForecastPerDay; i++) {
            // Every row has id -1L, the same objId, element type and TSA type, and zero for all
            // nine numeric values. Only the timestamp differs between rows.
            forecastList
                    .add(new Forecast(-1L, objId, et, time, ForecastType.TSA, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f));
            // Advances by one period, so the rows cover consecutive periods starting at the time
            // DateUtil.getPreviousTime returned.
            time += timePeriod;
        }
        // The save API takes a map from object id to its forecasts, so the list is wrapped in a
        // single-entry map keyed by objId.
        List<Forecast> persistedForecasts = forecastPersistenceService.saveForecasts(Collections.singletonMap(
                objId, forecastList));
        // Read the first persisted forecast back to see if it was persisted
        if ((persistedForecasts == null) || persistedForecasts.isEmpty()) {
            // A null or empty result from the save is treated as failure, and no read-back is
            // tried.
            s += "   + Failed to created forecast.\n";
        } else {
            // Only the first persisted row's generated id is queried. The list returned for it is
            // appended to the report through its toString.
            List<Forecast> fc = forecastQueryService.getForecast(persistedForecasts.get(0).getId());
            s += "   + Successfully created forecast.\n";
            s += fc.toString();
        }
        return s;
    }

    /**
     * Reports how many user workloads exist, then times no queries itself. It runs two forecast
     * sample lookups over the last 7 days for the same six IOPS and response time statistics: one
     * for a single workload and one for all workloads. With no workloads, only the header and the
     * count are returned.
     */
    @Override
    @ManagedOperation(description = "Will run through all of the Forecast Query interfaces to test performance")
    public String testForecastQueryService() {
        // Header timestamp in the default locale and time zone, with the zone name appended, so
        // readers can relate the 7 day window to the run time.
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yy HH:mm aaa z", Locale.getDefault());
        String now = sdf.format(new Date());
        StringBuffer s = new StringBuffer("ForecastQueryTesting:\nNOTE: Current Time (i.e. mbean run time) is " + now
                + "\n");
        // The false argument selects which workloads the service returns. Its size is reported
        // even when zero.
        Set<QosVolumeWorkload> workloads = qosVolumeWorkloadService.getQosVolumeWorkloads(false);
        s.append("  + There are " + workloads.size() + " user workloads in the system\n");
        // One captured instant is used for both queries, so the single-workload and all-workload
        // lookups cover exactly the same window.
        Date currentTime = new Date();
        if (!workloads.isEmpty()) {
            // Takes whichever workload the set's iterator yields first. Which one that is depends
            // on the set's iteration order, not on any property of the workload.
            QosVolumeWorkload workload = (QosVolumeWorkload) workloads.toArray()[0];
            Set<Long> idSet = Sets.newHashSet();
            idSet.add(workload.getObjId());
            Map<Long, List<Sample<ForecastStatisticType>>> fcMap1 = forecastQueryService
                    .getPerformanceSamples(
                            idSet,
                            new Date(currentTime.getTime() - TimeUnit.DAYS.toMillis(7L)),
                            new Date(currentTime.getTime()),
                            new ForecastStatisticType[] {
                                    ForecastStatisticType.IOPS_LOWER_BOUND,
                                    ForecastStatisticType.IOPS_PREDICTED,
                                    ForecastStatisticType.IOPS_UPPER_BOUND,
                                    ForecastStatisticType.RT_LOWER_BOUND,
                                    ForecastStatisticType.RT_PREDICTED,
                                    ForecastStatisticType.RT_UPPER_BOUND });
            // Found or not found is decided by the total sample count that
            // Utils.getNumberOfObjects computes across all map values. The message below prints
            // the number of map entries instead.
            int noOfForecasts1 = Utils.getNumberOfObjects(fcMap1.values());
            if (noOfForecasts1 > 0) {
                s.append("  + Found some forecasts between 7 days ago and current time for workload id: "
                        + workload.getObjId()
                        + " count: "
                        + fcMap1.values().size()
                        + "; the count (is  always 1 for found case) isn\u2019t really useful here and can be ignored\n");
            } else {
                s.append("  ! Failed to find forecasts between 7 days ago and current time for workload id: "
                        + workload.getObjId() + "\n");
            }
            if (!workloads.isEmpty()) {
                // Gathers the id of every workload so the second lookup covers all of them in one
                // call.
                Set<Long> workloadIds = new HashSet<Long>();
                for (QosVolumeWorkload w : workloads) {
                    workloadIds.add(w.getObjId());
                }
                Map<Long, List<Sample<ForecastStatisticType>>> fcMap2 = forecastQueryService.getPerformanceSamples(
                        workloadIds,
                        new Date(currentTime.getTime() - TimeUnit.DAYS.toMillis(7L)), new Date(currentTime.getTime()),
                        new ForecastStatisticType[] { ForecastStatisticType.IOPS_LOWER_BOUND,
                                ForecastStatisticType.IOPS_PREDICTED, ForecastStatisticType.IOPS_UPPER_BOUND,
                                ForecastStatisticType.RT_LOWER_BOUND, ForecastStatisticType.RT_PREDICTED,
                                ForecastStatisticType.RT_UPPER_BOUND });
                // Again the total sample count decides the branch. The message then compares map
                // entries with requested ids, for example "3 out of 10 workloads" when only three
                // ids came back with samples.
                int noOfForecasts2 = Utils.getNumberOfObjects(fcMap2.values());
                if (noOfForecasts2 > 0) {
                    s.append("  + found some forecasts between 7 days ago and current time for " + fcMap2.values().size()
                            + " out of " + workloadIds.size() + " workloads, so some of them did not have forecast\n");
                } else {
                    s.append("  ! Failed to find forecasts between 7 days ago and current time for : "
                            + workloadIds.size() + "\n");
                }
            } else {
                s.append("  ! No workloads so could not perform map query\n");
            }
        }

        return s.toString();
    }

    /**
     * Clears acquisition entries for cluster 0 at epoch times 0, 1 and 2 ms, inserts entries at
     * those three times, and reads them back through the latest-entry, list and map queries. The
     * report records each size returned.
     */
    @Override
    @ManagedOperation(description = "This method will generate an AcquisitionInfo entry, reread it back out using different access calls.")
    public String testGenAcquisitionInfo() {
        StringBuilder str = new StringBuilder();

        // clean old entries
        Date time = new Date(0);
        Long clusterId = 0L;
        // Deletes at the same three times the method later inserts, so rows left by an earlier run
        // at those times are removed before the new ones are saved.
        aiService.deleteAcquisitionInfo(new Date(0), clusterId);
        aiService.deleteAcquisitionInfo(new Date(1), clusterId);
        aiService.deleteAcquisitionInfo(new Date(2), clusterId);

        // Arguments are the time, a Boolean flag, the cluster id and a second time, all set to
        // epoch zero here.
        AcquisitionInfo ai = new AcquisitionInfo(time.getTime(), Boolean.TRUE, clusterId, new Date(0).getTime());
        ai = aiService.saveAcquisitionInfo(ai);
        str.append("Created entry with time 0\n");
        // Replaces the saved instance with whatever the service reports as the latest entry for
        // cluster 0, and logs its toString.
        ai = aiService.getLatestAcquisition(clusterId);
        str.append("Retrieved : " + ai.toString() + "\n");
        // Start and end are both epoch zero, so this range covers only the instant of the first
        // insert.
        List<AcquisitionInfo> aiList = aiService.getAcquisitionInfo(time, time);
        str.append("Retrieved List of size: " + aiList.size() + "\n");
        Date laterTime = new Date(1);
        // Second entry one millisecond later, with the flag set to FALSE. Its saved result is not
        // reported.
        ai = new AcquisitionInfo(laterTime.getTime(), Boolean.FALSE, clusterId, new Date(0).getTime());
        ai = aiService.saveAcquisitionInfo(ai);
        // try and add another one later
        laterTime = new Date(2);
        // Third entry at 2 ms with the flag TRUE. laterTime now serves as the upper bound of both
        // range queries below.
        ai = new AcquisitionInfo(laterTime.getTime(), Boolean.TRUE, clusterId, new Date(0).getTime());
        ai = aiService.saveAcquisitionInfo(ai);
        aiList = aiService.getAcquisitionInfo(time, laterTime);
        str.append("After adding 2 more, Retrieved List of size: " + aiList.size() + "\n");
        // The same 0 to 2 ms range through the map-returning variant, keyed by Long, so its size
        // can be compared with the list size above.
        Map<Long, AcquisitionInfo> aiMap = aiService.getAcquisitionInfoMap(time, laterTime);
        str.append("Retrieved LinkedHashMap of size: " + aiMap.size() + "\n");

        return str.toString();
    }

    /**
     * Calls each read-all method once, plus cluster 1 variants for QoS lun workloads and volumes,
     * and marks a TimeTracker after each one. The dumped tracker report shows each count and how
     * long each call took.
     */
    @Override
    @ManagedOperation(description = "Will run through several of the domain services interfaces to test performance")
    public String testDomainServices() {
        TimeTracker tt = new TimeTracker("Spring Domain Services Testing");

        // Each retrieval has its own try so one failing service cannot skip the rest. Catching
        // Throwable means Errors are also turned into a tracker mark rather than propagated.
        try {
            Set<Aggregate> aggregates = aggregateService.getAggregates();
            tt.mark("Retrieved " + aggregates.size() + " aggregates");
        } catch (Throwable t) {
            tt.mark("ignoring Throwable exception from aggregateService");
        }

        try {
            Set<Cluster> clusters = clusterService.getClusters();
            tt.mark("Retrieved " + clusters.size() + " clusters");
        } catch (Throwable t) {
            tt.mark("ignoring Throwable exception from clusterService");
        }

        try {
            Set<Disk> disks = diskService.getDisks();
            tt.mark("Retrieved " + disks.size() + " disks");
        } catch (Throwable t) {
            tt.mark("ignoring Throwable exception from diskService");
        }

        try {
            Set<FcpLif> fcpLifs = lifService.getFcpLifs();
            tt.mark("Retrieved " + fcpLifs.size() + " FCP LIFs");
        } catch (Throwable t) {
            tt.mark("ignoring Throwable exception from lifService");
        }

        try {
            Set<NetworkLif> networkLifs = lifService.getNetworkLifs();
            tt.mark("Retrieved " + networkLifs.size() + " network LIFs");
        } catch (Throwable t) {
            tt.mark("ignoring Throwable exception from lifService");
        }

        try {
            Set<Lun> luns = lunService.getLuns();
            tt.mark("Retrieved " + luns.size() + " luns");
        } catch (Throwable t) {
            tt.mark("ignoring Throwable exception from lunService");
        }

        try {
            Set<QosLunWorkload> qoslws = qosLunWorkloadService.getQosLunWorkloads();
            tt.mark("Retrieved " + qoslws.size() + " QoS lun workloads");
        } catch (Throwable t) {
            tt.mark("ignoring Throwable exception from qosLunWorkloadService");
        }

        try {
            // Cluster id 1 is fixed here. The result is just a count for whatever cluster holds
            // that id.
            Set<QosLunWorkload> qoslws = qosLunWorkloadService.getQosLunWorkloads(1L);
            tt.mark("Retrieved " + qoslws.size() + " QoS lun workloads for Cluster 1");
        } catch (Throwable t) {
            tt.mark("ignoring Throwable exception from qosLunWorkloadService");
        }

        try {
            Set<Node> nodes = nodeService.getNodes();
            tt.mark("Retrieved " + nodes.size() + " nodes");
        } catch (Throwable t) {
            tt.mark("ignoring Throwable exception from nodeService");
        }

        try {
            Set<Plex> plexes = plexService.getPlexs();
            tt.mark("Retrieved " + plexes.size() + " plexes");
        } catch (Throwable t) {
            tt.mark("ignoring Throwable exception from plexService");
        }

        try {
            Set<FcpPort> fcpPorts = portService.getFcpPorts();
            tt.mark("Retrieved " + fcpPorts.size() + " FCP ports");
        } catch (Throwable t) {
            tt.mark("ignoring Throwable exception from portService");
        }

        try {
            Set<NetworkPort> networkPorts = portService.getNetworkPorts();
            tt.mark("Retrieved " + networkPorts.size() + " network ports");
        } catch (Throwable t) {
            tt.mark("ignoring Throwable exception from portService");
        }

        try {
            // Passes true, where testForecastQueryService passes false, to the same service
            // method.
            Set<QosVolumeWorkload> qosVolumeWorkloads = qosVolumeWorkloadService.getQosVolumeWorkloads(true);
            tt.mark("Retrieved " + qosVolumeWorkloads.size() + " QOS volume workloads");
        } catch (Throwable t) {
            tt.mark("ignoring Throwable exception from qosVolumeWorkloadService");
        }

        try {
            Set<QosVolumeWorkload> qosVolumeWorkloads = qosVolumeWorkloadService.getQosVolumeWorkloads(1L, true);
            tt.mark("Retrieved " + qosVolumeWorkloads.size() + " QOS volume workloads for Cluster 1");
        } catch (Throwable t) {
            tt.mark("ignoring Throwable exception from qosVolumeWorkloadService");
        }

        try {
            Set<Qtree> qtrees = qtreeService.getQtrees();
            tt.mark("Retrieved " + qtrees.size() + " qtrees");
        } catch (Throwable t) {
            tt.mark("ignoring Throwable exception from qtreeService");
        }

        try {
            Set<RaidGroup> raidGroups = raidGroupService.getRaidGroups();
            tt.mark("Retrieved " + raidGroups.size() + " RAID groups");
        } catch (Throwable t) {
            tt.mark("ignoring Throwable exception from raidGroupService");
        }

        try {
            Set<Volume> volumes = volumeService.getVolumes();
            tt.mark("Retrieved " + volumes.size() + " volumes");
        } catch (Throwable t) {
            tt.mark("ignoring Throwable exception from volumeService");
        }

        try {
            Set<Volume> volumes = volumeService.getVolumes(1L);
            tt.mark("Retrieved " + volumes.size() + " volumes for Cluster 1");
        } catch (Throwable t) {
            tt.mark("ignoring Throwable exception from volumeService");
        }

        try {
            Set<Vserver> vservers = vserverService.getVservers();
            tt.mark("Retrieved " + vservers.size() + " vservers");
        } catch (Throwable t) {
            tt.mark("ignoring Throwable exception from vserverService");
        }

        // Stops the tracker before dumping, so the report ends at the last retrieval.
        tt.stop();

        return tt.dumpResults(true);
    }

    /**
     * Runs three independent blocks, one per DAO, each with its own catch. An exception in one is
     * appended and logged, and the following blocks still run.
     */
    @Override
    @ManagedOperation(description = "Will run through several of the DAO services. These may not return results but will indicated if an error in the DAO exists. (Testing includes: volMoveJob, OCIEChangeRecordDao and OPMChangeRecordDao")
    public String testDaoServices() {
        StringBuilder str = new StringBuilder();
        str.append("Will run through several of the DAO services. These may not return results but will indicated if an error in the DAO exists.\n\n");
        try {

            // Looks up move jobs by the fixed id 1 and reports how many came back.
            List<VolMoveJob> vmj = vmjDao.getVolumeMoveJob(1l);
            str.append("getVolumeMoveJob(1l): Retrieved " + vmj.size() + " volume_move_jobs\n");

            // The fixed start is parsed with the shared formatter. A ParseException would land in
            // this block's catch like a DAO failure.
            vmj = vmjDao.getVolumeMoveJob(dateFormat.parse("2013-01-01 00:00:00"), new Date());
            str.append("getVolumeMoveJob(dateFormat.parse(\"2013-01-01 00:00:00\"), new Date());: Retrieved "
                    + vmj.size() + " volume_move_jobs\n");

        } catch (Exception e) {
            // This block alone appends the exception text to the report, not just a label.
            str.append("  exception from VolumeMoveJobDao\n" + e.toString());
            logger.error(e, e);
        }
        try {
            // This DAO takes epoch milliseconds, so the parsed start and the current time are
            // converted with getTime.
            List<ChangeRecord> crList = ocrDao.getChangeRecords(dateFormat.parse("2013-01-01 00:00:00").getTime(),
                    new Date().getTime());
            str.append("getOCIEChangeRecord(dateFormat.parse(\"2013-01-01 00:00:00\"), new Date());: Retrieved "
                    + crList.size() + " Change Records\n");
        } catch (Exception e) {
            str.append("  exception from OCIEChangeRecordDao\n");
            logger.error(e, e);
        }
        try {
            // HTML builds in a separate builder and is appended to the report only after the whole
            // block succeeds. Any exception drops the partial HTML and leaves just the error
            // label.
            StringBuilder strBldr = new StringBuilder("<h2>Testing ChangeRecordDao</h2>");
            logger.info("testing OPMChangeRecordDao class");
            List<ChangeRecord.AttType> attList = new ArrayList<ChangeRecord.AttType>();
            List<Long> wlList = new ArrayList<Long>();
            List<ChangeRecord> crList = new ArrayList<ChangeRecord>();
            // A single timestamp is stamped on the inserted record and anchors every time window
            // queried below.
            long curTime = (new Date()).getTime();

            // AttType is an inner class of ChangeRecord, so the attribute must be created through
            // this outer instance with cr.new.
            ChangeRecord cr = new ChangeRecord();

            // Create sets of att
            ChangeRecord.AttType att = cr.new AttType();
            // One attribute with fixed old and new values, shown later as "MBean Test( from: Mbean
            // TEST OLD VALUE to Mbean TEST NEW VALUE )".
            att.setAttribute("MBean Test");
            att.setNewValue("Mbean TEST NEW VALUE");
            att.setOldValue("Mbean TEST OLD VALUE");
            attList.add(att);
            // WL ids
            wlList.add(-1L);
            // Four negative workload ids, -1 to -4, make up the record's affected workload list.
            wlList.add(-2L);
            wlList.add(-3L);
            wlList.add(-4L);
            // create change records
            cr.setAffectedWlIds(wlList);
            cr.setAttributes(attList);
            cr.setClusterId(-1L);
            // Cluster, object id and object type all use -1. The queries below use the same -1 id
            // and type to look the record back up.
            cr.setObjectType(ElementType.getByTypeId(-1));
            cr.setObjId(-1L);
            // Change type is resolved from database id 0.
            cr.setType(ChangeRecord.ChangeType.getByDatabaseId(0));
            cr.setUpdateTime(curTime);
            crList.add(cr);

            // The boolean result only picks the heading. Both branches render the in-memory list
            // that was submitted, not what was stored.
            if (opmCrDao.addChangeRecords(crList)) {
                logger.debug("Change Records inserted successfully");
                convertChangeRecordsToHtml(strBldr, "Change Records inserted successfully", crList);
            } else {
                logger.debug("Change Records insertion failed");
                convertChangeRecordsToHtml(strBldr, "Change Records insertion failed", crList);
            }

            // Unfiltered query. The output includes every stored change record, not just the one
            // inserted above.
            convertChangeRecordsToHtml(strBldr, "getChangeRecords()", opmCrDao.getChangeRecords());
            // Window from curTime to curTime + 1 ms, bracketing the inserted record's update time.
            convertChangeRecordsToHtml(strBldr, "getChangeRecords(fromTime,ToTime)",
                    opmCrDao.getChangeRecords(curTime, curTime + 1));
            convertChangeRecordsToHtml(strBldr, "getChangeRecord(Long, ElementType)",
                    opmCrDao.getChangeRecord(-1L, ElementType.getByTypeId(-1)));
            // Object lookup narrowed to the window curTime - 1 to curTime + 1.
            convertChangeRecordsToHtml(strBldr, "getChangeRecord(Long, ElementType, startTime, endTime)",
                    opmCrDao.getChangeRecord(-1L, ElementType.getByTypeId(-1), curTime - 1, curTime + 1));
            convertChangeRecordsToHtml(strBldr, "getWlChangeRecord(Long, ElementType)",
                    opmCrDao.getWLChangeRecord(-1L, ElementType.getByTypeId(-1)));
            // Start and end are both curTime, so the window has zero length at the inserted
            // record's time.
            convertChangeRecordsToHtml(strBldr, "getWlChangeRecord(Long, ElementType, startTime, endTime)",
                    opmCrDao.getWLChangeRecord(-1L, ElementType.getByTypeId(-1), curTime, curTime));
            logger.info("Finished testing OPMChangeRecordDao class.");
            str.append(strBldr.toString());
        } catch (Exception e) {
            str.append("  exception from OPMChangeRecordDao\n");
            logger.error(e, e);
        }
        return str.toString();
    }

    /**
     * Appends to the caller's builder a heading and a table with one row per record. Attributes
     * appear as "name( from: old to new )" entries and workload ids one per line, each followed by
     * <br>. The return value is the builder's full content. Callers ignore it and read the builder
     * they passed in. An empty list yields a table with only its header row.
     */
    private String convertChangeRecordsToHtml(StringBuilder sb, String title, List<ChangeRecord> records) {
        sb.append("<h3>").append(title).append("</h3>")
                .append("<table border=\"1\"><tr><th>Update Time</th><th>Cluster Id</th><th> Object Id</th>")
                .append("<th>Object Type Id</th><th>change Type Id</th><th>attributes</th>").append("<th> Wl Ids</th>")
                .append("</tr>");
        for (ChangeRecord currRec : records) {
            sb.append("<tr>");
            // The millisecond update time is shown through Date.toString, which uses the JVM's
            // default time zone.
            sb.append("<td>").append((new Date(currRec.getUpdateTime())).toString()).append("</td>");
            sb.append("<td>").append(currRec.getClusterId()).append("</td>");
            sb.append("<td>").append(currRec.getObjId()).append("</td>");
            // Shows the numeric values of the enums, getValue and getDatabaseId, rather than their
            // names.
            sb.append("<td>").append(currRec.getObjectType().getValue()).append("</td>");
            sb.append("<td>").append(currRec.getType().getDatabaseId()).append("</td>");
            sb.append("<td>");
            for (ChangeRecord.AttType attr : currRec.getAttributes()) {
                sb.append(attr.getAttribute())
                        .append("( from: ").append(attr.getOldValue())
                        .append(" to ").append(attr.getNewValue()).append(" )<br>");
            }
            sb.append("</td>");
            sb.append("<td>");
            for (Long wlid : currRec.getAffectedWlIds()) {
                sb.append(wlid).append("<br>");
            }
            sb.append("</td>");
            sb.append("</tr>");
        }
        sb.append("</table>");
        return sb.toString();

    }

    /**
     * Volume id leads to the volume, then to its QoS volume workload, then to that workload's node
     * relationships keyed by id. A missing volume or workload returns an explanatory string. Any
     * exception is logged and returned as text, so the caller always gets a string.
     */
    @Override
    @ManagedOperation(description = "Test Volume Workload Node Relationship Dao")
    @ManagedOperationParameters({
            @ManagedOperationParameter(name = "volumeId", description = "volume object id"),
            @ManagedOperationParameter(name = "returnXML", description = "whether the result should be returned in XML")
    })
    public String getVolumeWorkloadNodeRelationships(Long volumeId, boolean returnXML) {
        try {
            // A null id makes Guava throw NullPointerException here. The catch below turns it into
            // the returned error message.
            Preconditions.checkNotNull(volumeId);

            Volume volume = volumeService.getVolume(volumeId);
            if (volume == null) {
                return "Couldn't find volume object for id " + volumeId;
            }

            // Timing starts after the volume lookup, so the reported runtime covers only the
            // workload and relationship queries.
            long runStartTime = System.currentTimeMillis();
            Map<Long, QosVolumeWorkload> volWorkloadMap = qosVolumeWorkloadService
                    .getQosVolumeWorkloadsByVolumeIds(Sets.newHashSet(volumeId));
            // The batch lookup is keyed by volume id, so the single entry for this volume is read
            // back by the same id.
            QosVolumeWorkload volumeWorkload = volWorkloadMap.get(volumeId);
            if (volumeWorkload == null) {
                return "Couldn't find QoS volume workload for volume " + volumeId;
            }
            Map<Long, QosWorkloadNodeRelationship> wkldNodeRelationships = qosWorkloadNodeRelationshipService
                    .getQosWorkloadNodeRelationshipsByWorkloadId(volumeWorkload.getObjId());
            long runEndTime = System.currentTimeMillis();
            long runTime = runEndTime - runStartTime;
            // Below one second the raw milliseconds are shown, for example "850 millisecs".
            // Otherwise integer division truncates, so 2750 ms shows as "2 secs".
            String runTimeStr = ((runTime < 1000) ? runTime + " millisecs" : (runTime / 1000) + " secs");

            StringBuilder resultSb = new StringBuilder("The retrieval of Volume Workload Node Relationships took " + runTimeStr);
            resultSb.append("Volume Id (i.e. Object ID of the Volume) is ").append(volumeId).append("\n\n");
            resultSb.append("The Volume Workload Node Relationships are as shown below: ");
            resultSb.append("\n");
            // Only the values are printed, each through its toString, appended one after another.
            for (Map.Entry<Long, QosWorkloadNodeRelationship> entry : wkldNodeRelationships.entrySet()) {
                QosWorkloadNodeRelationship wnr = entry.getValue();
                resultSb.append(wnr.toString());
            }

            StringBuilder result = new StringBuilder();
            // The XML form puts the formatted start and end times and the raw runtime in
            // milliseconds in a Timing element, and wraps the plain text report in Results.
            if (returnXML) {
                String timingInfo = "<Timing><Analysis>" + "<StartTime>"
                        + dateFormat.format(runStartTime)
                        + "</StartTime>" + "<EndTime>" + dateFormat.format(runEndTime) + "</EndTime>"
                        + "<RunTime>" + runTime + "</RunTime>" + "</Analysis>" + "</Timing>";
                result.append(timingInfo);
                result.append("<Results>" + resultSb.toString() + "</Results>");
                return result.toString();
            } else {
                return resultSb.toString();
            }
        } catch (Exception e) {
            logger.error("Exception while trying to retrieve statistics :", e);
            return "Statistics could not be retrieved due to exception " + e;
        }
    }

    /**
     * Passes the id straight to the config service, with no null or existence check here. The
     * confirmation is returned whenever that call does not throw.
     */
    @Override
    @ManagedOperation(description = "Invoke assert volume default policy group.")
    @ManagedOperationParameters(
            { @ManagedOperationParameter(name = "clusterId", description = "Cluster ID") })
    public String assertClusterVolumesDefaultPolicy(Long clusterId) {
        volumePolicyGroupConfigService.assertClusterVolumesDefaultPolicy(clusterId);
        return "Initialted volumePolicyGroupConfigService for cluster ID = " + clusterId;
    }

    /**
     * Runs the startup upgrade sequence on demand. Only OpmUpgraderException is caught and logged.
     * Other runtime exceptions still reach the JMX caller, and nothing is returned either way.
     */
    @Override
    @ManagedOperation(description = "This mbean will trigger the db upgrade process as it happens during jboss startup. " +
                                    "This can be used to debug any errors/exceptions while running the newly added dbupgrade script")
    public void testDbUpgradeScript() {
        try {
            upgradeStartUpMainService.start();
        } catch (OpmUpgraderException e) {
            logger.error("Exception while trying test db upgrade script :", e);
        }
    }

    /**
     * Lists the node and aggregate ids held per cluster in the topology cache. It then resolves a
     * cluster for one node id and one aggregate id through the service's reverse lookups.
     */
    @Override
    @ManagedOperation(description = "This mbean will dump out the Object Topology cache. NOTE: Incomplete at this moment.")
    public String testDumpObjTopoCache() {
        StringBuilder result = new StringBuilder();
        // These hold the last id seen across all clusters in iteration order. If the cache is
        // empty, or has no nodes or aggregates, they stay 0 and the lookups below use id 0.
        long nodeId = 0;
        long aggrId = 0;

        Map<Long, ClusterTopology> cMap = objTopoService.getClusterTopology();
        for (Map.Entry<Long, ClusterTopology> c : cMap.entrySet()) {
            ClusterTopology ct = c.getValue();

            result.append("\nCluster ID: " + ct.getClusterId() + " contains Node(s):");
            // get Node IDs and Aggregate IDs in each cluster
            for (Long nId : ct.getNodeIdToNode().keys()) {
                result.append("\n   Node ID: " + nId);
                nodeId = nId;
            }

            for (Long aId : ct.getAggrIdToAggregate().keys()) {
                result.append("\n   Aggregate ID: " + aId);
                aggrId = aId;
            }
        }
        // The lookup result is printed through toString.
        result.append("\nGet ClusterID for Node ID " + nodeId + " results as : "
                + objTopoService.getClusterByNodeID(nodeId).toString());
        result.append("\nGet ClusterID for Aggregate ID " + aggrId + " results as : "
                + objTopoService.getClusterByAggrID(aggrId).toString());
        return result.toString();
    }

    @Override
    @ManagedOperation(description = "Show Current OPM Version information.")
    public String testShowOPMVersion() {
        // Reads the product version straight from the environment properties. No service is
        // involved.
        return "\nOPM Current Version: " + DfmEnvironmentProperties.getProductVersion();
    }

    /**
     * Collects the object ids of all nodes and asks the volume service for a volume count per node
     * id in one call. It prints one line per returned entry, for example "Node: 12 VolumeCount:
     * 5".
     */
    @Override
    @ManagedOperation(description = "Test Volume Sevice - Node to volume count")
    public String testVolumeServiceNodeToVolumeCounts() {
        Set<Node> nodes = nodeService.getNodes();
        // A null or empty node set returns early, so the volume service is never called with an
        // empty id set.
        if (nodes == null || nodes.isEmpty()) {
            return "No nodes found";
        }
        Map<Long, Long> nodeToVolumeCounts = volumeService.getVolumeCountPerNode(
                nodes.stream().map(n -> n.getObjId()).collect(Collectors.toSet()));
        StringBuilder sb = new StringBuilder("Node to Volume Counts: \n");
        // Only nodes present in the returned map get a line. A node missing from the map is not
        // listed.
        for (Map.Entry<Long, Long> entry : nodeToVolumeCounts.entrySet()) {
            sb.append("Node: " + String.valueOf(entry.getKey()) +
                    " VolumeCount: " + String.valueOf(entry.getValue()) + "  \n");
        }
        return sb.toString();
    }
}
