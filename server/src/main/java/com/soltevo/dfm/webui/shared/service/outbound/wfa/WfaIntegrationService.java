/*
 * Declares the synchronous server calls for reading, saving and removing the WFA configuration and
 * for checking whether pairing is in place, on top of the certificate management calls it
 * inherits.
 */
package com.soltevo.dfm.webui.shared.service.outbound.wfa;

import com.soltevo.dfm.webui.shared.dto.outbound.wfa.WfaConfigurationDto;
import com.soltevo.dfm.webui.shared.service.security.certificate.CertificateManagementService;

/**
 * GWT View side RPC Service interface for WFA integration services
 * 
 */
public interface WfaIntegrationService extends CertificateManagementService {

	WfaConfigurationDto getWfaConfiguration();

	Boolean saveWfaConfiguration(WfaConfigurationDto wfaConfigDto);

	void removeWfaConfiguration(boolean force);

	boolean isWfaPaired();

}
