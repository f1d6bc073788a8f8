/*
 * Holds one record of per-adapter Fibre Channel statistics and transceiver details as 38 nullable
 * fields, each reachable through a void setter, a getter and a chaining with-method that assigns
 * the same field and returns this. Only the setters carry the element annotations, which pair each
 * field with an element name and a declared type; some setters are also marked Optional,
 * Internable or Family, and the class annotation names the record type. No method checks or
 * converts values, so whatever the caller passes, null included, is stored as given. Equality and
 * the hash code are built from all 38 fields in the same order, so two records match only when
 * every value matches.
 */
package com.soltevo.ontap.api.fcp;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Names the record type that this class stands for, alongside the per-element names declared on
 * the setters. No constructor is declared, so the implicit no-argument one creates an instance
 * with every field null, ready to be filled through setters or with-methods.
 */
@Typedef("fcp-adapter-stats-info")
public class FcpAdapterStatsInfo implements Serializable {

    /**
     * With a fixed stream identifier, Java serialization does not derive one from the class shape.
     * Adding a field therefore does not by itself stop older serialized records from loading, and
     * the added field is left null in them.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Every field uses a wrapper or String type, so null stands for a value that was never set.
     * The equals method treats two nulls as matching and a null against any value as different.
     */
    private String adapter;
    /**
     * Counters such as this one are held as Long to match the integer type declared on their
     * setters. Nothing here rejects negative values, and the class does no arithmetic on them, so
     * no overflow can arise inside it.
     */
    private Long adapterResets;
    private Long crcErrors;
    private Long discardedFrames;
    private Long frameOverruns;
    private Long frameUnderruns;
    private Long initiatorsConnected;
    private Long invalidXmitWords;
    /**
     * The four Boolean flags are read through is-prefixed getters that return the wrapper. A
     * caller that unboxes one into a primitive boolean while the flag is still unset gets a
     * NullPointerException.
     */
    private Boolean sfpDiagnosticsInternallyCalibrated;
    private Boolean sfpOpticalTransceiverValid;
    private Boolean sfpRxPowerInRange;
    private Boolean sfpTxPowerInRange;
    /**
     * This link counter, and the signal counters that follow node, are stored exactly as passed;
     * nothing here resets, accumulates or compares them against an earlier record.
     */
    private Long linkBreaks;
    private Long lipResets;
    private Long lrReceived;
    private Long lrSent;
    /**
     * Adapter is declared with a plain string type, but node's setter declares a node-name type
     * and an ontap-cluster Family marker. Node is still stored and compared as an ordinary String.
     */
    private String node;
    private Long nosReceived;
    private Long olsReceived;
    private Long protocolErrors;
    private Long queueDepth;
    private Long scsiRequestsDropped;
    /**
     * Each of the twelve sfp text fields has Optional on its setter, and three of them are also
     * marked Internable. The power readings are kept as text, while their in-range checks live in
     * separate Boolean fields.
     */
    private String sfpConnector;
    private String sfpDateCode;
    private String sfpEncoding;
    private String sfpFcSpeedcapabilities;
    private String sfpFormfactor;
    private String sfpPartNumber;
    private String sfpRev;
    /**
     * Receive power is unparsed text, and equals compares it character by character. Two strings
     * that differ in any character, spacing included, make two records unequal.
     */
    private String sfpRxPower;
    private String sfpSerialNumber;
    private String sfpTxPower;
    private String sfpVendorName;
    private String sfpVendorOui;
    /**
     * Wavelength is the only sfp value with an integer type, so it is held as a Long. Like the sfp
     * text fields, its setter carries Optional.
     */
    private Long sfpWavelength;
    private Long spuriousInterrupts;
    private Long totalLogins;
    private Long totalLogouts;

    /**
     * 
     * Adapter
     * 
     */
    @Element("adapter")
    @Type("string")
    public void setAdapter(final String adapter) {
        // Setters return nothing, so a chain of assignments must use the matching with-method
        // instead. Both forms store the argument without any check, null and empty strings
        // included.
        this.adapter = adapter;
    }

    /**
     * 
     * Adapter
     * 
     */
    public String getAdapter() {
        // Returns the stored reference as is, which is null when neither setAdapter nor
        // withAdapter has run.
        return adapter;
    }

    /**
     * 
     * Adapter
     * 
     */
    public FcpAdapterStatsInfo withAdapter(final String adapter) {
        // Performs the same assignment as setAdapter and then returns this same instance, not a
        // copy. A chain such as new FcpAdapterStatsInfo().withAdapter("0a").withNode("n1")
        // therefore fills one object, and later calls through the returned reference change that
        // same object.
        this.adapter = adapter;
        return this;
    }

    /**
     * 
     * Adapter-resets
     * 
     */
    @Element("adapter-resets")
    @Type("integer")
    public void setAdapterResets(final Long adapterResets) {
        // This setter has no Optional marker, unlike the sfp setters and three of the four is-sfp
        // setters. It still stores null as readily as they do, and the class enforces no
        // difference between the two groups.
        this.adapterResets = adapterResets;
    }

    /**
     * 
     * Adapter-resets
     * 
     */
    public Long getAdapterResets() {
        return adapterResets;
    }

    /**
     * 
     * Adapter-resets
     * 
     */
    public FcpAdapterStatsInfo withAdapterResets(final Long adapterResets) {
        // The with-methods mirror the setters one for one. A new field needs a setter, a getter
        // and a with-method, plus an entry in both equals and hashCode; without the equals entry,
        // instances that differ only in that field would compare equal.
        this.adapterResets = adapterResets;
        return this;
    }

    /**
     * 
     * Crc-errors
     * 
     */
    @Element("crc-errors")
    @Type("integer")
    public void setCrcErrors(final Long crcErrors) {
        this.crcErrors = crcErrors;
    }

    /**
     * 
     * Crc-errors
     * 
     */
    public Long getCrcErrors() {
        return crcErrors;
    }

    /**
     * 
     * Crc-errors
     * 
     */
    public FcpAdapterStatsInfo withCrcErrors(final Long crcErrors) {
        this.crcErrors = crcErrors;
        return this;
    }

    /**
     * 
     * Discarded-frames
     * 
     */
    @Element("discarded-frames")
    @Type("integer")
    public void setDiscardedFrames(final Long discardedFrames) {
        this.discardedFrames = discardedFrames;
    }

    /**
     * 
     * Discarded-frames
     * 
     */
    public Long getDiscardedFrames() {
        return discardedFrames;
    }

    /**
     * 
     * Discarded-frames
     * 
     */
    public FcpAdapterStatsInfo withDiscardedFrames(final Long discardedFrames) {
        this.discardedFrames = discardedFrames;
        return this;
    }

    /**
     * 
     * Frame-overruns
     * 
     */
    @Element("frame-overruns")
    @Type("integer")
    public void setFrameOverruns(final Long frameOverruns) {
        this.frameOverruns = frameOverruns;
    }

    /**
     * 
     * Frame-overruns
     * 
     */
    public Long getFrameOverruns() {
        return frameOverruns;
    }

    /**
     * 
     * Frame-overruns
     * 
     */
    public FcpAdapterStatsInfo withFrameOverruns(final Long frameOverruns) {
        this.frameOverruns = frameOverruns;
        return this;
    }

    /**
     * 
     * Frame-underruns
     * 
     */
    @Element("frame-underruns")
    @Type("integer")
    public void setFrameUnderruns(final Long frameUnderruns) {
        this.frameUnderruns = frameUnderruns;
    }

    /**
     * 
     * Frame-underruns
     * 
     */
    public Long getFrameUnderruns() {
        return frameUnderruns;
    }

    /**
     * 
     * Frame-underruns
     * 
     */
    public FcpAdapterStatsInfo withFrameUnderruns(final Long frameUnderruns) {
        this.frameUnderruns = frameUnderruns;
        return this;
    }

    /**
     * 
     * Initiators-connected
     * 
     */
    @Element("initiators-connected")
    @Type("integer")
    public void setInitiatorsConnected(final Long initiatorsConnected) {
        this.initiatorsConnected = initiatorsConnected;
    }

    /**
     * 
     * Initiators-connected
     * 
     */
    public Long getInitiatorsConnected() {
        return initiatorsConnected;
    }

    /**
     * 
     * Initiators-connected
     * 
     */
    public FcpAdapterStatsInfo withInitiatorsConnected(final Long initiatorsConnected) {
        this.initiatorsConnected = initiatorsConnected;
        return this;
    }

    /**
     * 
     * Invalid-xmit-words
     * 
     */
    @Element("invalid-xmit-words")
    @Type("integer")
    public void setInvalidXmitWords(final Long invalidXmitWords) {
        this.invalidXmitWords = invalidXmitWords;
    }

    /**
     * 
     * Invalid-xmit-words
     * 
     */
    public Long getInvalidXmitWords() {
        return invalidXmitWords;
    }

    /**
     * 
     * Invalid-xmit-words
     * 
     */
    public FcpAdapterStatsInfo withInvalidXmitWords(final Long invalidXmitWords) {
        this.invalidXmitWords = invalidXmitWords;
        return this;
    }

    /**
     * 
     * Internal Calibration
     * 
     */
    @Element("is-sfp-diagnostics-internally-calibrated")
    @Type("boolean")
    @Optional
    public void setSfpDiagnosticsInternallyCalibrated(final Boolean sfpDiagnosticsInternallyCalibrated) {
        // This flag's setter is marked Optional, as are the rx and tx range flags, while the
        // transceiver-valid flag's setter is not.
        this.sfpDiagnosticsInternallyCalibrated = sfpDiagnosticsInternallyCalibrated;
    }

    /**
     * 
     * Internal Calibration
     * 
     */
    public Boolean isSfpDiagnosticsInternallyCalibrated() {
        return sfpDiagnosticsInternallyCalibrated;
    }

    /**
     * 
     * Internal Calibration
     * 
     */
    public FcpAdapterStatsInfo withSfpDiagnosticsInternallyCalibrated(final Boolean sfpDiagnosticsInternallyCalibrated) {
        this.sfpDiagnosticsInternallyCalibrated = sfpDiagnosticsInternallyCalibrated;
        return this;
    }

    /**
     * 
     * Transceiver Validity
     * 
     */
    @Element("is-sfp-optical-transceiver-valid")
    @Type("boolean")
    public void setSfpOpticalTransceiverValid(final Boolean sfpOpticalTransceiverValid) {
        // This is the only is-sfp flag whose setter lacks Optional. The stored value is still a
        // nullable Boolean, so an unset flag reads back as null, not false.
        this.sfpOpticalTransceiverValid = sfpOpticalTransceiverValid;
    }

    /**
     * 
     * Transceiver Validity
     * 
     */
    public Boolean isSfpOpticalTransceiverValid() {
        return sfpOpticalTransceiverValid;
    }

    /**
     * 
     * Transceiver Validity
     * 
     */
    public FcpAdapterStatsInfo withSfpOpticalTransceiverValid(final Boolean sfpOpticalTransceiverValid) {
        this.sfpOpticalTransceiverValid = sfpOpticalTransceiverValid;
        return this;
    }

    /**
     * 
     * Rx Power
     * 
     */
    @Element("is-sfp-rx-power-in-range")
    @Type("boolean")
    @Optional
    public void setSfpRxPowerInRange(final Boolean sfpRxPowerInRange) {
        // Holds the in-range result for receive power, kept apart from the text reading in
        // sfpRxPower. The class never derives one from the other, so the two can disagree when set
        // independently.
        this.sfpRxPowerInRange = sfpRxPowerInRange;
    }

    /**
     * 
     * Rx Power
     * 
     */
    public Boolean isSfpRxPowerInRange() {
        return sfpRxPowerInRange;
    }

    /**
     * 
     * Rx Power
     * 
     */
    public FcpAdapterStatsInfo withSfpRxPowerInRange(final Boolean sfpRxPowerInRange) {
        this.sfpRxPowerInRange = sfpRxPowerInRange;
        return this;
    }

    /**
     * 
     * Tx Power
     * 
     */
    @Element("is-sfp-tx-power-in-range")
    @Type("boolean")
    @Optional
    public void setSfpTxPowerInRange(final Boolean sfpTxPowerInRange) {
        // As with the receive flag, nothing ties this value to sfpTxPower, and each is set on its
        // own.
        this.sfpTxPowerInRange = sfpTxPowerInRange;
    }

    /**
     * 
     * Tx Power
     * 
     */
    public Boolean isSfpTxPowerInRange() {
        return sfpTxPowerInRange;
    }

    /**
     * 
     * Tx Power
     * 
     */
    public FcpAdapterStatsInfo withSfpTxPowerInRange(final Boolean sfpTxPowerInRange) {
        this.sfpTxPowerInRange = sfpTxPowerInRange;
        return this;
    }

    /**
     * 
     * Link-breaks
     * 
     */
    @Element("link-breaks")
    @Type("integer")
    public void setLinkBreaks(final Long linkBreaks) {
        this.linkBreaks = linkBreaks;
    }

    /**
     * 
     * Link-breaks
     * 
     */
    public Long getLinkBreaks() {
        return linkBreaks;
    }

    /**
     * 
     * Link-breaks
     * 
     */
    public FcpAdapterStatsInfo withLinkBreaks(final Long linkBreaks) {
        this.linkBreaks = linkBreaks;
        return this;
    }

    /**
     * 
     * Lip-resets
     * 
     */
    @Element("lip-resets")
    @Type("integer")
    public void setLipResets(final Long lipResets) {
        this.lipResets = lipResets;
    }

    /**
     * 
     * Lip-resets
     * 
     */
    public Long getLipResets() {
        return lipResets;
    }

    /**
     * 
     * Lip-resets
     * 
     */
    public FcpAdapterStatsInfo withLipResets(final Long lipResets) {
        this.lipResets = lipResets;
        return this;
    }

    /**
     * 
     * Lr-received
     * 
     */
    @Element("lr-received")
    @Type("integer")
    public void setLrReceived(final Long lrReceived) {
        this.lrReceived = lrReceived;
    }

    /**
     * 
     * Lr-received
     * 
     */
    public Long getLrReceived() {
        return lrReceived;
    }

    /**
     * 
     * Lr-received
     * 
     */
    public FcpAdapterStatsInfo withLrReceived(final Long lrReceived) {
        this.lrReceived = lrReceived;
        return this;
    }

    /**
     * 
     * Lr-sent
     * 
     */
    @Element("lr-sent")
    @Type("integer")
    public void setLrSent(final Long lrSent) {
        this.lrSent = lrSent;
    }

    /**
     * 
     * Lr-sent
     * 
     */
    public Long getLrSent() {
        return lrSent;
    }

    /**
     * 
     * Lr-sent
     * 
     */
    public FcpAdapterStatsInfo withLrSent(final Long lrSent) {
        this.lrSent = lrSent;
        return this;
    }

    /**
     * 
     * Node
     * 
     */
    @Element("node")
    @Type("node-name")
    @Family("ontap-cluster")
    public void setNode(final String node) {
        // The node-name type and ontap-cluster family are declared only on this setter. The value
        // is stored and compared as an ordinary String, case included.
        this.node = node;
    }

    /**
     * 
     * Node
     * 
     */
    public String getNode() {
        return node;
    }

    /**
     * 
     * Node
     * 
     */
    public FcpAdapterStatsInfo withNode(final String node) {
        this.node = node;
        return this;
    }

    /**
     * 
     * Nos-received
     * 
     */
    @Element("nos-received")
    @Type("integer")
    public void setNosReceived(final Long nosReceived) {
        this.nosReceived = nosReceived;
    }

    /**
     * 
     * Nos-received
     * 
     */
    public Long getNosReceived() {
        return nosReceived;
    }

    /**
     * 
     * Nos-received
     * 
     */
    public FcpAdapterStatsInfo withNosReceived(final Long nosReceived) {
        this.nosReceived = nosReceived;
        return this;
    }

    /**
     * 
     * Ols-received
     * 
     */
    @Element("ols-received")
    @Type("integer")
    public void setOlsReceived(final Long olsReceived) {
        this.olsReceived = olsReceived;
    }

    /**
     * 
     * Ols-received
     * 
     */
    public Long getOlsReceived() {
        return olsReceived;
    }

    /**
     * 
     * Ols-received
     * 
     */
    public FcpAdapterStatsInfo withOlsReceived(final Long olsReceived) {
        this.olsReceived = olsReceived;
        return this;
    }

    /**
     * 
     * Protocol-errors
     * 
     */
    @Element("protocol-errors")
    @Type("integer")
    public void setProtocolErrors(final Long protocolErrors) {
        this.protocolErrors = protocolErrors;
    }

    /**
     * 
     * Protocol-errors
     * 
     */
    public Long getProtocolErrors() {
        return protocolErrors;
    }

    /**
     * 
     * Protocol-errors
     * 
     */
    public FcpAdapterStatsInfo withProtocolErrors(final Long protocolErrors) {
        this.protocolErrors = protocolErrors;
        return this;
    }

    /**
     * 
     * Queue-depth
     * 
     */
    @Element("queue-depth")
    @Type("integer")
    public void setQueueDepth(final Long queueDepth) {
        // Queue depth is stored as a Long like the counters, with no bound checked here.
        this.queueDepth = queueDepth;
    }

    /**
     * 
     * Queue-depth
     * 
     */
    public Long getQueueDepth() {
        return queueDepth;
    }

    /**
     * 
     * Queue-depth
     * 
     */
    public FcpAdapterStatsInfo withQueueDepth(final Long queueDepth) {
        this.queueDepth = queueDepth;
        return this;
    }

    /**
     * 
     * SCSI Endpoint Queue Depth Overruns
     * 
     */
    @Element("scsi-requests-dropped")
    @Type("integer")
    public void setScsiRequestsDropped(final Long scsiRequestsDropped) {
        this.scsiRequestsDropped = scsiRequestsDropped;
    }

    /**
     * 
     * SCSI Endpoint Queue Depth Overruns
     * 
     */
    public Long getScsiRequestsDropped() {
        return scsiRequestsDropped;
    }

    /**
     * 
     * SCSI Endpoint Queue Depth Overruns
     * 
     */
    public FcpAdapterStatsInfo withScsiRequestsDropped(final Long scsiRequestsDropped) {
        this.scsiRequestsDropped = scsiRequestsDropped;
        return this;
    }

    /**
     * 
     * Connector
     * 
     */
    @Element("sfp-connector")
    @Type("string")
    @Optional
    public void setSfpConnector(final String sfpConnector) {
        this.sfpConnector = sfpConnector;
    }

    /**
     * 
     * Connector
     * 
     */
    public String getSfpConnector() {
        return sfpConnector;
    }

    /**
     * 
     * Connector
     * 
     */
    public FcpAdapterStatsInfo withSfpConnector(final String sfpConnector) {
        this.sfpConnector = sfpConnector;
        return this;
    }

    /**
     * 
     * Date Code
     * 
     */
    @Element("sfp-date-code")
    @Type("string")
    @Optional
    public void setSfpDateCode(final String sfpDateCode) {
        this.sfpDateCode = sfpDateCode;
    }

    /**
     * 
     * Date Code
     * 
     */
    public String getSfpDateCode() {
        return sfpDateCode;
    }

    /**
     * 
     * Date Code
     * 
     */
    public FcpAdapterStatsInfo withSfpDateCode(final String sfpDateCode) {
        this.sfpDateCode = sfpDateCode;
        return this;
    }

    /**
     * 
     * Encoding
     * 
     */
    @Element("sfp-encoding")
    @Type("string")
    @Optional
    @Internable
    public void setSfpEncoding(final String sfpEncoding) {
        // Internable appears on this setter and on the speed-capabilities and form-factor setters
        // only. Storage is still a plain assignment, and equals compares the value by content, not
        // by identity.
        this.sfpEncoding = sfpEncoding;
    }

    /**
     * 
     * Encoding
     * 
     */
    public String getSfpEncoding() {
        return sfpEncoding;
    }

    /**
     * 
     * Encoding
     * 
     */
    public FcpAdapterStatsInfo withSfpEncoding(final String sfpEncoding) {
        this.sfpEncoding = sfpEncoding;
        return this;
    }

    /**
     * 
     * Speed Capabilities
     * 
     */
    @Element("sfp-fc-speedcapabilities")
    @Type("string")
    @Optional
    @Internable
    public void setSfpFcSpeedcapabilities(final String sfpFcSpeedcapabilities) {
        this.sfpFcSpeedcapabilities = sfpFcSpeedcapabilities;
    }

    /**
     * 
     * Speed Capabilities
     * 
     */
    public String getSfpFcSpeedcapabilities() {
        return sfpFcSpeedcapabilities;
    }

    /**
     * 
     * Speed Capabilities
     * 
     */
    public FcpAdapterStatsInfo withSfpFcSpeedcapabilities(final String sfpFcSpeedcapabilities) {
        this.sfpFcSpeedcapabilities = sfpFcSpeedcapabilities;
        return this;
    }

    /**
     * 
     * Transceiver type
     * 
     */
    @Element("sfp-formfactor")
    @Type("string")
    @Optional
    @Internable
    public void setSfpFormfactor(final String sfpFormfactor) {
        this.sfpFormfactor = sfpFormfactor;
    }

    /**
     * 
     * Transceiver type
     * 
     */
    public String getSfpFormfactor() {
        return sfpFormfactor;
    }

    /**
     * 
     * Transceiver type
     * 
     */
    public FcpAdapterStatsInfo withSfpFormfactor(final String sfpFormfactor) {
        this.sfpFormfactor = sfpFormfactor;
        return this;
    }

    /**
     * 
     * Part Number
     * 
     */
    @Element("sfp-part-number")
    @Type("string")
    @Optional
    public void setSfpPartNumber(final String sfpPartNumber) {
        this.sfpPartNumber = sfpPartNumber;
    }

    /**
     * 
     * Part Number
     * 
     */
    public String getSfpPartNumber() {
        return sfpPartNumber;
    }

    /**
     * 
     * Part Number
     * 
     */
    public FcpAdapterStatsInfo withSfpPartNumber(final String sfpPartNumber) {
        this.sfpPartNumber = sfpPartNumber;
        return this;
    }

    /**
     * 
     * Revision
     * 
     */
    @Element("sfp-rev")
    @Type("string")
    @Optional
    public void setSfpRev(final String sfpRev) {
        this.sfpRev = sfpRev;
    }

    /**
     * 
     * Revision
     * 
     */
    public String getSfpRev() {
        return sfpRev;
    }

    /**
     * 
     * Revision
     * 
     */
    public FcpAdapterStatsInfo withSfpRev(final String sfpRev) {
        this.sfpRev = sfpRev;
        return this;
    }

    /**
     * 
     * Rx Power
     * 
     */
    @Element("sfp-rx-power")
    @Type("string")
    @Optional
    public void setSfpRxPower(final String sfpRxPower) {
        // Stores the text as given, with no parsing or unit handling, so a caller that needs a
        // number must parse the string itself.
        this.sfpRxPower = sfpRxPower;
    }

    /**
     * 
     * Rx Power
     * 
     */
    public String getSfpRxPower() {
        return sfpRxPower;
    }

    /**
     * 
     * Rx Power
     * 
     */
    public FcpAdapterStatsInfo withSfpRxPower(final String sfpRxPower) {
        this.sfpRxPower = sfpRxPower;
        return this;
    }

    /**
     * 
     * Serial Number
     * 
     */
    @Element("sfp-serial-number")
    @Type("string")
    @Optional
    public void setSfpSerialNumber(final String sfpSerialNumber) {
        this.sfpSerialNumber = sfpSerialNumber;
    }

    /**
     * 
     * Serial Number
     * 
     */
    public String getSfpSerialNumber() {
        return sfpSerialNumber;
    }

    /**
     * 
     * Serial Number
     * 
     */
    public FcpAdapterStatsInfo withSfpSerialNumber(final String sfpSerialNumber) {
        this.sfpSerialNumber = sfpSerialNumber;
        return this;
    }

    /**
     * 
     * Tx Power
     * 
     */
    @Element("sfp-tx-power")
    @Type("string")
    @Optional
    public void setSfpTxPower(final String sfpTxPower) {
        this.sfpTxPower = sfpTxPower;
    }

    /**
     * 
     * Tx Power
     * 
     */
    public String getSfpTxPower() {
        return sfpTxPower;
    }

    /**
     * 
     * Tx Power
     * 
     */
    public FcpAdapterStatsInfo withSfpTxPower(final String sfpTxPower) {
        this.sfpTxPower = sfpTxPower;
        return this;
    }

    /**
     * 
     * Vendor Name
     * 
     */
    @Element("sfp-vendor-name")
    @Type("string")
    @Optional
    public void setSfpVendorName(final String sfpVendorName) {
        this.sfpVendorName = sfpVendorName;
    }

    /**
     * 
     * Vendor Name
     * 
     */
    public String getSfpVendorName() {
        return sfpVendorName;
    }

    /**
     * 
     * Vendor Name
     * 
     */
    public FcpAdapterStatsInfo withSfpVendorName(final String sfpVendorName) {
        this.sfpVendorName = sfpVendorName;
        return this;
    }

    /**
     * 
     * Vendor OUI
     * 
     */
    @Element("sfp-vendor-oui")
    @Type("string")
    @Optional
    public void setSfpVendorOui(final String sfpVendorOui) {
        this.sfpVendorOui = sfpVendorOui;
    }

    /**
     * 
     * Vendor OUI
     * 
     */
    public String getSfpVendorOui() {
        return sfpVendorOui;
    }

    /**
     * 
     * Vendor OUI
     * 
     */
    public FcpAdapterStatsInfo withSfpVendorOui(final String sfpVendorOui) {
        this.sfpVendorOui = sfpVendorOui;
        return this;
    }

    /**
     * 
     * Wavelength
     * 
     */
    @Element("sfp-wavelength")
    @Type("integer")
    @Optional
    public void setSfpWavelength(final Long sfpWavelength) {
        // A null argument is accepted, after which getSfpWavelength returns null, so callers that
        // unbox it to a long must check for null first.
        this.sfpWavelength = sfpWavelength;
    }

    /**
     * 
     * Wavelength
     * 
     */
    public Long getSfpWavelength() {
        return sfpWavelength;
    }

    /**
     * 
     * Wavelength
     * 
     */
    public FcpAdapterStatsInfo withSfpWavelength(final Long sfpWavelength) {
        this.sfpWavelength = sfpWavelength;
        return this;
    }

    /**
     * 
     * Spurious-interrupts
     * 
     */
    @Element("spurious-interrupts")
    @Type("integer")
    public void setSpuriousInterrupts(final Long spuriousInterrupts) {
        this.spuriousInterrupts = spuriousInterrupts;
    }

    /**
     * 
     * Spurious-interrupts
     * 
     */
    public Long getSpuriousInterrupts() {
        return spuriousInterrupts;
    }

    /**
     * 
     * Spurious-interrupts
     * 
     */
    public FcpAdapterStatsInfo withSpuriousInterrupts(final Long spuriousInterrupts) {
        this.spuriousInterrupts = spuriousInterrupts;
        return this;
    }

    /**
     * 
     * Total-logins
     * 
     */
    @Element("total-logins")
    @Type("integer")
    public void setTotalLogins(final Long totalLogins) {
        // Like the other counters, the login total is stored as given, and nothing checks that
        // logins and logouts stay consistent with each other.
        this.totalLogins = totalLogins;
    }

    /**
     * 
     * Total-logins
     * 
     */
    public Long getTotalLogins() {
        return totalLogins;
    }

    /**
     * 
     * Total-logins
     * 
     */
    public FcpAdapterStatsInfo withTotalLogins(final Long totalLogins) {
        this.totalLogins = totalLogins;
        return this;
    }

    /**
     * 
     * Total-logouts
     * 
     */
    @Element("total-logouts")
    @Type("integer")
    public void setTotalLogouts(final Long totalLogouts) {
        // This is the last setter, getter and with-method triple. The equals and hashCode chains
        // below also end with this field, following the declaration order of the fields.
        this.totalLogouts = totalLogouts;
    }

    /**
     * 
     * Total-logouts
     * 
     */
    public Long getTotalLogouts() {
        return totalLogouts;
    }

    /**
     * 
     * Total-logouts
     * 
     */
    public FcpAdapterStatsInfo withTotalLogouts(final Long totalLogouts) {
        this.totalLogouts = totalLogouts;
        return this;
    }

    /**
     * Two records are equal when each of the 38 fields is equal by its own equals, with null
     * matching only null. For example, two fresh instances are equal, and setting adapter to "0a"
     * on only one of them makes equals return false.
     */
    @Override
    public boolean equals(final Object obj) {
        // Comparing an instance with itself returns at once, without building the 38 comparisons.
        if (obj == this) {
            return true;
        }
        // Rejects null and unrelated types, since instanceof is false for null. A subclass
        // instance passes this test, so it can equal a base instance when all 38 values match.
        if (!(obj instanceof FcpAdapterStatsInfo)) {
            return false;
        }
        // The cast cannot fail, because the instanceof check above has already passed.
        final FcpAdapterStatsInfo that = ((FcpAdapterStatsInfo) obj);
        // EqualsBuilder skips the remaining comparisons once a pair differs, so field order
        // affects only speed, not the result. This list must cover the same fields as hashCode so
        // that equal objects always hash alike.
        return new EqualsBuilder().append(this.adapter, that.adapter).append(this.adapterResets, that.adapterResets).append(this.crcErrors, that.crcErrors).append(this.discardedFrames, that.discardedFrames).append(this.frameOverruns, that.frameOverruns).append(this.frameUnderruns, that.frameUnderruns).append(this.initiatorsConnected, that.initiatorsConnected).append(this.invalidXmitWords, that.invalidXmitWords).append(this.sfpDiagnosticsInternallyCalibrated, that.sfpDiagnosticsInternallyCalibrated).append(this.sfpOpticalTransceiverValid, that.sfpOpticalTransceiverValid).append(this.sfpRxPowerInRange, that.sfpRxPowerInRange).append(this.sfpTxPowerInRange, that.sfpTxPowerInRange).append(this.linkBreaks, that.linkBreaks).append(this.lipResets, that.lipResets).append(this.lrReceived, that.lrReceived).append(this.lrSent, that.lrSent).append(this.node, that.node).append(this.nosReceived, that.nosReceived).append(this.olsReceived, that.olsReceived).append(this.protocolErrors, that.protocolErrors).append(this.queueDepth, that.queueDepth).append(this.scsiRequestsDropped, that.scsiRequestsDropped).append(this.sfpConnector, that.sfpConnector).append(this.sfpDateCode, that.sfpDateCode).append(this.sfpEncoding, that.sfpEncoding).append(this.sfpFcSpeedcapabilities, that.sfpFcSpeedcapabilities).append(this.sfpFormfactor, that.sfpFormfactor).append(this.sfpPartNumber, that.sfpPartNumber).append(this.sfpRev, that.sfpRev).append(this.sfpRxPower, that.sfpRxPower).append(this.sfpSerialNumber, that.sfpSerialNumber).append(this.sfpTxPower, that.sfpTxPower).append(this.sfpVendorName, that.sfpVendorName).append(this.sfpVendorOui, that.sfpVendorOui).append(this.sfpWavelength, that.sfpWavelength).append(this.spuriousInterrupts, that.spuriousInterrupts).append(this.totalLogins, that.totalLogins).append(this.totalLogouts, that.totalLogouts).isEquals();
    }

    /**
     * Hash-based collections use this together with equals. Because every field is mutable,
     * changing one after an instance has been added to a HashSet or used as a HashMap key changes
     * its hash, and lookups no longer find the entry.
     */
    @Override
    public int hashCode() {
        // HashCodeBuilder's default constructor starts from 17 and, for each value, multiplies by
        // 37 and then adds that value's hash, with a null adding nothing. With one Long field
        // holding 5 the result would be 17 * 37 + 5 = 634; over 38 fields the total wraps around
        // in int arithmetic.
        return new HashCodeBuilder().append(adapter).append(adapterResets).append(crcErrors).append(discardedFrames).append(frameOverruns).append(frameUnderruns).append(initiatorsConnected).append(invalidXmitWords).append(sfpDiagnosticsInternallyCalibrated).append(sfpOpticalTransceiverValid).append(sfpRxPowerInRange).append(sfpTxPowerInRange).append(linkBreaks).append(lipResets).append(lrReceived).append(lrSent).append(node).append(nosReceived).append(olsReceived).append(protocolErrors).append(queueDepth).append(scsiRequestsDropped).append(sfpConnector).append(sfpDateCode).append(sfpEncoding).append(sfpFcSpeedcapabilities).append(sfpFormfactor).append(sfpPartNumber).append(sfpRev).append(sfpRxPower).append(sfpSerialNumber).append(sfpTxPower).append(sfpVendorName).append(sfpVendorOui).append(sfpWavelength).append(spuriousInterrupts).append(totalLogins).append(totalLogouts).toHashCode();
    }

}
