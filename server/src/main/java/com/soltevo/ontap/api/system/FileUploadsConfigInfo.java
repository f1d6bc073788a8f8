/*
 * Holds a node name and a size as a serializable value object. Both are optional elements that
 * stay null until set. Each field has an annotated setter, a getter and a with-method that returns
 * this for chaining, and equals and hashCode cover both fields in the same order.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("file-uploads-config-info")
public class FileUploadsConfigInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String nodeName;
    /**
     * The annotation declares this field as size, but it is kept as a raw Long with no unit
     * conversion or range check in this class.
     */
    private Long size;

    @Element("node-name")
    @Type("node-name")
    @Optional
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getNodeName() {
        return this.nodeName;
    }

    public FileUploadsConfigInfo withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    @Element("size")
    @Type("size")
    @Optional
    public void setSize(Long size) {
        this.size = size;
    }

    public Long getSize() {
        return this.size;
    }

    public FileUploadsConfigInfo withSize(Long size) {
        this.size = size;
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FileUploadsConfigInfo)) {
            return false;
        }
        FileUploadsConfigInfo rhs = (FileUploadsConfigInfo)obj;
        // Null matches null, so an instance with only the node name set equals another with the
        // same node name and no size.
        return (new EqualsBuilder()).append(this.nodeName, rhs.nodeName).append(this.size, rhs.size).isEquals();
    }

    public int hashCode() {
        return (new HashCodeBuilder()).append(this.nodeName).append(this.size).toHashCode();
    }
}
