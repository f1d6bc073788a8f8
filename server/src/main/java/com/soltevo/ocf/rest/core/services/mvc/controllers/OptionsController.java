/*
 * Gives generic read and write access to named options. Both GET handlers take a repeated option
 * query parameter, turn it into a set, and ask the option service for either the current values or
 * the defaults. They return the resulting name-to-value map in a content model with a self link.
 * POST writes a map of options and replies 204. Invalid input becomes 400 on every handler, and a
 * not-found exception becomes 404 on the two reads.
 */
package com.soltevo.ocf.rest.core.services.mvc.controllers;

import com.soltevo.dfm.common.exception.InvalidInputException;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.ocf.rest.core.OcfHostedRestService;
import com.soltevo.ocf.rest.core.resource.ContentEntityModel;
import com.soltevo.ocf.rest.core.services.OptionService;
import com.soltevo.ocf.rest.core.services.mvc.dto.OptionsDto;
import com.soltevo.ocf.rest.core.utils.RestApiUtils;
import com.soltevo.ocf.rest.mvc.exceptions.GenericRestApiException;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceNotFoundException;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseStatus;

@Controller
public class OptionsController implements OcfHostedRestService {

    @Inject
    private OptionService optionsSvc;

    @RequestMapping(value = { "/management-server/admin/options", "/v1/management-server/admin/options" }, method = RequestMethod.GET, produces = {
            "application/vnd.netapp.v1.hal+json", MediaType.ALL_VALUE })
    ResponseEntity<ContentEntityModel<OptionsDto>> getOptions(@RequestParam("option") List<String> options,
            HttpServletRequest request) {
        try {
            // Copying the list into a HashSet drops repeated names, so ?option=a&option=a&option=b
            // asks the service only for a and b.
            Map<String, Object> result = optionsSvc.get(new HashSet<String>(options));
            ContentEntityModel<OptionsDto> optionsResource = ContentEntityModel.of(new OptionsDto(result));
            // The self link comes from the request, so the plain path and the v1 path each link
            // back through the path that was called.
            optionsResource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
            return new ResponseEntity<ContentEntityModel<OptionsDto>>(optionsResource, HttpStatus.OK);
        } catch (InvalidInputException ex) {
            throw new GenericRestApiException(HttpStatus.BAD_REQUEST, ex.getLocalizedMessage(), ex);
        } catch (ResourceNotFoundException ex) {
            throw new GenericRestApiException(HttpStatus.NOT_FOUND, ex.getLocalizedMessage(), ex);
        }
    }

    @RequestMapping(value = { "/management-server/admin/options/default", "/v1/management-server/admin/options/default" }, method = RequestMethod.GET, produces = {
            "application/vnd.netapp.v1.hal+json", MediaType.ALL_VALUE })
    ResponseEntity<ContentEntityModel<OptionsDto>> getOptionDefaults(@RequestParam("option") List<String> options,
            HttpServletRequest request) {
        try {
            // Uses the same set conversion as getOptions but asks for default values instead of
            // stored ones.
            Map<String, Object> result = optionsSvc.getDefaults(new HashSet<String>(options));
            ContentEntityModel<OptionsDto> optionsResource = ContentEntityModel.of(new OptionsDto(result));
            optionsResource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
            return new ResponseEntity<ContentEntityModel<OptionsDto>>(optionsResource, HttpStatus.OK);
        } catch (InvalidInputException ex) {
            throw new GenericRestApiException(HttpStatus.BAD_REQUEST, ex.getLocalizedMessage(), ex);
        } catch (ResourceNotFoundException ex) {
            throw new GenericRestApiException(HttpStatus.NOT_FOUND, ex.getLocalizedMessage(), ex);
        }
    }

    @RequestMapping(value = { "/management-server/admin/options", "/v1/management-server/admin/options" }, method = RequestMethod.POST, consumes = "application/vnd.netapp.v1.hal+json")
    @ResponseStatus(HttpStatus.NO_CONTENT)
    void updateOptions(@RequestBody OptionsDto payload) {
        try {
            // The map returned by asMap is changed in place below, so it must be mutable whenever
            // the mail sender key is present.
            Map<String, Object> optionsMap = payload.asMap();
            // When the request sets the mail sender address, AUTOSUPPORT_EMAIL_FROM_ADDRESS is
            // copied from it unless the payload already holds a non-null value for that key. For
            // example, {MAIL_FROM: x} stores x under both keys, while {MAIL_FROM: x,
            // AUTOSUPPORT_FROM: y} keeps y.
            if (optionsMap.containsKey(OptionName.MAIL_FROM_ADDRESS.getName())) {
                optionsMap.putIfAbsent(OptionName.AUTOSUPPORT_EMAIL_FROM_ADDRESS.getName(), optionsMap.get(OptionName.MAIL_FROM_ADDRESS.getName()));
            }
            // All options, including the copied sender, are written in one call to the service.
            optionsSvc.set(optionsMap);
        } catch (InvalidInputException ex) {
            // Only invalid input is translated here; unlike the two read handlers, this one does
            // not catch a not-found exception.
            throw new GenericRestApiException(HttpStatus.BAD_REQUEST, ex.getLocalizedMessage(), ex);
        }
    }
}
