/*
 * Holds one record of autosupport settings as a mutable bean in which every property is nullable.
 * Each property can be reached three ways: a setter, a getter, and a with-method that assigns the
 * value and returns this, so calls chain, as in new
 * AutosupportConfigInfo().withEnabled(true).withRetryCount(3L). Annotations on each setter carry
 * the element name, the declared type and any range, but the class itself only stores what it is
 * given and neither validates nor converts anything. Every field starts as null, so null means a
 * value was never set. equals and hashCode walk the same fields in the same order.
 */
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
 * The typedef string on the class names the record as a whole, while per-property annotations sit
 * only on the setters. A new property should follow that pattern and leave its getter and
 * with-method unannotated, like the existing ones.
 */
@Typedef("autosupport-config-info")
public class AutosupportConfigInfo implements Serializable {

	/**
	 * Kept at 1 for all instances. Serializing an instance succeeds only if every stored list is
	 * itself serializable, because the List setters keep whatever list object the caller passes.
	 */
	private static final long serialVersionUID = 1L;


	/**
	 * Attribute from
	 */
	@Element("from")
	@Type("mail-address")
	@Optional
	public void setFrom(String from) {
		// Accepts any string, including empty or null; the mail-address type named in the
		// annotation is not checked here.
		this.from = from;
	}
	public String getFrom() {
		return this.from;
	}
	/**
	 * Performs the same assignment as setFrom but returns this so several with-calls can be
	 * chained on one instance; every with-method in the class follows this pattern.
	 */
	public AutosupportConfigInfo withFrom(String from) {
		this.from = from;
		return this;
	}
	/**
	 * Fields are declared after their accessors, which Java allows; each stays null until a setter
	 * or with-method assigns it.
	 */
	private String from;

	/**
	 * Attribute enabled
	 */
	@Element("is-enabled")
	@Type("boolean")
	@Optional
	public void setEnabled(Boolean enabled) {
		// Uses the Boolean wrapper rather than boolean, so null stays distinct from false and can
		// mean the value was never set.
		this.enabled = enabled;
	}
	/**
	 * Returns the wrapper, so writing if (info.isEnabled()) throws NullPointerException when
	 * nothing was set; Boolean.TRUE.equals(info.isEnabled()) treats null as false instead.
	 */
	public Boolean isEnabled() {
		return this.enabled;
	}
	public AutosupportConfigInfo withEnabled(Boolean enabled) {
		this.enabled = enabled;
		return this;
	}
	private Boolean enabled;

	/**
	 * Attribute localCollectionEnabled
	 */
	@Element("is-local-collection-enabled")
	@Type("boolean")
	@Optional
	public void setLocalCollectionEnabled(Boolean localCollectionEnabled) {
		this.localCollectionEnabled = localCollectionEnabled;
	}
	public Boolean isLocalCollectionEnabled() {
		return this.localCollectionEnabled;
	}
	public AutosupportConfigInfo withLocalCollectionEnabled(Boolean localCollectionEnabled) {
		this.localCollectionEnabled = localCollectionEnabled;
		return this;
	}
	private Boolean localCollectionEnabled;

	/**
	 * Attribute nhtDataEnabled
	 */
	@Element("is-nht-data-enabled")
	@Type("boolean")
	@Optional
	public void setNhtDataEnabled(Boolean nhtDataEnabled) {
		this.nhtDataEnabled = nhtDataEnabled;
	}
	/**
	 * Like every is-getter here, this can return null as well as true or false.
	 */
	public Boolean isNhtDataEnabled() {
		return this.nhtDataEnabled;
	}
	public AutosupportConfigInfo withNhtDataEnabled(Boolean nhtDataEnabled) {
		this.nhtDataEnabled = nhtDataEnabled;
		return this;
	}
	private Boolean nhtDataEnabled;

	/**
	 * Attribute nodeInSubject
	 */
	@Element("is-node-in-subject")
	@Type("boolean")
	@Optional
	public void setNodeInSubject(Boolean nodeInSubject) {
		this.nodeInSubject = nodeInSubject;
	}
	public Boolean isNodeInSubject() {
		return this.nodeInSubject;
	}
	public AutosupportConfigInfo withNodeInSubject(Boolean nodeInSubject) {
		this.nodeInSubject = nodeInSubject;
		return this;
	}
	private Boolean nodeInSubject;

	/**
	 * Attribute ondemandDownloadEnabled
	 */
	@Element("is-ondemand-download-enabled")
	@Type("boolean")
	@Optional
	public void setOndemandDownloadEnabled(Boolean ondemandDownloadEnabled) {
		this.ondemandDownloadEnabled = ondemandDownloadEnabled;
	}
	public Boolean isOndemandDownloadEnabled() {
		return this.ondemandDownloadEnabled;
	}
	public AutosupportConfigInfo withOndemandDownloadEnabled(Boolean ondemandDownloadEnabled) {
		this.ondemandDownloadEnabled = ondemandDownloadEnabled;
		return this;
	}
	private Boolean ondemandDownloadEnabled;

	/**
	 * Attribute ondemandEnabled
	 */
	@Element("is-ondemand-enabled")
	@Type("boolean")
	@Optional
	public void setOndemandEnabled(Boolean ondemandEnabled) {
		this.ondemandEnabled = ondemandEnabled;
	}
	public Boolean isOndemandEnabled() {
		return this.ondemandEnabled;
	}
	public AutosupportConfigInfo withOndemandEnabled(Boolean ondemandEnabled) {
		this.ondemandEnabled = ondemandEnabled;
		return this;
	}
	private Boolean ondemandEnabled;

	/**
	 * Attribute ondemandRemoteDiagEnabled
	 */
	@Element("is-ondemand-remote-diag-enabled")
	@Type("boolean")
	@Optional
	public void setOndemandRemoteDiagEnabled(Boolean ondemandRemoteDiagEnabled) {
		this.ondemandRemoteDiagEnabled = ondemandRemoteDiagEnabled;
	}
	public Boolean isOndemandRemoteDiagEnabled() {
		return this.ondemandRemoteDiagEnabled;
	}
	public AutosupportConfigInfo withOndemandRemoteDiagEnabled(Boolean ondemandRemoteDiagEnabled) {
		this.ondemandRemoteDiagEnabled = ondemandRemoteDiagEnabled;
		return this;
	}
	private Boolean ondemandRemoteDiagEnabled;

	/**
	 * Attribute perfDataEnabled
	 */
	@Element("is-perf-data-enabled")
	@Type("boolean")
	@Optional
	public void setPerfDataEnabled(Boolean perfDataEnabled) {
		this.perfDataEnabled = perfDataEnabled;
	}
	public Boolean isPerfDataEnabled() {
		return this.perfDataEnabled;
	}
	public AutosupportConfigInfo withPerfDataEnabled(Boolean perfDataEnabled) {
		this.perfDataEnabled = perfDataEnabled;
		return this;
	}
	private Boolean perfDataEnabled;

	/**
	 * Attribute privateDataRemoved
	 */
	@Element("is-private-data-removed")
	@Type("boolean")
	@Optional
	public void setPrivateDataRemoved(Boolean privateDataRemoved) {
		this.privateDataRemoved = privateDataRemoved;
	}
	public Boolean isPrivateDataRemoved() {
		return this.privateDataRemoved;
	}
	/**
	 * Stores the given Boolean unchanged; passing null clears a value set earlier.
	 */
	public AutosupportConfigInfo withPrivateDataRemoved(Boolean privateDataRemoved) {
		this.privateDataRemoved = privateDataRemoved;
		return this;
	}
	private Boolean privateDataRemoved;

	/**
	 * Attribute reminderEnabled
	 */
	@Element("is-reminder-enabled")
	@Type("boolean")
	@Optional
	public void setReminderEnabled(Boolean reminderEnabled) {
		this.reminderEnabled = reminderEnabled;
	}
	public Boolean isReminderEnabled() {
		return this.reminderEnabled;
	}
	public AutosupportConfigInfo withReminderEnabled(Boolean reminderEnabled) {
		this.reminderEnabled = reminderEnabled;
		return this;
	}
	private Boolean reminderEnabled;

	/**
	 * Attribute supportEnabled
	 */
	@Element("is-support-enabled")
	@Type("boolean")
	@Optional
	public void setSupportEnabled(Boolean supportEnabled) {
		this.supportEnabled = supportEnabled;
	}
	public Boolean isSupportEnabled() {
		return this.supportEnabled;
	}
	public AutosupportConfigInfo withSupportEnabled(Boolean supportEnabled) {
		this.supportEnabled = supportEnabled;
		return this;
	}
	private Boolean supportEnabled;

	/**
	 * Attribute throttleEnabled
	 */
	@Element("is-throttle-enabled")
	@Type("boolean")
	@Optional
	public void setThrottleEnabled(Boolean throttleEnabled) {
		this.throttleEnabled = throttleEnabled;
	}
	public Boolean isThrottleEnabled() {
		return this.throttleEnabled;
	}
	public AutosupportConfigInfo withThrottleEnabled(Boolean throttleEnabled) {
		this.throttleEnabled = throttleEnabled;
		return this;
	}
	private Boolean throttleEnabled;

	/**
	 * Attribute lastSubject
	 */
	@Element("last-subject")
	@Type("string")
	@Optional
	public void setLastSubject(String lastSubject) {
		this.lastSubject = lastSubject;
	}
	public String getLastSubject() {
		return this.lastSubject;
	}
	public AutosupportConfigInfo withLastSubject(String lastSubject) {
		this.lastSubject = lastSubject;
		return this;
	}
	private String lastSubject;

	/**
	 * Attribute lastTimestamp
	 */
	@Element("last-timestamp")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^31-1")
	public void setLastTimestamp(DateTime lastTimestamp) {
		// The annotation declares an integer from 0 to 2^31-1, while the field is a joda DateTime.
		// This class converts nothing and checks no range, so any DateTime passed in is stored as
		// is.
		this.lastTimestamp = lastTimestamp;
	}
	public DateTime getLastTimestamp() {
		return this.lastTimestamp;
	}
	public AutosupportConfigInfo withLastTimestamp(DateTime lastTimestamp) {
		this.lastTimestamp = lastTimestamp;
		return this;
	}
	private DateTime lastTimestamp;

	/**
	 * Attribute mailHosts
	 */
	@Element("mail-hosts")
	@Type("string[]")
	@Optional
	public void setMailHosts(List<String> mailHosts) {
		// Keeps the caller's list itself, not a copy. Later changes the caller makes to that list
		// show up through getMailHosts and also change the results of equals and hashCode.
		this.mailHosts = mailHosts;
	}
	public List<String> getMailHosts() {
		// Returns the stored list itself, so adding or removing through the returned list alters
		// this object's state.
		return this.mailHosts;
	}
	public AutosupportConfigInfo withMailHosts(List<String> mailHosts) {
		this.mailHosts = mailHosts;
		return this;
	}
	public AutosupportConfigInfo withMailHosts(String ... mailHosts) {
		// Arrays.asList only wraps the varargs array in a fixed-size view, so it is copied into a
		// new ArrayList. The result can grow and does not follow later writes to the array.
		// Calling with no arguments stores an empty list, not null.
		this.mailHosts = new ArrayList<String>(Arrays.asList(mailHosts));
		return this;
	}
	private List<String> mailHosts;

	/**
	 * Attribute maxDownloadRate
	 */
	@Element("max-download-rate")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^63-1")
	public void setMaxDownloadRate(Long maxDownloadRate) {
		// The top of the range, 2^63-1, equals Long.MAX_VALUE, so a Long holds the whole declared
		// range. The lower bound 0 is not enforced: a negative value such as -1 is stored as
		// given.
		this.maxDownloadRate = maxDownloadRate;
	}
	public Long getMaxDownloadRate() {
		return this.maxDownloadRate;
	}
	public AutosupportConfigInfo withMaxDownloadRate(Long maxDownloadRate) {
		this.maxDownloadRate = maxDownloadRate;
		return this;
	}
	private Long maxDownloadRate;

	/**
	 * Attribute maxHttpSize
	 */
	@Element("max-http-size")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^63-1")
	public void setMaxHttpSize(Long maxHttpSize) {
		this.maxHttpSize = maxHttpSize;
	}
	public Long getMaxHttpSize() {
		return this.maxHttpSize;
	}
	public AutosupportConfigInfo withMaxHttpSize(Long maxHttpSize) {
		this.maxHttpSize = maxHttpSize;
		return this;
	}
	private Long maxHttpSize;

	/**
	 * Attribute maxSmtpSize
	 */
	@Element("max-smtp-size")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^63-1")
	public void setMaxSmtpSize(Long maxSmtpSize) {
		this.maxSmtpSize = maxSmtpSize;
	}
	public Long getMaxSmtpSize() {
		return this.maxSmtpSize;
	}
	public AutosupportConfigInfo withMaxSmtpSize(Long maxSmtpSize) {
		this.maxSmtpSize = maxSmtpSize;
		return this;
	}
	private Long maxSmtpSize;

	/**
	 * Attribute maxUploadRate
	 */
	@Element("max-upload-rate")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^63-1")
	public void setMaxUploadRate(Long maxUploadRate) {
		this.maxUploadRate = maxUploadRate;
	}
	public Long getMaxUploadRate() {
		return this.maxUploadRate;
	}
	public AutosupportConfigInfo withMaxUploadRate(Long maxUploadRate) {
		this.maxUploadRate = maxUploadRate;
		return this;
	}
	private Long maxUploadRate;

	/**
	 * Attribute minimumPrivateDataLength
	 */
	@Element("minimum-private-data-length")
	@Type("integer")
	@Optional
	@Range(min = "2", max = "1024")
	public void setMinimumPrivateDataLength(Integer minimumPrivateDataLength) {
		// The range 2 to 1024 fits easily in an Integer. Values outside it, such as 0 or 2000, are
		// still stored, because the setter only assigns.
		this.minimumPrivateDataLength = minimumPrivateDataLength;
	}
	public Integer getMinimumPrivateDataLength() {
		return this.minimumPrivateDataLength;
	}
	public AutosupportConfigInfo withMinimumPrivateDataLength(Integer minimumPrivateDataLength) {
		this.minimumPrivateDataLength = minimumPrivateDataLength;
		return this;
	}
	private Integer minimumPrivateDataLength;

	/**
	 * Attribute nodeName
	 */
	@Element("node-name")
	@Type("string")
	@Optional
	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}
	public String getNodeName() {
		return this.nodeName;
	}
	public AutosupportConfigInfo withNodeName(String nodeName) {
		this.nodeName = nodeName;
		return this;
	}
	private String nodeName;

	/**
	 * Attribute noteto
	 */
	@Element("noteto")
	@Type("mail-address[]")
	@Optional
	public void setNoteto(List<String> noteto) {
		// Like setMailHosts, this keeps the passed list by reference, and no element is checked
		// against the mail-address type.
		this.noteto = noteto;
	}
	public List<String> getNoteto() {
		return this.noteto;
	}
	public AutosupportConfigInfo withNoteto(List<String> noteto) {
		this.noteto = noteto;
		return this;
	}
	public AutosupportConfigInfo withNoteto(String ... noteto) {
		// Copies the varargs into a fresh ArrayList, so a later write to the array leaves the
		// stored list unchanged. Zero arguments produce an empty list.
		this.noteto = new ArrayList<String>(Arrays.asList(noteto));
		return this;
	}
	private List<String> noteto;

	/**
	 * Attribute ondemandPollingInterval
	 */
	@Element("ondemand-polling-interval")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setOndemandPollingInterval(Long ondemandPollingInterval) {
		// The declared maximum 2^32-1 is 4294967295, which is past Integer.MAX_VALUE of
		// 2147483647. An Integer could not hold the top of this range, so a Long is used.
		this.ondemandPollingInterval = ondemandPollingInterval;
	}
	public Long getOndemandPollingInterval() {
		return this.ondemandPollingInterval;
	}
	public AutosupportConfigInfo withOndemandPollingInterval(Long ondemandPollingInterval) {
		this.ondemandPollingInterval = ondemandPollingInterval;
		return this;
	}
	private Long ondemandPollingInterval;

	/**
	 * Attribute ondemandServerUrl
	 */
	@Element("ondemand-server-url")
	@Type("string")
	@Optional
	public void setOndemandServerUrl(String ondemandServerUrl) {
		this.ondemandServerUrl = ondemandServerUrl;
	}
	public String getOndemandServerUrl() {
		return this.ondemandServerUrl;
	}
	public AutosupportConfigInfo withOndemandServerUrl(String ondemandServerUrl) {
		this.ondemandServerUrl = ondemandServerUrl;
		return this;
	}
	private String ondemandServerUrl;

	/**
	 * Attribute partnerAddress
	 */
	@Element("partner-address")
	@Type("mail-address[]")
	@Optional
	public void setPartnerAddress(List<String> partnerAddress) {
		// Stores the caller's list reference, so the caller and this object share it after the
		// call.
		this.partnerAddress = partnerAddress;
	}
	public List<String> getPartnerAddress() {
		return this.partnerAddress;
	}
	public AutosupportConfigInfo withPartnerAddress(List<String> partnerAddress) {
		this.partnerAddress = partnerAddress;
		return this;
	}
	public AutosupportConfigInfo withPartnerAddress(String ... partnerAddress) {
		// Builds an independent ArrayList from the arguments, in the order given; list order
		// matters to equals.
		this.partnerAddress = new ArrayList<String>(Arrays.asList(partnerAddress));
		return this;
	}
	private List<String> partnerAddress;

	/**
	 * Attribute payloadFormat
	 */
	@Element("payload-format")
	@Type("compression-format")
	@Optional
	@Internable
	public void setPayloadFormat(String payloadFormat) {
		// The annotation names a type other than string, but the value is stored as a plain String
		// and no allowed set of values is checked here.
		this.payloadFormat = payloadFormat;
	}
	public String getPayloadFormat() {
		return this.payloadFormat;
	}
	public AutosupportConfigInfo withPayloadFormat(String payloadFormat) {
		this.payloadFormat = payloadFormat;
		return this;
	}
	private String payloadFormat;

	/**
	 * Attribute periodicTxWindow
	 */
	@Element("periodic-tx-window")
	@Type("string")
	@Optional
	public void setPeriodicTxWindow(String periodicTxWindow) {
		// Stored as free text; nothing in this class parses or checks its format.
		this.periodicTxWindow = periodicTxWindow;
	}
	public String getPeriodicTxWindow() {
		return this.periodicTxWindow;
	}
	public AutosupportConfigInfo withPeriodicTxWindow(String periodicTxWindow) {
		this.periodicTxWindow = periodicTxWindow;
		return this;
	}
	private String periodicTxWindow;

	/**
	 * Attribute postUrl
	 */
	@Element("post-url")
	@Type("string")
	@Optional
	public void setPostUrl(String postUrl) {
		// Any string is accepted and stored without URL parsing or checks.
		this.postUrl = postUrl;
	}
	public String getPostUrl() {
		return this.postUrl;
	}
	public AutosupportConfigInfo withPostUrl(String postUrl) {
		this.postUrl = postUrl;
		return this;
	}
	private String postUrl;

	/**
	 * Attribute proxyUrl
	 */
	@Element("proxy-url")
	@Type("string")
	@Optional
	public void setProxyUrl(String proxyUrl) {
		this.proxyUrl = proxyUrl;
	}
	public String getProxyUrl() {
		return this.proxyUrl;
	}
	public AutosupportConfigInfo withProxyUrl(String proxyUrl) {
		this.proxyUrl = proxyUrl;
		return this;
	}
	private String proxyUrl;

	/**
	 * Attribute putUrl
	 */
	@Element("put-url")
	@Type("string")
	@Optional
	public void setPutUrl(String putUrl) {
		this.putUrl = putUrl;
	}
	public String getPutUrl() {
		return this.putUrl;
	}
	public AutosupportConfigInfo withPutUrl(String putUrl) {
		this.putUrl = putUrl;
		return this;
	}
	private String putUrl;

	/**
	 * Attribute retryCount
	 */
	@Element("retry-count")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setRetryCount(Long retryCount) {
		// Shares the 0 to 2^32-1 range with the polling interval, so it also needs a Long to reach
		// the top value of 4294967295.
		this.retryCount = retryCount;
	}
	public Long getRetryCount() {
		return this.retryCount;
	}
	public AutosupportConfigInfo withRetryCount(Long retryCount) {
		this.retryCount = retryCount;
		return this;
	}
	private Long retryCount;

	/**
	 * Attribute retryInterval
	 */
	@Element("retry-interval")
	@Type("string")
	@Optional
	public void setRetryInterval(String retryInterval) {
		// Held as a string rather than a number, so its format is whatever the caller supplies;
		// nothing here parses it.
		this.retryInterval = retryInterval;
	}
	public String getRetryInterval() {
		return this.retryInterval;
	}
	public AutosupportConfigInfo withRetryInterval(String retryInterval) {
		this.retryInterval = retryInterval;
		return this;
	}
	private String retryInterval;

	/**
	 * Attribute supportAddress
	 */
	@Element("support-address")
	@Type("mail-address[]")
	@Optional
	public void setSupportAddress(List<String> supportAddress) {
		// Stores the list by reference, the same as the other mail-address list setters.
		this.supportAddress = supportAddress;
	}
	public List<String> getSupportAddress() {
		return this.supportAddress;
	}
	public AutosupportConfigInfo withSupportAddress(List<String> supportAddress) {
		this.supportAddress = supportAddress;
		return this;
	}
	public AutosupportConfigInfo withSupportAddress(String ... supportAddress) {
		this.supportAddress = new ArrayList<String>(Arrays.asList(supportAddress));
		return this;
	}
	private List<String> supportAddress;

	/**
	 * Attribute to
	 */
	@Element("to")
	@Type("mail-address[]")
	@Optional
	public void setTo(List<String> to) {
		this.to = to;
	}
	public List<String> getTo() {
		return this.to;
	}
	public AutosupportConfigInfo withTo(List<String> to) {
		this.to = to;
		return this;
	}
	public AutosupportConfigInfo withTo(String ... to) {
		// Copies the arguments into a new ArrayList; withTo("x") stores a one-element list that
		// can grow later.
		this.to = new ArrayList<String>(Arrays.asList(to));
		return this;
	}
	private List<String> to;

	/**
	 * Attribute transport
	 */
	@Element("transport")
	@Type("asup-transport")
	@Optional
	@Internable
	public void setTransport(String transport) {
		// Like payloadFormat, the declared type is not a plain string, but any String value is
		// accepted and stored unchanged.
		this.transport = transport;
	}
	public String getTransport() {
		return this.transport;
	}
	public AutosupportConfigInfo withTransport(String transport) {
		this.transport = transport;
		return this;
	}
	private String transport;

	/**
	 * Attribute validateDigitalCertificate
	 */
	@Element("validate-digital-certificate")
	@Type("boolean")
	@Optional
	public void setValidateDigitalCertificate(Boolean validateDigitalCertificate) {
		// null, true and false are three distinct states here, and equals treats them as three
		// different values.
		this.validateDigitalCertificate = validateDigitalCertificate;
	}
	public Boolean isValidateDigitalCertificate() {
		return this.validateDigitalCertificate;
	}
	public AutosupportConfigInfo withValidateDigitalCertificate(Boolean validateDigitalCertificate) {
		this.validateDigitalCertificate = validateDigitalCertificate;
		return this;
	}
	private Boolean validateDigitalCertificate;

	/**
	 * Override the default implementation
	 */
	@Override
	public boolean equals(Object obj) {
		// Comparing an object with itself returns true at once, without walking the fields.
		if (obj == this) return true;
		// instanceof is false for null, so equals(null) returns false here before any field is
		// read.
		if (!(obj instanceof AutosupportConfigInfo)) return false;
		AutosupportConfigInfo that = (AutosupportConfigInfo) obj;
		// EqualsBuilder compares each pair with equals. Two nulls count as equal, and null against
		// a value does not. Lists compare element by element in order, so [a, b] and [b, a]
		// differ. Joda DateTime equality also compares chronology and time zone, so the same
		// instant expressed in two zones does not match.
		return new EqualsBuilder()
			.append(this.from, that.from)
			.append(this.enabled, that.enabled)
			.append(this.localCollectionEnabled, that.localCollectionEnabled)
			.append(this.nhtDataEnabled, that.nhtDataEnabled)
			.append(this.nodeInSubject, that.nodeInSubject)
			.append(this.ondemandDownloadEnabled, that.ondemandDownloadEnabled)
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
			.append(this.maxDownloadRate, that.maxDownloadRate)
			.append(this.maxHttpSize, that.maxHttpSize)
			.append(this.maxSmtpSize, that.maxSmtpSize)
			.append(this.maxUploadRate, that.maxUploadRate)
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
			.append(this.transport, that.transport)
			.append(this.validateDigitalCertificate, that.validateDigitalCertificate)
			.isEquals();
	}

	/**
	 * Hashes the same fields in the same order as equals, so equal objects produce equal hashes. A
	 * field added to one of the two methods must also be added to the other.
	 */
	@Override
	public int hashCode() {
		// Every field is mutable and feeds the hash. An instance whose fields change after it is
		// put in a HashSet or used as a HashMap key then hashes to a different bucket and may no
		// longer be found there.
		return new HashCodeBuilder()
			.append(this.from)
			.append(this.enabled)
			.append(this.localCollectionEnabled)
			.append(this.nhtDataEnabled)
			.append(this.nodeInSubject)
			.append(this.ondemandDownloadEnabled)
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
			.append(this.maxDownloadRate)
			.append(this.maxHttpSize)
			.append(this.maxSmtpSize)
			.append(this.maxUploadRate)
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
			.append(this.transport)
			.append(this.validateDigitalCertificate)
			.toHashCode();
	}
}
