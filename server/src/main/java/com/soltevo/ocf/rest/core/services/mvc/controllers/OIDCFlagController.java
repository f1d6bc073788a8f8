/*
 * Reads and changes the OIDC enabled flag, which is stored as a boolean option, on a plain path
 * and a v1 path. GET looks up the flag and returns it in a content model without links. POST is
 * limited to the system administer privilege; it writes the flag and then calls restartUMServices
 * on the OIDC helper. Both handlers map a not-found exception to 404 and any other exception to
 * 502.
 */
package com.soltevo.ocf.rest.core.services.mvc.controllers;

import com.google.common.collect.Sets;
import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.dfm.core.authentication.oidc.OidcUtils;
import com.soltevo.ocf.rest.core.OcfHostedRestService;
import com.soltevo.ocf.rest.core.resource.ContentEntityModel;
import com.soltevo.ocf.rest.core.services.OptionService;
import com.soltevo.ocf.rest.core.services.mvc.dto.OIDCState;
import com.soltevo.ocf.rest.mvc.exceptions.GenericRestApiException;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceNotFoundException;

import jakarta.inject.Inject;

import java.util.HashMap;
import java.util.Map;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseStatus;

@RequestMapping({"/management-server/admin/oidc", "/v1/management-server/admin/oidc"})
@Controller
public class OIDCFlagController implements OcfHostedRestService{

    @Inject
    private OptionService optionService;

    @Inject
    OidcUtils oidcUtils;
    // The option key is written here as a literal string, while the other controllers take their
    // keys from the option-name enum.
    private static final String OPTION_NAME_OIDCENABLED = "oidc.enabled";

    @RequestMapping(method = RequestMethod.GET)
    ResponseEntity<ContentEntityModel<OIDCState>> getOidcStatus(){
        try {
            Map<String, Object> optionValueMap = optionService.get(Sets.newHashSet(OPTION_NAME_OIDCENABLED));
            // The stored value is cast to Boolean before it goes into the state object; a failed
            // cast lands in the broad catch below.
            OIDCState oidcState =  new OIDCState((Boolean) optionValueMap.get(OPTION_NAME_OIDCENABLED));
            ContentEntityModel<OIDCState> resource = ContentEntityModel.of(oidcState);
            return new ResponseEntity<ContentEntityModel<OIDCState>>(resource, HttpStatus.OK);
  
        } catch (ResourceNotFoundException ex) {
            throw new GenericRestApiException(HttpStatus.NOT_FOUND, ex.getLocalizedMessage(), ex);
        } catch (Exception ex) {
            // This catch comes after the not-found catch, so it only receives exceptions that are
            // not ResourceNotFoundException.
            throw new GenericRestApiException(HttpStatus.BAD_GATEWAY, ex.getLocalizedMessage(), ex);
        }
    }

    @RequiresPrivilege(RbacPrivilege.System_Administer)
    @RequestMapping(method = RequestMethod.POST)
    @ResponseStatus(HttpStatus.OK)
    void configureOidc(@RequestBody OIDCState oidcState){
        try {
            Map<String, Object> options = new HashMap<String, Object>();
            // The map holds just this one entry, built from the body's enable flag.
            options.put(OPTION_NAME_OIDCENABLED, oidcState.isEnable());
            optionService.set(options);
            // The option is saved before the restart call. If the restart throws, the new value
            // stays stored but the client still receives 502.
            oidcUtils.restartUMServices();
        } catch (ResourceNotFoundException ex) {
            throw new GenericRestApiException(HttpStatus.NOT_FOUND, ex.getLocalizedMessage(), ex);
        } catch (Exception ex) {
            throw new GenericRestApiException(HttpStatus.BAD_GATEWAY, ex.getLocalizedMessage(), ex);
        }
    }
        
}
