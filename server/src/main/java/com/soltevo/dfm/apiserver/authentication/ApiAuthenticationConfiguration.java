/*
 * Builds the Spring Security pieces for the API server: a filter that loads the security context
 * from an existing HTTP session, plus Unix domain socket, bearer-token and HTTP Basic
 * authentication filters, and an exception translation filter. The three authenticating filters
 * share the one injected authentication manager. The Basic filter and the exception translation
 * filter both take their entry point from apiAuthenticationEntryPoint(), so an unauthenticated API
 * call is answered with a Basic challenge.
 */
package com.soltevo.dfm.apiserver.authentication;

import com.soltevo.dfm.common.BrandApplicationConstants;
import com.soltevo.dfm.core.authentication.UnixDomainSocketAuthenticationFilter;

import jakarta.inject.Inject;
import jakarta.servlet.Filter;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.security.oauth2.server.resource.web.authentication.BearerTokenAuthenticationFilter;
import org.springframework.security.web.AuthenticationEntryPoint;
import org.springframework.security.web.access.ExceptionTranslationFilter;
import org.springframework.security.web.authentication.www.BasicAuthenticationEntryPoint;
import org.springframework.security.web.authentication.www.BasicAuthenticationFilter;
import org.springframework.security.web.context.HttpSessionSecurityContextRepository;
import org.springframework.security.web.context.SecurityContextHolderFilter;

@Configuration
public class ApiAuthenticationConfiguration {

    /**
     * Computed once when the class loads; it becomes the realm in the Basic challenge.
     */
    static final String BASIC_AUTHENTICATION_REALM = BrandApplicationConstants.getApplicationFullName();

    /**
     * The qualifier selects the manager registered under Spring Security's standard bean name, so
     * every filter below authenticates against that same manager.
     */
    @Inject
    @Qualifier("org.springframework.security.authenticationManager")
    private AuthenticationManager authenticationManager;

    @Bean
    SecurityContextHolderFilter apiSecurityContextPersistenceFilter() {
        HttpSessionSecurityContextRepository repo = new HttpSessionSecurityContextRepository();
        // The repository can still read a context from a session that already exists, but an API
        // request never causes a new session to be created just to hold its context.
        repo.setAllowSessionCreation(false);
        return new SecurityContextHolderFilter(repo);
    }

    @Bean
    Filter domainSocketAuthenticationFilter() {
        return new UnixDomainSocketAuthenticationFilter()
                .withAuthenticationManager(authenticationManager);
    }

    @Bean
    AuthenticationEntryPoint apiAuthenticationEntryPoint() {
        BasicAuthenticationEntryPoint entryPoint = new BasicAuthenticationEntryPoint();
        // The realm is sent to the client in the WWW-Authenticate header of the 401 response.
        entryPoint.setRealmName(BASIC_AUTHENTICATION_REALM);
        return entryPoint;
    }

    @Bean
    public BearerTokenAuthenticationFilter oidcAuthenticationFilter() {
        BearerTokenAuthenticationFilter oidcAuthenticationFilter =
                new BearerTokenAuthenticationFilter(authenticationManager);
        return oidcAuthenticationFilter;
    }

    @Bean
    BasicAuthenticationFilter basicAuthenticationFilter() {
        return new BasicAuthenticationFilter(authenticationManager,
                apiAuthenticationEntryPoint());
    }

    @Bean
    ExceptionTranslationFilter apiExceptionTranslationFilter() {
        // When a later filter or call raises an authentication failure, or denies access to an
        // anonymous user, this filter starts authentication through the Basic entry point.
        return new ExceptionTranslationFilter(apiAuthenticationEntryPoint());
    }

}
