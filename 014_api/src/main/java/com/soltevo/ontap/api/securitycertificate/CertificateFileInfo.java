/*
 * Holds one certificate-file record as ten nullable fields and has no logic beyond storing and
 * comparing them. Each field has three accessors. The setter carries the element name, declared
 * type, optional flag and any bounds. The getter is plain. The with-variant makes the same
 * assignment and returns this, so calls can be chained. equals and hashCode walk the same ten
 * fields in the same order, which keeps equal records hashing alike.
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
public class CertificateFileInfo
        implements Serializable {

    /**
     * Fixed at 1, so the stream id stays the same when fields are added or removed. Under standard
     * Java serialization, a field that is missing from an older stream reads back as null.
     */
    private static final long serialVersionUID = 1L;

    // attributes
    private String certificateAuthority;
    private String commonName;
    /**
     * Uses the Boolean wrapper rather than boolean, so null (never set) stays distinct from false
     * in equals and hashCode.
     */
    private Boolean exists;
    private String file;
    private String nodeName;
    private String path;
    private String protocol;
    private String serialNumber;
    private String type;
    private String vserver;

    /**
     * The 1 to 256 bound exists only as an annotation. The setter below stores any string,
     * including null, without checking its length.
     */
    @Element("certificate-authority")
    @Type("string")
    @Optional
    @Range(min = "1", max = "256")
    public void setCertificateAuthority(String certificateAuthority) {
        this.certificateAuthority = certificateAuthority;
    }

    public String getCertificateAuthority() {
        return certificateAuthority;
    }

    /**
     * Makes the same assignment as the setter but returns this. A chain such as
     * withFile(a).withPath(b) therefore changes one object, not copies of it.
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

    public Boolean isExists() {
        return exists;
    }

    public CertificateFileInfo withExists(Boolean exists) {
        this.exists = exists;
        return this;
    }

    /**
     * Nothing in this class reads the annotations. The element name and type are declared here on
     * the setter, not on the field or the getter.
     */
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
     * Serial number is bounded to 1 to 40 only by the annotation. A longer or empty string is
     * stored unchanged.
     */
    @Element("serial-number")
    @Type("string")
    @Optional
    @Range(min = "1", max = "40")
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

    /**
     * Checks identity first. A null or unrelated argument fails the instanceof test and yields
     * false. EqualsBuilder then compares each field pair with equals: two nulls match, while null
     * against a value does not. So two new instances with nothing set are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Uses instanceof, not an exact class check, so an instance of a subclass passes this test
        // and is then judged on the ten fields alone.
        if (!(obj instanceof CertificateFileInfo)) {
            return false;
        }
        CertificateFileInfo that = ((CertificateFileInfo) obj);
        return new EqualsBuilder()
                .append(this.certificateAuthority, that.certificateAuthority)
                .append(this.commonName, that.commonName)
                .append(this.exists, that.exists)
                .append(this.file, that.file)
                .append(this.nodeName, that.nodeName)
                .append(this.path, that.path)
                .append(this.protocol, that.protocol)
                .append(this.serialNumber, that.serialNumber)
                .append(this.type, that.type)
                .append(this.vserver, that.vserver)
                .isEquals();
    }

    /**
     * HashCodeBuilder starts at 17 and, for each value, multiplies the total by 37 and adds the
     * value's hash (0 for null), with int overflow wrapping. For the first two fields, both null:
     * 17*37 = 629, then 629*37 = 23273. Any field added to equals must be appended here too, or
     * equal records could hash differently.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.certificateAuthority)
                .append(this.commonName)
                .append(this.exists)
                .append(this.file)
                .append(this.nodeName)
                .append(this.path)
                .append(this.protocol)
                .append(this.serialNumber)
                .append(this.type)
                .append(this.vserver)
                .toHashCode();
    }

}
