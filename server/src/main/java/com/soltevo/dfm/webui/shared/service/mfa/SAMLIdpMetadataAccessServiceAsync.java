package com.soltevo.dfm.webui.shared.service.mfa;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.dfm.webui.shared.dto.mfa.SAMLIdpMetadataDetailsDto;

/**
 * 
 *         Facilitates SAML IDP metadata get and save operations 
 *
 */
public interface SAMLIdpMetadataAccessServiceAsync {
    
    /**
     * Callback receives the same DTO that getMetadataDetails returns on the server side.
     */
    void getMetadataDetails(AsyncCallback<SAMLIdpMetadataDetailsDto> callback);
    
    /**
     * @pre saml id provider cannot be null
     * @post SAML ID provider's descripton and Metadata URL is updated
     * @param samlIdp
     */
    void saveMetadataDetails(SAMLIdpMetadataDetailsDto samlIdp, AsyncCallback<Void> callback);

    /**
     * Fetches the IDP metadata from the given metadata URL; the callback receives the fetched metadata.
     * 
     * @param metadataUrl, mandatory parameter
     * @pre metadataUrl cannot be null 
     */
    void fetchMetadata(String metadataUrl, AsyncCallback<String> callback);
}
