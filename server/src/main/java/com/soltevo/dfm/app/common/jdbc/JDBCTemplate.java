package com.soltevo.dfm.app.common.jdbc;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;
import com.soltevo.common.text.DynamicTableWriter;
import com.soltevo.dfm.common.logging.SystemLogger;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.sql.DataSource;

import org.springframework.dao.support.DataAccessUtils;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.RowMapperResultSetExtractor;

/**
 * Allows base JdbcTemplate functionality but adds additional, common methods for fetching data
 * from the DMDB.
 * 
 */
public class JDBCTemplate extends JdbcTemplate
{
    private static final SystemLogger logger = SystemLogger.getLogger(JDBCTemplate.class);

    public JDBCTemplate()
    {
    }

    public JDBCTemplate(DataSource dataSource)
    {
        super(dataSource);
    }

    /**
     * Query for String.
     * 
     * First executes the query to fetch a single, distinct value.
     * 
     * @param sql The query to execute.
     * @return The result.
     */
    public String queryForString(String sql)
    {
        return queryForObject(sql, String.class);
    }

    /**
     * Query for String.
     * 
     * First executes the query to fetch a single, distinct value.
     * 
     * @param sql The query to execute.
     * @param args Objects to fill in query placeholders.
     * @return The result.
     */
    public String queryForString(String sql, Object... args)
    {
        return queryForObject(sql, String.class, args);
    }
    
    /**
     * Query for String.
     *
     * First executes the query to fetch a single, distinct value.
     *
     * @param sql The query to execute.
     * @return The result.
     */
    public String queryForString(String sql, Object[] args, int[] argTypes)
    {
        return queryForObject(sql, args, argTypes, String.class);
    }

    /**
     * Query for String, allowing null.
     * 
     * First executes the query to fetch a single, unique value.
     * 
     * @param sql The query to execute.
     * @return The result.
     */
    public String queryForStringAllowNull(String sql, Object... args)
    {
        // Passing 1 to the extractor only presizes the result list; it does not cap the row count.
        // Zero rows give null, and more than one row makes singleResult throw
        // IncorrectResultSizeDataAccessException.
        List<String> results = query(sql, new RowMapperResultSetExtractor<String>(
                getSingleColumnRowMapper(String.class), 1), args);
        return DataAccessUtils.singleResult(results);
    }
    

    /**
     * Query for a Long, allowing null for the result. If the retrieved result is <code>null</code>, then the
     * return value is <code>null</code>, otherwise the coulmn data is converted to a {@link Long}.
     * 
     * @param sql The query to execute.
     * @param args The query arguments.
     * @return The result.
     */
    public Long queryForLongAllowNull(String sql, Object... args)
    {
        List<Long> results = query(sql, new RowMapperResultSetExtractor<Long>(
                getSingleColumnRowMapper(Long.class), 1), args);
        return DataAccessUtils.singleResult(results);
    }

    /**
     * Query for a Long, the return value is not null. If the retrieved result is <code>null</code>, then the
     * return value is 0, otherwise the coulmn data is converted to a {@link Long}.
     * 
     * First executes the query to fetch a single, unique value.
     * 
     * @param sql The query to execute.
     * @return The result.
     */
    public Long queryForLongReturnDefault(String sql, Object... args)
    {
        // queryForObject throws on zero rows, so the 0 default covers only a single row whose
        // value is SQL NULL, never an empty result.
        Number number = queryForObject(sql, Long.class, args);
        return number != null ? number.longValue() : 0L;
    }

    /**
     * Query for a Integer, allowing null for the result. If the retrieved result is <code>null</code>, then the
     * return value is 0, otherwise the coulmn data is converted to a {@link Integer}.
     * 
     * First executes the query to fetch a single, unique value.
     * 
     * @param sql The query to execute.
     * @return The result.
     */
    public Integer queryForIntReturnDefault(String sql, Object... args)
    {
        // Unlike the Long variant, both an empty result and a NULL value come back as 0 here,
        // while more than one row still throws.
        List<Integer> results = query(sql, new RowMapperResultSetExtractor<Integer>(
                getSingleColumnRowMapper(Integer.class), 1), args);
        Integer result = DataAccessUtils.singleResult(results);
        return result != null ? result : 0;
    }

    /**
     * Query for specified row mapper type allowing null.
     * 
     * First executes the query to fetch a single non-distinct value.
     * 
     * @param sql the query to execute.
     * @param args The query arguments. Query arguments must adhere to JDBC query specification.
     * @param rowMapper {@link RowMapper} used to map returned n rows to a <T> object.
     * @return The result.
     */
    public <T> T queryForObjectAllowNull(String sql, Object[] args, RowMapper<T> rowMapper)
    {
        // Every row is mapped before the size check, so a query that returns many rows does all of
        // that work and then throws.
        List<T> results = query(sql, rowMapper, args);
        return DataAccessUtils.singleResult(results);
    }
    
    /**
     * Runs query and returns resultset as {@link Set}
     * 
     * @param sql the query to execute
     * @param elementType class used to map returned rows to objects. 
     * @return resulting set
     */
    public <T> Set<T> queryForSet(String sql, Class<T> elementType)
    {
        return performSetQuery(sql, getSingleColumnRowMapper(elementType));
    }
    
    /**
     * Runs query and returns resultset as {@link Set}
     * 
     * @param sql the query to execute
     * @return resulting set
     */
    public Set<Map<String, Object>> queryForSet(String sql)
    {
        return performSetQuery(sql, getColumnMapRowMapper());
    }

    /**
     * Runs query and returns resultset as {@link Set}
     *
     * @param sql the query to execute
     * @param elementType class used to map returned rows to objects.
     * @return resulting set
     */
    public <T> Set<T> queryForSet(String sql, Object[] args, int[] argTypes, Class<T> elementType)
    {
        return performSetQuery(sql, args, argTypes, getSingleColumnRowMapper(elementType));
    }

    /**
     * Runs query and returns resultset as {@link Set}
     * 
     * @param sql the query to execute
     * @param elementType class used to map returned rows to objects.
     * @return resulting set
     */
    public <T> Set<T> queryForSet(String sql, Object[] args, Class<T> elementType)
    {
        return performSetQuery(sql, args, getSingleColumnRowMapper(elementType));
    }
    
    /**
     * Runs query and returns resultset as {@link Set}
     * 
     * @param sql the query to execute
     * @param elementType class used to map returned rows to objects.
     * @return resulting set
     */
    public <T> Set<T> queryForSet(String sql, Class<T> elementType, Object... args)
    {
        // The varargs come after elementType, which is what sets this overload apart from
        // queryForSet(String, Object...), where every trailing argument is a query parameter.
        return performSetQuery(sql, args, getSingleColumnRowMapper(elementType));
    }
    
    /**
     * Runs query and returns resultset as {@link Set}
     * 
     * @param sql the query to execute
     * @return resulting set
     */
    public Set<Map<String, Object>> queryForSet(String sql, Object[] args, int[] argTypes)
    {
        return performSetQuery(sql, args, argTypes, getColumnMapRowMapper());
    }
    
    /**
     * Runs query and returns resultset as {@link Set}
     * 
     * @param sql the query to execute
     * @return resulting set
     */
    public Set<Map<String, Object>> queryForSet(String sql, Object... args)
    {
        // The trailing arguments are all bound as parameters. A call of the form queryForSet(sql,
        // SomeType.class) resolves to the Class overload instead.
        return performSetQuery(sql, args, getColumnMapRowMapper());
    }

    
    /**
     * Duplicate rows collapse into one entry once they are mapped. For column maps, rows count as
     * equal when all their values are equal.
     */
    private <T> Set<T> performSetQuery(String sql, RowMapper<T> rowMapper)
    {
        return query(sql, new ResultSetToSetExtractor<T>(rowMapper));
    }
    
    private <T> Set<T> performSetQuery(String sql, Object[] args, int[] argTypes, RowMapper<T> rowMapper)
    {
        return query(sql, args, argTypes, new ResultSetToSetExtractor<T>(rowMapper));
    }

    private <T> Set<T> performSetQuery(String sql, Object[] args, RowMapper<T> rowMapper)
    {
        return query(sql, new ResultSetToSetExtractor<T>(rowMapper), args);
    }
    
    /** 
     * Reads resultset and produces a formatted table for debugging purposes
     * 
     * Like the other debug tools, does nothing if the logging level is not DEBUG.
     * 
     * @param sql the query to get the result set for the table
     */
    public void logDebugQueryResults(String sql, Object... args) {
        // The query only runs at DEBUG level, so turning debug off also removes the database round
        // trip.
        if(logger.isDebugEnabled()) {
            query(sql, new ResultSetExtractor<Void>() {
                @Override
                public Void extractData(ResultSet resultSet) throws SQLException
                {
                    ResultSetMetaData metaData = resultSet.getMetaData();
                    int numColumns = metaData.getColumnCount();
                    String[] headings = new String[numColumns];
                    // JDBC column indexes start at 1, while the arrays start at 0, hence i-1.
                    for(int i = 1; i <= numColumns; i++) {
                        headings[i-1] = metaData.getColumnName(i);
                    }
                    DynamicTableWriter.Table resultTable = new DynamicTableWriter.Table(headings);
                    while(resultSet.next()) {
                        String[] columns = new String[numColumns];
                        for(int i = 1; i <= numColumns; i++) {
                            columns[i-1] = resultSet.getString(i);
                        }
                        resultTable.addRow(columns);
                    }
                    StringBuilder stringBuilder = new StringBuilder();
                    DynamicTableWriter tableWriter = new DynamicTableWriter();
                    tableWriter.write(stringBuilder, resultTable);
                    // The whole result set is buffered into one string before logging, so a large
                    // result means a large log entry and a large amount of memory.
                    logger.debug(stringBuilder.toString());
                    return null;
                }
            }, args);
        }
    }

    /**
     * Runs query and returns result set as {@link Map}. Entries are populated by finding values in first and second return value. 
     */
    public <K, V> Map<K, V> queryForMapFromColumns(String sql, Object... args) {
        final Map<K, V> resultMap = Maps.newHashMap();
        query(sql, new RowCallbackHandler() {
            
            @SuppressWarnings("unchecked")
            @Override
            public void processRow(ResultSet rs) throws SQLException {
                // Column 1 is the key and column 2 the value, and later rows overwrite earlier
                // ones that share a key. The casts are unchecked, so a type mismatch only appears
                // where the map is read.
                resultMap.put((K)rs.getObject(1), (V)rs.getObject(2));
            }
        }, args);
        return resultMap;
    }

    /**
     * Runs query and returns result set as {@link Multimap}. Entries are populated by finding values in first and second return value.
     */
    public <K, V> Multimap<K, V> queryForMultimapFromColumns(String sql, Object... args) {
        final Multimap<K, V> resultMap = HashMultimap.create();
        query(sql, new RowCallbackHandler() {

            @SuppressWarnings("unchecked")
            @Override
            public void processRow(ResultSet rs) throws SQLException {
                // HashMultimap keeps every value for a key but drops repeated key/value pairs, so
                // duplicate rows count once.
                resultMap.put((K)rs.getObject(1), (V)rs.getObject(2));
            }
        }, args);
        return resultMap;
    }
}
