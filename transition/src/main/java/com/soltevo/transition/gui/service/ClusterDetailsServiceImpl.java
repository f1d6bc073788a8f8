/*
 * Serves the GUI's cluster and SVM requests by logging each call and handing it to the injected
 * ClusterBO. The cluster list is the exception: it comes from the credential bank's validated
 * clusters. Setting or changing a subproject's cluster and SVM is followed by
 * establishCrissCrossConnection. That step only links a secondary subproject to its associated
 * primary subproject. getVServerAuditPath merges two BO lookups, the audit-transition flag and the
 * stored audit path property, into one VServerAuditPath.
 */
package com.soltevo.transition.gui.service;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.transition.api.transition.TransitionSessionProperty;
import com.soltevo.transition.common.credbank.CredentialBankFactory;
import com.soltevo.transition.common.shared.Cluster;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionType;
import com.soltevo.transition.common.shared.session.utils.TransitionStringUtils;
import com.soltevo.transition.gui.bo.ClusterBO;
import com.soltevo.transition.gui.client.service.ClusterDetailsService;
import com.soltevo.transition.gui.shared.CbtProject;
import com.soltevo.transition.gui.shared.TransitionGUIException;
import com.soltevo.transition.gui.shared.VServerAuditPath;
import com.soltevo.transition.gui.shared.cft.SvmStatusInformation;
import com.soltevo.transition.gui.util.ProjectUtil;
import com.soltevo.transition.session.TransitionSession;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * RCP Service to provide details about Cluster configuration information Cluster/SVMs
 */
@Singleton
public class ClusterDetailsServiceImpl extends AbstractTransitionServiceServlet implements ClusterDetailsService {
	private static final long serialVersionUID = -1081697460520257174L;
	private static final Logger logger = LoggerFactory.getLogger(ClusterDetailsServiceImpl.class);
	/**
	 * The only state the service holds; it is set once by the injected constructor and read
	 * through getClusterBO by every delegating method.
	 */
	private ClusterBO clusterBo;

	@Inject
	public ClusterDetailsServiceImpl(final ClusterBO clusterBO) {
		this.clusterBo = clusterBO;
	}

	/**
	 * @return clusterBO
	 */
	private ClusterBO getClusterBO() {
		return this.clusterBo;
	}

	@Override
	public CbtProject getProjectInfo() {
		return null;
	}

	@Override
	public List<Cluster> getAllCluster() throws TransitionGUIException {
		// Bypasses ClusterBO; only clusters the credential bank reports as validated are returned.
		return CredentialBankFactory.getCredentialBank().getValidatedClusters();
	}

	@Override
	public List<SvmStatusInformation> getDataVServers(String clusterName) throws TransitionGUIException {
		logger.info("getDataVServers : Retrieve information about all SVMs for cluster- '{}' ", clusterName);
		return getClusterBO().getDataVServers(clusterName);
	}

	@Override
	public String setClusterInfo(String primaryProjectName, String clusterHostName, String vServerName)
			throws TransitionGUIException {
		logger.info("setClusterInfo : Set cluster-'{}' and SVM-'{}' ", clusterHostName, vServerName);
		logger.info(" Subproject: '{}' ", primaryProjectName);
		// Stores the cluster and SVM first, then runs the criss-cross step for the same subproject
		// name; that step does nothing unless the subproject's session type is SECONDARY.
		getClusterBO().setClusterInfo(primaryProjectName, clusterHostName, vServerName);
		establishCrissCrossConnection(primaryProjectName);
		// Echoes the host name the caller passed in rather than a value read back from the BO.
		return clusterHostName;
	}

	@Override
	public void establishCrissCrossConnection(String projectName) throws TransitionGUIException {
		logger.info("establishCrissCrossConnection : Set CModeSecondaryStorage information only if project: '{}' is secondary project", projectName);
		try {
			// Looking up the session by name can throw TransitionSessionException, which the catch
			// below logs and hands on.
			TransitionSession project = TransitionSession.getTransitionSession(projectName);
			TransitionSessionType projectType = project.getType();
			// Only secondary subprojects go on; a primary or any other type returns without
			// linking anything.
			if (projectType == TransitionSessionType.SECONDARY) {
				// Check whether an associated primary subproject exists.
				String primaryProjectName = ProjectUtil.getAsscoiatedSubProject(projectName);
				// When no associated primary name is found, the method ends without a link.
				if(TransitionStringUtils.isNotEmpty(primaryProjectName))
				{
				// The primary subproject name goes first and this secondary subproject second.
				getClusterBO().establishCrissCrossConnectionforPrimary(primaryProjectName, projectName);
				}
			}
		} catch (TransitionSessionException e) {
			logger.error("Error occurred while executing establishCrissCrossConnection '{}' ", e.getLocalizedMessage());
			// Session errors are not rethrown here; they go to the shared handler after being
			// logged.
			TransitionGUIExceptionHandler.handleException(e);
		}
	}

	@Override
	public String modifyClusterInfo(String projectName, String clusterHostName, String vServerName)
			throws TransitionGUIException {
		logger.info("modifyClusterInfo : Modify cluster and SVM information set for Subproject: '{}'", projectName);
		logger.info("cluster: '{}' and SVM:'{}'", clusterHostName, vServerName);
		getClusterBO().modifyClusterInfo(projectName, clusterHostName, vServerName);
		// Same order as setClusterInfo: the modified cluster and SVM are saved before the
		// criss-cross step runs for this subproject.
		establishCrissCrossConnection(projectName);
		return clusterHostName;
	}

	@Override
	public Boolean isLUGTransitionSupported(String clusterIP, String vserver, String originController, String originVfiler) throws TransitionGUIException {
		logger.info("isLUGTransitionSupported : is LUG Transition Supported for cluster- '{}' ", clusterIP);
		return getClusterBO().isLUGTransitionSupported(clusterIP, vserver, originController, originVfiler);
	}

	@Override
	public VServerAuditPath getVServerAuditPath(String projectName, String cluster, String vServer) throws TransitionGUIException {
		logger.info("getVServerAuditPath: subproject- '{}' and cluster- '{}'", projectName, cluster);
		VServerAuditPath vServerAuditPath = new VServerAuditPath();
		// The flag is set whether or not an audit path property exists.
		vServerAuditPath.setAuditConfigToBeTransitioned(isAuditConfigToBeTransitioned(projectName, cluster, vServer));
		TransitionSessionProperty property = getVServerAuditPath(projectName);
		// With no stored property, the path and description stay unset and the caller gets only
		// the flag.
		if (null != property) {
			vServerAuditPath.setAuditPath(property.getPropertyValue());
			vServerAuditPath.setAuditPathDescription(property.getDescription());
		}
		return vServerAuditPath;
	}

	/**
	 * @param projectName
	 *            . session Id of a given subproject.
	 * @param cluster
	 *            . String cluster Name.
	 * @return boolean
	 * @throws TransitionGUIException
	 */
	private boolean isAuditConfigToBeTransitioned(String projectName, String cluster, String vServer) throws TransitionGUIException {
		return getClusterBO().isAuditConfigToBeTransitioned(projectName, cluster, vServer);
	}

	/**
	 * Overload keyed only by subproject name; it returns the stored session property, which the
	 * public method checks for null.
	 */
	private TransitionSessionProperty getVServerAuditPath(String projectName) throws TransitionGUIException {
		logger.debug("getVServerAuditPath : subproject name-'{} ", projectName);
		return getClusterBO().getVServerAuditPath(projectName);
	}

	@Override
	public void setVServerAuditPath(String projectName, String vServerAuditPath) throws TransitionGUIException {
		logger.info("setVServerAuditPath : subproject name- '{}' and SVM audit path- '{}' ", projectName, vServerAuditPath);
		getClusterBO().setVServerAuditPath(projectName, vServerAuditPath);
	}
}
