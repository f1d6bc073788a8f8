/*
 * Exposes the HTTPS certificate to the web UI. Reading returns the manager's current certificate
 * rendered as a details string, and generation is delegated entirely to the manager.
 */
package com.soltevo.dfm.webui.server.https;

import com.soltevo.dfm.app.common.security.https.HttpsManager;
import com.soltevo.dfm.common.security.SecurityUtils;
import com.soltevo.dfm.webui.shared.service.options.HttpsService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

/**
 * HttpsService implementation class.
 */
@Named
@RequestScoped
public class HttpsServiceImpl implements HttpsService
{
	@Inject
	private HttpsManager httpsManager;


	@Override
	public String getCertificate()
	{
		// Callers receive formatted text rather than a certificate object.
		return SecurityUtils.toDetailsString(httpsManager.getCertificate());
	}

	@Override
	public void generateCertificate()
	{
		httpsManager.generateCertificate();		
	}

}
