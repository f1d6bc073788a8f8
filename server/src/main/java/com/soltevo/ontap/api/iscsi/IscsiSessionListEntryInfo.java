/*
 * Holds one iSCSI session's negotiated parameters and identifiers as a mutable bean. Each property
 * has three accessors over one field: an annotated setter, a getter, and a with-method that makes
 * the same assignment and returns this so calls can be chained. The two list properties each have
 * an extra varargs with-method that copies its arguments into a new ArrayList. equals and hashCode
 * walk the same twenty-two data fields in the same order, so two entries are equal only when every
 * field matches.
 */
package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Family;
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

/**
 * Every field starts null, so a freshly constructed entry reports no values until setters or
 * with-methods fill them.
 */
@Typedef("iscsi-session-list-entry-info")
public class IscsiSessionListEntryInfo implements Serializable {
    /**
     * Fixed serial version: changing it makes previously serialized entries fail to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The annotated upper bound 2^31-1 is 2147483647, which is Integer.MAX_VALUE, so an Integer
     * can hold the whole range.
     */
    private Integer cmdWindowSize;

    private Boolean dataPduInOrder;

    private Boolean dataSequenceInOrder;

    private Integer defaultTimeToRetain;

    private Integer defaultTimeToWait;

    private Integer errorRecoveryLevel;

    /**
     * Annotated range 512 to 2^24-1, which is 512 to 16777215; the same bounds apply to
     * maxBurstLength.
     */
    private Integer firstBurstLength;

    private Boolean immediateDataEnabled;

    private Boolean initialR2tEnabled;

    private String initiatorAliasname;

    private String initiatorNodename;

    /**
     * Holds whatever list reference was last assigned; the list-taking setter and with-method do
     * not copy it.
     */
    private List<IscsiSessionConnectionListEntryInfo> iscsiSessionConnectionListEntries;

    private List<IscsiSesssionCmdListEntryInfo> iscsiSesssionCmdListEntries;

    private String isid;

    private Integer maxBurstLength;

    private Integer maxConnections;

    private Integer maxOutstandingR2t;

    private String sessionType;

    /**
     * Held as an Integer with range 0..65535, while the shutdown request carries its target
     * session id as a Long.
     */
    private Integer targetSessionId;

    private String tpgroupName;

    private Integer tpgroupTag;

    private String vserver;

    /**
     * <p>Purpose: Command window size for the session.</p>
     * <p>Range: [0..2^31-1]</p>
     */
    @Element("cmd-window-size")
    @Type("integer")
    @Range(min = "0", max = "2^31-1")
    public void setCmdWindowSize(Integer cmdWindowSize) {
        // Stores the value as given, including null, without checking the annotated range; null
        // clears a previous value.
        this.cmdWindowSize = cmdWindowSize;
    }
    public Integer getCmdWindowSize() {
        return this.cmdWindowSize;
    }
    /**
     * Same assignment as the setter but returns this, e.g. new
     * IscsiSessionListEntryInfo().withCmdWindowSize(128).withMaxConnections(4) builds one entry in
     * one expression.
     */
    public IscsiSessionListEntryInfo withCmdWindowSize(Integer cmdWindowSize) {
        this.cmdWindowSize = cmdWindowSize;
        return this;
    }

    /**
     * <p>Purpose: "True": PDU in order required "False": Overlapped PDU's allowed.</p>
     */
    @Element("data-pdu-in-order")
    @Type("boolean")
    public void setDataPduInOrder(Boolean dataPduInOrder) {
        this.dataPduInOrder = dataPduInOrder;
    }
    /**
     * Returns a Boolean that is null when never set, so unboxing it directly in a condition throws
     * NullPointerException; the other is-getters behave the same way.
     */
    public Boolean isDataPduInOrder() {
        return this.dataPduInOrder;
    }
    public IscsiSessionListEntryInfo withDataPduInOrder(Boolean dataPduInOrder) {
        this.dataPduInOrder = dataPduInOrder;
        return this;
    }

    /**
     * <p>Purpose: "True": Sequence in order required "False": Sequence in order not required.</p>
     */
    @Element("data-sequence-in-order")
    @Type("boolean")
    public void setDataSequenceInOrder(Boolean dataSequenceInOrder) {
        this.dataSequenceInOrder = dataSequenceInOrder;
    }
    public Boolean isDataSequenceInOrder() {
        return this.dataSequenceInOrder;
    }
    public IscsiSessionListEntryInfo withDataSequenceInOrder(Boolean dataSequenceInOrder) {
        this.dataSequenceInOrder = dataSequenceInOrder;
        return this;
    }

    /**
     * <p>Purpose: Number of seconds after an initial wait to wait before startingexplicit log-out or active task reassignment.</p>
     * <p>Range: [0..3600]</p>
     */
    @Element("default-time-to-retain")
    @Type("integer")
    @Range(min = "0", max = "3600")
    public void setDefaultTimeToRetain(Integer defaultTimeToRetain) {
        // Upper bound 3600 seconds is one hour; defaultTimeToWait uses the same range.
        this.defaultTimeToRetain = defaultTimeToRetain;
    }
    public Integer getDefaultTimeToRetain() {
        return this.defaultTimeToRetain;
    }
    public IscsiSessionListEntryInfo withDefaultTimeToRetain(Integer defaultTimeToRetain) {
        this.defaultTimeToRetain = defaultTimeToRetain;
        return this;
    }

    /**
     * <p>Purpose: Minimum number of seconds to wait before attempting explicit log-out or active task reassignment after an unexpected connection termination or a connection reset.</p>
     * <p>Range: [0..3600]</p>
     */
    @Element("default-time-to-wait")
    @Type("integer")
    @Range(min = "0", max = "3600")
    public void setDefaultTimeToWait(Integer defaultTimeToWait) {
        this.defaultTimeToWait = defaultTimeToWait;
    }
    public Integer getDefaultTimeToWait() {
        return this.defaultTimeToWait;
    }
    public IscsiSessionListEntryInfo withDefaultTimeToWait(Integer defaultTimeToWait) {
        this.defaultTimeToWait = defaultTimeToWait;
        return this;
    }

    /**
     * <p>Purpose: Error recovery level for session.</p>
     * <p>Range: [0..2]</p>
     */
    @Element("error-recovery-level")
    @Type("integer")
    @Range(min = "0", max = "2")
    public void setErrorRecoveryLevel(Integer errorRecoveryLevel) {
        // Only the three values 0, 1 and 2 fall inside the annotated range.
        this.errorRecoveryLevel = errorRecoveryLevel;
    }
    public Integer getErrorRecoveryLevel() {
        return this.errorRecoveryLevel;
    }
    public IscsiSessionListEntryInfo withErrorRecoveryLevel(Integer errorRecoveryLevel) {
        this.errorRecoveryLevel = errorRecoveryLevel;
        return this;
    }

    /**
     * <p>Purpose: Maximum number of immediate unsolicited data in a single sequence of PDU's from the initiator.</p>
     * <p>Range: [512..2^24-1]</p>
     */
    @Element("first-burst-length")
    @Type("integer")
    @Range(min = "512", max = "2^24-1")
    public void setFirstBurstLength(Integer firstBurstLength) {
        this.firstBurstLength = firstBurstLength;
    }
    public Integer getFirstBurstLength() {
        return this.firstBurstLength;
    }
    public IscsiSessionListEntryInfo withFirstBurstLength(Integer firstBurstLength) {
        this.firstBurstLength = firstBurstLength;
        return this;
    }

    /**
     * <p>Purpose: "True": Immediate data expected "False": Immediate data not expected.</p>
     */
    @Element("immediate-data-enabled")
    @Type("boolean")
    public void setImmediateDataEnabled(Boolean immediateDataEnabled) {
        this.immediateDataEnabled = immediateDataEnabled;
    }
    public Boolean isImmediateDataEnabled() {
        return this.immediateDataEnabled;
    }
    public IscsiSessionListEntryInfo withImmediateDataEnabled(Boolean immediateDataEnabled) {
        this.immediateDataEnabled = immediateDataEnabled;
        return this;
    }

    /**
     * <p>Purpose: "True": Initial R2T expected "False": Initial R2T not expected.</p>
     */
    @Element("initial-r2t-enabled")
    @Type("boolean")
    public void setInitialR2tEnabled(Boolean initialR2tEnabled) {
        this.initialR2tEnabled = initialR2tEnabled;
    }
    public Boolean isInitialR2tEnabled() {
        return this.initialR2tEnabled;
    }
    public IscsiSessionListEntryInfo withInitialR2tEnabled(Boolean initialR2tEnabled) {
        this.initialR2tEnabled = initialR2tEnabled;
        return this;
    }

    /**
     * <p>Purpose: Initiator's alias name.</p>
     */
    @Element("initiator-aliasname")
    @Type("string")
    @Optional
    public void setInitiatorAliasname(String initiatorAliasname) {
        this.initiatorAliasname = initiatorAliasname;
    }
    public String getInitiatorAliasname() {
        return this.initiatorAliasname;
    }
    public IscsiSessionListEntryInfo withInitiatorAliasname(String initiatorAliasname) {
        this.initiatorAliasname = initiatorAliasname;
        return this;
    }

    /**
     * <p>Purpose: Initiator's node name.</p>
     */
    @Element("initiator-nodename")
    @Type("string")
    public void setInitiatorNodename(String initiatorNodename) {
        this.initiatorNodename = initiatorNodename;
    }
    public String getInitiatorNodename() {
        return this.initiatorNodename;
    }
    public IscsiSessionListEntryInfo withInitiatorNodename(String initiatorNodename) {
        this.initiatorNodename = initiatorNodename;
        return this;
    }

    /**
     * <p>Purpose: List of connections in this session.</p>
     */
    @Element("iscsi-session-connection-list-entries")
    @Type("iscsi-session-connection-list-entry-info[]")
    public void setIscsiSessionConnectionListEntries(List<IscsiSessionConnectionListEntryInfo> iscsiSessionConnectionListEntries) {
        this.iscsiSessionConnectionListEntries = iscsiSessionConnectionListEntries;
    }
    public List<IscsiSessionConnectionListEntryInfo> getIscsiSessionConnectionListEntries() {
        // Returns the stored list itself, so adding or removing through it changes this entry and
        // therefore its equals and hashCode results.
        return this.iscsiSessionConnectionListEntries;
    }
    public IscsiSessionListEntryInfo withIscsiSessionConnectionListEntries(List<IscsiSessionConnectionListEntryInfo> iscsiSessionConnectionListEntries) {
        // Keeps the caller's list reference, so later changes the caller makes to that list show
        // up in this entry.
        this.iscsiSessionConnectionListEntries = iscsiSessionConnectionListEntries;
        return this;
    }
    public IscsiSessionListEntryInfo withIscsiSessionConnectionListEntries(IscsiSessionConnectionListEntryInfo... iscsiSessionConnectionListEntries) {
        // Copying into a new ArrayList gives a resizable list independent of the argument array;
        // calling with no arguments yields an empty list rather than null, and passing a null
        // array throws NullPointerException from Arrays.asList.
        this.iscsiSessionConnectionListEntries = new ArrayList<IscsiSessionConnectionListEntryInfo>(Arrays.asList(iscsiSessionConnectionListEntries));
        return this;
    }

    /**
     * <p>Purpose: Info about all commands of this session.</p>
     */
    @Element("iscsi-sesssion-cmd-list-entries")
    @Type("iscsi-sesssion-cmd-list-entry-info[]")
    @Optional
    public void setIscsiSesssionCmdListEntries(List<IscsiSesssionCmdListEntryInfo> iscsiSesssionCmdListEntries) {
        this.iscsiSesssionCmdListEntries = iscsiSesssionCmdListEntries;
    }
    public List<IscsiSesssionCmdListEntryInfo> getIscsiSesssionCmdListEntries() {
        return this.iscsiSesssionCmdListEntries;
    }
    public IscsiSessionListEntryInfo withIscsiSesssionCmdListEntries(List<IscsiSesssionCmdListEntryInfo> iscsiSesssionCmdListEntries) {
        this.iscsiSesssionCmdListEntries = iscsiSesssionCmdListEntries;
        return this;
    }
    public IscsiSessionListEntryInfo withIscsiSesssionCmdListEntries(IscsiSesssionCmdListEntryInfo... iscsiSesssionCmdListEntries) {
        // Same copy as the connection-list varargs overload: no arguments give an empty list, a
        // null array throws NullPointerException.
        this.iscsiSesssionCmdListEntries = new ArrayList<IscsiSesssionCmdListEntryInfo>(Arrays.asList(iscsiSesssionCmdListEntries));
        return this;
    }

    /**
     * <p>Purpose: Initiator session identifier.</p>
     */
    @Element("isid")
    @Type("string")
    public void setIsid(String isid) {
        this.isid = isid;
    }
    public String getIsid() {
        return this.isid;
    }
    public IscsiSessionListEntryInfo withIsid(String isid) {
        this.isid = isid;
        return this;
    }

    /**
     * <p>Purpose: Maximum amount of data allowed in a sequence of PDU's from the target.</p>
     * <p>Range: [512..2^24-1]</p>
     */
    @Element("max-burst-length")
    @Type("integer")
    @Range(min = "512", max = "2^24-1")
    public void setMaxBurstLength(Integer maxBurstLength) {
        this.maxBurstLength = maxBurstLength;
    }
    public Integer getMaxBurstLength() {
        return this.maxBurstLength;
    }
    public IscsiSessionListEntryInfo withMaxBurstLength(Integer maxBurstLength) {
        this.maxBurstLength = maxBurstLength;
        return this;
    }

    /**
     * <p>Purpose: Maximum number of active connections allowed in the session.</p>
     * <p>Range: [0..65535]</p>
     */
    @Element("max-connections")
    @Type("integer")
    @Range(min = "0", max = "65535")
    public void setMaxConnections(Integer maxConnections) {
        this.maxConnections = maxConnections;
    }
    public Integer getMaxConnections() {
        return this.maxConnections;
    }
    public IscsiSessionListEntryInfo withMaxConnections(Integer maxConnections) {
        this.maxConnections = maxConnections;
        return this;
    }

    /**
     * <p>Purpose: Maximum number of outstanding requests to transfer data.</p>
     * <p>Range: [1..65535]</p>
     */
    @Element("max-outstanding-r2t")
    @Type("integer")
    @Range(min = "1", max = "65535")
    public void setMaxOutstandingR2t(Integer maxOutstandingR2t) {
        this.maxOutstandingR2t = maxOutstandingR2t;
    }
    public Integer getMaxOutstandingR2t() {
        return this.maxOutstandingR2t;
    }
    public IscsiSessionListEntryInfo withMaxOutstandingR2t(Integer maxOutstandingR2t) {
        this.maxOutstandingR2t = maxOutstandingR2t;
        return this;
    }

    /**
     * <p>Purpose: Type of the session.</p>
     */
    @Element("session-type")
    @Type("string")
    @Internable
    public void setSessionType(String sessionType) {
        this.sessionType = sessionType;
    }
    public String getSessionType() {
        return this.sessionType;
    }
    public IscsiSessionListEntryInfo withSessionType(String sessionType) {
        this.sessionType = sessionType;
        return this;
    }

    /**
     * <p>Purpose: Target session identifier.</p>
     * <p>Range: [0..65535]</p>
     */
    @Element("target-session-id")
    @Type("integer")
    @Range(min = "0", max = "65535")
    public void setTargetSessionId(Integer targetSessionId) {
        this.targetSessionId = targetSessionId;
    }
    public Integer getTargetSessionId() {
        return this.targetSessionId;
    }
    public IscsiSessionListEntryInfo withTargetSessionId(Integer targetSessionId) {
        this.targetSessionId = targetSessionId;
        return this;
    }

    /**
     * <p>Purpose: Name of tpgroup.</p>
     */
    @Element("tpgroup-name")
    @Type("string")
    @Family({"ontap-cluster", "ontap-vserver"})
    public void setTpgroupName(String tpgroupName) {
        this.tpgroupName = tpgroupName;
    }
    public String getTpgroupName() {
        return this.tpgroupName;
    }
    public IscsiSessionListEntryInfo withTpgroupName(String tpgroupName) {
        this.tpgroupName = tpgroupName;
        return this;
    }

    /**
     * <p>Purpose: Tpgroup tag.</p>
     * <p>Range: [0..65535]</p>
     */
    @Element("tpgroup-tag")
    @Type("integer")
    @Range(min = "0", max = "65535")
    public void setTpgroupTag(Integer tpgroupTag) {
        this.tpgroupTag = tpgroupTag;
    }
    public Integer getTpgroupTag() {
        return this.tpgroupTag;
    }
    public IscsiSessionListEntryInfo withTpgroupTag(Integer tpgroupTag) {
        this.tpgroupTag = tpgroupTag;
        return this;
    }

    /**
     * <p>Purpose: Vserver containing the iSCSI service.</p>
     */
    @Element("vserver")
    @Type("string")
    @Family({"ontap-cluster", "ontap-vserver"})
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }
    public String getVserver() {
        return this.vserver;
    }
    public IscsiSessionListEntryInfo withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    public boolean equals(Object obj) {
        // Identity shortcut: an entry always equals itself without comparing fields.
        if (obj == this)
            return true;
        else if (obj instanceof IscsiSessionListEntryInfo) {
            // Reached only after instanceof succeeds, which is false for null, so equals(null)
            // returns false; a subclass instance can pass this test.
            IscsiSessionListEntryInfo that = (IscsiSessionListEntryInfo) obj;
            // EqualsBuilder treats two nulls as equal, one null as unequal, and otherwise calls
            // equals; the lists go through List.equals, so element order and each element's own
            // equals decide.
            return new EqualsBuilder()
                .append(this.cmdWindowSize, that.cmdWindowSize)
                .append(this.dataPduInOrder, that.dataPduInOrder)
                .append(this.dataSequenceInOrder, that.dataSequenceInOrder)
                .append(this.defaultTimeToRetain, that.defaultTimeToRetain)
                .append(this.defaultTimeToWait, that.defaultTimeToWait)
                .append(this.errorRecoveryLevel, that.errorRecoveryLevel)
                .append(this.firstBurstLength, that.firstBurstLength)
                .append(this.immediateDataEnabled, that.immediateDataEnabled)
                .append(this.initialR2tEnabled, that.initialR2tEnabled)
                .append(this.initiatorAliasname, that.initiatorAliasname)
                .append(this.initiatorNodename, that.initiatorNodename)
                .append(this.iscsiSessionConnectionListEntries, that.iscsiSessionConnectionListEntries)
                .append(this.iscsiSesssionCmdListEntries, that.iscsiSesssionCmdListEntries)
                .append(this.isid, that.isid)
                .append(this.maxBurstLength, that.maxBurstLength)
                .append(this.maxConnections, that.maxConnections)
                .append(this.maxOutstandingR2t, that.maxOutstandingR2t)
                .append(this.sessionType, that.sessionType)
                .append(this.targetSessionId, that.targetSessionId)
                .append(this.tpgroupName, that.tpgroupName)
                .append(this.tpgroupTag, that.tpgroupTag)
                .append(this.vserver, that.vserver)
                .isEquals();
        }
        else return false;
    }

    public int hashCode() {
        // Appends the same fields as equals, so equal entries get equal hash codes; a field added
        // to one method must be added to the other. Because every field is mutable, changing an
        // entry after placing it in a hash-based collection can leave it unreachable there.
        return new HashCodeBuilder()
            .append(this.cmdWindowSize)
            .append(this.dataPduInOrder)
            .append(this.dataSequenceInOrder)
            .append(this.defaultTimeToRetain)
            .append(this.defaultTimeToWait)
            .append(this.errorRecoveryLevel)
            .append(this.firstBurstLength)
            .append(this.immediateDataEnabled)
            .append(this.initialR2tEnabled)
            .append(this.initiatorAliasname)
            .append(this.initiatorNodename)
            .append(this.iscsiSessionConnectionListEntries)
            .append(this.iscsiSesssionCmdListEntries)
            .append(this.isid)
            .append(this.maxBurstLength)
            .append(this.maxConnections)
            .append(this.maxOutstandingR2t)
            .append(this.sessionType)
            .append(this.targetSessionId)
            .append(this.tpgroupName)
            .append(this.tpgroupTag)
            .append(this.vserver)
            .toHashCode();
    }
}
