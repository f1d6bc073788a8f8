/*
 * Stand-in for com.soltevo.sanscreen.acquisition.sessions.rest.service.ems.NetAppEmsMsgListenerRegistryService
 * of the acquisition engine's API: the registry of the EMS listeners to which the engine hands the EMS messages
 * it collects; the server supplies the implementation.
 */
package com.soltevo.sanscreen.acquisition.sessions.rest.service.ems;

import com.onaro.commons.exception.NetappInterfaceException;
import com.soltevo.oci.netapp.ems.shared.interfaces.EmsMsgListener;

import java.util.Map;

public interface NetAppEmsMsgListenerRegistryService {

    void register(String listenerName, EmsMsgListener listener, boolean withCertRegenerated,
                  boolean withClientCertRegenerated, boolean restoreTriggered) throws NetappInterfaceException;

    void unregister(String listenerName) throws NetappInterfaceException;

    Map<String, EmsMsgListener> getEmsMsgListeners();

    void pullEvents() throws NetappInterfaceException;
}
