/*
 * Supports destination volume naming for protection setup: four naming attributes keyed by their
 * token string, a sample text for each, previews of the resulting names and the validators for a
 * name format. Callers set the sample texts first; getDestinationVolumeNamePreview then replaces
 * each token with its sample for each volume and normalizes the result. getVolumeFormatValidators
 * creates the validator list once, and its NameLengthValidator calls back into this class for
 * previews. The length check therefore needs both the validators and the source volume samples in
 * place.
 */
package com.soltevo.dfm.webui.client.relationship.naming;

import com.google.common.annotations.VisibleForTesting;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.relationship.setup.model.ProtectionTopologyNode;
import com.soltevo.dfm.webui.shared.dto.relationship.ProtectionSetupVolumeInput;
import com.soltevo.nwf.client.validator.Validator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NamingAttributesUtil
{
    /**
     * Upper bound on destination name length, suffix included; NameLengthValidator and
     * NamePreviewWindow both count the suffix against it.
     */
    public static final int NAME_MAX_LENGTH = 203;
    /**
     * Stands in the preview for characters a volume name may not contain; NamePreviewWindow looks
     * for it to highlight them.
     */
    public static final String INVALID_CHAR_REPLACEMENT = "?";

    /**
     * String.matches needs the whole string to match, hence the .* wrappers; this matches any
     * character other than % or a word character, as in vol-1, or a format that ends in %, as in
     * vol%.
     */
    private static final String VOL_ILLEGAL_CHAR_REGEX = ".*[^%\\w].*|.*(%$)";
    /**
     * Matches formats that start with a digit, such as 2vol.
     */
    private static final String VOL_BEGINS_WITH_NUMBER_REGEX = "^\\d.*";
    /**
     * Word character, so characters cleaned out of samples survive preview normalization and are
     * not highlighted as illegal.
     */
    private static final String NAME_ATTRIBUTE_INVALID_CHAR_REPLACEMENT = "_";

    private Map<String, NamingAttribute> destinationVolumeNamingAttributesMap;
    private List<Validator<String>> volumeNameValidators;
    private NamingMessages namingMessages;
    private NameLengthValidator nameLengthValidator;

    @Inject
    public NamingAttributesUtil(NamingMessages namingMessages)
    {
        this.namingMessages = namingMessages;
        // Keys are the token strings from NamingMessages, so later lookups must use the same
        // message methods.
        initAttributeMaps();
    }

    private void initAttributeMaps()
    {
        destinationVolumeNamingAttributesMap = new HashMap<String, NamingAttribute>();

        NamingAttribute namingAttribute = new NamingAttribute(namingMessages.sourceClusterNameAttribute(),
                namingMessages.sourceClusterNameAttributeDescription());
        destinationVolumeNamingAttributesMap.put(namingAttribute.getAttribute(), namingAttribute);
        namingAttribute = new NamingAttribute(namingMessages.sourceSvmNameAttribute(),
                namingMessages.sourceSvmNameAttributeDescription());
        destinationVolumeNamingAttributesMap.put(namingAttribute.getAttribute(), namingAttribute);
        namingAttribute = new NamingAttribute(namingMessages.sourceVolumeNameAttribute(),
                namingMessages.sourceVolumeNameAttributeDescription());
        destinationVolumeNamingAttributesMap.put(namingAttribute.getAttribute(), namingAttribute);
        namingAttribute = new NamingAttribute(namingMessages.topologyNodeNameAttribute(),
                namingMessages.topologyDestinationNodeNameAttributeDescription());
        destinationVolumeNamingAttributesMap.put(namingAttribute.getAttribute(), namingAttribute);
    }

    public List<NamingAttribute> getDestinationVolumeNamingAttributes()
    {
        // Returns a new list in unspecified order; callers can sort or change it without touching
        // the map.
        return new ArrayList<NamingAttribute>(destinationVolumeNamingAttributesMap.values());
    }

    public void updateTopologyNodeNameDescription(ProtectionTopologyNode.NodeType type)
    {
        // Only VAULT changes the description; any other type leaves the current one, including a
        // VAULT description set earlier.
        if (type == ProtectionTopologyNode.NodeType.VAULT)
        {
            destinationVolumeNamingAttributesMap.get(namingMessages.topologyNodeNameAttribute())
                    .setDescription(namingMessages.topologySecondaryNodeNameAttributeDescription());
        }
    }

    public void setSourceClusterNameSampleText(String text)
    {
        NamingAttribute sourceClusterNameAttribute = destinationVolumeNamingAttributesMap
                .get(namingMessages.sourceClusterNameAttribute());
        sourceClusterNameAttribute.setPreviewText(normalizeNameAttributeSampleText(text));
    }

    public void setSourceSvmNameSampleText(String text)
    {
        NamingAttribute sourceSvmNameAttribute = destinationVolumeNamingAttributesMap
                .get(namingMessages.sourceSvmNameAttribute());
        sourceSvmNameAttribute.setPreviewText(normalizeNameAttributeSampleText(text));
    }

    /**
     * getVolumeFormatValidators must have been called first, because nameLengthValidator is only
     * created there. Each volume's own normalized name becomes its sample, which puts the source
     * volume attribute in per-volume mode.
     */
    public void setSourceVolumeNameSampleText(List<ProtectionSetupVolumeInput> volumeInputs)
    {
        NamingAttribute sourceVolumeNameAttribute = destinationVolumeNamingAttributesMap
                .get(namingMessages.sourceVolumeNameAttribute());
        for (ProtectionSetupVolumeInput volumeInput : volumeInputs)
        {
            sourceVolumeNameAttribute.setPreviewText(volumeInput,
                    normalizeNameAttributeSampleText(volumeInput.getName()));
        }
        // Setting volume inputs in name length validator to check name sample length while validating user input
        // containing the source volume name attribute
        nameLengthValidator.setVolumeInputs(volumeInputs);
    }

    public void setTopologyNameSampleText(String text)
    {
        NamingAttribute topologyNodeNameAttribute = destinationVolumeNamingAttributesMap
                .get(namingMessages.topologyNodeNameAttribute());
        topologyNodeNameAttribute.setPreviewText(normalizeNameAttributeSampleText(text));
    }

    /**
     * Generate name preview based on user input and name sample texts. In the preview the unmatched naming attributes
     * and
     * illegal characters are returned as {@value #INVALID_CHAR_REPLACEMENT}.
     * 
     * @param nameFormat User input
     * @return name preview which might include the unmatched attributes and invalid characters as
     *         {@value #INVALID_CHAR_REPLACEMENT} string
     * @see NamingAttributesUtil#INVALID_CHAR_REPLACEMENT
     */
    public Map<ProtectionSetupVolumeInput, String> getDestinationVolumeNamePreview(
            List<ProtectionSetupVolumeInput> volumeInputs, String nameFormat)
    {
        // Each volume gets its own preview because the source volume sample differs per volume;
        // for source vol-a the sample is vol_a, so that token followed by _dst previews as
        // vol_a_dst.
        Map<ProtectionSetupVolumeInput, String> volumeInputToNamePreviewMap = new HashMap<ProtectionSetupVolumeInput, String>();
        for (ProtectionSetupVolumeInput volumeInput : volumeInputs)
        {
            String namePreview = nameFormat;
            namePreview = processNamingAttributesForPreview(volumeInput, destinationVolumeNamingAttributesMap,
                    namePreview);
            // Normalizing after substitution also flags illegal characters typed in the format
            // itself.
            namePreview = normalizeVolumeNameForPreview(namePreview);
            volumeInputToNamePreviewMap.put(volumeInput, namePreview);
        }
        return volumeInputToNamePreviewMap;
    }

    public List<Validator<String>> getVolumeFormatValidators()
    {
        // Built once and cached; this also assigns nameLengthValidator, which
        // setSourceVolumeNameSampleText relies on.
        if (volumeNameValidators == null)
        {
            NamingAttributesValidator illegalAttributesValidator = new NamingAttributesValidator(
                    destinationVolumeNamingAttributesMap.keySet(), namingMessages);
            IllegalRegexValidator illegalCharacterValidator = new IllegalRegexValidator(VOL_ILLEGAL_CHAR_REGEX,
                    namingMessages.namingVolumeInvalidCharacter());
            IllegalRegexValidator beginsWithNumberValidator = new IllegalRegexValidator(VOL_BEGINS_WITH_NUMBER_REGEX,
                    namingMessages.namingVolumeBeginsWithNumber());
            // Passing the suffix length keeps this check in line with NamePreviewWindow, which
            // appends the same suffix when it renders.
            nameLengthValidator = new NameLengthValidator(
                    NAME_MAX_LENGTH, namingMessages.namePreviewSuffix().length(), this,
                    namingMessages.nameLengthExceedMax(
                            NAME_MAX_LENGTH));
            // The list order is attributes, illegal characters, leading digit, then length.
            volumeNameValidators = new ArrayList<Validator<String>>();
            volumeNameValidators.add(illegalAttributesValidator);
            volumeNameValidators.add(illegalCharacterValidator);
            volumeNameValidators.add(beginsWithNumberValidator);
            volumeNameValidators.add(nameLengthValidator);
        }
        return volumeNameValidators;
    }

    @VisibleForTesting
    Map<String, NamingAttribute> getNamingAttributeMap()
    {
        // Returns the live map, not a copy.
        return destinationVolumeNamingAttributesMap;
    }

    private String processNamingAttributesForPreview(ProtectionSetupVolumeInput volumeInput,
            Map<String, NamingAttribute> namingAttributesMap, String nameFormat)
    {
        String namePreview = nameFormat;
        if (namePreview != null && namePreview.length() > 0)
        {
            for (String attributeStr : namingAttributesMap.keySet())
            {
                NamingAttribute namingAttribute = namingAttributesMap.get(attributeStr);
                // String.replace swaps every occurrence of the token, and tokens are handled in
                // HashMap iteration order.
                namePreview = namePreview.replace(attributeStr, namingAttribute.getPreviewText(volumeInput));
            }
        }
        return namePreview;
    }

    private String normalizeNameAttributeSampleText(String text)
    {
        String sampleText = text;
        if (sampleText != null && sampleText.length() > 0)
        {
            // For example, svm-1.a becomes svm_1_a; null or empty text becomes an empty sample.
            sampleText = sampleText.replaceAll("[^\\w]", NAME_ATTRIBUTE_INVALID_CHAR_REPLACEMENT);
        }
        else
        {
            sampleText = "";
        }
        return sampleText;
    }

    private String normalizeVolumeNameForPreview(String volumeName)
    {
        String namePreview = volumeName;
        if (namePreview != null && namePreview.length() > 0)
        {
            // For example, 1vol-a becomes 1vol?a and then ?vol?a once the leading digit is
            // replaced; null or empty input becomes "".
            namePreview = namePreview.replaceAll("[^\\w]", INVALID_CHAR_REPLACEMENT);
            namePreview = namePreview.replaceFirst("^\\d", INVALID_CHAR_REPLACEMENT);
        }
        else
        {
            namePreview = "";
        }
        return namePreview;
    }

}
