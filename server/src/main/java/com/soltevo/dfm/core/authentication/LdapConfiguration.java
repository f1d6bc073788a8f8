/*
 * Builds the Spring Security LDAP beans: one context source, a bind authenticator, user, group and
 * combined searches, authorities populators and user-details services. Server URLs come from every
 * persisted LdapServer row, while base DN, bind credentials, protocol version, SSL and connect
 * timeout come from the option store. Each LDAP bean is built on ldapPathContextSource(); Spring's
 * proxying of @Configuration classes normally makes these inter-bean calls return the one
 * container-managed instance. The custom and default provider and user-details pairs differ only
 * in their populator: the custom one wraps a default populator configured the same way.
 */
package com.soltevo.dfm.core.authentication;

import static com.soltevo.dfm.core.authentication.LdapFacade.LDAP_BASE_DN;
import static com.soltevo.dfm.core.authentication.LdapFacade.LDAP_BIND_DN;
import static com.soltevo.dfm.core.authentication.LdapFacade.LDAP_BIND_PASSWORD;
import static com.soltevo.dfm.core.authentication.LdapFacade.LDAP_CONNECT_TIMEOUT;
import static com.soltevo.dfm.core.authentication.LdapFacade.LDAP_GROUP_OBJECT_CLASS;
import static com.soltevo.dfm.core.authentication.LdapFacade.LDAP_MEMBER;
import static com.soltevo.dfm.core.authentication.LdapFacade.LDAP_SSL;
import static com.soltevo.dfm.core.authentication.LdapFacade.LDAP_UGID;
import static com.soltevo.dfm.core.authentication.LdapFacade.LDAP_UID;
import static com.soltevo.dfm.core.authentication.LdapFacade.LDAP_USER_OBJECT_CLASS;
import static com.soltevo.dfm.core.authentication.LdapFacade.LDAP_VERSION;
import static org.springframework.ldap.support.LdapEncoder.filterEncode;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.net.InetAddresses;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.entity.platform.rbac.LdapServer;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Root;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLSocketFactory;

import org.hibernate.Session;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.ldap.core.support.BaseLdapPathContextSource;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.ldap.DefaultSpringSecurityContextSource;
import org.springframework.security.ldap.authentication.BindAuthenticator;
import org.springframework.security.ldap.authentication.LdapAuthenticationProvider;
import org.springframework.security.ldap.authentication.LdapAuthenticator;
import org.springframework.security.ldap.search.FilterBasedLdapUserSearch;
import org.springframework.security.ldap.search.LdapUserSearch;
import org.springframework.security.ldap.userdetails.DefaultLdapAuthoritiesPopulator;
import org.springframework.security.ldap.userdetails.LdapAuthoritiesPopulator;
import org.springframework.security.ldap.userdetails.LdapUserDetailsService;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallback;
import org.springframework.transaction.support.TransactionTemplate;

@Configuration
class LdapConfiguration {

    /**
     * Supplies every LDAP option read below (base DN, bind account, object classes, attribute
     * names, version, SSL flag, timeout).
     */
    @Inject
    private OptionValueStore optionValueStore;

    /**
     * Used only to read the LdapServer rows when the context source is built.
     */
    @Inject
    private Session session;

    /**
     * Shared template; only copied here, never modified.
     */
    @Inject
    private TransactionTemplate template;

    /**
     * Handed to LdapOutboundSslSocketFactory when the SSL option is on.
     */
    @Inject
    @Named("ldapOutboundSslSocketFactory")
    private SSLSocketFactory ldapOutboundSslSocketFactory;

    @Bean
    LdapAuthenticationProvider ldapAuthenticationProvider() {
        // Combines the bind authenticator with the custom populator and sets the resolving mapper,
        // so successful logins produce details built by ResolvingLdapUserDetailsMapper.
        LdapAuthenticationProvider authenticationProvider =
                new LdapAuthenticationProvider(ldapAuthenticator(), customLdapAuthoritiesPopulator());
        authenticationProvider.setUserDetailsContextMapper(ldapUserDetailsMapper());
        return authenticationProvider;
    }

   
    @Bean
    LdapAuthenticationProvider defaultLdapAuthenticationProvider() {
        // Same authenticator but the default populator and no mapper set, so the library's own
        // user details mapping applies.
        LdapAuthenticationProvider authenticationProvider =
            new LdapAuthenticationProvider(ldapAuthenticator(), defaultLdapAuthoritiesPopulator());
        return authenticationProvider;
    }


    @Bean
    ResolvingLdapUserDetailsMapper ldapUserDetailsMapper() {
        return new ResolvingLdapUserDetailsMapper();
    }

    @Bean
    LdapAuthenticator ldapAuthenticator() {
        // The user search finds the user's DN from the login name, and the authenticator then
        // binds as that DN with the supplied password.
        BindAuthenticator authenticator = new BindAuthenticator(ldapPathContextSource());
        authenticator.setUserSearch(ldapUserSearch());
        return authenticator;
    }

    /**
     * The URL list returned by the transaction template may be null. It is not null in
     * practice, which is why the FB warning is suppressed.
     */
    @Bean
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    BaseLdapPathContextSource ldapPathContextSource() {
        // A copy of the shared template is set to read-only, so the shared template bean keeps its
        // settings.
        TransactionTemplate readOnlyTemplate = new TransactionTemplate(template.getTransactionManager(), template);
        readOnlyTemplate.setReadOnly(true);
        // The result is the URL list; an empty table yields an empty list, which is rejected
        // below.
        List<String> urls = readOnlyTemplate.execute(new TransactionCallback<List<String>>() {
            @Override
            public List<String> doInTransaction(TransactionStatus status) {
                CriteriaBuilder cb = session.getCriteriaBuilder();
                CriteriaQuery<LdapServer> cq = cb.createQuery(LdapServer.class);
                Root<LdapServer> root = cq.from(LdapServer.class);
                cq.select(root);
                // Loads all LdapServer rows with a cacheable query.
                final List<LdapServer> list = session.createQuery(cq).setCacheable(true).getResultList();
                // Lists.transform returns a lazy view, so getLdapURL runs each time an element is
                // read, which here happens after the transaction has returned (urls.get(0) and
                // toArray).
                final List<String> urls = Lists.transform(list, new Function<LdapServer, String>() {
                    @Override
                    public String apply(LdapServer from) {
                        return getLdapURL(from);
                    }

                    private String getLdapURL(LdapServer from) {
                        String ldapHostAddress = from.getAddress();
                        // Only literal IP addresses are examined; host names pass through
                        // unchanged, and getByName on a literal does not perform a lookup.
                        if (InetAddresses.isInetAddress(ldapHostAddress)) {
                            InetAddress address;
                            try {
                                address = InetAddress.getByName(ldapHostAddress);
                                if (address instanceof Inet6Address) {
                                    // IPv6 literals need brackets so their colons are not read as
                                    // the port separator, e.g. 2001:db8::1 becomes [2001:db8::1].
                                    ldapHostAddress = Joiner.on("").join("[", ldapHostAddress, "]");
                                }
                            } catch (UnknownHostException e) {
                                // keep the address as configured
                            }
                        }
                        if (from.getPort() != null) {
                            return String.format("ldap://%s:%d", ldapHostAddress, from.getPort());
                        } else {
                            return String.format("ldap://%s", ldapHostAddress);
                        }
                    }
                });
                return urls;
            }
        });
        // At least one server row must exist or building this bean fails with a localized
        // configuration error.
        if (urls.isEmpty()) {
            throw new IllegalStateException(MsgKey.LDAP_CONFIGURATION_SERVER_CONFIGURATION_ERROR.localize());
        } else {
            // The constructor needs one URL; setUrls then passes on every configured server in
            // query order.
            DefaultSpringSecurityContextSource contextSource = new DefaultSpringSecurityContextSource(urls.get(0));
            contextSource.setUrls(urls.toArray(new String[urls.size()]));
            contextSource.setBase(LDAP_BASE_DN.get(this.optionValueStore));
            contextSource.setUserDn(LDAP_BIND_DN.get(this.optionValueStore));
            contextSource.setPassword(LDAP_BIND_PASSWORD.get(this.optionValueStore));

            // The version is optional and only added to the environment when set.
            Integer ldapVersion = LDAP_VERSION.get(this.optionValueStore);

            Map<String, Object> baseEnvironmentProperties = Maps.newHashMap();
            if (ldapVersion != null) {
                baseEnvironmentProperties.put("java.naming.ldap.version", ldapVersion.toString());
            }

            // JNDI loads the socket factory by class name, so the injected factory can only reach
            // it through the static delegate, which is set here before the context source is
            // returned.
            if (LDAP_SSL.get(this.optionValueStore)) {
                baseEnvironmentProperties.put("java.naming.security.protocol", "ssl");
                baseEnvironmentProperties.put("java.naming.ldap.factory.socket", LdapOutboundSslSocketFactory.class.getName());

                LdapOutboundSslSocketFactory.setDelegate(ldapOutboundSslSocketFactory);
            }

            // The option is in seconds and JNDI expects milliseconds as a string, e.g. 5 becomes
            // "5000".
            String connectionTimeoutStringInMillis =
                    Integer.toString(LDAP_CONNECT_TIMEOUT.get(this.optionValueStore) * 1000);
            baseEnvironmentProperties.put("com.sun.jndi.ldap.connect.timeout", connectionTimeoutStringInMillis);

            if (!baseEnvironmentProperties.isEmpty()) {
                contextSource.setBaseEnvironmentProperties(baseEnvironmentProperties);
            }

            return contextSource;
        }
    }

    @Bean
    LdapUserSearch ldapUserSearch() {
        // An empty search base means searches start at the context source's base DN; {0} is
        // replaced by the login name.
        return new FilterBasedLdapUserSearch("", createUserFilter(), ldapPathContextSource());
    }

    @Bean
    LdapUserSearch ldapGroupSearch() {
        // Same search class, but matching group entries by the group id attribute.
        return new FilterBasedLdapUserSearch("", createGroupFilter(), ldapPathContextSource());
    }

    @Bean
    LdapUserSearch ldapGenericSearch() {
        // Matches either a user or a group entry with the given name.
        return new FilterBasedLdapUserSearch("", createUserOrGroupFilter(), ldapPathContextSource());
    }

    private String createUserFilter() {
        // filterEncode escapes the configured values so they cannot change the filter structure;
        // with person and uid the filter is (&(objectClass=person)(uid={0})).
        return String.format("(&(objectClass=%s)(%s={0}))", filterEncode(LDAP_USER_OBJECT_CLASS.get(this.optionValueStore)), filterEncode(LDAP_UID.get(this.optionValueStore)));
    }

    private String createGroupFilter() {
        return String.format("(&(objectClass=%s)(%s={0}))", filterEncode(LDAP_GROUP_OBJECT_CLASS.get(this.optionValueStore)), filterEncode(LDAP_UGID.get(this.optionValueStore)));
    }

    private String createUserOrGroupFilter() {
        // Both halves share the same {0}, e.g.
        // (|(&(objectClass=person)(uid={0}))(&(objectClass=group)(cn={0}))).
        return String.format("(|%s%s)", createUserFilter(), createGroupFilter());
    }

    @Bean
    LdapAuthoritiesPopulator defaultLdapAuthoritiesPopulator() {
        // Group search starts at the base DN; in the filter, e.g. member={0}, the library
        // substitutes the user's DN for {0}.
        DefaultLdapAuthoritiesPopulator defaultAuthoritiesPopulator =
                new DefaultLdapAuthoritiesPopulator(ldapPathContextSource(), "");
        defaultAuthoritiesPopulator.setGroupSearchFilter(String.format("%s={0}",
                filterEncode(LDAP_MEMBER.get(this.optionValueStore))));
        // The group id attribute value becomes the authority name unchanged, with no prefix or
        // upper-casing, so group admins yields authority admins rather than ROLE_ADMINS.
        defaultAuthoritiesPopulator.setGroupRoleAttribute(LDAP_UGID.get(this.optionValueStore));
        defaultAuthoritiesPopulator.setSearchSubtree(true);
        defaultAuthoritiesPopulator.setConvertToUpperCase(false);
        defaultAuthoritiesPopulator.setRolePrefix("");
        // Partial result exceptions, such as unfollowed referrals, are ignored instead of failing
        // the lookup.
        defaultAuthoritiesPopulator.setIgnorePartialResultException(true);

        return defaultAuthoritiesPopulator;
    }

    @Bean
    LdapAuthoritiesPopulator customLdapAuthoritiesPopulator() {
        // Configured exactly like the default populator; changes to one must be mirrored in the
        // other to keep both paths consistent.
        DefaultLdapAuthoritiesPopulator defaultAuthoritiesPopulator =
                new DefaultLdapAuthoritiesPopulator(ldapPathContextSource(), "");
        defaultAuthoritiesPopulator.setGroupSearchFilter(String.format("%s={0}",
                filterEncode(LDAP_MEMBER.get(this.optionValueStore))));
        defaultAuthoritiesPopulator.setGroupRoleAttribute(LDAP_UGID.get(this.optionValueStore));
        defaultAuthoritiesPopulator.setSearchSubtree(true);
        defaultAuthoritiesPopulator.setConvertToUpperCase(false);
        defaultAuthoritiesPopulator.setRolePrefix("");
        defaultAuthoritiesPopulator.setIgnorePartialResultException(true);

        // The custom populator receives the configured default populator as its delegate.
        return new CustomLdapAuthoritiesPopulator(defaultAuthoritiesPopulator);
    }

    @Bean
    LdapUserGroupResolver ldapGroupResolver() {
        return new LdapUserGroupResolver();
    }

    @Bean
    UserDetailsService ldapUserDetailsService() {
        // Looks up names with the combined filter, so a name may resolve to a user or a group
        // entry, with authorities from the custom populator.
        return new LdapUserDetailsService(ldapGenericSearch(), customLdapAuthoritiesPopulator());
    }
    
    @Bean
    UserDetailsService defaultLdapUserDetailsService() {
        // Same lookup as ldapUserDetailsService but with the default populator.
        return new LdapUserDetailsService(ldapGenericSearch(), defaultLdapAuthoritiesPopulator());
    }
}
