/*
 * Holds one entry of an autosupport manifest as a mutable bean with thirteen optional fields, all
 * null at construction. Each field has an annotated setter, a getter and a with-method. The setter
 * and the with-method write the same field, and the with-method returns this so several values can
 * be chained on one instance. The annotations give the wire element name, its declared type and,
 * for numbers, a range, but the methods store whatever is passed without checking it. equals and
 * hashCode read the same thirteen fields, so two entries are equal only when every field matches.
 */
package com.soltevo.ontap.api.autosupport;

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

@Typedef("autosupport-manifest-info")
public class AutosupportManifestInfo implements Serializable {
    /**
     * Fixed serial version; if it changes, Java serialization rejects entries written under the
     * old value with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private String bodyFile;
    private String cmd;
    private String cmdTgt;
    private String contentType;
    private String error;
    private String nodeName;
    private Long prioNum;
    private String query;
    private BigInteger seqNum;
    private Long sizeCollected;
    private String status;
    private String subsystem;
    private BigInteger timeCollected;

    @Element("body-file")
    @Type("string")
    @Optional
    public void setBodyFile(String bodyFile) {
        this.bodyFile = bodyFile;
    }

    public String getBodyFile() {
        return this.bodyFile;
    }

    /**
     * Writes the same field as setBodyFile and returns this, so new
     * AutosupportManifestInfo().withBodyFile("b").withCmd("c") fills two fields in one expression.
     */
    public AutosupportManifestInfo withBodyFile(String bodyFile) {
        this.bodyFile = bodyFile;
        return this;
    }

    @Element("cmd")
    @Type("string")
    @Optional
    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public String getCmd() {
        return this.cmd;
    }

    public AutosupportManifestInfo withCmd(String cmd) {
        this.cmd = cmd;
        return this;
    }

    @Element("cmd-tgt")
    @Type("autosupport-cmd-tgt")
    @Optional
    @Internable
    public void setCmdTgt(String cmdTgt) {
        this.cmdTgt = cmdTgt;
    }

    public String getCmdTgt() {
        return this.cmdTgt;
    }

    public AutosupportManifestInfo withCmdTgt(String cmdTgt) {
        this.cmdTgt = cmdTgt;
        return this;
    }

    @Element("content-type")
    @Type("asup-content-type")
    @Optional
    @Internable
    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getContentType() {
        return this.contentType;
    }

    public AutosupportManifestInfo withContentType(String contentType) {
        this.contentType = contentType;
        return this;
    }

    @Element("error")
    @Type("string")
    @Optional
    public void setError(String error) {
        this.error = error;
    }

    public String getError() {
        return this.error;
    }

    public AutosupportManifestInfo withError(String error) {
        this.error = error;
        return this;
    }

    @Element("node-name")
    @Type("string")
    @Optional
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getNodeName() {
        return this.nodeName;
    }

    public AutosupportManifestInfo withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    /**
     * The declared maximum 2^32-1 is above Integer.MAX_VALUE (2^31-1), so the field has to be a
     * Long; negatives and null are stored unchanged.
     */
    @Element("prio-num")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setPrioNum(Long prioNum) {
        this.prioNum = prioNum;
    }

    public Long getPrioNum() {
        return this.prioNum;
    }

    public AutosupportManifestInfo withPrioNum(Long prioNum) {
        this.prioNum = prioNum;
        return this;
    }

    @Element("query")
    @Type("string")
    @Optional
    public void setQuery(String query) {
        this.query = query;
    }

    public String getQuery() {
        return this.query;
    }

    public AutosupportManifestInfo withQuery(String query) {
        this.query = query;
        return this;
    }

    /**
     * The maximum 2^64-1 (18446744073709551615) is above Long.MAX_VALUE (2^63-1), so a long would
     * overflow and BigInteger is used instead.
     */
    @Element("seq-num")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setSeqNum(BigInteger seqNum) {
        this.seqNum = seqNum;
    }

    public BigInteger getSeqNum() {
        return this.seqNum;
    }

    public AutosupportManifestInfo withSeqNum(BigInteger seqNum) {
        this.seqNum = seqNum;
        return this;
    }

    /**
     * Here the maximum 2^63-1 equals Long.MAX_VALUE, so a Long covers the whole declared range.
     */
    @Element("size-collected")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setSizeCollected(Long sizeCollected) {
        this.sizeCollected = sizeCollected;
    }

    public Long getSizeCollected() {
        return this.sizeCollected;
    }

    public AutosupportManifestInfo withSizeCollected(Long sizeCollected) {
        this.sizeCollected = sizeCollected;
        return this;
    }

    @Element("status")
    @Type("asup-manifest-status")
    @Optional
    @Internable
    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return this.status;
    }

    public AutosupportManifestInfo withStatus(String status) {
        this.status = status;
        return this;
    }

    @Element("subsystem")
    @Type("asup-subsystems")
    @Optional
    @Internable
    public void setSubsystem(String subsystem) {
        this.subsystem = subsystem;
    }

    public String getSubsystem() {
        return this.subsystem;
    }

    public AutosupportManifestInfo withSubsystem(String subsystem) {
        this.subsystem = subsystem;
        return this;
    }

    /**
     * Shares seqNum's 0 to 2^64-1 range, which is why it is also a BigInteger rather than a Long.
     */
    @Element("time-collected")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setTimeCollected(BigInteger timeCollected) {
        this.timeCollected = timeCollected;
    }

    public BigInteger getTimeCollected() {
        return this.timeCollected;
    }

    public AutosupportManifestInfo withTimeCollected(BigInteger timeCollected) {
        this.timeCollected = timeCollected;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Returns early when both references are the same object, skipping the field-by-field
        // comparison.
        if (obj == this) return true;
        // null fails instanceof, so equals(null) returns false here; an instance of a subclass
        // passes this test.
        if (!(obj instanceof AutosupportManifestInfo)) return false;
        AutosupportManifestInfo rhs = (AutosupportManifestInfo) obj;
        // EqualsBuilder compares each pair with equals and treats two nulls as equal. BigInteger
        // and Long compare by value, so separately built numbers with the same value still match.
        return new EqualsBuilder().append(this.bodyFile, rhs.bodyFile).append(this.cmd, rhs.cmd).append(
                this.cmdTgt, rhs.cmdTgt).append(this.contentType, rhs.contentType).append(this.error, rhs.error).append(
                this.nodeName, rhs.nodeName).append(this.prioNum, rhs.prioNum).append(this.query, rhs.query).append(
                this.seqNum, rhs.seqNum).append(this.sizeCollected, rhs.sizeCollected).append(this.status, rhs.status)
                .append(this.subsystem, rhs.subsystem).append(this.timeCollected, rhs.timeCollected).isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same fields in the same order as equals, so equal entries hash alike. Every
        // field is mutable, so changing one after the entry is used as a HashMap key or HashSet
        // member leaves it under its old hash.
        return new HashCodeBuilder().append(this.bodyFile).append(this.cmd).append(this.cmdTgt).append(
                this.contentType).append(this.error).append(this.nodeName).append(this.prioNum).append(this.query)
                .append(this.seqNum).append(this.sizeCollected).append(this.status).append(this.subsystem).append(
                        this.timeCollected).toHashCode();
    }

}
