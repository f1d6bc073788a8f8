/*
 * Supplies rows to the rules grid through an AnnotationRuleLiveListServiceAsync. setService is
 * overridden only to add @Inject, so the injector hands the async service to the inherited setter.
 */
package com.soltevo.dfm.webui.client.annotations.widgets;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.shared.dto.annotation.AnnotationRuleLiveListDto;
import com.soltevo.dfm.webui.shared.service.annotation.AnnotationRuleLiveListServiceAsync;
import com.soltevo.nwf.client.userinterface.list.live.handler.ServiceLiveListHandler;

public class AnnotationDetailsRulesLiveListHandler
        extends
        ServiceLiveListHandler<AnnotationRuleLiveListDto, AnnotationDetailsRulesLiveListView, AnnotationRuleLiveListServiceAsync> {

    @Override
    @Inject
    public void setService(AnnotationRuleLiveListServiceAsync service) {
        super.setService(service);
    }
}
