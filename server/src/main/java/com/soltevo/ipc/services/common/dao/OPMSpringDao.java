package com.soltevo.ipc.services.common.dao;

import com.google.common.base.Preconditions;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.ipc.common.util.StringUtil;

import jakarta.annotation.PostConstruct;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.List;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcDaoSupport;

public abstract class OPMSpringDao extends NamedParameterJdbcDaoSupport {

    private static final String SQL_LAST_INSERTED_ID = "SELECT LAST_INSERT_ID()";

    private static final String SQL_CHECK_TABLE_EXISTS = "SELECT COUNT(*) FROM information_schema.tables WHERE table_schema = ? AND table_name = ? ";

    private static final String SQL_DELETE_BY_ID = "DELETE FROM {0}.{1} WHERE {2} IN ({3})";

    // Fetches the max inserted id with auto increment of mysql
    private static final String SQL_MAX_INSERTED_ID = "SELECT MAX(id) from {0}.{1}";

    // Updates the base auto increment value of table to the value passed as argument
    private static final String SQL_UPDATE_AUTO_INCREMENT_VALUE = "ALTER TABLE {0}.{1} AUTO_INCREMENT = {2}";

    @Autowired
    private DataSource dataSource;

    protected String schema;

    protected String tableType = "";

    protected String tableName = "";

    protected final static String PARENTID = "parentId";

    protected final static String VSERVERID = "vserverId";

    protected final static String AGGREGATEID = "aggregateId";

    protected final static String NODEID = "nodeId";

    protected final static String STORAGEPOOLID = "storagePoolId";

    protected final static String VOLUMEID = "volumeId";

    protected final static String CLUSTERID = "clusterId";

    @Autowired
    private TableNameCacheService tableNameCacheService;

    @PostConstruct
    public void init() {
        setDataSource(dataSource);
        setTableType("_full");
    }

    public void setSchema(final String schema) {
        this.schema = schema;
    }

    /**
     * @param type
     *            can be full delta or tmp
     */
    public void setTableType(final String type) {
        tableType = type;
    }

    /**
     * @return the table type, can be full delta or tmp
     */
    public String getTableType() {
        return tableType;
    }

    /**
     * Get the last auto incremented id that was inserted.
     *
     * @return last auto incremented id, 0 if none.
     */
    public long getLastInsertedId() {
        return Unboxer.unbox(getJdbcTemplate().queryForObject(SQL_LAST_INSERTED_ID, Long.class), 0L);
    }

    /**
     * Get the maximum index id that is present in table.
     *
     * @return maximum auto incremented id for a table.
     */
    public Long getMaxId() {
        final String formattedSql = MessageFormat.format(SQL_MAX_INSERTED_ID, schema, this.getTableName());
        return Unboxer.unbox(getJdbcTemplate().queryForObject(formattedSql, Long.class), 0L);
    }

    public void setTableName(final String name) {
        tableName = name;
    }

    public String getTableName() {
        return tableName;
    }

    /**
     * Checks if the specified table exists in the database.
     *
     * @param tableName
     * @return true if table exists
     */
    public boolean checkTableExists(final String tableName) {
        return checkTableExists(schema, tableName);
    }

    /**
     * Checks if the specified table exists in the specified schema of database.
     *
     * @param schemaName
     * @param tableName
     * @return true if table exists, false otherwise
     */
    public boolean checkTableExists(final String schemaName, final String tableName) {
        if ((schemaName == null) || (tableName == null)) {
            return false;
        }
        if (tableNameCacheService.doesTableExist(schemaName, tableName)) {
            return true;
        }
        final boolean doesTableExist = getJdbcTemplate().queryForObject(SQL_CHECK_TABLE_EXISTS, Long.class,
                schemaName, tableName) > 0;
        if (!doesTableExist) {
            return false;
        }
        tableNameCacheService.addTable(schemaName, tableName);

        return true;
    }

    /**
     * Delete records from table for the given comma separated ids.
     *
     * @param ids
     *            the ids to be deleted
     * @param idColumnName
     *            the id or key column name
     */
    public void deleteByIds(final List<Long> ids, final String idColumnName) {
        Preconditions.checkArgument(idColumnName != null, "Id column name is null");
        if (ids == null || ids.isEmpty()) {
            return;
        }
        final String formattedSql = MessageFormat.format(SQL_DELETE_BY_ID, schema, tableName, idColumnName,
                StringUtil.getCommaSeparatedString(ids));
        this.getJdbcTemplate().execute(formattedSql);
    }

    /**
     * Update the auto increment value of the table.
     *
     * @param value
     */
    public void updateAutoIncrementValue(final long value) {
        final String formattedSql = MessageFormat.format(SQL_UPDATE_AUTO_INCREMENT_VALUE, schema, tableName,
                Long.toString(value));
        this.getJdbcTemplate().execute(formattedSql);
    }

    /**
     * Sets the transaction isolation level for the transaction
     */
    protected void setTransactionIsolationLevel(final int level) {
        final DataSource ds = getJdbcTemplate().getDataSource();
        Connection connection = null;
        try {
            connection = ds.getConnection();
            connection.setTransactionIsolation(level);
        } catch (final SQLException e) {
            logger.error(MessageFormat.format("Failed to set the transaction isolation level to {0}", level), e);
        } finally {
            if (connection != null) {
                try {
                    connection.close();
                } catch (final SQLException e) {
                    logger.error("Failed to close the sql connection", e);
                }
            }
        }
    }
}
