/*
 * Declares the harness contract: one name-based lookup plus one no-argument getter per AutoSupport
 * data provider, each returning that provider's XML payload, or a message string on failure.
 */
package com.soltevo.ipc.mbean.asup;

/**
 * Interface to access features which can be tested by a managed bean or other API.
 */
public interface FeatureHarness {
  /**
   * In the implementation shown, names are matched without regard to case, and an unknown name
   * returns a message instead of throwing.
   */
  String getAsupProviderPayload(String className);

  String getActiveDynamicEventProviderPayload();

  String getActiveStaticEventProviderPayload();

  String getActiveTCIEventProviderPayload();

  String getObsoleteDynamicEventProviderPayload();

  String getObsoleteStaticEventProviderPayload();

  String getObsoleteTCIEventProviderPayload();

  String getVolMoveChangeDataProviderPayload();

  String getHAFailoverChangeDataProviderPayload();

  String getPolicyGroupChangeDataProviderPayload();

  String getPerformanceStatisticsDataProviderPayload();

  /**
   * The implementation's name-based lookup has no branch for this provider, so callers must use
   * this getter directly.
   */
  String getTopResourceInContentionDataProviderPayload();
  String getHealthMonitorDataProviderPayload();
  String getThresholdPolicyDataProviderPayload();
  String getTCIPolicyDataProviderPayload();

  String getHeadroomPerfProviderPayload();

  String getHeadroomEventProviderPayload();

  String getHeadroomClusterPerfProviderPayload();

  String getHeadroomStatProviderPayload();

  String getNetAppApplicationsDataProviderPayload();

  String getThirdPartyDataProviderPayload();


}
