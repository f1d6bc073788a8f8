/*
 * Registers, when the GUI servlet starts, the storage systems of every cached transition project
 * that is not in a terminal state as systems whose credentials are missing. init reads the CBT
 * projects first and the CFT projects second. For each live project it builds 7-Mode Controller
 * and Cluster objects marked CREDENTIALS_MISSING and passes them to the bank returned by
 * CredentialBankFactory. addControllerToList converts a CFT Controller7ModeInfo into such a
 * Controller. The request handlers do no work: doPost forwards to doGet, whose body is empty.
 */
package com.soltevo.transition.gui.server.servlet;

import com.soltevo.transition.cache.CBTProjectInMemoryInformation;
import com.soltevo.transition.cache.CFTProjectInMemoryInformation;
import com.soltevo.transition.cache.TransitionCBTProjectCacheUtils;
import com.soltevo.transition.cache.TransitionCFTProjectCacheUtils;
import com.soltevo.transition.cache.TransitionProjectCacheUtils;
import com.soltevo.transition.cft.project.TransitionCFTProjectUtil;
import com.soltevo.transition.common.container.ClusterInfo;
import com.soltevo.transition.common.credbank.CredentialBankFactory;
import com.soltevo.transition.common.shared.Cluster;
import com.soltevo.transition.common.shared.Controller;
import com.soltevo.transition.common.shared.SystemStatus;
import com.soltevo.transition.common.shared.cft.project.Controller7ModeInfo;
import com.soltevo.transition.common.shared.cft.utils.TransitionCFTProjectUtility;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.session.dal.FilerInfo;
import com.soltevo.transition.session.exception.TransitionSessionException;
import com.soltevo.transition.session.util.SessionUtil;

import java.io.IOException;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This is a servlet which gets loaded at the startup of GUI Application
 * 
 */
public class LoadOnStartup extends HttpServlet {

	private static final long serialVersionUID = 1507670668101820434L;
	/** Logger */
	private static final Logger logger = LoggerFactory.getLogger(LoadOnStartup.class);

	/**
	 * The container calls this once when it loads the servlet. The CBT pass finishes before the
	 * CFT pass starts, and both passes write to the same credential bank.
	 */
	@Override
	public void init() throws ServletException {

		// getProjects may return null or an empty list; CollectionUtils.isNotEmpty treats both as
		// nothing to do, so the loop is skipped.
		List<String> transitionProjects = TransitionProjectCacheUtils.getProjects(MigrationType.CBT);
		if (CollectionUtils.isNotEmpty(transitionProjects)) {
			for (String projectName : transitionProjects) {
				CBTProjectInMemoryInformation cbtProject = TransitionCBTProjectCacheUtils.getSessionInfo(projectName);
				// A project with no cached session info (null), or whose session state is
				// terminal, adds nothing to the bank.
				if (cbtProject != null && (!SessionUtil.isSessionInTerminalState(cbtProject.getSessionState()))) {
					// 7MODE FILER
					Controller sevenModeSystem = new Controller();
					FilerInfo filerInfo = cbtProject.getFilerInfo();
					// The filer is registered only when its FilerInfo exists and its host name is
					// neither null nor empty; otherwise the Controller built above is dropped.
					if (filerInfo != null) {
						String hostName7Mode = filerInfo.getHostName();
						if (StringUtils.isNotEmpty(hostName7Mode)) {
							String filerUuid = filerInfo.getSystemId();
							sevenModeSystem.setHostName(hostName7Mode);
							sevenModeSystem.setSystemStatus(SystemStatus.CREDENTIALS_MISSING);
							sevenModeSystem.setSystemId(filerUuid);
							// A new Controller is built for each project, so two projects on the
							// same filer each hand the bank their own entry; what happens to the
							// duplicate is decided inside addMissingCredentialsController.
							CredentialBankFactory.getCredentialBank().addMissingCredentialsController(sevenModeSystem);
						}
					}
					// CMODE CLUSTER
					Cluster cModeSystem = new Cluster();
					ClusterInfo clusterInfo = cbtProject.getClusterInfo();
					if (clusterInfo != null) {
						String hostNameCMode = clusterInfo.getHostName();
						// This is the same guard as for the filer, written as !isEmpty: a null or
						// empty cluster host name means no cluster entry.
						if (!StringUtils.isEmpty(hostNameCMode)) {
							String clusterUuid = clusterInfo.getClusterUuid();
							cModeSystem.setHostName(hostNameCMode);
							cModeSystem.setSystemStatus(SystemStatus.CREDENTIALS_MISSING);
							cModeSystem.setUuid(clusterUuid);
							CredentialBankFactory.getCredentialBank().addMissingCredentialsCluster(cModeSystem);
						}
					}
				}
			}
		}

		// CFT
		List<String> cftProjects = TransitionProjectCacheUtils.getProjects(MigrationType.CFT);
		// A null or empty CFT project list skips this pass; the CBT entries added above stay in
		// the bank.
		if (CollectionUtils.isNotEmpty(cftProjects)) {
			for (String projectName : cftProjects) {

				// The try wraps the whole per-project body, so a TransitionSessionException from
				// any call inside skips only the rest of the current project and the loop moves on
				// to the next name.
				try {
					CFTProjectInMemoryInformation cftProject = TransitionCFTProjectCacheUtils
							.getProjectInfo(projectName);
					// A null project or one in a terminal project state adds nothing; the check
					// uses the CFT utility rather than SessionUtil.
					if (cftProject != null
							&& !TransitionCFTProjectUtility.isProjectInTerminalState(cftProject.getProjectState())) {
						// project in non terminal state

						if (!TransitionCFTProjectUtil.are7ModeControllersHalted(cftProject.getProjectName())) {
							// 7MODE FILER 1

							Controller sevenModeSystemOne = addControllerToList(
									cftProject.getController7Mode1Info());
							// The two 7-Mode controllers are added only when
							// are7ModeControllersHalted returns false. Their host names are copied
							// as they are, without the emptiness check used in the CBT pass.
							CredentialBankFactory.getCredentialBank().addMissingCredentialsController(sevenModeSystemOne);

							// 7MODE FILER 2
							Controller sevenModeSystemTwo = addControllerToList(
									cftProject.getController7Mode2Info());
							CredentialBankFactory.getCredentialBank().addMissingCredentialsController(sevenModeSystemTwo);
						}
						// CMODE CLUSTER
						if (null!=cftProject.getClusterInformation()) {
						// The cluster is added whenever cluster information is present,
						// independent of the halted check above. getClusterInformation is called
						// three times, once for the check and once for each value read.
						Cluster cModeSystem = new Cluster();
						cModeSystem.setHostName(cftProject.getClusterInformation().getHostName());
						cModeSystem.setSystemStatus(SystemStatus.CREDENTIALS_MISSING);
						cModeSystem.setUuid(cftProject.getClusterInformation().getClusterUuid());
						CredentialBankFactory.getCredentialBank().addMissingCredentialsCluster(cModeSystem);
						}

					}
				} catch (TransitionSessionException e) {
					// Only the exception's localized message is logged, at debug level, and no
					// stack trace is written.
					logger.debug(e.getLocalizedMessage());
				}

			}
		}
	}

	/**
	 * @param controller7ModeInfo
	 *            7mode info
	 * @return controller with missing credentials built from the 7mode info
	 */
	private Controller addControllerToList(Controller7ModeInfo controller7ModeInfo) {
		// Returns a new Controller marked CREDENTIALS_MISSING that carries the info's system id
		// and host name. The caller registers it with the bank.
		Controller sevenModeSystem = new Controller();
		sevenModeSystem.setSystemStatus(SystemStatus.CREDENTIALS_MISSING);
		sevenModeSystem.setSystemId(controller7ModeInfo.getSystemId());
		sevenModeSystem.setHostName(controller7ModeInfo.getHostName());
		return sevenModeSystem;
	}

	/**
	 * Writes nothing to the response and sets no status, so a GET gets the container's default
	 * empty reply.
	 */
	public void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
	}

	/**
	 * @see HttpServlet#doPost(HttpServletRequest request, HttpServletResponse
	 *      response)
	 */
	public void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		// POST gets the same empty handling as GET.
		doGet(request, response);
	}

}
