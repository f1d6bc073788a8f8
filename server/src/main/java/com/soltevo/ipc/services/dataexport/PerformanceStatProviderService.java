/*
 * Builds one text export of performance samples for every monitored cluster and the storage
 * objects under it, in a chosen data format for a chosen statistic group and time window. The
 * public entry point runs a fixed sequence of private collectors. The first collector fills the
 * id-keyed lookup maps that later ones use to resolve cluster, node, vserver and aggregate names.
 * Each collector asks DataExportStatType which statistic types the group covers, fetches samples
 * by object id, and formats each sample through PerformanceStatUtils. Per-category counters and a
 * debug buffer shared across the collectors are logged once per export.
 */
package com.soltevo.ipc.services.dataexport;

import com.google.common.collect.Sets;
import com.soltevo.ipc.domain.dataexport.ExtDataConfig.DataFormat;
import com.soltevo.ipc.domain.dataexport.ExtDataConfig.StatGroup;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.domain.resource.Disk;
import com.soltevo.ipc.domain.resource.FcpLif;
import com.soltevo.ipc.domain.resource.FcpPort;
import com.soltevo.ipc.domain.resource.Lun;
import com.soltevo.ipc.domain.resource.NetworkLif;
import com.soltevo.ipc.domain.resource.NetworkPort;
import com.soltevo.ipc.domain.resource.Node;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.domain.resource.Vserver;
import com.soltevo.ipc.domain.stats.AggregateStatisticType;
import com.soltevo.ipc.domain.stats.CifsStatisticType;
import com.soltevo.ipc.domain.stats.ClusterStatisticType;
import com.soltevo.ipc.domain.stats.DiskStatisticType;
import com.soltevo.ipc.domain.stats.FcpLifStatisticType;
import com.soltevo.ipc.domain.stats.FcpLifVserverStatisticType;
import com.soltevo.ipc.domain.stats.FcpPortStatisticType;
import com.soltevo.ipc.domain.stats.IscsiLifStatisticType;
import com.soltevo.ipc.domain.stats.IscsiLifVserverStatisticType;
import com.soltevo.ipc.domain.stats.LunStatisticType;
import com.soltevo.ipc.domain.stats.NetworkLifStatisticType;
import com.soltevo.ipc.domain.stats.NetworkLifVserverStatisticType;
import com.soltevo.ipc.domain.stats.NfsStatisticType;
import com.soltevo.ipc.domain.stats.Nfsv3StatisticType;
import com.soltevo.ipc.domain.stats.Nfsv41StatisticType;
import com.soltevo.ipc.domain.stats.Nfsv4StatisticType;
import com.soltevo.ipc.domain.stats.NicStatisticType;
import com.soltevo.ipc.domain.stats.NodeStatisticType;
import com.soltevo.ipc.domain.stats.VserverStatisticType;
import com.soltevo.ipc.services.resource.service.IAggregateService;
import com.soltevo.ipc.services.resource.service.IClusterService;
import com.soltevo.ipc.services.resource.service.IDiskService;
import com.soltevo.ipc.services.resource.service.ILifService;
import com.soltevo.ipc.services.resource.service.ILunService;
import com.soltevo.ipc.services.resource.service.INodeService;
import com.soltevo.ipc.services.resource.service.IPortService;
import com.soltevo.ipc.services.resource.service.IVolumeService;
import com.soltevo.ipc.services.resource.service.IVserverService;
import com.soltevo.ipc.services.statistics.service.IAggregateStatService;
import com.soltevo.ipc.services.statistics.service.ICifsStatService;
import com.soltevo.ipc.services.statistics.service.IClusterStatService;
import com.soltevo.ipc.services.statistics.service.IDiskStatService;
import com.soltevo.ipc.services.statistics.service.IFcpLifStatService;
import com.soltevo.ipc.services.statistics.service.IFcpLifVserverStatService;
import com.soltevo.ipc.services.statistics.service.IFcpPortStatService;
import com.soltevo.ipc.services.statistics.service.IIscsiLifStatService;
import com.soltevo.ipc.services.statistics.service.IIscsiLifVserverStatService;
import com.soltevo.ipc.services.statistics.service.ILunStatService;
import com.soltevo.ipc.services.statistics.service.INetworkLifStatService;
import com.soltevo.ipc.services.statistics.service.INetworkLifVserverStatService;
import com.soltevo.ipc.services.statistics.service.INfsStatService;
import com.soltevo.ipc.services.statistics.service.INfsv3StatService;
import com.soltevo.ipc.services.statistics.service.INfsv41StatService;
import com.soltevo.ipc.services.statistics.service.INfsv4StatService;
import com.soltevo.ipc.services.statistics.service.INicStatService;
import com.soltevo.ipc.services.statistics.service.INodeStatService;
import com.soltevo.ipc.services.statistics.service.IVserverStatService;
import com.soltevo.narwhal.workload.Sample;

import java.text.MessageFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * A Spring singleton. The lookup maps, counters and debug buffer below live on the instance, so
 * the entry point is synchronized to stop concurrent exports from overwriting each other's state.
 */
@Service
public class PerformanceStatProviderService implements IPerformanceStatProviderService {
	private static final Logger logger = LoggerFactory.getLogger(PerformanceStatProviderService.class);

	/**
	 * Resource services: they list clusters, vservers, volumes, LUNs, nodes, aggregates, disks,
	 * LIFs and ports, which become the id sets sent to the statistic services.
	 */
	private IClusterService clusterService;
	private IVserverService vserverService;
	private ILunService lunService;
	private IVolumeService volumeService;
	private INodeService nodeService;
	private IAggregateService aggregateService;
	private IDiskService diskService;
	private ILifService lifService;
	private IPortService portService;

	/**
	 * Statistic services: each takes a set of object ids, a time window and an array of statistic
	 * types, and returns samples keyed by object id.
	 */
	private ILunStatService lunStatService;
	private IDiskStatService diskStatService;
	private INetworkLifStatService networkLifStatService;
	private INodeStatService nodeStatService;
	private IFcpPortStatService fcpPortStatService;
	private IAggregateStatService aggregateStatService;
	private IIscsiLifStatService iscsiLifStatService;
	private IFcpLifStatService fcpLifStatService;
	private INfsv3StatService nfsv3StatService;
	private INfsv4StatService nfsv4StatService;
	private INfsv41StatService nfsv41StatService;
	private INicStatService nicStatService;
	private INfsStatService nfsStatService;
	private ICifsStatService cifsStatService;
	private IClusterStatService clusterStatService;
	private IVserverStatService vserverStatService;
	private IIscsiLifVserverStatService iscsiLifVserverStatService;
	private IFcpLifVserverStatService fcpLifVserverStatService;
	private INetworkLifVserverStatService networkLifVserverStatService;


	@Autowired
	public void setClusterService(IClusterService clusterService) {
		this.clusterService = clusterService;
	}

	@Autowired
	public void setVserverService(IVserverService vserverService) {
		this.vserverService = vserverService;
	}

	@Autowired
	public void setVolumeService(IVolumeService volumeService) {
		this.volumeService = volumeService;
	}

	@Autowired
	public void setLunService(ILunService lunService) {
		this.lunService = lunService;
	}

	@Autowired
	public void setLunStatService(ILunStatService lunStatService) {
		this.lunStatService = lunStatService;
	}

	@Autowired
	public void setDiskService(IDiskService diskService) {
		this.diskService = diskService;
	}

	@Autowired
	public void setNodeService(INodeService nodeService) {
		this.nodeService = nodeService;
	}

	@Autowired
	public void setAggregateService(IAggregateService aggregateService) {
		this.aggregateService = aggregateService;
	}

	@Autowired
	public void setDiskStatService(IDiskStatService diskStatService) {
		this.diskStatService = diskStatService;
	}

	@Autowired
	public void setLifService(ILifService lifService) {
		this.lifService = lifService;
	}

	@Autowired
	public void setNetworkLifStatService(INetworkLifStatService networkLifStatService) {
		this.networkLifStatService = networkLifStatService;
	}

	@Autowired
	public void setNodeStatService(INodeStatService nodeStatService) {
		this.nodeStatService = nodeStatService;
	}

	@Autowired
	public void setNicStatService(INicStatService nicStatService) {
		this.nicStatService = nicStatService;
	}

	@Autowired
	public void setFcpPortStatService(IFcpPortStatService fcpPortStatService) {
		this.fcpPortStatService = fcpPortStatService;
	}

	@Autowired
	public void setAggregateStatService(IAggregateStatService aggregateStatService) {
		this.aggregateStatService = aggregateStatService;
	}

	@Autowired
	public void setPortService(IPortService portService) {
		this.portService = portService;
	}

	@Autowired
	public void setIscsiLifStatService(IIscsiLifStatService iscsiLifStatService) {
		this.iscsiLifStatService = iscsiLifStatService;
	}

	@Autowired
	public void setFcpLifStatService(IFcpLifStatService fcpLifStatService) {
		this.fcpLifStatService = fcpLifStatService;
	}

	@Autowired
	public void setNfsv3StatService(INfsv3StatService nfsv3StatService) {
		this.nfsv3StatService = nfsv3StatService;
	}

	@Autowired
	public void setNfsv4StatService(INfsv4StatService nfsv4StatService) {
		this.nfsv4StatService = nfsv4StatService;
	}

	@Autowired
	public void setNfsv41StatService(INfsv41StatService nfsv41StatService) {
		this.nfsv41StatService = nfsv41StatService;
	}

	@Autowired
	public void setNfsStatService(INfsStatService nfsStatService) {
		this.nfsStatService = nfsStatService;
	}

	@Autowired
	public void setCifsStatService(ICifsStatService cifsStatService) {
		this.cifsStatService = cifsStatService;
	}

	@Autowired
	public void setClusterStatService(IClusterStatService clusterStatService) {
		this.clusterStatService = clusterStatService;
	}

	@Autowired
	public void setVserverStatService(IVserverStatService vserverStatService) {
		this.vserverStatService = vserverStatService;
	}

	@Autowired
	public void setIscsiLifVserverStatService(IIscsiLifVserverStatService iscsiLifVserverStatService) {
		this.iscsiLifVserverStatService = iscsiLifVserverStatService;
	}

	@Autowired
	public void setFcpLifVserverStatService(IFcpLifVserverStatService fcpLifVserverStatService) {
		this.fcpLifVserverStatService = fcpLifVserverStatService;
	}

	@Autowired
	public void setNetworkLifVserverStatService(INetworkLifVserverStatService networkLifVserverStatService) {
		this.networkLifVserverStatService = networkLifVserverStatService;
	}

	/**
	 * Clusters fetched at the start of each export; getPerformanceIndicatorData walks this set.
	 */
	private Set<Cluster> clusters;
	
	/**
	 * Id-keyed lookups shared between collectors. clusterMapById and vserverMapById are filled by
	 * getPerformanceIndicatorData, nodeMapById by getNodeStatData, and aggregateMapById by
	 * getAggegateStatData. volumeMapById and lunMapById are rebuilt for each vserver. Later
	 * collectors read these maps to turn a sample's parent id into a cluster, node or aggregate
	 * name.
	 */
	Map<Long, Cluster> clusterMapById;
	Map<Long, Volume> volumeMapById;
	Map<Long, Lun> lunMapById;
	Map<Long, Node> nodeMapById;
	Map<Long, Aggregate> aggregateMapById;
	Map<Long, Vserver> vserverMapById;
	/**
	 * Collects the per-cluster and overall totals during one export and is emitted as a single
	 * debug log entry at the end of getPerformanceStatData.
	 */
	private StringBuilder debugMessage = new StringBuilder();
	
	/**
	 * Counters for the debug summary only. processedSampleCount is reset once per export and
	 * accumulates across all clusters. The protocol and LIF counters are reset for each cluster in
	 * getPerformanceIndicatorData. The two port counters are reset in getPortStatData.
	 */
	private int processedSampleCount;
	private int nfsv3Count;
	private int nfsv4Count;
	private int nfsv41Count;
	private int nfsCount;
	private int cifsCount;
	private int iscsiLifVserverCount;
	private int fcpLifVserverCount;
	private int networkLifVserverCount;
	private int fcpLifCount;
	private int networkLifCount;
	private int fcpPortCount;
	private int networkPortCount;
	
	/**
	 * The order of the collector calls is required. getPerformanceIndicatorData fills
	 * clusterMapById and vserverMapById, which the cluster, node, vserver, aggregate, disk and
	 * port collectors read. getNodeStatData must run before the aggregate, disk and port
	 * collectors, which look up nodeMapById. getAggegateStatData must run before getDiskStatData,
	 * which iterates aggregateMapById. The sections are concatenated in that same order.
	 */
	@Override
	public synchronized String getPerformanceStatData(DataFormat dataFormat, StatGroup statGroup, String vendorTag, Date startTime, Date endTime) {
		// Reset the per-export sample total and empty the reused debug buffer, so that each call's
		// debug output reflects that export alone.
		processedSampleCount = 0;
		debugMessage.setLength(0);
		StringBuilder sb = new StringBuilder();

		// With no clusters there is nothing to resolve names against, so an empty string is
		// returned before any formatter is created or any map is rebuilt.
		clusters = clusterService.getClusters();
		if(clusters == null || clusters.isEmpty()){
			return sb.toString();
		}

		// Get the data formatter for the requested format
		IDataFormatter formatter = DataFormatterFactory.getFormatter(dataFormat);

		// Get vserver-based stats (lif, lun, etc...) for each cluster
		sb.append(getPerformanceIndicatorData(formatter, statGroup, vendorTag, startTime, endTime));

		// Get cluster-based stats for all clusters
		sb.append(getClusterStatData(formatter, statGroup, vendorTag, startTime, endTime));

		// Get node-based stats for all clusters
		sb.append(getNodeStatData(formatter, statGroup, vendorTag, startTime, endTime));

		// Get vserver-based stats (specific to vserver) for all clusters
		sb.append(getVserverStatData(formatter, statGroup, vendorTag, startTime, endTime));

		// Get aggregate-based stats for all clusters
		sb.append(getAggegateStatData(formatter, statGroup, vendorTag, startTime, endTime));

		// Get disk-based stats for all clusters
		sb.append(getDiskStatData(formatter, statGroup, vendorTag, startTime, endTime));

		// Get port-based stats for all clusters
		sb.append(getPortStatData(formatter, statGroup, vendorTag, startTime, endTime));
		
		// One debug entry holds every summary line appended during this export.
		logger.debug(debugMessage.toString());
		
		return sb.toString();
	}
	
	/**
	 * Walks every cluster and each of its vservers, appending LUN, LIF, NFS, CIFS and per-vserver
	 * LIF statistics. It also rebuilds clusterMapById and vserverMapById, which the later
	 * collectors depend on. For each cluster that has vservers it appends summary lines to
	 * debugMessage.
	 */
	private String getPerformanceIndicatorData(IDataFormatter formatter, StatGroup statGroup, String vendorTag, Date fromTime, Date toTime) {
		StringBuilder sb = new StringBuilder();
		
		// fromTime and toTime must be non-null, since toString is called on them directly.
		debugMessage.append("Graphite export: start time: " + fromTime.toString() + "and end time: " + toTime.toString() + System.lineSeparator());
		
		debugMessage.append("Graphite export: Total # of clusters found: " + clusters.size() + System.lineSeparator());
		
		// Both maps are recreated for each export, so objects removed since the last run are not
		// carried forward.
		vserverMapById = new HashMap<>();
		clusterMapById = new HashMap<>();
		for(Cluster cluster: clusters){
			
			debugMessage.append("Graphite export: Now processing cluster: " + cluster.getName() + System.lineSeparator());
			
			// The cluster is registered before its vservers are checked, so a cluster with no
			// vservers still gets cluster-level statistics from getClusterStatData.
			clusterMapById.put(cluster.getObjId(), cluster);
	
			Set<Vserver> vservers = vserverService.getVserversByCluster(cluster.getObjId());
			
			// A cluster with no vservers skips the counter reset and the per-cluster debug lines
			// below.
			if(vservers == null || vservers.isEmpty()){
				continue;
			}
	
			// reset the counters...
			int volumeCount = 0;
			// These counters are zeroed for each cluster, so the summary lines show per-cluster
			// figures. processedSampleCount is not reset here, so its line shows the running total
			// of all clusters processed so far.
			nfsv3Count = 0;
			nfsv4Count = 0;
			nfsv41Count = 0;
			nfsCount = 0;
			cifsCount = 0;
			iscsiLifVserverCount = 0;
			fcpLifVserverCount = 0;
			networkLifVserverCount = 0;
			fcpLifCount = 0;
			networkLifCount = 0;
	
			// Every vserver is added to vserverMapById even if it has no volumes, which makes it
			// eligible for getVserverStatData later.
			for(Vserver vServer : vservers){
				vserverMapById.put(vServer.getObjId(), vServer);
	
				Set<Volume> volumes = volumeService.getVolumesByVserver(vServer.getObjId());
				// The map is rebuilt for each vserver. getLunPerfStatInfo relies on it holding
				// exactly the current vserver's volumes when it resolves a LUN's volume name.
				volumeMapById = new HashMap<>();
				if(volumes != null && !volumes.isEmpty()) {
					for(Volume v: volumes){
						volumeMapById.put(v.getObjId(), v);
					}
					// Counts distinct volume ids rather than raw set entries. For example, two
					// vservers with 3 and 5 volumes give a cluster total of 8.
					volumeCount += volumeMapById.size();
	
					// LUN statistics are only fetched when the vserver has at least one volume.
					// The LUN lookup inside needs volumeMapById to be filled for this vserver.
					LunStatisticType[] lunStatTypeArray = DataExportStatType.getLunStatType(statGroup);
					sb.append(getLunPerfStatInfo(vServer, lunStatTypeArray, fromTime, toTime, cluster, formatter, vendorTag));
				}
				// The collectors below run for each vserver whatever its volumes, and each returns
				// an empty string when its statistic group has no types or nothing is found.
				sb.append(getNetworkLifStatData(cluster.getName(), vServer.getName(), vServer.getObjId(), formatter, vendorTag, fromTime, toTime, statGroup));
				sb.append(getFcpLifStatData(cluster.getName(), vServer.getName(), vServer.getObjId(), formatter, vendorTag, fromTime, toTime, statGroup));
				sb.append(getNFSVStatData(cluster.getName(), vServer, formatter, vendorTag, fromTime, toTime, statGroup));
				sb.append(getCifsStatData(cluster.getName(), vServer, formatter, vendorTag, fromTime, toTime, statGroup));
				sb.append(getIscsiLifVserverStatData(cluster.getName(), vServer, formatter, vendorTag, fromTime, toTime, statGroup));
				sb.append(getFcpLifVserverStatData(cluster.getName(), vServer, formatter, vendorTag, fromTime, toTime, statGroup));
				sb.append(getNetworkLifVserverStatData(cluster.getName(), vServer, formatter, vendorTag, fromTime, toTime, statGroup));
			}
			
			// print statistics for each cluster
			debugMessage.append("Graphite export: Total # of Vservers found for " + cluster.getName() + ": " + vservers.size() + System.lineSeparator());
			// volumeCount is a local variable, so unlike the other counters it is recomputed for
			// each cluster without touching instance state.
			debugMessage.append("Graphite export: Total # of Volumes found for " + cluster.getName() + ": " + volumeCount + System.lineSeparator());
			
			debugMessage.append("Graphite export: Total # of Network Lif found for " + cluster.getName() + ": " + networkLifCount + System.lineSeparator());
			debugMessage.append("Graphite export: Total # of Fcp Lif found for " + cluster.getName() + ": " + fcpLifCount + System.lineSeparator());
			
			debugMessage.append("Graphite export: Total # of Network Lif Vserver samples processed for " + cluster.getName() + ": " + networkLifVserverCount + System.lineSeparator());
			debugMessage.append("Graphite export: Total # of Iscsi Lif Vserver samples processed for " + cluster.getName() + ": " + iscsiLifVserverCount + System.lineSeparator());
			debugMessage.append("Graphite export: Total # of FCP Lif Vserver samples processed for " + cluster.getName() + ": " + fcpLifVserverCount + System.lineSeparator());
			
			debugMessage.append("Graphite export: Total # of NFSV3 samples processed for " + cluster.getName() + ": " + nfsv3Count + System.lineSeparator());
			debugMessage.append("Graphite export: Total # of NFSV4 samples processed for " + cluster.getName() + ": " + nfsv4Count + System.lineSeparator());
			debugMessage.append("Graphite export: Total # of NFSV41 samples processed for " + cluster.getName() + ": " + nfsv41Count + System.lineSeparator());
			debugMessage.append("Graphite export: Total # of NFS samples processed for " + cluster.getName() + ": " + nfsCount + System.lineSeparator());
			debugMessage.append("Graphite export: Total # of CIFS Vserver  samples processed for " + cluster.getName() + ": " + cifsCount + System.lineSeparator());
			// Reports processedSampleCount, which includes LUN and LIF samples from every cluster
			// handled so far, not only this one.
			debugMessage.append("Graphite export: Total # of other  samples processed for " + cluster.getName() + ": " + processedSampleCount + System.lineSeparator());
		}
		logger.debug("Length of the Performance Stat String being returned is : {}", sb.length());
		return sb.toString();
	}

	/**
	 * Collects all LUNs of one vserver, fetches their samples in one call, and formats each sample
	 * with the cluster, vserver and volume names. It returns a StringBuilder, which the caller
	 * appends directly.
	 */
	private StringBuilder getLunPerfStatInfo(Vserver vServer, LunStatisticType[] lunStatTypeArray, Date fromTime, Date toTime, Cluster cluster, IDataFormatter formatter, String vendorTag) {
		Map<Long, List<Sample<LunStatisticType>>> lunStatMap = null;
		StringBuilder lunStatInfo = new StringBuilder();
		// A null type array means the statistic group has no LUN statistics, and an empty builder
		// is returned.
		if(lunStatTypeArray != null){
			Set<Lun> luns = lunService.getLunsByVserver(vServer.getObjId());
			if(luns != null){
				// lunMapById is replaced on each call, so it only ever holds the current vserver's
				// LUNs.
				lunMapById = new HashMap<>();
				for(Lun lun: luns){
					lunMapById.put(lun.getObjId(), lun);
				}
				// One batched request covers every LUN id of the vserver. The result is keyed by
				// LUN id, which is why each LUN is looked up by its id below.
				lunStatMap = lunStatService.getSamples(lunMapById.keySet(), fromTime, toTime, lunStatTypeArray);

				if(lunStatMap != null && !lunStatMap.isEmpty()) {
					for(Lun lun : lunMapById.values()){
						long lunId = lun.getObjId();
						List<Sample<LunStatisticType>> lSamples = lunStatMap.get(lunId);
						// Each LUN's volume id is expected to be present in volumeMapById, which
						// holds the volumes of the same vserver. The name is resolved before the
						// sample check, so the lookup happens even for LUNs without samples.
						String volumeName = volumeMapById.get(lun.getVolumeId()).getName();
						if(lSamples != null){
							// For example, a LUN with 12 samples adds 12 to the export-wide sample
							// total and produces 12 formatted entries.
							processedSampleCount += lSamples.size();
							for(Sample<LunStatisticType> lSample : lSamples){
								lunStatInfo.append(PerformanceStatUtils.formatLunStatList(lun, lSample, lunStatTypeArray, cluster.getName(),
										vServer.getName(), volumeName, formatter, vendorTag));
							}
						}else{
							logger.debug("No samples retrieved for LunId: {} between {} and {}", lunId, fromTime, toTime);
						}
					}
				}else{
					logger.debug("LUN stats retrieved from MEGA is empty or null between {} and {}", fromTime, toTime);
				}
			}
		}
		return lunStatInfo;
	}
	
	/**
	 * Exports both the generic network and the iSCSI statistics for the network LIFs of one
	 * vserver. Both are queried with the same LIF id set, so one LIF can contribute entries of
	 * both kinds.
	 */
	private String getNetworkLifStatData(String clusterName, String vServerName, long vserverId, IDataFormatter formatter, String vendorTag,
										 Date fromTime, Date toTime, StatGroup statGroup) {
		StringBuilder sb = new StringBuilder();

		// Either array may be null for a given group. The method only returns early when both are
		// null.
		NetworkLifStatisticType[] networkLifStatisticTypeArray = DataExportStatType.getNetworkLifStatType(statGroup);
		IscsiLifStatisticType[] iscsiLifStatisticTypeArray = DataExportStatType.getIscsiLifStatType(statGroup);

		if(networkLifStatisticTypeArray == null && iscsiLifStatisticTypeArray == null){
			logger.debug("Length of Network LIF stats string : {}", sb.length());
			return sb.toString();
		}

		// create a list of lif IDs...
		Set<NetworkLif> lifs = lifService.getNetworkLifsByVserver(vserverId);
		// Without LIFs there are no ids to query, so the statistic services are not called.
		if (lifs == null || lifs.isEmpty()) {
			logger.debug("Length of Network LIF stats string : {}", sb.length());
			return sb.toString();
		}
		// Ids are gathered once and reused for both queries. networkLifCount grows by the number
		// of distinct ids, for example 3 LIFs add 3, whether or not any samples come back.
		Set<Long> lifIds = new HashSet<>();
		for (NetworkLif lif : lifs) {
			lifIds.add(lif.getObjId());
		}
		// for debugging purposes, capture the number of IDs here...
		this.networkLifCount += lifIds.size();

		// Each map stays null when its type array is null. The loop below then logs the null-map
		// message once per LIF instead of formatting anything.
		Map<Long, List<Sample<NetworkLifStatisticType>>> lifStatMap = null;
		if(networkLifStatisticTypeArray != null){
			lifStatMap = networkLifStatService.getSamples(lifIds, fromTime, toTime, networkLifStatisticTypeArray);
		}
		Map<Long, List<Sample<IscsiLifStatisticType>>> iscsiLifStatMap = null;
		if(iscsiLifStatisticTypeArray != null){
			iscsiLifStatMap = iscsiLifStatService.getSamples(lifIds, fromTime, toTime, iscsiLifStatisticTypeArray);
		}

		// Network samples for a LIF are appended before its iSCSI samples, so the output
		// alternates by LIF, not by statistic family.
		for (NetworkLif lif : lifs) {
			if(lifStatMap != null) {
				long lifId = lif.getObjId();
				List<Sample<NetworkLifStatisticType>> samples = lifStatMap.get(lifId);

				if (samples != null) {
					processedSampleCount += samples.size();
					for (Sample<NetworkLifStatisticType> sample : samples) {
						sb.append(PerformanceStatUtils.formatNetworkLifStatList(lif, sample, networkLifStatisticTypeArray, clusterName, vServerName, formatter, vendorTag));
					}
				} else {
					logger.debug("No samples retrieved for network lifId: {} between {} and {}", lifId, fromTime, toTime);
				}
			}else{
				logger.debug("Network LIF stats retrieved from MEGA is null between {} and {}", fromTime, toTime);
			}

			if(iscsiLifStatMap != null) {
				long iscsiLifId = lif.getObjId();
				List<Sample<IscsiLifStatisticType>> samples = iscsiLifStatMap.get(iscsiLifId);

				if (samples != null) {
					processedSampleCount += samples.size();
					for (Sample<IscsiLifStatisticType> sample : samples) {
						sb.append(PerformanceStatUtils.formatIscsiLifStatList(lif, sample, iscsiLifStatisticTypeArray, clusterName, vServerName, formatter, vendorTag));
					}
				} else {
					logger.debug("No samples retrieved for iscsiLifId: {} between {} and {}", iscsiLifId, fromTime, toTime);
				}
			}else{
				logger.debug("iscsi LIF stats retrieved from MEGA is null between {} and {}", fromTime, toTime);
			}
		}
		logger.debug("Length of Network LIF stats string : {}", sb.length());
		return sb.toString();
	}
	
	/**
	 * Exports FCP LIF statistics for one vserver: one batched fetch for all its FCP LIF ids, then
	 * one formatted entry per sample, with the cluster and vserver names passed through.
	 */
	private String getFcpLifStatData(String clusterName, String vServerName, long vserverId, IDataFormatter formatter, String vendorTag,
									 Date fromTime, Date toTime, StatGroup statGroup) {
		StringBuilder sb = new StringBuilder();

		FcpLifStatisticType[] fcpLifStatisticTypeArray = DataExportStatType.getFcpLifStatType(statGroup);

		// A group without FCP LIF types returns empty before the LIF service is called.
		if(fcpLifStatisticTypeArray == null){
			logger.debug("Length of FCP LIF stats string : {}", sb.length());
			return sb.toString();
		}

		// create a list of lif IDs...
		Set<FcpLif> lifs = lifService.getFcpLifsByVserver(vserverId);
		if (lifs == null || lifs.isEmpty()) {
			logger.debug("Length of iscsci LIF stats string : {}", sb.length());
			return sb.toString();
		}
		Set<Long> lifIds = new HashSet<>();
		for (FcpLif lif : lifs) {
			lifIds.add(lif.getObjId());
		}
		// for debugging purposes, capture the number of IDs here...
		this.fcpLifCount += lifIds.size();

		Map<Long, List<Sample<FcpLifStatisticType>>> lifStatMap = fcpLifStatService.getSamples(lifIds, fromTime, toTime, fcpLifStatisticTypeArray);

		// A null map is logged once for each LIF rather than once per call.
		for (FcpLif lif : lifs) {
			if(lifStatMap != null) {
				long fcpLifId = lif.getObjId();
				List<Sample<FcpLifStatisticType>> samples = lifStatMap.get(fcpLifId);

				if (samples != null) {
					processedSampleCount += samples.size();
					for (Sample<FcpLifStatisticType> sample : samples) {
						sb.append(PerformanceStatUtils.formatFcpLifStatList(lif, sample, fcpLifStatisticTypeArray, clusterName, vServerName, formatter, vendorTag));
					}
				} else {
					logger.debug("No samples retrieved for fcpLifId: {} between {} and {}", fcpLifId, fromTime, toTime);
				}
			}
			else{
				logger.debug("FCP LIF stats retrieved from MEGA is null between {} and {}", fromTime, toTime);
			}
		}
		logger.debug("Length of FCP LIF stats string : {}", sb.length());
		return sb.toString();
	}
	
	/**
	 * Exports cluster-level samples for every cluster registered in clusterMapById, fetched in one
	 * batched call.
	 */
	private String getClusterStatData(IDataFormatter formatter, StatGroup statGroup, String vendorTag, Date startTime, Date endTime){
		StringBuilder sb = new StringBuilder();
		ClusterStatisticType[] clusterStatTypeArray = DataExportStatType.getClusterStatType(statGroup);
		   
		Map<Long, List<Sample<ClusterStatisticType>>> clusterSampleMap = null;
		// The key set holds every cluster seen during this export, including those without
		// vservers.
		clusterSampleMap = clusterStatService.getSamples(clusterMapById.keySet(), startTime, endTime, clusterStatTypeArray);
    	
		// The cluster object from the map supplies the name passed to the formatter, so the output
		// uses the names read at the start of this export.
		for(Cluster cluster : clusterMapById.values()){
    		long clusterId = cluster.getObjId();
    		List<Sample<ClusterStatisticType>> sampleList = clusterSampleMap.get(clusterId);
            
            if(sampleList != null){
            	processedSampleCount += sampleList.size();
            	for(Sample<ClusterStatisticType> sample : sampleList){
            		sb.append(PerformanceStatUtils.formatClusterStatList(sample, clusterStatTypeArray, cluster.getName(), formatter, vendorTag));
            	}
            }else{
            	logger.debug("Time sample list for ClusterId: {} is null between {} and {}", cluster.getObjId(), startTime, endTime);
            }
    	}
		logger.debug("Length of Cluster stats string : {}", sb.length());
		return sb.toString();
	}
	
	/**
	 * Rebuilds nodeMapById from every node known to the node service and exports node samples. The
	 * map is filled before any check on statistic types, because the aggregate, disk and port
	 * collectors look up nodes in it even when the group has no node statistics.
	 */
	private String getNodeStatData(IDataFormatter formatter, StatGroup statGroup, String vendorTag, Date startTime, Date endTime){
		Set<Node> nodes = nodeService.getNodes();
		if(nodes != null && !nodes.isEmpty()){
			nodeMapById = new HashMap<>();
			for(Node node : nodes){
				nodeMapById.put(node.getObjId(), node);
			}
		}
		
		StringBuilder sb = new StringBuilder();
		NodeStatisticType[] nodeStatTypeArray = DataExportStatType.getNodeStatType(statGroup);

		// The early returns below happen after nodeMapById is filled, so returning here does not
		// deprive the later collectors of node lookups.
		if(nodeStatTypeArray == null){
			logger.debug("Length of Node stats string : {}", sb.length());
			return sb.toString();
		}

		if(nodeMapById == null || nodeMapById.isEmpty()){
			logger.debug("Length of Node stats string : {}", sb.length());
			return sb.toString();
		}

		// The node total is recorded before sample retrieval, so it is logged even when no samples
		// come back.
		debugMessage.append("Graphite export: Total # of Nodes found for all clusters: " + nodeMapById.size() + System.lineSeparator());

		Map<Long, List<Sample<NodeStatisticType>>> nodeSampleMap = null;
		nodeSampleMap = nodeStatService.getSamples(nodeMapById.keySet(), startTime, endTime, nodeStatTypeArray);
		if(nodeSampleMap == null || nodeSampleMap.isEmpty()){
			logger.debug("Node Sample Map retrieved from MEGA is null or empty between {} and {}", startTime, endTime);
			return sb.toString();
		}

		for(Node node : nodeMapById.values()){
			long nodeId = node.getObjId();
			List<Sample<NodeStatisticType>> sampleList = nodeSampleMap.get(nodeId);
			// A node's cluster is resolved through clusterMapById, which is built from
			// clusterService.getClusters(). The name comes from there rather than from the node.
			Cluster cluster = clusterMapById.get(node.getClusterId());

			if(sampleList != null){
				processedSampleCount += sampleList.size();
				for(Sample<NodeStatisticType> sample : sampleList){
					sb.append(PerformanceStatUtils.formatNodeStatList(node, sample, nodeStatTypeArray, cluster.getName(), formatter, vendorTag));
				}
			}else{
				logger.debug("Time sample list for nodeId: {} is null between {} and {}", nodeId, startTime, endTime);
			}
		}
		logger.debug("Length of Node stats string : {}", sb.length());
		return sb.toString();
	}

	/**
	 * Exports disk samples by walking every aggregate in aggregateMapById, listing its disks, and
	 * tagging each disk's samples with cluster, node and aggregate names. It depends on
	 * getAggegateStatData and getNodeStatData having filled their maps earlier in the same export.
	 */
	private String getDiskStatData(IDataFormatter formatter, StatGroup statGroup, String vendorTag, Date startTime, Date endTime){
		StringBuilder sb = new StringBuilder();
		DiskStatisticType[] diskStatisticTypeArray = DataExportStatType.getDiskStatType(statGroup);

		// Disks are reached only through aggregates, so an empty aggregate map means no disk
		// output even if the group has disk statistics.
		if(diskStatisticTypeArray == null || aggregateMapById == null || aggregateMapById.isEmpty()){
			logger.debug("Length of Disk stats string : {}", sb.length());
			return sb.toString();
		}

		// Counts every disk listed under an aggregate, including disks whose sample query returns
		// nothing. For example, two aggregates with 4 and 6 disks give 10.
		int diskCount = 0;
		for(Aggregate aggregate : aggregateMapById.values()){
			// The aggregate's owning node supplies the node name for each of its disk entries.
			Node node = nodeMapById.get(aggregate.getNodeId());
			Set<Disk> disks = diskService.getDisksByAggregate(aggregate.getObjId());
			if(disks == null || disks.isEmpty()){
				continue;
			}

			diskCount += disks.size();
			Set<Long> diskIds = null;
			// Unlike the other collectors, disks are queried one at a time. A fresh one-element id
			// set is built and a separate statistic call is made for each disk, so an aggregate
			// with 6 disks makes 6 calls.
			for(Disk disk : disks){
				diskIds = new HashSet<>();
				diskIds.add(disk.getObjId());

				Map<Long, List<Sample<DiskStatisticType>>> diskSampleMap =
						diskStatService.getSamples(diskIds, startTime, endTime, diskStatisticTypeArray);
				// An empty or null result skips only this disk. The loop goes on with the next
				// disk of the aggregate.
				if(diskSampleMap == null || diskSampleMap.isEmpty()){
					continue;
				}

				long diskId = disk.getObjId();
				List<Sample<DiskStatisticType>> sampleList = diskSampleMap.get(diskId);
				// The cluster is looked up through the disk's own cluster id rather than the
				// aggregate's.
				Cluster cluster = clusterMapById.get(disk.getClusterId());

				if(sampleList != null){
					processedSampleCount += sampleList.size();
					for(Sample<DiskStatisticType> sample : sampleList){
						sb.append(PerformanceStatUtils.formatDiskStatList(disk, sample, diskStatisticTypeArray, cluster.getName(), node.getName(), aggregate.getName(), formatter, vendorTag));
					}
				}else{
					logger.debug("Disk Sample List for diskId: {} is null between {} and {}", diskId, startTime, endTime);
				}
			}
		}
		// The disk total covers every aggregate in aggregateMapById and is appended once, after
		// all aggregates have been walked.
		debugMessage.append("Graphite export: Total # of Disks found for all clusters: " + diskCount + System.lineSeparator());
		logger.debug("Length of Disk stats string : {}", sb.length());
		return sb.toString();
	}

	/**
	 * Exports FCP port and NIC samples for every node in nodeMapById. For each node, the FCP port
	 * entries come before the network port entries.
	 */
	private String getPortStatData(IDataFormatter formatter, StatGroup statGroup, String vendorTag, Date startTime, Date endTime) {
		// The port counters are reset once per export and then accumulated over all nodes by the
		// two helpers.
		fcpPortCount = 0;
		networkPortCount = 0;
		StringBuilder sb = new StringBuilder();

		FcpPortStatisticType[] fcpPortStatisticTypeArray = DataExportStatType.getFcpPortStatType(statGroup);
		NicStatisticType[] nicStatisticTypeArray = DataExportStatType.getNicStatType(statGroup);

		// The early exit happens only when both port families are absent from the group. If either
		// one is present, each node is visited.
		if(fcpPortStatisticTypeArray == null && nicStatisticTypeArray == null){
			logger.debug("Length of Port stats string : {}", sb.length());
			return sb.toString();
		}

		if(nodeMapById == null || nodeMapById.isEmpty()){
			logger.debug("Length of Port stats string : {}", sb.length());
			return sb.toString();
		}

		// Each helper is called only when its type array is non-null. The helpers repeat the check
		// themselves, so they also return empty if called directly for a group without their
		// types.
		for(Node node : nodeMapById.values()){
			if(fcpPortStatisticTypeArray != null) {
				sb.append(getFCPPortStatData(node, formatter, statGroup, vendorTag, startTime, endTime));
			}
			if(nicStatisticTypeArray != null) {
				sb.append(getNetworkPortStatData(node, formatter, statGroup, vendorTag, startTime, endTime));
			}
		}

		logger.debug("Length of Port stats string : {}", sb.length());
		return sb.toString();
	}

	/**
	 * Exports FCP port samples for one node in a single batched fetch, tagging each entry with its
	 * cluster name and the given node's name.
	 */
	private String getFCPPortStatData(Node node, IDataFormatter formatter, StatGroup statGroup, String vendorTag, Date startTime, Date endTime) {
		StringBuilder sb = new StringBuilder();
		FcpPortStatisticType[] fcpPortStatisticTypeArray = DataExportStatType.getFcpPortStatType(statGroup);

		if(fcpPortStatisticTypeArray == null){
			logger.debug("Length of FCP Port stats string : {}", sb.length());
			return sb.toString();
		}

		Set<FcpPort> fcpPorts = portService.getFcpPortsByNode(node.getObjId());
		if(fcpPorts == null || fcpPorts.isEmpty()){
			logger.debug("Length of FCP port stats string : {}", sb.length());
			return sb.toString();
		}

		// fcpPortCount grows by the number of ports listed for the node, for example 4 ports add
		// 4, before any samples are fetched.
		this.fcpPortCount += fcpPorts.size();
		// Keying by object id removes duplicate ids, and its key set becomes the id set for the
		// statistic query.
		Map<Long, FcpPort> fcpPortMap = new HashMap<>();
		for(FcpPort fcpPort : fcpPorts){
			fcpPortMap.put(fcpPort.getObjId(), fcpPort);
		}

		Map<Long, List<Sample<FcpPortStatisticType>>> fcpPortSampleMap =
				fcpPortStatService.getSamples(fcpPortMap.keySet(), startTime, endTime, fcpPortStatisticTypeArray);

		if(fcpPortSampleMap == null || fcpPortSampleMap.isEmpty()){
			logger.debug("FCP Port Sample Map is empty or null between {} and {}. Length of FCP Port stats string : {}",
					startTime, endTime, sb.length());
			return sb.toString();
		}

		for(FcpPort fcpPort : fcpPortMap.values()){
			long fcpPortId = fcpPort.getObjId();
			List<Sample<FcpPortStatisticType>> sampleList = fcpPortSampleMap.get(fcpPortId);
			// The cluster name is resolved from the port's cluster id, while the node name comes
			// from the node passed in, so both must be consistent for correct labels.
			Cluster cluster = clusterMapById.get(fcpPort.getClusterId());

			if(sampleList != null){
				processedSampleCount += sampleList.size();
				for(Sample<FcpPortStatisticType> sample : sampleList){
					sb.append(PerformanceStatUtils.formatFcpPortStatList(fcpPort, sample, fcpPortStatisticTypeArray, cluster.getName(), node.getName(), formatter, vendorTag));
				}
			}else{
				logger.debug("Time Sample List for fcpPortId: {} is null between ", fcpPortId, startTime, endTime);
			}
		}
		logger.debug("Length of FCP Port stats string : {}", sb.length());
		return sb.toString();
	}

	/**
	 * Exports NIC samples for the network ports of one node, following the same fetch-then-format
	 * pattern as getFCPPortStatData but using the NIC statistic service.
	 */
	private String getNetworkPortStatData(Node node, IDataFormatter formatter, StatGroup statGroup, String vendorTag, Date startTime, Date endTime) {
		StringBuilder sb = new StringBuilder();
		NicStatisticType[] nicStatisticTypeArray = DataExportStatType.getNicStatType(statGroup);

		if(nicStatisticTypeArray == null){
			logger.debug("Length of Network Port stats string : {}", sb.length());
			return sb.toString();
		}

		Set<NetworkPort> networkPorts = portService.getNetworkPortsByNode(node.getObjId());
		if(networkPorts == null || networkPorts.isEmpty()){
			logger.debug("Length of Network Port stats string : {}", sb.length());
			return sb.toString();
		}

		// networkPortCount grows by the number of network ports listed for this node.
		this.networkPortCount += networkPorts.size();
		Map<Long, NetworkPort> networkPortMap = new HashMap<>();
		for(NetworkPort networkPort : networkPorts){
			networkPortMap.put(networkPort.getObjId(), networkPort);
		}

		Map<Long, List<Sample<NicStatisticType>>> nicSampleMap =
				nicStatService.getSamples(networkPortMap.keySet(), startTime, endTime, nicStatisticTypeArray);

		// A null or empty result returns with no output for this node. The caller then moves on to
		// the next node.
		if(nicSampleMap == null || nicSampleMap.isEmpty()){
			logger.debug("NIC Sample Map retrieved from MEGA is empty or null between {} and {}. Length of Network Port stats string : {}",
					startTime, endTime, sb.length());
			return sb.toString();
		}

		for (NetworkPort networkPort : networkPortMap.values()) {
			long networkPortId = networkPort.getObjId();
			List<Sample<NicStatisticType>> nicSampleList = nicSampleMap.get(networkPortId);
			// The cluster name comes from clusterMapById through the port's cluster id, and the
			// node name from the node being walked.
			Cluster cluster = clusterMapById.get(networkPort.getClusterId());

			if (nicSampleList != null) {
				processedSampleCount += nicSampleList.size();
				for (Sample<NicStatisticType> sample : nicSampleList) {
					sb.append(PerformanceStatUtils.formatNicStatList(networkPort, cluster.getName(), node.getName(), sample, nicStatisticTypeArray, formatter, vendorTag));
				}
			} else {
				logger.debug("Time Sample List for networkPortId: {} is null between {} and {}", networkPortId, startTime, endTime);
			}
		}
		logger.debug("Length of Network Port stats string : {}", sb.length());
		return sb.toString();
	}

	/**
	 * Rebuilds aggregateMapById from every aggregate and exports aggregate samples labelled with
	 * cluster and node names. getDiskStatData walks the map built here.
	 */
	private String getAggegateStatData(IDataFormatter formatter, StatGroup statGroup, String vendorTag, Date startTime, Date endTime){
		StringBuilder sb = new StringBuilder();
		Set<Aggregate> aggregates = aggregateService.getAggregates();

		if(aggregates == null || aggregates.isEmpty()){
			logger.debug("Length of Aggregate stats string : {}", sb.length());
			return sb.toString();
		}

		// The aggregate total is recorded before the statistic-type check, so it appears in the
		// summary even when the group has no aggregate statistics.
		debugMessage.append("Graphite export: Total # of Aggregates found for all clusters: " + aggregates.size() + System.lineSeparator());

		// The map is filled before the type check on purpose: getDiskStatData needs it even when
		// only disk statistics are requested.
		aggregateMapById = new HashMap<>();
		for(Aggregate aggregate : aggregates){
			aggregateMapById.put(aggregate.getObjId(), aggregate);
		}

		AggregateStatisticType[] aggregateStatisticTypeArray = DataExportStatType.getAggregateStatType(statGroup);
		if(aggregateStatisticTypeArray == null){
			logger.debug("Length of Aggregate stats string : {}", sb.length());
			return sb.toString();
		}

		// One batched call fetches samples for all aggregate ids at once, keyed by aggregate id.
		Map<Long, List<Sample<AggregateStatisticType>>> aggregateSampleMap =	aggregateStatService.getSamples(aggregateMapById.keySet(), startTime, endTime,
				aggregateStatisticTypeArray);

		if(aggregateSampleMap == null || aggregateSampleMap.isEmpty()){
			logger.debug("Aggregate Sample Map retrieved from MEGA is null or empty between {} and {}. Length of Aggregate stats string : {}",
					startTime, endTime, sb.length());
			return sb.toString();
		}

		for(Aggregate aggregate : aggregateMapById.values()){
			long aggregateId = aggregate.getObjId();
			List<Sample<AggregateStatisticType>> sampleList = aggregateSampleMap.get(aggregateId);
			Cluster cluster = clusterMapById.get(aggregate.getClusterId());
			// Each aggregate's node is resolved through nodeMapById, which getNodeStatData filled
			// earlier in this export.
			Node node = nodeMapById.get(aggregate.getNodeId());

			if(sampleList != null){
				processedSampleCount += sampleList.size();
				for(Sample<AggregateStatisticType> sample : sampleList){
					sb.append(PerformanceStatUtils.formatAggregateStatList(aggregate, sample, aggregateStatisticTypeArray,
							cluster.getName(), node.getName(), formatter, vendorTag));
				}
			}else{
				logger.debug("Time Sample List retrieved for aggregateId: {} is null between {} and {}", aggregateId, startTime, endTime);
			}
		}
		logger.debug("Length of Aggregate stats string : {}", sb.length());
		return sb.toString();
	}

	/**
	 * Exports vserver-level performance samples for every vserver registered in vserverMapById
	 * during getPerformanceIndicatorData. This covers all clusters in one batched call to
	 * getPerformanceSamples.
	 */
	private String getVserverStatData(IDataFormatter formatter, StatGroup statGroup, String vendorTag, Date startTime, Date endTime){
		StringBuilder sb = new StringBuilder();

		VserverStatisticType[] vserverStatTypeArray = DataExportStatType.getVsreverStatType(statGroup);

		// vserverMapById only holds vservers from clusters that had at least one vserver, so an
		// export where no cluster has vservers produces no output here.
		if(vserverMapById == null || vserverMapById.isEmpty()){
			logger.debug("Length of Vserver stats string : {}", sb.length());
			return sb.toString();
		}

		// Unlike the per-cluster vserver lines, this total covers every cluster in the export.
		debugMessage.append("Graphite export: Total # of Vservers found for all clusters: "
				+ vserverMapById.size() + System.lineSeparator());

		Map<Long, List<Sample<VserverStatisticType>>> vserverSampleMap = null;

		vserverSampleMap = vserverStatService.getPerformanceSamples(vserverMapById.keySet(), startTime, endTime, vserverStatTypeArray);
		if(vserverSampleMap == null || vserverSampleMap.isEmpty()){
			logger.debug("Vserver Sample Map retrieved from MEGA is null or empty between {} and {}", startTime, endTime);
			return sb.toString();
		}

		for(Vserver vserver : vserverMapById.values()){
			long vserverId = vserver.getObjId();
			List<Sample<VserverStatisticType>> sampleList = vserverSampleMap.get(vserverId);
			// The vserver's cluster id selects the cluster whose name labels every sample of that
			// vserver.
			Cluster cluster = clusterMapById.get(vserver.getClusterId());

			if(sampleList != null){
				processedSampleCount += sampleList.size();
				for(Sample<VserverStatisticType> sample : sampleList){
					sb.append(PerformanceStatUtils.formatVserverStatList(vserver, sample, vserverStatTypeArray, cluster.getName(), formatter, vendorTag));
				}
			}else{
				logger.debug("Time sample list for vserverId: {} is null between {} and {}", vserverId, startTime, endTime);
			}
		}
		logger.debug("Length of Vserver stats string : {}", sb.length());
		return sb.toString();
	}

	/**
	 * Exports the NFSv3, NFSv4, NFSv4.1 and combined NFS samples for one vserver. Each protocol
	 * version is queried with a one-element set holding the vserver id. The combined NFS samples
	 * are not fetched by id: nfsStatService derives them from the three per-version maps. That is
	 * why they must be fetched first, and why any of them may be null as an input.
	 */
	private String getNFSVStatData(String clusterName, Vserver vserver, IDataFormatter formatter, String vendorTag, Date fromTime, Date toTime, StatGroup statGroup) {
		StringBuilder sb = new StringBuilder();
		Nfsv3StatisticType[] nfsv3StatisticTypeArray = DataExportStatType.getNfsv3StatType(statGroup);
		Nfsv4StatisticType[] nfsv4StatisticTypeArray = DataExportStatType.getNfsv4StatType(statGroup);
		Nfsv41StatisticType[] nfsv41StatisticTypeArray = DataExportStatType.getNfsv41StatType(statGroup);
		NfsStatisticType[] nfsStatisticTypeArray = DataExportStatType.getNfsStatType(statGroup);

		Map<Long, List<Sample<Nfsv3StatisticType>>> nfsv3StatMap = null;
		// The NFSv3 query is made whatever the type array holds, while the v4 and v4.1 queries
		// below are skipped when their arrays are null, which leaves those maps null.
		nfsv3StatMap = nfsv3StatService.getSamples(Sets.newHashSet(vserver.getObjId()), fromTime, toTime, nfsv3StatisticTypeArray);
		Map<Long, List<Sample<Nfsv4StatisticType>>> nfsv4StatMap = null;
		if(nfsv4StatisticTypeArray != null){
			nfsv4StatMap = nfsv4StatService.getSamples(Sets.newHashSet(vserver.getObjId()), fromTime, toTime, nfsv4StatisticTypeArray);
		}
		Map<Long, List<Sample<Nfsv41StatisticType>>> nfsv41StatMap = null;
		if(nfsv41StatisticTypeArray != null){
			nfsv41StatMap = nfsv41StatService.getSamples(Sets.newHashSet(vserver.getObjId()), fromTime, toTime, nfsv41StatisticTypeArray);
		}
		Map<Long, List<Sample<NfsStatisticType>>> nfsStatMap = null;
		if(nfsStatisticTypeArray != null){
			// The combined map is built only from the per-version maps already fetched. A version
			// whose array was null passes a null map.
			nfsStatMap = nfsStatService.getSamples(nfsv3StatMap, nfsv4StatMap, nfsv41StatMap);
		}

		// Each block below adds to its own protocol counter, not to processedSampleCount, so these
		// samples appear only in the per-protocol summary lines.
		if(nfsv3StatMap != null) {
			long vserverId = vserver.getObjId();
			List<Sample<Nfsv3StatisticType>> samples = nfsv3StatMap.get(vserverId);

			if (samples != null) {
				nfsv3Count += samples.size();
				for (Sample<Nfsv3StatisticType> sample : samples) {
					sb.append(PerformanceStatUtils.formatNfsv3StatList(vserver, sample, nfsv3StatisticTypeArray, clusterName, formatter, vendorTag));
				}
			} else {
				logger.debug("Time Sample List retrieved for nfsv3 for vserverId: {} between {} and {} is null", vserverId, fromTime, toTime);
			}
		}else{
			logger.debug(MessageFormat.format("nfsv3StatMap retrieved from MEGA is null between {0} and {1}", fromTime, toTime));
		}

		if(nfsv4StatMap != null) {
			long vserverId = vserver.getObjId();
			List<Sample<Nfsv4StatisticType>> samples = nfsv4StatMap.get(vserverId);

			if (samples != null) {
				nfsv4Count += samples.size();
				for (Sample<Nfsv4StatisticType> sample : samples) {
					sb.append(PerformanceStatUtils.formatNfsv4StatList(vserver, sample, nfsv4StatisticTypeArray, clusterName, formatter, vendorTag));
				}
			} else {
				logger.debug(MessageFormat.format("Time Sample List retrieved for nfsv4 for vserverId: {0} between {1} and {2} is null", vserverId, fromTime, toTime));
			}
		}else{
			logger.debug("nfsv4StatMap retrieved from MEGA is null between {} and {}", fromTime, toTime);
		}

		if(nfsv41StatMap != null) {
			long vserverId = vserver.getObjId();
			List<Sample<Nfsv41StatisticType>> samples = nfsv41StatMap.get(vserverId);

			if (samples != null) {
				nfsv41Count += samples.size();
				for (Sample<Nfsv41StatisticType> sample : samples) {
					sb.append(PerformanceStatUtils.formatNfsv41StatList(vserver, sample, nfsv41StatisticTypeArray, clusterName, formatter, vendorTag));
				}
			} else {
				logger.debug("Time Sample List retrieved for nfsv41 for vserverId: {} between {} and {} is null. Length of NFSV stats string : {}",
						vserverId, fromTime, toTime, sb.length());
			}
		}else{
			logger.debug("nfsv41StatMap retrieved from MEGA is null between {} and {}. Length of NFSV stats string : {}", fromTime, toTime, sb.length());
		}

		if(nfsStatMap != null) {
			long vserverId = vserver.getObjId();
			List<Sample<NfsStatisticType>> samples = nfsStatMap.get(vserverId);

			if (samples != null) {
				nfsCount += samples.size();
				for (Sample<NfsStatisticType> sample : samples) {
					sb.append(PerformanceStatUtils.formatNfsStatList(vserver, sample, nfsStatisticTypeArray, clusterName, formatter, vendorTag));
				}
			} else {
				logger.debug("Time Sample List retrieved for nfsv for vserverId: {} between {} and {} is null. Length of NFSV stats string : {}",
						vserverId, fromTime, toTime, sb.length());
			}
		}else{
			logger.debug("nfsStatMap retrieved from MEGA is null between {} and {}. Length of NFSV stats string : {}", fromTime, toTime, sb.length());
		}
		return sb.toString();
	}

	/**
	 * Exports CIFS samples for one vserver with a one-element id set. cifsCount grows by the
	 * number of samples returned for that vserver.
	 */
	private String getCifsStatData(String clusterName, Vserver vserver, IDataFormatter formatter, String vendorTag,
			Date fromTime, Date toTime, StatGroup statGroup) {
		StringBuilder sb = new StringBuilder();
		CifsStatisticType[] cifsStatisticTypeArray = DataExportStatType.getCifsStatType(statGroup);

		Map<Long, List<Sample<CifsStatisticType>>> cifsStatMap = null;

		// The query is made even when the group's CIFS type array is null. Whatever map comes back
		// is then handled like any other result.
		cifsStatMap = cifsStatService.getSamples(Sets.newHashSet(vserver.getObjId()), fromTime, toTime, cifsStatisticTypeArray);

		if(cifsStatMap != null){
			long vserverId = vserver.getObjId();
			List<Sample<CifsStatisticType>> samples = cifsStatMap.get(vserverId);

			if(samples != null){
				cifsCount += samples.size();
				for(Sample<CifsStatisticType> sample : samples){
					sb.append(PerformanceStatUtils.formatCifsStatList(vserver, sample, cifsStatisticTypeArray, clusterName, formatter, vendorTag));
				}
			}else {
				logger.debug("Time Sample List retrieved for cifs associated with vserverId: {} between {} and {} is null", vserverId, fromTime, toTime);
			}
		}else{
			logger.debug("cifsStatMap retrieved from MEGA between {} and {} is null", fromTime, toTime);
		}
		logger.debug("Length of CIFS stats string : {}", sb.length());
		return sb.toString();
	}

	/**
	 * Exports the iSCSI LIF samples aggregated for a whole vserver rather than per LIF, queried
	 * with a one-element id set holding the vserver id.
	 */
	private String getIscsiLifVserverStatData(String clusterName, Vserver vserver, IDataFormatter formatter, String vendorTag,
			Date fromTime, Date toTime, StatGroup statGroup) {
		StringBuilder sb = new StringBuilder();
		IscsiLifVserverStatisticType[] iscsiLifVserverStatisticTypeArray = DataExportStatType.getIscsiLifVserverStatType(statGroup);

		// A group without these types returns before the statistic service is called.
		if(iscsiLifVserverStatisticTypeArray == null){
			logger.debug("Length of iscsci LIF Vserver stats string : {}", sb.length());
			return sb.toString();
		}

		Map<Long, List<Sample<IscsiLifVserverStatisticType>>> iscsiLifVserverStatMap = null;

		iscsiLifVserverStatMap = iscsiLifVserverStatService.getSamples(Sets.newHashSet(vserver.getObjId()), fromTime, toTime, iscsiLifVserverStatisticTypeArray);

		if(iscsiLifVserverStatMap != null){
			long vserverId = vserver.getObjId();
			List<Sample<IscsiLifVserverStatisticType>> samples = iscsiLifVserverStatMap.get(vserverId);

			if(samples != null){
				// These samples count toward iscsiLifVserverCount only, so they appear in the
				// per-cluster summary but not in processedSampleCount.
				iscsiLifVserverCount += samples.size();
				for(Sample<IscsiLifVserverStatisticType> sample : samples){
					sb.append(PerformanceStatUtils.formatIscsiLifVserverStatList(vserver, sample, iscsiLifVserverStatisticTypeArray, clusterName, formatter, vendorTag));
				}
			}else {
				logger.debug("Time sample list for iscsi Lif associated with vserverId: {} between {} and {} is null. Length of iscsci LIF Vserver stats string : {}",
						vserverId, fromTime, toTime, sb.length());
			}
		}else{
			logger.debug("iscsiLifVserverStatMap retrieved from MEGA between {} and {} is null. Length of iscsci LIF Vserver stats string : {}",
					fromTime, toTime, sb.length());
		}
		return sb.toString();
	}

	/**
	 * Exports FCP LIF samples aggregated per vserver. It mirrors getIscsiLifVserverStatData, using
	 * the FCP statistic service and fcpLifVserverCount.
	 */
	private String getFcpLifVserverStatData(String clusterName, Vserver vserver, IDataFormatter formatter, String vendorTag,
											Date fromTime, Date toTime, StatGroup statGroup) {
		StringBuilder sb = new StringBuilder();
		FcpLifVserverStatisticType[] fcpLifVserverStatisticTypeArray = DataExportStatType.getFcpLifVserverStatType(statGroup);

		if(fcpLifVserverStatisticTypeArray == null){
			logger.debug("Length of FCP LIF Vserver stats string : {}", sb.length());
			return sb.toString();
		}

		Map<Long, List<Sample<FcpLifVserverStatisticType>>> fcpLifVserverStatMap = null;

		// The result is keyed by vserver id, so only the entry for this vserver is read below.
		fcpLifVserverStatMap = fcpLifVserverStatService.getSamples(Sets.newHashSet(vserver.getObjId()), fromTime, toTime, fcpLifVserverStatisticTypeArray);

		if(fcpLifVserverStatMap != null){
			long vserverId = vserver.getObjId();
			List<Sample<FcpLifVserverStatisticType>> samples = fcpLifVserverStatMap.get(vserverId);

			if(samples != null){
				fcpLifVserverCount += samples.size();
				for(Sample<FcpLifVserverStatisticType> sample : samples){
					sb.append(PerformanceStatUtils.formatFcpLifVserverStatList(vserver, sample, fcpLifVserverStatisticTypeArray, clusterName, formatter, vendorTag));
				}
			}else {
				logger.debug("Time sample list for fcp Lifs associated with vserverId: {} between {} and {} is null. Length of FCP LIF Vserver stats string : {}",
						vserverId, fromTime, toTime, sb.length());
			}
		}else{
			logger.debug("fcpLifVserverStatMap retrieved from MEGA between {} and {} is null. Length of FCP LIF Vserver stats string : {}",
					fromTime, toTime, sb.length());
		}
		return sb.toString();
	}

	/**
	 * Exports network LIF samples aggregated per vserver. Like the other vserver-level LIF
	 * collectors, it returns empty when the group has no such types and counts samples in
	 * networkLifVserverCount.
	 */
	private String getNetworkLifVserverStatData(String clusterName, Vserver vserver, IDataFormatter formatter, String vendorTag,
												Date fromTime, Date toTime, StatGroup statGroup) {
		StringBuilder sb = new StringBuilder();
		NetworkLifVserverStatisticType[] networkLifVserverStatisticTypeArray = DataExportStatType.getNetworkLifVserverStatType(statGroup);

		if(networkLifVserverStatisticTypeArray == null){
			logger.debug("Length of network LIF Vserver stats string : {}", sb.length());
			return sb.toString();
		}

		Map<Long, List<Sample<NetworkLifVserverStatisticType>>> networkLifVserverStatMap = null;

		// A one-element id set keeps the request scoped to the current vserver. The outer loop in
		// getPerformanceIndicatorData makes one call per vserver.
		networkLifVserverStatMap = networkLifVserverStatService.getSamples(Sets.newHashSet(vserver.getObjId()), fromTime, toTime, networkLifVserverStatisticTypeArray);

		if(networkLifVserverStatMap != null){
			long vserverId = vserver.getObjId();
			List<Sample<NetworkLifVserverStatisticType>> samples = networkLifVserverStatMap.get(vserverId);

			if(samples != null){
				networkLifVserverCount += samples.size();
				for(Sample<NetworkLifVserverStatisticType> sample : samples){
					sb.append(PerformanceStatUtils.formatNetworkLifVserverStatList(vserver,
							sample, networkLifVserverStatisticTypeArray, clusterName, formatter, vendorTag));
				}
			}else {
				logger.debug("Time sample list rfor network Lif associated with vserverId: {} between {} and {} is null. Length of network LIF Vserver stats string : {}",
						vserverId, fromTime, toTime, sb.length());
			}
		}else{
			logger.debug("networkLifVserverStatMap retrieved from MEGA between {} and {} is null. Length of network LIF Vserver stats string : {}",
					fromTime, toTime, sb.length());
		}
		return sb.toString();
	}
}
