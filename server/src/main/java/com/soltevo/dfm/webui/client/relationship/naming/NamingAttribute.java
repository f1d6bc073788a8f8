/*
 * One naming token that can appear in a destination name format, with its description and the
 * sample text that replaces it in previews. The sample is either one text for all volumes or a
 * per-volume map, and the two setters switch between these modes.
 */
package com.soltevo.dfm.webui.client.relationship.naming;

import com.soltevo.dfm.webui.shared.dto.relationship.ProtectionSetupVolumeInput;

import java.io.Serializable;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

public class NamingAttribute
{
    private String attribute;
    private String description;
    private Map<ProtectionSetupVolumeInput, String> volumeInputToPreviewTextMap;
    private String previewText;

    public NamingAttribute(String attribute, String description)
    {
        this.attribute = attribute;
        this.description = description;
    }

    public String getAttribute()
    {
        return attribute;
    }

    public String getDescription()
    {
        return description;
    }

    public String getPreviewText(ProtectionSetupVolumeInput volumeInput)
    {
        if (volumeInputToPreviewTextMap != null)
        {
            // In per-volume mode, a volume with no entry yields null instead of falling back to
            // previewText.
            return volumeInputToPreviewTextMap.get(volumeInput);
        }
        else
        {
            return previewText;
        }
    }

    public void setPreviewText(String text)
    {
        // Clearing the map returns to single-text mode; otherwise the old per-volume map would
        // keep overriding this text.
        volumeInputToPreviewTextMap = null;
        previewText = text;
    }

    public void setPreviewText(ProtectionSetupVolumeInput volumeInput, String text)
    {
        // The map is created on the first per-volume set, and from then on previewText is ignored
        // until setPreviewText(String) is called.
        if (volumeInputToPreviewTextMap == null)
        {
            volumeInputToPreviewTextMap = new HashMap<ProtectionSetupVolumeInput, String>();
        }
        volumeInputToPreviewTextMap.put(volumeInput, text);
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    /**
     * Orders attributes by their token string.
     */
    public static class NamingAttributeComparator implements Comparator<NamingAttribute>, Serializable
    {
        @Override
        public int compare(NamingAttribute attr1, NamingAttribute attr2)
        {
            return attr1.getAttribute().compareTo(attr2.getAttribute());
        }
    }
}
