package com.soltevo.dfm.webui.client.common.field.unit;

import com.google.common.collect.Lists;
import com.soltevo.dfm.common.number.ByteMultiple;
import com.soltevo.dfm.common.number.NumberAbbreviationUtils;
import com.soltevo.nwf.client.validator.AbstractValidator;
import com.soltevo.nwf.shared.criteria.filter.number.Unit;

import java.util.List;

/**
 * This is a subclass of {@link UnitField} that add a custom number validator {@link BandwidthNumberValidator}
 * so that the field only allows values between 1 and {@link BandwidthNumberValidator#MAX} kilobytes per second
 * 
 */
public class BandwidthUnitField extends UnitField
{
    public BandwidthUnitField(List<Unit> units, Unit defaultUnit)
    {
        super(units, defaultUnit);

        // add the number validator to limit the range of the max value for this field
        setNumberFieldValidators(Lists.newArrayList(Lists.<AbstractValidator<Number>> newArrayList(new BandwidthNumberValidator(this))));
    }

    /**
     * Get the value of the field in kilobytes per second, rounded up
     * to the nearest whole number.
     */
    @Override
    public Number getValue()
    {
        Number bytesPerSecond = super.getValue();
        if (bytesPerSecond != null)
        {
            // Converts bytes per second to kilobytes per second and rounds up: 1536 bytes becomes
            // 1.5 and then 2.
            return Math.ceil(bytesPerSecond.doubleValue() / ByteMultiple.KiB.getMultiplier());
        }
        return null;
    }

    /**
     *   Set the value of the field with the kilobytes per second value,
     *   but display the field to the user in the unit matching the
     *   abbreviation of the value
     */
    @Override
    public void setValue(Number value)
    {
        if (value == null)
        {
            setNumberFieldValue(null);
            return;
        }

        // the UnitField actually store the value in bytes per second, first convert the number
        // to bytes per second
        String abbreviatedValue = NumberAbbreviationUtils.abbreviateBytes((long) Math.ceil(value.doubleValue() * ByteMultiple.KiB.getMultiplier()));

        // Assumes abbreviateBytes returns a number, a space, then a unit, so values[1] exists.
        String values[] = abbreviatedValue.split(" "); // separate the value portion and the unit portion
        setNumberFieldValue(Double.parseDouble(values[0]));

        // find the matching unit( comparing the units by the abbreviation string ), then set the combo box to display the right unit
        for (Unit unit : getUnits())
        {
            // Only BandwidthUnit entries are compared, by size label; if none matches, the unit
            // combo box keeps its previous selection.
            if (unit instanceof BandwidthUnit && values[1].equalsIgnoreCase(((BandwidthUnit) unit).getSizeLabel()))
            {
                setUnit(unit);
            }
        }
    }
}
