package com.soltevo.dfm.apihandler.rest.controller;

import com.soltevo.dfm.common.VersionInfo;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;

import jakarta.servlet.http.HttpServletRequest;

import org.apache.commons.configuration.ConfigurationException;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Provides REST access to the version info of the <a>Management server</a>.
 */
@Controller
@RequestMapping(value = {"/management-server/version", "/v1/management-server/version"})
public class VersionController {
	AuditLogger auditLogger = AuditLogger.getAuditLogger();
	
	/**
	 * Supports the HTTP GET request on the /management-server/version uri.
	 *
	 * @param request the incoming HTTP request
	 * @return version information of the Management Server
	 */
    @RequestMapping(method = RequestMethod.GET)
    @ResponseBody
    public String getVersion(HttpServletRequest request) {
    	auditLogger.log(AuditLabel.IN, AuditPriority.INFO, "URL : "+ request.getRequestURL());
		String response = "";		
    	try {
    		response = new VersionInfo().getVersion().toString();
		} catch (ConfigurationException e) {
			auditLogger.log(AuditLabel.ERR, AuditPriority.ERROR, "Exception while getting the UM version");
		}
    	return response;
    }

}
