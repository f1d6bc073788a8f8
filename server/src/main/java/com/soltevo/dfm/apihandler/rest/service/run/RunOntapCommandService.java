package com.soltevo.dfm.apihandler.rest.service.run;

import com.google.common.collect.Lists;
import com.soltevo.autozapi.client.ApiAuthenticationException;
import com.soltevo.autozapi.client.ApiTimeoutException;
import com.soltevo.autozapi.client.ZapiTarget;
import com.soltevo.dfm.api.rest.OntapCommandResultResponse;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.ontap.outbound.OntapConnectionInfo;
import com.soltevo.dfm.ontap.outbound.ReleaseDiscoverer;
import com.soltevo.dfm.ontap.outbound.service.IOntapCLIConnectionService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;

import jakarta.inject.Inject;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class RunOntapCommandService {

	private AuditLogger auditLogger = AuditLogger.getAuditLogger();
	private static final int CLUSTER_HTTPS_PORT = 443;

	@Inject
	private OntapOutboundServiceFactory ontapOutboundServiceFactory;
	@Inject
	private ReleaseDiscoverer releaseDiscoverer;
	@Inject
	private ClusterEntityManager clusterEntityManager;


	/**
	 * Performs the CLI operations by getting the hostname and CLI command
	 * as a whitespace separated string.
	 * 
	 * @param host The hostname of the cluster to run the command on.
	 * @param commandAndArguments The CLI command and arguments, separated
	 * by white space.
	 * @param timeout Timeout in seconds, if any, for the command to be 
	 * executed. Provide 0 to ignore
	 * this parameter.
	 * 
	 * @return the command output, or an error description.
	 */
	public OntapCommandResultResponse runOntapCliCommand(String host, String commandAndArguments, int timeout) {
		OntapCommandResultResponse runResult = new OntapCommandResultResponse();
		List<String> response = Lists.newArrayList();

		try {
			String[] command = commandAndArguments.split("\\s+");
			Cluster cluster=clusterEntityManager.findByFullName(host);
			if(cluster == null) {
				runResult.setErrorDesc("cluster specified : " + host + " is invalid");
				return runResult;
			}

			IOntapCLIConnectionService ontapCliConnectionService = (IOntapCLIConnectionService) ontapOutboundServiceFactory
					.getServiceByType(ServiceType.ONTAP_CLI_SERVICE, new ClusterInfo(cluster));

			if (timeout > 0)
				response =  ontapCliConnectionService.executeCLI(cluster, timeout, command);
			else
				response =  ontapCliConnectionService.executeCLI(cluster, command);
			runResult.setResult(response);
		} catch (ApiTimeoutException e) {
			runResult.setErrorDesc("Request timed out after " + timeout + " second(s)");
			auditLogger.log(AuditLabel.IN, AuditPriority.ERROR, e.getLocalizedMessage());
		} catch (Exception e) {
			runResult.setErrorDesc(e.getLocalizedMessage());
			auditLogger.log(AuditLabel.IN, AuditPriority.ERROR, e.getLocalizedMessage());
		} 
		return runResult;	
	}

	/**
	 * Performs the CLI operations using external connectivity 
	 * by getting the hostname, CLI command,
	 * username and password.
	 * 
	 * @param host The hostname of the cluster to run the command on.
	 * @param commandAndArguments The CLI command and arguments, separated
	 * by white space.
	 * @param timeout Timeout in seconds, if any, for the command to be 
	 * executed. Provide 0 to ignore
	 * this parameter.
	 * @param username , username of the host on which the command is to be 
	 * executed.
	 * @param password , password of the host on which the command is to be 
	 * executed.
	 * 
	 * @return the command output, or an error description.
	 */
	public OntapCommandResultResponse runOntapCliCommandExternal(String host, String commandAndArguments, int timeout,
			String username, String password) {
		OntapCommandResultResponse runResult = new OntapCommandResultResponse();
		List<String> response = Lists.newArrayList();

		try {
			String[] command = commandAndArguments.split("\\s+");
			OntapConnectionInfo ontapConnectionInfo =  new OntapConnectionInfo(host, username, password, CLUSTER_HTTPS_PORT, ZapiTarget.Protocol.HTTPS);
			ClusterInfo clusterInfo = new ClusterInfo();
			clusterInfo.setIp(host);
			clusterInfo.setUsername(username);
			clusterInfo.setPassword(password);
			clusterInfo.setPort(CLUSTER_HTTPS_PORT);
			clusterInfo.setProtocol(ZapiTarget.Protocol.HTTPS.name());
			OntapVersion.Release release = releaseDiscoverer.discoverRelease(clusterInfo);

			IOntapCLIConnectionService ontapCliConnectionService = (IOntapCLIConnectionService) ontapOutboundServiceFactory
					.getServiceByType(ServiceType.ONTAP_CLI_SERVICE, release);

			if (timeout > 0)
				response =  ontapCliConnectionService.executeCLI(ontapConnectionInfo, timeout, command);
			else
				response =  ontapCliConnectionService.executeCLI(ontapConnectionInfo, command);
			runResult.setResult(response);
		} catch (ApiTimeoutException e) {
			runResult.setErrorDesc("Request timed out after " + timeout + " second(s)");
		} catch (ApiAuthenticationException e) {
			runResult.setErrorDesc("Authentication error during for cluster version discovery");
		} catch (Exception e) {
			runResult.setErrorDesc(e.getLocalizedMessage());
		} 
		return runResult;	
	}

}
