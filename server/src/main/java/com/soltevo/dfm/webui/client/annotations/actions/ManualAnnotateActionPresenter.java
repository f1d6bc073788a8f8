/*
 * Opens the shared manual resource-mapping dialog, typed to the annotation data service, for a
 * list of resource ids. Set the resource type and event bus on this object first; both are passed
 * through to the dialog presenter.
 */
package com.soltevo.dfm.webui.client.annotations.actions;

import com.google.inject.Inject;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.client.manualresourcemapping.ManualResourceMappingDialogPresenter;
import com.soltevo.dfm.webui.client.manualresourcemapping.ManualResourceMappingEventBus;
import com.soltevo.dfm.webui.shared.service.annotation.AnnotationDataAccessServiceAsync;

import java.util.List;

public class ManualAnnotateActionPresenter {

    private ResourceType resourceType;
    private ManualResourceMappingDialogPresenter<AnnotationDataAccessServiceAsync> annotateDialogPresenter;

    @Inject
    public ManualAnnotateActionPresenter(
            ManualResourceMappingDialogPresenter<AnnotationDataAccessServiceAsync> annotateDialogPresenter) {
        this.annotateDialogPresenter = annotateDialogPresenter;
    }

    /**
     * Uses the resource type from the last setResourceType call, or null if none was set.
     */
    public void showDialog(List<Long> resourceIds) {
        annotateDialogPresenter.showDialog(resourceIds, false, resourceType);
    }

    public void setResourceType(ResourceType resourceType) {
        this.resourceType = resourceType;
    }

    public void setEventBus(ManualResourceMappingEventBus eventBus) {
        annotateDialogPresenter.setEventBus(eventBus);
    }
}
