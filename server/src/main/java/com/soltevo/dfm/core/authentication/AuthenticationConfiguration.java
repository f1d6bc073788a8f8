/*
 * Spring configuration that assembles the application's authentication: it builds the password,
 * token, operating-system, LDAP and OIDC providers and puts them in a fixed order into one caching
 * authentication manager that reports failures to the audit log. Bean methods called inside a
 * @Configuration class return the container's singleton, so the manager, the bearer-token filter
 * and the user/group resolver share the same provider and LDAP instances. The platform check
 * decides which OS providers exist, and one OIDC provider is created per configured identity
 * provider when OIDC is enabled. A nested DAO provider adds token and per-user salt handling for
 * local users.
 */
package com.soltevo.dfm.core.authentication;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.soltevo.common.platform.Authenticator;
import com.soltevo.common.platform.PlatformConfigBundle;
import com.soltevo.common.platform.unix.UnixAuthenticatorNativeImpl;
import com.soltevo.common.platform.windows.WindowsAuthenticatorNativeImpl;
import com.soltevo.common.util.StringUtils;
import com.soltevo.dfm.app.common.authentication.CachingAuthenticationManager;
import com.soltevo.dfm.app.common.authentication.TemporaryAuthenticationToken;
import com.soltevo.dfm.app.common.security.PBKDF2PasswordEncoder;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.core.authentication.oidc.OidcEnum;
import com.soltevo.dfm.core.authentication.oidc.OidcGrantedAuthoritiesConverter;
import com.soltevo.dfm.core.authentication.oidc.OidcOpaqueTokenAuthenticationConverter;
import com.soltevo.dfm.core.authentication.oidc.OidcTokenIntrospector;
import com.soltevo.dfm.core.authentication.oidc.OidcUtils;
import com.soltevo.dfm.entity.platform.oidc.IdpServerDetails;

import jakarta.inject.Inject;

import java.io.File;
import java.security.SecureRandom;
import java.security.interfaces.RSAPublicKey;
import java.util.List;

import org.apache.commons.codec.binary.Hex;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Lazy;
import org.springframework.security.authentication.AccountStatusException;
import org.springframework.security.authentication.AuthenticationEventPublisher;
import org.springframework.security.authentication.AuthenticationProvider;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.authentication.dao.DaoAuthenticationProvider;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.security.oauth2.jwt.NimbusJwtDecoder;
import org.springframework.security.oauth2.server.resource.authentication.JwtAuthenticationConverter;
import org.springframework.security.oauth2.server.resource.authentication.JwtAuthenticationProvider;
import org.springframework.security.oauth2.server.resource.authentication.OpaqueTokenAuthenticationProvider;
import org.springframework.security.oauth2.server.resource.web.authentication.BearerTokenAuthenticationFilter;
import org.springframework.security.web.savedrequest.NullRequestCache;

@Configuration
public class AuthenticationConfiguration {

    /**
     * Used only to report OIDC provider setup failures.
     */
    private static final SystemLogger logger = SystemLogger.getLogger(AuthenticationConfiguration.class);

    /**
     * One encoder instance is shared by the local-user and temporary-token providers, and each of
     * those builders calls setSalt on it with a fresh random salt.
     */
    @Inject
    private PBKDF2PasswordEncoder passwordEncoder;

    @Inject
    OidcUtils oidcUtils;
    
    /**
     * Handed to the OIDC authority converters.
     */
    @Inject
    private ApplicationContext applicationContext;

    @Bean
    LdapFacade ldapFacade() {
        return new LdapFacade();
    }

    @Bean
    AuthenticationEventPublisher authenticationEventPublisher() {
        return new AuditLogAuthenticationEventPublisher();
    }

    @Bean
    @Lazy
    Authenticator unixAuthenticator() {
        if (DfmEnvironmentProperties.isWindowsOS()) {
            return new WindowsAuthenticatorNativeImpl(new PlatformConfigBundle());
        } else {
            return new UnixAuthenticatorNativeImpl();
        }
    }

    @Bean
    @Lazy(false)
    AuthenticationProvider osAuthenticationProvider() {
        // Off Windows, authentication runs in-process when /etc/shadow is readable and through an
        // external process otherwise; Windows falls back to the local user provider.
        if (!DfmEnvironmentProperties.isWindowsOS()) {
            if (canPerformInProcessAuthentication()) {
                return new InProcessUnixAuthenticationProvider();
            } else {
                return new ExternalProcessUnixAuthenticationProvider();
            }
        } else {
            return localUserProvider();
        }
    }

    @Bean
    @Lazy(false)
    AuthenticationProvider domainSocketAuthenticationProvider() {
        // Windows has no domain socket provider, so the local user provider is returned instead.
        if (!DfmEnvironmentProperties.isWindowsOS()) {
            return new UnixDomainSocketAuthenticationProvider();
        } else {
            return localUserProvider();
        }
    }

    @Bean(name = "org.springframework.security.authenticationManager")
    @Lazy(false)
    CachingAuthenticationManager authenticationManager() {
        // Providers are added in a fixed order: temporary token, then the OS providers, local
        // users, LDAP, LDAP user token, and finally OIDC.
        List<AuthenticationProvider> providers = Lists.newArrayList();
        providers.add(temporaryTokenLocalUserProvider());
        // The OS and domain socket providers are added only off Windows; on Windows both bean
        // methods return the local user provider, which is already added below, so skipping them
        // here keeps it from being listed twice.
        if (!DfmEnvironmentProperties.isWindowsOS()) {
            providers.add(osAuthenticationProvider());
            AuthenticationProvider domainSocketAuthenticationProvider = domainSocketAuthenticationProvider();
            if (domainSocketAuthenticationProvider != null) {
                providers.add(domainSocketAuthenticationProvider);
            }
        }
        providers.add(localUserProvider());
        providers.add(ldapFacade());
        providers.add(ldapUserTokenAuthenicationProvider());
        
        // The IdP list is read once, when this manager bean is created.
        boolean isOidcEnabled = oidcUtils.isOidcEnabled();
        
        if (isOidcEnabled) {
        	List<IdpServerDetails> idpServers= oidcUtils.getAllConfiguredIDPServers();

    	    for(IdpServerDetails server: idpServers) {

                try {
	        	    // Servers whose validation method matches LOCAL, ignoring case, get JWT
	        	    // signature checks against a downloaded key; all others use remote token
	        	    // introspection.
	        	    if(server.getValidationMethod().equalsIgnoreCase(OidcEnum.ValidationMethod.LOCAL.getName())) {

	    		    	// Example: IdP name corp gives corp_certs.json. The certificates are
	    		    	// written to that file first and the RSA key is then read back from it, so
	    		    	// the write must come first.
	    		    	String fileName = server.getIdpName().concat("_certs.json");

	    		    	oidcUtils.writeCertsToFile(fileName,server);

	    		    	RSAPublicKey key = oidcUtils.getRSAPublicKey(fileName);

	    		    	providers.add(localOidcAuthenticationProvider(server, key));

	    		    } else {

	    		    	providers.add(remoteOidcAuthenticationProvider(server));
	    		    }
                }
                catch(Exception e) {
	    		    // A failure for one IdP is logged and that IdP is left out; the remaining IdPs
	    		    // and all non-OIDC providers are still configured.
	    		    logger.error("error occured while configuring the OIDC provider for %s, %s :", server.getIdpName(),e.getMessage());
                }

        	}
        }

        CachingAuthenticationManager providerManager = new CachingAuthenticationManager(providers);

        // Failures reported to this publisher go to the audit log, and successes are not logged.
        providerManager.setAuthenticationEventPublisher(authenticationEventPublisher());
        return providerManager;
    }

    /*
     * Method that returns whether authentication via the InProcessUnixAuthenticationProvider can be performed, i.e.
     * whether /etc/shadow is readable.
     */
    @VisibleForTesting
    boolean canPerformInProcessAuthentication() {
        // Evaluated on every call, so the result follows the server process's current permissions
        // on the file.
        return new File("/etc/shadow").canRead();
    }

    @Bean()
    AuthenticationProvider localUserProvider() {
        // LocalUserDaoAuthenticationProvider ignores TemporaryAuthenticationToken, leaving those
        // tokens to the temporary-token provider.
        DaoAuthenticationProvider provider = new LocalUserDaoAuthenticationProvider();
        // A fresh random salt is set on the shared encoder; for local users the nested provider
        // overwrites it with the user's stored salt before each password check.
        passwordEncoder.setSalt(getSalt());
        provider.setPasswordEncoder(passwordEncoder);
        provider.setUserDetailsService(userDetailsService());
        return provider;
    }
    
    @Bean
    AuthenticationProvider temporaryTokenLocalUserProvider() {
        // support only DFM temporary authentication token
        DaoAuthenticationProvider provider = new DaoAuthenticationProvider() {
            @Override
            public boolean supports(Class<?> authentication) {
                return TemporaryAuthenticationToken.class.isAssignableFrom(authentication);
            }
        };
        
        passwordEncoder.setSalt(getSalt());
        provider.setPasswordEncoder(passwordEncoder);
        // Users are looked up through the temporary-token user details service, not the regular
        // local one.
        provider.setUserDetailsService(temporaryTokenUserDetailsService());
        return provider;
    }
    
    /**
     * Builds a provider that verifies JWT signatures locally with the IdP's RSA public key, with
     * no call to the IdP per request, and maps claims through the server-specific converter.
     */
    private JwtAuthenticationProvider localOidcAuthenticationProvider(IdpServerDetails server, RSAPublicKey key) {
    	
    	NimbusJwtDecoder jwtDecoder = NimbusJwtDecoder.withPublicKey(key).build();
    	
		JwtAuthenticationProvider jwtAuthenticationProvider = new JwtAuthenticationProvider(jwtDecoder);
		 
	    jwtAuthenticationProvider.setJwtAuthenticationConverter(jwtAuthenticationConverter(server));
	   
		return jwtAuthenticationProvider;
    }
    
    /**
     * Builds a provider that sends each opaque token to the IdP's introspection endpoint,
     * authenticating with the configured client id and secret, and reads the user from the remote
     * user claim.
     */
    private AuthenticationProvider remoteOidcAuthenticationProvider(IdpServerDetails server) {
	    
    	OidcTokenIntrospector introspectionClient = new OidcTokenIntrospector(
		        server.getIntrospectionEndpoint(), server.getClientId(), server.getClientSecret(), server.getRemoteUserClaim());

    	
		OpaqueTokenAuthenticationProvider opaqueTokenAuthenticationProvider = new OpaqueTokenAuthenticationProvider(introspectionClient);
			
		opaqueTokenAuthenticationProvider.setAuthenticationConverter(oidcOpaqueTokenAuthenticationConverter(server));
		   
		return opaqueTokenAuthenticationProvider;
	    
    }

    /**
     * The principal name comes from the server's remote user claim instead of the converter's
     * default sub claim, and authorities come from OidcGrantedAuthoritiesConverter.
     */
    private JwtAuthenticationConverter jwtAuthenticationConverter(IdpServerDetails server){
    	
        JwtAuthenticationConverter jwtAuthenticationConverter = new JwtAuthenticationConverter();
        
        jwtAuthenticationConverter.setJwtGrantedAuthoritiesConverter(oidcGrantedAuthoritiesConverter(server));
        jwtAuthenticationConverter.setPrincipalClaimName(server.getRemoteUserClaim());
		return jwtAuthenticationConverter;
    }
    
    private OidcGrantedAuthoritiesConverter oidcGrantedAuthoritiesConverter(IdpServerDetails server){
    	
    	OidcGrantedAuthoritiesConverter grantedAuthoritiesConverter = new OidcGrantedAuthoritiesConverter(server.isUseLocalRoles(), server.getRemoteUserClaim(),applicationContext);
    	
		return grantedAuthoritiesConverter;
    }
    
    private OidcOpaqueTokenAuthenticationConverter oidcOpaqueTokenAuthenticationConverter(IdpServerDetails server) {
    	
    	OidcOpaqueTokenAuthenticationConverter oidcOpaqueTokenAuthenticationConverter = new OidcOpaqueTokenAuthenticationConverter(server.isUseLocalRoles(), server.getRemoteUserClaim(), applicationContext);
    	
		return oidcOpaqueTokenAuthenticationConverter;
    }

    @Bean
    public BearerTokenAuthenticationFilter oidcAuthenticationFilter() {
    	
    	// authenticationManager() returns the container's singleton, so bearer tokens go through
    	// the same provider list, including the OIDC providers.
    	BearerTokenAuthenticationFilter oidcAuthenticationFilter = new BearerTokenAuthenticationFilter(authenticationManager());

        return oidcAuthenticationFilter;
    }
    
    private String getSalt() {
        // Four random bytes, hex-encoded, give an 8-character lowercase string, and each call
        // yields a new value.
        byte[] saltBytes = new byte[4];
        new SecureRandom().nextBytes(saltBytes);
        return Hex.encodeHexString(saltBytes);
    }

    @Bean
    UserDetailsService userDetailsService() {
        return new LocalUserDetailsService();
    }
    
    @Bean
    UserDetailsService temporaryTokenUserDetailsService(){
        return new TemporaryTokenLocalUserDetailsService();
    }

    @Bean
    NullRequestCache nullRequestCache() {
        return new NullRequestCache();
    }

    @Bean
    UnixGroupResolver osGroupResolver() {
        return new UnixGroupResolver();
    }

    @Bean
    UserResolver osUserResolver() {
        return new UnixUserResolver();
    }

    /**
     * On Windows platform the OS group and user resolvers are not used. Do not make an attempt to go to the OS for
     * these.
     */
    @Bean
    UserGroupResolver userGroupResolver() {
        if (DfmEnvironmentProperties.isWindowsOS()) {
            return new UserGroupResolver(ImmutableList.<GroupResolver> of(ldapFacade()),
                                         ImmutableList.<UserResolver> of(ldapFacade()));
        } else {
            // LDAP is listed ahead of the OS resolver in both lists, and both lists share the one
            // LdapFacade bean.
            return new UserGroupResolver(ImmutableList.<GroupResolver> of(ldapFacade(), osGroupResolver()),
                                         ImmutableList.<UserResolver> of(ldapFacade(), osUserResolver()));
        }
    }

    /**
     * Exception's of this type are thrown to prevent other {@link AuthenticationProvider} implementations from attempting authentication
     * once the local user authentication provider has thrown a {@link BadCredentialsException}.
     *
     */
    static class BadCredentialsPreventOtherProvidersException extends AccountStatusException {

        /**
         * Keeps the original message and the BadCredentialsException as the cause, so the
         * underlying reason stays visible.
         */
        BadCredentialsPreventOtherProvidersException(BadCredentialsException badCredentialsException) {
            super(badCredentialsException.getMessage(), badCredentialsException);
        }
    }

    @Bean
    AuthenticationProvider ldapUserTokenAuthenicationProvider() {
        // Gets the same LdapFacade singleton used by the manager and the resolvers.
        return new LdapUserTokenAuthenicationProvider(ldapFacade());
    }

    /**
     * DAO provider for local users. A live authentication token may be presented instead of the
     * password; otherwise the password is checked with the user's own salt, and any
     * bad-credentials result is rethrown wrapped.
     */
    static class LocalUserDaoAuthenticationProvider extends DaoAuthenticationProvider {

        private static final SystemLogger LOGGER = SystemLogger.getLogger(LocalUserDaoAuthenticationProvider.class);

        /**
         * When this injected encoder is a PBKDF2PasswordEncoder, the user's salt is applied
         * through it.
         */
        @Inject
        PasswordEncoder passwordEncoder;

        @Inject
        private AuthenticationTokenManager tokenManager;

        @Override
        protected void additionalAuthenticationChecks(UserDetails userDetails, UsernamePasswordAuthenticationToken authentication) {
          try {
            // This provider only handles authentication for local users
            if (!(userDetails instanceof LocalUserDetails)) {
                return;
            }

            // A credential that validateToken accepts (right user, not expired) skips the password
            // check, and that validation also refreshes the token's idle timer.
            if (!tokenManager.validateToken(userDetails.getUsername(), authentication.getCredentials().toString())) {
                if (passwordEncoder instanceof PBKDF2PasswordEncoder) {
                    // do the salt check
                    String saltString = ((LocalUserDetails) userDetails).getSalt();
                    // A blank stored salt fails immediately, instead of comparing with whatever
                    // salt the shared encoder last held.
                    if (StringUtils.isBlank(saltString)) {
                        throw new BadCredentialsException(MsgKey.AUTHENTICATION_PASSWORD_EMPTY.localize());
                    }
                    ((PBKDF2PasswordEncoder) passwordEncoder).setSalt(saltString);
                }

                // The parent compares the presented password with the stored hash, using the
                // encoder and the salt just set.
                super.additionalAuthenticationChecks(userDetails, authentication);
            }
          }catch(BadCredentialsException e) {
            LOGGER.error("BadCredentialsException occurred while performing additional authentication, {}", e.getMessage());
            // Both the blank-salt failure and a password mismatch from the parent reach this
            // wrapper.
            throw new BadCredentialsPreventOtherProvidersException(e);
          }
        }

        @Override
        public boolean supports(Class<? extends Object> authentication) {
            // Accepts what the parent DAO provider accepts, minus TemporaryAuthenticationToken and
            // its subclasses, which the temporary-token provider handles.
            return super.supports(authentication)
                   && !TemporaryAuthenticationToken.class
                           .isAssignableFrom(authentication);
        }
    }
}
