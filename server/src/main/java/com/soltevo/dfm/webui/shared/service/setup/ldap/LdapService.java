/*
 * Declares the synchronous LDAP setup operations: listing, adding, editing and deleting server
 * entries, loading setup options, testing a user login and reading templates. Each method needs a
 * matching one in LdapServiceAsync that takes a trailing callback.
 */
package com.soltevo.dfm.webui.shared.service.setup.ldap;

import com.soltevo.dfm.webui.shared.dto.setup.ldap.LdapManagementDto;
import com.soltevo.dfm.webui.shared.dto.setup.ldap.LdapServerDto;
import com.soltevo.dfm.webui.shared.service.security.certificate.CertificateManagementService;

import java.util.List;
import java.util.Map;

/**
 * RPC service implemented to manage LDAP server setup
 * The client side stub for this service is LdapServiceAsync.
 *
 */
public interface LdapService extends CertificateManagementService {
	List<LdapServerDto> listLdapServers();
	void addLdapServer(LdapServerDto dto);
    void editLdapServer(LdapServerDto dto, Integer row);
    /**
     * Takes a list, so several entries are removed in one call.
     */
    void deleteLdapServers(List<LdapServerDto> dtoList);
    LdapManagementDto loadLdapSetupOptions();
    String testLdapUser(String userName, String password);
    List<String> getAllTemplateNames();
    Map<String, String> getLdapTemplateValues(String templateName, boolean isSecureServer);
}
