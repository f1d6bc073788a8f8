/*
 * Creates, destroys and looks up ONTAP IPspaces through the cluster-level connection, since none
 * of the calls take a vserver. createIpSpace is idempotent: it probes for the name first and
 * creates the IPspace only when the probe reports that the object is not found. Lookups by name
 * return the first match or null, and unexpected ONTAP errors propagate to the caller.
 */
package com.soltevo.dfm.ontap.outbound.service.zapi;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.service.IOntapIpSpaceService;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.dfm.ontap.outbound.zapi.OntapApiExecutionException;
import com.soltevo.dfm.ontap.outbound.zapi.ZAPIConnection;
import com.soltevo.ontap.api.ErrorEnum;
import com.soltevo.ontap.api.net.NetIpspacesCreateRequest;
import com.soltevo.ontap.api.net.NetIpspacesDestroyRequest;
import com.soltevo.ontap.api.net.NetIpspacesGetIterRequest;
import com.soltevo.ontap.api.net.NetIpspacesGetRequest;
import com.soltevo.ontap.api.net.NetIpspacesInfo;

import jakarta.inject.Inject;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

@Service("ipspace_zapi")
public class OntapIpSpaceZapiService implements IOntapIpSpaceService {

    private static final SystemLogger logger = SystemLogger.getLogger(OntapIpSpaceZapiService.class);

    @Inject
    private OntapConnectionProviderFactory ontapConnectionProviderFactory;

    @Override
    public void createIpSpace(Cluster cluster, String name) {
        // Assumed present until the probe below reports otherwise.
        Boolean ipSpaceExists = true;

        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster)
                .getZAPIConnection();

        try {
            zapiConnection.run(new NetIpspacesGetRequest().withIpspace(name));
        }
        catch (OntapApiExecutionException e) {
            // Only "object not found" means the IPspace is absent; any other error, such as a
            // connection failure, is rethrown rather than treated as absent.
            if (!ErrorEnum.EOBJECTNOTFOUND.isCode(e.getErrorCode())) {
                throw e;
            }
            logger.info("No IpSpace exists with name %s. So new IpSpace will be created", name);
            ipSpaceExists = false;
        }

        // An existing IPspace ends the call without a create request, so repeated calls with the
        // same name are harmless.
        if (ipSpaceExists) {
            logger.info("IpSpace exists with name %s. So no new IpSpace will be created", name);
            return;
        }
        try {
            // If another caller creates the same name between the probe and this request, ONTAP's
            // error is propagated through the catch below.
            zapiConnection.run(new NetIpspacesCreateRequest().withIpspace(name));
        }
        catch (OntapApiExecutionException e) {
            throw e;
        }
        logger.info("Created IP space with name %s", name);
    }

    @Override
    public void destroyIpSpace(Cluster cluster, String name) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster)
                .getZAPIConnection();
        // No existence check, so destroying an unknown name fails with ONTAP's error.
        zapiConnection.run(new NetIpspacesDestroyRequest().withIpspace(name));
        logger.info("Destroyed IP space with name %s, cluster %s", name, cluster.getName());
    }

    @Override
    public NetIpspacesInfo getIpSapceByName(Cluster cluster, String ipSpaceName) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster)
                .getZAPIConnection();
        NetIpspacesGetIterRequest ipSpaceGetRequest = new NetIpspacesGetIterRequest()
                .withQuery(new NetIpspacesInfo().withIpspace(ipSpaceName));
        // The query filters on the name alone; an empty or null result gives null, otherwise the
        // first entry is returned.
        List<NetIpspacesInfo> ipSpaceList = zapiConnection.list(ipSpaceGetRequest);
        return CollectionUtils.isEmpty(ipSpaceList) ? null : ipSpaceList.get(0);
    }

    @Override
    public ClientType getClientType() {
        return ClientType.ZAPI;
    }

}
