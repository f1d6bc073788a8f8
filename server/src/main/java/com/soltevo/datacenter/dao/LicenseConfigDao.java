/*
 * Reads licenses together with their cluster and owner node, returning a paged, filtered and
 * sorted page or one license looked up by resource key. getResource builds an
 * InventorySelectBuilder from the filters, search text and sorts, counts the matches, applies the
 * limit and offset, and then maps the page with LicenseRowMapper. The query StringBuilders are
 * per-instance fields whose {0} placeholders MessageFormat replaces with the schema name at query
 * time.
 */
package com.soltevo.datacenter.dao;

import com.soltevo.common.exception.BaseRuntimeException;
import com.soltevo.datacenter.model.License;
import com.soltevo.datacenter.model.rowmapper.LicenseRowMapper;
import com.soltevo.datacenter.util.DataCenterDaoUtil;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.common.sql.InventorySelectBuilder;
import com.soltevo.ipc.services.common.sql.SQLColumn;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.transaction.annotation.Transactional;

@Named("DatacenterLicenseConfigDao")
@RequestScoped
public class LicenseConfigDao extends OPMSpringDao implements DatacenterDao<License> {

    private static final Logger LOG = LoggerFactory.getLogger(LicenseConfigDao.class);
    private static final Map<AttributeType, SQLColumn> UI_TO_DB_COLUMN_MAP = new HashMap<>();
    private static final List<String> SEARCH_COLUMNS;
    /**
     * Must be declared before getLicenseCount and getAllLicenses, because instance field
     * initializers run in textual order and both append its text.
     */
    private StringBuilder licenseJoins = new StringBuilder(" LEFT JOIN {0}.CLUSTER C ON L.CLUSTERID = C.OBJID  ")
            .append(" LEFT OUTER JOIN {0}.NODE N ON L.OWNERNODEID = N.OBJID ");

    /**
     * LEFT joins mean licenses with no cluster or no owner node are still counted and listed, with
     * null cluster or node columns.
     */
    private StringBuilder getLicenseCount = new StringBuilder("SELECT COUNT(*) FROM {0}.LICENSE  L ").append(licenseJoins.toString());
    /**
     * The select order must fit LicenseRowMapper; the WHERE clause or the key filter is appended
     * after the joins.
     */
    private StringBuilder getAllLicenses = new StringBuilder("SELECT L.OBJID, L.RESOURCEKEY, L.UUID, L.PACKAGE, L.SERIALNUMBER, L.EXPIRATIONTIME, L.LICENSETYPE, L.OWNERNAME, ")
            .append(" C.OBJID, C.RESOURCEKEY, C.UUID, C.NAME, ")
            .append(" N.OBJID, N.RESOURCEKEY, N.UUID, N.NAME ")
            .append(" FROM {0}.LICENSE L ").append(licenseJoins.toString());
    private String getLicenseByKey = " WHERE L.RESOURCEKEY=?";

    static {
        // The grid's NAME attribute maps to the license package column, and text search covers
        // package and uuid.
        UI_TO_DB_COLUMN_MAP.put(AttributeType.NAME, new SQLColumn("L.package", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.UUID, new SQLColumn("L.uuid", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.KEY, new SQLColumn("L.resourceKey", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.LICENSE_SCOPE, new SQLColumn("L.licenseType", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.LICENSE_EXPIRY_TIME, new SQLColumn("L.expirationTime", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.LICENSE_OWNER, new SQLColumn("L.ownerName", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.LICENSE_SERIAL_NUMBER, new SQLColumn("L.serialNumber", String.class));

        UI_TO_DB_COLUMN_MAP.put(AttributeType.CLUSTER_KEY, new SQLColumn("C.resourceKey", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_CLUSTER_UUID, new SQLColumn("C.uuid", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_CLUSTER_NAME, new SQLColumn("C.name", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.NODE_KEY, new SQLColumn("N.resourceKey", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.NODE_UUID, new SQLColumn("N.uuid", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.NODE_NAME, new SQLColumn("N.name", String.class));
        SEARCH_COLUMNS = new ArrayList<>();
        SEARCH_COLUMNS.add("L.package");
        SEARCH_COLUMNS.add("L.uuid");
    }

    /**
     * Fixes the schema name substituted into the {0} placeholders.
     */
    public LicenseConfigDao() {
        this.setSchema("netapp_model_view");
    }

    /**
     * Counts licenses that match the builder's filter and search, using the builder's parameters;
     * 0 is the fallback passed to Unboxer.
     */
    @Transactional(readOnly = true)
    public Integer getLicensesCount(InventorySelectBuilder selectBuilder, List<FilterCriterion> filterCriteria) {
        String whereClause = DataCenterDaoUtil.getParametrizedWhere(selectBuilder, filterCriteria);
        final String formattedSql = MessageFormat.format(getLicenseCount.toString(), schema);
        return Unboxer.unbox(getJdbcTemplate().queryForObject(formattedSql+whereClause, Integer.class, selectBuilder.getParamArr()),0);

    }

    @Override
    public PaginatedGridData<License> getResource(List<FilterCriterion> filterCriteria, List<GridColumnSort> sortList, String search, int offset, int limit) {

        InventorySelectBuilder selectBuilder = getInventorySelectBuilder(filterCriteria,search,sortList);
        Integer licensesCount = getLicensesCount(selectBuilder, filterCriteria);
        // A limit of zero or less means the whole filtered count is fetched, e.g. limit -1 with 40
        // licenses becomes 40.
        limit  = limit > 0 ? limit : licensesCount;
        offset = offset != 0 ? offset : 0;
        // The limit is set after the count query, so the count stays unpaged while the list query
        // built below includes the limit.
        selectBuilder.limit(limit, offset);

        List<License> licensesList = null;

        // When nothing matches or the offset is at or past the count, no list query runs and
        // licensesList stays null.
        if (licensesCount != 0 && offset < licensesCount) {

            String whereClause = DataCenterDaoUtil.getParametrizedWhere(selectBuilder, filterCriteria);
            // With no filter or search, only the builder's ORDER BY text is appended, so sorting
            // still applies.
            String whereClauseSql = whereClause.isEmpty() ? selectBuilder.getOrderBys() : whereClause;
           final String formattedSql = MessageFormat.format(getAllLicenses.toString(), schema);
            LOG.debug(MessageFormat.format("DB call to fetch {0} records from offset {1} out of {2} records.", limit, offset, licensesCount));
            licensesList = getJdbcTemplate().query(formattedSql+whereClauseSql, new LicenseRowMapper(), selectBuilder.getParamArr());
            LOG.debug(MessageFormat.format("DB returned {0} records.", licensesList.size()));
            return convertToPaginatedGridData(licensesList, limit, offset, licensesCount);
        } else {
            LOG.debug("No records found.");
            return convertToPaginatedGridData(licensesList, limit, offset, licensesCount);
        }
    }

    /**
     * Expects exactly one row for the key; an empty result is caught and the method returns null.
     */
    @Override
    @Transactional(readOnly = true)
    public License getResourceByKey(String licenseKey) {
        try {
            final String formattedSql = MessageFormat.format(getAllLicenses.toString(), schema);
            return getJdbcTemplate().queryForObject(formattedSql + getLicenseByKey, new LicenseRowMapper(), licenseKey);
        } catch (EmptyResultDataAccessException exception) {
            LOG.info(MessageFormat.format("License with resource key {0} not found.", licenseKey));
        }
        return null;
    }

    /**
     * Builds the select over the inherited schema and tableName with this DAO's column map, search
     * columns, filters and sorts; it throws BaseRuntimeException if no DataSource is available.
     */
    private InventorySelectBuilder getInventorySelectBuilder(List<FilterCriterion> filterCriteria, String searchQueryString , List<GridColumnSort> gridColumnSorts) {
        DataSource dataSource = getJdbcTemplate().getDataSource();

        if(null == dataSource) {
            throw new BaseRuntimeException("Failed to retrieve DataSource", null, null);
        }
        InventorySelectBuilder selectBuilder = new InventorySelectBuilder(schema+"."+tableName)
                .setDataSource(dataSource).setUiToColumnMap(UI_TO_DB_COLUMN_MAP)
                .setSearchableColumns(SEARCH_COLUMNS)
                .addWhereFilter(filterCriteria,searchQueryString, true)
                .addOrderBy(gridColumnSorts);
        return selectBuilder;
    }
}
