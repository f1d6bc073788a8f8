/*
 * Builds per-vserver usage totals with one query. Each vserver row is left-joined to grouped
 * counts and size sums of its volumes, FC LIFs, network LIFs, LUNs and qtrees. The results are
 * returned keyed by vserver objid, and only ids in the given non-empty set are read.
 */
package com.soltevo.ipc.services.resource.dao;

import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;
import com.soltevo.ipc.domain.info.VserverInfo;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.resource.dao.rowmappers.VserverInfoRowMapper;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * DAO to access vserver info information.
 */
@Repository
public class VserverInfoDao extends OPMSpringDao implements IVserverInfoDao
{
	/**
	 * Each subquery groups by vserverId, so every vserver joins at most one aggregate row per
	 * table. The LEFT JOINs keep vservers that own none of an item, and IF(... IS NULL, 0, ...)
	 * turns the missing aggregates into zeros. For example, a vserver with no LUNs gets lunCount 0
	 * and lunSize 0.
	 */
	private static final String SQL_GET_VSERVER_INFOS = "SELECT vserver.objid AS 'objid', "
			+ "IF(volume.count IS NULL, 0, volume.count) AS 'volumeCount', "
			+ "IF(volume.size IS NULL, 0, volume.size) AS 'volumeSize', "
			+ "IF(fcp_lif.count IS NULL, 0, fcp_lif.count) AS 'fcpLifCount', "
			+ "IF(network_lif.count IS NULL, 0, network_lif.count) AS 'networkLifCount', "
			+ "IF(lun.count IS NULL, 0, lun.count) AS 'lunCount', IF(lun.size IS NULL, 0, lun.size) AS 'lunSize', "
			+ "IF(qtree.count IS NULL, 0, qtree.count) AS 'qtreeCount' FROM {0}.vserver AS vserver "
			+ "LEFT JOIN (SELECT COUNT(*) count, SUM(size) size, vserverId FROM {0}.volume GROUP BY vserverId) AS volume ON volume.vserverId = vserver.objid "
			+ "LEFT JOIN (SELECT COUNT(*) count, vserverId FROM {0}.fcp_lif GROUP BY vserverId) AS fcp_lif ON fcp_lif.vserverId = vserver.objid "
			+ "LEFT JOIN (SELECT COUNT(*) count, vserverId FROM {0}.network_lif GROUP BY vserverId) AS network_lif ON network_lif.vserverId = vserver.objid "
			+ "LEFT JOIN (SELECT COUNT(*) count, SUM(size) size, vserverId FROM {0}.lun GROUP BY vserverId) AS lun ON lun.vserverId = vserver.objid "
			+ "LEFT JOIN (SELECT COUNT(*) count, vserverId FROM {0}.qtree GROUP BY vserverId) AS qtree ON qtree.vserverId = vserver.objid "
			+ "WHERE vserver.objid IN (:objIds)";

	public VserverInfoDao()
	{
		// Becomes {0} in every table reference of the query.
		this.schema = "netapp_model_view";
	}

	@Override
	@SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	public Map<Long, VserverInfo> getVserverInfos(Set<Long> ids)
	{
		Preconditions.checkArgument(ids != null);
		Preconditions.checkArgument(!ids.isEmpty());

		MapSqlParameterSource parameters = new MapSqlParameterSource();
		ArrayList<Long> idList = new ArrayList<Long>(ids);
		parameters.addValue("objIds", idList);
		// MessageFormat treats single quotes as quoting, so AS 'volumeCount' formats to AS
		// volumeCount. The quotes must stay paired, or {0} after an unpaired quote would not be
		// replaced.
		String formattedSql = MessageFormat.format(SQL_GET_VSERVER_INFOS, schema);
		@SuppressWarnings("unchecked")
		ArrayList<VserverInfo> vserverInfos = (ArrayList<VserverInfo>) getNamedParameterJdbcTemplate().query(
				formattedSql, parameters, new VserverInfoRowMapper());
		// The map is pre-sized for the rows returned. Ids with no vserver row are absent from it.
		Map<Long, VserverInfo> vserverInfoMap = Maps.newHashMapWithExpectedSize(vserverInfos.size());
		for (VserverInfo info : vserverInfos)
		{
			vserverInfoMap.put(info.getObjId(), info);
		}
		return vserverInfoMap;
	}
}
