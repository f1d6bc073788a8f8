/*
 * Creates DNS configuration for a vserver on an ONTAP cluster over ZAPI. Both createDns overloads
 * send a DNS create request on a connection scoped to the vserver. A duplicate-entry error counts
 * as already done and is logged at info level, and any other ONTAP error is rethrown.
 */
package com.soltevo.dfm.ontap.outbound.service.zapi;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.service.IOntapDnsService;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.dfm.ontap.outbound.zapi.OntapApiExecutionException;
import com.soltevo.dfm.ontap.outbound.zapi.ZAPIConnection;
import com.soltevo.ontap.api.ErrorEnum;
import com.soltevo.ontap.api.net.NetDnsCreateRequest;

import jakarta.inject.Inject;

import java.util.List;

import org.springframework.stereotype.Service;

@Service("dns_zapi")
public class OntapDnsZapiService implements IOntapDnsService {
    private static final SystemLogger logger = SystemLogger.getLogger(OntapDnsZapiService.class);

    @Inject
    private OntapConnectionProviderFactory connectionProviderFactory;

    @Override
    public void createDns(Cluster cluster, String vserverName, String domain, String ipAddress) {
        // Wraps the single domain and name server in one-element arrays, so this overload always
        // sends exactly one of each.
        NetDnsCreateRequest createRequest = new NetDnsCreateRequest().withDomains(new String[]{domain})
                .withNameServers(new String[]{ipAddress});
        try {
            getZAPIConnection(cluster, vserverName).run(createRequest);
        } catch (OntapApiExecutionException ex) {
            // A duplicate entry means DNS already exists for this vserver, so a repeated call
            // returns normally; the existing settings are not compared with the requested ones.
            if (ErrorEnum.EDUPLICATEENTRY.isCode(ex.getErrorCode())) {
                logger.info("DNS server already exists for vserver %s, cluster %s and domain %s.", vserverName,
                        cluster.getName(), domain);
            } else {
                throw ex;
            }
        }
    }

    @Override
    public void createDns(Cluster cluster, String vserverName, List<String> domain, List<String> ipAddress) {
        // Passes the lists as given and, unlike the single-value overload, asks ONTAP to skip
        // validating the configuration.
        NetDnsCreateRequest createRequest = new NetDnsCreateRequest().withDomains(domain)
                .withNameServers(ipAddress).withSkipConfigValidation(true);
        try {
            getZAPIConnection(cluster, vserverName).run(createRequest);
        } catch (OntapApiExecutionException ex) {
            if (ErrorEnum.EDUPLICATEENTRY.isCode(ex.getErrorCode())) {
                // Here the domain placeholder receives the whole list.
                logger.info("DNS server already exists for vserver %s, cluster %s and domain %s.", vserverName,
                        cluster.getName(), domain);
            } else {
                throw ex;
            }
        }
    }

    private ZAPIConnection getZAPIConnection(Cluster cluster, String vserverName) {
        // A connection is taken from the factory on each call and scoped to the named vserver, so
        // the request applies to that vserver's DNS settings.
        return connectionProviderFactory.getOntapConnectionProvider(cluster)
                .getZAPIConnection(vserverName);
    }

    @Override
    public ClientType getClientType() {
        return ClientType.ZAPI;
    }
}
