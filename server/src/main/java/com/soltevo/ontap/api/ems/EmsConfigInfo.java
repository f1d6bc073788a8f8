package com.soltevo.ontap.api.ems;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This object is used to hold EMS server configuration parameters.
 */
@Typedef("ems-config-info")
public class EmsConfigInfo implements Serializable {
    /**
     * Serialized form depends on this value together with the field list below. Adding, removing
     * or retyping a field while keeping 1L lets older serialized copies load with fields silently
     * left null or failing.
     */
    private static final long serialVersionUID = 1L;

    private String autoSuppressExemptFilter;
    private Boolean console;
    private String consoleLogLevel;
    /**
     * The declared range for this element runs to 2^32-1 = 4294967295. That is above
     * Integer.MAX_VALUE (2147483647), so the range needs a Long. The same holds for the other
     * fields whose range is 0 to 2^32-1.
     */
    private Long duplicateSuppressionDuration;
    private Long logRotationSize;
    private String mailFrom;
    private String mailServer;
    private Long maxDestinationCount;
    private Long maxFilterCount;
    private Long maxFilterRuleCount;
    /**
     * These Integer fields have declared ranges that stay below Integer.MAX_VALUE. The largest is
     * 134217728 = 2^27, so an Integer holds every allowed value.
     */
    private Integer maxLogShowSize;
    private Long maxNotificationCount;
    private Integer maxTargetEventBytes;
    private Integer maxTargetLogSize;
    private String proxyUrl;
    private String proxyUser;
    private Integer restDeliveryTimeout;
    private Boolean suppression;
    private Integer traceLogSize;

    /**
     * 
     *            The value to set to the autoSuppressExemptFilter field.
     * 
     */
    @Element("auto-suppress-exempt-filter")
    @Type("string")
    @Optional
    public void setAutoSuppressExemptFilter(String autoSuppressExemptFilter) {
        this.autoSuppressExemptFilter = autoSuppressExemptFilter;
    }

    /**
     * 
     *             Return the value associated with the <code>auto-suppress-exempt-filter</code> element.
     * 
     * 
     */
    public String getAutoSuppressExemptFilter() {
        return autoSuppressExemptFilter;
    }

    /**
     * The with* methods change this same instance and return it so calls can be chained. They do
     * not make a copy, so any reference already held sees the change.
     */
    public EmsConfigInfo withAutoSuppressExemptFilter(String autoSuppressExemptFilter) {
        this.autoSuppressExemptFilter = autoSuppressExemptFilter;
        return this;
    }

    /**
     * 
     *            The value to set to the console field.
     * 
     */
    @Element("console")
    @Type("boolean")
    @Optional
    public void setConsole(Boolean console) {
        this.console = console;
    }

    /**
     * 
     *             Return the value associated with the <code>console</code> element.
     * 
     * 
     */
    public Boolean isConsole() {
        return console;
    }

    public EmsConfigInfo withConsole(Boolean console) {
        this.console = console;
        return this;
    }

    /**
     * 
     *            The value to set to the consoleLogLevel field.
     * 
     */
    @Element("console-log-level")
    @Type("emsseverity")
    @Optional
    @Internable
    public void setConsoleLogLevel(String consoleLogLevel) {
        this.consoleLogLevel = consoleLogLevel;
    }

    /**
     * 
     *             Return the value associated with the <code>console-log-level</code> element.
     * 
     * 
     */
    public String getConsoleLogLevel() {
        return consoleLogLevel;
    }

    public EmsConfigInfo withConsoleLogLevel(String consoleLogLevel) {
        this.consoleLogLevel = consoleLogLevel;
        return this;
    }

    /**
     * 
     *            The value to set to the duplicateSuppressionDuration field.
     * 
     */
    @Element("duplicate-suppression-duration")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setDuplicateSuppressionDuration(Long duplicateSuppressionDuration) {
        this.duplicateSuppressionDuration = duplicateSuppressionDuration;
    }

    /**
     * 
     *             Return the value associated with the <code>duplicate-suppression-duration</code> element.
     * 
     * 
     */
    public Long getDuplicateSuppressionDuration() {
        return duplicateSuppressionDuration;
    }

    public EmsConfigInfo withDuplicateSuppressionDuration(Long duplicateSuppressionDuration) {
        this.duplicateSuppressionDuration = duplicateSuppressionDuration;
        return this;
    }

    /**
     * 
     *            The value to set to the logRotationSize field.
     * 
     */
    @Element("log-rotation-size")
    @Type("size")
    @Optional
    public void setLogRotationSize(Long logRotationSize) {
        this.logRotationSize = logRotationSize;
    }

    /**
     * 
     *             Return the value associated with the <code>log-rotation-size</code> element.
     * 
     * 
     */
    public Long getLogRotationSize() {
        return logRotationSize;
    }

    public EmsConfigInfo withLogRotationSize(Long logRotationSize) {
        this.logRotationSize = logRotationSize;
        return this;
    }

    /**
     * 
     *            The value to set to the mailFrom field.
     * 
     */
    @Element("mail-from")
    @Type("mail-address")
    @Optional
    public void setMailFrom(String mailFrom) {
        this.mailFrom = mailFrom;
    }

    /**
     * 
     *             Return the value associated with the <code>mail-from</code> element.
     * 
     * 
     */
    public String getMailFrom() {
        return mailFrom;
    }

    public EmsConfigInfo withMailFrom(String mailFrom) {
        this.mailFrom = mailFrom;
        return this;
    }

    /**
     * 
     *            The value to set to the mailServer field.
     * 
     */
    @Element("mail-server")
    @Type("string")
    @Optional
    public void setMailServer(String mailServer) {
        this.mailServer = mailServer;
    }

    /**
     * 
     *             Return the value associated with the <code>mail-server</code> element.
     * 
     * 
     */
    public String getMailServer() {
        return mailServer;
    }

    public EmsConfigInfo withMailServer(String mailServer) {
        this.mailServer = mailServer;
        return this;
    }

    /**
     * 
     *            The value to set to the maxDestinationCount field.
     * 
     */
    @Element("max-destination-count")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setMaxDestinationCount(Long maxDestinationCount) {
        this.maxDestinationCount = maxDestinationCount;
    }

    /**
     * 
     *             Return the value associated with the <code>max-destination-count</code> element.
     * 
     * 
     */
    public Long getMaxDestinationCount() {
        return maxDestinationCount;
    }

    public EmsConfigInfo withMaxDestinationCount(Long maxDestinationCount) {
        this.maxDestinationCount = maxDestinationCount;
        return this;
    }

    /**
     * 
     *            The value to set to the maxFilterCount field.
     * 
     */
    @Element("max-filter-count")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setMaxFilterCount(Long maxFilterCount) {
        this.maxFilterCount = maxFilterCount;
    }

    /**
     * 
     *             Return the value associated with the <code>max-filter-count</code> element.
     * 
     * 
     */
    public Long getMaxFilterCount() {
        return maxFilterCount;
    }

    public EmsConfigInfo withMaxFilterCount(Long maxFilterCount) {
        this.maxFilterCount = maxFilterCount;
        return this;
    }

    /**
     * 
     *            The value to set to the maxFilterRuleCount field.
     * 
     */
    @Element("max-filter-rule-count")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setMaxFilterRuleCount(Long maxFilterRuleCount) {
        this.maxFilterRuleCount = maxFilterRuleCount;
    }

    /**
     * 
     *             Return the value associated with the <code>max-filter-rule-count</code> element.
     * 
     * 
     */
    public Long getMaxFilterRuleCount() {
        return maxFilterRuleCount;
    }

    public EmsConfigInfo withMaxFilterRuleCount(Long maxFilterRuleCount) {
        this.maxFilterRuleCount = maxFilterRuleCount;
        return this;
    }

    /**
     * 
     *            The value to set to the maxLogShowSize field.
     * 
     */
    @Element("max-log-show-size")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "10000")
    public void setMaxLogShowSize(Integer maxLogShowSize) {
        this.maxLogShowSize = maxLogShowSize;
    }

    /**
     * 
     *             Return the value associated with the <code>max-log-show-size</code> element.
     * 
     * 
     */
    public Integer getMaxLogShowSize() {
        return maxLogShowSize;
    }

    public EmsConfigInfo withMaxLogShowSize(Integer maxLogShowSize) {
        this.maxLogShowSize = maxLogShowSize;
        return this;
    }

    /**
     * 
     *            The value to set to the maxNotificationCount field.
     * 
     */
    @Element("max-notification-count")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setMaxNotificationCount(Long maxNotificationCount) {
        this.maxNotificationCount = maxNotificationCount;
    }

    /**
     * 
     *             Return the value associated with the <code>max-notification-count</code> element.
     * 
     * 
     */
    public Long getMaxNotificationCount() {
        return maxNotificationCount;
    }

    public EmsConfigInfo withMaxNotificationCount(Long maxNotificationCount) {
        this.maxNotificationCount = maxNotificationCount;
        return this;
    }

    /**
     * 
     *            The value to set to the maxTargetEventBytes field.
     * 
     */
    @Element("max-target-event-bytes")
    @Type("integer")
    @Optional
    @Range(min = "10", max = "134217728")
    public void setMaxTargetEventBytes(Integer maxTargetEventBytes) {
        this.maxTargetEventBytes = maxTargetEventBytes;
    }

    /**
     * 
     *             Return the value associated with the <code>max-target-event-bytes</code> element.
     * 
     * 
     */
    public Integer getMaxTargetEventBytes() {
        return maxTargetEventBytes;
    }

    public EmsConfigInfo withMaxTargetEventBytes(Integer maxTargetEventBytes) {
        this.maxTargetEventBytes = maxTargetEventBytes;
        return this;
    }

    /**
     * 
     *            The value to set to the maxTargetLogSize field.
     * 
     */
    @Element("max-target-log-size")
    @Type("integer")
    @Optional
    @Range(min = "1048576", max = "134217728")
    public void setMaxTargetLogSize(Integer maxTargetLogSize) {
        this.maxTargetLogSize = maxTargetLogSize;
    }

    /**
     * 
     *             Return the value associated with the <code>max-target-log-size</code> element.
     * 
     * 
     */
    public Integer getMaxTargetLogSize() {
        return maxTargetLogSize;
    }

    public EmsConfigInfo withMaxTargetLogSize(Integer maxTargetLogSize) {
        this.maxTargetLogSize = maxTargetLogSize;
        return this;
    }

    /**
     * 
     *            The value to set to the proxyUrl field.
     * 
     */
    @Element("proxy-url")
    @Type("string")
    @Optional
    public void setProxyUrl(String proxyUrl) {
        this.proxyUrl = proxyUrl;
    }

    /**
     * 
     *             Return the value associated with the <code>proxy-url</code> element.
     * 
     * 
     */
    public String getProxyUrl() {
        return proxyUrl;
    }

    public EmsConfigInfo withProxyUrl(String proxyUrl) {
        this.proxyUrl = proxyUrl;
        return this;
    }

    /**
     * 
     *            The value to set to the proxyUser field.
     * 
     */
    @Element("proxy-user")
    @Type("string")
    @Optional
    public void setProxyUser(String proxyUser) {
        this.proxyUser = proxyUser;
    }

    /**
     * 
     *             Return the value associated with the <code>proxy-user</code> element.
     * 
     * 
     */
    public String getProxyUser() {
        return proxyUser;
    }

    public EmsConfigInfo withProxyUser(String proxyUser) {
        this.proxyUser = proxyUser;
        return this;
    }

    /**
     * 
     *            The value to set to the restDeliveryTimeout field.
     * 
     */
    @Element("rest-delivery-timeout")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "1000")
    public void setRestDeliveryTimeout(Integer restDeliveryTimeout) {
        this.restDeliveryTimeout = restDeliveryTimeout;
    }

    /**
     * 
     *             Return the value associated with the <code>rest-delivery-timeout</code> element.
     * 
     * 
     */
    public Integer getRestDeliveryTimeout() {
        return restDeliveryTimeout;
    }

    public EmsConfigInfo withRestDeliveryTimeout(Integer restDeliveryTimeout) {
        this.restDeliveryTimeout = restDeliveryTimeout;
        return this;
    }

    /**
     * 
     *            The value to set to the suppression field.
     * 
     */
    @Element("suppression")
    @Type("boolean")
    @Optional
    public void setSuppression(Boolean suppression) {
        this.suppression = suppression;
    }

    /**
     * 
     *             Return the value associated with the <code>suppression</code> element.
     * 
     * 
     */
    public Boolean isSuppression() {
        return suppression;
    }

    public EmsConfigInfo withSuppression(Boolean suppression) {
        this.suppression = suppression;
        return this;
    }

    /**
     * 
     *            The value to set to the traceLogSize field.
     * 
     */
    @Element("trace-log-size")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "10000")
    public void setTraceLogSize(Integer traceLogSize) {
        this.traceLogSize = traceLogSize;
    }

    /**
     * 
     *             Return the value associated with the <code>trace-log-size</code> element.
     * 
     * 
     */
    public Integer getTraceLogSize() {
        return traceLogSize;
    }

    public EmsConfigInfo withTraceLogSize(Integer traceLogSize) {
        this.traceLogSize = traceLogSize;
        return this;
    }

    /**
     * Two instances are equal only when all nineteen fields match. A field counts as matching when
     * both sides are null or the values are equal. A field added to the class must be appended
     * here and in hashCode, or equal objects can hash differently.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The instanceof test also accepts subclasses, and a null argument yields false here.
        if (!(obj instanceof EmsConfigInfo)) {
            return false;
        }
        EmsConfigInfo that = ((EmsConfigInfo) obj);
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(this.autoSuppressExemptFilter, that.autoSuppressExemptFilter);
        eb.append(this.console, that.console);
        eb.append(this.consoleLogLevel, that.consoleLogLevel);
        eb.append(this.duplicateSuppressionDuration, that.duplicateSuppressionDuration);
        eb.append(this.logRotationSize, that.logRotationSize);
        eb.append(this.mailFrom, that.mailFrom);
        eb.append(this.mailServer, that.mailServer);
        eb.append(this.maxDestinationCount, that.maxDestinationCount);
        eb.append(this.maxFilterCount, that.maxFilterCount);
        eb.append(this.maxFilterRuleCount, that.maxFilterRuleCount);
        eb.append(this.maxLogShowSize, that.maxLogShowSize);
        eb.append(this.maxNotificationCount, that.maxNotificationCount);
        eb.append(this.maxTargetEventBytes, that.maxTargetEventBytes);
        eb.append(this.maxTargetLogSize, that.maxTargetLogSize);
        eb.append(this.proxyUrl, that.proxyUrl);
        eb.append(this.proxyUser, that.proxyUser);
        eb.append(this.restDeliveryTimeout, that.restDeliveryTimeout);
        eb.append(this.suppression, that.suppression);
        eb.append(this.traceLogSize, that.traceLogSize);
        return eb.isEquals();
    }

    /**
     * Fields are appended in the same order as in equals. The resulting hash depends on that
     * order, so keep both lists identical in membership. Because the hash reads mutable fields, an
     * instance changed after being put in a HashSet or used as a HashMap key can no longer be
     * found.
     */
    @Override
    public int hashCode() {
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(this.autoSuppressExemptFilter);
        hcb.append(this.console);
        hcb.append(this.consoleLogLevel);
        hcb.append(this.duplicateSuppressionDuration);
        hcb.append(this.logRotationSize);
        hcb.append(this.mailFrom);
        hcb.append(this.mailServer);
        hcb.append(this.maxDestinationCount);
        hcb.append(this.maxFilterCount);
        hcb.append(this.maxFilterRuleCount);
        hcb.append(this.maxLogShowSize);
        hcb.append(this.maxNotificationCount);
        hcb.append(this.maxTargetEventBytes);
        hcb.append(this.maxTargetLogSize);
        hcb.append(this.proxyUrl);
        hcb.append(this.proxyUser);
        hcb.append(this.restDeliveryTimeout);
        hcb.append(this.suppression);
        hcb.append(this.traceLogSize);
        return hcb.toHashCode();
    }

}
