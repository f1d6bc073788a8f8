/*
 * Carries out event-management operations on a storage cluster over a ZAPI connection, which each
 * public method gets from the connection provider factory on every call. The read methods fetch
 * event messages, one message's routing, or a health alert, and convert the replies into model
 * objects. The write methods create or destroy a syslog destination, and add or remove that
 * destination from the routes of given message names. Routing changes first ask the cluster which
 * messages already route to the destination, then act only on the difference or intersection with
 * the requested names. Most write paths log failures and report them as a boolean or enum result
 * instead of throwing.
 */
package com.soltevo.dfm.ontap.outbound.service.zapi;

import com.google.common.collect.Sets;
import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.autozapi.client.ApiProtocolException;
import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.service.IOntapEmsService;
import com.soltevo.dfm.ontap.outbound.service.OntapServiceUtils;
import com.soltevo.dfm.ontap.outbound.service.model.AlertModel;
import com.soltevo.dfm.ontap.outbound.service.model.EmsEventModel;
import com.soltevo.dfm.ontap.outbound.service.model.EmsRouteModel;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.dfm.ontap.outbound.zapi.OntapApiExecutionException;
import com.soltevo.dfm.ontap.outbound.zapi.ZAPIConnection;
import com.soltevo.ontap.api.ErrorEnum;
import com.soltevo.ontap.api.diagnosis.DiagnosisAlertGetRequest;
import com.soltevo.ontap.api.diagnosis.DiagnosisAlertGetResponse;
import com.soltevo.ontap.api.diagnosis.DiagnosisAlertInfo;
import com.soltevo.ontap.api.ems.EmsDestinationCreateRequest;
import com.soltevo.ontap.api.ems.EmsDestinationDestroyRequest;
import com.soltevo.ontap.api.ems.EmsDestinationGetRequest;
import com.soltevo.ontap.api.ems.EmsDestinationGetResponse;
import com.soltevo.ontap.api.ems.EmsDestinationInfo;
import com.soltevo.ontap.api.ems.EmsMessageGetIterRequest;
import com.soltevo.ontap.api.ems.EmsMessageGetIterResponse;
import com.soltevo.ontap.api.ems.EmsMessageInfo;
import com.soltevo.ontap.api.ems.EmsRoutingAddDestinationRequest;
import com.soltevo.ontap.api.ems.EmsRoutingGetIterRequest;
import com.soltevo.ontap.api.ems.EmsRoutingGetIterResponse;
import com.soltevo.ontap.api.ems.EmsRoutingGetRequest;
import com.soltevo.ontap.api.ems.EmsRoutingGetResponse;
import com.soltevo.ontap.api.ems.EmsRoutingInfo;
import com.soltevo.ontap.api.ems.EmsRoutingRemoveDestinationRequest;

import jakarta.inject.Inject;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;

@Service("ems_zapi")
public class OntapEmsZapiService implements IOntapEmsService {
	private static final SystemLogger logger = SystemLogger.getLogger(OntapEmsZapiService.class);

	/**
	 * Source of the per-cluster connection provider that every public method asks for its
	 * ZAPIConnection; no connection is kept in a field between calls.
	 */
	@Inject
	private OntapConnectionProviderFactory ontapConnectionProviderFactory;
	/**
	 * Used only to render requests and responses as XML for debug logging in
	 * getConfiguredMessagesForCluster.
	 */
	@Inject
	private OntapServiceUtils ontapServiceUtils;

	/**
	 * The name, node and time set on EmsMessageInfo act as a query filter for the iterative get,
	 * and each returned message becomes one EmsEventModel in reply order; exceptions from run are
	 * not caught here.
	 */
	@Override
	public List<EmsEventModel> getEMSInformation(Cluster cluster, String emsName, long emsTime, String nodeName) {
		ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster)
				.getZAPIConnection();
		EmsMessageInfo query = new EmsMessageInfo().withMessageName(emsName).withNode(nodeName).withTime(emsTime);
		List<EmsMessageInfo> emsMessages = zapiConnection.run(new EmsMessageGetIterRequest().withQuery(query))
				.getAttributesList();
		return emsMessages.stream()
				.map(emsMessage -> EmsEventModel.fromZapi(emsMessage))
				.collect(Collectors.toList());
	}

	/**
	 * Looks up the routing entry for a single message name; any failure of the call reaches the
	 * caller unchanged.
	 */
	@Override
	public EmsRouteModel getEmsRoutingInformation(Cluster cluster, String emsName) {
		ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster)
				.getZAPIConnection();
		EmsRoutingInfo emsRoutingInfo = zapiConnection.run(new EmsRoutingGetRequest().withMessageName(emsName))
				.getAttributes();

		return EmsRouteModel.fromZapi(emsRoutingInfo);
	}

	@Override
	public AlertModel getSystemHealthAlertInformation(Cluster cluster, String alertId, String alertingResource,
			String nodeName, String monitorName) {
		ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster)
				.getZAPIConnection();
		// Only OntapApiExecutionException is turned into a null result, so callers must read null
		// as "no alert returned"; any other exception reaches the caller.
		try {
			DiagnosisAlertInfo diagnosisAlertInfo = zapiConnection.run(new DiagnosisAlertGetRequest()
							.withAlertId(alertId)
							.withAlertingResource(alertingResource)
							.withNode(nodeName)
							.withMonitor(monitorName)).getAttributes();
			return AlertModel.fromZapi(diagnosisAlertInfo);
		} catch(OntapApiExecutionException ex) {
			return null;
		}
	}

	@Override
	public boolean createEMSDestinationForCluster(Cluster cluster, String destinationName) {
		// The existence check makes creation idempotent: an existing destination returns true with
		// no create call, a failed check returns false, and only a missing destination is created;
		// default catches any other enum value.
		switch (isEMSConfiguredForDestinationOnCluster(cluster, destinationName)) {
		case EMS_DESTINATION_EXISTS:
			return true;
		case EMS_CONFIG_ERROR:
			return false;
		case EMS_DESTINATION_NOT_EXISTS:
			ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster)
					.getZAPIConnection();
			// The destination name is also its only syslog address, so the same string must be a
			// host the cluster can resolve and reach.
			EmsDestinationCreateRequest request = new EmsDestinationCreateRequest().withName(destinationName)
					.withSyslog(new String[] { destinationName });
			try {
				zapiConnection.run(request);
			} catch (OntapApiExecutionException ex) {
				// An invalid-input error code gets a log message pointing at network and DNS
				// setup; every other API error gets the generic message, and both return false.
				if (ex.getErrorCode() == ErrorEnum.EINVALIDINPUTERROR.getCode()) {
					logger.error(
							"Failed to create EMS destination : Invalid destination address : %s or destination address : %s not reachable from cluster : %s. Please verify your network and DNS configuration. The cluster must be able to both reach the destinatation address and resolve the destination address FQDN successfully.",
							destinationName, destinationName, cluster.getName());
				} else {
					logger.error("Failed to create EMS Destination %s on %s. Error: %s", destinationName, cluster.getName(),
							ex.getMessage());
				}
				return false;
			} catch (Exception e) {
				logger.error("Failed to create EMS Destination %s on %s. Error: %s", destinationName, cluster.getName(),
						e.getMessage());
				return false;
			}
			logger.info("Added EMS Desitnation %s for cluster %s ", destinationName,cluster.getName());
			return true;
		default:
			return false;
		}
	}
	
	@Override
	public void destroyEMSDestinationForCluster(Cluster cluster, String destinationName) {
		// Failures are logged and swallowed; with a void result the caller cannot tell a removed
		// destination from a failed removal.
		ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster)
				.getZAPIConnection();
		EmsDestinationDestroyRequest request = new EmsDestinationDestroyRequest()
				.withName(destinationName);
		try {
			zapiConnection.run(request);
		} catch (Exception e) {
			logger.error("Failed to destroy EMS Destination %s on %s. Error: %s",
					destinationName, cluster.getName(),
					e.getMessage());
			return;
		}
		logger.info("Removed EMS Desitnation %s for cluster %s", 
				destinationName, cluster.getName());
	}

	/**
	 * Adds the destination to each requested message route not already present. The result turns
	 * false only if at least one failure was an ApiProtocolException, so other failures are logged
	 * but still give true. Example: requested {A,B,C}, A already routed, B fails with
	 * ApiProtocolException, C succeeds: only B and C are sent, and the result is false.
	 */
	@Override
	public boolean configureEMSRoutingForCluster(Cluster cluster, String destinationName, Set<String> emsMessageNames) {
		boolean result = true;
		ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster)
				.getZAPIConnection();
		Set<String> messagestoConfigure = getMessagestoConfigure(zapiConnection, destinationName, emsMessageNames);
		logger.debug("Trying to configure the following ems messages: %s", messagestoConfigure);
		Set<String> configuredSet = Sets.newHashSet();
		Set<String> failedSet = Sets.newHashSet();
		// Exceptions are collected per failed message and logged together after the loop, once the
		// outcome for every message is known.
		Set<Exception> exceptions = Sets.newHashSet();
		for (String emsMessageName : messagestoConfigure) {
			EmsRoutingAddDestinationRequest request = new EmsRoutingAddDestinationRequest()
					.withMessageName(emsMessageName).withDestinations(new String[] { destinationName });
			try {
				zapiConnection.run(request);
			} catch (Exception e) {
				failedSet.add(emsMessageName);
				exceptions.add(e);
				continue;
			}
			configuredSet.add(emsMessageName);
		}
		// An empty work set, including every message already routed, skips all logging and leaves
		// the result true.
		if (!messagestoConfigure.isEmpty()) {
			logger.debug("Configured the following set of Messages :%s", configuredSet);
			if (!failedSet.isEmpty()) {
				logger.error("Failed to configure the following set of Messages : %s", failedSet);
				for (Exception e : exceptions) {
					if (result && e instanceof ApiProtocolException) {
						result = false;
					}
					logger.error(e.getMessage());
				}
			}
		}
		return result;

	}

	/**
	 * Same flow as the Set overload, except that the map values count confirmations: a message
	 * already routed, or newly routed here, has its count raised by one. Example: {X=0, Y=0} with
	 * X already routed and Y added gives {X=1, Y=1}; if Y failed it stays 0. The map must be
	 * mutable and its values non-null, since they are unboxed to add one.
	 */
	@Override
	public boolean configureEMSRoutingForCluster(Cluster cluster,
			String destinationName, Map<String, Integer> emsMessageStatusMap) {
		boolean result = true;
		ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster)
				.getZAPIConnection();
		Set<String> messagestoConfigure = getMessagestoConfigure(zapiConnection, destinationName, emsMessageStatusMap);
		logger.debug("Trying to configure the following ems messages: %s", messagestoConfigure);
		Set<String> configuredSet = Sets.newHashSet();
		Set<String> failedSet = Sets.newHashSet();
		Set<Exception> exceptions = Sets.newHashSet();
		// The work set is a live Sets.difference view over the map's key set; the loop only
		// replaces values for keys already present, so the key set does not change while it is
		// iterated.
		for (String emsMessageName : messagestoConfigure) {
			EmsRoutingAddDestinationRequest request = new EmsRoutingAddDestinationRequest()
					.withMessageName(emsMessageName).withDestinations(new String[] { destinationName });
			try {
				zapiConnection.run(request);
			} catch (Exception e) {
				failedSet.add(emsMessageName);
				exceptions.add(e);
				continue;
			}
			configuredSet.add(emsMessageName);
			emsMessageStatusMap.put(emsMessageName, emsMessageStatusMap.get(emsMessageName) + 1);
		}
		if (!messagestoConfigure.isEmpty()) {
			logger.debug("Configured the following set of Messages :%s", configuredSet);
			if (!failedSet.isEmpty()) {
				logger.error("Failed to configure the following set of Messages : %s", failedSet);
				for (Exception e : exceptions) {
					if (result && e instanceof ApiProtocolException) {
						result = false;
					}
					logger.error(e.getMessage());
				}
			}
		}
		return result;
	}

	/**
	 * Unlike configuring, any failed removal makes the result false, whatever the exception type.
	 */
	@Override
	public boolean unConfigureEMSRoutingForCluster(Cluster cluster, String destinationName,
			Set<String> supportedMessages) {
		boolean retVal = true;
		ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster)
				.getZAPIConnection();
		Set<String> unConfiguredSet = Sets.newHashSet();
		Set<String> failedSet = Sets.newHashSet();
		Set<Throwable> exceptions = Sets.newHashSet();
		Set<String> messagestoUnConfigure = getMessagestoUnConfigure(zapiConnection, destinationName,
				supportedMessages);
		logger.debug("Unconfiguring the set of EMS : %s", messagestoUnConfigure);
		for (String emsMessageName : messagestoUnConfigure) {
			EmsRoutingRemoveDestinationRequest request = new EmsRoutingRemoveDestinationRequest()
					.withDestinations(new String[] { destinationName }).withMessageName(emsMessageName);
			try {
				zapiConnection.run(request);
			} catch (Exception e) {
				failedSet.add(emsMessageName);
				// The underlying cause is stored when there is one, so the logged message comes
				// from the root error rather than a wrapper.
				exceptions.add(e.getCause() != null ? e.getCause() : e);
				retVal = false;
				continue;
			}
			unConfiguredSet.add(emsMessageName);
		}
		if (!messagestoUnConfigure.isEmpty()) {
			logger.debug("Unconfigured the following set of Messages :%s", unConfiguredSet);
			if (!failedSet.isEmpty()) {
				logger.error("Failed to unconfigure the following set of Messages : %s", failedSet);
				for (Throwable e : exceptions) {
					logger.error(e.getMessage());
				}
			}
		}
		return retVal;
	}

	/**
	 * Returns a Guava difference view backed by the requested names and the freshly fetched set,
	 * rather than a separate copy.
	 */
	private Set<String> getMessagestoConfigure(ZAPIConnection zapiConnection, String destinationName,
			Set<String> emsMessageNames) {
		Set<String> configuredEmsMessages = getConfiguredMessagesForCluster(zapiConnection, destinationName);
		return Sets.difference(emsMessageNames, configuredEmsMessages);
	}

	/**
	 * Besides finding the remaining messages, this raises the count of each requested message
	 * already routed to the destination; names routed there but not in the map are ignored.
	 */
	private Set<String> getMessagestoConfigure(ZAPIConnection zapiConnection, String destinationName,
			Map<String, Integer> emsMessageStatusMap) {
		Set<String> configuredEmsMessages = getConfiguredMessagesForCluster(zapiConnection, destinationName);
		// Messages already routed to the destination count as configured
		for (String emsMessageName : configuredEmsMessages) {
			if (emsMessageStatusMap.containsKey(emsMessageName)) {
				emsMessageStatusMap.put(emsMessageName, emsMessageStatusMap.get(emsMessageName) + 1);
			}
		}
		return Sets.difference(emsMessageStatusMap.keySet(), configuredEmsMessages);
	}

	/**
	 * Only messages that are both requested and currently routed to the destination are removed,
	 * so unrelated routes on the cluster stay untouched.
	 */
	private Set<String> getMessagestoUnConfigure(ZAPIConnection zapiConnection, String destinationName,
			Set<String> emsMessageNames) {
		Set<String> configuredEmsMessages = getConfiguredMessagesForCluster(zapiConnection, destinationName);
		return Sets.intersection(configuredEmsMessages, emsMessageNames);
	}

	/**
	 * Filters routing entries by the destination and collects their message names. If the query
	 * fails, the error is logged and an empty set is returned. Configure callers then try to add
	 * every requested message, and unconfigure callers remove nothing.
	 */
	private Set<String> getConfiguredMessagesForCluster(ZAPIConnection zapiConnection, String destinationName) {
		EmsRoutingGetIterRequest configuredEmsRequest = new EmsRoutingGetIterRequest()
				.withQuery(new EmsRoutingInfo().withDestinations(new String[] { destinationName }));
		EmsRoutingGetIterResponse response = null;
		logger.debug("EmsRoutingGetIterRequest : %s", this.ontapServiceUtils.generateXMLRequest(configuredEmsRequest));
		try {
			response = zapiConnection.run(configuredEmsRequest);
		} catch (Exception e) {
			logger.error("Failed to fetch configured Ems for %s. Error:%s", destinationName, e.getMessage());
		}
		logger.debug("EmsRoutingGetIterResponse : %s", this.ontapServiceUtils.generateXMLResponse(response));

		// A null response or a null or empty attribute list both leave the returned set empty.
		List<EmsRoutingInfo> configuredRoutingInfo = response != null ? response.getAttributesList() : null;
		Set<String> configuredEmsMessages = Sets.newHashSet();
		if (configuredRoutingInfo != null && !configuredRoutingInfo.isEmpty()) {
			for (EmsRoutingInfo routingInfo : configuredRoutingInfo) {
				configuredEmsMessages.add(routingInfo.getMessageName());
			}
		}
		return configuredEmsMessages;
	}


	/**
	 * An object-not-found API error returns NOT_EXISTS. An API error with any other code falls
	 * through with a null response and also returns NOT_EXISTS. Any other exception returns
	 * CONFIG_ERROR, and a non-null reply returns EXISTS.
	 */
	@Override
	public EmsConfigState isEMSConfiguredForDestinationOnCluster(Cluster cluster, String destinationName) {
		ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster)
				.getZAPIConnection();
		EmsDestinationGetRequest request = new EmsDestinationGetRequest().withName(destinationName);
		EmsDestinationInfo response = null;
		try {
			response = zapiConnection.run(request).getAttributes();
		} catch (ApiExecutionException e) {
			if (ErrorEnum.EOBJECTNOTFOUND.isCode(e.getErrorCode())) {
				return EmsConfigState.EMS_DESTINATION_NOT_EXISTS;
			}
		} catch (Exception e) {
			logger.error("EMS Configuration Check failed with error %s", e.getMessage());
			return EmsConfigState.EMS_CONFIG_ERROR;
		}
		if (response != null) {
			return EmsConfigState.EMS_DESTINATION_EXISTS;
		}
		return EmsConfigState.EMS_DESTINATION_NOT_EXISTS;
	}

	/**
	 * Reports ZAPI as the protocol behind this implementation of the EMS service interface.
	 */
	@Override
	public ClientType getClientType() {
		return ClientType.ZAPI;
	}

}
