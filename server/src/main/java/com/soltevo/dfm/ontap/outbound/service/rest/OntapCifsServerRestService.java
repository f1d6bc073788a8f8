/*
 * Creates and looks up the CIFS server of a vserver through REST, overriding the parent ZAPI
 * service for these calls. Creation posts a CifsService holding the server name and an Active
 * Directory domain with its credentials, and treats an account that already exists in the domain
 * as success. Lookup first resolves the vserver name to its SVM UUID, then reads the CifsService
 * for that SVM and returns its name, with null standing for no configured server.
 * isCifsServerConfigured is built on that lookup.
 */
package com.soltevo.dfm.ontap.outbound.service.rest;

import com.soltevo.connection.core.OntapRestException;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProvider;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.rest.OntapRestConnection;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.dfm.ontap.outbound.service.zapi.OntapCifsServerZapiService;
import com.soltevo.dfm.ontap.outbound.zapi.OntapApiExecutionException;
import com.soltevo.ontap.api.ErrorEnum;
import com.soltevo.resource.AdDomain;
import com.soltevo.resource.CifsService;
import com.soltevo.resource.Svm;

import jakarta.inject.Inject;

import java.util.HashMap;
import java.util.List;

import org.springframework.stereotype.Service;

@Service("cifs-server_rest")
public class OntapCifsServerRestService extends OntapCifsServerZapiService {
    private static final SystemLogger logger = SystemLogger.getLogger(OntapCifsServerZapiService.class);

    @Inject
    private OntapConnectionProviderFactory ontapConnectionProviderFactory;

    @Override
    public void createCifsServer(Cluster cluster, String vserverName, String cifsServerName, String activeDirectoryDomain, String activeDirectoryUsername, String activeDirectoryPassword) {

        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        try {
            OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection();
            // withVserverName returns the connection to use, so the result is reassigned before
            // its host connection is handed to the CifsService.
            restConnection = restConnection.withVserverName(vserverName);
            CifsService cifsService = new CifsService();
            cifsService.setConnection(restConnection.getHostConnection());
            cifsService.withName(cifsServerName);

            AdDomain adDomain = new AdDomain();
            adDomain.withFqdn(activeDirectoryDomain);
            adDomain.withUser(activeDirectoryUsername);
            adDomain.withPassword(activeDirectoryPassword);
            cifsService.withAdDomain(adDomain);
            // One POST sends the server name together with the domain FQDN, user and password.
            cifsService.post();
        } catch (OntapRestException e) {
            // The REST call reports errors as REST exceptions; an existing AD machine account is
            // likewise logged and treated as success. Every other REST error is rethrown.
            if (e.getErrorCodeFromOntap() != null && ErrorEnum.ECIFS_AD_ACCOUNT_ALREADY_EXISTS.isCode(e.getErrorCodeFromOntap())) {
                logger.info("CIFS server account with name %s already exists for Active Directory for vserver %s , cluster %s and domain %s.", cifsServerName, vserverName, cluster.getName(), activeDirectoryDomain);
            } else {
                throw e;
            }
        } catch (OntapApiExecutionException ex) {
            if (ErrorEnum.ECIFS_AD_ACCOUNT_ALREADY_EXISTS.isCode(ex.getErrorCode())) {
                logger.info("CIFS server account with name %s already exists for Active Directory for vserver %s , cluster %s and domain %s.", cifsServerName, vserverName, cluster.getName(), activeDirectoryDomain);
            } else {
                throw ex;
            }
        }

    }

    @Override
    public boolean isCifsServerConfigured(Cluster cluster, String vserverName) {
        // True exactly when the lookup below returns a non-null, hence non-empty, name; its
        // exceptions pass through unchanged.
        return getConfiguredCifsServer(cluster, vserverName) != null;
    }

    @Override
    public String getConfiguredCifsServer(Cluster cluster, String vserverName) {
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        try {
            OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection();

            HashMap<String, String> queryMap = new HashMap<>();
            // The name query narrows the SVM collection to the given vserver, and only the first
            // result's UUID is used.
            queryMap.put("name", vserverName);

            List<Svm> svmList = Svm.getCollection(restConnection.getHostConnection(), queryMap, null);
            String svmUUID = svmList.get(0).getUuid();

            CifsService cifsService = new CifsService();
            cifsService.setConnection(restConnection.getHostConnection());

            // The CifsService is addressed by SVM UUID only, so get() reads the CIFS server of
            // that SVM into this object.
            cifsService.withSvm(new Svm().withUuid(svmUUID));
            cifsService.get();

            // A missing or empty name is reported as null, the same as having no server.
            if (null == cifsService.getName() || cifsService.getName().isEmpty()) {
                return null;
            }
            return cifsService.getName();

        } catch (OntapRestException e) {
            // ONTAP error code 4 is treated as no CIFS server and yields null; any other REST
            // error is rethrown.
            if (e.getErrorCodeFromOntap()==4) {
                return null;
            } else {
                throw e;
            }
        }
    }

    @Override
    public ClientType getClientType() { return ClientType.REST; }
}
