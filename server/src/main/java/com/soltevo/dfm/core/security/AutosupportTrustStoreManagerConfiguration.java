/*
 * Creates the autosupport OutboundTrustStoreManager from the trust store bean named
 * autosupportOutboundTrustStore and the multicast event manager. The AUTOSUPPORT tag is the type
 * that the autosupport configuration's outboundTrustStoreChanged observer filters on.
 */
package com.soltevo.dfm.core.security;

import com.soltevo.crypto.KeyStoreWrapper;
import com.soltevo.dfm.core.event.multicast.MulticastEventManager;

import jakarta.inject.Inject;
import jakarta.inject.Named;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class AutosupportTrustStoreManagerConfiguration {
    @Inject
    private MulticastEventManager multicastEventManager;
    @Inject
    @Named("autosupportOutboundTrustStore")
    private KeyStoreWrapper autosupportOutboundTrustStore;

    @Bean
    OutboundTrustStoreManager autosupportOutboundTrustStoreManager() {
        return OutboundTrustStoreManager.createManager(autosupportOutboundTrustStore, multicastEventManager,
            OutboundTrustStoreManager.OutboundTrustStoreType.AUTOSUPPORT);
    }
}
