/*
 * Reads a cluster's configured timezone through a ZAPI clock request. It resolves a connection
 * provider from the given connection info, runs the request on the provider's ZAPI connection
 * without a vserver, logs the result and returns the timezone string from the response.
 */
package com.soltevo.dfm.ontap.outbound.service.zapi;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.ontap.outbound.OntapConnectionInfo;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProvider;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.service.IOntapClockService;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.ontap.api.clock.ClockGetTimezoneRequest;
import com.soltevo.ontap.api.clock.ClockGetTimezoneResponse;

import jakarta.inject.Inject;

import org.springframework.stereotype.Service;

@Service("clock-service-zapi")
public class OntapClockZapiService implements IOntapClockService {
  private static final SystemLogger logger = SystemLogger.getLogger(OntapClockZapiService.class);

  @Inject
  private OntapConnectionProviderFactory ontapConnectionProviderFactory;

  @Override
  public ClientType getClientType() {
    return ClientType.ZAPI;
  }

  @Override
  public String fetchClockTimeZone(OntapConnectionInfo ontapConnectionInfo) {
    OntapConnectionProvider ontapConnectionProvider =
        ontapConnectionProviderFactory.getOntapConnectionProvider(ontapConnectionInfo);

    // The connection is opened without a vserver name, so the request runs against the cluster
    // itself and not a single vserver.
    ClockGetTimezoneResponse clockGetTimezoneResponse =
        ontapConnectionProvider.getZAPIConnection().run(new ClockGetTimezoneRequest());

    logger.info("Cluster timezone fetched is {}", clockGetTimezoneResponse.getTimezone());
    // The timezone is read from the response as a string and returned without any conversion.
    return clockGetTimezoneResponse.getTimezone();
  }
}
