package com.soltevo.dfm.webui.shared.service.mfa;

import com.google.gwt.user.client.rpc.RemoteService;
import com.soltevo.dfm.webui.shared.dto.mfa.SAMLServiceProviderMetadataDetailsDto;

/**
 * 
 *         Facilitates Service Provider metadata get operations
 *         
 */
public interface SAMLServiceProviderMetadataAccessService extends RemoteService{

    /**
     * Returns the Metadata details of the SAML ServiceProvider
     */
    SAMLServiceProviderMetadataDetailsDto getMetadataDetails();

}
