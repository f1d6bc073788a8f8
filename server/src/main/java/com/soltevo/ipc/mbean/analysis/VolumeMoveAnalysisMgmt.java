/*
 * Exposes volume-move analyses as JMX operations and returns each result as an HTML string. Each
 * operation looks up one volume, or a set of volumes taken from workload provision mappings, and
 * resolves candidate destination aggregates, mostly through getAggregates. It then hands both to
 * VolumeMoveAnalysisService and renders the returned AnalysisResults with displayAnalysisResults.
 * Exceptions thrown by the analysis call are caught and turned into text.
 * RemediationUnavailableException is shown as a "not recommended" or "failed" message plus any
 * result it carries, and other exceptions are logged with their stack trace. Batch operations
 * handle each volume in its own try, so one failing volume does not stop the rest.
 */
package com.soltevo.ipc.mbean.analysis;

import com.google.common.collect.Lists;
import com.soltevo.ipc.analyses.remediation.RemediationUnavailableException;
import com.soltevo.ipc.analyses.remediation.VolumeMoveAnalysisService;
import com.soltevo.ipc.analyses.remediation.data.AnalysisResults;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.domain.resource.Element;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.mbean.remediation.ResourceTableHelper;
import com.soltevo.ipc.mbean.remediation.WorkloadTableHelper;
import com.soltevo.ipc.services.analysis.capacitytier.service.ICapacityTierAnalysisService;
import com.soltevo.ipc.services.provision.service.IWorkloadProvisionMappingService;
import com.soltevo.ipc.services.resource.service.IAggregateService;
import com.soltevo.ipc.services.resource.service.IClusterService;
import com.soltevo.ipc.services.resource.service.INodeService;
import com.soltevo.ipc.services.resource.service.IVolumeService;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedOperationParameter;
import org.springframework.jmx.export.annotation.ManagedOperationParameters;
import org.springframework.jmx.export.annotation.ManagedResource;
import org.springframework.stereotype.Service;

/**
 * 
 * Provides ability to run various volume-move analysis functions
 *
 */
@Service
@ManagedResource(objectName = "OPMMgmt:service=VolumeMoveAnalysisMgmt", description = "Provides ability to run various volume-move analysis functions")
public class VolumeMoveAnalysisMgmt implements IVolumeMoveAnalysisMgmt {
	/**
	 * Rejections reported through RemediationUnavailableException are logged at info, while
	 * unexpected exceptions are logged at error with the exception attached.
	 */
	static private final Logger logger = LoggerFactory.getLogger(VolumeMoveAnalysisMgmt.class);

	/**
	 * Runs the actual analyses; the other injected services are used only to look up volumes,
	 * aggregates, clusters and mappings and to build the result tables.
	 */
	@Autowired 
	VolumeMoveAnalysisService volumeMoveAnalysisService;
	
	@Autowired 
	IAggregateService aggrService;

	@Autowired 
	IVolumeService volumeService;

	@Autowired 
	INodeService nodeService;

	@Autowired 
	IClusterService clusterService;

	/**
	 * Workload provision mappings decide which volumes the batch operations cover; a mapping's
	 * workload id is used directly as a volume id.
	 */
	@Autowired 
	IWorkloadProvisionMappingService wpmService;

	/**
	 * Used only by the cold-volume batch operation, as the source of cold volume ids.
	 */
	@Autowired 
	private ICapacityTierAnalysisService ctaSvc;

	@Override
	@ManagedOperation(
			description = "Analyzes the volume and destination aggregates for capacity and " +
					"performance availability on the premise that input volume is being moved " +
					"for optimizing storage capacity in the cluster."
			)
	@ManagedOperationParameters({
		@ManagedOperationParameter(name="volumeId",        description="Id of the volume to be moved"),
		@ManagedOperationParameter(name="dstAggregateIdsCSV", description="CSV Ids of potential destination aggregates, leave it empty to use all aggregates in the volume's cluster"),
	})
	public String doCapacityOptimizedAnalysis(long volumeId, String dstAggregateIdsCSV) {
		StringBuilder sb = new StringBuilder();
		Volume volume = volumeService.getVolume(volumeId);
			if (volume == null) return "Invalid volume Id";

		// An empty or blank CSV falls back to every aggregate of the volume's cluster, so this
		// returns only when no listed id resolves and the cluster has no aggregates either.
		List<Aggregate> dstAggregates = getAggregates(volume.getClusterId(), dstAggregateIdsCSV);
		if (dstAggregates.isEmpty()) return "No aggregate found";

		try {
			// The result is rendered here only on success; the catch blocks below render the text
			// for the two failure paths.
			AnalysisResults result = volumeMoveAnalysisService.doCapacityOptimizedAnalysis(volume, dstAggregates);
			sb.append(displayAnalysisResults(result));
		} catch (RemediationUnavailableException e) {
			// Placeholders are filled in order: {0} with the name, {1} with the object id and {2}
			// with the exception message.
			String exceptionStr = MessageFormat.format("Volume-move is not recommended for volume {0}(ID={1}) : {2}",
					volume.getName(), volume.getObjId(), e.getMessage());
			logger.info(exceptionStr);
			sb.append(exceptionStr);
			// The exception may carry a partial result; when it does, its tables are appended
			// after the message so the reason for the rejection can be inspected.
			if(e.getResult() != null) {
				sb.append(displayAnalysisResults(e.getResult()));
			}
		} catch (Exception e) {
			// This pattern has only two placeholders and ends with ": ", so the exception message
			// is concatenated afterwards rather than formatted in.
			String exceptionStr = MessageFormat.format("Error running volume-move capacity optimized analysis for volume {0}(ID={1}) : ",
					volume.getName(), volume.getObjId());
			logger.error(exceptionStr, e);
			sb.append(exceptionStr + e.getMessage());
		}
		return sb.toString();
	}

	@Override
	@ManagedOperation(
			description = "Analyzes all cold volumes in the capacity_tier_analysis table that also exist in the workload_provision_mapping table"
			)
	public String doCapacityOptimizedAnalysisForAllColdVolumes() {
		// Ids of volumes reported cold by the latest capacity tier analysis.
		Set<Long> coldVolumeIds = ctaSvc.getLatestColdDataVolumes();
		// Keeps only the cold ids that have a workload provision mapping; each mapping's workload
		// id becomes a volume id to analyse.
		Set<Long> volIds = wpmService.getMappingsByWorkloadIds(coldVolumeIds).stream()
		.map(v -> v.getWorkloadId())
		.collect(Collectors.toSet());
		if (volIds == null || volIds.isEmpty()) {
			return "No volume IDs found";
		}
		// Ids with no matching volume object drop out here, and only the volumes in this map are
		// analysed.
		Map<Long,Volume> volumeMap = volumeService.getVolumes(volIds);
		if (volumeMap == null || volumeMap.isEmpty()) {
			return "No volume objects found";
		}
		// Every aggregate is loaded once and grouped by cluster id, so each volume below gets its
		// own cluster's aggregates without another query; a volume whose cluster has no entry in
		// the map gets null as its destination list.
		Map<Long, List<Aggregate>> aggrsByCluster = aggrService.getAggregates().stream().collect(Collectors.groupingBy(Element::getClusterId));
		if (aggrsByCluster == null || aggrsByCluster.isEmpty()) {
			return "No aggregates found";
		}
		
		StringBuilder sb = new StringBuilder();
		// Each volume gets its own try, so an exception for one volume is recorded in the output
		// and the loop moves on to the next.
		volumeMap.values().stream().forEach(volume -> {
			try {
				AnalysisResults result = volumeMoveAnalysisService.doCapacityOptimizedAnalysis(volume, aggrsByCluster.get(volume.getClusterId()));
				sb.append(displayAnalysisResults(result));
			} catch (RemediationUnavailableException e) {
				String exceptionStr = MessageFormat.format("Volume-move is not recommended for volume {0}(ID={1}) : {2}",
						volume.getName(), volume.getObjId(), e.getMessage());
				logger.info(exceptionStr);
				sb.append(exceptionStr);
				if(e.getResult() != null) {
					sb.append(displayAnalysisResults(e.getResult()));
				}
			} catch (Exception e) {
				String exceptionStr = MessageFormat.format("Error running volume-move performance analysis for volume {0}(ID={1}) : ",
						volume.getName(), volume.getObjId());
				logger.error(exceptionStr, e);
				sb.append(exceptionStr + e.getMessage());
			}
			// The separator is appended after every volume, successful or not, so blocks stay
			// visually distinct in the JMX console.
			sb.append("<br/>").append("<hr/>").append("<br/>");
		});
		return sb.toString();
	}

	@Override
	@ManagedOperation(
			description = "Analyzes the volume and destination aggregates for capacity and " +
					"performance availability on the premise that input volume is being moved " +
					"for optimizing load in the cluster."
			)
	@ManagedOperationParameters({
		@ManagedOperationParameter(name="volumeId",        description="Id of the volume to be moved"),
		@ManagedOperationParameter(name="dstAggregateIdsCSV", description="CSV Ids of potential destination aggregates, leave it empty to use all aggregates in the volume's cluster"),
	})
	public String doPerformanceOptimizedAnalysis(long volumeId, String dstAggregateIdsCSV) {
		StringBuilder sb = new StringBuilder();
		Volume volume = volumeService.getVolume(volumeId);
		// Same flow as the capacity-optimized operation, except that it calls the
		// performance-optimized analysis.
		if (volume == null) return "Invalid volume Id";

		List<Aggregate> dstAggregates = getAggregates(volume.getClusterId(), dstAggregateIdsCSV);
		if (dstAggregates.isEmpty()) return "No aggregate found";

		try {
			// Catch handling below matches the capacity-optimized variant: a rejection appends its
			// message and any carried result, and other errors append the exception message.
			AnalysisResults result = volumeMoveAnalysisService.doPerformanceOptimizedAnalysis(volume, dstAggregates);
			sb.append(displayAnalysisResults(result));
		} catch (RemediationUnavailableException e) {
			String exceptionStr = MessageFormat.format("Volume-move is not recommended for volume {0}(ID={1}) : {2}",
					volume.getName(), volume.getObjId(), e.getMessage());
			logger.info(exceptionStr);
			sb.append(exceptionStr);
			if(e.getResult() != null) {
				sb.append(displayAnalysisResults(e.getResult()));
			}
		} catch (Exception e) {
			String exceptionStr = MessageFormat.format("Error running volume-move performance optimized analysis for volume {0}(ID={1}) : ",
					volume.getName(), volume.getObjId());
			logger.error(exceptionStr, e);
			sb.append(exceptionStr + e.getMessage());
		}
		return sb.toString();
	}

	@Override
	@ManagedOperation(
			description = "Analyzes all volumes in the cluster for performance availability. " +
					"Only the volumes with long-term stats available are considered."
			)
	@ManagedOperationParameters({
		@ManagedOperationParameter(name="clusterId", description="Id of the cluster"),
		@ManagedOperationParameter(name="dstAggregateIdsCSV", description="CSV Ids of potential destination aggregates, leave it empty to use all aggregates in the volume's cluster"),
	})
	public String doPerformanceAnalysisForCluster(long clusterId, String dstAggregateIdsCSV) {
		StringBuilder sb = new StringBuilder();
		// The cluster is checked first, so an unknown id returns before any mappings are queried.
		Cluster cluster = clusterService.getCluster(clusterId);
		if (cluster == null) return "Invalid cluster Id";

		// Only volume-type mappings with a non-null custom IOPS value are kept; the capacity
		// variant for a cluster applies only the type filter.
		Set<Long> volIds = wpmService.getMappingsByCluster(clusterId).stream()
			.filter(w -> w.getWorkloadType() == ElementType.VOLUME)
			.filter(v -> v.getIopsCustom() != null)
			.map(v -> v.getWorkloadId())
			.collect(Collectors.toSet());

		Map<Long,Volume> volumeMap = volumeService.getVolumes(volIds);
		// The returned map is assumed non-null here, unlike in the cold-volume operation.
		if (volumeMap.isEmpty()) return "No volumes found";

		// Destinations are resolved once from the clusterId parameter and shared by every volume
		// in the loop.
		List<Aggregate> dstAggregates = getAggregates(clusterId, dstAggregateIdsCSV);
		if (dstAggregates.isEmpty()) return "No aggregates found";

		volumeMap.values().stream().forEach(volume -> {
			try {
				AnalysisResults result = volumeMoveAnalysisService.doPerformanceAnalysis(volume, dstAggregates);
				sb.append(displayAnalysisResults(result));
			} catch (RemediationUnavailableException e) {
				String exceptionStr = MessageFormat.format("Volume-move is not recommended for volume {0}(ID={1}) : {2}",
						volume.getName(), volume.getObjId(), e.getMessage());
				logger.info(exceptionStr);
				sb.append(exceptionStr);
				if(e.getResult() != null) {
					sb.append(displayAnalysisResults(e.getResult()));
				}
			} catch (Exception e) {
				String exceptionStr = MessageFormat.format("Error running volume-move performance analysis for volume {0}(ID={1}) : ",
						volume.getName(), volume.getObjId());
				logger.error(exceptionStr, e);
				sb.append(exceptionStr + e.getMessage());
			}
			// Each volume's block ends with the same br/hr/br separator as the other batch
			// operations.
			sb.append("<br/>").append("<hr/>").append("<br/>");
		});
		return sb.toString();
	}

	@Override
	@ManagedOperation(
			description = "Analyzes the volume and destination aggregates for " +
					"performance availability."
			)
	@ManagedOperationParameters({
		@ManagedOperationParameter(name="volumeId",        description="Id of the volume to be moved"),
		@ManagedOperationParameter(name="dstAggregateIdsCSV", description="CSV Ids of potential destination aggregates, leave it empty to use all aggregates in the volume's cluster"),
	})
	public String doPerformanceAnalysis(long volumeId, String dstAggregateIdsCSV) {
		// Unlike the other single-volume operations, this one builds no buffer and returns
		// directly from each branch.
		Volume volume = volumeService.getVolume(volumeId);
		if (volume == null) return "Invalid volume Id";

		List<Aggregate> dstAggregates = getAggregates(volume.getClusterId(), dstAggregateIdsCSV);
		if (dstAggregates.isEmpty()) return "No aggregate found";

		AnalysisResults result;
		try {
			result = volumeMoveAnalysisService.doPerformanceAnalysis(volume, dstAggregates);
		} catch (RemediationUnavailableException e) {
			logger.info("Volume-move performance analysis failed due to: ", e);
			// The carried result, if any, is rendered after the message; when it is null an empty
			// string is appended instead.
			return "Volume-move performance analysis failed due to: " + e.getMessage() + (e.getResult() == null ? "" : displayAnalysisResults(e.getResult()));
		} catch (Exception e) {
			logger.error("Error running volume-move performance analysis: ", e);
			// The exception is logged with its stack trace, but only its message is returned to
			// the caller.
			return "Error running performance analysis: " + e.getMessage();
		}
		return displayAnalysisResults(result);
	}

	@Override
	@ManagedOperation(
			description = "Analyzes the volume and destination aggregates for " +
					"capacity availability."
			)
	@ManagedOperationParameters({
		@ManagedOperationParameter(name="volumeId",        description="Id of the volume to be moved"),
		@ManagedOperationParameter(name="dstAggregateIdsCSV", description="CSV Ids of potential destination aggregates, leave it empty to use all aggregates in the volume's cluster"),
	})
	public String doCapacityAnalysis(long volumeId, String dstAggregateIdsCSV) {
		Volume volume = volumeService.getVolume(volumeId);
		// The not-found text here includes the requested id, unlike the other single-volume
		// operations.
		if (volume == null) return "Volume not found for ID " + volumeId;

		List<Aggregate> dstAggregates = getAggregates(volume.getClusterId(), dstAggregateIdsCSV);
		if (dstAggregates.isEmpty()) return "No aggregate found";

		try {
			AnalysisResults result = volumeMoveAnalysisService.doCapacityAnalysis(volume, dstAggregates);
			return displayAnalysisResults(result);
		} catch (RemediationUnavailableException e) {
			logger.info("Volume-move capacity analysis failed due to: ", e);
			// The returned text uses getDetailReason rather than getMessage, while the batch
			// capacity operation reports getMessage.
			return "Volume-move capacity analysis failed due to: " + e.getDetailReason() + (e.getResult() == null ? "" : displayAnalysisResults(e.getResult()));
		} catch (Exception e) {
			logger.error("Error running volume-move capacity analysis: ", e);
			return "Error running capacity analysis: " + e.getMessage();
		}
	}

	@Override
	@ManagedOperation(
			description = "Analyzes all volumes in cluster for capacity availability in dst aggrs. " +
					"Only volumes in workload_provision_mapping are considered."
					)
	@ManagedOperationParameters({
		@ManagedOperationParameter(name="clusterId", description="Id of the cluster"),
		@ManagedOperationParameter(name="dstAggregateIdsCSV", description="CSV Ids of potential destination aggregates, leave it empty to use all aggregates in the volume's cluster"),
	})
	public String doCapacityAnalysisForCluster(long clusterId, String dstAggregateIdsCSV) {
		StringBuilder sb = new StringBuilder();
		Cluster cluster = clusterService.getCluster(clusterId);
		if (cluster == null) return "Invalid cluster Id";

		// Every volume-type mapping in the cluster is kept, with no IOPS filter.
		Set<Long> volIds = wpmService.getMappingsByCluster(clusterId).stream()
				.filter(w -> w.getWorkloadType() == ElementType.VOLUME)
				.map(v -> v.getWorkloadId())
				.collect(Collectors.toSet());

		Map<Long,Volume> volumeMap = volumeService.getVolumes(volIds);
		if (volumeMap.isEmpty()) return "No volumes found";

		// Resolved once and shared by every volume in the loop below.
		List<Aggregate> dstAggregates = getAggregates(clusterId, dstAggregateIdsCSV);
		if (dstAggregates.isEmpty()) return "No aggregates found";

		volumeMap.values().stream().forEach(volume -> {
			try {
				AnalysisResults result = volumeMoveAnalysisService.doCapacityAnalysis(volume, dstAggregates);
				sb.append(displayAnalysisResults(result));
			} catch (RemediationUnavailableException e) {
				String exceptionStr = MessageFormat.format("Volume-move is not recommended for volume {0}(ID={1}) : {2}",
						volume.getName(), volume.getObjId(), e.getMessage());
				logger.info(exceptionStr);
				sb.append(exceptionStr);
				if(e.getResult() != null) {
					sb.append(displayAnalysisResults(e.getResult()));
				}
			} catch (Exception e) {
				String exceptionStr = MessageFormat.format("Error running volume-move capacity analysis for volume {0}(ID={1}) : ",
						volume.getName(), volume.getObjId());
				logger.error(exceptionStr, e);
				sb.append(exceptionStr + e.getMessage());
			}
			sb.append("<br/>").append("<hr/>").append("<br/>");
		});
		return sb.toString();
	}

	/**
	 * Parses a comma-separated id list, trims each token and looks it up; ids with no aggregate
	 * are skipped silently. A token that is not a valid long (for example the empty middle token
	 * in "1,,2") makes Long.valueOf throw NumberFormatException, which leaves the calling
	 * operation because the lookup runs before its try block. Listed ids are not checked against
	 * clusterId. Example: "12, 99" with only 12 known gives [aggregate 12], while "99" alone gives
	 * every aggregate of the cluster through the fallback.
	 */
	private List<Aggregate> getAggregates(long clusterId, String aggregateIdsCSV) {
		List<Aggregate> aggrs = new ArrayList<>();
		// Null, empty and whitespace-only input all skip parsing and go straight to the cluster
		// fallback.
		if (aggregateIdsCSV != null && !aggregateIdsCSV.trim().isEmpty()) {
			String[] csv = aggregateIdsCSV.split(",");
			for (String v:csv) {
				long aggrId = Long.valueOf(v.trim());
				Aggregate aggr = aggrService.getAggregate(aggrId);
				if (aggr != null) aggrs.add(aggr);
			}
		}
		// The fallback applies both when no CSV was given and when none of the listed ids
		// resolved.
		if (aggrs.isEmpty()) {
			// Copies the service's collection into a new ArrayList, so callers always receive a
			// List they can hold.
			aggrs = Lists.newArrayList(aggrService.getAggregatesByCluster(clusterId));
		}
		return aggrs;
	}
	
	/**
	 * Concatenates up to three HTML tables: workload, source aggregate, then destination
	 * aggregates. A null result yields a plain message instead.
	 */
	private String displayAnalysisResults(AnalysisResults r) {
		if (r == null) return "No analysis results";

		StringBuilder sb = new StringBuilder();

		//Workload
		sb.append(new WorkloadTableHelper(r.getWorkload(), volumeService).createTable());

		//Src Aggr
		if (r.getSrcAggr() != null) {
			// The source table is built with the boolean argument true; the destination tables
			// below pass false.
			sb.append(new ResourceTableHelper(r.getSrcAggr(), aggrService, nodeService, true).createTable());
		}

		//Dst Aggrs
		if (r.getDstAggrs() != null && !r.getDstAggrs().isEmpty()) {
			// All destination aggregates go into one table, and a null or empty destination list
			// adds nothing.
			sb.append(new ResourceTableHelper(r.getDstAggrs(), aggrService, nodeService, false).createTable());
		}
		
		// When there is no source and no destination data, only the workload table is returned.
		return sb.toString();
	}
	
}
