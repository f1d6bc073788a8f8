/*
 * Reads recent time-series samples for one aggregate, pairing each aggregate performance row with
 * the headroom row of the same object and timestamp. getFiveMinSamples queries the SAMPLE_ tables
 * and getHourlySamples the SUMMARY_ tables. Both fill a template of the same shape through
 * prepareFormattedQuery, bind the aggregate objid to the single ? and map rows with
 * AggregateSampleRowMapper, newest first. A non-null cluster object id selects per-cluster tables
 * by suffixing the table names.
 */
package com.soltevo.performance.dao;

import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.performance.models.AggregateMetricsSample;
import com.soltevo.performance.models.rowmappers.AggregateSampleRowMapper;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.text.MessageFormat;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@RequestScoped
@Named("DatacenterAggregateSampleMetricsDao")
public class AggregateSampleMetricsDao extends OPMSpringDao implements PerformanceMetricsDao<AggregateMetricsSample> {

	private static final Logger logger = LoggerFactory.getLogger(AggregateSampleMetricsDao.class);
	
	/**
	 * Placeholders: {0} schema, {1} aggregate table, {2} headroom table, {3} the DATE_SUB interval
	 * and {4} the optional table suffix. READLATENCY is the read-count-weighted mean of user and
	 * CP read latency: 100 user reads at 2 and 50 CP reads at 5 give (200 + 250) / 150 = 3. With
	 * no reads the divisor is 0, and MySQL yields NULL. Block counts are scaled by 4096, so 12
	 * read blocks give 49152. With 70 used and 20 no-internal headroom percent, FREEHEADROOM is 30
	 * and USERWORKLOAD is 50.
	 */
	private StringBuilder 	getFiveMinSamplesForAggregate 	= new StringBuilder()
																.append("SELECT A.OBJID AS OBJID, ")
																.append(" A.TIME AS SAMPLETIME, ")
																.append(" A.USERREADS + A.CPREADS AS READIOPS, ")
																.append(" A.USERWRITES AS WRITEIOPS, ")
																.append(" A.USERREADS + A.CPREADS + A.USERWRITES AS TOTALIOPS, ")
																.append(" A.OPMAGGRLATENCY AS TOTALLATENCY, ")
																.append(" (A.USERREADS*A.OPMAGGRUSERREADLATENCY + A.CPREADS*A.OPMAGGRCPREADLATENCY)/(A.USERREADS + A.CPREADS) AS READLATENCY, ")
																.append(" A.OPMAGGRUSERWRITELATENCY AS WRITELATENCY, ")
																.append(" (A.USERREADBLOCKS + A.CPREADBLOCKS)*4096 AS READTHROUGHPUT, ")
																.append(" (A.USERWRITEBLOCKS)*4096 AS WRITETHROUGHPUT, ")
																.append(" (A.USERREADBLOCKS + A.CPREADBLOCKS + A.USERWRITEBLOCKS)*4096 AS TOTALTHROUGHPUT, ")
																.append(" A.OPMAGGRUTILIZATION AS UTILIIZATION, ")
																.append("  H.AVAILABLEOPS AS AVAILABLEOPS, ")
																.append(" H.CHROOMUSEDPERCENT AS USEDHEADROOM, ")
																.append(" (100 - H.CHROOMUSEDPERCENT) AS FREEHEADROOM, ")
																.append(" H.CHROOMUSEDNOINTERNALPERCENT AS SYSTEMWORKLOAD, ")
																.append(" (H.CHROOMUSEDPERCENT - H.CHROOMUSEDNOINTERNALPERCENT) AS USERWORKLOAD ")
																.append(" FROM {0}.{1}{4} A INNER JOIN {0}.{2}{4} H ON A.OBJID = H.OBJID AND A.OBJID = ? AND A.TIME = H.TIME ")
																.append(" WHERE FROM_UNIXTIME(A.TIME/1000) >= DATE_SUB(NOW(), {3}) ")
																.append(" ORDER BY A.TIME DESC ");	
	
	/**
	 * Same columns as the five-minute query, but keyed, joined and ordered by FROMTIME. The objid
	 * filter sits in the inner join's ON clause, so only that aggregate's rows remain. Dividing by
	 * 1000 turns the millisecond time into the seconds FROM_UNIXTIME expects, and {3} is spliced
	 * in as the second DATE_SUB argument, so it must be an interval expression.
	 */
	private StringBuilder getHourlySamplesForAggregate = new StringBuilder()
																.append("SELECT A.OBJID AS OBJID, ")
																.append(" A.FROMTIME AS SAMPLETIME, ")
																.append(" A.USERREADS + A.CPREADS AS READIOPS, ")
																.append(" A.USERWRITES AS WRITEIOPS, ")
																.append(" A.USERREADS + A.CPREADS + A.USERWRITES AS TOTALIOPS, ")
																.append(" A.OPMAGGRLATENCY AS TOTALLATENCY, ")
																.append(" (A.USERREADS*A.OPMAGGRUSERREADLATENCY + A.CPREADS*A.OPMAGGRCPREADLATENCY)/(A.USERREADS + A.CPREADS) AS READLATENCY , ")
																.append(" A.OPMAGGRUSERWRITELATENCY AS WRITELATENCY, ")
																.append(" (A.USERREADBLOCKS + A.CPREADBLOCKS)*4096 AS READTHROUGHPUT, ")
																.append(" (A.USERWRITEBLOCKS)*4096 AS WRITETHROUGHPUT, ")
																.append(" (A.USERREADBLOCKS + A.CPREADBLOCKS + A.USERWRITEBLOCKS)*4096 AS TOTALTHROUGHPUT, ")
																.append(" A.OPMAGGRUTILIZATION AS UTILIIZATION, ")
																.append("  H.AVAILABLEOPS AS AVAILABLEOPS, ")
																.append(" H.CHROOMUSEDPERCENT AS USEDHEADROOM, ")
																.append(" (100 - H.CHROOMUSEDPERCENT) AS FREEHEADROOM, ")
																.append(" H.CHROOMUSEDNOINTERNALPERCENT AS SYSTEMWORKLOAD, ")
																.append(" (H.CHROOMUSEDPERCENT - H.CHROOMUSEDNOINTERNALPERCENT) AS USERWORKLOAD ")
																.append(" FROM {0}.{1}{4} A INNER JOIN {0}.{2}{4} H ON A.OBJID = H.OBJID AND A.OBJID = ? AND A.FROMTIME = H.FROMTIME ")
																.append(" WHERE FROM_UNIXTIME(A.FROMTIME/1000) >= DATE_SUB(NOW(), {3})")
																.append(" ORDER BY A.FROMTIME DESC ");

	@Override
	public List<AggregateMetricsSample> getFiveMinSamples(final Long objid, final Long clusterObjId, final String interval) {
		
		logger.debug(MessageFormat.format("Collecting 5min samples for objid {0} and interval {1}", objid, interval));

		// The arguments after the template follow placeholder order {0} to {4}. For clusterObjId 7
		// the suffix is "_7", giving tables such as SAMPLE_AGGREGATE_7; a null id leaves the base
		// names.
		String formattedSql = prepareFormattedQuery(getFiveMinSamplesForAggregate.toString(), "NETAPP_PERFORMANCE", "SAMPLE_AGGREGATE", "SAMPLE_OPM_HEADROOM_AGGR", getDurationInterval(interval),
				(Objects.isNull(clusterObjId)? "" : "_" + clusterObjId));
		
		// objid is the only bound parameter, filling the ? in the join condition.
		List<AggregateMetricsSample> aggregateSampleList = getJdbcTemplate().query(formattedSql, new AggregateSampleRowMapper(), objid);
		
		// The null check only guards the log line; the list is returned as received.
		logger.info(MessageFormat.format("Received {0} samples" , Objects.isNull(aggregateSampleList)? 0 : aggregateSampleList.size()));
		return aggregateSampleList;
		
	}
	@Override
	public List<AggregateMetricsSample> getHourlySamples(final Long objid, final Long clusterObjId, final String interval) {

		logger.debug(MessageFormat.format("Collecting hourly samples for objid {0} and interval {1}", objid, interval));

		// Same flow as getFiveMinSamples, but against the hourly SUMMARY_ tables.
		String formattedSql = prepareFormattedQuery(getHourlySamplesForAggregate.toString(),"NETAPP_PERFORMANCE", "SUMMARY_AGGREGATE", "SUMMARY_OPM_HEADROOM_AGGR", getDurationInterval(interval),
				(Objects.isNull(clusterObjId)? "" : "_" + clusterObjId));
		
		List<AggregateMetricsSample> aggregateSampleList = getJdbcTemplate().query(formattedSql, new AggregateSampleRowMapper(), objid);
		
		logger.info(MessageFormat.format("Received {0} samples" , Objects.isNull(aggregateSampleList)? 0 : aggregateSampleList.size()));
		return aggregateSampleList;
	}

}
