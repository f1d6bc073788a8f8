/*
 * Holds one record of per-adapter counters and SFP module readings as a mutable bean. Its
 * annotated setters pair each property with an element name and a declared type under the
 * fcp-adapter-stats-info typedef. Every property follows one pattern: an annotated setter, a
 * private field, a getter (is-prefixed for Boolean values), and a with-method that assigns the
 * field and returns this so calls can be chained. Nothing is required at construction and every
 * field is a boxed type, so any value never set reads as null. equals and hashCode walk the same
 * fields in the same order, so a new property has to be added to both.
 */
package com.soltevo.ontap.api.fcp;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * ONTAP API <b>fcp-adapter-stats-info</b>.
 */
@Typedef("fcp-adapter-stats-info")
public class FcpAdapterStatsInfo implements Serializable

{
    /**
     * The serialization version is pinned rather than left for the runtime to compute from the
     * class shape, so adding or reordering properties does not by itself change it.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The setter carries the element mapping: here the element adapter, declared string, is stored
     * exactly as given, with no trimming or validation, and null is accepted.
     */
    @Element("adapter")
    @Type("string")
	public void setAdapter(String adapter) {
        this.adapter = adapter;
    }
    /**
     * Fields sit below their setters, which Java allows because none of them has an initializer;
     * every field therefore starts as null until a setter or with-method runs.
     */
    private String adapter;

    /**
     * Returns the stored reference directly; String is immutable, so a caller cannot alter the
     * record through the returned value.
     */
    public String getAdapter() {
        return adapter;
    }

    /**
     * Assigns exactly as setAdapter does but returns this, so new
     * FcpAdapterStatsInfo().withAdapter(a).withCrcErrors(0L) builds a record in one expression;
     * both paths write the same field, so mixing them is fine.
     */
    public FcpAdapterStatsInfo withAdapter(String adapter) {
        this.adapter = adapter;
        return this;
    }

    /**
     * Elements declared integer are held as Long rather than int, so a value beyond the 32-bit
     * range still fits and an absent counter stays null instead of reading as 0.
     */
    @Element("adapter-resets")
    @Type("integer")
	public void setAdapterResets(Long adapterResets) {
        this.adapterResets = adapterResets;
    }
    private Long adapterResets;

    /**
     * Returns the boxed value; assigning it to a primitive long when the counter was never set
     * throws NullPointerException on unboxing.
     */
    public Long getAdapterResets() {
        return adapterResets;
    }

    /**
     * Returns the same instance, not a copy, so chaining on an object that others also reference
     * changes it for every holder of that reference.
     */
    public FcpAdapterStatsInfo withAdapterResets(Long adapterResets) {
        this.adapterResets = adapterResets;
        return this;
    }

    /**
     * Counters are stored as given; the class never adds to them, resets them or rejects
     * negatives, so a value is whatever the caller last stored.
     */
    @Element("crc-errors")
    @Type("integer")
	public void setCrcErrors(Long crcErrors) {
        this.crcErrors = crcErrors;
    }
    private Long crcErrors;

    public Long getCrcErrors() {
        return crcErrors;
    }

    public FcpAdapterStatsInfo withCrcErrors(Long crcErrors) {
        this.crcErrors = crcErrors;
        return this;
    }

    @Element("discarded-frames")
    @Type("integer")
	public void setDiscardedFrames(Long discardedFrames) {
        this.discardedFrames = discardedFrames;
    }
    private Long discardedFrames;

    public Long getDiscardedFrames() {
        return discardedFrames;
    }

    public FcpAdapterStatsInfo withDiscardedFrames(Long discardedFrames) {
        this.discardedFrames = discardedFrames;
        return this;
    }

    @Element("frame-overruns")
    @Type("integer")
	public void setFrameOverruns(Long frameOverruns) {
        this.frameOverruns = frameOverruns;
    }
    private Long frameOverruns;

    public Long getFrameOverruns() {
        return frameOverruns;
    }

    public FcpAdapterStatsInfo withFrameOverruns(Long frameOverruns) {
        this.frameOverruns = frameOverruns;
        return this;
    }

    @Element("frame-underruns")
    @Type("integer")
	public void setFrameUnderruns(Long frameUnderruns) {
        this.frameUnderruns = frameUnderruns;
    }
    private Long frameUnderruns;

    public Long getFrameUnderruns() {
        return frameUnderruns;
    }

    public FcpAdapterStatsInfo withFrameUnderruns(Long frameUnderruns) {
        this.frameUnderruns = frameUnderruns;
        return this;
    }

    /**
     * A setter has no effect beyond its one field, so setting the same value twice leaves the
     * object, its equality and its hash unchanged.
     */
    @Element("initiators-connected")
    @Type("integer")
	public void setInitiatorsConnected(Long initiatorsConnected) {
        this.initiatorsConnected = initiatorsConnected;
    }
    private Long initiatorsConnected;

    public Long getInitiatorsConnected() {
        return initiatorsConnected;
    }

    public FcpAdapterStatsInfo withInitiatorsConnected(Long initiatorsConnected) {
        this.initiatorsConnected = initiatorsConnected;
        return this;
    }

    @Element("invalid-xmit-words")
    @Type("integer")
	public void setInvalidXmitWords(Long invalidXmitWords) {
        this.invalidXmitWords = invalidXmitWords;
    }
    private Long invalidXmitWords;

    public Long getInvalidXmitWords() {
        return invalidXmitWords;
    }

    public FcpAdapterStatsInfo withInvalidXmitWords(Long invalidXmitWords) {
        this.invalidXmitWords = invalidXmitWords;
        return this;
    }

    /**
     * Boolean elements use Boolean, giving three states: true, false, and null when never set.
     */
    @Element("is-sfp-diagnostics-internally-calibrated")
    @Type("boolean")
	public void setSfpDiagnosticsInternallyCalibrated(Boolean sfpDiagnosticsInternallyCalibrated) {
        this.sfpDiagnosticsInternallyCalibrated = sfpDiagnosticsInternallyCalibrated;
    }
    private Boolean sfpDiagnosticsInternallyCalibrated;

    /**
     * Keeps the is prefix of the element name but returns a Boolean, so if
     * (isSfpDiagnosticsInternallyCalibrated()) throws NullPointerException when the value is null;
     * Boolean.TRUE.equals(...) avoids that.
     */
    public Boolean isSfpDiagnosticsInternallyCalibrated() {
        return sfpDiagnosticsInternallyCalibrated;
    }

    /**
     * Accepts null, which puts the flag back to the unset state; equals then treats it as
     * different from Boolean.FALSE.
     */
    public FcpAdapterStatsInfo withSfpDiagnosticsInternallyCalibrated(Boolean sfpDiagnosticsInternallyCalibrated) {
        this.sfpDiagnosticsInternallyCalibrated = sfpDiagnosticsInternallyCalibrated;
        return this;
    }

    @Element("is-sfp-optical-transceiver-valid")
    @Type("boolean")
	public void setSfpOpticalTransceiverValid(Boolean sfpOpticalTransceiverValid) {
        this.sfpOpticalTransceiverValid = sfpOpticalTransceiverValid;
    }
    private Boolean sfpOpticalTransceiverValid;

    public Boolean isSfpOpticalTransceiverValid() {
        return sfpOpticalTransceiverValid;
    }

    public FcpAdapterStatsInfo withSfpOpticalTransceiverValid(Boolean sfpOpticalTransceiverValid) {
        this.sfpOpticalTransceiverValid = sfpOpticalTransceiverValid;
        return this;
    }

    @Element("is-sfp-rx-power-in-range")
    @Type("boolean")
    @Optional
	public void setSfpRxPowerInRange(Boolean sfpRxPowerInRange) {
        this.sfpRxPowerInRange = sfpRxPowerInRange;
    }
    /**
     * Null here means either that no value was set or that null was set explicitly; the field
     * alone cannot tell the two apart.
     */
    private Boolean sfpRxPowerInRange;

    public Boolean isSfpRxPowerInRange() {
        return sfpRxPowerInRange;
    }

    public FcpAdapterStatsInfo withSfpRxPowerInRange(Boolean sfpRxPowerInRange) {
        this.sfpRxPowerInRange = sfpRxPowerInRange;
        return this;
    }

    /**
     * sfpTxPowerInRange and sfpTxPower are separate fields with nothing linking them, so a caller
     * may set either one without the other.
     */
    @Element("is-sfp-tx-power-in-range")
    @Type("boolean")
    @Optional
	public void setSfpTxPowerInRange(Boolean sfpTxPowerInRange) {
        this.sfpTxPowerInRange = sfpTxPowerInRange;
    }
    private Boolean sfpTxPowerInRange;

    public Boolean isSfpTxPowerInRange() {
        return sfpTxPowerInRange;
    }

    public FcpAdapterStatsInfo withSfpTxPowerInRange(Boolean sfpTxPowerInRange) {
        this.sfpTxPowerInRange = sfpTxPowerInRange;
        return this;
    }

    @Element("link-breaks")
    @Type("integer")
	public void setLinkBreaks(Long linkBreaks) {
        this.linkBreaks = linkBreaks;
    }
    private Long linkBreaks;

    public Long getLinkBreaks() {
        return linkBreaks;
    }

    public FcpAdapterStatsInfo withLinkBreaks(Long linkBreaks) {
        this.linkBreaks = linkBreaks;
        return this;
    }

    @Element("lip-resets")
    @Type("integer")
	public void setLipResets(Long lipResets) {
        this.lipResets = lipResets;
    }
    private Long lipResets;

    public Long getLipResets() {
        return lipResets;
    }

    public FcpAdapterStatsInfo withLipResets(Long lipResets) {
        this.lipResets = lipResets;
        return this;
    }

    @Element("lr-received")
    @Type("integer")
	public void setLrReceived(Long lrReceived) {
        this.lrReceived = lrReceived;
    }
    private Long lrReceived;

    public Long getLrReceived() {
        return lrReceived;
    }

    public FcpAdapterStatsInfo withLrReceived(Long lrReceived) {
        this.lrReceived = lrReceived;
        return this;
    }

    @Element("lr-sent")
    @Type("integer")
	public void setLrSent(Long lrSent) {
        this.lrSent = lrSent;
    }
    private Long lrSent;

    public Long getLrSent() {
        return lrSent;
    }

    public FcpAdapterStatsInfo withLrSent(Long lrSent) {
        this.lrSent = lrSent;
        return this;
    }

    @Element("nos-received")
    @Type("integer")
	public void setNosReceived(Long nosReceived) {
        this.nosReceived = nosReceived;
    }
    private Long nosReceived;

    public Long getNosReceived() {
        return nosReceived;
    }

    public FcpAdapterStatsInfo withNosReceived(Long nosReceived) {
        this.nosReceived = nosReceived;
        return this;
    }

    @Element("ols-received")
    @Type("integer")
	public void setOlsReceived(Long olsReceived) {
        this.olsReceived = olsReceived;
    }
    private Long olsReceived;

    public Long getOlsReceived() {
        return olsReceived;
    }

    public FcpAdapterStatsInfo withOlsReceived(Long olsReceived) {
        this.olsReceived = olsReceived;
        return this;
    }

    @Element("protocol-errors")
    @Type("integer")
	public void setProtocolErrors(Long protocolErrors) {
        this.protocolErrors = protocolErrors;
    }
    private Long protocolErrors;

    public Long getProtocolErrors() {
        return protocolErrors;
    }

    public FcpAdapterStatsInfo withProtocolErrors(Long protocolErrors) {
        this.protocolErrors = protocolErrors;
        return this;
    }

    @Element("queue-depth")
    @Type("integer")
	public void setQueueDepth(Long queueDepth) {
        this.queueDepth = queueDepth;
    }
    private Long queueDepth;

    public Long getQueueDepth() {
        return queueDepth;
    }

    public FcpAdapterStatsInfo withQueueDepth(Long queueDepth) {
        this.queueDepth = queueDepth;
        return this;
    }

    @Element("scsi-requests-dropped")
    @Type("integer")
	public void setScsiRequestsDropped(Long scsiRequestsDropped) {
        this.scsiRequestsDropped = scsiRequestsDropped;
    }
    private Long scsiRequestsDropped;

    public Long getScsiRequestsDropped() {
        return scsiRequestsDropped;
    }

    public FcpAdapterStatsInfo withScsiRequestsDropped(Long scsiRequestsDropped) {
        this.scsiRequestsDropped = scsiRequestsDropped;
        return this;
    }

    @Element("sfp-connector")
    @Type("string")
	public void setSfpConnector(String sfpConnector) {
        this.sfpConnector = sfpConnector;
    }
    private String sfpConnector;

    public String getSfpConnector() {
        return sfpConnector;
    }

    public FcpAdapterStatsInfo withSfpConnector(String sfpConnector) {
        this.sfpConnector = sfpConnector;
        return this;
    }

    /**
     * The value is kept as the raw string with no parsing, so its format is whatever was passed to
     * the setter.
     */
    @Element("sfp-date-code")
    @Type("string")
	public void setSfpDateCode(String sfpDateCode) {
        this.sfpDateCode = sfpDateCode;
    }
    private String sfpDateCode;

    public String getSfpDateCode() {
        return sfpDateCode;
    }

    public FcpAdapterStatsInfo withSfpDateCode(String sfpDateCode) {
        this.sfpDateCode = sfpDateCode;
        return this;
    }

    @Element("sfp-encoding")
    @Type("string")
    @Internable
	public void setSfpEncoding(String sfpEncoding) {
        this.sfpEncoding = sfpEncoding;
    }
    private String sfpEncoding;

    public String getSfpEncoding() {
        return sfpEncoding;
    }

    public FcpAdapterStatsInfo withSfpEncoding(String sfpEncoding) {
        this.sfpEncoding = sfpEncoding;
        return this;
    }

    @Element("sfp-fc-speedcapabilities")
    @Type("string")
    @Internable
	public void setSfpFcSpeedcapabilities(String sfpFcSpeedcapabilities) {
        this.sfpFcSpeedcapabilities = sfpFcSpeedcapabilities;
    }
    private String sfpFcSpeedcapabilities;

    public String getSfpFcSpeedcapabilities() {
        return sfpFcSpeedcapabilities;
    }

    public FcpAdapterStatsInfo withSfpFcSpeedcapabilities(String sfpFcSpeedcapabilities) {
        this.sfpFcSpeedcapabilities = sfpFcSpeedcapabilities;
        return this;
    }

    @Element("sfp-formfactor")
    @Type("string")
    @Internable
	public void setSfpFormfactor(String sfpFormfactor) {
        this.sfpFormfactor = sfpFormfactor;
    }
    private String sfpFormfactor;

    public String getSfpFormfactor() {
        return sfpFormfactor;
    }

    public FcpAdapterStatsInfo withSfpFormfactor(String sfpFormfactor) {
        this.sfpFormfactor = sfpFormfactor;
        return this;
    }

    @Element("sfp-part-number")
    @Type("string")
	public void setSfpPartNumber(String sfpPartNumber) {
        this.sfpPartNumber = sfpPartNumber;
    }
    private String sfpPartNumber;

    public String getSfpPartNumber() {
        return sfpPartNumber;
    }

    public FcpAdapterStatsInfo withSfpPartNumber(String sfpPartNumber) {
        this.sfpPartNumber = sfpPartNumber;
        return this;
    }

    @Element("sfp-rev")
    @Type("string")
	public void setSfpRev(String sfpRev) {
        this.sfpRev = sfpRev;
    }
    private String sfpRev;

    public String getSfpRev() {
        return sfpRev;
    }

    public FcpAdapterStatsInfo withSfpRev(String sfpRev) {
        this.sfpRev = sfpRev;
        return this;
    }

    /**
     * Declared string, so the reading stays text; a caller that needs a number must parse it and
     * handle a null or non-numeric value itself.
     */
    @Element("sfp-rx-power")
    @Type("string")
    @Optional
	public void setSfpRxPower(String sfpRxPower) {
        this.sfpRxPower = sfpRxPower;
    }
    private String sfpRxPower;

    public String getSfpRxPower() {
        return sfpRxPower;
    }

    public FcpAdapterStatsInfo withSfpRxPower(String sfpRxPower) {
        this.sfpRxPower = sfpRxPower;
        return this;
    }

    @Element("sfp-serial-number")
    @Type("string")
	public void setSfpSerialNumber(String sfpSerialNumber) {
        this.sfpSerialNumber = sfpSerialNumber;
    }
    private String sfpSerialNumber;

    public String getSfpSerialNumber() {
        return sfpSerialNumber;
    }

    public FcpAdapterStatsInfo withSfpSerialNumber(String sfpSerialNumber) {
        this.sfpSerialNumber = sfpSerialNumber;
        return this;
    }

    @Element("sfp-tx-power")
    @Type("string")
    @Optional
	public void setSfpTxPower(String sfpTxPower) {
        this.sfpTxPower = sfpTxPower;
    }
    private String sfpTxPower;

    public String getSfpTxPower() {
        return sfpTxPower;
    }

    public FcpAdapterStatsInfo withSfpTxPower(String sfpTxPower) {
        this.sfpTxPower = sfpTxPower;
        return this;
    }

    @Element("sfp-vendor-name")
    @Type("string")
	public void setSfpVendorName(String sfpVendorName) {
        this.sfpVendorName = sfpVendorName;
    }
    private String sfpVendorName;

    public String getSfpVendorName() {
        return sfpVendorName;
    }

    public FcpAdapterStatsInfo withSfpVendorName(String sfpVendorName) {
        this.sfpVendorName = sfpVendorName;
        return this;
    }

    /**
     * Stored as text with no format check, so any string, including an empty one, is accepted.
     */
    @Element("sfp-vendor-oui")
    @Type("string")
	public void setSfpVendorOui(String sfpVendorOui) {
        this.sfpVendorOui = sfpVendorOui;
    }
    private String sfpVendorOui;

    public String getSfpVendorOui() {
        return sfpVendorOui;
    }

    public FcpAdapterStatsInfo withSfpVendorOui(String sfpVendorOui) {
        this.sfpVendorOui = sfpVendorOui;
        return this;
    }

    /**
     * The only sfp-prefixed element declared integer, so it is a Long while the other sfp readings
     * are strings or Booleans.
     */
    @Element("sfp-wavelength")
    @Type("integer")
	public void setSfpWavelength(Long sfpWavelength) {
        this.sfpWavelength = sfpWavelength;
    }
    private Long sfpWavelength;

    public Long getSfpWavelength() {
        return sfpWavelength;
    }

    public FcpAdapterStatsInfo withSfpWavelength(Long sfpWavelength) {
        this.sfpWavelength = sfpWavelength;
        return this;
    }

    @Element("spurious-interrupts")
    @Type("integer")
	public void setSpuriousInterrupts(Long spuriousInterrupts) {
        this.spuriousInterrupts = spuriousInterrupts;
    }
    private Long spuriousInterrupts;

    public Long getSpuriousInterrupts() {
        return spuriousInterrupts;
    }

    public FcpAdapterStatsInfo withSpuriousInterrupts(Long spuriousInterrupts) {
        this.spuriousInterrupts = spuriousInterrupts;
        return this;
    }

    /**
     * A difference computed from totalLogins and totalLogouts must check both for null first,
     * since either may be unset.
     */
    @Element("total-logins")
    @Type("integer")
	public void setTotalLogins(Long totalLogins) {
        this.totalLogins = totalLogins;
    }
    private Long totalLogins;

    public Long getTotalLogins() {
        return totalLogins;
    }

    public FcpAdapterStatsInfo withTotalLogins(Long totalLogins) {
        this.totalLogins = totalLogins;
        return this;
    }

    @Element("total-logouts")
    @Type("integer")
	public void setTotalLogouts(Long totalLogouts) {
        this.totalLogouts = totalLogouts;
    }
    private Long totalLogouts;

    public Long getTotalLogouts() {
        return totalLogouts;
    }

    public FcpAdapterStatsInfo withTotalLogouts(Long totalLogouts) {
        this.totalLogouts = totalLogouts;
        return this;
    }

    /**
     * {@inheritDoc}
     * @see java.lang.Object#equals(java.lang.Object obj)
     */
    @Override
    public boolean equals(Object obj) {
        // The identity check returns true before any field comparison, which keeps equals
        // reflexive without walking every field.
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate check; it
        // also accepts subclasses, so a subclass adding fields would compare equal on these fields
        // alone.
        if (!(obj instanceof FcpAdapterStatsInfo)) {
            return false;
        }
        // The cast cannot fail here because the instanceof test above has already passed.
        FcpAdapterStatsInfo that = (FcpAdapterStatsInfo) obj;
        // EqualsBuilder compares each pair with equals, treating two nulls as equal and a null
        // against a value as unequal, and once a pair differs the later appends skip their
        // comparisons. For example, two records that differ only in crcErrors, 3 against 4, return
        // false, while two distinct Long instances both holding 5 compare equal.
        return new EqualsBuilder().
                append(this.adapter, that.adapter).
                append(this.adapterResets, that.adapterResets).
                append(this.crcErrors, that.crcErrors).
                append(this.discardedFrames, that.discardedFrames).
                append(this.frameOverruns, that.frameOverruns).
                append(this.frameUnderruns, that.frameUnderruns).
                append(this.initiatorsConnected, that.initiatorsConnected).
                append(this.invalidXmitWords, that.invalidXmitWords).
                append(this.sfpDiagnosticsInternallyCalibrated, that.sfpDiagnosticsInternallyCalibrated).
                append(this.sfpOpticalTransceiverValid, that.sfpOpticalTransceiverValid).
                append(this.sfpRxPowerInRange, that.sfpRxPowerInRange).
                append(this.sfpTxPowerInRange, that.sfpTxPowerInRange).
                append(this.linkBreaks, that.linkBreaks).
                append(this.lipResets, that.lipResets).
                append(this.lrReceived, that.lrReceived).
                append(this.lrSent, that.lrSent).
                append(this.nosReceived, that.nosReceived).
                append(this.olsReceived, that.olsReceived).
                append(this.protocolErrors, that.protocolErrors).
                append(this.queueDepth, that.queueDepth).
                append(this.scsiRequestsDropped, that.scsiRequestsDropped).
                append(this.sfpConnector, that.sfpConnector).
                append(this.sfpDateCode, that.sfpDateCode).
                append(this.sfpEncoding, that.sfpEncoding).
                append(this.sfpFcSpeedcapabilities, that.sfpFcSpeedcapabilities).
                append(this.sfpFormfactor, that.sfpFormfactor).
                append(this.sfpPartNumber, that.sfpPartNumber).
                append(this.sfpRev, that.sfpRev).
                append(this.sfpRxPower, that.sfpRxPower).
                append(this.sfpSerialNumber, that.sfpSerialNumber).
                append(this.sfpTxPower, that.sfpTxPower).
                append(this.sfpVendorName, that.sfpVendorName).
                append(this.sfpVendorOui, that.sfpVendorOui).
                append(this.sfpWavelength, that.sfpWavelength).
                append(this.spuriousInterrupts, that.spuriousInterrupts).
                append(this.totalLogins, that.totalLogins).
                append(this.totalLogouts, that.totalLogouts).
                isEquals();
    }

    /**
     * {@inheritDoc}
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // HashCodeBuilder's default constructor starts at 17, and each append multiplies the
        // running total by 37 and adds the field's hashCode, or 0 for null. Hashing the same
        // fields as equals keeps equal objects hashing equal. Because every setter can change the
        // hash, an instance must not be mutated while it is a key in a HashMap or a member of a
        // HashSet.
        return new HashCodeBuilder().
                append(this.adapter).
                append(this.adapterResets).
                append(this.crcErrors).
                append(this.discardedFrames).
                append(this.frameOverruns).
                append(this.frameUnderruns).
                append(this.initiatorsConnected).
                append(this.invalidXmitWords).
                append(this.sfpDiagnosticsInternallyCalibrated).
                append(this.sfpOpticalTransceiverValid).
                append(this.sfpRxPowerInRange).
                append(this.sfpTxPowerInRange).
                append(this.linkBreaks).
                append(this.lipResets).
                append(this.lrReceived).
                append(this.lrSent).
                append(this.nosReceived).
                append(this.olsReceived).
                append(this.protocolErrors).
                append(this.queueDepth).
                append(this.scsiRequestsDropped).
                append(this.sfpConnector).
                append(this.sfpDateCode).
                append(this.sfpEncoding).
                append(this.sfpFcSpeedcapabilities).
                append(this.sfpFormfactor).
                append(this.sfpPartNumber).
                append(this.sfpRev).
                append(this.sfpRxPower).
                append(this.sfpSerialNumber).
                append(this.sfpTxPower).
                append(this.sfpVendorName).
                append(this.sfpVendorOui).
                append(this.sfpWavelength).
                append(this.spuriousInterrupts).
                append(this.totalLogins).
                append(this.totalLogouts).
                toHashCode();
    }

}
