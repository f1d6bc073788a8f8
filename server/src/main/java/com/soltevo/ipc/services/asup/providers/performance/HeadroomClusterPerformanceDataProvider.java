/*
 * Builds the cluster-level headroom table for an AutoSupport message. attachToAutosupport creates
 * the XML root with system and collection-time attributes and declares the three columns. It then
 * has buildClusterAutoSupportXML walk the cluster topology and add one row for each cluster that
 * passes isLBorGreater. Each row reports what share of the last hour's node and aggregate
 * IS_OBSERVATION_BASED samples held a nonzero value, worded against a 25 percent cutoff. The
 * finished builder is saved under the APP subsystem as troubleshooting content.
 */
package com.soltevo.ipc.services.asup.providers.performance;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;
import com.jamesmurty.utils.XMLBuilder;
import com.soltevo.dfm.autosupport.AutoSupportBuilder;
import com.soltevo.dfm.autosupport.AutoSupportProvider;
import com.soltevo.dfm.autosupport.AutoSupportType;
import com.soltevo.dfm.autosupport.XMLTables;
import com.soltevo.dfm.autosupport.XMLTables.FieldInfo;
import com.soltevo.dfm.autosupport.XMLTables.FieldType;
import com.soltevo.dfm.autosupport.XMLTables.Qualification;
import com.soltevo.dfm.autosupport.manifest.ContentType;
import com.soltevo.dfm.autosupport.manifest.Subsystem;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.domain.stats.AggregateHeadroomStatisticType;
import com.soltevo.ipc.domain.stats.NodeHeadroomStatisticType;
import com.soltevo.ipc.services.statistics.headroom.service.HeadroomStatService;
import com.soltevo.ipc.services.threshold.service.ClusterTopology;
import com.soltevo.ipc.services.threshold.service.ObjTopologyService;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.joda.time.DateTime;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class HeadroomClusterPerformanceDataProvider implements
		AutoSupportProvider {

	@Autowired
	private XMLTables xmlClusterTables;

	@Autowired
	private HeadroomStatService hrStatService;

	@Autowired
	private ObjTopologyService topoService;

	@VisibleForTesting
	private static final String HEADROOM_CLUSTER_PERF_NAMESPACE = "http://asup_search.soltevo.com/ns/opm-cluster-headroom-perf-data/3.0";
	private static final String XML_CLUSTER_ELEMENT_ROOT = "opm-cluster-headroom-perf-data";

	private static final FieldInfo CLUSTER_ID = new FieldInfo("cluster-id",
			"ClusterID", FieldType.TEXT, Qualification.KEY);

	private static final FieldInfo CLUSTER_NAME = new FieldInfo("cluster-name",
			"ClusterName", FieldType.TEXT, Qualification.WRITE);

	private static final FieldInfo IS_OBSERVATION_BASED_PCT_SUMMARY = new FieldInfo(
			"cluster-is-obs-based-pct", "ClusterIsObsPctSummary",
			FieldType.TEXT, Qualification.WRITE);

	/**
	 * Column order handed to addTableInfo before any rows are added; every row map is keyed by
	 * these same FieldInfo objects.
	 */
	private static final List<FieldInfo> CLUSTER_FIELDS = ImmutableList.of(
			CLUSTER_ID, CLUSTER_NAME, IS_OBSERVATION_BASED_PCT_SUMMARY);

	@Override
	public void attachToAutosupport(AutoSupportBuilder message) {

		// Current instant in UTC timezone
		final long timeNow = System.currentTimeMillis();

		final XMLBuilder xmlClusterBuilder = xmlClusterTables.createXMLBuilder(
				XML_CLUSTER_ELEMENT_ROOT, HEADROOM_CLUSTER_PERF_NAMESPACE);
		// col_time_us comes from its own clock read rather than timeNow, so it can differ slightly
		// from the end of the query window.
		xmlClusterBuilder.a("system_id", DfmEnvironmentProperties.getProductUuid()).a("col_time_us",
				Long.toString(new DateTime().getMillis()));

		// Table info has to be written before buildClusterAutoSupportXML appends rows to the same
		// builder.
		xmlClusterTables.addTableInfo(xmlClusterBuilder, CLUSTER_FIELDS);

		buildClusterAutoSupportXML(xmlClusterBuilder, timeNow);

		message.saveXML(xmlClusterBuilder, Subsystem.APP,
				ContentType.TROUBLESHOOTING);
	}

	/**
	 * timeNow anchors a one-hour window ending at timeNow, shared by the node and aggregate
	 * queries so both counts cover the same span.
	 */
	private void buildClusterAutoSupportXML(final XMLBuilder xmlBuilder,
			long timeNow) {

		// Declared outside the loop so the check after the loop can read it; because it is reset
		// for each cluster, it ends up holding the last qualifying cluster's count, or zero when
		// no cluster qualifies.
		float totalIsObs = 0;

		Map<FieldInfo, String> row = Maps.newHashMap();

		// Get the topology from the TopoService
		for (final Entry<Long, ClusterTopology> cTopo : topoService
				.getClusterTopology().entrySet()) {

			final Cluster cluster = cTopo.getValue().getCluster();

			// Clusters failing isLBorGreater are neither queried nor given a row.
			if (cluster.isLBorGreater()) {
				Map<Long, List<Sample<NodeHeadroomStatisticType>>> nhrStats = hrStatService
						.getNodeStats(cTopo.getValue().getNodeIdToNode().keys(),
								new Date(timeNow - DateUtil.TIMEUNIT_MSEC_1HR),
								new Date(timeNow),
								NodeHeadroomStatisticType.IS_OBSERVATION_BASED);

				Map<Long, List<Sample<AggregateHeadroomStatisticType>>> ahrStats = hrStatService
						.getAggregateStats(
								cluster.getClusterId(),
								cTopo.getValue().getAggrIdToAggregate().keys(),
								new Date(timeNow - DateUtil.TIMEUNIT_MSEC_1HR),
								new Date(timeNow),
								AggregateHeadroomStatisticType.IS_OBSERVATION_BASED);

				// Counters restart for each cluster so one cluster's samples never feed another
				// cluster's percentage.
				totalIsObs = 0L;
				float total = 0L;
				float pctIsObs = 0L;

				for (final Entry<Long, List<Sample<NodeHeadroomStatisticType>>> nhrStat : nhrStats
						.entrySet()) {
					for (final Sample<NodeHeadroomStatisticType> sample : nhrStat
							.getValue()) {
						final Float value = sample
								.getStatistic(NodeHeadroomStatisticType.IS_OBSERVATION_BASED);
						// A sample with no value for the statistic counts as not observation
						// based.
						if (value != null && value != 0L) {
							totalIsObs++;
						}
						total++;
					}
				}

				// Aggregate samples add to the same two counters, so the percentage covers nodes
				// and aggregates together.
				for (final Entry<Long, List<Sample<AggregateHeadroomStatisticType>>> ahrStat : ahrStats
						.entrySet()) {
					for (final Sample<AggregateHeadroomStatisticType> sample : ahrStat
							.getValue()) {
						final Float value = sample
								.getStatistic(AggregateHeadroomStatisticType.IS_OBSERVATION_BASED);
						// As with nodes, a null or zero value adds to total only.
						if (value != null && value != 0L) {
							totalIsObs++;
						}
						total++;
					}
				}

				// Example: 3 observation-based samples out of 12 gives 25.0, which takes the
				// "normal" branch because the cutoff below is strictly less than 25.
				pctIsObs = (totalIsObs / total) * 100;

				// Populate Cluster row
				row = Maps.newHashMap();
				// The row key is getObjId, while the aggregate query above was given getClusterId.
				row.put(CLUSTER_ID, Long.toString(cluster.getObjId()));
				row.put(CLUSTER_NAME, cluster.getName());
				if (pctIsObs < 25) {
					row.put(IS_OBSERVATION_BASED_PCT_SUMMARY,
							"Observation based calculation being used for Performance "
									+ "Capacity results is only "
									+ pctIsObs + "%.");
				} else {
					row.put(IS_OBSERVATION_BASED_PCT_SUMMARY,
							"Observation based calculation being normal, "
									+ "running " + pctIsObs + "% of the time.");
				}

				xmlClusterTables.addRow(xmlBuilder, row);
			}

		}

		// With the per-cluster reset, this comment is written when no cluster qualified or when
		// the last qualifying cluster had no observation-based samples.
		if (totalIsObs == 0) {
			xmlBuilder
					.comment("No Active/Current/On-Going Performance Capacity issues found");
		}
	}

	/**
	 * Returns true for every type except AIQ_DATASOURCE.
	 */
	@Override
	public boolean includeInAutoSupport(AutoSupportType type) {

		// Exclude AIQ data source autosupports
		if (type != AutoSupportType.AIQ_DATASOURCE)
			return true;
		return false;
	}
}
