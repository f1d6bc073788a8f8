/*
 * Queries an ONTAP cluster over ZAPI for MetroCluster data: fabric switches, bridges, shelf paths,
 * FC-VI interconnect adapters, storage adapters and aggregate plex status. It also decides whether
 * a cluster is a non-IP MetroCluster and whether its MetroCluster state is valid. Each public
 * method gets a ZAPIConnection for the given cluster or connection info from the injected provider
 * factory, runs its requests, and usually logs the request and response XML at debug level through
 * OntapServiceUtils. Most fetch methods turn timeout, authentication, protocol and execution
 * failures into OcumMonitoringFailedException tied to the cluster, while both configuration checks
 * log a warning and return false. The nested discovery request carries WWN filters and a
 * full-refresh flag that choose between a filtered and an unfiltered switch/bridge fetch.
 */
package com.soltevo.dfm.ontap.outbound.service;

import com.google.common.base.Predicate;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.autozapi.ApiException;
import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.autozapi.client.ApiAuthenticationException;
import com.soltevo.autozapi.client.ApiProtocolException;
import com.soltevo.autozapi.client.ApiTimeoutException;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.APIResponse;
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
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.zapi.OcumMonitoringFailedException;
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

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;
import java.util.Set;

/**
 * Request-scoped and named, so the container makes an instance per request scope and injects the
 * factory, utils and release discoverer into it.
 */
@RequestScoped
@Named
public class OntapMetroClusterService {

	/**
	 * Parameters for fetchSwitchBridgeInfo(request, cluster): the WWN sets narrow which switches
	 * and bridges are kept, and the full-refresh flag switches to an unfiltered fetch of both.
	 * This class reads only the full-refresh flag; the inter-node and node-stack flags are only
	 * stored here.
	 */
	public static class MetroClusterDiscoveryRequest {
		private Set<String> switchWWNs;
		private Set<String> bridgeWWNs;
		private boolean isFullRefreshNeeded;
		private boolean isInterNodeRefreshNeeded;
		private boolean isNodeStackRefreshNeeded;

		/**
		 * Lazily creates an empty mutable set, so callers never get null and can add WWNs straight
		 * into the returned set; an empty set means no WWN filter. Setting null clears it, and the
		 * next get creates a fresh empty set.
		 */
		public Set<String> getSwitchWWNs() {
			if (this.switchWWNs == null)
				this.switchWWNs = Sets.newHashSet();
			return this.switchWWNs;
		}

		/**
		 * Fluent form of the setter for chaining; null is accepted because the getter replaces it
		 * with an empty set.
		 */
		public MetroClusterDiscoveryRequest withSwitchWWNs(final Set<String> switchWWNs) {
			this.setSwitchWWNs(switchWWNs);
			return this;
		}

		public void setSwitchWWNs(final Set<String> switchWWNs) {
			this.switchWWNs = switchWWNs;
		}

		/**
		 * Same lazy empty-set rule as the switch WWNs; an empty set means every bridge is kept.
		 */
		public Set<String> getBridgeWWNs() {
			if (this.bridgeWWNs == null)
				this.bridgeWWNs = Sets.newHashSet();
			return this.bridgeWWNs;
		}

		public MetroClusterDiscoveryRequest withBridgeWWNs(final Set<String> bridgeWWNs) {
			this.setBridgeWWNs(bridgeWWNs);
			return this;
		}

		public void setBridgeWWNs(final Set<String> bridgeWWNs) {
			this.bridgeWWNs = bridgeWWNs;
		}

		public boolean isFullRefreshNeeded() {
			return this.isFullRefreshNeeded;
		}

		public void setFullRefreshNeeded(final boolean isFullRefreshNeeded) {
			this.isFullRefreshNeeded = isFullRefreshNeeded;
		}

		/**
		 * Writes the field directly rather than through the setter, with the same effect as
		 * setFullRefreshNeeded.
		 */
		public MetroClusterDiscoveryRequest withFullRefreshNeededInfo(final boolean isFullRefreshNeeded) {
			this.isFullRefreshNeeded = isFullRefreshNeeded;
			return this;
		}

		public boolean isInterNodeRefreshNeeded() {
			return this.isInterNodeRefreshNeeded;
		}

		public void setInterNodeRefreshNeeded(final boolean isInterNodeRefreshNeeded) {
			this.isInterNodeRefreshNeeded = isInterNodeRefreshNeeded;
		}

		public MetroClusterDiscoveryRequest withInterNodeRefreshNeeded(final boolean isInterNodeRefreshNeeded) {
			this.setInterNodeRefreshNeeded(isInterNodeRefreshNeeded);
			return this;
		}

		public boolean isNodeStackRefreshNeeded() {
			return isNodeStackRefreshNeeded;
		}

		public void setNodeStackRefreshNeeded(final boolean isNodeStackRefreshNeeded) {
			this.isNodeStackRefreshNeeded = isNodeStackRefreshNeeded;
		}

		public MetroClusterDiscoveryRequest withNodeStackRefreshNeeded(final boolean isNodeStackRefreshNeeded) {
			this.setNodeStackRefreshNeeded(isNodeStackRefreshNeeded);
			return this;
		}
	}

	/**
	 * Source of every ZAPIConnection; each method asks it for a provider for its cluster instead
	 * of keeping a connection in a field.
	 */
	@Inject
	private OntapConnectionProviderFactory ontapConnectionProviderFactory;

	@Inject
	private OntapServiceUtils ontapServiceUtils;

	/**
	 * State and mode strings compared with the values returned by metrocluster-get in the two
	 * configuration checks.
	 */
	private static final String CONFIGURED = "configured";
	private static final String NOT_CONFIGURED = "not_configured";
	private static final String NORMAL = "normal";

	private static final SystemLogger logger = SystemLogger.getLogger(OntapMetroClusterService.class);

	/**
	 * Used only by isMetroCluster, to skip metrocluster-get on releases older than 8.3.
	 */
	@Inject
	private ReleaseDiscoverer releaseDiscoverer;

	/**
	 * On full refresh, delegates to the unfiltered overload and the WWN sets are ignored.
	 * Otherwise fetches switches and then bridges through the filtering helpers. Switch-query
	 * execution errors are absorbed inside fetchSwitchInfo and yield an empty switch list, whereas
	 * bridge-query failures reach the catch blocks here.
	 */
	public MccZapiResponse fetchSwitchBridgeInfo(final MetroClusterDiscoveryRequest discoveryRequest,
			final Cluster cluster) {
		final MccZapiResponse monitorResponse = new MccZapiResponse();
		final Set<String> switchWWNs = discoveryRequest.getSwitchWWNs();
		final Set<String> bridgeWWNs = discoveryRequest.getBridgeWWNs();
		if (discoveryRequest.isFullRefreshNeeded)
			return fetchSwitchBridgeInfo(cluster);

		// The connection is obtained before the try, so the catch blocks below cover only the two
		// fetches.
		final ZAPIConnection zapiConnection = this.ontapConnectionProviderFactory
				.getOntapConnectionProvider(cluster).getZAPIConnection();
		// Switches are fetched before bridges; if the bridge query throws, the switch list already
		// set on the response is discarded along with the whole call.
		try {
			monitorResponse.setSwitchInfoList(fetchSwitchInfo(switchWWNs, zapiConnection));
			monitorResponse.setBridgeInfoList(fetchBridgeInfo(bridgeWWNs, zapiConnection));
			return monitorResponse;
		} catch (final ApiTimeoutException timeoutException) {
			throw new OcumMonitoringFailedException(OcumMonitoringFailedException.ErrorCode.ZAPI_TIMEOUT,
					MsgKey.MCC_MONITOR_FAILED.localize(timeoutException.getLocalizedMessage()), timeoutException,
					cluster);
		} catch (final ApiAuthenticationException apiAuthenticationException) {
			throw new OcumMonitoringFailedException(OcumMonitoringFailedException.ErrorCode.ZAPI_AUTHENTICATION_ERROR,
					MsgKey.MCC_MONITOR_FAILED.localize(apiAuthenticationException.getLocalizedMessage()),
					apiAuthenticationException, cluster);
		} catch (final ApiProtocolException apiProtocolException) {
			throw new OcumMonitoringFailedException(OcumMonitoringFailedException.ErrorCode.ZAPI_PROTOCOL_ERROR,
					MsgKey.MCC_MONITOR_FAILED.localize(apiProtocolException.getLocalizedMessage()),
					apiProtocolException, cluster);
		} catch (final ApiExecutionException apiException) {
			throw new OcumMonitoringFailedException(OcumMonitoringFailedException.ErrorCode.ZAPI_EXECUTION_ERROR,
					MsgKey.MCC_MONITOR_FAILED.localize(apiException.getLocalizedMessage()), apiException, cluster);
		}
	}

	/**
	 * Runs storage-switch-get-iter and storage-bridge-get-iter with no query, so every switch and
	 * bridge is returned, and passes both attribute lists into the response unchanged. Unlike the
	 * filtered path, a failing switch query here fails the whole call.
	 */
	public MccZapiResponse fetchSwitchBridgeInfo(final Cluster cluster) {
		try {
			// Fetch all switch and bridge info.
			final ZAPIConnection zapiConnection = this.ontapConnectionProviderFactory
					.getOntapConnectionProvider(cluster).getZAPIConnection();
			final StorageSwitchGetIterRequest switchGetIterRequest = new StorageSwitchGetIterRequest();
			final StorageBridgeGetIterRequest bridgeGetIterRequest = new StorageBridgeGetIterRequest();

			final StorageSwitchGetIterResponse switchGetIterResponse = zapiConnection
					.run(switchGetIterRequest);
			final StorageBridgeGetIterResponse bridgeGetIterResponse = zapiConnection
					.run(bridgeGetIterRequest);

			// All four XML strings are built as call arguments, before the logger decides whether
			// debug output is enabled.
			logger.debug(
					"switch-get-iter request : %s, \n, switch-get-iter response : %s \n, bridge-get-iter request : %s \n, bridge-get-iter response : %s \n",
					ontapServiceUtils.generateXMLRequest(switchGetIterRequest),
					ontapServiceUtils.generateXMLResponse(switchGetIterResponse),
					ontapServiceUtils.generateXMLRequest(bridgeGetIterRequest),
					ontapServiceUtils.generateXMLResponse(bridgeGetIterResponse));
			return new MccZapiResponse().withSwitchInfoList(switchGetIterResponse.getAttributesList())
					.withBridgeInfoList(bridgeGetIterResponse.getAttributesList());

		} catch (final ApiTimeoutException timeoutException) {
			throw new OcumMonitoringFailedException(OcumMonitoringFailedException.ErrorCode.ZAPI_TIMEOUT,
					MsgKey.MCC_MONITOR_FAILED.localize(timeoutException.getLocalizedMessage()), timeoutException,
					cluster);
		} catch (final ApiAuthenticationException apiAuthenticationException) {
			throw new OcumMonitoringFailedException(OcumMonitoringFailedException.ErrorCode.ZAPI_AUTHENTICATION_ERROR,
					MsgKey.MCC_MONITOR_FAILED.localize(apiAuthenticationException.getLocalizedMessage()),
					apiAuthenticationException, cluster);
		} catch (final ApiProtocolException apiProtocolException) {
			throw new OcumMonitoringFailedException(OcumMonitoringFailedException.ErrorCode.ZAPI_PROTOCOL_ERROR,
					MsgKey.MCC_MONITOR_FAILED.localize(apiProtocolException.getLocalizedMessage()),
					apiProtocolException, cluster);
		} catch (final ApiExecutionException apiException) {
			throw new OcumMonitoringFailedException(OcumMonitoringFailedException.ErrorCode.ZAPI_EXECUTION_ERROR,
					MsgKey.MCC_MONITOR_FAILED.localize(apiException.getLocalizedMessage()), apiException, cluster);
		}
	}

	/**
	 * Query strategy: exactly one WWN sends a server-side query on that WWN, while zero or several
	 * WWNs fetch every switch and filter locally. Example: {A} queries wwn=A; {A,B} fetches all
	 * switches and keeps those whose WWN is A or B; {} keeps all of them.
	 */
	private List<StorageSwitchInfo> fetchSwitchInfo(final Set<String> switchWWNs,
			final ZAPIConnection zapiConnection) {
		final List<StorageSwitchInfo> switchInfoList = Lists.newArrayList();
		final StorageSwitchGetIterRequest switchGetIterRequest = new StorageSwitchGetIterRequest();
		if (switchWWNs.size() == 1)
			// For a single requested switch, query only that WWN.
			switchGetIterRequest.setQuery(new StorageSwitchInfo().withWwn(switchWWNs.iterator().next()));

		// Declared outside the try because it is assigned inside it and used after it.
		StorageSwitchGetIterResponse switchGetIterResponse = null;
		try {
			// An execution failure returns the empty list rather than throwing, so a caller sees
			// the same result for "no switches" and "query failed".
			switchGetIterResponse = zapiConnection.run(switchGetIterRequest);
		} catch(final ApiExecutionException e) {
			// If the switch query fails, return an empty switchInfoList.
			return switchInfoList;
		}
		// A null response or attribute list gives an empty list, so the result is never null.
		if (switchGetIterResponse == null || switchGetIterResponse.getAttributesList() == null) {
			return switchInfoList;
		}

		// An empty WWN set means no filter, so every returned switch is copied.
		if (switchWWNs.isEmpty()) {
			switchInfoList.addAll(switchGetIterResponse.getAttributesList());
		} else {
			// Copies only entries whose WWN is in the requested set; with a single WWN this
			// re-checks what the server-side query already selected.
			CollectionUtils.filter(switchGetIterResponse.getAttributesList(), switchInfoList,
					new Predicate<StorageSwitchInfo>() {
						@Override
						public boolean apply(final StorageSwitchInfo switchInfo) {
							return switchWWNs.contains(switchInfo.getWwn());
						}
					});
		}

		// Reached only on the success path, after filtering; the early returns above skip the log.
		logger.debug("switch-get-iter request : %s, \n, switch-get-iter response : %s \n",
				ontapServiceUtils.generateXMLRequest(switchGetIterRequest),
				ontapServiceUtils.generateXMLResponse(switchGetIterResponse));
		return switchInfoList;
	}

	/**
	 * Passes an empty WWN set so all bridges are returned. Unlike most public methods here, ZAPI
	 * failures propagate without being translated into OcumMonitoringFailedException.
	 */
	public MccZapiResponse fetchBridgeInfo(final Cluster cluster) {
		final ZAPIConnection zapiConnection = this.ontapConnectionProviderFactory
				.getOntapConnectionProvider(cluster).getZAPIConnection();
		final List<StorageBridgeInfo> bridgeInfo = fetchBridgeInfo(Sets.<String> newHashSet(), zapiConnection);
		return new MccZapiResponse().withBridgeInfoList(bridgeInfo);
	}

	/**
	 * Same one-WWN query and local-filter strategy as fetchSwitchInfo, except that execution
	 * failures are not caught here and propagate to the caller, where fetchSwitchBridgeInfo
	 * translates them.
	 */
	private List<StorageBridgeInfo> fetchBridgeInfo(final Set<String> bridgeWWNs,
			final ZAPIConnection zapiConnection) {
		final List<StorageBridgeInfo> bridgeInfoList = Lists.newArrayList();
		final StorageBridgeGetIterRequest bridgeGetIterRequest = new StorageBridgeGetIterRequest();
		if (bridgeWWNs.size() == 1)
			// For a single requested bridge, query only that WWN.
			bridgeGetIterRequest.setQuery(new StorageBridgeInfo().withWwn(bridgeWWNs.iterator().next()));

		final StorageBridgeGetIterResponse bridgeGetIterResponse = zapiConnection
				.run(bridgeGetIterRequest);

		// A null response or attribute list gives an empty, non-null list.
		if (bridgeGetIterResponse == null || bridgeGetIterResponse.getAttributesList() == null) {
			return bridgeInfoList;
		}

		if (bridgeWWNs.isEmpty()) {
			bridgeInfoList.addAll(bridgeGetIterResponse.getAttributesList());
		} else {
			CollectionUtils.filter(bridgeGetIterResponse.getAttributesList(), bridgeInfoList,
					new Predicate<StorageBridgeInfo>() {
						@Override
						public boolean apply(final StorageBridgeInfo bridgeInfo) {
							return bridgeWWNs.contains(bridgeInfo.getWwn());
						}
					});
		}

		logger.debug("bridge-get-iter request : %s, \n, bridge-get-iter response : %s \n",
				ontapServiceUtils.generateXMLRequest(bridgeGetIterRequest),
				ontapServiceUtils.generateXMLResponse(bridgeGetIterResponse));
		return bridgeInfoList;
	}

	/**
	 * Returns true only for a MetroCluster that is not over IP, on release 8.3 or newer. Older
	 * releases return false without calling metrocluster-get, and an ApiException is logged as a
	 * warning and also gives false. Example: local not_configured, remote configured and type
	 * IP_FABRIC give isMetroCluster true and isMccOverIP true, so the result is false.
	 */
	public boolean isMetroCluster(final OntapConnectionInfo connectionInfo) {
		boolean isMetroCluster = false;
		boolean isMccOverIP = false;
		final OntapConnectionProvider ontapConnectionProvider = this.ontapConnectionProviderFactory
				.getOntapConnectionProvider(connectionInfo);

		// Check whether ONTAP version supports MetroCluster.
		final ClusterInfo clusterInfo = new ClusterInfo(connectionInfo.getPrimaryHostName(), null,
				connectionInfo.getUsername(), connectionInfo.getPassword(), connectionInfo.getProtocol().name(),
				connectionInfo.getPort(), null);
		final OntapVersion.Release release = this.releaseDiscoverer.discoverRelease(clusterInfo);
		if (release.isNewerOrEqualThan(OntapVersion.Release.FS_8_3)) {
			try {
				final MetroclusterGetResponse metroClusterGetResponse = ontapConnectionProvider
						.getZAPIConnection().run(new MetroclusterGetRequest());
				final String localConfigState = metroClusterGetResponse.getAttributes()
						.getLocalConfigurationState();
				final String remoteConfigState = metroClusterGetResponse.getAttributes()
						.getRemoteConfigurationState();
				final String configurationType = metroClusterGetResponse.getAttributes().getConfigurationType();
				// Configured if the local state is anything but not_configured, or if a remote
				// state exists and is not not_configured. A null local state counts as configured
				// because NOT_CONFIGURED.equals(null) is false.
				isMetroCluster = !NOT_CONFIGURED.equals(localConfigState)
						|| (remoteConfigState != null && !NOT_CONFIGURED.equals(remoteConfigState));
				// Either IP configuration type (four-node or two-node fabric) marks the cluster as
				// MetroCluster over IP, which excludes it below.
				isMccOverIP = MetroClusterConfigurationType.fromValue(configurationType)
						.equals(MetroClusterConfigurationType.IP_FABRIC)
						|| MetroClusterConfigurationType.fromValue(configurationType)
								.equals(MetroClusterConfigurationType.IP_TWO_NODE_FABRIC);
			} catch (final ApiException ex) {
				logger.warn("metrocluster-get ZAPI failed for cluster (%s)",
						connectionInfo.getPrimaryHostName());
			}
		}
		// Both flags start false, so an old release or a failed call returns false.
		return isMetroCluster && !isMccOverIP;
	}

	/**
	 * Valid only when both local and remote states are exactly "configured" and both modes are
	 * "normal" or "not_configured". Example: local configured/normal with remote
	 * configured/switchover gives false. There is no release check here, unlike isMetroCluster,
	 * and an ApiException is logged and yields false.
	 */
	@SuppressFBWarnings("BAS_BLOATED_ASSIGNMENT_SCOPE")
	public boolean isValidMetroClusterConfiguration(final OntapConnectionInfo connectionInfo) {
		// Declared before the try so the failure path returns its initial false.
		boolean isValidMetroClusterConfiguration = false;
		final OntapConnectionProvider ontapConnectionProvider = this.ontapConnectionProviderFactory
				.getOntapConnectionProvider(connectionInfo);
		try {
			final MetroclusterGetResponse metroClusterGetResponse = ontapConnectionProvider
					.getZAPIConnection().run(new MetroclusterGetRequest());
			final String localConfigurationState = metroClusterGetResponse.getAttributes()
					.getLocalConfigurationState();
			final String localMode = metroClusterGetResponse.getAttributes().getLocalMode();
			final String remoteConfigurationState = metroClusterGetResponse.getAttributes()
					.getRemoteConfigurationState();
			final String remoteMode = metroClusterGetResponse.getAttributes().getRemoteMode();
			isValidMetroClusterConfiguration = CONFIGURED.equals(localConfigurationState) && localMode != null
					&& (NORMAL.equals(localMode) || NOT_CONFIGURED.equals(localMode))
					&& CONFIGURED.equals(remoteConfigurationState) && remoteMode != null
					&& (NORMAL.equals(remoteMode) || NOT_CONFIGURED.equals(remoteMode));
		} catch (final ApiException ex) {
			logger.warn("metrocluster-get ZAPI failed for cluster (%s)", connectionInfo.getPrimaryHostName());
		}
		return isValidMetroClusterConfiguration;
	}

	/**
	 * The desired-attributes template of empty strings limits each shelf to its stack id and, per
	 * path, the controller UUID, target port, initiator and initiator WWPN. Returns the raw
	 * response.
	 */
	public StorageShelfInfoGetIterResponse getStorageShelfPathInfo(final Cluster cluster) {
		// Starts as null, but every catch block throws, so the log and return are reached only
		// after run has returned.
		StorageShelfInfoGetIterResponse response = null;
		final StorageShelfInfoGetIterRequest request = new StorageShelfInfoGetIterRequest()
				.withDesiredAttributes(
						new StorageShelfInfo().withStackId("")
								.withPaths(new StorageShelfPathInfo[] { new StorageShelfPathInfo()
										.withControllerUuid("").withTargetPort("")
										.withInitiator("").withInitiatorWwpn("") }));
		try {
			ZAPIConnection zapiConnection = this.ontapConnectionProviderFactory
					.getOntapConnectionProvider(cluster)
					.getZAPIConnection();
			response = zapiConnection.run(request);
		} catch (final ApiTimeoutException timeoutException) {
			throw new OcumMonitoringFailedException(OcumMonitoringFailedException.ErrorCode.ZAPI_TIMEOUT,
					MsgKey.MCC_MONITOR_FAILED.localize(timeoutException.getLocalizedMessage()), timeoutException,
					cluster);
		} catch (final ApiAuthenticationException apiAuthenticationException) {
			throw new OcumMonitoringFailedException(OcumMonitoringFailedException.ErrorCode.ZAPI_AUTHENTICATION_ERROR,
					MsgKey.MCC_MONITOR_FAILED.localize(apiAuthenticationException.getLocalizedMessage()),
					apiAuthenticationException, cluster);
		} catch (final ApiProtocolException apiProtocolException) {
			throw new OcumMonitoringFailedException(OcumMonitoringFailedException.ErrorCode.ZAPI_PROTOCOL_ERROR,
					MsgKey.MCC_MONITOR_FAILED.localize(apiProtocolException.getLocalizedMessage()),
					apiProtocolException, cluster);
		} catch (final ApiExecutionException apiException) {
			throw new OcumMonitoringFailedException(OcumMonitoringFailedException.ErrorCode.ZAPI_EXECUTION_ERROR,
					MsgKey.MCC_MONITOR_FAILED.localize(apiException.getLocalizedMessage()), apiException, cluster);
		}
		// Logged only after a successful call, since every failure above throws.
		logger.debug("storage-shelf-info-get-iter request : %s, \n, storage-shelf-info-get-iter response : %s \n",
				ontapServiceUtils.generateXMLRequest(request),
				ontapServiceUtils.generateXMLResponse(response));
		return response;
	}

	/**
	 * The query restricts results to adapters of type FC-VI, and the desired attributes ask for
	 * adapter, node, link status, port and WWN fields plus the name, port WWN, port name and
	 * partner node of each remote adapter.
	 */
	public MetroclusterInterconnectAdapterGetIterResponse getMccInterconnectAdapterInfo(final Cluster cluster) {
		final MetroclusterInterconnectAdapterGetIterRequest request = new MetroclusterInterconnectAdapterGetIterRequest()
				.withQuery(new MetroclusterInterconnectAdapter()
						.withAdapterType("FC-VI"))
				.withDesiredAttributes(
						new MetroclusterInterconnectAdapter()
								.withAdapterName("")
								.withAdapterType("")
								.withNodeName("")
								.withPhysicalLinkStatus("")
								.withPortName("")
								.withPortWwn("")
								.withRemoteAdapterList(new MetroclusterInterconnectRemoteAdapter[] {
										new MetroclusterInterconnectRemoteAdapter()
												.withRemoteAdapterName("")
												.withRemoteAdapterPortWwn("")
												.withRemoteAdapterPortName("")
												.withRemotePartnerNodeName("") }));
		try {
			final ZAPIConnection zapiConnection = this.ontapConnectionProviderFactory
					.getOntapConnectionProvider(cluster).getZAPIConnection();
			final MetroclusterInterconnectAdapterGetIterResponse response = zapiConnection
					.run(request);
			// Logged before returning, so a failure in run skips the log.
			logger.debug(
					"metrocluster-interconnect-adapter-get-iter request : %s, \n, response : %s \n",
					ontapServiceUtils.generateXMLRequest(request), ontapServiceUtils.generateXMLResponse(response));
			return response;
		} catch (final ApiTimeoutException timeoutException) {
			throw new OcumMonitoringFailedException(OcumMonitoringFailedException.ErrorCode.ZAPI_TIMEOUT,
					MsgKey.MCC_MONITOR_FAILED.localize(timeoutException.getLocalizedMessage()), timeoutException,
					cluster);
		} catch (final ApiAuthenticationException apiAuthenticationException) {
			throw new OcumMonitoringFailedException(OcumMonitoringFailedException.ErrorCode.ZAPI_AUTHENTICATION_ERROR,
					MsgKey.MCC_MONITOR_FAILED.localize(apiAuthenticationException.getLocalizedMessage()),
					apiAuthenticationException, cluster);
		} catch (final ApiProtocolException apiProtocolException) {
			throw new OcumMonitoringFailedException(OcumMonitoringFailedException.ErrorCode.ZAPI_PROTOCOL_ERROR,
					MsgKey.MCC_MONITOR_FAILED.localize(apiProtocolException.getLocalizedMessage()),
					apiProtocolException, cluster);
		} catch (final ApiExecutionException apiException) {
			throw new OcumMonitoringFailedException(OcumMonitoringFailedException.ErrorCode.ZAPI_EXECUTION_ERROR,
					MsgKey.MCC_MONITOR_FAILED.localize(apiException.getLocalizedMessage()), apiException, cluster);
		}
	}

	/**
	 * Fetches details of one adapter, identified by adapter name on a node. This call logs nothing
	 * at debug level.
	 */
	public StorageAdapterGetAdapterInfoResponse getStorageAdapterInfo(final Cluster cluster,
			final String adapterName, final String nodeName) {
		final StorageAdapterGetAdapterInfoRequest request = new StorageAdapterGetAdapterInfoRequest()
				.withAdapterName(adapterName).withNodeName(nodeName);
		try {
			final ZAPIConnection zapiConnection = this.ontapConnectionProviderFactory
					.getOntapConnectionProvider(cluster).getZAPIConnection();
			return zapiConnection.run(request);
		} catch (final ApiTimeoutException timeoutException) {
			throw new OcumMonitoringFailedException(OcumMonitoringFailedException.ErrorCode.ZAPI_TIMEOUT,
					MsgKey.MCC_MONITOR_FAILED.localize(timeoutException.getLocalizedMessage()), timeoutException,
					cluster);
		} catch (final ApiAuthenticationException apiAuthenticationException) {
			throw new OcumMonitoringFailedException(OcumMonitoringFailedException.ErrorCode.ZAPI_AUTHENTICATION_ERROR,
					MsgKey.MCC_MONITOR_FAILED.localize(apiAuthenticationException.getLocalizedMessage()),
					apiAuthenticationException, cluster);
		} catch (final ApiProtocolException apiProtocolException) {
			throw new OcumMonitoringFailedException(OcumMonitoringFailedException.ErrorCode.ZAPI_PROTOCOL_ERROR,
					MsgKey.MCC_MONITOR_FAILED.localize(apiProtocolException.getLocalizedMessage()),
					apiProtocolException, cluster);
		} catch (final ApiExecutionException apiException) {
			throw new OcumMonitoringFailedException(OcumMonitoringFailedException.ErrorCode.ZAPI_EXECUTION_ERROR,
					MsgKey.MCC_MONITOR_FAILED.localize(apiException.getLocalizedMessage()), apiException, cluster);
		}
	}

	/**
	 * Queries one aggregate by both name and UUID and asks only for its plex list with the
	 * plex-is-online field. ZAPI failures propagate untranslated, and the aggregate must be
	 * non-null because its name and UUID are read directly.
	 */
	public AggrStatusGetIterResponse fetchAggrStatusInfo(final Cluster cluster, final Aggregate aggregate) {
		final ZAPIConnection zapiConnection = this.ontapConnectionProviderFactory
				.getOntapConnectionProvider(cluster).getZAPIConnection();
		final AggrStatusGetIterRequest aggrStatusGetIterRequest = new AggrStatusGetIterRequest()
				.withQuery(new AggrStatusInfo().withAggregate(aggregate.getName())
						.withAggregateUuid(aggregate.getUuid()))
				.withDesiredAttributes(new AggrStatusInfo()
						.withAggrPlexList(Lists
								.newArrayList(new AggrPlexInfo[] { new AggrPlexInfo().withPlexIsOnline(false) })));
		final AggrStatusGetIterResponse aggrGetIterResponse = zapiConnection
				.run(aggrStatusGetIterRequest);
		// Logs the aggregate request and response XML once the call has returned.
		logger.debug("aggr-status-get-iter request : %s, \n, aggr-get-iter response : %s \n",
				ontapServiceUtils.generateXMLRequest(aggrStatusGetIterRequest),
				ontapServiceUtils.generateXMLResponse(aggrGetIterResponse));
		return aggrGetIterResponse;
	}
}
