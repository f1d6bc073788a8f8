package com.soltevo.webanalytics.rest.controller;

import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.core.option.OptionManager;
import com.soltevo.webanalytics.rest.util.WebAnalyticsTrace;

import jakarta.servlet.http.HttpServletRequest;

import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * Web Analytics controller to collect information from UI.
 * 
 * All information from UI gets collected at this placed and stored as a file
 * on disk. These will be dispatched using Autosupport either periodically
 * or when triggered. See {@link WebAnalyticsDataProvider}
 *
 */
@Controller
@SuppressWarnings("PMD.BeanMembersShouldSerialize")
public class WebAnalyticsController {
	private static final Logger LOG = LoggerFactory.getLogger(WebAnalyticsController.class);

	@Autowired
	private OptionManager optionManager;

	/**
	 * These values are resolved once, when the class loads. They stay null if the lookup fails,
	 * and are only used for debug logging.
	 */
	private static String myIPAddress;
	private static String myHostName;

	static {
		try {
			myIPAddress = DfmEnvironmentProperties.getValidIpAddress();
			myHostName = DfmEnvironmentProperties.getHostName();
		} catch (Exception e) {
			LOG.error("Failed to retrieve IP or hostname", e);
		}
	}

	/**
	 * Service method to collect web analytics information
	 * 
	 * {@link HttpServletRequest} request from UI
	 * @return {@link ResponseEntity}
	 */
	@RequestMapping(value = "/management-server/web-analytics", method = RequestMethod.GET)
	public ResponseEntity<String> inputWebAnalytics(HttpServletRequest request) {
		try {
			Option<Boolean> asEnabledOption = optionManager.getOption(OptionName.AUTOSUPPORT_ENABLED.getName());
			Boolean isAutoSupportEnabled = optionManager.getOptionValue(asEnabledOption);

			// Nothing is recorded when AutoSupport is disabled or there is no query string, but
			// the client still receives 200.
			if (request.getQueryString() != null && isAutoSupportEnabled) {
				String queryString = request.getQueryString();
				// Only requests carrying these analytics markers are traced. Any other query is
				// logged and dropped.
				if (queryString.contains("send_image") || queryString.contains("_refts")) {
					StringBuffer url = new StringBuffer("https://{}/matomo/matomo.php");
					url.append("?");
					url.append(request.getQueryString());

					String referrer = request.getHeader("referer");
					LOG.debug("Referer: {}, hostname {}, IPAddress {}", referrer, myHostName, myIPAddress);

					String site = getSite(request);

					WebAnalyticsTrace.logWebAnalytics(site, url.toString());
				} else {
					LOG.error("Not a web analytic from matomo: {}", queryString);
				}
			}
		} catch (Exception e) {
			LOG.error("Failed to record analytics: {}", e);
		}
		// The UI always gets 200 "ok", even when recording was skipped or failed.
		return ResponseEntity.status(HttpStatus.OK).body("ok");
	}

	/**
	 * Get the site url sent by UI
	 * 
	 * @param {@link HttpServletRequest} HTTP request object
	 * @return {@link String} the site URL string
	 */
	private String getSite(HttpServletRequest request) {
		// Without a "url" parameter the empty string is decoded. URL parsing then fails, so an
		// empty site is returned.
		String siteEncoded = "";
		Map<String, String[]> paramMap = request.getParameterMap();
		if (paramMap.containsKey("url")) {
			siteEncoded = paramMap.get("url")[0];
		}

		String site = siteEncoded;
		try {
			site = URLDecoder.decode(siteEncoded, StandardCharsets.UTF_8.name());
			URL url = new URL(site);
			site = url.getPath();
		} catch (Exception e) {
			LOG.error("Failed to decode the site URL {}", e);
		}

		return site;
	}
}
