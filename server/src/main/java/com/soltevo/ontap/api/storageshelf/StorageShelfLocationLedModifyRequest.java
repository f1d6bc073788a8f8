package com.soltevo.ontap.api.storageshelf;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Set the led status of the specified shelf location.
 */

@Api("storage-shelf-location-led-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND"})
public class StorageShelfLocationLedModifyRequest implements APIRequest<StorageShelfLocationLedModifyResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    // Both inputs are optional and start as null. A null field means the element is not sent.
    private String ledStatus;
    private String shelfName;

    /*
     * <p>The new led status of the specified shelf.</p>
     *
     * <p>Attributes: optional</p>
     *
     * @param ledStatus The new led status of the specified shelf. Possible values:
     * <ul>
     * <li> "on" &mdash;
     * Turn shelf location led on.
     * <li> "off" &mdash;
     * Turn shelf location led off.
     * <li> "dash" &mdash;
     * No information, use dash instead.
     * </ul>
     */

    @Input("led-status")
    @Type("storage-shelf-led-status")
    @Optional
    @Internable
    public void setLedStatus(String ledStatus) {
        // Nothing checks the value here, so strings other than on, off or dash are stored
        // unchanged.
        this.ledStatus = ledStatus;
    }

    public String getLedStatus() {
        return ledStatus;
    }

    public StorageShelfLocationLedModifyRequest withLedStatus(String ledStatus) {
        this.ledStatus = ledStatus;
        return this;
    }


    /*
     * <p>The shelf name of the shelf location to modify</p>
     *
     * @param shelfName The shelf name of the shelf location to modify
     */

    @Input("shelf-name")
    @Type("string")
    @Optional
    public void setShelfName(String shelfName) {
        // The shelf name is stored exactly as passed, with no trimming and no null check.
        this.shelfName = shelfName;
    }

    public String getShelfName() {
        return shelfName;
    }

    public StorageShelfLocationLedModifyRequest withShelfName(String shelfName) {
        this.shelfName = shelfName;
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof StorageShelfLocationLedModifyRequest)) return false;
        StorageShelfLocationLedModifyRequest that = (StorageShelfLocationLedModifyRequest) obj;
        // Two requests are equal when both the led status and the shelf name match, and null
        // counts as equal to null.
        return new EqualsBuilder()
            .append(this.ledStatus, that.ledStatus)
            .append(this.shelfName, that.shelfName)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(ledStatus)
            .append(shelfName)
            .toHashCode();
    }
}
