package com.soltevo.dfm.webui.shared.service.annotation;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.dfm.entity.inventory.annotation.AnnotationActionStatusEnum;
import com.soltevo.dfm.entity.platform.selection.RuleType;
import com.soltevo.dfm.webui.shared.dto.annotation.AnnotationRuleDto;
import com.soltevo.dfm.webui.shared.dto.annotation.AnnotationTypeDto;
import com.soltevo.dfm.webui.shared.dto.annotation.AnnotationValueDto;
import com.soltevo.dfm.webui.shared.dto.storage.RuleValidationErrorDto;
import com.soltevo.dfm.webui.shared.service.manualresourcemapping.ManualResourceMappingServiceAsync;

import java.util.List;
import java.util.Map;

/**
 * Asynchronous counterpart of the interface {@link com.soltevo.dfm.webui.shared.service.annotation.AnnotationDataAccessService}
 */
public interface AnnotationDataAccessServiceAsync extends  ManualResourceMappingServiceAsync{

    /**
     * @see {@link com.soltevo.dfm.webui.shared.service.annotation.AnnotationDataAccessService#getAllAnnotationRules()}
     */
    void getAllAnnotationRules(AsyncCallback<List<AnnotationRuleDto>> callback);

    /**
     * @see {@link AnnotationDataAccessService#saveRules(String)}
     * @param rules         - the rules document as string.
     * @param callback      - the callback in which the response or error is to be handled.
     */
    void saveRules(String rules, AsyncCallback<List<RuleValidationErrorDto>> callback);

    /**
     * @see {@link AnnotationDataAccessService#loadRules()}
     * @param callback     - the callback in which the response or error is to be handled.
     */
    void loadRules(AsyncCallback<String> callback);

    /**
     * @see {@link AnnotationDataAccessService#getRelatedAnnotations(Long, String)}
     */
    void getRelatedAnnotations(Long storageSystemId, String annotationType, AsyncCallback<List<AnnotationValueDto>> callback);

    /**
     * @see {@link AnnotationDataAccessService#validateRules(String)}
     */
    void validateRules(String rules, AsyncCallback<List<RuleValidationErrorDto>> callback);

    /**
     * Saves the description of the given annotation type.
     *
     * @param annotationType The name of the annotation type.
     * @param description    Description of the annotation type.
     * @param callback       {@link AsyncCallback} the result of this async method
     */
    void saveAnnotationTypeDescription(String annotationType, String description, AsyncCallback<Integer> callback);


    /**
     * Forwards to AnnotationDataAccessService#getAnnotationTypes. GWT pairs the two interfaces by
     * method name, so this must keep that name, take the same leading parameters and end with the
     * callback. The callback gets the type list, or an error if the call fails. This method is
     * also the only one in this interface without its own note, so the server-side Javadoc there
     * is the one to keep current. Because GWT pairs on the name, renaming it here or there breaks
     * the RPC binding.
     */
    void getAnnotationTypes (AsyncCallback<List<AnnotationTypeDto>> callback);

    /**
     * @see AnnotationDataAccessService#getAllAnnotationRulesForAnnotationType(String)
     */
    void getAllAnnotationRulesForAnnotationType(String annotationType, AsyncCallback<List<AnnotationRuleDto>> callback);

    /**
     * Create and save an Annotation value under the given annotationType
     * @param annotationType The type of the annotationType to be created
     * @param annotationValue The name of the annotationValue
     * @param callback {@link AsyncCallback} async method
     */
    public void createAndSaveAnnotationValue(String annotationType, String annotationValue,
                                             final AsyncCallback<AnnotationActionStatusEnum> callback);

    /**
     * Create an annotation type with the given <code>description</code>
     * @param annotationType The type of the annotationType to be created
     * @param description description of the annotationType
     * @param callback {@link AsyncCallback} async method
     */
    public void createAnnotationTypeDetails(String annotationType, String description, AsyncCallback<AnnotationActionStatusEnum> callback);

    /**
     * Deletes an Annotation value. In addition to deleting the Annotation from annotation manager, this method
     * should purge all the references of the Annotation value. This method will check the appropriate privilege
     * and return the list of rules using this value if user does not have privilege to delete those rules.
     *
     * @param annotationType The type of the annotation
     * @param annotationValue The value of the annotation
     * @param callback {@link AsyncCallback} async method
     */
    public void deleteAnnotationValue(String annotationType, String annotationValue, AsyncCallback<Map<RuleType, List<String>>> callback);

    /**
     * Deletes an Annotation Type.
     *
     * @param annotationType The type of the annotation
     * @param callback {@link AsyncCallback} async method
     */
    public void deleteAnnotationType(String annotationType, AsyncCallback<List<String>> callback);

    /**
     * Checks if the given annotation type is associated with any resource
     *
     * @param annotationType An annotation type e.g Location
     * @param callback {@link AsyncCallback} async method
     */
    public void hasAssociatedResourceForAnnotationType(String annotationType, AsyncCallback<Boolean> callback);

    /**
     * Fetches all annotation values by annotation type
     *
     * @param annotationType The name of the annotation type whose values need to be fetched.
     * @param callback {@link AsyncCallback} receiving the list of values
     */
    public void getAnnotationValuesByAnnotationType(String annotationType, AsyncCallback<List<AnnotationValueDto>> callback);

    /**
     * Fetches all the types and their corresponding values available in the Annotation Manager.
     *
     * @param callback {@link AsyncCallback} the result of this async method
     */
    public void getAnnotationTypeAndValues(AsyncCallback<Map<String, List<String>>> callback);

    /**
     * Create and save an Annotation value to a list of resources.
     * @param annotationType The type of the annotation
     * @param annotationValue The value of the annotation
     * @param resourceNames The names of the resources to attach the annotation to
     * @param callback {@link AsyncCallback} async method
     */
    public void createAndSaveAnnotation(String annotationType, String annotationValue,
                                        List<String> resourceNames, final AsyncCallback<AnnotationActionStatusEnum> callback);


}
