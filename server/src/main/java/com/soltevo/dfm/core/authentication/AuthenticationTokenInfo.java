/*
 * Holds one issued token's owner and timing, and decides expiry from two limits: total age since
 * creation and time since last access.
 */
package com.soltevo.dfm.core.authentication;

import org.joda.time.DateTime;
import org.joda.time.Duration;

/**
 * Class to store the token information.
 * 
 * 
 */
public class AuthenticationTokenInfo {

    private String userName;
    
    private DateTime createTime;
    
    private DateTime accessTime;
    
    private Duration validityTimeout;
    
    private Duration idleTimeout;
    
    AuthenticationTokenInfo(String userName, Duration validityTimeout, Duration idleTimeout) {
        this.userName = userName;
        this.validityTimeout = validityTimeout;
        this.idleTimeout = idleTimeout;
        
        createTime = new DateTime();
        // Starting the access time at creation means a fresh token is judged by both limits from
        // the same instant.
        accessTime = createTime; 
    }
    
    boolean isValidUser(String userName) {
        return this.userName.equals(userName);
    }
    
    boolean isExpired() {
        // Example: validity 24h, idle 4h, created 10:00, last used 12:00. At 16:30 the idle check
        // fails, since 12:00 is before 12:30. Strict isBefore keeps a token valid exactly at a
        // limit.
        return createTime.isBefore(new DateTime().minus(validityTimeout)) 
                || accessTime.isBefore(new DateTime().minus(idleTimeout));
    }
    
    void updateAccessTime() {
        accessTime = new DateTime();
    }   
}
