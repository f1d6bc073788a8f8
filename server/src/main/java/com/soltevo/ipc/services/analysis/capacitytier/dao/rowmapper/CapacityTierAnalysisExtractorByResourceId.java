/*
 * Collects a result set into a map from objectId to the record built by
 * CapacityTierAnalysisRowMapper, with one entry per distinct objectId.
 */
package com.soltevo.ipc.services.analysis.capacitytier.dao.rowmapper;

import com.soltevo.ipc.domain.analysis.capacitytier.CapacityTierAnalysisData;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;

public class CapacityTierAnalysisExtractorByResourceId implements ResultSetExtractor<Map<Long, CapacityTierAnalysisData>> {

    private CapacityTierAnalysisRowMapper mapper = new CapacityTierAnalysisRowMapper();

    @Override
    public Map<Long, CapacityTierAnalysisData> extractData(ResultSet rs) throws SQLException, DataAccessException {
        int rowNum = 0;
        Map<Long, CapacityTierAnalysisData> map = new HashMap<>();

        while (rs.next()) {
            CapacityTierAnalysisData data = mapper.mapRow(rs, rowNum);

            if (data != null) {
                // When several rows share an objectId, each later row replaces the earlier one, so
                // the map keeps the last such row in result-set order.
                map.put(data.getObjectId(), data);
            }
        }

        return map;
    }

}
