/*
 * Request object for the autosupport-config-modify API call. It is a mutable bean with thirty-one
 * nullable fields, one per input. Each field is reached through a setter carrying the input
 * annotations, a getter, and a with-method that returns this so calls can be chained. The setters
 * and with-methods store values unchecked, and the annotations alone record the wire name, type
 * and any allowed range. equals and hashCode cover every field, so two requests holding the same
 * settings compare and hash alike.
 */
package com.soltevo.ontap.api.autosupport;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The class-level marks give the call name, family, status and error codes.
 * AutosupportConfigModifyResponse carries the same four marks with the same values, which keeps
 * the request and response paired.
 */
@Api("autosupport-config-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class AutosupportConfigModifyRequest implements APIRequest<AutosupportConfigModifyResponse>, Serializable
{	
	// The serialization id is fixed so it does not shift as members are edited. Changing it makes
	// instances serialized under the old id fail to deserialize.
	private static final long serialVersionUID = 1L;

	// Every input below follows this pattern: the annotated setter, the field, a getter and a
	// with-method. The setter and the with-method write the same field, so whichever ran last
	// decides what the getter returns.
	@Input ("from")
	@Type ("mail-address")
	@Optional
	public void setFrom(String from) {
		this.from = from;
	}
	
	// Starts null and stays null until a setter or with-method assigns it. Passing null puts it
	// back in that state.
	private String from;
	
	public String getFrom() {
		return this.from;
	}
	
	// Returns this rather than a copy, so a chain such as withFrom(x).withEnabled(true) mutates
	// and returns the one instance.
	public AutosupportConfigModifyRequest withFrom(String from) {
		this.from = from;
		return this;
	}

	@Input ("is-enabled")
	@Type ("boolean")
	@Optional
	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}
	
	// Boxed Boolean, so three states exist: true, false and null. Unboxing a null result, as in if
	// (req.isEnabled()), throws NullPointerException, so callers must test for null first.
	private Boolean enabled;
	
	// Returns the box itself, not a primitive; null comes back unchanged when the input was never
	// set.
	public Boolean isEnabled() {
		return this.enabled;
	}
	
	public AutosupportConfigModifyRequest withEnabled(Boolean enabled) {
		this.enabled = enabled;
		return this;
	}

	// Like every is-prefixed input in this class, this is a tri-state Boolean; equals tells null
	// apart from false.
	@Input ("is-local-collection-enabled")
	@Type ("boolean")
	@Optional
	public void setLocalCollectionEnabled(Boolean localCollectionEnabled) {
		this.localCollectionEnabled = localCollectionEnabled;
	}
	
	private Boolean localCollectionEnabled;
	
	public Boolean isLocalCollectionEnabled() {
		return this.localCollectionEnabled;
	}
	
	public AutosupportConfigModifyRequest withLocalCollectionEnabled(Boolean localCollectionEnabled) {
		this.localCollectionEnabled = localCollectionEnabled;
		return this;
	}

	@Input ("is-nht-data-enabled")
	@Type ("boolean")
	@Optional
	public void setNhtDataEnabled(Boolean nhtDataEnabled) {
		this.nhtDataEnabled = nhtDataEnabled;
	}
	
	private Boolean nhtDataEnabled;
	
	public Boolean isNhtDataEnabled() {
		return this.nhtDataEnabled;
	}
	
	public AutosupportConfigModifyRequest withNhtDataEnabled(Boolean nhtDataEnabled) {
		this.nhtDataEnabled = nhtDataEnabled;
		return this;
	}

	@Input ("is-node-in-subject")
	@Type ("boolean")
	@Optional
	public void setNodeInSubject(Boolean nodeInSubject) {
		this.nodeInSubject = nodeInSubject;
	}
	
	private Boolean nodeInSubject;
	
	public Boolean isNodeInSubject() {
		return this.nodeInSubject;
	}
	
	public AutosupportConfigModifyRequest withNodeInSubject(Boolean nodeInSubject) {
		this.nodeInSubject = nodeInSubject;
		return this;
	}

	@Input ("is-ondemand-enabled")
	@Type ("boolean")
	@Optional
	public void setOndemandEnabled(Boolean ondemandEnabled) {
		this.ondemandEnabled = ondemandEnabled;
	}
	
	private Boolean ondemandEnabled;
	
	public Boolean isOndemandEnabled() {
		return this.ondemandEnabled;
	}
	
	public AutosupportConfigModifyRequest withOndemandEnabled(Boolean ondemandEnabled) {
		this.ondemandEnabled = ondemandEnabled;
		return this;
	}

	@Input ("is-ondemand-remote-diag-enabled")
	@Type ("boolean")
	@Optional
	public void setOndemandRemoteDiagEnabled(Boolean ondemandRemoteDiagEnabled) {
		this.ondemandRemoteDiagEnabled = ondemandRemoteDiagEnabled;
	}
	
	private Boolean ondemandRemoteDiagEnabled;
	
	public Boolean isOndemandRemoteDiagEnabled() {
		return this.ondemandRemoteDiagEnabled;
	}
	
	public AutosupportConfigModifyRequest withOndemandRemoteDiagEnabled(Boolean ondemandRemoteDiagEnabled) {
		this.ondemandRemoteDiagEnabled = ondemandRemoteDiagEnabled;
		return this;
	}

	@Input ("is-perf-data-enabled")
	@Type ("boolean")
	@Optional
	public void setPerfDataEnabled(Boolean perfDataEnabled) {
		this.perfDataEnabled = perfDataEnabled;
	}
	
	private Boolean perfDataEnabled;
	
	public Boolean isPerfDataEnabled() {
		return this.perfDataEnabled;
	}
	
	public AutosupportConfigModifyRequest withPerfDataEnabled(Boolean perfDataEnabled) {
		this.perfDataEnabled = perfDataEnabled;
		return this;
	}

	// Same tri-state Boolean as the other flags; the setter does no check of its own.
	@Input ("is-private-data-removed")
	@Type ("boolean")
	@Optional
	public void setPrivateDataRemoved(Boolean privateDataRemoved) {
		this.privateDataRemoved = privateDataRemoved;
	}
	
	private Boolean privateDataRemoved;
	
	public Boolean isPrivateDataRemoved() {
		return this.privateDataRemoved;
	}
	
	public AutosupportConfigModifyRequest withPrivateDataRemoved(Boolean privateDataRemoved) {
		this.privateDataRemoved = privateDataRemoved;
		return this;
	}

	@Input ("is-reminder-enabled")
	@Type ("boolean")
	@Optional
	public void setReminderEnabled(Boolean reminderEnabled) {
		this.reminderEnabled = reminderEnabled;
	}
	
	private Boolean reminderEnabled;
	
	public Boolean isReminderEnabled() {
		return this.reminderEnabled;
	}
	
	public AutosupportConfigModifyRequest withReminderEnabled(Boolean reminderEnabled) {
		this.reminderEnabled = reminderEnabled;
		return this;
	}

	@Input ("is-support-enabled")
	@Type ("boolean")
	@Optional
	public void setSupportEnabled(Boolean supportEnabled) {
		this.supportEnabled = supportEnabled;
	}
	
	private Boolean supportEnabled;
	
	public Boolean isSupportEnabled() {
		return this.supportEnabled;
	}
	
	public AutosupportConfigModifyRequest withSupportEnabled(Boolean supportEnabled) {
		this.supportEnabled = supportEnabled;
		return this;
	}

	@Input ("is-throttle-enabled")
	@Type ("boolean")
	@Optional
	public void setThrottleEnabled(Boolean throttleEnabled) {
		this.throttleEnabled = throttleEnabled;
	}
	
	private Boolean throttleEnabled;
	
	public Boolean isThrottleEnabled() {
		return this.throttleEnabled;
	}
	
	public AutosupportConfigModifyRequest withThrottleEnabled(Boolean throttleEnabled) {
		this.throttleEnabled = throttleEnabled;
		return this;
	}

	// Stores the caller's list itself, not a copy. Later changes the caller makes to that list
	// show up in this request and in its equals and hashCode results.
	@Input ("mail-hosts")
	@Type ("string[]")
	@Optional
	public void setMailHosts(List<String> mailHosts) {
		this.mailHosts = mailHosts;
	}
	
	private List<String> mailHosts;
	
	// Hands back the stored list, so changes made through the returned reference alter this
	// request.
	public List<String> getMailHosts() {
		return this.mailHosts;
	}
	
	public AutosupportConfigModifyRequest withMailHosts(List<String> mailHosts) {
		this.mailHosts = mailHosts;
		return this;
	}

	// Copies the arguments into a fresh ArrayList, so the stored list can be resized and is
	// detached from the array. For example, withMailHosts("a", "b") stores [a, b]. With no
	// arguments it stores an empty list, not null. An explicit null array makes Arrays.asList
	// throw NullPointerException.
	public AutosupportConfigModifyRequest withMailHosts(String... mailHosts) {
		this.mailHosts = new ArrayList<String>(Arrays.asList(mailHosts));
		return this;
	}

	// The declared range 0 to 2^63-1 is 0 to Long.MAX_VALUE. The setter does not enforce it, so a
	// negative Long is stored as given.
	@Input ("max-http-size")
	@Type ("integer")
	@Optional
	@Range (min = "0", max = "2^63-1")
	public void setMaxHttpSize(Long maxHttpSize) {
		this.maxHttpSize = maxHttpSize;
	}
	
	// Long rather than Integer because the declared upper bound is far above Integer.MAX_VALUE
	// (2147483647).
	private Long maxHttpSize;
	
	public Long getMaxHttpSize() {
		return this.maxHttpSize;
	}
	
	public AutosupportConfigModifyRequest withMaxHttpSize(Long maxHttpSize) {
		this.maxHttpSize = maxHttpSize;
		return this;
	}

	@Input ("max-smtp-size")
	@Type ("integer")
	@Optional
	@Range (min = "0", max = "2^63-1")
	public void setMaxSmtpSize(Long maxSmtpSize) {
		this.maxSmtpSize = maxSmtpSize;
	}
	
	private Long maxSmtpSize;
	
	public Long getMaxSmtpSize() {
		return this.maxSmtpSize;
	}
	
	public AutosupportConfigModifyRequest withMaxSmtpSize(Long maxSmtpSize) {
		this.maxSmtpSize = maxSmtpSize;
		return this;
	}

	// The declared range is 2 to 1024, but the value is stored unchecked. A value of 0 or 1 is
	// kept and reaches equals and hashCode like any other.
	@Input ("minimum-private-data-length")
	@Type ("integer")
	@Optional
	@Range (min = "2", max = "1024")
	public void setMinimumPrivateDataLength(Integer minimumPrivateDataLength) {
		this.minimumPrivateDataLength = minimumPrivateDataLength;
	}
	
	// Integer suffices here because the declared maximum of 1024 fits easily.
	private Integer minimumPrivateDataLength;
	
	public Integer getMinimumPrivateDataLength() {
		return this.minimumPrivateDataLength;
	}
	
	public AutosupportConfigModifyRequest withMinimumPrivateDataLength(Integer minimumPrivateDataLength) {
		this.minimumPrivateDataLength = minimumPrivateDataLength;
		return this;
	}

	// node-name is the only input in this class without @Optional. Its setter still accepts null,
	// and the field starts null like the rest.
	@Input ("node-name")
	@Type ("string")
	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}
	
	private String nodeName;
	
	public String getNodeName() {
		return this.nodeName;
	}
	
	public AutosupportConfigModifyRequest withNodeName(String nodeName) {
		this.nodeName = nodeName;
		return this;
	}

	// Typed as a list of mail addresses, but held as plain strings; nothing here checks their
	// format.
	@Input ("noteto")
	@Type ("mail-address[]")
	@Optional
	public void setNoteto(List<String> noteto) {
		this.noteto = noteto;
	}
	
	private List<String> noteto;
	
	public List<String> getNoteto() {
		return this.noteto;
	}
	
	public AutosupportConfigModifyRequest withNoteto(List<String> noteto) {
		this.noteto = noteto;
		return this;
	}

	// Same copying rule as withMailHosts(String...): it builds a new resizable list and stores an
	// empty list when called with no arguments.
	public AutosupportConfigModifyRequest withNoteto(String... noteto) {
		this.noteto = new ArrayList<String>(Arrays.asList(noteto));
		return this;
	}

	// The declared range is 1 to 100, and the setter leaves it unenforced, so 0 or 101 is stored
	// as given.
	@Input ("ondemand-polling-interval")
	@Type ("integer")
	@Optional
	@Range (min = "1", max = "100")
	public void setOndemandPollingInterval(Integer ondemandPollingInterval) {
		this.ondemandPollingInterval = ondemandPollingInterval;
	}
	
	private Integer ondemandPollingInterval;
	
	public Integer getOndemandPollingInterval() {
		return this.ondemandPollingInterval;
	}
	
	public AutosupportConfigModifyRequest withOndemandPollingInterval(Integer ondemandPollingInterval) {
		this.ondemandPollingInterval = ondemandPollingInterval;
		return this;
	}

	// Held as a plain string; the setter does not parse it as a URL.
	@Input ("ondemand-server-url")
	@Type ("string")
	@Optional
	public void setOndemandServerUrl(String ondemandServerUrl) {
		this.ondemandServerUrl = ondemandServerUrl;
	}
	
	private String ondemandServerUrl;
	
	public String getOndemandServerUrl() {
		return this.ondemandServerUrl;
	}
	
	public AutosupportConfigModifyRequest withOndemandServerUrl(String ondemandServerUrl) {
		this.ondemandServerUrl = ondemandServerUrl;
		return this;
	}

	// List input set by reference, like noteto; the varargs overload below copies instead.
	@Input ("partner-address")
	@Type ("mail-address[]")
	@Optional
	public void setPartnerAddress(List<String> partnerAddress) {
		this.partnerAddress = partnerAddress;
	}
	
	private List<String> partnerAddress;
	
	public List<String> getPartnerAddress() {
		return this.partnerAddress;
	}
	
	public AutosupportConfigModifyRequest withPartnerAddress(List<String> partnerAddress) {
		this.partnerAddress = partnerAddress;
		return this;
	}

	public AutosupportConfigModifyRequest withPartnerAddress(String... partnerAddress) {
		this.partnerAddress = new ArrayList<String>(Arrays.asList(partnerAddress));
		return this;
	}

	// Declared type compression-format, but held as a String with no check against a set of
	// values; transport is the only other input marked @Internable.
	@Input ("payload-format")
	@Type ("compression-format")
	@Optional
	@Internable
	public void setPayloadFormat(String payloadFormat) {
		this.payloadFormat = payloadFormat;
	}
	
	private String payloadFormat;
	
	public String getPayloadFormat() {
		return this.payloadFormat;
	}
	
	public AutosupportConfigModifyRequest withPayloadFormat(String payloadFormat) {
		this.payloadFormat = payloadFormat;
		return this;
	}

	// Typed string, so no window format is parsed or checked here.
	@Input ("periodic-tx-window")
	@Type ("string")
	@Optional
	public void setPeriodicTxWindow(String periodicTxWindow) {
		this.periodicTxWindow = periodicTxWindow;
	}
	
	private String periodicTxWindow;
	
	public String getPeriodicTxWindow() {
		return this.periodicTxWindow;
	}
	
	public AutosupportConfigModifyRequest withPeriodicTxWindow(String periodicTxWindow) {
		this.periodicTxWindow = periodicTxWindow;
		return this;
	}

	@Input ("post-url")
	@Type ("string")
	@Optional
	public void setPostUrl(String postUrl) {
		this.postUrl = postUrl;
	}
	
	private String postUrl;
	
	public String getPostUrl() {
		return this.postUrl;
	}
	
	public AutosupportConfigModifyRequest withPostUrl(String postUrl) {
		this.postUrl = postUrl;
		return this;
	}

	@Input ("proxy-url")
	@Type ("string")
	@Optional
	public void setProxyUrl(String proxyUrl) {
		this.proxyUrl = proxyUrl;
	}
	
	private String proxyUrl;
	
	public String getProxyUrl() {
		return this.proxyUrl;
	}
	
	public AutosupportConfigModifyRequest withProxyUrl(String proxyUrl) {
		this.proxyUrl = proxyUrl;
		return this;
	}

	@Input ("put-url")
	@Type ("string")
	@Optional
	public void setPutUrl(String putUrl) {
		this.putUrl = putUrl;
	}
	
	private String putUrl;
	
	public String getPutUrl() {
		return this.putUrl;
	}
	
	public AutosupportConfigModifyRequest withPutUrl(String putUrl) {
		this.putUrl = putUrl;
		return this;
	}

	// The declared range is 1 to 100 and is left unenforced by the setter, like
	// ondemand-polling-interval.
	@Input ("retry-count")
	@Type ("integer")
	@Optional
	@Range (min = "1", max = "100")
	public void setRetryCount(Integer retryCount) {
		this.retryCount = retryCount;
	}
	
	private Integer retryCount;
	
	public Integer getRetryCount() {
		return this.retryCount;
	}
	
	public AutosupportConfigModifyRequest withRetryCount(Integer retryCount) {
		this.retryCount = retryCount;
		return this;
	}

	// Unlike retry-count, this is a string input, so the interval text is kept as given with no
	// numeric check.
	@Input ("retry-interval")
	@Type ("string")
	@Optional
	public void setRetryInterval(String retryInterval) {
		this.retryInterval = retryInterval;
	}
	
	private String retryInterval;
	
	public String getRetryInterval() {
		return this.retryInterval;
	}
	
	public AutosupportConfigModifyRequest withRetryInterval(String retryInterval) {
		this.retryInterval = retryInterval;
		return this;
	}

	// One of five list inputs, with mailHosts, noteto, partnerAddress and to. All five store a
	// List argument by reference and copy a varargs argument.
	@Input ("support-address")
	@Type ("mail-address[]")
	@Optional
	public void setSupportAddress(List<String> supportAddress) {
		this.supportAddress = supportAddress;
	}
	
	private List<String> supportAddress;
	
	public List<String> getSupportAddress() {
		return this.supportAddress;
	}
	
	public AutosupportConfigModifyRequest withSupportAddress(List<String> supportAddress) {
		this.supportAddress = supportAddress;
		return this;
	}

	public AutosupportConfigModifyRequest withSupportAddress(String... supportAddress) {
		this.supportAddress = new ArrayList<String>(Arrays.asList(supportAddress));
		return this;
	}

	@Input ("to")
	@Type ("mail-address[]")
	@Optional
	public void setTo(List<String> to) {
		this.to = to;
	}
	
	private List<String> to;
	
	public List<String> getTo() {
		return this.to;
	}
	
	public AutosupportConfigModifyRequest withTo(List<String> to) {
		this.to = to;
		return this;
	}

	// Copies the addresses into a new ArrayList, so withTo("x") followed by a change to the array
	// leaves the stored list at [x].
	public AutosupportConfigModifyRequest withTo(String... to) {
		this.to = new ArrayList<String>(Arrays.asList(to));
		return this;
	}

	// Declared type asup-transport and marked @Internable, yet stored as the raw string the caller
	// gives.
	@Input ("transport")
	@Type ("asup-transport")
	@Optional
	@Internable
	public void setTransport(String transport) {
		this.transport = transport;
	}
	
	private String transport;
	
	public String getTransport() {
		return this.transport;
	}
	
	public AutosupportConfigModifyRequest withTransport(String transport) {
		this.transport = transport;
		return this;
	}

	// Compares by value across all fields so that two separately built requests with the same
	// settings are equal.
	@Override
	public boolean equals(Object obj) {
		// An identity check first skips the field walk when both references are the same object.
		if (obj == this) {
			return true;
		}
		// instanceof also returns false for null, so equals(null) is false without a separate null
		// test.
		if (!(obj instanceof AutosupportConfigModifyRequest)) {
			return false;
		}
		AutosupportConfigModifyRequest that = (AutosupportConfigModifyRequest)obj;
		// EqualsBuilder treats two nulls as equal and a null against a value as unequal. It
		// compares lists with List.equals, so order and duplicates count: [a, b] differs from [b,
		// a]. These appends must name the same fields as hashCode; a field left out here makes
		// requests differing only in it compare equal.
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
			.append(this.transport, that.transport)
			.isEquals();
	}

	// Hashes the same fields in the same order as equals, so equal requests get equal codes.
	@Override
	public int hashCode() {
		// HashCodeBuilder starts at 17 and, for each append, multiplies the running total by 37
		// and adds the field's hash, with null adding 0. With from null the first step gives 17 *
		// 37 = 629. Reordering the appends changes every result.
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
			.append(this.transport)
			.toHashCode();
	}
}
