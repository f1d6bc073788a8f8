/*
 * Authenticates users and resolves users and groups against a directory server whose settings come
 * from the dynamic options declared here. recreateDelegate builds a child Spring context from
 * LdapConfiguration using the current option values. From it, it takes two authentication
 * providers, a user/group resolver and two user details services. Every public lookup then
 * forwards to those delegates while holding a shared read lock. A change to any of these options,
 * or a server-changed event, rebuilds the delegates under the write lock. When LDAP is disabled or
 * the context fails to start, all delegates are replaced by fallbacks that authenticate nobody and
 * find nothing.
 */
package com.soltevo.dfm.core.authentication;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.app.common.authentication.LdapServerChangedEvent;
import com.soltevo.dfm.app.common.option.Global;
import com.soltevo.dfm.app.common.option.OptionValueChangedEvent;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.Constraints;
import com.soltevo.dfm.common.option.InvalidOptionValueException;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionConstraint;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.common.option.ValidationOptionConstraintMetadata;
import com.soltevo.dfm.common.security.LdapTemplatesConfiguration;
import com.soltevo.dfm.core.event.Observes;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.annotation.PostConstruct;
import jakarta.inject.Inject;
import jakarta.validation.constraints.Max;
import jakarta.validation.constraints.Min;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import net.jcip.annotations.ThreadSafe;

import org.apache.commons.lang.exception.ExceptionUtils;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.ldap.BadLdapGrammarException;
import org.springframework.ldap.core.DistinguishedName;
import org.springframework.security.authentication.AuthenticationProvider;
import org.springframework.security.authentication.AuthenticationServiceException;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.config.authentication.AuthenticationManagerBeanDefinitionParser;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.security.ldap.userdetails.LdapUserDetails;

@ThreadSafe
public class LdapFacade implements
        AuthenticationProvider,
        OptionProvider,
        GroupResolver,
        UserResolver {

    /**
     * Rejects option values that are not syntactically valid distinguished names; a null value,
     * meaning the option is unset, passes.
     */
    private static final OptionConstraint<String> DISTINGUISHED_NAME_CONSTRAINT =
        new OptionConstraint<String> () {
            @Override
            @SuppressFBWarnings(
                value = {"SEC_SIDE_EFFECT_CONSTRUCTOR", "LEST_LOST_EXCEPTION_STACK_TRACE"},
                justification = "Must use the constructor to verify the value is correct"
            )
            public void validate(
                OptionValueStore optionValueStore, Option<String> option, String value,
                boolean forGlobalOption) {
                if (value != null) {
                    try {
                        // The constructor parses the string and throws BadLdapGrammarException on
                        // a malformed name; the parsed object itself is discarded.
                        new DistinguishedName(value);
                    } catch (BadLdapGrammarException ldapException) {
                        // Turns the parse failure into the option framework's validation error,
                        // carrying the option's short and long names and the rejected value.
                        throw new InvalidOptionValueException(
                            option.getName(), option.getLongName(), value, MsgKey.INVALID_DISTINGUISHED_NAME.localize());
                    }
                }
            }
        };

    /**
     * Master switch: while false, recreateDelegate skips building the LDAP context and installs
     * the fallbacks. Changing it triggers a rebuild through optionValueChanged, as for every
     * option listed in OPTIONS.
     */
    static final Option<Boolean> LDAP_ENABLED =
        Option
        .booleanOption(OptionName.LDAP_ENABLED, MsgKey.OPTION_LDAP_ENABLED)
        .deprecatedName("ldapEnabled")
        .defaultValue(false)
        .dynamic();

    static final Option<Boolean> LDAP_SSL =
        Option
        .booleanOption(OptionName.LDAP_SSL, MsgKey.OPTION_LDAP_SSL)
        .defaultValue(true)
        .dynamic();

    static final Option<Integer> LDAP_CONNECT_TIMEOUT =
        Option
        .intOption(OptionName.LDAP_CONNECT_TIMEOUT, MsgKey.OPTION_LDAP_CONNECT_TIMEOUT)
        .defaultValue(10)
        .dynamic()
        .withConstraint(Constraints.minZero());

    /**
     * Has no default, so it starts out null, which DISTINGUISHED_NAME_CONSTRAINT accepts; any
     * value that is set must parse as a distinguished name.
     */
    static final Option<String> LDAP_BASE_DN =
        Option
        .stringOption(OptionName.LDAP_BASE_DN, MsgKey.OPTION_LDAP_BASE_D_N)
        .deprecatedName("ldapBaseDN")
        .withConstraint(DISTINGUISHED_NAME_CONSTRAINT)
        .dynamic();

    static final Option<String> LDAP_BIND_DN =
        Option
        .stringOption(OptionName.LDAP_BIND_DN, MsgKey.OPTION_LDAP_BIND_D_N)
        .deprecatedName("ldapBindDN")
        .defaultValue("")
        .dynamic();

    /**
     * Has no default and is the only option in this set marked sensitive.
     */
    static final Option<String> LDAP_BIND_PASSWORD =
        Option
        .stringOption(OptionName.LDAP_BIND_PASSWORD, MsgKey.OPTION_LDAP_BIND_PASS)
        .deprecatedName("ldapBindPass")
        .dynamic()
        .sensitive();

    static final Option<String> LDAP_GID =
        Option
        .stringOption(OptionName.LDAP_GID, MsgKey.OPTION_LDAP_G_I_D)
        .deprecatedName("ldapGID")
        .defaultValue("memberOf")
        .dynamic();

    /**
     * Name of the user attribute that LdapUserGroupResolver.resolveUser returns as the user's id;
     * it is read from the store on every call.
     */
    static final Option<String> LDAP_UID =
        Option
        .stringOption(OptionName.LDAP_UID, MsgKey.OPTION_LDAP_U_I_D)
        .deprecatedName("ldapUID")
        .defaultValue("sAMAccountName")
        .dynamic();

    /**
     * Name of the group attribute that LdapUserGroupResolver.resolveGroup returns for a found
     * group.
     */
    static final Option<String> LDAP_UGID =
        Option
        .stringOption(OptionName.LDAP_UGID, MsgKey.OPTION_LDAP_U_G_I_D)
        .deprecatedName("ldapUGID")
        .defaultValue("CN")
        .dynamic();

    static final Option<Boolean> LDAP_NESTED_GROUP_LOOKUP =
        Option
        .booleanOption(OptionName.LDAP_NESTED_GROUP_LOOKUP,
                MsgKey.OPTION_LDAP_NESTED_GROUP_LOOKUP)
        .deprecatedName("ldapNestedGroupLookup")
        .defaultValue(false)
        .dynamic();

    static final Option<Boolean> LDAP_NESTED_GROUP_LOOKUP_OTHERS =
        Option
        .booleanOption(OptionName.LDAP_NESTED_GROUP_LOOKUP_OTHERS,
                MsgKey.OPTION_LDAP_NESTED_GROUP_LOOKUP_OTHERS_TEMPLATE)
        .deprecatedName("ldapNestedGroupLookupOthersTemplate")
        .defaultValue(false)
        .dynamic()
        .hidden();

    static final Option<String> LDAP_MEMBER =
        Option
        .stringOption(OptionName.LDAP_MEMBER, MsgKey.OPTION_LDAP_MEMBER)
        .deprecatedName("ldapMember")
        .defaultValue("member:1.2.840.113556.1.4.1941:")
        .dynamic();

    static final Option<String> LDAP_USER_OBJECT_CLASS =
        Option.stringOption(OptionName.LDAP_USER_OBJECT_CLASS, MsgKey.OPTION_LDAP_USER_OBJECT_CLASS)
        .defaultValue("user")
        .dynamic();

    static final Option<String> LDAP_GROUP_OBJECT_CLASS =
        Option.stringOption(OptionName.LDAP_GROUP_OBJECT_CLASS,
                            MsgKey.OPTION_LDAP_GROUP_OBJECT_CLASS).defaultValue("group").dynamic();

    static final Option<Integer> LDAP_PRIMARY_GROUP_ID =
        Option.intOption(OptionName.LDAP_PRIMARY_GROUP_ID,
                         MsgKey.OPTION_LDAP_CONNECT_TIMEOUT)
        .defaultValue(LdapTemplatesConfiguration.DEFAULT_AD_PRIMARY_GROUP_ID).dynamic();

    static final Option<String> LDAP_PRIMARY_GROUP_NAME =
        Option.stringOption(OptionName.LDAP_PRIMARY_GROUP_NAME,
                            MsgKey.OPTION_LDAP_PRIMARY_GROUP_NAME)
        .defaultValue("Domain Users")
        .dynamic();

    /**
     * Has no default value ({@code null}); set values are limited to 2..3 through the
     * validation annotations of the {@code ValidationOptionConstraintMetadata}.
     */
    static final Option<Integer> LDAP_VERSION =
        Option
        .intOption(OptionName.LDAP_VERSION, MsgKey.OPTION_LDAP_VERSION)
        .deprecatedName("ldapVersion")
        .dynamic()
        .withConstraint(new ValidationOptionConstraintMetadata<Integer>() {
            @Min(2)
            @Max(3)
            @SuppressFBWarnings("UMAC_UNCALLABLE_METHOD_OF_ANONYMOUS_CLASS")
            public Integer getValue() {
                return null;
            }
        });

    private static final SystemLogger logger = SystemLogger.getLogger(LdapFacade.class);

    /**
     * Single list of the options this class provides. getOptions exposes it, and
     * optionValueChanged rebuilds the delegates only when the changed option is in it, so an LDAP
     * option left out of this set would not cause a rebuild.
     */
    private static final ImmutableSet<Option<?>> OPTIONS =
        ImmutableSet.of(LDAP_ENABLED, LDAP_SSL, LDAP_CONNECT_TIMEOUT, LDAP_BASE_DN, LDAP_BIND_DN,
                        LDAP_BIND_PASSWORD, LDAP_GID, LDAP_UID, LDAP_UGID, LDAP_NESTED_GROUP_LOOKUP,
                        LDAP_NESTED_GROUP_LOOKUP_OTHERS, LDAP_MEMBER, LDAP_VERSION, LDAP_USER_OBJECT_CLASS,
                        LDAP_GROUP_OBJECT_CLASS, LDAP_PRIMARY_GROUP_ID, LDAP_PRIMARY_GROUP_NAME);

    /**
     * Resolver used while LDAP is off or failed to configure. Each method returns null rather than
     * an empty result, so callers of resolveUser, resolveGroup and resolveGroupsForUser must
     * handle null.
     */
    public static final LdapUserGroupResolver NULL_OR_FALSE_LDAP_USER_GROUP_RESOLVER =
        new LdapUserGroupResolver() {
            @Override
            public String resolveGroup(String groupName) {
                return null;
            }

            @Override
            public String resolveUser(String userName) {
                return null;
            }

            @Override
            public List<String> resolveGroupsForUser(String userName) {
                return null;
            }
        };

    /**
     * Used while LDAP is disabled or failed to configure: every lookup reports the user as not
     * found.
     */
    private static final UserDetailsService NULL_USER_DETAILS_SERVICE = userName -> {
        throw new UsernameNotFoundException(userName);
    };

    @Inject private OptionValueStore optionValueStore;

    @Inject private ApplicationContext applicationContext;

    /**
     * The delegates below are volatile and are replaced together inside recreateDelegate under the
     * write lock. Readers take the read lock, so they never see a mix of old and new delegates or
     * call into a context that is being closed.
     */
    private volatile AuthenticationProvider authProviderDelegate;
    private volatile AuthenticationProvider defaultAuthProviderDelegate;
    private volatile LdapUserGroupResolver userGroupResolverDelegate;
    private volatile ConfigurableApplicationContext delegateContext;
    /**
     * Fair mode hands the lock out in approximately arrival order, so a waiting rebuild is not
     * starved by a steady stream of lookups.
     */
    private final ReadWriteLock delegateLock = new ReentrantReadWriteLock(true);
    private final Lock delegateReadLock = delegateLock.readLock();
    private final Lock delegateWriteLock = delegateLock.writeLock();
    private volatile UserDetailsService customUserDetailsService;
    private volatile UserDetailsService defaultUserDetailsService;

    /**
     * Runs once after injection and again on each relevant option or server change. It closes the
     * previous LDAP context first, then tries to build a fresh one. On success all five delegates
     * come from the new context. Otherwise every delegate is reset to the fallbacks and
     * delegateContext becomes null, which is what isLdapConfigured reports.
     */
    @PostConstruct
    void recreateDelegate() {
        // The write lock waits for in-flight lookups to finish and blocks new ones until every
        // delegate has been replaced.
        delegateWriteLock.lock();
        try {
            if (delegateContext != null) {
                // Closed under the write lock, so no lookup is still using beans of the old
                // context; delegateContext is reassigned on every path below, either to the new
                // context or to null.
                delegateContext.close();
            }

            boolean ldapConfigured = false;
            final boolean ldapEnabled = LDAP_ENABLED.get(optionValueStore);

            if (ldapEnabled) {
                try {
                    AnnotationConfigApplicationContext newContext = new AnnotationConfigApplicationContext();
                    newContext.setDisplayName("LDAP Context");
                    newContext.register(LdapConfiguration.class);
                    // Making the application context the parent lets the beans registered by
                    // LdapConfiguration have dependencies injected from the main application
                    // context.
                    newContext.setParent(applicationContext);
                    // refresh() can throw for bad settings such as an unreachable server or a
                    // malformed DN. In that case the catch below logs the error, and the fallback
                    // below resets every delegate.
                    newContext.refresh();

                    // Beans are fetched by name because the context holds two providers and two
                    // user details services of the same types; the default variants back
                    // authenticate(String, String) and defaultSearchForUser.
                    authProviderDelegate = (AuthenticationProvider) newContext.getBean("ldapAuthenticationProvider");

                    defaultAuthProviderDelegate = (AuthenticationProvider) newContext.getBean(
                        "defaultLdapAuthenticationProvider");

                    userGroupResolverDelegate =
                        newContext.getBean(LdapUserGroupResolver.class);

                    customUserDetailsService = (UserDetailsService) newContext.getBean("ldapUserDetailsService");

                    defaultUserDetailsService = (UserDetailsService) newContext.getBean("defaultLdapUserDetailsService");

                    // Assigned only after every bean was fetched, so isLdapConfigured turns true
                    // only for a fully built context.
                    delegateContext = newContext;

                    ldapConfigured = true;
                } catch (RuntimeException e) {
                    // Any runtime failure, from refresh or a missing bean, is logged with its root
                    // cause and leaves ldapConfigured false. It is not rethrown, so a bad setting
                    // disables LDAP instead of propagating to the caller of the rebuild.
                    logger.warn(MsgKey.LDAP_CONFIGURATION_ERROR, e, ExceptionUtils.getRootCauseMessage(e));
                }
            }

            if (!ldapConfigured) {
                // The fallback resets every provider, the resolver and both user details services.
                authProviderDelegate = new AuthenticationManagerBeanDefinitionParser.NullAuthenticationProvider();
                defaultAuthProviderDelegate = new AuthenticationManagerBeanDefinitionParser.NullAuthenticationProvider();
                customUserDetailsService = NULL_USER_DETAILS_SERVICE;
                defaultUserDetailsService = NULL_USER_DETAILS_SERVICE;
                userGroupResolverDelegate = NULL_OR_FALSE_LDAP_USER_GROUP_RESOLVER;
                delegateContext = null;
            }
        } finally {
            delegateWriteLock.unlock();
        }
    }

    /**
     * Runs the configured LDAP provider. An AuthenticationServiceException is logged and turned
     * into null, which Spring Security's provider manager treats as this provider not handling the
     * request; other authentication exceptions propagate.
     */
    @Override
    public Authentication authenticate(Authentication authentication) {
        delegateReadLock.lock();
        try {
            return authProviderDelegate.authenticate(authentication);
        } catch (AuthenticationServiceException e) {
            logger.error("Error while processing the authentication request, {}", e.getMessage());
            return null;
        } finally {
            delegateReadLock.unlock();
        }
    }

    /**
     * Authenticates through the default provider. The name is first resolved with
     * defaultSearchForUser, and the resulting LdapUserDetails become the token's principal. The
     * nested read-lock acquisition there is reentrant for this thread. With LDAP unconfigured that
     * lookup throws UsernameNotFoundException, which propagates.
     */
    public Authentication authenticate(String userName, String password) {
        delegateReadLock.lock();
        try {
            return defaultAuthProviderDelegate.authenticate(
                new UsernamePasswordAuthenticationToken(defaultSearchForUser(userName), password));
        } finally {
            delegateReadLock.unlock();
        }
    }

    /**
     * Both checks must hold: only username/password tokens qualify, and the current delegate must
     * also accept the type, so the answer can change after a rebuild.
     */
    @Override
    public boolean supports(Class<? extends Object> authentication) {
        delegateReadLock.lock();
        try {
            return UsernamePasswordAuthenticationToken.class.isAssignableFrom(authentication) &&
                    authProviderDelegate.supports(authentication);
        } finally {
            delegateReadLock.unlock();
        }
    }

    /**
     * Returns null, not an empty collection, while LDAP is unconfigured, and likewise when the
     * LDAP resolver cannot find the user.
     */
    @Override
    public Collection<String> resolveGroupsForUser(String userName) {
        delegateReadLock.lock();
        try {
            return userGroupResolverDelegate.resolveGroupsForUser(userName);
        } finally {
            delegateReadLock.unlock();
        }
    }

    @Override
    public String resolveGroup(String groupName) {
        delegateReadLock.lock();
        try {
            return userGroupResolverDelegate.resolveGroup(groupName);
        } finally {
            delegateReadLock.unlock();
        }
    }

    @Override
    public String resolveUser(String userName) {
        delegateReadLock.lock();
        try {
            return userGroupResolverDelegate.resolveUser(userName);
        } finally {
            delegateReadLock.unlock();
        }
    }

    /**
     * Looks the user up through the custom user details service; the cast assumes that service
     * returns LdapUserDetails. With LDAP unconfigured it throws UsernameNotFoundException.
     */
    public LdapUserDetails searchForUser(String userName) {
        delegateReadLock.lock();
        try {
            return (LdapUserDetails)
                customUserDetailsService.loadUserByUsername(userName);
        } finally {
            delegateReadLock.unlock();
        }
    }

    /**
     * Same as searchForUser but uses the default user details service, which authenticate(String,
     * String) relies on.
     */
    public LdapUserDetails defaultSearchForUser(String userName) {
        delegateReadLock.lock();
        try {
            return (LdapUserDetails) defaultUserDetailsService.loadUserByUsername(userName);
        } finally {
            delegateReadLock.unlock();
        }
    }

    @Override
    public Iterable<Option<?>> getOptions() {
        return OPTIONS;
    }


    /**
     * Receives global option change events; only a change to an option in OPTIONS rebuilds the
     * delegates, and all other options are ignored.
     */
    public void optionValueChanged(@Observes @Global OptionValueChangedEvent<?> optionValueChanged) {
        if (Option.containsOptionNamed(OPTIONS, optionValueChanged.getOptionName())) {
            recreateDelegate();
        }
    }

    /**
     * A server change rebuilds unconditionally, even when no option value changed.
     */
    public void ldapServerChanged(@Observes LdapServerChangedEvent ldapServerChanged) {
        recreateDelegate();
    }

    /**
     * True only when the last rebuild produced a working LDAP context. After a failed
     * configuration it is false even while isLdapEnabled is true.
     */
    public Boolean isLdapConfigured() {
        delegateReadLock.lock();
        try {
            return delegateContext != null;
        } finally {
            delegateReadLock.unlock();
        }
    }

    /**
     * Reads the option directly without the lock, so it reflects the stored setting, not whether
     * the delegates were built from it.
     */
    public Boolean isLdapEnabled() {
        return LDAP_ENABLED.get(optionValueStore);
    }

    @Override
    public UserGroupResolver.ResolverType getResolverType() { return UserGroupResolver.ResolverType.LDAP; }
}
