/*
 * Registers, removes and lists ONTAP systems, both 7-Mode and Cluster-Mode. Adding hands the
 * address and login to the credential bank's validating add, and any failure is rethrown or
 * reported. Removal looks up the stored credentials first, then sends the delete to the controller
 * or the cluster business object depending on the ONTAP subtype. Listing reads every system from
 * the shared transition cache, so SSH-managed systems appear alongside ONTAP ones.
 */
package com.soltevo.transition.gui.bo.apt;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.transition.common.credbank.CredentialBankFactory;
import com.soltevo.transition.common.credbank.TransitionCache;
import com.soltevo.transition.common.shared.Credentials;
import com.soltevo.transition.common.shared.SystemDetails;
import com.soltevo.transition.common.shared.SystemType;
import com.soltevo.transition.common.shared.utils.OnTapSystemType;
import com.soltevo.transition.gui.bo.ClusterBO;
import com.soltevo.transition.gui.bo.ControllerBO;
import com.soltevo.transition.gui.server.adapter.TransitionZapiAdapter;
import com.soltevo.transition.gui.service.TransitionGUIExceptionHandler;
import com.soltevo.transition.gui.shared.TransitionGUIException;

import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 *         This class handles ONTAP 7-Mode and ONTAP Cluster-Mode systems.
 */
@Singleton
public class TransitionOntapSystemImpl implements ITransitionSystemInfo {

    private ControllerBO controllerBO;
    private ClusterBO clusterBO;

    private static final String FAILED_TO_COMMUNICATE = "Failed to communicate with the system ";

    @Inject
    public TransitionOntapSystemImpl(ControllerBO controllerBO,
            ClusterBO clusterBO, TransitionZapiAdapter transitionZapiAdapter) {
        this.controllerBO = controllerBO;
        this.clusterBO = clusterBO;
    }

    /**
     * 
     * Adds an ONTAP system to the credential bank after validating it.
     * 
     * @param systemAddress system name or ip address.
     * @param userName to log into system.
     * @param password to access the system.
     */
    @Override
    public void addSystemInfo(String systemAddress, String userName,
            String password) throws TransitionGUIException {

        try {

            CredentialBankFactory.getCredentialBank()
                    .addOntapSystemWithValidation(systemAddress, userName,
                            password);

        } catch (Exception ex) {
            // A failure whose message is null, empty or whitespace has nothing useful to show, so
            // it is replaced by one naming the address, for example "Failed to communicate with
            // the system 'filer1'".
            if (StringUtils.isBlank(ex.getMessage())) {
                handleNullPointerException(systemAddress);
            } else {
                TransitionGUIExceptionHandler.handleException(ex);
            }
        }
    }

    @Override
    public void removeSystemInfo(String systemAddress)
            throws TransitionGUIException {
        try {
            Credentials credentials = CredentialBankFactory.getCredentialBank()
                    .getCredentials(systemAddress);
            // An address with no stored credentials is ignored: nothing is deleted and no error is
            // raised.
            if (credentials != null) {
                // Only ONTAP entries are deleted here; credentials of any other system type fall
                // through untouched.
                if (credentials.getSystemType() == SystemType.ONTAP) {
                    // Only the SEVEN_MODE subtype takes the controller path; any other subtype,
                    // including null, is deleted as a cluster.
                    if (OnTapSystemType.SEVEN_MODE == credentials
                            .getSystemSubType()) {
                        controllerBO.deleteController(systemAddress);
                    } else {
                        clusterBO.deleteCluster(systemAddress);
                    }
                }
            }
        } catch (Exception ex) {
            // Errors from the credential lookup or the delete go to the shared GUI exception
            // handler.
            TransitionGUIExceptionHandler.handleException(ex);
        }
    }

    @Override
    public List<SystemDetails> readSystemInfo() {
        // Uses the same getAllSystems(false) call as the SSH providers, so every provider lists
        // the same cache contents.
        List<SystemDetails> systemDetailsList = TransitionCache
                .getAllSystems(false);
        return systemDetailsList;
    }

    /**
     * Always throws, so addSystemInfo ends with this communication-failure exception whenever the
     * caught message is blank.
     */
    private void handleNullPointerException(String systemAddress)
            throws TransitionGUIException {
        throw new TransitionGUIException(FAILED_TO_COMMUNICATE + "'"
                + systemAddress + "'");
    }
}
