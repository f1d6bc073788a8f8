package com.soltevo.dfm.webui.shared.service.group;

import com.google.gwt.user.client.rpc.RemoteService;
import com.soltevo.dfm.entity.platform.selection.GroupActionType;
import com.soltevo.dfm.impl.group.GroupActionReorderDto;
import com.soltevo.dfm.webui.shared.dto.group.GroupActionSummaryDto;
import com.soltevo.dfm.webui.shared.dto.group.GroupSummaryDto;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Server side of group action RPCs. Ids are primitive longs, so null cannot be passed; every DTO
 * used here must be GWT serializable.
 */
public interface GroupActionDataAccessService extends RemoteService {
    /**
     * Creates a new group action.
     *
     * @param groupAction
     * @return the id of the created group action
     */
    long createGroupAction( GroupActionSummaryDto groupAction );

    /**
     * Modifies a group action
     *
     * @param groupAction
     */
    void updateGroupAction( GroupActionSummaryDto groupAction );

    /**
     *
     * Deletes a group action with the given id.
     *
     * @param groupActionId
     */
    void deleteGroupAction( long groupActionId );

    /**
     * Loads all group action object types association list names
     */
    public Map<GroupSummaryDto, List<GroupActionType>> findAllGroupActionTypeAssociation();

    /**
     * Loads the summary of group action from the storage.
     *
     * @param groupActionId
     */
    GroupActionSummaryDto loadSummary( long groupActionId );

    /**
     * Reorders all group actions with given sequence attribute.
     *
     * @param groupActionSequenceszzzz
     */
    void reorderGroupAction( Set<GroupActionReorderDto> groupActionSequenceszzzz );

    /**
     * Loads all available group actions from the storage.
     */

    List<GroupActionSummaryDto> loadAllGroupActions();

}
