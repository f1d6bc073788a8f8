package com.soltevo.dfm.core.authentication;

import com.google.common.annotations.VisibleForTesting;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;

import org.springframework.security.web.access.channel.RetryWithHttpsEntryPoint;

/**
 * A subclass of RetryWithHttpsEntryPoint that will send an 403 error rather than redirecting in
 * the case of a POST.
 */
public class PostForbiddingRetryWithHttpsEntryPoint extends RetryWithHttpsEntryPoint {
	@VisibleForTesting static final String UDS_UID_ATTRIBUTE = "javax.servlet.request.udsCredentials.uid";

	@Override
	public void commence(HttpServletRequest request, HttpServletResponse response)
			throws IOException {
		// Local UDS connections are never redirected to HTTPS
		if (request.getAttribute(UDS_UID_ATTRIBUTE) != null) {
			return;
		}
		if ("POST".equals(request.getMethod())) {
			response.sendError(HttpServletResponse.SC_FORBIDDEN);
			return;
		}

		super.commence(request, response);
	}
}
