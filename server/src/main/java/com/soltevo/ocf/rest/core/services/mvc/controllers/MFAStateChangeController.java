/*
 * Turns off multi-factor authentication through a PUT on a plain path and a v1 path. The PUT is
 * limited to holders of the system administer privilege. After the update attempt the handler
 * always reads the option again, so the body reports what is stored whether the update succeeded
 * or not.
 */
package com.soltevo.ocf.rest.core.services.mvc.controllers;

import com.google.common.collect.Sets;
import com.soltevo.common.exception.DfmServerException;
import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.dfm.api.rest.MfaStateResponse;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.dfm.impl.mfa.MfaUtils;
import com.soltevo.ocf.rest.core.services.OptionService;

import jakarta.inject.Inject;

import java.util.Map;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping({"/management-server/admin/mfa/disable", "/v1/management-server/admin/mfa/disable"})
public class MFAStateChangeController {

    protected static final String OPTION_NAME = OptionName.OPTION_MFA_ENABLED.getName();

    @Inject
    private MfaUtils mfaUtils;
    
    @Inject
    private OptionService optionService;

    @RequestMapping(method = RequestMethod.PUT)
    @ResponseBody
    @RequiresPrivilege(RbacPrivilege.System_Administer)
    public ResponseEntity<MfaStateResponse> disableMFA() {
        try {
            // Passes false as the first argument and null, null and false for the rest. A
            // DfmServerException thrown here becomes a 500 reply instead of propagating.
            mfaUtils.updateMfaState(false, null, null, false);
        } catch (DfmServerException e) {
            // Still returns a body: the re-read state lets the client see whether MFA remained
            // enabled after the failure.
            return new ResponseEntity<>(new MfaStateResponse(getMfaEnabledState()), HttpStatus.INTERNAL_SERVER_ERROR);
        }

        return new ResponseEntity<>(new MfaStateResponse(getMfaEnabledState()), HttpStatus.OK);
    }

    // Shared by the success and failure branches of disableMFA; it reads the enabled option and
    // unboxes it to a primitive boolean.
    public boolean getMfaEnabledState() {
        Map<String, Object> optionValueMap = optionService.get(Sets.newHashSet(OPTION_NAME));
        return (Boolean) optionValueMap.get(OPTION_NAME);
    }
}
