/*
 * Registers storage systems in a shared credential store and checks ONTAP logins before caching
 * them. A validated add builds Credentials, opens a ZAPI session to read the system version, and
 * branches. A clustered system must pass a supported-version check and an admin-role check before
 * a Cluster is built and cached; a non-clustered system becomes a cached Controller with no rights
 * check. The unvalidated adds store entries without contacting the host. Most methods delegate to
 * the static CredentialCache, so state is shared by every bank instance. Validated adds, lookups
 * and removal lock on this bank; the unvalidated adds and the delegating queries do not.
 */
package com.soltevo.transition.common.credbank;

import com.soltevo.ontap.api.security.SecurityLoginAccountInfo;
import com.soltevo.transition.api.ErrorEnum;
import com.soltevo.transition.common.TransitionEnvironmentProperties;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.credbank.exception.HostApiException;
import com.soltevo.transition.common.credbank.exception.HostAuthenticationException;
import com.soltevo.transition.common.shared.Cluster;
import com.soltevo.transition.common.shared.Controller;
import com.soltevo.transition.common.shared.Credentials;
import com.soltevo.transition.common.shared.SystemDetails;
import com.soltevo.transition.common.shared.SystemType;
import com.soltevo.transition.common.shared.utils.OnTapSystemType;
import com.soltevo.transition.common.shared.utils.StorageSystemVersion;
import com.soltevo.transition.common.util.ontap.OnTapGeneric7ModeOps;
import com.soltevo.transition.common.util.ontap.OnTapGenericCModeOps;
import com.soltevo.transition.common.zapirunner.ObjectUtil;
import com.soltevo.transition.common.zapirunner.OntapZapiRunner;
import com.soltevo.transition.common.zapirunner.ZapiRunner7Mode;
import com.soltevo.transition.common.zapirunner.ZapiRunnerCMode;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Public interface for handling the Account objects...
 * 
 *
 */
public final class CredentialBank {
    private static final Logger LOGGER = LoggerFactory.getLogger(CredentialBank.class);

    /**
     * Outbound TLS settings kept on the bank and exposed through the getters and setters below.
     */
    private SSLSocketFactory outboundSslSocketFactory;
    private HostnameVerifier outboundHostnameVerifier;

    /**
     * @return the outboundSslSocketFactory
     */
    public SSLSocketFactory getOutboundSslSocketFactory() {
        return outboundSslSocketFactory;
    }

    /**
     * @param outboundSslSocketFactory the outboundSslSocketFactory to set
     */
    public void setOutboundSslSocketFactory(SSLSocketFactory outboundSslSocketFactory) {
        this.outboundSslSocketFactory = outboundSslSocketFactory;
    }

    /**
     * @return the outboundHostnameVerifier
     */
    public HostnameVerifier getOutboundHostnameVerifier() {
        return outboundHostnameVerifier;
    }

    /**
     * @param outboundHostnameVerifier the outboundHostnameVerifier to set
     */
    public void setOutboundHostnameVerifier(HostnameVerifier outboundHostnameVerifier) {
        this.outboundHostnameVerifier = outboundHostnameVerifier;
    }

    /**
     * addOntapSystemWithValidation
     * 
     * @param hostName
     * @param userName
     * @param passwd
     * @throws CredentialBankException
     */
    public void addOntapSystemWithValidation(String hostName, String userName, String passwd)
            throws CredentialBankException {
        Credentials credentials = null;

        // Validation, caching and the object-map clear run as one unit against the other locked
        // methods of this bank. Because validation contacts the host, those other calls wait for
        // the network round trip.
        synchronized (this) {
            // Credentials not given, so need to generate one
            credentials = new Credentials().withUserName(userName).withPasswd(passwd)
                    .withSystemType(SystemType.ONTAP);

            // A null, empty or whitespace-only host name is rejected with E_HOST_NAME_EMPTY before
            // any connection is attempted, so no partial entry is cached.
            if (StringUtils.isBlank(hostName)) {
                throw new CredentialBankException(
                        ErrorEnum.E_HOST_NAME_EMPTY.getCode(),
                        MsgKey.CREDBANK_HOST_NAME_EMPTY.localize(""));
            }

            // The user name is not validated here.

            if (credentials.getPasswd() == null) {
                // A missing password becomes an empty string, so the ZAPI runner below always
                // receives a non-null value.
                credentials.setPasswd("");
            }

            // This call either returns true or throws, so the log line and map clear below run
            // only after the system has been cached.
            validateAuthorizationAndAddToCache(hostName, credentials);

            LOGGER.info("Added hostname='" + hostName + "' and user='"
                    + credentials.getUserName() + "' entry to the credential bank");

            ObjectUtil.clearObjMap();
        }
    }

    /**
     * addOntapSystemWithNoValidation
     * 
     * @param hostName
     * @param userName
     * @param passwd
     * @param systemType
     * @param systemDetails
     * @throws CredentialBankException
     */
    public void addOntapSystemWithNoValidation(String hostName, String userName, String passwd,
            SystemType systemType, SystemDetails systemDetails) throws CredentialBankException {
        // systemDetails is dereferenced here, so it must not be null. Its import-inventory flag is
        // copied into the credentials, and the host name is not checked for blanks, unlike the
        // validated path.
        Credentials credentials = new Credentials().withUserName(userName).withPasswd(passwd)
                .withSystemType(systemType).withImportInventory(systemDetails.isImportInventory());

        // Stored as given, with no call to the host, so wrong credentials are only found when the
        // entry is later used or validated.
        CredentialCache.addNotValidatedSystem(hostName, credentials, systemDetails);
        ObjectUtil.clearObjMap();
    }

    /**
     * Overload for callers that already hold a Credentials object; it goes to the cache's
     * ONTAP-specific unvalidated store.
     */
    public void addOntapSystemWithNoValidation(String hostName, Credentials credentials)
            throws CredentialBankException {
        CredentialCache.addNotValidatedOntapSystem(hostName, credentials);
        ObjectUtil.clearObjMap();
    }

    /**
     * addNonOntapSystem
     * 
     * @param name
     * @param userName
     * @param passwd
     * @param systemType
     * @param systemDetails
     * @throws CredentialBankException
     */
    public void addNonOntapSystem(String name, String userName, String passwd,
            SystemType systemType, SystemDetails systemDetails) throws CredentialBankException {
        // Non-ONTAP systems are stored without validation.
        addOntapSystemWithNoValidation(name, userName, passwd, systemType, systemDetails);
    }

    /**
     * getCredentials fetch credentials for the given host name
     * 
     * @param hostName
     * @return
     * @throws CredentialBankException
     */
    public Credentials getCredentials(String hostName) throws CredentialBankException {
        synchronized (this) {
            Credentials bankCredentials = CredentialCache.getHostCredentials(hostName);

            // A null entry means the host was never added or was removed. It is reported as
            // E_NO_ENTRY with the host name, so callers such as validateHost fail here instead of
            // handling null.
            if (null == bankCredentials) {
                /*
                 * We excpect to have the credentials for this host defined here
                 */
                throw new CredentialBankException(
                        ErrorEnum.E_NO_ENTRY.getCode(),
                        MsgKey.CREDBANK_HOST_NOT_FOUND.localize(hostName));
            }

            return bankCredentials;
        }
    }

    /**
     * Fetch the names of all hosts in the credential bank.
     * 
     * @return
     * @throws CredentialBankException
     */
    public Collection<String> getAllSystems() throws CredentialBankException {
        synchronized (this) {
            // Names come from the keys of the shared hosts map, so every stored host appears once,
            // whether or not it was validated.
            Collection<String> bankCredentials = CredentialCache.getHosts().keySet();

            if (null == bankCredentials) {
                /*
                 * We excpect to have defined credentials
                 */
                throw new CredentialBankException(
                        ErrorEnum.E_NO_ENTRY.getCode(),
                        MsgKey.CREDBANK_HOST_NOT_FOUND.localize(""));
            }

            return bankCredentials;
        }
    }

    /**
     * Checks whether credentials are stored for the given host name
     * 
     * @param hostName
     * @return
     */
    public boolean doesHostHaveCredentials(String hostName) {

        synchronized (this) {
            // Same lookup as getCredentials, but a missing entry yields false instead of an
            // exception.
            boolean haveCredentials = true;

            Credentials bankCredentials = CredentialCache.getHostCredentials(hostName);

            if (null == bankCredentials) {
                haveCredentials = false;
            }

            return haveCredentials;
        }

    }

    /**
     * removeCredentials for the given system name/IP/IP range
     * 
     * @param hostName
     * @return
     * @throws CredentialBankException
     */
    public Credentials removeCredentials(String hostName) throws CredentialBankException {
        synchronized (this) {
            Credentials credentials = CredentialCache.getHostCredentials(hostName);

            // Removing an unknown host raises E_NO_ENTRY instead of silently doing nothing.
            if (null == credentials) {
                /*
                 * Credentials must already be defined for this system
                 */
                throw new CredentialBankException(
                        ErrorEnum.E_NO_ENTRY.getCode(),
                        MsgKey.CREDBANK_HOST_NOT_FOUND.localize(hostName));
            }

            // The entry is dropped from both the credential cache and TransitionCache's system
            // details, so no cached details outlive the credentials for this host.
            CredentialCache.removeCredentials(hostName);
            
            TransitionCache.removeSystemDetails(hostName);
            
            ObjectUtil.clearObjMap();

            LOGGER.info("Removed credential entry of host '" + hostName + "' with user name '" + credentials.getUserName() + "'.");

            // The removed credentials are returned so the caller can report or re-add them.
            return credentials;
        }
    }

    /**
     * validateAuthorizationAndAddToCache
     * 
     * @param hostName
     * @param credentials
     * @return
     * @throws CredentialBankException
     */
    public boolean validateAuthorizationAndAddToCache(String hostName, Credentials credentials)
            throws CredentialBankException {
        // Mutates the given credentials by setting type ONTAP and the C_MODE or SEVEN_MODE
        // subtype. The result is true on every normal return; each failure is thrown.
        boolean systemValidated = false;

        try {
            String userName = credentials.getUserName();
            String passwd = credentials.getPasswd();

            // One runner serves the version query and both mode-specific wrappers, so every call
            // uses the same host, user and password.
            OntapZapiRunner ontapZapiRunner = new OntapZapiRunner(hostName, userName, passwd);
            StorageSystemVersion storageSystemVersion = ontapZapiRunner.getStorageSystemVersion();
            // A null version means the host gave no usable answer; it is logged and raised as an
            // unexpected-error HostApiException.
            if (storageSystemVersion == null) {
                LOGGER.error("validateHost: '" + hostName
                        + "' validation failed. Reason: Empty version response");
                throw new HostApiException(MsgKey.CREDBANK_UNEXPECTED_ERROR.localize(hostName));
            }

            if (storageSystemVersion.isClustured()) {
                credentials.setSystemType(SystemType.ONTAP);
                credentials.setSystemSubType(OnTapSystemType.C_MODE);

                OnTapGenericCModeOps genericCModeOps = new OnTapGenericCModeOps(
                        new ZapiRunnerCMode(ontapZapiRunner));
                // A cluster running an unsupported version is refused with a message that includes
                // its version string.
                if (genericCModeOps.isSupportedClusteredDataOntap()) {
                    try {
                        // authorization verification
                        if (verifyCmodeRights(hostName, userName, ontapZapiRunner)) {

                            // add the cluster details to cache
                            Cluster cluster = new Cluster();
                            // The cluster object is filled from the host through the C-mode ops,
                            // then registered as validated.
                            CredentialCache.getClusterObject(genericCModeOps, credentials, cluster);
                            CredentialCache.addValidatedCluster(cluster);
                            systemValidated = true;
                        } else {
                            // A user who fails the rights check gets an authorization error that
                            // names the user, and nothing is cached.
                            throw new HostAuthenticationException(
                                    MsgKey.CREDBANK_HOST_INSUFFICIENT_AUTHORIZATION
                                            .localize(userName));
                        }
                    } catch (ZapiExecutionException e) {
                        // ZAPI failures during the rights check or the cluster fill are logged
                        // with the host name, then wrapped with the original as cause.
                        LOGGER.error("validateHost: '" + hostName
                                + "' validation failed. Reason: " + e.getMessage());
                        throw new HostApiException(
                                MsgKey.CREDBANK_UNEXPECTED_ERROR.localize(hostName), e);
                    }
                } else {
                    throw new HostApiException(
                            MsgKey.NOT_SUPPORTED_CMODE_STORAGE_SYSTEM
                                    .localize(genericCModeOps.getStorageSystemVersion().getVersion()));
                }
            } else {
                // Non-clustered systems are cached as 7-mode controllers with no role check.
                credentials.setSystemType(SystemType.ONTAP);
                credentials.setSystemSubType(OnTapSystemType.SEVEN_MODE);

                // add the controller to the cache
                Controller controller = new Controller();
                CredentialCache.getControllerObject(new OnTapGeneric7ModeOps(new ZapiRunner7Mode(
                        ontapZapiRunner)), credentials, controller);
                CredentialCache.addValidatedController(controller);
                systemValidated = true;
            }

            return systemValidated;
        } catch (ZapiExecutionException e) {
            // Catches ZAPI failures from the version query, the support check and the 7-mode path,
            // wrapping them as unexpected errors for this host.
            throw new HostApiException(MsgKey.CREDBANK_UNEXPECTED_ERROR.localize(hostName), e);
        }
    }

    /**
     * verifyCmodeRights
     * 
     * @param hostName
     * @param userName
     * @param runner
     * @return
     * @throws CredentialBankException
     * @throws ZapiExecutionException
     */
    private boolean verifyCmodeRights(String hostName, String userName, OntapZapiRunner runner)
            throws CredentialBankException, ZapiExecutionException {
        // When the environment property allows non-admin cluster roles, the host is not queried
        // and any user passes.
        if (TransitionEnvironmentProperties.getInstance().isAllowNonAdminClusterRoleEnabled()) {
            return true;
        }

        // Both applications are required; the count below must equal this list's size of two.
        List<String> mandatoryApplicationList = Arrays.asList(new String[] {
            "console", "ontapi"
        });
        OnTapGenericCModeOps cModeOutboundOps = new OnTapGenericCModeOps(new ZapiRunnerCMode(
                runner));

        // retrieve the admin vserver name
        String adminVserverName = cModeOutboundOps.getClusterAdminVserverInfo().getVserverName();

        // throw exception if the command execution failed.
        List<SecurityLoginAccountInfo> accountInfoList = cModeOutboundOps
                .fetchSecurityLoginAccountInfoList(userName, adminVserverName);
        // A login counts when its application is listed, it is unlocked, its role is admin and it
        // authenticates by password. Example: console and ontapi both match, giving 2 == 2 and
        // true; if the ontapi login is locked, the count is 1 and the result is false.
        int filteredResultCount = 0;
        for (SecurityLoginAccountInfo accountInfo : accountInfoList) {
            if (mandatoryApplicationList.contains(accountInfo.getApplication())
                    && !accountInfo.isLocked() && StringUtils.equals(accountInfo.getRoleName(), "admin")
                    && StringUtils.equals(accountInfo.getAuthenticationMethod(), "password")) {
                filteredResultCount++;
            }
        }

        return (filteredResultCount == mandatoryApplicationList.size() ? true : false);

    }

    /**
     * validateHost
     * 
     * @param hostName
     * @throws CredentialBankException
     */
    public void validateHost(String hostName) throws CredentialBankException {
        // getCredentials throws if the host is not stored; otherwise the stored user and password
        // are checked again through the cache.
        Credentials credentials = getCredentials(hostName);
        CredentialCache.validateHost(hostName, credentials.getUserName(), credentials.getPasswd());
    }

    /**
     * getAllValidatedAndCredentialMissingControllers
     * 
     * @param refresh
     * @return
     */
    public List<Controller> getAllValidatedAndCredentialMissingControllers(boolean refresh) {
        // The refresh flag is passed through unchanged; the result includes controllers still
        // missing credentials as well as validated ones.
        return CredentialCache.getAllValidatedAndMissingControllers(refresh);
    }

    /**
     * getValidatedControllers
     * 
     * @return
     */
    public List<Controller> getValidatedControllers() {
        // Read straight from the static cache without taking this bank's lock.
        return CredentialCache.getValidatedControllers();
    }

    /**
     * getValidatedController for given hostName
     * 
     * @return
     */
    public Controller getValidatedController(String hostName) {
        return CredentialCache.getValidatedController(hostName);
    }

    /**
     * addMissingCredentialsController
     * 
     * @param controller
     */
    public void addMissingCredentialsController(Controller controller) {
        // Records a controller that is known but has no credentials yet, so it appears in the
        // combined controller list.
        CredentialCache.addMissingCredentialsController(controller);
    }

    /**
     * get7ModeHostIPorFQDNForStorageSystemName
     * 
     * @param storageSystemName
     * @return
     */
    public String get7ModeHostIPorFQDNForStorageSystemName(String storageSystemName) {
        // Maps a 7-mode storage system name to the host IP or FQDN it was added under.
        return CredentialCache.get7ModeHostIPOrFQDNForStorageSystemName(storageSystemName);
    }

    /**
     * getAllValidatedAndMissingClusters
     * 
     * @param refresh
     * @return
     */
    public List<Cluster> getAllValidatedAndMissingClusters(boolean refresh) {
        // Cluster counterpart of the combined controller query, again passing refresh straight
        // through.
        return CredentialCache.getAllValidatedAndMissingClusters(refresh);
    }

    /**
     * getValidatedClusters
     * 
     * @return
     */
    public List<Cluster> getValidatedClusters() {
        return CredentialCache.getValidatedClusters();
    }

    /**
     * addMissingCredentialsCluster
     * 
     * @param cluster
     */
    public void addMissingCredentialsCluster(Cluster cluster) {
        // Registers a cluster that lacks credentials, which makes
        // missingClustersOrControllersExists report it.
        CredentialCache.addMissingCredentialsCluster(cluster);
    }

    /**
     * isAtleastOneValidatedClusterAdded
     * 
     * @return
     */
    public boolean isAtleastOneValidatedClusterAdded() {
        // Answered from the cache's validated clusters only; missing-credential clusters are a
        // separate set.
        return CredentialCache.isAtleastOneValidatedClusterAdded();
    }

    /**
     * missingClustersOrControllersExists
     * 
     * @return
     */
    public boolean missingClustersOrControllersExists() {
        // True when either missing set, clusters or controllers, holds an entry.
        return CredentialCache.missingClustersOrControllersExists();
    }

    /**
     * isDeviceAddedToCredBank
     * 
     * @param systemName
     * @return
     */
    public boolean isDeviceAddedToCredBank(String systemName) {
        // Checked against the shared cache, so entries from every add path are seen.
        return CredentialCache.isDeviceAddedToCredBank(systemName);
    }

}
