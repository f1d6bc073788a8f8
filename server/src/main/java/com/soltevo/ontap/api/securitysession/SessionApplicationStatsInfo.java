package com.soltevo.ontap.api.securitysession;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

/**
 *
 * The structure contains the current active session count, maximum
 * active session count, application type and other stats for an
 * application on a node.
 * 
 *
 */
@Typedef("session-application-stats-info")
public class SessionApplicationStatsInfo implements Serializable{
    /**
     * Fixed at 1 so serialized instances stay readable across builds; change it only when the
     * serialized field layout changes incompatibly.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Stored as Long because the documented range reaches 2^32-1, which is 4294967295 and above
     * Integer.MAX_VALUE of 2147483647. Null means the element was absent, since every element of
     * this type is optional.
     */
    private Long active;

    /**
     * Free-form string; the documented examples are telnet and ssh, but nothing here restricts the
     * value.
     */
    private String application;

    private DateTime averageTime;

    /**
     * Integer is wide enough because the documented range is 0 to 100. Nothing here checks that it
     * matches blockedRequests against totalRequests.
     */
    private Integer blockedPercent;

    /**
     * BigInteger because the documented range reaches 2^64-1, which is 18446744073709551615 and
     * about twice Long.MAX_VALUE of 9223372036854775807. A long would hold only half of the
     * unsigned range.
     */
    private BigInteger blockedRequests;

    /**
     * Same 0 to 100 range as blockedPercent. This class never computes or cross-checks the three
     * percent fields, so they need not add up to 100.
     */
    private Integer failedPercent;

    /**
     * BigInteger for the same unsigned 64-bit range as blockedRequests.
     */
    private BigInteger failedRequests;

    /**
     * BigInteger for an unsigned 64-bit count of seconds; a long would overflow past
     * 9223372036854775807.
     */
    private BigInteger idleSeconds;

    /**
     * Holds the XML element "interface". The field name differs from the element name because
     * interface is a Java keyword. The value is kept as a plain string of the session-if-type
     * type.
     */
    private String zapiInterface;

    /**
     * BigInteger for an unsigned 64-bit count of seconds.
     */
    private BigInteger lastActiveSeconds;

    private DateTime lastTime;

    /**
     * Long for the same 2^32-1 upper bound as active. Nothing here enforces that maxActive is at
     * least active.
     */
    private Long maxActive;

    /**
     * Integer is enough for the documented range of 0 to 250. Nothing here checks it against
     * active or maxActive.
     */
    private Integer maxActiveLimit;

    private DateTime maxTime;

    /**
     * Kept as a plain string of the node-name type; no format check is made here.
     */
    private String nodeName;

    /**
     * Same 0 to 100 range as the other percent fields, and equally unchecked.
     */
    private Integer successPercent;

    /**
     * BigInteger for an unsigned 64-bit request count. It is not derived from blockedRequests or
     * failedRequests, so the counts need not add up.
     */
    private BigInteger totalRequests;

    /**
     * BigInteger for an unsigned 64-bit count of seconds.
     */
    private BigInteger totalSeconds;

    /**
     *
     * Active Sessions
     * 
     * @param active
     *
     * <p>
     * corresponds to XML schema element "active"
     * <p>
     * Sets The active session count for the application on this node.
     * Value range: <min> 0 </min>, <max> 2^32-1 </max>
     * 
     */
    @Element("active")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setActive(Long active) {
        // Stores the reference as given, with no range check. The @Range annotation on this setter
        // documents 0 to 2^32-1, but the assignment itself accepts negatives or null.
        this.active = active;
    }

    /**
     *
     * Active Sessions
     * 
     * <p>
     * corresponds to XML schema element "active"
     * <p>
     * Gets The active session count for the application on this node.
     * Value range: <min> 0 </min>, <max> 2^32-1 </max>
     * 
     */
    public Long getActive() {
        return this.active;
    }

    /**
     *
     * Active Sessions
     * 
     * @param active
     *
     * <p>
     * corresponds to XML schema element "active"
     * <p>
     * Fluent wrapper of setActive().
     * <p>
     * The active session count for the application on this node.
     * Value range: <min> 0 </min>, <max> 2^32-1 </max>
     * 
     */
    public SessionApplicationStatsInfo withActive(Long active){
        // Same assignment as setActive, but returns this so calls can be chained. It carries no
        // annotations, so the @Element mapping is tied to the setter, not to this method.
        this.active = active;
        return this;
    }
        

    /**
     *
     * The type of the application (telnet, ssh, etc.).
     * 
     * @param application
     *
     * <p>
     * corresponds to XML schema element "application"
     * <p>
     * Sets The type of the application (telnet, ssh, etc.).
     * 
     */
    @Element("application")
    @Type("string")
    @Optional
    public void setApplication(String application) {
        // No check against the examples in the doc comment; any string or null is kept.
        this.application = application;
    }

    /**
     *
     * The type of the application (telnet, ssh, etc.).
     * 
     * <p>
     * corresponds to XML schema element "application"
     * <p>
     * Gets The type of the application (telnet, ssh, etc.).
     * 
     */
    public String getApplication() {
        return this.application;
    }

    /**
     *
     * The type of the application (telnet, ssh, etc.).
     * 
     * @param application
     *
     * <p>
     * corresponds to XML schema element "application"
     * <p>
     * Fluent wrapper of setApplication().
     * <p>
     * The type of the application (telnet, ssh, etc.).
     * 
     */
    public SessionApplicationStatsInfo withApplication(String application){
        // Chainable form of setApplication; returns this and does no validation.
        this.application = application;
        return this;
    }
        

    /**
     *
     * The average time (in seconds) the application takes to process the
     * request.
     * 
     * @param averageTime
     *
     * <p>
     * corresponds to XML schema element "average-time"
     * <p>
     * Sets The average time (in seconds) the application takes to
     * process the request.
     * Value range: <min> 0 </min>, <max> 2^64-1 </max>
     * 
     */
    @Element("average-time")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setAverageTime(DateTime averageTime) {
        this.averageTime = averageTime;
    }

    /**
     *
     * The average time (in seconds) the application takes to process the
     * request.
     * 
     * <p>
     * corresponds to XML schema element "average-time"
     * <p>
     * Gets The average time (in seconds) the application takes to
     * process the request.
     * Value range: <min> 0 </min>, <max> 2^64-1 </max>
     * 
     */
    public DateTime getAverageTime() {
        return this.averageTime;
    }

    /**
     *
     * The average time (in seconds) the application takes to process the
     * request.
     * 
     * @param averageTime
     *
     * <p>
     * corresponds to XML schema element "average-time"
     * <p>
     * Fluent wrapper of setAverageTime().
     * <p>
     * The average time (in seconds) the application takes to process the
     * request.
     * Value range: <min> 0 </min>, <max> 2^64-1 </max>
     * 
     */
    public SessionApplicationStatsInfo withAverageTime(DateTime averageTime){
        this.averageTime = averageTime;
        return this;
    }
        

    /**
     *
     * The percentage of a blocked sessions against the total sessions.
     * 
     * @param blockedPercent
     *
     * <p>
     * corresponds to XML schema element "blocked-percent"
     * <p>
     * Sets The percentage of a blocked sessions against the total
     * sessions.
     * Value range: <min> 0 </min>, <max> 100 </max>
     * 
     */
    @Element("blocked-percent")
    @Type("integer")
    @Optional
    @Range(min="0", max="100")
    public void setBlockedPercent(Integer blockedPercent) {
        // The 0 to 100 range is only declared through @Range. A value such as 150 is stored
        // unchanged here.
        this.blockedPercent = blockedPercent;
    }

    /**
     *
     * The percentage of a blocked sessions against the total sessions.
     * 
     * <p>
     * corresponds to XML schema element "blocked-percent"
     * <p>
     * Gets The percentage of a blocked sessions against the total
     * sessions.
     * Value range: <min> 0 </min>, <max> 100 </max>
     * 
     */
    public Integer getBlockedPercent() {
        return this.blockedPercent;
    }

    /**
     *
     * The percentage of a blocked sessions against the total sessions.
     * 
     * @param blockedPercent
     *
     * <p>
     * corresponds to XML schema element "blocked-percent"
     * <p>
     * Fluent wrapper of setBlockedPercent().
     * <p>
     * The percentage of a blocked sessions against the total sessions.
     * Value range: <min> 0 </min>, <max> 100 </max>
     * 
     */
    public SessionApplicationStatsInfo withBlockedPercent(Integer blockedPercent){
        // Chainable form of setBlockedPercent; returns this and does no range check.
        this.blockedPercent = blockedPercent;
        return this;
    }
        

    /**
     *
     * The number of blocked requests from the application on this node.
     * 
     * @param blockedRequests
     *
     * <p>
     * corresponds to XML schema element "blocked-requests"
     * <p>
     * Sets The number of blocked requests from the application on this
     * node.
     * Value range: <min> 0 </min>, <max> 2^64-1 </max>
     * 
     */
    @Element("blocked-requests")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setBlockedRequests(BigInteger blockedRequests) {
        // BigInteger is immutable, so holding the caller's reference cannot let the stored count
        // change behind this object. Negative values are not rejected here.
        this.blockedRequests = blockedRequests;
    }

    /**
     *
     * The number of blocked requests from the application on this node.
     * 
     * <p>
     * corresponds to XML schema element "blocked-requests"
     * <p>
     * Gets The number of blocked requests from the application on this
     * node.
     * Value range: <min> 0 </min>, <max> 2^64-1 </max>
     * 
     */
    public BigInteger getBlockedRequests() {
        return this.blockedRequests;
    }

    /**
     *
     * The number of blocked requests from the application on this node.
     * 
     * @param blockedRequests
     *
     * <p>
     * corresponds to XML schema element "blocked-requests"
     * <p>
     * Fluent wrapper of setBlockedRequests().
     * <p>
     * The number of blocked requests from the application on this node.
     * Value range: <min> 0 </min>, <max> 2^64-1 </max>
     * 
     */
    public SessionApplicationStatsInfo withBlockedRequests(BigInteger blockedRequests){
        // Chainable form of setBlockedRequests; returns this and does no validation.
        this.blockedRequests = blockedRequests;
        return this;
    }
        

    /**
     *
     * The percentage of a failed sessions against the total sessions.
     * 
     * @param failedPercent
     *
     * <p>
     * corresponds to XML schema element "failed-percent"
     * <p>
     * Sets The percentage of a failed sessions against the total
     * sessions.
     * Value range: <min> 0 </min>, <max> 100 </max>
     * 
     */
    @Element("failed-percent")
    @Type("integer")
    @Optional
    @Range(min="0", max="100")
    public void setFailedPercent(Integer failedPercent) {
        // The range is declared only through @Range; the assignment accepts any Integer, including
        // null.
        this.failedPercent = failedPercent;
    }

    /**
     *
     * The percentage of a failed sessions against the total sessions.
     * 
     * <p>
     * corresponds to XML schema element "failed-percent"
     * <p>
     * Gets The percentage of a failed sessions against the total
     * sessions.
     * Value range: <min> 0 </min>, <max> 100 </max>
     * 
     */
    public Integer getFailedPercent() {
        return this.failedPercent;
    }

    /**
     *
     * The percentage of a failed sessions against the total sessions.
     * 
     * @param failedPercent
     *
     * <p>
     * corresponds to XML schema element "failed-percent"
     * <p>
     * Fluent wrapper of setFailedPercent().
     * <p>
     * The percentage of a failed sessions against the total sessions.
     * Value range: <min> 0 </min>, <max> 100 </max>
     * 
     */
    public SessionApplicationStatsInfo withFailedPercent(Integer failedPercent){
        // Chainable form of setFailedPercent; returns this.
        this.failedPercent = failedPercent;
        return this;
    }
        

    /**
     *
     * The number of failed requests from the application on this node.
     * 
     * @param failedRequests
     *
     * <p>
     * corresponds to XML schema element "failed-requests"
     * <p>
     * Sets The number of failed requests from the application on this
     * node.
     * Value range: <min> 0 </min>, <max> 2^64-1 </max>
     * 
     */
    @Element("failed-requests")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setFailedRequests(BigInteger failedRequests) {
        // Stores the reference without a sign or size check. The 2^64-1 bound exists only in the
        // annotation.
        this.failedRequests = failedRequests;
    }

    /**
     *
     * The number of failed requests from the application on this node.
     * 
     * <p>
     * corresponds to XML schema element "failed-requests"
     * <p>
     * Gets The number of failed requests from the application on this
     * node.
     * Value range: <min> 0 </min>, <max> 2^64-1 </max>
     * 
     */
    public BigInteger getFailedRequests() {
        return this.failedRequests;
    }

    /**
     *
     * The number of failed requests from the application on this node.
     * 
     * @param failedRequests
     *
     * <p>
     * corresponds to XML schema element "failed-requests"
     * <p>
     * Fluent wrapper of setFailedRequests().
     * <p>
     * The number of failed requests from the application on this node.
     * Value range: <min> 0 </min>, <max> 2^64-1 </max>
     * 
     */
    public SessionApplicationStatsInfo withFailedRequests(BigInteger failedRequests){
        // Chainable form of setFailedRequests; returns this.
        this.failedRequests = failedRequests;
        return this;
    }
        

    /**
     *
     * The total number of seconds this application has been idle.
     * 
     * @param idleSeconds
     *
     * <p>
     * corresponds to XML schema element "idle-seconds"
     * <p>
     * Sets The total number of seconds this application has been idle.
     * Value range: <min> 0 </min>, <max> 2^64-1 </max>
     * 
     */
    @Element("idle-seconds")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setIdleSeconds(BigInteger idleSeconds) {
        // No sign check; a negative BigInteger is stored as given.
        this.idleSeconds = idleSeconds;
    }

    /**
     *
     * The total number of seconds this application has been idle.
     * 
     * <p>
     * corresponds to XML schema element "idle-seconds"
     * <p>
     * Gets The total number of seconds this application has been idle.
     * Value range: <min> 0 </min>, <max> 2^64-1 </max>
     * 
     */
    public BigInteger getIdleSeconds() {
        return this.idleSeconds;
    }

    /**
     *
     * The total number of seconds this application has been idle.
     * 
     * @param idleSeconds
     *
     * <p>
     * corresponds to XML schema element "idle-seconds"
     * <p>
     * Fluent wrapper of setIdleSeconds().
     * <p>
     * The total number of seconds this application has been idle.
     * Value range: <min> 0 </min>, <max> 2^64-1 </max>
     * 
     */
    public SessionApplicationStatsInfo withIdleSeconds(BigInteger idleSeconds){
        // Chainable form of setIdleSeconds; returns this.
        this.idleSeconds = idleSeconds;
        return this;
    }
        

    /**
     *
     * Interface used to access the application.
     * 
     * @param zapiInterface
     *
     * <p>
     * corresponds to XML schema element "interface"
     * <p>
     * Sets Interface used to access the application.
     * 
     */
    @Element("interface")
    @Type("session-if-type")
    @Optional
    public void setZapiInterface(String zapiInterface) {
        // Maps to the XML element "interface", as declared in @Element. Keep that element name if
        // this setter is renamed.
        this.zapiInterface = zapiInterface;
    }

    /**
     *
     * Interface used to access the application.
     * 
     * <p>
     * corresponds to XML schema element "interface"
     * <p>
     * Gets Interface used to access the application.
     * 
     */
    public String getZapiInterface() {
        return this.zapiInterface;
    }

    /**
     *
     * Interface used to access the application.
     * 
     * @param zapiInterface
     *
     * <p>
     * corresponds to XML schema element "interface"
     * <p>
     * Fluent wrapper of setZapiInterface().
     * <p>
     * Interface used to access the application.
     * 
     */
    public SessionApplicationStatsInfo withZapiInterface(String zapiInterface){
        // Chainable form of setZapiInterface; returns this.
        this.zapiInterface = zapiInterface;
        return this;
    }
        

    /**
     *
     * The amount of time, in seconds, since the last active sesssion for
     * the application on this node was active.
     * 
     * @param lastActiveSeconds
     *
     * <p>
     * corresponds to XML schema element "last-active-seconds"
     * <p>
     * Sets The amount of time, in seconds, since the last active
     * sesssion for the application on this node was active.
     * Value range: <min> 0 </min>, <max> 2^64-1 </max>
     * 
     */
    @Element("last-active-seconds")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setLastActiveSeconds(BigInteger lastActiveSeconds) {
        // BigInteger keeps the full unsigned 64-bit range; no bound is enforced here.
        this.lastActiveSeconds = lastActiveSeconds;
    }

    /**
     *
     * The amount of time, in seconds, since the last active sesssion for
     * the application on this node was active.
     * 
     * <p>
     * corresponds to XML schema element "last-active-seconds"
     * <p>
     * Gets The amount of time, in seconds, since the last active
     * sesssion for the application on this node was active.
     * Value range: <min> 0 </min>, <max> 2^64-1 </max>
     * 
     */
    public BigInteger getLastActiveSeconds() {
        return this.lastActiveSeconds;
    }

    /**
     *
     * The amount of time, in seconds, since the last active sesssion for
     * the application on this node was active.
     * 
     * @param lastActiveSeconds
     *
     * <p>
     * corresponds to XML schema element "last-active-seconds"
     * <p>
     * Fluent wrapper of setLastActiveSeconds().
     * <p>
     * The amount of time, in seconds, since the last active sesssion for
     * the application on this node was active.
     * Value range: <min> 0 </min>, <max> 2^64-1 </max>
     * 
     */
    public SessionApplicationStatsInfo withLastActiveSeconds(BigInteger lastActiveSeconds){
        // Chainable form of setLastActiveSeconds; returns this.
        this.lastActiveSeconds = lastActiveSeconds;
        return this;
    }
        

    /**
     *
     * The time when the last action occurred at the application on this
     * node.
     * 
     * @param lastTime
     *
     * <p>
     * corresponds to XML schema element "last-time"
     * <p>
     * Sets The time when the last action occurred at the application on
     * this node.
     * Value range: <min> 0 </min>, <max> 2^32-1 </max>
     * 
     */
    @Element("last-time")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setLastTime(DateTime lastTime) {
        this.lastTime = lastTime;
    }

    /**
     *
     * The time when the last action occurred at the application on this
     * node.
     * 
     * <p>
     * corresponds to XML schema element "last-time"
     * <p>
     * Gets The time when the last action occurred at the application on
     * this node.
     * Value range: <min> 0 </min>, <max> 2^32-1 </max>
     * 
     */
    public DateTime getLastTime() {
        return this.lastTime;
    }

    /**
     *
     * The time when the last action occurred at the application on this
     * node.
     * 
     * @param lastTime
     *
     * <p>
     * corresponds to XML schema element "last-time"
     * <p>
     * Fluent wrapper of setLastTime().
     * <p>
     * The time when the last action occurred at the application on this
     * node.
     * Value range: <min> 0 </min>, <max> 2^32-1 </max>
     * 
     */
    public SessionApplicationStatsInfo withLastTime(DateTime lastTime){
        this.lastTime = lastTime;
        return this;
    }
        

    /**
     *
     * The peak active session count for the application on this node.
     * 
     * @param maxActive
     *
     * <p>
     * corresponds to XML schema element "max-active"
     * <p>
     * Sets The peak active session count for the application on this
     * node.
     * Value range: <min> 0 </min>, <max> 2^32-1 </max>
     * 
     */
    @Element("max-active")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setMaxActive(Long maxActive) {
        // Stored as given; nothing relates it to active or maxActiveLimit.
        this.maxActive = maxActive;
    }

    /**
     *
     * The peak active session count for the application on this node.
     * 
     * <p>
     * corresponds to XML schema element "max-active"
     * <p>
     * Gets The peak active session count for the application on this
     * node.
     * Value range: <min> 0 </min>, <max> 2^32-1 </max>
     * 
     */
    public Long getMaxActive() {
        return this.maxActive;
    }

    /**
     *
     * The peak active session count for the application on this node.
     * 
     * @param maxActive
     *
     * <p>
     * corresponds to XML schema element "max-active"
     * <p>
     * Fluent wrapper of setMaxActive().
     * <p>
     * The peak active session count for the application on this node.
     * Value range: <min> 0 </min>, <max> 2^32-1 </max>
     * 
     */
    public SessionApplicationStatsInfo withMaxActive(Long maxActive){
        // Chainable form of setMaxActive; returns this.
        this.maxActive = maxActive;
        return this;
    }
        

    /**
     *
     * The maximum active session limit for the application.
     * 
     * @param maxActiveLimit
     *
     * <p>
     * corresponds to XML schema element "max-active-limit"
     * <p>
     * Sets The maximum active session limit for the application.
     * Value range: <min> 0 </min>, <max> 250 </max>
     * 
     */
    @Element("max-active-limit")
    @Type("integer")
    @Optional
    @Range(min="0", max="250")
    public void setMaxActiveLimit(Integer maxActiveLimit) {
        // The 0 to 250 bound is declared only through @Range, so 251 would be stored unchanged.
        this.maxActiveLimit = maxActiveLimit;
    }

    /**
     *
     * The maximum active session limit for the application.
     * 
     * <p>
     * corresponds to XML schema element "max-active-limit"
     * <p>
     * Gets The maximum active session limit for the application.
     * Value range: <min> 0 </min>, <max> 250 </max>
     * 
     */
    public Integer getMaxActiveLimit() {
        return this.maxActiveLimit;
    }

    /**
     *
     * The maximum active session limit for the application.
     * 
     * @param maxActiveLimit
     *
     * <p>
     * corresponds to XML schema element "max-active-limit"
     * <p>
     * Fluent wrapper of setMaxActiveLimit().
     * <p>
     * The maximum active session limit for the application.
     * Value range: <min> 0 </min>, <max> 250 </max>
     * 
     */
    public SessionApplicationStatsInfo withMaxActiveLimit(Integer maxActiveLimit){
        // Chainable form of setMaxActiveLimit; returns this.
        this.maxActiveLimit = maxActiveLimit;
        return this;
    }
        

    /**
     *
     * The time when this application processed the largest number of
     * requests.
     * 
     * @param maxTime
     *
     * <p>
     * corresponds to XML schema element "max-time"
     * <p>
     * Sets The time when this application processed the largest number
     * of requests.
     * Value range: <min> 0 </min>, <max> 2^32-1 </max>
     * 
     */
    @Element("max-time")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setMaxTime(DateTime maxTime) {
        this.maxTime = maxTime;
    }

    /**
     *
     * The time when this application processed the largest number of
     * requests.
     * 
     * <p>
     * corresponds to XML schema element "max-time"
     * <p>
     * Gets The time when this application processed the largest number
     * of requests.
     * Value range: <min> 0 </min>, <max> 2^32-1 </max>
     * 
     */
    public DateTime getMaxTime() {
        return this.maxTime;
    }

    /**
     *
     * The time when this application processed the largest number of
     * requests.
     * 
     * @param maxTime
     *
     * <p>
     * corresponds to XML schema element "max-time"
     * <p>
     * Fluent wrapper of setMaxTime().
     * <p>
     * The time when this application processed the largest number of
     * requests.
     * Value range: <min> 0 </min>, <max> 2^32-1 </max>
     * 
     */
    public SessionApplicationStatsInfo withMaxTime(DateTime maxTime){
        this.maxTime = maxTime;
        return this;
    }
        

    /**
     *
     * The name of the node running this application.
     * 
     * @param nodeName
     *
     * <p>
     * corresponds to XML schema element "node-name"
     * <p>
     * Sets The name of the node running this application.
     * 
     */
    @Element("node-name")
    @Type("node-name")
    @Optional
    public void setNodeName(String nodeName) {
        // Any string or null is kept; no node-name format check is made here.
        this.nodeName = nodeName;
    }

    /**
     *
     * The name of the node running this application.
     * 
     * <p>
     * corresponds to XML schema element "node-name"
     * <p>
     * Gets The name of the node running this application.
     * 
     */
    public String getNodeName() {
        return this.nodeName;
    }

    /**
     *
     * The name of the node running this application.
     * 
     * @param nodeName
     *
     * <p>
     * corresponds to XML schema element "node-name"
     * <p>
     * Fluent wrapper of setNodeName().
     * <p>
     * The name of the node running this application.
     * 
     */
    public SessionApplicationStatsInfo withNodeName(String nodeName){
        // Chainable form of setNodeName; returns this.
        this.nodeName = nodeName;
        return this;
    }
        

    /**
     *
     * The percentage of a successful sessions against the total
     * sessions.
     * 
     * @param successPercent
     *
     * <p>
     * corresponds to XML schema element "success-percent"
     * <p>
     * Sets The percentage of a successful sessions against the total
     * sessions.
     * Value range: <min> 0 </min>, <max> 100 </max>
     * 
     */
    @Element("success-percent")
    @Type("integer")
    @Optional
    @Range(min="0", max="100")
    public void setSuccessPercent(Integer successPercent) {
        // Range 0 to 100 is only declared through the annotation, not enforced.
        this.successPercent = successPercent;
    }

    /**
     *
     * The percentage of a successful sessions against the total
     * sessions.
     * 
     * <p>
     * corresponds to XML schema element "success-percent"
     * <p>
     * Gets The percentage of a successful sessions against the total
     * sessions.
     * Value range: <min> 0 </min>, <max> 100 </max>
     * 
     */
    public Integer getSuccessPercent() {
        return this.successPercent;
    }

    /**
     *
     * The percentage of a successful sessions against the total
     * sessions.
     * 
     * @param successPercent
     *
     * <p>
     * corresponds to XML schema element "success-percent"
     * <p>
     * Fluent wrapper of setSuccessPercent().
     * <p>
     * The percentage of a successful sessions against the total
     * sessions.
     * Value range: <min> 0 </min>, <max> 100 </max>
     * 
     */
    public SessionApplicationStatsInfo withSuccessPercent(Integer successPercent){
        // Chainable form of setSuccessPercent; returns this.
        this.successPercent = successPercent;
        return this;
    }
        

    /**
     *
     * The total number of requests.
     * 
     * @param totalRequests
     *
     * <p>
     * corresponds to XML schema element "total-requests"
     * <p>
     * Sets The total number of requests.
     * Value range: <min> 0 </min>, <max> 2^64-1 </max>
     * 
     */
    @Element("total-requests")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setTotalRequests(BigInteger totalRequests) {
        // BigInteger for the unsigned 64-bit range; no sign check is made.
        this.totalRequests = totalRequests;
    }

    /**
     *
     * The total number of requests.
     * 
     * <p>
     * corresponds to XML schema element "total-requests"
     * <p>
     * Gets The total number of requests.
     * Value range: <min> 0 </min>, <max> 2^64-1 </max>
     * 
     */
    public BigInteger getTotalRequests() {
        return this.totalRequests;
    }

    /**
     *
     * The total number of requests.
     * 
     * @param totalRequests
     *
     * <p>
     * corresponds to XML schema element "total-requests"
     * <p>
     * Fluent wrapper of setTotalRequests().
     * <p>
     * The total number of requests.
     * Value range: <min> 0 </min>, <max> 2^64-1 </max>
     * 
     */
    public SessionApplicationStatsInfo withTotalRequests(BigInteger totalRequests){
        // Chainable form of setTotalRequests; returns this.
        this.totalRequests = totalRequests;
        return this;
    }
        

    /**
     *
     * The total number of seconds this application has been processing requests.
     * 
     * @param totalSeconds
     *
     * <p>
     * corresponds to XML schema element "total-seconds"
     * <p>
     * Sets The total number of seconds this application has been
     * processing requests.
     * Value range: <min> 0 </min>, <max> 2^64-1 </max>
     * 
     */
    @Element("total-seconds")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setTotalSeconds(BigInteger totalSeconds) {
        // Stored as given, with no bound check.
        this.totalSeconds = totalSeconds;
    }

    /**
     *
     * The total number of seconds this application has been processing requests.
     * 
     * <p>
     * corresponds to XML schema element "total-seconds"
     * <p>
     * Gets The total number of seconds this application has been
     * processing requests.
     * Value range: <min> 0 </min>, <max> 2^64-1 </max>
     * 
     */
    public BigInteger getTotalSeconds() {
        return this.totalSeconds;
    }

    /**
     *
     * The total number of seconds this application has been processing requests.
     * 
     * @param totalSeconds
     *
     * <p>
     * corresponds to XML schema element "total-seconds"
     * <p>
     * Fluent wrapper of setTotalSeconds().
     * <p>
     * The total number of seconds this application has been processing requests.
     * Value range: <min> 0 </min>, <max> 2^64-1 </max>
     * 
     */
    public SessionApplicationStatsInfo withTotalSeconds(BigInteger totalSeconds){
        // Chainable form of setTotalSeconds; returns this.
        this.totalSeconds = totalSeconds;
        return this;
    }
        

    /**
     * Standard equality method.
     *
     * Returns true if and only if all fields are equal.
     * 
     *
     * @param obj the object to be compared.
     * @return <code>true</code> if this object is equal to the specified
     * object, <code>false</code> otherwise.
     */
    @Override
    public boolean equals(Object obj) {

        // Identity shortcut; it also makes an object equal to itself before any field is compared.
        if (obj == this)
            return true;
        // instanceof is false for null, so equals(null) returns false. It is true for subclasses,
        // so a subclass instance can equal a base instance on these fields.
        if (obj instanceof SessionApplicationStatsInfo == false)
            return false;
        // The cast is safe because the instanceof test above has passed.
        SessionApplicationStatsInfo that = (SessionApplicationStatsInfo)obj;
        // Compares every data field. EqualsBuilder treats two nulls as equal and null against
        // non-null as unequal. BigInteger is compared by value, so 5 equals 5 whatever the
        // instance. Any field added later must be appended here and in hashCode.
        return new EqualsBuilder()
            .append(active, that.active)
            .append(application, that.application)
            .append(averageTime, that.averageTime)
            .append(blockedPercent, that.blockedPercent)
            .append(blockedRequests, that.blockedRequests)
            .append(failedPercent, that.failedPercent)
            .append(failedRequests, that.failedRequests)
            .append(idleSeconds, that.idleSeconds)
            .append(zapiInterface, that.zapiInterface)
            .append(lastActiveSeconds, that.lastActiveSeconds)
            .append(lastTime, that.lastTime)
            .append(maxActive, that.maxActive)
            .append(maxActiveLimit, that.maxActiveLimit)
            .append(maxTime, that.maxTime)
            .append(nodeName, that.nodeName)
            .append(successPercent, that.successPercent)
            .append(totalRequests, that.totalRequests)
            .append(totalSeconds, that.totalSeconds)
            .isEquals();
    }

    /**
     * Standard hashCode method.
     *
     * Returns a hash code value for all fields
     * excluding {@code serialVersionUID} field for this object.
     *
     * @return hash code for this object.
     */
    @Override
    public int hashCode() {

        // Appends exactly the same fields as equals, so equal objects always get the same hash.
        // Adding a field to only one of the two methods breaks hashed collections. Null fields
        // contribute a fixed value instead of throwing.
        return new HashCodeBuilder()
            .append(active)
            .append(application)
            .append(averageTime)
            .append(blockedPercent)
            .append(blockedRequests)
            .append(failedPercent)
            .append(failedRequests)
            .append(idleSeconds)
            .append(zapiInterface)
            .append(lastActiveSeconds)
            .append(lastTime)
            .append(maxActive)
            .append(maxActiveLimit)
            .append(maxTime)
            .append(nodeName)
            .append(successPercent)
            .append(totalRequests)
            .append(totalSeconds)
            .toHashCode();
    }

}
