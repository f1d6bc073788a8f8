/*
 * Carries the input of the storage-shelf-update-fw call: a channel name and a shelf ID, both
 * optional and null until set by a setter or by a chained with* method that returns this object.
 * Unlike the list-info request, the shelf ID here is a String with no declared range. Its error
 * codes omit the missing-argument entry the other shelf calls list, and equals and hashCode cover
 * both fields.
 */
package com.soltevo.ontap.api.ses;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("storage-shelf-update-fw")
@Family({"ontap-c","ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EINVALIDINPUTERROR"})
public class StorageShelfUpdateFwRequest implements APIRequest<StorageShelfUpdateFwResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private String channelName;

    // A String, so any text passes through this class unchanged; no numeric parsing happens here.
    private String shelfId;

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

    public StorageShelfUpdateFwRequest withChannelName(String channelName) {
        this.channelName = channelName;
        return this;
    }

    /**
     * Shelf ID
     */
     @Input("shelf-id")
     @Type("string")
     @Optional
     public void setShelfId(String shelfId) {
     this.shelfId = shelfId;
     }

     public String getShelfId() {
     return this.shelfId;
     }

     public StorageShelfUpdateFwRequest withShelfId(String shelfId) {
     this.shelfId = shelfId;
     return this;
     }

    @Override
    public boolean equals(Object obj) {
         if (obj == this) {
             return true;
         }
         if (!(obj instanceof StorageShelfUpdateFwRequest)) {
             return false;
         }
         StorageShelfUpdateFwRequest rhs = ((StorageShelfUpdateFwRequest) obj);
         // Null-safe comparison, so a request with nothing set equals any other empty one.
         return new EqualsBuilder().append(this.channelName, rhs.channelName).append(this.shelfId, rhs.shelfId).isEquals();

     }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal requests get equal hashes.
        return new HashCodeBuilder().append(this.channelName).append(this.shelfId).toHashCode();
    }

}
