package com.soltevo.dfm.webui.shared.service.group;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.shared.dto.group.GroupSummaryDto;

import java.util.List;

/**
 * Async pair of GroupDataAccessService. The ObjectNotFoundException from loadSummary reaches
 * onFailure of its callback instead of being declared here.
 */
public interface GroupDataAccessServiceAsync {
    /**
     * Loads the summary of group from the storage.
     *
     * @param groupId
     * @param groupCallback
     */
    void loadSummary( long groupId, AsyncCallback<GroupSummaryDto> groupCallback );

    /**
     * Returns all available groups from the storage.
     *
     * @param listCallback
     */
    void getAllGroups( AsyncCallback<List<GroupSummaryDto>> listCallback );

    /**
     * Creates a new group.
     *
     * @param groupName
     * @param groupDescription
     * @param callback
     */
    void createAndSaveGroup( String groupName, String groupDescription, AsyncCallback<Long> callback );

    /**
     * Deletes the group with the given id.
     * @param groupId
     * @param voidCallback
     */
    void deleteGroup( long groupId, AsyncCallback<Void> voidCallback );

    /**
     * Modifies a group
     *
     * @param groupSummaryDto.
     * @param callback.
     */
    void modifyGroup( GroupSummaryDto groupSummaryDto, AsyncCallback<Void> callback );

    /**
    * Returns groups related to the given object type and id.
    * @param objectId
    * @param objectType
    * @param callback
    */
    public void getObjectRelatedGroups( long objectId, ResourceType objectType,
                    AsyncCallback<List<GroupSummaryDto>> callback );

}
