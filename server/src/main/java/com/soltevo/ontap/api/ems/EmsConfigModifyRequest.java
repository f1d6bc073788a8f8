package com.soltevo.ontap.api.ems;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This API is used to modify a list of different configuration parameters for
 * the EMS server.
 */
@Api("ems-config-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EOBJECTNOTFOUND"
})
public class EmsConfigModifyRequest
    implements APIRequest<EmsConfigModifyResponse> , Serializable
{

    // Serialized form depends on this value together with the field list. Changing the fields
    // without changing this ID can break reading request objects serialized earlier.
    private static final long serialVersionUID = 1L;

    // All fields are boxed and start as null. A null field stands for an optional input the caller
    // did not set, as opposed to zero or false.
    private String autoSuppressExemptFilter;
    private Boolean console;
    private String consoleLogLevel;
    // The declared maximum 2^32-1 = 4294967295 exceeds Integer.MAX_VALUE, which is why this and
    // the other 0 to 2^32-1 inputs are Long.
    private Long duplicateSuppressionDuration;
    private Long logRotationSize;
    private String mailFrom;
    private String mailServer;
    private Long maxDestinationCount;
    private Long maxFilterCount;
    private Long maxFilterRuleCount;
    // The declared ranges of the Integer inputs all fit in an int. The largest is 134217728 =
    // 2^27.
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
    @Input("auto-suppress-exempt-filter")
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

    // This builder-style method mutates and returns this same request. A request held elsewhere
    // sees the change, because there is no copy.
    public EmsConfigModifyRequest withAutoSuppressExemptFilter(String autoSuppressExemptFilter) {
        this.autoSuppressExemptFilter = autoSuppressExemptFilter;
        return this;
    }

    /**
     * 
     *            The value to set to the console field.
     * 
     */
    @Input("console")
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

    public EmsConfigModifyRequest withConsole(Boolean console) {
        this.console = console;
        return this;
    }

    /**
     * 
     *            The value to set to the consoleLogLevel field.
     * 
     */
    @Input("console-log-level")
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

    public EmsConfigModifyRequest withConsoleLogLevel(String consoleLogLevel) {
        this.consoleLogLevel = consoleLogLevel;
        return this;
    }

    /**
     * 
     *            The value to set to the duplicateSuppressionDuration field.
     * 
     */
    @Input("duplicate-suppression-duration")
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

    public EmsConfigModifyRequest withDuplicateSuppressionDuration(Long duplicateSuppressionDuration) {
        this.duplicateSuppressionDuration = duplicateSuppressionDuration;
        return this;
    }

    /**
     * 
     *            The value to set to the logRotationSize field.
     * 
     */
    @Input("log-rotation-size")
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

    public EmsConfigModifyRequest withLogRotationSize(Long logRotationSize) {
        this.logRotationSize = logRotationSize;
        return this;
    }

    /**
     * 
     *            The value to set to the mailFrom field.
     * 
     */
    @Input("mail-from")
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

    public EmsConfigModifyRequest withMailFrom(String mailFrom) {
        this.mailFrom = mailFrom;
        return this;
    }

    /**
     * 
     *            The value to set to the mailServer field.
     * 
     */
    @Input("mail-server")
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

    public EmsConfigModifyRequest withMailServer(String mailServer) {
        this.mailServer = mailServer;
        return this;
    }

    /**
     * 
     *            The value to set to the maxDestinationCount field.
     * 
     */
    @Input("max-destination-count")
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

    public EmsConfigModifyRequest withMaxDestinationCount(Long maxDestinationCount) {
        this.maxDestinationCount = maxDestinationCount;
        return this;
    }

    /**
     * 
     *            The value to set to the maxFilterCount field.
     * 
     */
    @Input("max-filter-count")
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

    public EmsConfigModifyRequest withMaxFilterCount(Long maxFilterCount) {
        this.maxFilterCount = maxFilterCount;
        return this;
    }

    /**
     * 
     *            The value to set to the maxFilterRuleCount field.
     * 
     */
    @Input("max-filter-rule-count")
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

    public EmsConfigModifyRequest withMaxFilterRuleCount(Long maxFilterRuleCount) {
        this.maxFilterRuleCount = maxFilterRuleCount;
        return this;
    }

    /**
     * 
     *            The value to set to the maxLogShowSize field.
     * 
     */
    @Input("max-log-show-size")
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

    public EmsConfigModifyRequest withMaxLogShowSize(Integer maxLogShowSize) {
        this.maxLogShowSize = maxLogShowSize;
        return this;
    }

    /**
     * 
     *            The value to set to the maxNotificationCount field.
     * 
     */
    @Input("max-notification-count")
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

    public EmsConfigModifyRequest withMaxNotificationCount(Long maxNotificationCount) {
        this.maxNotificationCount = maxNotificationCount;
        return this;
    }

    /**
     * 
     *            The value to set to the maxTargetEventBytes field.
     * 
     */
    @Input("max-target-event-bytes")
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

    public EmsConfigModifyRequest withMaxTargetEventBytes(Integer maxTargetEventBytes) {
        this.maxTargetEventBytes = maxTargetEventBytes;
        return this;
    }

    /**
     * 
     *            The value to set to the maxTargetLogSize field.
     * 
     */
    @Input("max-target-log-size")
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

    public EmsConfigModifyRequest withMaxTargetLogSize(Integer maxTargetLogSize) {
        this.maxTargetLogSize = maxTargetLogSize;
        return this;
    }

    /**
     * 
     *            The value to set to the proxyUrl field.
     * 
     */
    @Input("proxy-url")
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

    public EmsConfigModifyRequest withProxyUrl(String proxyUrl) {
        this.proxyUrl = proxyUrl;
        return this;
    }

    /**
     * 
     *            The value to set to the proxyUser field.
     * 
     */
    @Input("proxy-user")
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

    public EmsConfigModifyRequest withProxyUser(String proxyUser) {
        this.proxyUser = proxyUser;
        return this;
    }

    /**
     * 
     *            The value to set to the restDeliveryTimeout field.
     * 
     */
    @Input("rest-delivery-timeout")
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

    public EmsConfigModifyRequest withRestDeliveryTimeout(Integer restDeliveryTimeout) {
        this.restDeliveryTimeout = restDeliveryTimeout;
        return this;
    }

    /**
     * 
     *            The value to set to the suppression field.
     * 
     */
    @Input("suppression")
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

    public EmsConfigModifyRequest withSuppression(Boolean suppression) {
        this.suppression = suppression;
        return this;
    }

    /**
     * 
     *            The value to set to the traceLogSize field.
     * 
     */
    @Input("trace-log-size")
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

    public EmsConfigModifyRequest withTraceLogSize(Integer traceLogSize) {
        this.traceLogSize = traceLogSize;
        return this;
    }

    // Equality covers all nineteen inputs. Fields match when both are null or when the values are
    // equal. When adding an input, append it here and in hashCode, or equal requests may hash
    // differently.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Returns false for null. Because this is an instanceof test, subclass instances are also
        // compared field by field.
        if (!(obj instanceof EmsConfigModifyRequest)) {
            return false;
        }
        EmsConfigModifyRequest that = ((EmsConfigModifyRequest) obj);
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

    // The append order mirrors equals, and the hash depends on that order. The hash follows
    // mutable fields, so do not change a request while it is a key in a hash-based collection.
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
