/*
 * Exposes a POST endpoint, reachable under both an unversioned and a /v1 path, that hands the
 * SmtpTestDto body to SmtpTestService.sendTestMessage to send a test mail. It answers 204 No
 * Content when the call returns and 400 Bad Request when the service throws GenericRestException.
 */
package com.soltevo.ocf.rest.core.services.mvc.controllers;

import com.soltevo.ocf.rest.core.OcfHostedRestService;
import com.soltevo.ocf.rest.core.services.SmtpTestService;
import com.soltevo.ocf.rest.core.services.mvc.dto.SmtpTestDto;
import com.soltevo.ocf.rest.mvc.exceptions.GenericRestApiException;
import com.soltevo.ocf.rest.mvc.exceptions.GenericRestException;

import jakarta.inject.Inject;

import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseStatus;

@RequestMapping(
    value = { "/management-server/admin/smtp/test", "/v1/management-server/admin/smtp/test" }
)
@Controller
public class SmtpTestController implements OcfHostedRestService {

    @Inject 
    private SmtpTestService         smtpTestSvc;

    @RequestMapping(method = RequestMethod.POST, consumes = "application/vnd.netapp.v1.hal+json")
    @ResponseStatus(HttpStatus.NO_CONTENT)
    void testDeliver(@RequestBody SmtpTestDto payload) {
	try {
	   smtpTestSvc.sendTestMessage(payload);
	} catch (GenericRestException ex) {
	   // The service exception's localized message becomes the error text the client sees, and the
	   // original exception is kept as the cause.
	   throw new GenericRestApiException(HttpStatus.BAD_REQUEST, ex.getLocalizedMessage(), ex);
	}
    }

}
