/*
 * Exposes network settings through GET and POST on a plain path and a v1 path. GET asks the
 * networking service for the current settings and wraps them in a content model that carries a
 * self link built from the request. POST hands the deserialized body straight to the service and
 * replies 204 with no body.
 */
package com.soltevo.ocf.rest.core.services.mvc.controllers;

import com.soltevo.ocf.rest.core.OcfHostedRestService;
import com.soltevo.ocf.rest.core.resource.ContentEntityModel;
import com.soltevo.ocf.rest.core.services.NetworkSettingsService;
import com.soltevo.ocf.rest.core.services.mvc.dto.NetworkingSettingsDto;
import com.soltevo.ocf.rest.core.utils.RestApiUtils;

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
public class NetworkSettingsController implements OcfHostedRestService {

    @Inject
    private NetworkSettingsService networkingSvc;

    /**
     * Produces either the HAL media type or any type, so a request with a generic Accept header
     * still matches this handler.
     */
    @RequestMapping(value = { "/management-server/admin/netsettings", "/v1/management-server/admin/netsettings" }, method = RequestMethod.GET, produces = {
            "application/vnd.netapp.v1.hal+json", MediaType.ALL_VALUE })
    ResponseEntity<ContentEntityModel<NetworkingSettingsDto>> get(HttpServletRequest request) {
        return new ResponseEntity<>(this.toResource(request, networkingSvc.getNetworkSettings()), HttpStatus.OK);
    }

    /**
     * Matches only bodies sent with the HAL media type; a request with any other content type does
     * not reach this handler.
     */
    @RequestMapping(value = { "/management-server/admin/netsettings", "/v1/management-server/admin/netsettings" }, method = RequestMethod.POST, consumes = "application/vnd.netapp.v1.hal+json")
    @ResponseStatus(HttpStatus.NO_CONTENT)
    void set(@RequestBody NetworkingSettingsDto payload) {
        // Whatever the service throws is not caught here and is left to the framework's exception
        // handling.
        networkingSvc.setNetworkSettings(payload);
    }

    /**
     * Converts a server-side application object to its web representation
     * including the links.
     */
    ContentEntityModel<NetworkingSettingsDto> toResource(HttpServletRequest request, NetworkingSettingsDto entity) {
        ContentEntityModel<NetworkingSettingsDto> resource = ContentEntityModel.of(entity);

        // The link is built from the incoming request, which is why toResource needs the current
        // request passed in alongside the entity.
        resource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));

        return resource;
    }



}
