/*
 * Calls the SAML success handler from SamlSecurityConfig with a Saml2Authentication whose
 * principal has only a mail attribute. It first saves that authentication in the request's
 * session, as the login filter does. The test expects the handler to throw
 * UsernameNotFoundException and leave no security context stored in the session.
 */
package com.soltevo.dfm.webui.server.mfa;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.security.saml2.provider.service.authentication.DefaultSaml2AuthenticatedPrincipal;
import org.springframework.security.saml2.provider.service.authentication.Saml2Authentication;
import org.springframework.security.web.authentication.AuthenticationSuccessHandler;
import org.springframework.security.web.context.HttpSessionSecurityContextRepository;

import com.soltevo.dfm.common.option.MapOptionValueStore;

/**
 * A SAML response without the configured uid attribute is refused: the login filter has already
 * stored the provider's authentication in the session, and the refusal takes it out again.
 */
class SamlSecurityConfigTest {

    @Test
    void aResponseWithoutTheUidLeavesNoLoginInTheSession() throws Exception {
        // The handler is built with a fresh MapOptionValueStore and nulls for its other two
        // dependencies, which this path does not reach before the refusal.
        AuthenticationSuccessHandler handler = new SamlSecurityConfig().samlAuthenticationSuccessHandler(null,
                new MapOptionValueStore(), null);
        // The principal's attribute map holds mail alone, so no uid attribute can be found,
        // whatever attribute name the handler is configured to use.
        Saml2Authentication authentication = new Saml2Authentication(
                new DefaultSaml2AuthenticatedPrincipal("alice", Map.of("mail", List.<Object>of("alice@example.com"))),
                "<samlp:Response/>", List.of());
        MockHttpServletRequest request = new MockHttpServletRequest("POST", "/login/saml2/sso/um");
        MockHttpServletResponse response = new MockHttpServletResponse();
        // as the login filter leaves it before it calls the success handler
        SecurityContext context = SecurityContextHolder.createEmptyContext();
        context.setAuthentication(authentication);
        SecurityContextHolder.setContext(context);
        // Stores the context under SPRING_SECURITY_CONTEXT_KEY in the mock request's session; the
        // final assertion checks that this same attribute is gone.
        new HttpSessionSecurityContextRepository().saveContext(context, request, response);

        // The thread-local SecurityContextHolder is cleared in finally, so a failing assertion
        // does not leave alice's authentication on the thread for later tests.
        try {
            assertThrows(UsernameNotFoundException.class,
                    () -> handler.onAuthenticationSuccess(request, response, authentication));
        } finally {
            SecurityContextHolder.clearContext();
        }
        // getSession() returns the session saveContext created, so a null attribute means the
        // handler removed the stored context.
        assertNull(request.getSession().getAttribute(
                HttpSessionSecurityContextRepository.SPRING_SECURITY_CONTEXT_KEY));
    }
}
