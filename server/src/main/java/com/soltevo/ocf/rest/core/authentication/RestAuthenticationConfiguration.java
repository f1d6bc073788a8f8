/*
 * Assembles the Spring Security pieces for the REST API: a security-context filter that reads the
 * HTTP session but never creates one, a Basic authentication entry point with a fixed realm, and
 * filters that authenticate through the injected authentication manager. The basic-auth filter and
 * the exception translation filter both call restAuthenticationEntryPoint(). Because this is a
 * @Configuration class, those calls go through Spring's proxy and return the same bean. The
 * temporary-token filter also receives the reset-password service path read from the restPaths
 * map.
 */
package com.soltevo.ocf.rest.core.authentication;

import com.soltevo.dfm.core.authentication.TemporaryTokenAuthenticationFilter;

import jakarta.inject.Inject;
import jakarta.servlet.Filter;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.security.web.AuthenticationEntryPoint;
import org.springframework.security.web.access.ExceptionTranslationFilter;
import org.springframework.security.web.authentication.www.BasicAuthenticationEntryPoint;
import org.springframework.security.web.authentication.www.BasicAuthenticationFilter;
import org.springframework.security.web.context.HttpSessionSecurityContextRepository;
import org.springframework.security.web.context.SecurityContextHolderFilter;

@Configuration
public class RestAuthenticationConfiguration {

  static final String BASIC_AUTHENTICATION_REALM = "OnCommand Foundation Server";

  @Value("#{restPaths['rest.reset.password.service']}")
  private String resetPasswordServiceUrl;

  /**
   * The qualifier picks the manager bean registered under Spring Security's default name.
   */
  @Inject
  @Qualifier("org.springframework.security.authenticationManager")
  private AuthenticationManager authenticationManager;

  @Bean
  SecurityContextHolderFilter restSecurityContextPersistenceFilter() {
    HttpSessionSecurityContextRepository repo = new HttpSessionSecurityContextRepository();
    // Without this, authenticating a REST request could open a session just to store its context;
    // a session that already exists is still read.
    repo.setAllowSessionCreation(false); // no session for REST
    return new SecurityContextHolderFilter(repo);
  }

  @Bean
  AuthenticationEntryPoint restAuthenticationEntryPoint() {
    BasicAuthenticationEntryPoint entryPoint = new RestBasicAuthenticationEntryPoint();
    // The realm is sent in the WWW-Authenticate challenge when authentication fails.
    entryPoint.setRealmName(BASIC_AUTHENTICATION_REALM);
    return entryPoint;
  }

  @Bean
  BasicAuthenticationFilter basicAuthenticationFilter() {
    return new BasicAuthenticationFilter(authenticationManager, restAuthenticationEntryPoint());
  }

  @Bean
  ExceptionTranslationFilter restExceptionTranslationFilter() {
    return new ExceptionTranslationFilter(restAuthenticationEntryPoint());
  }

  @Bean
  Filter temporaryTokenAuthenticationFilter() {
    return new TemporaryTokenAuthenticationFilter(authenticationManager, resetPasswordServiceUrl);
  }
}
