/*
 * Groups the samples produced by a row mapper into one list per object id, keeping both the order
 * in which ids first appear and the order of rows within each id; rows with ids 5, 7, 5 give {5:
 * [row1, row3], 7: [row2]}.
 */
package com.soltevo.ipc.services.statistics.headroom.dao.rowmappers;

import com.soltevo.narwhal.workload.Sample;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.RowMapper;

public class HeadroomResultExtractor<E extends Enum<E>> implements ResultSetExtractor<Map<Long,List<Sample<E>>>> {

    
    private RowMapper<Sample<E>> rowMapper;
   
    public HeadroomResultExtractor(RowMapper<Sample<E>> rowMapper) {
        super();
        this.rowMapper = rowMapper ;
    }

    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE", justification = "samples will be non-null, since either existing list is retrieved or a new list is stored in the outer map.")
    public Map<Long, List<Sample<E>>> extractData(ResultSet rs) throws SQLException, DataAccessException {
        // Passed as 0 for every row; the mappers in this package do not read it.
        int rowNum = 0;
        // LinkedHashMap keeps ids in first-seen order; an empty result set returns an empty map.
        Map<Long,List<Sample<E>>> objectSampleMap = new LinkedHashMap<Long,List<Sample<E>>>();
        while (rs.next()) {
            Sample<E> sample = rowMapper.mapRow(rs, rowNum);

            List<Sample<E>> samples = null;
            // The list is created only on an id's first row, so later rows with that id append to
            // the same list.
            if (!objectSampleMap.containsKey(sample.getId())) {
                samples = new ArrayList<Sample<E>>();
                objectSampleMap.put(sample.getId(), samples);
            }
            samples = objectSampleMap.get(sample.getId());
            samples.add(sample);
        }

        return objectSampleMap;
    }

}
