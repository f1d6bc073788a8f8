/*
 * Snapshots which objects each annotation rule has annotated before and after a rule-processing
 * run, and logs, for each rule id, which object ids were added and which were removed.
 * onProcessStart and onProcessFinish must both be called, in that order, before logSummary; if
 * either snapshot is missing, logSummary writes nothing. Both snapshots are multimaps from rule id
 * to object ids, read through AnnotationEntityManager.
 */
package com.soltevo.dfm.impl.annotation;

import com.google.common.base.Joiner;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Sets;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.annotation.AnnotationEntityManager;

import java.util.Set;

/**
 * Provides information about annotation rules processing.
 */
public class AnnotationRuleProcessingSummary {
    private AnnotationEntityManager annotationEntityManager;

    /**
     * Rule id to annotated object ids at the start of a run; null until onProcessStart is called.
     */
    private HashMultimap<Long, Long> oldAnnotationState;

    /**
     * Rule id to annotated object ids at the end of a run; null until onProcessFinish is called.
     */
    private HashMultimap<Long, Long> newAnnotationState;

    private static final SystemLogger LOGGER =
            SystemLogger.getLogger(AnnotationRuleProcessingSummary.class);

    private static final Joiner COMMA_JOINER = Joiner.on(", ").skipNulls();

    private static final String REMOVED = "REMOVED";

    private static final String NEW = "NEW";

    /**
     * Package-private, so only code in this package can create a summary.
     */
    AnnotationRuleProcessingSummary(
            AnnotationEntityManager annotationEntityManager
            ) {
        this.annotationEntityManager = annotationEntityManager;
    }

    /**
     * Records the state of annotation rules and annotated objects before processing.
     */
    public void onProcessStart() {
        oldAnnotationState = annotationEntityManager.findAllAnnotationRuleToAnnotatedObjects();
    }

    /**
     * Records the state of annotation rules and annotated objects after processing.
     */
    public void onProcessFinish() {
        newAnnotationState = annotationEntityManager.findAllAnnotationRuleToAnnotatedObjects();
    }

    /**
     * Formats and logs the summary of change in state of annotation and annotated objects after
     * annotation rule processing
     */
    public void logSummary() {
        if (oldAnnotationState != null && newAnnotationState != null) {
            boolean logMessage = false;
            // A multimap key exists only while it has at least one value. So a rule found only in
            // the old snapshot has lost all of its objects, one found only in the new snapshot has
            // gained all of its objects, and one found in both may have changed in either
            // direction.
            final Set<Long> rulesWithOnlyRemovedMembers =
                    Sets.difference(oldAnnotationState.keySet(), newAnnotationState.keySet());
            final Set<Long> rulesWithOnlyAddedMembers =
                    Sets.difference(newAnnotationState.keySet(), oldAnnotationState.keySet());
            final Set<Long> rulesWithModifiedMembers =
                    Sets.intersection(oldAnnotationState.keySet(), newAnnotationState.keySet());
            StringBuilder summary = new StringBuilder("\n Annotation rules processing results \n");
            summary.append("-------------------------------------------------------------------------------\n");
            summary.append(String.format("%-25s%-25s%-25s %n", "Annotation Rule Id", "Insert/Delete", "Resource Id(s)"));
            summary.append("-------------------------------------------------------------------------------\n");
            // Each rule id is visited once. With old {5:[1,2]} and new {5:[2,3], 6:[4]}, rule 5
            // gets a NEW 3 row and a REMOVED 1 row, and rule 6 gets a NEW 4 row.
            for (Long ruleId: Sets.union(newAnnotationState.keySet(), oldAnnotationState.keySet())) {
                final Set<Long> oldAnnotationObjects = oldAnnotationState.get(ruleId);
                final Set<Long> newAnnotationObjects = newAnnotationState.get(ruleId);
                if (!oldAnnotationObjects.isEmpty() || !newAnnotationState.isEmpty()) {
                    logMessage = true;
                }
                if (rulesWithModifiedMembers.contains(ruleId)) {
                    // Both rows are appended even when one difference is empty, which gives a row
                    // with a blank id list.
                    logAddedAnnotatedObjects(ruleId, Sets.difference(newAnnotationObjects, oldAnnotationObjects), summary);
                    logDeletedAnnotatedObjects(ruleId, Sets.difference(oldAnnotationObjects, newAnnotationObjects), summary);
                } else if (rulesWithOnlyRemovedMembers.contains(ruleId)) {
                    logDeletedAnnotatedObjects(ruleId, oldAnnotationObjects, summary);
                } else if (rulesWithOnlyAddedMembers.contains(ruleId)) {
                    logAddedAnnotatedObjects(ruleId, newAnnotationObjects, summary);
                }
            }
            summary.append("-------------------------------------------------------------------------------\n");
            if (logMessage) {
                // Log final summary
                LOGGER.info(summary.toString());
            }
        }
    }

    /**
     * Appends one row in three left-aligned, 25-character columns: rule id, NEW, and the
     * comma-separated object ids.
     */
    private void logAddedAnnotatedObjects(Long ruleId, Set<Long> newAnnotationObjects, StringBuilder summary) {
        summary.append(
                String.format("%-25d%-25s%-25s %n", ruleId, NEW, COMMA_JOINER.join(newAnnotationObjects)));
    }

    private void logDeletedAnnotatedObjects(Long ruleId, Set<Long> oldAnnotationObjects, StringBuilder summary) {
        summary.append(
                String.format("%-25d%-25s%-25s %n", ruleId, REMOVED, COMMA_JOINER.join(oldAnnotationObjects)));
    }
}
