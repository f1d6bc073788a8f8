/*
 * Builds EMS autosupport log requests for transition operation events. getCftEventLogRequest fills
 * a request with host, version and product data. It sets a category of the form migration
 * type:project type:operation name and picks the success or failure event id from the operation.
 * The event's own toString becomes the description.
 */
package com.soltevo.transition.operations.ems;

import com.soltevo.ontap.api.ems.EmsAutosupportLogRequest;
import com.soltevo.transition.common.VersionProperties;
import com.soltevo.transition.common.logging.AuditPriority;

import java.net.InetAddress;
import java.net.UnknownHostException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TransitionOperationEventUtils {

	private TransitionOperationEventUtils(){
		
    }
	
	private static final Logger LOGGER = LoggerFactory.getLogger(TransitionOperationEventUtils.class);
	
	public static EmsAutosupportLogRequest getCftEventLogRequest(boolean asup, TransitionOperationEvent operationEvent, boolean hasJobFailed) 
	{
		EmsAutosupportLogRequest logRequest = createEmsAutosupportLogRequest(asup);
		
		String category = getCategory(operationEvent.getMigrationType(), operationEvent.getProjectType(), operationEvent.getOperation().getDisplayString());
		
		logRequest.setCategory(category);
		
		if (hasJobFailed) 
		{
			logRequest.setEventId(operationEvent.getOperation().getFailureEventId());
		} 
		else 
		{
			logRequest.setEventId(operationEvent.getOperation().getSuccessEventId());
		}
		
		logRequest.setEventDescription(operationEvent.toString());
		
		return logRequest;
	}
	
	private static EmsAutosupportLogRequest createEmsAutosupportLogRequest(boolean asup)
	{
		EmsAutosupportLogRequest logRequest = new EmsAutosupportLogRequest();
		// Kept as the host name if the lookup fails. The failure is only logged, and the request
		// is still built.
		String hostName = "unknown";
	
		try 
		{
			
			hostName = InetAddress.getLocalHost().getCanonicalHostName();
		} 
		catch (UnknownHostException e) 
		{
			
			LOGGER.error("logJobResult: Failed to get the local host name. Reason: " + e.getMessage());
		}

		logRequest.setAppVersion(VersionProperties.getVersionNumber());
		logRequest.setAutoSupport(asup);
		logRequest.setComputerName(hostName);
		logRequest.setEventSource(VersionProperties.getProductName());
		// The level is INFO for every request, including those for failed jobs. Failure shows only
		// in the event id.
		logRequest.setLogLevel(AuditPriority.INFO.getEmsLogLevel());
		
		return logRequest;
	}

	/**
	 * Joins three values with colons: ("CFT", "P", "Import") gives "CFT:P:Import". A null argument
	 * is appended as the text null.
	 */
	public static String getCategory(String appType, String projectType, String operation) 
	{
		StringBuilder categorybuilder = new StringBuilder();
		
		final String seperator = ":";
		
		categorybuilder.append(appType);
		categorybuilder.append(seperator);
		categorybuilder.append(projectType);
		categorybuilder.append(seperator);
		categorybuilder.append(operation);
		
		return categorybuilder.toString();
	}
}
