package com.soltevo.transition.common.zapirunner;

import com.soltevo.autozapi.client.ZapiRunner;
import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.ontap.api.system.SystemCliResponse;
import com.soltevo.transition.api.ErrorEnum;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.credbank.exception.HostApiException;
import com.soltevo.transition.common.credbank.exception.HostAuthenticationException;
import com.soltevo.transition.common.credbank.exception.HostProtocolException;
import com.soltevo.transition.common.credbank.exception.HostTimeoutException;
import com.soltevo.transition.common.shared.utils.StorageSystemVersion;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;

import java.util.List;

import javax.net.ssl.SSLHandshakeException;

import org.apache.commons.lang.StringUtils;

/**
 * <h3>ZAPI Runner for Cluster Mode</h3>
 */
public class ZapiRunnerCMode {
    private final transient String hostName;
    private final transient String vserverName;
    private ZapiRunner zapiRunnerCMode;
    private ZapiRunner zapiRunnerCModeVserverized;
    private StorageSystemVersion storageSystemVersion;

    /**
     * Constructor with cluster mgmt lif and vserver
     *
     * @param mgmtHostName  cluster mgmt lif
     * @param vserver to be used for the business logic apis
     */
    public ZapiRunnerCMode(String mgmtHostName, String vserver) {
        this.hostName = mgmtHostName;
        this.vserverName = vserver;
    }

    /**
     * Constructor for existing OntapZapiRunner
     * @param zapiRunner
     */
    public ZapiRunnerCMode(OntapZapiRunner zapiRunner) {
        this.hostName = zapiRunner.getHostName();
        this.zapiRunnerCMode = zapiRunner.getZapiRunner();
        this.zapiRunnerCModeVserverized = zapiRunner.getZapiRunner();
        this.storageSystemVersion = zapiRunner.getStorageSystemVersion();
        this.vserverName = null;
    }

    /**
     * Constructor with cluster mgmt lif
     *
     * @param mgmtHostName cluster mgmt lif
     */
    public ZapiRunnerCMode(String mgmtHostName) {
        this(mgmtHostName, null);
    }

    private void initializeZapiRunners() throws CredentialBankException, ZapiExecutionException {
        if (this.zapiRunnerCMode == null) {
            OntapZapiRunner ontapZapiRunner = new OntapZapiRunner(this.hostName);
            this.zapiRunnerCMode = ontapZapiRunner.getZapiRunner();
            this.storageSystemVersion = ontapZapiRunner.getStorageSystemVersion();
            if (StringUtils.isNotBlank(this.vserverName)) {
                this.zapiRunnerCModeVserverized = zapiRunnerCMode.withVServer(this.vserverName);
            }
        }
    }

    /**
     * Execute business logic ZAPI using the zapi runner
     *
     * @param zapiRequest which needs to be executed
     * @param <S> APIRequestType
     * @param <T> APIResponseType
     * @return Execution Result of Zapi
     * @throws CredentialBankException
     * @throws ZapiExecutionException
     */
    public <S extends APIRequest<T>, T extends APIResponse<S>> T executeZapi(S zapiRequest)
            throws CredentialBankException, ZapiExecutionException {
        T response = null;
        try {
            initializeZapiRunners();
            response = ZapiRunnerUtil.executeZapi(zapiRunnerCMode, zapiRequest);
        } catch (CredentialBankException exception) {
            handleCredentialBankException(exception);
        }
        return response;
    }

    /**
     * Execute business logic ZAPI using the vserverized zapi runner
     *
     * @param zapirequest which needs to be executed
     * @param <S>  APIRequestType
     * @param <T>  APIResponseType
     * @return Execution Result of Zapi
     * @throws CredentialBankException
     * @throws ZapiExecutionException
     */
    public <S extends APIRequest<T>, T extends APIResponse<S>> T executeVserverizedZapi(S zapirequest)
            throws CredentialBankException, ZapiExecutionException {
        T response = null;
        try {
            initializeZapiRunners();
            response = ZapiRunnerUtil.executeZapi(zapiRunnerCModeVserverized, zapirequest);
        } catch (CredentialBankException exception) {
            handleCredentialBankException(exception);
        }
        return response;
    }

    /**
     * Executes system CLI using zapirunner
     *
     * @param systemCli ontap command
     * @return SystemCliResponse
     * @throws CredentialBankException
     * @throws ZapiExecutionException
     */
    public SystemCliResponse executeSystemCli(String systemCli)
            throws CredentialBankException, ZapiExecutionException {
        SystemCliResponse response = null;
        try {
            initializeZapiRunners();
            response = ZapiRunnerUtil.executeSystemCli(zapiRunnerCMode, systemCli);
        } catch (CredentialBankException exception) {
            handleCredentialBankException(exception);
        }
        return response;
    }

    /**
     * Execute systemCliCommand.
     *
     * @param systemCliCmd as series of arguments, e.g.
     *            { "storage", "disk", "show" }
     *
     * @return SystemCliResponse The result.
     *
     * @throws CredentialBankException
     *             on credential or network failures
     * @throws ZapiExecutionException
     */
    public SystemCliResponse executeSystemCli(List<String> systemCliCmd)
            throws CredentialBankException, ZapiExecutionException {
        SystemCliResponse response = null;
        try {
            initializeZapiRunners();
            response = ZapiRunnerUtil.executeSystemCli(zapiRunnerCMode, systemCliCmd);
        } catch (CredentialBankException exception) {
            handleCredentialBankException(exception);
        }
        return response;
    }

    /**
     * Executes system CLI using zapirunner
     *
     * @param systemCli ontap command
     * @param privilege as a String - diag or advanced
     * @return SystemCliResponse
     * @throws CredentialBankException
     * @throws ZapiExecutionException
     */
    public SystemCliResponse executeSystemCli(String systemCli, String privilege)
            throws CredentialBankException, ZapiExecutionException {
        SystemCliResponse response = null;
        try {
            initializeZapiRunners();
            response = ZapiRunnerUtil.executeSystemCli(zapiRunnerCMode, systemCli, privilege);
        } catch (CredentialBankException exception) {
            handleCredentialBankException(exception);
        }
        return response;
    }

    /**
     * Execute systemCliCommand.
     *
     * @param systemCliCmd as series of arguments, e.g.
     *            { "storage", "disk", "show" }
     * @param privilege as a String - diag or advanced
     *
     * @return SystemCliResponse The result.
     *
     * @throws CredentialBankException
     *             on credential or network failures
     * @throws ZapiExecutionException
     */
    public SystemCliResponse executeSystemCli(List<String> systemCliCmd, String privilege)
            throws CredentialBankException, ZapiExecutionException {
        SystemCliResponse response = null;
        try {
            initializeZapiRunners();
            response = ZapiRunnerUtil.executeSystemCli(zapiRunnerCMode, systemCliCmd, privilege);
        } catch (CredentialBankException exception) {
            handleCredentialBankException(exception);
        }
        return response;
    }

    /**
     * Get Cluster OnTap version
     *
     * @return Detailed Ontap version information
     * @throws CredentialBankException
     *             on credential or network failures
     * @throws ZapiExecutionException
     */
    public StorageSystemVersion getStorageSystemVersion()
            throws CredentialBankException, ZapiExecutionException {
        try {
            initializeZapiRunners();
            if (this.storageSystemVersion == null) {
                this.storageSystemVersion = ZapiRunnerUtil.getStorageSystemVersion(
                        zapiRunnerCMode);
            }
        } catch (CredentialBankException exception) {
            handleCredentialBankException(exception);
        }
        return this.storageSystemVersion;
    }

    private void handleCredentialBankException(CredentialBankException exception)
            throws CredentialBankException {

        if (exception instanceof HostAuthenticationException) {
            throw new HostAuthenticationException(
                    MsgKey.AUTHENTICATION_FAILED_WITH_CMODE.localize(this.hostName), exception);
        } else if (exception instanceof HostTimeoutException) {
            throw new HostTimeoutException(MsgKey.TIMEOUT_WITH_CMODE.localize(this.hostName), exception);
        } else if (exception instanceof HostProtocolException) {
            Throwable sslHandshakeException = exception;
            do {
                if (sslHandshakeException instanceof SSLHandshakeException) {
                    throw new HostProtocolException(
                            MsgKey.PROTOCOL_SSLHANDSHAKE_FAILURE_CMODE.localize(this.hostName), exception);
                }
                sslHandshakeException = sslHandshakeException.getCause();

            } while (sslHandshakeException != null);
            throw new HostProtocolException(
                    MsgKey.PROTOCOL_ERROR_WITH_CMODE.localize(this.hostName), exception);
        } else if (exception instanceof HostApiException) {
            throw new HostApiException(MsgKey.PROTOCOL_ERROR_WITH_CMODE.localize(this.hostName), exception);
        } else if (exception.getErrorCode() == ErrorEnum.E_NO_ENTRY.getCode()) {
                throw new CredentialBankException(exception.getErrorCode(),
                    MsgKey.CREDENTIALS_NOT_FOUND_CLUSTER.localize(this.hostName),
                    MsgKey.CREDENTIALS_NOT_FOUND_CLUSTER_CORRECTIVEACTION.localize(hostName),
                    exception);
        } else {
            throw exception;
        }
    }

    /**
     * Get cluster management Host name used for this object.
     *
     * @return cluster mgmt lif
     */
    public String getHostName() {
        return this.hostName;
    }

    /**
     * Get vserver
     *
     * @return vserver
     */
    public String getVserverName() {
        return this.vserverName;
    }

}
