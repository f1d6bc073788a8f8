/*
 * Holds capacity figures for one managed object for charting: used, total and available byte
 * counts, seven- and thirty-day growth values, a raw space-guarantee string, a thin-volume flag
 * and a vserver reference, on top of what ManagedObjectDto carries. Two getters are derived rather
 * than stored. getSpaceGuaranteeEnum converts the raw string through
 * ManagedVolumeSummaryDto.SpaceGuarantee.fromValue, and isThinProvisioned builds on that
 * conversion, so both follow whatever was last passed to setSpaceGuarantee.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;

public class VolumeCapacityChartDto
    extends ManagedObjectDto
{
    /**
     * The byte counts and growth values are boxed, so each may be null when the figure was not
     * supplied, and callers that unbox them must check first.
     */
    private Long dfBytesUsed;
    private Long dfBytesTotal;
    private Long dfBytesAvail;
    private Double sevenDaysGrowth;
    private Double thirtyDaysGrowth;
    /**
     * Kept as the raw value that was set; the enum view is recomputed on every call to
     * getSpaceGuaranteeEnum rather than cached.
     */
    private String spaceGuarantee;
    private boolean isSpaceVictimThinVolume;
    private ManagedObjectReferenceDto vserver;

    public Long getDfBytesUsed()
    {
        return this.dfBytesUsed;
    }

    public void setDfBytesUsed(Long dfBytesUsed)
    {
        this.dfBytesUsed = dfBytesUsed;
    }

    public Long getDfBytesTotal()
    {
        return this.dfBytesTotal;
    }

    public void setDfBytesTotal(Long dfBytesTotal)
    {
        this.dfBytesTotal = dfBytesTotal;
    }

    public Long getDfBytesAvail()
    {
        return this.dfBytesAvail;
    }

    public void setDfBytesAvail(Long dfBytesAvail)
    {
        this.dfBytesAvail = dfBytesAvail;
    }

    public Double getSevenDaysGrowth()
    {
        return this.sevenDaysGrowth;
    }

    public void setSevenDaysGrowth(Double sevenDaysGrowth)
    {
        this.sevenDaysGrowth = sevenDaysGrowth;
    }

    public Double getThirtyDaysGrowth()
    {
        return this.thirtyDaysGrowth;
    }

    public void setThirtyDaysGrowth(Double thirtyDaysGrowth)
    {
        this.thirtyDaysGrowth = thirtyDaysGrowth;
    }

    public String getSpaceGuarantee()
    {
        return this.spaceGuarantee;
    }

    public void setSpaceGuarantee(String spaceGuarantee)
    {
        this.spaceGuarantee = spaceGuarantee;
    }
    
    public ManagedVolumeSummaryDto.SpaceGuarantee getSpaceGuaranteeEnum() {
    		return ManagedVolumeSummaryDto.SpaceGuarantee.fromValue(spaceGuarantee);
    }
    
    /**
     * True only when the converted guarantee is NONE or FILE. Any other constant, or a null result
     * from the conversion, yields false; for example, a string that converts to FILE gives true.
     */
    public Boolean isThinProvisioned() {
    		return ManagedVolumeSummaryDto.SpaceGuarantee.NONE == getSpaceGuaranteeEnum()
                || ManagedVolumeSummaryDto.SpaceGuarantee.FILE == getSpaceGuaranteeEnum();
    }

    public ManagedObjectReferenceDto getVserver()
    {
        return this.vserver;
    }

    public void setVserver(ManagedObjectReferenceDto vserver)
    {
        this.vserver = vserver;
    }

    public boolean isSpaceVictimThinVolume()
    {
        return this.isSpaceVictimThinVolume;
    }

    public void setSpaceVictimThinVolume(boolean isSpaceVictimThinVolume)
    {
        this.isSpaceVictimThinVolume = isSpaceVictimThinVolume;
    }
}
