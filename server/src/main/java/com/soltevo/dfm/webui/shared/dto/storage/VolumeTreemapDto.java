/*
 * Carries four space figures for one managed object through plain getters and setters, with no
 * checks or derived values between them.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;

public class VolumeTreemapDto extends ManagedObjectDto
{

    private Long dfBytesUsed;

    private Long dfBytesAvail;

    private Long dfBytesTotal;

    /**
     * Stored as set and never computed from dfBytesUsed and dfBytesTotal, so it can disagree with
     * them.
     */
    private Double dfBytesUsedPercent;

    public Double getDfBytesUsedPercent()
    {
        return dfBytesUsedPercent;
    }

    public void setDfBytesUsedPercent(Double dfBytesUsedPercent)
    {
        this.dfBytesUsedPercent = dfBytesUsedPercent;
    }

    public Long getDfBytesUsed()
    {
        return dfBytesUsed;
    }

    public void setDfBytesUsed(Long dfBytesUsed)
    {
        this.dfBytesUsed = dfBytesUsed;
    }

    public Long getDfBytesAvail()
    {
        return dfBytesAvail;
    }

    public void setDfBytesAvail(Long dfBytesAvail)
    {
        this.dfBytesAvail = dfBytesAvail;
    }

    public Long getDfBytesTotal()
    {
        return dfBytesTotal;
    }

    public void setDfBytesTotal(Long dfBytesTotal)
    {
        this.dfBytesTotal = dfBytesTotal;
    }

}
