/*
 * Turns storage efficiency (dedupe and compression) on or off for ONTAP volumes over ZAPI, sets
 * its configuration and reads its status. There are two styles of overload. One takes a Vserver
 * and reaches the cluster through it, building the volume path inline. The other takes a Cluster
 * plus an SVM name and builds the path with getVolumePath. Only the Cluster-style enable and
 * disable calls handle specific ONTAP errors; every other call lets errors propagate.
 */
package com.soltevo.dfm.ontap.outbound.service.zapi;

import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.service.IOntapSisService;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.ontap.api.ErrorEnum;
import com.soltevo.ontap.api.sis.SisDisableRequest;
import com.soltevo.ontap.api.sis.SisEnableRequest;
import com.soltevo.ontap.api.sis.SisGetRequest;
import com.soltevo.ontap.api.sis.SisGetResponse;
import com.soltevo.ontap.api.sis.SisSetConfigRequest;
import com.soltevo.ontap.api.sis.SisStatusInfo;

import jakarta.inject.Inject;

import org.springframework.stereotype.Service;

/**
 * ONTAP zapi service for SIS (storage efficiency) API
 */
@Service("sis_zapi")
public class OntapSisZapiService implements IOntapSisService {

    private static final SystemLogger logger = SystemLogger.getLogger(OntapSisZapiService.class);

    @Inject
    private OntapConnectionProviderFactory ontapConnectionProviderFactory;

    /**
     * Gets the connection from the vServer's own cluster, scoped to that Vserver object, and
     * rethrows any ONTAP error.
     */
    @Override
    public void enableSis(Vserver vServer, String volumeName) {
        final var zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(vServer.getCluster())
                .getZAPIConnection(vServer);

        SisEnableRequest sisEnableRequest = new SisEnableRequest();
        // Volume "vol1" becomes the path "/vol/vol1".
        sisEnableRequest.withPath(String.format("/vol/%s", volumeName));

        zapiConnection.run(sisEnableRequest);
        logger.info("Enabled dedupe on destination volume with path %s", volumeName);
    }

    /**
     * Unlike the Vserver overload, this one does not fail on the generic EAPIERROR reply. It logs
     * that reply and returns as if the call had succeeded.
     */
    @Override
    public void enableSis(Cluster cluster, String svmName, String volumeName) {
        final var zapiConnection = ontapConnectionProviderFactory
                .getOntapConnectionProvider(cluster)
                .getZAPIConnection(svmName);
        try {
            final SisEnableRequest enableRequest = new SisEnableRequest()
                    .withPath(getVolumePath(volumeName));
            zapiConnection.run(enableRequest);
            logger.info("Enabled dedupe on volume %s, SVM %s", volumeName, svmName);
        } catch (ApiExecutionException e) {
            // The error is matched by name, not code. Any other error name is rethrown unchanged.
            if (!ErrorEnum.EAPIERROR.getName().equals(e.getErrorName())) {
                throw e;
            }
            logger.info("Unable to set the efficiency on volume %s, reason - %s", volumeName, e.getMessage());
        }
    }

    /**
     * The boolean is passed straight through as the enable-compression flag of the config request;
     * no other setting is sent.
     */
    @Override
    public void sisSetConfig(Vserver vServer, String volumeName, boolean setLogicalSpaceLogging) {
        final var zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(vServer.getCluster())
            .getZAPIConnection(vServer);

        // Example: true sends enable-compression=true for path "/vol/<volumeName>".
        final var compressionConfigType = setLogicalSpaceLogging;

        SisSetConfigRequest sisSetConfigRequest = new SisSetConfigRequest();
        sisSetConfigRequest.withPath(String.format("/vol/%s", volumeName));
        sisSetConfigRequest.withEnableCompression(compressionConfigType);

        zapiConnection.run(sisSetConfigRequest);
        logger.info("Set compression flag %b on destination volume with path %s", compressionConfigType, volumeName);
    }

    /**
     * Sends all three flags in one request, so each is set explicitly, true or false. The log line
     * does not show inline dedupe.
     */
    @Override
    public void sisSetConfig(final Cluster cluster, final String svm, final String volumeName, final boolean enableCompression, final boolean enableInlineCompression, final boolean enableInlineDedup) {
        final var        zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster)
                .getZAPIConnection(svm);
        final SisSetConfigRequest sisSetConfigRequest = new SisSetConfigRequest()
                .withPath(getVolumePath(volumeName))
                .withEnableCompression(enableCompression)
                .withEnableInlineCompression(enableInlineCompression)
                .withEnableInlineDedupe(enableInlineDedup);
        zapiConnection.run(sisSetConfigRequest);
        logger.info("Set compression = %b, inline compression %b on volume %s", enableCompression, enableInlineCompression, volumeName);

    }

    /**
     * Runs a single sis-get for "/vol/<volumeName>" and returns the response's attribute object as
     * it is.
     */
    @Override
    public SisStatusInfo getSisStatus(Vserver vServer, String volumeName) {
        final var zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(vServer
            .getCluster()).getZAPIConnection(vServer);
        final var sisGetRequest = new SisGetRequest().withPath(String.format("/vol/%s", volumeName));
        final SisGetResponse sisGetResponse = zapiConnection.run(sisGetRequest);
        final var sisStatusInfo = sisGetResponse.getAttributes();
        logger.info("List of status objects from the vserver with path %s", volumeName);
        return sisStatusInfo;
    }

    /**
     * A failure with the E_OLV_FG_EFFICIENCY_OP_FAILED code is treated as "already disabled" and
     * swallowed. Every other error is logged and rethrown.
     */
    @Override
    public void disableSis(final Cluster cluster, final String svmName, final String volumeName) {
        final var zapiConnection = ontapConnectionProviderFactory
                .getOntapConnectionProvider(cluster)
                .getZAPIConnection(svmName);
        try {
            final SisDisableRequest disableRequest = new SisDisableRequest().withPath(
                    getVolumePath(volumeName));
            zapiConnection.run(disableRequest);
        } catch (ApiExecutionException e) {
            // The error is matched by code, unlike enableSis, which matches by name.
            if (!ErrorEnum.E_OLV_FG_EFFICIENCY_OP_FAILED.isCode(e.getErrorCode())) {
                logger.error("error while disabling dedupe on the volume %s", volumeName);
                throw e;
            } else {
                logger.info("dedupe is already disabled on volume %s", volumeName);
            }
        }
        // Reached both after a real disable and after the swallowed already-disabled error, so
        // this line is logged in both cases.
        logger.info("Disabled dedupe on volume %s", volumeName);
    }

    @Override
    public ClientType getClientType() {
        return ClientType.ZAPI;
    }

}
