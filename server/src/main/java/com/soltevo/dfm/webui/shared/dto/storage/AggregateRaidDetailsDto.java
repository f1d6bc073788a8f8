/*
 * Holds an aggregate's RAID type as text, plus RAID size and RAID group count as nullable Longs,
 * for GWT RPC transfer via IsSerializable; it computes nothing.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.Dto;

@Dto
public class AggregateRaidDetailsDto implements IsSerializable {

    /**
     * The RAID type is free text here, not the RaidType enum used by AggregateLiveListDto.
     */
    private String raidType;
    private Long raidSize;
    private Long raidGroupCount;

    public String getRaidType() {
        return raidType;
    }

    public void setRaidType(String raidType) {
        this.raidType = raidType;
    }

    public Long getRaidSize() {
        return raidSize;
    }

    public void setRaidSize(Long raidSize) {
        this.raidSize = raidSize;
    }

    public Long getRaidGroupCount() {
        return raidGroupCount;
    }

    public void setRaidGroupCount(Long raidGroupCount) {
        this.raidGroupCount = raidGroupCount;
    }

}
