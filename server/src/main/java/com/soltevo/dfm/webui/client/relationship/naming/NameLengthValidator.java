/*
 * Rejects a name format when any destination name it would produce, plus a fixed suffix length, is
 * longer than a maximum. The owning NamingAttributesUtil supplies the volume inputs through
 * setVolumeInputs and renders a preview name for each one. Until volume inputs are set, every
 * value passes.
 */
package com.soltevo.dfm.webui.client.relationship.naming;

import com.soltevo.dfm.webui.shared.dto.relationship.ProtectionSetupVolumeInput;
import com.soltevo.nwf.client.validator.AbstractValidator;
import com.soltevo.nwf.client.validator.ValidationException;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class NameLengthValidator extends AbstractValidator<String>
{

    private int maxNameLength;
    private int suffixLength;
    private String errorMsg;
    private NamingAttributesUtil namingAttributeUtil;
    private List<ProtectionSetupVolumeInput> volumeInputs;

    public NameLengthValidator(int maxNameLength, int suffixLength, NamingAttributesUtil namingAttributeUtil,
            String errorMsg)
    {
        this.maxNameLength = maxNameLength;
        this.suffixLength = suffixLength;
        this.namingAttributeUtil = namingAttributeUtil;
        this.errorMsg = errorMsg;
    }

    public void setVolumeInputs(List<ProtectionSetupVolumeInput> volumeInputs)
    {
        this.volumeInputs = volumeInputs;
    }

    @Override
    public void validate(String value) throws ValidationException
    {
        // A null list means no source volumes are known yet, so the length cannot be judged and
        // the value is accepted.
        if (volumeInputs != null)
        {
            Map<ProtectionSetupVolumeInput, String> volumeInputToNameSampleMap =
                    namingAttributeUtil.getDestinationVolumeNamePreview(volumeInputs, value);

            Iterator<ProtectionSetupVolumeInput> keyIterator = volumeInputToNameSampleMap.keySet().iterator();
            while (keyIterator.hasNext())
            {
                String nameSample = volumeInputToNameSampleMap.get(keyIterator.next());
                // With maxNameLength 203 and a 5-character suffix, a 198-character sample passes
                // (203) and a 199-character one fails (204); the first sample that is too long
                // throws, so the rest are not checked.
                if (nameSample.length() + suffixLength > maxNameLength)
                {
                    throw new ValidationException(errorMsg);
                }
            }

        }
    }
}
