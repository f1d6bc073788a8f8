/*
 * Lists LDAP servers in a read-only transaction. With no server in the request it returns every
 * stored server, and with one it returns only the server matching that address and port. A missing
 * match raises ObjectNotFoundException instead of returning an empty list.
 */
package com.soltevo.dfm.apihandler.ldap;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.common.exception.ObjectNotFoundException;
import com.soltevo.dfm.api.ldap.LdapServer;
import com.soltevo.dfm.api.ldap.LdapServerListInfoRequest;
import com.soltevo.dfm.api.ldap.LdapServerListInfoResponse;
import com.soltevo.dfm.da.MsgKey;
import com.soltevo.dfm.entity.platform.rbac.LdapServerEntityManager;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import org.springframework.transaction.annotation.Transactional;

/**
 * Get List of LDAP servers 
 *
 */
class LdapServerListInfoHandler implements APIHandler<LdapServerListInfoRequest, LdapServerListInfoResponse> {

    @Inject
    private LdapServerEntityManager ldapEntityManager;
    
    /**
     * Stands in for the port in the not-found message when the request gave no port.
     */
    private static final String DEFAULT_LDAP_SERVER_PORT = "default";

    @Override
    @Transactional(readOnly = true)
    public LdapServerListInfoResponse handleRequest(LdapServerListInfoRequest request) {
        List<LdapServer> serverInfos = new ArrayList<>();
        // A missing LdapServer in the request means list all servers, not an error.
        if (request.getLdapServer() == null) {
            // Each stored entity is copied into the API LdapServer type, keeping only its address
            // and port.
            for (com.soltevo.dfm.entity.platform.rbac.LdapServer server : ldapEntityManager.findAll()) {
                serverInfos.add(new LdapServer().withLdapServerAddr(server.getAddress()).withLdapServerPort(
                        server.getPort()));
            }
        } else {
            String serverAddr = request.getLdapServer().getLdapServerAddr();
            Integer serverPort = request.getLdapServer().getLdapServerPort();
            // The port may be null here. How a null port matches is up to findByAddressAndPort.
            com.soltevo.dfm.entity.platform.rbac.LdapServer server =
                    ldapEntityManager.findByAddressAndPort(serverAddr, serverPort);
            if (server == null) {
                // For example, address "ldap1" with a null port yields the message arguments
                // ("ldap1", "default"), while port 389 yields ("ldap1", 389).
                throw new ObjectNotFoundException(MsgKey.LDAPSERVER_DOESNOT_EXIST.localize(serverAddr,
                		serverPort != null ? serverPort : DEFAULT_LDAP_SERVER_PORT));
            }
            serverInfos.add(new LdapServer().withLdapServerAddr(server.getAddress()).withLdapServerPort(
                    server.getPort()));
        }
        // The list holds every server in the list-all case, and exactly one entry when a server
        // was named.
        return new LdapServerListInfoResponse().withLdapServers(serverInfos);
    }
}
