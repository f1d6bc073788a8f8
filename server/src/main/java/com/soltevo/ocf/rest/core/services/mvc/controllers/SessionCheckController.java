/*
 * Reports whether the current caller is authenticated, at two equivalent admin paths. The response
 * is status 200 in either case, with a JSON body whose valid flag is false for an anonymous
 * AuthenticationContext and true otherwise. An anonymous caller therefore gets a normal answer
 * rather than an error status.
 */
package com.soltevo.ocf.rest.core.services.mvc.controllers;

import com.soltevo.dfm.app.common.authentication.AuthenticationContext;
import com.soltevo.ocf.rest.core.OcfHostedRestService;

import jakarta.inject.Inject;

import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

@RequestMapping(path={"/management-server/admin/session",
		"/v1/management-server/admin/session"})
@Controller
public class SessionCheckController implements OcfHostedRestService {

    @Inject
    private AuthenticationContext authenticationContext;

    @RequestMapping(method=RequestMethod.GET)
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public ResponseEntity<SessionState> get() {
        SessionState state = authenticationContext.isAnonymous() ? new SessionState(false) :
                new SessionState(true);
        // The JSON content type is set on the response headers here because the mapping declares
        // no produces attribute.
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.setContentType(MediaType.APPLICATION_JSON);

       return new ResponseEntity<>(state, httpHeaders, HttpStatus.OK);
    }

	// Serialized through its isValid getter, which gives a body such as {"valid":true}.
	static class SessionState {
		private boolean valid;
        SessionState(boolean val) {
            valid=val;
        }
        public boolean isValid(){
            return valid;
        }
        public void setValid(boolean valid) {
            this.valid = valid;
        }
	}

}
