/*
 * Reads igroups from a fixed database schema, each joined to its cluster and SVM (the VSERVER
 * table), and returns either one paged, filtered and sorted page or a single igroup looked up by
 * resource key. getResource first builds an InventorySelectBuilder from the filters, search text
 * and sorts. It runs a count query with that builder's WHERE clause, then fetches the page of
 * igroups and collects their objids. A second query loads the initiator names for those objids,
 * and they are attached to each igroup. Every SQL template holds a {0} placeholder that
 * MessageFormat fills with the inherited schema name before the query runs.
 */
package com.soltevo.datacenter.dao;

import com.soltevo.common.exception.BaseRuntimeException;
import com.soltevo.datacenter.model.Igroup;
import com.soltevo.datacenter.model.rowmapper.IgroupRowMapper;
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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.transaction.annotation.Transactional;

/**
 * Request-scoped bean, so a new instance and its own query StringBuilders exist for each request.
 */
@Named("DatacenterIgroupDao")
@RequestScoped
public class IgroupDao extends OPMSpringDao implements DatacenterDao<Igroup> {

    private static final Logger LOG = LoggerFactory.getLogger(IgroupDao.class);

    /**
     * Column labels read from the IGROUP_INITIATOR result set; IGROUP_ID is also the key of the
     * initiator-name map.
     */
    public static final String NAME = "name";
    public static final String INITIATOR_NAME = "initiatorName";
    public static final String IGROUP_ID = "igroupId";

    /**
     * Maps each grid attribute to a qualified column; the I, C and V prefixes must match the
     * aliases used in the SQL templates below.
     */
    private static final Map<AttributeType, SQLColumn> UI_TO_DB_COLUMN_MAP = new HashMap<>();
    /**
     * Columns matched against the free-text search string: igroup name and uuid.
     */
    private static final List<String> SEARCH_COLUMNS;

    /**
     * Uses the same inner joins as the list query, so an igroup with no matching cluster or SVM
     * row is neither counted nor listed, and the total agrees with what paging can return.
     */
    private static final String GET_IGROUP_COUNT = "SELECT COUNT(*) FROM {0}.igroup I inner join {0}.CLUSTER C on C.OBJID = I.CLUSTERID inner join {0}.VSERVER V on V.OBJID = I.VSERVERID";
    /**
     * Column order and labels here must fit IgroupRowMapper and the I.objid lookup in getResource;
     * the WHERE, ORDER BY or key filter is appended after the trailing space.
     */
    private static final String GET_ALL_IGROUPS = "SELECT I.name, I.uuid, I.resourceKey, I.type, I.osType, I.objid, C.resourceKey, C.uuid, C.name, V.resourceKey, V.uuid, V.name FROM {0}.IGROUP I inner join {0}.CLUSTER C on I.CLUSTERID = C.OBJID inner join {0}.VSERVER V on I.VSERVERID = V.OBJID ";
    /**
     * The :igroupIds named parameter is expanded by the named-parameter template into one
     * placeholder per id in the list.
     */
    private static final String GET_INITIATOR_NAMES = "SELECT initiatorName, igroupId FROM {0}.IGROUP_INITIATOR " +
                                                        "WHERE igroupid IN (:igroupIds) ";
    private static final String GET_INITIATOR_BY_IGROUP_ID = "SELECT initiatorName from {0}.igroup_initiator WHERE igroupid = :objid";
    /**
     * Positional filter appended to GET_ALL_IGROUPS for a lookup by resource key.
     */
    private static final String GET_IGROUP_BY_KEY = " WHERE I.resourceKey = ?";

    private StringBuilder getIgroupCount = new StringBuilder(GET_IGROUP_COUNT);
    private StringBuilder getAllIgroups = new StringBuilder(GET_ALL_IGROUPS);
    private StringBuilder getInitiatorNames = new StringBuilder(GET_INITIATOR_NAMES);

    static {
        UI_TO_DB_COLUMN_MAP.put(AttributeType.NAME , new SQLColumn("I.name", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.UUID , new SQLColumn("I.uuid", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.PROTOCOL, new SQLColumn("I.type", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.OS_TYPE, new SQLColumn("I.osType", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.KEY, new SQLColumn("I.resourceKey", String.class));

        UI_TO_DB_COLUMN_MAP.put(AttributeType.CLUSTER_KEY, new SQLColumn("C.resourceKey", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_CLUSTER_UUID, new SQLColumn("C.uuid", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_CLUSTER_NAME, new SQLColumn("C.name", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_SVM_UUID, new SQLColumn("V.uuid", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.SVM_KEY, new SQLColumn("V.resourceKey", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_SVM_NAME, new SQLColumn("V.name", String.class));

        SEARCH_COLUMNS = new ArrayList<>();
        SEARCH_COLUMNS.add("I.name");
        SEARCH_COLUMNS.add("I.uuid");

    }


    /**
     * Fixes the schema name that replaces {0} in every query template.
     */
    public IgroupDao() {
        this.setSchema("netapp_model_view");
    }


    @Override
    @Transactional(readOnly = true)
    public PaginatedGridData<Igroup> getResource(List<FilterCriterion> filterCriteria, List<GridColumnSort> sortList, String search, int offset, int limit) {
        InventorySelectBuilder selectBuilder = getInventorySelectBuilder(filterCriteria,search,sortList);
        int iGroupCount = getIgroupCount(selectBuilder, filterCriteria);
        // A limit of zero or less means no paging, so the whole filtered count is fetched, e.g.
        // limit 0 with 25 matches becomes limit 25.
        limit =  limit > 0 ? limit : iGroupCount;
        offset = offset != 0 ? offset : 0;

        List<Igroup> iGroupList = new ArrayList<>();
        // Skips both data queries when nothing matches or the offset is past the end, e.g. count
        // 25 with offset 30 returns an empty page that still carries the total.
        if (iGroupCount != 0 && offset < iGroupCount) {
            selectBuilder.limit(limit, offset);
            // The limit is set on the builder before this call so the generated clause can include
            // it; the parameters come from the same builder through getParamArr.
            String whereClause = DataCenterDaoUtil.getParametrizedWhere(selectBuilder, filterCriteria);
            // With no filter or search, the builder's ORDER BY text is appended on its own so that
            // sorting still applies.
            String whereClauseSql = whereClause.isEmpty() ? selectBuilder.getOrderBys() : whereClause;
            Set<Long> igroupIds = new HashSet<>();
            final String formattedSql = MessageFormat.format(getAllIgroups.toString(), schema);

            LOG.debug(MessageFormat.format("DB call to fetch {0} records from offset {1} out of {2} records.", limit, offset, iGroupCount));
            // getting list of igroups and registering the selected objids in a Set using callback
            iGroupList = getJdbcTemplate().query(formattedSql+whereClauseSql, (ResultSetExtractor<List<Igroup>>) rs -> {
                // A ResultSetExtractor is used instead of a plain row mapper so each row's objid
                // can be collected into igroupIds while mapping, which avoids a second pass.
                List<Igroup> igroups =  new ArrayList<>();
                while (rs.next()) {
                    igroupIds.add(rs.getLong("I.objid"));
                    igroups.add(new IgroupRowMapper().mapRow(rs, rs.getRow()));
                }
                return  igroups;
            }, selectBuilder.getParamArr());

            LOG.debug(MessageFormat.format("DB returned {0} records.", iGroupList.size()));
            // Second query: the initiator names for only the igroups on this page.
            Map<Long,List<String>> initatorNamesForIgroup = getInitatorNames(igroupIds);
            // add the initiator names fetched in second db call to the initiators map.
            iGroupList = mapObjects(iGroupList, initatorNamesForIgroup);

            // The page is built from the igroups after initiator names are attached, with the
            // unpaged count as the total.
            return convertToPaginatedGridData(iGroupList, limit, offset, iGroupCount);
        } else {
            LOG.debug("No records found.");
            return convertToPaginatedGridData(iGroupList, limit, offset, iGroupCount);
        }
    }

    /**
     * Groups initiator rows by igroup id, e.g. rows (7, a), (7, b), (9, c) become {7=[a, b],
     * 9=[c]}; it returns null without querying when the id set is null or empty.
     */
    private Map<Long,List<String>> getInitatorNames(Set<Long> igroupIds) {
        if (igroupIds == null || igroupIds.isEmpty()) {
            return null;
        }

        Map<String, List<Long>> params = new HashMap<>();
        params.put("igroupIds", new ArrayList<>(igroupIds));
        final String formattedSql = MessageFormat.format(getInitiatorNames.toString(), schema);

        return getNamedParameterJdbcTemplate().query(formattedSql, params, (ResultSetExtractor<Map<Long,List<String>>>) rs -> {
            Map<Long,List<String>> initiatorNamesMap=new HashMap<>();
            while(rs.next()) {
                List<String> initiatorNamesList=new ArrayList<>();
                long key= rs.getLong(IGROUP_ID);
                String name= rs.getString(INITIATOR_NAME);
                // Appends to the existing list for an igroup already seen, or starts a new
                // one-element list.
                if(initiatorNamesMap.containsKey(key)) {
                    initiatorNamesList = initiatorNamesMap.get(key);
                    initiatorNamesList.add(name);
                    initiatorNamesMap.put(key,initiatorNamesList);
                }else {
                    initiatorNamesList.add(name);
                    initiatorNamesMap.put(key,initiatorNamesList);

                }
            }
            return initiatorNamesMap;
        });
    }

    /**
     * Gives each igroup that has initiators a one-entry map keyed by its own objid; igroups absent
     * from the lookup are returned unchanged, and list order is kept.
     */
    private List<Igroup> mapObjects(List<Igroup> iGroupList, Map<Long, List<String>> initatorNamesForIgroup) {
        if (iGroupList == null) {
            return null;
        }
        List<Igroup> igroupMappedList =  iGroupList.stream().map(igroup -> {
            Long igroupId = igroup.getObjid();
            if ( initatorNamesForIgroup.containsKey(igroupId)) {
                Map<Long,List<String>> initatorNamesMap=new HashMap<>();
                initatorNamesMap.put(igroupId, initatorNamesForIgroup.get(igroupId));
                igroup.setInitiatorsMap(initatorNamesMap);
            }
            return igroup;
        }).collect(Collectors.toList());
        return igroupMappedList;
    }

    /**
     * Counts igroups that match the builder's filter and search, using the same parameter array as
     * the list query.
     */
    @Transactional(readOnly = true)
    public Integer getIgroupCount(InventorySelectBuilder selectBuilder, List<FilterCriterion> filterCriteria) {
        String whereClause = DataCenterDaoUtil.getParametrizedWhere(selectBuilder, filterCriteria);
        final String formattedSql = MessageFormat.format(getIgroupCount.toString(), schema);
        // The nullable Integer from queryForObject is passed to Unboxer with 0 as the fallback.
        return Unboxer.unbox(getJdbcTemplate().queryForObject(formattedSql+whereClause, Integer.class, selectBuilder.getParamArr()),0);
    }

    @Override
    public Igroup getResourceByKey(String igroupKey) {
        try {
            final String formattedSql = MessageFormat.format(GET_ALL_IGROUPS, schema);
            // queryForObject expects exactly one row; when none matches it throws
            // EmptyResultDataAccessException, which the catch below turns into a null result.
            Igroup igroup = getJdbcTemplate().queryForObject( formattedSql + GET_IGROUP_BY_KEY, new IgroupRowMapper(),
                    igroupKey);
            if (igroup != null) {
                // Initiators are loaded with the igroup's objid, keyed the same way as in
                // mapObjects, so both lookup paths return the same shape.
                final String formattedSqlForInitiator = MessageFormat.format(GET_INITIATOR_BY_IGROUP_ID, schema);
                List<String> initiators = getNamedParameterJdbcTemplate()
                        .query(formattedSqlForInitiator, new MapSqlParameterSource("objid", igroup.getObjid()),
                                (ResultSetExtractor<List<String>>) rs -> {
                                    List<String> iniatorsList = new ArrayList<>();
                                    while (rs.next()) {
                                        iniatorsList.add(rs.getString(INITIATOR_NAME));
                                    }
                                    return iniatorsList;
                                });
                if (initiators != null) {
                    Map<Long, List<String>> initiaorNamesMap = new HashMap<>();
                    initiaorNamesMap.put(igroup.getObjid(), initiators);
                    igroup.setInitiatorsMap(initiaorNamesMap);
                }
            }
            return igroup;
        } catch (EmptyResultDataAccessException exception) {
            // A missing key is logged at info level and the method falls through to return null.
            LOG.info(MessageFormat.format("Igroup with resource key {0} not found.", igroupKey));
        }
        return null;
    }

    /**
     * Builds the select over the inherited schema and tableName with this DAO's column map and
     * search columns, adding filters, search and sorts; it throws BaseRuntimeException if the JDBC
     * template has no DataSource.
     */
    private InventorySelectBuilder getInventorySelectBuilder(List<FilterCriterion> filterCriteria, String searchQueryString , List<GridColumnSort>  gridColumnSorts) {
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
