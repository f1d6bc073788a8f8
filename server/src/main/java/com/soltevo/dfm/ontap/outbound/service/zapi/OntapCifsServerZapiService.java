/*
 * Manages the CIFS server of a single vserver on an ONTAP cluster through ZAPI calls, covering
 * create, delete and lookup. Every method gets its connection from the private helper, which asks
 * the injected factory for the cluster's provider and scopes the ZAPI connection to the vserver
 * name. Because of that scoping, create and delete requests carry no vserver field themselves. The
 * existence check is built on the lookup, which returns a name only when the query matches exactly
 * one server.
 */
package com.soltevo.dfm.ontap.outbound.service.zapi;

import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.service.IOntapCifsServerService;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.dfm.ontap.outbound.zapi.OntapApiExecutionException;
import com.soltevo.dfm.ontap.outbound.zapi.ZAPIConnection;
import com.soltevo.ontap.api.ErrorEnum;
import com.soltevo.ontap.api.cifs.CifsServerConfig;
import com.soltevo.ontap.api.cifs.CifsServerCreateRequest;
import com.soltevo.ontap.api.cifs.CifsServerDeleteRequest;
import com.soltevo.ontap.api.cifs.CifsServerGetIterRequest;
import com.soltevo.ontap.api.cifs.CifsServerGetIterResponse;

import jakarta.inject.Inject;

import org.springframework.stereotype.Service;

@Service("cifs-server_zapi")
public class OntapCifsServerZapiService implements IOntapCifsServerService {

    private static final SystemLogger logger = SystemLogger.getLogger(OntapCifsServerZapiService.class);

    @Inject
    private OntapConnectionProviderFactory connectionProviderFactory;

    @Override
    public void createCifsServer(Cluster cluster, final String vserverName, final String cifsServerName,
            final String activeDirectoryDomain, final String activeDirectoryUsername,
            final String activeDirectoryPassword) {
        // The vserver is not set on this request, because the connection it runs on is already
        // scoped to that vserver.
        CifsServerCreateRequest createRequest = new CifsServerCreateRequest()
                .withCifsServer(cifsServerName)
                .withDomain(activeDirectoryDomain)
                .withAdminUsername(activeDirectoryUsername)
                .withAdminPassword(activeDirectoryPassword);
        try {
            getZAPIConnection(cluster, vserverName).run(createRequest);
        } catch (OntapApiExecutionException ex) {
            // An error saying the Active Directory account already exists is logged and swallowed,
            // so creating a server again does not fail. Any other error code is rethrown to the
            // caller.
            if (!ErrorEnum.ECIFS_AD_ACCOUNT_ALREADY_EXISTS.isCode(ex.getErrorCode())) {
                throw ex;
            } else {
                logger.info("CIFS server account with name %s already exists for Active Directory for vserver %s , cluster %s and domain %s.", cifsServerName, vserverName, cluster.getName(), activeDirectoryDomain);
            }
        }
    }

    /**
     * Every call in this class obtains its connection here, with the vserver name passed through
     * so that each request runs in that vserver's context.
     */
    private ZAPIConnection getZAPIConnection(Cluster cluster, final String vserverName) {
        return connectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection(vserverName);
    }

    @Override
    public boolean isCifsServerConfigured(final Cluster cluster, final String vserverName) {
        // This check is true only when the lookup finds exactly one CIFS server, so zero matches
        // or several matches both count as not configured.
        return getConfiguredCifsServer(cluster, vserverName) != null;
    }

    @Override
    public void destroyCifsServer(final Cluster cluster, final String vserverName, boolean force) {
        // The force flag is passed to ONTAP unchanged as the force-account-delete option.
        CifsServerDeleteRequest deleteRequest = new CifsServerDeleteRequest().withForceAccountDelete(force);
        getZAPIConnection(cluster, vserverName).run(deleteRequest);
    }

    @Override
    public String getConfiguredCifsServer(final Cluster cluster, final String vserverName) {
        // The query is filtered by vserver name on top of the vserver-scoped connection.
        CifsServerGetIterRequest cifsServerGetRequest = new CifsServerGetIterRequest()
                .withQuery(new CifsServerConfig().withVserver(vserverName));

        try {
            CifsServerGetIterResponse response = getZAPIConnection(cluster, vserverName).run(cifsServerGetRequest);
            // A null or empty attributes list means no CIFS server exists, and the method returns
            // null.
            if (null == response.getAttributesList() || response.getAttributesList().isEmpty()) {
                return null;
            }

            // If more than one entry comes back, the name is treated as unknown and null is
            // returned. A result is returned only when exactly one entry is found.
            if (response.getAttributesList().size() != 1) {
                return null;
            }
            return response.getAttributesList().get(0).getCifsServer();
        } catch (ApiExecutionException e) {
            throw e;
        }
    }

    @Override
    public ClientType getClientType() {
        return ClientType.ZAPI;
    }
}
