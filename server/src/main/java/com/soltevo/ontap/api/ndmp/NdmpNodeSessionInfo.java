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
 * Plain value holder for one session entry. Every field is a nullable wrapper, so an element
 * missing from the response stays null rather than defaulting to zero or false.
 */
@Typedef("ndmp-node-session-info")
public class NdmpNodeSessionInfo implements Serializable {
    /**
     * The fields are serialized by name. Keep this value fixed unless a field change is meant to
     * make older serialized instances unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Fields are kept in the same order as the appends in equals and hashCode. A field added here
     * must be added to both, or equal objects could hash differently.
     */
    private String clientAddr;
    /**
     * Ports, versions and session IDs are declared 0 to 2^32-1. The upper bound, 4294967295, does
     * not fit in a signed int but fits easily in a Long.
     */
    private Long clientPort;
    private String dataBackupMode;
    /**
     * Counters and tape positions are declared 0 to 2^64-1. The upper bound, 18446744073709551615,
     * is larger than Long.MAX_VALUE (9223372036854775807), so BigInteger is used.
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
    private Long sessionId;
    private String sourceAddr;
    private String sptDeviceId;
    /**
     * The three spt values are declared as the full signed 32-bit range, -2^31 to 2^31-1, so a
     * plain Integer holds every allowed value and negatives are legal.
     */
    private Integer sptHa;
    private Integer sptScsiId;
    private Integer sptScsiLun;
    private String tapeDevice;
    private String tapeMode;

    /**
     * All fields start null. Callers must not assume any getter returns a value, including the
     * Boolean "is" getters.
     */
    public NdmpNodeSessionInfo() {
    }

    /**
     * The mapping annotations sit on the setter, not on the with-method, so this setter is the
     * entry point tied to the element name. Renaming or removing it would detach the element.
     */
    @Element("client-addr")
    @Type("string")
    @Optional
    public void setClientAddr(String clientAddr) {
        this.clientAddr = clientAddr;
    }

    public String getClientAddr() {
        return this.clientAddr;
    }

    /**
     * The internet address of the control connection client.
     */
    public NdmpNodeSessionInfo withClientAddr(String clientAddr) {
        this.clientAddr = clientAddr;
        return this;
    }

    /**
     * The declared range is not checked here. A negative or oversized Long is stored as given.
     */
    @Element("client-port")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setClientPort(Long clientPort) {
        this.clientPort = clientPort;
    }

    public Long getClientPort() {
        return this.clientPort;
    }

    /**
     * The internet port number of the control connection client.
     */
    public NdmpNodeSessionInfo withClientPort(Long clientPort) {
        this.clientPort = clientPort;
        return this;
    }

    @Element("data-backup-mode")
    @Type("string")
    @Optional
    public void setDataBackupMode(String dataBackupMode) {
        this.dataBackupMode = dataBackupMode;
    }

    public String getDataBackupMode() {
        return this.dataBackupMode;
    }

    /**
     * The backup type being performed (\"dump\", \"tar\", or \"smtape\").  The field will be present
     * only while a backup is being performed.
     */
    public NdmpNodeSessionInfo withDataBackupMode(String dataBackupMode) {
        this.dataBackupMode = dataBackupMode;
        return this;
    }

    /**
     * No bounds check happens on assignment. A negative BigInteger is kept unchanged even though
     * the declared minimum is 0.
     */
    @Element("data-bytes-processed")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setDataBytesProcessed(BigInteger dataBytesProcessed) {
        this.dataBytesProcessed = dataBytesProcessed;
    }

    public BigInteger getDataBytesProcessed() {
        return this.dataBytesProcessed;
    }

    /**
     * The number of bytes of the Data server file history processed so far.  This does not count the
     * bytes sent or received over the data NDMP connection.
     */
    public NdmpNodeSessionInfo withDataBytesProcessed(BigInteger dataBytesProcessed) {
        this.dataBytesProcessed = dataBytesProcessed;
        return this;
    }

    @Element("data-con-addr")
    @Type("string")
    @Optional
    public void setDataConAddr(String dataConAddr) {
        this.dataConAddr = dataConAddr;
    }

    public String getDataConAddr() {
        return this.dataConAddr;
    }

    /**
     * The internet address of the data connection.
     */
    public NdmpNodeSessionInfo withDataConAddr(String dataConAddr) {
        this.dataConAddr = dataConAddr;
        return this;
    }

    /**
     * The value is stored as the text name, such as "tcp". The numbers in the comment below are
     * not kept anywhere in this object.
     */
    @Element("data-con-addr-type")
    @Type("ndmpd-addr-type")
    @Optional
    @Internable
    public void setDataConAddrType(String dataConAddrType) {
        this.dataConAddrType = dataConAddrType;
    }

    public String getDataConAddrType() {
        // Returns the raw string. Comparisons against the listed names are case-sensitive under
        // String.equals.
        return this.dataConAddrType;
    }

    /**
     *     local       (0): The data connection uses the IPC mechanism.
     *       tcp         (1): The data connection uses sockets over TCP/IP.
     *       nolocal     (2): The data connection uses a local network.
     */
    public NdmpNodeSessionInfo withDataConAddrType(String dataConAddrType) {
        this.dataConAddrType = dataConAddrType;
        return this;
    }

    @Element("data-con-port")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setDataConPort(Long dataConPort) {
        this.dataConPort = dataConPort;
    }

    public Long getDataConPort() {
        return this.dataConPort;
    }

    /**
     * The internet port number of the data connection.
     */
    public NdmpNodeSessionInfo withDataConPort(Long dataConPort) {
        this.dataConPort = dataConPort;
        return this;
    }

    /**
     * Shares the ndmpd-halt-reason type with mover-halt-reason, but the data-side comment lists
     * only values 0 to 2.
     */
    @Element("data-halt-reason")
    @Type("ndmpd-halt-reason")
    @Optional
    @Internable
    public void setDataHaltReason(String dataHaltReason) {
        this.dataHaltReason = dataHaltReason;
    }

    public String getDataHaltReason() {
        return this.dataHaltReason;
    }

    /**
     *     none              (0): The Data server has not encountered an error.
     *     normal-termination (1): The Data server has normally completed the job.
     *     aborted           (2): A fatal error or abort notification aborted the Data server.
     */
    public NdmpNodeSessionInfo withDataHaltReason(String dataHaltReason) {
        this.dataHaltReason = dataHaltReason;
        return this;
    }

    /**
     * Stored as a string of type ndmpd-data-oper. "none" is an ordinary value, distinct from a
     * null field.
     */
    @Element("data-operation")
    @Type("ndmpd-data-oper")
    @Optional
    @Internable
    public void setDataOperation(String dataOperation) {
        this.dataOperation = dataOperation;
    }

    public String getDataOperation() {
        return this.dataOperation;
    }

    /**
     *     none       (0): The Data server state is not initialized properly.
     *       backup     (1): The Data server is performing a backup (i.e., writing the data stream to tape).
     *       recover    (2): The Data server is performing a recovery (i.e., reading the data stream from tape).
     */
    public NdmpNodeSessionInfo withDataOperation(String dataOperation) {
        this.dataOperation = dataOperation;
        return this;
    }

    @Element("data-path")
    @Type("string")
    @Optional
    public void setDataPath(String dataPath) {
        this.dataPath = dataPath;
    }

    public String getDataPath() {
        return this.dataPath;
    }

    /**
     * For dump backups, this is the name of the root of the path being backed up.  For dump recoveries,
     * this is the destination path of the recovery.  For tar backups and recoveries, this is the first
     * path of the tar exclude list.  For smtape backups, this is the name of the root of the volume.
     */
    public NdmpNodeSessionInfo withDataPath(String dataPath) {
        this.dataPath = dataPath;
        return this;
    }

    /**
     * Shares the ndmpd-state type with mover-state. The two comments list different state sets,
     * and "listen" is 3 here but 4 there.
     */
    @Element("data-state")
    @Type("ndmpd-state")
    @Optional
    @Internable
    public void setDataState(String dataState) {
        this.dataState = dataState;
    }

    public String getDataState() {
        return this.dataState;
    }

    /**
     *     idle            (0): The Data server is idle.
     *       active          (1): The Data server is actively processing commands.
     *       halted          (2): The Data server has completed processing
     *                            data operation. Operation completion
     *                            status may be checked for final result.
     *       listen          (3): The Data server is waiting for data
     *                            connection to be established.
     *       connected       (4): The Data server has established data
     *                            connection, but has not commenced active
     *                            processing of commands from client.
     */
    public NdmpNodeSessionInfo withDataState(String dataState) {
        this.dataState = dataState;
        return this;
    }

    /**
     * Like the other typed string fields, this holds the textual value, and no check against
     * allowed values is made.
     */
    @Element("eff-host")
    @Type("ndmpd-host")
    @Optional
    @Internable
    public void setEffHost(String effHost) {
        this.effHost = effHost;
    }

    public String getEffHost() {
        return this.effHost;
    }

    /**
     * This field is set when a request is serviced on behalf of a different host than the one in
     * &lt;host&gt;.
     */
    public NdmpNodeSessionInfo withEffHost(String effHost) {
        this.effHost = effHost;
        return this;
    }

    /**
     * The element name carries an "is-" prefix that the Java property name does not. Keep the
     * element string as written when renaming the method.
     */
    @Element("is-secure-control-connection")
    @Type("boolean")
    @Optional
    public void setSecureControlConnection(Boolean secureControlConnection) {
        this.secureControlConnection = secureControlConnection;
    }

    /**
     * Returns a Boolean that may be null. Unboxing it into a boolean throws NullPointerException
     * when the element was absent.
     */
    public Boolean isSecureControlConnection() {
        return this.secureControlConnection;
    }

    /**
     * Whether this is a secure control connection.
     */
    public NdmpNodeSessionInfo withSecureControlConnection(Boolean secureControlConnection) {
        this.secureControlConnection = secureControlConnection;
        return this;
    }

    /**
     * Set independently of the window fields. Nothing here keeps it consistent with
     * mover-window-length or mover-window-offset.
     */
    @Element("mover-bytes-left-to-read")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setMoverBytesLeftToRead(BigInteger moverBytesLeftToRead) {
        this.moverBytesLeftToRead = moverBytesLeftToRead;
    }

    public BigInteger getMoverBytesLeftToRead() {
        return this.moverBytesLeftToRead;
    }

    /**
     * The number of bytes the Mover is not yet read in the range specified by the window before recording
     * the next tape record.
     */
    public NdmpNodeSessionInfo withMoverBytesLeftToRead(BigInteger moverBytesLeftToRead) {
        this.moverBytesLeftToRead = moverBytesLeftToRead;
        return this;
    }

    @Element("mover-bytes-moved")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setMoverBytesMoved(BigInteger moverBytesMoved) {
        this.moverBytesMoved = moverBytesMoved;
    }

    public BigInteger getMoverBytesMoved() {
        return this.moverBytesMoved;
    }

    /**
     * The number of bytes the Mover has processed so far.  This includes tape cartridge load operations,
     * tape cartridge unload operations, repositions, or bytes sent to the Data server during recovery or
     * during backup.
     */
    public NdmpNodeSessionInfo withMoverBytesMoved(BigInteger moverBytesMoved) {
        this.moverBytesMoved = moverBytesMoved;
        return this;
    }

    @Element("mover-con-addr")
    @Type("string")
    @Optional
    public void setMoverConAddr(String moverConAddr) {
        this.moverConAddr = moverConAddr;
    }

    public String getMoverConAddr() {
        return this.moverConAddr;
    }

    /**
     * The internet address of the Mover side of the data connection.  This is the address to which the
     * Data server will listen (see the &lt;data-listen&gt; command), or the Data server will connect to
     * in the case of a Data server to Mover data stream.
     */
    public NdmpNodeSessionInfo withMoverConAddr(String moverConAddr) {
        this.moverConAddr = moverConAddr;
        return this;
    }

    @Element("mover-con-addr-type")
    @Type("ndmpd-addr-type")
    @Optional
    @Internable
    public void setMoverConAddrType(String moverConAddrType) {
        this.moverConAddrType = moverConAddrType;
    }

    public String getMoverConAddrType() {
        return this.moverConAddrType;
    }

    /**
     *     local       (0): The data connection uses the IPC mechanism.
     *       tcp         (1): The data connection uses sockets over TCP/IP.
     *       nolocal     (2): The data connection uses a local network.
     */
    public NdmpNodeSessionInfo withMoverConAddrType(String moverConAddrType) {
        this.moverConAddrType = moverConAddrType;
        return this;
    }

    @Element("mover-con-port")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setMoverConPort(Long moverConPort) {
        this.moverConPort = moverConPort;
    }

    public Long getMoverConPort() {
        return this.moverConPort;
    }

    /**
     * The internet port number of the Mover side of data connection.
     */
    public NdmpNodeSessionInfo withMoverConPort(Long moverConPort) {
        this.moverConPort = moverConPort;
        return this;
    }

    @Element("mover-halt-reason")
    @Type("ndmpd-halt-reason")
    @Optional
    @Internable
    public void setMoverHaltReason(String moverHaltReason) {
        this.moverHaltReason = moverHaltReason;
    }

    public String getMoverHaltReason() {
        return this.moverHaltReason;
    }

    /**
     *     none              (0): The Mover has not encountered an error.
     *       normal-termination (1): The Mover has normally halted.
     *       aborted           (2): An abort has terminated the Mover through the &lt;mover-abort&gt; message.
     *       internal-error    (3): A fatal internal error has terminated the Mover.
     *       connect-error     (4): A connection error has terminated the Mover.
     *       media-error       (5): A media error (read/write error) has terminated the Mover.
     */
    public NdmpNodeSessionInfo withMoverHaltReason(String moverHaltReason) {
        this.moverHaltReason = moverHaltReason;
        return this;
    }

    @Element("mover-mode")
    @Type("ndmpd-mover-mode")
    @Optional
    @Internable
    public void setMoverMode(String moverMode) {
        this.moverMode = moverMode;
    }

    public String getMoverMode() {
        return this.moverMode;
    }

    /**
     *     read  (0): The tape slot and drive are open for reading.
     *       write (1): The tape slot and drive are open for writing.
     */
    public NdmpNodeSessionInfo withMoverMode(String moverMode) {
        this.moverMode = moverMode;
        return this;
    }

    @Element("mover-pause-reason")
    @Type("ndmpd-pause-reason")
    @Optional
    @Internable
    public void setMoverPauseReason(String moverPauseReason) {
        this.moverPauseReason = moverPauseReason;
    }

    public String getMoverPauseReason() {
        return this.moverPauseReason;
    }

    /**
     *     none               (0): No pause condition current exists for the Mover.
     *       eom                (1): The Mover has paused at an end-of-media condition.
     *       eof                (2): The Mover has paused at an end-of-file condition.
     *       seek-end-of-data   (3): The Mover has completed a seek to end of file where the &lt;rewind&gt; option was not used.
     *       misc-io-error      (4): The Mover has encountered a general I/O error.
     */
    public NdmpNodeSessionInfo withMoverPauseReason(String moverPauseReason) {
        this.moverPauseReason = moverPauseReason;
        return this;
    }

    @Element("mover-position")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setMoverPosition(BigInteger moverPosition) {
        // Position values are opaque BigIntegers. No conversion to or from record numbers happens
        // in this class.
        this.moverPosition = moverPosition;
    }

    public BigInteger getMoverPosition() {
        return this.moverPosition;
    }

    /**
     * The current position of the tape in the tape drive.
     */
    public NdmpNodeSessionInfo withMoverPosition(BigInteger moverPosition) {
        this.moverPosition = moverPosition;
        return this;
    }

    @Element("mover-record-num")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setMoverRecordNum(BigInteger moverRecordNum) {
        this.moverRecordNum = moverRecordNum;
    }

    public BigInteger getMoverRecordNum() {
        return this.moverRecordNum;
    }

    /**
     * The current position in terms of the tape record count.
     */
    public NdmpNodeSessionInfo withMoverRecordNum(BigInteger moverRecordNum) {
        this.moverRecordNum = moverRecordNum;
        return this;
    }

    @Element("mover-record-size")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setMoverRecordSize(BigInteger moverRecordSize) {
        // Only meaningful when mover-setrecordsize-flag is true, according to that flag's comment.
        // This class does not enforce that pairing.
        this.moverRecordSize = moverRecordSize;
    }

    public BigInteger getMoverRecordSize() {
        return this.moverRecordSize;
    }

    /**
     * The length of the last tape record.
     */
    public NdmpNodeSessionInfo withMoverRecordSize(BigInteger moverRecordSize) {
        this.moverRecordSize = moverRecordSize;
        return this;
    }

    @Element("mover-seek-position")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setMoverSeekPosition(BigInteger moverSeekPosition) {
        this.moverSeekPosition = moverSeekPosition;
    }

    public BigInteger getMoverSeekPosition() {
        return this.moverSeekPosition;
    }

    /**
     * The offset where the Mover will seek the last tape record in tape records.
     */
    public NdmpNodeSessionInfo withMoverSeekPosition(BigInteger moverSeekPosition) {
        this.moverSeekPosition = moverSeekPosition;
        return this;
    }

    /**
     * Acts as a validity marker for mover-record-size. A null flag and a false flag both leave
     * that size unconfirmed.
     */
    @Element("mover-setrecordsize-flag")
    @Type("boolean")
    @Optional
    public void setMoverSetrecordsizeFlag(Boolean moverSetrecordsizeFlag) {
        this.moverSetrecordsizeFlag = moverSetrecordsizeFlag;
    }

    /**
     * Nullable like the other Boolean getters. Test it with Boolean.TRUE.equals(...) to avoid an
     * unboxing failure.
     */
    public Boolean isMoverSetrecordsizeFlag() {
        return this.moverSetrecordsizeFlag;
    }

    /**
     * The &lt;mover-record-size&gt; field is valid if set to &quot;true&quot;.
     */
    public NdmpNodeSessionInfo withMoverSetrecordsizeFlag(Boolean moverSetrecordsizeFlag) {
        this.moverSetrecordsizeFlag = moverSetrecordsizeFlag;
        return this;
    }

    /**
     * Its comment says this flag governs the mover-window length and offset fields. Those fields
     * are still stored and compared even when the flag is false.
     */
    @Element("mover-setwindow-flag")
    @Type("boolean")
    @Optional
    public void setMoverSetwindowFlag(Boolean moverSetwindowFlag) {
        this.moverSetwindowFlag = moverSetwindowFlag;
    }

    public Boolean isMoverSetwindowFlag() {
        return this.moverSetwindowFlag;
    }

    /**
     * The &lt;mover-window&gt; fields are valid if set to &quot;true&quot;.
     */
    public NdmpNodeSessionInfo withMoverSetwindowFlag(Boolean moverSetwindowFlag) {
        this.moverSetwindowFlag = moverSetwindowFlag;
        return this;
    }

    @Element("mover-state")
    @Type("ndmpd-state")
    @Optional
    @Internable
    public void setMoverState(String moverState) {
        this.moverState = moverState;
    }

    public String getMoverState() {
        return this.moverState;
    }

    /**
     *     idle            (0): The Mover is idle.
     *       active          (1): The Mover is actively processing commands.
     *       halted          (2): The Mover has completed processing
     *                            data operation. Operation completion
     *                            status may be checked for final result.
     *       paused          (3): The Mover has paused all operations.
     *                            More information is available about the reason
     *                            for the pause.
     *       listen          (4): The Mover is waiting for data
     *                            connection to be established.
     *       connected       (5): The Mover has established data
     *                            connection, but has not commenced active processing of commands from client.
     */
    public NdmpNodeSessionInfo withMoverState(String moverState) {
        this.moverState = moverState;
        return this;
    }

    @Element("mover-window-length")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setMoverWindowLength(BigInteger moverWindowLength) {
        // BigInteger is used because window lengths may reach 2^64-1. Converting with longValue()
        // would silently wrap any value above Long.MAX_VALUE.
        this.moverWindowLength = moverWindowLength;
    }

    public BigInteger getMoverWindowLength() {
        return this.moverWindowLength;
    }

    /**
     * The length, in bytes, to which the Mover should restrict reads.
     */
    public NdmpNodeSessionInfo withMoverWindowLength(BigInteger moverWindowLength) {
        this.moverWindowLength = moverWindowLength;
        return this;
    }

    @Element("mover-window-offset")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setMoverWindowOffset(BigInteger moverWindowOffset) {
        this.moverWindowOffset = moverWindowOffset;
    }

    public BigInteger getMoverWindowOffset() {
        return this.moverWindowOffset;
    }

    /**
     * The absolute extents of the window on the file system to which the Mover should restrict its reads.
     */
    public NdmpNodeSessionInfo withMoverWindowOffset(BigInteger moverWindowOffset) {
        this.moverWindowOffset = moverWindowOffset;
        return this;
    }

    @Element("ndmp-version")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setNdmpVersion(Long ndmpVersion) {
        this.ndmpVersion = ndmpVersion;
    }

    public Long getNdmpVersion() {
        return this.ndmpVersion;
    }

    /**
     * The agreed-upon NDMP protocol version.
     */
    public NdmpNodeSessionInfo withNdmpVersion(Long ndmpVersion) {
        this.ndmpVersion = ndmpVersion;
        return this;
    }

    /**
     * The element and its type share the name "node-name", and the value is kept as a plain
     * String.
     */
    @Element("node-name")
    @Type("node-name")
    @Optional
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getNodeName() {
        return this.nodeName;
    }

    /**
     * The name of the node on which the specified NDMP session is running.
     */
    public NdmpNodeSessionInfo withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    @Element("session-authorized")
    @Type("boolean")
    @Optional
    public void setSessionAuthorized(Boolean sessionAuthorized) {
        this.sessionAuthorized = sessionAuthorized;
    }

    public Boolean isSessionAuthorized() {
        return this.sessionAuthorized;
    }

    /**
     * Whether this session is authorized (Boolean).
     */
    public NdmpNodeSessionInfo withSessionAuthorized(Boolean sessionAuthorized) {
        this.sessionAuthorized = sessionAuthorized;
        return this;
    }

    /**
     * A session ID of 0 is within the declared range and is distinct from a null, unset ID.
     */
    @Element("session-id")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setSessionId(Long sessionId) {
        this.sessionId = sessionId;
    }

    public Long getSessionId() {
        return this.sessionId;
    }

    /**
     * The ID of the NDMP session.
     */
    public NdmpNodeSessionInfo withSessionId(Long sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    @Element("source-addr")
    @Type("string")
    @Optional
    public void setSourceAddr(String sourceAddr) {
        this.sourceAddr = sourceAddr;
    }

    public String getSourceAddr() {
        return this.sourceAddr;
    }

    /**
     * The internet address of the session source.
     */
    public NdmpNodeSessionInfo withSourceAddr(String sourceAddr) {
        this.sourceAddr = sourceAddr;
        return this;
    }

    @Element("spt-device-id")
    @Type("string")
    @Optional
    public void setSptDeviceId(String sptDeviceId) {
        this.sptDeviceId = sptDeviceId;
    }

    public String getSptDeviceId() {
        return this.sptDeviceId;
    }

    /**
     * The identifier to a particular device.
     */
    public NdmpNodeSessionInfo withSptDeviceId(String sptDeviceId) {
        this.sptDeviceId = sptDeviceId;
        return this;
    }

    @Element("spt-ha")
    @Type("integer")
    @Optional
    @Range(min = "-2^31", max = "2^31-1")
    public void setSptHa(Integer sptHa) {
        // No range check is needed for Java's sake, because Integer already spans exactly -2^31 to
        // 2^31-1.
        this.sptHa = sptHa;
    }

    public Integer getSptHa() {
        return this.sptHa;
    }

    /**
     * The host bus adapter value of the SCSI targets.
     */
    public NdmpNodeSessionInfo withSptHa(Integer sptHa) {
        this.sptHa = sptHa;
        return this;
    }

    @Element("spt-scsi-id")
    @Type("integer")
    @Optional
    @Range(min = "-2^31", max = "2^31-1")
    public void setSptScsiId(Integer sptScsiId) {
        this.sptScsiId = sptScsiId;
    }

    public Integer getSptScsiId() {
        return this.sptScsiId;
    }

    /**
     * The SCSI identifiers of the SCSI targets.
     */
    public NdmpNodeSessionInfo withSptScsiId(Integer sptScsiId) {
        this.sptScsiId = sptScsiId;
        return this;
    }

    @Element("spt-scsi-lun")
    @Type("integer")
    @Optional
    @Range(min = "-2^31", max = "2^31-1")
    public void setSptScsiLun(Integer sptScsiLun) {
        this.sptScsiLun = sptScsiLun;
    }

    public Integer getSptScsiLun() {
        return this.sptScsiLun;
    }

    /**
     * The logical unit number value of the SCSI device.
     */
    public NdmpNodeSessionInfo withSptScsiLun(Integer sptScsiLun) {
        this.sptScsiLun = sptScsiLun;
        return this;
    }

    @Element("tape-device")
    @Type("string")
    @Optional
    public void setTapeDevice(String tapeDevice) {
        this.tapeDevice = tapeDevice;
    }

    public String getTapeDevice() {
        return this.tapeDevice;
    }

    /**
     * The name of the tape device.
     */
    public NdmpNodeSessionInfo withTapeDevice(String tapeDevice) {
        this.tapeDevice = tapeDevice;
        return this;
    }

    /**
     * Uses the same ndmpd-mover-mode type as mover-mode, but it is a separate field, and setting
     * one never changes the other.
     */
    @Element("tape-mode")
    @Type("ndmpd-mover-mode")
    @Optional
    @Internable
    public void setTapeMode(String tapeMode) {
        this.tapeMode = tapeMode;
    }

    public String getTapeMode() {
        return this.tapeMode;
    }

    /**
     *     read  (0): The tape slot and drive are open for reading.
     *       write (1): The tape slot and drive are open for writing.
     */
    public NdmpNodeSessionInfo withTapeMode(String tapeMode) {
        this.tapeMode = tapeMode;
        return this;
    }

    /**
     * Equality is value-based over every field, so two snapshots of the same session differ as
     * soon as any counter moves.
     */
    @Override
    public boolean equals(Object obj) {
        // Identity short-circuit. It also makes an object equal to itself even though its fields
        // are mutable.
        if (obj == this) {
            return true;
        }
        // Null fails this instanceof test, so equals(null) returns false. Subclass instances pass
        // the test and are compared field by field.
        if (!(obj instanceof NdmpNodeSessionInfo)) {
            return false;
        }
        NdmpNodeSessionInfo that = (NdmpNodeSessionInfo) obj;
        // EqualsBuilder treats two nulls as equal and null versus a value as unequal. BigInteger
        // fields compare by numeric value, so 5 equals 5 regardless of how each instance was
        // built.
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
                .isEquals();
    }

    /**
     * Hashes the same fields that equals compares, which keeps equal objects at equal hash codes.
     * The two lists must change together.
     */
    @Override
    public int hashCode() {
        // The hash is derived from mutable state. Changing any field after placing the object in a
        // HashSet or as a HashMap key makes it unreachable there.
        return new HashCodeBuilder()
                .append(clientAddr)
                .append(clientPort)
                .append(dataBackupMode)
                .append(dataBytesProcessed)
                .append(dataConAddr)
                .append(dataConAddrType)
                .append(dataConPort)
                .append(dataHaltReason)
                .append(dataOperation)
                .append(dataPath)
                .append(dataState)
                .append(effHost)
                .append(secureControlConnection)
                .append(moverBytesLeftToRead)
                .append(moverBytesMoved)
                .append(moverConAddr)
                .append(moverConAddrType)
                .append(moverConPort)
                .append(moverHaltReason)
                .append(moverMode)
                .append(moverPauseReason)
                .append(moverPosition)
                .append(moverRecordNum)
                .append(moverRecordSize)
                .append(moverSeekPosition)
                .append(moverSetrecordsizeFlag)
                .append(moverSetwindowFlag)
                .append(moverState)
                .append(moverWindowLength)
                .append(moverWindowOffset)
                .append(ndmpVersion)
                .append(nodeName)
                .append(sessionAuthorized)
                .append(sessionId)
                .append(sourceAddr)
                .append(sptDeviceId)
                .append(sptHa)
                .append(sptScsiId)
                .append(sptScsiLun)
                .append(tapeDevice)
                .append(tapeMode)
                .toHashCode();
    }

}
