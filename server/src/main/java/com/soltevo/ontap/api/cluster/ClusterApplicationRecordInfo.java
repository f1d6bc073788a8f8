/*
 * Holds one application record (name, value, vserver, the timestamp it was last changed and where
 * it was changed from) as a bean whose setters carry the element annotations. The same type serves
 * as the query, the attributes and the per-record key in the modify-iter request and its results.
 * Each field has a setter, a getter and a chaining `with` method, and `equals` and `hashCode`
 * cover all five fields so records can be compared or used as hash keys.
 */
package com.soltevo.ontap.api.cluster;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef(value="cluster-application-record-info")
public class ClusterApplicationRecordInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * A `datetime` element is held as a boxed `Long`, so null means the element was absent rather
	 * than a zero time.
	 */
	private Long lastModifiedTimestamp;
    private String modifiedFrom;
    private String recordName;
    private String recordValue;
    private String vserver;

    @Element(value="last-modified-timestamp")
    @Type(value="datetime")
    @Optional
    public void setLastModifiedTimestamp(Long lastModifiedTimestamp) {
        this.lastModifiedTimestamp = lastModifiedTimestamp;
    }

    public Long getLastModifiedTimestamp() {
        return this.lastModifiedTimestamp;
    }

    /**
     * Each `with` method changes this same object and returns it, not a copy, so chaining on a
     * shared instance changes it for every holder.
     */
    public ClusterApplicationRecordInfo withLastModifiedTimestamp(Long lastModifiedTimestamp) {
        this.lastModifiedTimestamp = lastModifiedTimestamp;
        return this;
    }

    @Element(value="modified-from")
    @Type(value="string")
    @Optional
    public void setModifiedFrom(String modifiedFrom) {
        this.modifiedFrom = modifiedFrom;
    }

    public String getModifiedFrom() {
        return this.modifiedFrom;
    }

    public ClusterApplicationRecordInfo withModifiedFrom(String modifiedFrom) {
        this.modifiedFrom = modifiedFrom;
        return this;
    }

    /**
     * The name length is declared as 1 to 256; nothing in this class checks it, so a longer or
     * empty string is stored as given.
     */
    @Element(value="record-name")
    @Type(value="string")
    @Optional
    @Range(min="1", max="256")
    public void setRecordName(String recordName) {
        this.recordName = recordName;
    }

    public String getRecordName() {
        return this.recordName;
    }

    public ClusterApplicationRecordInfo withRecordName(String recordName) {
        this.recordName = recordName;
        return this;
    }

    /**
     * The value length is declared as 1 to 1024 and, like the name, is not checked by the setter.
     */
    @Element(value="record-value")
    @Type(value="string")
    @Optional
    @Range(min="1", max="1024")
    public void setRecordValue(String recordValue) {
        this.recordValue = recordValue;
    }

    public String getRecordValue() {
        return this.recordValue;
    }

    public ClusterApplicationRecordInfo withRecordValue(String recordValue) {
        this.recordValue = recordValue;
        return this;
    }

    /**
     * Declared with the `vserverid` type but held as a plain `String`.
     */
    @Element(value="vserver")
    @Type(value="vserverid")
    @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return this.vserver;
    }

    public ClusterApplicationRecordInfo withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    /**
     * `EqualsBuilder` compares each pair null-safely, so two records with the same name and value
     * and every other field null are equal. The `instanceof` test also accepts subclasses.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof ClusterApplicationRecordInfo)){
            return false;
        }

        ClusterApplicationRecordInfo rhs = (ClusterApplicationRecordInfo) obj;
        return new EqualsBuilder()
            .append(this.lastModifiedTimestamp, rhs.lastModifiedTimestamp)
            .append(this.modifiedFrom, rhs.modifiedFrom)
            .append(this.recordName, rhs.recordName)
            .append(this.recordValue, rhs.recordValue)
            .append(this.vserver, rhs.vserver)
            .isEquals();
    }

    /**
     * Hashes the same five fields in the same order as `equals`, so equal records always give
     * equal hash codes.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.lastModifiedTimestamp)
            .append(this.modifiedFrom)
            .append(this.recordName)
            .append(this.recordValue)
            .append(this.vserver)
            .toHashCode();
    }
}
