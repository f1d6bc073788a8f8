/*
 * Client-side callback form of the script live-list service, with ScriptDto as the row type.
 */
package com.soltevo.dfm.webui.shared.service.script;

import com.soltevo.dfm.webui.shared.dto.script.ScriptDto;
import com.soltevo.nwf.shared.list.live.service.LiveListServiceAsync;

public interface ScriptLiveListServiceAsync extends LiveListServiceAsync<ScriptDto>
{
}
