/*
 * Records one junction path together with two Long values, changedTime and durationSinceChange, in
 * a GWT-serializable @Dto holder. All three are nullable and unvalidated. Nothing here computes
 * durationSinceChange from changedTime, so only the code that sets them keeps the two consistent.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.Dto;

@Dto
public class VolumeJunctionPathHistoryDto implements IsSerializable
{

    private String junctionPath;
    private Long changedTime;
    private Long durationSinceChange;

    public String getJunctionPath()
    {
        return junctionPath;
    }
    public void setJunctionPath(String junctionPath)
    {
        this.junctionPath = junctionPath;
    }
    public Long getChangedTime()
    {
        return changedTime;
    }
    public void setChangedTime(Long changedTime)
    {
        this.changedTime = changedTime;
    }
    public Long getDurationSinceChange()
    {
        return durationSinceChange;
    }
    public void setDurationSinceChange(Long durationSinceChange)
    {
        this.durationSinceChange = durationSinceChange;
    }

}
