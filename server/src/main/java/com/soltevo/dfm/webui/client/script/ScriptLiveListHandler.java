package com.soltevo.dfm.webui.client.script;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.shared.dto.script.ScriptDto;
import com.soltevo.dfm.webui.shared.service.script.ScriptLiveListServiceAsync;
import com.soltevo.nwf.client.userinterface.list.live.handler.ServiceLiveListHandler;

/**
 * The live list handler used by the Scripts Grid.
 */
public class ScriptLiveListHandler extends ServiceLiveListHandler<ScriptDto, ScriptsLiveListView, ScriptLiveListServiceAsync> {
	
	/**
	 * Method used for injecting the ScriptLiveListHandler.
	 * 
	 * @param scriptsLiveListService
	 *            the scripts live list async service
	 */
	@Inject
	@Override
	public void setService(ScriptLiveListServiceAsync scriptsLiveListService) {
		// Overridden only so the @Inject annotation lets Guice supply the async service; the
		// behaviour is the base class's.
		super.setService(scriptsLiveListService);
	}
}
