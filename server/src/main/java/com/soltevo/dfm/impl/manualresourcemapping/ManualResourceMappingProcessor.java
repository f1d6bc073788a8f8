package com.soltevo.dfm.impl.manualresourcemapping;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

/**
 * The ManualResourceMappingProcessor is used to process manual resource mapping.
 *
 */
@Named
@RequestScoped
public class ManualResourceMappingProcessor {

    /**
     * Called to add a resource mapping and update old resource mappings
     *
     * @param resourceMappingParam the requesting entity
     * @param mappingAction        the action type of the resource mapping (create or update)
     */
    public void processResourceMapping(ResourceMappingParam resourceMappingParam,
                                       ManualResourceMappingAction mappingAction) {
        // Create runs before update, so an implementation's update step sees the mapping that
        // create just wrote.
        mappingAction.createManualResourceMapping(resourceMappingParam);
        mappingAction.updateManualResourceMapping(resourceMappingParam);
    }

    /**
     * Called to delete resource mapping
     *
     * @param resourceMappingParam the requesting entity
     * @param mappingAction        the action type of the resource mapping
     */
    public void deleteResourceMapping(ResourceMappingParam resourceMappingParam,
                                      ManualResourceMappingAction mappingAction) {

        // Delete is delegated as is; nothing else runs on that path.
        mappingAction.deleteManualResourceMapping(resourceMappingParam);
    }
}
