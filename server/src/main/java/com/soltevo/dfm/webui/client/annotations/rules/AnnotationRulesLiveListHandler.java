/*
 * Binds the annotation rules live list handler to its async service, which Guice supplies through
 * the injected setter; the rest of the list handling is inherited from ServiceLiveListHandler.
 */
package com.soltevo.dfm.webui.client.annotations.rules;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.shared.dto.annotation.AnnotationRuleLiveListDto;
import com.soltevo.dfm.webui.shared.service.annotation.AnnotationRuleLiveListServiceAsync;
import com.soltevo.nwf.client.userinterface.list.live.handler.ServiceLiveListHandler;

/**
 * Handler for annotation rules grid.
 * 
 * 
 */
public class AnnotationRulesLiveListHandler
        extends
        ServiceLiveListHandler<AnnotationRuleLiveListDto, AnnotationRulesLiveListView, AnnotationRuleLiveListServiceAsync>
{

    /**
     * Sets the service to use.
     * 
     * @param service
     *            the new service
     */
    @Override
    @Inject
    public void setService(final AnnotationRuleLiveListServiceAsync service)
    {
        // The override carries @Inject so the injector calls it, and only hands the service to the
        // superclass.
        super.setService(service);
    }

}
