package com.soltevo.transition.common.zapirunner;

import com.soltevo.autozapi.client.ZapiRunner;
import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.ontap.api.system.SystemCliResponse;
import com.soltevo.ontap.api.system.SystemGetInfoRequest;
import com.soltevo.ontap.api.system.SystemGetInfoResponse;
import com.soltevo.ontap.api.system.SystemInfo;
import com.soltevo.transition.api.ErrorEnum;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.credbank.exception.HostApiException;
import com.soltevo.transition.common.credbank.exception.HostAuthenticationException;
import com.soltevo.transition.common.credbank.exception.HostProtocolException;
import com.soltevo.transition.common.credbank.exception.HostTimeoutException;
import com.soltevo.transition.common.shared.utils.StorageSystemVersion;
import com.soltevo.transition.common.util.ontap.OnTapGeneric7ModeOps;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;

import java.util.List;

import javax.net.ssl.SSLHandshakeException;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <h3>ZAPI Runner for 7 Mode</h3>
 *
 * ZapiRunner7Mode help in easily accomplishing the task for a 7 Mode storage
 * system.
 *
 */
public class ZapiRunner7Mode {

    private static final Logger LOGGER = LoggerFactory.getLogger(ZapiRunner7Mode.class);

    private transient ZapiRunner zapiRunner7Mode;
    private transient ZapiRunner zapiRunner7ModeVfilerized;
    private transient String hostName;
    private transient String vFiler;
    private transient String storageSystemName;
    private transient StorageSystemVersion storageSystemVersion;
    private transient Boolean isMultistoreLicenseEnabled;
    private transient SystemInfo storageSystemInfo;

    /**
     * Constructs a ZapiRunner by retrieving stored credentials from the host's
     * credential vault for the specified vFiler
     *
     * @param filerName
     *            filer host name
     * @param vfiler vFiler
     */
    public ZapiRunner7Mode(String filerName, String vfiler) {
        this.hostName = filerName;
        if (StringUtils.isBlank(vfiler)) {
            this.vFiler = "vfiler0";
        } else {
            this.vFiler = vfiler.trim();
        }
    }

    /**
     * Constructs a ZapiRunner by retrieving stored credentials from the host's
     * credential vault for default vfiler0.
     *
     * @param filerName Filer Name
     */
    public ZapiRunner7Mode(String filerName) {
        this(filerName, null);
    }

    /**
     * Constructs a ZapiRunner7Mode using an instance of OntapZapiRunner.
     * vFiler will be vFiler0
     *
     * @param zapiRunner already created
     */
    public ZapiRunner7Mode(OntapZapiRunner zapiRunner) {
        this.zapiRunner7Mode = zapiRunner.getZapiRunner();
        this.zapiRunner7ModeVfilerized = zapiRunner.getZapiRunner();
        this.hostName = zapiRunner.getHostName();
        this.vFiler = "vfiler0";
        this.storageSystemVersion = zapiRunner.getStorageSystemVersion();
    }

    /**
     * Initialize Zapi Runner. Do nothing if already created.
     *
     * @throws CredentialBankException
     * @throws ZapiExecutionException
     */
    private void initializeZapiRunners() throws CredentialBankException, ZapiExecutionException {

        if (this.zapiRunner7Mode == null) {
            OntapZapiRunner ontapZapiRunner = new OntapZapiRunner(this.hostName);
            this.zapiRunner7Mode = ontapZapiRunner.getZapiRunner();
            this.storageSystemVersion = ontapZapiRunner.getStorageSystemVersion();
        }
        if (this.zapiRunner7ModeVfilerized == null) {
            if (StringUtils.equals("vfiler0", vFiler)) {
                this.zapiRunner7ModeVfilerized = this.zapiRunner7Mode;
            } else {
                this.zapiRunner7ModeVfilerized = this.zapiRunner7Mode.withVFiler(this.vFiler);
            }
        }
    }

    /**
     * Returns hostname for the 7 Mode storage System.
     *
     * @return host name
     */
    public String getHostname() {
        return this.hostName;
    }

    /**
     * Returns vfiler for the 7 Mode storage System.
     *
     * @return vfiler name
     */
    public String getVfiler() {
        return this.vFiler;
    }

    /**
     * Returns vfiler@hostname for the storage System. If multistore license is
     * not existing then only filername shall be returned.
     * @return vfiler@filername
     * @throws CredentialBankException
     * @throws ZapiExecutionException
     */
    public String getVfilerHostName() throws CredentialBankException, ZapiExecutionException {
        initializeZapiRunners();
        String localString = getVfiler() + "@" + getHostname();
        if (!isMultistoreLicensed()) {
            localString = this.hostName;
        }
        return localString;
    }

    /**
     * API to check if a storage system managed by the host
     * has Multistore license enabled or not
     * @return true if multistore license enabled
     * @throws CredentialBankException
     * @throws ZapiExecutionException
     */
    public boolean isMultistoreLicensed() throws CredentialBankException, ZapiExecutionException {
        if (this.isMultistoreLicenseEnabled == null) {
            initializeZapiRunners();
            OnTapGeneric7ModeOps ops = new OnTapGeneric7ModeOps(this);
            this.isMultistoreLicenseEnabled = ops.isMultistoreLicensed();
        }
        return this.isMultistoreLicenseEnabled;
    }

    /**
     * Execute business logic ZAPI using the zapi runner : With default vFiler
     * (vFiler0).
     *
     * @param zapiRequest to be executed
     * @param <S>  APIRequestType
     * @param <T>  APIResponseType
     * @return Execution Result of Zapi
     * @throws CredentialBankException
     * @throws ZapiExecutionException
     */
    public <S extends APIRequest<T>, T extends APIResponse<S>> T executeZapi(S zapiRequest)
            throws CredentialBankException, ZapiExecutionException {
        T response = null;
        try {
            initializeZapiRunners();
            response = ZapiRunnerUtil.executeZapi(zapiRunner7Mode, zapiRequest);
        } catch (CredentialBankException exceptoin) {
            handleCredentialBankException(exceptoin);
        }
        return response;
    }

    /**
     * Execute business logic ZAPI using the zapi runner : With vFiler as passed in
     * constructor.
     *
     * @param zapirequest to be executed
     * @param <S> APIRequestType
     * @param <T> APIResponseType
     * @return Execution Result of Zapi
     * @throws CredentialBankException
     * @throws ZapiExecutionException
     */
    public <S extends APIRequest<T>, T extends APIResponse<S>> T executeVfilerizedZapi(S zapirequest)
            throws CredentialBankException, ZapiExecutionException {
        T response = null;
        try {
            initializeZapiRunners();
            response = ZapiRunnerUtil.executeZapi(zapiRunner7ModeVfilerized, zapirequest);
        } catch (CredentialBankException exceptoin) {
            handleCredentialBankException(exceptoin);
        }
        return response;
    }

    /**
     * Executes system CLI using zapirunner : With vFiler0.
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
            response = ZapiRunnerUtil.executeSystemCli(zapiRunner7Mode, systemCli);
        } catch (CredentialBankException exceptoin) {
            handleCredentialBankException(exceptoin);
        }
        return response;
    }

    /**
     * Executes system CLI using zapirunner : with given privilege.
     *
     * @param systemCli ontap command
     * @param privilege advanced or diag
     * @return SystemCliResponse
     * @throws CredentialBankException
     * @throws ZapiExecutionException
     */
    public SystemCliResponse executeSystemCli(String systemCli, String privilege)
            throws CredentialBankException, ZapiExecutionException {
        SystemCliResponse response = null;
        try {
            initializeZapiRunners();
            response = ZapiRunnerUtil.executeSystemCli(zapiRunner7Mode, systemCli, privilege);
        } catch (CredentialBankException exceptoin) {
            handleCredentialBankException(exceptoin);
        }
        return response;
    }

    /**
     * Executes system CLI using zapirunner : With vFiler for passed in constructor.
     *
     * @param systemCli ontap command
     * @return SystemCliResponse
     * @throws CredentialBankException
     * @throws ZapiExecutionException
     */
    public SystemCliResponse executeVfilerizedSystemCli(String systemCli)
            throws CredentialBankException, ZapiExecutionException {
        SystemCliResponse response = null;
        try {
            initializeZapiRunners();
            String newCmd = null;
            if (this.isMultistoreLicensed() && !("vfiler0".equals(this.vFiler))) {
                newCmd = String.format("vfiler run %s %s", this.vFiler, systemCli);
            } else {
                newCmd = systemCli;
            }
            response = ZapiRunnerUtil.executeSystemCli(zapiRunner7Mode, newCmd);
        } catch (CredentialBankException exception) {
            handleCredentialBankException(exception);
        }
        return response;
    }

    /**
     * Executes system CLI using zapirunner : With vFiler for passed in constructor
     * with given privilege.
     *
     * @param systemCli ontap command
     * @param privilege advanced or diag
     * @return SystemCliResponse
     * @throws CredentialBankException
     * @throws ZapiExecutionException
     */
    public SystemCliResponse executeVfilerizedSystemCli(String systemCli, String privilege)
            throws CredentialBankException, ZapiExecutionException {
        SystemCliResponse response = null;
        try {
            initializeZapiRunners();
            String newCmd = null;
            if (this.isMultistoreLicensed() && !("vfiler0".equals(this.vFiler))) {
                newCmd = String.format("vfiler run %s %s", this.vFiler, systemCli);
            } else {
                newCmd = systemCli;
            }
            response = ZapiRunnerUtil.executeSystemCli(zapiRunner7Mode, newCmd, privilege);
        } catch (CredentialBankException exception) {
            handleCredentialBankException(exception);
        }
        return response;
    }

    /**
     * Execute systemCliCommand with vfiler. The vfiler prefix is inserted into
     * the given list when needed.
     *
     * @param systemCliCmd as series of arguments, e.g.
     *     { "storage", "shelf", "show" }
     *
     * @return SystemCliResponse The result
     *
     * @throws CredentialBankException
     *             on credential or network failures
     * @throws ZapiExecutionException
     */
    public SystemCliResponse executeVfilerizedSystemCli(List<String> systemCliCmd)
            throws CredentialBankException, ZapiExecutionException {
        SystemCliResponse response = null;
        try {
            initializeZapiRunners();
            if (this.isMultistoreLicensed() && !("vfiler0".equals(this.vFiler))) {
                systemCliCmd.add(0, "vfiler");
                systemCliCmd.add(1, "run");
                systemCliCmd.add(2, this.vFiler);
            }
            response = ZapiRunnerUtil.executeSystemCli(zapiRunner7Mode, systemCliCmd);
        } catch (CredentialBankException exception) {
            handleCredentialBankException(exception);
        }
        return response;
    }

    /**
     * Get OnTap version
     *
     * @return Detailed Ontap version information
     * @throws CredentialBankException on credential or network failures
     * @throws ZapiExecutionException
     */
    public StorageSystemVersion getStorageSystemVersion() throws CredentialBankException, ZapiExecutionException {
        try {
            initializeZapiRunners();
            if (this.storageSystemVersion == null) {
                this.storageSystemVersion = ZapiRunnerUtil.getStorageSystemVersion(zapiRunner7Mode);
            }
        } catch (CredentialBankException exceptoin) {
            handleCredentialBankException(exceptoin);
        }
        return this.storageSystemVersion;
    }

    /**
     * Get Filer name.
     *
     * @return filer name running on the storage system.
     * @throws CredentialBankException
     * @throws ZapiExecutionException
     */
    public String getStorageSystemName() throws CredentialBankException, ZapiExecutionException {
        if (StringUtils.isBlank(this.storageSystemName)) {
            SystemInfo systemInfo = getStorageSystemInfo();
            if (systemInfo != null) {
                this.storageSystemName = systemInfo.getSystemName();
            }
        }
        return this.storageSystemName;
    }

    /**
     * Get system Info
     *
     * @return StorageSystemInfo
     * @throws CredentialBankException
     * @throws ZapiExecutionException
     */
    public SystemInfo getStorageSystemInfo() throws CredentialBankException, ZapiExecutionException {
        if (this.storageSystemInfo == null) {
            storageSystemInfo = executeZapi(new SystemGetInfoRequest()).getSystemInfo();
        }
        return this.storageSystemInfo;
    }

    /**
     * Get Storage System Name for vFiler
     *
     * @return vfiler@filername. If multistore license is not existing then only
     *     filername shall be returned.
     * @throws CredentialBankException
     * @throws ZapiExecutionException
     */
    public String getvFilerStorageSystemName() throws CredentialBankException, ZapiExecutionException {
        initializeZapiRunners();
        String localString = getVfiler() + "@" + getStorageSystemName();
        if (!isMultistoreLicensed()) {
            localString = getStorageSystemName();
        }
        return localString;
    }

    private void handleCredentialBankException(CredentialBankException exception)
            throws CredentialBankException {

        if (exception instanceof HostAuthenticationException) {
            throw new HostAuthenticationException(
                    MsgKey.AUTHENTICATION_FAILED_WITH_7MODE.localize(this.hostName), exception);
        } else if (exception instanceof HostTimeoutException) {
            throw new HostTimeoutException(MsgKey.TIMEOUT_WITH_7MODE.localize(this.hostName), exception);
        } else if (exception instanceof HostProtocolException) {
            LOGGER.error(exception.getMessage(), exception);
            Throwable sslHandshakeException = exception;
            do {
                if (sslHandshakeException instanceof SSLHandshakeException) {
                    throw new HostProtocolException(
                            MsgKey.PROTOCOL_SSLHANDSHAKE_FAILURE_7MODE.localize(this.hostName), exception);
                }
                sslHandshakeException = sslHandshakeException.getCause();

            } while (sslHandshakeException != null);
            throw new HostProtocolException(
                    MsgKey.PROTOCOL_ERROR_WITH_7MODE.localize(this.hostName), exception);
        } else if (exception instanceof HostApiException) {
            throw new HostApiException(MsgKey.PROTOCOL_ERROR_WITH_7MODE.localize(this.hostName), exception);
        } else if (exception.getErrorCode() == ErrorEnum.E_NO_ENTRY.getCode()) {
            throw new CredentialBankException(exception.getErrorCode(),
                MsgKey.CREDENTIALS_NOT_FOUND_7_MODE.localize(this.hostName),
                MsgKey.CREDENTIALS_NOT_FOUND_7_MODE_CORRECTIVEACTION.localize(this.hostName), exception);
        } else {
            throw exception;
        }
    }

    /**
     * Set the vFiler used for the business logic Zapis
     * @param vFiler
     * @throws CredentialBankException
     * @throws ZapiExecutionException
     */
    public void setVfilerZapi(String vFiler) throws CredentialBankException, ZapiExecutionException {
        this.vFiler = vFiler;
        this.zapiRunner7ModeVfilerized = null;
    }

}
