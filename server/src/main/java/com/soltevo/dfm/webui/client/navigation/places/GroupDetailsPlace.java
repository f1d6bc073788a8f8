/*
 * Navigation place for the group details page. It holds a group id as a string value and offers a
 * manage-groups fallback place and a not-found message. The id is written with String.valueOf and
 * read back with Long.valueOf. Reading returns null when the value is missing or can't be parsed.
 */
package com.soltevo.dfm.webui.client.navigation.places;

import com.google.gwt.place.shared.Place;
import com.google.gwt.place.shared.PlaceTokenizer;
import com.google.gwt.place.shared.Prefix;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.navigation.InventoryPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.NavigationConstants;
import com.soltevo.dfm.webui.client.navigation.NavigationTabIDs;
import com.soltevo.dfm.webui.client.navigation.OnCommandNavigationTokenizer;
import com.soltevo.nwf.client.userinterface.application.ApplicationPlace;

public class GroupDetailsPlace extends ApplicationPlace
{
    /**
     * Filled by field injection after construction; getGroupNotFoundErrorMessage reads it.
     */
    @Inject
    private OnCommandConstants onCommandConstants;
    
    @Inject
    public GroupDetailsPlace(final NavigationConstants constants)
    {
        super(constants.groupDetails(), NavigationTabIDs.GROUP_DETAILS.name());
    }

    @Prefix("group-details")
    public static class Tokenizer extends OnCommandNavigationTokenizer<GroupDetailsPlace> implements PlaceTokenizer<GroupDetailsPlace>
    {
    }

    public void setGroupId(Long groupId)
    {
        // String.valueOf turns a null id into the text "null". getGroupId then fails to parse that
        // text and returns null.
        setString("group-id", String.valueOf(groupId));
    }

    public Long getGroupId()
    {
        // A missing value skips parsing and returns null; text such as "abc" or "1.5" is caught
        // below and also gives null.
        String idToken = getString("group-id");
        Long id = null;
        if (idToken != null)
        {
            try
            {
                id = Long.valueOf(idToken);
            }
            catch (NumberFormatException e)
            {
                // The value is not parseable as a long, return the null value
            }
        }
        return id;
    }

    public Place getInventoryPlace()
    {
        // Null is passed to the helper, so the fallback is the manage-groups place with no
        // argument value.
        return  InventoryPageNavigationUtils.getManageGroupsPlace(null);
    }
    
    public String getGroupNotFoundErrorMessage()
    {
        return onCommandConstants.groupNotFoundErrorMessage();
    }
}
