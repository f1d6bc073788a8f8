/*
 * Describes one uploaded file by name, size, node name and timestamp, as a serializable value
 * object whose four elements are all optional and stay null until set. Each field has an annotated
 * setter, a getter and a with-method that returns this, so a record can be built as one chain,
 * e.g. new FileUploadsInfo().withFilename(f).withFilesize(s).withNodeName(n). equals and hashCode
 * use all four fields in the same order.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("file-uploads-info")
public class FileUploadsInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String filename;
    /**
     * The annotation declares this field as size, but it is stored as a raw Long with no
     * conversion here.
     */
    private Long filesize;
    private String nodeName;
    /**
     * The annotation declares this field as datetime, but it is held as a Long, and the class
     * fixes no unit for it.
     */
    private Long timestamp;

    @Element("filename")
    @Type("string")
    @Optional
    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getFilename() {
        return this.filename;
    }

    public FileUploadsInfo withFilename(String filename) {
        this.filename = filename;
        return this;
    }

    @Element("filesize")
    @Type("size")
    @Optional
    public void setFilesize(Long filesize) {
        this.filesize = filesize;
    }

    public Long getFilesize() {
        return this.filesize;
    }

    public FileUploadsInfo withFilesize(Long filesize) {
        this.filesize = filesize;
        return this;
    }

    @Element("node-name")
    @Type("node-name")
    @Optional
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getNodeName() {
        return this.nodeName;
    }

    public FileUploadsInfo withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    @Element("timestamp")
    @Type("datetime")
    @Optional
    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public Long getTimestamp() {
        return this.timestamp;
    }

    public FileUploadsInfo withTimestamp(Long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FileUploadsInfo)) {
            return false;
        }
        FileUploadsInfo rhs = (FileUploadsInfo)obj;
        // Two records match only when all four fields match. Two uploads with the same file name
        // on the same node but different timestamps stay distinct.
        return (new EqualsBuilder()).append(this.filename, rhs.filename).append(this.filesize, rhs.filesize).append(this.nodeName, rhs.nodeName).append(this.timestamp, rhs.timestamp).isEquals();
    }

    public int hashCode() {
        // Appends the four fields in the same order as equals, so equal records hash alike.
        // Setting any field after storing the record in a hash set changes its hash.
        return (new HashCodeBuilder()).append(this.filename).append(this.filesize).append(this.nodeName).append(this.timestamp).toHashCode();
    }
}
