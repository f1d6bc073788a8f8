/*
 * Holds the input values for the "autosupport-config-modify" call as a mutable bean that can be
 * serialized, with one field per input element. The framework is given the element names through
 * the @Input, @Type, @Optional and @Range annotations on each setter. Callers fill it either
 * through the plain setters or by chaining the with-methods, which assign the same fields and
 * return this. Every field starts null, and null stands for an input that was not supplied. equals
 * and hashCode cover all the fields, so two requests are equal only when every input matches.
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

/**
 * This API is used to modify the auto support configuration settings.<br> There
 * are various optional parameters such as "is-enabled" to enable the auto
 * support, "from" to specify the sender's email address, "to" to specify the
 * email addresses of the auto support recipients, "proxy-url" to specify the
 * protocol and the URL of the proxy host.The "node-name" parameter specifies
 * the name of the node for which the setting is to be modified and it is
 * required.
 */
@Api("autosupport-config-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class AutosupportConfigModifyRequest implements APIRequest<AutosupportConfigModifyResponse>, Serializable {

  // Fixed at 1L, so serialized requests keep loading across recompiles until it is changed
  // deliberately after an incompatible change to the fields.
  private static final long serialVersionUID = 1L;

  // No field has an initializer, so any input the caller never sets stays null rather than taking
  // a default value.
  private String from;
  // Flags use Boolean rather than boolean so that null (not given) stays distinct from an explicit
  // false.
  private Boolean enabled;
  private Boolean localCollectionEnabled;
  private Boolean nhtDataEnabled;
  private Boolean nodeInSubject;
  private Boolean ondemandDownloadEnabled;
  private Boolean ondemandEnabled;
  private Boolean ondemandRemoteDiagEnabled;
  private Boolean perfDataEnabled;
  private Boolean privateDataRemoved;
  private Boolean reminderEnabled;
  private Boolean supportEnabled;
  private Boolean throttleEnabled;
  // List fields may hold either the caller's own list or a fresh ArrayList, depending on which
  // setter filled them.
  private java.util.List<String> mailHosts;
  // Numeric limits are Long because @Range on their setters allows up to 2^63-1, which is
  // Long.MAX_VALUE.
  private Long maxDownloadRate;
  private Long maxHttpSize;
  private Long maxSmtpSize;
  private Long maxUploadRate;
  // Integer is enough here because its @Range tops out at 1024.
  private Integer minimumPrivateDataLength;
  // Only input that lacks @Optional on its setter, so the framework treats node-name as required.
  private String nodeName;
  private java.util.List<String> noteto;
  private Long ondemandPollingInterval;
  private String ondemandServerUrl;
  private java.util.List<String> partnerAddress;
  private String payloadFormat;
  private String periodicTxWindow;
  private String postUrl;
  private String proxyUrl;
  private String putUrl;
  private Long retryCount;
  private String retryInterval;
  private java.util.List<String> supportAddress;
  private java.util.List<String> to;
  private String transport;
  private Boolean validateDigitalCertificate;

  // Binds the "from" element; @Type("mail-address") is metadata only, and any String including
  // null is stored unchecked.
  @Input("from")
  @Type("mail-address")
  @Optional
  public void setFrom(String from) {
    this.from = from;
  }

  public String getFrom() {
    return from;
  }

  // Same assignment as setFrom, but returns this so calls can be chained, e.g. new
  // AutosupportConfigModifyRequest().withNodeName(n).withFrom(f).
  public AutosupportConfigModifyRequest withFrom(String from) {
    this.from = from;
    return this;
  }

  // Binds "is-enabled", whose element name keeps the "is-" prefix while the Java property drops
  // it.
  @Input("is-enabled")
  @Type("boolean")
  @Optional
  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }

  // Returns the wrapper; assigning a null result to a primitive boolean throws
  // NullPointerException through unboxing, and the same holds for every is-getter here.
  public Boolean isEnabled() {
    return enabled;
  }

  public AutosupportConfigModifyRequest withEnabled(Boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  @Input("is-local-collection-enabled")
  @Type("boolean")
  @Optional
  public void setLocalCollectionEnabled(Boolean localCollectionEnabled) {
    this.localCollectionEnabled = localCollectionEnabled;
  }

  public Boolean isLocalCollectionEnabled() {
    return localCollectionEnabled;
  }

  public AutosupportConfigModifyRequest withLocalCollectionEnabled(Boolean localCollectionEnabled) {
    this.localCollectionEnabled = localCollectionEnabled;
    return this;
  }

  @Input("is-nht-data-enabled")
  @Type("boolean")
  @Optional
  public void setNhtDataEnabled(Boolean nhtDataEnabled) {
    this.nhtDataEnabled = nhtDataEnabled;
  }

  public Boolean isNhtDataEnabled() {
    return nhtDataEnabled;
  }

  public AutosupportConfigModifyRequest withNhtDataEnabled(Boolean nhtDataEnabled) {
    this.nhtDataEnabled = nhtDataEnabled;
    return this;
  }

  @Input("is-node-in-subject")
  @Type("boolean")
  @Optional
  public void setNodeInSubject(Boolean nodeInSubject) {
    this.nodeInSubject = nodeInSubject;
  }

  public Boolean isNodeInSubject() {
    return nodeInSubject;
  }

  public AutosupportConfigModifyRequest withNodeInSubject(Boolean nodeInSubject) {
    this.nodeInSubject = nodeInSubject;
    return this;
  }

  @Input("is-ondemand-download-enabled")
  @Type("boolean")
  @Optional
  public void setOndemandDownloadEnabled(Boolean ondemandDownloadEnabled) {
    this.ondemandDownloadEnabled = ondemandDownloadEnabled;
  }

  public Boolean isOndemandDownloadEnabled() {
    return ondemandDownloadEnabled;
  }

  public AutosupportConfigModifyRequest withOndemandDownloadEnabled(Boolean ondemandDownloadEnabled) {
    this.ondemandDownloadEnabled = ondemandDownloadEnabled;
    return this;
  }

  @Input("is-ondemand-enabled")
  @Type("boolean")
  @Optional
  public void setOndemandEnabled(Boolean ondemandEnabled) {
    this.ondemandEnabled = ondemandEnabled;
  }

  public Boolean isOndemandEnabled() {
    return ondemandEnabled;
  }

  public AutosupportConfigModifyRequest withOndemandEnabled(Boolean ondemandEnabled) {
    this.ondemandEnabled = ondemandEnabled;
    return this;
  }

  @Input("is-ondemand-remote-diag-enabled")
  @Type("boolean")
  @Optional
  public void setOndemandRemoteDiagEnabled(Boolean ondemandRemoteDiagEnabled) {
    this.ondemandRemoteDiagEnabled = ondemandRemoteDiagEnabled;
  }

  public Boolean isOndemandRemoteDiagEnabled() {
    return ondemandRemoteDiagEnabled;
  }

  public AutosupportConfigModifyRequest withOndemandRemoteDiagEnabled(Boolean ondemandRemoteDiagEnabled) {
    this.ondemandRemoteDiagEnabled = ondemandRemoteDiagEnabled;
    return this;
  }

  @Input("is-perf-data-enabled")
  @Type("boolean")
  @Optional
  public void setPerfDataEnabled(Boolean perfDataEnabled) {
    this.perfDataEnabled = perfDataEnabled;
  }

  public Boolean isPerfDataEnabled() {
    return perfDataEnabled;
  }

  public AutosupportConfigModifyRequest withPerfDataEnabled(Boolean perfDataEnabled) {
    this.perfDataEnabled = perfDataEnabled;
    return this;
  }

  @Input("is-private-data-removed")
  @Type("boolean")
  @Optional
  public void setPrivateDataRemoved(Boolean privateDataRemoved) {
    this.privateDataRemoved = privateDataRemoved;
  }

  public Boolean isPrivateDataRemoved() {
    return privateDataRemoved;
  }

  public AutosupportConfigModifyRequest withPrivateDataRemoved(Boolean privateDataRemoved) {
    this.privateDataRemoved = privateDataRemoved;
    return this;
  }

  @Input("is-reminder-enabled")
  @Type("boolean")
  @Optional
  public void setReminderEnabled(Boolean reminderEnabled) {
    this.reminderEnabled = reminderEnabled;
  }

  public Boolean isReminderEnabled() {
    return reminderEnabled;
  }

  public AutosupportConfigModifyRequest withReminderEnabled(Boolean reminderEnabled) {
    this.reminderEnabled = reminderEnabled;
    return this;
  }

  @Input("is-support-enabled")
  @Type("boolean")
  @Optional
  public void setSupportEnabled(Boolean supportEnabled) {
    this.supportEnabled = supportEnabled;
  }

  public Boolean isSupportEnabled() {
    return supportEnabled;
  }

  public AutosupportConfigModifyRequest withSupportEnabled(Boolean supportEnabled) {
    this.supportEnabled = supportEnabled;
    return this;
  }

  @Input("is-throttle-enabled")
  @Type("boolean")
  @Optional
  public void setThrottleEnabled(Boolean throttleEnabled) {
    this.throttleEnabled = throttleEnabled;
  }

  public Boolean isThrottleEnabled() {
    return throttleEnabled;
  }

  public AutosupportConfigModifyRequest withThrottleEnabled(Boolean throttleEnabled) {
    this.throttleEnabled = throttleEnabled;
    return this;
  }

  // Stores the caller's list reference, so later changes the caller makes to that list show up in
  // this request.
  @Input("mail-hosts")
  @Type("string[]")
  @Optional
  public void setMailHosts(java.util.List<String> mailHosts) {
    this.mailHosts = mailHosts;
  }

  public java.util.List<String> getMailHosts() {
    return this.mailHosts;
  }

  // Like setMailHosts, keeps the given list as-is; a bare null argument is ambiguous between this
  // overload and the varargs one and needs a cast.
  public AutosupportConfigModifyRequest withMailHosts(java.util.List<String> mailHosts) {
    this.mailHosts = mailHosts;
    return this;
  }

  // Copies the varargs into a new ArrayList, so the stored list can grow and does not share the
  // caller's array; no arguments yields an empty list, and a null array throws
  // NullPointerException in Arrays.asList.
  public AutosupportConfigModifyRequest withMailHosts(String... mailHosts) {
    this.mailHosts = new java.util.ArrayList<>(java.util.Arrays.asList(mailHosts));
    return this;
  }

  // @Range declares the permitted bounds to the framework only; this setter itself accepts
  // negative values and null.
  @Input("max-download-rate")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^63-1")
  public void setMaxDownloadRate(Long maxDownloadRate) {
    this.maxDownloadRate = maxDownloadRate;
  }

  public Long getMaxDownloadRate() {
    return maxDownloadRate;
  }

  public AutosupportConfigModifyRequest withMaxDownloadRate(Long maxDownloadRate) {
    this.maxDownloadRate = maxDownloadRate;
    return this;
  }

  @Input("max-http-size")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^63-1")
  public void setMaxHttpSize(Long maxHttpSize) {
    this.maxHttpSize = maxHttpSize;
  }

  public Long getMaxHttpSize() {
    return maxHttpSize;
  }

  public AutosupportConfigModifyRequest withMaxHttpSize(Long maxHttpSize) {
    this.maxHttpSize = maxHttpSize;
    return this;
  }

  @Input("max-smtp-size")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^63-1")
  public void setMaxSmtpSize(Long maxSmtpSize) {
    this.maxSmtpSize = maxSmtpSize;
  }

  public Long getMaxSmtpSize() {
    return maxSmtpSize;
  }

  public AutosupportConfigModifyRequest withMaxSmtpSize(Long maxSmtpSize) {
    this.maxSmtpSize = maxSmtpSize;
    return this;
  }

  @Input("max-upload-rate")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^63-1")
  public void setMaxUploadRate(Long maxUploadRate) {
    this.maxUploadRate = maxUploadRate;
  }

  public Long getMaxUploadRate() {
    return maxUploadRate;
  }

  public AutosupportConfigModifyRequest withMaxUploadRate(Long maxUploadRate) {
    this.maxUploadRate = maxUploadRate;
    return this;
  }

  // Declared bounds are 2 to 1024 inclusive; values outside them, such as 1, are still stored here
  // without complaint.
  @Input("minimum-private-data-length")
  @Type("integer")
  @Optional
  @Range(min = "2", max = "1024")
  public void setMinimumPrivateDataLength(Integer minimumPrivateDataLength) {
    this.minimumPrivateDataLength = minimumPrivateDataLength;
  }

  public Integer getMinimumPrivateDataLength() {
    return minimumPrivateDataLength;
  }

  public AutosupportConfigModifyRequest withMinimumPrivateDataLength(Integer minimumPrivateDataLength) {
    this.minimumPrivateDataLength = minimumPrivateDataLength;
    return this;
  }

  // Has no @Optional, unlike every other setter, which marks node-name as the required input.
  @Input("node-name")
  @Type("string")
  public void setNodeName(String nodeName) {
    this.nodeName = nodeName;
  }

  public String getNodeName() {
    return nodeName;
  }

  public AutosupportConfigModifyRequest withNodeName(String nodeName) {
    this.nodeName = nodeName;
    return this;
  }

  // Each entry is declared as a mail address, but the strings are not checked here.
  @Input("noteto")
  @Type("mail-address[]")
  @Optional
  public void setNoteto(java.util.List<String> noteto) {
    this.noteto = noteto;
  }

  public java.util.List<String> getNoteto() {
    return this.noteto;
  }

  public AutosupportConfigModifyRequest withNoteto(java.util.List<String> noteto) {
    this.noteto = noteto;
    return this;
  }

  // Same copying behaviour as the mailHosts varargs overload.
  public AutosupportConfigModifyRequest withNoteto(String... noteto) {
    this.noteto = new java.util.ArrayList<>(java.util.Arrays.asList(noteto));
    return this;
  }

  // The upper bound 2^32-1 is 4294967295, larger than Integer.MAX_VALUE of 2147483647, which is
  // why this value is held in a Long.
  @Input("ondemand-polling-interval")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^32-1")
  public void setOndemandPollingInterval(Long ondemandPollingInterval) {
    this.ondemandPollingInterval = ondemandPollingInterval;
  }

  public Long getOndemandPollingInterval() {
    return ondemandPollingInterval;
  }

  public AutosupportConfigModifyRequest withOndemandPollingInterval(Long ondemandPollingInterval) {
    this.ondemandPollingInterval = ondemandPollingInterval;
    return this;
  }

  @Input("ondemand-server-url")
  @Type("string")
  @Optional
  public void setOndemandServerUrl(String ondemandServerUrl) {
    this.ondemandServerUrl = ondemandServerUrl;
  }

  public String getOndemandServerUrl() {
    return ondemandServerUrl;
  }

  public AutosupportConfigModifyRequest withOndemandServerUrl(String ondemandServerUrl) {
    this.ondemandServerUrl = ondemandServerUrl;
    return this;
  }

  @Input("partner-address")
  @Type("mail-address[]")
  @Optional
  public void setPartnerAddress(java.util.List<String> partnerAddress) {
    this.partnerAddress = partnerAddress;
  }

  public java.util.List<String> getPartnerAddress() {
    return this.partnerAddress;
  }

  public AutosupportConfigModifyRequest withPartnerAddress(java.util.List<String> partnerAddress) {
    this.partnerAddress = partnerAddress;
    return this;
  }

  public AutosupportConfigModifyRequest withPartnerAddress(String... partnerAddress) {
    this.partnerAddress = new java.util.ArrayList<>(java.util.Arrays.asList(partnerAddress));
    return this;
  }

  // The value is a free String; the allowed values belong to the "compression-format" type named
  // in @Type and are not enforced in this class.
  @Input("payload-format")
  @Type("compression-format")
  @Optional
  @Internable
  public void setPayloadFormat(String payloadFormat) {
    this.payloadFormat = payloadFormat;
  }

  public String getPayloadFormat() {
    return payloadFormat;
  }

  public AutosupportConfigModifyRequest withPayloadFormat(String payloadFormat) {
    this.payloadFormat = payloadFormat;
    return this;
  }

  @Input("periodic-tx-window")
  @Type("string")
  @Optional
  public void setPeriodicTxWindow(String periodicTxWindow) {
    this.periodicTxWindow = periodicTxWindow;
  }

  public String getPeriodicTxWindow() {
    return periodicTxWindow;
  }

  public AutosupportConfigModifyRequest withPeriodicTxWindow(String periodicTxWindow) {
    this.periodicTxWindow = periodicTxWindow;
    return this;
  }

  @Input("post-url")
  @Type("string")
  @Optional
  public void setPostUrl(String postUrl) {
    this.postUrl = postUrl;
  }

  public String getPostUrl() {
    return postUrl;
  }

  public AutosupportConfigModifyRequest withPostUrl(String postUrl) {
    this.postUrl = postUrl;
    return this;
  }

  @Input("proxy-url")
  @Type("string")
  @Optional
  public void setProxyUrl(String proxyUrl) {
    this.proxyUrl = proxyUrl;
  }

  public String getProxyUrl() {
    return proxyUrl;
  }

  public AutosupportConfigModifyRequest withProxyUrl(String proxyUrl) {
    this.proxyUrl = proxyUrl;
    return this;
  }

  @Input("put-url")
  @Type("string")
  @Optional
  public void setPutUrl(String putUrl) {
    this.putUrl = putUrl;
  }

  public String getPutUrl() {
    return putUrl;
  }

  public AutosupportConfigModifyRequest withPutUrl(String putUrl) {
    this.putUrl = putUrl;
    return this;
  }

  // Same 0 to 4294967295 declared range as the polling interval, so it also needs a Long.
  @Input("retry-count")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^32-1")
  public void setRetryCount(Long retryCount) {
    this.retryCount = retryCount;
  }

  public Long getRetryCount() {
    return retryCount;
  }

  public AutosupportConfigModifyRequest withRetryCount(Long retryCount) {
    this.retryCount = retryCount;
    return this;
  }

  // Typed as a plain string, so any interval format is passed through as given without parsing.
  @Input("retry-interval")
  @Type("string")
  @Optional
  public void setRetryInterval(String retryInterval) {
    this.retryInterval = retryInterval;
  }

  public String getRetryInterval() {
    return retryInterval;
  }

  public AutosupportConfigModifyRequest withRetryInterval(String retryInterval) {
    this.retryInterval = retryInterval;
    return this;
  }

  @Input("support-address")
  @Type("mail-address[]")
  @Optional
  public void setSupportAddress(java.util.List<String> supportAddress) {
    this.supportAddress = supportAddress;
  }

  public java.util.List<String> getSupportAddress() {
    return this.supportAddress;
  }

  public AutosupportConfigModifyRequest withSupportAddress(java.util.List<String> supportAddress) {
    this.supportAddress = supportAddress;
    return this;
  }

  // Copies the varargs into its own ArrayList, as the other list fields' varargs overloads do.
  public AutosupportConfigModifyRequest withSupportAddress(String... supportAddress) {
    this.supportAddress = new java.util.ArrayList<>(java.util.Arrays.asList(supportAddress));
    return this;
  }

  @Input("to")
  @Type("mail-address[]")
  @Optional
  public void setTo(java.util.List<String> to) {
    this.to = to;
  }

  public java.util.List<String> getTo() {
    return this.to;
  }

  public AutosupportConfigModifyRequest withTo(java.util.List<String> to) {
    this.to = to;
    return this;
  }

  // Replaces any earlier "to" list completely; calling it twice keeps only the second set of
  // addresses.
  public AutosupportConfigModifyRequest withTo(String... to) {
    this.to = new java.util.ArrayList<>(java.util.Arrays.asList(to));
    return this;
  }

  // Held as a String whose values come from the "asup-transport" type in @Type; nothing here
  // restricts them.
  @Input("transport")
  @Type("asup-transport")
  @Optional
  @Internable
  public void setTransport(String transport) {
    this.transport = transport;
  }

  public String getTransport() {
    return transport;
  }

  public AutosupportConfigModifyRequest withTransport(String transport) {
    this.transport = transport;
    return this;
  }

  // Null here means the input is left out, which differs from an explicit false.
  @Input("validate-digital-certificate")
  @Type("boolean")
  @Optional
  public void setValidateDigitalCertificate(Boolean validateDigitalCertificate) {
    this.validateDigitalCertificate = validateDigitalCertificate;
  }

  public Boolean isValidateDigitalCertificate() {
    return validateDigitalCertificate;
  }

  public AutosupportConfigModifyRequest withValidateDigitalCertificate(Boolean validateDigitalCertificate) {
    this.validateDigitalCertificate = validateDigitalCertificate;
    return this;
  }

  // Equality is by value over all fields, so two separately built requests with identical inputs
  // are equal.
  @Override
  public boolean equals(Object obj) {
    // Same instance is equal at once, skipping the field-by-field comparison.
    if (obj == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false; a subclass instance can still
    // pass this check.
    if (!(obj instanceof AutosupportConfigModifyRequest)) {
      return false;
    }
    AutosupportConfigModifyRequest that = (AutosupportConfigModifyRequest) obj;
    // EqualsBuilder compares each pair with equals and treats two nulls as equal; list fields use
    // List.equals, so order counts, and ["a","b"] differs from ["b","a"].
    return new org.apache.commons.lang.builder.EqualsBuilder()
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

  // Hashes the same fields that equals compares, so equal requests get equal hash codes; changing
  // a field after putting the request in a hash-based collection changes its hash.
  @Override
  public int hashCode() {
    // HashCodeBuilder folds each value in order with its default seed and multiplier, and a null
    // field adds a fixed zero contribution rather than failing.
    return new org.apache.commons.lang.builder.HashCodeBuilder()
      .append(from)
      .append(enabled)
      .append(localCollectionEnabled)
      .append(nhtDataEnabled)
      .append(nodeInSubject)
      .append(ondemandDownloadEnabled)
      .append(ondemandEnabled)
      .append(ondemandRemoteDiagEnabled)
      .append(perfDataEnabled)
      .append(privateDataRemoved)
      .append(reminderEnabled)
      .append(supportEnabled)
      .append(throttleEnabled)
      .append(mailHosts)
      .append(maxDownloadRate)
      .append(maxHttpSize)
      .append(maxSmtpSize)
      .append(maxUploadRate)
      .append(minimumPrivateDataLength)
      .append(nodeName)
      .append(noteto)
      .append(ondemandPollingInterval)
      .append(ondemandServerUrl)
      .append(partnerAddress)
      .append(payloadFormat)
      .append(periodicTxWindow)
      .append(postUrl)
      .append(proxyUrl)
      .append(putUrl)
      .append(retryCount)
      .append(retryInterval)
      .append(supportAddress)
      .append(to)
      .append(transport)
      .append(validateDigitalCertificate)
      .toHashCode();
  }
}
