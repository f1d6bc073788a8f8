/*
 * Holds one certificate-file-info record as eleven nullable fields. The annotations on each setter
 * bind its field to a wire element name. Values enter through the plain setters or through the
 * chained with methods, which assign the same field and return this instance, so a record can be
 * built in one expression. Getters return the stored reference unchanged. equals and hashCode both
 * walk all eleven fields in the same order, so two records are equal exactly when every field
 * matches, with null matching only null.
 */
package com.soltevo.ontap.api.securitycertificate;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("certificate-file-info")
public class CertificateFileInfo implements Serializable {

    /**
     * Fixed serialization version. Under standard Java serialization, a field added later while
     * this stays 1L loads as null from older serialized forms instead of failing.
     */
    private static final long serialVersionUID = 1L;

    /**
     * No setter or with method rejects null, so any field may be null at any time and callers must
     * check before dereferencing or unboxing.
     */
    private String certificateAuthority;
    private String commonName;
    private Boolean exists;
    private String file;
    private String nodeName;
    private String path;
    private String protocol;
    private String serialNumber;
    private String subtype;
    private String type;
    private String vserver;

    /**
     * The 1 to 256 bound is carried only by the annotation. The setter stores any string,
     * including an empty or longer one, without checking it.
     */
    @Element("certificate-authority")
    @Type("string")
    @Optional
    @Range(min="1", max="256")
    public void setCertificateAuthority(String certificateAuthority) {
        this.certificateAuthority = certificateAuthority;
    }

    public String getCertificateAuthority() {
        return certificateAuthority;
    }

    /**
     * Assigns the same field as the setter and returns this instance rather than a copy, so
     * chaining changes the record in place.
     */
    public CertificateFileInfo withCertificateAuthority(String certificateAuthority) {
        this.certificateAuthority = certificateAuthority;
        return this;
    }

    @Element("common-name")
    @Type("string")
    @Optional
    public void setCommonName(String commonName) {
        this.commonName = commonName;
    }

    public String getCommonName() {
        return commonName;
    }

    public CertificateFileInfo withCommonName(String commonName) {
        this.commonName = commonName;
        return this;
    }

    @Element("exists")
    @Type("boolean")
    @Optional
    public void setExists(Boolean exists) {
        this.exists = exists;
    }

    /**
     * Returns the boxed value, which may be null. Using it directly as an if condition unboxes it
     * and throws NullPointerException when it was never set.
     */
    public Boolean isExists() {
        return exists;
    }

    public CertificateFileInfo withExists(Boolean exists) {
        this.exists = exists;
        return this;
    }

    @Element("file")
    @Type("string")
    @Optional
    @Internable
    public void setFile(String file) {
        this.file = file;
    }

    public String getFile() {
        return file;
    }

    public CertificateFileInfo withFile(String file) {
        this.file = file;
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

    public CertificateFileInfo withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    @Element("path")
    @Type("string")
    @Optional
    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public CertificateFileInfo withPath(String path) {
        this.path = path;
        return this;
    }

    @Element("protocol")
    @Type("string")
    @Optional
    @Internable
    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public String getProtocol() {
        return protocol;
    }

    public CertificateFileInfo withProtocol(String protocol) {
        this.protocol = protocol;
        return this;
    }

    /**
     * The declared bound of 1 to 40 matches the serial-number element in CertificateInfo. As with
     * the other ranges, nothing in the setter enforces it.
     */
    @Element("serial-number")
    @Type("string")
    @Optional
    @Range(min="1", max="40")
    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public CertificateFileInfo withSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
        return this;
    }

    @Element("subtype")
    @Type("string")
    @Optional
    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    public String getSubtype() {
        return subtype;
    }

    public CertificateFileInfo withSubtype(String subtype) {
        this.subtype = subtype;
        return this;
    }

    @Element("type")
    @Type("string")
    @Optional
    @Internable
    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public CertificateFileInfo withType(String type) {
        this.type = type;
        return this;
    }

    @Element("vserver")
    @Type("string")
    @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return vserver;
    }

    public CertificateFileInfo withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // The identity shortcut skips the eleven field comparisons when a record is compared with
        // itself.
        if (obj == this)
            return true;
        
        // instanceof is false for null, so equals(null) returns false without a separate null
        // check.
        if (!(obj instanceof CertificateFileInfo)) {
            return false;
        }

        CertificateFileInfo that = (CertificateFileInfo)obj;
        
        // EqualsBuilder compares each pair with equals after handling nulls and skips the
        // remaining pairs once one differs. exists is compared as a Boolean object, so null and
        // FALSE count as different.
        return new EqualsBuilder()
            .append(this.certificateAuthority, that.certificateAuthority)
            .append(this.commonName, that.commonName)
            .append(this.exists, that.exists)
            .append(this.file, that.file)
            .append(this.nodeName, that.nodeName)
            .append(this.path, that.path)
            .append(this.protocol, that.protocol)
            .append(this.serialNumber, that.serialNumber)
            .append(this.subtype, that.subtype)
            .append(this.type, that.type)
            .append(this.vserver, that.vserver)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same eleven fields that equals compares, so equal records give equal hash
        // codes, and a new field must be appended to both methods. Every field is mutable, so
        // changing one after the record is stored in a hash-based collection changes its hash and
        // the collection can no longer find it.
        return new HashCodeBuilder()
            .append(this.certificateAuthority)
            .append(this.commonName)
            .append(this.exists)
            .append(this.file)
            .append(this.nodeName)
            .append(this.path)
            .append(this.protocol)
            .append(this.serialNumber)
            .append(this.subtype)
            .append(this.type)
            .append(this.vserver)
            .toHashCode();
    }
}
