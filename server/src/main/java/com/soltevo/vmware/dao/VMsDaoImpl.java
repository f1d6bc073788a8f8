/*
 * Reads virtual machines, and single hosts and vCenters, from the VMware model schemas through
 * Spring's JdbcTemplate. Each single-item lookup runs a fixed query with one bound parameter and
 * returns the first row or null. getVMs serves a filtered, searched, sorted and paged grid. It
 * builds one InventorySelectBuilder from the criteria, uses that builder's WHERE clause and
 * parameters to count matches, applies limit and offset to the same builder, then runs the page
 * query with VMRowMapper. The rows are returned wrapped with page numbers. The schema and table
 * set in the constructor name the view the builder selects from.
 */
package com.soltevo.vmware.dao;

import com.soltevo.common.exception.BaseRuntimeException;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.aggregation.domain.PaginationMetaData;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.common.sql.InventorySelectBuilder;
import com.soltevo.ipc.services.common.sql.SQLColumn;
import com.soltevo.vmware.model.Host;
import com.soltevo.vmware.model.VcenterModel;
import com.soltevo.vmware.model.VirtualMachine;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Repository;

@Repository
@SuppressWarnings("squid:S1192")
public class VMsDaoImpl extends OPMSpringDao implements IVMsDao {

    // SLF4J Logging
    private static final Logger LOG = LoggerFactory.getLogger(VMsDaoImpl.class);

    /**
     * The view form has the builder's WHERE text appended to it. The table form already ends in
     * its own WHERE, which works only because getVMsCount picks it when that text is empty.
     */
    private static final String GET_VM_COUNT_SQL_FROM_VIEW =
            "SELECT COUNT(*) from vmware_model_view.vm_view";

    private static final String GET_VM_COUNT_SQL_FROM_TABLE =
            "SELECT COUNT(*) from vmware_model.vm where objState='LIVE'";

    private static final String SQL_SELECT_ALL_VMS =
            "SELECT * from vmware_model_view.vm_view";

    private static final String SQL_SELECT_VM_BY_UUID =
             "SELECT * from vmware_model_view.vm_view where uuid=?";

    private static final String SQL_SELECT_HOST_BY_ID =
            "SELECT * from vmware_model.host where objid=?";

    private static final String SQL_SELECT_VCENTER_BY_ID =
            "SELECT * from vmware_model.vcenter where objid=?";

    public static final String SQL_VMS_GET_FILTER = "SELECT * FROM vmare_model_view.vm_view" ;

    /**
     * Only the VM name column takes part in free-text search.
     */
    private static final List<String> SEARCH_COLUMNS = new ArrayList<>();

    static {
        SEARCH_COLUMNS.add(VMRowMapper.COLUMN_NAME);
    }

    // UI and DB Mapping
    private static final Map<AttributeType, SQLColumn> UI_TO_DB_COLUMN_MAP;
    static {
        // Maps each grid attribute to its column in vm_view. Every column is declared with
        // String.class, including numeric ones such as iops and capacity.
        UI_TO_DB_COLUMN_MAP = new HashMap<>();
        UI_TO_DB_COLUMN_MAP.put(AttributeType.NAME, new SQLColumn(VMRowMapper.COLUMN_NAME, String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.IOPS, new SQLColumn(VMRowMapper.COLUMN_IOPS, String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.LATENCY, new SQLColumn(VMRowMapper.COLUMN_LATENCY, String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.POWER_STATE, new SQLColumn(VMRowMapper.COLUMN_POWERSTATE, String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.PROTOCOL, new SQLColumn(VMRowMapper.COLUMN_PROTOCOL, String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.VM_CAPACITY_IN_BYTES, new SQLColumn(VMRowMapper.COLUMN_CAPACITY, String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.VM_USED_SIZE_IN_BYTES, new SQLColumn(VMRowMapper.COLUMN_SIZE_INBYTES, String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.VM_MANAGEMENT_STATUS, new SQLColumn(VMRowMapper.COLUMN_MANAGEMENT_STATUS, String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.VCENTER_NAME, new SQLColumn(VMRowMapper.COLUMN_VCENTER_NAME, String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.VM_MAX_DATASTORE_IOPS, new SQLColumn(VMRowMapper.COLUMN_MAX_DATASTORE_IOPS, String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.VM_MAX_DATASTORE_LATENCY, new SQLColumn(VMRowMapper.COLUMN_MAX_DATASTORE_LATENCY, String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.VM_HOST_IOPS, new SQLColumn(VMRowMapper.COLUMN_HOST_IOPS, String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.VM_HOST_LATENCY, new SQLColumn(VMRowMapper.COLUMN_HOST_LATENCY, String.class));
    }

    /**
     * These two values form "vmware_model_view.vm_view", the table InventorySelectBuilder queries
     * in getVMs; the fixed SQL strings above name their tables themselves.
     */
    public VMsDaoImpl() {
        super();
        setSchema("vmware_model_view");
        setTableName("vm_view");        
    }

    /**
	 * @see IVMsDao#getAllVms()
	 */
    @Override
    public List<VirtualMachine> getAllVms() {
        // MessageFormat treats braces and single quotes in a pattern specially, so SQL passed
        // through it must not contain quoted literals. These patterns contain neither, and the
        // text comes back unchanged.
        String formattedSql = MessageFormat.format(SQL_SELECT_ALL_VMS, this.schema);
        return getJdbcTemplate().query(formattedSql, new VMRowMapper());
    }

    @Override
    public VirtualMachine getVM(String uuid) {        
        String formattedSql = MessageFormat.format(SQL_SELECT_VM_BY_UUID, this.schema);       
        // If several rows share the uuid, the first one returned is used. No row gives null after
        // an error log, so callers must handle null.
        List<VirtualMachine> vms = getJdbcTemplate().query(formattedSql, new VMRowMapper(), new Object[] {uuid});
        if (vms.isEmpty()) {
            LOG.error("Virtual Machine list is empty!");
            return null;
        }        
        return vms.get(0);
    }

    @Override
    public Host getHost(String id) {
        // Unlike getVM, this reads the base vmware_model.host table by objid rather than the view;
        // no row gives null.
        String formattedSql = MessageFormat.format(SQL_SELECT_HOST_BY_ID, this.schema);
        List<Host> hosts = getJdbcTemplate().query(formattedSql, new HostRowMapper(), new Object[] {id});
        if (hosts.isEmpty()) {
            LOG.error("Hosts list is empty!");
            return null;
        }
        return hosts.get(0);
    }

    @Override
    public VcenterModel getVcenter(String id) {
        // Same first-row-or-null rule, applied to the vmware_model.vcenter table.
        String formattedSql = MessageFormat.format(SQL_SELECT_VCENTER_BY_ID, this.schema);
        List<VcenterModel> vcenters = getJdbcTemplate().query(formattedSql, new VcenterRowMapper(), new Object[] {id});
        if (vcenters.isEmpty()) {
            LOG.error("vCenter list is empty!");
            return null;
        }
        return vcenters.get(0);
    }

    @Override
    @SuppressWarnings("squid:S1166")
    public PaginatedGridData<VirtualMachine> getVMs(List<FilterCriterion> filterCriteria, String searchQueryString,
                                                    List<GridColumnSort> gridColumnSorts, Integer limit, Integer offset){
        InventorySelectBuilder selectBuilder = getInventorySelectBuilder(filterCriteria,
                searchQueryString, gridColumnSorts);
        // The count is taken before limit() is applied, from the builder's WHERE clause only, and
        // it also serves as the default page size.
        int totalCount = getVMsCount(filterCriteria, selectBuilder);
        int effectiveOffset = 0;
        if (null != offset) {
            effectiveOffset = offset;
        }
        // A null limit means one page holding every match: 57 matching VMs give a limit of 57. A
        // null offset starts at the first row.
        int effectiveLimit = totalCount;
        if (null != limit) {
            effectiveLimit = limit;
        }
        selectBuilder.limit(effectiveLimit, effectiveOffset);

        String parameterizedSQL = selectBuilder.toParameterizedSql(filterCriteria);
        Object[] arrayOfParams = selectBuilder.getParamArr();
        LOG.debug(MessageFormat.format("data sql: {0}", parameterizedSQL));

        // JdbcTemplate binds arrayOfParams positionally, so the SQL text and the parameter array
        // must come from the same builder state.
        List<VirtualMachine> vmList = getJdbcTemplate().query(parameterizedSQL, new VMRowMapper() , arrayOfParams);
        return convertToPaginatedGridData(vmList, effectiveLimit, effectiveOffset, totalCount);
    }

    private int getVMsCount(List<FilterCriterion> filterCriteria, InventorySelectBuilder selectBuilder) {
        final String parameterizedWhereSQL = selectBuilder.getParametrizedWhere(filterCriteria);
        // Without filters the base table is counted directly, otherwise the view with the filter applied
        String formattedSql = parameterizedWhereSQL.isEmpty()? GET_VM_COUNT_SQL_FROM_TABLE : GET_VM_COUNT_SQL_FROM_VIEW;
        // The WHERE text is appended straight after the table or view name, so it must carry its
        // own leading spacing and keyword.
        formattedSql = formattedSql + parameterizedWhereSQL;
        return Unboxer.unbox(getJdbcTemplate().queryForObject(formattedSql, Integer.class,
                selectBuilder.getParamArr()), 0);
    }

    private InventorySelectBuilder getInventorySelectBuilder(List<FilterCriterion> filterCriteria,
                                                             String searchQueryString, List<GridColumnSort> gridColumnSorts) {
        DataSource dataSource = getJdbcTemplate().getDataSource();
        // Without a DataSource the builder cannot be set up, so getVMs stops here with
        // BaseRuntimeException before any query runs.
        if (null == dataSource) {
            throw new BaseRuntimeException("Failed to retrieve DataSource", null, null);
        }
        // Filter criteria, search text and sorts are all registered on this one builder.
        // getVMsCount and getVMs both read from it, so the count and the page use the same
        // filters.
        InventorySelectBuilder selectBuilder = new InventorySelectBuilder(this.schema + "." +this.tableName)
                .setDataSource(dataSource)
                .setUiToColumnMap(UI_TO_DB_COLUMN_MAP)
                .setSearchableColumns(SEARCH_COLUMNS)
                .addWhereFilter(filterCriteria, searchQueryString)
                .addOrderBy(gridColumnSorts);
        return selectBuilder;
    }

    private PaginatedGridData<VirtualMachine> convertToPaginatedGridData(List<VirtualMachine> data, int limit,
                                                                         int offset, int totalCount) {
        // A null or empty page yields totals of 0 and an empty list even when totalCount is
        // larger, for example with an offset past the last row.
        if (null != data && !data.isEmpty()) {
            int totalNumberOfPages = 1;
            int currentPage = 1;
            if (limit > 0) {
                // Example: totalCount 45 and limit 20 give 45/20 = 2, plus 1 for the remainder, so
                // 3 pages. Offset 40 gives page 40/20 + 1 = 3, and offset 30 gives page 2 because
                // integer division drops the fraction. A limit of 0 or less keeps 1 page, page 1,
                // and avoids dividing by zero.
                totalNumberOfPages = totalCount / limit + (totalCount % limit == 0 ? 0 : 1);
                currentPage = offset / limit + 1;
            }
            PaginationMetaData pmd = new PaginationMetaData(totalCount, totalNumberOfPages, currentPage);
            return new PaginatedGridData<>(data, pmd);
        } else {
            PaginationMetaData pmd = new PaginationMetaData(0, 0, 0);
            return new PaginatedGridData<>(new ArrayList<>(), pmd);
        }
    }
}
