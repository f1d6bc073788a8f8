/*
 * Imports, exports and validates an SVM's data policy expression and lists its storage services
 * over a ZAPI connection. Each method gets a connection from the vserver's cluster through the
 * connection provider factory and scopes it with the vserver's name before running one request. No
 * state is kept between calls. The static constants only shape the storage-service query and map
 * its records to names.
 */
package com.soltevo.dfm.ontap.outbound.service;

import com.google.common.base.Function;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.zapi.ZAPIConnection;
import com.soltevo.ontap.api.volume.StorageServiceInfo;
import com.soltevo.ontap.api.volume.VolumeStorageServiceGetIterRequest;
import com.soltevo.ontap.api.vserver.VserverDataPolicyExportRequest;
import com.soltevo.ontap.api.vserver.VserverDataPolicyExportResponse;
import com.soltevo.ontap.api.vserver.VserverDataPolicyImportRequest;
import com.soltevo.ontap.api.vserver.VserverDataPolicyValidationGetErrorRequest;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Set;

/**
 * One instance exists per CDI request scope, and it holds only the injected connection provider
 * factory.
 */
@RequestScoped
@Named
public class OntapDataPolicyService {

    @Inject
    private OntapConnectionProviderFactory ontapConnectionProviderFactory;

    /**
     * Storage services whose type equals this value are reported by the selector as "-" instead of
     * by name.
     */
    private static final String STORAGE_SERVICE_TYPE = "legacy";
    /**
     * Passed as desired attributes, it asks only for the storage service name and type, the two
     * fields the selector reads.
     */
    private static final StorageServiceInfo STORAGE_SERVICE_NAME_ATTRIBUTE = new StorageServiceInfo().withStorageService("").withStorageServiceType("");
    /**
     * Maps a record to its storage service name, or to "-" when its type is "legacy"; for example,
     * records (gold, custom) and (old, legacy) map to "gold" and "-".
     */
    private static final Function<StorageServiceInfo, String> STORAGE_SERVICE_NAME_SELECTOR = new Function<StorageServiceInfo, String>() {
        @Override
        public String apply(final StorageServiceInfo input) {
            if (STORAGE_SERVICE_TYPE.equals(input.getStorageServiceType())) {
                return "-";
            }
            return input.getStorageService();
        }
    };

    /**
     * Import data policy.
     *
     * @param vserver              {@code com.soltevo.dfm.entity.inventory.ontap.fas.Vserver}
     * @param dataPolicyExpression data policy to apply
     */
    public void importDataPolicy(final Vserver vserver, final String dataPolicyExpression) {
        // Scoping the connection to the vserver name makes the import apply to that SVM rather
        // than the cluster as a whole.
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(vserver.getCluster()).getZAPIConnection().withVserverName(vserver.getName());
        zapiConnection.run(new VserverDataPolicyImportRequest().withDataPolicyExpression(dataPolicyExpression));
    }

    /**
     * Export data policy.
     *
     * @param vserver {@code com.soltevo.dfm.entity.inventory.ontap.fas.Vserver}
     * @return data policy content
     */
    public String exportDataPolicy(final Vserver vserver) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(vserver.getCluster()).getZAPIConnection().withVserverName(vserver.getName());
        final VserverDataPolicyExportResponse vserverDataPolicyExportResponse = zapiConnection.run(new VserverDataPolicyExportRequest());
        // Only the expression string is taken from the response and returned to the caller.
        return vserverDataPolicyExportResponse.getDataPolicyExpression();
    }

    /**
     * Return the storage service names of the Svm; legacy storage services are reported as "-".
     *
     * @param vserver {@code com.soltevo.dfm.entity.inventory.ontap.fas.Vserver}
     * @return set of storage service names
     */
    public Set<String> getStorageServices(final Vserver vserver) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(vserver.getCluster()).getZAPIConnection().withVserverName(vserver.getName());
        // The query filters records by vserver name, so storage services of other SVMs on the same
        // cluster are not listed.
        final VolumeStorageServiceGetIterRequest storageServiceRequest = new VolumeStorageServiceGetIterRequest()
                .withDesiredAttributes(STORAGE_SERVICE_NAME_ATTRIBUTE)
                .withQuery(new StorageServiceInfo().withVserver(vserver.getName()));
        // Collecting into a set drops duplicates, so any number of legacy services appear as a
        // single "-" entry.
        return CollectionUtils.transformIntoSet(zapiConnection.list(storageServiceRequest), STORAGE_SERVICE_NAME_SELECTOR);
    }

    /**
     * Validate data policy.
     *
     * @param vserver              {@code com.soltevo.dfm.entity.inventory.ontap.fas.Vserver}
     * @param dataPolicyExpression data policy to validate
     */
    public void validateDataPolicy(final Vserver vserver, final String dataPolicyExpression) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(vserver.getCluster()).getZAPIConnection().withVserverName(vserver.getName());
        zapiConnection.run(new VserverDataPolicyValidationGetErrorRequest().withExpression(dataPolicyExpression));
    }
}
