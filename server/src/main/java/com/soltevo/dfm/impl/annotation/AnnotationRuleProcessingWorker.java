/*
 * Builds one SQL selection statement for a set of annotation rules. It generates each rule's
 * statement on a ForkJoinPool and joins them with UNION. call() lets an executor run the worker:
 * it invokes a copy of itself in the given pool and blocks until the copy returns the combined
 * string. compute() returns a single rule's statement wrapped in parentheses. For more rules, it
 * forks one single-rule subtask per id and joins their results in fork order, which follows the id
 * set's iteration order. An empty id set yields an empty string.
 */
package com.soltevo.dfm.impl.annotation;

import com.google.common.base.Joiner;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.impl.selection.AnnotationRuleSelectionStatementGenerator;
import com.soltevo.dfm.impl.selection.Attribute;
import com.soltevo.dfm.impl.selection.AttributeKey;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.RecursiveTask;

public class AnnotationRuleProcessingWorker extends RecursiveTask<String> implements Callable<String> {
    /**
     * Transient fields are left out when the task is serialized, since ForkJoinTask is
     * Serializable.
     */
    private transient AnnotationRuleSelectionStatementGenerator annotationRuleSelectionStatementGenerator;
    private Set<Long> annotationRuleIds;
    /**
     * Attribute definitions per resource type, passed unchanged to every subtask and to the
     * statement generator.
     */
    private transient Map<ResourceType, Map<AttributeKey, Attribute>> resourceTypeToAttributesMap;
    /**
     * Used only by call() to run the top-level task.
     */
    private transient ForkJoinPool forkJoinpool;

    private static final String SQL_FRAGMENT_UNION = " UNION ";

    /**
     * Joins the parenthesized per-rule statements, for example "(s3) UNION (s8)" for rules 3 and
     * 8.
     */
    private static final Joiner SQL_FRAMENT_JOINER = Joiner.on(SQL_FRAGMENT_UNION).skipNulls();

    private static final SystemLogger LOGGER =
            SystemLogger.getLogger(AnnotationRuleProcessingWorker.class);

    public AnnotationRuleProcessingWorker(
            Set<Long> annotationRuleIds,
            AnnotationRuleSelectionStatementGenerator annotationRuleSelectionStatementGenerator,
            ForkJoinPool forkJoinpool,
            Map<ResourceType, Map<AttributeKey,
                    Attribute>> resourceTypeToAttributesMap) {
        this.annotationRuleIds = annotationRuleIds;
        this.annotationRuleSelectionStatementGenerator = annotationRuleSelectionStatementGenerator;
        this.forkJoinpool = forkJoinpool;
        this.resourceTypeToAttributesMap = resourceTypeToAttributesMap;
    }

    @Override
    protected String compute() {
        // A single rule is turned into its selection statement directly
        if (this.annotationRuleIds.size() == 1) {
            Long annotationRuleId = this.annotationRuleIds.iterator().next();
            // The parentheses keep each rule's SELECT a separate operand of the UNION.
            String selectionStatement = String.format("(%s)", this.annotationRuleSelectionStatementGenerator
                    .getSelectionStatement(annotationRuleId, resourceTypeToAttributesMap));
            LOGGER.debug(String.format("Selection Statement Generated for annotation rule : %d is %s", annotationRuleId,
                                          selectionStatement));
            return selectionStatement;
        }

        List<String> selectionStatements = Lists.newArrayList();
        List<AnnotationRuleProcessingWorker> workers = Lists.newArrayList();
        // Fork one worker per rule
        for (Long annotationRuleId : this.annotationRuleIds) {
            final AnnotationRuleProcessingWorker worker =
                    new AnnotationRuleProcessingWorker(Sets.newHashSet(annotationRuleId), this
                            .annotationRuleSelectionStatementGenerator, forkJoinpool, resourceTypeToAttributesMap);
            // Every subtask is forked before any is joined, so they can run concurrently.
            worker.fork();
            workers.add(worker);
        }
        // Collect the results of the forked workers
        for (AnnotationRuleProcessingWorker worker : workers) {
            // Results are collected in fork order, so the UNION order matches the id set's
            // iteration order.
            selectionStatements.add(worker.join());
        }
        String unionResult = SQL_FRAMENT_JOINER.join(selectionStatements);
        LOGGER.debug("Union Result for annotation rules path : is : \n" + unionResult);
        return unionResult;
    }

    @Override
    public String call() throws Exception {
        // A new worker is built with the same ids, generator, pool and map, and invoke waits for
        // its compute() result.
        final AnnotationRuleProcessingWorker worker =
                new AnnotationRuleProcessingWorker(this.annotationRuleIds, this
                        .annotationRuleSelectionStatementGenerator, this.forkJoinpool, resourceTypeToAttributesMap);
        return forkJoinpool.invoke(worker);
    }
}
