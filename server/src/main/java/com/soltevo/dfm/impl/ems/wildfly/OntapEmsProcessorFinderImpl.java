/*
 * Routes an ONTAP EMS message name to the processor registered for it, using the processors Spring
 * injects into setAlertProcessors. Each processor's supported names are indexed into one map, and
 * lookups that miss fall back to the injected generic processor.
 */
package com.soltevo.dfm.impl.ems.wildfly;

import com.google.common.collect.Maps;
import com.soltevo.dfm.impl.ems.EmsNotificationProcessor;
import com.soltevo.dfm.impl.ems.GenericOntapEmsProcessor;
import com.soltevo.dfm.impl.ems.OntapEmsProcessorFinder;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * The Spring specific{@link OntapEmsProcessorFinder} implementation.
 */
@Named
@RequestScoped
public class OntapEmsProcessorFinderImpl implements OntapEmsProcessorFinder {

    /**
     * Filled only by setAlertProcessors; when two processors list the same name, the one iterated
     * later overwrites the earlier, and the iteration order of the injected set is not fixed.
     */
    private Map<String, EmsNotificationProcessor> emsProcessorMapping = Maps.newHashMap();

    @Inject
    private GenericOntapEmsProcessor genericOntapEmsProcessor;

    @Override
    @Autowired(required = false)
    public void setAlertProcessors(Set<EmsNotificationProcessor> processors) {
        for (EmsNotificationProcessor emsProcessor : processors) {
            for (String emsMessageName : emsProcessor.getSupportedMessages()) {
                emsProcessorMapping.put(emsMessageName, emsProcessor);
            }
        }
    }

    /**
     * Maps ONTAP EMS event name to the corresponding processor, falling back to the generic one.
     */
    @Override
    public EmsNotificationProcessor getOntapEmsProcessor(
            String emsMessageName) {
        if (emsProcessorMapping.containsKey(emsMessageName)) {
            return emsProcessorMapping.get(emsMessageName);
        } else {
            // Names with no registered processor get the generic processor rather than null.
            return genericOntapEmsProcessor;
        }
    }
}
