/*
 * Wires SAML 2.0 login and single logout into Spring Security for the web UI. One relying party
 * registration is built at startup from the metadata generator, and it backs both the login
 * filters and the logout request resolver. After a successful login, the success handler replaces
 * the library's authentication with one whose authorities come from the configured uid and group
 * attributes. It also adds a display-name attribute and the IdP's original NameID format, saves
 * the context in the HTTP session and redirects to the root. At logout, the resolver reads that
 * stored format back so the outgoing LogoutRequest uses the format the IdP sent, while the
 * validator beans only add error logging around the library's defaults.
 */
package com.soltevo.dfm.webui.server.mfa;

import com.soltevo.dfm.common.option.MutableOptionValueStore;
import com.soltevo.dfm.core.authentication.GrantedAuthorityDeterminer;
import com.soltevo.dfm.core.mfa.MfaOptionProvider;
import com.soltevo.dfm.entity.platform.mfa.SAMLServiceProviderMetadataGenerator;
import com.soltevo.dfm.entity.platform.rbac.AuthorizationUnitType;
import com.soltevo.dfm.webui.authentication.UiAuthenticationConfiguration;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpSession;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.opensaml.core.config.ConfigurationService;
import org.opensaml.core.xml.config.XMLObjectProviderRegistry;
import org.opensaml.core.xml.util.XMLObjectSupport;
import org.opensaml.saml.saml2.core.Assertion;
import org.opensaml.saml.saml2.core.LogoutRequest;
import org.opensaml.saml.saml2.core.NameID;
import org.opensaml.saml.saml2.core.Response;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.authentication.AuthenticationServiceException;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.configuration.EnableWebSecurity;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.UsernameNotFoundException;

import org.springframework.security.saml2.core.Saml2ResponseValidatorResult;
import org.springframework.security.saml2.provider.service.authentication.DefaultSaml2AuthenticatedPrincipal;
import org.springframework.security.saml2.provider.service.authentication.OpenSaml4AuthenticationProvider;
import org.springframework.security.saml2.provider.service.authentication.Saml2AuthenticatedPrincipal;
import org.springframework.security.saml2.provider.service.authentication.Saml2Authentication;
import org.springframework.security.saml2.provider.service.authentication.logout.OpenSamlLogoutRequestValidator;
import org.springframework.security.saml2.provider.service.authentication.logout.OpenSamlLogoutResponseValidator;
import org.springframework.security.saml2.provider.service.authentication.logout.Saml2LogoutRequestValidator;
import org.springframework.security.saml2.provider.service.authentication.logout.Saml2LogoutResponseValidator;
import org.springframework.security.saml2.provider.service.authentication.logout.Saml2LogoutValidatorResult;
import org.springframework.security.saml2.provider.service.registration.InMemoryRelyingPartyRegistrationRepository;
import org.springframework.security.saml2.provider.service.registration.RelyingPartyRegistration;
import org.springframework.security.saml2.provider.service.registration.RelyingPartyRegistrationRepository;
import org.springframework.security.saml2.provider.service.web.authentication.logout.OpenSaml4LogoutRequestResolver;
import org.springframework.security.saml2.provider.service.web.authentication.logout.Saml2LogoutRequestResolver;
import org.springframework.security.web.SecurityFilterChain;
import org.springframework.security.web.authentication.AuthenticationSuccessHandler;
import org.springframework.security.web.context.HttpSessionSecurityContextRepository;
import org.springframework.security.web.util.matcher.AntPathRequestMatcher;

/**
 * Spring Security configuration for SAML 2.0 authentication.
 *
 * <h3>What this provides:</h3>
 * <ul>
 *   <li>Registers the SAML relying party from the generated SP metadata</li>
 *   <li>Custom success handler to set session attributes + redirect to the application root</li>
 *   <li>SAML Single Logout with request/response validation</li>
 * </ul>
 */
@Configuration
@EnableWebSecurity
public class SamlSecurityConfig {

    private static final Logger logger = LoggerFactory.getLogger(SamlSecurityConfig.class);

    /**
     * Used only when the relying party repository bean is created, so metadata is generated once
     * per application context.
     */
    @Inject
    private SAMLServiceProviderMetadataGenerator samlServiceProviderMetadataGenerator;

    /**
     * Fails context startup with an IllegalStateException rather than registering an empty
     * repository, so the login and logout filters never run without a registration; the in-memory
     * repository holds exactly this one registration.
     */
    @Bean
    public RelyingPartyRegistrationRepository relyingPartyRegistrationRepository() throws Exception {
        RelyingPartyRegistration registration = samlServiceProviderMetadataGenerator.checkAndGenerateMetadata();
        if (registration == null) {
            logger.error("No SAML relying party registration could be generated");
            throw new IllegalStateException("No SAML relying party registration could be generated. Check your IdP metadata and SP configuration.");
        }

        return new InMemoryRelyingPartyRegistrationRepository(registration);
    }

    /**
     * Success handler for SAML login. Resolves the user's authorities from the
     * username and group attributes, stores the new authentication in the session
     * and redirects to the application root.
     */
    @Bean
    public AuthenticationSuccessHandler samlAuthenticationSuccessHandler(GrantedAuthorityDeterminer grantedAuthorityDeterminer,
            MutableOptionValueStore optionValueStore, UiAuthenticationConfiguration uiAuthenticationConfiguration) {
        // Created once for this bean and shared by every login; it writes the context into the
        // session under its default attribute, the same one the filter chain's separate repository
        // instance reads on later requests.
        HttpSessionSecurityContextRepository securityContextRepository = new HttpSessionSecurityContextRepository();

        return (request, response, authentication) -> {
            // The casts rely on this handler being registered only on the saml2Login flow below,
            // where the authentication is a Saml2Authentication with a SAML principal.
            Saml2Authentication saml2Auth = (Saml2Authentication) authentication;
            Saml2AuthenticatedPrincipal originalPrincipal = (Saml2AuthenticatedPrincipal) saml2Auth.getPrincipal();
            // Both OIDs are read from the option store on each login, inside the lambda, not once
            // at bean creation.
            String ldapUidOid = MfaOptionProvider.LDAP_UID_OID.get(optionValueStore);

            String ldapGroupOid = MfaOptionProvider.LDAP_GROUP_OID.get(optionValueStore);
            // Only the first value of the uid attribute is used; any further values are ignored.
            String username = originalPrincipal.getFirstAttribute(ldapUidOid);

            // Without the configured uid attribute, login is aborted and the security context
            // already stored by the filter is cleared before any session attribute is written.
            if (username == null) {
                logger.error("SAML login failed: username attribute not present in the SAML response");
                SecurityContextHolder.clearContext();
                // Saving an empty context replaces the session copy; clearing only the holder
                // would leave the session still authenticated on the next request.
                securityContextRepository.saveContext(SecurityContextHolder.createEmptyContext(), request, response);
                throw new UsernameNotFoundException("Username not found in SAML response");
            }

            // next, determine authorities by group name
            List<Object> rawGroups = originalPrincipal.getAttribute(ldapGroupOid);
            // A missing group attribute gives an empty list, null entries are dropped and the rest
            // are turned into strings, so the values ["admins", null] become ["admins"].
            List<String> groupsList = new ArrayList<>();
            if (rawGroups != null) {
                for (Object group : rawGroups) {
                    if (group != null) {
                        groupsList.add(group.toString());
                    }
                }
            }

            // Authorities are looked up for the username as an LDAP_USER unit together with its
            // groups; whatever authorities the SAML provider assigned are discarded, since only
            // this collection goes into the new authentication.
            Collection<GrantedAuthority> authorities = grantedAuthorityDeterminer.getGrantedAuthoritiesForUsernameAndgroup(username,
                    AuthorizationUnitType.LDAP_USER, groupsList);

            // finally with username and authorities, create a new SAML
            // authentication response
            Map<String, List<Object>> newAttributes = new HashMap<>(originalPrincipal.getAttributes());
            // The map is a copy, so adding keys leaves the original principal untouched; this put
            // replaces any IdP attribute that happens to have the same name.
            newAttributes.put(DISPLAY_USER_NAME, List.of(username));

            // Store the original NameID format so logout requests can reuse it
            storeNameIDDetails(saml2Auth.getSaml2Response(), newAttributes);

            // Create new DefaultSaml2AuthenticatedPrincipal preserving relying party
            // registration ID
            DefaultSaml2AuthenticatedPrincipal principal = new DefaultSaml2AuthenticatedPrincipal(
                    originalPrincipal.getName(),
                    newAttributes,
                    originalPrincipal.getSessionIndexes());

            // Preserve the relying party registration ID for logout
            principal.setRelyingPartyRegistrationId(originalPrincipal.getRelyingPartyRegistrationId());

            // Keeps the same raw response XML but swaps in the rebuilt principal, which carries
            // the original name, session indexes and registration ID, and the authorities
            // determined above.
            Saml2Authentication newSaml2Auth = new Saml2Authentication(
                    principal,
                    saml2Auth.getSaml2Response(),
                    authorities);

            // A fresh context is set on the holder for the rest of this request and saved to the
            // session, so later requests load this authentication instead of the one the login
            // filter created.
            SecurityContext context = SecurityContextHolder.createEmptyContext();
            context.setAuthentication(newSaml2Auth);
            SecurityContextHolder.setContext(context);
            securityContextRepository.saveContext(context, request, response);
            // Set session attributes
            HttpSession session = request.getSession(true);
            // The timestamp marks the first login in this session: only then is a CSRF token
            // generated and usage metrics updated, so a repeated SAML login in an existing session
            // keeps its original timestamp and token.
            if (session.getAttribute("dfm.loginTimestamp") == null) {
                session.setAttribute("dfm.loginTimestamp", System.currentTimeMillis());
                uiAuthenticationConfiguration.generateAndSaveCsrfToken(request, response);
                uiAuthenticationConfiguration.updateCustomerUsageMetrics(request);
            }

            // Redirect to the application root
            response.sendRedirect("/");
        };
    }

    /**
     * SAML authentication provider using the default response and assertion
     * validation rules and logging any validation errors.
     */
    @Bean
    public OpenSaml4AuthenticationProvider samlAuthenticationProvider() {
        // Both validators run the library's default checks and return their result unchanged, so
        // acceptance or rejection works exactly as with the defaults; only error logging is added.
        OpenSaml4AuthenticationProvider authenticationProvider = new OpenSaml4AuthenticationProvider();
        authenticationProvider.setResponseValidator(responseToken -> {
            Saml2ResponseValidatorResult result = OpenSaml4AuthenticationProvider.createDefaultResponseValidator()
                    .convert(responseToken);
            if (result.hasErrors()) {
                result.getErrors().forEach(err -> logger.error("SAML response validation error: code=" + err.getErrorCode() + " description=" + err.getDescription()));
            }
            return result;
        });
        authenticationProvider.setAssertionValidator(assertionToken -> {
            Saml2ResponseValidatorResult result = OpenSaml4AuthenticationProvider.createDefaultAssertionValidator()
                    .convert(assertionToken);
            if (result.hasErrors()) {
                result.getErrors().forEach(err -> logger.error("SAML assertion validation error: code=" + err.getErrorCode() + " description=" + err.getDescription()));
            }
            return result;
        });
        return authenticationProvider;
    }

    /**
     * SAML Single Logout request resolver.
     * Uses the standard {@link OpenSaml4LogoutRequestResolver} to build the {@link LogoutRequest}.
     *
     * Reads the original NameID format saved during login from the SAML principal's
     * attributes, so the logout request echoes the exact format the IdP sent.
     */
    @Bean
    public Saml2LogoutRequestResolver samlLogoutRequestResolver(RelyingPartyRegistrationRepository relyingPartyRegistrationRepository) {
        // Use the standard OpenSaml4LogoutRequestResolver - it handles signing and
        // redirect binding
        OpenSaml4LogoutRequestResolver delegate = new OpenSaml4LogoutRequestResolver(relyingPartyRegistrationRepository);

        // Adjusts the NameID format of the logout request when it is resolved
        delegate.setParametersConsumer(parameter -> {
            // Runs each time the delegate builds a LogoutRequest; if the current authentication
            // has no SAML principal or no format was stored at login, the delegate's own NameID
            // format stays in place.
            Authentication auth = parameter.getAuthentication();
            if (auth != null && auth.getPrincipal() instanceof Saml2AuthenticatedPrincipal principal) {
                LogoutRequest logoutRequest = parameter.getLogoutRequest();
                NameID nameID = logoutRequest.getNameID();
                // Reads the value that storeNameIDDetails put under this key during login.
                String originalFormat = principal.getFirstAttribute(ORIGINAL_NAME_ID_FORMAT);
                if (originalFormat != null) {
                    nameID.setFormat(originalFormat);
                }
            }
        });

        return delegate;
    }

    /**
     * SAML Single Logout request validator.
     * Delegates to the OpenSAML validator and logs any validation errors.
     */
    @Bean
    public Saml2LogoutRequestValidator samlLogoutRequestValidator() {
        // Created once and reused for every incoming logout request; the result is returned as is,
        // so logging is the only added behaviour.
        OpenSamlLogoutRequestValidator defaultValidator = new OpenSamlLogoutRequestValidator();
        return parameters -> {
            Saml2LogoutValidatorResult result = defaultValidator.validate(parameters);
            if (result.hasErrors()) {
                result.getErrors().forEach(err -> logger.error("SAML logout request error: code=" + err.getErrorCode() + " description=" + err.getDescription()));
            }
            return result;
        };
    }

    /**
     * SAML Single Logout response validator.
     * Delegates to the OpenSAML validator and logs any validation errors.
     */
    @Bean
    public Saml2LogoutResponseValidator samlLogoutResponseValidator() {
        // Same pattern as the request validator, applied to logout responses coming back from the
        // IdP.
        OpenSamlLogoutResponseValidator defaultValidator = new OpenSamlLogoutResponseValidator();
        return parameters -> {
            Saml2LogoutValidatorResult result = defaultValidator.validate(parameters);
            if (result.hasErrors()) {
                result.getErrors().forEach(err -> logger.error("SAML logout response error: code=" + err.getErrorCode() + " description=" + err.getDescription()));
            }
            return result;
        };
    }

    /**
     * Keys added to the principal's attribute map alongside the IdP attributes;
     * ORIGINAL_NAME_ID_FORMAT is written in storeNameIDDetails and read by the logout resolver, so
     * both sides depend on this one constant.
     */
    private static final String DISPLAY_USER_NAME = "displayUserName";
    private static final String ORIGINAL_NAME_ID_FORMAT = "originalNameIDFormat";

    @Bean
    public SecurityFilterChain samlSecurityFilterChain(HttpSecurity http,
            AuthenticationSuccessHandler samlAuthenticationSuccessHandler, OpenSaml4AuthenticationProvider samlAuthenticationProvider,
            Saml2LogoutRequestResolver samlLogoutRequestResolver, Saml2LogoutRequestValidator samlLogoutRequestValidator, Saml2LogoutResponseValidator samlLogoutResponseValidator) throws Exception {
        // Session-backed like the success handler's repository, so the context saved there is the
        // one loaded on later requests.
        HttpSessionSecurityContextRepository securityContextRepository = new HttpSessionSecurityContextRepository();
        // Every path outside the SAML login, metadata and logout endpoints requires
        // authentication; those endpoints are open and also excluded from CSRF checks, since the
        // IdP posts to them without the application's token.
        http
                // Permit all SAML-related endpoints (login redirects, SP metadata, callbacks,
                // logout)
                .authorizeHttpRequests(authorize -> authorize
                        .requestMatchers(
                                new AntPathRequestMatcher("/saml2/**"),
                                new AntPathRequestMatcher("/login/saml2/**"),
                                new AntPathRequestMatcher("/logout/saml2/**"))
                        .permitAll()
                        .anyRequest().authenticated())

                .securityContext(securityContext -> securityContext.securityContextRepository(securityContextRepository))

                // Configure SAML 2.0 Login
                .saml2Login(saml2 -> saml2
                        .successHandler(samlAuthenticationSuccessHandler)
                        .failureHandler((request, response, exception) -> {
                            // The real exception is only logged; the session gets a generic
                            // AuthenticationServiceException, so the error page has no IdP or
                            // validation details to show.
                            logger.error("SAML login failed: " + exception);
                            // Store the exception in session for the error page
                            request.getSession(true).setAttribute(
                                    "SPRING_SECURITY_LAST_EXCEPTION",
                                    new AuthenticationServiceException(
                                            "SAML authentication failed"));
                            response.setStatus(500);
                            // Forwarding rather than redirecting keeps the 500 status and the
                            // session attribute set above for the error page in the same request.
                            request.getRequestDispatcher("/error").forward(request, response);
                        }))

                // Use our custom SAML authentication provider
                .authenticationProvider(samlAuthenticationProvider)

                // Logout: redirect to the SAML authentication entry point after local session cleanup
                .logout(logout -> logout
                        .logoutSuccessUrl("/saml2/authenticate/saml")
                        .permitAll())
                .saml2Logout(saml2logout -> saml2logout
                        .logoutUrl("/saml2/logout")
                        .logoutRequest(request -> request
                                .logoutRequestResolver(samlLogoutRequestResolver)
                                .logoutRequestValidator(samlLogoutRequestValidator))
                        .logoutResponse(response -> response
                                .logoutResponseValidator(samlLogoutResponseValidator)))

                // Disable CSRF for SAML endpoints
                .csrf(csrf -> csrf
                        .ignoringRequestMatchers(
                                new AntPathRequestMatcher("/saml2/**"),
                                new AntPathRequestMatcher("/login/saml2/**"),
                                new AntPathRequestMatcher("/logout/saml2/**")))

                // Allow same-origin framing
                .headers(headers -> headers
                        .frameOptions(frameOptions -> frameOptions
                                .sameOrigin()));

        // Local logout ends at the SAML authenticate endpoint, so a logged-out user is sent
        // straight back to the IdP to sign in again.
        return http.build();
    }

    /**
     * Reparses the raw response XML with OpenSAML's shared parser pool, which requires OpenSAML to
     * be initialized, and records the NameID format of the first assertion that carries one.
     */
    private void storeNameIDDetails(String saml2Response, Map<String, List<Object>> newAttributes) {
        try {
            Response samlResponse = (Response) XMLObjectSupport.unmarshallFromInputStream(
                    ConfigurationService.get(XMLObjectProviderRegistry.class).getParserPool(),
                    new ByteArrayInputStream(saml2Response.getBytes()));

            // Assertions without a subject or NameID are skipped, and the loop stops at the first
            // match; a response with no such assertion stores nothing.
            for (Assertion assertion : samlResponse.getAssertions()) {
                if (assertion.getSubject() != null && assertion.getSubject().getNameID() != null) {

                    NameID nameID = assertion.getSubject().getNameID();
                    // A NameID without a format makes List.of throw, which the catch below logs,
                    // so no format is stored and logout keeps the resolver's default.
                    newAttributes.put(ORIGINAL_NAME_ID_FORMAT, List.of(nameID.getFormat()));
                    break;
                }
            }
        } catch (Exception e) {
            // Any parsing failure is logged and swallowed so the login still completes; only the
            // stored NameID format is lost.
            logger.error("Could not parse NameID details: " + e.getMessage());
        }
    }

}
