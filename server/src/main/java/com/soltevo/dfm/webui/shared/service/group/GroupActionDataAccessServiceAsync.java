package com.soltevo.dfm.webui.shared.service.group;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.dfm.entity.platform.selection.GroupActionType;
import com.soltevo.dfm.impl.group.GroupActionReorderDto;
import com.soltevo.dfm.webui.shared.dto.group.GroupActionSummaryDto;
import com.soltevo.dfm.webui.shared.dto.group.GroupSummaryDto;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Async pair of GroupActionDataAccessService. Every method must keep the sync parameters in order
 * and end with an AsyncCallback whose type is the boxed sync return type, such as Long for long.
 */
public interface GroupActionDataAccessServiceAsync {

    /**
     * Creates a new group action.
     *
     * @param callback Retuns groupAction id.
     */
    void createGroupAction( GroupActionSummaryDto  groupAction, AsyncCallback<Long> callback );

    /**
     * Deletes the group action with the given id.
     * @param groupActionId
     * @param voidCallback
     */
    void deleteGroupAction( long groupActionId, AsyncCallback<Void> voidCallback );

    /**
     * Loads all group action types association list names
     * @param listCallback
     */
    void findAllGroupActionTypeAssociation( AsyncCallback<Map<GroupSummaryDto, List<GroupActionType>>> listCallback );

    /**
     * Loads the summary of group action from the storage.
     * @param groupActionId
     * @param groupCallback
     */
    void loadSummary( long groupActionId, AsyncCallback<GroupActionSummaryDto> groupCallback );

    /**
     * Modifies a group action.
     * @param groupAction
     * @param voidCallback
     */
    void updateGroupAction( GroupActionSummaryDto groupAction, AsyncCallback<Void> voidCallback );

    /**
     *  Reorders all group actions with given sequence attribute.
     * @param groupActionSequences
     * @param callback
     */
    void reorderGroupAction( Set<GroupActionReorderDto> groupActionSequences,
                    AsyncCallback<Void> callback );

    /**
     * Loads all group actions.
     * @param listCallback
     */
    void loadAllGroupActions( AsyncCallback<List<GroupActionSummaryDto>> listCallback );

}
