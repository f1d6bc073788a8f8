/*
 * Groups the rows of a result set into a map keyed by object id, turning each row into a
 * ThresholdPolicyMapping with one shared row mapper and skipping rows the mapper returns as null.
 */
package com.soltevo.ipc.services.threshold.dao;

import com.soltevo.ipc.domain.threshold.ThresholdPolicyMapping;
import com.soltevo.ipc.services.threshold.dao.rowmappers.ThresholdPolicyMappingRowMapper;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;

public class ThresholdPolicyMappingExtractorByObjectId
    implements ResultSetExtractor<Map<Long, List<ThresholdPolicyMapping>>> {
  ThresholdPolicyMappingRowMapper mapper = new ThresholdPolicyMappingRowMapper();

  @Override
  public Map<Long, List<ThresholdPolicyMapping>> extractData(ResultSet rs) throws SQLException,
      DataAccessException {
    int rowNum = 0;
    Map<Long, List<ThresholdPolicyMapping>> mappingMap = new HashMap<>();
    while (rs.next()) {
      ThresholdPolicyMapping mapping = mapper.mapRow(rs, rowNum);
      if (mapping != null) {
        List<ThresholdPolicyMapping> mappingList = null;
        // The first row seen for an object id starts its list and later rows append in result
        // order, so rows for objects 7, 9, 7 give {7=[row1,row3], 9=[row2]}.
        if (!mappingMap.containsKey(mapping.getObjectID())) {
          mappingList = new ArrayList<>();
          mappingList.add(mapping);
          mappingMap.put(mapping.getObjectID(), mappingList);
        } else {
          mappingList = mappingMap.get(mapping.getObjectID());
          mappingList.add(mapping);
        }
      }
    }
    // An empty result set yields an empty map rather than null.
    return mappingMap;
  }
}
