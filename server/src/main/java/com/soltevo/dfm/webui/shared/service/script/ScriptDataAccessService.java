package com.soltevo.dfm.webui.shared.service.script;

import com.google.gwt.user.client.rpc.RemoteService;
import com.soltevo.dfm.webui.shared.dto.script.ScriptDto;

import java.util.Set;

/**
 * Script RPC service; returns a Set, so results carry no ordering, and methods must stay matched
 * with ScriptDataAccessServiceAsync.
 */
public interface ScriptDataAccessService extends RemoteService
{
    /**
     * Loads the list of ScriptDto
     *
     * @return list of eligible ScriptDto
     */
    public Set<ScriptDto> loadScripts();

    /**
     * returns true if the script exists in the system
     *
     * @param scriptName the script to check
     *
     * @return true if the script exists in the system false otherwise
     */
    public boolean isScriptExists(String scriptName);

    /**
     * Delete the script from the system
     *
     * @param script the script to delete
     *
     * @return true if the script was deleted successfully
     */
    public boolean deleteScript(ScriptDto script);

    /**
     * returns true if the script is associated with any alert
     *
     * @param script the script to check
     *
     * @return true if the script is associated with any alert false otherwise
     */
    public boolean isScriptAssociatedWithAlert(ScriptDto script);

}
