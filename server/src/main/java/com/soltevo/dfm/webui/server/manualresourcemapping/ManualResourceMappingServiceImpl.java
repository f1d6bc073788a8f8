package com.soltevo.dfm.webui.server.manualresourcemapping;

import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.impl.annotation.ManualAnnotationManager;
import com.soltevo.dfm.impl.manualresourcemapping.ManualResourceMappingActionEnum;
import com.soltevo.dfm.impl.manualresourcemapping.NameContainerDto;
import com.soltevo.dfm.webui.shared.service.manualresourcemapping.ManualResourceMappingService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;
import java.util.Map;

import org.springframework.transaction.annotation.Transactional;

/**
 * Manual annotation of objects from the web UI: the annotation types and values to choose from, and
 * the assignments made or removed by hand, carried out by the manual annotation manager.
 */
@Named
@RequestScoped
class ManualResourceMappingServiceImpl implements ManualResourceMappingService {

    @Inject
    private ManualAnnotationManager manualAnnotationManager;

    @Override
    @Transactional(readOnly = true)
    public List<NameContainerDto> loadData() {
        return manualAnnotationManager.getAnnotationAllWithManual();
    }

    /**
     * The annotation types and values, marked with those the object carries (by rule or by hand).
     */
    @Override
    @Transactional(readOnly = true)
    public List<NameContainerDto> loadData(Long objectId, ResourceType objectType) {
        return manualAnnotationManager.getAnnotationTypeAndValuesForManualAnnotation(objectId,
                objectType.toCanonicalForm());
    }

    /**
     * Saves nothing and returns the "type=value" pairs that a rule already sets otherwise on one of
     * the objects; when there are none, saves the new assignments and removes those to delete.
     */
    @Override
    @Transactional
    public List<String> validateAndSave(List<Long> objectIds, ResourceType objectType,
            Map<ManualResourceMappingActionEnum, Map<String, String>> params) {
        return manualAnnotationManager.validateAndSaveManualannotation(objectIds, objectType, params);
    }

    @Override
    @Transactional
    public void saveData(List<Long> objectIds, ResourceType objectType,
            Map<ManualResourceMappingActionEnum, Map<String, String>> params) {
        manualAnnotationManager.saveManualAnnotation(objectIds, objectType,
                params.get(ManualResourceMappingActionEnum.CREATE_OR_EDIT));
        manualAnnotationManager.deleteManualAnnotation(objectIds, objectType,
                params.get(ManualResourceMappingActionEnum.DELETE));
    }

    @Override
    @Transactional
    public void delete(List<Long> objectIds, ResourceType objectType, Map<String, String> updates) {
        manualAnnotationManager.deleteManualAnnotation(objectIds, objectType, updates);
    }
}
