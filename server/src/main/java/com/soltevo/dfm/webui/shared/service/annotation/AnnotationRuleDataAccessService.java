package com.soltevo.dfm.webui.shared.service.annotation;

import com.google.gwt.user.client.rpc.RemoteService;
import com.soltevo.dfm.impl.annotation.AnnotationRuleDto;
import com.soltevo.dfm.impl.annotation.AnnotationRuleReorderDto;
import com.soltevo.dfm.webui.shared.service.RuleDataAccessService;

import java.util.List;
import java.util.Set;

/**
 * Provides CRUD access to Annotation Rule Entities.
 *
 */
public interface AnnotationRuleDataAccessService extends RuleDataAccessService, RemoteService {

    /**
     * Creates new Annotation Rule.
     *
     * @param selectionRule To be created Annotation Rule
     * @return ID of the new Annotation Rule
     */
    long createAnnotationRule(AnnotationRuleDto selectionRule);

    /**
     * Retrieves Annotation Rule by ID.
     *
     * @param ruleId ID of the Annotation Rule to be retrieved
     * @return retrieved Annotation Rule
     */
    AnnotationRuleDto getAnnotationRule(long ruleId);

    /**
     * Updates existing Annotation Rule.
     *
     * @param selectionRule Annotation Rule containing dirty field(s)
     */
    void updateAnnotationRule(AnnotationRuleDto selectionRule);

    /**
     * Deletes an Annotation Rule by ID.
     *
     * @param ruleId ID of the Annotation Rule to be deleted
     */
    void deleteAnnotationRule(long ruleId);

    /**
     * Reorders a number of Annotations Rules.
     *
     * @param reorders The required new orderings of Annotation Rules
     */
    void reorderAnnotationRules(Set<AnnotationRuleReorderDto> reorders);

    /**
     * Retrieves a List of Annotation Rule Entities.
     *
     * @return the retrieved List of Annotation Rules
     */
    List<AnnotationRuleDto> getAnnotationRules();
}
