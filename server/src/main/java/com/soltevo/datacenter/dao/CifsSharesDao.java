/*
 * Reads CIFS shares, each joined to its cluster, SVM and volume, from the configured schema and
 * attaches each share's ACL entries. getResource builds one InventorySelectBuilder from filters,
 * search text and sorts. It runs a count query with that builder, then a paged select, then a
 * second query for ACLs keyed by the share ids gathered from the select. getResourceByKey takes
 * the same select-then-ACL path for a single resource key. The schema set in the constructor is
 * substituted into every SQL template through MessageFormat.
 */
package com.soltevo.datacenter.dao;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.google.common.collect.Sets;
import com.soltevo.common.exception.BaseRuntimeException;
import com.soltevo.datacenter.model.CifsAcls;
import com.soltevo.datacenter.model.CifsShares;
import com.soltevo.datacenter.model.rowmapper.CifsShareAclsRowMapper;
import com.soltevo.datacenter.model.rowmapper.CifsSharesRowMapper;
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
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.sql.DataSource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.transaction.annotation.Transactional;

/**
 * Request-scoped DAO serving share data through the DatacenterDao contract.
 */
@Named("DatacenterCifsSharesDao")
@RequestScoped
public class CifsSharesDao extends OPMSpringDao implements DatacenterDao<CifsShares>{

    private static final Logger LOG = LoggerFactory.getLogger(CifsSharesDao.class);
    /**
     * Uses the same inner joins as GET_ALL_CIFS_SHARES, so the total counts exactly the shares the
     * select can return; a share without a matching cluster, SVM or volume row is excluded from
     * both.
     */
    private static final String GET_CIFS_SHARES_COUNT = "SELECT COUNT(*) FROM {0}.CIFS_SHARE CS inner join {0}.CLUSTER C on C.OBJID = CS.CLUSTERID inner join {0}.VSERVER S on S.OBJID = CS.VSERVERID inner join {0}.VOLUME V on V.OBJID = CS.VOLUMEID";
    /**
     * Ends with a space so an appended where or order-by clause joins cleanly;
     * GET_CIFS_SHARE_BY_KEY likewise starts with a space.
     */
    private static final String GET_ALL_CIFS_SHARES = "SELECT CS.name, CS.resourceKey, CS.path, CS.comment, CS.objId, C.resourceKey, C.uuid, C.name, S.resourceKey, S.uuid, S.name, V.resourceKey, V.instanceUUID, V.name FROM {0}.CIFS_SHARE CS inner join {0}.CLUSTER C on CS.CLUSTERID = C.OBJID inner join {0}.VSERVER S on CS.VSERVERID = S.OBJID inner join {0}.VOLUME V on CS.VOLUMEID = V.OBJID ";
    /**
     * The named template expands :cifsShareIds into one placeholder per list element.
     */
    private static final String GET_ACLS = "SELECT cifsShareId, permission, userOrGroup FROM {0}.CIFS_SHARE_ACL WHERE cifsShareId IN (:cifsShareIds)";
    private static final String GET_CIFS_SHARE_BY_KEY = " WHERE CS.resourceKey = ?";
    /**
     * Must match the named parameter in GET_ACLS.
     */
    private static final String CIFS_SHARE_IDS ="cifsShareIds";
    
    /**
     * Handed to the select builder so grid attributes used in filters and sorts resolve to the
     * aliased joined columns.
     */
    private static final Map<AttributeType, SQLColumn> UI_TO_DB_COLUMN_MAP = new HashMap<>();
    /**
     * Free-text search covers only share name and path.
     */
    private static final List<String> SEARCH_COLUMNS;
    static {
        UI_TO_DB_COLUMN_MAP.put(AttributeType.KEY, new SQLColumn("CS.resourceKey", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.NAME, new SQLColumn("CS.name", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.LUN_COMMENT, new SQLColumn("CS.comment", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.LUN_PATH, new SQLColumn("CS.path", String.class));
        // cluster
        UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_CLUSTER_NAME,new SQLColumn("C.name", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_CLUSTER_UUID, new SQLColumn("C.uuid", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.CLUSTER_KEY, new SQLColumn("C.resourceKey", String.class));
        // svm
        UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_SVM_NAME, new SQLColumn("S.name", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_SVM_UUID, new SQLColumn("S.uuid", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.SVM_KEY, new SQLColumn("S.resourceKey", String.class));
        // volume
        UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_VOLUME_NAME, new SQLColumn("V.name", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_VOLUME_UUID, new SQLColumn("V.instanceUUID", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.VOLUME_KEY, new SQLColumn("V.resourceKey", String.class));
       
        SEARCH_COLUMNS = new ArrayList<>();
        SEARCH_COLUMNS.add("CS.name");
        SEARCH_COLUMNS.add("CS.path");
   }
    
    public CifsSharesDao(){
        // Every query template and the builder's table name are qualified with this schema.
        setSchema("netapp_model_view");
    }
    
    @Override
    @Transactional(readOnly = true)
    public PaginatedGridData<CifsShares> getResource(List<FilterCriterion> filterCriteria, List<GridColumnSort> sortList, String search, int offset, int limit) {
        InventorySelectBuilder selectBuilder = getInventorySelectBuilder(filterCriteria, search, sortList); // builds select query
        int cifsShareCount = getCifsShareCount(selectBuilder, filterCriteria); // runs count query and returns total records count

        // A zero or negative limit means all matching rows: limit 0 with 42 matches gives
        // effectiveLimit 42.
        int effectiveLimit = limit > 0 ? limit : cifsShareCount;
        int effectiveOffset = offset == 0 ? 0 : offset;
        List<CifsShares> cifsSharesList = new ArrayList<>();
        
        // Skips both the select and the ACL query; for example, offset 50 with 42 matches returns
        // an empty page that still reports a total of 42.
        if (cifsShareCount == 0 || effectiveOffset >= cifsShareCount) {
            LOG.debug("No records found.");
            return convertToPaginatedGridData(cifsSharesList, effectiveLimit, effectiveOffset, cifsShareCount);
        }
        // Page bounds are applied only after the total has been counted.
        selectBuilder.limit(effectiveLimit, effectiveOffset);
        String whereClause = DataCenterDaoUtil.getParametrizedWhere(selectBuilder, filterCriteria);
        // With no where clause, the builder's order-by text is appended instead, so sorting still
        // applies to unfiltered queries.
        String whereClauseSql = whereClause.isEmpty() ? selectBuilder.getOrderBys() : whereClause;
        Set<Long> cifsShareIds = new HashSet<>();
        String formattedSql = MessageFormat.format(GET_ALL_CIFS_SHARES, schema);
        LOG.debug(MessageFormat.format("DB call to fetch {0} records from offset {1} out of {2} records.", effectiveLimit, effectiveOffset, cifsShareCount));
        // While mapping each row, the extractor also records the share's objId, so the ACL query
        // fetches entries only for shares on this page; the builder's parameter array binds the
        // where-clause placeholders.
        cifsSharesList = getJdbcTemplate().query(formattedSql + whereClauseSql, (ResultSetExtractor<List<CifsShares>>) rs -> {
            List<CifsShares> cifsShare = new ArrayList<>();
            while (rs.next()) {
                cifsShareIds.add(rs.getLong("CS.objid"));
                cifsShare.add(new CifsSharesRowMapper().mapRow(rs, rs.getRow()));
            }
            return cifsShare;
        } , selectBuilder.getParamArr());
        // gets cifs share acls where cifsShare id's belongs to respective cifs share.
        ListMultimap<Long, CifsAcls> cifsShareAclsMap = getCifsShareAclMap(cifsShareIds);
        LOG.debug(MessageFormat.format("DB returned {0} records.", cifsSharesList.size()));
        return convertToPaginatedGridData(mapObjects(cifsSharesList, cifsShareAclsMap), effectiveLimit, effectiveOffset, cifsShareCount);
    }
    
    /**
     * Returns null instead of an empty multimap when no ids are given, so no query with an empty
     * IN list is run.
     */
    private ListMultimap<Long, CifsAcls> getCifsShareAclMap(Set<Long> cifsShareIds) {
        if (CollectionUtils.isEmpty(cifsShareIds)){
            return null;
        }
        Map<String, List<Long>> params = new HashMap<>();
        params.put(CIFS_SHARE_IDS, new ArrayList<>(cifsShareIds));
        // ArrayListMultimap keeps several ACL entries per share in result order; a share with no
        // ACL rows has no key, and get on it yields an empty list.
        ListMultimap<Long, CifsAcls> cifsAclsMap = ArrayListMultimap.create();
        String formattedSql = MessageFormat.format(GET_ACLS, schema);
        return getNamedParameterJdbcTemplate().query(formattedSql, params, (ResultSetExtractor<ListMultimap<Long, CifsAcls>>) rs -> {
            while (rs.next()) {
                cifsAclsMap.put(rs.getLong("cifsShareId"), new CifsShareAclsRowMapper().mapRow(rs, rs.getRow()));
            }
            return cifsAclsMap;
        });
    }
    
    /**
     * Attaches ACLs by share objId; a share whose id is null is returned without having its ACLs
     * set here.
     */
    private List<CifsShares> mapObjects(List<CifsShares> cifsSharesList, ListMultimap<Long, CifsAcls> cifsAclsMap) {
        return cifsSharesList.stream().map(cifsShare -> {
            Long cifsShareObjId = cifsShare.getCifsShareId();

            if (cifsShareObjId != null){
                cifsShare.setAcls(cifsAclsMap.get(cifsShareObjId));
            }
            
            return cifsShare;
        }).collect(Collectors.toList());
    }
    
    /**
     * Counts matches with the same where clause and parameters as the paged select, so the total
     * and the rows agree.
     */
    @Transactional(readOnly = true)
    public Integer getCifsShareCount(InventorySelectBuilder selectBuilder, List<FilterCriterion> filterCriteria) {
        // Builds the where clause from the same builder that getResource pages with.
        String whereClause = DataCenterDaoUtil.getParametrizedWhere(selectBuilder, filterCriteria);
        String formattedSql = MessageFormat.format(GET_CIFS_SHARES_COUNT, schema);
        return Unboxer.unbox(getJdbcTemplate().queryForObject(formattedSql + whereClause, Integer.class, selectBuilder.getParamArr()), 0);
    }
    
    @Override
    public CifsShares getResourceByKey(String cifsShareKey) {
         // Stays null when no share has the key.
         CifsShares cifsShare = null;
        try {
            String formattedSql = MessageFormat.format(GET_ALL_CIFS_SHARES, schema);
            // The key is bound as a parameter; if no row matches, queryForObject throws
            // EmptyResultDataAccessException, which is caught below so the method returns null.
            cifsShare = getJdbcTemplate().queryForObject(formattedSql + GET_CIFS_SHARE_BY_KEY, new CifsSharesRowMapper(), cifsShareKey);
            Long objId = cifsShare.getCifsShareId();
            // Reuses the ACL lookup with a one-element id set, so the map is non-null here.
            ListMultimap<Long, CifsAcls> cifsAclMap = getCifsShareAclMap(Sets.newHashSet(cifsShare.getCifsShareId()));
            cifsShare.setAcls(cifsAclMap.get(objId));
        } catch (EmptyResultDataAccessException exception) {
            LOG.info(MessageFormat.format("Cifs-share with resource key {0} not found.", cifsShareKey));
        }
        return cifsShare;
    }
  
    private InventorySelectBuilder getInventorySelectBuilder(List<FilterCriterion> filterCriteria, String searchQueryString,
            List<GridColumnSort> gridColumnSorts) {

        // The builder needs the data source, so a missing one fails at once with
        // BaseRuntimeException.
        DataSource dataSource = this.getJdbcTemplate().getDataSource();
        if (null == dataSource) {
            throw new BaseRuntimeException("Failed to retrieve DataSource", null, null);
        }

        // Filters, search text and sorts are all registered on one builder, whose where clause and
        // parameters are shared by the count and page queries.
        InventorySelectBuilder selectBuilder = new InventorySelectBuilder(this.schema + "." + this.tableName).setDataSource(dataSource)
                .setUiToColumnMap(UI_TO_DB_COLUMN_MAP).setSearchableColumns(SEARCH_COLUMNS)
                .addWhereFilter(filterCriteria, searchQueryString, Boolean.TRUE).addOrderBy(gridColumnSorts);
        return selectBuilder;
    }  
}
