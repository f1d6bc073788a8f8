package com.soltevo.transition.setup.wizard.lif;

import com.soltevo.transition.api.transition.ClusterModeLifInformation;
import com.soltevo.transition.cli.util.ConsoleUtil;
import com.soltevo.transition.common.shared.utils.ResourceStatusEnum;
import com.soltevo.transition.common.util.ontap.OnTapCModeNodeInfo;
import com.soltevo.transition.common.util.ontap.OnTapCModeNodesInfoServiceImpl;
import com.soltevo.transition.session.exception.TransitionSessionException;
import com.soltevo.transition.session.util.ValidationUtil;
import com.soltevo.transition.setup.wizard.lif.util.LifUtil;
import com.soltevo.transition.setup.wizard.util.CModeLIF;
import com.soltevo.transition.setup.wizard.util.CmodeVolumeStore.OPERATION;
import com.soltevo.transition.setup.wizard.util.DisplayItemId;
import com.soltevo.transition.setup.wizard.util.TransitionSetupWizardUtil;
import com.soltevo.transition.setup.wizard.util.WizardContext;
import com.soltevo.transition.wizard.framework.AbstractBlock;
import com.soltevo.transition.wizard.framework.AbstractDisplayItem;
import com.soltevo.transition.wizard.framework.AbstractDisplayItemList;
import com.soltevo.transition.wizard.framework.AbstractQuestion;
import com.soltevo.transition.wizard.framework.exception.WizardException;

import java.util.ArrayList;
import java.util.List;

/**
 * This block asks the details of each selected IP address (netmask, home node, home port, default
 * gateway) and takes it into the session as a LIF. A LIF whose home node offers no port could not
 * be placed: it waits in the LIF menu ({@link LifUtil#getAutoPlacementEntries()}).
 */
public class BlockLIFDetails extends AbstractBlock {

    private final QLifNetmask netmask = new QLifNetmask();
    private final QLifHomeNode homeNode = new QLifHomeNode();
    final QLifModifyHomePortInfo homePort = new QLifModifyHomePortInfo(this);
    private final QLifDefaultGateway gateway = new QLifDefaultGateway();

    public BlockLIFDetails(final AbstractDisplayItemList parent, final int displayItemId) {
        super(parent, displayItemId);
        addDisplayItem(netmask, DisplayItemId.QUESTION_LIF_MODIFY_HOME_NODE.getCode());
        addDisplayItem(homeNode, DisplayItemId.QUESTION_LIF_MODIFY_HOME_PORT.getCode());
        addDisplayItem(homePort, DisplayItemId.QUESTION_LIF_MODIFY_DEFAULT_GATEWAY.getCode());
        addDisplayItem(gateway);
    }

    /** The first selected address is asked first. */
    @Override
    public void beforeExecute() {
        homePort.setIpAddress(LifUtil.getUserSelectedIPAddressList().get(0));
    }

    /** The ports offered are those found for this LIF's home node only. */
    @Override
    public void beforeDisplayItemExecute(final AbstractDisplayItem displayItem) {
        if (displayItem == homePort) {
            homePort.setValidAnswers(null);
        }
    }

    /**
     * Called once the details of the address are given: takes the LIF, then asks the next selected
     * address.
     */
    int detailsGiven() {
        LifUtil.getUserSelectedIPAddressList().remove(homePort.getIpAddress());
        takeLif(newLif(homePort.getIpAddress()));
        if (LifUtil.getUserSelectedIPAddressList().isEmpty()) {
            return -1;
        }
        beforeExecute();
        return DisplayItemId.QUESTION_LIF_MODIFY_NETMASK.getCode();
    }

    /** @return a LIF of the address that the cluster is to have */
    static ClusterModeLifInformation newLif(final String ipAddress) {
        return new ClusterModeLifInformation().withIpAddress(ipAddress)
                .withCModeLifState(ResourceStatusEnum.NEW.getStringValue())
                .withExistingOn7mode(LifUtil.doesIPExistsOn7ModeFiler(ipAddress)).withNewLif(Boolean.TRUE);
    }

    /**
     * Gives the LIF the details answered; takes it into the session, or among the LIFs to be placed
     * when its home node offered no port.
     */
    void takeLif(final ClusterModeLifInformation lif) {
        lif.withNetmask(netmask.getAnswer()).withHomeNode(homeNode.getAnswer()).withHomePort(homePort.getAnswer())
                .withDefaultGateway(gateway.getAnswer());
        if (homePort.getValidAnswers().isEmpty()) {
            final CModeLIF row = new CModeLIF(lif);
            row.setOperation(OPERATION.AUTO_PLACEMENT_FAILED);
            LifUtil.getAutoPlacementEntries().add(row);
            ConsoleUtil.printErrorMessage(MsgKey.LIF_NOT_PLACED.localize(lif.getHomeNode(), lif.getIpAddress()));
        } else {
            LifUtil.getLifListFromSession().add(lif);
        }
    }

    /** Offers the details of a LIF as the answers' defaults. */
    void setDefaults(final String netmaskDefault, final String homeNodeDefault, final String homePortDefault,
            final String gatewayDefault) {
        netmask.setDefaultAnswer(netmaskDefault);
        homeNode.setDefaultAnswer(homeNodeDefault);
        homePort.setHomeport(homePortDefault);
        gateway.setDefaultAnswer(gatewayDefault);
    }

    /** @return whether the LIF's address takes the netmask and gateway; else shows why not */
    private boolean isValid(final String netmaskAnswer, final String gatewayAnswer) throws WizardException {
        try {
            ValidationUtil.validateIPAddress(homePort.getIpAddress(), netmaskAnswer, gatewayAnswer);
            return true;
        } catch (final TransitionSessionException e) {
            TransitionSetupWizardUtil.handleTCException(e);
            return false;
        }
    }

    /** A netmask that is not one is asked again. */
    private final class QLifNetmask extends AbstractQuestion {

        QLifNetmask() {
            super(BlockLIFDetails.this, DisplayItemId.QUESTION_LIF_MODIFY_NETMASK.getCode());
        }

        @Override
        public String getQuestion() {
            return MsgKey.QUESTION_MODIFY_NETMASK.localize(homePort.getIpAddress());
        }

        @Override
        public String getHelp() {
            return MsgKey.HELP_MODIFY_NETMASK.localize();
        }

        @Override
        public boolean validateAnswer(final String ans) throws WizardException {
            return isValid(ans, null);
        }

        @Override
        public void afterExecute() {
            homePort.setNetmask(getAnswer());
        }
    }

    /** Offers the nodes of the cluster; another name is asked again. */
    private final class QLifHomeNode extends AbstractQuestion {

        QLifHomeNode() {
            super(BlockLIFDetails.this, DisplayItemId.QUESTION_LIF_MODIFY_HOME_NODE.getCode());
        }

        @Override
        public String getQuestion() {
            return MsgKey.QUESTION_MODIFY_HOME_NODE.localize(homePort.getIpAddress());
        }

        @Override
        public String getHelp() {
            return MsgKey.HELP_MODIFY_HOME_NODE.localize();
        }

        @Override
        public void beforeExecute() {
            final List<String> nodes = new ArrayList<String>();
            for (final OnTapCModeNodeInfo node : new OnTapCModeNodesInfoServiceImpl().getCModeNodesInfoList(
                    WizardContext.getContext().getInfoCMode().getHostName()).getNodesInfoList()) {
                nodes.add(node.getNodeName());
            }
            setValidAnswers(nodes);
        }

        @Override
        public void afterExecute() {
            homePort.setHomeNode(getAnswer());
        }
    }

    /** A gateway that is not an address of the LIF's subnet is asked again; Enter for none. */
    private final class QLifDefaultGateway extends AbstractQuestion {

        QLifDefaultGateway() {
            super(BlockLIFDetails.this, DisplayItemId.QUESTION_LIF_MODIFY_DEFAULT_GATEWAY.getCode());
            setEmptyAnswerAllowed(true);
        }

        @Override
        public String getQuestion() {
            return MsgKey.QUESTION_MODIFY_DEFAULT_GATEWAY.localize(homePort.getIpAddress());
        }

        @Override
        public String getHelp() {
            return MsgKey.HELP_MODIFY_DEFAULT_GATEWAY.localize();
        }

        @Override
        public boolean validateAnswer(final String ans) throws WizardException {
            return isValid(homePort.getNetmask(), ans);
        }

        @Override
        public int suggestNextDisplayItem() {
            return detailsGiven();
        }
    }
}
