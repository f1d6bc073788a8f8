/*
 * Builds the managed-object-count table for an AutoSupport message, with one XML row per group of
 * counted inventory objects. Each entry of MANAGED_OBJECTS_TO_COUNT pairs an object-type label
 * with a RowBuilder. The builder decides two things: whether its rows come from a Hibernate
 * criteria query that groups by entity associations, or from a raw SQL query over SnapMirror
 * relationships. It also decides how each result row becomes a map of FieldInfo to text.
 * attachToAutosupport declares the FIELDS columns first, then fetches and appends rows for every
 * entry, and saves the XML under the APP subsystem.
 */
package com.soltevo.dfm.autosupport.provider;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;
import com.jamesmurty.utils.XMLBuilder;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.autosupport.AutoSupportBuilder;
import com.soltevo.dfm.autosupport.AutoSupportType;
import com.soltevo.dfm.autosupport.ServerContextAutoSupportProvider;
import com.soltevo.dfm.autosupport.XMLTables;
import com.soltevo.dfm.autosupport.XMLTables.FieldInfo;
import com.soltevo.dfm.autosupport.XMLTables.FieldType;
import com.soltevo.dfm.autosupport.XMLTables.Qualification;
import com.soltevo.dfm.autosupport.manifest.ContentType;
import com.soltevo.dfm.autosupport.manifest.Subsystem;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.san.LUN;
import com.soltevo.dfm.entity.inventory.ontap.san.Namespace;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.Constituent;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexGroup;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexVol;
import com.soltevo.dfm.entity.inventory.ontap.storage.InfiniteVol;
import com.soltevo.dfm.entity.inventory.ontap.storage.QTree;
import com.soltevo.dfm.entity.inventory.ontap.storage.UserQuota;
import com.soltevo.dfm.entity.platform.core.KeyedResource;
import com.soltevo.dfm.persist.platform.DatabasePlatform;

import jakarta.inject.Inject;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Expression;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;
import jakarta.persistence.criteria.Selection;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Session;
import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.transaction.annotation.Transactional;

class ObjectCountProvider implements ServerContextAutoSupportProvider {
    /**
     * Counts non-vault relationships per vserver. A relationship joins to its source vserver and
     * to its destination vserver, so one relationship is counted once under each of those
     * vservers. The join also requires the vserver and the relationship side to share the same
     * cluster id. Grouping by vserver objid and clusterId gives one row per vserver, with the
     * count in column 1.
     */
    private static final String SQL_QUERY_SNAP_MIRROR = String.format("SELECT count(snap.resourceKey), vserver.name, vserver.uuid, cluster.name FROM %s.snap_mirror AS snap INNER JOIN (%s.vserver AS vserver, %s.cluster AS cluster) ON (((vserver.objid = snap.sourceVserverId AND vserver.clusterId = snap.sourceClusterId) OR (vserver.objid = snap.destinationVserverId AND vserver.clusterId = snap.destinationClusterId)) AND vserver.clusterId=cluster.objid) WHERE snap.relationshipTypeRaw not like 'vault' GROUP BY vserver.objid, vserver.clusterId",
            DatabasePlatform.INVENTORY_SCHEMA, DatabasePlatform.INVENTORY_SCHEMA, DatabasePlatform.INVENTORY_SCHEMA);
    /**
     * Same join and grouping as SQL_QUERY_SNAP_MIRROR, but it keeps only relationships whose
     * relationshipTypeRaw matches 'vault'. Together the two queries split the snap_mirror rows
     * between the SnapVault and SnapMirror object types.
     */
    private static final String SQL_QUERY_SNAP_VAULT = String.format("SELECT count(snap.resourceKey), vserver.name, vserver.uuid, cluster.name FROM %s.snap_mirror AS snap INNER JOIN (%s.vserver AS vserver, %s.cluster AS cluster) ON (((vserver.objid = snap.sourceVserverId AND vserver.clusterId = snap.sourceClusterId) OR (vserver.objid = snap.destinationVserverId AND vserver.clusterId = snap.destinationClusterId)) AND vserver.clusterId=cluster.objid) WHERE snap.relationshipTypeRaw like 'vault' GROUP BY vserver.objid, vserver.clusterId",
            DatabasePlatform.INVENTORY_SCHEMA, DatabasePlatform.INVENTORY_SCHEMA, DatabasePlatform.INVENTORY_SCHEMA);

    /**
     * These are 1-based JDBC column positions matching the SELECT order of both SQL queries.
     * fetchViaSql reads them directly, and JdbcFetchedRowBuilder subtracts 1 to index the
     * resulting array.
     */
    private static final int RESULT_SET_INDEX_OBJECT_COUNT = 1;
    private static final int RESULT_SET_INDEX_VSERVER_NAME = 2;
    private static final int RESULT_SET_INDEX_VSERVER_UUID = 3;
    private static final int RESULT_SET_INDEX_CLUSTER_NAME = 4;

    private static final String XML_ROOT_ELEMENT = "managed-object-count";

    @Inject
    private Session session;

    @Inject
    private JDBCTemplate jdbcTemplate;

    @VisibleForTesting
    static final String XML_NAMESPACE_URI = "http://asup_search.example/ns/managed-object-count/1.0";
    @Inject
    private XMLTables xmlTables;

    /**
     * The key is written as the object-type value of every row the builder produces.
     * ImmutableMultimap iterates entries in insertion order, so rows appear in the XML in this
     * order. The varargs after the null criterion are the association paths that are both selected
     * and grouped by. For example, "Aggregate" yields one row per cluster and node pair.
     */
    static final Multimap<String, RowBuilder> MANAGED_OBJECTS_TO_COUNT = new ImmutableMultimap.Builder<String, RowBuilder>()
            .put("Vserver", new CriteriaFetchedRowBuilder(Vserver.class, null, "cluster"))
            .put("ClusterNode", new CriteriaFetchedRowBuilder(ClusterNode.class, null, "cluster"))
            .put("FlexibleVolume", new CriteriaFetchedRowBuilder(FlexVol.class, null, "cluster", "vserver"))
            .put("FlexibleGroup", new CriteriaFetchedRowBuilder(FlexGroup.class, null, "cluster", "vserver"))
            .put("ConstituentVolume", new CriteriaFetchedRowBuilder(Constituent.class, null, "cluster", "vserver"))
            .put("InfiniteVolume", new CriteriaFetchedRowBuilder(InfiniteVol.class, null, "cluster", "vserver"))
            .put("Lun", new CriteriaFetchedRowBuilder(LUN.class, null, "cluster", "vserver"))
            .put("NVMe Namespace", new CriteriaFetchedRowBuilder(Namespace.class, null, "cluster", "vserver"))
            .put("Aggregate", new CriteriaFetchedRowBuilder(Aggregate.class, null, "cluster", "clusterNode"))
            .put("Qtree", new CriteriaFetchedRowBuilder(QTree.class, null, "cluster", "vserver"))
            .put("UserQuota", new CriteriaFetchedRowBuilder(UserQuota.class, null, "cluster", "vserver"))
            .put("SnapVault", new JdbcFetchedRowBuilder(SQL_QUERY_SNAP_VAULT))
            .put("SnapMirror", new JdbcFetchedRowBuilder(SQL_QUERY_SNAP_MIRROR)).build();

    private static final FieldInfo OBJECT_TYPE_FIELD = new FieldInfo("object-type", "Object Type",
            FieldType.TEXT, Qualification.KEY);
    private static final FieldInfo OBJECT_COUNT_FIELD = new FieldInfo("object-count", "Object Count",
            FieldType.TEXT, Qualification.WRITE);
    private static final FieldInfo CLUSTER_FIELD = new FieldInfo("cluster", "Cluster",
            FieldType.TEXT, Qualification.WRITE);
    private static final FieldInfo VSERVER_FIELD = new FieldInfo("vserver", "Vserver",
            FieldType.TEXT, Qualification.WRITE);
    private static final FieldInfo VSERVER_UUID_FIELD = new FieldInfo("vserver-uuid", "Vserver Uuid",
            FieldType.TEXT, Qualification.KEY);
    private static final FieldInfo NODE_FIELD = new FieldInfo("node", "Node",
            FieldType.TEXT, Qualification.WRITE);
    private static final FieldInfo NODE_SERIAL_NUM_FIELD = new FieldInfo("node-serial-number",
            "Node Serial Number", FieldType.TEXT, Qualification.KEY); 

    /**
     * This list is handed to addTableInfo as the table's column definitions. buildRow maps only
     * fill the fields they know; a Vserver row, for example, has no node or node-serial-number
     * entry.
     */
    static final List<FieldInfo> FIELDS = ImmutableList.of(OBJECT_TYPE_FIELD, OBJECT_COUNT_FIELD,
            CLUSTER_FIELD, VSERVER_FIELD, VSERVER_UUID_FIELD, NODE_FIELD, NODE_SERIAL_NUM_FIELD);

    /**
     * The read-only transaction spans every criteria and SQL query issued below, so all counts
     * come from one transaction.
     */
    @Transactional(readOnly = true)
	@Override
	public void attachToAutosupport(AutoSupportBuilder message) {
		
		XMLBuilder xmlBuilder = xmlTables.createXMLBuilder(XML_ROOT_ELEMENT, XML_NAMESPACE_URI);
		// The table header must be added before any row is added to the same builder.
		xmlTables.addTableInfo(xmlBuilder, FIELDS);
		
		for (Map.Entry<String, RowBuilder> managedObjectToCount : MANAGED_OBJECTS_TO_COUNT.entries()) {
			RowBuilder helper = managedObjectToCount.getValue();
			// Every entry issues its own query. An entity type with nothing to count adds no rows,
			// because a grouped query returns no groups.
			List<Object[]> list = fetch(helper);
			for (Object[] resultRow : list) {
				xmlTables.addRow(xmlBuilder, helper.buildRow(managedObjectToCount.getKey(), resultRow));
			}
		}
		
		message.saveXML(xmlBuilder, Subsystem.APP, ContentType.BASIC);

	}

    interface RowBuilder {
        Map<FieldInfo, String> buildRow(String objType, Object[] resultRow);
    }

    /**
     * Holds the entity class, the association paths to group by, and an optional extra predicate.
     * fetchViaCriteria reads these fields to assemble the query.
     */
    static class CriteriaFetchedRowBuilder implements RowBuilder {

        private final Class<? extends KeyedResource> entityClass;
        private final List<String> projections;
        private final Predicate criterion;

        CriteriaFetchedRowBuilder(Class<? extends KeyedResource> clazz, Predicate criterion, String... groupByColumns) {
            this.entityClass = clazz;
            this.projections = Lists.newArrayList(groupByColumns);
            this.criterion = criterion;
        }

        List<Selection<?>> projectionList(Root<?> root, CriteriaBuilder cb) {
            List<Selection<?>> selectionList = new ArrayList<>();
            // The count of resourceKey is always selection 0, followed by the group-by paths in
            // constructor order. cb.count yields a Long, which is how buildRow tells the count
            // apart from the entity columns.
            selectionList.add(cb.count(root.<Number> get("resourceKey")));
            for (String groupByColumn : projections) {
                selectionList.add(root. <KeyedResource> get(groupByColumn));
            }

            return selectionList;
        }

        public Class<? extends KeyedResource> getCriteriaClass() {
            return entityClass;
        }

        public Predicate criterion() {
            return criterion;
        }

        @Override
        public Map<FieldInfo, String> buildRow(String objType, Object[] resultRow) {
            Map<FieldInfo, String> rowProperties = Maps.newHashMap();

            for (Object resultColumn : resultRow) {
                if (resultColumn instanceof Long) {
                    rowProperties.put(OBJECT_TYPE_FIELD, objType);
                    rowProperties.put(OBJECT_COUNT_FIELD, Long.toString((Long) resultColumn));
                } else if (resultColumn instanceof Cluster) {
                    rowProperties.put(CLUSTER_FIELD, ((Cluster) resultColumn).getFullName());
                } else if (resultColumn instanceof ClusterNode) {
                    rowProperties.put(NODE_FIELD, ((ClusterNode) resultColumn).getFullName());
                    rowProperties.put(NODE_SERIAL_NUM_FIELD, ((ClusterNode) resultColumn).getSerialNumber());
                } else if (resultColumn instanceof Vserver) {
                    rowProperties.put(VSERVER_FIELD, ((Vserver) resultColumn).getFullName());
                    rowProperties.put(VSERVER_UUID_FIELD, ((Vserver) resultColumn).getUuid());
                }

            }
            return rowProperties;
        }
    }

    /**
     * Wraps one SQL query whose four result columns follow the RESULT_SET_INDEX_ order. The column
     * values arrive as strings from fetchViaSql.
     */
    static class JdbcFetchedRowBuilder implements RowBuilder {
        private String query;

        JdbcFetchedRowBuilder(String query) {
            this.query = query;
        }

        public String getQuery() {
            return this.query;
        }

        @Override
        public Map<FieldInfo, String> buildRow(String objType, Object[] resultRow) {
            Map<FieldInfo, String> row = new HashMap<>();
            row.put(OBJECT_TYPE_FIELD, objType);
            row.put(OBJECT_COUNT_FIELD, (String) resultRow[RESULT_SET_INDEX_OBJECT_COUNT - 1]);
            row.put(VSERVER_FIELD, (String) resultRow[RESULT_SET_INDEX_VSERVER_NAME - 1]);
            row.put(VSERVER_UUID_FIELD, (String) resultRow[RESULT_SET_INDEX_VSERVER_UUID - 1]);
            row.put(CLUSTER_FIELD, (String) resultRow[RESULT_SET_INDEX_CLUSTER_NAME - 1]);
            return row;
        }

    }

    private List<Object[]> fetchViaCriteria(CriteriaFetchedRowBuilder creationInfo) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Object[]> cq = cb.createQuery(Object[].class);

        // The selected and grouped paths both come from the same root, so each non-aggregate
        // selection also appears in the GROUP BY, as SQL aggregation requires.
        Root<?> root = cq.from(creationInfo.entityClass);
        cq.multiselect(creationInfo.projectionList(root, cb));

        if (creationInfo.criterion() != null) {
            cq.where(creationInfo.criterion());
        }

        // With no projection paths, no GROUP BY is added, and the query returns a single row
        // holding the total count.
        if (!creationInfo.projections.isEmpty()) {
            List<Expression<?>> groupByExprs = new ArrayList<>();

            for (String groupByColumn : creationInfo.projections) {
                groupByExprs.add(root.get(groupByColumn));
            }

            cq.groupBy(groupByExprs);
        }

        return session.createQuery(cq).getResultList();
    }

    private List<Object[]> fetchViaSql(JdbcFetchedRowBuilder helper) {
        List<Object[]> rows = Lists.newArrayList();
        // The row handler runs once per result row. Each row is copied into a fresh Object[] in
        // column order 1 to 4 before the next row is read.
        jdbcTemplate.query(helper.query, new RowCallbackHandler() {
            @Override
            public void processRow(ResultSet rs) throws SQLException {
                List<String> columns = Lists.newArrayList();
                columns.add(rs.getString(RESULT_SET_INDEX_OBJECT_COUNT));
                columns.add(rs.getString(RESULT_SET_INDEX_VSERVER_NAME));
                columns.add(rs.getString(RESULT_SET_INDEX_VSERVER_UUID));
                columns.add(rs.getString(RESULT_SET_INDEX_CLUSTER_NAME));

                rows.add(columns.toArray());
            }
        });
        return rows;
    }

    @VisibleForTesting
    List<Object[]> fetch(RowBuilder helper) {
        // A builder whose runtime class is assignable from CriteriaFetchedRowBuilder takes the
        // criteria path. Every other builder is cast to JdbcFetchedRowBuilder, so a third
        // RowBuilder type would fail here with a ClassCastException.
        if (helper.getClass().isAssignableFrom(CriteriaFetchedRowBuilder.class)) {
            return fetchViaCriteria((CriteriaFetchedRowBuilder) helper);
        }
        return fetchViaSql((JdbcFetchedRowBuilder) helper);
    }

	@Override
	public boolean includeInAutoSupport(AutoSupportType type) {
		// The object-count table is attached for every AutoSupport type.
		return true;
	}

}
