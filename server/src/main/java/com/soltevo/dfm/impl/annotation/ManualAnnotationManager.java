/*
 * Builds the annotation selection trees shown for manual annotation and turns submitted selections
 * into resource-mapping create and delete calls. Both read methods walk every type-to-values entry
 * from AnnotationManager and produce one NameContainerDto per type with one ValueContainerDto per
 * value. The per-resource variant then marks entries as selected, and as manual when the matching
 * record has a null or zero rule id. On save, validateAndSaveManualannotation compares the
 * submitted type-to-value pairs with the values that rules already applied to each resource. Only
 * when no pair disagrees does it write the CREATE_OR_EDIT map and then remove the DELETE map, each
 * through populateAnnotationParam and ManualResourceMappingProcessor with the injected annotation
 * mapping action.
 */
package com.soltevo.dfm.impl.annotation;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.annotation.AnnotationEntityManager;
import com.soltevo.dfm.entity.inventory.annotation.AnnotationRuleInfo;
import com.soltevo.dfm.entity.platform.core.ResourceTypeUtils;
import com.soltevo.dfm.impl.manualresourcemapping.ManualResourceMappingActionEnum;
import com.soltevo.dfm.impl.manualresourcemapping.ManualResourceMappingProcessor;
import com.soltevo.dfm.impl.manualresourcemapping.NameContainerDto;
import com.soltevo.dfm.impl.manualresourcemapping.ValueContainerDto;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Request scoped, and its fields are only injected collaborators, so no state carries between
 * calls.
 */
@Named @RequestScoped public class ManualAnnotationManager {

    @Inject private AnnotationManager annotationManager;
    @Inject private AnnotationEntityManager annotationEntityManager;
    @Inject private ManualResourceMappingProcessor manualResourceMappingProcessor;

    /**
     * Passed as the action on every process and delete call made to the mapping processor.
     */
    @Inject private AnnotationManualResourceMappingAction annotationManualResourceMappingAction;

    // Gets all the annotations type and its values
    public List<NameContainerDto> getAnnotationAllWithManual() {
        // Each map key becomes one name node and each listed value a child node; output follows
        // the map's iteration order, and every node stays unselected and non-manual.
        Map<String, List<String>> allAnnotationTypeAndValues = this.annotationManager.getAnnotationTypeAndValues();
        List<NameContainerDto> nameContainerDtos = Lists.newArrayList();
        for (Map.Entry<String, List<String>> annotationTypeValue : allAnnotationTypeAndValues.entrySet()) {
            NameContainerDto nameContainerDto = getNameCotainerDto(annotationTypeValue.getKey());
            List<ValueContainerDto> valueContainerDtos = Lists.newArrayList();
            for (String annotationValue : annotationTypeValue.getValue()) {
                ValueContainerDto valueContainerDto = getValueContainerDto(annotationValue);
                valueContainerDtos.add(valueContainerDto);
            }
            nameContainerDto.setValues(valueContainerDtos);
            nameContainerDtos.add(nameContainerDto);
        }
        return nameContainerDtos;
    }

    /**
     * Builds the same tree as getAnnotationAllWithManual but flagged for one resource; the type
     * string goes through ResourceTypeUtils.fromCanonicalName before the resource's manual and
     * rule records are fetched.
     */
    public List<NameContainerDto> getAnnotationTypeAndValuesForManualAnnotation(Long resourceId, String resourceType) {
        // need to use for finding applied by rule
        Map<String, List<String>> allAnnotations = annotationManager.getAnnotationTypeAndValues();
        List<NameContainerDto> nameContainerDtos = Lists.newArrayList();

        // Fetched once and then scanned linearly for every type and every value, so the work grows
        // with types times values times records.
        List<AnnotationRuleInfo> rulesAppliedAnnotationByResourceId =
                annotationEntityManager.getAnnotationsManualAndRules(resourceId, ResourceTypeUtils.fromCanonicalName(resourceType));
        // create name container with all the values populated
        for (Map.Entry<String, List<String>> annotationTypeValue : allAnnotations.entrySet()) {
            NameContainerDto nameContainerDto = getNameCotainerDto(annotationTypeValue.getKey());
            // gets the applied by rule name container
            AnnotationRuleInfo annotationRuleType =
                    populateNameContainerDtoWithRuleManual(rulesAppliedAnnotationByResourceId, nameContainerDto,
                            annotationTypeValue.getKey());
            // The type-level record found above is passed to each value so that the value's manual
            // flag follows that record's rule id.
            List<ValueContainerDto> valueContainerDtos = Lists.newArrayList();
            for (String annotationValue : annotationTypeValue.getValue()) {
                ValueContainerDto valueContainerDto = getValueContainerDto(annotationValue);
                // A value is marked selected only when a type-level record exists and this exact
                // type/value pair also appears among the resource's records.
                populateValueContainerDtoWithRuleManual(rulesAppliedAnnotationByResourceId, valueContainerDto,
                        annotationTypeValue.getKey(), annotationValue, annotationRuleType);
                valueContainerDtos.add(valueContainerDto);
            }
            nameContainerDto.setValues(valueContainerDtos);
            nameContainerDtos.add(nameContainerDto);
        }
        return nameContainerDtos;
    }

    /**
     * Finds the annotation info matching the given type and value
     *
     * @param annotatonValueAndResource
     * @param annotationType
     * @param valueName
     * @return the matching annotation info, or null if none matches
     */
    private AnnotationRuleInfo getValueAppliedByRule(List<AnnotationRuleInfo> annotatonValueAndResource,
            String annotationType, String valueName) {
        // Returns the first record whose type name and value both match exactly, case-sensitively;
        // later duplicates are never reached.
        for (AnnotationRuleInfo annotationRuleTypeAndValue : annotatonValueAndResource) {
            if (annotationRuleTypeAndValue.getAnnotationTypeName().equals(annotationType)) {
            if (annotationRuleTypeAndValue.getAnnotationValue().equals(valueName)) {
                return annotationRuleTypeAndValue;
            }
            }
        }
        return null;
    }

    /**
     * Returns conflicts as type=ruleValue strings, e.g. submitting Env=dev where a rule set
     * Env=prod yields "Env=prod"; an empty list means the save and delete both ran.
     */
    public List<String> validateAndSaveManualannotation(List<Long> resourceIds, ResourceType resourceType,
            Map<ManualResourceMappingActionEnum, Map<String, String>> annotations) {
        // A set, so the same conflict found on several resources is reported once.
        Set<String> annotationValues = Sets.newHashSet();
        // Only the CREATE_OR_EDIT pairs are checked against rule values; DELETE pairs go
        // unchecked.
        Map<String, String> annotationValueTypes = annotations.get(ManualResourceMappingActionEnum.CREATE_OR_EDIT);
        Map<String, String> annotationRuleTypeAndValues = Maps.newHashMap();
        for (Long resourceId : resourceIds) {
        // get the Rule Applied Annotatios
         annotationRuleTypeAndValues = this.annotationEntityManager.getAnnotationsAppliedByRule(resourceId);
        // validate the UI applied annotations against rule applied annotations
        // send the rule applied annotations as list
        for (Map.Entry<String, String> annotationValueType : annotationValueTypes.entrySet()) {
            // Types with no rule value on this resource never conflict, and values are compared
            // ignoring case, so Prod and prod agree.
            if (annotationRuleTypeAndValues.containsKey(annotationValueType.getKey())) {
                if (!annotationRuleTypeAndValues.get(annotationValueType.getKey()).equalsIgnoreCase(
                        annotationValueType.getValue())) {
                    annotationValues.add(annotationValueType.getKey() + "="
                            + annotationRuleTypeAndValues.get(annotationValueType.getKey()));
                }
            }
        }
        }
        // A conflict on any one resource blocks writes for all resources; the save step always
        // runs before the delete step.
        if (annotationValues.isEmpty()) {
            saveManualAnnotation(resourceIds, resourceType, annotationValueTypes);
            deleteManualAnnotation(resourceIds, resourceType, annotations.get(ManualResourceMappingActionEnum.DELETE));
        }
        Maps.difference(annotationRuleTypeAndValues, annotationValueTypes);
        return Lists.newArrayList(annotationValues);

    }

    /**
     * For each resource, builds params only for pairs that differ from the rule-applied values and
     * hands each one to the processor as a create-or-edit mapping.
     */
    public void saveManualAnnotation(List<Long> resourceIds, ResourceType resourceType, Map<String, String> annotations) {

        for (Long resourceId : resourceIds) {
        // get annotation resource mapping params
        List<AnnotationResourceMappingParam> annotationResourceMappingParams =
                populateAnnotationParam(resourceId, resourceType, annotations);

        for (AnnotationResourceMappingParam annotationResourceMappingParam : annotationResourceMappingParams) {
            this.manualResourceMappingProcessor.processResourceMapping(annotationResourceMappingParam,
                    this.annotationManualResourceMappingAction);
        }
        }
    }

    /**
     * Mirrors saveManualAnnotation but calls deleteResourceMapping; the same rule filter applies,
     * so a pair equal to a rule-applied value yields no delete call.
     */
    public void deleteManualAnnotation(List<Long> resourceIds, ResourceType resourceType, Map<String, String> annotations) {

        for (Long resourceId : resourceIds) {
            List<AnnotationResourceMappingParam> annotationResourceMappingParams =
                    populateAnnotationParam(resourceId, resourceType, annotations);

            for (AnnotationResourceMappingParam annotationResourceMappingParam : annotationResourceMappingParams) {
                this.manualResourceMappingProcessor.deleteResourceMapping(annotationResourceMappingParam,
                        this.annotationManualResourceMappingAction);
            }
        }
    }

    /**
     * Creates the params by comparing the the the annotation which assigned to object with the annotation comes from UI
     * return the resource mapping params for manual save.
     *
     * @param resourceId annotation assigned object id
     * @param resourceType resource type of object
     * @param annotationValueTypes annotations comes from UI.
     * @return
     */
    private List<AnnotationResourceMappingParam> populateAnnotationParam(Long resourceId, ResourceType resourceType,
            Map<String, String> annotationValueTypes) {
        List<AnnotationResourceMappingParam> annotationResourceMappingParams = Lists.newArrayList();
        // Get the rule applied annotations for validating against ui values
        Map<String, String> annotationRuleTypeAndValues =
                this.annotationEntityManager.getAnnotationsAppliedByRule(resourceId);
        // A pair is skipped only when the rule map has its type and the values match ignoring
        // case; e.g. with rule Env=prod, UI Env=PROD gives no param, while UI Env=dev, or a type
        // with no rule value, gives one.
        for (Map.Entry<String, String> annotationValueType : annotationValueTypes.entrySet()) {
            // checks ui name and values with rule based name and values if they are not same
            // this means that manual annotations is performed
            // If they are same means that no manual annotations is performed
            if (!(annotationRuleTypeAndValues.containsKey(annotationValueType.getKey())
                    && annotationValueType.getValue().equalsIgnoreCase(
                            annotationRuleTypeAndValues.get(annotationValueType.getKey())))) {
                AnnotationResourceMappingParam annotationResourceMappingParam = new AnnotationResourceMappingParam();
                // Type and value ids are looked up by name for each pair, so every param costs two
                // entity-manager lookups.
                Long typeid = this.annotationEntityManager.getAnnotationTypeIdByName(annotationValueType.getKey());
                Long valueId =
                        this.annotationEntityManager.getAnnotationValueId(typeid, annotationValueType.getValue());
                annotationResourceMappingParam.setResourceId(resourceId);
                annotationResourceMappingParam.setAnnotationTypeId(typeid);
                annotationResourceMappingParam.setAnnotationValueId(valueId);
                // The resource type is stored in its toString form.
                annotationResourceMappingParam.setResourceType(resourceType.toString());
                annotationResourceMappingParams.add(annotationResourceMappingParam);
            }
        }
        return annotationResourceMappingParams;
    }

    /**
     * Every value starts unselected and non-manual; the per-resource read sets the flags
     * afterwards.
     */
    private ValueContainerDto getValueContainerDto(String annotationValue) {
        ValueContainerDto valueContainerDto = new ValueContainerDto();
        valueContainerDto.setValue(annotationValue);
        valueContainerDto.setIsManual(false);
        valueContainerDto.setIsSelected(false);
        return valueContainerDto;
    }

    private NameContainerDto getNameCotainerDto(String annotationType) {
        NameContainerDto nameContainerDto = new NameContainerDto();
        nameContainerDto.setName(annotationType);
        nameContainerDto.setIsSelected(false);
        nameContainerDto.setIsManual(false);
        return nameContainerDto;
    }

    /**
     * checks for name container applied by rule and returns the rule based name
     *
     * @param annotationRuleTypeAndValues
     * @param nameContainerDto
     * @param annotationType
     * @return
     */
    private AnnotationRuleInfo populateNameContainerDtoWithRuleManual(
            List<AnnotationRuleInfo> annotationRuleTypeAndValues, NameContainerDto nameContainerDto, String annotationType) {
        AnnotationRuleInfo annotationTypeRuleInfo =
                getAnnotationTypeAppliedByRule(annotationRuleTypeAndValues, annotationType);
        // Any record for the type marks the name selected; a null or zero rule id also marks it
        // manual, so zero counts the same as no rule.
        if (annotationTypeRuleInfo != null) {
        nameContainerDto.setIsSelected(true);
            if((annotationTypeRuleInfo.getAnnotationRuleId() == null)||(annotationTypeRuleInfo.getAnnotationRuleId() == 0)) {
            nameContainerDto.setIsManual(true);
        }
        }
        return annotationTypeRuleInfo;
    }

    private AnnotationRuleInfo populateValueContainerDtoWithRuleManual(
            List<AnnotationRuleInfo> annotationRuleTypeAndValues, ValueContainerDto valueContainerDto, String annotationType,
            String annotationValue, AnnotationRuleInfo rulesAppliedAnnotations) {
        AnnotationRuleInfo valueAppliedByRule = getValueAppliedByRule(annotationRuleTypeAndValues, annotationType, annotationValue);
        // Needs both the type-level record and a matching type/value record; the manual flag is
        // read from the type-level record, the first one listed for that type, not from the
        // value's own record.
        if ((rulesAppliedAnnotations != null) && (valueAppliedByRule != null)) {
            valueContainerDto.setIsSelected(true);
            if ((rulesAppliedAnnotations.getAnnotationRuleId() == null)
                    || (rulesAppliedAnnotations.getAnnotationRuleId() == 0L)) {
                valueContainerDto.setIsManual(true);
            }
        }
        // Returns the type-level record it was given, unchanged; the caller here does not use it.
        return rulesAppliedAnnotations;
    }

    /**
     * Checks for type applied by rule
     *
     * @param annotatonValueAndResource
     * @param typeName
     * @return
     */
    private AnnotationRuleInfo getAnnotationTypeAppliedByRule(
            List<AnnotationRuleInfo> annotatonValueAndResource, String typeName) {
        // Returns the first record for the type in list order, so when a type has several records
        // that first one decides selection and the manual flag.
        for (AnnotationRuleInfo annotationRuleTypeAndValue : annotatonValueAndResource) {
            if (annotationRuleTypeAndValue.getAnnotationTypeName().equals(typeName)) {
                return annotationRuleTypeAndValue;
            }
        }
        return null;
    }
}
