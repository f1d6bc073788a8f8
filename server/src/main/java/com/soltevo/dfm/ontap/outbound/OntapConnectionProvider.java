package com.soltevo.dfm.ontap.outbound;

import com.soltevo.autozapi.client.ZapiTarget;
import com.soltevo.dfm.common.util.MutualAuthenticationUtil;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.ontap.outbound.rest.OntapRestConnection;
import com.soltevo.dfm.ontap.outbound.zapi.ZAPIConnection;

import jakarta.enterprise.context.Dependent;
import jakarta.inject.Inject;
import jakarta.inject.Named;

/**
 * Hands out the ZAPI and REST connections to the one cluster it is bound to by
 * {@link #initOntapConnectionInfo}. A cluster whose data source has mutual TLS enabled is reached
 * with the client certificate stored under its host's key store alias; otherwise, and always for
 * the password-based connections, with the data source's user name and password.
 */
@Dependent
@Named
public class OntapConnectionProvider {

    private static final String MTLS_ENABLED = "ENABLED";

    @Inject
    private OntapConnectionFactory ontapConnectionFactory;

    private OntapConnectionInfo ontapConnectionInfo;

    public void initOntapConnectionInfo(final OntapConnectionInfo ontapConnectionInfo) {
        this.ontapConnectionInfo = ontapConnectionInfo;
    }

    private boolean isMutualTlsEnabled() {
        return MTLS_ENABLED.equalsIgnoreCase(ontapConnectionInfo.getMutualTLSStatus());
    }

    public ZAPIConnection getZAPIConnection() {
        if (isMutualTlsEnabled()) {
            return ontapConnectionFactory.createMTLSZAPIConnection(ontapConnectionInfo.getPrimaryHostName(),
                    ontapConnectionInfo.getPort(), ontapConnectionInfo.getProtocol(),
                    MutualAuthenticationUtil.getUniqueKeyStoreAlias(ontapConnectionInfo.getPrimaryHostName()));
        }
        return getPasswordBasedZapiConnection();
    }

    /**
     * A connection whose calls run in the given SVM; a null name leaves them at cluster level.
     */
    public ZAPIConnection getZAPIConnection(final String vserverName) {
        final ZAPIConnection zapiConnection = getZAPIConnection();
        return vserverName == null ? zapiConnection : zapiConnection.withVserverName(vserverName);
    }

    public ZAPIConnection getZAPIConnection(final Vserver vserver) {
        return getZAPIConnection(vserver.getName());
    }

    public ZAPIConnection getPasswordBasedZapiConnection() {
        return ontapConnectionFactory.createZAPIConnection(ontapConnectionInfo.getPrimaryHostName(),
                ontapConnectionInfo.getUsername(), ontapConnectionInfo.getPassword(), ontapConnectionInfo.getPort(),
                ontapConnectionInfo.getProtocol());
    }

    public OntapRestConnection getRESTConnection() {
        if (isMutualTlsEnabled()) {
            return ontapConnectionFactory.createMTLSRESTConnection(ontapConnectionInfo.getPrimaryHostName(),
                    ontapConnectionInfo.getPort(), ontapConnectionInfo.getProtocol().name(),
                    MutualAuthenticationUtil.getUniqueKeyStoreAlias(ontapConnectionInfo.getPrimaryHostName()));
        }
        return getPasswordBasedRestConnection();
    }

    public OntapRestConnection getRESTConnection(final String vserverName) {
        final OntapRestConnection restConnection = getRESTConnection();
        return vserverName == null ? restConnection : restConnection.withVserverName(vserverName);
    }

    public OntapRestConnection getPasswordBasedRestConnection() {
        final ZapiTarget.Protocol protocol = ontapConnectionInfo.getProtocol();
        return ontapConnectionFactory.createRESTConnection(ontapConnectionInfo.getPrimaryHostName(),
                ontapConnectionInfo.getUsername(), ontapConnectionInfo.getPassword(), ontapConnectionInfo.getPort(),
                protocol.name());
    }
}
