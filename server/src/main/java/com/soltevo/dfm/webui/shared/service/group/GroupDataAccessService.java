package com.soltevo.dfm.webui.shared.service.group;

import com.google.gwt.user.client.rpc.RemoteService;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.shared.dto.group.GroupSummaryDto;
import com.soltevo.dfm.webui.shared.rpc.ObjectNotFoundException;

import java.util.List;

/**
 * Server side of group RPCs. Only loadSummary declares ObjectNotFoundException, so that checked
 * exception reaches the client only from that call.
 */
public interface GroupDataAccessService extends RemoteService {

    /**
     * Loads the summary of group from the storage.
     *
     * @param groupId
     * @throws ObjectNotFoundException
     */
    GroupSummaryDto loadSummary( long groupId ) throws ObjectNotFoundException;

    /**
     * Returns all available groups from the storage.
     */
    List<GroupSummaryDto> getAllGroups();

    /**
     * Creates a new group.
     *
     * @param groupName
     * @param groupDescription
     * @return the id of the created group
     */
    long createAndSaveGroup( String groupName, String groupDescription );

    /**
     * Modifies a group
     *
     * @param groupSummaryDto.
     */
    void modifyGroup( GroupSummaryDto groupSummaryDto );

    /**
     * Deletes the group with the given id.
     * @param groupId.
     */
    void deleteGroup( long groupId );

    /**
     * Returns groups related to the given object type and id.
     * @param objectId.
     * @param objectType.
     */
    public List<GroupSummaryDto> getObjectRelatedGroups( long objectId, ResourceType objectType );

}
