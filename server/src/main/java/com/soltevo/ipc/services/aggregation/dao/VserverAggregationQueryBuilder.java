/*
 * Builds the SQL text and the positional parameter list used to aggregate elements related to a
 * vserver: its QoS volume workloads, the other vservers in its cluster, or its LIFs of four kinds.
 * Each query starts from a config subquery (id, name, resource key of elements created by the end
 * time). When the matching performance summary table exists, a stats subquery is left-joined to
 * it, averaging ops, ops-weighted latency and data over the [start, end) window.
 * getAggregatedVserverRelationshipSql checks that table through the DAO, picks the text and
 * appends values to the caller's params list in placeholder order. The caller must bind that list
 * to the returned SQL unchanged.
 */
package com.soltevo.ipc.services.aggregation.dao;

import com.soltevo.ipc.domain.common.QoSHolderType;
import com.soltevo.ipc.domain.resource.Vserver;
import com.soltevo.ipc.services.aggregation.domain.AggregationElementRelationship;
import com.soltevo.ipc.services.aggregation.utils.AggregationCommonUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The static block fills anonymous HashMap subclasses, which are Serializable but declare no
 * serialVersionUID, so the serial warning is silenced here.
 */
@SuppressWarnings("serial")
public class VserverAggregationQueryBuilder extends BaseAggregationQueryBuilder {
	private static final Logger logger = LoggerFactory.getLogger(VserverAggregationQueryBuilder.class);
	/**
	 * Summary table names in the netapp_performance schema; each is a key of the LIF query map and
	 * is passed to checkTableExists to decide whether stats can be joined.
	 */
	private static final String SUMMARY_ISCSILIF = "summary_iscsilif";
	private static final String SUMMARY_NETWORKLIF = "summary_networklif";
	private static final String SUMMARY_FCPLIF = "summary_fcplif";
	private static final String SUMMARY_NVMFFCLIF = "summary_nvmffclif";

	/**
	 * Takes two parameters: the create-time bound, then the vserver id. The holder type is wrapped
	 * in triple quotes because the assembled query goes through MessageFormat, which turns
	 * '''VOLUME''' into 'VOLUME'.
	 */
	private static final String VOLUMES_OF_THIS_SVM_CONFIG_QUERY_SET = new StringBuilder(" FROM (")
																					.append("SELECT vw.objid AS vwObjid, v.objid AS objid, v.name AS elementName, v.resourceKey AS elementResourceKey ")
																					.append(" FROM netapp_model_view.qos_workload vw ")
																					.append( "INNER JOIN netapp_model_view.volume v ON (vw.holderId = v.objid and vw.holderType = '\''")
																					.append(QoSHolderType.VOLUME.name())
																					.append("\''') WHERE v.createTime <=? AND vw.vserverId=? ")
																					.append(" AND vw.holderId IS NOT NULL")
																					.append(") configQuerySet")
																					.toString();

	/**
	 * Takes three parameters: window start, window end (exclusive), vserver id. {0} is the cluster
	 * id, so each cluster has its own workload table. Latency is ops-weighted: rows with ops 10 at
	 * latency 2 and ops 30 at latency 4 give (20+120)/40 = 3.5. When the division yields NULL,
	 * COALESCE falls back to the plain sum. The LEFT OUTER JOIN keeps volumes that have no stats
	 * rows.
	 */
	private static final String VOLUMES_OF_THIS_SVM_STATS_QUERY_SET = new StringBuilder(" LEFT OUTER JOIN ")
																			.append(" (SELECT svw.objid AS svwObjid,")
																			.append(" COALESCE(SUM((ops * latency))/SUM(ops),SUM(ops * latency)) AS latency, AVG(ops) AS ops,")
																			.append(" AVG(totalData) AS DATA")
																			.append(" FROM netapp_performance.summary_qos_volume_workload_{0} svw ")
																			.append(" INNER JOIN netapp_model_view.qos_workload vw ON (svw.objid = vw.objid)")
																			.append(" WHERE svw.fromTime>=? AND svw.fromtime<? ")
																			.append(" AND vw.vserverId=? AND vw.holderId IS NOT NULL and vw.holderType = '\''")
																			.append(QoSHolderType.VOLUME.name())
																			.append("\'''")
																			.append(" GROUP BY svw.objid) statsQuerySet ON ")
																			.append(" configQuerySet.vwObjid = statsQuerySet.svwObjid")
																			.toString();


	/**
	 * Used when the per-cluster workload table is missing. It still goes through MessageFormat so
	 * the triple-quoted holder type becomes a plain literal.
	 */
	private static final String SELECT_CONFIG_ONLY_FOR_VOLUMES_OF_THIS_SVM = new StringBuilder(buildConfigSelectQuery())
																								.append(VOLUMES_OF_THIS_SVM_CONFIG_QUERY_SET)
																								.toString();

	private static final String SELECT_CONFIG_AND_STATS_FOR_VOLUMES_OF_THIS_SVM = new StringBuilder(buildConfigAndStatsSelectQuery())
																								.append(VOLUMES_OF_THIS_SVM_CONFIG_QUERY_SET)
																								.append(VOLUMES_OF_THIS_SVM_STATS_QUERY_SET)
																								.toString();



	/**
	 * Selects the other CLUSTER and DATA vservers of the same cluster, excluding the given
	 * vserver. Parameters: create-time bound, own id, cluster id.
	 */
	private static final String SVMS_IN_SAME_CLUSTER_CONFIG_QUERY_SET = new StringBuilder(" FROM (")
																			.append("SELECT v.objid AS objid, v.name AS elementName, v.resourceKey AS elementResourceKey")
																			.append(" FROM netapp_model_view.vserver v")
																			.append(" WHERE v.createTime <= ? AND v.objid != ?")
																			.append(" AND v.clusterId = ? AND v.type IN ('CLUSTER', 'DATA')")
																			.append(") configQuerySet")
																			.toString();
	
	
	/**
	 * Reads the single summary_vserver table, so there is no placeholder. This text is returned
	 * without MessageFormat, which is why plain single quotes are safe here. Parameters: window
	 * start, window end, own id, cluster id.
	 */
	private static final String SVMS_IN_SAME_CLUSTER_STATS_QUERY_SET 
	= new StringBuilder(" LEFT OUTER JOIN ")
			.append(" (SELECT v.objid AS svObjId, ")
			.append("COALESCE(SUM((opmOps * opmLatency))/SUM(opmOps),SUM(opmOps * opmLatency)) AS latency, AVG(opmOps) AS ops, ")
			.append("AVG(opmThroughput) AS DATA")
			.append(" FROM netapp_performance.summary_vserver sv ") 
			.append("INNER JOIN netapp_model_view.vserver v ON (sv.objid = v.objid)")
			.append(" WHERE sv.fromTime>=? AND sv.fromtime<? ")
			.append(" AND v.objid != ? AND v.clusterId = ? AND v.type IN ('CLUSTER', 'DATA') GROUP BY sv.objid) statsQuerySet ON")
			.append(" configQuerySet.objid = statsQuerySet.svObjId")
			.toString();
	
	private static final String SELECT_CONFIG_ONLY_FOR_SVMS_IN_SAME_CLUSTER = new StringBuilder(buildConfigSelectQuery())
																				.append(SVMS_IN_SAME_CLUSTER_CONFIG_QUERY_SET)
																				.toString();
	
	private static final String SELECT_CONFIG_AND_STATS_FOR_SVMS_IN_SAME_CLUSTER = new StringBuilder(buildConfigAndStatsSelectQuery())
																						.append(SVMS_IN_SAME_CLUSTER_CONFIG_QUERY_SET)
																						.append(SVMS_IN_SAME_CLUSTER_STATS_QUERY_SET)
																						.toString();

	
	/*
	 * list of queries based on what summary table exist
	 */
	private static final String ISCSI_LIFS_OF_THIS_SVM_CONFIG_QUERY_SET = new StringBuilder(" FROM (")
																			.append("SELECT l.objid AS objid, l.name AS elementName, l.resourceKey AS elementResourceKey")
																			.append("    FROM netapp_model_view.network_lif l")
																			.append("    WHERE l.createTime <= ? AND l.vserverId=?")
																			.append("    AND l.dataProtocols = 'iscsi')configQuerySet").toString();
	/**
	 * Only LIFs whose dataProtocols is exactly 'iscsi' match, mirroring the config filter, so the
	 * stats rows line up with the config rows.
	 */
	private static final String ISCSI_LIFS_OF_THIS_SVM_STATS_QUERY_SET = new StringBuilder(" LEFT OUTER JOIN ")
																		.append(" (SELECT sil.objid AS silObjId, ")
																		.append("COALESCE(SUM((opmIscsiLifOps * avgLatency))/SUM(opmIscsiLifOps),SUM(opmIscsiLifOps * avgLatency)) AS latency, AVG(opmIscsiLifOps) AS ops, ")
																		.append("AVG(opmIscsiLifthroughput) AS DATA")
																		.append(" FROM netapp_performance.summary_iscsilif sil INNER JOIN netapp_model_view.network_lif l")
																		.append(" ON (sil.objid = l.objid)")
																		.append(" WHERE sil.fromTime>=? AND sil.fromtime<? AND l.vserverId=? AND l.dataProtocols = 'iscsi'")		
																		.append(" GROUP BY sil.objid) iscsiLifStatsQuerySet ON")
																		.append(" configQuerySet.objid = iscsiLifStatsQuerySet.silObjId")
																		.toString();
	
	
	/**
	 * Matches any LIF whose protocol list contains nfs or cifs, so a LIF serving both is listed
	 * once.
	 */
	private static final String NETWORK_LIFS_OF_THIS_SVM_CONFIG_QUERY_SET = new StringBuilder(" FROM  (")
																			.append("SELECT l.objid AS objid, l.name AS elementName, l.resourceKey AS elementResourceKey")
																			.append(" FROM netapp_model_view.network_lif l")
																			.append(" WHERE l.createTime <= ? AND l.vserverId=?")
																			.append(" AND (l.dataProtocols LIKE '%nfs%' OR l.dataProtocols LIKE '%cifs%'))configQuerySet")
																			.toString();
	/**
	 * The network LIF summary carries only throughput, so latency and ops are returned as NULL
	 * columns to keep the shape the select clause expects.
	 */
	private static final String NETWORK_LIFS_OF_THIS_SVM_STATS_QUERY_SET = new StringBuilder(" LEFT OUTER JOIN ")
																			.append(" (SELECT snl.objid AS snlObjId, ")
																			.append("NULL AS latency, NULL AS ops, ")
																			.append("AVG(opmLifThroughput) AS DATA")
																			.append(" FROM netapp_performance.summary_networklif snl INNER JOIN netapp_model_view.network_lif l") 
																			.append(" ON (snl.objid = l.objid)") 
																			.append(" WHERE snl.fromTime>=? AND snl.fromtime<? AND l.vserverId=? AND (l.dataProtocols LIKE '%nfs%' OR l.dataProtocols LIKE '%cifs%')")		
																			.append(" GROUP BY snl.objid) networkLifStatsQuerySet ON")
																			.append(" configQuerySet.objid = networkLifStatsQuerySet.snlObjId")
																			.toString();
	
	private static final String FCP_LIFS_OF_THIS_SVM_CONFIG_QUERY_SET = new StringBuilder(" FROM  (")
																					.append("SELECT l.objid AS objid, l.name AS elementName, l.resourceKey AS elementResourceKey")
																					.append(" FROM netapp_model_view.fcp_lif l")
																					.append(" WHERE l.createTime <= ? AND l.vserverId=?")
																					.append(" )configQuerySet")
																					.toString();
	private static final String FCP_LIFS_OF_THIS_SVM_STATS_QUERY_SET = new StringBuilder(" LEFT OUTER JOIN ")
																		.append(" (SELECT sfl.objid AS sflObjId, ")
																		.append("COALESCE(SUM((totalOps * avgLatency))/SUM(totalOps),SUM(totalOps * avgLatency)) AS latency, AVG(totalOps) AS ops, ")
																		.append("AVG(opmFcpLifThroughput) AS DATA")
																		.append(" FROM netapp_performance.summary_fcplif sfl INNER JOIN netapp_model_view.fcp_lif l") 
																		.append(" ON (sfl.objid = l.objid)") 
																		.append(" WHERE sfl.fromTime>=? AND sfl.fromtime<? AND l.vserverId=?")		
																		.append(" GROUP BY sfl.objid)fcpLifStatsQuerySet ON")
																		.append(" configQuerySet.objid = fcpLifStatsQuerySet.sflObjId")
																		.toString();
	
	
	/**
	 * NVMe-oF FC LIFs report their port name as the element name, unlike the other LIF kinds.
	 */
	private static final String NVMF_FC_LIFS_OF_THIS_SVM_CONFIG_QUERY_SET = new StringBuilder(" FROM  (")
																					.append("SELECT l.objid AS objid, l.portName AS elementName, l.resourceKey AS elementResourceKey")
																					.append(" FROM netapp_model_view.nvmf_fc_lif l")
																					.append(" WHERE l.createTime <= ? AND l.vserverId=?")
																					.append(" )configQuerySet")
																					.toString();
	private static final String NVMF_FC_LIFS_OF_THIS_SVM_STATS_QUERY_SET = new StringBuilder(" LEFT OUTER JOIN ")
																			.append(" (SELECT sfl.objid AS sflObjId, ")
																			.append("COALESCE(SUM((totalOps * avgLatency))/SUM(totalOps),SUM(totalOps * avgLatency)) AS latency, AVG(totalOps) AS ops, ")
																			.append("AVG(opmNvmfFcLifThroughput) AS DATA")
																			.append(" FROM netapp_performance.summary_nvmffclif sfl INNER JOIN netapp_model_view.nvmf_fc_lif l") 
																			.append(" ON (sfl.objid = l.objid)") 
																			.append(" WHERE sfl.fromTime>=? AND sfl.fromtime<? AND l.vserverId=?")		
																			.append(" GROUP BY sfl.objid)nvmfFcLifStatsQuerySet ON")
																			.append(" configQuerySet.objid = nvmfFcLifStatsQuerySet.sflObjId")
																			.toString();
			
	
	/**
	 * Maps each LIF summary table name to a one-entry map of config subquery to stats subquery.
	 * Every LIF config subquery takes 2 parameters and every stats subquery takes 3.
	 */
	private static final Map<String, Map<String, String>> LIFSUMMARYTABLETOQUERIESMAP;

	static{
		 Map<String, Map<String, String>> internalMap = new HashMap<String, Map<String, String>>();

		 // Double-brace initialization: an anonymous HashMap subclass whose instance initializer
		 // adds the single config/stats pair.
		 internalMap.put(SUMMARY_ISCSILIF, new HashMap<String,String>(1){
				{
					put(ISCSI_LIFS_OF_THIS_SVM_CONFIG_QUERY_SET, ISCSI_LIFS_OF_THIS_SVM_STATS_QUERY_SET);
				}
			});
		 
		 internalMap.put( SUMMARY_NETWORKLIF, new HashMap<String,String>(1){
			 {
				 put(NETWORK_LIFS_OF_THIS_SVM_CONFIG_QUERY_SET, NETWORK_LIFS_OF_THIS_SVM_STATS_QUERY_SET);
			 }
			
		 });
		 
		 internalMap.put(SUMMARY_FCPLIF, new HashMap<String,String>(1){
			 {
				 put(FCP_LIFS_OF_THIS_SVM_CONFIG_QUERY_SET, FCP_LIFS_OF_THIS_SVM_STATS_QUERY_SET);
			 }
			
		 });
		 
		 internalMap.put( SUMMARY_NVMFFCLIF,  new HashMap<String,String>(1){
			 {
				 put(NVMF_FC_LIFS_OF_THIS_SVM_CONFIG_QUERY_SET, NVMF_FC_LIFS_OF_THIS_SVM_STATS_QUERY_SET);
			 }
			
		 });
		 
		 // Wrapped unmodifiable so the shared static map cannot be changed by callers.
		 LIFSUMMARYTABLETOQUERIESMAP = Collections.unmodifiableMap(internalMap);

	}
	
	/**
	 * Returns the SQL for the given relationship and appends its bind values to params, which must
	 * be mutable and is only added to. A relationship without a case below yields null.
	 */
	public static String getAggregatedVserverRelationshipSql(Vserver vserver, AggregationElementRelationship aggregationElementRelationship
			, long startTime, long endTime, long actualEndTime, ElementAggregationDao elementAggregationDao, List<Object> params){
		switch(aggregationElementRelationship){
		
		case SVM__VOLUMES_OF_SVM_AVG:
			// The workload summary table is per cluster, e.g. cluster id 7 checks
			// summary_qos_volume_workload_7.
			boolean doesSummaryTableExist = elementAggregationDao.checkTableExists("netapp_performance", "summary_qos_volume_workload_" + vserver.getClusterId());
			if(doesSummaryTableExist){
				// Order follows the placeholders: actualEndTime and id for the config subquery,
				// then startTime, endTime and id for the stats subquery.
				params.addAll(Arrays.<Object>asList(actualEndTime, vserver.getObjId(),
						startTime, endTime, vserver.getObjId()));
				// String.valueOf keeps MessageFormat from formatting the number with grouping,
				// which would turn 1234 into 1,234 and break the table name.
				return MessageFormat.format(SELECT_CONFIG_AND_STATS_FOR_VOLUMES_OF_THIS_SVM, String.valueOf(vserver.getClusterId()));
			}else{
				params.addAll(Arrays.<Object>asList(actualEndTime, vserver.getObjId()));
				// The empty argument fills no placeholder. The call is still needed to unescape
				// the quoted holder type.
				return MessageFormat.format(SELECT_CONFIG_ONLY_FOR_VOLUMES_OF_THIS_SVM,"");
			}

		case SVM__SVMS_IN_SAME_CLUSTER_AVG:
			doesSummaryTableExist = elementAggregationDao.checkTableExists("netapp_performance", "summary_vserver");
			if(doesSummaryTableExist){
				// Seven values in placeholder order: create-time bound, own id and cluster id for
				// config, then start, end, own id and cluster id for stats.
				params.addAll(Arrays.<Object>asList(actualEndTime, vserver.getObjId(), vserver.getClusterId(),
						startTime, endTime, vserver.getObjId(), vserver.getClusterId()));
				// Returned as-is, with no MessageFormat pass, since these queries have no
				// placeholder or escaped quotes.
				return SELECT_CONFIG_AND_STATS_FOR_SVMS_IN_SAME_CLUSTER;
			}else{
				params.addAll(Arrays.<Object>asList(actualEndTime, vserver.getObjId(), vserver.getClusterId()));
				return SELECT_CONFIG_ONLY_FOR_SVMS_IN_SAME_CLUSTER;
			}
			
		case SVM__LIFS_OF_SVM_AVG:
			List<String> lifsOfSvmQueriesList = new ArrayList<String>();
			// Runs once per LIF kind. Each kind adds its own query and its own parameters, whether
			// or not its summary table exists.
			for(Map.Entry<String, Map<String, String>> entry: LIFSUMMARYTABLETOQUERIESMAP.entrySet()){
				Map<String, String> queriesMap = entry.getValue();
				// Each inner map holds exactly one pair, so the first entry is the whole pair.
				Map.Entry<String, String> queryEntry = queriesMap.entrySet().iterator().next();
				String configQuery = queryEntry.getKey();
				String statsQuery = queryEntry.getValue();
				
				String query;
				doesSummaryTableExist = elementAggregationDao.checkTableExists("netapp_performance", entry.getKey());
				if(doesSummaryTableExist){
					// object id appears twice in each query hence putting vserver.getobjid right after actual end time
					params.addAll(Arrays.<Object>asList(actualEndTime, vserver.getObjId(),
							startTime, endTime, vserver.getObjId()));
					// The config and stats subqueries are concatenated after the shared select
					// clause, just as in the volume and vserver queries.
					query = new StringBuilder(buildConfigAndStatsSelectQuery())
							.append(configQuery)
							.append(statsQuery).toString();
				}else{
					params.addAll(Arrays.<Object>asList(actualEndTime, vserver.getObjId()));
					query = new StringBuilder(buildConfigSelectQuery())
							.append(configQuery).toString();
				}
				// The query is added in the same iteration that appended its parameters, so the
				// list order and the params order match.
				lifsOfSvmQueriesList.add(query);
			
			}
			String mergedQuery = AggregationCommonUtils.getMergedQuery(lifsOfSvmQueriesList, null);
			// A null merge result is only logged. Null is still returned to the caller, and the
			// parameters appended above stay in params.
			if(mergedQuery == null){
				logger.error("There are probably no LIFs created and associated with Vserver {} with id = {} that are being "
						+ "actively monitored by OPM. Not able to return the query for vservers "
						, vserver.getName(), vserver.getObjId());
				
			}
			return mergedQuery;
		}
		// Reached only for relationship values without a case above.
		return null;
	}
	
	
}
