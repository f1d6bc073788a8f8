package com.soltevo.dfm.webui.shared.service.mfa;

import com.google.gwt.user.client.rpc.RemoteService;
import com.soltevo.dfm.webui.shared.dto.mfa.SAMLIdpMetadataDetailsDto;

/**
 * 
 *         Facilitates SAML IDP metadata get and save operations 
 *
 */
public interface SAMLIdpMetadataAccessService extends RemoteService {
    
    /**
     * Returns the stored IDP metadata details; takes no arguments.
     */
    SAMLIdpMetadataDetailsDto getMetadataDetails();
    
    /**
     * @pre saml id provider cannot be null
     * @post SAML ID provider's descripton and Metadata URL is updated
     * @param samlIdp
     */
    void saveMetadataDetails(SAMLIdpMetadataDetailsDto samlIdp);

    /**
     * Fetches the IDP metadata from the given metadata URL.
     * 
     * @param metadataUrl, mandatory parameter
     * @pre metadataUrl cannot be null 
     * @return the fetched metadata
     */
    String fetchMetadata(String metadataUrl);
}
