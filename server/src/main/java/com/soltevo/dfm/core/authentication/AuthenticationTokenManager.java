package com.soltevo.dfm.core.authentication;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;
import com.soltevo.dfm.app.common.lifecycle.OnStartup;
import com.soltevo.dfm.common.metrics.executor.ScheduledThreadPoolMonitorExecutor;
import com.soltevo.dfm.common.metrics.executor.ThreadPoolScope;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.common.option.OptionValueStore;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.security.SecureRandom;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.RandomStringUtils;
import org.joda.time.Duration;
import org.joda.time.Period;

/**
 * Class to assist generating and validating authentication tokens.
 * 
 * Two options defined:
 * 
 * validity timeout - The max life time before a token becomes invalid from the time of creation.
 * idle timeout - The max time a token may go without a request validating it.
 * 
 * A token is valid if all the below conditions are met:
 * 1. token exists and belongs to the given user
 * 2. current time is before creation + validity timeout
 * 3. current time is before last access time + idle timeout.
 * 
 * Every day cleanup task will run to trim the token map, removing all the invalid tokens
 *  
 *
 */
@ApplicationScoped
@Named
public class AuthenticationTokenManager implements OptionProvider {
    
    /**
     * Dynamic options are read each time a token is generated, so changes apply only to tokens
     * created afterwards.
     */
    public static final Option<Duration> AUTH_TOKEN_VALIDITY_TIMEOUT = //
    Option.durationOption(OptionName.AUTH_TOKEN_VALIDITY_TIMEOUT, MsgKey.AUTH_TOKEN_VALIDITY_TIMEOUT) //
                    .defaultValue(Period.hours(24).toStandardDuration())
                    .hidden()
                    .dynamic();

    public static final Option<Duration> AUTH_TOKEN_IDLE_TIMEOUT = //
    Option.durationOption(OptionName.AUTH_TOKEN_IDLE_TIMEOUT, MsgKey.AUTH_TOKEN_IDLE_TIMOUT) //
                    .defaultValue(Period.hours(4).toStandardDuration())
                    .hidden()
                    .dynamic();

    private final ScheduledExecutorService scheduler = ScheduledThreadPoolMonitorExecutor
                                                                                         .newSingleThreadScheduledExecutor("auth-token-scheduler",
                                                                                                                           ThreadPoolScope.GLOBAL);
    
    @Inject
    private OptionValueStore optionValueStore;
    
    @Inject
    private SecureRandom secureRandom;  
    
    /**
     * Concurrent map, because validation requests and the daily cleanup thread use it at the same
     * time.
     */
    private Map<String, AuthenticationTokenInfo> authenticationTokenMap =  Maps.newConcurrentMap();
    
    AuthenticationTokenManager() {
    }

    /**
     * Method to generate new token and add it to the token map
     * @param userName
     * @return the generated token
     */
    public String generateToken(String userName) {

        // 12 random letters and digits drawn from the injected SecureRandom.
        String token = RandomStringUtils.random(12, 0, 0, true, true, null, secureRandom);
        authenticationTokenMap.put(token, new AuthenticationTokenInfo(userName,
                                                                      AUTH_TOKEN_VALIDITY_TIMEOUT.get(optionValueStore),
                                                                      AUTH_TOKEN_IDLE_TIMEOUT.get(optionValueStore)));
        return token;
    }

    /**
     * Method to validate token
     * 
     * @param userName
     * @param token
     * @return true if the token valid. Else false.
     */
    public boolean validateToken(String userName, String token) {
        AuthenticationTokenInfo authenticationToken = authenticationTokenMap.get(token);
        if (authenticationToken == null) {
            return false;
        } 

        // A token presented with a different user name is rejected but kept, so its real owner can
        // still use it.
        if (!authenticationToken.isValidUser(userName)) {
            return false;
        }

        if (authenticationToken.isExpired()) {
            authenticationTokenMap.remove(token);
            return false;
        } 

        // Only a successful validation refreshes the idle timer.
        authenticationToken.updateAccessTime();
        return true;
    }
    
    /**
     * Method to delete the token.
     * @param token
     */
    public void deleteToken(String token) {
        authenticationTokenMap.remove(token);    
    }
    
    /**
     * Method will remove all the invalid tokens.
     * It iterates through the authentication map and removes the expired ones
     */
    public void deleteInvalidTokens() {
        // delete the token from the map if any of the timeout is expired
        Iterator<Map.Entry<String, AuthenticationTokenInfo>> tokenInfoIter = authenticationTokenMap.entrySet().iterator();
        // Removing through the map while iterating is allowed because the map is concurrent; the
        // iterator does not fail.
        while (tokenInfoIter.hasNext()) {
            Map.Entry<String, AuthenticationTokenInfo> thisEntry = tokenInfoIter.next();  
            if (thisEntry.getValue().isExpired()) {
                authenticationTokenMap.remove(thisEntry.getKey());
            }
        }
    }

    @Override
    public Iterable<Option<?>> getOptions() {
        return ImmutableSet.<Option<?>> of(AUTH_TOKEN_VALIDITY_TIMEOUT, AUTH_TOKEN_IDLE_TIMEOUT);
    }

    /**
     * Starts a single thread scheduler that removes the expired tokens once daily.
     */
    @OnStartup
    void startTokenInvalidator() {
        // run cleanup task daily
        Runnable tokenMapTrimmer = new Runnable() {
            @Override
            public void run() {
                deleteInvalidTokens();
            }
        };
        // First run one day after startup, then every day; until then expired tokens stay in the
        // map unless validation removes them.
        scheduler.scheduleAtFixedRate(tokenMapTrimmer, 1, 1, TimeUnit.DAYS);
    }
}
