/*
 * Serves the administration screens for remote LDAP authentication. It manages the stored list of
 * LDAP servers, reads the LDAP setup options, tests a user lookup or login, and manages the TLS
 * certificates trusted for each server. Server rows are changed through the entity manager and
 * mapped to DTOs with Dozer, and each operation writes an audit record. Every certificate lives in
 * the LDAP outbound trust store under an alias built from host and port. Editing or deleting a
 * server therefore also removes the certificate stored under that server's old host-and-port
 * alias, so a stale certificate never outlives the entry it was saved for.
 */
package com.soltevo.dfm.webui.server.setup.ldap;

import com.google.common.base.Function;
import com.google.common.base.Functions;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.autozapi.ApiException;
import com.soltevo.common.exception.APIException;
import com.soltevo.common.exception.DfmServerException;
import com.soltevo.common.exception.ObjectExistsException;
import com.soltevo.common.exception.ObjectNotFoundException;
import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.common.util.StringUtils;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.app.common.authentication.LdapServerChangedEvent;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.dfm.common.security.LdapTemplatesConfiguration;
import com.soltevo.dfm.common.security.SecurityUtils;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.core.event.multicast.MulticastEventManager;
import com.soltevo.dfm.core.event.multicast.MulticastEventQualifier;
import com.soltevo.dfm.core.security.OutboundTrustStoreManager;
import com.soltevo.dfm.da.MsgKey;
import com.soltevo.dfm.entity.platform.rbac.LdapServer;
import com.soltevo.dfm.entity.platform.rbac.LdapServerEntityManager;
import com.soltevo.dfm.impl.rbac.LdapUserCheck;
import com.soltevo.dfm.webui.server.security.certificate.CertificateUtils;
import com.soltevo.dfm.webui.shared.dto.CertificateDto;
import com.soltevo.dfm.webui.shared.dto.network.ConnectionInfoDto;
import com.soltevo.dfm.webui.shared.dto.setup.ldap.LdapManagementDto;
import com.soltevo.dfm.webui.shared.dto.setup.ldap.LdapServerDto;
import com.soltevo.dfm.webui.shared.service.options.OptionService;
import com.soltevo.dfm.webui.shared.service.setup.ldap.LdapService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.dozer.Mapper;
import org.hibernate.Session;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.ldap.userdetails.LdapUserDetails;
import org.springframework.transaction.annotation.Transactional;

/**
 * CDI bean with a new instance per request; all state is in the injected collaborators and the
 * static constants, so nothing carries over between calls.
 */
@Named
@RequestScoped
public class LdapServiceImpl implements LdapService {

	/**
	 * Also used as the message when the list passed to deleteLdapServers is null, not only when it
	 * is empty.
	 */
	public static final String EMPTY_LDAPSERVER_LIST_MSG = "Specified list of LDAP server is empty.";
	public static final String NULL_LDAPSERVER_MSG = "Specified LDAP server is NULL.";
	/**
	 * The fifteen option names read by loadLdapSetupOptions; the bind password is among them, so
	 * it is part of the map sent back to the caller.
	 */
	private static final Set<String> LDAP_OPTION_NAMES = Sets.newHashSet(OptionName.LDAP_ENABLED.getName(),
	        OptionName.LDAP_BIND_DN.getName(), OptionName.LDAP_BIND_PASSWORD.getName(),
	        OptionName.LDAP_BASE_DN.getName(), OptionName.LDAP_CONNECT_TIMEOUT.getName(),
	        OptionName.LDAP_VERSION.getName(), OptionName.LDAP_UID.getName(), OptionName.LDAP_GID.getName(),
	        OptionName.LDAP_UGID.getName(), OptionName.LDAP_NESTED_GROUP_LOOKUP.getName(),
	        OptionName.LDAP_NESTED_GROUP_LOOKUP_OTHERS.getName(), OptionName.LDAP_MEMBER.getName(),
	        OptionName.LDAP_USER_OBJECT_CLASS.getName(), OptionName.LDAP_GROUP_OBJECT_CLASS.getName(),
	        OptionName.LDAP_SSL.getName());

	/**
	 * Prefix that groups LDAP certificate aliases in the trust store; see getCertificateAlias for
	 * the full form.
	 */
	private static final String LDAP_CERTIFICATE_ALIAS_PREFIX = "ldapcertificatealias_";
	private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();

	@Inject
	private LdapServerEntityManager ldapServerEntityManager;
	@Inject
	private Mapper mapper;
	@Inject
	private OptionService optionService;
	/**
	 * Used only by editLdapServer to persist the changed port of an entity it has already loaded.
	 */
	@Inject
	private Session session;
	@Inject
	private MulticastEventManager eventManager;
	@Inject
	private LdapUserCheck ldapUserCheck;
	/**
	 * Trust store for outbound LDAP connections; all certificate save and delete calls go through
	 * it.
	 */
	@Inject
	@Named("ldapOutboundTrustStoreManager")
	private OutboundTrustStoreManager ldapOutboundTrustStoreManager;

	@Override
	@Transactional(readOnly = true)
	@RequiresPrivilege(RbacPrivilege.System_Administer)
	public List<LdapServerDto> listLdapServers() {
		List<LdapServer> listOfLdapServers = ldapServerEntityManager.findAll();
		// A null result is treated as empty, so callers always get a list; the empty case is the
		// immutable Collections.emptyList and writes no audit record.
		if (listOfLdapServers != null && !listOfLdapServers.isEmpty()) {
			List<LdapServerDto> listOfLdapServerDtos = new ArrayList<>();
			for (LdapServer ldapServer : listOfLdapServers) {
				// Dozer builds a fresh DTO per entity, so callers cannot change the persistent
				// rows through the returned list.
				listOfLdapServerDtos.add(mapper.map(ldapServer, LdapServerDto.class));
			}
			auditLogger.log(AuditLabel.IN, AuditPriority.INFO,
			        String.format("Fetched List of Authentication Servers."));
			return listOfLdapServerDtos;
		} else {
			return Collections.emptyList();
		}
	}

	@Override
	@Transactional
	@RequiresPrivilege(RbacPrivilege.System_Administer)
	public void addLdapServer(LdapServerDto ldapServerDto) {
		// A null DTO fails with a NullPointerException carrying NULL_LDAPSERVER_MSG before
		// anything is written or audited.
		Preconditions.checkNotNull(ldapServerDto, NULL_LDAPSERVER_MSG);
		ldapServerEntityManager.create(ldapServerDto.getAddress(), ldapServerDto.getPort());
		auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, String.format(
		        "Successfully added to the List of Authentication Servers [Address: %s , Port: %d]",
		        ldapServerDto.getAddress(), ldapServerDto.getPort()));
	}

	@Override
	@Transactional
	@RequiresPrivilege(RbacPrivilege.System_Administer)
	public void editLdapServer(LdapServerDto ldapServerDto, Integer newPort) {
		Preconditions.checkNotNull(ldapServerDto, NULL_LDAPSERVER_MSG);
		// The DTO holds the server's current address and port, which identify the row; the new
		// port arrives separately as newPort.
		LdapServer server = ldapServerEntityManager.findByAddressAndPort(ldapServerDto.getAddress(),
		        ldapServerDto.getPort());
		if (server == null) {
			auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR,
			        String.format("Failed to edit the LDAP Server [Address : %s]", ldapServerDto.getAddress()));
			// The audit entry is written before throwing, so a failed edit still leaves an error
			// record.
			throw new ObjectNotFoundException(MsgKey.LDAPSERVER_DOESNOT_EXIST.localize(ldapServerDto.getAddress(),
			        ldapServerDto.getPort()));
		}
		Integer defaultLdapServerPort = ldapServerEntityManager.getDefaultLdapServerPort();
		Integer oldPort = ldapServerDto.getPort();
		// A row already exists at the same address with the target port, which also covers newPort
		// equal to the current port.
		if (ldapServerEntityManager.findByAddressAndPort(server.getAddress(), newPort) != null) {
			Map<String, String> options = optionService.getOptions(ImmutableSet.of(OptionName.LDAP_SSL.getName()));
			// With the SSL option not containing "Yes", the clash is rejected; with it containing
			// "Yes", the method returns without saving, removing a certificate, firing an event or
			// auditing.
			if (!options.get(OptionName.LDAP_SSL.getName()).contains("Yes")) {
				auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR,
				        String.format("Failed to edit the LDAP Server [Address : %s]", ldapServerDto.getAddress()));
				throw new ObjectExistsException(MsgKey.LDAPSERVER_EXISTS.localize(server.getAddress(),
				        (newPort != null ? newPort : defaultLdapServerPort)));
			}
			return;
		}
		// The default port is given to Unboxer as the fallback for a null newPort.
		server.setPort(Unboxer.unbox(newPort, defaultLdapServerPort.intValue()));
		session.save(server);
		// Remove certificate if present
		ConnectionInfoDto connectionInfo = new ConnectionInfoDto();
		connectionInfo.setHostNameOrIp(ldapServerDto.getAddress());
		connectionInfo.setPort(ldapServerDto.getPort());
		// The alias uses the old port from the DTO, e.g. host ldap1 moving from 389 to 636 removes
		// "ldapcertificatealias_ldap1_389", because a certificate saved for the old endpoint no
		// longer matches the new one.
		removeCertificate(getCertificateAlias(connectionInfo));
		// Listeners get the change only after the transaction commits, so a rollback never
		// announces a port change that was not stored.
		eventManager.fireOnCommit(new LdapServerChangedEvent(), new MulticastEventQualifier[0]);
		// newPort may be null here; %d then prints "null" rather than the default port that was
		// stored.
		auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, String.format(
		        "Successfully edited the LDAP Server [Address: %s] from [Port: %d] to [Port: %d]",
		        ldapServerDto.getAddress(), oldPort, newPort));
	}

	@Override
	@Transactional
	@RequiresPrivilege(RbacPrivilege.System_Administer)
	public void deleteLdapServers(List<LdapServerDto> listOfServerDtos) {
		// Null and empty input both fail before any delete, the first with a NullPointerException
		// and the second with an IllegalArgumentException.
		Preconditions.checkNotNull(listOfServerDtos, EMPTY_LDAPSERVER_LIST_MSG);
		Preconditions.checkArgument(!listOfServerDtos.isEmpty(), EMPTY_LDAPSERVER_LIST_MSG);
		// Each server is deleted and audited before its certificate is removed; an exception
		// partway stops the loop for the remaining entries.
		for (LdapServerDto ldapServerDto : listOfServerDtos) {
			ldapServerEntityManager.delete(ldapServerDto.getAddress(), ldapServerDto.getPort());
			auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, String
			        .format("Successfully Deleted the LDAP Server [Address: %s , Port: %d]",
			        ldapServerDto.getAddress(), ldapServerDto.getPort()));
			// removing the certificate for deleted ldap server.
			ConnectionInfoDto connectionInfo = new ConnectionInfoDto();
			connectionInfo.setHostNameOrIp(ldapServerDto.getAddress());
			connectionInfo.setPort(ldapServerDto.getPort());
			// The alias is built from the same address and port as the deleted row, mirroring the
			// key used when the certificate was fetched.
			removeCertificate(getCertificateAlias(connectionInfo));
		}
	}

	@Override
	@Transactional
	@RequiresPrivilege(RbacPrivilege.System_Administer)
	public LdapManagementDto loadLdapSetupOptions() {
		LdapManagementDto ldapManagementDto = new LdapManagementDto();
		// Reads exactly the options named in LDAP_OPTION_NAMES.
		Map<String, String> options = optionService.getOptions(LDAP_OPTION_NAMES);
		ldapManagementDto.setLdapSetupOptions(options);
		// Template detection sees only the seven schema options picked by extractTemplateOptions,
		// so connection settings such as bind DN or SSL never change the detected template.
		ldapManagementDto.setCurrentTemplateName(LdapTemplatesConfiguration
		        .determineLdapTemplate(extractTemplateOptions(options)));
		// Reuses listLdapServers, so loading the setup page also writes the "Fetched List" audit
		// entry when servers exist.
		ldapManagementDto.setLdapServers(listLdapServers());
		return ldapManagementDto;
	}

	@Override
	@RequiresPrivilege(RbacPrivilege.System_Administer)
	public String testLdapUser(String username, String password) {
		try {
			LdapUserDetails user = ldapUserCheck.checkLdapUser(username, password);
			String ldapUserCheckResult;
			// An empty or null password means only a lookup was tested, so a different message is
			// chosen; both messages carry the username, DN and group list.
			if (!StringUtils.isEmpty(password)) {
				ldapUserCheckResult = com.soltevo.dfm.webui.MsgKey.LDAP_USER_AUTHENTICATION_SUCCESS.localize(
				        user.getUsername(), user.getDn(), getGroups(user));
				auditLogger.log(AuditLabel.IN, AuditPriority.INFO,
				        String.format("Tested Remote Authentication for User: %s", username));
			} else {
				ldapUserCheckResult = com.soltevo.dfm.webui.MsgKey.LDAP_USER_LOOKUP_SUCCESS.localize(
				        user.getUsername(), user.getDn(), getGroups(user));
				auditLogger.log(AuditLabel.IN, AuditPriority.INFO, String.format(
				        "Tested Remote LookUp for User: %s", username));
			}
			return ldapUserCheckResult;
		} catch (APIException apie) {
			auditLogger.log(AuditLabel.IN, AuditPriority.INFO, String.format(
			        "Failed to Tested Remote LookUp for User. Error : %s", apie.getMessage()));
			throw new ApiException(
			        com.soltevo.dfm.webui.MsgKey.LDAP_USER_AUTHENTICATION_FAILURE.localize(apie.getMessage()), apie);
		}
	}

	@Override
	@RequiresPrivilege(RbacPrivilege.System_Administer)
	public Map<String, String> getLdapTemplateValues(String ldapTemplateName, boolean disableNestedGroupLookup) {
		// Keys of the chosen template are re-keyed through OPTION_KEY_FUNCTION while values pass
		// through the identity function unchanged.
		return CollectionUtils.transform(
		        LdapTemplatesConfiguration.getLdapTemplate(ldapTemplateName, disableNestedGroupLookup),
		        OptionName.OPTION_KEY_FUNCTION, Functions.<String> identity());
	}

	@Override
	public List<String> getAllTemplateNames() {
		// Built-in templates appear by their pretty names, and the localized custom entry is
		// appended last; a new list is built on each call.
		List<String> allTemplates = Lists.newArrayList(LdapTemplatesConfiguration.INTERNAL_TEMPLATE_NAME_TO_PRETTY_NAME
		        .values());
		allTemplates.add(com.soltevo.dfm.common.option.MsgKey.CUSTOM.localize());
		return allTemplates;
	}

	private String getGroups(LdapUserDetails user) {
		// Each granted authority becomes its authority string, and the resulting list's toString
		// renders the groups for the test message.
		return CollectionUtils.transformIntoList(user.getAuthorities(), new Function<GrantedAuthority, String>() {
			@Override
			public String apply(GrantedAuthority from) {
				return from.getAuthority();
			}
		}).toString();
	}

	/**
	 * Copies the seven schema-related options; a key missing from the input maps to null in the
	 * result, since HashMap accepts null values.
	 */
	private Map<String, String> extractTemplateOptions(Map<String, String> options) {
		Map<String, String> values = Maps.newHashMap();
		values.put(OptionName.LDAP_VERSION.getName(), options.get(OptionName.LDAP_VERSION.getName()));
		values.put(OptionName.LDAP_UID.getName(), options.get(OptionName.LDAP_UID.getName()));
		values.put(OptionName.LDAP_UGID.getName(), options.get(OptionName.LDAP_UGID.getName()));
		values.put(OptionName.LDAP_GID.getName(), options.get(OptionName.LDAP_GID.getName()));
		values.put(OptionName.LDAP_MEMBER.getName(), options.get(OptionName.LDAP_MEMBER.getName()));
		values.put(OptionName.LDAP_USER_OBJECT_CLASS.getName(), options
		        .get(OptionName.LDAP_USER_OBJECT_CLASS.getName()));
		values.put(OptionName.LDAP_GROUP_OBJECT_CLASS.getName(), options.get(OptionName.LDAP_GROUP_OBJECT_CLASS
		        .getName()));
		return values;
	}

	/**
	 * Gets certificate data.
	 * @param connectionInfo Hostname or Ip and port of the server
	 * @return certificate data, with the certificate alias as its UUID
	 */
	@RequiresPrivilege(RbacPrivilege.Storage_Administer)
	@Override
	public CertificateDto getCertificate(ConnectionInfoDto connectionInfo) {
		X509Certificate[] certificates = null;
		CertificateDto certificateDto = null;

		// The audit entry is written before the fetch is tried, so it appears even when retrieval
		// fails.
		auditLogger.log(AuditLabel.IN, AuditPriority.INFO,
		        String.format("Fetched Certificate for the Server [Address: %s]", connectionInfo.getHostNameOrIp()));

		try {
			// Connects to the live server to read the certificate chain it presents.
			certificates = SecurityUtils.getSslCertificates(connectionInfo.getHostNameOrIp(), connectionInfo.getPort());
			certificateDto = CertificateUtils.setupCertificateDto(certificates, connectionInfo.getHostNameOrIp());
			// The UUID is set to the trust store alias, so the client can pass it back to
			// saveCertificate and the certificate lands under the alias that edit and delete later
			// remove.
			certificateDto.setUuid(getCertificateAlias(connectionInfo));
			return certificateDto;
		} catch (CertificateEncodingException certificateEncodingExcption) {
			auditLogger.log(AuditLabel.ERR, AuditPriority.ERROR, String
			        .format("CertificateEncodingException occurred while setting up certificate dto [%s]",
			        certificateEncodingExcption.getMessage()));
			throw new DfmServerException(ErrorEnum.EINTERNALERROR,
			        com.soltevo.dfm.collector.MsgKey.SSL_CERTIFICATE_INVALID.localize(), certificateEncodingExcption);
		} catch (IOException ioException) {
			auditLogger.log(AuditLabel.ERR, AuditPriority.ERROR, String.format(
			        "IOException occurred while getting SSL certificate [%s]", ioException.getMessage()));
			throw new DfmServerException(ErrorEnum.EINTERNALERROR,
			        com.soltevo.dfm.collector.MsgKey.SSL_CONNECTION_ISSUE.localize(connectionInfo.getHostNameOrIp()),
			        ioException);
		} catch (GeneralSecurityException securityException) {
			auditLogger.log(AuditLabel.ERR, AuditPriority.ERROR, String.format(
			        "GeneralSecurityException occurred while getting SSL certificate [%s]",
			        securityException.getMessage()));
			throw new DfmServerException(ErrorEnum.EINTERNALERROR,
			        com.soltevo.dfm.collector.MsgKey.SSL_CONNECTION_ISSUE.localize(connectionInfo.getHostNameOrIp()),
			        securityException);
		} catch (Exception exception) {
			auditLogger.log(AuditLabel.ERR, AuditPriority.ERROR, String.format(
			        "Unexpected exception occurred while getting SSL certificate [%s]", exception.getMessage()));
			throw new DfmServerException(ErrorEnum.EINTERNALERROR,
			        com.soltevo.dfm.collector.MsgKey.SSL_CERTIFICATE_READ_ERROR.localize(), exception);
		}

	}

	@RequiresPrivilege(RbacPrivilege.Storage_Administer)
	@Override
	public void saveCertificate(String alias, String pemFormattedString) {
		// The cast fails with a ClassCastException if the decoded certificate is not X.509.
		X509Certificate certificate = (X509Certificate) SecurityUtils.fromPEM(pemFormattedString);
		// The certificate is stored under whatever alias the caller supplies; no alias is derived
		// here.
		ldapOutboundTrustStoreManager.addCertificate(alias, certificate);
		auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, String.format(
		        "Successfully Added Certificate with alias: %s", alias));
	}

	/**
	 * Method removes the certificate with the specified alias from trust store.
	 * @param alias alias of the certificate that needs to be removed
	 */
	@Override
	@RequiresPrivilege(RbacPrivilege.Storage_Administer)
	public void removeCertificate(String alias) {
		// Also called from editLdapServer and deleteLdapServers for every affected server, whether
		// or not a certificate was ever saved for it.
		ldapOutboundTrustStoreManager.deleteCertificate(alias);
		// The success entry is written only when the delete call returns without throwing.
		auditLogger
		        .log(AuditLabel.ACTION, AuditPriority.INFO, String.format(
		                "Successfully Deleted Certificate with alias: %s", alias));
	}

	private String getCertificateAlias(ConnectionInfoDto connectionInfo) {
		return LDAP_CERTIFICATE_ALIAS_PREFIX + connectionInfo.getHostNameOrIp() + "_" + connectionInfo.getPort();
	}

}
