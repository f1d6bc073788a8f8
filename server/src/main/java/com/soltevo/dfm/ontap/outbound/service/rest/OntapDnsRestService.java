/*
 * Creates a DNS configuration on a vserver over ONTAP REST and inherits every other behaviour from
 * OntapDnsZapiService. createDns scopes the cluster's REST connection to the named vserver and
 * posts one domain with one server address. ONTAP error code 1 is logged at info level as an
 * already existing DNS server and the call returns normally; any other REST error is rethrown.
 */
package com.soltevo.dfm.ontap.outbound.service.rest;

import com.soltevo.connection.core.OntapRestException;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProvider;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.rest.OntapRestConnection;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.dfm.ontap.outbound.service.zapi.OntapDnsZapiService;
import com.soltevo.resource.Dns;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;

@Service("dns_rest")
public class OntapDnsRestService extends OntapDnsZapiService {

    private static final SystemLogger logger = SystemLogger.getLogger(OntapDnsRestService.class);
    @Inject
    private OntapConnectionProviderFactory ontapConnectionProviderFactory;

    @Override
    public void createDns(Cluster cluster, String vserverName,
            String domain, String ipAddress) {

        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);

        try {
            // withVserverName ties the connection to the given vserver, so the post below applies
            // to that vserver's DNS settings.
            OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection().withVserverName(vserverName);

            Dns dns = new Dns();
            dns.setConnection(restConnection.getHostConnection());

            // Each list holds exactly one entry: the domain here, and the ipAddress as the only
            // server below.
            List<String> domainList = new ArrayList<>();
            domainList.add(domain);
            dns.withDomains(domainList);

            List<String> serversList = new ArrayList<>();
            serversList.add(ipAddress);
            dns.withServers(serversList);

            dns.post();
        } catch (OntapRestException ontapRestException) {
            if (ontapRestException.getErrorCodeFromOntap().intValue() == 1) {
                logger.info("DNS server already exists for vserver %s, cluster %s and domain %s.", vserverName, cluster.getName(), domain);
            } else {
                throw ontapRestException;
            }
        }
    }

    @Override
    public ClientType getClientType() {
        return ClientType.REST;
    }
}
