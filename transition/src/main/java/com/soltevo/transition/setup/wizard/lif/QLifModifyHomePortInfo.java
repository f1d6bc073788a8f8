package com.soltevo.transition.setup.wizard.lif;

import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.shared.utils.StorageSystemVersionUtils;
import com.soltevo.transition.common.util.ontap.OnTapGenericCModeOps;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.setup.wizard.lif.util.LifUtil;
import com.soltevo.transition.setup.wizard.util.DisplayItemId;
import com.soltevo.transition.setup.wizard.util.TransitionSetupWizardUtil;
import com.soltevo.transition.setup.wizard.util.WizardContext;
import com.soltevo.transition.wizard.framework.AbstractDisplayItemList;
import com.soltevo.transition.wizard.framework.AbstractQuestion;
import com.soltevo.transition.wizard.framework.exception.WizardException;

import java.util.ArrayList;
import java.util.List;

/**
 * The question is asked to get home port information of a SRC LIF. If placement is feasible, the
 * ports present on the home node which can host the LIF are offered as valid answers.
 *
 */
public final class QLifModifyHomePortInfo extends AbstractQuestion {

    /**
     * Ip address of LIF
     */
    private String ipAddress;

    /**
     * Mask of LIF
     */
    private String netmask;

    /**
     * Home node
     */
    private String homeNode;

    /**
     * Dest vserver info
     */
    private String vserver;

    /**
     * Home port of LIF to be entered present on home node
     */
    private String homeport;

    /**
     * Constructor
     * 
     * @param parent
     */
    public QLifModifyHomePortInfo(final AbstractDisplayItemList parent) {
        super(parent, DisplayItemId.QUESTION_LIF_MODIFY_HOME_PORT.getCode());
        // Lets the user see the candidate ports as choices.
        setShowValidAnswers(true);
    }

    @Override
    public String getQuestion() {
        return MsgKey.QUESTION_MODIFY_HOME_PORT.localize();
    }

    @Override
    public String getHelp() {
        return MsgKey.HELP_MODIFY_HOME_PORT.localize();
    }

    @Override
    public void afterExecute() throws WizardException {
        // Keeps the answer so the next run offers it as the default.
        setHomeport(getAnswer());
    }

    @Override
    public void beforeExecute() throws WizardException {

        // Best default answer
        setDefaultAnswer(getHomeport());

        // List of ports on the home node
        final List<String> listOfPorts = new ArrayList<>();

        try {

            final OnTapGenericCModeOps cmOps;
            // Built before the placement check because its storage system version picks which port
            // fetch is used in the fallback.
            cmOps = new OnTapGenericCModeOps(WizardContext.getContext().getCModeZapiRunner());

            // If there is placement, check in cache for feasible ports, else add all the ports
            // present on node
            if (LifUtil.isPlacementFeasible(getIpAddress(), getNetmask())) {
                // The cached list may be empty even when placement is feasible; the fallback below
                // then fills it.
                listOfPorts.addAll(LifUtil.getPortListFromCache(getIpAddress(), getNetmask(),
                        getHomeNode()));
            }

            // If the list is empty or placement is not possible, then read all the ports on home
            // node
            if (listOfPorts.isEmpty()) {
                // The fallback always lists every port on the home node that can host a data LIF;
                // only the map keys are offered as answers.
                listOfPorts.addAll(
                        WizardContext
                                .getContext()
                                .getOnTapSconCModeOps()
                                .fetchPortsInfoMapOnNodeForDataLifCreation(
                                        getHomeNode(),
                                        StorageSystemVersionUtils.isClusterFSorLaterRelease(cmOps
                                                .getStorageSystemVersion())).keySet());
            }
        } catch (final CredentialBankException e) {
            // On a credential or ZAPI failure the port list may stay partly filled or empty, and
            // the question still runs.
            TransitionSetupWizardUtil.handleClusterModeCredException(getIpAddress(), e);
        } catch (final ZapiExecutionException e) {
            TransitionSetupWizardUtil.handleClusterModeException(getIpAddress(), e);
        }

        // Set the valid answers if list is not empty
        if (!listOfPorts.isEmpty()) {
            // With no ports found, the valid answers from an earlier run, if any, are left as they
            // were.
            setValidAnswers(listOfPorts);
        }
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(final String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getNetmask() {
        return netmask;
    }

    public void setNetmask(final String netmask) {
        this.netmask = netmask;
    }

    public String getHomeNode() {
        return homeNode;
    }

    public void setHomeNode(final String homeNode) {
        this.homeNode = homeNode;
    }

    public String getVserver() {
        return vserver;
    }

    public void setVserver(final String vserver) {
        this.vserver = vserver;
    }

    public String getHomeport() {
        return homeport;
    }

    public void setHomeport(final String homeport) {
        this.homeport = homeport;
    }
}
