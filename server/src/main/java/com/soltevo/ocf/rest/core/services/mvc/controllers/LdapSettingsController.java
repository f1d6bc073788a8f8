/*
 * Exposes the LDAP settings over REST at two paths, with and without the "/v1" prefix. A GET reads
 * a fixed set of named options from the injected settings service and wraps them in a HAL resource
 * with a self link. A POST turns the payload back into an option map plus an
 * authentication-service value and hands both to the same service. Service failures become HTTP
 * errors: a missing option map or a not-found object gives 404, and invalid input gives 400.
 */
package com.soltevo.ocf.rest.core.services.mvc.controllers;

import com.soltevo.common.exception.ObjectNotFoundException;
import com.soltevo.dfm.common.exception.InvalidInputException;
import com.soltevo.ocf.rest.core.OcfHostedRestService;
import com.soltevo.ocf.rest.core.resource.ContentEntityModel;
import com.soltevo.ocf.rest.core.services.LdapSettingsService;
import com.soltevo.ocf.rest.core.services.mvc.dto.LdapSettingsDto;
import com.soltevo.ocf.rest.core.utils.RestApiUtils;
import com.soltevo.ocf.rest.mvc.exceptions.GenericRestApiException;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import java.util.Map;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * Controller for LDAP settings
 *
 */
@Controller
public class LdapSettingsController implements OcfHostedRestService
{
    /**
     * Shared by both handlers; it is the only place settings are read from or written to.
     */
    @Inject
    private LdapSettingsService ldapSettingsSvc;

    /**
     * Send request to get LDAP settings
     *
     * @param request -
     * @return - Details of the LDAP setting
     */
    @RequestMapping(value = { "/management-server/admin/ldap/settings",
            "/v1/management-server/admin/ldap/settings" }, method = { RequestMethod.GET }, produces = {
                    "application/vnd.netapp.v1.hal+json", "*/*" })
    ResponseEntity<ContentEntityModel<LdapSettingsDto>> getSettings(HttpServletRequest request)
    {
        // The keys requested come from LdapSettingsDto, and the same DTO type is then built from
        // the returned map, so both sides agree on the option names.
        Map<String, Object> options = ldapSettingsSvc.get(LdapSettingsDto.getOptionNames());

        // Only a null map counts as not found; an empty map still reaches the else branch and is
        // returned with status 200.
        if (options == null) {
            throw new GenericRestApiException(HttpStatus.NOT_FOUND);
        } else {
            // Wrap the DTO in a Content Entity resource
            ContentEntityModel<LdapSettingsDto> resource = ContentEntityModel.of(new LdapSettingsDto(options));

            // Add the self link
            resource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
            return new ResponseEntity<>(resource, HttpStatus.OK);
        }
    }

    /**
     * Send request to set LDAP settings
     *
     * @param payload -
     */
    @RequestMapping(value = { "/management-server/admin/ldap/settings",
            "/v1/management-server/admin/ldap/settings" }, method = { RequestMethod.POST }, consumes = {
                    "application/vnd.netapp.v1.hal+json" })
    @ResponseStatus(HttpStatus.NO_CONTENT)
    void updateSettings(@RequestBody LdapSettingsDto payload)
    {
        try {
            // Only the two checked exception types below are translated; any other exception
            // leaves this method as it was thrown.
            ldapSettingsSvc.set(payload.asOptions(), payload.getAuthenticationService());
        } catch (InvalidInputException ex) {
            // Keeps the service's localized message and the cause, so the client sees why the
            // input was rejected.
            throw new GenericRestApiException(HttpStatus.BAD_REQUEST, ex.getLocalizedMessage(), ex);
        } catch (ObjectNotFoundException ex) {
            throw new GenericRestApiException(HttpStatus.NOT_FOUND, ex.getLocalizedMessage(), ex);
        }
    }
}
