/*
 * Holds a group summary: description, creating username, creation time and member count on top of
 * the id and name base. The creation Date is copied on the way in and on the way out.
 */
package com.soltevo.dfm.webui.shared.dto.group;

import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.dto.IdNameDto;

import java.util.Date;

@Dto
public class GroupSummaryDto extends IdNameDto {

    private String description;
    private String createdByUsername;
    private Date createdOnTimestamp;
    private long numberOfGroupMembers;

    public String getDescription() {
        return description;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public String getCreatedByUsername() {
        return createdByUsername;
    }

    public void setCreatedByUsername(final String createdByUsername) {
        this.createdByUsername = createdByUsername;
    }

    public Date getCreatedOnTimestamp() {
        // Returns a fresh copy, so a caller changing the returned Date leaves this object's value
        // as it was; null stays null.
        return (createdOnTimestamp != null) ? new Date(createdOnTimestamp.getTime()) : null;
    }

    public void setCreatedOnTimestamp(final Date createdOnTimestamp) {
        // Stores a copy, so later changes to the caller's Date do not reach this object.
        this.createdOnTimestamp = (createdOnTimestamp != null) ? new Date(createdOnTimestamp.getTime()) : null;
    }

    public long getNumberOfGroupMembers() {
        return numberOfGroupMembers;
    }

    public void setNumberOfGroupMembers(final long numberOfGroupMembers) {
        this.numberOfGroupMembers = numberOfGroupMembers;
    }

}
