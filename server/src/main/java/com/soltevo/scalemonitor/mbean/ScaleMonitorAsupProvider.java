/*
 * Exposes two JMX operations that run an AutoSupport provider against a throwaway in-memory
 * message and return the XML it produced. Each call builds a fresh ManifestBuilder and
 * ScaleMonitorASUPMessage tagged ON_DEMAND, so no state carries over between invocations. The
 * provider fills the message through attachToAutosupport, and the message's current XML is
 * returned. If serialization fails, the error is logged and a fixed text naming the provider's
 * class is returned instead.
 */
package com.soltevo.scalemonitor.mbean;

import com.soltevo.dfm.autosupport.AutoSupportProvider;
import com.soltevo.dfm.autosupport.AutoSupportType;
import com.soltevo.dfm.autosupport.manifest.ManifestBuilder;
import com.soltevo.scalemonitor.service.ScaleMonitorApplicationKPIAsupProvider;
import com.soltevo.scalemonitor.service.ScaleMonitorInternalKPIAsupProvider;

import javax.xml.transform.TransformerException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedResource;
import org.springframework.stereotype.Service;

@Service
@ManagedResource(objectName = "ScaleMonitor:service=ScaleMonitorAsupProvider", description = "Provides ability to run Scale Monitor ASUP providers and see its result")
public class ScaleMonitorAsupProvider {

    private static final Logger LOG = LoggerFactory.getLogger(ScaleMonitorAsupProvider.class);

    /**
     * Prefix of the fallback result; the provider's runtime simple class name is appended directly
     * after it.
     */
    private static final String NO_ASUP_PAYLOAD_FROM_ = "No ASUP payload from ";

    @Autowired
    private ScaleMonitorApplicationKPIAsupProvider scaleMonitorAppKPIProvider;

    @Autowired
    private ScaleMonitorInternalKPIAsupProvider scaleMonitorInternalKPIProvider;

    @ManagedOperation(description = "Gets Scale Monitor Application KPI Data Provider payload")
    public String getScaleMonitorAppKPIPayload() {
    	return getProviderPayload(scaleMonitorAppKPIProvider);
    }

    @ManagedOperation(description = "Gets Scale Monitor Internal KPI Data Provider payload")
    public String getScaleMonitorInternalKPIPayload() {
    	return getProviderPayload(scaleMonitorInternalKPIProvider);
    }

    private String getProviderPayload(final AutoSupportProvider asupProvider) {
    	ManifestBuilder manifestBuilder = new ManifestBuilder();
        ScaleMonitorASUPMessage autoSupportMessage = new ScaleMonitorASUPMessage(AutoSupportType.ON_DEMAND, manifestBuilder);
        // Must run before getXml: any saveXML call the provider makes here decides what is
        // returned, and without one the result is just the empty root element.
        asupProvider.attachToAutosupport(autoSupportMessage);

        try {
			return autoSupportMessage.getXml();
		} catch (TransformerException te) {
			// The exception is not rethrown, so a JMX client sees the fallback text instead of an
			// error.
			LOG.error("ASUP XML Transformer exception: {}", te.getLocalizedMessage());
			return NO_ASUP_PAYLOAD_FROM_ + asupProvider.getClass().getSimpleName();
		} 
    }
}
