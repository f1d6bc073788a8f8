/*
 * Groups ResourceHRAggrRowMapper samples into one list per object id, in first-seen id order and
 * row order within each list, like HeadroomResultExtractor but skipping any row for which the
 * mapper returns null.
 */
package com.soltevo.ipc.services.statistics.headroom.dao.rowmappers;

import com.soltevo.ipc.domain.stats.ResourceHRAggrStatisticType;
import com.soltevo.narwhal.workload.Sample;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;

public class ResourceHRAggrResultExtractor implements ResultSetExtractor<Map<Long, List<Sample<ResourceHRAggrStatisticType>>>>{

    private ResourceHRAggrRowMapper rowMapper;

    public ResourceHRAggrResultExtractor(ResourceHRAggrRowMapper rowMapper) {
        super();
        this.rowMapper = rowMapper;
    }

    public Map<Long, List<Sample<ResourceHRAggrStatisticType>>> extractData(ResultSet rs) throws SQLException, DataAccessException {

        // Passed as 0 for every row; ResourceHRAggrRowMapper does not read it.
        int rowNum = 0;
        Map<Long, List<Sample<ResourceHRAggrStatisticType>>> aggrSampleMap = new LinkedHashMap<Long, List<Sample<ResourceHRAggrStatisticType>>>();
        while (rs.next()) {
            Sample<ResourceHRAggrStatisticType> sample = rowMapper.mapRow(rs, rowNum);

            // A null sample adds nothing, so an id whose rows all map to null gets no entry at
            // all; an empty result set returns an empty map.
            if( sample != null ){
                List<Sample<ResourceHRAggrStatisticType>> samples = null;
                if (!aggrSampleMap.containsKey(sample.getId())) {
                    samples = new ArrayList<Sample<ResourceHRAggrStatisticType>>();
                    aggrSampleMap.put(sample.getId(), samples);
                }
                samples = aggrSampleMap.get(sample.getId());
                samples.add(sample);
            }
        }

        return aggrSampleMap;
    }

}
