package com.soltevo.transition.common.zapirunner;

import com.soltevo.autozapi.client.ZapiRunner;
import com.soltevo.autozapi.model.ApiFamily;
import com.soltevo.transition.common.credbank.MsgKey;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.credbank.exception.HostApiException;
import com.soltevo.transition.common.credbank.exception.HostAuthenticationException;
import com.soltevo.transition.common.credbank.exception.HostProtocolException;
import com.soltevo.transition.common.credbank.exception.HostTimeoutException;
import com.soltevo.transition.common.shared.utils.StorageSystemVersion;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;

import javax.net.ssl.SSLHandshakeException;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <h3>ZAPI Runner for Cluster Mode</h3>
 * Please refer to {@link #getStorageSystemVersion()} and
 * {@link #getZapiRunner()} functions to perform respective ZAPI
 * executions.<br>
 * <br>
 * All exceptions will be interpreted as one of {@link CredentialBankException}
 * Subclasses and {@link ZapiExecutionException}.
 */
public class OntapZapiRunner {

    private static final Logger LOGGER = LoggerFactory.getLogger(OntapZapiRunner.class);
    private final transient String hostName;
    private transient ZapiRunner zapiRunner;
    private transient StorageSystemVersion storageSystemVersion;

    /**
     * Constructs a OntapZapiRunner for a given host by retrieving stored
     * credentials from the host's credential vault.
     *
     * @param hostName
     *            host name or IP of the storage system.
     * @throws CredentialBankException
     *             on credential or network failures
     * @throws ZapiExecutionException
     */
    public OntapZapiRunner(String hostName) throws CredentialBankException, ZapiExecutionException {
        this.hostName = hostName;
        initializeData(hostName, "", "");
    }

    /**
     * Constructs an OntapZapiRunner for a given host using the specified
     * credentials.
     *
     * @param hostName
     *            host name or IP of the storage system.
     * @param userName
     *            Login user name
     * @param password
     *            Password
     * @throws CredentialBankException
     *             on credential or network failures
     * @throws ZapiExecutionException
     */
    public OntapZapiRunner(String hostName, String userName, String password)
            throws CredentialBankException, ZapiExecutionException {
        this.hostName = hostName;
        initializeData(hostName, userName, password);
    }

    /**
     * Returns host name for the Cluster
     *
     * @return hostName
     */
    public String getHostName() {
        return hostName;
    }

    /**
     * Tries TLS first and falls back to SSL on a protocol failure.
     */
    private void initializeData(String hostName, String userName, String password)
            throws CredentialBankException, ZapiExecutionException {

        try {
            //Try TLS first
            try {
                ZapiRunner ontapZapiRunner = getZapiRunnerObject(hostName, userName, password, "TLS");
                storageSystemVersion = ZapiRunnerUtil.getStorageSystemVersion(ontapZapiRunner);
                zapiRunner = ontapZapiRunner;
            } catch (HostProtocolException e) {
                ZapiRunner ontapZapiRunner = getZapiRunnerObject(hostName, userName, password, "SSL");
                storageSystemVersion = ZapiRunnerUtil.getStorageSystemVersion(ontapZapiRunner);
                zapiRunner = ontapZapiRunner;
            }
        } catch (CredentialBankException e) {
            handleCredentialBankException(hostName, e);
        }
    }

    private ZapiRunner getZapiRunnerObject(String hostName, String userName, String password, String encryptionProtocol)
        throws CredentialBankException {
        ZapiRunner ontapZapiRunner = null;
        if (StringUtils.isBlank(userName)) {
            ontapZapiRunner = ZapiRunnerUtil.createtZapiRunnerObject(hostName, ApiFamily.ONTAP_C, encryptionProtocol);
        } else {
            ontapZapiRunner = ZapiRunnerUtil.createtZapiRunnerObject(
                    hostName, userName, password, ApiFamily.ONTAP_C, encryptionProtocol);
        }

        return ontapZapiRunner;
    }

    /**
     * Get a OnTap ZapiRunner to interact with the host
     *
     * @return ZapiRunner object for this object
     */
    public ZapiRunner getZapiRunner() {
        return zapiRunner;
    }

    /**
     * Get Host's OnTap Storage System Version.
     *
     * @return Version of the storage system managed by this host.
     */
    public StorageSystemVersion getStorageSystemVersion() {
        return storageSystemVersion;
    }

    private void handleCredentialBankException(String hostName, CredentialBankException exception)
            throws CredentialBankException {

        if (exception instanceof HostAuthenticationException) {
            logHostValidationFailed(hostName, exception);
            throw new HostAuthenticationException(
                    MsgKey.CREDBANK_HOST_AUTHENTICATION_FAILED.localize(hostName), exception);
        } else if (exception instanceof HostTimeoutException) {
            logHostValidationFailed(hostName, exception);
            throw new HostTimeoutException(MsgKey.CREDBANK_HOST_TIME_OUT.localize(hostName), exception);
        } else if (exception instanceof HostProtocolException) {
            logHostValidationFailed(hostName, exception);
            Throwable sslHandshakeException = exception;
            do {
                if (sslHandshakeException instanceof SSLHandshakeException) {
                    throw new HostProtocolException(
                            MsgKey.CREDBANK_SSLHANDSHAKE_FAILURE.localize(hostName), exception);
                }
                sslHandshakeException = sslHandshakeException.getCause();

            } while (sslHandshakeException != null);
            throw new HostProtocolException(
                    MsgKey.CREDBANK_HOST_NOT_REACHABLE.localize(hostName), exception);
        } else if (exception instanceof HostApiException) {
            logHostValidationFailed(hostName, exception);
            throw new HostApiException(MsgKey.CREDBANK_UNEXPECTED_ERROR.localize(hostName), exception);
        } else {
            throw exception;
        }
    }

    private void logHostValidationFailed(String hostName, CredentialBankException apiException) {
        LOGGER.error("validateHost: \'" + hostName + "\' validation failed. Reason: " + apiException.getMessage());
    }
}
