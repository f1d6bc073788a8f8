/*
 * Exposes brownfield analysis as Spring-registered JMX operations, each of which returns a
 * plain-text result instead of throwing. The analysis operations parse the caller's time strings
 * with one shared formatter and register the cluster or workload with the brownfield service. They
 * then call checkAndAnalyze at the start time and then at the end time. Results are read back from
 * the workload provision mapping service and rendered as text tables through TableBuilder, with
 * element, storage-level and capacity lookups filling each row. The SSL update operations capture
 * the affected mappings before the change and re-read them by workload ID afterwards, so one
 * report shows both states.
 */
package com.soltevo.ipc.mbean.provision;

import com.soltevo.ipc.domain.provision.ResourceCapabilityStats;
import com.soltevo.ipc.domain.provision.StorageServiceLevel;
import com.soltevo.ipc.domain.provision.WorkloadProvisionMapping;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.domain.resource.Lun;
import com.soltevo.ipc.domain.resource.Node;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.mbean.helper.MbeanUtils;
import com.soltevo.ipc.mbean.helper.TableBuilder;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.ipc.services.provision.service.BrownfieldWorkloadSSLService;
import com.soltevo.ipc.services.provision.service.IBrownfieldWorkloadSSLService;
import com.soltevo.ipc.services.provision.service.IResourceCapabilityStatsService;
import com.soltevo.ipc.services.provision.service.IStorageServiceLevelService;
import com.soltevo.ipc.services.provision.service.IWorkloadProvisionMappingService;
import com.soltevo.ipc.services.resource.service.IClusterService;
import com.soltevo.ipc.services.resource.service.IElementService;
import com.soltevo.ipc.services.resource.service.INodeService;
import com.soltevo.ipc.services.resource.service.IVolumeService;
import com.soltevo.narwhal.util.Unit;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedOperationParameter;
import org.springframework.jmx.export.annotation.ManagedOperationParameters;
import org.springframework.jmx.export.annotation.ManagedResource;
import org.springframework.stereotype.Service;

@ManagedResource(objectName = "OPMMgmt:service=BrownfieldMgmt", description = "Provides ability to run brownfield analysis")
@Service
public class BrownfieldMgmt implements IBrownfieldMgmt
{
	/**
	 * The logger is registered under the interface class, so these log lines appear under
	 * IBrownfieldMgmt rather than under this class.
	 */
	private static final Logger LOG = Logger.getLogger(IBrownfieldMgmt.class);

	/**
	 * One formatter both parses operation inputs and formats stored epoch-millisecond times, so
	 * the accepted input pattern and the displayed pattern stay identical. An input without the
	 * seconds part fails with ParseException, which each operation catches and reports as text.
	 */
	private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
			Locale.getDefault());

	/**
	 * Performs the analysis, cluster removal, SSL updates and auto-assign selection that the
	 * operations delegate to.
	 */
	@Autowired
	private IBrownfieldWorkloadSSLService brownfieldService;

	/**
	 * Source of the stored mappings that every table in this class is built from.
	 */
	@Autowired
	private IWorkloadProvisionMappingService workloadProvisionMappingService;

	@Autowired
	private IElementService elementService;

	@Autowired
	private IVolumeService volumeService;

	@Autowired
	private IClusterService clusterService;

	@Autowired
	private IStorageServiceLevelService storageLevelService;

	@Autowired
	private IConfigService configService;

	@Autowired
	private IResourceCapabilityStatsService resourceStatService;

	@Autowired
	private INodeService nodeService;

	@ManagedOperation(description = "Show all the workload SSL mappings")
	@Override
	public String displayWorkloadSslMappings()
	{
		// Renders every stored mapping, with no filtering.
		List<WorkloadProvisionMapping> mappings = workloadProvisionMappingService.getAllMappings();
		return displayWorkloadSslMappings(mappings);
	}

	/**
	 * Adds one row per mapping; an empty list adds no rows, and the table still carries the
	 * header.
	 */
	@Override
	public String displayWorkloadSslMappings(List<WorkloadProvisionMapping> mappings)
	{
		// The 23 header columns are matched by position against the values passed to addRow below.
		// "75th" columns take the Custom getters, and "max ops/TB" takes the SSL's peak IOPS per
		// TB, so header and row must be edited together.
		TableBuilder tableBuilder = TableBuilder.getInstance()
				.addHeader("Id", "Cluster", "Workload", "budgeted ops",
						"budgeted non-overprov ops", "max budgeted ops",
						"max budgeted non-overprov ops", "avg ops",
						"75th ops", "max ops", "avg latency (ms)", "75th latency (ms)",
						"avg used cap", "75th used cap", "cap allocated", "start time",
						"end time", "SSL", "max ops/TB", "expected ops/TB", "abs min ops/TB",
						"latency (ms)", "Status");
		// Each mapping triggers its own element and storage-level lookups. Latencies are divided
		// by 1000 for the "(ms)" columns, so a stored 2500 shows as 2.5, and byte counts go
		// through Unit.humanReadableByteCount.
		mappings.forEach(m -> {
			IElement cluster = elementService.getElement(ElementType.CLUSTER, m.getClusterId());
			Long capAllocated = null;
			IElement workload;
			// A mapping without a workload ID gets a blank workload cell and no allocated
			// capacity.
			if (m.getWorkloadId() == null)
			{
				workload = null;
			}
			else
			{
				workload = elementService.getElement(m.getWorkloadType(), m.getWorkloadId());
				// Types other than VOLUME are cast to Lun, so mappings reaching this branch must
				// describe a volume or a LUN.
				if (m.getWorkloadType() == ElementType.VOLUME)
				{
					capAllocated = ((Volume) workload).getAllocatedSizeInBytes();
				}
				else
				{
					capAllocated = ((Lun) workload).getAllocatedSizeInBytes();
				}
			}
			// The suggested SSL is looked up only when the mapping has one; otherwise the SSL name
			// and its four metric columns stay blank.
			StorageServiceLevel storageServiceLevel =
					m.getSuggestedStorageServiceLevelId() == null ? null :
							storageLevelService
									.getStorageServiceLevelById(
											m.getSuggestedStorageServiceLevelId());
			//@formatter:off
			tableBuilder.addRow(
					m.getId(), 
					cluster.getName() + " (" + cluster.getObjId() + ")", 
					workload == null ? "" : workload.getElementType() + " "
							+ workload.getName() + " (" + workload.getObjId() + ")", 
							MbeanUtils.formatFloat(m.getBudgetedIops()),
							MbeanUtils.formatFloat(m.getBudgetedNonOverprovIops()),
							MbeanUtils.formatFloat(m.getMaxBudgetedIops()),
							MbeanUtils.formatFloat(m.getMaxBudgetedNonOverprovIops()),
							MbeanUtils.formatFloat(m.getIopsAvg()),
							MbeanUtils.formatFloat(m.getIopsCustom()),
							MbeanUtils.formatFloat(m.getIopsMax()),
							m.getLatencyAvg() == null ? "" : MbeanUtils.formatFloat(m.getLatencyAvg().floatValue() / 1000f),
							m.getLatencyCustom() == null ? "" : MbeanUtils.formatFloat(m.getLatencyCustom().floatValue() / 1000f),
							m.getCapUsedAvg() == null ? "" : Unit.humanReadableByteCount(m.getCapUsedAvg().longValue()),
							m.getCapUsedCustom() == null ? "" : Unit.humanReadableByteCount(m.getCapUsedCustom().longValue()),
							capAllocated == null ? "" : Unit.humanReadableByteCount(capAllocated.longValue()),
							formatDateTime(m.getStatStartTime()),
							formatDateTime(m.getStatEndTime()),
							storageServiceLevel == null ? "" :
									storageServiceLevel.getName() + " (" + storageServiceLevel.getId() + ")", 
									storageServiceLevel == null ? "" : storageServiceLevel.getPeakIopsPerTb(),
									storageServiceLevel == null ? "" : storageServiceLevel.getExpectedIopsPerTb(),
									storageServiceLevel == null ? "" : storageServiceLevel.getAbsoluteMinIops(),
									storageServiceLevel == null ? "" : storageServiceLevel.getExpectedLatency(), 
									m.getStorageServiceLevelStatus().toString());
					//@formatter:on
		});
		return tableBuilder.getTable();
	}

	/**
	 * A null time becomes an empty cell; any other value is treated as epoch milliseconds and
	 * formatted with the shared pattern.
	 */
	private String formatDateTime(Long time)
	{
		if (time == null)
			return "";
		return dateFormat.format(new Date(time));
	}

	/**
	 * The returned message echoes the caller's original strings, not the parsed dates.
	 */
	@ManagedOperation(description = "Run brownfield analysis to suggest SSL for workloads on a cluster")
	@ManagedOperationParameters(
	{
			@ManagedOperationParameter(name = "clusterId", description = "cluster ID"),
			@ManagedOperationParameter(name = "startTime", description = "start time (YYYY-MM-DD HH:MM:SS)"),
			@ManagedOperationParameter(name = "endTime", description = "end time (YYYY-MM-DD HH:MM:SS)") })
	@Override
	public String suggestSslForCluster(long clusterId, String startTime, String endTime)
	{
		StringBuilder sb = new StringBuilder();
		try
		{
			// Both strings are parsed before any service call, so a malformed time returns the
			// error text without registering the cluster.
			Date startDate = dateFormat.parse(startTime);
			Date endDate = dateFormat.parse(endTime);

			// The cluster is added first, then analysis runs at the start instant and afterwards
			// at the end instant.
			brownfieldService.addNewCluster(clusterId);
			brownfieldService.checkAndAnalyze(clusterId, startDate.getTime());
			brownfieldService.checkAndAnalyze(clusterId, endDate.getTime());

			return sb
					.append("Brownfield analysis is completed for cluster ID ")
					.append(clusterId).append(" from ").append(startTime).append(" to ")
					.append(endTime).toString();
		}
		catch (Exception e)
		{
			// Every exception, parse errors included, is logged and folded into the returned text
			// through its toString, so the JMX caller never receives an exception.
			LOG.error("Caught exception when running the brownfield analysis", e);
			return sb
					.append("Caught exception when running the brownfield analysis for cluster ID ")
					.append(clusterId).append(" from ").append(startTime).append(" to ")
					.append(endTime).append(": ").append(e).toString();
		}
	}

	/**
	 * The failure text here omits the exception itself; only the log carries it.
	 */
	@ManagedOperation(description = "Add a workload and its SSL to the workload provision mapping table")
	@ManagedOperationParameters(
	{
			@ManagedOperationParameter(name = "clusterId", description = "cluster ID"),
			@ManagedOperationParameter(name = "workloadKey", description = "workload resource key)"),
			@ManagedOperationParameter(name = "sslId", description = "SSL ID") })
	@Override
	public String addWorkloadByKey(long clusterId, String workloadKey, long sslId)
	{
		StringBuilder sb = new StringBuilder();
		try
		{

			// The fourth argument is passed as null.
			workloadProvisionMappingService.addAssignedWorkload(clusterId, workloadKey, sslId,
					null);

			return sb
					.append("Workload is added to the workload provision mapping table for cluster ID ")
					.append(clusterId).append(", workload key ").append(workloadKey)
					.append(" and SSL ID ").append(sslId).toString();
		}
		catch (Exception e)
		{
			LOG.error("Caught exception when adding workload by key", e);
			return sb
					.append("Caught exception when adding workload by key for cluster ID ")
					.append(clusterId).append(", workload key ").append(workloadKey)
					.append(" and SSL ID ").append(sslId)
					.toString();
		}
	}

	@ManagedOperation(description = "Run brownfield analysis to suggest SSL for a workload")
	@ManagedOperationParameters(
	{
			@ManagedOperationParameter(name = "clusterId", description = "cluster ID"),
			@ManagedOperationParameter(name = "workloadId", description = "workload ID"),
			@ManagedOperationParameter(name = "workloadType", description = "workload type, refer to ElementType.java or opm.element_type_definition table for values"),
			@ManagedOperationParameter(name = "startTime", description = "start time (YYYY-MM-DD HH:MM:SS)"),
			@ManagedOperationParameter(name = "endTime", description = "end time (YYYY-MM-DD HH:MM:SS)") })
	@Override
	public String suggestSslForWorkload(long clusterId, long workloadId, int workloadType,
			String startTime, String endTime)
	{
		try
		{
			// The numeric type ID is converted before the times are parsed, so it is resolved even
			// when the time strings are invalid.
			ElementType wType = ElementType.getByTypeId(workloadType);
			Date startDate = dateFormat.parse(startTime);
			Date endDate = dateFormat.parse(endTime);

			// Only this one workload is registered, but both analysis calls are still made with
			// the cluster ID.
			brownfieldService.addNewWorkload(clusterId, workloadId, wType);
			brownfieldService.checkAndAnalyze(clusterId, startDate.getTime());
			brownfieldService.checkAndAnalyze(clusterId, endDate.getTime());

			return new StringBuilder()
					.append("Brownfield analysis is completed for cluster ID ").append(clusterId)
					.append(" workload ID ").append(workloadId)
					.append(" from ").append(startTime).append(" to ").append(endTime).toString();
		}
		catch (Exception e)
		{
			LOG.error("Caught exception when running the brownfield analysis", e);
			return new StringBuilder()
					.append("Caught exception when running the brownfield analysis for cluster ID ")
					.append(clusterId).append(" workload ID ").append(workloadId)
					.append(" from ").append(startTime).append(" to ").append(endTime)
					.append(": ").append(e).toString();
		}
	}

	@ManagedOperation(description = "Triggers the periodic brownfield analysis to analyze all workloads "
			+ "from the configured max number of days ago to the specified end time")
	@ManagedOperationParameters(
	{
			@ManagedOperationParameter(name = "endTime", description = "end time (YYYY-MM-DD HH:MM:SS)") })
	@Override
	public String analyzeAllWorkloads(String endTime)
	{
		try
		{
			Date endDate = dateFormat.parse(endTime);
			// Only the service call is timed; rendering the table afterwards is not counted. A
			// start reading of 1000 and an end reading of 1850 reports 850 millisec.
			long duration = System.currentTimeMillis();
			brownfieldService.analyzeAllWorkloads(endDate.getTime());
			duration = System.currentTimeMillis() - duration;
			return new StringBuilder().append("The analysis took ").append(duration)
					.append(" millisec. \n\n")
					.append(displayWorkloadSslMappings()).toString();
		}
		catch (Exception e)
		{
			LOG.error("Caught exception when running the brownfield analysis", e);
			return new StringBuilder()
					.append("Caught exception when running the brownfield analysis on all workloads for end time ")
					.append(endTime).append(". Exception: ").append(e).toString();
		}
	}

	@ManagedOperation(description = "Clears the brownfield cache and the workload provision mapping table.")
	@Override
	public String clearCacheAndDB()
	{
		try
		{
			// This method only calls removeCluster for each cluster ID the cluster service
			// returns. If one removal throws, later clusters are not processed and the error text
			// is returned; this catch does not log.
			clusterService.getClusterIds().forEach(c -> {
				brownfieldService.removeCluster(c);
			});

			return "Brownfield cache and workload provision mapping DB table are cleared.";
		}
		catch (Exception e)
		{
			return new StringBuilder()
					.append("Caught exception when clearing cache and DB: ")
					.append(e).toString();
		}
	}

	@ManagedOperation(description = "Update workload suggested SSLs for an SSL to be removed")
	@ManagedOperationParameters(
	{
			@ManagedOperationParameter(name = "sslId", description = "SSL ID") })
	@Override
	public String removeSSL(long sslId)
	{
		try
		{
			// Mappings pointing at the SSL are captured before the removal so the report can show
			// their state prior to the change.
			List<WorkloadProvisionMapping> beforeMappings = workloadProvisionMappingService
					.getMappingsBySuggestedSslId(sslId);
			brownfieldService.removeSSL(sslId);
			// After the removal, each captured mapping that has a workload ID is re-read by that
			// ID. Mappings without a workload ID appear only in the "before" table.
			List<WorkloadProvisionMapping> afterMappings = beforeMappings.stream()
					.filter(m -> m.getWorkloadId() != null)
					.map(m -> workloadProvisionMappingService
							.getMappingByWorkloadId(m.getWorkloadId()))
					.collect(Collectors.toList());

			return "Before updating:\n" + displayWorkloadSslMappings(beforeMappings)
					+ "\nAfter updating:\n"
					+ displayWorkloadSslMappings(afterMappings);
		}
		catch (Exception e)
		{
			return new StringBuilder()
					.append("Caught exception when updating brownfield workloads for SSL ")
					.append(sslId).append(": ").append(e).toString();
		}
	}

	@ManagedOperation(description = "Update workload suggested SSLs for an updated SSL")
	@ManagedOperationParameters(
	{
			@ManagedOperationParameter(name = "sslId", description = "SSL ID"),
			@ManagedOperationParameter(name = "oldExpectedIopsPerTB", description = "Expected IOPS/TB of the SSL before update"),
			@ManagedOperationParameter(name = "oldPeakIopsPerTB", description = "Peak IOPS/TB of the SSL before update"),
			@ManagedOperationParameter(name = "oldAbsMinIops", description = "Absolute min IOPS of the SSL before update"),
			@ManagedOperationParameter(name = "oldExpectedLatency", description = "Expected latency of the SSL before update"),
	})
	@Override
	public String updateSSL(long sslId, long oldExpectedIopsPerTB, long oldPeakIopsPerTB,
			long oldAbsMinIops, float oldExpectedLatency)
	{
		try
		{
			List<WorkloadProvisionMapping> beforeMappings = workloadProvisionMappingService
					.getMappingsBySuggestedSslId(sslId);
			// The old SSL is rebuilt from the parameters with only its four metrics set, no ID or
			// name. The stored SSL read next serves as the new one, so the update must already be
			// saved before this operation is invoked.
			StorageServiceLevel oldSsl = new StorageServiceLevel()
					.setExpectedIopsPerTb(oldExpectedIopsPerTB)
					.setPeakIopsPerTB(oldPeakIopsPerTB)
					.setAbsoluteMinIops(oldAbsMinIops)
					.setExpectedLatency(oldExpectedLatency);
			StorageServiceLevel newSsl = storageLevelService.getStorageServiceLevelById(sslId);
			brownfieldService.updateSSL(oldSsl, newSsl);
			// The "after" list is rebuilt the same way as in removeSSL, keyed by workload ID.
			List<WorkloadProvisionMapping> afterMappings = beforeMappings.stream()
					.filter(m -> m.getWorkloadId() != null)
					.map(m -> workloadProvisionMappingService
							.getMappingByWorkloadId(m.getWorkloadId()))
					.collect(Collectors.toList());

			return "Before updating:\n" + displayWorkloadSslMappings(beforeMappings)
					+ "\nAfter updating:\n"
					+ displayWorkloadSslMappings(afterMappings);
		}
		catch (Exception e)
		{
			return new StringBuilder()
					.append("Caught exception when updating brownfield workloads for SSL ")
					.append(sslId).append(": ").append(e).toString();
		}
	}

	@ManagedOperation(description = "Gets workloads for PSL auto assignment")
	@Override
	public String getPslAutoAssignWorkloads()
	{
		try
		{
			// Table rows come from mappings with a suggested SSL, limited by the configured
			// minimum number of days of stats. The service's list decides only the Y/N column.
			List<WorkloadProvisionMapping> workloadsWSuggestedSsl = workloadProvisionMappingService
					.getMappingsWithSuggestedSsl(configService.getMinNumOfDaysOfStatsForAutoAssignPsl());
			List<BrownfieldWorkloadSSLService.WorkloadPslStats> workloadPsls = brownfieldService
					.getPslAutoAssignWorkloads();
			return displayPslAutoAssignResults(workloadsWSuggestedSsl, workloadPsls);
		}
		catch (Exception e)
		{
			return "Caught exception when getting PSL auto assign workloads: " + e;
		}
	}

	@ManagedOperation(description = "Gets workloads for PSL auto assignment on a given node")
	@ManagedOperationParameters(
	{
			@ManagedOperationParameter(name = "nodeId", description = "node ID") })
	@Override
	public String getPslAutoAssignWorkloadsByNode(long nodeId)
	{

		try
		{

			// An unknown node ID returns a message before any mapping or service query runs.
			Node node = nodeService.getNode(nodeId);
			if (node == null)
			{
				return "Node doesn't exist. Pls verify input node Id";
			}

			List<WorkloadProvisionMapping> workloadsWSuggestedSsl =
					workloadProvisionMappingService
							.getMappingsWithSuggestedSslByNode(nodeId, configService
									.getMinNumOfDaysOfStatsForAutoAssignPsl());
			List<BrownfieldWorkloadSSLService.WorkloadPslStats> workloadPslStats = brownfieldService
					.getPslAutoAssignWorkloadsByNode(nodeId, false);
			return displayPslAutoAssignResults(workloadsWSuggestedSsl, workloadPslStats);

		}
		catch (Exception e)
		{
			return "Caught exception when getting PSL auto assign workloads: " + e;
		}

	}

	private String displayPslAutoAssignResults(
			List<WorkloadProvisionMapping> workloadsWSuggestedSsl,
			List<BrownfieldWorkloadSSLService.WorkloadPslStats> workloadPslStats)
	{
		// Only workload IDs are kept, so a row is marked Y whenever its workload's object ID
		// appears among the stats.
		Set<Long> autoAssignWorkloadIds = workloadPslStats.stream().map(e -> e.getWorkloadId())
				.collect(Collectors.toSet());
		TableBuilder tableBuilder = TableBuilder.getInstance()//@formatter:off
			.addHeader(
				"Auto Assign",
				"Workload", "Stat Start", "Stat End", 
				"Cap Total", "Cap Used 75%", "Cap Used Current", 
				"Aggr Latency", 
				"Recommended PSL", "Expected OPS/TB", "Max OPS/TB", "Min OPS", "Latency",
				"Assigned PSL", "Expected OPS/TB", "Max OPS/TB", "Min OPS", "Latency"
			);//@formatter:on
		workloadsWSuggestedSsl.forEach(mapping -> {
			IElement workload = elementService.getElement(mapping.getWorkloadType(),
					mapping.getWorkloadId());
			// A return inside the lambda skips only the current mapping; the remaining mappings
			// are still rendered.
			if (workload == null)
			{
				LOG.error("Couldn't find workload object for ID " + mapping.getWorkloadId());
				return;
			}
			Long capAllocated;
			Long capUsedCur;
			long aggrId;
			// LUNs are recognised by their runtime class, while volumes are recognised by the
			// mapping's workload type. A LUN's aggregate comes from its parent volume, and any
			// other workload type is skipped without logging.
			if (workload instanceof Lun)
			{
				Lun lun = (Lun) workload;
				capAllocated = lun.getAllocatedSizeInBytes();
				capUsedCur = lun.getLogicalSpaceUsedInBytes();
				Volume vol = volumeService.getVolume(lun.getVolumeId());
				aggrId = vol.getAggregateId();
			}
			else if (mapping.getWorkloadType() == ElementType.VOLUME)
			{
				Volume vol = (Volume) workload;
				capAllocated = vol.getAllocatedSizeInBytes();
				capUsedCur = vol.getLogicalSpaceUsedInBytes();
				aggrId = vol.getAggregateId();
			}
			else
			{
				return;
			}
			// Aggregate latency stays null when the aggregate has no stats or no preferred SSL. A
			// preferred SSL ID that no longer resolves drops the whole row.
			Float aggrLatency = null;
			ResourceCapabilityStats aggrStat = resourceStatService.getStatsByResourceId(aggrId);
			if (aggrStat != null && aggrStat.getPreferredStorageServiceLevelId() != null)
			{
				StorageServiceLevel aggrSsl = storageLevelService
						.getStorageServiceLevelById(aggrStat.getPreferredStorageServiceLevelId());
				if (aggrSsl == null)
				{
					LOG.error("Couldn't find aggregate preferred PSL object for ID "
							+ aggrStat.getPreferredStorageServiceLevelId());
					return;
				}
				aggrLatency = aggrSsl.getExpectedLatency();
			}
			// Every row needs a resolvable suggested SSL; an unresolved ID is logged and the row
			// is dropped.
			StorageServiceLevel suggestedSsl = storageLevelService
					.getStorageServiceLevelById(mapping.getSuggestedStorageServiceLevelId());
			if (suggestedSsl == null)
			{
				LOG.error("Couldn't find suggested PSL object for ID "
						+ mapping.getSuggestedStorageServiceLevelId());
				return;
			}
			StorageServiceLevel assignedSsl;
			// No assigned SSL leaves the last five columns blank, but an assigned ID that fails to
			// resolve drops the row.
			if (mapping.getStorageServiceLevelId() == null)
			{
				assignedSsl = null;
			}
			else
			{
				assignedSsl = storageLevelService
						.getStorageServiceLevelById(mapping.getStorageServiceLevelId());
				if (assignedSsl == null)
				{
					LOG.error("Couldn't find assigned PSL object for ID "
							+ mapping.getStorageServiceLevelId());
					return;
				}
			}
			// The values match the 18 header columns by position; "Cap Used 75%" comes from
			// getCapUsedCustom.
			tableBuilder.addRow(
					autoAssignWorkloadIds.contains(workload.getObjId()) ? "Y" : "N",
					workload.getElementType() + " " + workload.getName()
							+ " (" + workload.getObjId() + ")",
					formatDateTime(mapping.getStatStartTime()),
					formatDateTime(mapping.getStatEndTime()),
					capAllocated == null ? "" : Unit.humanReadableByteCount(capAllocated),
					mapping.getCapUsedCustom() == null ? "" : Unit.humanReadableByteCount(mapping.getCapUsedCustom().longValue()),
					capUsedCur == null ? "" : Unit.humanReadableByteCount(capUsedCur),
					MbeanUtils.formatFloat(aggrLatency),
					suggestedSsl.getName() + " (" + suggestedSsl.getId() + ")",
					suggestedSsl.getExpectedIopsPerTb(),
					suggestedSsl.getPeakIopsPerTb(),
					suggestedSsl.getAbsoluteMinIops(),
					MbeanUtils.formatFloat(suggestedSsl.getExpectedLatency()),
					assignedSsl == null ? "" :
							assignedSsl.getName() + " (" + assignedSsl.getId() + ")",
					assignedSsl == null ? "" : assignedSsl.getExpectedIopsPerTb(),
					assignedSsl == null ? "" : assignedSsl.getPeakIopsPerTb(),
					assignedSsl == null ? "" : assignedSsl.getAbsoluteMinIops(),
					assignedSsl == null ? "" : MbeanUtils.formatFloat(assignedSsl.getExpectedLatency()));
		});
		return tableBuilder.getTable();
	}
}
