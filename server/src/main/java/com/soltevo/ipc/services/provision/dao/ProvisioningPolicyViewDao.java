/*
 * Reads storage provisioning policies from the opm.provisioning_policy_view table through Spring's
 * JdbcTemplate and maps each row to a ProvisioningPolicy with ProvisioningPolicyViewRowMapper.
 * Single-row lookups by id, uuid, name or attribute triple return null when no row matches. The
 * paginated grid query first rewrites user filter values into their stored forms, then builds a
 * select with InventorySelectBuilder. It counts the matching rows with the same WHERE clause,
 * clamps offset and limit against that count, runs the page query and wraps the rows with page
 * metadata. The schema and table name set in the constructor are inherited fields that every query
 * formats into its SQL.
 */
package com.soltevo.ipc.services.provision.dao;

import com.soltevo.common.exception.BaseRuntimeException;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ipc.domain.provision.Compression;
import com.soltevo.ipc.domain.provision.Deduplication;
import com.soltevo.ipc.domain.provision.ProvisioningPolicy;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.aggregation.domain.PaginationMetaData;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.common.sql.InventorySelectBuilder;
import com.soltevo.ipc.services.common.sql.SQLColumn;
import com.soltevo.ipc.services.provision.dao.rowmappers.ProvisioningPolicyViewRowMapper;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.stereotype.Repository;

@Repository
public class ProvisioningPolicyViewDao extends OPMSpringDao implements IProvisioningPolicyViewDao {

    private static final Logger LOG = LoggerFactory.getLogger(ProvisioningPolicyViewDao.class);

    /**
     * In each template, {0} and {1} are MessageFormat slots filled with schema and tableName,
     * while each ? is a JDBC bind parameter.
     */
    private static final String SQL_GET_ALL_PROVISIONING_POLICIES = "SELECT * FROM {0}.{1}";

    private static final String SQL_GET_PROVISIONING_POLICY_BY_ID = "SELECT * FROM {0}.{1} WHERE id=?";

    private static final String SQL_GET_PROVISIONING_POLICY_BY_UUID = "SELECT * FROM {0}.{1} WHERE uuid=?";

    private static final String SQL_GET_PROVISIONING_POLICY_BY_NAME = "SELECT * FROM {0}.{1} WHERE name=?";

    /**
     * When several policies share the same three attributes, ORDER BY systemDefined DESC puts a
     * system-defined row (1) ahead of a user one (0). LIMIT 1 keeps the result to one row for
     * queryForObject.
     */
    private static final String SQL_GET_PROVISIONING_POLICY_BY_ATTRS =
            "SELECT * FROM {0}.{1} WHERE spaceThinProvisioned=? AND deduplication=? AND compression=? ORDER BY systemDefined DESC LIMIT 1";

    private static final String GET_COUNT_SQL = "SELECT COUNT(*) from {0}.{1}";

    /**
     * Links each grid attribute to a view column and its Java type, and is handed to
     * InventorySelectBuilder for filters and sorts. KEY maps to the uuid column, and the two
     * boolean attributes map to Integer columns, which is why normalizeFilters turns them into 1
     * or 0.
     */
    private static final Map<AttributeType, SQLColumn> UI_TO_DB_COLUMN_MAP =
            new HashMap<AttributeType, SQLColumn>();

    static {
        UI_TO_DB_COLUMN_MAP.put(AttributeType.ID, new SQLColumn("id", Long.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.SPACE_THIN_PROVISIONED, new SQLColumn("spaceThinProvisioned",
                Integer.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.DEDUPLICATION, new SQLColumn("deduplication", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.COMPRESSION, new SQLColumn("compression", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.SYSTEM_DEFINED, new SQLColumn("systemDefined", Integer.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.NAME, new SQLColumn("name", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.KEY, new SQLColumn("uuid", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.CREATE_TIME, new SQLColumn("createTime", Long.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.UPDATE_TIME, new SQLColumn("updateTime", Long.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_COUNT, new SQLColumn("workloadCount", Long.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.DESCRIPTION, new SQLColumn("description", String.class));
    }

    /**
     * Every query in this class reads from opm.provisioning_policy_view through these two
     * inherited fields.
     */
    public ProvisioningPolicyViewDao() {
        setSchema("opm");
        setTableName("provisioning_policy_view");
    }

    /**
     * Normalize some user-provided string values to map to DB enums and boolean values.
     */
    private static List<FilterCriterion> normalizeFilters(List<FilterCriterion> filterCriteria) {
        // filterCriteria must not be null. Values are rewritten in place on the caller's
        // FilterCriterion objects, and the returned list holds those same objects in their
        // original order. A value outside the accepted set for its attribute throws
        // BaseRuntimeException carrying the attribute id. Attributes not handled below pass
        // through unchanged.
        List<FilterCriterion> newFilters = new ArrayList<FilterCriterion>(filterCriteria.size());

        for (FilterCriterion fc : filterCriteria) {
            if (fc.getAttribute().equals(AttributeType.DEDUPLICATION)) {
                // The match ignores case and stores the exact constant name, so "inline" becomes
                // "INLINE".
                if (fc.getValue().equalsIgnoreCase(Deduplication.INLINE.name())) {
                    fc.setValue(String.valueOf(Deduplication.INLINE.name()));
                } else if (fc.getValue().equalsIgnoreCase(Deduplication.BACKGROUND.name())) {
                    fc.setValue(String.valueOf(Deduplication.BACKGROUND.name()));
                } else if (fc.getValue().equalsIgnoreCase(Deduplication.NONE.name())) {
                    fc.setValue(String.valueOf(Deduplication.NONE.name()));
                } else {
                    throw new BaseRuntimeException("Unknown enum value."
                            + " Please provide one among these 'INLINE, BACKGROUND, NONE': " + fc.getValue(), fc
                            .getAttribute().getId());
                }
            }

            if (fc.getAttribute().equals(AttributeType.COMPRESSION)) {
                if (fc.getValue().equalsIgnoreCase(Compression.INLINE.name())) {
                    fc.setValue(String.valueOf(Compression.INLINE.name()));
                } else if (fc.getValue().equalsIgnoreCase(Compression.BACKGROUND.name())) {
                    fc.setValue(String.valueOf(Compression.BACKGROUND.name()));
                } else if (fc.getValue().equalsIgnoreCase(Compression.NONE.name())) {
                    fc.setValue(String.valueOf(Compression.NONE.name()));
                } else {
                    throw new BaseRuntimeException("Unknown enum value."
                            + " Please provide one among these 'INLINE, BACKGROUND, NONE': " + fc.getValue(), fc
                            .getAttribute().getId());
                }
            }
            // The boolean text is matched ignoring case and stored as the 1/0 the Integer column
            // holds, so "True" becomes "1".
            if (fc.getAttribute().equals(AttributeType.SYSTEM_DEFINED)) {
                if (fc.getValue().equalsIgnoreCase("true")) {
                    fc.setValue("1");
                } else if (fc.getValue().equalsIgnoreCase("false")) {
                    fc.setValue("0");
                } else {
                    throw new BaseRuntimeException("Unknown boolean value."
                            + " Please provide either true or false': " + fc.getValue(),
                            fc.getAttribute().getId());
                }
            }
            if (fc.getAttribute().equals(AttributeType.SPACE_THIN_PROVISIONED)) {
                if (fc.getValue().equalsIgnoreCase("true")) {
                    fc.setValue("1");
                } else if (fc.getValue().equalsIgnoreCase("false")) {
                    fc.setValue("0");
                } else {
                    throw new BaseRuntimeException("Unknown boolean value."
                            + " Please provide either true or false': " + fc.getValue(),
                            fc.getAttribute().getId());
                }
            }
            // Only the time conversion sits inside this try. Any exception from DateUtil, such as
            // unparsable input, is replaced by a BaseRuntimeException that asks for the correct
            // format.
            try {
                if (fc.getAttribute().equals(AttributeType.CREATE_TIME)
                        || fc.getAttribute().equals(AttributeType.UPDATE_TIME)) {
                    fc.setValue(DateUtil.convertDateToLong(fc.getValue()).toString());
                }
            } catch (Exception e) {
                throw new BaseRuntimeException("Please provide correct time format : " + fc.getValue(),
                        fc.getAttribute().getId());
            }
            newFilters.add(fc);
        }
        return newFilters;
    }

    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    @Override
    public PaginatedGridData<ProvisioningPolicy> getAllProvisioningPolicies(List<FilterCriterion> filterCriteria,
            List<GridColumnSort> gridColumnSorts, Integer limit, Integer offset) {
        // Normalizing first means the count query and the page query both filter on the stored
        // forms.
        List<FilterCriterion> normalizedFilters = normalizeFilters(filterCriteria);

        InventorySelectBuilder selectBuilder = getInventorySelectBuilder(normalizedFilters, gridColumnSorts);
        String whereSql = selectBuilder.getWhere();
        // The count reuses the builder's WHERE text, so totalCount reflects the same filters as
        // the page.
        int totalCount = getSepCount(whereSql);

        // A null offset, or one past the last row, restarts at 0. With 25 rows, offset 30 becomes
        // 0 and offset 24 stays 24. With 0 rows, every non-negative offset becomes 0.
        if (null == offset || offset > totalCount - 1) {
            offset = 0;
        }
        // A null limit returns every matching row on one page. With 0 matches the limit becomes 0,
        // and convertToPaginatedGridData's limit > 0 guard then skips the division.
        if (null == limit) {
            limit = totalCount;
        }

        selectBuilder.limit(limit, offset);
        // Filter values are not inlined; they come back from getParamArr as bind arguments for the
        // query.
        String sqlStr = selectBuilder.toParameterizedSql(normalizedFilters);
        LOG.debug(MessageFormat.format("data sql: {0}", sqlStr));

        List<ProvisioningPolicy> sepList = getJdbcTemplate().query(sqlStr, new ProvisioningPolicyViewRowMapper(),
                selectBuilder.getParamArr());

        return convertToPaginatedGridData(sepList, limit, offset, totalCount);
    }

    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    private InventorySelectBuilder getInventorySelectBuilder(List<FilterCriterion> filterCriteria,
            List<GridColumnSort> gridColumnSorts) {
        // A null DataSource is raised as an error here, before the builder is constructed with it.
        DataSource dataSource = getJdbcTemplate().getDataSource();
        if (null == dataSource) {
            throw new BaseRuntimeException("Failed to retrieve DataSource", null, null);
        }

        // The builder gets the qualified view name, the attribute-to-column map, the WHERE filters
        // and the ORDER BY, in that chain order.
        InventorySelectBuilder selectBuilder =
                new InventorySelectBuilder(schema + "." + tableName).setDataSource(dataSource)
                        .setUiToColumnMap(UI_TO_DB_COLUMN_MAP).addWhereFilter(filterCriteria, null, true)
                        .addOrderBy(gridColumnSorts);
        return selectBuilder;
    }

    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    private int getSepCount(String whereSql) {
        // The WHERE text from getWhere is appended as is and run with no bind arguments. The count
        // is unboxed with 0 passed as the default.
        String formattedSql = MessageFormat.format(GET_COUNT_SQL, schema, tableName);
        formattedSql = formattedSql + whereSql;
        Integer queryForObject = getJdbcTemplate().queryForObject(formattedSql, Integer.class);
        return Unboxer.unbox(queryForObject, 0);
    }

    private static PaginatedGridData<ProvisioningPolicy> convertToPaginatedGridData(List<ProvisioningPolicy> data,
            int limit, int offset, int totalCount) {
        // A null or empty page yields a fresh empty list with metadata (0, 0, 0), whatever
        // totalCount was.
        if (null != data && !data.isEmpty()) {
            int totalNumberOfPages = 1;
            int currentPage = 1;
            if (limit > 0) {
                // Pages are rounded up: 25 rows at limit 10 gives 3 pages and offset 20 gives
                // page 3. An exact multiple gets no extra page, so 20 rows at limit 10 gives
                // 2.
                totalNumberOfPages = totalCount / limit + (totalCount % limit == 0 ? 0 : 1);
                // Integer division also handles offsets that are not a multiple of limit: offset
                // 15 at limit 10 gives page 2.
                currentPage = offset / limit + 1;
            }
            PaginationMetaData pmd = new PaginationMetaData(totalCount, totalNumberOfPages, currentPage);

            return new PaginatedGridData<ProvisioningPolicy>(data, pmd);
        } else {
            PaginationMetaData pmd = new PaginationMetaData(0, 0, 0);
            return new PaginatedGridData<ProvisioningPolicy>(new ArrayList<ProvisioningPolicy>(), pmd);
        }
    }

    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    @Override
    public List<ProvisioningPolicy> getAllProvisioningPolicies() {
        // This returns the list from query. It stays null only if an
        // EmptyResultDataAccessException is caught.
        List<ProvisioningPolicy> provisioningPolicies = null;
        String formattedSql = MessageFormat.format(SQL_GET_ALL_PROVISIONING_POLICIES, schema, tableName);
        try {
            provisioningPolicies = getJdbcTemplate().query(formattedSql, new ProvisioningPolicyViewRowMapper());
        } catch (EmptyResultDataAccessException e) {
            LOG.debug("No storage efficiency policies found.");
        }
        return provisioningPolicies;
    }

    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    @Override
    public ProvisioningPolicy getProvisioningPolicyById(long id) {
        ProvisioningPolicy provisioningPolicy = null;
        String formattedSql = MessageFormat.format(SQL_GET_PROVISIONING_POLICY_BY_ID, schema, tableName);
        try {
            // queryForObject signals zero rows with EmptyResultDataAccessException, which is
            // caught here to return null. More than one row raises Spring's
            // IncorrectResultSizeDataAccessException, which is not caught here.
            provisioningPolicy = getJdbcTemplate().queryForObject(formattedSql,
                    new ProvisioningPolicyViewRowMapper(), new Object[] {id});
        } catch (EmptyResultDataAccessException e) {
            LOG.debug("No storage efficiency policy found with ID=" + id);
        }
        return provisioningPolicy;
    }

    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    @Override
    public ProvisioningPolicy getProvisioningPolicyByUuid(String uuid) {
        ProvisioningPolicy provisioningPolicy = null;
        String formattedSql = MessageFormat.format(SQL_GET_PROVISIONING_POLICY_BY_UUID, schema, tableName);
        try {
            // As with the id lookup, no match returns null.
            provisioningPolicy = getJdbcTemplate().queryForObject(formattedSql,
                    new ProvisioningPolicyViewRowMapper(), new Object[] {uuid});
        } catch (EmptyResultDataAccessException e) {
            LOG.debug("No storage efficiency policy found with UUID=" + uuid);
        }
        return provisioningPolicy;
    }

    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    @Override
    public ProvisioningPolicy getProvisioningPolicyByName(String name) {
        ProvisioningPolicy provisioningPolicy = null;
        String formattedSql = MessageFormat.format(SQL_GET_PROVISIONING_POLICY_BY_NAME, schema, tableName);
        try {
            // Name lookups follow the same rule: no match gives null, and several rows with one
            // name propagate the size exception.
            provisioningPolicy = getJdbcTemplate().queryForObject(formattedSql,
                    new ProvisioningPolicyViewRowMapper(), new Object[] {name});
        } catch (EmptyResultDataAccessException e) {
            LOG.debug("No storage efficiency policy found with name=" + name);
        }
        return provisioningPolicy;
    }

    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    @Override
    public ProvisioningPolicy getProvisioningPolicyByAttributes(String spaceThinProvisioned, String deduplication,
            String compression) {
        // The three values are bound as given, without the rewriting normalizeFilters applies, so
        // they must already equal the stored column values.
        String formattedSql = MessageFormat.format(SQL_GET_PROVISIONING_POLICY_BY_ATTRS, schema, tableName);
        try {
            return getJdbcTemplate().queryForObject(formattedSql,
                    new ProvisioningPolicyViewRowMapper(),
                    new Object[] {spaceThinProvisioned, deduplication, compression});
        } catch (EmptyResultDataAccessException e) {
            LOG.debug("No storage efficiency policy found with given attributes");
            return null;
        }
    }
}
