package com.soltevo.dfm.ontap.outbound.service;

import com.google.common.collect.Sets;
import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.autozapi.client.ApiProtocolException;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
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

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Request-scoped bean: each request gets its own instance, and every public method looks up a
 * fresh ZAPI connection for the given cluster.
 */
@RequestScoped
@Named
public class OntapEmsService {

	/*
	 * EMS config has different states
	 */
	
	public enum EmsConfigState {
		/**
		 * The destination lookup succeeded, or failed with an object-not-found error, and no
		 * destination came back.
		 */
		EMS_DESTINATION_NOT_EXISTS,
		/**
		 * The cluster returned attributes for the named destination.
		 */
		EMS_DESTINATION_EXISTS,
		/**
		 * Only set for failures other than an ApiExecutionException; callers treat it as "do not
		 * proceed".
		 */
		EMS_CONFIG_ERROR // if we cannot get the ZAPI response contents
	}
	/**
	 * Logger for this class.
	 */
	private static final SystemLogger logger = SystemLogger.getLogger(OntapEmsService.class);

	@Inject
	private OntapConnectionProviderFactory ontapConnectionProviderFactory;

	@Inject
	private OntapServiceUtils ontapServiceUtils;

	/**
	 * Returns the raw attributes list of a message query filtered by name, node and time. This
	 * method catches nothing, so a ZAPI failure reaches the caller.
	 */
	public List<EmsMessageInfo> getEMSInformation(Cluster cluster, String emsName, long emsTime, String nodeName) {

		ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster)
				.getZAPIConnection();

		EmsMessageInfo query = new EmsMessageInfo().withMessageName(emsName).withNode(nodeName).withTime(emsTime);
		return zapiConnection
				.run(new EmsMessageGetIterRequest().withQuery(query)).getAttributesList();

	}
	
	public EmsRoutingInfo getEmsRoutingInformation(Cluster cluster, String emsName) {

		ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster)
				.getZAPIConnection();

		return zapiConnection
				.run(new EmsRoutingGetRequest().withMessageName(emsName)).getAttributes();

	}
	
	
	/**
	 * Returns null when the alert call fails with OntapApiExecutionException; other exceptions
	 * still reach the caller.
	 */
	public DiagnosisAlertInfo getSystemHealthAlertInformation(Cluster cluster, String alertId, String alertingResource,
			String nodeName, String monitorName) {

		ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster)
				.getZAPIConnection();

		DiagnosisAlertInfo diagnosisAlertInfo;
		try {
			diagnosisAlertInfo = zapiConnection
					.run(new DiagnosisAlertGetRequest().withAlertId(alertId).withAlertingResource(alertingResource)
							.withNode(nodeName).withMonitor(monitorName)).getAttributes();
		} catch (OntapApiExecutionException ex) {
			// The alert could not be fetched from the cluster.
			diagnosisAlertInfo = null;
		}

		return diagnosisAlertInfo;

	}

	/**
	 * Create emsdestination on cluster if not exists
	 * 
	 * @param cluster           Cluster where destination is to be created
	 * @param destinationName   Name of the destination to be created
	 * @return
	 */
	public boolean createEMSDestinationForCluster(Cluster cluster, String destinationName) {

		// Only EMS_DESTINATION_NOT_EXISTS goes on to create. An existing destination counts as
		// success so repeated calls are idempotent, and a failed lookup returns false without
		// trying a create that could duplicate or mask the error.
		switch (isEMSConfiguredForDestinationOnCluster(cluster, destinationName)) {
		case EMS_DESTINATION_EXISTS:
			return true;
		case EMS_CONFIG_ERROR:
			return false;
		case EMS_DESTINATION_NOT_EXISTS:
			break;
		default:
			return false;
		}

		ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster)
				.getZAPIConnection();

		// The destination name doubles as the syslog target address, so it must be a host or FQDN
		// that the cluster can resolve and reach.
		EmsDestinationCreateRequest request = new EmsDestinationCreateRequest().withName(destinationName)
				.withSyslog(new String[] { destinationName });

		try {
			zapiConnection.run(request);
		} catch (OntapApiExecutionException ex) {

			// An invalid-input error here usually means the address is unreachable or cannot be
			// resolved, so the log gives network and DNS guidance instead of the raw message.
			if (ex.getErrorCode() == ErrorEnum.EINVALIDINPUTERROR.getCode()) {
				logger.error(
						"Failed to create EMS destination : Invalid destination address : %s or "
						+ "destination address : %s not reachable from cluster : %s. "
						+ "Please verify your network and DNS configuration. The cluster must be able to both reach "
						+ "the destinatation address and resolve the destination address FQDN successfully.",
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
		logger.info("Added EMS Desitnation %s for cluster %s ", destinationName,
				cluster.getName());

		return true;

	}

	/**
	 * Delete EMS destination from cluster
	 * 
	 * @param cluster           
	 * @param destinationName   Name of the destination to delete
	 */
	public void destroyEMSDestinationForCluster(Cluster cluster, String destinationName) {

		// Failure is only logged as a warning and never thrown, so callers cannot tell whether the
		// destination was removed.
		ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster)
				.getZAPIConnection();

		EmsDestinationDestroyRequest request = new EmsDestinationDestroyRequest().withName(destinationName);

		try {
			zapiConnection.run(request);
		} catch (Exception e) {
			logger.warn("Failed to destroy EMS Destination %s on %s. Error: %s. User might not have subscribed"
					+ " to any event.", destinationName, cluster.getName(),
					e.getMessage());
			return;
		}
		logger.info("Removed EMS Desitnation %s for cluster %s", destinationName, cluster.getName());

		return;

	}
	
	/**
	 * Call ZAPI to configure EMS routing to the destination on the cluster
	 * @param cluster
	 * @param destinationName
	 * @param emsMessageNames
	 * @return
	 */
	public boolean configureEMSRoutingForCluster(Cluster cluster, String destinationName,  Set<String> emsMessageNames) {

		// Stays true unless at least one failure is an ApiProtocolException. Other per-message
		// failures are logged but still give true.
		boolean result = true;
		ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster)
				.getZAPIConnection();

		// Only messages not already routed to this destination are sent. If the routing lookup
		// fails, the set is empty and every requested message is sent.
		Set<String> messagestoConfigure = getMessagestoConfigure(zapiConnection,
				destinationName, emsMessageNames);

		logger.debug("Trying to configure the following ems messages: %s", messagestoConfigure);

		Set<String> configuredSet = Sets.newHashSet();
		Set<String> failedSet = Sets.newHashSet();
		Set<Exception> exceptions = Sets.newHashSet();
		// Each message is a separate call, and a failure skips only that message. Example: of 5
		// messages, 2 fail, so 3 are configured, 2 are logged as failed, and the loop still
		// finishes.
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

		// Nothing is logged when there was nothing to configure.
		if (!messagestoConfigure.isEmpty()) {
			logger.debug("Configured the following set of Messages :%s", configuredSet);
			if (!failedSet.isEmpty()) {
				logger.error("Failed to configure the following set of Messages : %s", failedSet);
				for (Exception e : exceptions) {
					// The result flips once and never returns to true; every exception is still
					// logged.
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
	 * Call ZAPI to configure EMS routing to the destination on the cluster
	 * 
	 * @param cluster
	 * @param destinationName
	 * @param emsMessageStatusMap The Map contains all the EMS messages to configure. The value field is incremented when we configure a new one.
	 * @return
	 */
	public boolean configureEMSRoutingForCluster(Cluster cluster, String destinationName,
			Map<String, Integer> emsMessageStatusMap) {

		boolean result = true;
		ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster)
				.getZAPIConnection();

		// This overload also increments the map value for each requested message that is already
		// routed to the destination.
		Set<String> messagestoConfigure = getMessagestoConfigure(zapiConnection, destinationName,
				emsMessageStatusMap);

		logger.debug("Trying to configure the following ems messages: %s", messagestoConfigure);

		Set<String> configuredSet = Sets.newHashSet();
		Set<String> failedSet = Sets.newHashSet();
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
			// Increments again for each newly configured message, so a value of 0 becomes 1
			// whether the message was already routed or just added. A message whose call failed
			// keeps its old value. The keys come from the map, so get finds each one.
			emsMessageStatusMap.put(emsMessageName,emsMessageStatusMap.get(emsMessageName) + 1);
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
	 * un-configure EMS routing to the destination for the given messages
	 * 
	 * @param cluster Cluster for which EMS are to be un-configured.
	 * @param destinationName destinationName that are not to be configured anymore
	 * @param supportedMessages EMS messages to un-configure
	 * @return True, if all the configured messages were un-configured, false otherwise
	 * 
	 */
	public boolean unConfigureEMSRoutingForCluster(Cluster cluster, String destinationName,
			Set<String> supportedMessages) {

		// Unlike configure, any failed removal makes the result false, whatever the exception
		// type.
		boolean retVal = true;

		ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster)
				.getZAPIConnection();

		Set<String> unConfiguredSet = Sets.newHashSet();
		Set<String> failedSet = Sets.newHashSet();
		Set<Throwable> exceptions = Sets.newHashSet();

		// Only messages currently routed to this destination are removed. If the routing lookup
		// fails, the set is empty, nothing is removed, and the result is true.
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
				// The cause is stored when one exists, so the log shows the underlying error
				// rather than the wrapper.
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
	 * Get the EMS messages that are not yet configured for the destination
	 * 
	 * @param zapiConnection
	 * @param destinationName
	 * @param emsMessageNames
	 * @return
	 */
	private Set<String> getMessagestoConfigure(ZAPIConnection zapiConnection, String destinationName,
			Set<String> emsMessageNames) {
		// Get currently configured EMS messages and only send the difference to be
		// configured.
		Set<String>  configuredEmsMessages = getConfiguredMessagesForCluster(zapiConnection, destinationName);
		
		// Sets.difference returns a live view, not a copy; it reflects the argument sets as they
		// stand at each iteration.
		return Sets.difference(emsMessageNames, configuredEmsMessages);

	}

	
	/**
	 * Get the EMS messages from the map that are not yet configured for the destination
	 * @param zapiConnection
	 * @param destinationName
	 * @param emsMessageStatusMap This is a map of all EMS messages which we wish to configure. The value field is incremented if this EMS is already configured.
	 * @return
	 */
	private Set<String> getMessagestoConfigure(ZAPIConnection zapiConnection, String destinationName,
			Map<String, Integer> emsMessageStatusMap) {
		
		
		// Get currently configured EMS messages and only send the difference to be
		// configured.
		Set<String>  configuredEmsMessages = getConfiguredMessagesForCluster(zapiConnection, destinationName);
		
		// Only keys already in the map are counted; routed messages that the caller did not ask
		// for are ignored.
		for (String emsMessageName : configuredEmsMessages) {
			if (emsMessageStatusMap.containsKey(emsMessageName)) {
				emsMessageStatusMap.put(emsMessageName, emsMessageStatusMap.get(emsMessageName) + 1);
			}
		}
		
		// This is a view over the map's keySet, so removing map keys while the result is iterated
		// would change the iteration. Updating values through put on existing keys does not.
		return Sets.difference(emsMessageStatusMap.keySet(), configuredEmsMessages);

	}


	/*
	 * Provide a set of ems messages that needs to be unconfigured
	 */
	private Set<String> getMessagestoUnConfigure(ZAPIConnection zapiConnection, String destinationName,
			Set<String> emsMessageNames) {

		// Get currently configured EMS messages and only unconfigure those that are
		// currently configured.
		Set<String> configuredEmsMessages = getConfiguredMessagesForCluster(zapiConnection, destinationName);

		// Result is a view of messages that are both routed to the destination and requested; an
		// empty lookup makes it empty.
		return Sets.intersection(configuredEmsMessages, emsMessageNames);

	}
	

	/**
	 *  Get list of currently configured EMS for the Destination
	 * @param zapiConnection
	 * @param destinationName the list of configured messages is filtered by this destination name
	 * @return
	 */
	private Set<String> getConfiguredMessagesForCluster(ZAPIConnection zapiConnection, String destinationName) {
		// A single request capped at 6000 records, with no paging, so only routings within that
		// cap are seen.
		EmsRoutingGetIterRequest configuredEmsRequest = new EmsRoutingGetIterRequest()
				.withQuery(new EmsRoutingInfo().withDestinations(new String[] { destinationName }))
				.withMaxRecords(6000);
		EmsRoutingGetIterResponse response = null;
		logger.debug("EmsRoutingGetIterRequest : %s", ontapServiceUtils.generateXMLRequest(configuredEmsRequest));

		try {
			response = zapiConnection.run(configuredEmsRequest);
		} catch (Exception e) {
			logger.error("Failed to fetch configured Ems for %s. Error:%s", destinationName, e.getMessage());
			// It's okay if we fail to fetch the currently configured EMS. So continue and
			// configure all EMS.
		}
		// When the call has failed, response is still null at this point and is passed to the XML
		// logging helper as null.
		logger.debug("EmsRoutingGetIterResponse : %s", ontapServiceUtils.generateXMLResponse(response));
		
		// A failed call and an empty list are handled the same way: an empty set is returned,
		// meaning nothing is treated as configured.
		List<EmsRoutingInfo> configuredRoutingInfo = response != null ? response.getAttributesList() : null;
		Set<String> configuredEmsMessages = Sets.newHashSet();
		
		// If current list of EMS nessages currently configured is not available. We won't
		// perform any diff and simply assume that none are configured. Simply configure everything.
		if (configuredRoutingInfo !=null && !configuredRoutingInfo.isEmpty()) {
			
			for (EmsRoutingInfo routingInfo : configuredRoutingInfo) {
				configuredEmsMessages.add(routingInfo.getMessageName());
			}
		}
		
		return configuredEmsMessages;
	}

	 
	
	/**
	 * Checks if EMS destinationName is configured on the cluster.
	 * 
	 * @param cluster
	 * @param destinationName
	 * @return
	 */
	public EmsConfigState isEMSConfiguredForDestinationOnCluster(Cluster cluster, String destinationName) {
		
		ZAPIConnection zapiConnection = ontapConnectionProviderFactory
				.getOntapConnectionProvider(cluster).getZAPIConnection();
		EmsDestinationGetRequest request = new EmsDestinationGetRequest().withName(destinationName);
		EmsDestinationInfo response = null;
		// Default result: it is also what comes back when an ApiExecutionException has an error
		// code other than object-not-found, because no response was set.
		EmsConfigState retVal = EmsConfigState.EMS_DESTINATION_NOT_EXISTS; // We use this to avoid replicating this test at 2 places
		try {
			response = (zapiConnection.run(request)).getAttributes();
		} catch (ApiExecutionException e) {
			// Object-not-found is the expected answer for a missing destination, not an error.
			if (ErrorEnum.EOBJECTNOTFOUND.isCode(e.getErrorCode())) {
				return EmsConfigState.EMS_DESTINATION_NOT_EXISTS;
			}
			
		} catch (Exception e){
			logger.error("EMS Configuration Check failed with error %s", e.getMessage());
			retVal = EmsConfigState.EMS_CONFIG_ERROR;
		}
	
		
		// Any non-null attributes count as existing. The name is not compared again.
		if (response != null) {
			retVal = EmsConfigState.EMS_DESTINATION_EXISTS;
		}
		return retVal;
	}

}
