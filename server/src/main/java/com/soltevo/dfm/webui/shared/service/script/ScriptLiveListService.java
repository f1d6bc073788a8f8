/*
 * Binds the generic live-list RPC contract to script rows, using ScriptDto itself as the row type.
 */
package com.soltevo.dfm.webui.shared.service.script;

import com.soltevo.dfm.webui.shared.dto.script.ScriptDto;
import com.soltevo.nwf.shared.list.live.service.LiveListService;

public interface ScriptLiveListService extends LiveListService<ScriptDto>
{
}
