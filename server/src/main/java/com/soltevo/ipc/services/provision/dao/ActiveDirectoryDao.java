/*
 * Stores and reads Active Directory records (uuid, username, password, domain, dns) in one table
 * through Spring's JdbcTemplate, inserting each record against either a tenant id or an SVM
 * resource key. The constructor sets the schema and table that every query formats into its SQL
 * template, and all values are bound as parameters. Single-row lookups catch the empty-result
 * exception and return null or false. Writes log a DataAccessException and return null or nothing.
 * The paginated grid query takes its filters and sorting from InventorySelectBuilder, counts
 * matching rows over the same SVM left join, fetches one page, and wraps it in pagination
 * metadata.
 */
package com.soltevo.ipc.services.provision.dao;

import com.soltevo.common.exception.BaseRuntimeException;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.domain.provision.ActiveDirectory;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.aggregation.domain.PaginationMetaData;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.common.sql.InventorySelectBuilder;
import com.soltevo.ipc.services.common.sql.SQLColumn;
import com.soltevo.ipc.services.provision.dao.rowmappers.ActiveDirectoryRowMapper;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class ActiveDirectoryDao extends OPMSpringDao implements IActiveDirectoryDao {

    private static final Logger LOG = LoggerFactory.getLogger(ActiveDirectoryDao.class);
    private static final String SCHEMA_OPM = "opm";
    private static final String TABLE_ACTIVE_DIRECTORY = "active_directory";

    /**
     * MessageFormat fills {0} and {1} with the schema and table and leaves the ? markers alone for
     * JdbcTemplate to bind. MessageFormat treats single quotes as escape characters, so a quoted
     * literal added to any template here would be garbled; pass such values as parameters instead.
     */
    private static final String SQL_GET_ALL_ACTIVE_DIRECTORIES = "SELECT * FROM {0}.{1} ORDER BY id";
    private static final String SQL_GET_ACTIVE_DIRECTORY_BY_UUID = "SELECT * FROM {0}.{1} WHERE uuid=?";
    /**
     * The two inserts differ only in their last column, tenant_id or svm_key, and the column order
     * must match the argument order in the create methods.
     */
    private static final String SQL_INSERT_ACTIVE_DIRECTORY_BY_TENANT_ID = "INSERT INTO {0}.{1} (uuid, username, password, domain, dns, tenant_id) values (?, ?, ?, ?, ?, ?)";
    private static final String SQL_INSERT_ACTIVE_DIRECTORY_BY_SVM_KEY = "INSERT INTO {0}.{1} (uuid, username, password, domain, dns, svm_key) values (?, ?, ?, ?, ?, ?)";
    private static final String SQL_GET_ACTIVE_DIRECTORY_BY_SVM_KEY = "SELECT * FROM {0}.{1} WHERE svm_key=?";
    /**
     * The bind order is svm_key first and uuid second, following the SET-then-WHERE order that
     * updateActiveDirectorySvm relies on.
     */
    private static final String SQL_UPDATE_ACTIVE_DIRECTORY_SVM = "UPDATE {0}.{1} SET svm_key=? WHERE uuid=?";
    private static final String SQL_GET_ACTIVE_DIRECTORY_BY_TENANT_KEY_UUID = "SELECT * FROM {0}.{1} WHERE uuid=? and tenant_id=?";
    private static final String SQL_GET_ACTIVE_DIRECTORY_BY_SVM_KEY_UUID = "SELECT * FROM {0}.{1} WHERE uuid=? and svm_key=?";
    private static final String SQL_DELETE_ACTIVE_DIRECTORY_BY_UUID = "DELETE FROM {0}.{1} WHERE uuid=?";

    /**
     * Schema and table of the joined SVM data, which fill placeholders {2} and {3} in the join
     * queries below.
     */
    private static final String NETAPP_MODEL="netapp_model";
    private static final String VSERVER="vserver";

    /**
     * The count uses the same left join as the data query, so a WHERE clause that names SVM
     * columns is valid in both queries and the total matches the rows a page can return.
     */
    private StringBuilder activeDirectoryCountQuery = new StringBuilder("SELECT COUNT(*) FROM {0}.{1} AD LEFT JOIN {2}.{3} SVM on AD.svm_key = SVM.resourceKey");
    /**
     * Both tables have a uuid column, so the projection names each column explicitly. Because of
     * the LEFT JOIN, a directory with no matching SVM still appears, with SVM.uuid and SVM.name
     * null.
     */
    private StringBuilder activeDiretoriesQuery = new StringBuilder("SELECT AD.id, AD.uuid, AD.username, ")
                                                                .append("AD.password, AD.domain, AD.dns, AD.svm_key, AD.tenant_id, ")
                                                                .append("SVM.uuid, SVM.name")
                                                                .append(" FROM {0}.{1} AD LEFT JOIN {2}.{3} SVM on AD.svm_key = SVM.resourceKey ");
    /**
     * The same projection restricted to one directory. The uuid must be qualified as AD.uuid
     * because SVM.uuid is also in scope.
     */
    private StringBuilder activeDirectoriesByKeyQuery = new StringBuilder("SELECT AD.id, AD.uuid, AD.username, ")
                                                                .append("AD.password, AD.domain, AD.dns, AD.svm_key, AD.tenant_id, ")
                                                                .append("SVM.uuid, SVM.name")
                                                                .append(" FROM {0}.{1} AD LEFT JOIN {2}.{3} SVM on AD.svm_key = SVM.resourceKey ")
                                                                .append(" WHERE AD.uuid = ?");

    /**
     * Maps grid attribute types to the SQL column and Java type that InventorySelectBuilder uses
     * when turning filters and sorts into SQL. KEY maps to the qualified AD.uuid so that it is
     * unambiguous in the join. The map is filled once in the static block and only read
     * afterwards.
     */
    private static final Map<AttributeType, SQLColumn> UI_TO_DB_COLUMN_MAP = new HashMap<AttributeType, SQLColumn>();

    static {
        UI_TO_DB_COLUMN_MAP.put(AttributeType.ID, new SQLColumn("id", Long.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.KEY, new SQLColumn("AD.uuid", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.SVM_KEY, new SQLColumn("svm_key", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_SVM_UUID, new SQLColumn("SVM.uuid", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_SVM_NAME, new SQLColumn("SVM.name", String.class));
    }

    /**
     * Sets the base-class schema and tableName that every method reads as this.schema and
     * this.tableName; these must be set before any query runs.
     */
    public ActiveDirectoryDao() {
        super();
        setSchema(SCHEMA_OPM);
        setTableName(TABLE_ACTIVE_DIRECTORY);
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public ActiveDirectory getActiveDirectoryByUuid(final String uuid) {
        ActiveDirectory activeDirectory = null;
        try {
            String formattedSql = MessageFormat.format(SQL_GET_ACTIVE_DIRECTORY_BY_UUID, this.schema, this.tableName);
            activeDirectory = getJdbcTemplate().queryForObject(formattedSql, new ActiveDirectoryRowMapper(), uuid);
        } catch (EmptyResultDataAccessException e) {
            LOG.debug("No Active Directory found with UUID: " + uuid);
        }
        return activeDirectory;
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public ActiveDirectory getActiveDirectoryBySVMResourceKey(final String svmKey) {
        ActiveDirectory activeDirectory = null;
        try {
            String formattedSql = MessageFormat.format(SQL_GET_ACTIVE_DIRECTORY_BY_SVM_KEY, this.schema, this.tableName);
            activeDirectory = getJdbcTemplate().queryForObject(formattedSql, new ActiveDirectoryRowMapper(), svmKey);
        } catch (EmptyResultDataAccessException e) {
            LOG.debug("No ActiveDirectory found with SVM Key: " + svmKey);
        }
        return activeDirectory;
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public List<ActiveDirectory> getAllActiveDirectories() {
        List<ActiveDirectory> activeDirectoryList = null;
        try {
            String formattedSql = MessageFormat.format(SQL_GET_ALL_ACTIVE_DIRECTORIES, this.schema, this.tableName);
            activeDirectoryList = getJdbcTemplate().query(formattedSql, new ActiveDirectoryRowMapper());
        } catch (EmptyResultDataAccessException e) {
            LOG.debug("No Active directories found in database.");
        }
        return activeDirectoryList;
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public List<ActiveDirectory> getAllActiveDirectoriesForSvm(final String svmKey) {
        List<ActiveDirectory> activeDirectoryList = null;
        try {
            String formattedSql = MessageFormat.format(SQL_GET_ACTIVE_DIRECTORY_BY_SVM_KEY, this.schema, this.tableName);
            activeDirectoryList = getJdbcTemplate().query(formattedSql, new ActiveDirectoryRowMapper(), svmKey);
        } catch (EmptyResultDataAccessException e) {
            LOG.debug("No Active directories found in database for svmKey {}.", svmKey);
        }
        return activeDirectoryList;
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public String createActiveDirectory(String username, String password, String domain, String dns, long tenantId) {
        try {
            String formattedSql = MessageFormat.format(SQL_INSERT_ACTIVE_DIRECTORY_BY_TENANT_ID, this.schema, this.tableName);
            String uuid = org.jgroups.util.UUID.randomUUID().toString().replace("-", "");
            getJdbcTemplate().update(formattedSql, uuid, username, password, domain, dns, tenantId);
            return uuid;
        } catch (DataAccessException e) {
            LOG.error("Exception while inserting active directory.", e);
        }
        return null;
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public String createActiveDirectory(String username, String password, String domain, String dns, String svmKey) {
        try {
            String formattedSql = MessageFormat.format(SQL_INSERT_ACTIVE_DIRECTORY_BY_SVM_KEY, this.schema, this.tableName);
            String uuid = org.jgroups.util.UUID.randomUUID().toString().replace("-", "");
            getJdbcTemplate().update(formattedSql, uuid, username, password, domain, dns, svmKey);
            return uuid;
        } catch (DataAccessException e) {
            LOG.error("Exception while inserting active directory.", e);
        }
        return null;
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public void updateActiveDirectorySvm(String uuid, String svmKey) {
        try {
            String formattedSql = MessageFormat.format(SQL_UPDATE_ACTIVE_DIRECTORY_SVM, this.schema, this.tableName);
            getJdbcTemplate().update(formattedSql, svmKey, uuid);
        } catch (DataAccessException e) {
            LOG.error("Exception while updating active directory.", e);
        }

    }

    @Override
    public void deleteActiveDirectory(String uuid) {
        try {
            String formattedSql = MessageFormat.format(SQL_DELETE_ACTIVE_DIRECTORY_BY_UUID, this.schema, this.tableName);
            getJdbcTemplate().update(formattedSql, uuid);
        } catch (DataAccessException e) {
            LOG.error("Exception while deleting active directory.", e);
        }
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public boolean doesActiveDirectoryExist(String activeDirectoryUuid, long tenantId) {
        ActiveDirectory activeDirectory = null;
        try {
            String formattedSql = MessageFormat.format(SQL_GET_ACTIVE_DIRECTORY_BY_TENANT_KEY_UUID, this.schema, this.tableName);
            activeDirectory = getJdbcTemplate().queryForObject(formattedSql, new ActiveDirectoryRowMapper(), activeDirectoryUuid, tenantId);
        } catch (EmptyResultDataAccessException e) {
            LOG.debug("No ActiveDirectory found with uuid: " + activeDirectoryUuid + "tenant Key: " + tenantId);
        }
        return activeDirectory != null ? true : false;
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public boolean doesActiveDirectoryExist(String activeDirectoryUuid, String svmKey) {
        ActiveDirectory activeDirectory = null;
        try {
            String formattedSql = MessageFormat.format(SQL_GET_ACTIVE_DIRECTORY_BY_SVM_KEY_UUID, this.schema, this.tableName);
            activeDirectory = getJdbcTemplate().queryForObject(formattedSql, new ActiveDirectoryRowMapper(), activeDirectoryUuid, svmKey);
        } catch (EmptyResultDataAccessException e) {
            LOG.debug("No ActiveDirectory found with uuid: " + activeDirectoryUuid + "SVM Key: " + svmKey);
        }
        return activeDirectory != null ? true : false;
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public PaginatedGridData<ActiveDirectory> getAllActiveDirectories(List<FilterCriterion> filterCriteria, String searchQueryString,
            List<GridColumnSort> gridColumnSorts, Integer limit, Integer offset) {
        // The builder carries the filters, search text and sort order. getInventorySelectBuilder
        // throws if no DataSource is available.
        InventorySelectBuilder selectBuilder = getInventorySelectBuilder(filterCriteria, searchQueryString, gridColumnSorts);
        String sqlQuery = MessageFormat.format(activeDiretoriesQuery.toString(), this.schema, this.tableName, NETAPP_MODEL, VSERVER);
        // Get Where string.
        String selectBuilderQuery = selectBuilder.toString();
        // Borrows the filter text from the builder's SQL: everything from the space before the
        // first WHERE to the end is appended to the join query, so filters on SVM columns resolve
        // against the join. With no WHERE, the unfiltered join is used.
        if (selectBuilderQuery.contains("WHERE")) {
            String where = selectBuilderQuery.substring(selectBuilderQuery.indexOf("WHERE") - 1, selectBuilderQuery.length());
            sqlQuery += where;
        }
        // Get total count before applying offset/limit
        Integer totalCount = getActiveDirectoryCount(selectBuilder.getWhere());
        // Apply pagination if necessary.
        int effectiveOffset = 0;
        // A missing offset means the page starts at the first row.
        if (null != offset) {
            effectiveOffset = offset;
        }
        // A missing limit defaults to the total count, which puts every match on one page. For
        // example, with 45 matches and no limit the limit is 45. With 0 matches the limit becomes
        // 0.
        int effectiveLimit = totalCount;
        // The limit is set on the builder before it produces the paged SQL and its parameter array
        // below.
        if (null != limit) {
            effectiveLimit = limit;
        }
        // Apply offset and limit to our results.
        selectBuilder.limit(effectiveLimit, effectiveOffset);
        // Retrieve data.
        List<ActiveDirectory> activeDirectoryList = null;
        // Skips the query when nothing matches or the offset is at or past the end. For example,
        // with a total of 45 and an offset of 60 the list stays null and the caller gets an empty
        // page with metadata 0, 0, 0, not a total of 45.
        if (totalCount != 0 && effectiveOffset < totalCount) {
            // Builds the paged SQL from the join query and binds the builder's parameter array.
            // Each row is mapped from the join's columns by convertResultSetToObject.
            activeDirectoryList = getJdbcTemplate().query(selectBuilder.toParameterizedSql(sqlQuery, filterCriteria), new RowMapper<ActiveDirectory>() {
                @Override
                public ActiveDirectory mapRow(ResultSet rs, int rowNum) throws SQLException {
                    return ActiveDirectoryRowMapper.convertResultSetToObject(rs);
                }
            }, selectBuilder.getParamArr());
            // For example, a total of 45 with limit 20 and offset 40 returns up to 5 rows,
            // reported as page 3 of 3.
            return convertToPaginatedGridData(activeDirectoryList, effectiveLimit, effectiveOffset, totalCount);
        }

        // Reached only when the query was skipped, so the null list becomes an empty page.
        return convertToPaginatedGridData(activeDirectoryList, effectiveLimit, effectiveOffset, totalCount);
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public ActiveDirectory getActiveDirectoryByUuidWithSvmDetails(String uuid) {
        String formattedSql = MessageFormat.format(activeDirectoriesByKeyQuery.toString(), this.schema, this.tableName, NETAPP_MODEL, VSERVER);
        ActiveDirectory activeDirectory;
        try {
            activeDirectory = getJdbcTemplate().queryForObject(formattedSql, new RowMapper<ActiveDirectory>() {
                @Override
                public ActiveDirectory mapRow(ResultSet rs, int rowNum) throws SQLException {
                    return ActiveDirectoryRowMapper.convertResultSetToObject(rs);
                }
            }, uuid);
        } catch (EmptyResultDataAccessException exception) {
            LOG.error("Error coccured while fetching data: " + exception.getMessage());
            activeDirectory = null;
        }
        return activeDirectory;
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public String createActiveDirectoryWithSVMKey(String username, String password, String domain, String dns, String svmKey) {
        try {
            String formattedSql = MessageFormat.format(SQL_INSERT_ACTIVE_DIRECTORY_BY_SVM_KEY, this.schema, this.tableName);
            String uuid = org.jgroups.util.UUID.randomUUID().toString();
            getJdbcTemplate().update(formattedSql, uuid, username, password, domain, dns, svmKey);
            return uuid;
        } catch (DataAccessException e) {
            LOG.error("Exception while inserting active directory.", e);
        }
        return null;
    }

    @Transactional(readOnly=true)
    public Integer getActiveDirectoryCount(String whereClause) {
        String totalCountSqlQuery = MessageFormat.format(activeDirectoryCountQuery.toString(), this.schema, this.tableName, NETAPP_MODEL, VSERVER);
        totalCountSqlQuery += whereClause;
        return Unboxer.unbox(getJdbcTemplate().queryForObject(totalCountSqlQuery, Integer.class), 0);
    }

    /**
     * Turns a fetched page into grid data with a total count, a page count and a 1-based current
     * page.
     */
    private PaginatedGridData<ActiveDirectory> convertToPaginatedGridData(List<ActiveDirectory> data, int limit, int offset, int totalCount) {
        // A null or empty list yields an empty list with metadata 0, 0, 0, even when totalCount is
        // above zero.
        if (null != data && !data.isEmpty()) {
            int totalNumberOfPages = 1;
            int currentPage = 1;
            // A limit of 0 or less would divide by zero, so in that case the metadata keeps one
            // page and page 1.
            if (limit > 0) {
                // This is ceiling division. For example, 45 rows with limit 20 gives (45 + 19) /
                // 20 = 3 pages.
                totalNumberOfPages = (totalCount + limit - 1) / limit;
                // For example, offset 40 with limit 20 gives page 40 / 20 + 1 = 3. An offset off a
                // page boundary, such as 30, gives page 2.
                currentPage = offset / limit + 1;
            }
            PaginationMetaData pmd = new PaginationMetaData(totalCount, totalNumberOfPages, currentPage);
            return new PaginatedGridData<>(data, pmd);
        } else {
            PaginationMetaData pmd = new PaginationMetaData(0, 0, 0);
            return new PaginatedGridData<>(new ArrayList<ActiveDirectory>(), pmd);
        }
    }

    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    private InventorySelectBuilder getInventorySelectBuilder(List<FilterCriterion> filterCriteria, String searchQueryString,
            List<GridColumnSort> gridColumnSorts) {
        InventorySelectBuilder selectBuilder;
        DataSource dataSource = getJdbcTemplate().getDataSource();
        if (null != dataSource) {
            selectBuilder = new InventorySelectBuilder(schema + "." + tableName).setDataSource(dataSource).setUiToColumnMap(UI_TO_DB_COLUMN_MAP)
                    .addWhereFilter(filterCriteria, searchQueryString, true).addOrderBy(gridColumnSorts);
            return selectBuilder;
        } else {
            throw new BaseRuntimeException("Failed to retrieve DataSource", null, null);
        }
    }

}
