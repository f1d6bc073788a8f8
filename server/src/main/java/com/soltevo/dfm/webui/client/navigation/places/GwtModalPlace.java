/*
 * Navigation place for a modal page whose parameters are read from the place's string values.
 * These are an action, a resource type, style and version values, volume and resource id lists, a
 * relationship type and a resource name. Some getters normalize what they read. The value svm
 * becomes the VSERVER resource type name, missing style and version values become empty strings,
 * and comma-separated ids become lists of Long through StorageUtils.
 */
package com.soltevo.dfm.webui.client.navigation.places;

import com.google.gwt.place.shared.PlaceTokenizer;
import com.google.gwt.place.shared.Prefix;
import com.google.inject.Inject;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.client.navigation.NavigationConstants;
import com.soltevo.dfm.webui.client.navigation.NavigationTabIDs;
import com.soltevo.dfm.webui.client.navigation.OnCommandNavigationTokenizer;
import com.soltevo.dfm.webui.client.storage.StorageUtils;

import java.util.List;

public class GwtModalPlace extends UmPlace
{
    @Inject
    public GwtModalPlace(final NavigationConstants constants)
    {
        super(constants.gwtModal(), NavigationTabIDs.GWT_MODAL.name());
    }

    @Prefix("gwt-modal")
    public static class Tokenizer extends OnCommandNavigationTokenizer<GwtModalPlace> implements PlaceTokenizer<GwtModalPlace>
    {
        // default implementation
    }

    public String getActionToken()
    {
        return getString("action-id");
    }
    
    public String getResourceTypeToken()
    {
        String resType = getString("resource-type");
        // The match ignores case, so "SVM" and "Svm" also map to VSERVER; any other value, null
        // included, passes through unchanged.
        if ("svm".equalsIgnoreCase(resType)) {
            resType = ResourceType.VSERVER.name();
        }
        return resType;
    }
    
    public String getDerivedStyleToken()
    {
        String derivedStyle = getString("derived-style");
        // A missing value becomes an empty string, so callers get a non-null result here and in
        // getOntapVersionToken.
        return ((derivedStyle == null) ? "" : derivedStyle);
    }
    
    public String getOntapVersionToken()
    {
        String ontapVersion = getString("ontap-version");
        return ((ontapVersion == null) ? "" : ontapVersion);
    }
    
    public List<Long> getVolumeIdToken()
    {
    	String volId = getString("volume-id");
    	// Parsing of the comma-separated text, such as "3,7", is left to StorageUtils, shared with
    	// getResourceIds.
    	return StorageUtils.getListFromCommaSeparatedString(volId);
    }

    
    public String getRelationshipTypeToken()
    {
    	return getString("relationship-type");
    }
    
    public String getResourceNameToken()
    {
    	return getString("resource-name");
    }

    /**
     * Private, so callers reach the ids only as a parsed list through getResourceIds.
     */
    private String getResourceIdsToken()
    {
        return getString("ids");
    }
    
    public List<Long> getResourceIds()
    {
        String commaSeparatedIds = getResourceIdsToken();
        return StorageUtils.getListFromCommaSeparatedString(commaSeparatedIds);
    }

}
