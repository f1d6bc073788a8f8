package com.soltevo.transition.operations.apply;

import static com.soltevo.transition.common.util.EObjectType.AD_SERVER_HOST_NAME;
import static com.soltevo.transition.common.util.EObjectType.DOMAIN;
import static com.soltevo.transition.common.util.EObjectType.ERROR_MESSAGE;
import static com.soltevo.transition.common.util.EObjectType.IP_ADDRESS;
import static com.soltevo.transition.common.util.EObjectType.KDC_SERVER;
import static com.soltevo.transition.common.util.EObjectType.KDC_SERVER_TYPE;
import static com.soltevo.transition.common.util.EObjectType.KERBEROS_STATUS;
import static com.soltevo.transition.common.util.EObjectType.LIF;
import static com.soltevo.transition.common.util.EObjectType.NAME_SERVER;
import static com.soltevo.transition.common.util.EObjectType.SPN;
import static com.soltevo.transition.common.util.EObjectType.USERNAME;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.ontap.api.kerberos.KerberosConfigModifyRequest;
import com.soltevo.ontap.api.kerberos.KerberosRealm;
import com.soltevo.ontap.api.kerberos.KerberosRealmCreateRequest;
import com.soltevo.ontap.api.net.NetInterfaceInfo;
import com.soltevo.transition.common.constants.OperationStep;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.shared.utils.StorageSystemVersionUtils;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.CommonUtil;
import com.soltevo.transition.common.util.EObjectType;
import com.soltevo.transition.common.util.LifInfo;
import com.soltevo.transition.common.util.NfsKerberosServerDetails;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.file.parsers.util.CommonUtils;
import com.soltevo.transition.operations.AbstractOp;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.result.container.generated.NfsResultContainer;
import com.soltevo.transition.operations.result.container.generated.NfsResultContainer.ResultType;
import com.soltevo.transition.operations.util.NfsOperationsHelper;
import com.soltevo.transition.operations.util.NfsSvmTranslateCtaJsonUtils;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.net.UnknownHostException;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class KerberosApplyHandler extends AbstractOp {
	private final transient NfsSvmTranslateCtaJsonUtils ctaJson;

	private static final Logger LOGGER = LoggerFactory.getLogger(KerberosApplyHandler.class);

	private final transient NfsOperationsHelper nfsOperationsHelper;

	private transient boolean release83xOrLater;

	private final transient NfsKerberosServerDetails kerberosDetails;

	private final transient NfsResultContainer nfsRc;

	public KerberosApplyHandler(TransitionOperationsInfoCache operationsInfoCache,
			NfsKerberosServerDetails kerberosDetails, NfsResultContainer nfsRc)
			throws TransitionSessionException, TransitionOperationException, CredentialBankException,
			TransitionMessagesException {
		super(operationsInfoCache);
		this.nfsRc = nfsRc;
		this.ctaJson = new NfsSvmTranslateCtaJsonUtils(getSessionInfoCache());
		ctaJson.loadSvmTranslatePojo();
		this.nfsOperationsHelper = new NfsOperationsHelper(this, nfsRc, false);
		this.kerberosDetails = kerberosDetails;
		release83xOrLater = StorageSystemVersionUtils
				.isClusterFSorLaterRelease(getSessionInfoCache().getClusterModeVersion());
	}

	/* (non-Javadoc)
	 * @see com.soltevo.transition.operations.AbstractOp#execute()
	 */
	@Override
	public void execute() throws TransitionSessionException, TransitionOperationException, CredentialBankException,
			JobManagerException {

		final String krbServerIpAddress = kerberosDetails.getkrbServerIpAddress();
		final String adServerHostName = kerberosDetails.getAdServerHostName();
		final String adServerIPAddress = kerberosDetails.getAdServerIpAddress();

		// With no KDC IP, AD host name or AD IP from the 7-Mode job, the method returns quietly:
		// no step is set and no result entry is added.
		if (StringUtils.isBlank(krbServerIpAddress) && StringUtils.isBlank(adServerHostName)
				&& StringUtils.isBlank(adServerIPAddress)) {
			return;
		}

		final KerberosRealmCreateRequest createRequest = ctaJson.getKerberosRealmCreateRequest();

		// Only a successful realm step sets this, and only then are per-LIF Kerberos settings
		// applied. Any missing input or ZAPI failure leaves it false, so no LIF is touched.
		boolean success = false;

		// if createRequest is there, means realm creation information is found from CTA job, so we will use that
		if (createRequest != null) {
			// The job step is set only when a realm request exists in the CTA data. A missing
			// realm request skips the whole realm and LIF work without any result entry.
			getJob().setCurrentStep(OperationStep.PRECUTOVER_APPLY_KERBEROS_CONFIGURATION);
			try {
				// vendor = other --> UNIX Kerberos
				if ("other".equals(createRequest.getKdcVendor())) {
					// for UNIX, IP address is needed
					if (StringUtils.isBlank(krbServerIpAddress)) {
						// add error entry to inform user
						nfsRc.addResultEntry(ResultType.KRB5_APPLY_REALM_KRB_EMPTY_CRED_ERROR, getClusterSVMAR()
								.withAffectedObject(new AffectedObject(EObjectType.REALM_NAME, createRequest.getRealm())));

						// if Active Directory credentials plus domain name given from 7-Mode job, add entry indicating ignoring them
						if (StringUtils.isNotBlank(adServerHostName)) {
							// LinkedHashMap keeps the insertion order of realm, 7-Mode controller
							// and AD host in the result entry.
							final LinkedHashMap<String, String> subAoMap = new LinkedHashMap<>();
							subAoMap.put(EObjectType.REALM_NAME.getSingular(), createRequest.getRealm());
							subAoMap.put(EObjectType.CONTROLLER_FQDN_7MODE.getSingular(), getFilerInfo().getHostName());
							subAoMap.put(AD_SERVER_HOST_NAME.getSingular(), adServerHostName);
							nfsRc.addResultEntry(
									ResultType.KRB5_APPLY_REALM_IGNORE_AD_ERROR, getClusterSVMAR()
											.withAffectedObject(new AffectedObject(AD_SERVER_HOST_NAME, subAoMap)));
						}
					} else {
						createUNIXKDCRealm(createRequest);
						success = true;
					}
				} // vendor = microsoft --> MS KDC Realm
				else if ("microsoft".equals(createRequest.getKdcVendor())) {
					// for AD information and ip address is needed
					if (StringUtils.isBlank(adServerHostName) || StringUtils.isBlank(adServerIPAddress)) {
						// add error entry to inform user
						nfsRc.addResultEntry(ResultType.KRB5_APPLY_REALM_AD_EMPTY_CRED_ERROR, getClusterSVMAR()
								.withAffectedObject(new AffectedObject(EObjectType.REALM_NAME, createRequest.getRealm())));

						// if KDC server IP address information is given in 7-Mode job, add entry to inform user of ignoring them
						if (StringUtils.isNotBlank(krbServerIpAddress)) {
							// When AD details are missing, any KDC IP from the 7-Mode job is
							// reported as ignored and is not used for a Microsoft realm.
							final LinkedHashMap<String, String> subAoMap = new LinkedHashMap<>();
							subAoMap.put(EObjectType.REALM_NAME.getSingular(), createRequest.getRealm());
							subAoMap.put(EObjectType.CONTROLLER_FQDN_7MODE.getSingular(), getFilerInfo().getHostName());
							subAoMap.put(EObjectType.KDC_SERVER.getSingular(), krbServerIpAddress);
							nfsRc.addResultEntry(
									ResultType.KRB5_APPLY_REALM_IGNORE_KRB_ERROR, getClusterSVMAR()
											.withAffectedObject(new AffectedObject(EObjectType.KDC_SERVER, subAoMap)));
						}
					} else {
						createMSADKDCRealm(createRequest);

						// For a Microsoft realm, the realm is created or found first, but LIFs are
						// configured only if the cluster also has a DNS entry for the realm domain
						// that resolves to the AD server IP. Otherwise a DNS warning is recorded
						// and success stays false.
						if (isDNSConfigured(createRequest.getRealm(), adServerIPAddress)) {
							success = true;
						}
					}
				}
			} catch (ZapiExecutionException e) {
				// Only ZAPI failures are caught here. Credential, session and operation exceptions
				// pass through to the caller. A vendor other than "other" or "microsoft" does
				// nothing and leaves success false.
				nfsRc.addResultEntry(ResultType.KRB5_APPLY_REALM_ZAPI_EXECUTION_EXCEPTION, getClusterSVMAR()
						.withAffectedObject(new AffectedObject(KDC_SERVER_TYPE, getKDCNameFromRequest(createRequest), e)));
			}
		}

		// configure nodes only if realm creation is done successfully
		if (success) {
			modifyKerberosConfig(createRequest);
		}
	}

	private void modifyKerberosConfig(KerberosRealmCreateRequest createRequest)
			throws TransitionSessionException, CredentialBankException, TransitionOperationException {
		final Collection<AffectedObject> affectedLifs = new HashSet<>();

		// for each IP address in the map, configure the Kerberos
		if (getCModeLifList() != null && getCModeLifList().size() > 0) {
			for (final Map.Entry<String, LifInfo> entry : getCModeLifList().entrySet()) {
				NetInterfaceInfo lifInfo = null;
				try {
					// make ZAPI call to the cluster to get detailed LIF info based on IP address fetched earlier
					lifInfo = getSessionInfoCache().getOnTapSconCModeOps().directFetchLifInfo(entry.getKey());
					if (lifInfo != null) {
						applyKerberosConfig(entry, lifInfo, createRequest, affectedLifs);
					} else {
						// A LIF that cannot be found is only logged. No result entry is added, and
						// it is left out of the success summary.
						LOGGER.error("Empty LIF information from the 7-Mode storage system for LIF - " + entry.getKey());
					}
				} catch (ZapiExecutionException e) {
					final LinkedHashMap<String, String> subAoMap = new LinkedHashMap<>();
					subAoMap.put(KDC_SERVER_TYPE.getSingular(), getKDCNameFromRequest(createRequest));
					subAoMap.put(IP_ADDRESS.getSingular(), entry.getKey());

					nfsRc.addResultEntry(ResultType.KRB5_LIF_CONFIGURE_ZAPI_EXECUTION_EXCEPTION,
							getClusterSVMAR().withAffectedObject(new AffectedObject(IP_ADDRESS, subAoMap, e)));
				}
			}
			// A single success entry lists every configured LIF. If none was configured, no
			// success entry is added, and only the per-LIF failure entries remain.
			if (CollectionUtils.isNotEmpty(affectedLifs)) {
				final LinkedHashMap<String, String> subAoMap = new LinkedHashMap<>();
				subAoMap.put(KDC_SERVER_TYPE.getSingular(), getKDCNameFromRequest(createRequest));
				// add entry for success of kerberos identity modification
				nfsRc.addResultEntry(ResultType.KRB5_LIF_CONFIGURE_APPLY_SUCCESS,
						getClusterSVMAR().withKeyValuePair(subAoMap).withAffectedObjects(affectedLifs));
			}
		} else { // no IPs from 7-mode means no identities configured at all
			// This result entry is added with no SVM affected object, unlike the other entries.
			nfsRc.addResultEntry(ResultType.KRB5_LIF_CONFIGURE_APPLY_NO_LIFS);
		}
	}

	/**
	 * createUNIXKDCRealm API is used for creating UNIX Kerberos KDC Realm.
	 * If Realm is already exists then, it checks for realm from destination.
	 * @param createRequest
	 * @throws ZapiExecutionException
	 * @throws CredentialBankException
	 * @throws TransitionOperationException
	 */
	private void createUNIXKDCRealm(KerberosRealmCreateRequest createRequest)
			throws ZapiExecutionException, CredentialBankException, TransitionOperationException {
		// set the given kerberos server IP address
		createRequest.setKdcIp(kerberosDetails.getkrbServerIpAddress());

		// check if realm is already exists, then ignore createRealm else create it.
		final KerberosRealm query = new KerberosRealm().withKdcIp(createRequest.getKdcIp())
				.withKdcVendor(createRequest.getKdcVendor()).withRealm(createRequest.getRealm());

		KerberosRealm realm;

		// On clusters at or after the FS release, the realm lookup and create are scoped to the
		// SVM. On older clusters they are cluster-wide calls.
		if (release83xOrLater) {
			realm = getOnTapGenericCModeOps().getVserverRealm(query);
		} else {
			realm = getOnTapGenericCModeOps().getRealm(query);
		}

		// A null lookup result means no matching realm exists yet. A match is reported as ignored
		// and is not recreated, so running again is harmless.
		if (realm == null) {
			// create realm since it is not configured
			// make ZAPI call to create Kerberos Realm
			if (release83xOrLater) {
				getZapiRunners().executeCModeVserverizedZapi((APIRequest) createRequest);
			} else {
				getZapiRunners().executeCModeZapi((APIRequest) createRequest);
			}
			// add entry for success of realm creation with {Realm} in it
			nfsRc.addResultEntry(ResultType.KRB5_APPLY_REALM_SUCCESS_REALM_CREATE_UNIX,
					getClusterSVMAR().withAffectedObject(new AffectedObject(EObjectType.REALM_NAME, createRequest.getRealm())));
		} else {
			// add entry for existing realm with {Realm} in it
			nfsRc.addResultEntry(ResultType.KRB5_APPLY_REALM_IGNORE_REALM_CREATE_UNIX,
					getClusterSVMAR().withAffectedObject(new AffectedObject(EObjectType.REALM_NAME, createRequest.getRealm())));
		}
	}

	/**
	 * createMSADKDCRealm API is used for creating Microsoft Active Directory Kerberos KDC realm.
	 * If realm is already exists then, then it checks the same realm in destination system, if exists it will ignore creating it else it will create new realm.
	 * @param createRequest
	 * @throws ZapiExecutionException
	 * @throws CredentialBankException
	 * @throws TransitionOperationException
	 */
	private void createMSADKDCRealm(KerberosRealmCreateRequest createRequest)
			throws ZapiExecutionException, CredentialBankException, TransitionOperationException {
		// set AD information and IP address information - needed for MS AD
		createRequest.setAdServerName(kerberosDetails.getAdServerHostName());
		createRequest.setAdServerIp(kerberosDetails.getAdServerIpAddress());
		// For Microsoft AD, the KDC IP is the AD server IP, so the same address is stored as both
		// the AD server IP and the KDC IP.
		createRequest.setKdcIp(kerberosDetails.getAdServerIpAddress());

		// check if realm is already exists, then ignore createRealm else create it.
		final KerberosRealm query = new KerberosRealm().withAdminServerIp(createRequest.getAdServerIp())
				.withAdServerName(createRequest.getAdServerName()).withKdcIp(createRequest.getKdcIp())
				.withKdcVendor(createRequest.getKdcVendor()).withRealm(createRequest.getRealm());

		KerberosRealm realm;

		if (release83xOrLater) {
			realm = getOnTapGenericCModeOps().getVserverRealm(query);
		} else {
			realm = getOnTapGenericCModeOps().getRealm(query);
		}

		if (realm == null) {
			//create realm since it is not configured
			// make ZAPI call to create Kerberos Realm
			if (release83xOrLater) {
				getZapiRunners().executeCModeVserverizedZapi((APIRequest) createRequest);
			} else {
				getZapiRunners().executeCModeZapi((APIRequest) createRequest);
			}
			// AD information gathered from 7-Mode and passed successfully
			nfsRc.addResultEntry(ResultType.KRB5_APPLY_REALM_SUCCESS_REALM_CREATE_AD,
					getClusterSVMAR().withAffectedObject(new AffectedObject(EObjectType.REALM_NAME, createRequest.getRealm())));
		} else {
			// add entry for existing realm with {Realm} in it
			nfsRc.addResultEntry(ResultType.KRB5_APPLY_REALM_IGNORE_REALM_CREATE_AD,
					getClusterSVMAR().withAffectedObject(new AffectedObject(EObjectType.REALM_NAME, createRequest.getRealm())));
		}
	}

	private void applyKerberosConfig(final Map.Entry<String, LifInfo> entry, final NetInterfaceInfo lifInfo,
			final KerberosRealmCreateRequest createRequest, final Collection<AffectedObject> affectedLifs)
					throws CredentialBankException, TransitionOperationException {
		try {
			// Resolution errors from DNS or from the 7-Mode system arrive here as
			// UnknownHostException or ZapiExecutionException. Each one is recorded as a failure
			// for this LIF and is not rethrown.
			final String lifDomainName = getLifHostNameFromIPAddress(lifInfo.getAddress());

			// can't proceed if LIF domain name is not present
			if (StringUtils.isNotBlank(lifDomainName) && CommonUtils.isValidHostName(lifDomainName)) {
				final String servicePrincipalName = "nfs/" + lifDomainName + "@" + createRequest.getRealm();

				// now we have all needed by the LIF, so set and execute the ZAPI call
				final KerberosConfigModifyRequest modifyRequest = new KerberosConfigModifyRequest();
				modifyRequest.setInterfaceName(lifInfo.getInterfaceName());
				modifyRequest.setServicePrincipalName(servicePrincipalName);
				modifyRequest.setAdminUserName(kerberosDetails.getServerLoginUserName());
				modifyRequest.setAdminPassword(kerberosDetails.getServerLoginUserPasswd());
				modifyRequest.setKerberosEnabled(ctaJson.getKerberosEnabled());

				// This call always runs vserverized, whatever the cluster release, unlike the
				// realm create and lookup calls, which switch on release83xOrLater.
				getZapiRunners().executeCModeVserverizedZapi((APIRequest) modifyRequest);
				// lif information
				affectedLifs.add(new AffectedObject(LIF, lifInfo.getInterfaceName()));
			} else {
				// add entry for lack of domain name information for the LIF
				addLifApplyErrorEntry(createRequest, "Could not get LIF domain name", lifInfo.getInterfaceName(),
						kerberosDetails.getServerLoginUserName());
			}
		} catch (ZapiExecutionException e) {
			// entry for any other error occurs while applying the Kerberos config
			addLifApplyErrorEntry(createRequest, e.getMessage(), lifInfo.getInterfaceName(),
					kerberosDetails.getServerLoginUserName());
		} catch (UnknownHostException e) {
			// if LIF Domain name details not found from source
			addLifApplyErrorEntry(createRequest, e.getMessage(), lifInfo.getInterfaceName(),
					kerberosDetails.getServerLoginUserName());
		} // exception thrown from getLifHostNameFromIPAddress method
	}

	/**
	 * extract LIF domain name, first from DNS HostName using IP address, if not
	 * resolved then, resolve IP address against storage system
	 * @param ipAddress
	 * @return
	 * @throws UnknownHostException
	 * @throws CredentialBankException
	 * @throws ZapiExecutionException
	 */
	private String getLifHostNameFromIPAddress(final String ipAddress)
			throws UnknownHostException, CredentialBankException, ZapiExecutionException {
		String hostName = "";

		// Reverse DNS is tried first. The 7-Mode system is asked only when DNS gives a blank or
		// invalid host name.
		String lifDomainName = CommonUtil.getHostNameFromIPAddress(ipAddress);

		if (StringUtils.isNotBlank(lifDomainName) && CommonUtils.isValidHostName(lifDomainName)) {
			hostName = lifDomainName;
		} else {
			hostName = getOnTapScon7ModeOps().resolveIpAddress(ipAddress);
		}

		return hostName;
	}

	private boolean isDNSConfigured(final String domainName, final String ipAddress)
			throws TransitionSessionException, TransitionOperationException, CredentialBankException,
			JobManagerException {
		boolean isConfigured = false;

		isConfigured = nfsOperationsHelper.checkCModeDNSEntry(domainName, ipAddress);
		if (!isConfigured) {
			final LinkedHashMap<String, String> subAoMap = new LinkedHashMap<>();
			subAoMap.put(DOMAIN.getSingular(), domainName);
			subAoMap.put(NAME_SERVER.getSingular(), ipAddress);
			nfsRc.addResultEntry(ResultType.KRB_CMODE_DNS_CHECK_NOT_AVAILABLE,
					getClusterAR().withAffectedObject(new AffectedObject(EObjectType.DOMAIN, subAoMap)));
		}

		return isConfigured;
	}

	/**
	 * Adds a result entry for a LIF on which the Kerberos configuration could not be applied.
	 * @param createRequest
	 * @param errorMessage
	 * @param lifName
	 * @param userName
	 * @throws TransitionOperationException
	 */
	private void addLifApplyErrorEntry(final KerberosRealmCreateRequest createRequest, final String errorMessage,
			final String lifName, final String userName) throws TransitionOperationException {
		// The real LIF host name may not be known at this point, so the SPN in the error entry
		// uses a placeholder.
		final String servicePrincipalName = "nfs/<lif-domain-name>@" + createRequest.getRealm();
		final LinkedHashMap<String, String> subAoMap = new LinkedHashMap<>();
		subAoMap.put(KDC_SERVER_TYPE.getSingular(), getKDCNameFromRequest(createRequest));
		subAoMap.put(LIF.getSingular(), lifName);
		subAoMap.put(ERROR_MESSAGE.getSingular(), errorMessage);
		subAoMap.put(KERBEROS_STATUS.getSingular(), getKerberosStatusString(ctaJson.getKerberosEnabled()));
		subAoMap.put(SPN.getSingular(), servicePrincipalName);
		subAoMap.put(USERNAME.getSingular(), userName);

		nfsRc.addResultEntry(ResultType.KRB5_LIF_CONFIGURE_APPLY_FAILURE,
				getClusterSVMAR().withAffectedObject(new AffectedObject(KDC_SERVER, subAoMap)));
	}

	/**
	 * This returns null for any vendor other than "other" or "microsoft". Callers put that null
	 * straight into result entries.
	 */
	private String getKDCNameFromRequest(final KerberosRealmCreateRequest createRequest) {
		String kdcName = null;

		if ("other".equals(createRequest.getKdcVendor())) {
			kdcName = "Unix Kerberos";
		} else if ("microsoft".equals(createRequest.getKdcVendor())) {
			kdcName = "Microsoft AD Kerberos";
		}
		return kdcName;
	}

	private String getKerberosStatusString(final boolean kerberosEnabled) {
		return kerberosEnabled ? "enabled" : "disabled";
	}

}
