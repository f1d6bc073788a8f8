/*
 * Reads and writes NTP settings through GET and POST on a plain path and a v1 path. GET wraps the
 * service's current settings in a content model with a self link. POST passes the body to the
 * service and replies 204 on success. When the service rejects the input, POST turns that failure
 * into a 400 reply.
 */
package com.soltevo.ocf.rest.core.services.mvc.controllers;

import com.soltevo.dfm.common.exception.InvalidInputException;
import com.soltevo.ocf.rest.core.OcfHostedRestService;
import com.soltevo.ocf.rest.core.resource.ContentEntityModel;
import com.soltevo.ocf.rest.core.services.NtpService;
import com.soltevo.ocf.rest.core.services.mvc.dto.NtpSettingsDto;
import com.soltevo.ocf.rest.core.utils.RestApiUtils;
import com.soltevo.ocf.rest.mvc.exceptions.GenericRestApiException;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseStatus;

@Controller
public class NtpController implements OcfHostedRestService {

    @Inject
    private NtpService ntpSvc;

    @RequestMapping(value = { "/management-server/admin/ntp", "/v1/management-server/admin/ntp" }, method = RequestMethod.GET, produces = {
            "application/vnd.netapp.v1.hal+json", MediaType.ALL_VALUE })
    public ResponseEntity<ContentEntityModel<NtpSettingsDto>> get(HttpServletRequest request) {
        return new ResponseEntity<>(this.toResource(request, ntpSvc.get()), HttpStatus.OK);
    }

    /**
     * Accepts only bodies declared with the HAL media type, the same as the network settings
     * endpoint.
     */
    @RequestMapping(value = { "/management-server/admin/ntp", "/v1/management-server/admin/ntp" }, method = RequestMethod.POST, consumes = "application/vnd.netapp.v1.hal+json")
    @ResponseStatus(HttpStatus.NO_CONTENT)
    public void set(@RequestBody NtpSettingsDto ntpRequestDto) {
        try {
            ntpSvc.set(ntpRequestDto);
        } catch (InvalidInputException ex) {
            // Carries the localized message and the original exception, so the client learns why
            // the settings were rejected. Other exceptions from the service are not caught here.
            throw new GenericRestApiException(HttpStatus.BAD_REQUEST, ex.getLocalizedMessage(), ex);
        }
    }

    /**
     * Converts a server-side application object to its web representation
     * including the self link.
     */
    public ContentEntityModel<NtpSettingsDto> toResource(HttpServletRequest request, NtpSettingsDto entity) {
        // Wraps the entity first and then adds one self link taken from the request, the same
        // pattern the network settings controller uses.
        ContentEntityModel<NtpSettingsDto> ntpResource = ContentEntityModel.of(entity);

        ntpResource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));

        return ntpResource;
    }
}
