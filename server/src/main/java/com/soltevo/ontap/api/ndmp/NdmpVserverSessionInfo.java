/*
 * Holds one NDMP vserver session record as 42 nullable fields. Each field has a setter, a getter
 * and a chaining with-method that returns the same instance. The setters carry the mapping
 * annotations (@Element, @Type, @Optional, and sometimes @Range and @Internable) that tie each
 * field to a hyphenated element name within the "ndmp-vserver-session-info" typedef. No method
 * validates or converts: setters and with-methods store the argument as given, and getters return
 * the stored reference. Equality and hashing cover all 42 fields in the same order, and instances
 * are mutable and unsynchronized, so sharing one across threads needs outside coordination.
 */
package com.soltevo.ontap.api.ndmp;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
* NDMP vserver session information
*/
@Typedef("ndmp-vserver-session-info")
public class NdmpVserverSessionInfo implements Serializable
{

    /**
     * The explicit serialVersionUID keeps the stream identity fixed across edits. Adding a field
     * stays compatible with earlier serialized forms, and the new field reads back as null.
     * Changing a field's type, such as Long to BigInteger, makes those forms unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Fields are declared in alphabetical order of their element names: client-addr first,
     * vserver-name last, and is-secure-control-connection between eff-host and the mover group.
     * equals and hashCode append them in that same order, so putting a new field in the matching
     * slot in all three places makes an omission easy to spot. No constructor or initializer
     * assigns any field, so every field starts null and stays null until its setter or with-method
     * runs.
     */
    private String clientAddr;
    /**
     * Long rather than Integer because setClientPort's declared range reaches 2^32-1 = 4294967295,
     * above Integer.MAX_VALUE of 2147483647. dataConPort, moverConPort and ndmpVersion use Long
     * for the same range.
     */
    private Long clientPort;
    private String dataBackupMode;
    /**
     * BigInteger because the declared range reaches 2^64-1 = 18446744073709551615, beyond
     * Long.MAX_VALUE of 9223372036854775807. The eight mover byte-count, position, record and
     * window fields use BigInteger for the same reason.
     */
    private BigInteger dataBytesProcessed;
    private String dataConAddr;
    private String dataConAddrType;
    private Long dataConPort;
    private String dataHaltReason;
    private String dataOperation;
    private String dataPath;
    private String dataState;
    private String effHost;
    /**
     * The field drops the "is-" prefix of its element name, while its getter takes the "is" form,
     * as do the getters of the other three Boolean fields. Being boxed, the value can be absent,
     * so if (info.isSecureControlConnection()) throws NullPointerException on unboxing when
     * nothing was set.
     */
    private Boolean secureControlConnection;
    private BigInteger moverBytesLeftToRead;
    private BigInteger moverBytesMoved;
    private String moverConAddr;
    private String moverConAddrType;
    private Long moverConPort;
    private String moverHaltReason;
    private String moverMode;
    private String moverPauseReason;
    private BigInteger moverPosition;
    private BigInteger moverRecordNum;
    private BigInteger moverRecordSize;
    private BigInteger moverSeekPosition;
    private Boolean moverSetrecordsizeFlag;
    private Boolean moverSetwindowFlag;
    private String moverState;
    private BigInteger moverWindowLength;
    private BigInteger moverWindowOffset;
    private Long ndmpVersion;
    private String nodeName;
    private Boolean sessionAuthorized;
    private String sessionId;
    private String sourceAddr;
    private String sptDeviceId;
    private Integer sptHa;
    private Integer sptScsiId;
    private Integer sptScsiLun;
    private String tapeDevice;
    private String tapeMode;
    private String vserverName;

    @Element("client-addr")
    @Type("string")
    @Optional
    public void setClientAddr(String clientAddr) { this.clientAddr = clientAddr; }

    /**
     * Returns whatever was last stored, or null if nothing was; no getter supplies a default.
     */
    public String getClientAddr() { return this.clientAddr; }

    /**
     * Does the same assignment as the setter but returns this so calls chain, e.g. new
     * NdmpVserverSessionInfo().withClientAddr(a).withClientPort(22L). The with-methods carry no
     * annotations, so the element mapping lives only on the setters.
     */
    public NdmpVserverSessionInfo withClientAddr( String clientAddr )
    {
        this.clientAddr = clientAddr;
        return this;
    }

    @Element("client-port")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setClientPort(Long clientPort) { this.clientPort = clientPort; }

    public Long getClientPort() { return this.clientPort; }

    public NdmpVserverSessionInfo withClientPort( Long clientPort )
    {
        this.clientPort = clientPort;
        return this;
    }

    @Element("data-backup-mode")
    @Type("string")
    @Optional
    public void setDataBackupMode(String dataBackupMode) { this.dataBackupMode = dataBackupMode; }

    public String getDataBackupMode() { return this.dataBackupMode; }

    public NdmpVserverSessionInfo withDataBackupMode( String dataBackupMode )
    {
        this.dataBackupMode = dataBackupMode;
        return this;
    }

    @Element("data-bytes-processed")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setDataBytesProcessed(BigInteger dataBytesProcessed) { this.dataBytesProcessed = dataBytesProcessed; }

    public BigInteger getDataBytesProcessed() { return this.dataBytesProcessed; }

    public NdmpVserverSessionInfo withDataBytesProcessed( BigInteger dataBytesProcessed )
    {
        this.dataBytesProcessed = dataBytesProcessed;
        return this;
    }

    @Element("data-con-addr")
    @Type("string")
    @Optional
    public void setDataConAddr(String dataConAddr) { this.dataConAddr = dataConAddr; }

    public String getDataConAddr() { return this.dataConAddr; }

    public NdmpVserverSessionInfo withDataConAddr( String dataConAddr )
    {
        this.dataConAddr = dataConAddr;
        return this;
    }

    @Element("data-con-addr-type")
    @Type("ndmpd-addr-type")
    @Optional
    @Internable
    public void setDataConAddrType(String dataConAddrType) { this.dataConAddrType = dataConAddrType; }

    public String getDataConAddrType() { return this.dataConAddrType; }

    public NdmpVserverSessionInfo withDataConAddrType( String dataConAddrType )
    {
        this.dataConAddrType = dataConAddrType;
        return this;
    }

    @Element("data-con-port")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setDataConPort(Long dataConPort) { this.dataConPort = dataConPort; }

    public Long getDataConPort() { return this.dataConPort; }

    public NdmpVserverSessionInfo withDataConPort( Long dataConPort )
    {
        this.dataConPort = dataConPort;
        return this;
    }

    /**
     * dataHaltReason and moverHaltReason share the ndmpd-halt-reason type, just as dataState and
     * moverState share ndmpd-state and the two connection address types share ndmpd-addr-type.
     * Each pair is still two independent fields.
     */
    @Element("data-halt-reason")
    @Type("ndmpd-halt-reason")
    @Optional
    @Internable
    public void setDataHaltReason(String dataHaltReason) { this.dataHaltReason = dataHaltReason; }

    public String getDataHaltReason() { return this.dataHaltReason; }

    public NdmpVserverSessionInfo withDataHaltReason( String dataHaltReason )
    {
        this.dataHaltReason = dataHaltReason;
        return this;
    }

    @Element("data-operation")
    @Type("ndmpd-data-oper")
    @Optional
    @Internable
    public void setDataOperation(String dataOperation) { this.dataOperation = dataOperation; }

    public String getDataOperation() { return this.dataOperation; }

    public NdmpVserverSessionInfo withDataOperation( String dataOperation )
    {
        this.dataOperation = dataOperation;
        return this;
    }

    @Element("data-path")
    @Type("string")
    @Optional
    public void setDataPath(String dataPath) { this.dataPath = dataPath; }

    public String getDataPath() { return this.dataPath; }

    public NdmpVserverSessionInfo withDataPath( String dataPath )
    {
        this.dataPath = dataPath;
        return this;
    }

    @Element("data-state")
    @Type("ndmpd-state")
    @Optional
    @Internable
    public void setDataState(String dataState) { this.dataState = dataState; }

    public String getDataState() { return this.dataState; }

    public NdmpVserverSessionInfo withDataState( String dataState )
    {
        this.dataState = dataState;
        return this;
    }

    @Element("eff-host")
    @Type("ndmpd-host")
    @Optional
    @Internable
    public void setEffHost(String effHost) { this.effHost = effHost; }

    public String getEffHost() { return this.effHost; }

    public NdmpVserverSessionInfo withEffHost( String effHost )
    {
        this.effHost = effHost;
        return this;
    }

    /**
     * The element is "is-secure-control-connection", while the setter, field and with-method all
     * omit "is". A search by element name finds only this annotation.
     */
    @Element("is-secure-control-connection")
    @Type("boolean")
    @Optional
    public void setSecureControlConnection(Boolean secureControlConnection) { this.secureControlConnection = secureControlConnection; }

    public Boolean isSecureControlConnection() { return this.secureControlConnection; }

    public NdmpVserverSessionInfo withSecureControlConnection( Boolean secureControlConnection )
    {
        this.secureControlConnection = secureControlConnection;
        return this;
    }

    @Element("mover-bytes-left-to-read")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setMoverBytesLeftToRead(BigInteger moverBytesLeftToRead) { this.moverBytesLeftToRead = moverBytesLeftToRead; }

    public BigInteger getMoverBytesLeftToRead() { return this.moverBytesLeftToRead; }

    public NdmpVserverSessionInfo withMoverBytesLeftToRead( BigInteger moverBytesLeftToRead )
    {
        this.moverBytesLeftToRead = moverBytesLeftToRead;
        return this;
    }

    @Element("mover-bytes-moved")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setMoverBytesMoved(BigInteger moverBytesMoved) { this.moverBytesMoved = moverBytesMoved; }

    public BigInteger getMoverBytesMoved() { return this.moverBytesMoved; }

    public NdmpVserverSessionInfo withMoverBytesMoved( BigInteger moverBytesMoved )
    {
        this.moverBytesMoved = moverBytesMoved;
        return this;
    }

    @Element("mover-con-addr")
    @Type("string")
    @Optional
    public void setMoverConAddr(String moverConAddr) { this.moverConAddr = moverConAddr; }

    public String getMoverConAddr() { return this.moverConAddr; }

    public NdmpVserverSessionInfo withMoverConAddr( String moverConAddr )
    {
        this.moverConAddr = moverConAddr;
        return this;
    }

    @Element("mover-con-addr-type")
    @Type("ndmpd-addr-type")
    @Optional
    @Internable
    public void setMoverConAddrType(String moverConAddrType) { this.moverConAddrType = moverConAddrType; }

    public String getMoverConAddrType() { return this.moverConAddrType; }

    public NdmpVserverSessionInfo withMoverConAddrType( String moverConAddrType )
    {
        this.moverConAddrType = moverConAddrType;
        return this;
    }

    @Element("mover-con-port")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setMoverConPort(Long moverConPort) { this.moverConPort = moverConPort; }

    public Long getMoverConPort() { return this.moverConPort; }

    public NdmpVserverSessionInfo withMoverConPort( Long moverConPort )
    {
        this.moverConPort = moverConPort;
        return this;
    }

    @Element("mover-halt-reason")
    @Type("ndmpd-halt-reason")
    @Optional
    @Internable
    public void setMoverHaltReason(String moverHaltReason) { this.moverHaltReason = moverHaltReason; }

    public String getMoverHaltReason() { return this.moverHaltReason; }

    public NdmpVserverSessionInfo withMoverHaltReason( String moverHaltReason )
    {
        this.moverHaltReason = moverHaltReason;
        return this;
    }

    @Element("mover-mode")
    @Type("ndmpd-mover-mode")
    @Optional
    @Internable
    public void setMoverMode(String moverMode) { this.moverMode = moverMode; }

    public String getMoverMode() { return this.moverMode; }

    public NdmpVserverSessionInfo withMoverMode( String moverMode )
    {
        this.moverMode = moverMode;
        return this;
    }

    @Element("mover-pause-reason")
    @Type("ndmpd-pause-reason")
    @Optional
    @Internable
    public void setMoverPauseReason(String moverPauseReason) { this.moverPauseReason = moverPauseReason; }

    public String getMoverPauseReason() { return this.moverPauseReason; }

    public NdmpVserverSessionInfo withMoverPauseReason( String moverPauseReason )
    {
        this.moverPauseReason = moverPauseReason;
        return this;
    }

    @Element("mover-position")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setMoverPosition(BigInteger moverPosition) { this.moverPosition = moverPosition; }

    public BigInteger getMoverPosition() { return this.moverPosition; }

    public NdmpVserverSessionInfo withMoverPosition( BigInteger moverPosition )
    {
        this.moverPosition = moverPosition;
        return this;
    }

    @Element("mover-record-num")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setMoverRecordNum(BigInteger moverRecordNum) { this.moverRecordNum = moverRecordNum; }

    public BigInteger getMoverRecordNum() { return this.moverRecordNum; }

    public NdmpVserverSessionInfo withMoverRecordNum( BigInteger moverRecordNum )
    {
        this.moverRecordNum = moverRecordNum;
        return this;
    }

    @Element("mover-record-size")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setMoverRecordSize(BigInteger moverRecordSize) { this.moverRecordSize = moverRecordSize; }

    public BigInteger getMoverRecordSize() { return this.moverRecordSize; }

    public NdmpVserverSessionInfo withMoverRecordSize( BigInteger moverRecordSize )
    {
        this.moverRecordSize = moverRecordSize;
        return this;
    }

    @Element("mover-seek-position")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setMoverSeekPosition(BigInteger moverSeekPosition) { this.moverSeekPosition = moverSeekPosition; }

    public BigInteger getMoverSeekPosition() { return this.moverSeekPosition; }

    public NdmpVserverSessionInfo withMoverSeekPosition( BigInteger moverSeekPosition )
    {
        this.moverSeekPosition = moverSeekPosition;
        return this;
    }

    /**
     * Like the other flags, this is a boxed Boolean, so null, TRUE and FALSE are three distinct
     * states, and equals tells null apart from FALSE.
     */
    @Element("mover-setrecordsize-flag")
    @Type("boolean")
    @Optional
    public void setMoverSetrecordsizeFlag(Boolean moverSetrecordsizeFlag) { this.moverSetrecordsizeFlag = moverSetrecordsizeFlag; }

    public Boolean isMoverSetrecordsizeFlag() { return this.moverSetrecordsizeFlag; }

    public NdmpVserverSessionInfo withMoverSetrecordsizeFlag( Boolean moverSetrecordsizeFlag )
    {
        this.moverSetrecordsizeFlag = moverSetrecordsizeFlag;
        return this;
    }

    @Element("mover-setwindow-flag")
    @Type("boolean")
    @Optional
    public void setMoverSetwindowFlag(Boolean moverSetwindowFlag) { this.moverSetwindowFlag = moverSetwindowFlag; }

    public Boolean isMoverSetwindowFlag() { return this.moverSetwindowFlag; }

    public NdmpVserverSessionInfo withMoverSetwindowFlag( Boolean moverSetwindowFlag )
    {
        this.moverSetwindowFlag = moverSetwindowFlag;
        return this;
    }

    @Element("mover-state")
    @Type("ndmpd-state")
    @Optional
    @Internable
    public void setMoverState(String moverState) { this.moverState = moverState; }

    public String getMoverState() { return this.moverState; }

    public NdmpVserverSessionInfo withMoverState( String moverState )
    {
        this.moverState = moverState;
        return this;
    }

    /**
     * Window length and offset are stored independently. Nothing here links them to
     * moverSetwindowFlag, or record size to moverSetrecordsizeFlag, or checks offset plus length
     * against any bound.
     */
    @Element("mover-window-length")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setMoverWindowLength(BigInteger moverWindowLength) { this.moverWindowLength = moverWindowLength; }

    public BigInteger getMoverWindowLength() { return this.moverWindowLength; }

    public NdmpVserverSessionInfo withMoverWindowLength( BigInteger moverWindowLength )
    {
        this.moverWindowLength = moverWindowLength;
        return this;
    }

    @Element("mover-window-offset")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setMoverWindowOffset(BigInteger moverWindowOffset) { this.moverWindowOffset = moverWindowOffset; }

    public BigInteger getMoverWindowOffset() { return this.moverWindowOffset; }

    public NdmpVserverSessionInfo withMoverWindowOffset( BigInteger moverWindowOffset )
    {
        this.moverWindowOffset = moverWindowOffset;
        return this;
    }

    @Element("ndmp-version")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setNdmpVersion(Long ndmpVersion) { this.ndmpVersion = ndmpVersion; }

    public Long getNdmpVersion() { return this.ndmpVersion; }

    public NdmpVserverSessionInfo withNdmpVersion( Long ndmpVersion )
    {
        this.ndmpVersion = ndmpVersion;
        return this;
    }

    @Element("node-name")
    @Type("node-name")
    @Optional
    public void setNodeName(String nodeName) { this.nodeName = nodeName; }

    public String getNodeName() { return this.nodeName; }

    public NdmpVserverSessionInfo withNodeName( String nodeName )
    {
        this.nodeName = nodeName;
        return this;
    }

    @Element("session-authorized")
    @Type("boolean")
    @Optional
    public void setSessionAuthorized(Boolean sessionAuthorized) { this.sessionAuthorized = sessionAuthorized; }

    public Boolean isSessionAuthorized() { return this.sessionAuthorized; }

    public NdmpVserverSessionInfo withSessionAuthorized( Boolean sessionAuthorized )
    {
        this.sessionAuthorized = sessionAuthorized;
        return this;
    }

    /**
     * sessionId is compared like any other field, so two records with the same sessionId but
     * different byte counters are unequal and hash differently.
     */
    @Element("session-id")
    @Type("string")
    @Optional
    public void setSessionId(String sessionId) { this.sessionId = sessionId; }

    public String getSessionId() { return this.sessionId; }

    public NdmpVserverSessionInfo withSessionId( String sessionId )
    {
        this.sessionId = sessionId;
        return this;
    }

    @Element("source-addr")
    @Type("string")
    @Optional
    public void setSourceAddr(String sourceAddr) { this.sourceAddr = sourceAddr; }

    public String getSourceAddr() { return this.sourceAddr; }

    public NdmpVserverSessionInfo withSourceAddr( String sourceAddr )
    {
        this.sourceAddr = sourceAddr;
        return this;
    }

    @Element("spt-device-id")
    @Type("string")
    @Optional
    public void setSptDeviceId(String sptDeviceId) { this.sptDeviceId = sptDeviceId; }

    public String getSptDeviceId() { return this.sptDeviceId; }

    public NdmpVserverSessionInfo withSptDeviceId( String sptDeviceId )
    {
        this.sptDeviceId = sptDeviceId;
        return this;
    }

    /**
     * Unlike the port and version setters, this range is signed: -2^31 to 2^31-1, exactly
     * Integer's -2147483648 to 2147483647. sptScsiId and sptScsiLun share it, so Integer needs no
     * widening here.
     */
    @Element("spt-ha")
    @Type("integer")
    @Optional
    @Range(min="-2^31", max="2^31-1")
    public void setSptHa(Integer sptHa) { this.sptHa = sptHa; }

    public Integer getSptHa() { return this.sptHa; }

    public NdmpVserverSessionInfo withSptHa( Integer sptHa )
    {
        this.sptHa = sptHa;
        return this;
    }

    @Element("spt-scsi-id")
    @Type("integer")
    @Optional
    @Range(min="-2^31", max="2^31-1")
    public void setSptScsiId(Integer sptScsiId) { this.sptScsiId = sptScsiId; }

    public Integer getSptScsiId() { return this.sptScsiId; }

    public NdmpVserverSessionInfo withSptScsiId( Integer sptScsiId )
    {
        this.sptScsiId = sptScsiId;
        return this;
    }

    @Element("spt-scsi-lun")
    @Type("integer")
    @Optional
    @Range(min="-2^31", max="2^31-1")
    public void setSptScsiLun(Integer sptScsiLun) { this.sptScsiLun = sptScsiLun; }

    public Integer getSptScsiLun() { return this.sptScsiLun; }

    public NdmpVserverSessionInfo withSptScsiLun( Integer sptScsiLun )
    {
        this.sptScsiLun = sptScsiLun;
        return this;
    }

    @Element("tape-device")
    @Type("string")
    @Optional
    public void setTapeDevice(String tapeDevice) { this.tapeDevice = tapeDevice; }

    public String getTapeDevice() { return this.tapeDevice; }

    public NdmpVserverSessionInfo withTapeDevice( String tapeDevice )
    {
        this.tapeDevice = tapeDevice;
        return this;
    }

    /**
     * tapeMode has the same declared type as moverMode, but it is a separate field, stored and
     * compared on its own; setting one never changes the other.
     */
    @Element("tape-mode")
    @Type("ndmpd-mover-mode")
    @Optional
    @Internable
    public void setTapeMode(String tapeMode) { this.tapeMode = tapeMode; }

    public String getTapeMode() { return this.tapeMode; }

    public NdmpVserverSessionInfo withTapeMode( String tapeMode )
    {
        this.tapeMode = tapeMode;
        return this;
    }

    @Element("vserver-name")
    @Type("vserver-name")
    @Optional
    public void setVserverName(String vserverName) { this.vserverName = vserverName; }

    public String getVserverName() { return this.vserverName; }

    public NdmpVserverSessionInfo withVserverName( String vserverName )
    {
        this.vserverName = vserverName;
        return this;
    }

    /**
     * Two instances are equal when all 42 fields are pairwise equal by their own equals, with null
     * equal only to null. Because equality and hashing read mutable fields, an instance used as a
     * HashMap key or HashSet member must not be changed afterwards, or lookups stop finding it.
     */
    @Override
    public boolean equals(Object obj)
    {
        // Skips the field walk when an instance is compared with itself.
        if(obj == this)
        { return true; }

        // A null argument fails here, since instanceof is false for null. The instanceof test also
        // lets an instance of a subclass compare equal to an instance of this class.
        if(!(obj instanceof NdmpVserverSessionInfo) )
        { return false; }

        // This cast cannot fail, because the instanceof check above has passed.
        NdmpVserverSessionInfo that = (NdmpVserverSessionInfo)obj;

        // Once a pair differs, EqualsBuilder skips the remaining comparisons, so the order affects
        // cost but not the result. For two records that differ only in sessionId, "a" against "b",
        // the first 33 pairs match, the 34th fails, and isEquals returns false.
        return new EqualsBuilder()
            .append(this.clientAddr, that.clientAddr)
            .append(this.clientPort, that.clientPort)
            .append(this.dataBackupMode, that.dataBackupMode)
            .append(this.dataBytesProcessed, that.dataBytesProcessed)
            .append(this.dataConAddr, that.dataConAddr)
            .append(this.dataConAddrType, that.dataConAddrType)
            .append(this.dataConPort, that.dataConPort)
            .append(this.dataHaltReason, that.dataHaltReason)
            .append(this.dataOperation, that.dataOperation)
            .append(this.dataPath, that.dataPath)
            .append(this.dataState, that.dataState)
            .append(this.effHost, that.effHost)
            .append(this.secureControlConnection, that.secureControlConnection)
            .append(this.moverBytesLeftToRead, that.moverBytesLeftToRead)
            .append(this.moverBytesMoved, that.moverBytesMoved)
            .append(this.moverConAddr, that.moverConAddr)
            .append(this.moverConAddrType, that.moverConAddrType)
            .append(this.moverConPort, that.moverConPort)
            .append(this.moverHaltReason, that.moverHaltReason)
            .append(this.moverMode, that.moverMode)
            .append(this.moverPauseReason, that.moverPauseReason)
            .append(this.moverPosition, that.moverPosition)
            .append(this.moverRecordNum, that.moverRecordNum)
            .append(this.moverRecordSize, that.moverRecordSize)
            .append(this.moverSeekPosition, that.moverSeekPosition)
            .append(this.moverSetrecordsizeFlag, that.moverSetrecordsizeFlag)
            .append(this.moverSetwindowFlag, that.moverSetwindowFlag)
            .append(this.moverState, that.moverState)
            .append(this.moverWindowLength, that.moverWindowLength)
            .append(this.moverWindowOffset, that.moverWindowOffset)
            .append(this.ndmpVersion, that.ndmpVersion)
            .append(this.nodeName, that.nodeName)
            .append(this.sessionAuthorized, that.sessionAuthorized)
            .append(this.sessionId, that.sessionId)
            .append(this.sourceAddr, that.sourceAddr)
            .append(this.sptDeviceId, that.sptDeviceId)
            .append(this.sptHa, that.sptHa)
            .append(this.sptScsiId, that.sptScsiId)
            .append(this.sptScsiLun, that.sptScsiLun)
            .append(this.tapeDevice, that.tapeDevice)
            .append(this.tapeMode, that.tapeMode)
            .append(this.vserverName, that.vserverName)
            .isEquals();
    }

    /**
     * Hashes exactly the fields equals compares, which keeps equal instances at equal hash codes.
     * A field added to one method but not the other would break that pairing.
     */
    @Override
    public int hashCode()
    {
        // The no-argument HashCodeBuilder starts at 17 and, for each append, multiplies by 37 and
        // adds the field's hashCode; a null field adds nothing after the multiply. A record with
        // only clientAddr set to "x" gives 17*37 + 120 = 749. That value is then multiplied by 37
        // for each of the 41 null fields, wrapping in int arithmetic. Reordering the appends
        // changes every hash but not equality.
        return new HashCodeBuilder()
            .append(this.clientAddr)
            .append(this.clientPort)
            .append(this.dataBackupMode)
            .append(this.dataBytesProcessed)
            .append(this.dataConAddr)
            .append(this.dataConAddrType)
            .append(this.dataConPort)
            .append(this.dataHaltReason)
            .append(this.dataOperation)
            .append(this.dataPath)
            .append(this.dataState)
            .append(this.effHost)
            .append(this.secureControlConnection)
            .append(this.moverBytesLeftToRead)
            .append(this.moverBytesMoved)
            .append(this.moverConAddr)
            .append(this.moverConAddrType)
            .append(this.moverConPort)
            .append(this.moverHaltReason)
            .append(this.moverMode)
            .append(this.moverPauseReason)
            .append(this.moverPosition)
            .append(this.moverRecordNum)
            .append(this.moverRecordSize)
            .append(this.moverSeekPosition)
            .append(this.moverSetrecordsizeFlag)
            .append(this.moverSetwindowFlag)
            .append(this.moverState)
            .append(this.moverWindowLength)
            .append(this.moverWindowOffset)
            .append(this.ndmpVersion)
            .append(this.nodeName)
            .append(this.sessionAuthorized)
            .append(this.sessionId)
            .append(this.sourceAddr)
            .append(this.sptDeviceId)
            .append(this.sptHa)
            .append(this.sptScsiId)
            .append(this.sptScsiLun)
            .append(this.tapeDevice)
            .append(this.tapeMode)
            .append(this.vserverName)
            .toHashCode();
    }

}
