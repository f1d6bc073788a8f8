/*
 * Callback form of WfaIntegrationService: each method takes the synchronous arguments plus an
 * AsyncCallback typed with the synchronous return, with void becoming Void, and the certificate
 * calls come from the inherited async interface.
 */
package com.soltevo.dfm.webui.shared.service.outbound.wfa;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.dfm.webui.shared.dto.outbound.wfa.WfaConfigurationDto;
import com.soltevo.dfm.webui.shared.service.security.certificate.CertificateManagementServiceAsync;

public interface WfaIntegrationServiceAsync extends CertificateManagementServiceAsync{

	void getWfaConfiguration(AsyncCallback<WfaConfigurationDto> callback);

	void saveWfaConfiguration(WfaConfigurationDto wfaConfigDto,
			AsyncCallback<Boolean> callback);
	
	void removeWfaConfiguration(boolean force, AsyncCallback<Void> async);

	void isWfaPaired(AsyncCallback<Boolean> callback);
}
