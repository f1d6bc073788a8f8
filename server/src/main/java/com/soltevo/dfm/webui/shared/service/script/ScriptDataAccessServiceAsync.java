package com.soltevo.dfm.webui.shared.service.script;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.dfm.webui.shared.dto.script.ScriptDto;

import java.util.Set;

/**
 * Client side of ScriptDataAccessService; primitive boolean results arrive boxed as Boolean in the
 * callbacks.
 */
public interface ScriptDataAccessServiceAsync
{
    /**
     * Loads the list of ScriptDto
     */
    void loadScripts(AsyncCallback<Set<ScriptDto>> callback);

    /**
     * returns true if the script exists in the system
     *
     * @param scriptName the script to check
     */
    void isScriptExists(String scriptName, AsyncCallback<Boolean> callback);

    /**
     * Delete the script from the system
     *
     * @param script the script to delete
     */
    void deleteScript(ScriptDto script, AsyncCallback<Boolean> callback);

    /**
     * returns true if the script is associated with any alert
     *
     * @param script the script to check
     */
    void isScriptAssociatedWithAlert(ScriptDto script, AsyncCallback<Boolean> callback);

}
