/*
 * Singleton list handler for manual annotation value breakdowns; the grid panel registers itself
 * as its view, and Guice supplies the async service it loads rows from.
 */
package com.soltevo.dfm.webui.client.annotations.widgets;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.shared.dto.annotation.ManualAnnotationBreakDownLiveListDto;
import com.soltevo.dfm.webui.shared.service.annotation.ManualAnnotationBreakDownLiveListServiceAsync;
import com.soltevo.nwf.client.userinterface.list.live.handler.ServiceLiveListHandler;

/**
 * Manual Annotation Break Down Live List Handler
 * 
 * 
 */
@Singleton
public class ManualAnnotationLiveListHandler extends ServiceLiveListHandler<ManualAnnotationBreakDownLiveListDto, ManualAnnotationLiveListView, ManualAnnotationBreakDownLiveListServiceAsync>{

	
	@Override
	@Inject
	public void setService(ManualAnnotationBreakDownLiveListServiceAsync service) {		
		super.setService(service);
	}
}
