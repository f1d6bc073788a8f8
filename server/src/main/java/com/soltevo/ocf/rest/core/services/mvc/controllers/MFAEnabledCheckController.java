/*
 * Reports, through GET on a plain path and a v1 path, whether multi-factor authentication is on.
 * It reads one boolean option from the option service and wraps it in a state object whose enabled
 * flag becomes the response body.
 */
package com.soltevo.ocf.rest.core.services.mvc.controllers;

import com.google.common.collect.Sets;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.ocf.rest.core.OcfHostedRestService;
import com.soltevo.ocf.rest.core.services.OptionService;

import jakarta.inject.Inject;

import java.util.Map;

import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

@RequestMapping({"/management-server/admin/mfaenabled", "/v1/management-server/admin/mfaenabled"})
@Controller
public class MFAEnabledCheckController implements OcfHostedRestService {

    @Inject
    private OptionService optionService;
    private String optionName = OptionName.OPTION_MFA_ENABLED.getName();

    @RequestMapping(method = RequestMethod.GET)
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public MFAState get() {

        Map<String, Object> optionValueMap = optionService.get(Sets.newHashSet(optionName));
        // The stored value is cast to Boolean and unboxed into the primitive constructor argument,
        // so this option has to hold a Boolean value.
        return new MFAState((Boolean) optionValueMap.get(optionName));
    }

    // Keeps a primitive flag, so the serialized reply carries true or false rather than null.
    static class MFAState {
        private boolean isEnabled;

        MFAState(boolean val) {
            this.isEnabled = val;
        }

        public boolean isEnabled() {
            return isEnabled;
        }

        public void setEnabled(boolean isEnabled) {
            this.isEnabled = isEnabled;
        }

    }
}
