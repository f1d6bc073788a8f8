/*
 * Serves the SAML IdP metadata settings for the MFA screens. getMetadataDetails builds a DTO from
 * option values, from the RBAC remote-admin flags and, when MFA is on, from the stored metadata
 * file. fetchMetadata downloads metadata from a validated URL and follows at most one redirect,
 * whose target is validated too. saveMetadataDetails passes the edited DTO to MfaUtils. Failures
 * on these paths are logged and rethrown as DfmServerException with a localized message. Both
 * downloads go through fetchIdpMetadata, which sets the request factory on the injected
 * RestTemplate before each GET.
 */
package com.soltevo.dfm.webui.server.mfa;

import com.soltevo.common.exception.DfmServerException;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.common.util.URLValidator;
import com.soltevo.dfm.core.option.OptionManager;
import com.soltevo.dfm.entity.platform.mfa.SAMLServiceProviderMetadataGenerator;
import com.soltevo.dfm.entity.platform.rbac.RbacEntityManager;
import com.soltevo.dfm.impl.MsgKey;
import com.soltevo.dfm.impl.mfa.MfaUtils;
import com.soltevo.dfm.webui.shared.dto.mfa.SAMLIdpMetadataDetailsDto;
import com.soltevo.dfm.webui.shared.service.mfa.SAMLIdpMetadataAccessService;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.net.MalformedURLException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.client.RestTemplate;

@Named
@RequestScoped
class SAMLIdpMetadataAccessServiceImpl implements SAMLIdpMetadataAccessService {
    
    @Inject
    private OptionManager optionManager;
    @Inject
    private OptionValueStore optionValueStore;
    @Inject
    private RbacEntityManager rbacEntityManager;
    @Inject
    private MfaUtils mfaUtils;
    @Inject
    private RestTemplate restTemplate;
    @Inject
    private SAMLServiceProviderMetadataGenerator samlServiceProviderMetadataGenerator;
    
    private static final String EMPTY_STRING = "";
    private static final Logger logger = LoggerFactory.getLogger(SAMLIdpMetadataAccessServiceImpl.class);
    
    /**
     * The LDAP_ENABLED option is reported as "remote authentication configured". The public URL
     * and metadata are read from storage only when MFA_ENABLED is true; otherwise both are set to
     * EMPTY_STRING, so a disabled MFA never shows previously stored metadata.
     */
    @Override
    @Transactional(readOnly = true)
    public SAMLIdpMetadataDetailsDto getMetadataDetails() {
        SAMLIdpMetadataDetailsDto samlIdpMetadataDetailsDto = new SAMLIdpMetadataDetailsDto();
        
        Option<Boolean> ldapEnabled = optionManager.getOption(OptionName.LDAP_ENABLED.getName());
        samlIdpMetadataDetailsDto.setIsRemoteAuthnConfigured(ldapEnabled.get(optionValueStore));
        samlIdpMetadataDetailsDto.setIsRemoteAdminUserConfigured(rbacEntityManager.isAdminRemoteUserConfigured());
        samlIdpMetadataDetailsDto.setIsRemoteAdminGroupConfigured(rbacEntityManager.isAdminRemoteGroupConfigured());

        Option<Boolean> mfaEnabled = optionManager.getOption(OptionName.MFA_ENABLED.getName());
        samlIdpMetadataDetailsDto.setIsMfaEnabled(mfaEnabled.get(optionValueStore));
        
        if (samlIdpMetadataDetailsDto.getIsMfaEnabled()) {
            Option<String> publicUrl = optionManager.getOption(OptionName.SAML_IDP_METADATA_ACCESS_URL.getName());
            samlIdpMetadataDetailsDto.setPublicUrl(publicUrl.get(optionValueStore));

            // A missing metadata file is not an error and yields empty metadata. A file that
            // exists but cannot be read aborts the request with an internal error.
            if (DfmEnvironmentProperties.SAML_IDP_METADATA_FILE.exists()) {
                try {
                    samlIdpMetadataDetailsDto.setMetadata(samlServiceProviderMetadataGenerator.readFile(DfmEnvironmentProperties.SAML_IDP_METADATA_FILE));
                } catch (Exception ex) {
                    logger.error(MsgKey.SAML_IDP_METADATA_RETRIEVE_FAILED.localize(), ex);
                    throw new DfmServerException(ErrorEnum.EINTERNALERROR, MsgKey.SAML_IDP_METADATA_RETRIEVE_FAILED.localize());
                }
            } else {
            	samlIdpMetadataDetailsDto.setMetadata(EMPTY_STRING);
            }
        } else {
        	samlIdpMetadataDetailsDto.setPublicUrl(EMPTY_STRING);
        	samlIdpMetadataDetailsDto.setMetadata(EMPTY_STRING);
        }

        return samlIdpMetadataDetailsDto;
    }
    
    /**
     * The URL is validated before any network call, so a malformed value is reported as invalid
     * input rather than as a fetch failure. The response body is returned as text without being
     * parsed.
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public String fetchMetadata(final String url) {
        try {
            new URLValidator().validate(url);
        } catch (MalformedURLException e) {
            logger.error(MsgKey.SAML_IDP_PUBLIC_URL_INVALID.localize(), e);
            throw new DfmServerException(ErrorEnum.EINVALIDINPUTERROR, MsgKey.SAML_IDP_PUBLIC_URL_INVALID.localize());
        }
        
        ResponseEntity<String> response = this.fetchIdpMetadata(url);
        HttpHeaders httpHeaders = response.getHeaders();
        // The raw status value is mapped to the HttpStatus enum so it can be compared with the
        // five redirect constants below.
        HttpStatus statusCode = HttpStatus.resolve(response.getStatusCode().value());
        
        // Follow a single redirect to the location returned by the server
        if(statusCode.equals(HttpStatus.MOVED_PERMANENTLY) || statusCode.equals(HttpStatus.FOUND) || statusCode.equals(HttpStatus.SEE_OTHER) 
        		|| statusCode.equals(HttpStatus.TEMPORARY_REDIRECT) || statusCode.equals(HttpStatus.PERMANENT_REDIRECT)) {
        	// A redirect status with no Location header leaves nothing to follow, so it is
        	// reported as a fetch failure instead of returning the redirect's own body.
        	if(httpHeaders.getLocation() == null) {
        		logger.error("Redirect status code found , but no Redirect Location header available in the response.");
        		throw new DfmServerException(ErrorEnum.EINTERNALERROR, MsgKey.SAML_IDP_METADATA_FETCH_FAILED.localize());
        	}
        	String location = httpHeaders.getLocation().toString();
        	try {
        		// The redirect target gets the same validation as the original URL. The second
        		// response is returned whatever its status, so a chain such as 301 to A, then 302
        		// from A, returns the body of the 302 response.
        		new URLValidator().validate(location);
        	} catch (MalformedURLException e) {
        		logger.error(MsgKey.SAML_IDP_PUBLIC_URL_INVALID.localize(), e);
        		throw new DfmServerException(ErrorEnum.EINVALIDINPUTERROR, MsgKey.SAML_IDP_PUBLIC_URL_INVALID.localize());
        	}
        	response = this.fetchIdpMetadata(location);
        }
		return response.getBody();
	}
    
    /**
     * Trims the URL and issues a GET. It returns the whole ResponseEntity so the caller can
     * inspect the status and the Location header. Any exception thrown by the request becomes an
     * internal-error DfmServerException.
     */
    private ResponseEntity<String> fetchIdpMetadata(String url) {
    	try {
            // The MFA request factory is set before each request, so the first fetch and the
            // redirected fetch both use it.
            restTemplate.setRequestFactory(new MFAHttpRequestFacade.CustomHttpClientRequestFactory());
            return restTemplate.getForEntity(url.trim(), String.class);
        } catch (Exception ex) {
            logger.error(MsgKey.SAML_IDP_METADATA_FETCH_FAILED.localize(), ex);
            throw new DfmServerException(ErrorEnum.EINTERNALERROR, MsgKey.SAML_IDP_METADATA_FETCH_FAILED.localize());
        }
	}
    
    /**
     * The DTO's enable flag, public URL and metadata text are passed as they are, together with
     * the literal true; any checks or persistence happen inside updateMfaState.
     */
    @Override
    public void saveMetadataDetails(SAMLIdpMetadataDetailsDto samlIdpMetadataDetailsDto) {
        mfaUtils.updateMfaState(samlIdpMetadataDetailsDto.getIsMfaEnabled(), samlIdpMetadataDetailsDto.getPublicUrl(), samlIdpMetadataDetailsDto.getMetadata(), true);
    }
}
