/*
 * Spring configuration that supplies a NetAppEmsMsgListenerRegistryService bean which does
 * nothing. Registering, unregistering and pulling events have no effect. Asking for the listeners
 * always returns a new, empty map. Beans that need this service can therefore be wired without a
 * real EMS listener registry.
 */
package com.soltevo.dfm.collector.config.boot;

import com.soltevo.oci.netapp.ems.shared.interfaces.EmsMsgListener;
import com.soltevo.sanscreen.acquisition.sessions.rest.service.ems.NetAppEmsMsgListenerRegistryService;
import com.onaro.commons.exception.NetappInterfaceException;

import java.util.HashMap;
import java.util.Map;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
class OcieStubConfiguration {

    @Bean
    NetAppEmsMsgListenerRegistryService netappEmsMsgListenerRegistry() {
        // Anonymous implementation: every method either has an empty body or returns a fresh
        // object, so no state is kept between calls.
        return new NetAppEmsMsgListenerRegistryService() {

            public void register(String listenerName, EmsMsgListener listener, boolean withCertRegenerated, boolean withClientCertRegenerated,
                    boolean restoreTriggered) throws NetappInterfaceException {
                // do nothing
            }

            public void unregister(String listenerName) throws NetappInterfaceException {
                // do nothing
            }

            public Map<String, EmsMsgListener> getEmsMsgListeners() {
                // A new map is built on each call, so changes a caller makes to it are lost and
                // the next call is empty again.
                return new HashMap<>();
            }

            public void pullEvents() throws NetappInterfaceException {
                // do nothing 
            }

        };
    }
}
