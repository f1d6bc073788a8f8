/*
 * Runs any of the injected AutoSupport data providers on demand through a Spring-managed JMX bean
 * and returns the provider's XML payload as a string. Each public operation picks one provider and
 * passes it to getProviderPayload. That method builds a fresh OpmAutoSupportMessage, lets the
 * provider attach its XML, and serializes the result. getAsupProviderPayload adds lookup by name:
 * it compares the requested name, ignoring case, with each provider's runtime simple class name
 * and forwards to the matching operation. No state is kept between calls apart from the injected
 * beans, and an unknown name or an XML serialization failure is returned as a message string
 * rather than thrown.
 */
package com.soltevo.ipc.mbean.asup;

import com.soltevo.dfm.autosupport.AutoSupportProvider;
import com.soltevo.dfm.autosupport.AutoSupportType;
import com.soltevo.dfm.autosupport.manifest.ManifestBuilder;
import com.soltevo.ipc.services.asup.providers.applications.NetAppApplicationsDataProvider;
import com.soltevo.ipc.services.asup.providers.applications.ThirdPartyDataProvider;
import com.soltevo.ipc.services.asup.providers.events.ActiveDynamicEventDataProvider;
import com.soltevo.ipc.services.asup.providers.events.ActiveStaticEventDataProvider;
import com.soltevo.ipc.services.asup.providers.events.ActiveTCIEventDataProvider;
import com.soltevo.ipc.services.asup.providers.events.HAFailOverChangeDataProvider;
import com.soltevo.ipc.services.asup.providers.events.HeadroomEventDataProvider;
import com.soltevo.ipc.services.asup.providers.events.ObsoleteDynamicEventDataProvider;
import com.soltevo.ipc.services.asup.providers.events.ObsoleteStaticEventDataProvider;
import com.soltevo.ipc.services.asup.providers.events.ObsoleteTCIEventDataProvider;
import com.soltevo.ipc.services.asup.providers.events.PolicyGroupChangeDataProvider;
import com.soltevo.ipc.services.asup.providers.events.TCIPolicyDataProvider;
import com.soltevo.ipc.services.asup.providers.events.ThresholdPolicyDataProvider;
import com.soltevo.ipc.services.asup.providers.events.VolMoveChangeDataProvider;
import com.soltevo.ipc.services.asup.providers.health.HealthMonitorDataProvider;
import com.soltevo.ipc.services.asup.providers.kpi.TopResourcesInContentionDataProvider;
import com.soltevo.ipc.services.asup.providers.performance.HeadroomClusterPerformanceDataProvider;
import com.soltevo.ipc.services.asup.providers.performance.HeadroomPerformanceDataProvider;
import com.soltevo.ipc.services.asup.providers.performance.HeadroomStatisticsDataProvider;
import com.soltevo.ipc.services.asup.providers.performance.PerformanceStatisticsDataProvider;
import com.soltevo.ipc.services.asup.providers.sysreport.SystemReportDataProvider;

import javax.xml.transform.TransformerException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedOperationParameter;
import org.springframework.jmx.export.annotation.ManagedOperationParameters;
import org.springframework.jmx.export.annotation.ManagedResource;
import org.springframework.stereotype.Service;

/**
 * A feature harness to test provider payloads
 */
@Service
@ManagedResource
  (objectName = "OPMMgmt:service=AsupProviderFeatureHarness",
   description = "Provides ability to run ASUP providers and see its result")
public class AsupProviderFeatureHarness implements FeatureHarness {
  // Used for the unknown-name case in the dispatcher and for serialization failures in
  // getProviderPayload.
  private static final Logger LOG = LoggerFactory.getLogger(AsupProviderFeatureHarness.class);
  // Returned as the operation result, not thrown, when no provider's simple class name matches, so
  // a JMX client sees this text as the payload.
  private static final String UNKNOWN_ASUP_PROVIDER =
    "Unknown ASUP provider. Please make sure the provider class name is correct or is spelled " +
    "correctly";
  // Prefix for the fallback result when serialization fails; the provider's simple class name is
  // appended, for example "No ASUP payload from HealthMonitorDataProvider".
  private static final String NO_ASUP_PAYLOAD_FROM_ = "No ASUP payload from ";

  // Spring injects each provider bean into a field. The bean is used only through the
  // attachToAutosupport call in getProviderPayload, and the simple name of its runtime class is
  // the key the dispatcher matches.
  @Autowired
  private ActiveDynamicEventDataProvider activeDynamicEventDataProvider;
  @Autowired
  private ActiveStaticEventDataProvider activeStaticEventDataProvider;
  @Autowired
  private HeadroomPerformanceDataProvider headroomPerfDataProvider;
  @Autowired
  private HeadroomClusterPerformanceDataProvider headroomClusterPerfDataProvider;
  @Autowired
  private HeadroomStatisticsDataProvider headroomStatDataProvider;
  @Autowired
  private HeadroomEventDataProvider headroomEventDataProvider;
  @Autowired
  private ActiveTCIEventDataProvider activeTCIEventDataProvider;
  @Autowired
  private ObsoleteDynamicEventDataProvider obsoleteDynamicEventDataProvider;
  @Autowired
  private ObsoleteStaticEventDataProvider obsoleteStaticEventDataProvider;
  @Autowired
  private ObsoleteTCIEventDataProvider obsoleteTCIEventDataProvider;
  @Autowired
  private VolMoveChangeDataProvider volMoveChangeDataProvider;
  @Autowired
  private HAFailOverChangeDataProvider haFailoverChangeDataProvider;
  @Autowired
  private PolicyGroupChangeDataProvider policyGroupChangeDataProvider;
  @Autowired
  private PerformanceStatisticsDataProvider performanceStatisticsDataProvider;
  // This provider can be reached only through its own operation, because the name-based dispatcher
  // has no branch for it.
  @Autowired
  private TopResourcesInContentionDataProvider topResourcesInContentionDataProvider;
  @Autowired
  private HealthMonitorDataProvider healthMonitorDataProvider;
  @Autowired
  private TCIPolicyDataProvider tciPolicyDataProvider;
  @Autowired
  private ThresholdPolicyDataProvider thresholdPolicyDataProvider;
  @Autowired
  private NetAppApplicationsDataProvider netappApplicationsDataProvider;
  @Autowired
  private ThirdPartyDataProvider thirdPartyDataProvider;
  // This provider has no operation of its own, so name-based dispatch is the only way to run it.
  @Autowired
  private SystemReportDataProvider systemReportDataProvider;

  /**
   * @param className ASUP provider class name
   *
   * @return payload of ASUP provider. If className is unknown, a message like
   * UNKNOWN_ASUP_PROVIDER is returned.
   */
  @Override
  @ManagedOperation(description = "Gets any ASUP provider payload specified by the " +
                    "providerClassName")
  @ManagedOperationParameters(
    {
      // The name is matched against simple class names, not fully qualified ones, so a
      // package-qualified name falls through to the unknown-provider result.
      @ManagedOperationParameter(name = "className", description = "provider class name")
    })
  public String getAsupProviderPayload(String className) {
    // The branches are tried in order and the first match wins. The match ignores case and uses
    // the injected bean's runtime class, so "healthmonitordataprovider" selects
    // HealthMonitorDataProvider. A null className throws NullPointerException here, before any
    // branch runs.
    if (className.compareToIgnoreCase(activeDynamicEventDataProvider.getClass().getSimpleName())
        == 0) {
      return getActiveDynamicEventProviderPayload();
    } else if (className.compareToIgnoreCase(activeStaticEventDataProvider.getClass().getSimpleName())
               == 0) {
      return getActiveStaticEventProviderPayload();
    } else if (className.compareToIgnoreCase(activeTCIEventDataProvider.getClass().getSimpleName())
               == 0) {
      return getActiveTCIEventProviderPayload();
    } else if (className.compareToIgnoreCase(obsoleteDynamicEventDataProvider.getClass().getSimpleName())
               == 0) {
      return getObsoleteDynamicEventProviderPayload();
    } else if (
      className.compareToIgnoreCase(obsoleteStaticEventDataProvider.getClass().getSimpleName()) ==
      0) {
      return getObsoleteStaticEventProviderPayload();
    } else if (
      className.compareToIgnoreCase(obsoleteTCIEventDataProvider.getClass().getSimpleName()) ==
      0) {
      return getObsoleteTCIEventProviderPayload();
    } else if (className.compareToIgnoreCase(volMoveChangeDataProvider.getClass().getSimpleName())
               == 0) {
      return getVolMoveChangeDataProviderPayload();
    } else if (
      className.compareToIgnoreCase(haFailoverChangeDataProvider.getClass().getSimpleName()) == 0) {
      return getHAFailoverChangeDataProviderPayload();
    } else if (
      className.compareToIgnoreCase(policyGroupChangeDataProvider.getClass().getSimpleName()) == 0) {
      return getPolicyGroupChangeDataProviderPayload();
    } else if (
        className.compareToIgnoreCase(
            performanceStatisticsDataProvider
            .getClass().getSimpleName()) == 0) {
      // Matching branches forward to the public getter rather than to getProviderPayload, so named
      // and direct calls share one path.
      return getPerformanceStatisticsDataProviderPayload();
    }
    else if (
      className.compareToIgnoreCase(
        healthMonitorDataProvider
        .getClass().getSimpleName()) == 0) {
      return getHealthMonitorDataProviderPayload();
    }
    else if (
      className.compareToIgnoreCase(
        tciPolicyDataProvider
        .getClass().getSimpleName()) == 0) {
      return getTCIPolicyDataProviderPayload();
    }
    else if (
      className.compareToIgnoreCase(
        thresholdPolicyDataProvider
        .getClass().getSimpleName()) == 0) {
      return getThresholdPolicyDataProviderPayload();
    } else if (
        className.compareToIgnoreCase(headroomPerfDataProvider.getClass().getSimpleName()) == 0) {
      return getHeadroomPerfProviderPayload();
    } else if (className.compareToIgnoreCase(
        headroomClusterPerfDataProvider.getClass().getSimpleName()) == 0) {
      return getHeadroomClusterPerfProviderPayload();
    } else if (
        className.compareToIgnoreCase(headroomStatDataProvider.getClass().getSimpleName()) == 0) {
      return getHeadroomStatProviderPayload();
    } else if (
        className.compareToIgnoreCase(headroomEventDataProvider.getClass().getSimpleName()) == 0) {
      return getHeadroomEventProviderPayload();
    } else if (className.compareToIgnoreCase(
        netappApplicationsDataProvider.getClass().getSimpleName()) == 0) {
      return getNetAppApplicationsDataProviderPayload();
    } else if (className.compareToIgnoreCase(
        thirdPartyDataProvider.getClass().getSimpleName()) == 0) {
      return getThirdPartyDataProviderPayload();
    }

    else if (className.compareToIgnoreCase(systemReportDataProvider.getClass().getSimpleName()) ==
             0) {
      // This branch calls the shared helper directly because this provider has no dedicated
      // getter.
      return getProviderPayload(systemReportDataProvider);
    }
    // Reached only when no listed name matches; the name is logged at error level and reported
    // through the return value rather than an exception.
    LOG.error("Unknown ASUP provider: " + className);
    return UNKNOWN_ASUP_PROVIDER;
  }

  // Every payload operation ends here. A new message is built on each call, so fragments from one
  // run never carry into the next.
  private String getProviderPayload(AutoSupportProvider asupProvider) {
    // This manifest builder belongs to this one message only.
    ManifestBuilder mBuilder = new ManifestBuilder();
    // The message is typed ON_DEMAND, which providers can read through getAutoSupportType, and the
    // chained call switches its send flag on.
    OpmAutoSupportMessage autoSupportMessage =
      new OpmAutoSupportMessage(AutoSupportType.ON_DEMAND, mBuilder)
      .withSendToNetAppEnabled(true);
    // Fragments the provider attaches through attachXmlFragment are appended under the message's
    // root element. A saveXML call instead replaces the held document, so getXml then returns only
    // the saved builder's XML.
    asupProvider.attachToAutosupport(autoSupportMessage);
    try {
      // Only TransformerException is caught, so a runtime exception from the provider or from
      // serialization reaches the JMX caller.
      return autoSupportMessage.getXml();
    } catch (TransformerException te) {
      LOG.error("ASUP XML Transformer exception", te);
      // Returns a readable fallback naming the provider instead of failing the operation.
      return NO_ASUP_PAYLOAD_FROM_ + asupProvider.getClass().getSimpleName();
    }
  }

  /**
   * @return payload of ActiveDynamicEventProvider
   */
  @Override
  @ManagedOperation(description = "Gets Active Dynamic Event Provider payload")
  public String getActiveDynamicEventProviderPayload() {
    // The dispatcher forwards here when the requested name matches this provider's simple class
    // name.
    return getProviderPayload(activeDynamicEventDataProvider);
  }

  /**
   * @return payload of ActiveStaticEventProvider
   */
  @Override
  @ManagedOperation(description = "Gets Active Static Event Provider payload")
  public String getActiveStaticEventProviderPayload() {
    // Same shared path; each call builds and discards its own message.
    return getProviderPayload(activeStaticEventDataProvider);
  }

  /**
   * @return payload of ActiveTCIEventProvider
   */
  @Override
  @ManagedOperation(description = "Gets Active TCI Event Provider payload")
  public String getActiveTCIEventProviderPayload() {
    // Exposed as a separate JMX operation, so clients can call it without knowing the class name.
    return getProviderPayload(activeTCIEventDataProvider);
  }

  /**
   * @return payload of obsoleteDynamicEventProvider
   */
  @Override
  @ManagedOperation(description = "Gets Obsolete Dynamic Event Provider payload")
  public String getObsoleteDynamicEventProviderPayload() {
    // Delegates to the shared helper, so serialization errors come back as the fallback string.
    return getProviderPayload(obsoleteDynamicEventDataProvider);
  }

  /**
   * @return payload of obsoleteStaticEventProvider
   */
  @Override
  @ManagedOperation(description = "Gets Obsolete Static Event Provider payload")
  public String getObsoleteStaticEventProviderPayload() {
    // Reached either directly or through name dispatch, with identical output.
    return getProviderPayload(obsoleteStaticEventDataProvider);
  }

  /**
   * @return payload of obsoleteTCIEventProvider
   */
  @Override
  @ManagedOperation(description = "Gets Obsolete TCI Event Provider payload")
  public String getObsoleteTCIEventProviderPayload() {
    // The payload is produced fresh on every call; nothing is cached.
    return getProviderPayload(obsoleteTCIEventDataProvider);
  }

  /**
   * @return payload of volMoveChangeDataProvider provider
   */
  @Override
  @ManagedOperation(description = "Gets VolMove Event Provider payload")
  public String getVolMoveChangeDataProviderPayload() {
    // Delegates to the shared helper with the injected provider.
    return getProviderPayload(volMoveChangeDataProvider);
  }

  /**
   * @return payload of haFailoverChangeDataProvider provider
   */
  @Override
  @ManagedOperation(description = "Gets HA Failover Change Data Provider payload")
  public String getHAFailoverChangeDataProviderPayload() {
    // The dispatcher forwards here when the name matches this provider.
    return getProviderPayload(haFailoverChangeDataProvider);
  }

  /**
   * @return payload of policyGroupChangeDataProvider provider
   */
  @Override
  @ManagedOperation(description = "Gets Policy Group Change Data Provider payload")
  public String getPolicyGroupChangeDataProviderPayload() {
    // Same pattern: a new ON_DEMAND message, then indented XML.
    return getProviderPayload(policyGroupChangeDataProvider);
  }

  @Override
  @ManagedOperation(description = "Gets Performance Statistics Data Provider payload")
  public String getPerformanceStatisticsDataProviderPayload() {
    // Also reached by name through the dispatcher.
    return getProviderPayload(performanceStatisticsDataProvider);
  }

  @Override
  @ManagedOperation(description = "Gets Top Resource In Contention Data Provider Payload")
  public String getTopResourceInContentionDataProviderPayload() {
    // Reachable only as this operation, because getAsupProviderPayload has no matching branch.
    return getProviderPayload(topResourcesInContentionDataProvider);
  }

  @Override
  @ManagedOperation(description = "HealthMonitor Data Provider Payload")
  public String getHealthMonitorDataProviderPayload() {
    // Delegates to the shared helper; a provider failure propagates unchanged.
    return getProviderPayload(healthMonitorDataProvider);
  }

 @Override
  @ManagedOperation(description = "TCI Policy Data Provider Payload")
  public String getTCIPolicyDataProviderPayload() {
    // Also reached through name dispatch.
    return getProviderPayload(tciPolicyDataProvider);
  }

  @Override
  @ManagedOperation(description = "Threshold Policy Data Provider Payload")
  public String getThresholdPolicyDataProviderPayload() {
    // Same shared path as the other operations.
    return getProviderPayload(thresholdPolicyDataProvider);
  }

  @Override
  @ManagedOperation(description = "Gets Headroom Performance statistic Provider payload")
  public String getHeadroomPerfProviderPayload() {
    // The dispatcher forwards here on a match with this provider's class name.
    return getProviderPayload(headroomPerfDataProvider);
  }

  @Override
  @ManagedOperation(description = "Gets Cluster level Headroom Performance statistic Provider " +
                    "payload")
  public String getHeadroomClusterPerfProviderPayload() {
    // This one produces cluster-level headroom output; the mechanics are the same.
    return getProviderPayload(headroomClusterPerfDataProvider);
  }

  @Override
  @ManagedOperation(description = "Gets Headroom Statistic Provider payload")
  public String getHeadroomStatProviderPayload() {
    // Delegates to the shared helper.
    return getProviderPayload(headroomStatDataProvider);
  }


  @Override
  @ManagedOperation(description = "Gets Headroom Event Provider payload")
  public String getHeadroomEventProviderPayload() {
    // Also reachable by name.
    return getProviderPayload(headroomEventDataProvider);
  }
  @Override
  @ManagedOperation(description = "Gets application Provider payload")
  public String getNetAppApplicationsDataProviderPayload() {
    // Delegates to the shared helper with the injected applications provider.
    return getProviderPayload(netappApplicationsDataProvider);
  }
  @Override
  @ManagedOperation(description = "Gets Third party application Provider payload")
  public String getThirdPartyDataProviderPayload() {
    // The last named branch before the system-report case forwards here.
    return getProviderPayload(thirdPartyDataProvider);
  }

}
