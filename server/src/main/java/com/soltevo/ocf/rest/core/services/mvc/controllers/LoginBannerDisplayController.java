/*
 * Serves a read-only GET endpoint that looks up one stored option through the option service and
 * returns its text wrapped in a small object with a single message property, which the response
 * body serializer writes as the reply.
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

@Controller
public class LoginBannerDisplayController implements OcfHostedRestService {

    @Inject
    private OptionService optionService;
    /**
     * Option key resolved once per controller instance and used both to build the lookup set and
     * to read the result map.
     */
    private String optionName = OptionName.API_LOGIN_BANNER.getName();

    @RequestMapping(value = "/management-server/admin/login-banner", method = RequestMethod.GET)
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public LoginBanner get() {

        Map<String, Object> optionValueMap = optionService.get(Sets.newHashSet(optionName));
        // The result map is keyed by option name; if it has no entry for this key, the cast passes
        // null through and the message is null.
        return new LoginBanner((String) optionValueMap.get(optionName));
    }

    static class LoginBanner{
        private String message;

        LoginBanner(String val) {
            this.message = val;
        }

        public String getMessage() {
            return message;
        }

        /**
         * Changes this instance and returns it, so calls can be chained.
         */
        public LoginBanner withMessage(String message) {
            this.message = message;
            return this;
        }

    }
}
