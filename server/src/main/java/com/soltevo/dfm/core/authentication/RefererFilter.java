package com.soltevo.dfm.core.authentication;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.app.common.MsgKey;
import com.soltevo.dfm.common.BrandApplicationConstants;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.core.option.OptionManager;

import jakarta.inject.Inject;
import jakarta.servlet.Filter;
import jakarta.servlet.FilterChain;
import jakarta.servlet.FilterConfig;
import jakarta.servlet.ServletException;
import jakarta.servlet.ServletRequest;
import jakarta.servlet.ServletResponse;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

public class RefererFilter implements Filter, OptionProvider {
	private static final Option<Boolean> REFERER_PROTECTION_ENABLED =
		Option.booleanOption(OptionName.AUTHORIZATION_REFERER_PROTECTION_ENABLED,
			MsgKey.OPTION_REFERER_PROTECTION_ENABLED).defaultValue(true).hidden().dynamic();

	@Inject private OptionValueStore optionValueStore;
	@Inject private OptionManager optionManager;

	@Override
	public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
			throws IOException, ServletException {
		String referer = ((HttpServletRequest) request).getHeader("Referer");
		String requestURL = ((HttpServletRequest) request).getRequestURL().toString();
		
		if (isApiCallOrFormSubmission((HttpServletRequest) request) && 
				refererProtectionEnabled() && !mfaEnabled() && !refererIsSafe(referer, requestURL)) {
			
			AuditLogger.getAuditLogger().log(AuditLabel.ERR, AuditPriority.WARN,
				MsgKey.REFERER_FILTER_INVALID_REFERER_LOG, referer, requestURL);
			HttpServletResponse httpResponse = (HttpServletResponse) response;
			httpResponse.sendError(HttpServletResponse.SC_FORBIDDEN, MsgKey.REFERER_FILTER_INVALID_REFERER
				.localize(BrandApplicationConstants.getApplicationFullName()));
		} else {
			chain.doFilter(request, response);
		}
	}

	/*
	 * Indicates whether this request is checked for a possible CSRF attack. Every method
	 * other than GET is checked.
	 */
	private boolean isApiCallOrFormSubmission(HttpServletRequest request) {
		return !"GET".equals(request.getMethod());
	}

	/*
	 * Indicates whether the referer protection option is enabled.
	 */
	private boolean refererProtectionEnabled() {
		return REFERER_PROTECTION_ENABLED.get(optionValueStore);
	}

	/*
	 * Indicates whether MFA is enabled. If so, referer is not checked
	 * since the flow would be from a 3rd party IDP, say Symantec VIP
	 * to the login page.
	 */
	private boolean mfaEnabled() {
		// The MFA option is looked up through the option manager by its name
		Option<Boolean> mfaEnabledOption = optionManager.getOption(OptionName.MFA_ENABLED.getName());
		return mfaEnabledOption.get(optionValueStore);
	}

	/*
	 * Indicates whether the referer is missing or has the same host as the request.
	 */
	private boolean refererIsSafe(String referer, String requestURL) {
		if (referer == null) {
			// If the value of the Referer header is not specified then treat it as valid.
			return true;
		}
		URI refererUri;
		URI requestUri;
		try {
			refererUri = new URI(referer);
			requestUri = new URI(requestURL);
		} catch (URISyntaxException e) {
			return false;
		}
		return requestUri.getHost().equals(refererUri.getHost());
	}

	@Override
	public Iterable<Option<?>> getOptions() {
		return ImmutableSet.<Option<?>>of(REFERER_PROTECTION_ENABLED);
	}

	@Override
	public void init(FilterConfig filterConfig) throws ServletException {
	}

	@Override
	public void destroy() {
	}
}
