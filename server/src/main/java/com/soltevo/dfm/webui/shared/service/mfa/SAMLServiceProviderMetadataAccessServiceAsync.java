package com.soltevo.dfm.webui.shared.service.mfa;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.dfm.webui.shared.dto.mfa.SAMLServiceProviderMetadataDetailsDto;

/**
 * 
 *         Facilitates Service Provider metadata get operations 
 *
 */
public interface SAMLServiceProviderMetadataAccessServiceAsync {

    /**
     * Delivers the Metadata details of the SAML ServiceProvider to the callback
     */
    void getMetadataDetails(AsyncCallback<SAMLServiceProviderMetadataDetailsDto> callback);

}
