/*
 * Holds one "autosupport-download-info" record as seven nullable fields: download type, error, id,
 * last modification time, node name, result and status. Each field can be set in two ways. One is
 * an annotated setter that carries the element name and type metadata. The other is an unannotated
 * with-method that assigns the same field and returns this for chaining. equals and hashCode both
 * cover all seven fields in declaration order.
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
import org.joda.time.DateTime;

@Typedef("autosupport-download-info")
public class AutosupportDownloadInfo implements Serializable {

    /**
     * Fixed at 1 so serialized instances keep the same stream identity after recompiling; a field
     * added later reads back as null from an older stream.
     */
    private static final long serialVersionUID = 1L;

    private String downloadType;

    private String error;

    /**
     * BigInteger rather than long because the declared upper bound 2^64-1 is larger than
     * Long.MAX_VALUE, 2^63-1.
     */
    private BigInteger id;

    private DateTime lastModificationTimestamp;

    private String nodeName;

    private String result;

    private String status;

    @Element("download-type")
    @Type("aod-download")
    @Optional
    @Internable
    public void setDownloadType(String downloadType) {
        this.downloadType = downloadType;
    }

    public String getDownloadType() {
        return downloadType;
    }

    /**
     * Does the same assignment as setDownloadType but returns this, so a record can be built in
     * one expression.
     */
    public AutosupportDownloadInfo withDownloadType(String downloadType) {
        this.downloadType = downloadType;
        return this;
    }

    @Element("error")
    @Type("string")
    @Optional
    public void setError(String error) {
        this.error = error;
    }

    public String getError() {
        return error;
    }

    public AutosupportDownloadInfo withError(String error) {
        this.error = error;
        return this;
    }

    /**
     * Min: 0
     * Max: 2^64-1
     */
    @Element("id")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setId(BigInteger id) {
        // No range check happens here: a negative value or one above 2^64-1 is stored unchanged.
        this.id = id;
    }

    public BigInteger getId() {
        return id;
    }

    public AutosupportDownloadInfo withId(BigInteger id) {
        this.id = id;
        return this;
    }

    /**
     * Min: 0
     * Max: 2^31-1
     */
    @Element("last-modification-timestamp")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^31-1")
    public void setLastModificationTimestamp(DateTime lastModificationTimestamp) {
        // The 0 to 2^31-1 range is metadata only; the DateTime is stored unchanged.
        this.lastModificationTimestamp = lastModificationTimestamp;
    }

    public DateTime getLastModificationTimestamp() {
        return lastModificationTimestamp;
    }

    public AutosupportDownloadInfo withLastModificationTimestamp(DateTime lastModificationTimestamp) {
        this.lastModificationTimestamp = lastModificationTimestamp;
        return this;
    }

    @Element("node-name")
    @Type("string")
    @Optional
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getNodeName() {
        return nodeName;
    }

    public AutosupportDownloadInfo withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    @Element("result")
    @Type("string")
    @Optional
    public void setResult(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }

    public AutosupportDownloadInfo withResult(String result) {
        this.result = result;
        return this;
    }

    @Element("status")
    @Type("aod-download-status")
    @Optional
    @Internable
    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public AutosupportDownloadInfo withStatus(String status) {
        this.status = status;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        // A null argument fails instanceof, so equals(null) returns false; subclass instances pass
        // and are compared on these seven fields only.
        if (!(obj instanceof AutosupportDownloadInfo)) return false;
        AutosupportDownloadInfo that = (AutosupportDownloadInfo) obj;
        // EqualsBuilder treats two nulls as equal. Joda DateTime equality also compares
        // chronology, so the same instant in two time zones makes two records unequal.
        return new EqualsBuilder()
            .append(this.downloadType, that.downloadType)
            .append(this.error, that.error)
            .append(this.id, that.id)
            .append(this.lastModificationTimestamp, that.lastModificationTimestamp)
            .append(this.nodeName, that.nodeName)
            .append(this.result, that.result)
            .append(this.status, that.status)
        .isEquals();
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder starts at 17 and, for each field, multiplies by 37 and adds that field's
        // hashCode, or 0 for null.
        return new HashCodeBuilder()
            .append(downloadType)
            .append(error)
            .append(id)
            .append(lastModificationTimestamp)
            .append(nodeName)
            .append(result)
            .append(status)
        .toHashCode();
    }
}
