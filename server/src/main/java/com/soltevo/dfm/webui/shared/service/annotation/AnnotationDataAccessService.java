package com.soltevo.dfm.webui.shared.service.annotation;

import com.soltevo.dfm.entity.inventory.annotation.AnnotationActionStatusEnum;
import com.soltevo.dfm.entity.platform.selection.RuleType;
import com.soltevo.dfm.webui.shared.dto.annotation.AnnotationRuleDto;
import com.soltevo.dfm.webui.shared.dto.annotation.AnnotationTypeDto;
import com.soltevo.dfm.webui.shared.dto.annotation.AnnotationValueDto;
import com.soltevo.dfm.webui.shared.dto.storage.RuleValidationErrorDto;
import com.soltevo.dfm.webui.shared.service.manualresourcemapping.ManualResourceMappingService;

import java.util.List;
import java.util.Map;

/**
 * A service interface specific to Annotations, this service interface exposes the methods through which the UI can
 * fetch the data from the server. The methods exposed here must also be declared in the
 * Asynchronous client side interface.
 */
public interface AnnotationDataAccessService extends ManualResourceMappingService{

    /**
     * Fetches all the Annotation Rules.
     *
     * @return - List of fetched annotation rules.
     */
    public List<AnnotationRuleDto> getAllAnnotationRules();

    /**
     * Given a rules document as a string, this method first validates the document.
     * if the document is valid then it extracts all the rules from the document and attempts to persist the same.
     *
     * @param rules         - the rules document as string.
     * @return a list of validation errors produced during the validation.
     */
    public List<RuleValidationErrorDto> saveRules(String rules);

    /**
     * Fetches and return all the saved rules.
     *
     * @return the rules document.
     */
    String loadRules();

    /**
     * This method returns a list of the annotations which annotates the storage system corresponding to the given ID,
     * The annotations returned are then filtered by passing the annotation type to this method.
     *
     * @param storageSystemId the id of the storage system whose annotations need to be fetched.
     * @param annotationType the annotation type whose annotations need to be fetched.
     * @return a list of fetched annotations.
     */
    List<AnnotationValueDto> getRelatedAnnotations(Long storageSystemId, String annotationType);

    /**
     * Fetches all AnnotationRules for the given annotation type.
     * @param annotationType The annotation type.
     * @return List Of {@link AnnotationRuleDto}
     */
    List<AnnotationRuleDto> getAllAnnotationRulesForAnnotationType(String annotationType);

    /**
     * Validate the rules document passed as a string and return back
     * the list of validation errors found.
     *
     * @param rules         the string representation of the rule document.
     * @return a list of validation errors produced during the validation.
     */
    List<RuleValidationErrorDto> validateRules(String rules);

    /**
     * Saves the description of the given annotation type.
     *
     * @param annotationType The name of the annotation type.
     * @param description    Description of the annotation type.
     * @return the result of the save
     */
    int saveAnnotationTypeDescription(String annotationType, String description);

    /**
     * Creates an annotation type with the given description
     *
     * @param annotationType The type of the annotationType to be created
     * @param description description of the annotationType
     * @return status code
     */
    AnnotationActionStatusEnum createAnnotationTypeDetails(String annotationType, String description);

    /**
     * Creates an annotation value with the given value
     *
     * @param annotationType     The type of the annotation
     * @param annotationValue    The value of the annotation
     * @return status code
     */
    AnnotationActionStatusEnum createAndSaveAnnotationValue(String annotationType, String annotationValue);

    /**
     * Deletes an Annotation value. In addition to deleting the Annotation from annotation manager, this method
     * should purge all the references of the Annotation value. This method will check the appropriate privilege
     * and return the list of rules using this value if user does not have privilege to delete those rules.
     *
     * @param annotationType The type of the annotation
     * @param annotationValue The value of the annotation
     * @return an Map of RuleType to list of rules which use this value.
     */
    Map<RuleType, List<String>> deleteAnnotationValue(String annotationType, String annotationValue);

    /**
     * Deletes an Annotation Type.
     *
     * @param annotationType The type of the annotation
     * @return ids of the rules being deleted.
     */
    List<String> deleteAnnotationType(String annotationType);

    /**
     * Checks if the given annotation type is associated with any resource
     *
     * @param annotationType An annotation type e.g Location
     *
     * @return true if the given annotation type is associated with resource.
     */
    boolean hasAssociatedResourceForAnnotationType(String annotationType);

    /**
     * Find all annotation types, creates a list of relevant AnnotationType DTO objects
     * and returns the result to the UI.
     * 
     * @return List of AnnotationType
     */
    List<AnnotationTypeDto> getAnnotationTypes();

    /**
     * Fetches all annotation values by annotation type
     * 
     * @param annotationType The name of the annotation type whose values need to be fetched.
     * @return a list of values.
     */
    List<AnnotationValueDto> getAnnotationValuesByAnnotationType(String annotationType);

    /**
     * Fetches all the types and their corresponding values available in the Annotation Manager.
     *
     * @return a map in the form Key: Annotation Type, Value: Annotation Values.
     */
    Map<String, List<String>> getAnnotationTypeAndValues();

    /**
     * This method attempts to create a new manual annotation of the given type and value, and attach the same
     * with the given resources.
     * If an annotation with the given name already exists, then what the method attempts to do is to attach the
     * provided resources to the existing Annotation.
     *
     * @param annotationType The type of the annotation
     * @param annotationValue The value of the annotation
     * @param resourceList A list comprising of unique resourceNames using which the resources will be searched for
     *                     and attached to the desired Annotation
     * @return status code
     */
    AnnotationActionStatusEnum createAndSaveAnnotation(String annotationType, String annotationValue, List<String> resourceList);


}
