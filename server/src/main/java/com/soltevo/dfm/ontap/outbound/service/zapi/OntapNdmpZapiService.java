/*
 * Gets NDMP login credentials for a cluster through ZAPI. The username comes from the cluster's
 * connection info, and the cluster is asked to generate a password for that user. The pair is
 * returned as NdmpCredentials. The connection is scoped to a vserver named after the cluster. A
 * runtime failure whose message contains the legacy-mode text is rethrown with a localized message
 * naming the cluster, and any other runtime failure is rethrown unchanged.
 */
package com.soltevo.dfm.ontap.outbound.service.zapi;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.ontap.outbound.MsgKey;
import com.soltevo.dfm.ontap.outbound.OntapConnectionInfoProvider;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.service.IOntapNdmpService;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.dfm.ontap.outbound.zapi.ZAPIConnection;
import com.soltevo.ontap.api.ndmp.NdmpPasswordGenerateRequest;
import com.soltevo.ontap.api.ndmp.NdmpPasswordGenerateResponse;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

@RequestScoped
@Named
public class OntapNdmpZapiService implements IOntapNdmpService {

    /**
     * Text matched as a substring of ONTAP's error message to detect that NDMP is running in the
     * mode without vserver awareness.
     */
    public static final String ONTAP_ERROR_MESSAGE_LEGACY_MODE = "NDMP vserver awareness is not enabled";

    @Inject
    private OntapConnectionProviderFactory ontapConnectionProviderFactory;

    @Inject
    private OntapConnectionInfoProvider ontapConnectionInfoProvider;

    @Override
    public IOntapNdmpService.NdmpCredentials generateNdmpLoginAndPasswordForCluster(final Cluster cluster) {
        // The vserver name is set to the cluster name, so the password request targets the
        // cluster's own admin vserver.
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster)
                .getZAPIConnection().withVserverName(cluster.getName());


        try {//capturing server error messages and creating a localized string.
           final String username = ontapConnectionInfoProvider.provide(cluster).getUsername();
           final NdmpPasswordGenerateResponse response = (NdmpPasswordGenerateResponse) (Object) zapiConnection.run((APIRequest) new NdmpPasswordGenerateRequest().withUserName(username));
           return new IOntapNdmpService.NdmpCredentials(username, response.getAttributes().getPassword());
        } catch (RuntimeException e) {
            // The null check guards exceptions that carry no message. A matching message is
            // wrapped so that the original error stays attached as the cause.
            if (e.getMessage() != null && e.getMessage().contains(ONTAP_ERROR_MESSAGE_LEGACY_MODE)) {
                throw new RuntimeException(MsgKey.NDMP_SERVER_LEGACY_MODE.localize(cluster.getName()), e);
            } else {
                throw e;
            }
        }
    }

    @Override
    public ClientType getClientType() {
        return ClientType.ZAPI;
    }

}
