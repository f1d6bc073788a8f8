/*
 * Client-side mirror of LdapService for GWT RPC. Each method keeps the synchronous parameters and
 * adds a trailing AsyncCallback typed with the synchronous return type, using Void for void
 * methods. Calls return at once, and results or failures arrive later through the callback.
 */
package com.soltevo.dfm.webui.shared.service.setup.ldap;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.dfm.webui.shared.dto.setup.ldap.LdapManagementDto;
import com.soltevo.dfm.webui.shared.dto.setup.ldap.LdapServerDto;
import com.soltevo.dfm.webui.shared.service.security.certificate.CertificateManagementServiceAsync;

import java.util.List;
import java.util.Map;

/**
 * Asynchronous counterpart of LdapService.
 *
 */
public interface LdapServiceAsync extends CertificateManagementServiceAsync {
	void listLdapServers(AsyncCallback<List<LdapServerDto>> callback);

	/**
	 * Typed Void because the synchronous addLdapServer returns nothing, so onSuccess receives
	 * null.
	 */
	void addLdapServer(LdapServerDto dto, AsyncCallback<Void> callback);

	void deleteLdapServers(List<LdapServerDto> dtoList,
			AsyncCallback<Void> callback);
	void loadLdapSetupOptions(AsyncCallback<LdapManagementDto> callback);
	void editLdapServer(LdapServerDto dto, Integer row, AsyncCallback<Void> callback);
	void testLdapUser(String userName, String password, AsyncCallback<String> callback);
	void getLdapTemplateValues(String templateName, boolean isSecureServer,
			AsyncCallback<Map<String, String>> callback);
	 void getAllTemplateNames(AsyncCallback<List<String>> callback);
}
