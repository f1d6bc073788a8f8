package com.soltevo.dfm.webui.client.common.field.unit;

import com.google.gwt.core.client.GWT;
import com.soltevo.common.number.ByteMultiple;
import com.soltevo.nwf.shared.criteria.filter.number.Unit;

/**
 * A bandwidth unit whose label is taken from {@link UnitMessages}.
 */
public class BandwidthUnit extends Unit
{
    private static UnitMessages unitMessages = GWT.create(UnitMessages.class);
    private String sizeLabel;

    /**
     * Constructor for BandWidth unit
     * @param byteMultiple the byte multiple of the unit being constructed
     * @param precision the number precision to display in format string for the unit
     */
    public BandwidthUnit(ByteMultiple byteMultiple, int precision)
    {
        // The label is computed in a static helper because it must be passed to the super
        // constructor before any instance field exists.
        super(byteMultiple.getAbbreviation(), byteMultiple.getMultiplier(), precision, BandwidthUnit.getBandwidthUnitLabel(byteMultiple));

        // Keeps the plain abbreviation so setValue can match it against the text that
        // abbreviateBytes returns, since the display label carries the per-second wording.
        sizeLabel = byteMultiple.getAbbreviation();
    }

    public String getSizeLabel()
    {
        return sizeLabel;
    }

    private static String getBandwidthUnitLabel(ByteMultiple byteMultiple)
    {
        switch (byteMultiple)
        {
            case KB:
                return unitMessages.kbps();
                
            case MB:
                return unitMessages.mbps();

            case GB:
                return unitMessages.gbps();

            case TB:
                return unitMessages.tbps();

            // Any multiple other than KB through TB gets an empty label.
            default:
                return "";
        }
    }
}
