package com.soltevo.dfm.webui.client.common.field.unit;

import com.google.gwt.core.client.GWT;
import com.soltevo.common.number.ByteMultiple;
import com.soltevo.nwf.client.userinterface.criteria.filter.number.CapacityMessages;
import com.soltevo.nwf.shared.criteria.filter.number.Unit;

import java.util.ArrayList;
import java.util.List;

/**
 * Factory class to create units
 */
public class UnitFieldFactory {

    private static CapacityMessages capacityMessages = GWT.create(CapacityMessages.class);

    private UnitFieldFactory() {

    }

    /**
     * Create unit field configured for capacity value
     *
     * @param maxUnit Max unit to show options for
     * @return Created unit field
     */
    public static UnitField createCapacityField(ByteMultiple maxUnit) {

        // The capacity field starts at MB even when maxUnit is smaller, in which case MB is not in
        // the list and no unit is preselected.
        UnitField unitField = new UnitField(getCapacityUnits(maxUnit), getDefaultCapacityUnit());
        unitField.ensureDebugId(UnitFieldDebugId.UNIT_CAPACITY_FIELD.toString());

        return unitField;
    }

    /**
     * Create unit field configured for bandwidth value
     *
     * @return Created unit field
     */
    public static BandwidthUnitField createBandwidthField() {

        return new BandwidthUnitField(getBandwidthUnits(), getDefaultBandwidthUnit());
    }

    /**
     * Create list of units for capacity, up to and including maxUnit.
     *
     * @param maxUnit Largest unit to include
     * @return List of units
     */
    private static List<Unit> getCapacityUnits(ByteMultiple maxUnit) {

        List<Unit> units = new ArrayList<Unit>();

        // Units follow the enum's declared order up to and including maxUnit; if maxUnit is never
        // reached, every multiple is included.
        for (ByteMultiple byteMultiple : ByteMultiple.values()) {

            Unit unit = new Unit(byteMultiple.getAbbreviation(), byteMultiple.getMultiplier(), 2,
                    getCapacityUnitLabel(byteMultiple));

            units.add(unit);

            if (byteMultiple == maxUnit) {
                break;
            }
        }

        return units;
    }

    /**
     * list of units for BandWidth
     *
     * @return List of units
     */
    public static List<Unit> getBandwidthUnits() {

        List<Unit> units = new ArrayList<Unit>();

        // The order here sets the combo box order, smallest unit first; the bandwidth field can
        // only display values that match one of these four labels.
        Unit unit = new BandwidthUnit(ByteMultiple.KB, 2);
        units.add(unit);

        unit = new BandwidthUnit(ByteMultiple.MB, 2);
        units.add(unit);

        unit = new BandwidthUnit(ByteMultiple.GB, 2);
        units.add(unit);

        unit = new BandwidthUnit(ByteMultiple.TB, 2);
        units.add(unit);

        return units;
    }


    /**
     *
     * @return Default unit for capacity
     */
    private static Unit getDefaultCapacityUnit() {

        return new Unit(ByteMultiple.MB.getAbbreviation(), ByteMultiple.MB.getMultiplier(), 2,
                getCapacityUnitLabel(ByteMultiple.MB));
    }

    /**
     *
     * @return Default unit for BandWidth
     */
    public static Unit getDefaultBandwidthUnit() {

        // Returns a new instance on each call, so selecting it as the default relies on the Unit's
        // equals.
        return new BandwidthUnit(ByteMultiple.MB, 2);
    }

    private static String getCapacityUnitLabel(ByteMultiple byteMultiple) {
        switch (byteMultiple) {
            case BYTES:
                return capacityMessages.bytes();
            case KB:
                return capacityMessages.kb();
            case MB:
                return capacityMessages.mb();
            case GB:
                return capacityMessages.gb();
            case TB:
                return capacityMessages.tb();
            case PB:
                return capacityMessages.pb();
            case EB:
                return capacityMessages.eb();
            default:
                return "";
        }
    }
}
