/*
 * Serves the SP metadata file as an XML download for a GET on /saml/metadata. Each request is
 * audit-logged, the file is read through the metadata generator, and the text is written straight
 * to the servlet response. A Content-Disposition attachment header carries the file's name. The
 * handler returns void and writes the body itself through the response writer.
 */
package com.soltevo.dfm.webui.server.mfa;

import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.entity.platform.mfa.SAMLServiceProviderMetadataGenerator;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Controller
public class SAMLServiceProviderMetadataController {
	
	@Inject
	private SAMLServiceProviderMetadataGenerator samlServiceProviderMetadataGenerator;
	
	private static final String CONTENT_DISPOSITION = "Content-Disposition";
	private static final String ATTACHMENT = "attachment; filename=";
	private AuditLogger auditLogger = AuditLogger.getAuditLogger();

	private static final Logger logger = LoggerFactory.getLogger(SAMLServiceProviderMetadataController.class);
	
	@RequestMapping(value = "/saml/metadata", method = RequestMethod.GET, produces = MediaType.APPLICATION_XML_VALUE)
	public void getSAMLSPMetadata(final HttpServletResponse response) {
		try {
			auditLogger.log(AuditLabel.IN, AuditPriority.INFO, "URL : /saml/metadata");
			// The file is read before any header is set, so a read IOException leaves the response
			// unchanged. That exception is only logged and does not propagate out of the handler.
			String metadata = samlServiceProviderMetadataGenerator.readFile(DfmEnvironmentProperties.SAML_SP_METADATA_FILE);
			response.setContentType(MediaType.APPLICATION_XML_VALUE);
			response.addHeader(CONTENT_DISPOSITION, ATTACHMENT + DfmEnvironmentProperties.SAML_SP_METADATA_FILE.getName());
			response.getWriter().write(metadata);
			response.getWriter().flush();
		} catch (IOException ex) {
			logger.error("Exception while fetching the SP metadata", ex);
		}
	}
}
