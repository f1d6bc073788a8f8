/*
 * Rebuilds the AnnotationResourceObject table, which links annotation type and value ids to
 * clusters, vservers and volumes, by turning each parsed annotation rule into an INSERT IGNORE ...
 * SELECT statement built as text and run in one JDBC batch. A full rebuild deletes every row and
 * re-inserts for all rules. A cluster addition runs every rule restricted to that cluster. A
 * cluster update reads the inventory change tables at the given update time and deletes and
 * re-inserts rows only for entities whose condition attributes changed, and inserts rows for
 * entities that were added. Every statement is made of the same three parts: a SELECT of constant
 * ids, a FROM with a join for the rule's condition type, and a WHERE clause built from the rule's
 * condition.
 */
package com.soltevo.dfm.impl.annotation;

import com.google.common.base.Joiner;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.common.timing.StopWatch;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.annotation.AnnotationEntityManager;
import com.soltevo.dfm.entity.platform.collector.ChangeType;
import com.soltevo.dfm.grammar.annotation.AnnotationConditionParameter;
import com.soltevo.dfm.grammar.annotation.AnnotationRule;
import com.soltevo.dfm.grammar.annotation.AnnotationRuleParser;
import com.soltevo.dfm.persist.platform.DatabasePlatform;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.concurrent.NotThreadSafe;

import org.joda.time.DateTime;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
@NotThreadSafe
@SuppressFBWarnings
public class AnnotationRuleHandler {

    private static SystemLogger logger = SystemLogger.getLogger(AnnotationRuleHandler.class);

    @Inject
    private JDBCTemplate jdbcTemplate;

    @Inject
    private AnnotationEntityManager annotationEntityManager;

    /**
     * INSERT IGNORE skips rows that would break a unique key instead of failing the whole batch.
     * The SELECT appended after this prefix must yield its four columns in the order listed here.
     */
    private static final String INSERT_ANNOTATION_FOR_RESOURCE_TYPE_QUERY = "INSERT IGNORE INTO " +
            "AnnotationResourceObject (annotationType_id, annotation_id, resource_id, resource_type) ";

    /**
     * Placeholders, in order, are the annotation type id, the annotation value id, the target's id
     * column expression and the quoted canonical resource type. For example, ids 3 and 17 give
     * "SELECT 3, 17, <id column>, '<type>' ", so every matched resource row becomes one inserted
     * link.
     */
    private static final String SELECT_STATEMENT_QUERY = "SELECT %d, %d, %s, '%s' ";


    /**
     * Applies all annotation rules. This will delete all annotations which are applied by AnnotationRules first and then generate all the INSERT statements
     * for the rules and then apply all of them in a batch using the injected jdbcTemplate. The net effect of this method is to delete all existing annotations and apply
     * all annotations freshly based on the provided annotation rules.
     * @param rules - The annotation rules with the resource type as first dimension, annotation name as second dimension and associated rule as value
     */
    @Transactional
    public void applyRules(AnnotationRuleParser.Table<ResourceType, String, List<AnnotationRule>> rules) {
        logger.trace("Starts Processing the annotation rules");
        // The watch is started before the try, so stopAndLog in the finally block runs even when
        // the delete or the batch throws.
        StopWatch stopWatch = new StopWatch();
        stopWatch.withCategory("Annotation");
        stopWatch.withTag("Annotation Rule Processing Time ");
        stopWatch.start();
        try {
            // The delete runs before the inserts, so resources that no rule matches any more lose
            // their rows. Everything is then rebuilt from an empty table.
            deleteAnnotationResourceObjectTableContents();

            List<String> allInsertStatements = Lists.newArrayList();
            // With an empty rule table no statements are collected and batchInsert returns at
            // once, which leaves the table empty.
            for (ResourceType resourceType : rules.rowKeySet()) {
                // a separate insert statement is generated for each annotation rule
                addInsertStatementsForResourceType(allInsertStatements, resourceType, rules);
            }
            batchInsert(allInsertStatements);
        } finally {
            logger.trace("Ends Processing the annotation rules");
            stopWatch.stopAndLog();
        }
    }

    /**
     * Given a cluster added, it loads the corresponding annotation resource types rules which need itself to be evaluated against the newly added cluster
     * and then executes each of them.
     */
    @Transactional
    public void handleClusterAdded(Long clusterId, AnnotationRuleParser.Table<ResourceType, String, List<AnnotationRule>> rules) {
        // No delete happens here. Every rule of every resource type gets one statement whose WHERE
        // is limited to this cluster, and INSERT IGNORE skips any row that already exists.
        List<String> allInsertStatements = Lists.newArrayList();
        Map<ResourceType, LinkedHashMap<String, List<AnnotationRule>>> resourceTypeToAnnotationAndRules = rules.rowMap();
        for (ResourceType resourceType : rules.rowKeySet()) {
            // The key comes from rowKeySet, so the row map has an entry for it.
            Map<String, List<AnnotationRule>> annotationAndRules = resourceTypeToAnnotationAndRules.get(resourceType);
            for (String annotationType : annotationAndRules.keySet()) {
                for (AnnotationRule annotationRule : annotationAndRules.get(annotationType)) {
                    allInsertStatements.add(buildInsertSqlForAnnotationRuleAndCluster(clusterId, annotationRule));
                }
            }
        }
        batchInsert(allInsertStatements);
    }

    @Transactional
    public void handleClusterUpdated(Long clusterId, DateTime updateTime, AnnotationRuleParser.Table<ResourceType, String, List<AnnotationRule>> rules) {
        // Placeholders, in order, are the update time in milliseconds, the cluster id, a
        // comma-separated list of quoted attribute column names, and the object type. For example,
        // millis 1000 and cluster 5 give "ca.updateTime = 1000 AND ca.clusterId = 5".
        final String selectUpdatedEntitiesSql = "SELECT DISTINCT ca.objId FROM " + DatabasePlatform.INVENTORY_SCHEMA + ".changed_attribute ca INNER JOIN " +
                DatabasePlatform.INVENTORY_SCHEMA + ".change_record cr ON ca.clusterId = cr.clusterId " +
                "WHERE ca.updateTime = %s AND ca.clusterId = %s AND cr.changeType = '" + ChangeType.UPDATED.name() + "' " +
                "AND ca.attribute IN (%s) AND ca.objectType = '%s'";
        // Only whether this list is empty matters. The cluster step is then run for the given
        // clusterId and not for the returned ids.
        List<Long> clusterIdsWithUpdatedDesiredAttribute = jdbcTemplate.queryForList(String.format(selectUpdatedEntitiesSql, updateTime.getMillis(), clusterId,
                Joiner.on(',').join(getConditionParametersForSql(ResourceType.CLUSTER)), ResourceType.CLUSTER.toString()),
                Long.class);
        if (!CollectionUtils.isEmpty(clusterIdsWithUpdatedDesiredAttribute)) {
            handleClusterWithUpdatedDesiredAttribute(clusterId, rules);
        }
        // This query runs after the cluster step has already rebuilt the vserver and volume rows
        // of this cluster. Each later step again deletes before it inserts, so changed vservers
        // and volumes are recomputed from current data rather than lost.
        List<Long> vserverIdsWithUpdatedDesiredAttribute = jdbcTemplate.queryForList(String.format(selectUpdatedEntitiesSql, updateTime.getMillis(), clusterId,
                Joiner.on(',').join(getConditionParametersForSql(ResourceType.VSERVER)), ResourceType.VSERVER.toString()),
                Long.class);
        if (!CollectionUtils.isEmpty(vserverIdsWithUpdatedDesiredAttribute)) {
            handleVserverWithUpdatedDesiredAttribute(vserverIdsWithUpdatedDesiredAttribute, rules);
        }
        // list of all vservers in this cluster which are newly added, use `cr` change_record table
        handleNewEntitiesAddedInCluster(clusterId, updateTime, ResourceType.VSERVER, rules);

        // Same query for volumes. Together with the added-volume step below, this makes volumes
        // the last type handled.
        List<Long> volumeIdsWithUpdatedDesiredAttribute = jdbcTemplate.queryForList(String.format(selectUpdatedEntitiesSql, updateTime.getMillis(), clusterId,
                Joiner.on(',').join(getConditionParametersForSql(ResourceType.VOLUME)), ResourceType.VOLUME.toString()),
                Long.class);
        if (!CollectionUtils.isEmpty(volumeIdsWithUpdatedDesiredAttribute)) {
            handleVolumeWithUpdatedDesiredAttribute(volumeIdsWithUpdatedDesiredAttribute, rules);
        }
        // list of all volumes in this cluster which are newly added, use `cr` change_record table
        handleNewEntitiesAddedInCluster(clusterId, updateTime, ResourceType.VOLUME, rules);
    }

    // cluster did not get newly added, and now one of its desired attributes changed; here we have to check all vserver and volume annotations related to it
    // if its one of condition parameter type itself or associated with the updated cluster type.
    private void handleClusterWithUpdatedDesiredAttribute(Long clusterId, AnnotationRuleParser.Table<ResourceType, String, List<AnnotationRule>> rules) {
        // The single id is wrapped in a set so it can go through the same collection-based delete
        // and insert helpers that the vserver and volume paths use.
        Set<Long> clusterIdSet = Collections.singleton(clusterId);
        // The cluster's own rows are removed first so that a condition that no longer holds leaves
        // no stale link.
        deleteAnnotationResourceObjectsForTypeAndIds(ResourceType.CLUSTER, clusterIdSet);
        List<String> allInsertStatements = Lists.newArrayList();
        // for the cluster, fetch the annotation rules and add the insert sqls
        addInsertStatementsForResourceTypeAndIds(allInsertStatements, ResourceType.CLUSTER, clusterIdSet, rules);
        // find all vserver annotation rules and add the insert sqls
        handleResourceTypeWhereAssociatedResourceTypeChanged(allInsertStatements, ResourceType.VSERVER, ResourceType.CLUSTER, clusterIdSet, rules);
        // find all volume annotation rules and add the insert sqls
        handleResourceTypeWhereAssociatedResourceTypeChanged(allInsertStatements, ResourceType.VOLUME, ResourceType.CLUSTER, clusterIdSet, rules);
        // One batch holds the cluster inserts and the full vserver and volume rule statements.
        // Those rule statements are not limited by id, so INSERT IGNORE skips rows that other
        // resources already have.
        batchInsert(allInsertStatements);
    }

    private void handleVserverWithUpdatedDesiredAttribute(List<Long> vserverIdsWithUpdatedDesiredAttribute,
                                                          AnnotationRuleParser.Table<ResourceType, String, List<AnnotationRule>> rules) {
        // The list is non-empty here because the caller checks it, so the IN list in the delete is
        // never empty.
        deleteAnnotationResourceObjectsForTypeAndIds(ResourceType.VSERVER, vserverIdsWithUpdatedDesiredAttribute);
        List<String> allInsertStatements = Lists.newArrayList();
        // for the vservers, fetch the vserver annotation rules and add the insert sqls
        addInsertStatementsForResourceTypeAndIds(allInsertStatements, ResourceType.VSERVER, vserverIdsWithUpdatedDesiredAttribute, rules);
        // for all volumes of these vservers, find all the volume annotation rules and add them to insert sqls
        handleResourceTypeWhereAssociatedResourceTypeChanged(allInsertStatements, ResourceType.VOLUME, ResourceType.VSERVER,
                vserverIdsWithUpdatedDesiredAttribute, rules);
        // The statements for the vservers themselves and for all volume rules are sent together in
        // this single batch.
        batchInsert(allInsertStatements);
    }

    private void handleVolumeWithUpdatedDesiredAttribute(List<Long> volumeIdsWithUpdatedDesiredAttribute,
                                                          AnnotationRuleParser.Table<ResourceType, String, List<AnnotationRule>> rules) {
        // Volumes get no dependent-type step here. Only their own rows are deleted and then
        // rebuilt for the given ids.
        deleteAnnotationResourceObjectsForTypeAndIds(ResourceType.VOLUME, volumeIdsWithUpdatedDesiredAttribute);
        List<String> allInsertStatements = Lists.newArrayList();
        addInsertStatementsForResourceTypeAndIds(allInsertStatements, ResourceType.VOLUME, volumeIdsWithUpdatedDesiredAttribute, rules);
        batchInsert(allInsertStatements);
    }

    private void handleNewEntitiesAddedInCluster(Long clusterId, DateTime updateTime, ResourceType resourceType, AnnotationRuleParser.Table<ResourceType, String, List<AnnotationRule>> rules) {
        // This query has no DISTINCT, so a repeated objId would only repeat a value inside the IN
        // list of the generated inserts.
        final String selectAddedEntitiesSql = "SELECT cr.objId FROM " + DatabasePlatform.INVENTORY_SCHEMA + ".change_record cr " +
                "WHERE cr.updateTime = %s AND cr.clusterId = %s AND cr.changeType = '" +
                ChangeType.ADDED.name() + "' AND cr.objectType = '%s'";
        List<Long> addedEntities = jdbcTemplate.queryForList(String.format(selectAddedEntitiesSql, updateTime.getMillis(), clusterId, resourceType.toString()), Long.class);
        // Added entities have no rows to delete, so only inserts limited to their ids are built.
        // Nothing is sent when nothing was added.
        if (!CollectionUtils.isEmpty(addedEntities)) {
            List<String> allInsertStatements = Lists.newArrayList();
            addInsertStatementsForResourceTypeAndIds(allInsertStatements, resourceType, addedEntities, rules);
            batchInsert(allInsertStatements);
        }
    }

    // Deletes the annotations of all resources of the given resourceType which are associated to the associatedType Ids,
    // then adds the insert sqls of all rules of the given resourceType.
    private void handleResourceTypeWhereAssociatedResourceTypeChanged(Collection<String> allInsertStatements, ResourceType resourceType,
                                                                      ResourceType associatedType, Collection<Long> associatedTypeIds,
                                                                      AnnotationRuleParser.Table<ResourceType, String, List<AnnotationRule>> rules) {
        // The delete is limited to resources linked to the changed ids. The re-insert that follows
        // runs every rule of the type over all resources, and INSERT IGNORE absorbs the rows that
        // are still present.
        deleteAnnotationResourceObjectsOfTypeWithAssociatedTypeAndIds(resourceType, associatedType, associatedTypeIds);
        addInsertStatementsForResourceType(allInsertStatements, resourceType, rules);
    }

    private void deleteAnnotationResourceObjectsOfTypeWithAssociatedTypeAndIds(ResourceType resourceType, ResourceType associatedType,
                                                                               Collection<Long> associatedTypeIds) {
        // Example result: "DELETE FROM AnnotationResourceObject WHERE resource_type='VOLUME' AND
        // resource_id IN (SELECT <id column> FROM <table alias> WHERE <parent column> IN (4,9))".
        // Both callers pass a non-empty id collection.
        String deleteStatement = "DELETE FROM AnnotationResourceObject WHERE resource_type='%s' AND resource_id IN " +
                "(SELECT %s FROM  %s WHERE %s IN (%s))";
        jdbcTemplate.update(String.format(deleteStatement, resourceType.toString(), AnnotationSqlHelper.resourceTypeInventorySchemaIdColumnName(resourceType),
                AnnotationSqlHelper.resourceTypeInventorySchemaNameWithAlias(resourceType), AnnotationSqlHelper.resourceTypeParentAssociation(resourceType, associatedType),
                Joiner.on(',').join(associatedTypeIds)));
    }

    private void addInsertStatementsForResourceType(Collection<String> insertStatements, ResourceType resourceType,
                                                    AnnotationRuleParser.Table<ResourceType, String, List<AnnotationRule>> rules) {
        // A type with no rules gives an empty row. Otherwise one statement is added for each rule,
        // across every annotation name of that type, in the row's key order.
        Map<String, List<AnnotationRule>> mapViewOfAnnotationToRules = rules.row(resourceType);
        if (!CollectionUtils.isEmpty(mapViewOfAnnotationToRules)) {
            for (String annotationType : mapViewOfAnnotationToRules.keySet()) {
                for (AnnotationRule annotationRule : mapViewOfAnnotationToRules.get(annotationType)) {
                    insertStatements.add(buildInsertSqlForAnnotationRule(annotationRule));
                }
            }
        }
    }

    private void addInsertStatementsForResourceTypeAndIds(Collection<String> insertStatements, ResourceType resourceType, Collection<Long> ids,
                                                          AnnotationRuleParser.Table<ResourceType, String, List<AnnotationRule>> rules) {
        // This is the same walk over the type's rules, but each statement gets an extra
        // restriction to the given ids.
        Map<String, List<AnnotationRule>> rulesForType = rules.row(resourceType);
        if (!CollectionUtils.isEmpty(rulesForType)) {
            for (String annotationType : rulesForType.keySet()) {
                for (AnnotationRule annotationRule : rulesForType.get(annotationType)) {
                    insertStatements.add(buildInsertSqlForAnnotationRuleAndObjectIds(annotationRule, ids));
                }
            }
        }
    }

    /**
     * These are the quoted inventory column names of every condition parameter for the type, used
     * as the IN list of the changed-attribute query.
     */
    private Set<String> getConditionParametersForSql(ResourceType resourceType) {
        Set<String> annotationConditionParametersSet = Sets.newHashSet();
        for (AnnotationConditionParameter annotationConditionParameter : AnnotationConditionParameter.values()) {
            // When the helper returns null for a parameter that does not apply to this type,
            // string concatenation turns it into the text 'null'. That entry is removed below.
            annotationConditionParametersSet.add("'" + AnnotationSqlHelper.resourceTypeInventorySchemaConditionParameterColumnName(resourceType, annotationConditionParameter) + "'");
        }
        annotationConditionParametersSet.remove("'null'");
        return annotationConditionParametersSet;
    }

    /**
     * All three builders share the same SELECT and FROM and differ only in WHERE. The result looks
     * like "INSERT IGNORE INTO AnnotationResourceObject (...) SELECT 3, 17, <id column>, '<type>'
     * FROM <joins> WHERE <condition>".
     */
    private String buildInsertSqlForAnnotationRule(AnnotationRule annotationRule) {
        StringBuilder insertSqlBuilder = new StringBuilder(INSERT_ANNOTATION_FOR_RESOURCE_TYPE_QUERY);
        addSelectStatementWithConstants(insertSqlBuilder, annotationRule);
        addFromStatement(insertSqlBuilder, annotationRule);
        addWhereStatement(insertSqlBuilder, Arrays.asList(annotationRule));
        return insertSqlBuilder.toString();
    }

    private String buildInsertSqlForAnnotationRuleAndObjectIds(AnnotationRule annotationRule, Collection<Long> ids) {
        StringBuilder insertSqlBuilder = new StringBuilder(INSERT_ANNOTATION_FOR_RESOURCE_TYPE_QUERY);
        addSelectStatementWithConstants(insertSqlBuilder, annotationRule);
        addFromStatement(insertSqlBuilder, annotationRule);
        addWhereStatementForIds(insertSqlBuilder, annotationRule.getTargetResourceType(), Arrays.asList(annotationRule), ids);
        return insertSqlBuilder.toString();
    }

    private String buildInsertSqlForAnnotationRuleAndCluster(Long clusterId, AnnotationRule annotationRule) {
        StringBuilder insertSqlBuilder = new StringBuilder(INSERT_ANNOTATION_FOR_RESOURCE_TYPE_QUERY);
        addSelectStatementWithConstants(insertSqlBuilder, annotationRule);
        addFromStatement(insertSqlBuilder, annotationRule);
        addWhereStatementForCluster(insertSqlBuilder, clusterId, annotationRule.getTargetResourceType(), Arrays.asList(annotationRule));
        return insertSqlBuilder.toString();
    }

    private void addSelectStatementWithConstants(StringBuilder insertSqlBuilder, AnnotationRule annotationRule) {
        // There are two lookups per rule: the annotation type id by name, then the value id inside
        // that type. The same type id is used for both the first column and the value lookup.
        Long annotationNameId = annotationEntityManager.getAnnotationTypeIdByName(annotationRule.getAnnotationName());
        insertSqlBuilder.append(String.format(SELECT_STATEMENT_QUERY, annotationNameId, annotationEntityManager.getAnnotationValueId(annotationNameId,
                annotationRule.getAnnotationValue()), AnnotationSqlHelper.resourceTypeApplicationSchemaIdColumnName(annotationRule.getTargetResourceType()),
                annotationRule.getTargetResourceType().toCanonicalForm()));
    }

    /**
     * FROM always joins the target type's application table with its inventory table. A join to
     * the condition's resource type is added only when the rule names one.
     */
    private void addFromStatement(StringBuilder insertSqlBuilder, AnnotationRule annotationRule) {
        insertSqlBuilder.append("FROM ");
        AnnotationSqlHelper.addApplicationTableInnerJoinWithInventoryTable(insertSqlBuilder, annotationRule.getTargetResourceType());
        // Given a one-element list, this returns at most one type, so each statement gets at most
        // one extra join.
        for (ResourceType parentTypeToJoin : getParentClassesToJoin(Arrays.asList(annotationRule))) {
            AnnotationSqlHelper.addInnerJoinWithAssociatedTable(insertSqlBuilder, annotationRule.getTargetResourceType(), parentTypeToJoin);
        }
    }

    private void addWhereStatement(StringBuilder insertSqlBuilder, List<AnnotationRule> rules) {
        insertSqlBuilder.append("WHERE ");
        for (AnnotationRule rule : rules) {
            // A rule without a condition resource type tests a column of its own target type. The
            // FROM clause then needs no extra join for it.
            ResourceType conditionOperand = (rule.getConditionResourceType() == null ? rule.getTargetResourceType() : rule.getConditionResourceType());
            insertSqlBuilder.append(AnnotationSqlHelper.resourceTypeInventorySchemaConditionParameterColumnNameForSql(conditionOperand, rule.getConditionParameter()));
            insertSqlBuilder.append(rule.getConditionOperator().toWhereSqlFragment(rule.getConditionValue()));
            // Each condition is followed by "OR ". The delete below then removes the last four
            // characters, which are the three characters of "OR " plus the one before them, so
            // changing the separator requires changing that count.
            insertSqlBuilder.append("OR ");
        }
        // Every caller passes a one-element list, so exactly one condition remains and no OR is
        // left in the clause.
        insertSqlBuilder.delete(insertSqlBuilder.length() - 4, insertSqlBuilder.length());
    }

    private void addWhereStatementForIds(StringBuilder insertSqlBuilder, ResourceType resourceType, List<AnnotationRule> rules,
                                         Collection<Long> ids) {
        insertSqlBuilder.append("WHERE ");
        for (AnnotationRule rule : rules) {
            ResourceType conditionOperand = (rule.getConditionResourceType() == null ? rule.getTargetResourceType() : rule.getConditionResourceType());
            insertSqlBuilder.append(AnnotationSqlHelper.resourceTypeInventorySchemaConditionParameterColumnNameForSql(conditionOperand, rule.getConditionParameter()));
            insertSqlBuilder.append(rule.getConditionOperator().toWhereSqlFragment(rule.getConditionValue()));
            insertSqlBuilder.append("OR ");
        }
        // This trims the trailing separator the same way as in addWhereStatement, removing four
        // characters.
        insertSqlBuilder.delete(insertSqlBuilder.length() - 4, insertSqlBuilder.length());
        // With the single condition from callers, the clause reads "<condition> AND <id column> IN
        // (4,9)". The id column is the same application-schema column that the SELECT returns.
        insertSqlBuilder.append(" AND ");
        insertSqlBuilder.append(AnnotationSqlHelper.resourceTypeApplicationSchemaIdColumnName(resourceType));
        insertSqlBuilder.append(" IN (");
        insertSqlBuilder.append(Joiner.on(',').join(ids));
        insertSqlBuilder.append(")");
    }

    private void addWhereStatementForCluster(StringBuilder insertSqlBuilder, Long clusterId, ResourceType targetResourceType, List<AnnotationRule> rules) {
        insertSqlBuilder.append("WHERE ");
        // The cluster restriction comes first and the conditions are wrapped in parentheses.
        // Cluster 5 gives "WHERE <cluster column>=5 AND (<condition>)".
        insertSqlBuilder.append(AnnotationSqlHelper.resourceTypeParentAssociation(targetResourceType, ResourceType.CLUSTER));
        insertSqlBuilder.append("=");
        insertSqlBuilder.append(clusterId);
        insertSqlBuilder.append(" AND (");
        for (AnnotationRule rule : rules) {
            ResourceType conditionOperand = (rule.getConditionResourceType() == null ? rule.getTargetResourceType() : rule.getConditionResourceType());
            insertSqlBuilder.append(AnnotationSqlHelper.resourceTypeInventorySchemaConditionParameterColumnNameForSql(conditionOperand, rule.getConditionParameter()));
            insertSqlBuilder.append(rule.getConditionOperator().toWhereSqlFragment(rule.getConditionValue()));
            insertSqlBuilder.append("OR ");
        }
        // This trims four characters, the last "OR " plus the character before it, before the
        // closing parenthesis is added.
        insertSqlBuilder.delete(insertSqlBuilder.length() - 4, insertSqlBuilder.length());
        insertSqlBuilder.append(")");
    }

    /**
     * Removes every row of the table, whatever its resource type. The method is package-private
     * rather than private.
     */
    void deleteAnnotationResourceObjectTableContents() {
        jdbcTemplate.update("DELETE FROM AnnotationResourceObject");
    }

    private void deleteAnnotationResourceObjectsForTypeAndIds(ResourceType type, Collection<Long> ids) {
        // The type is quoted and the ids are joined with commas, so ids 4 and 9 give
        // "resource_type = 'VOLUME' AND resource_id IN (4,9)". Callers only pass non-empty id
        // collections.
        jdbcTemplate.update(String.format("DELETE FROM AnnotationResourceObject WHERE resource_type = '%s' AND resource_id IN (%s)",
                type.toString(), Joiner.on(',').join(ids)));
    }

    private void batchInsert(List<String> allInsertStatements) {
        // Returning early means no empty batch is sent when no rule produced a statement.
        if (CollectionUtils.isEmpty(allInsertStatements)) return;
        // The array is sized to the list, so toArray fills it and does not allocate a new one.
        String[] sqlArray = new String[allInsertStatements.size()];
        jdbcTemplate.batchUpdate(allInsertStatements.toArray(sqlArray));
    }

    /**
     * Collects the distinct condition resource types to join in the FROM clause. Rules that test
     * their own target type add nothing, because that table is already joined.
     */
    private Set<ResourceType> getParentClassesToJoin(Collection<AnnotationRule> rules) {
        Set<ResourceType> parents = Sets.newHashSet();
        for (AnnotationRule rule : rules) {
            if (rule.getConditionResourceType() != null) {
                parents.add(rule.getConditionResourceType());
            }
        }
        return parents;
    }
}
