/*
 * Groups volume object-store mapping ids by volume id, reading volumeId and objId pairs from
 * volume_objectstore_config_mapping for a given set of volumes or for all of them. Placeholder {0}
 * takes the schema and {1} the getTableType() suffix, appended directly to the table name. The
 * single-id lookup wraps its id in a one-element set and reuses the set query. Both set-building
 * loops collect each volume's ids into a HashSet.
 */
package com.soltevo.ipc.services.resource.dao;

import com.google.common.base.Preconditions;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class VolumeObjectStoreToVolumeDao extends OPMSpringDao implements IVolumeObjectStoreToVolumeDao {

	private static final String SQL_GET_VOL_OBJ_STORE_IDS_BY_ALL_VOL_IDS =
			"SELECT volumeId, objId FROM {0}.volume_objectstore_config_mapping{1}";

	private static final String SQL_GET_VOL_OBJ_STORE_IDS_BY_VOL_IDS =
			"SELECT volumeId, objId FROM {0}.volume_objectstore_config_mapping{1} where volumeid in (:objIds)";

    public VolumeObjectStoreToVolumeDao() {
        super();
        setSchema("netapp_model_view");
    }

    @Override
    public Set<Long> getVolumeObjStoreIdsByVolumeId(Long id) {
    	// get returns null when the volume has no mapping rows, because the grouped map only has
    	// keys for volumes seen in the results.
    	Set<Long> ids = new HashSet<>(Arrays.asList(id));
    	Map<Long, Set<Long>> result = getVolumeObjStoreIdsByVolumeIds(ids);
    	if (result != null) {
    		return result.get(id);
    	}

    	return null;
    }

	@Override
	public Map<Long, Set<Long>> getVolumeObjStoreIdsByVolumeIds(Set<Long> ids) {
		// A null or empty set throws IllegalArgumentException before any SQL is built.
		Preconditions.checkArgument(ids != null);
		Preconditions.checkArgument(!ids.isEmpty());

		MapSqlParameterSource parameters = new MapSqlParameterSource();

		// NamedParameterJdbcTemplate expands a collection into one ? per element, so ids {4, 9}
		// turn "in (:objIds)" into "in (?, ?)".
		ArrayList<Long> idList = new ArrayList<>(ids);
		parameters.addValue("objIds", idList);

		String formattedSql = MessageFormat.format(SQL_GET_VOL_OBJ_STORE_IDS_BY_VOL_IDS,
		        schema, getTableType());

		List<Map<String, Object>> resultList =
				getNamedParameterJdbcTemplate().queryForList(formattedSql, parameters);

		Map<Long, Set<Long>> volToVolOSMapping = new HashMap<>();

        for (Map<String, Object> map : resultList) {
        	// The casts assume the driver returns both columns as Long; any other numeric type
        	// throws ClassCastException.
        	Long volumeId = (Long) map.get("volumeId");
        	Long osId = (Long) map.get("objId");

        	// Example: rows (4,10), (4,11), (9,12) give {4: {10, 11}, 9: {12}}; a repeated pair
        	// collapses into one set entry.
        	Set<Long> objStoreIds = volToVolOSMapping.get(volumeId);
        	if (objStoreIds == null) {
        		objStoreIds = new HashSet<>();
        		volToVolOSMapping.put(volumeId, objStoreIds);
        	}

        	objStoreIds.add(osId);
        }

        return volToVolOSMapping;
	}

    @Override
	public Map<Long, Set<Long>> getVolumeObjStoreIdsByVolumeIds() {

    	// No WHERE clause here, so every mapping row in the table is read.
    	String formattedSql = MessageFormat.format(SQL_GET_VOL_OBJ_STORE_IDS_BY_ALL_VOL_IDS,
    			schema, getTableType());

		// This uses the plain JdbcTemplate because there are no named parameters to bind; the
		// grouping below works the same way as in the set version.
		List<Map<String, Object>> resultList = getJdbcTemplate().queryForList(formattedSql);

		Map<Long, Set<Long>> volToVolOSMapping = new HashMap<>();

        for (Map<String, Object> map : resultList) {
        	Long volumeId = (Long) map.get("volumeId");
        	Long osId = (Long) map.get("objId");

        	Set<Long> objStoreIds = volToVolOSMapping.get(volumeId);
        	if (objStoreIds == null) {
        		objStoreIds = new HashSet<>();
        		volToVolOSMapping.put(volumeId, objStoreIds);
        	}

        	objStoreIds.add(osId);
        }

        return volToVolOSMapping;
	}
}
