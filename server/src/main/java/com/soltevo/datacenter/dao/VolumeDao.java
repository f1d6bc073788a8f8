/*
 * Reads ONTAP FlexVol and FlexGroup volumes from the model-view schema, either as a filtered,
 * sorted, paginated grid or one at a time by resource key. For a grid, getResource widens each
 * aggregate filter into a pair that also matches FlexGroup constituent aggregates, counts matching
 * volumes, then fetches one page. The page query joins the cluster, SVM, aggregate, export policy
 * and constituent aggregates, and collects QoS and snapshot policy ids as it reads rows. Two
 * follow-up IN queries resolve those ids, and mapObjects attaches the results. The schema set in
 * the constructor replaces every {0} through MessageFormat.
 */
package com.soltevo.datacenter.dao;

import com.soltevo.common.exception.BaseRuntimeException;
import com.soltevo.datacenter.model.Volume;
import com.soltevo.datacenter.model.rowmapper.ObjectReferenceRowMapper;
import com.soltevo.datacenter.model.rowmapper.QOSPolicyRowMapper;
import com.soltevo.datacenter.model.rowmapper.VolumeRowMapper;
import com.soltevo.datacenter.model.utilmodel.ObjectReference;
import com.soltevo.datacenter.model.utilmodel.QOSPolicy;
import com.soltevo.datacenter.util.DataCenterDaoUtil;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.entity.inventory.ontap.NestedObjectModel;
import com.soltevo.dfm.entity.inventory.ontap.storage.DerivedStyle;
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
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.sql.DataSource;

import org.apache.commons.lang.ArrayUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.transaction.annotation.Transactional;

/**
 * A request-scoped CDI bean under the name DatacenterVolumeDao. It also serves the datacenter
 * contract for Volume resources.
 */
@Named("DatacenterVolumeDao")
@RequestScoped
public class VolumeDao extends OPMSpringDao implements DatacenterDao<Volume> {

    private static final Logger LOG = LoggerFactory.getLogger(VolumeDao.class);
    /**
     * These are the column labels read from the snapshot policy result set when each
     * NestedObjectModel is built.
     */
    public static final String NAME = "NAME";
    public static final String OBJID = "OBJID";
    public static final String RESOURCE_KEY = "RESOURCEKEY";
    public static final String UUID = "UUID";

    /**
     * Maps each grid attribute to a column qualified by one of the aliases in volumeJoins (V, C,
     * S, A, E, FG_AGGR), along with its Java type. The InventorySelectBuilder uses the map to
     * translate filters and sorts.
     */
    private static final Map<AttributeType, SQLColumn> UI_TO_DB_COLUMN_MAP =
            new HashMap<>();
    /**
     * Free-text search matches only the volume name and the instance UUID.
     */
    private static final List<String> SEARCH_COLUMNS;

    /**
     * The two placeholders in the OCUM.VOLUME join limit rows to the FLEXGROUP and FLEXVOL derived
     * styles. The FG_VOL join adds one row per constituent of a FlexGroup and none for a FlexVol.
     * A FlexGroup therefore spans several rows, so every query using these joins must group by
     * V.OBJID.
     */
    private StringBuilder volumeJoins = new StringBuilder(
            " INNER JOIN {0}.CLUSTER C on V.CLUSTERID = C.OBJID ")
            .append(" LEFT OUTER JOIN {0}.AGGREGATE A on A.OBJID = V.AGGREGATEID ")
            .append(" INNER JOIN {0}.VSERVER S on S.OBJID = V.VSERVERID ")
            .append(
                    " INNER JOIN OCUM.VOLUME OV on V.OBJID = OV.ID " + " AND V.DERIVEDSTYLE IN (? , ?) ")
            .append(" LEFT OUTER JOIN NETAPP_MODEL_VIEW.EXPORT_POLICY E on E.OBJID = V.EXPORTPOLICYID ")
            .append(
                    " LEFT OUTER JOIN NETAPP_MODEL_VIEW.VOLUME FG_VOL on FG_VOL.FLEXGROUPID = V.OBJID ")
            .append(
                    " LEFT OUTER JOIN NETAPP_MODEL_VIEW.AGGREGATE FG_AGGR on FG_AGGR.OBJID = FG_VOL.AGGREGATEID ");

    /**
     * The inner query returns one row per volume group and the outer query counts those rows. A
     * FlexGroup with four constituents still counts once. The caller must append the WHERE clause,
     * groupBy and closingBracket to close the derived table.
     */
    private StringBuilder getVolumeCount = new StringBuilder(
            "SELECT COUNT(*) RECORDCOUNT FROM (SELECT COUNT(*) FROM {0}.VOLUME V ")
            .append(volumeJoins.toString());

    /**
     * The three GROUP_CONCAT separator placeholders come before the two derived-style placeholders
     * in volumeJoins. Callers pass ";;" for each, so the constituent aggregate keys, names and
     * UUIDs arrive as single ;;-joined strings.
     */
    private StringBuilder getAllVolumes = new StringBuilder(
            "SELECT V.OBJID, V.RESOURCEKEY, V.INSTANCEUUID, V.NAME, V.LANGUAGECODE, ")
            .append(
                    " V.ONTAPCREATIONTIME, V.SIZE, V.SIZEUSED, V.SIZEAVAIL, V.STATE, V.VOLTYPE, ")
            .append(
                    " V.QOSPOLICYGROUPID, V.SNAPSHOTPOLICYID, V.TIERINGPOLICY, V.DERIVEDSTYLE, V.ISSNAPMIRRORSOURCE, V.AUTOSIZEMODE, V.AUTOSIZEMAXIMUMSIZE, V.EXPORTPOLICYID, ")
            .append(" C.RESOURCEKEY, C.UUID, C.NAME, ")
            .append(" S.RESOURCEKEY, S.UUID, S.NAME, ")
            .append(" A.RESOURCEKEY, A.UUID, A.NAME,  ")
            .append(" E.RESOURCEKEY, E.POLICYID, E.NAME,  ")
            .append(
                    " GROUP_CONCAT(DISTINCT(FG_AGGR.RESOURCEKEY) SEPARATOR ?) AS AGGR_KEY_LIST, GROUP_CONCAT(DISTINCT(FG_AGGR.NAME) SEPARATOR ?) AS AGGR_NAME_LIST, GROUP_CONCAT(DISTINCT(FG_AGGR.UUID) SEPARATOR ?) AS AGGR_UUID_LIST ")
            .append(" FROM {0}.VOLUME V  ")
            .append(volumeJoins.toString());

    private String getVolumeByKey = " WHERE V.RESOURCEKEY=?";

    /**
     * NamedParameterJdbcTemplate expands the named parameter into one bind value per id in the
     * list.
     */
    private StringBuilder getQOSPolicies = new StringBuilder(
            " SELECT OBJID, UUID, RESOURCEKEY, POLICYGROUP, MAXTHROUGHPUT, MINTHROUGHPUT ")
            .append(" FROM {0}.QOS_POLICY_GROUP ")
            .append(" WHERE OBJID IN (:qosPolicyIds) ");

    private StringBuilder getSnapshotPolicies = new StringBuilder(
            " SELECT OBJID, RESOURCEKEY, UUID, NAME ")
            .append(" FROM {0}.SNAPSHOT_POLICY ")
            .append(" WHERE OBJID IN (:snapshotPolicyIds) ");

    private String groupBy = " GROUP BY V.OBJID ";
    private String closingBracket = " ) TOTALCOUNT ";

    /**
     * This query reads the VOLUME table alone, with no joins or derived-style filter, so the
     * resource key is its only parameter.
     */
    private static final String WHERE_CLAUSE_FOR_GET_VOLUME_BY_KEY =
            " WHERE V.RESOURCEKEY = ?";
    private StringBuilder getVolumeReference =
            new StringBuilder().append(
                            "SELECT V.OBJID AS OBJID, V.RESOURCEKEY AS RESOURCEKEY, V.INSTANCEUUID AS UUID, V.NAME AS NAME, V.CLUSTERID AS CLUSTERID")
                    .append(" FROM {0}.VOLUME V ")
                    .append(WHERE_CLAUSE_FOR_GET_VOLUME_BY_KEY);

    static {
        UI_TO_DB_COLUMN_MAP.put(AttributeType.OBJ_ID, new SQLColumn("V.OBJID", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.NAME, new SQLColumn("V.NAME", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.UUID, new SQLColumn("V.INSTANCEUUID", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.KEY, new SQLColumn("V.RESOURCEKEY", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.STATE, new SQLColumn("V.STATE", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.CREATE_TIME,
                new SQLColumn("V.ONTAPCREATIONTIME", Long.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.SPACE_AVAILABLE,
                new SQLColumn("V.SIZEAVAIL", Long.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.SPACE_TOTAL,
                new SQLColumn("V.SIZE", Long.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.SPACE_USEED,
                new SQLColumn("V.SIZEUSED", Long.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.LANGUAGE,
                new SQLColumn("V.LANGUAGECODE", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.TYPE, new SQLColumn("V.VOLTYPE", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.STYLE,
                new SQLColumn("V.DERIVEDSTYLE", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.AUTOSIZE_MODE,
                new SQLColumn("V.AUTOSIZEMODE", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.AUTOSIZE_MAXIMUM,
                new SQLColumn("V.AUTOSIZEMAXIMUMSIZE", Long.class));

        UI_TO_DB_COLUMN_MAP.put(AttributeType.CLUSTER_KEY,
                new SQLColumn("C.RESOURCEKEY", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_CLUSTER_UUID,
                new SQLColumn("C.UUID", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_CLUSTER_NAME,
                new SQLColumn("C.NAME", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.SVM_KEY,
                new SQLColumn("S.RESOURCEKEY", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_SVM_UUID,
                new SQLColumn("S.UUID", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_SVM_NAME,
                new SQLColumn("S.NAME", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.AGGREGATE_KEY,
                new SQLColumn("A.RESOURCEKEY", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.AGGREGATE_UUID,
                new SQLColumn("A.UUID", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.AGGREGATE_NAME,
                new SQLColumn("A.NAME", String.class));

        // These entries let the duplicate criteria from prepareFilterCriteria resolve to the
        // constituent aggregate columns.
        UI_TO_DB_COLUMN_MAP.put(AttributeType.FG_AGGREGATE_KEY,
                new SQLColumn("FG_AGGR.RESOURCEKEY",
                        String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.FG_AGGREGATE_UUID,
                new SQLColumn("FG_AGGR.UUID", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.FG_AGGREGATE_NAME,
                new SQLColumn("FG_AGGR.NAME", String.class));

        UI_TO_DB_COLUMN_MAP.put(AttributeType.VOLUME_EXPORT_POLICY_KEY,
                new SQLColumn("E.RESOURCEKEY", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.VOLUME_EXPORT_POLICY_ID,
                new SQLColumn("E.POLICYID", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.VOLUME_EXPORT_POLICY_NAME,
                new SQLColumn("E.NAME", String.class));

        // FILTER
        SEARCH_COLUMNS = new ArrayList<>();
        SEARCH_COLUMNS.add("V.NAME");
        SEARCH_COLUMNS.add("V.INSTANCEUUID");
    }

    /**
     * Fills every {0} placeholder in the SQL templates.
     */
    public VolumeDao() {
        setSchema("netapp_model_view");
    }

    /**
     * Returns one page of volumes with the total match count. When the count is zero, or the
     * offset is at or past it, the page query is skipped.
     */
    @Override
    @Transactional(readOnly = true)
    public PaginatedGridData<Volume> getResource(final List<FilterCriterion> filterCriteria,
            final List<GridColumnSort> sortList,
            final String  search, final int offset, final int limit) {

        // Aggregate criteria are widened before the builder is made, so its WHERE text and
        // parameters include the FG_AGGR copies.
        InventorySelectBuilder selectBuilder =
                getInventorySelectBuilder(prepareFilterCriteria(filterCriteria),  search, sortList);

        int volumeCount =
                getVolumeCount(selectBuilder, filterCriteria);

        // A limit of zero or less means the whole result. For example, limit 0 with 42 matches
        // gives a limit of 42.
        int effectiveLimit = limit > 0 ? limit : volumeCount;
        int effectiveOffset = offset != 0 ? offset : 0;

        List<Volume> volumeList = null;

        // For example, offset 50 with 42 matches takes the else branch, and volumeList stays null
        // for convertToPaginatedGridData.
        if (volumeCount != 0 && effectiveOffset < volumeCount) {

            // Page bounds are set on the builder before its ORDER BY text and parameter array are
            // read below.
            selectBuilder.limit(effectiveLimit, effectiveOffset);

            String whereClause = prepareWhereClause(selectBuilder, filterCriteria);

            // GROUP BY must sit between WHERE and ORDER BY. It collapses the extra rows from the
            // FG_VOL join back to one row per volume.
            String whereClauseSql = whereClause + groupBy + selectBuilder.getOrderBys();

            // Sets keep each policy id once, so the follow-up IN queries carry no duplicates.
            Set<Integer> qosPolicyList = new HashSet<>();
            Set<Integer> snapShotPolicyList = new HashSet<>();

            String formattedSql = MessageFormat.format(getAllVolumes.toString(), schema);

            Instant start = Instant.now();

            LOG.debug(
                    MessageFormat.format("DB call to fetch {0} records from offset {1} out of {2} records.",
                            effectiveLimit, effectiveOffset, volumeCount));
            // Bind order follows placeholder order: three separators in the select list, two
            // derived styles in the joins, then the builder's filter values.
            Object[] paramArr = ArrayUtils.addAll(new Object[]{";;", ";;", ";;", DerivedStyle.FLEXGROUP.name(), DerivedStyle.FLEXVOL.name()}, selectBuilder.getParamArr());

            volumeList = getJdbcTemplate().query(formattedSql + whereClauseSql, rs -> {
                List<Volume> rowVolumes = new ArrayList<>();
                while (rs.next()) {
                    // getInt returns 0 for SQL NULL, so a volume without a policy adds 0 to the
                    // set.
                    qosPolicyList.add(rs.getInt("qosPolicyGroupid"));
                    snapShotPolicyList.add(rs.getInt("snapshotPolicyId"));
                    rowVolumes.add(new VolumeRowMapper().mapRow(rs, rs.getRow()));
                }
                return rowVolumes;
            }, paramArr);

            LOG.debug(MessageFormat.format("DB returned {0} records.", volumeList.size()));

            // If the page came back empty, both maps are null, but mapObjects then has no volume
            // that would look them up.
            Map<Integer, QOSPolicy> qosPolicyMap = getQosPolicies(qosPolicyList);

            Map<Integer, NestedObjectModel> snapShotPolicyMap =
                    getSnapshotPolicies(snapShotPolicyList);

            List<Volume> volumes = mapObjects(volumeList, qosPolicyMap, snapShotPolicyMap);

            Instant end = Instant.now();
            Duration timeElapsed = Duration.between(start, end);
            LOG.debug("Time taken to get data from DB:" + timeElapsed.toMillis());

            return convertToPaginatedGridData(volumes, effectiveLimit, effectiveOffset, volumeCount);
        } else {
            LOG.debug("No records found.");
            return convertToPaginatedGridData(volumeList, effectiveLimit, effectiveOffset, volumeCount);
        }
    }

    /**
     * Counts distinct volumes that match the filters, using the same joins as the page query.
     */
    @Transactional(readOnly = true)
    public Integer getVolumeCount(InventorySelectBuilder selectBuilder,
            List<FilterCriterion> filterCriteria) {

        String whereClause = prepareWhereClause(selectBuilder, filterCriteria) + groupBy +
                closingBracket;

        String formattedSql = MessageFormat.format(getVolumeCount.toString(), schema);

        // There are no separator values here, because the count query has no GROUP_CONCAT, so the
        // derived styles are bound first.
        Object[] paramArr = ArrayUtils.addAll(new Object[]{DerivedStyle.FLEXGROUP.name(), DerivedStyle.FLEXVOL.name()}, selectBuilder.getParamArr());

        return Unboxer.unbox(getJdbcTemplate().queryForObject(formattedSql + whereClause, Integer.class, paramArr), 0);
    }

    /**
     * Modifies the original WHERE clause for the aggregate related searches:
     * the condition on the given column and the one after it are joined with OR
     * and wrapped in parentheses.
     */
    private String modifyAggregateWhereCluase(String whereClause, String columnName) {
        // Trace with "WHERE FG_AGGR.NAME = ? AND A.NAME = ? AND V.STATE = ?". A "(" goes before
        // FG_AGGR.NAME, and the next AND becomes OR. The following AND then gets a ")" just before
        // its leading space, giving "(FG_AGGR.NAME = ? OR A.NAME = ?) AND V.STATE = ?".
        StringBuilder whereClauseBuilder = new StringBuilder(whereClause);
        whereClauseBuilder.insert(whereClauseBuilder.indexOf(columnName), "(");
        // Only the first occurrence of the column is handled. An AND must follow it, because
        // prepareFilterCriteria adds each copy directly before its original criterion.
        int andIndexAfterColName = whereClauseBuilder.indexOf("AND", whereClauseBuilder.indexOf(columnName));
        whereClauseBuilder.replace(andIndexAfterColName, andIndexAfterColName + 3, "OR");
        if (whereClauseBuilder.indexOf("AND", whereClauseBuilder.indexOf(columnName)) != -1) {
            // The ")" goes one character before the AND, so it lands after the original condition
            // and before the space.
            whereClauseBuilder.insert(whereClauseBuilder.indexOf("AND", whereClauseBuilder.indexOf(columnName)) - 1, ")");
        } else {
            // When the pair ends the clause, nothing follows, and the group is closed at the end.
            whereClauseBuilder.append(")");
        }
        return whereClauseBuilder.toString();
    }

    /**
     * Each aggregate attribute gets its own OR group. A volume then matches if its own aggregate
     * or any of its FlexGroup constituent aggregates satisfies the filter.
     */
    private String prepareWhereClause(InventorySelectBuilder selectBuilder, List<FilterCriterion> filterCriteria) {
        String whereClause =
                DataCenterDaoUtil.getParametrizedWhereOnly(selectBuilder, filterCriteria);
        if(whereClause.contains("FG_AGGR.NAME")) {
            whereClause = modifyAggregateWhereCluase(whereClause, "FG_AGGR.NAME");
        }
        if(whereClause.contains("FG_AGGR.RESOURCEKEY")) {
            whereClause = modifyAggregateWhereCluase(whereClause, "FG_AGGR.RESOURCEKEY");
        }
        if(whereClause.contains("FG_AGGR.UUID")) {
            whereClause = modifyAggregateWhereCluase(whereClause, "FG_AGGR.UUID");
        }
        return whereClause;
    }

    /**
     * If filter criteria contains one of the aggregate related filters, one
     * more exactly same filter with FG_AGGREGATE prefix is added in
     * "filterCriteriaNew" list
     */
    private List<FilterCriterion> prepareFilterCriteria(List<FilterCriterion> filterCriteria) {

        // For example, [AGGREGATE_NAME = aggr1, STATE = online] becomes [FG_AGGREGATE_NAME =
        // aggr1, AGGREGATE_NAME = aggr1, STATE = online]. filterCriteria must not be null.
        List<FilterCriterion> filterCriteriaNew = new ArrayList<>();

        for (FilterCriterion filter : filterCriteria) {
            if(filter.getAttribute() == AttributeType.AGGREGATE_NAME)
                filterCriteriaNew.add(new FilterCriterion(AttributeType.FG_AGGREGATE_NAME, filter.getOperator(), filter.getValue()));
            if(filter.getAttribute() == AttributeType.AGGREGATE_KEY)
                filterCriteriaNew.add(new FilterCriterion(AttributeType.FG_AGGREGATE_KEY, filter.getOperator(), filter.getValue()));
            if(filter.getAttribute() == AttributeType.AGGREGATE_UUID)
                filterCriteriaNew.add(new FilterCriterion(AttributeType.FG_AGGREGATE_UUID, filter.getOperator(), filter.getValue()));

            // Every original criterion is kept, whether or not a copy was added before it.
            filterCriteriaNew.add(filter);
        }
        return filterCriteriaNew;
    }

    /**
     * Returns the volume with the given resource key, with its QoS and snapshot policies attached,
     * or null if no such volume exists.
     */
    @Override
    @Transactional(readOnly = true)
    public Volume getResourceByKey(String volumeKey) {
        Volume volume = null;
        try {

            String formattedSql = MessageFormat.format(getAllVolumes.toString(), schema);

            // The key is bound last, after the three separators and two derived styles, matching
            // the placeholder order in the SQL. queryForObject throws
            // EmptyResultDataAccessException when no row matches, and the catch below turns that
            // into null.
            volume = getJdbcTemplate().queryForObject(formattedSql + getVolumeByKey + groupBy,
                    new VolumeRowMapper(),
                    ";;", ";;", ";;",
                    DerivedStyle.FLEXGROUP.name(),
                    DerivedStyle.FLEXVOL.name(),
                    volumeKey);

            Set<Integer> qosPolicyList = new HashSet<>();
            qosPolicyList.add(volume.getQosPolicyId());
            Set<Integer> snapShotPolicyList = new HashSet<>();
            snapShotPolicyList.add(volume.getSnapshotPolicyId());

            Map<Integer, QOSPolicy> qosPolicyMap = getQosPolicies(qosPolicyList);

            Map<Integer, NestedObjectModel> snapShotPolicyMap =
                    getSnapshotPolicies(snapShotPolicyList);

            // Each set holds exactly one id, so neither map is null here. The get calls yield null
            // when the policy row is absent.
            volume.setQosPolicy(qosPolicyMap.get(volume.getQosPolicyId()));
            volume.setSnapShotPolicy(snapShotPolicyMap.get(volume.getSnapshotPolicyId()));

        } catch (EmptyResultDataAccessException exception) {
            LOG.info(MessageFormat.format("Volume with resource key {0} not found.", volumeKey));
        }
        return volume;
    }

    /**
     * Attaches the looked-up policies to each volume in place. Null ids are skipped, and an id
     * missing from a map leaves that policy null.
     */
    private List<Volume> mapObjects(List<Volume> volumeList,
            Map<Integer, QOSPolicy> qosPolicyMap,
            Map<Integer, NestedObjectModel> snapShotPolicyMap) {
        return volumeList.stream().map(volume -> {
            Integer policyId = volume.getQosPolicyId();
            Integer snapshotPolicyId = volume.getSnapshotPolicyId();
            if (policyId != null) {
                volume.setQosPolicy(qosPolicyMap.get(policyId));
            }
            if (snapshotPolicyId != null) {
                volume.setSnapShotPolicy(snapShotPolicyMap.get(snapshotPolicyId));
            }
            return volume;
        }).collect(Collectors.toList());
    }

    /**
     * Returns policies keyed by OBJID. For a null or empty id set it returns null rather than an
     * empty map, so callers must look up only when ids were present.
     */
    private Map<Integer, QOSPolicy> getQosPolicies(Set<Integer> qosPolicyList) {
        if (qosPolicyList != null && !qosPolicyList.isEmpty()) {
            Map<String, List<Integer>> params = new HashMap<String, List<Integer>>();
            params.put("qosPolicyIds", new ArrayList<Integer>(qosPolicyList));
            String formattedSql = MessageFormat.format(getQOSPolicies.toString(), schema);
            return getNamedParameterJdbcTemplate().query(formattedSql, params,
                    rs -> {
                        Map<Integer, QOSPolicy> qosPolicyMap = new HashMap<>();
                        while (rs.next()) {
                            qosPolicyMap.put(rs.getInt("OBJID"),
                                    new QOSPolicyRowMapper().mapRow(rs, rs.getRow()));
                        }
                        return qosPolicyMap;
                    });
        }
        return null;
    }

    /**
     * Works like getQosPolicies, but builds each NestedObjectModel from the resource key, UUID and
     * name. It also returns null for a null or empty set.
     */
    private Map<Integer, NestedObjectModel> getSnapshotPolicies(Set<Integer> snapshotPolicyList) {
        if (snapshotPolicyList != null && !snapshotPolicyList.isEmpty()) {
            Map<String, List<Integer>> params = new HashMap<String, List<Integer>>();
            params.put("snapshotPolicyIds", new ArrayList<Integer>(snapshotPolicyList));
            String formattedSql =
                    MessageFormat.format(getSnapshotPolicies.toString(), schema);
            return getNamedParameterJdbcTemplate().query(formattedSql, params,
                    rs -> {
                        Map<Integer, NestedObjectModel> snapShotPolicyMap =
                                new HashMap<>();
                        while (rs.next()) {
                            NestedObjectModel snapShotPolicy =
                                    new NestedObjectModel(rs.getString(RESOURCE_KEY),
                                            rs.getString(UUID), rs.getString(NAME));
                            snapShotPolicyMap.put(rs.getInt(OBJID), snapShotPolicy);
                        }
                        return snapShotPolicyMap;
                    });
        }
        return null;
    }

    /**
     * Builds the selector that turns grid filters, search text and sorts into WHERE and ORDER BY
     * text plus a parameter array. It throws BaseRuntimeException when the JDBC template has no
     * DataSource.
     */
    private InventorySelectBuilder getInventorySelectBuilder(
            List<FilterCriterion> filterCriteria, String searchQueryString,
            List<GridColumnSort> gridColumnSorts) {
        DataSource dataSource = getJdbcTemplate().getDataSource();
        if (null == dataSource) {
            throw new BaseRuntimeException("Failed to retrieve DataSource", null, null);
        }
        InventorySelectBuilder selectBuilder = new InventorySelectBuilder(schema + "." + tableName)
                .setDataSource(dataSource)
                .setUiToColumnMap(UI_TO_DB_COLUMN_MAP)
                .setSearchableColumns(SEARCH_COLUMNS)
                .addWhereFilter(filterCriteria, searchQueryString, true)
                .addOrderBy(gridColumnSorts);
        return selectBuilder;
    }

    /**
     * This will return the volume reference by volume resource key.
     */
    @Transactional(readOnly = true)
    public ObjectReference getVolumeRefrenceByResourceKey(String volumeKey) {
        // Unlike getResourceByKey, a missing key is logged at error level. The method still
        // returns null.
        ObjectReference volumeReference = null;
        String formattedSql = MessageFormat.format(getVolumeReference.toString(), schema);
        try {
            volumeReference = getJdbcTemplate().queryForObject(formattedSql, new ObjectReferenceRowMapper(), volumeKey);
        } catch (EmptyResultDataAccessException exception) {
            LOG.error(MessageFormat.format("Volume with resource key {0} not found.", volumeKey));

        }
        return volumeReference;
    }
}
