/*
 * Wraps Spring's ProviderManager with an in-memory cache keyed by user name. A repeated
 * username/password login whose password matches a stored salted digest gets the earlier
 * Authentication back without consulting the providers. authenticate checks the cache first, falls
 * back to super.authenticate, audit-logs the outcome and stores the result with a fresh salt and
 * digest. Expiration and size come from two dynamic options; recreateCache builds the cache after
 * injection and rebuilds it, dropping all entries, whenever either option changes. A fair
 * read/write lock guards only the cache reference: the write lock swaps it, the read lock covers
 * every use.
 */
package com.soltevo.dfm.app.common.authentication;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.app.common.MsgKey;
import com.soltevo.dfm.app.common.option.OptionValueChangedEvent;
import com.soltevo.dfm.app.common.security.PBKDF2PasswordEncoder;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.core.event.Observes;

import jakarta.annotation.PostConstruct;
import jakarta.inject.Inject;

import java.security.SecureRandom;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.lang.StringUtils;
import org.joda.time.Duration;
import org.joda.time.Period;
import org.springframework.security.authentication.AuthenticationProvider;
import org.springframework.security.authentication.ProviderManager;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.security.ldap.userdetails.LdapUserDetails;

public class CachingAuthenticationManager extends ProviderManager implements OptionProvider {
    private static final SystemLogger logger = SystemLogger
            .getLogger(CachingAuthenticationManager.class);
    private AuditLogger auditLogger = AuditLogger.getAuditLogger();

    /**
     * The default time-to-live is 20 minutes, and a value of zero turns caching off (see
     * recreateCache). The option is also accepted under the older name credCacheTTL.
     */
    private static final Option<Duration> CACHE_EXPIRATION = Option
            .durationOption(OptionName.CACHE_EXPIRATION, MsgKey.OPTION_CRED_CACHE_T_T_L).deprecatedName("credCacheTTL")
            .defaultValue(Period.minutes(20).toStandardDuration())
            .dynamic();
    /**
     * Maximum number of cached users, default 100; when the cache is full, Guava evicts entries to
     * stay within the bound.
     */
    private static final Option<Integer> CACHE_SIZE = Option
            .intOption(OptionName.CACHE_SIZE, MsgKey.OPTION_CRED_CACHE_SIZE)
            .defaultValue(100)
            .dynamic();
    private static final Set<Option<?>> OPTIONS = ImmutableSet.of(CACHE_EXPIRATION,
                                                                  CACHE_SIZE);
    @Inject
    private OptionValueStore optionValueStore;

    @Inject
    private SecureRandom secureRandom;

    @Inject
    private PasswordEncoder passwordEncoder;

    /**
     * One cached login: the random salt, the password encoded with that salt, and the
     * Authentication the providers returned for it. Later requests are matched by re-encoding
     * their password, not by comparing plain text.
     */
    private final static class CacheData {
        private CacheData(final String salt, final String passwordDigest, final Authentication authenticationResponse) {
            this.salt = salt;
            this.passwordDigest = passwordDigest;
            this.authenticationResponse = authenticationResponse;
        }

        private final String salt;
        private final String passwordDigest;
        private final Authentication authenticationResponse;
    }

    /**
     * Fair ordering. The write lock is taken only when the cache is rebuilt, so lookups, inserts
     * and invalidations share the read lock while Guava's cache handles its own concurrency.
     */
    private final ReadWriteLock cacheLock = new ReentrantReadWriteLock(true);
    /**
     * Null while caching is disabled; volatile so that every thread sees a replacement made by
     * recreateCache.
     */
    private volatile Cache<String, CacheData> cache;

    public CachingAuthenticationManager(final List<AuthenticationProvider> providers) {
        super(providers);
    }

    /**
     * Runs after injection, when optionValueStore is available, and again on option changes; each
     * call discards every cached entry. Example: an expiration of 20 minutes and a size of 100
     * give at most 100 users, each dropped 20 minutes after insertion. Soft values let the garbage
     * collector reclaim entries under memory pressure.
     */
    @PostConstruct
    void recreateCache() {
        cacheLock.writeLock().lock();
        try {
            long cacheExpirationInMillis = CACHE_EXPIRATION.get(optionValueStore).getMillis();
            if (cacheExpirationInMillis == 0L) {
                cache = null;
            } else {
                //@formatter:off
                cache = CacheBuilder.newBuilder()
                                    .softValues()
                                    .expireAfterWrite(cacheExpirationInMillis, TimeUnit.MILLISECONDS)
                                    .maximumSize(CACHE_SIZE.get(optionValueStore))
                                    .build();
                //@formatter:on
            }
        } finally {
            cacheLock.writeLock().unlock();
        }
    }

    @Override
    public Authentication authenticate(final Authentication authenticationRequest) {
        Authentication cachedAuthentication;
        boolean cachable = isCachable(authenticationRequest);
        if (cachable) {
            cachedAuthentication = retrieveFromCache(authenticationRequest);
            if (cachedAuthentication != null) {
                logger.trace("cache hit for %s value: %s", authenticationRequest.getName(),
                             cachedAuthentication.isAuthenticated());
                // A cache hit is audit-logged as a login, just like a result from the providers.
                addUserDetailsInAuditLog(cachedAuthentication);
                return cachedAuthentication;
            }
        }
        // Reached on a miss, a digest mismatch or a non-cachable request. Failures from the
        // providers propagate as exceptions, and nothing is cached for them.
        Authentication authenticationResponse = super.authenticate(authenticationRequest);
        logger.trace("cache miss for %s initial value: %s", authenticationRequest.getName(),
                     authenticationResponse.isAuthenticated());
        addUserDetailsInAuditLog(authenticationResponse);
        if (cachable) {
            logger.trace("insert into cache for %s value: %s", authenticationRequest.getName(),
                         authenticationResponse.isAuthenticated());
            // Replaces any earlier entry for the same name with a new salt, so a login with a
            // changed password overwrites the old entry.
            insertIntoCache(authenticationRequest, authenticationResponse);
        }
        return authenticationResponse;
    }

    private void addUserDetailsInAuditLog(final Authentication authenticationResponse) {
        if (authenticationResponse != null && authenticationResponse.getPrincipal() != null) {
            // Principals backed by LDAP user details are logged as remote users; any other
            // non-null principal is logged as local.
            if (authenticationResponse.getPrincipal() instanceof LdapUserDetails) {
                auditLogger.log(AuditLabel.IN, AuditPriority.INFO, "Remote user "
                        + authenticationResponse.getName() + " has logged in successfully.");
            } else {
                auditLogger.log(AuditLabel.IN, AuditPriority.INFO, "Local user "
                        + authenticationResponse.getName() + " has logged in successfully.");
            }
        }
    }


    public void removeFromCache(final String userName) {
        logger.trace("remove from cache %s", userName);
        // Invalidation needs only the read lock, because it must just avoid racing with a cache
        // swap; it does nothing while caching is off.
        cacheLock.readLock().lock();
        try {
            if (cache != null) {
                cache.invalidate(userName);
            }
        } finally {
            cacheLock.readLock().unlock();
        }
    }

    public void removeAllUsersFromCache() {
        logger.trace("remove all users from cache");
        cacheLock.readLock().lock();
        try {
            if (cache != null) {
                cache.invalidateAll();
            }
        } finally {
            cacheLock.readLock().unlock();
        }

    }


    /**
     * TemporaryAuthenticationToken is a subclass of UsernamePasswordAuthenticationToken, so it has
     * to be excluded explicitly. Requests with empty credentials are not cached either.
     */
    private boolean isCachable(final Authentication authentication) {
        return !(authentication instanceof TemporaryAuthenticationToken)
                && authentication instanceof UsernamePasswordAuthenticationToken
                && StringUtils.isNotEmpty(authentication.getCredentials().toString());
    }

    private void insertIntoCache(final Authentication authenticationRequest,
            final Authentication authenticationResponse) {
        cacheLock.readLock().lock();
        try {
            if (cache != null) {
                String salt = createSalt();
                String digest = createDigest(salt, authenticationRequest);
                cache.put(authenticationRequest.getName(), new CacheData(salt, digest, authenticationResponse));
            }
        } finally {
            cacheLock.readLock().unlock();
        }
    }

    private Authentication retrieveFromCache(final Authentication authenticationRequest) {
        CacheData cacheData;
        cacheLock.readLock().lock();
        try {
            // Only the lookup runs under the lock; the digest is computed afterwards, outside it.
            cacheData = cache != null ? cache.getIfPresent(authenticationRequest.getName()) : null;
        } finally {
            cacheLock.readLock().unlock();
        }

        if (cacheData != null) {
            // Re-encodes the submitted password with the stored salt. A match means the same
            // password as the cached login; otherwise null sends the caller on to the providers.
            String digest = createDigest(cacheData.salt, authenticationRequest);
            if (digest.equals(cacheData.passwordDigest)) {
                return cacheData.authenticationResponse;
            }
        }
        return null;
    }

    private String createSalt() {
        // Four random bytes, hex-encoded into an eight-character salt string.
        byte[] salt = new byte[4];
        secureRandom.nextBytes(salt);
        return Hex.encodeHexString(salt);
    }

    private String createDigest(final String salt, final Authentication authenticationRequest) {
        // The PBKDF2 encoder receives the salt before encoding, so the same salt and password give
        // the same digest. The salt is set on the single injected encoder instance.
        if (passwordEncoder instanceof PBKDF2PasswordEncoder) {
            ((PBKDF2PasswordEncoder) passwordEncoder).setSalt(salt);
        }
        return passwordEncoder.encode(authenticationRequest.getCredentials().toString());
    }

    public void optionValueChanged(@Observes OptionValueChangedEvent<?> event) {
        for (Option<?> o : OPTIONS) {
            // Rebuilds at most once per event, and only when the changed option is the expiration
            // or the size.
            if (o.getName().equals(event.getOptionName())) {
                recreateCache();
                break;
            }
        }
    }

    @Override
    public Iterable<Option<?>> getOptions() {
        // Reports the two cache options this class owns through the OptionProvider contract.
        return OPTIONS;
    }

}
