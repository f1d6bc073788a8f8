/*
 * Serves paginated grid data of periodic IP interface analytics, with each periodic row
 * left-joined to its interface, SVM and cluster rows. getResources adds a TYPE filter, builds an
 * InventorySelectBuilder from the filters, search text and sorts, and first runs a count query. It
 * then sets limit and offset and runs the data query only when rows exist at that offset. Both
 * queries reuse the builder's parametrized WHERE text and parameter array. The static column map
 * resolves grid attributes to SQL columns, while the float set names the columns handed to the
 * inherited float helpers. The constructor's schema and table fill template placeholders {0} and
 * {1}.
 */
package com.soltevo.performance.dao;

import com.soltevo.common.exception.BaseRuntimeException;
import com.soltevo.datacenter.util.DataCenterDaoUtil;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.aggregation.domain.SQLOperator;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.common.sql.InventorySelectBuilder;
import com.soltevo.ipc.services.common.sql.SQLColumn;
import com.soltevo.performance.models.IPInterfaceAnalytics;
import com.soltevo.performance.models.rowmappers.IPInterfaceAnalyticsRowMapper;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.annotation.Transactional;

@Named("DatacenterIPInterfaceAnalyticsDao")
@RequestScoped
public class IPInterfaceAnalyticsDao extends OPMSpringDao implements AnalyticsDao<IPInterfaceAnalytics> {

    /**
     * Logger instance.
     */
    private static final Logger LOG = LoggerFactory.getLogger(IPInterfaceAnalyticsDao.class);


    /**
     * Lets the select builder translate each grid attribute used in a filter or sort into a
     * qualified column and its Java type; the column prefixes must match the aliases PIPI, IPI, S
     * and C used in the query templates.
     */
    private static final Map<AttributeType, SQLColumn> UI_TO_DB_COLUMN_MAP = new HashMap<AttributeType, SQLColumn>();

    /**
     * Names of the numeric periodic columns passed to updateQueryForFloat and addFloatColumns;
     * filled once in the static block.
     */
    private static final Set<String> FLOAT_COLUMN_SET;

    /**
     * Joins of the periodic table with the LIF, SVM and cluster tables.
     */
    private StringBuilder ipInterfaceJoins = new StringBuilder("")
            .append(" LEFT JOIN {2}.{3} IPI ON PIPI.OBJID = IPI.OBJID ")
            .append(" LEFT JOIN {2}.{4} S ON PIPI.SVMID = S.OBJID ")
            .append(" LEFT JOIN {2}.{5} C ON PIPI.CLUSTERID = C.OBJID ");

    /**
     * Wrapper query is used to query for number of IP interface for fetching count
     */
    private StringBuilder getIPInterfaceCount = new StringBuilder("SELECT COUNT(*) FROM {0}.{1} PIPI")
            .append(ipInterfaceJoins.toString());


    /**
     * Wrapper query is used to query for all the IP interface to fetch data.
     */
    private StringBuilder getAllIPInterfaces = new StringBuilder("SELECT PIPI.OBJID, IPI.RESOURCEKEY, IPI.UUID, IPI.NAME, ")
            .append(" PIPI.NUMBEROFHOURS, ")
            .append(" S.RESOURCEKEY, S.UUID, S.NAME, ")
            .append(" C.RESOURCEKEY, C.UUID, C.NAME ")
            .append(" FROM {0}.{1} PIPI")
            .append(ipInterfaceJoins.toString());

    /**
     * Static block to initialize the UI to database column mapping.
     */
    static {
        // Metric columns come from the periodic table PIPI, while names, keys and UUIDs come from
        // the joined IPI, S and C tables.
        UI_TO_DB_COLUMN_MAP.put(AttributeType.THROUGHPUT, new SQLColumn("PIPI.THROUGHPUT", Double.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.LATENCY, new SQLColumn("PIPI.LATENCY", Double.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.IOPS, new SQLColumn("PIPI.OPS", Double.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.CLUSTER_KEY, new SQLColumn("C.RESOURCEKEY", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_CLUSTER_UUID, new SQLColumn("C.UUID", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_CLUSTER_NAME, new SQLColumn("C.NAME", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.SVM_KEY, new SQLColumn("S.RESOURCEKEY", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_SVM_NAME, new SQLColumn("S.NAME", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_SVM_UUID, new SQLColumn("S.UUID", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.TYPE, new SQLColumn("PIPI.TYPE", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.IP_INTERFACE_KEY, new SQLColumn("IPI.RESOURCEKEY", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.IP_INTERFACE_NAME, new SQLColumn("IPI.NAME", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.IP_INTERFACE_UUID, new SQLColumn("IPI.UUID", String.class));

        // Holds exactly the three Double-typed columns of the map above, so a new Double metric
        // column likely belongs in both places.
        FLOAT_COLUMN_SET = new HashSet<String>();
        FLOAT_COLUMN_SET.add("PIPI.THROUGHPUT");
        FLOAT_COLUMN_SET.add("PIPI.LATENCY");
        FLOAT_COLUMN_SET.add("PIPI.OPS");
    }

    /**
     * Constructor
     */
    public IPInterfaceAnalyticsDao() {
        // These values fill placeholders {0} and {1} of both templates and form the builder's
        // table name, giving opm.S_ALL_LIFS_PERIODIC.
        this.setSchema("opm");
        this.setTableName("S_ALL_LIFS_PERIODIC");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional(readOnly = true)
    public Integer getResourceCount(final InventorySelectBuilder selectBuilder, final List<FilterCriterion> filterCriteria) {
        // The builder supplies both the WHERE text and the matching parameter array, so the same
        // builder must be passed to this call and to getParamArr below.
        String whereClause = DataCenterDaoUtil.getParametrizedWhere(selectBuilder, filterCriteria);
        // Placeholders {2} to {5} take the model view schema and the LIF, VSERVER and cluster
        // tables used by the joins. MessageFormat treats single quotes as escapes, so a quoted SQL
        // literal added to a template would be altered.
        String formattedSql = MessageFormat.format(getIPInterfaceCount.toString(), this.schema, this.tableName, "netapp_model_view", "NETWORK_LIF", "VSERVER", "CLUSTER");
        // The count query appends the float-adjusted WHERE clause to the joined COUNT(*) template;
        // 0 is given to Unboxer as the default value.
        return Unboxer.unbox(
                getJdbcTemplate().queryForObject(formattedSql + updateQueryForFloat(FLOAT_COLUMN_SET, whereClause),
                        Integer.class, selectBuilder.getParamArr()), 0);

    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional(readOnly = true)
    public PaginatedGridData<IPInterfaceAnalytics> getResources(List<FilterCriterion> filterCriteria, final List<GridColumnSort> sortList,
                                                              final String search, final int offset, final int limit) {
        // Restricts rows to network LIFs; this adds to the caller's list, so a reused list gains
        // one more TYPE criterion per call, and a null list is replaced by a new list.
        if(filterCriteria == null){
            filterCriteria = new ArrayList<>();
        }
        filterCriteria.add(new FilterCriterion(AttributeType.TYPE, SQLOperator.EQUAL, "NETWORK_LIF"));
        // The builder is created after the TYPE criterion is added, so that criterion is part of
        // the WHERE clause and its parameters.
        final InventorySelectBuilder selectBuilder = getInventorySelectBuilder(filterCriteria, search, sortList);

        //Query database for total records matching given criterion.
        final Integer ipInterfaceCount = getResourceCount(selectBuilder, filterCriteria);

        //Unbox and set limit.
        final int effectiveLimit = limit != 0 ? limit : ipInterfaceCount;

        //Set offset.
        final int effectiveOffset = offset != 0 ? offset : 0;
        // A limit of 0 means every matching row; for example, with 42 matches and limit 0, the
        // page is limit 42 at offset 0.
        selectBuilder.limit(effectiveLimit, effectiveOffset);

        // Stays null when the data query is skipped and is then passed as null to
        // convertToPaginatedGridData.
        List<IPInterfaceAnalytics> ipInterfaceList = null;

        //If total IP interface count is zero or offset is not lower than count, do not query database for IP interfaces.
        if (ipInterfaceCount != 0 && effectiveOffset < ipInterfaceCount) {

            // The WHERE text is built again here, after the limit and offset are set on the
            // builder, rather than reusing the text from the count step.
            final String whereClause = DataCenterDaoUtil.getParametrizedWhere(selectBuilder, filterCriteria);
            // With no filter text, only the builder's ORDER BY text follows the FROM and joins;
            // otherwise the float-adjusted WHERE clause is appended instead.
            final String whereClauseSql = whereClause.isEmpty() ? selectBuilder.getOrderBys() :
                    updateQueryForFloat(FLOAT_COLUMN_SET, whereClause);

            // addFloatColumns rewrites the select list before MessageFormat fills the same six
            // placeholders as the count query.
            String formattedSql = MessageFormat.format(addFloatColumns(FLOAT_COLUMN_SET, this.getAllIPInterfaces.toString()), this.schema, this.tableName, "netapp_model_view", "NETWORK_LIF", "VSERVER", "CLUSTER");

            // For example, with 42 matches, offset 40 and limit 10 the query runs; with offset 42
            // the else branch below is taken instead.
            LOG.debug(MessageFormat.format("DB call to fetch {0} records from offset {1} out of {2} records.", effectiveLimit, effectiveOffset, ipInterfaceCount));

            //Run DB query for getting the IP interface data.
            ipInterfaceList = getJdbcTemplate().query(formattedSql + whereClauseSql,
                    new IPInterfaceAnalyticsRowMapper(), selectBuilder.getParamArr());

            // Calls size() on the returned list without a null check, unlike the sample DAOs.
            LOG.debug(MessageFormat.format("DB returned {0} records.", ipInterfaceList.size()));

            // Total count, limit and offset are passed with the page, so the grid can show its
            // position among all matches.
            return convertToPaginatedGridData(ipInterfaceList, effectiveLimit, effectiveOffset, ipInterfaceCount);
        } else {
            LOG.debug("No records found.");

            // Reached when the count is 0 or the offset is at or past the count; the page is built
            // from a null list.
            return convertToPaginatedGridData(ipInterfaceList, effectiveLimit, effectiveOffset, ipInterfaceCount);
        }
    }


    /**
     * Gets the select builder after setting different relevant members.
     * @param filterCriteria Search and filter criteria for UI grid.
     * @param searchQueryString Search string
     * @param gridColumnSorts  Sorting criterion for grid
     * @return Inventory select builder instance.
     */
    private InventorySelectBuilder getInventorySelectBuilder(final List<FilterCriterion> filterCriteria, final String searchQueryString, final List<GridColumnSort> gridColumnSorts) {

        // The builder needs the JDBC template's DataSource, so a missing one fails here before any
        // query runs.
        DataSource dataSource = getJdbcTemplate().getDataSource();
        if (null == dataSource) {
            throw new BaseRuntimeException("Failed to retrieve DataSource", null, null);
        }

        // The builder works on the schema-qualified periodic table, with the column map set before
        // the filters and sorts that it translates.
        final InventorySelectBuilder selectBuilder = new InventorySelectBuilder(schema + "." + tableName)
                .setDataSource(dataSource).setUiToColumnMap(UI_TO_DB_COLUMN_MAP)
                .addWhereFilter(filterCriteria, searchQueryString, true)
                .addOrderBy(gridColumnSorts);
        return selectBuilder;
    }
}
