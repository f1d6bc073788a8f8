/*
 * Reads annotation rules back as DTOs and creates, updates, deletes and re-ranks them, keeping the
 * annotation rule engine in step with each change. Create, update and reorder write the rule data
 * in one transactionTemplate transaction, then run annotationRuleEngine.processRule or
 * processRules in a second one, so the engine works on data that the first step has already saved.
 * Delete instead does both steps in a single transaction. Annotation type and value names from the
 * DTO become ids through AnnotationEntityManager, and the selection criterion is built from the
 * DTO by SelectionCriterionManager. Update, delete and reorder are synchronized on the manager
 * instance.
 */
package com.soltevo.dfm.impl.annotation;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.collect.Sets;
import com.soltevo.common.exception.ObjectNotFoundException;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.entity.inventory.annotation.AnnotationEntityManager;
import com.soltevo.dfm.entity.inventory.annotation.AnnotationRuleEntityManager;
import com.soltevo.dfm.entity.platform.annotation.AnnotationRule;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.selection.SelectionCriterion;
import com.soltevo.dfm.impl.selection.ConditionGroupDto;
import com.soltevo.dfm.impl.selection.SelectionCriterionManager;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;
import java.util.Set;

import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionCallback;
import org.springframework.transaction.support.TransactionCallbackWithoutResult;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * The bean is request scoped, so each request works on its own instance and the synchronized
 * methods below serialize calls only within that one instance.
 */
@Named
@RequestScoped
public class AnnotationRuleManager {

    /**
     * Template for the bulk rank update: the first %s takes the space-joined WHEN clauses and the
     * second takes the comma-joined ids. For example, rules 7 to rank 2 and 9 to rank 1 give CASE
     * WHEN id = 7 THEN 2 WHEN id = 9 THEN 1 END WHERE id IN (7,9).
     */
    private static final String REORDER_UPDATE_QUERY = "UPDATE AnnotationRule SET `rank` = CASE %s END " +
                                                           "WHERE id IN (%s)";
    /**
     * Filled with a rule id and its new rank, both through %d, so both values must be integral.
     */
    private static final String REORDER_UPDATE_CASE_CLAUSE = "WHEN id = %d THEN %d";
    private static final Joiner COMMA_JOINER = Joiner.on(",").skipNulls();
    private static final Joiner CASE_CLAUSE_JOINER = Joiner.on(" ").skipNulls();

    @Inject
    private AnnotationRuleEntityManager annotationRuleEntityManager;
    @Inject
    private SelectionCriterionManager selectionCriterionManager;
    @Inject
    private AnnotationEntityManager annotationEntityManager;
    @Inject
    private AnnotationRuleEngine annotationRuleEngine;
    /**
     * Runs the persist step and the engine step of a change as two separate transactions.
     */
    @Inject
    private TransactionTemplate transactionTemplate;
    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;
    /**
     * Runs the raw SQL of the reorder update.
     */
    @Inject
    private JDBCTemplate jdbcTemplate;

    @Transactional
    public AnnotationRuleDto getAnnotatinRuleDto(long annotationRuleId) {

        AnnotationRule annotationRule = annotationRuleEntityManager.findByObjectId(annotationRuleId);

        if (annotationRule == null) {
            throw new ObjectNotFoundException(
                String.format("Annotation Rule  with ID %d does not exist", annotationRuleId));
        }

        // Resolved before the condition groups because they are converted for this resource type.
        ResourceType resourceType = ResourceType.fromCanonicalForm(annotationRule.getResourceType());
        String annotationType = annotationEntityManager.getAnnotationTypeById(annotationRule.getAnnotationTypeId());
        String annotationValue = annotationEntityManager.getAnnotationValueById(annotationRule.getAnnotationValueId());
        List<ConditionGroupDto> conditionGroupDtos =
            selectionCriterionManager.getConditionGroupDtos(annotationRule.getConditionGroups(), resourceType);

        AnnotationRuleDto annotationRuleDto =
            new AnnotationRuleDto().withId(annotationRuleId).withName(annotationRule.getName()).withResourceType
                (resourceType).withAnnotationType(annotationType).withAnnotationValue(annotationValue);
        // Condition groups are set outside the fluent chain, after they have been converted to
        // DTOs.
        annotationRuleDto.setConditionGroups(conditionGroupDtos);
        return annotationRuleDto;
    }

    @Transactional
    public void createAndSaveAnnotationRules(List<AnnotationRuleDto> annotationRuleDtos) {

        for (AnnotationRuleDto annotationRuleDto: annotationRuleDtos) {
            AnnotationRule annotationRuleInstance = getAnnotationRuleInstance(annotationRuleDto);
            // The rule instance must exist first because the criterion is built from both the rule
            // and the DTO.
            annotationRuleInstance.setSelectionCriterion(selectionCriterionManager
                    .getSelectionCriterionForAnnotationRule(annotationRuleInstance, annotationRuleDto));
            annotationRuleEntityManager.saveAnnotationRule(annotationRuleInstance);
        }
    }

    /**
     * execute may return null by its signature, but this callback returns the rule it saved or
     * else throws.
     */
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public long createAndSaveAnnotationRule(final AnnotationRuleDto annotationRuleDto) {
        final AnnotationRule annotationRule =
            transactionTemplate.execute(new TransactionCallback<AnnotationRule>() {
                @Override
                public AnnotationRule doInTransaction(TransactionStatus transactionStatus) {
                    AnnotationRule annotationRuleInstance = getAnnotationRuleInstance(annotationRuleDto);
                    annotationRuleInstance.setSelectionCriterion
                        (selectionCriterionManager.getSelectionCriterionForAnnotationRule(annotationRuleInstance,
                                                                                         annotationRuleDto));

                    annotationRuleEntityManager.saveAnnotationRule(annotationRuleInstance);
                    return annotationRuleInstance;
                }
            });

        // Attach new rule
        transactionTemplate.execute(new TransactionCallbackWithoutResult() {
            @Override
            protected void doInTransactionWithoutResult(TransactionStatus transactionStatus) {
                annotationRuleEngine.processRule(annotationRule, false);
            }
        });
        return annotationRule.getObjectId();
    }

    /**
     * Overwrites the stored rule with the DTO's name, resource type, annotation type, annotation
     * value and criterion in one transaction, then reprocesses the updated rule with false in a
     * second. Throws ObjectNotFoundException when the DTO's id matches no rule.
     */
    public synchronized void updateAnnotationRule(final AnnotationRuleDto newAnnotationRuleDto) {
        // Update database
        final AnnotationRule annotationRule =
            transactionTemplate.execute(new TransactionCallback<AnnotationRule>() {
                @Override
                public AnnotationRule doInTransaction(TransactionStatus transactionStatus) {
                    AnnotationRule dbAnnotationRule = getAnnotationRule(newAnnotationRuleDto.getId());
                    Long annotationTypeId =
                        annotationEntityManager.getAnnotationTypeIdByName(newAnnotationRuleDto.getAnnotationType());
                    // When the annotation type changes, the rule is first processed with true
                    // while it still holds its old type and value ids, because the setters below
                    // only run after this call.
                    if (dbAnnotationRule.getAnnotationTypeId() != annotationTypeId) {
                        annotationRuleEngine.processRule(dbAnnotationRule, true);
                    }
                    // The value id is looked up by the new type id together with the value name.
                    Long annotationValueId =
                        annotationEntityManager.getAnnotationValueId(annotationTypeId,
                                                                        newAnnotationRuleDto.getAnnotationValue());

                    // Update dbAnnotationRule and save back with updated selection criterion
                    dbAnnotationRule.setName(newAnnotationRuleDto.getName());
                    //  update resource type
                    dbAnnotationRule.setResourceType(newAnnotationRuleDto.getResourceType().toCanonicalForm());
                    // Update annotation type and annotation value
                    dbAnnotationRule.setAnnotationTypeId(annotationTypeId);
                    dbAnnotationRule.setAnnotationValueId(annotationValueId);
                    // Built after the setters so that the criterion is derived from the updated
                    // rule.
                    SelectionCriterion selectionCriterion =
                        selectionCriterionManager.getSelectionCriterionForAnnotationRule(dbAnnotationRule,
                                                                                            newAnnotationRuleDto);
                    // The new criterion is handed to the entity manager together with the rule
                    // rather than set on the rule as in create.
                    annotationRuleEntityManager.updateAnnotationRule(dbAnnotationRule, selectionCriterion);
                    return dbAnnotationRule;
                }
            });

        // Update rule and attach rule
        transactionTemplate.execute(new TransactionCallbackWithoutResult() {
            @Override
            protected void doInTransactionWithoutResult(TransactionStatus transactionStatus) {
                annotationRuleEngine.processRule(annotationRule, false);
            }
        });
    }

    @Transactional
    public synchronized void deleteAnnotationRule(long annotationRuleId) {
        AnnotationRule annotationRule = getAnnotationRule(annotationRuleId);
        annotationRuleEngine.processRule(annotationRule, true);
        annotationRuleEntityManager.deleteAnnotationRule(annotationRule);
    }

    @Transactional
    public AnnotationRule getAnnotationRuleInstance(AnnotationRuleDto annotationRuleDto) {
        Long annotationTypeId = annotationEntityManager.getAnnotationTypeIdByName(annotationRuleDto
                                                                                    .getAnnotationType());
        Long annotationValueId = annotationEntityManager.getAnnotationValueId(annotationTypeId,
                annotationRuleDto.getAnnotationValue());
        return new AnnotationRule().withName(annotationRuleDto.getName()).
            withResourceType(annotationRuleDto.getResourceType().toCanonicalForm()).
            withAnnotationTypeId(annotationTypeId).
            withAnnotationValueId(annotationValueId);
    }

    /**
     * Reorders annotation rules. The rank is updated for the Annotation rules in the input set
     * whose rank differs from the stored one, and the rules are again engaged in annotation rule
     * processing engine
     * @param annotationRuleReOrderDtos the rule ids with their new ranks
     */
    public synchronized void reorderAnnotationRule(final Set<AnnotationRuleReorderDto>
                                                       annotationRuleReOrderDtos) {

        // First transaction: compare the requested ranks with the stored ones and write only those
        // that differ, in a single UPDATE.
        transactionTemplate.execute(new TransactionCallbackWithoutResult() {
            @Override
            protected void doInTransactionWithoutResult(TransactionStatus transactionStatus) {
                // Get all informations from DB
                List<AnnotationRule> dbAnnotationRules =
                    domainObjectEntityManager.findAllObjectsByType(AnnotationRule.class);
                // Stored rules are mapped to the same DTO type as the input, holding the id and
                // rank, so the two sets can be compared with Sets.difference.
                final Set<AnnotationRuleReorderDto> dbAnnotationRuleDtos =
                    CollectionUtils.transformIntoSet(dbAnnotationRules,
                                                        new Function<AnnotationRule,
                                                            AnnotationRuleReorderDto>() {
                                                            @Override
                                                            public AnnotationRuleReorderDto apply(AnnotationRule
                                                                                                      annotationRule) {
                                                                return new AnnotationRuleReorderDto().
                                                                    withId(annotationRule.getObjectId()).
                                                                    withPriority(annotationRule.getRank());
                                                            }
                                                        });

                // Keeps the requested entries that equal no stored entry under
                // AnnotationRuleReorderDto.equals. If equals compares id and priority, stored
                // {(1,1),(2,2)} with requested {(1,2),(2,2)} leaves {(1,2)}.
                Set<AnnotationRuleReorderDto> diffAnnotationRuleBetweenDbAndReorder =
                    Sets.difference(annotationRuleReOrderDtos, dbAnnotationRuleDtos);

                // This return only ends the callback; the engine pass in the second transaction
                // still runs.
                if (diffAnnotationRuleBetweenDbAndReorder.isEmpty()) {
                    return;
                }

                // Get list of ids to be updated
                List<Long> annotationRuleIds = CollectionUtils.transformIntoList(diffAnnotationRuleBetweenDbAndReorder,
                                                                                    new
                                                                                        Function<AnnotationRuleReorderDto,
                                                                                            Long>()
                                                                                    {
                                                                                        @Override
                                                                                        public Long apply(AnnotationRuleReorderDto
                                                                                                              input) {
                                                                                            return input.getId();
                                                                                        }
                                                                                    });

                // The clauses are collected in a Set, so their order follows set iteration. Order
                // is irrelevant as long as each id appears in only one WHEN.
                Set<String> reorderQueryCaseClause =
                    CollectionUtils.transformIntoSet(diffAnnotationRuleBetweenDbAndReorder,
                                                        new Function<AnnotationRuleReorderDto, String>() {
                                                            @Override
                                                            public String apply(AnnotationRuleReorderDto
                                                                                   annotationRuleReOrderDto) {
                                                                return String
                                                                    .format(REORDER_UPDATE_CASE_CLAUSE
                                                                                , annotationRuleReOrderDto
                                                                                    .getId()
                                                                                , annotationRuleReOrderDto
                                                                                    .getPriority());
                                                            }
                                                        });

                // Form and run the sql query
                jdbcTemplate.execute(String.format(REORDER_UPDATE_QUERY
                                                , CASE_CLAUSE_JOINER.join(reorderQueryCaseClause)
                                                , COMMA_JOINER.join(annotationRuleIds)));
            }
        });

        // Update rule and attach rule
        transactionTemplate.execute(new TransactionCallbackWithoutResult() {
            @Override
            protected void doInTransactionWithoutResult(TransactionStatus transactionStatus) {
                // Every rule is reprocessed after the rank update, so this pass runs against the
                // new ranks.
                annotationRuleEngine.processRules();
            }
        });
    }

    /**
     * Shared lookup for update and delete. It throws ObjectNotFoundException instead of returning
     * null.
     */
    private AnnotationRule getAnnotationRule(Long annotationRuleId) {
        AnnotationRule annotationRule = annotationRuleEntityManager.findByObjectId(annotationRuleId);

        if (annotationRule == null) {
            throw new ObjectNotFoundException(String.format("Could not find annotation rule by id = %d",
                                                               annotationRuleId));
        }
        return annotationRule;

    }

}
