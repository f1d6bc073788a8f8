/*
 * Serves the annotation screens of the web UI. It reads, validates and stores the dynamic
 * annotation rule text kept as an option, creates, edits and deletes annotation types and values,
 * and applies or removes manual annotations on resources. Rule text flows from the option store
 * through the rule parser into DTOs, and a successful save re-processes the rules and then
 * refreshes the annotated tables and views. Type and value changes go through the entity manager,
 * and creating or deleting a type also updates the annotated tables and views. Many read and write
 * paths record an audit entry describing the request.
 */
package com.soltevo.dfm.webui.server.annotation;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.soltevo.common.exception.InvalidInputException;
import com.soltevo.common.rbac.AuthorizationContext;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.core.option.OptionManager;
import com.soltevo.dfm.entity.inventory.annotation.AnnotationActionStatusEnum;
import com.soltevo.dfm.entity.inventory.annotation.AnnotationEntityManager;
import com.soltevo.dfm.entity.platform.selection.RuleType;
import com.soltevo.dfm.grammar.ParseException;
import com.soltevo.dfm.grammar.RuleError;
import com.soltevo.dfm.grammar.annotation.AnnotationRule;
import com.soltevo.dfm.grammar.annotation.AnnotationRuleParser;
import com.soltevo.dfm.impl.annotation.AnnotatedTablesAndViewsManager;
import com.soltevo.dfm.impl.annotation.AnnotationManager;
import com.soltevo.dfm.impl.annotation.AnnotationType;
import com.soltevo.dfm.impl.annotation.AnnotationValue;
import com.soltevo.dfm.impl.annotation.ManualAnnotationManager;
import com.soltevo.dfm.impl.manualresourcemapping.ManualResourceMappingActionEnum;
import com.soltevo.dfm.impl.manualresourcemapping.NameContainerDto;
import com.soltevo.dfm.webui.shared.dto.annotation.AnnotationRuleDto;
import com.soltevo.dfm.webui.shared.dto.annotation.AnnotationTypeDto;
import com.soltevo.dfm.webui.shared.dto.annotation.AnnotationValueDto;
import com.soltevo.dfm.webui.shared.dto.storage.RuleValidationErrorDto;
import com.soltevo.dfm.webui.shared.service.annotation.AnnotationDataAccessService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.transaction.annotation.Transactional;

/**
 * A new instance exists per request scope, so the converter function held in an instance field and
 * all injected collaborators belong to that request's instance.
 */
@Named
@RequestScoped
class AnnotationDataAccessServiceImpl implements AnnotationDataAccessService {

    private static SystemLogger logger = SystemLogger.getLogger(AnnotationDataAccessServiceImpl.class);

    private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();

    private static final String EMPTY_STRING = "";

    /**
     * Platform line separator, so the line breaks in SAMPLE_RULE follow the server's operating
     * system.
     */
    private static final String NEW_LINE = System.getProperty("line.separator");

    /**
     * Text handed out by loadRules when no rule text is stored. It holds one example each for
     * SVMs, volumes and clusters, every line begins with '#', and every line, including the last,
     * ends with NEW_LINE.
     */
    public static final String SAMPLE_RULE = "#Example rules:" + NEW_LINE+ "#SVMs" +
            NEW_LINE +
            "#if ($SVM.NAME == 'svmName') then { $SVM.data-priority = mission-critical }" +
                NEW_LINE +
            "#Volumes" +
                NEW_LINE +
            "#if ($VOLUME.CLUSTER.NAME contains 'clusterprefix') then { $VOLUME.data-priority = high }" +
                NEW_LINE +
            "#Clusters" +
                NEW_LINE +
             "#if ($CLUSTER.NAME == 'clusterName') then { $CLUSTER.data-priority = low}"
             + NEW_LINE;

    @Inject
    private AnnotationRuleParser annotationRuleParser;

    @Inject
    private OptionManager optionManager;

    @Inject
    private AnnotationManager annotationManager;

    @Inject
    private AnnotationEntityManager annotationEntityManager;

    @Inject
    private AnnotatedTablesAndViewsManager annotatedTablesAndViewsManager;

    /**
     * Passed to every option read, so that getOption(...).get resolves the currently stored value
     * of the rule option.
     */
    @Inject
    private OptionValueStore optionValueStore;

    /**
     * Supplies the principal name that createAnnotationTypeDetails records as the creator of a new
     * annotation type.
     */
    @Inject
    private AuthorizationContext authorizationContext;

    /**
     * Backs the manual annotation methods (loadData, validateAndSave, saveData, delete) at the end
     * of the class.
     */
    @Inject
    private ManualAnnotationManager manualAnnotationManager;

    /**
     * Convert annotation rules into AnnotationRuleDto.
     */
    private static final Function<AnnotationRule, AnnotationRuleDto> ANNOTATION_RULE_TO_DTO = new Function<AnnotationRule, AnnotationRuleDto>() {
        @Override
        public AnnotationRuleDto apply(AnnotationRule rule) {
            // The condition parameter and operator are enum constants whose names are lower-cased
            // for the DTO. The rule's condition resource type fills the DTO's parent resource type
            // field.
            return new AnnotationRuleDto()
                    .withTargetResourceType(rule.getTargetResourceType())
                    .withParentResourceType(rule.getConditionResourceType())
                    .withConditionParameter(rule.getConditionParameter().name().toLowerCase())
                    .withCondition(rule.getConditionOperator().name().toLowerCase())
                    .withConditionValue(rule.getConditionValue())
                    .withAnnotationValue(rule.getAnnotationValue());
        }
    };

    /**
     * Converts rule parser errors into RuleValidationErrorDto.
     */
    private Function<Object, RuleValidationErrorDto> ruleValidationErrorConvertor = new Function<Object, RuleValidationErrorDto>() {
        @Override
        public RuleValidationErrorDto apply(Object error) {
            // Parser errors arrive as plain Objects, and only a RuleError carries a line, a column
            // and a message. Any other object becomes an empty DTO, so the result still holds one
            // entry per reported error.
            if (error instanceof RuleError ruleError) {
                return new RuleValidationErrorDto(ruleError.getLineNumber(), ruleError.getColumnNumber(), ruleError.getErrorMessage());
            } else {
                return new RuleValidationErrorDto();
            }
        }
    };


    public List<AnnotationRuleDto> getAllAnnotationRules() {
        List<AnnotationRuleDto> annotationRules = Lists.newArrayList();
        // The rule text is read and parsed again on every call, and nothing is cached between
        // calls.
        String ruleString = optionManager.<String>getOption(OptionName.RULES_FOR_DYNAMIC_ANNOTATIONS.getName()).get(optionValueStore);
        // A null or empty option gives an empty list without calling the parser. Unlike loadRules,
        // the sample text is not substituted here.
        if (!Strings.isNullOrEmpty(ruleString)) {
            List<AnnotationRule> rules = annotationRuleParser.parse(ruleString);
            return CollectionUtils.transform(rules, annotationRules, ANNOTATION_RULE_TO_DTO);
        }
        return annotationRules;
    }

    @Override
    public List<AnnotationRuleDto> getAllAnnotationRulesForAnnotationType(String annotationName) {
        List<AnnotationRuleDto> annotationRules = Lists.newArrayList();
        String ruleString = optionManager.<String>getOption(OptionName.RULES_FOR_DYNAMIC_ANNOTATIONS.getName()).get(optionValueStore);
        if (!Strings.isNullOrEmpty(ruleString)) {
            List<AnnotationRule> rules = annotationRuleParser.parse(ruleString);
            List<AnnotationRule> rulesForAnnotationType =  Lists.newArrayList();

            // Only rules whose annotation name equals the argument are kept, in the order the
            // parser returned them. If none match, the result is an empty list.
            for (AnnotationRule rule: rules) {
                if(rule.getAnnotationName().equals(annotationName)){
                    rulesForAnnotationType.add(rule);
                }
            }
            return CollectionUtils.transform(rulesForAnnotationType, annotationRules, ANNOTATION_RULE_TO_DTO);
        }
        return annotationRules;

    }

    @Override
    public List<RuleValidationErrorDto> validateRules(String rules) {
        List<RuleValidationErrorDto> ruleValidationErrorDtos = Lists.newArrayList();
        try {
            // Only checks the text; nothing is stored or applied. An empty returned list therefore
            // means the rules parsed without errors.
            annotationRuleParser.validate(rules);
        } catch (ParseException e) {
            // Lists.transform gives a lazy view, and addAll copies it into the result, so each
            // error is converted once, at this point.
            ruleValidationErrorDtos.addAll(Lists.transform(e.getRuleErrors(),ruleValidationErrorConvertor));
        }
        return ruleValidationErrorDtos;
    }

    @Override
    public List<RuleValidationErrorDto> saveRules(String rules) {
        List<RuleValidationErrorDto> ruleValidationErrorDtos = Lists.newArrayList();
        try {
            // The option manager validates the text as it stores it. A rejection surfaces as an
            // InvalidInputException whose cause is read as the ParseException holding the rule
            // errors.
            optionManager.setOptionValue(optionManager.getOption(OptionName.RULES_FOR_DYNAMIC_ANNOTATIONS.getName()), rules);
        } catch (InvalidInputException e) {
            ParseException parseException = (ParseException)e.getCause();
            ruleValidationErrorDtos.addAll(Lists.transform(parseException.getRuleErrors(),ruleValidationErrorConvertor));
            // On rejection the errors are returned immediately, so rule processing and the table
            // refresh are skipped and the applied annotations stay as they were.
            return ruleValidationErrorDtos;
        }
        logger.debug("Annotation rule updated in options");
        // Runs only after the new text is stored. Rules are processed first and the annotated
        // tables and views are refreshed afterwards, and an empty list is returned to signal
        // success.
        annotationManager.processRules();
        annotatedTablesAndViewsManager.refreshTablesAndViews();
        logger.debug("Annotation rule processing has completed");

        return ruleValidationErrorDtos;
    }

    @Override
    public String loadRules() {
        String rule = optionManager.<String>getOption(OptionName.RULES_FOR_DYNAMIC_ANNOTATIONS.getName()).get(optionValueStore);
        // Whitespace-only text counts as empty here because of trim(). For example, "   " returns
        // SAMPLE_RULE, whereas getAllAnnotationRules would hand that same text to the parser.
        if (rule == null || rule.trim().isEmpty()) {
            return SAMPLE_RULE;
        } else {
            return rule;
        }
    }

    @Override
    public List<AnnotationTypeDto> getAnnotationTypes() {
        // Each type maps one-to-one to a DTO, in the manager's order. The creation timestamp is
        // converted with toDate() for the DTO. No audit entry is written.
        List<AnnotationType> annotationTypes = annotationManager.getAnnotationTypes();
        List<AnnotationTypeDto> annotationTypeDtos = Lists.newArrayList();
        for(AnnotationType annotationType : annotationTypes) {
            annotationTypeDtos.add(new AnnotationTypeDto(annotationType.getType(),
                                                        annotationType.getDescription(),
                                                        annotationType.getValueCount(),
                                                        annotationType.getObjectId(),
                                                         annotationType.getCreatedByUsername(),
                                                         annotationType.getCreatedOnTimestamp().toDate()));
        }
        return annotationTypeDtos;
    }

    @Override
    public List<AnnotationValueDto> getRelatedAnnotations(Long objectId, String sourceType) {
        List<AnnotationValue> annotationValues = annotationManager.getRelatedAnnotationValues(objectId,sourceType);
        List<AnnotationValueDto> annotationValuesDtos = Lists.newArrayList();
        for(AnnotationValue annotationValue : annotationValues) {
            // Every value starts as rule-applied (manually applied false), carrying its type's
            // name and description.
            AnnotationValueDto annotationValueDto = new AnnotationValueDto()
                                                        .withtValue(annotationValue.getName())
                                                        .withAnnotationTypeDto(new AnnotationTypeDto.TypeDto(annotationValue.getAnnotationType().getName(), annotationValue.getAnnotationType().getDescription()))
                                                        .withIsManuallyApplied(false);

            // A missing or zero rule id means no rule produced the value, so it is flagged as
            // manual. For example, id 0L or null gives true, while id 7 stays false.
            if(annotationValue.getAnnotationRuleId() == null || annotationValue.getAnnotationRuleId() == 0L) {
                annotationValueDto.setIsManuallyApplied(true);
            }
            annotationValuesDtos.add(annotationValueDto);

        }
        // Logged once, after the whole list is built, with the object id and source type of the
        // request.
        auditLogger.log(AuditLabel.IN, AuditPriority.INFO, String.format("Fetching Related Annotations for [Id: %d, SourceType: %s]", objectId,sourceType));
        return annotationValuesDtos;
    }

    /**
     * Creates the type first, then looks up its id by name to insert the values. Values are
     * inserted only when type creation returned SUCCESS and the list is non-empty. The returned
     * status is that of the type creation alone.
     */
    @Transactional
    public AnnotationActionStatusEnum createAndSaveAnnotation(String annotationTypeName, String description, List<String> annotationValues){
        AnnotationActionStatusEnum actionStatusEnum = createAnnotationTypeDetails(annotationTypeName, description);
        if (!annotationValues.isEmpty() && actionStatusEnum == AnnotationActionStatusEnum.SUCCESS){
            annotationEntityManager.createAndSaveAnnotationValues(annotationEntityManager.getAnnotationTypeIdByName(annotationTypeName), annotationValues);
            auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, String.format("Created annotation values (%s)",
              Joiner.on(",").skipNulls().join(annotationValues)) );
        }
        return actionStatusEnum;
    }

    @Transactional
    public int saveAnnotationTypeDescription(final String annotationName, final String description) {
        // The audit entry is written before the update, so it records the attempt whatever the
        // update returns.
        auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, String.format("Editing Annotations Values (%s:%s)",
           annotationName, description) );
        // Returns the int result of the entity manager's description update unchanged.
        return annotationEntityManager.updateAnnotationTypeDescription(annotationName,description);
    }

    @Transactional
    public AnnotationActionStatusEnum createAndSaveAnnotationValue(final String annotationName, final String annotationValue) {
        // A null id means no type with that name exists. In that case an ERROR audit entry is
        // written and FAILURE is returned without inserting anything.
        Long annotationTypeId = annotationEntityManager.getAnnotationTypeIdByName(annotationName);
        if(annotationTypeId != null) {
            // The INFO entry is written before the insert, so it appears whatever status the
            // insert returns.
            auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, String.format("Created annotation values (%s:%s)",
                    annotationName, annotationValue) );
            return annotationEntityManager.createAndSaveAnnotationValue(annotationTypeId,annotationValue);
        }
        auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR, String.format("Creation of annotation values (%s:%s) failed",
                annotationName, annotationValue) );
        return AnnotationActionStatusEnum.FAILURE;
    }

    @Transactional
    public AnnotationActionStatusEnum createAnnotationTypeDetails(final String annotationName, final String description){
        // Records the current principal as the creator. The entity manager's status decides both
        // the audit priority and whether the tables and views are touched.
        AnnotationActionStatusEnum annotationActionStatusEnum = annotationEntityManager.createAndSaveAnnotationType(annotationName, description, authorizationContext.getPrincipalName());

        if (annotationActionStatusEnum == AnnotationActionStatusEnum.SUCCESS) {
            auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, String.format("Created annotation type(%s)", annotationName) );
            // Only a successfully created type is added to the annotated tables and views; a
            // failed creation leaves them unchanged.
            annotatedTablesAndViewsManager.addAnnotationTypeToTablesAndViews(annotationName);
        }
        else {
            auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR, String.format("Annotation type(%s) creation failed", annotationName) );
        }
        return annotationActionStatusEnum;
    }

    @Transactional
    public Map<RuleType, List<String>> deleteAnnotationValue(final String annotationTypeName, final String annotationValueName) {
        // Audited before the delete. The result, grouped by RuleType, is passed through from the
        // entity manager without inspection.
        auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, String.format("Deleting annotation value (%s:%s)",
            annotationTypeName, annotationValueName) );
        return annotationEntityManager.deleteAnnotationValueByTypeAndValue(annotationTypeName, annotationValueName);
    }


    @Transactional
    public List<String> deleteAnnotationType(final String annotationTypeName) {
        // A non-empty result leaves the tables and views unchanged and writes no audit entry. The
        // names are handed back to the caller.
        List<String> annotationValueNames = annotationEntityManager.deleteAnnotationTypeByName(annotationTypeName);
        //Delete entry from annotated tables and views only if annotation type and all its values are deleted from database.
        if(annotationValueNames.isEmpty()) {
            annotatedTablesAndViewsManager.deleteAnnotationTypeFromTablesAndViews(annotationTypeName);
            auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO,
                           String.format("Deleting annotation type (%s)", annotationTypeName) );
        }

        return annotationValueNames;
    }

    @Transactional
    public boolean hasAssociatedResourceForAnnotationType(final String annotationTypeName) {
         // True for any non-zero resource count for the type.
         return (annotationEntityManager.getResourceCountByAnnotationType(annotationTypeName) != 0);
    }

    @Transactional
    public List<AnnotationValueDto> getAnnotationValuesByAnnotationType(String annotationType) {
        // Only value names are fetched, so each DTO gets the requested type name and an empty
        // description.
        List<String> annotationValues = annotationEntityManager.getAnnotationValuesByAnnotationType(annotationType);
        List<AnnotationValueDto> annotationValueDtos = Lists.newArrayList();
        for(String annotationValueName : annotationValues){
            AnnotationValueDto annotationValueDto = new AnnotationValueDto();
            annotationValueDto.setValue(annotationValueName);
            annotationValueDto.setAnnotationTypeDto(new AnnotationTypeDto.TypeDto(annotationType,""));
            annotationValueDtos.add(annotationValueDto);
        }
        // Logged after the list is built, even when the type has no values.
        auditLogger.log(AuditLabel.IN, AuditPriority.INFO, String.format("Fetching Annotations of type: %s", annotationType));
        return annotationValueDtos;
    }

    @Transactional
    public Map<String, List<String>> getAnnotationTypeAndValues() {
        return annotationManager.getAnnotationTypeAndValues();
    }

   /*
   getter for annotation name and value
    */
    public List<NameContainerDto> loadData(){
        // Audited before the fetch, so the request is recorded even if the fetch throws.
        auditLogger.log(AuditLabel.IN, AuditPriority.INFO, "Fetching All Annotations");
        return manualAnnotationManager.getAnnotationAllWithManual();
    }

    /*
    getter for annotation name and value data for selected resources
     */
    public List<NameContainerDto> loadData(Long resourceId, ResourceType resourceType){
        auditLogger.log(AuditLabel.IN, AuditPriority.INFO, String.format("Fetching Annotations for [ResourceType: %s, ResourceIds: %s].", resourceType, resourceId));
        // The resource type is passed to the manager as its toString() form. The audit line labels
        // the single id as ResourceIds.
        return manualAnnotationManager.getAnnotationTypeAndValuesForManualAnnotation(resourceId, resourceType.toString());
    }

    /*
    validate and save.
     */
    public List<String> validateAndSave(List<Long> resourceIds, ResourceType resourceType, Map<ManualResourceMappingActionEnum, Map<String, String>> selectedAnnotations){
        // Stays null until the manager returns; it is returned only on success, because a failure
        // is rethrown.
        List<String> annotatedValues = null;

        Map<String, String> map =  selectedAnnotations.get(ManualResourceMappingActionEnum.CREATE_OR_EDIT);
        // Renders the CREATE_OR_EDIT pairs for the audit line in the form "{k1=v1, k2=v2}"; for
        // example, a single entry tier to gold gives "{tier=gold}".
        String mapAsString = map.keySet().stream()
                .map(key -> key + "=" + map.get(key))
                .collect(Collectors.joining(", ", "{", "}"));

        try {
            annotatedValues = manualAnnotationManager.validateAndSaveManualannotation(resourceIds, resourceType, selectedAnnotations);
            auditLogger.log(AuditLabel.ACTION,
                    AuditPriority.INFO,
                    String.format("Successfully Validated and Saved Annotations for [ResourceType: %s, ResourceIds: %s, Annotataion: %s].",
                            resourceType,
                            Joiner.on(",").skipNulls().join(resourceIds),
                            mapAsString));
        }
        catch(Throwable e){

            // The failure entry lists the resource type, the joined ids and the throwable's
            // message, but not the requested annotations.
            auditLogger.log(AuditLabel.ACTION,
                    AuditPriority.ERROR,
                    String.format("Failed to Validate and save Annotations for [ResourceType: %s, ResourceIds: %s]. ERROR: %s", resourceType,
                            Joiner.on(",").skipNulls().join(resourceIds),e.getMessage()));
            // The same throwable is rethrown so the caller sees the original failure. The method
            // needs no throws clause because the try body throws only unchecked exceptions
            // (precise rethrow).
            throw e;
        }
        return annotatedValues;

    }

    /*
   save annotations for the selected resources.
     */
    public void saveData(List<Long> resourceIds, ResourceType resourceType, Map<ManualResourceMappingActionEnum, Map<String, String>> annotationValueTypes){

        Map<String, String> map =  annotationValueTypes.get(ManualResourceMappingActionEnum.CREATE_OR_EDIT);
        // CREATE_OR_EDIT is optional, a delete-only request has no such entry
        String mapAsString = map == null ? "{}" : map.keySet().stream()
                .map(key -> key + "=" + map.get(key))
                .collect(Collectors.joining(", ", "{", "}"));

        try {
            // Both actions may run in one call, with CREATE_OR_EDIT applied before DELETE. If the
            // map holds neither key, nothing is changed, but a success entry is still logged.
            if(annotationValueTypes.containsKey(ManualResourceMappingActionEnum.CREATE_OR_EDIT)) {
                manualAnnotationManager.saveManualAnnotation(resourceIds, resourceType, annotationValueTypes.get(ManualResourceMappingActionEnum.CREATE_OR_EDIT));
            }
            if(annotationValueTypes.containsKey(ManualResourceMappingActionEnum.DELETE)) {
                manualAnnotationManager.deleteManualAnnotation(resourceIds, resourceType, annotationValueTypes.get(ManualResourceMappingActionEnum.DELETE));
            }
            // The success line shows only the CREATE_OR_EDIT pairs; any DELETE pairs do not appear
            // in it.
            auditLogger.log(AuditLabel.ACTION,
                    AuditPriority.INFO,
                    String.format("Successfully Saved Annotations for [ResourceType: %s, ResourceIds: %s, Annotataion: %s].",
                            resourceType,
                            Joiner.on(",").skipNulls().join(resourceIds),
                            mapAsString));
        }
        catch(Throwable e){

            auditLogger.log(AuditLabel.ACTION,
                    AuditPriority.ERROR,
                    String.format("Failed to Validate and save Annotations for [ResourceType: %s, ResourceIds: %s]. ERROR: %s", resourceType,
                            Joiner.on(",").skipNulls().join(resourceIds),e.getMessage()));

            // Rethrown unchanged after logging, as in validateAndSave; if the create step fails,
            // the delete step does not run.
            throw e;
        }
    }

    /*
    delete annotations for selected resources
     */
    public void delete(List<Long> resourceIds, ResourceType resourceType, Map<String, String> deletedObjects) {

        // Built before the call so that both the success and the failure audit lines can list the
        // deleted pairs.
        String mapAsString = deletedObjects.keySet().stream()
                .map(key -> key + "=" + deletedObjects.get(key))
                .collect(Collectors.joining(", ", "{", "}"));

        try
        {
            // The whole map is passed to the manager in a single call for all the given resource
            // ids.
            manualAnnotationManager.deleteManualAnnotation(resourceIds, resourceType, deletedObjects);
            auditLogger.log(AuditLabel.ACTION,
                    AuditPriority.INFO,
                    String.format("Deleted Annotations for [ResourceType: %s, ResourceIds: %s, DeletedObjects: %s].",
                            resourceType,
                            Joiner.on(",").skipNulls().join(resourceIds),
                            mapAsString));
        }
        catch(Throwable e){

            auditLogger.log(AuditLabel.ACTION,
                    AuditPriority.ERROR,
                    String.format("Failed to delete Annotations for [ResourceType: %s, ResourceIds: %s, DeletedObjects: %s]. ERROR: %s", resourceType,
                            Joiner.on(",").skipNulls().join(resourceIds),mapAsString,e.getMessage()));
            throw e;
        }
    }

}
