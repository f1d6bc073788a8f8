/*
 * Manages storage system credentials for the GUI. login trims the host and user name and validates
 * the host. It then asks ControllerBO whether the host is a seven-mode controller: if so the
 * credential goes to ControllerBO, otherwise it is added to ClusterBO as a cluster. The listing
 * and lookup methods query the credential bank from CredentialBankFactory directly, and deletions
 * go to the matching business object.
 */
package com.soltevo.transition.gui.service;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.transition.common.credbank.CredentialBankFactory;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.shared.Cluster;
import com.soltevo.transition.common.shared.Controller;
import com.soltevo.transition.gui.bo.ClusterBO;
import com.soltevo.transition.gui.bo.ControllerBO;
import com.soltevo.transition.gui.client.service.StorageDeviceLoginService;
import com.soltevo.transition.gui.shared.TransitionGUIException;
import com.soltevo.transition.gui.util.TransitionAdapterUtil;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Singleton
public class StorageDeviceLoginServiceImpl extends AbstractTransitionServiceServlet implements StorageDeviceLoginService {
    
    private static final long serialVersionUID = 1919254170055224156L;
    private static final Logger logger = LoggerFactory.getLogger(StorageDeviceLoginServiceImpl.class);
    private transient ControllerBO controllerBO;
    private transient ClusterBO clusterBO;

    @Inject
    public StorageDeviceLoginServiceImpl(ControllerBO controllerBO, ClusterBO clusterBO) {
        this.controllerBO = controllerBO;
        this.clusterBO = clusterBO;
    }

    @Override
    public void login(String hostName, String username, String password, String secondaryController, String smVolume)
            throws TransitionGUIException {

        // Only non-blank values are trimmed and blank ones are passed on as they are; trimming
        // comes before validation, so the check and the stored credential both see the trimmed
        // host. The password is never trimmed, so spaces in it are kept.
        if (StringUtils.isNotBlank(hostName)) {
            hostName = hostName.trim();
        }
        if (StringUtils.isNotBlank(username)) {
            username = username.trim();
        }

        TransitionAdapterUtil.validateHostname(hostName);

        logger.info("login : Controller login for host: '{}' ", hostName);
        try {
            // The mode check already uses the supplied credentials; secondaryController and
            // smVolume are used only on the controller path and are not passed to ClusterBO.
            if (getControllerBO().isSevenModeController(hostName, username, password)) {
                getControllerBO().addCredential(hostName, username, password, secondaryController, smVolume);
            } else {
                getClusterBO().addCredential(hostName, username, password);
            }
        } catch (TransitionException e) {
            // A TransitionException from either path is not rethrown directly; it goes to
            // TransitionGUIExceptionHandler.handleException, which decides what the caller sees.
            TransitionGUIExceptionHandler.handleException(e);
        }
    }

    private ClusterBO getClusterBO() {
        return clusterBO;
    }

    private ControllerBO getControllerBO() {
        return controllerBO;
    }

    @Override
    public boolean showAlertPopupCredmgmt(){
        return CredentialBankFactory.getCredentialBank().missingClustersOrControllersExists();
    }

    @Override
    public List<Controller> getSevenModeControllerListStore(boolean refresh) throws TransitionGUIException {
        // The refresh flag is passed to the credential bank unchanged.
        return CredentialBankFactory.getCredentialBank().getAllValidatedAndCredentialMissingControllers(refresh);
    }

    @Override
    public List<Cluster> getClusterModeListStore(boolean refresh) throws TransitionGUIException {
        return CredentialBankFactory.getCredentialBank().getAllValidatedAndMissingClusters(refresh);
    }

    @Override
    public boolean isDeviceAddedToCredBank(String hostName) throws TransitionGUIException {
        return CredentialBankFactory.getCredentialBank().isDeviceAddedToCredBank(hostName);
    }

    @Override
    public String get7ModeHostIPOrFQDNForStorageSystem(String systemName) throws TransitionGUIException {
        return CredentialBankFactory.getCredentialBank().get7ModeHostIPorFQDNForStorageSystemName(systemName);
    }

    @Override
    public boolean isClusterAdded() throws TransitionGUIException {
        logger.info("isClusterAdded : Checks if the cluster is added");
        return CredentialBankFactory.getCredentialBank().isAtleastOneValidatedClusterAdded();
    }

    @Override
    public void deleteController(String hostName) throws TransitionGUIException {
        // The deletion runs before the log line, so if deleteController throws, no deletion is
        // logged.
        controllerBO.deleteController(hostName);
        logger.info("delete Controller : Delete Controller: '{}' ", hostName);
    }
    @Override
    public void deleteCluster(String hostName) throws TransitionGUIException {
        clusterBO.deleteCluster(hostName);
        logger.info("deletedCluster() : Deleted Cluster: '{}' ", hostName);
    }
}
