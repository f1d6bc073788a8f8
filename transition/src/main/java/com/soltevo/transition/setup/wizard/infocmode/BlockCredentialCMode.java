/*
 * Collects a clustered storage system's hostname, admin name and password through three wizard
 * questions that share one CredentialInfo, then stores and checks them when the block ends. In
 * afterExecute the credentials go to the transition server and the local credential bank, then a
 * login confirms that the host runs a supported clustered release. When the host is not clustered
 * or not supported, the stored credentials are removed again. When requiredClusterMgmtLif is set,
 * the entered address is checked against the cluster's interfaces and may be replaced by the
 * cluster management LIF address, with the stored credentials moved to it. Callers set askHostname
 * and siteType before the block runs, and beforeExecute reads them.
 */
package com.soltevo.transition.setup.wizard.infocmode;

import com.soltevo.common.util.CollectionUtils;
import com.soltevo.ontap.api.cluster.ClusterIdentityGetRequest;
import com.soltevo.ontap.api.cluster.ClusterIdentityGetResponse;
import com.soltevo.ontap.api.net.NetInterfaceGetIterRequest;
import com.soltevo.ontap.api.net.NetInterfaceGetIterResponse;
import com.soltevo.ontap.api.net.NetInterfaceInfo;
import com.soltevo.transition.api.transition.TransitionCredentialsAddRequest;
import com.soltevo.transition.api.transition.TransitionCredentialsRemoveRequest;
import com.soltevo.transition.cli.util.ConsoleUtil;
import com.soltevo.transition.common.credbank.CredentialBankFactory;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.util.MessageType;
import com.soltevo.transition.common.util.ontap.OnTapGenericCModeOps;
import com.soltevo.transition.common.zapirunner.ZapiRunnerCMode;
import com.soltevo.transition.common.zapirunner.ZapiRunnerTransitionServer;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.setup.wizard.questions.QAdminPassword;
import com.soltevo.transition.setup.wizard.questions.QAdminUserName;
import com.soltevo.transition.setup.wizard.questions.QHostName;
import com.soltevo.transition.setup.wizard.util.CredentialInfo;
import com.soltevo.transition.setup.wizard.util.DisplayItemId;
import com.soltevo.transition.setup.wizard.util.HostType;
import com.soltevo.transition.setup.wizard.util.SiteType;
import com.soltevo.transition.setup.wizard.util.TransitionSetupWizardUtil;
import com.soltevo.transition.setup.wizard.util.WizardContext;
import com.soltevo.transition.wizard.framework.AbstractBlock;
import com.soltevo.transition.wizard.framework.AbstractDisplayItemList;
import com.soltevo.transition.wizard.framework.SimpleNavigator;
import com.soltevo.transition.wizard.framework.exception.WizardException;
import com.soltevo.transition.wizard.framework.exception.WizardExitException;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class BlockCredentialCMode extends AbstractBlock {

    /**
     * Handed to all three questions in beforeExecute; afterExecute reads the hostname, admin name
     * and password from it, and isClusterManagementLIf may overwrite its hostname.
     */
    private transient CredentialInfo credInfo = new CredentialInfo();
    private final transient QAdminUserName usernameQuestion;
    private final transient QAdminPassword passwordQuestion;
    private final transient QHostName hostNameQuestion;

    private transient SiteType siteType;
    /**
     * Written only in afterExecute: true once the host proves to be a supported clustered system,
     * and false at the start of each run and after a ZAPI failure.
     */
    private transient boolean authPassed;
    /**
     * When true the block starts at the hostname question with its default cleared; when false it
     * starts at the username question, so credInfo must already hold the hostname.
     */
    private transient boolean askHostname;
    /**
     * Enables the cluster management LIF check in afterExecute; a plain boolean field, so it is
     * false unless a caller sets it.
     */
    private boolean requiredClusterMgmtLif;

    /**
     * The hostname and username questions get host type CLUSTERMODE; the site type starts as
     * STANDALONE until a caller changes it.
     */
    public BlockCredentialCMode(AbstractDisplayItemList block) {
        super(block, DisplayItemId.BLOCK_CREDENTIALS_CMODE_ID.getCode());
        hostNameQuestion = new QHostName(this);
        hostNameQuestion.setHostType(HostType.CLUSTERMODE);
        usernameQuestion = new QAdminUserName(this);
        usernameQuestion.setHostType(HostType.CLUSTERMODE);
        passwordQuestion = new QAdminPassword(this);
        setSiteType(SiteType.STANDALONE);
        addDisplayItem(usernameQuestion);
        addDisplayItem(passwordQuestion);
        addDisplayItem(hostNameQuestion);
        authPassed = false;
        askHostname = false;
    }

    /**
     * @return the credInfo
     */
    public CredentialInfo getCredInfo() {
        return credInfo;
    }

    /**
     * @return the authPassed
     */
    public boolean isAuthPassed() {
        return authPassed;
    }

    public String getTitle() {
        return null;
    }

    /**
     * @param askHostname the askHostname to set
     */
    public final void setAskHostname(boolean askHostname) {
        this.askHostname = askHostname;
    }

    /**
     * @return the askHostname
     */
    public final boolean isAskHostname() {
        return askHostname;
    }

    /**
     * @param requiredClusterMgmtLif the requiredClusterMgmtLif to set
     */
    public void setRequiredClusterMgmtLif(boolean requiredClusterMgmtLif) {
        this.requiredClusterMgmtLif = requiredClusterMgmtLif;
    }

    /**
     * @return the requiredClusterMgmtLif
     */
    public boolean isRequiredClusterMgmtLif() {
        return requiredClusterMgmtLif;
    }

    /**
     * @param siteType the siteType to set
     */
    public final void setSiteType(SiteType siteType) {
        // Passes the value on to the hostname and username questions only; the password question
        // is not given a site type.
        this.siteType = siteType;
        hostNameQuestion.setSiteType(siteType);
        usernameQuestion.setSiteType(siteType);
    }

    /**
     * @return the siteType
     */
    public final SiteType getSiteType() {
        return siteType;
    }

    @Override
    public void beforeExecute() {
        if (askHostname) {
            setHomeNavigator(new SimpleNavigator(DisplayItemId.QUESTION_HOST_NAME_ID.getCode()));
            // Clearing the default means no preset hostname is offered when the block starts with
            // this question.
            hostNameQuestion.setDefaultAnswer(null);
        } else {
            setHomeNavigator(new SimpleNavigator(DisplayItemId.QUESTION_ADMIN_USERNAME_ID.getCode()));
        }
        // Binding on every run keeps all three questions working on the same credInfo that
        // afterExecute reads.
        hostNameQuestion.setCredentialInfo(credInfo);
        usernameQuestion.setCredentialInfo(credInfo);
        passwordQuestion.setCredentialInfo(credInfo);
    }

    @Override
    public void afterExecute() throws WizardException {
        // Reset first so that a success from an earlier run does not carry over if this run fails.
        authPassed = false;
        ZapiRunnerTransitionServer tsZapiRunner = WizardContext.getContext().getTransitionZapiRunner();
        try {
            TransitionCredentialsAddRequest credHandler = new TransitionCredentialsAddRequest()
                    .withHostName(credInfo.getHostName()).withUsername(credInfo.getAdminName())
                    .withPassword(credInfo.getPassword());
            // Credentials are stored on the transition server and in the credential bank before
            // any check, and the runner below is built from the hostname alone.
            tsZapiRunner.executeZapi(credHandler);

            CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation(credInfo.getHostName(),
                    credInfo.getAdminName(), credInfo.getPassword());

            // auth user
            ZapiRunnerCMode localZapiRunner = new ZapiRunnerCMode(credInfo.getHostName());
            OnTapGenericCModeOps genericCModeOps = new OnTapGenericCModeOps(localZapiRunner);
            String clusterName;
            // Two checks in turn, clustered at all and then a supported release; only passing both
            // sets authPassed.
            if (genericCModeOps.isClusteredDataOntap()) {
                // check if cmode storage system is supported
                if (genericCModeOps.isSupportedClusteredDataOntap()) {
                    authPassed = true;
                    ClusterIdentityGetRequest request = new ClusterIdentityGetRequest();
                    // The cluster name is used in the messages and passed to the management LIF
                    // check.
                    ClusterIdentityGetResponse response = localZapiRunner.executeZapi(request);
                    clusterName = response.getAttributes().getClusterName();
                    ConsoleUtil.printMessage(MessageType.INFO, MsgKey.LOGIN_SUCCESSFULL.localize(credInfo.getHostName(),
                            credInfo.getAdminName()));

                    // Kept so that a hostname replaced inside isClusterManagementLIf can be told
                    // apart from the one the user entered.
                    String oldHostname = credInfo.getHostName();
                    // check for the cluster mgmt LIF only if requiredClusterMgmtLif is true
                    if (isRequiredClusterMgmtLif() && !isClusterManagementLIf(credInfo, localZapiRunner, clusterName)) {
                        // user specified IP of node mgmt IF is not the cluster mgmt LIF
                        if (oldHostname.equals(credInfo.getHostName())) {
                            // An unchanged hostname means no replacement address was found, so the
                            // entered address stays in use.
                            ConsoleUtil.printMessage(MessageType.INFO,
                                    MsgKey.USING_HOSTNAME.localize(credInfo.getHostName(), clusterName));
                        } else {
                            // Here the hostname holds the address of the first cluster_mgmt
                            // interface that is administratively up.
                            ConsoleUtil.printMessage(MessageType.INFO,
                                    MsgKey.USING_CLUSTER_MGMT_LIF.localize(credInfo.getHostName()));
                        }

                        tsZapiRunner
                                .executeZapi(new TransitionCredentialsRemoveRequest().withHostName(oldHostname));
                        CredentialBankFactory.getCredentialBank().removeCredentials(oldHostname);

                        // Only the hostname of credHandler changes; the username and password stay
                        // as set at the top.
                        tsZapiRunner.executeZapi(credHandler.withHostName(credInfo.getHostName()));
                        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation(credInfo.getHostName(),
                                credInfo.getAdminName(), credInfo.getPassword());
                    }
                } else {
                    ConsoleUtil.printMessage(false, MessageType.ERROR,
                            com.soltevo.transition.session.util.MsgKey.NOT_SUPPORTED_CMODE_STORAGE_SYSTEM.localize(
                                    genericCModeOps.getStorageSystemVersion().getVersion()), true);
                }
            } else {
                // user specified IP is not of cmode system
                ConsoleUtil.printMessage(false, MessageType.ERROR,
                        com.soltevo.transition.session.util.MsgKey.NOT_CMODE_STORAGE_SYSTEM.localize(
                                credInfo.getHostName()), true);
            }

            // Reached with authPassed false when the host is not clustered or not supported; the
            // credentials stored at the top are removed so none remain for a rejected host.
            if (!authPassed) {
                tsZapiRunner.executeZapi(new TransitionCredentialsRemoveRequest().withHostName(credInfo.getHostName()));
                CredentialBankFactory.getCredentialBank().removeCredentials(credInfo.getHostName());
            }
        } catch (ZapiExecutionException e) {
            // A ZAPI failure is only reported, and authPassed stays false for isAuthPassed.
            ConsoleUtil.printMessage(false, MessageType.ERROR, e.getMessage(), true);
            authPassed = false;
        } catch (CredentialBankException e) {
            // A credential bank failure ends the wizard rather than being reported like a ZAPI
            // error.
            throw new WizardExitException(e.getMessage(), e);
        }
    }

    /**
     * Returns true only when an address the hostname resolves to belongs to an interface with role
     * cluster_mgmt. Otherwise it looks for cluster_mgmt interfaces that are administratively up
     * and, if any exist, writes the first one's address into credentialInfo while still returning
     * false. An unknown host or a ZAPI failure ends the wizard.
     */
    private boolean isClusterManagementLIf(CredentialInfo credentialInfo, ZapiRunnerCMode localZapiRunner,
            String clusterName) throws WizardException {
        boolean clusterMgmtLif = false;
        try {
            ConsoleUtil.printMessage(MessageType.INFO, MsgKey.CLUSTER_NAME.localize(clusterName));
            // A hostname can resolve to several addresses; each one is checked in turn.
            // The tool's runners take "host[:port]"; only the host is resolved (an IPv6 address as is).
            final String host = credentialInfo.getHostName();
            InetAddress[] inetAddresses = InetAddress.getAllByName(StringUtils.countMatches(host, ":") == 1
                    ? StringUtils.substringBefore(host, ":") : host);
            // Only role and address are asked for; the same request is reused with a new query on
            // each call.
            NetInterfaceGetIterRequest netInterfaceGetIterRequest = new NetInterfaceGetIterRequest()
                    .withDesiredAttributes(new NetInterfaceInfo().withRole("").withAddress(""));
            NetInterfaceGetIterResponse netInterfaceGetIterResponse;
            for (InetAddress address : inetAddresses) {
                netInterfaceGetIterResponse = localZapiRunner.executeZapi(netInterfaceGetIterRequest
                        .withQuery(new NetInterfaceInfo().withAddress(address.getHostAddress())));
                if (CollectionUtils.isEmpty(netInterfaceGetIterResponse.getAttributesList())) {
                    continue;
                }
                // Only the first interface returned for an address has its role checked.
                NetInterfaceInfo interfaceInfo = netInterfaceGetIterResponse.getAttributesList().get(0);
                if ("cluster_mgmt".equalsIgnoreCase(interfaceInfo.getRole())) {
                    clusterMgmtLif = true;
                    break;
                }
            }
            // Fallback when no resolved address is the management LIF: query for an up
            // cluster_mgmt interface instead.
            if (!clusterMgmtLif) {
                // try to get active cluster_mgmt LIF
                netInterfaceGetIterResponse = localZapiRunner.executeZapi(netInterfaceGetIterRequest
                        .withQuery(new NetInterfaceInfo().withRole("cluster_mgmt").withAdministrativeStatus("up")));
                List<NetInterfaceInfo> interfaceInfos = netInterfaceGetIterResponse.getAttributesList();
                if (CollectionUtils.isEmpty(interfaceInfos)) {
                    ConsoleUtil.printMessage(MessageType.WARNING, MsgKey.CLUSTER_MGMT_LIF_NOT_FOUND.localize(clusterName));
                } else {
                    // A side effect on the caller's object, which afterExecute detects by
                    // comparing against its saved hostname.
                    credentialInfo.setHostName(interfaceInfos.get(0).getAddress());
                }
            }
        } catch (UnknownHostException e) {
            ConsoleUtil.printMessage(false, MessageType.ERROR, e.getMessage(), true);
            throw new WizardExitException(e.getMessage(), e);
        } catch (CredentialBankException e) {
            // If the handler returns, control falls through and the current value of
            // clusterMgmtLif is returned.
            TransitionSetupWizardUtil.handleClusterModeCredException(credentialInfo.getHostName(), e);
            // return control to afterExecute
        } catch (ZapiExecutionException e) {
            ConsoleUtil.printMessage(false, MessageType.ERROR, e.getMessage(), true);
            throw new WizardExitException(e.getMessage(), e);
        }
        return clusterMgmtLif;
    }
}
