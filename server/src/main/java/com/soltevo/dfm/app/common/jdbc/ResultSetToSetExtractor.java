package com.soltevo.dfm.app.common.jdbc;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.LinkedHashSet;
import java.util.Set;

import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.RowMapper;

/**
 * Maps each row with the row mapper into a set, in the order of the rows; equal values count once.
 */
class ResultSetToSetExtractor<T> implements ResultSetExtractor<Set<T>> {

    private final RowMapper<T> rowMapper;

    ResultSetToSetExtractor(RowMapper<T> rowMapper) {
        this.rowMapper = rowMapper;
    }

    @Override
    public Set<T> extractData(ResultSet rs) throws SQLException {
        Set<T> result = new LinkedHashSet<T>();
        int rowNum = 0;
        while (rs.next()) {
            result.add(rowMapper.mapRow(rs, rowNum++));
        }
        return result;
    }
}
