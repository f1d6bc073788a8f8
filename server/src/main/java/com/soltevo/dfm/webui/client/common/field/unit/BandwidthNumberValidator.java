/*
 * Checks the bandwidth range for a BandwidthUnitField. It reads the field's own converted value,
 * in kilobytes per second rounded up, and not the value argument. An empty field passes.
 */
package com.soltevo.dfm.webui.client.common.field.unit;

import com.google.gwt.core.shared.GWT;
import com.soltevo.dfm.webui.client.relationship.RelationshipMessages;
import com.soltevo.nwf.client.validator.AbstractValidator;
import com.soltevo.nwf.client.validator.ValidationException;

/**
 * Number validator for the {@link BandwidthUnitField} widget
 */
public class BandwidthNumberValidator extends AbstractValidator<Number>
{
    public static final long MAX = 4294967295L; // 2^32 - 1

    private RelationshipMessages relationshipMessage = GWT.create(RelationshipMessages.class);
    private BandwidthUnitField field;

    public BandwidthNumberValidator(BandwidthUnitField field)
    {
        this.field = field;
    }

    @Override
    public void validate(Number value) throws ValidationException
    {
        // Rounding up means, for example, 0.2 of the kilobyte multiplier in bytes per second
        // becomes 1. So only a value of zero fails the minimum check.
        Number convertedValue = field.getValue();

        if (convertedValue != null)
        {
            if (convertedValue.doubleValue() < 1)
            {
                throw new ValidationException(relationshipMessage.bandwidthMinError());
            }

            // The value is already a whole number, so longValue loses nothing.
            if (convertedValue.longValue() > MAX)
            {
                throw new ValidationException(relationshipMessage.bandwidthExceedMaxError());
            }
        }
    }
}
