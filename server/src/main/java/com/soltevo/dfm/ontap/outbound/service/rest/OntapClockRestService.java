/*
 * Reads the cluster time zone name through REST for a connection description. It asks the factory
 * for the matching connection provider and issues a GET on the cluster resource limited to the
 * timezone field. It returns the zone's name, or null when the cluster reports none. REST failures
 * are logged and rethrown unchanged.
 */
package com.soltevo.dfm.ontap.outbound.service.rest;

import com.soltevo.connection.core.OntapRestException;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.ontap.outbound.OntapConnectionInfo;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProvider;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.rest.OntapRestConnection;
import com.soltevo.dfm.ontap.outbound.service.IOntapClockService;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.resource.Cluster;

import jakarta.inject.Inject;

import java.util.HashMap;

import org.springframework.stereotype.Service;

@Service("clock-service-rest")
public class OntapClockRestService implements IOntapClockService {

    private static final SystemLogger logger = SystemLogger.getLogger(OntapClockRestService.class);

    @Inject
    private OntapConnectionProviderFactory ontapConnectionProviderFactory;

    /**
     * Query key and value that limit the cluster GET to its timezone field.
     */
    private static final String TIMEZONE = "timezone";
    private static final String FIELDS = "fields";

    @Override
    public ClientType getClientType() {
        return ClientType.REST;
    }

    @Override
    public String fetchClockTimeZone(OntapConnectionInfo ontapConnectionInfo) {
        //Get cluster connection provider using OntapConnectionProviderFactory DI
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(ontapConnectionInfo);
        String timeZone = null;
        try
        {
            OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection();

            Cluster cluster = new Cluster();
            HashMap<String, String> queryParam = new HashMap<>();

            queryParam.put(FIELDS, TIMEZONE);
            cluster.setConnection(restConnection.getHostConnection());
            cluster.get(queryParam);
            // A cluster response without a timezone gives null rather than an exception.
            timeZone = cluster.getTimezone() != null ? cluster.getTimezone().getName() : null;

            logger.info("Cluster timezone fetched is %s", timeZone);

        } catch (OntapRestException e) {
            // The message carries no detail of the failure; the original exception is rethrown as
            // is.
            logger.error("Error while getting Cluster timezone");
            throw e;
        }
        return timeZone;
    }
}
