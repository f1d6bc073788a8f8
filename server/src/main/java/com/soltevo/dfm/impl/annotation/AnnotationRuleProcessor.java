package com.soltevo.dfm.impl.annotation;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.base.Splitter;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Sets;
import com.soltevo.common.graph.Graph;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.metrics.executor.ForkJoinPoolMonitorExecutor;
import com.soltevo.dfm.common.metrics.executor.ThreadPoolMonitorExecutor;
import com.soltevo.dfm.common.metrics.executor.ThreadPoolScope;
import com.soltevo.dfm.entity.platform.annotation.AnnotationRule;
import com.soltevo.dfm.impl.selection.AnnotationRuleSelectionStatementGenerator;
import com.soltevo.dfm.impl.selection.Attribute;
import com.soltevo.dfm.impl.selection.AttributeKey;
import com.soltevo.dfm.impl.selection.AttributesMetadataInfoProvider;
import com.soltevo.dfm.persist.platform.DatabasePlatform;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.annotation.PostConstruct;
import jakarta.annotation.PreDestroy;
import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class AnnotationRuleProcessor {

    @Inject
    private AnnotationRuleSelectionStatementGenerator annotationRuleSelectionStatementGenerator;
    @Inject
    private AttributesMetadataInfoProvider attributesMetadataInfoProvider;
    @Inject
    private AnnotationManualResourceMappingAction annotationManualResourceMappingAction;

    @Inject
    private JDBCTemplate jdbcTemplate;

    @Inject
    protected DatabasePlatform databasePlatform;

    private ForkJoinPool forkJoinThreadPoolExecutor;
    private ExecutorService singleThreadedPool;

    private static final SystemLogger LOGGER = SystemLogger.getLogger(AnnotationRuleProcessor.class);

    /**
     * GROUP_CONCAT yields lists such as "3,5,7"; empty pieces are dropped and blanks trimmed, so "
     * 3, ,5" parses as 3 and 5.
     */
    private static final Splitter COMMA_SPLITTER = Splitter.on(",").omitEmptyStrings().trimResults();
    private static final Joiner COMMA_JOINER = Joiner.on(", ").skipNulls();

    /**
     * %2$s takes the comma-joined rule ids, so only rows of the impacted rules are removed and
     * rows of other rules stay.
     */
    private static final String DELETE_ANNOTATION_RESOURCE_OBJECT_OF_ANNOTATION_RULE_IDS = "DELETE FROM %1$s.AnnotationResourceObject " +
            "WHERE annotationRule_id IN (%2$s)";

    /**
     * Has no %2$s; the extra id argument given by processDependentRules is ignored, so every row
     * of the table is removed.
     */
    private static final String DELETE_FROM_ANNOTATION_RESOURCE_OBJECT = "DELETE FROM %1$s.AnnotationResourceObject";

    /**
     * INSERT IGNORE skips rows that clash with existing keys, so a resource already added by an
     * earlier phase does not fail the whole batch.
     */
    private static final String INSERT_ANNOTATION_FOR_RESOURCE_TYPE_QUERY = "INSERT IGNORE INTO %1$s.AnnotationResourceObject (annotation_id, " +
            "annotationType_id, resource_id, resource_type, annotationRule_id) %2$s ";

    /**
     * Maps each rule to itself plus every rule of the same annotation type with a higher rank.
     * With R1 (rank 1) and R2 (rank 2) of one type, the rows are R1 -> "R1,R2" and R2 -> "R2".
     * Because every rule maps at least to itself, any rule in the table yields an entry.
     */
    private static final String RELATED_RULES_IDENTIFICATION_QUERY = "SELECT rule1.id, GROUP_CONCAT(DISTINCT rule2.id) " +
            " FROM %1$s.AnnotationRule rule1, %1$s.AnnotationRule rule2 " +
            " WHERE rule1.annotationTypeId = rule2.annotationTypeId AND (rule1.rank < rule2.rank OR rule1.id = rule2.id) GROUP BY rule1.id";

    /**
     * Keyed by the lower-ranked rule1, whose annotation value is used by a DYNAMIC condition of a
     * higher-ranked rule2. The map then gets the edge rule1 -> rule2, so rule1 is applied first.
     */
    private static final String DIRECT_DEPENDENT_RULES_IDENTIFICATION_QUERY = "SELECT rule1.id AS rule1Id, GROUP_CONCAT(DISTINCT rule2id), rule2annotationValueId, rule2.rule2Rank AS rule2Rank, rule2.attributeType AS rule2attributeType" +
            " FROM %1$s.AnnotationRule rule1" +
            " INNER JOIN" +
            " (SELECT  rule.id AS rule2Id, rule.rank AS rule2Rank, con.operandid AS operand2Id, con.attributeType AS attributeType, con.annotationValueId As rule2AnnotationValueId" +
            " FROM %1$s.AnnotationRule rule" +
            " INNER JOIN %1$s.SelectionCriterion sc ON sc.annotationRuleId=rule.id" +
            " INNER JOIN %1$s.ConditionGroup cg ON cg.selectionCriterionId=sc.id" +
            " INNER JOIN %1$s.ConditionTable con ON con.conditionGroupId=cg.id) rule2 " +
            " ON rule1.annotationValueId  = rule2annotationValueId WHERE (rule1.rank < rule2Rank  AND rule2.attributeType = 'DYNAMIC') " +
            " GROUP BY rule1.id";

    /**
     * The reverse case: rule2 has a lower rank but a DYNAMIC condition on the value of a
     * higher-ranked rule1. It is keyed by rule2, giving edges rule2 -> rule1.
     */
    private static final String INDIRECT_DEPENDENT_RULES_IDENTIFICATION_QUERY = "SELECT rule2Id, GROUP_CONCAT(DISTINCT rule1.id) AS rule1Id, rule2annotationValueId, rule2.rule2Rank AS rule2Rank, rule2.attributeType AS rule2attributeType" +
            " FROM %1$s.AnnotationRule rule1" +
            " INNER JOIN" +
            " (SELECT  rule.id AS rule2Id, rule.rank AS rule2Rank, con.operandid AS operand2Id, con.attributeType AS attributeType, con.annotationValueId As rule2AnnotationValueId" +
            " FROM %1$s.AnnotationRule rule" +
            " INNER JOIN %1$s.SelectionCriterion sc ON sc.annotationRuleId=rule.id" +
            " INNER JOIN %1$s.ConditionGroup cg ON cg.selectionCriterionId=sc.id" +
            " INNER JOIN %1$s.ConditionTable con ON con.conditionGroupId=cg.id) rule2 " +
            " ON rule1.annotationValueId  = rule2annotationValueId WHERE (rule1.rank > rule2Rank  AND rule2.attributeType = 'DYNAMIC') " +
            " GROUP BY rule2id";

    /**
     * Throws NumberFormatException if GROUP_CONCAT gives a non-numeric piece.
     */
    private static final Function<String, Long> RULEID_STRING_TO_LONG_FUNCTION = new Function<String, Long>() {

        @Override
        public Long apply(final String ruleIdString) {
            return Long.valueOf(ruleIdString);
        }
    };

    /**
     * The single-thread pool means at most one selection worker runs at a time. The fork-join pool
     * is only handed to that worker.
     */
    @PostConstruct
    @SuppressFBWarnings("HES_EXECUTOR_OVERWRITTEN_WITHOUT_SHUTDOWN")
    public void init() {
        // Single threaded pool, so that no more than one task is executed concurrently.
        this.singleThreadedPool = ThreadPoolMonitorExecutor.newSingleThreadExecutor(
                "annotation-rule", ThreadPoolScope.GLOBAL);
        // Separate fork-join pool handed to the workers running on the single threaded pool.
        this.forkJoinThreadPoolExecutor = ForkJoinPoolMonitorExecutor.defaultForkJoinPoolExecutor(
                "annotation-rule-fork-join", ThreadPoolScope.GLOBAL);
    }

    @PreDestroy
    /* package */void tearDown() {
        // Only the single-thread pool is shut down here.
        this.singleThreadedPool.shutdownNow();
    }

    /**
     * Process annotations rules, which includes identifying the dependency among the rules and applying them.
     * The rules are applied in phases depending on the rank assigned to each other.
     * For example, if rule R1 is assigned to Power_Annotation and R2 is assigned to OftenMoved_Annotation with rank 1 & 2 respectively,
     * R1 will be processed and the selected resource objects will be added to AnnotationResourceObject table.
     * Then queries to select resources for OftenMoved annotations will be executed on the newly added resource set due to
     * Power_Annotation.
     */
    @Transactional
    public void processRules() {
        // Empty only when no annotation rule exists, because the related query maps every rule to
        // itself.
        final HashMultimap<Long, Long> dependentRulesMap = populateDependentRulesMap();
        if (dependentRulesMap.isEmpty()) {
            LOGGER.debug("No annotation rules to process.");
            return;
        }
        // Full reprocessing: the whole result table is cleared and every rule is applied again.
        processDependentRules(DELETE_FROM_ANNOTATION_RESOURCE_OBJECT, dependentRulesMap, false);
    }

    /**
     * Process annotations rules which is dependent on provided annotation rule.
     * The rules are applied in phases depending
     * on the rank assigned to each other. For example, if rule R1 is
     * assigned to OnTieringPolicySet_Annotation and R2 is assigned to OftenMoved_Annotation with
     * rank 1 & 2 respectively, R1 will be processed and the selected
     * resource objects will be added to AnnotationResourceObject
     * table. Then queries to select resources for OftenMoved annotations
     * will be executed on the newly added resource set due to
     * OnTieringPolicySet_Annotation.
     *
     * @param annotationRule the annotation rule to process rules for
     * @param processForDelete indicates the rules is processed for deletion
     */
    @Transactional
    public void processRule(AnnotationRule annotationRule, boolean processForDelete) {

        Preconditions.checkNotNull(annotationRule);
        // A rule without an object id is not yet stored, so it has no dependencies and nothing is
        // done.
        if (annotationRule.getObjectId() != null) {
            final HashMultimap<Long, Long> dependentRulesMapGlobal  = populateDependentRulesMap();
            final HashMultimap<Long, Long> derivedDependentRulesMap = HashMultimap.create();
            // Reduces the global map to the rules reachable from this rule, so only those are
            // deleted and reapplied.
            deriveDependencyMap(dependentRulesMapGlobal, derivedDependentRulesMap, annotationRule.getObjectId());
            LOGGER.debug(String.format("Global Annotation Rule Dependency is %s", dependentRulesMapGlobal));
            LOGGER.debug(String.format("Annotation Rule Dependency is derived as %s for annotation rule %d", derivedDependentRulesMap, annotationRule.getObjectId()));
            processDependentRules(DELETE_ANNOTATION_RESOURCE_OBJECT_OF_ANNOTATION_RULE_IDS, derivedDependentRulesMap, processForDelete);
        }
    }

    private HashMultimap<Long, Long> populateDependentRulesMap() {
        final HashMultimap<Long, Long> dependentRulesMap = HashMultimap.create();
        // Populate Related Dependencies
        populateRelatedAnnotationRulesInDependencyMap(dependentRulesMap);

        // Populate Direct Dependent Dependencies
        populateDependenctAnnotationRulesInDependencyMap(dependentRulesMap);

        // Populate Indirect Dependent Dependencies
        populateIndirectDependencyAnnotationRulesInDependencyMap(dependentRulesMap);
        return dependentRulesMap;
    }

    /**
     * Derive the Dependency Map related to a rule, derived from global map.
     * @param dependentRulesMapGlobal complete dependency map
     * @param derivedDependentRulesMap storage for dependecny map derived.
     * @param ruleId ruleId for which dependsOn is queried from map
     */
    private void deriveDependencyMap(final HashMultimap<Long, Long> dependentRulesMapGlobal, final HashMultimap<Long, Long> derivedDependentRulesMap,
                                     Long ruleId) {
        // Returns an empty set for an unknown id, so the recursion simply stops there.
        final Set<Long> dependentRuleIds = dependentRulesMapGlobal.get(ruleId);
        derivedDependentRulesMap.putAll(ruleId, dependentRuleIds);

        for (Long dependentRuleId : dependentRuleIds) {
            // If not already processed, and not self
            if (!derivedDependentRulesMap.containsKey(dependentRuleId) && !ruleId.equals(dependentRuleId)) {
                deriveDependencyMap(dependentRulesMapGlobal, derivedDependentRulesMap, dependentRuleId);
            }
        }
    }

    /**
     * Identify the related annotation rules based on the annotation types.
     * If two rules belong to the same annotation type, they will be processed based on the rank.
     *
     * @param dependentRulesMap
     *            to which the rule dependencies needs to be added
     */
    private void populateRelatedAnnotationRulesInDependencyMap(final HashMultimap<Long, Long> dependentRulesMap) {
        executeQueryAndPopulateDependentRulesMap(String.format(RELATED_RULES_IDENTIFICATION_QUERY, databasePlatform.getSchemaName()), dependentRulesMap);
    }

    /**
     * Identify the dependent annotation rules. Usually, the return type containing annotations based on one rule, could be the input for the other rule.
     * For example, the return values of Power_Annotation based rules needs to be processed before processing OftenMoved_Annotation as the return values of Power_Annotation might be used in the select queries of OftenMoved_Annotation.
     *
     * @param dependentRulesMap
     *            to which the rule dependencies needs to be added
     */
    private void populateDependenctAnnotationRulesInDependencyMap(final HashMultimap<Long, Long> dependentRulesMap) {
        executeQueryAndPopulateDependentRulesMap(String.format(DIRECT_DEPENDENT_RULES_IDENTIFICATION_QUERY, databasePlatform.getSchemaName()), dependentRulesMap);
    }

    /**
     * Identify the inverted dependent annotation rules, i.e. rules with a lower rank whose annotation value
     * is used by a dynamic condition of a rule with a higher rank.
     *
     * @param dependentRulesMap
     *            to which the rule dependencies needs to be added
     */
    private void populateIndirectDependencyAnnotationRulesInDependencyMap(final HashMultimap<Long, Long> dependentRulesMap) {
        executeQueryAndPopulateDependentRulesMap(String.format(INDIRECT_DEPENDENT_RULES_IDENTIFICATION_QUERY, databasePlatform.getSchemaName()), dependentRulesMap);
    }

    /**
     * Execute the queries and add the rule dependencies to the map passed. With the key being the related annotation rule id and the value as set of dependent annotation rule ids.
     *
     * @param query
     *            to be executed to get the dependency information
     * @param dependentRulesMap
     *            containing dependency values
     */
    private void executeQueryAndPopulateDependentRulesMap(final String query, final HashMultimap<Long, Long> dependentRulesMap) {
        jdbcTemplate.query(query, new RowCallbackHandler() {

            @Override
            public void processRow(final ResultSet rs) throws SQLException {
                // Keys from several queries merge in one multimap, and duplicate ids collapse
                // because it is a set multimap.
                dependentRulesMap
                        .putAll(rs.getLong(1), CollectionUtils.transformIntoList(COMMA_SPLITTER.split(rs.getString(2)), RULEID_STRING_TO_LONG_FUNCTION));
            }
        });
    }

    /**
     * Process given dependent rule map
     *
     * @param deleteStatement SQL delete statement to be delete before creating an annotation, passed accordingly.
     * @param dependentRules Dependency Map to create Annotation Dependency graph with.
     * @param processForDelete Whether this processing is done in the context of rule delete, where the first set of rule
     *                         is a non annotating rule. Hence the path needs to be curtailed, since there is nothing to
     *                         process there.
     */
    private void processDependentRules(final String deleteStatement, HashMultimap<Long, Long> dependentRules, boolean processForDelete) {

        // Generate the set of impacted rules using Dependency Map and delete their entries from Annotation Resource Object Table.
        final Set<Long> rulesToBeProcessed = Sets.newHashSet(dependentRules.values());
        LOGGER.debug(String.format("Deleting annotation resource objects result entries for annotationRules (%s)", COMMA_JOINER.join(rulesToBeProcessed)));
        // The delete must run before any insert, or the INSERT IGNORE would keep stale rows from
        // an earlier run.
        jdbcTemplate.update(String.format(deleteStatement, databasePlatform.getSchemaName(), COMMA_JOINER.join(rulesToBeProcessed)));

        // Before processing the rules get the newly identified the manual resource mapping
        annotationManualResourceMappingAction.reconcillationManualResourceMapping();
        Graph<Long> annotationRuleDependentGraph = build(rulesToBeProcessed, dependentRules);
        if (processForDelete) {
            // Remove the source, i.e. non existent annotation rule for processing.
            annotationRuleDependentGraph.removeNode(annotationRuleDependentGraph.getSources().iterator().next());
        }
        // The graph can be empty after the removal above, for example when the deleted rule had no
        // dependents.
        if (! annotationRuleDependentGraph.getNodes().isEmpty()) {
            deriveIndependentPathsAndSubmit(annotationRuleDependentGraph);
        }
    }

    /**
     * Edges point from a rule to the rules that must run after it.
     */
    private static Graph<Long> build(final Set<Long> nodes, final HashMultimap<Long, Long> edges) {
        final Graph<Long> graph = new Graph<Long>();

        // Add vertices
        for (Long node : nodes) {
            graph.addNode(node);
        }
        // Self edges are removed from the caller's map itself, not a copy; otherwise each rule
        // would depend on itself and never become a source.
        Iterator<Map.Entry<Long, Long>> entries = edges.entries().iterator();

        // Remove self referencing edges
        while (entries.hasNext()) {
            final Map.Entry<Long, Long> entry = entries.next();
            if (entry.getValue().equals(entry.getKey())) {
                entries.remove();
            }
        }
        // Add edges
        for (Long node : edges.keySet()) {
            final Collection<Long> nodeEdges = edges.get(node);
            if (!nodeEdges.isEmpty()) {
                graph.addEdges(node, nodeEdges.toArray(new Long[nodeEdges.size()]));
            }
        }

        LOGGER.debug(String.format("Annotation Rule Dependent Graph is formed. Graph=Vertices{%s},Edges{%s}", COMMA_JOINER.join(graph.getNodes()),
                COMMA_JOINER.join(graph.getEdges())));
        return graph;
    }

    /**
     * Derive the annotation rules to be applied, generate the selection statement for them on the worker pool and execute it.
     * This continues path by path until no dependencies are left to be executed.
     */
    private void deriveIndependentPathsAndSubmit(Graph<Long> graph) {
        final Map<ResourceType, Map<AttributeKey, Attribute>> resourceTypeToAttributesMap = attributesMetadataInfoProvider.getResourceTypeToAttributesMap();
        // Applies the rules layer by layer: the current sources run together, are removed, and the
        // next sources follow. Example: A -> B -> C runs as {A}, then {B}, then {C}.
        while (!graph.getNodes().isEmpty()) {
            // Find all the sources
            final Set<Long> independentRules = graph.getSources();
            Future<String> future = singleThreadedPool.submit(new AnnotationRuleProcessingWorker(independentRules, annotationRuleSelectionStatementGenerator,
                    this.forkJoinThreadPoolExecutor, resourceTypeToAttributesMap));
            LOGGER.debug(String.format("Annotation rules processing path : %s", independentRules));
            // Remove the processed rules
            for (Long node : independentRules) {
                graph.removeNode(node);
            }
            // Blocks until the selection is built and inserted, so the next layer's selections see
            // this layer's rows.
            retrieveTaskResultsAndExecute(independentRules, future);
        }
    }

    /**
     * A null selection means there is nothing to insert. Failures are rethrown, so the transaction
     * rolls back and the remaining layers do not run.
     */
    private void retrieveTaskResultsAndExecute(final Set<Long> independentRules, final Future<String> future) {
        try {
            String selectionQuery = future.get();
            if (selectionQuery != null) {
                String insertStatement = String.format(INSERT_ANNOTATION_FOR_RESOURCE_TYPE_QUERY, databasePlatform.getSchemaName(), selectionQuery);
                jdbcTemplate.batchUpdate(new String[] { insertStatement });
            }
            LOGGER.debug(String.format("Selection statement generated for annotation rules %s is %s.", COMMA_JOINER.join(independentRules), selectionQuery));
        } catch (InterruptedException e) {
            LOGGER.debug(e.getLocalizedMessage());
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        } catch (ExecutionException e) {
            LOGGER.debug(e.getLocalizedMessage());
            throw new IllegalStateException(e);
        } catch (DataAccessException e) {
            LOGGER.debug(e.getLocalizedMessage());
            throw e;
        }
    }

}
