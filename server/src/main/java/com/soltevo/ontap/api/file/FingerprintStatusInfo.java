/*
 * Holds the progress of one fingerprint operation as a mutable bean of six nullable fields: file,
 * operation status, progress percentage, session id, volume and vserver. Each field has an
 * annotated setter, a getter and a with-method that assigns and returns this for chaining; nothing
 * is validated, and every field starts null. equals and hashCode use all six fields in the same
 * order.
 */
package com.soltevo.ontap.api.file;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("fingerprint-status-info")
public class FingerprintStatusInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String file;

    private String operationStatus;

    /**
     * Long with a declared range up to 4,294,967,295, far past 100; nothing here caps it at 100 or
     * rejects negatives, so code showing it as a percentage has to handle larger, negative or null
     * values.
     */
    private Long progressPercentage;

    /**
     * Same declared type and range as the sessionId in FingerprintInfo. Compare boxed values with
     * equals: == on two Long objects holding 1000 is false, since only values from -128 to 127 are
     * cached.
     */
    private Long sessionId;

    private String volume;

    private String vserver;

    @Element("file")
    @Type("string")
    @Optional
    public void setFile(String file) {
        this.file = file;
    }

    public String getFile() {
        return file;
    }

    public FingerprintStatusInfo withFile(String file) {
        this.file = file;
        return this;
    }

    /**
     * Status of the WORM operation.
     */
    @Element("operation-status")
    @Type("wormopstatus")
    @Optional
    @Internable
    public void setOperationStatus(String operationStatus) {
        // Stored unchanged; nothing here checks it against the status names.
        this.operationStatus = operationStatus;
    }

    public String getOperationStatus() {
        return operationStatus;
    }

    public FingerprintStatusInfo withOperationStatus(String operationStatus) {
        this.operationStatus = operationStatus;
        return this;
    }

    @Element("progress-percentage")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setProgressPercentage(Long progressPercentage) {
        this.progressPercentage = progressPercentage;
    }

    public Long getProgressPercentage() {
        return progressPercentage;
    }

    public FingerprintStatusInfo withProgressPercentage(Long progressPercentage) {
        this.progressPercentage = progressPercentage;
        return this;
    }

    @Element("session-id")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setSessionId(Long sessionId) {
        this.sessionId = sessionId;
    }

    public Long getSessionId() {
        return sessionId;
    }

    public FingerprintStatusInfo withSessionId(Long sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    @Element("volume")
    @Type("volume-name")
    @Optional
    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getVolume() {
        return volume;
    }

    public FingerprintStatusInfo withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    @Element("vserver")
    @Type("vserver-name")
    @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return vserver;
    }

    public FingerprintStatusInfo withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    /**
     * Equal only when all six fields match pairwise, with two nulls counting as a match; a null
     * argument or any object that is not a FingerprintStatusInfo gives false.
     */
    @Override
    public boolean equals(Object obj) {
        if(obj  == this)
            return true;
        if(!(obj instanceof FingerprintStatusInfo))
            return false;
        FingerprintStatusInfo that = (FingerprintStatusInfo) obj;
        return new EqualsBuilder()
            .append(this.file, that.file)
            .append(this.operationStatus, that.operationStatus)
            .append(this.progressPercentage, that.progressPercentage)
            .append(this.sessionId, that.sessionId)
            .append(this.volume, that.volume)
            .append(this.vserver, that.vserver)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same six fields as equals. With every field null the result is 17 × 37^6 =
        // 43,617,348,953, which wraps in int arithmetic to 667,675,993.
        return new HashCodeBuilder()
            .append(file)
            .append(operationStatus)
            .append(progressPercentage)
            .append(sessionId)
            .append(volume)
            .append(vserver)
            .toHashCode();
    }
}
