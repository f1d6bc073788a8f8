/*
 * Place for the group management page: a tabbed place with the localized manage-groups title and
 * tab ID. Setters store the group ID, member ID, member type and name as token strings.
 * getUrlParams adds whichever of these are set to the base parameters. isSamePlace compares only
 * getId(), not the group parameters.
 */
package com.soltevo.dfm.webui.client.navigation.places.storage;

import com.extjs.gxt.ui.client.core.FastMap;
import com.google.gwt.place.shared.PlaceTokenizer;
import com.google.gwt.place.shared.Prefix;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.navigation.NavigationConstants;
import com.soltevo.dfm.webui.client.navigation.NavigationTabIDs;
import com.soltevo.dfm.webui.client.navigation.OnCommandNavigationTokenizer;
import com.soltevo.dfm.webui.client.navigation.places.AbstractTabbedPlace;

public class ManageGroupsPlace extends AbstractTabbedPlace {
	
	@Inject
	public ManageGroupsPlace( NavigationConstants navigationConstants ) {
		super( navigationConstants.manageGroups(), NavigationTabIDs.MANAGE_GROUPS.name() );
	}
	
	@Override
	public boolean isSamePlace(AbstractTabbedPlace newPlace) {
		// Group parameters play no part in this test, so two instances with different group IDs
		// but equal getId() values count as the same place.
		return newPlace.getId().equals( getId() );
	}
	
	public void setGroupId( Long groupId ) {
        setString( "group-id", Long.toString( groupId ) );
    }
	
	public void setGroupMemberId( Long groupMemberId ) {
        setString( "group-member-id", Long.toString( groupMemberId ) );
    }
	
	public void setGroupMemberType( String groupMemberType ) {
		setString( "group-member-type", groupMemberType );
    }
	
	public void setGroupName( String groupName ) {
		setString( "group-name", groupName );
    }
	
	
	 /**
     * Tokenizer responsible for generating tokens for a Place object.
     * @see com.google.gwt.place.shared.PlaceTokenizer#getPlace(java.lang.String)
     */
    @Prefix( value = "manage-groups" )
    public static class Tokenizer extends OnCommandNavigationTokenizer<ManageGroupsPlace> 
        implements PlaceTokenizer<ManageGroupsPlace>{
    }
    
    /**
     * This method returns the URL parameters of the super class together with
     * the group parameters that are set.
     * @return FastMap<String> : parameter name and it's value.
     */
    @Override
    public FastMap<String> getUrlParams() {
        // Starts from the base parameters and adds each group key only when it has a value. An
        // unset member type, for example, is left out of the map instead of being put as null.
        FastMap<String> parameterMap = super.getUrlParams();
        String groupId = getString( "group-id" );
        if( groupId != null ) {
            parameterMap.put( "group-id", groupId );
        }
        String groupMemberId = getString( "group-member-id" );
        if( groupMemberId != null ) {
            parameterMap.put( "group-member-id", groupMemberId );
        }
        String groupMemberType = getString( "group-member-type" );
        if( groupMemberType != null ) {
            parameterMap.put( "group-member-type", groupMemberType );
        }
        String groupName = getString( "group-name" );
        if( groupName != null ) {
            parameterMap.put( "group-name", groupName );
        }
        
        return parameterMap;
    }

}
