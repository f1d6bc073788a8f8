/*
 * Supplies an EMS processor finder that ignores every registered processor and, for any message
 * name, hands back a fresh processor that does nothing.
 */
package com.soltevo.dfm.impl.ems.boot;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.impl.ems.EMSInterruptMessage;
import com.soltevo.dfm.impl.ems.EmsNotificationProcessor;
import com.soltevo.dfm.impl.ems.OntapEmsProcessorFinder;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.util.HashSet;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * The OntapEmsProcessorFinder that just returns a dummy emsProcessor.
 */
@Named
@RequestScoped
public class OntapEmsProcessorFinderImpl implements OntapEmsProcessorFinder {

    /**
     * Discards the injected set, so no processor registered elsewhere is ever consulted by this
     * finder.
     */
    @Override
    @Autowired(required = false)
    public void setAlertProcessors(Set<EmsNotificationProcessor> processors) {
        // do nothing
    }

    /**
     * Returns a processor that ignores every message, whatever the EMS event name.
     */
    @Override
    public EmsNotificationProcessor getOntapEmsProcessor(String emsMessageName) {
        // A new anonymous instance is built on every call; it drops each message, supports no
        // message names and reports every cluster as unsupported.
        return new EmsNotificationProcessor() {
            @Override
            public void onMessageReceived(EMSInterruptMessage emsMessage,
                    Cluster cluster) {
            }

            @Override
            public Set<String> getSupportedMessages() {
                return new HashSet<>();
            }

            @Override
            public boolean isSupportedOnCluster(Cluster cluster) {
                return false;
            }
        };
    }
}
