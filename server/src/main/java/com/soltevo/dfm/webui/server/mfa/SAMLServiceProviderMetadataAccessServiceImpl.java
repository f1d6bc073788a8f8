/*
 * Builds the read-only SAML SP metadata view for the MFA screens. Each request gets one DTO that
 * holds a host URL built from the server hostname and the contents of the SP metadata file. The
 * hostname is passed through encloseIPV6InUrl before it is put into the localized URL message. A
 * failure to read the file is logged and rethrown as an internal DfmServerException, so the caller
 * gets either both fields or an error.
 */
package com.soltevo.dfm.webui.server.mfa;

import com.soltevo.common.exception.DfmServerException;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.entity.MsgKey;
import com.soltevo.dfm.entity.platform.mfa.SAMLServiceProviderMetadataGenerator;
import com.soltevo.dfm.webui.shared.dto.mfa.SAMLServiceProviderMetadataDetailsDto;
import com.soltevo.dfm.webui.shared.service.mfa.SAMLServiceProviderMetadataAccessService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
class SAMLServiceProviderMetadataAccessServiceImpl implements SAMLServiceProviderMetadataAccessService {
	
	@Inject
	private SAMLServiceProviderMetadataGenerator samlServiceProviderMetadataGenerator;
	
	private static final Logger logger = LoggerFactory.getLogger(SAMLServiceProviderMetadataAccessServiceImpl.class);
  	
	@Override
    @Transactional(readOnly = true)
	public SAMLServiceProviderMetadataDetailsDto getMetadataDetails() {
    	SAMLServiceProviderMetadataDetailsDto samlServiceProviderMetadataDetailsDto = new SAMLServiceProviderMetadataDetailsDto();
        String hostname = DfmEnvironmentProperties.encloseIPV6InUrl(DfmEnvironmentProperties.getHostName(), false);
        samlServiceProviderMetadataDetailsDto.setHostUrl(MsgKey.METADATA_ACCESS_PUBLIC_URL.localize(hostname));
        
        try {
        	// Only IOException is caught here. The message key comes from the impl MsgKey class,
        	// named in full, not from the entity MsgKey imported above.
        	samlServiceProviderMetadataDetailsDto.setHostMetadata(samlServiceProviderMetadataGenerator.readFile(DfmEnvironmentProperties.SAML_SP_METADATA_FILE));
        } catch(IOException exp) {
        	logger.error(com.soltevo.dfm.impl.MsgKey.SAML_SP_METADATA_RETRIEVE_FAILED.localize(), exp);
        	throw new DfmServerException(ErrorEnum.EINTERNALERROR, com.soltevo.dfm.impl.MsgKey.SAML_SP_METADATA_RETRIEVE_FAILED.localize());
        }
		return samlServiceProviderMetadataDetailsDto;
	}
}
