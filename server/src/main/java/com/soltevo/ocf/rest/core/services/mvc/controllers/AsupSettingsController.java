/*
 * Accepts a POST that asks the AutoSupport service to generate and send a bundle, and returns 204
 * on success. Input and address errors become 400; generation, send and connect failures become
 * 500 with the message of the deepest cause.
 */
package com.soltevo.ocf.rest.core.services.mvc.controllers;

import com.soltevo.dfm.autosupport.AutoSupportConnectException;
import com.soltevo.dfm.autosupport.AutoSupportGenerationException;
import com.soltevo.dfm.autosupport.AutoSupportSendException;
import com.soltevo.dfm.common.exception.InvalidInputException;
import com.soltevo.ocf.rest.core.OcfHostedRestService;
import com.soltevo.ocf.rest.core.services.GenerateAndSendAutoSupportService;
import com.soltevo.ocf.rest.core.services.mvc.dto.AsupSettingsDto;
import com.soltevo.ocf.rest.mvc.exceptions.GenericRestApiException;

import jakarta.mail.internet.AddressException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseStatus;

@Controller
@RequestMapping({ "/management-server/admin/asup", "/v1/management-server/admin/asup" })
public class AsupSettingsController implements OcfHostedRestService {

	// Filled through the setter below, which Spring calls through @Autowired.
	private GenerateAndSendAutoSupportService asupSvc;

	@Autowired
	public void setGenerateAndSendAutoSupportService(GenerateAndSendAutoSupportService s) {
		asupSvc = s;
	}

	@RequestMapping(method = RequestMethod.POST, consumes = "application/vnd.netapp.v1.hal+json")
	@ResponseStatus(value = HttpStatus.NO_CONTENT)
	public void generateAndSend(@RequestBody AsupSettingsDto dto) {
		try {
			asupSvc.generateAndSend(dto);
		} catch (InvalidInputException | AddressException ex) {
			// The exception is passed along as the cause, so the full chain stays available even
			// though only its localized message is reported.
			throw new GenericRestApiException(HttpStatus.BAD_REQUEST, ex.getLocalizedMessage(), ex);
		} catch (AutoSupportGenerationException | AutoSupportSendException | AutoSupportConnectException ex) {
			// walk up the cause chain so the root exception's message is reported
			Throwable rootCause = ex;
			// The loop stops at the first throwable with no cause. For example, a send exception
			// that wraps an IOException, which in turn wraps a ConnectException, reports the
			// ConnectException's message, while ex stays the attached cause.
			while (rootCause.getCause() != null) {
				rootCause = rootCause.getCause();
			}
			throw new GenericRestApiException(HttpStatus.INTERNAL_SERVER_ERROR, rootCause.getLocalizedMessage(), ex);
		}
	}
}
