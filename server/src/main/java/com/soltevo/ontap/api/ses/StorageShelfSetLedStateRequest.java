/*
 * Holds the seven inputs of the storage-shelf-set-led-state call: action, channel name, duration,
 * identify flag, LUN, shelf bay and shelf ID. Each field is boxed and stays null until set, either
 * by its annotated setter or by a chained with* method that mutates and returns this object. The
 * action, channel name and shelf ID setters carry no @Optional; the other four do. The class
 * annotations list two families, public status and four error codes, and equals and hashCode cover
 * every field.
 */
package com.soltevo.ontap.api.ses;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("storage-shelf-set-led-state")
@Family({"ontap-c","ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIMISSINGARGUMENT","EDISKNOTFOUND","EINTERNALERROR","EINVALIDINPUTERROR"})
public class StorageShelfSetLedStateRequest implements APIRequest<StorageShelfSetLedStateResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    private String action;

    private String channelName;

    // Held as a Long while the setter declares wire type integer; no unit or range is declared for
    // it.
    private Long duration;

    // Boxed, so it has three states: true, false, or null when not given.
    private Boolean identify;

    private Integer lun;

    private Integer shelfBay;

    // Its setter declares a range up to 2^24-1, that is 16777215, which fits in an Integer; the
    // bay and LUN setters declare 0 to 255 instead.
    private Integer shelfId;
    /**
     * LED action
     */
    @Input("action")
    @Type("string")
    @Internable
    public void setAction(String action) {
        this.action = action;
    }
    public String getAction() {
        return this.action;
    }
    public StorageShelfSetLedStateRequest withAction(String action) {
        this.action = action;
        return this;
    }
    /**
     * Channel name
     */
    @Input("channel-name")
    @Type("string")
    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }
    public String getChannelName() {
        return this.channelName;
    }
    public StorageShelfSetLedStateRequest withChannelName(String channelName) {
        this.channelName = channelName;
        return this;
    }
    /**
     * Duration
     */
    @Input("duration")
    @Type("integer")
    @Optional
    public void setDuration(Long duration) {
        this.duration = duration;
    }
    public Long getDuration() {
        return this.duration;
    }
    public StorageShelfSetLedStateRequest withDuration(Long duration) {
        this.duration = duration;
        return this;
    }
    /**
     * Identify
     */
    @Input("identify")
    @Type("boolean")
    @Optional
    public void setIdentify(Boolean identify) {
        this.identify = identify;
    }
    // Returns the boxed field, so unboxing it, as in an if test, throws NullPointerException when
    // identify was never set.
    public Boolean isIdentify() {
        return this.identify;
    }
    public StorageShelfSetLedStateRequest withIdentify(Boolean identify) {
        this.identify = identify;
        return this;
    }
    /**
     * LUN
     */
    @Input("lun")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "255")
    public void setLun(Integer lun) {
        this.lun = lun;
    }
    public Integer getLun() {
        return this.lun;
    }
    public StorageShelfSetLedStateRequest withLun(Integer lun) {
        this.lun = lun;
        return this;
    }
    /**
     * Shelf bay
     */
    @Input("shelf-bay")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "255")
    public void setShelfBay(Integer shelfBay) {
        this.shelfBay = shelfBay;
    }
    public Integer getShelfBay() {
        return this.shelfBay;
    }
    public StorageShelfSetLedStateRequest withShelfBay(Integer shelfBay) {
        this.shelfBay = shelfBay;
        return this;
    }
    /**
     * Shelf ID
     */
    @Input("shelf-id")
    @Type("integer")
    @Range(min = "0", max = "2^24-1")
    public void setShelfId(Integer shelfId) {
        this.shelfId = shelfId;
    }
    public Integer getShelfId() {
        return this.shelfId;
    }
    public StorageShelfSetLedStateRequest withShelfId(Integer shelfId) {
        this.shelfId = shelfId;
        return this;
    }
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StorageShelfSetLedStateRequest)) {
            return false;
        }
        StorageShelfSetLedStateRequest rhs = ((StorageShelfSetLedStateRequest) obj);
        // Compares all seven fields null-safely; a request with identify null does not equal one
        // with identify false.
        return new EqualsBuilder().append(this.action, rhs.action).append(this.channelName, rhs.channelName).append(this.duration, rhs.duration).append(this.identify, rhs.identify).append(this.lun, rhs.lun).append(this.shelfBay, rhs.shelfBay).append(this.shelfId, rhs.shelfId).isEquals();
    }
    @Override
    public int hashCode() {
        // Hashes the same seven fields in the same order as equals, so equal requests hash alike;
        // extend both together when adding an input.
        return new HashCodeBuilder().append(this.action).append(this.channelName).append(this.duration).append(this.identify).append(this.lun).append(this.shelfBay).append(this.shelfId).toHashCode();
    }
}
