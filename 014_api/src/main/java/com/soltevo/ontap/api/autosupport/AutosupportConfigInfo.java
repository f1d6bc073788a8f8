package com.soltevo.ontap.api.autosupport;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

/**
 * AutoSupport Configuration Information
 * <p/>
 * Autosupport daemon configuration information.
 */
@Typedef("autosupport-config-info")
public class AutosupportConfigInfo implements Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Every field is optional and starts as null, so null means the element was absent, not false,
     * zero or empty.
     */
    private String from;
    /**
     * Boolean getters return the wrapper type. Unboxing a null result into a primitive boolean
     * throws a NullPointerException.
     */
    private Boolean enabled;
    private Boolean localCollectionEnabled;
    private Boolean nhtDataEnabled;
    private Boolean nodeInSubject;
    private Boolean ondemandEnabled;
    private Boolean ondemandRemoteDiagEnabled;
    private Boolean perfDataEnabled;
    private Boolean privateDataRemoved;
    private Boolean reminderEnabled;
    private Boolean supportEnabled;
    private Boolean throttleEnabled;
    private String lastSubject;
    /**
     * The wire element is declared as an integer in the range 0 to 2^31-1, but this field holds a
     * DateTime, so conversion must happen outside this class.
     */
    private DateTime lastTimestamp;
    /**
     * List fields keep whatever reference the caller supplies, so later changes to that list show
     * up here and in equals and hashCode.
     */
    private List<String> mailHosts;
    private Long maxHttpSize;
    private Long maxSmtpSize;
    private Integer minimumPrivateDataLength;
    private String nodeName;
    private List<String> noteto;
    /**
     * This is a Long rather than an Integer because the declared maximum of 2^32-1 (4294967295)
     * exceeds Integer.MAX_VALUE (2147483647).
     */
    private Long ondemandPollingInterval;
    private String ondemandServerUrl;
    private List<String> partnerAddress;
    private String payloadFormat;
    private String periodicTxWindow;
    private String postUrl;
    private String proxyUrl;
    private String putUrl;
    /**
     * This is a Long for the same reason as ondemandPollingInterval: its declared maximum is
     * 2^32-1.
     */
    private Long retryCount;
    /**
     * The interval is carried as a string, so its unit and format are not checked here.
     */
    private String retryInterval;
    private List<String> supportAddress;
    private List<String> to;
    private String transport;

    /**
     * The sender address used.
     * @param from
     *        The sender address used.
     */
    @Element("from")
    @Type("mail-address")
    @Optional
    public void setFrom(final String from) {
       this.from = from;
    }
    public String getFrom() {
       return this.from;
    }
    /**
     * The with* methods change this same instance and return it for chaining; they do not create a
     * copy.
     */
    public AutosupportConfigInfo withFrom(final String from) {
       this.from = from;
       return this;
    }
	 /**
     * Whether AutoSupport is enabled.
     * @param enabled
     *        Whether AutoSupport is enabled.
     */
    @Element("is-enabled")
    @Type("boolean")
    @Optional
    public void setEnabled(final Boolean enabled) {
       this.enabled = enabled;
    }
    public Boolean isEnabled() {
       return this.enabled;
    }
    public AutosupportConfigInfo withEnabled(final Boolean enabled) {
       this.enabled = enabled;
       return this;
    }
	 /**
     * Whether AutoSupport local collection is enabled.
     * @param localCollectionEnabled
     *        Whether AutoSupport local collection is enabled.
     */
    @Element("is-local-collection-enabled")
    @Type("boolean")
    @Optional
    public void setLocalCollectionEnabled(final Boolean localCollectionEnabled) {
       this.localCollectionEnabled = localCollectionEnabled;
    }
    public Boolean isLocalCollectionEnabled() {
       return this.localCollectionEnabled;
    }
    public AutosupportConfigInfo withLocalCollectionEnabled(final Boolean localCollectionEnabled) {
       this.localCollectionEnabled = localCollectionEnabled;
       return this;
    }
	 /**
     * Whether NHT inclusion into AutoSupport is enabled.
     * @param nhtDataEnabled
     *        Whether NHT inclusion into AutoSupport is enabled.
     */
    @Element("is-nht-data-enabled")
    @Type("boolean")
    @Optional
    public void setNhtDataEnabled(final Boolean nhtDataEnabled) {
       this.nhtDataEnabled = nhtDataEnabled;
    }
    public Boolean isNhtDataEnabled() {
       return this.nhtDataEnabled;
    }
    public AutosupportConfigInfo withNhtDataEnabled(final Boolean nhtDataEnabled) {
       this.nhtDataEnabled = nhtDataEnabled;
       return this;
    }
	 /**
     * Whether node name is included in the AutoSupport message subject field.
     * @param nodeInSubject
     *        Whether node name is included in the AutoSupport message subject
     *        field.
     */
    @Element("is-node-in-subject")
    @Type("boolean")
    @Optional
    public void setNodeInSubject(final Boolean nodeInSubject) {
       this.nodeInSubject = nodeInSubject;
    }
    public Boolean isNodeInSubject() {
       return this.nodeInSubject;
    }
    public AutosupportConfigInfo withNodeInSubject(final Boolean nodeInSubject) {
       this.nodeInSubject = nodeInSubject;
       return this;
    }
	 /**
     * Whether ONTAPI-on-demand server is consulted for action.
     * @param ondemandEnabled
     *        Whether ONTAPI-on-demand server is consulted for action.
     */
    @Element("is-ondemand-enabled")
    @Type("boolean")
    @Optional
    public void setOndemandEnabled(final Boolean ondemandEnabled) {
       this.ondemandEnabled = ondemandEnabled;
    }
    public Boolean isOndemandEnabled() {
       return this.ondemandEnabled;
    }
    public AutosupportConfigInfo withOndemandEnabled(final Boolean ondemandEnabled) {
       this.ondemandEnabled = ondemandEnabled;
       return this;
    }
	 /**
     * Whether ONTAPI-on-demand server is enabled for retrieving additional
     * diagnostic information from the storage system.
     * @param ondemandRemoteDiagEnabled
     *        Whether ONTAPI-on-demand server is enabled for retrieving
     *        additional diagnostic information from the storage system.
     */
    @Element("is-ondemand-remote-diag-enabled")
    @Type("boolean")
    @Optional
    public void setOndemandRemoteDiagEnabled(final Boolean ondemandRemoteDiagEnabled) {
       this.ondemandRemoteDiagEnabled = ondemandRemoteDiagEnabled;
    }
    public Boolean isOndemandRemoteDiagEnabled() {
       return this.ondemandRemoteDiagEnabled;
    }
    public AutosupportConfigInfo withOndemandRemoteDiagEnabled(final Boolean ondemandRemoteDiagEnabled) {
       this.ondemandRemoteDiagEnabled = ondemandRemoteDiagEnabled;
       return this;
    }
	 /**
     * Whether performance data from the NSMDB is included into AutoSupport.
     * @param perfDataEnabled
     *        Whether performance data from the NSMDB is included into
     *        AutoSupport.
     */
    @Element("is-perf-data-enabled")
    @Type("boolean")
    @Optional
    public void setPerfDataEnabled(final Boolean perfDataEnabled) {
       this.perfDataEnabled = perfDataEnabled;
    }
    public Boolean isPerfDataEnabled() {
       return this.perfDataEnabled;
    }
    public AutosupportConfigInfo withPerfDataEnabled(final Boolean perfDataEnabled) {
       this.perfDataEnabled = perfDataEnabled;
       return this;
    }
	 /**
     * Whether private data should be removed from AutoSupport messages.
     * @param privateDataRemoved
     *        Whether private data should be removed from AutoSupport messages.
     */
    @Element("is-private-data-removed")
    @Type("boolean")
    @Optional
    public void setPrivateDataRemoved(final Boolean privateDataRemoved) {
       this.privateDataRemoved = privateDataRemoved;
    }
    public Boolean isPrivateDataRemoved() {
       return this.privateDataRemoved;
    }
    public AutosupportConfigInfo withPrivateDataRemoved(final Boolean privateDataRemoved) {
       this.privateDataRemoved = privateDataRemoved;
       return this;
    }
	 /**
     * Whether AutoSupport are to be delivered as Reminders.
     * @param reminderEnabled
     *        Whether AutoSupport are to be delivered as Reminders.
     */
    @Element("is-reminder-enabled")
    @Type("boolean")
    @Optional
    public void setReminderEnabled(final Boolean reminderEnabled) {
       this.reminderEnabled = reminderEnabled;
    }
    public Boolean isReminderEnabled() {
       return this.reminderEnabled;
    }
    public AutosupportConfigInfo withReminderEnabled(final Boolean reminderEnabled) {
       this.reminderEnabled = reminderEnabled;
       return this;
    }
	 /**
     * Whether support messages are enabled.
     * @param supportEnabled
     *        Whether support messages are enabled.
     */
    @Element("is-support-enabled")
    @Type("boolean")
    @Optional
    public void setSupportEnabled(final Boolean supportEnabled) {
       this.supportEnabled = supportEnabled;
    }
    public Boolean isSupportEnabled() {
       return this.supportEnabled;
    }
    public AutosupportConfigInfo withSupportEnabled(final Boolean supportEnabled) {
       this.supportEnabled = supportEnabled;
       return this;
    }
	 /**
     * Whether throttling is enabled.
     * @param throttleEnabled
     *        Whether throttling is enabled.
     */
    @Element("is-throttle-enabled")
    @Type("boolean")
    @Optional
    public void setThrottleEnabled(final Boolean throttleEnabled) {
       this.throttleEnabled = throttleEnabled;
    }
    public Boolean isThrottleEnabled() {
       return this.throttleEnabled;
    }
    public AutosupportConfigInfo withThrottleEnabled(final Boolean throttleEnabled) {
       this.throttleEnabled = throttleEnabled;
       return this;
    }
	 /**
     * The last AutoSupport subject line sent.
     * @param lastSubject
     *        The last AutoSupport subject line sent.
     */
    @Element("last-subject")
    @Type("string")
    @Optional
    public void setLastSubject(final String lastSubject) {
       this.lastSubject = lastSubject;
    }
    public String getLastSubject() {
       return this.lastSubject;
    }
    public AutosupportConfigInfo withLastSubject(final String lastSubject) {
       this.lastSubject = lastSubject;
       return this;
    }
	 /**
     * The last AutoSupport logging timestamp.
     * @param lastTimestamp
     *        The last AutoSupport logging timestamp.
     */
    @Element("last-timestamp")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^31-1")
    public void setLastTimestamp(final DateTime lastTimestamp) {
       this.lastTimestamp = lastTimestamp;
    }
    public DateTime getLastTimestamp() {
       return this.lastTimestamp;
    }
    public AutosupportConfigInfo withLastTimestamp(final DateTime lastTimestamp) {
       this.lastTimestamp = lastTimestamp;
       return this;
    }
	 /**
     * The SMTP mail host(s) to use in order of preference.
     * @param mailHosts
     *        The SMTP mail host(s) to use in order of preference.
     */
    @Element("mail-hosts")
    @Type("string[]")
    @Optional
    public void setMailHosts(final List<String> mailHosts) {
       // Stores the caller's list itself, not a copy. Order matters because hosts are tried in
       // order of preference and equals compares lists element by element.
       this.mailHosts = mailHosts;
    }
    public List<String> getMailHosts() {
       return this.mailHosts;
    }
    public AutosupportConfigInfo withMailHosts(final List<String> mailHosts) {
       this.mailHosts = mailHosts;
       return this;
    }

    /**
     * The varargs form copies the values into a new, resizable ArrayList, so changing the caller's
     * array afterwards has no effect. Calling it with no arguments stores an empty list, not null.
     * Passing a null array makes Arrays.asList throw a NullPointerException.
     */
    public AutosupportConfigInfo withMailHosts(final String ... mailHosts) {
       this.mailHosts = new ArrayList<String>(Arrays.asList(mailHosts));
       return this;
    }
	 /**
     * The maximum size for submission FILEset via HTTP.
     * @param maxHttpSize
     *        The maximum size for submission FILEset via HTTP.
     */
    @Element("max-http-size")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setMaxHttpSize(final Long maxHttpSize) {
       this.maxHttpSize = maxHttpSize;
    }
    public Long getMaxHttpSize() {
       return this.maxHttpSize;
    }
    public AutosupportConfigInfo withMaxHttpSize(final Long maxHttpSize) {
       this.maxHttpSize = maxHttpSize;
       return this;
    }
	 /**
     * The maximum size for submission FILEset via SMTP.
     * @param maxSmtpSize
     *        The maximum size for submission FILEset via SMTP.
     */
    @Element("max-smtp-size")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setMaxSmtpSize(final Long maxSmtpSize) {
       this.maxSmtpSize = maxSmtpSize;
    }
    public Long getMaxSmtpSize() {
       return this.maxSmtpSize;
    }
    public AutosupportConfigInfo withMaxSmtpSize(final Long maxSmtpSize) {
       this.maxSmtpSize = maxSmtpSize;
       return this;
    }
		 /**
     * The minimum length accepted by the removal logic for identification of
     * potentially sensitive symbols.
     * @param minimumPrivateDataLength
     *        The minimum length accepted by the removal logic for
     *        identification of potentially sensitive symbols.
     */
    @Element("minimum-private-data-length")
    @Type("integer")
    @Optional
    @Range(min = "2", max = "1024")
    public void setMinimumPrivateDataLength(final Integer minimumPrivateDataLength) {
       this.minimumPrivateDataLength = minimumPrivateDataLength;
    }
    public Integer getMinimumPrivateDataLength() {
       return this.minimumPrivateDataLength;
    }
    public AutosupportConfigInfo withMinimumPrivateDataLength(final Integer minimumPrivateDataLength) {
       this.minimumPrivateDataLength = minimumPrivateDataLength;
       return this;
    }
	 /**
     * The storage system's name.
     * @param nodeName
     *        The storage system's name.
     */
    @Element("node-name")
    @Type("string")
    @Optional
    public void setNodeName(final String nodeName) {
       this.nodeName = nodeName;
    }
    public String getNodeName() {
       return this.nodeName;
    }
    public AutosupportConfigInfo withNodeName(final String nodeName) {
       this.nodeName = nodeName;
       return this;
    }
	 /**
     * The destination address to note the message to.
     * @param noteto
     *        The destination address to note the message to.
     */
    @Element("noteto")
    @Type("mail-address[]")
    @Optional
    public void setNoteto(final List<String> noteto) {
       this.noteto = noteto;
    }
    public List<String> getNoteto() {
       return this.noteto;
    }
    public AutosupportConfigInfo withNoteto(final List<String> noteto) {
       this.noteto = noteto;
       return this;
    }

    /**
     * Copies into a new ArrayList, like withMailHosts(String...). An empty call yields an empty
     * list, and a null array throws.
     */
    public AutosupportConfigInfo withNoteto(final String ... noteto) {
       this.noteto = new ArrayList<String>(Arrays.asList(noteto));
       return this;
    }
	 /**
     * The interval to check whether there is anything outstanding on the
     * ONTAPI-on-demand server.
     * @param ondemandPollingInterval
     *        The interval to check whether there is anything outstanding on the
     *        ONTAPI-on-demand server.
     */
    @Element("ondemand-polling-interval")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setOndemandPollingInterval(final Long ondemandPollingInterval) {
       this.ondemandPollingInterval = ondemandPollingInterval;
    }
    public Long getOndemandPollingInterval() {
       return this.ondemandPollingInterval;
    }
    public AutosupportConfigInfo withOndemandPollingInterval(final Long ondemandPollingInterval) {
       this.ondemandPollingInterval = ondemandPollingInterval;
       return this;
    }
	 /**
     * The ONTAPI-on-demand server URL.
     * @param ondemandServerUrl
     *        The ONTAPI-on-demand server URL.
     */
    @Element("ondemand-server-url")
    @Type("string")
    @Optional
    public void setOndemandServerUrl(final String ondemandServerUrl) {
       this.ondemandServerUrl = ondemandServerUrl;
    }
    public String getOndemandServerUrl() {
       return this.ondemandServerUrl;
    }
    public AutosupportConfigInfo withOndemandServerUrl(final String ondemandServerUrl) {
       this.ondemandServerUrl = ondemandServerUrl;
       return this;
    }
	 /**
     * The partner destination address.
     * @param partnerAddress
     *        The partner destination address.
     */
    @Element("partner-address")
    @Type("mail-address[]")
    @Optional
    public void setPartnerAddress(final List<String> partnerAddress) {
       this.partnerAddress = partnerAddress;
    }
    public List<String> getPartnerAddress() {
       return this.partnerAddress;
    }
    public AutosupportConfigInfo withPartnerAddress(final List<String> partnerAddress) {
       this.partnerAddress = partnerAddress;
       return this;
    }

    /**
     * Copies into a new ArrayList, like the other varargs with* methods.
     */
    public AutosupportConfigInfo withPartnerAddress(final String ... partnerAddress) {
       this.partnerAddress = new ArrayList<String>(Arrays.asList(partnerAddress));
       return this;
    }
	 /**
     * Compression format to use for the AutoSupport payload.
     * @param payloadFormat
     *        Compression format to use for the AutoSupport payload.
     */
    @Element("payload-format")
    @Type("compression-format")
    @Optional
    @Internable
    public void setPayloadFormat(final String payloadFormat) {
       this.payloadFormat = payloadFormat;
    }
    public String getPayloadFormat() {
       return this.payloadFormat;
    }
    public AutosupportConfigInfo withPayloadFormat(final String payloadFormat) {
       this.payloadFormat = payloadFormat;
       return this;
    }
	 /**
     * The period for the periodic AutoSupport transmission window.
     * @param periodicTxWindow
     *        The period for the periodic AutoSupport transmission window.
     */
    @Element("periodic-tx-window")
    @Type("string")
    @Optional
    public void setPeriodicTxWindow(final String periodicTxWindow) {
       this.periodicTxWindow = periodicTxWindow;
    }
    public String getPeriodicTxWindow() {
       return this.periodicTxWindow;
    }
    public AutosupportConfigInfo withPeriodicTxWindow(final String periodicTxWindow) {
       this.periodicTxWindow = periodicTxWindow;
       return this;
    }
	 /**
     * The HTTP post URL.
     * @param postUrl
     *        The HTTP post URL.
     */
    @Element("post-url")
    @Type("string")
    @Optional
    public void setPostUrl(final String postUrl) {
       this.postUrl = postUrl;
    }
    public String getPostUrl() {
       return this.postUrl;
    }
    public AutosupportConfigInfo withPostUrl(final String postUrl) {
       this.postUrl = postUrl;
       return this;
    }
	 /**
     * The HTTP proxy URL to use for HTTP AutoSupport delivery.
     * @param proxyUrl
     *        The HTTP proxy URL to use for HTTP AutoSupport delivery.
     */
    @Element("proxy-url")
    @Type("string")
    @Optional
    public void setProxyUrl(final String proxyUrl) {
       this.proxyUrl = proxyUrl;
    }
    public String getProxyUrl() {
       return this.proxyUrl;
    }
    public AutosupportConfigInfo withProxyUrl(final String proxyUrl) {
       this.proxyUrl = proxyUrl;
       return this;
    }
	 /**
     * The HTTP put URL.
     * @param putUrl
     *        The HTTP put URL.
     */
    @Element("put-url")
    @Type("string")
    @Optional
    public void setPutUrl(final String putUrl) {
       this.putUrl = putUrl;
    }
    public String getPutUrl() {
       return this.putUrl;
    }
    public AutosupportConfigInfo withPutUrl(final String putUrl) {
       this.putUrl = putUrl;
       return this;
    }
	 /**
     * The number of retries to be attempted.
     * @param retryCount
     *        The number of retries to be attempted.
     */
    @Element("retry-count")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setRetryCount(final Long retryCount) {
       this.retryCount = retryCount;
    }
    public Long getRetryCount() {
       return this.retryCount;
    }
    public AutosupportConfigInfo withRetryCount(final Long retryCount) {
       this.retryCount = retryCount;
       return this;
    }
	 /**
     * The interval to wait between retries.
     * @param retryInterval
     *        The interval to wait between retries.
     */
    @Element("retry-interval")
    @Type("string")
    @Optional
    public void setRetryInterval(final String retryInterval) {
       this.retryInterval = retryInterval;
    }
    public String getRetryInterval() {
       return this.retryInterval;
    }
    public AutosupportConfigInfo withRetryInterval(final String retryInterval) {
       this.retryInterval = retryInterval;
       return this;
    }
	 /**
     * The support destination address.
     * @param supportAddress
     *        The support destination address.
     */
    @Element("support-address")
    @Type("mail-address[]")
    @Optional
    public void setSupportAddress(final List<String> supportAddress) {
       this.supportAddress = supportAddress;
    }
    public List<String> getSupportAddress() {
       return this.supportAddress;
    }
    public AutosupportConfigInfo withSupportAddress(final List<String> supportAddress) {
       this.supportAddress = supportAddress;
       return this;
    }

    /**
     * Copies into a new ArrayList. An empty call yields an empty list, and a null array throws.
     */
    public AutosupportConfigInfo withSupportAddress(final String ... supportAddress) {
       this.supportAddress = new ArrayList<String>(Arrays.asList(supportAddress));
       return this;
    }
	 /**
     * The destination addresses.
     * @param to
     *        The destination addresses.
     */
    @Element("to")
    @Type("mail-address[]")
    @Optional
    public void setTo(final List<String> to) {
       this.to = to;
    }
    public List<String> getTo() {
       return this.to;
    }
    public AutosupportConfigInfo withTo(final List<String> to) {
       this.to = to;
       return this;
    }

    /**
     * Copies into a new ArrayList. An empty call yields an empty list, and a null array throws.
     */
    public AutosupportConfigInfo withTo(final String ... to) {
       this.to = new ArrayList<String>(Arrays.asList(to));
       return this;
    }
	 /**
     * The delivery transport for AutoSupport messages.
     * @param transport
     *        The delivery transport for AutoSupport messages.
     */
    @Element("transport")
    @Type("asup-transport")
    @Optional
    @Internable
    public void setTransport(final String transport) {
       this.transport = transport;
    }
    public String getTransport() {
       return this.transport;
    }
    public AutosupportConfigInfo withTransport(final String transport) {
       this.transport = transport;
       return this;
    }
		
    /**
     * Equality covers all 33 fields. A field added to the class must be appended both here and in
     * hashCode, or equal objects could hash differently.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this){
            return true;
        }
        // Because the check uses instanceof, a subclass instance can compare equal to this class.
        // A subclass that adds state would break symmetry.
        if (!(obj instanceof AutosupportConfigInfo)){
            return false;
        }
        final AutosupportConfigInfo that = (AutosupportConfigInfo) obj;
        // EqualsBuilder treats two nulls as equal, so an absent field matches only another absent
        // field. An empty list does not equal a null list, and lists must hold the same elements
        // in the same order.
        return new EqualsBuilder()
                .append(this.from, that.from)
              .append(this.enabled, that.enabled)
              .append(this.localCollectionEnabled, that.localCollectionEnabled)
              .append(this.nhtDataEnabled, that.nhtDataEnabled)
              .append(this.nodeInSubject, that.nodeInSubject)
              .append(this.ondemandEnabled, that.ondemandEnabled)
              .append(this.ondemandRemoteDiagEnabled, that.ondemandRemoteDiagEnabled)
              .append(this.perfDataEnabled, that.perfDataEnabled)
              .append(this.privateDataRemoved, that.privateDataRemoved)
              .append(this.reminderEnabled, that.reminderEnabled)
              .append(this.supportEnabled, that.supportEnabled)
              .append(this.throttleEnabled, that.throttleEnabled)
              .append(this.lastSubject, that.lastSubject)
              .append(this.lastTimestamp, that.lastTimestamp)
              .append(this.mailHosts, that.mailHosts)
              .append(this.maxHttpSize, that.maxHttpSize)
              .append(this.maxSmtpSize, that.maxSmtpSize)
              .append(this.minimumPrivateDataLength, that.minimumPrivateDataLength)
              .append(this.nodeName, that.nodeName)
              .append(this.noteto, that.noteto)
              .append(this.ondemandPollingInterval, that.ondemandPollingInterval)
              .append(this.ondemandServerUrl, that.ondemandServerUrl)
              .append(this.partnerAddress, that.partnerAddress)
              .append(this.payloadFormat, that.payloadFormat)
              .append(this.periodicTxWindow, that.periodicTxWindow)
              .append(this.postUrl, that.postUrl)
              .append(this.proxyUrl, that.proxyUrl)
              .append(this.putUrl, that.putUrl)
              .append(this.retryCount, that.retryCount)
              .append(this.retryInterval, that.retryInterval)
              .append(this.supportAddress, that.supportAddress)
              .append(this.to, that.to)
              .append(this.transport, that.transport).isEquals();
    }
		
    /**
     * The field order here must match equals field for field, since both define the same identity.
     * With this default HashCodeBuilder, reordering fields changes the resulting hash values.
     */
    @Override
    public int hashCode() {
        // The hash depends on mutable fields, including caller-owned lists. Changing an instance
        // while it is a key in a HashMap or HashSet makes it unreachable there.
        return new HashCodeBuilder()
                .append(this.from)
              .append(this.enabled)
              .append(this.localCollectionEnabled)
              .append(this.nhtDataEnabled)
              .append(this.nodeInSubject)
              .append(this.ondemandEnabled)
              .append(this.ondemandRemoteDiagEnabled)
              .append(this.perfDataEnabled)
              .append(this.privateDataRemoved)
              .append(this.reminderEnabled)
              .append(this.supportEnabled)
              .append(this.throttleEnabled)
              .append(this.lastSubject)
              .append(this.lastTimestamp)
              .append(this.mailHosts)
              .append(this.maxHttpSize)
              .append(this.maxSmtpSize)
              .append(this.minimumPrivateDataLength)
              .append(this.nodeName)
              .append(this.noteto)
              .append(this.ondemandPollingInterval)
              .append(this.ondemandServerUrl)
              .append(this.partnerAddress)
              .append(this.payloadFormat)
              .append(this.periodicTxWindow)
              .append(this.postUrl)
              .append(this.proxyUrl)
              .append(this.putUrl)
              .append(this.retryCount)
              .append(this.retryInterval)
              .append(this.supportAddress)
              .append(this.to)
              .append(this.transport).toHashCode();
    }
}
