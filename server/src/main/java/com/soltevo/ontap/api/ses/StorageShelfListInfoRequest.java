/*
 * Carries the input of the storage-shelf-list-info call: a channel name, a node name and a shelf
 * ID, each null until set by its setter or by a chained with* method that mutates and returns this
 * object. Setter annotations give each field's wire name, type and optionality; only node name
 * lacks @Optional, and it alone is scoped to the ontap-cluster family. The type parameter pairs
 * the request with StorageShelfListInfoResponse, and equals and hashCode cover all three fields.
 */
package com.soltevo.ontap.api.ses;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("storage-shelf-list-info")
@Family({"ontap-c", "ontap-cluster","ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIMISSINGARGUMENT","EINTERNALERROR","EINVALIDINPUTERROR"})
public class StorageShelfListInfoRequest implements APIRequest<StorageShelfListInfoResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    private String channelName;

    private String nodeName;

    // Boxed so that null can mean no shelf ID was given; the setter declares a range of 0 to 99,
    // but nothing in this class checks it.
    private Integer shelfId;
    /**
     * Channel name
     */
    @Input("channel-name")
    @Type("string")
    @Optional
    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }
    public String getChannelName() {
        return this.channelName;
    }
    public StorageShelfListInfoRequest withChannelName(String channelName) {
        this.channelName = channelName;
        return this;
    }
    /**
     * Node name
     */
    @Input("node-name")
    @Type("string")
    @Family("ontap-cluster")
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }
    public String getNodeName() {
        return this.nodeName;
    }
    public StorageShelfListInfoRequest withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }
    /**
     * Shelf ID
     */
    @Input("shelf-id")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "99")
    public void setShelfId(Integer shelfId) {
        this.shelfId = shelfId;
    }
    public Integer getShelfId() {
        return this.shelfId;
    }
    public StorageShelfListInfoRequest withShelfId(Integer shelfId) {
        this.shelfId = shelfId;
        return this;
    }
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StorageShelfListInfoRequest)) {
            return false;
        }
        StorageShelfListInfoRequest rhs = ((StorageShelfListInfoRequest) obj);
        // Null-safe, field-by-field comparison, so two requests with the same fields left unset
        // compare equal.
        return new EqualsBuilder().append(this.channelName, rhs.channelName).append(this.nodeName, rhs.nodeName).append(this.shelfId, rhs.shelfId).isEquals();
    }
    @Override
    public int hashCode() {
        // Hashes the same three fields as equals, so equal requests always get equal hash codes.
        return new HashCodeBuilder().append(this.channelName).append(this.nodeName).append(this.shelfId).toHashCode();
    }
}
