/*
 * Drives annotation rule processing and acts as an application reconciliation listener. Both
 * synchronized processing methods follow the same order. They start a stop watch and a processing
 * summary, let the rule processor work, refresh the annotated tables and views, and then close the
 * timing and the summary. A finally block fires a completion multicast event, so listeners are
 * told even when processing throws. Reconciliation callbacks rerun all rules unless a MySQL backup
 * is flagged as running.
 */
package com.soltevo.dfm.impl.annotation;

import com.google.common.base.Preconditions;
import com.soltevo.common.timing.StopWatch;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.core.event.multicast.MulticastEventManager;
import com.soltevo.dfm.core.event.multicast.MulticastEventQualifier;
import com.soltevo.dfm.entity.inventory.annotation.AnnotationEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.annotation.AnnotationRule;
import com.soltevo.dfm.entity.platform.collector.ApplicationReconciliationListener;
import com.soltevo.dfm.entity.platform.collector.ChangeType;
import com.soltevo.dfm.entity.platform.core.NamedResourceReference;
import com.soltevo.dfm.impl.backup.MysqlDumpOperation;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import org.joda.time.DateTime;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class AnnotationRuleEngine implements ApplicationReconciliationListener {

    @Inject
    private AnnotationRuleProcessor annotationRuleProcessor;

    @Inject
    private MulticastEventManager multicastEventManager;
    
    @Inject
    private AnnotatedTablesAndViewsManager annotatedTablesAndViewsManager;
    
    @Inject
    private AnnotationEntityManager annotationEntityManager;
    
    /**
     * Names for processRule's boolean argument: true processes the rule for deletion, false for
     * create or update.
     */
    public static final boolean ANNOTATION_RULE_PROCESSING_FOR_DELETE = true;
    public static final boolean ANNOTATION_RULE_PROCESSING_FOR_CREATE_OR_UPDATE = false;

    private static SystemLogger logger = SystemLogger.getLogger(AnnotationRuleEngine.class);

    @Transactional
    public synchronized void processRules() {
        try {

            StopWatch stopWatch = new StopWatch()
                    .withCategory("annotationRule.processing")
                    .withTag("annotationRule.processing.all")
                    .start();

            // The summary starts before the processor and finishes after the view refresh, so it
            // brackets both steps.
            AnnotationRuleProcessingSummary annotationProcessingSummary = new AnnotationRuleProcessingSummary(annotationEntityManager);
            annotationProcessingSummary.onProcessStart();

            logger.debug("Starting annotation rule processing. Processing all the rules.");

            annotationRuleProcessor.processRules();
            annotatedTablesAndViewsManager.refreshTablesAndViews();
            stopWatch.stopAndLog();

            annotationProcessingSummary.onProcessFinish();
            annotationProcessingSummary.logSummary();

            logger.debug("Completed annotation rule processing in %s.", stopWatch.getElapsedTimeHMS());
        } finally {
            multicastEventManager.fire(new AnnotationProcessingCompletedMulticastEvent());
        }
    }

    @Transactional
    public synchronized void processRule(AnnotationRule rule, boolean processForDelete) {
        try {

            // A null rule throws NullPointerException inside the try, so the completion event
            // still fires.
            Preconditions.checkNotNull(rule);

            StopWatch stopWatch = new StopWatch()
                    .withCategory("annotationRule.processing")
                    .withTag(String.format("annotationRule.processing.%s", rule.getObjectId()))
                    .start();

            AnnotationRuleProcessingSummary annotationProcessingSummary = new AnnotationRuleProcessingSummary(annotationEntityManager);
            annotationProcessingSummary.onProcessStart();

            annotationRuleProcessor.processRule(rule, processForDelete);
            annotatedTablesAndViewsManager.refreshTablesAndViews();

            stopWatch.stopAndLog();

            annotationProcessingSummary.onProcessFinish();
            annotationProcessingSummary.logSummary();

            logger.debug("Completed annotation rule processing in %s.", stopWatch.getElapsedTimeHMS());
        } finally {
            multicastEventManager.fire(new AnnotationProcessingCompletedMulticastEvent());
        }
    }

    @Override
    public void performReconciliation(final long dataSourceId, final NamedResourceReference<Cluster> clusterRef, final ChangeType changeType, final DateTime updateTime) {
        logger.debug("Starting annotation rule processing for %s.", clusterRef.getFullName());
        // While this shared static flag is set, rule processing is skipped and no completion event
        // is fired.
        if (MysqlDumpOperation.mysqlBackupInProgess.get()) {
            logger.info("Mysql backup has been in running state, So Annotation rules processing has been skipped for %s.", clusterRef.getFullName());
        } else {
        processRules();
        }
        logger.debug("Completed annotation rule processing for %s.", clusterRef.getFullName());
    }

    @Override
    public int getOrder() {
        // The smallest possible int, so no listener can report a lower order.
        return Integer.MIN_VALUE;
    }
}
