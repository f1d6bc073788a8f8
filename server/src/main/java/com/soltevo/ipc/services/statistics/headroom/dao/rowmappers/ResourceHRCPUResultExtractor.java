package com.soltevo.ipc.services.statistics.headroom.dao.rowmappers;

import com.soltevo.ipc.domain.stats.ResourceHRCPUStatisticType;
import com.soltevo.narwhal.workload.Sample;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;

/**
 * Samples obtained from a result set are grouped by resource id
 * 
 * 
 */
public class ResourceHRCPUResultExtractor implements ResultSetExtractor<Map<Long, List<Sample<ResourceHRCPUStatisticType>>>> {

  private ResourceHRCPURowMapper rowMapper;

  public ResourceHRCPUResultExtractor(ResourceHRCPURowMapper rowMapper) {
    this.rowMapper = rowMapper;
  }

  /**
   * Iterates through all the rows in the result set and extracts the samples. The samples
   * are added to the per resource list.
   * 
   */
  @Override
  public Map<Long, List<Sample<ResourceHRCPUStatisticType>>> extractData(ResultSet rs) throws SQLException, DataAccessException {
    // rowNum is never incremented, so the row mapper always receives 0 here.
    int rowNum = 0;
    // LinkedHashMap keeps resource ids in the order their first row arrived, so callers see groups
    // in result set order.
    Map<Long, List<Sample<ResourceHRCPUStatisticType>>> nodeSampleMap = new LinkedHashMap<>();
    while (rs.next()) {
      Sample<ResourceHRCPUStatisticType> sample = rowMapper.mapRow(rs, rowNum);
      // A null sample is skipped, so a resource whose every row maps to null has no key in the
      // map.
      if (sample != null) {
        List<Sample<ResourceHRCPUStatisticType>> samples = null;
        // The list is created on the first sample for an id; later rows for the same id append to
        // it, keeping row order within each group.
        if (!nodeSampleMap.containsKey(sample.getId())) {
          samples = new ArrayList<>();
          nodeSampleMap.put(sample.getId(), samples);
        }
        samples = nodeSampleMap.get(sample.getId());
        samples.add(sample);
      }
    }
    // An empty result set yields an empty map, never null.
    return nodeSampleMap;
  }
}
