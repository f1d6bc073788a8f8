/*
 * Queries a cluster over ZAPI for MetroCluster data. It can decide whether the cluster is a
 * MetroCluster and whether that configuration is valid, and it fetches switch, bridge, shelf-path,
 * interconnect-adapter, storage-adapter and aggregate plex status records. Each method gets a
 * fresh connection from the injected provider factory, builds a request object, runs it, and
 * returns the raw response or a list of attributes; most of them also log the request and response
 * as XML at debug level. Most fetches wrap timeout, authentication, protocol and execution
 * failures in a monitoring-failure exception that carries the cluster, while the two detection
 * methods log a warning and report false instead. The nested request type carries the WWN filters
 * and the full-refresh flag that decide whether switch and bridge fetches are narrowed.
 */
package com.soltevo.dfm.ontap.outbound.service.zapi;

import com.google.common.base.Predicate;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.autozapi.ApiException;
import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.autozapi.client.ApiAuthenticationException;
import com.soltevo.autozapi.client.ApiProtocolException;
import com.soltevo.autozapi.client.ApiTimeoutException;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.MetroClusterConfigurationType;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.ontap.outbound.MsgKey;
import com.soltevo.dfm.ontap.outbound.OntapConnectionInfo;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProvider;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.ReleaseDiscoverer;
import com.soltevo.dfm.ontap.outbound.service.IOntapMetroClusterService;
import com.soltevo.dfm.ontap.outbound.service.MccZapiResponse;
import com.soltevo.dfm.ontap.outbound.service.OntapMetroClusterService;
import com.soltevo.dfm.ontap.outbound.service.OntapServiceUtils;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.dfm.ontap.outbound.zapi.OcumMonitoringFailedException;
import com.soltevo.dfm.ontap.outbound.zapi.OcumMonitoringFailedException.ErrorCode;
import com.soltevo.dfm.ontap.outbound.zapi.ZAPIConnection;
import com.soltevo.ontap.api.aggr.AggrPlexInfo;
import com.soltevo.ontap.api.aggr.AggrStatusGetIterRequest;
import com.soltevo.ontap.api.aggr.AggrStatusGetIterResponse;
import com.soltevo.ontap.api.aggr.AggrStatusInfo;
import com.soltevo.ontap.api.metrocluster.MetroclusterGetRequest;
import com.soltevo.ontap.api.metrocluster.MetroclusterGetResponse;
import com.soltevo.ontap.api.metrocluster.MetroclusterInterconnectAdapter;
import com.soltevo.ontap.api.metrocluster.MetroclusterInterconnectAdapterGetIterRequest;
import com.soltevo.ontap.api.metrocluster.MetroclusterInterconnectAdapterGetIterResponse;
import com.soltevo.ontap.api.metrocluster.MetroclusterInterconnectRemoteAdapter;
import com.soltevo.ontap.api.storageadapter.StorageAdapterGetAdapterInfoRequest;
import com.soltevo.ontap.api.storageadapter.StorageAdapterGetAdapterInfoResponse;
import com.soltevo.ontap.api.storagebridge.StorageBridgeGetIterRequest;
import com.soltevo.ontap.api.storagebridge.StorageBridgeGetIterResponse;
import com.soltevo.ontap.api.storagebridge.StorageBridgeInfo;
import com.soltevo.ontap.api.storageshelf.StorageShelfInfo;
import com.soltevo.ontap.api.storageshelf.StorageShelfInfoGetIterRequest;
import com.soltevo.ontap.api.storageshelf.StorageShelfInfoGetIterResponse;
import com.soltevo.ontap.api.storageshelf.StorageShelfPathInfo;
import com.soltevo.ontap.api.storageswitch.StorageSwitchGetIterRequest;
import com.soltevo.ontap.api.storageswitch.StorageSwitchGetIterResponse;
import com.soltevo.ontap.api.storageswitch.StorageSwitchInfo;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.inject.Inject;

import java.util.List;
import java.util.Set;

import org.springframework.stereotype.Service;

/**
 * {@link IOntapMetroClusterService} implementation using ZAPI.
 */
@Service("metrocluster-zapi")
public class OntapMetroClusterZapiService implements IOntapMetroClusterService {
    /**
     * Source of every connection in this class; each method asks it for a provider and connection
     * on every call instead of holding one between calls.
     */
    @Inject
    private OntapConnectionProviderFactory ontapConnectionProviderFactory;
    /**
     * Used here only to render request and response objects as XML text for the debug log entries.
     */
    @Inject
    private OntapServiceUtils ontapServiceUtils;

    /**
     * Compared against the state strings returned by metrocluster-get; each comparison calls
     * equals on the constant, so a null state yields false instead of throwing.
     */
    private static final String CONFIGURED = "configured";
    private static final String NOT_CONFIGURED = "not_configured";
    private static final String NORMAL = "normal";

    /**
     * Parameters for a switch and bridge fetch: WWN sets narrow the results, and the flags select
     * the refresh scope.
     */
    public static class MetroClusterDiscoveryRequest {
        private Set<String> switchWWNs;
        private Set<String> bridgeWWNs;
        /**
         * Read directly as a field by fetchSwitchBridgeInfo; when true, both WWN sets are ignored.
         */
        private boolean isFullRefreshNeeded;
        private boolean isInterNodeRefreshNeeded;
        private boolean isNodeStackRefreshNeeded;

        public Set<String> getSwitchWWNs() {
            // Lazily created, so callers never receive a null set even after it has been set to
            // null.
            if (switchWWNs == null) {
                switchWWNs = Sets.newHashSet();
            }
            return switchWWNs;
        }

        /**
         * Stores the given set by reference, so later changes the caller makes to that set are
         * seen by the request; returns this for chaining.
         */
        public MetroClusterDiscoveryRequest withSwitchWWNs(Set<String> switchWWNs) {
            setSwitchWWNs(switchWWNs);
            return this;
        }

        public void setSwitchWWNs(Set<String> switchWWNs) {
            // Null is accepted here and turns into a new empty set on the next get call.
            this.switchWWNs = switchWWNs;
        }

        public Set<String> getBridgeWWNs() {
            // Lazily created for the same reason as the switch WWN set.
            if (bridgeWWNs == null) {
                bridgeWWNs = Sets.newHashSet();
            }
            return bridgeWWNs;
        }

        public MetroClusterDiscoveryRequest withBridgeWWNs(Set<String> bridgeWWNs) {
            setBridgeWWNs(bridgeWWNs);
            return this;
        }

        public void setBridgeWWNs(Set<String> bridgeWWNs) {
            this.bridgeWWNs = bridgeWWNs;
        }

        public boolean isFullRefreshNeeded() {
            return isFullRefreshNeeded;
        }

        public void setFullRefreshNeeded(boolean isFullRefreshNeeded) {
            this.isFullRefreshNeeded = isFullRefreshNeeded;
        }

        /**
         * Assigns the field directly instead of going through the setter, with the same effect;
         * returns this for chaining.
         */
        public MetroClusterDiscoveryRequest withFullRefreshNeededInfo(
                boolean isFullRefreshNeeded) {
            this.isFullRefreshNeeded = isFullRefreshNeeded;
            return this;
        }

        public boolean isInterNodeRefreshNeeded() {
            return isInterNodeRefreshNeeded;
        }

        public void setInterNodeRefreshNeeded(boolean isInterNodeRefreshNeeded) {
            this.isInterNodeRefreshNeeded = isInterNodeRefreshNeeded;
        }

        public MetroClusterDiscoveryRequest withInterNodeRefreshNeeded(
                boolean isInterNodeRefreshNeeded) {
            setInterNodeRefreshNeeded(isInterNodeRefreshNeeded);
            return this;
        }

        public boolean isNodeStackRefreshNeeded() {
            return isNodeStackRefreshNeeded;
        }

        public void setNodeStackRefreshNeeded(boolean isNodeStackRefreshNeeded) {
            this.isNodeStackRefreshNeeded = isNodeStackRefreshNeeded;
        }

        public MetroClusterDiscoveryRequest withNodeStackRefreshNeeded(
                boolean isNodeStackRefreshNeeded) {
            setNodeStackRefreshNeeded(isNodeStackRefreshNeeded);
            return this;
        }
    }

    /**
     * Messages use %s placeholders that are filled from the trailing arguments.
     */
    private static final SystemLogger logger = SystemLogger.getLogger(OntapMetroClusterService.class);
    /**
     * Read only by isMetroCluster, to decide from the cluster's release whether metrocluster-get
     * may be called.
     */
    @Inject
    private ReleaseDiscoverer releaseDiscoverer;

    /**
     * Fetches only the requested switches and bridges, or all of them when a full refresh is
     * requested; API failures become monitoring failures tagged with the matching error code.
     */
    public MccZapiResponse fetchSwitchBridgeInfo(
            MetroClusterDiscoveryRequest discoveryRequest, Cluster cluster) {
        // Filled one field at a time on the filtered path, so the full-refresh path never touches
        // this instance.
        MccZapiResponse monitorResponse = new MccZapiResponse();
        // Both getters create an empty set in place of null, so the helper methods can call size
        // and isEmpty without a null guard.
        Set<String> switchWWNs = discoveryRequest.getSwitchWWNs();
        Set<String> bridgeWWNs = discoveryRequest.getBridgeWWNs();
        // A full refresh ignores the WWN sets and fetches every switch and bridge through the
        // cluster-only overload.
        if (discoveryRequest.isFullRefreshNeeded) {
            return fetchSwitchBridgeInfo(cluster);
        }
        // Taken outside the try and only after the full-refresh check, so a full refresh opens its
        // own connection inside the cluster-only overload.
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(
                cluster).getZAPIConnection();
        try {
            // Switches are fetched before bridges; the execution failures that fetchSwitchInfo
            // catches itself never reach the handlers below, so a failed switch query still lets
            // the bridge query run.
            monitorResponse.setSwitchInfoList(fetchSwitchInfo(switchWWNs, zapiConnection));
            monitorResponse.setBridgeInfoList(fetchBridgeInfo(bridgeWWNs, zapiConnection));
            // Example: switch WWNs {A} with an empty bridge set sends a switch query for wwn A and
            // returns every bridge unfiltered.
            return monitorResponse;

        } catch (ApiTimeoutException timeoutException) {
            // The four handlers differ only in error code; each keeps the original exception as
            // the cause and attaches the cluster and a localized message built from the failure
            // text.
            throw new OcumMonitoringFailedException(
                    ErrorCode.ZAPI_TIMEOUT,
                    MsgKey.MCC_MONITOR_FAILED.localize(timeoutException.getLocalizedMessage()),
                    timeoutException, cluster);
        } catch (ApiAuthenticationException apiAuthenticationException) {
            throw new OcumMonitoringFailedException(ErrorCode.ZAPI_AUTHENTICATION_ERROR,
                    MsgKey.MCC_MONITOR_FAILED.localize(apiAuthenticationException.getLocalizedMessage()),
                    apiAuthenticationException, cluster);
        } catch (ApiProtocolException apiProtocolException) {
            throw new OcumMonitoringFailedException(ErrorCode.ZAPI_PROTOCOL_ERROR,
                    MsgKey.MCC_MONITOR_FAILED.localize(apiProtocolException.getLocalizedMessage()),
                    apiProtocolException, cluster);
        } catch (ApiExecutionException apiException) {
            throw new OcumMonitoringFailedException(
                    ErrorCode.ZAPI_EXECUTION_ERROR,
                    MsgKey.MCC_MONITOR_FAILED.localize(apiException.getLocalizedMessage()),
                    apiException, cluster);
        }
    }

    /**
     * Fetches every switch and bridge on the cluster with no filtering.
     */
    public MccZapiResponse fetchSwitchBridgeInfo(Cluster cluster) {
        // Unlike the filtered variant, getting the connection happens inside the try, so the same
        // four failure types raised while connecting are mapped too.
        try {
            ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(
                    cluster).getZAPIConnection();
            // Neither request sets a query, so the server applies no filter.
            StorageSwitchGetIterRequest switchGetIterRequest = new StorageSwitchGetIterRequest();
            StorageBridgeGetIterRequest bridgeGetIterRequest = new StorageBridgeGetIterRequest();
            // Switches are fetched before bridges; if the switch call fails, the bridge call is
            // never made.
            StorageSwitchGetIterResponse switchGetIterResponse = zapiConnection.run(switchGetIterRequest);
            StorageBridgeGetIterResponse bridgeGetIterResponse = zapiConnection.run(bridgeGetIterRequest);
            // The four XML strings are built as call arguments, so Java evaluates them on every
            // successful call whatever the log level.
            logger.debug(
                    "switch-get-iter request : %s, \n, switch-get-iter response : %s \n, bridge-get-iter request : %s \n, bridge-get-iter response : %s \n",
                    ontapServiceUtils.generateXMLRequest(switchGetIterRequest),
                    ontapServiceUtils.generateXMLResponse(switchGetIterResponse),
                    ontapServiceUtils.generateXMLRequest(bridgeGetIterRequest),
                    ontapServiceUtils.generateXMLResponse(bridgeGetIterResponse));
            // Attribute lists are passed through as returned, with no null check, so either list
            // may be null.
            return new MccZapiResponse()
                    .withSwitchInfoList(switchGetIterResponse.getAttributesList())
                    .withBridgeInfoList(bridgeGetIterResponse.getAttributesList());
        } catch (ApiTimeoutException timeoutException) {
            throw new OcumMonitoringFailedException(
                    ErrorCode.ZAPI_TIMEOUT,
                    MsgKey.MCC_MONITOR_FAILED.localize(timeoutException.getLocalizedMessage()),
                    timeoutException, cluster);
        } catch (ApiAuthenticationException apiAuthenticationException) {
            throw new OcumMonitoringFailedException(ErrorCode.ZAPI_AUTHENTICATION_ERROR,
                    MsgKey.MCC_MONITOR_FAILED.localize(apiAuthenticationException.getLocalizedMessage()),
                    apiAuthenticationException, cluster);
        } catch (ApiProtocolException apiProtocolException) {
            throw new OcumMonitoringFailedException(ErrorCode.ZAPI_PROTOCOL_ERROR,
                    MsgKey.MCC_MONITOR_FAILED.localize(apiProtocolException.getLocalizedMessage()),
                    apiProtocolException, cluster);
        } catch (ApiExecutionException apiException) {
            throw new OcumMonitoringFailedException(
                    ErrorCode.ZAPI_EXECUTION_ERROR,
                    MsgKey.MCC_MONITOR_FAILED.localize(apiException.getLocalizedMessage()),
                    apiException, cluster);
        }
    }

    /**
     * Requires a non-null WWN set and returns a new mutable list that is never null. Example: WWNs
     * {A, B} with a server returning switches A and C sends no query, and the local filter keeps
     * only A.
     */
    private List<StorageSwitchInfo> fetchSwitchInfo(final Set<String> switchWWNs,
                                                    ZAPIConnection zapiConnection) {
        List<StorageSwitchInfo> switchInfoList = Lists.newArrayList();
        StorageSwitchGetIterRequest switchGetIterRequest = new StorageSwitchGetIterRequest();
        // With exactly one WWN the filter is pushed to the server as a query; with several WWNs
        // everything is fetched and narrowed locally below, because the query holds a single WWN.
        if (switchWWNs.size() == 1) {
            // Example: WWNs {A} sends a query for wwn A; the local filter below still runs and
            // keeps the match, because A is in the set.
            switchGetIterRequest.setQuery(new StorageSwitchInfo().withWwn(switchWWNs.iterator().next()));
        }
        StorageSwitchGetIterResponse switchGetIterResponse = null;
        try {
            // Only the run call sits in the try; nothing else in this method is guarded.
            switchGetIterResponse = zapiConnection.run(switchGetIterRequest);
        } catch (ApiExecutionException e) {
            // A failed switch query is not fatal; continue with an empty list.
            return switchInfoList;
        }
        // A missing response or attributes list yields an empty list, never null.
        if (switchGetIterResponse == null || switchGetIterResponse.getAttributesList() == null) {
            return switchInfoList;
        }
        // An empty WWN set means "no filter": every returned switch is kept.
        if (switchWWNs.isEmpty()) {
            switchInfoList.addAll(switchGetIterResponse.getAttributesList());
        } else {
            // Only switches whose WWN is in the requested set are copied into the result list; a
            // switch with a null WWN is kept only if the set itself contains null.
            CollectionUtils.filter(switchGetIterResponse.getAttributesList(),
                    switchInfoList, new Predicate<StorageSwitchInfo>() {
                        @Override
                        public boolean apply(StorageSwitchInfo switchInfo) {
                            return switchWWNs.contains(switchInfo.getWwn());
                        }
                    });
        }
        // Reached only when the response and its attribute list are present; both early returns
        // skip the log entry.
        logger.debug(
                "switch-get-iter request : %s, \n, switch-get-iter response : %s \n",
                ontapServiceUtils.generateXMLRequest(switchGetIterRequest),
                ontapServiceUtils.generateXMLResponse(switchGetIterResponse));
        return switchInfoList;
    }

    /**
     * Passes no WWN filter, so every bridge is returned; nothing here catches API failures, so
     * they reach the caller unchanged. The switch list of the returned response is never set.
     */
    public MccZapiResponse fetchBridgeInfo(Cluster cluster) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(
                cluster).getZAPIConnection();
        // An empty WWN set requests all bridges without filtering.
        List<StorageBridgeInfo> bridgeInfo = fetchBridgeInfo(
                Sets.<String>newHashSet(), zapiConnection);
        return new MccZapiResponse().withBridgeInfoList(bridgeInfo);
    }

    /**
     * Requires a non-null WWN set and, like the switch helper, returns a new list that is never
     * null. Example: WWNs {X, Y} with a server returning bridges X and Z sends no query, and the
     * filter keeps only X.
     */
    private List<StorageBridgeInfo> fetchBridgeInfo(final Set<String> bridgeWWNs,
                                                    ZAPIConnection zapiConnection) {
        List<StorageBridgeInfo> bridgeInfoList = Lists.newArrayList();
        StorageBridgeGetIterRequest bridgeGetIterRequest = new StorageBridgeGetIterRequest();
        // The same single-WWN server-side query rule as for switches applies here.
        if (bridgeWWNs.size() == 1) {
            bridgeGetIterRequest.setQuery(new StorageBridgeInfo().withWwn(bridgeWWNs.iterator().next()));
        }
        // Unlike the switch query, a failure here propagates to the caller, which maps it to a
        // monitoring failure.
        StorageBridgeGetIterResponse bridgeGetIterResponse = zapiConnection.run(bridgeGetIterRequest);
        if (bridgeGetIterResponse == null || bridgeGetIterResponse.getAttributesList() == null) {
            return bridgeInfoList;
        }
        // An empty WWN set returns every bridge unfiltered.
        if (bridgeWWNs.isEmpty()) {
            bridgeInfoList.addAll(bridgeGetIterResponse.getAttributesList());
        } else {
            // Copies only the bridges whose WWN is in the requested set into bridgeInfoList; the
            // server's list is read but not changed.
            CollectionUtils.filter(bridgeGetIterResponse.getAttributesList(),
                    bridgeInfoList, new Predicate<StorageBridgeInfo>() {
                        @Override
                        public boolean apply(StorageBridgeInfo bridgeInfo) {
                            return bridgeWWNs.contains(bridgeInfo.getWwn());
                        }
                    });
        }
        logger.debug(
                "bridge-get-iter request : %s, \n, bridge-get-iter response : %s \n",
                ontapServiceUtils.generateXMLRequest(bridgeGetIterRequest),
                ontapServiceUtils.generateXMLResponse(bridgeGetIterResponse));
        // Skipped, together with the log entry, by the early return when the response or its
        // attribute list is missing.
        return bridgeInfoList;
    }

    @Override
    public boolean isMetroCluster(OntapConnectionInfo connectionInfo) {
        // Starts false and changes only after a successful metrocluster-get on a release of 8.3 or
        // later.
        boolean isMetroCluster = false;
        boolean isMccOverIP = false;

        // The provider is obtained up front, but no connection is opened until the release check
        // passes.
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(connectionInfo);
        // Release discovery is given only host, credentials, protocol and port; the two null
        // arguments are left unset for this lookup.
        ClusterInfo clusterInfo = new ClusterInfo(connectionInfo.getPrimaryHostName(),
                null,
                connectionInfo.getUsername(),
                connectionInfo.getPassword(),
                connectionInfo.getProtocol().name(),
                connectionInfo.getPort(),
                null);
        // Release discovery sits outside the try, so its exceptions are not caught by this method.
        OntapVersion.Release release = releaseDiscoverer.discoverRelease(clusterInfo);

        // metrocluster-get is issued only from release 8.3 onward; older releases skip the call
        // entirely.
        if (release.isNewerOrEqualThan(OntapVersion.Release.FS_8_3)) {
            // Only ApiException is caught; each state is read from the attributes object of the
            // same single response.
            try {
                MetroclusterGetResponse metroClusterGetResponse = ontapConnectionProvider.getZAPIConnection()
                        .run(new MetroclusterGetRequest());
                String localConfigState = metroClusterGetResponse.getAttributes().getLocalConfigurationState();
                String remoteConfigState = metroClusterGetResponse.getAttributes().getRemoteConfigurationState();
                // Example: local "configured" with an IP fabric configuration type sets both flags
                // true, so the method returns false.
                String configurationType = metroClusterGetResponse.getAttributes().getConfigurationType();
                // A cluster counts as MetroCluster when the local state is anything but
                // "not_configured" (including null), or when a non-null remote state is anything
                // but "not_configured"; for example local "not_configured" with remote
                // "configured" still yields true.
                isMetroCluster = !NOT_CONFIGURED.equals(localConfigState) || (null != remoteConfigState && !NOT_CONFIGURED.equals(remoteConfigState));

                // MetroCluster over IP is not reported as a MetroCluster.
                isMccOverIP = MetroClusterConfigurationType.fromValue(configurationType).equals(MetroClusterConfigurationType.IP_FABRIC) ||
                        MetroClusterConfigurationType.fromValue(configurationType).equals(MetroClusterConfigurationType.IP_TWO_NODE_FABRIC) ;
            } catch (ApiException ex) {
                // The failure is logged with the host name only and then swallowed, so the method
                // reports false instead of propagating.
                logger.warn("metrocluster-get ZAPI failed for cluster (%s)", connectionInfo.getPrimaryHostName());
            }
        }
        // Both flags start false, so releases older than 8.3 and failed metrocluster-get calls
        // both report "not a MetroCluster" without throwing.
        return isMetroCluster && !isMccOverIP;
    }

    @SuppressFBWarnings("BAS_BLOATED_ASSIGNMENT_SCOPE")
    @Override
    public boolean isValidMetroClusterConfiguration(OntapConnectionInfo connectionInfo) {
        // Stays false when metrocluster-get fails, because the handler below only logs.
        boolean isValidMetroClusterConfiguration = false;
        // Unlike isMetroCluster, no release check comes before the call, so metrocluster-get is
        // issued on every release.
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(connectionInfo);
        try {
            MetroclusterGetResponse metroClusterGetResponse =
                    ontapConnectionProvider.getZAPIConnection().run(new MetroclusterGetRequest());
            // Example: local "configured" and "normal", remote "configured" and "not_configured"
            // gives true; a null remote state gives false whatever the modes are.
            String localConfigurationState = metroClusterGetResponse.getAttributes().getLocalConfigurationState();
            String localMode = metroClusterGetResponse.getAttributes().getLocalMode();
            String remoteConfigurationState = metroClusterGetResponse.getAttributes().getRemoteConfigurationState();
            String remoteMode = metroClusterGetResponse.getAttributes().getRemoteMode();
            // Valid only when both local and remote states are exactly "configured" and each mode
            // is either "normal" or "not_configured"; any other mode, or a null mode, makes the
            // configuration invalid.
            isValidMetroClusterConfiguration = CONFIGURED.equals(localConfigurationState) && localMode != null &&
                    (NORMAL.equals(localMode) || NOT_CONFIGURED.equals(localMode)) && CONFIGURED.equals(remoteConfigurationState) &&
                    remoteMode != null && (NORMAL.equals(remoteMode) || NOT_CONFIGURED.equals(remoteMode));
        } catch (ApiException ex) {
            // The failure is logged and swallowed, so the method reports an invalid configuration
            // instead of throwing.
            logger.warn("metrocluster-get ZAPI failed for cluster (%s)", connectionInfo.getPrimaryHostName());
        }
        // The result is false unless a successful response met every state and mode condition.
        return isValidMetroClusterConfiguration;
    }

    public StorageShelfInfoGetIterResponse getStorageShelfPathInfo(Cluster cluster) {
        // Every handler below rethrows, so the code after the try runs only when run has returned.
        StorageShelfInfoGetIterResponse response = null;

        // Empty-string desired attributes ask the server to return only these fields: stack id
        // and, for each path, controller UUID, target port, initiator and initiator WWPN.
        StorageShelfInfoGetIterRequest request = new StorageShelfInfoGetIterRequest()
                .withDesiredAttributes(new StorageShelfInfo()
                        .withStackId("")
                        .withPaths(new StorageShelfPathInfo[]{
                                new StorageShelfPathInfo()
                                        .withControllerUuid("")
                                        .withTargetPort("")
                                        .withInitiator("")
                                        .withInitiatorWwpn("")}));

        try {
            // Getting the connection sits inside the try, so the listed failure types raised while
            // connecting are mapped too.
            ZAPIConnection zapiConnection = ontapConnectionProviderFactory
                    .getOntapConnectionProvider(cluster).getZAPIConnection();
            response = zapiConnection.run(request);
        } catch (ApiTimeoutException timeoutException) {
            throw new OcumMonitoringFailedException(
                    ErrorCode.ZAPI_TIMEOUT,
                    MsgKey.MCC_MONITOR_FAILED.localize(timeoutException.getLocalizedMessage()),
                    timeoutException, cluster);
        } catch (ApiAuthenticationException apiAuthenticationException) {
            throw new OcumMonitoringFailedException(
                    ErrorCode.ZAPI_AUTHENTICATION_ERROR,
                    MsgKey.MCC_MONITOR_FAILED.localize(apiAuthenticationException.getLocalizedMessage()),
                    apiAuthenticationException, cluster);
        } catch (ApiProtocolException apiProtocolException) {
            throw new OcumMonitoringFailedException(
                    ErrorCode.ZAPI_PROTOCOL_ERROR,
                    MsgKey.MCC_MONITOR_FAILED.localize(apiProtocolException.getLocalizedMessage()),
                    apiProtocolException, cluster);
        } catch (ApiExecutionException apiException) {
            throw new OcumMonitoringFailedException(
                    ErrorCode.ZAPI_EXECUTION_ERROR,
                    MsgKey.MCC_MONITOR_FAILED.localize(apiException.getLocalizedMessage()),
                    apiException, cluster);
        }
        // Logging happens only after a successful call, since every API failure above is rethrown.
        logger.debug("storage-shelf-info-get-iter request : %s, \n, storage-shelf-info-get-iter response : %s \n",
                ontapServiceUtils.generateXMLRequest(request),
                ontapServiceUtils.generateXMLResponse(response));

        // The raw response is returned unchanged; the requested path fields are left for the
        // caller to read.
        return response;
    }

    public MetroclusterInterconnectAdapterGetIterResponse getMccInterconnectAdapterInfo(
            Cluster cluster) {
        // Only FC-VI adapters are queried; the empty strings mark which adapter and remote-adapter
        // fields should be returned.
        MetroclusterInterconnectAdapterGetIterRequest request = new MetroclusterInterconnectAdapterGetIterRequest()
                .withQuery(new MetroclusterInterconnectAdapter()
                        .withAdapterType("FC-VI"))
                .withDesiredAttributes(new MetroclusterInterconnectAdapter()
                        .withAdapterName("")
                        .withAdapterType("")
                        .withNodeName("")
                        .withPhysicalLinkStatus("")
                        .withPortName("")
                        .withPortWwn("")
                        .withRemoteAdapterList(new MetroclusterInterconnectRemoteAdapter[]{
                                new MetroclusterInterconnectRemoteAdapter()
                                        .withRemoteAdapterName("")
                                        .withRemoteAdapterPortWwn("")
                                        .withRemoteAdapterPortName("")
                                        .withRemotePartnerNodeName("")}));

        try {
            ZAPIConnection zapiConnection = ontapConnectionProviderFactory
                    .getOntapConnectionProvider(cluster).getZAPIConnection();
            // Only the adapters matching the FC-VI query come back, each limited to the desired
            // fields listed above.
            MetroclusterInterconnectAdapterGetIterResponse response = zapiConnection.run(request);
            logger.debug("metrocluster-interconnect-adapter-get-iter request : %s, \n, response : %s \n",
                    ontapServiceUtils.generateXMLRequest(request),
                    ontapServiceUtils.generateXMLResponse(response));
            // Returned as it is, with no check for a missing attribute list.
            return response;
        } catch (ApiTimeoutException timeoutException) {
            throw new OcumMonitoringFailedException(
                    ErrorCode.ZAPI_TIMEOUT,
                    MsgKey.MCC_MONITOR_FAILED.localize(timeoutException.getLocalizedMessage()),
                    timeoutException, cluster);
        } catch (ApiAuthenticationException apiAuthenticationException) {
            throw new OcumMonitoringFailedException(
                    ErrorCode.ZAPI_AUTHENTICATION_ERROR,
                    MsgKey.MCC_MONITOR_FAILED.localize(apiAuthenticationException.getLocalizedMessage()),
                    apiAuthenticationException, cluster);
        } catch (ApiProtocolException apiProtocolException) {
            throw new OcumMonitoringFailedException(
                    ErrorCode.ZAPI_PROTOCOL_ERROR,
                    MsgKey.MCC_MONITOR_FAILED.localize(apiProtocolException.getLocalizedMessage()),
                    apiProtocolException, cluster);
        } catch (ApiExecutionException apiException) {
            throw new OcumMonitoringFailedException(
                    ErrorCode.ZAPI_EXECUTION_ERROR,
                    MsgKey.MCC_MONITOR_FAILED.localize(apiException.getLocalizedMessage()),
                    apiException, cluster);
        }
    }

    /**
     * Looks up a single adapter by name on one node; failures are mapped the same way as the other
     * fetches.
     */
    public StorageAdapterGetAdapterInfoResponse getStorageAdapterInfo(
            Cluster cluster, String adapterName, String nodeName) {
        // Adapter and node names go into the request exactly as given, with no validation.
        StorageAdapterGetAdapterInfoRequest request = new StorageAdapterGetAdapterInfoRequest()
                .withAdapterName(adapterName)
                .withNodeName(nodeName);

        try {
            ZAPIConnection zapiConnection = ontapConnectionProviderFactory
                    .getOntapConnectionProvider(cluster).getZAPIConnection();
            // The response is returned directly with no debug log, unlike the other fetches.
            return zapiConnection.run(request);
        } catch (ApiTimeoutException timeoutException) {
            // Same error-code mapping as the other cluster fetches.
            throw new OcumMonitoringFailedException(
                    ErrorCode.ZAPI_TIMEOUT,
                    MsgKey.MCC_MONITOR_FAILED.localize(timeoutException.getLocalizedMessage()),
                    timeoutException, cluster);
        } catch (ApiAuthenticationException apiAuthenticationException) {
            throw new OcumMonitoringFailedException(
                    ErrorCode.ZAPI_AUTHENTICATION_ERROR,
                    MsgKey.MCC_MONITOR_FAILED.localize(apiAuthenticationException.getLocalizedMessage()),
                    apiAuthenticationException, cluster);
        } catch (ApiProtocolException apiProtocolException) {
            throw new OcumMonitoringFailedException(
                    ErrorCode.ZAPI_PROTOCOL_ERROR,
                    MsgKey.MCC_MONITOR_FAILED.localize(apiProtocolException.getLocalizedMessage()),
                    apiProtocolException, cluster);
        } catch (ApiExecutionException apiException) {
            throw new OcumMonitoringFailedException(
                    ErrorCode.ZAPI_EXECUTION_ERROR,
                    MsgKey.MCC_MONITOR_FAILED.localize(apiException.getLocalizedMessage()),
                    apiException, cluster);
        }
    }

    /**
     * Neither getting the connection nor running the request sits in a try, so any exception from
     * either reaches the caller unchanged.
     */
    public AggrStatusGetIterResponse fetchAggrStatusInfo(Cluster cluster, Aggregate aggregate) {
        // Obtained before the request is built; the aggregate's name and UUID are read while the
        // query is built.
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection();
        // The query matches the aggregate by both name and UUID; the desired attributes restrict
        // the response to the plex list with each plex's online flag.
        AggrStatusGetIterRequest aggrStatusGetIterRequest = new AggrStatusGetIterRequest()
                .withQuery(new AggrStatusInfo().withAggregate(aggregate.getName())
                        .withAggregateUuid(aggregate.getUuid()))
                .withDesiredAttributes(new AggrStatusInfo()
                        .withAggrPlexList(
                                Lists.newArrayList(
                                        new AggrPlexInfo().withPlexIsOnline(false))));

        // API failures here are not mapped to monitoring failures and reach the caller unchanged.
        AggrStatusGetIterResponse aggrGetIterResponse = zapiConnection.run(aggrStatusGetIterRequest);

        // Reached only after run returns, so failed calls leave no debug entry.
        logger.debug(
                "aggr-status-get-iter request : %s, \n, aggr-get-iter response : %s \n",
                ontapServiceUtils.generateXMLRequest(aggrStatusGetIterRequest),
                ontapServiceUtils.generateXMLResponse(aggrGetIterResponse));

        // Returned raw; the caller reads the plex online flags from the response's attributes.
        return aggrGetIterResponse;
    }

    @Override
    public ClientType getClientType() {
        // Always returns the ZAPI constant; it does not depend on any state.
        return ClientType.ZAPI;
    }
}
