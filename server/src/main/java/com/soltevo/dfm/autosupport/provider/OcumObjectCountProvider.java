/*
 * Counts managed inventory objects of each registered entity type, grouped per cluster, and
 * attaches the counts to an AutoSupport message as an XML table. attachToAutosupport walks the
 * registered multimap in insertion order, so Switch comes before Bridge. For each entry, fetch
 * runs a Criteria query that selects a count plus the grouped-by columns. The same builder then
 * turns every result array into a field-to-value map for XMLTables.addRow. The table header from
 * FIELDS is written before any row, and the whole document is saved once at the end inside one
 * read-only transactional call.
 */
package com.soltevo.dfm.autosupport.provider;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;
import com.jamesmurty.utils.XMLBuilder;
import com.soltevo.dfm.autosupport.AutoSupportBuilder;
import com.soltevo.dfm.autosupport.AutoSupportType;
import com.soltevo.dfm.autosupport.ServerContextAutoSupportProvider;
import com.soltevo.dfm.autosupport.XMLTables;
import com.soltevo.dfm.autosupport.manifest.ContentType;
import com.soltevo.dfm.autosupport.manifest.Subsystem;
import com.soltevo.dfm.entity.inventory.ontap.fas.Bridge;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.fas.Switch;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.platform.core.KeyedResource;

import jakarta.inject.Inject;
import jakarta.persistence.TypedQuery;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Expression;
import jakarta.persistence.criteria.Root;
import jakarta.persistence.criteria.Selection;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

/**
 * This provider is used to add the count of various object types like Switch, Bridge etc to the
 * AutoSupport.
 */
class OcumObjectCountProvider implements ServerContextAutoSupportProvider {

    /**
     * XML element name of the root element
     */
    private static final String XML_ROOT_ELEMENT = "aiq_um-managed-object-count";

    /**
     * Supplies the CriteriaBuilder and runs every query built in fetchViaCriteria.
     */
    @Inject
    private Session session;

    /**
     * Url of Xml namespace
     */
    @VisibleForTesting
    static final String XML_NAMESPACE_URI = "http://asup_search.soltevo.com/ns/managed-object-count/1.0";

    /**
     * Creates the XML document, writes its table header and appends each row, all on the one
     * builder created per attachToAutosupport call.
     */
    @Inject
    private XMLTables xmlTables;

    /**
     * This is the entry point to add new managed object type.
     *
     * CriteriaFetchedRowBuilder is an implementation of RowBuilder that knows how to retrieve object
     * count and object information from the database using Hibernate
     */
    private static final Multimap<String, RowBuilder> MANAGED_OBJECTS_TO_COUNT = new ImmutableMultimap.Builder<String, RowBuilder>()
                                                                                                     .put("Switch",
                                                                                                          new CriteriaFetchedRowBuilder(
                                                                                                                                        Switch.class,
                                                                                                                                        null,
                                                                                                                                        "cluster"))
                                                                                                     .put("Bridge",
                                                                                                          new CriteriaFetchedRowBuilder(
                                                                                                                                        Bridge.class,
                                                                                                                                        null,
                                                                                                                                        "cluster"))
                                                                                                     .build();

    /**
     * These constants are the column keys. buildRow puts values under these exact constants, and
     * FIELDS lists them as the header. object-type and object-count are both filled from the Long
     * count column.
     */
    private static final XMLTables.FieldInfo OBJECT_TYPE_FIELD = new XMLTables.FieldInfo(
                                                                                         "object-type",
                                                                                         "Object Type",
                                                                                         XMLTables.FieldType.TEXT,
                                                                                         XMLTables.Qualification.KEY);
    private static final XMLTables.FieldInfo OBJECT_COUNT_FIELD = new XMLTables.FieldInfo(
                                                                                          "object-count",
                                                                                          "Object Count",
                                                                                          XMLTables.FieldType.TEXT,
                                                                                          XMLTables.Qualification.WRITE);
    /**
     * Filled from a Cluster-typed result column. Both registered entries group by cluster, so
     * type, count and cluster are the columns their rows can fill.
     */
    private static final XMLTables.FieldInfo CLUSTER_FIELD = new XMLTables.FieldInfo(
                                                                                     "cluster",
                                                                                     "Cluster",
                                                                                     XMLTables.FieldType.TEXT,
                                                                                     XMLTables.Qualification.WRITE);
    /**
     * The vserver name and uuid columns are filled only when a grouped-by column yields a Vserver
     * entity.
     */
    private static final XMLTables.FieldInfo VSERVER_FIELD = new XMLTables.FieldInfo(
                                                                                     "vserver",
                                                                                     "Vserver",
                                                                                     XMLTables.FieldType.TEXT,
                                                                                     XMLTables.Qualification.WRITE);
    private static final XMLTables.FieldInfo VSERVER_UUID_FIELD = new XMLTables.FieldInfo(
                                                                                          "vserver-uuid",
                                                                                          "Vserver Uuid",
                                                                                          XMLTables.FieldType.TEXT,
                                                                                          XMLTables.Qualification.KEY);
    /**
     * The node name and serial-number columns are filled only when a grouped-by column yields a
     * ClusterNode entity.
     */
    private static final XMLTables.FieldInfo NODE_FIELD = new XMLTables.FieldInfo(
                                                                                   "node",
                                                                                   "Node",
                                                                                   XMLTables.FieldType.TEXT,
                                                                                   XMLTables.Qualification.WRITE);
    private static final XMLTables.FieldInfo NODE_SERIAL_NUM_FIELD = new XMLTables.FieldInfo(
                                                                                              "node-serial-number",
                                                                                              "Node Serial Number",
                                                                                              XMLTables.FieldType.TEXT,
                                                                                              XMLTables.Qualification.KEY);

    /**
     * Column order of the header that addTableInfo writes before any row. Every field that
     * buildRow can set appears here.
     */
    static final List<XMLTables.FieldInfo> FIELDS = ImmutableList.of(OBJECT_TYPE_FIELD, OBJECT_COUNT_FIELD, CLUSTER_FIELD,
                                                                     VSERVER_FIELD, VSERVER_UUID_FIELD, NODE_FIELD,
                                                                     NODE_SERIAL_NUM_FIELD);

    /**
     * {@inheritDoc}
     */
    @Transactional(readOnly = true)
    @Override
    public void attachToAutosupport(AutoSupportBuilder message) {
        // Header first, rows after: the table info goes into the same builder before any addRow
        // call.
        XMLBuilder xmlBuilder = xmlTables.createXMLBuilder(XML_ROOT_ELEMENT, XML_NAMESPACE_URI);
        xmlTables.addTableInfo(xmlBuilder, FIELDS);

        // For each managed object, add row(s) about its count
        for (Map.Entry<String, RowBuilder> managedObjectToCount : MANAGED_OBJECTS_TO_COUNT.entries()) {
            // The same helper both describes the query and formats its results, so the columns it
            // selects are the ones buildRow knows how to read.
            RowBuilder helper = managedObjectToCount.getValue();
            // fetch may return more than one row, one per group of the grouped-by columns.
            final List<Object[]> list = fetch(helper);
            // For example, three switches in cluster A and two in cluster B come back as {3L, A}
            // and {2L, B}. That gives two rows with object-type Switch and counts 3 and 2. A type
            // with no instances yields no groups and so no rows.
            for (Object[] resultRow : list) {
                // The multimap key, such as Switch or Bridge, becomes the object-type value of the
                // row.
                xmlTables.addRow(xmlBuilder, helper.buildRow(managedObjectToCount.getKey(), resultRow));
            }
        }
        // Save the XML data to the manifest file
        message.saveXML(xmlBuilder, Subsystem.APP, ContentType.BASIC);
    }

    /**
     * This method uses the Criteria API to retrieve the count of managed objects. The rows
     * returned by this method will be like Object[](count, cluster) or
     * Object[](count, node, cluster)
     * 
     * @param creationInfo entity, grouped-by columns and filter of the query
     * @return list of array of object
     */
    private List<Object[]> fetchViaCriteria(final CriteriaFetchedRowBuilder creationInfo) {
        // Builds SELECT count(resourceKey), columns FROM entity, with an optional WHERE criterion
        // and GROUP BY columns. For the Switch entry this counts switches per cluster.
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Object[]> cq = cb.createQuery(Object[].class);
        Root<?> root = cq.from(creationInfo.entityClass);
        cq.multiselect(creationInfo.projectionList(root, cb));

        // A null criterion, as in both registered entries, leaves the query unfiltered.
        if(creationInfo.criterion != null) {
            cq.where((Expression<Boolean>) creationInfo.criterion);
        }

        // Grouping by exactly the projected columns makes the count per distinct column
        // combination. With no columns the query returns a single total row.
        if(!creationInfo.projections.isEmpty()) {
            List<Expression<?>> groupByExprs = new ArrayList<>();
            for(String groupByColumn : creationInfo.projections) {
                groupByExprs.add(root.get(groupByColumn));
            }
            cq.groupBy(groupByExprs);
        }

        // Each result element is an Object[] laid out as projectionList built it: the count first,
        // then the columns in constructor order.
        TypedQuery<Object[]> query = session.createQuery(cq);
        return query.getResultList();
    }

    @VisibleForTesting
    List<Object[]> fetch(final RowBuilder helper) {
        // The cast means a RowBuilder of any other class fails here with ClassCastException;
        // attachToAutosupport reaches the query only through this method.
        return fetchViaCriteria((CriteriaFetchedRowBuilder) helper);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean includeInAutoSupport(AutoSupportType type) {
        // Included for every AutoSupport type.
        return true;
    }

    /**
     * This interface captures how to write a database result row in the ASUP XML blob.
     */
    interface RowBuilder {

        /**
         *
         * @param objType Object Type
         * @param resultRow First element is the count, the following elements are the values of the
         *        grouped-by columns (for example the cluster)
         * @return Xml row that represents object count data
         */
        Map<XMLTables.FieldInfo, String> buildRow(String objType, Object[] resultRow);
    }

    /**
     * Value object contains three things(entityClass,projections,criterion.) 1. entityClass to decide
     * on which entity to query upon.For example Switch.class 2. projects multiple columns.For example
     * cluster/node to be projected. 3.criterion is the condition to filter the data.
     */
    static class CriteriaFetchedRowBuilder implements RowBuilder {

        /**
         * Entity to query. Its resourceKey attribute is what gets counted.
         */
        final Class<? extends KeyedResource> entityClass;
        /**
         * Attribute names that are both selected and grouped by, in the order given to the
         * constructor.
         */
        final List<String> projections;
        /**
         * Optional filter handed to where; null means no filter.
         */
        final jakarta.persistence.criteria.Predicate criterion;

        CriteriaFetchedRowBuilder(final Class<? extends KeyedResource> clazz,
                                  final jakarta.persistence.criteria.Predicate criterion,
                                  final String... groupByColumns) {
            this.entityClass = clazz;
            // Copies the varargs into a list; with no names, the query counts the whole entity in
            // one row.
            this.projections = Lists.newArrayList(groupByColumns);
            this.criterion = criterion;
        }

        jakarta.persistence.criteria.Selection<?>[] projectionList(Root<?> root, CriteriaBuilder cb) {
            // The count is added first, so result rows read count, col1, col2 and so on. cb.count
            // yields a Long, which is how buildRow recognises the count column.
            List<Selection<?>> selectionList = new ArrayList<>();
            // Count column
            selectionList.add(cb.count((Expression<?>) root.get("resourceKey")));

            // Other columns
            for(String groupByColumn : projections) {
                selectionList.add(root.get(groupByColumn));
            }

            // toArray fills the presized array and returns it, giving multiselect its varargs
            // form.
            jakarta.persistence.criteria.Selection<?>[] projectionList = new jakarta.persistence.criteria.Selection<?>[selectionList
                                                                                                                                     .size()];
            projectionList = selectionList.toArray(projectionList);
            return projectionList;
        }

        public Class<? extends KeyedResource> getCriteriaClass() {
            return entityClass;
        }

        public jakarta.persistence.criteria.Predicate criterion() {
            return criterion;
        }

        @Override
        public Map<XMLTables.FieldInfo, String> buildRow(String objType, Object[] resultRow) {
            // Columns are matched by runtime type, not position, so the order of grouped-by
            // columns does not matter. Columns of any other type, null included, are skipped.
            Map<XMLTables.FieldInfo, String> rowProperties = Maps.newHashMap();
            for (Object resultColumn : resultRow) {
                // The Long count sets both object-type and object-count. A row with no Long column
                // gets neither.
                if (resultColumn instanceof Long) {
                    rowProperties.put(OBJECT_TYPE_FIELD, objType);
                    rowProperties.put(OBJECT_COUNT_FIELD, Long.toString((Long)resultColumn));
                }
                else if (resultColumn instanceof Cluster) {
                    rowProperties.put(CLUSTER_FIELD, ((Cluster)resultColumn).getFullName());
                }
                else if (resultColumn instanceof ClusterNode) {
                    rowProperties.put(NODE_FIELD, ((ClusterNode)resultColumn).getFullName());
                    // A ClusterNode fills two columns: its full name and its serial number.
                    rowProperties.put(NODE_SERIAL_NUM_FIELD, ((ClusterNode)resultColumn).getSerialNumber());
                }
                else if (resultColumn instanceof Vserver) {
                    rowProperties.put(VSERVER_FIELD, ((Vserver)resultColumn).getFullName());
                    // A Vserver likewise fills its name and its uuid.
                    rowProperties.put(VSERVER_UUID_FIELD, ((Vserver)resultColumn).getUuid());
                }
            }
            return rowProperties;
        }
    }
}
