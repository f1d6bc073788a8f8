/*
 * Chooses which outbound client implementation, REST or ZAPI, serves a given service type for a
 * cluster, and owns the hidden, dynamic option that sets the lowest ONTAP release allowed to use
 * REST. Callers pass a ServiceType with either a ClusterInfo or a bare release. The factory fills
 * in a missing cluster version from the data source cache and compares the release with the option
 * value read from the option value store. It then hands the resulting service type and client type
 * pair to the registry, which returns the matching bean. An observed option-changed event writes a
 * new minimum into the store, and later checks read it from there.
 */
package com.soltevo.dfm.ontap.outbound.service;

import com.google.common.collect.ImmutableSet;
import com.soltevo.common.exception.NotFoundException;
import com.soltevo.dfm.app.common.option.OptionValueChangedEvent;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.MutableOptionValueStore;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.core.event.Observes;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.ontap.outbound.MsgKey;
import com.soltevo.dfm.ontap.outbound.service.cache.DataSourceCacheService;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;

import jakarta.inject.Inject;

import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

/**
 * ONTAP Outbound service factory class
 *
 */
@Lazy
@Service
public class OntapOutboundServiceFactory implements IOntapOutboundServiceFactory, OptionProvider {

    private static final SystemLogger logger = SystemLogger.getLogger(OntapOutboundServiceFactory.class);

    // This is used to control the Min ONTAP version required to enable REST API for outbound services.
    public static final Option<String> MINIMUM_ONTAP_VERSION_FOR_REST_OUTBOUND =
            Option.stringOption(OptionName.MINIMUM_ONTAP_VERSION_FOR_REST_OUTBOUND, MsgKey.OPTION_MINIMUM_ONTAP_VERSION_FOR_REST_OUTBOUND)
                    .defaultValue(OntapVersion.Release.CH_9_14_1.toString())
                    .dynamic()
                    .hidden();

    /**
     * Injected lazily and used only when a ClusterInfo arrives without a version, to look that
     * version up by the cluster's UUID.
     */
    @Lazy
    @Inject
    private DataSourceCacheService dataSourceService;

    @Inject
    private OntapOutboundServiceRegistry ontapOutboundServiceRegistry;

    /**
     * Holds the current value of the REST minimum-version option; each REST check reads it again,
     * so a change applies on the next call.
     */
    @Inject
    private OptionValueStore optionValueStore;

    @Override
    public <T extends IOntapOutboundClientService> T getServiceByType(ServiceType serviceType, ClusterInfo clusterInfo) {
        // NONE means no client preference, so the cluster's release decides between REST and ZAPI.
        return getServiceByType(serviceType, clusterInfo, ClientType.NONE);
    }

    /**
     * Method to get any type of service dependency on the entity return type and cluster version.
     *
     * @param serviceType - which service to get, for example, AGGREGATE, etc.
     * @param clientType  - Allows the user to ask for a specific client implementation (ZAPI or REST), defaults to
     *                    NONE, which will return the IOntapOutboundClientService dependent on cluster version.
     * @return return specific type of service
     */
    @Override
    public <T extends IOntapOutboundClientService> T getServiceByType(ServiceType serviceType, ClusterInfo clusterInfo, ClientType clientType) {
        // Both arguments are required; if either is missing, the call is logged and rejected with
        // NotFoundException before any lookup.
        if (clusterInfo == null || serviceType == null) {
            logger.error(MsgKey.OUTBOUND_SERVICE_NOT_FOUND.localize());
            throw new NotFoundException(MsgKey.OUTBOUND_SERVICE_NOT_FOUND.localize());
        } else {
            // look up version for this cluster if not set
            if (clusterInfo.getVersion() == null) {
                try {
                    // Writes the looked-up version into the caller's ClusterInfo, so later calls
                    // with the same object skip this lookup. Any exception from the lookup, or
                    // from reading its version, is logged and rethrown as NotFoundException naming
                    // the UUID.
                    clusterInfo.setVersion(dataSourceService.find(clusterInfo.getUuid()).getOntapVersion());
                } catch (Exception ex) {
                    logger.error(MsgKey.DS_WITH_UUID_NOT_EXIST.localize(clusterInfo.getUuid()));
                    throw new NotFoundException(MsgKey.DS_WITH_UUID_NOT_EXIST.localize(clusterInfo.getUuid()));
                }
            }

            // Computed once, after the version is known, because both the explicit-REST check and
            // the NONE branch depend on it.
            boolean isRestSupported = isRestSupported(clusterInfo);

            // checks to validate if cluster supports REST when explicitly requested.
            if (clientType.equals(ClientType.REST) && !isRestSupported) {
                // An explicit REST request for a cluster below the configured minimum is refused,
                // and the message includes the current minimum.
                logger.error(MsgKey.OUTBOUND_SERVICE_REST_NOTSUPPORTED.localize(MINIMUM_ONTAP_VERSION_FOR_REST_OUTBOUND.get(optionValueStore)));
                throw new NotFoundException(MsgKey.OUTBOUND_SERVICE_REST_NOTSUPPORTED.localize(MINIMUM_ONTAP_VERSION_FOR_REST_OUTBOUND.get(optionValueStore)));
            }

            // With NONE the release decides. For example, if the option holds release R, a cluster
            // at R or newer gets the REST bean and an older one gets ZAPI.
            if (clientType.equals(ClientType.NONE)) {
                if (isRestSupported) {
                    logger.info("Getting serviceType %s and clientType %s from service registry", serviceType.name(), ClientType.REST.name());
                    return ontapOutboundServiceRegistry.getService(serviceType, ClientType.REST);
                } else {
                    logger.info("Getting serviceType %s and clientType %s from service registry", serviceType.name(), ClientType.ZAPI.name());
                    return ontapOutboundServiceRegistry.getService(serviceType, ClientType.ZAPI);
                }
            } else {
                // An explicit ZAPI request, or a REST request that passed the check above, goes to
                // the registry unchanged.
                logger.info("Getting serviceType %s and clientType %s from service registry", serviceType.name(), clientType.name());
                return ontapOutboundServiceRegistry.getService(serviceType, clientType);
            }
        }
    }

    /**
     * Declares the single option this provider contributes to the option framework.
     */
    public Iterable<Option<?>> getOptions() {
        return ImmutableSet.of(MINIMUM_ONTAP_VERSION_FOR_REST_OUTBOUND);
    }

    public void handleOntapVersionForRestApiChanged(@Observes @com.soltevo.dfm.app.common.option.OptionName(OptionName.MINIMUM_ONTAP_VERSION_FOR_REST_OUTBOUND) OptionValueChangedEvent<String> optionValueChangedEvent) {
        // Runs when the change event for this option fires and stores the new value. Because of
        // the cast, the injected store must be a MutableOptionValueStore, or a ClassCastException
        // follows.
        MINIMUM_ONTAP_VERSION_FOR_REST_OUTBOUND.set((MutableOptionValueStore) optionValueStore, optionValueChangedEvent.getNewValue());
    }

    @Override
    public <T extends IOntapOutboundClientService> T getServiceByType(ServiceType serviceType, OntapVersion.Release release) {
        // Applies the same version rule as isRestSupported to a bare release, with no cluster
        // lookup and no way to ask for a specific client type.
        boolean isRestSupported = release.isNewerOrEqualThan(OntapVersion.Release.fromClusterSystemVersionString(MINIMUM_ONTAP_VERSION_FOR_REST_OUTBOUND.get(optionValueStore)));

        if (isRestSupported) {
            logger.info("Getting serviceType %s and clientType %s from service registry", serviceType.name(), ClientType.REST.name());
            return ontapOutboundServiceRegistry.getService(serviceType, ClientType.REST);
        } else {
            logger.info("Getting serviceType %s and clientType %s from service registry", serviceType.name(), ClientType.ZAPI.name());
            return ontapOutboundServiceRegistry.getService(serviceType, ClientType.ZAPI);
        }
    }

    @Override
    public boolean isRestSupported(ClusterInfo clusterInfo) {
        // Requires clusterInfo to already carry a version. The minimum is parsed from the option
        // string on every call, so a changed option applies at once.
        return clusterInfo.getVersion().getRelease().isNewerOrEqualThan(OntapVersion.Release.fromClusterSystemVersionString(MINIMUM_ONTAP_VERSION_FOR_REST_OUTBOUND.get(optionValueStore)));
    }

    /**
     * Get ZAPI based Service where need to be referenced forcibly for certain APIs.
     */
    public <T extends IOntapOutboundClientService> T getServiceByType(ServiceType serviceType, ClusterInfo clusterInfo, ClientType clientType,
                                                        boolean forceZapi) {

        // With forceZapi set, the cluster and the requested client type are ignored, so no null
        // check, version lookup or REST check takes place.
        if (forceZapi) {
            logger.info("Forcing zapi : Getting serviceType %s and clientType %s from service registry", serviceType.name(), ClientType.ZAPI.name());
            return ontapOutboundServiceRegistry.getService(serviceType, ClientType.ZAPI);
        } else {
            return getServiceByType(serviceType, clusterInfo, clientType);
        }
    }
}
