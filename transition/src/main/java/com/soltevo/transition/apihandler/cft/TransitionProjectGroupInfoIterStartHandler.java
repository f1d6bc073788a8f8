/*
 * Reports how many project groups exist by returning one empty TransitionProjectgroupInfo for each
 * name in TransitionProjectGroupUtil.getAllGroupNameSet. Callers learn only the number of groups,
 * not which ones.
 */
package com.soltevo.transition.apihandler.cft;

import com.soltevo.autozapi.server.iter.IterStartAPIHandler;
import com.soltevo.transition.api.transition.cft.TransitionProjectGroupInfoIterStartRequest;
import com.soltevo.transition.api.transition.cft.TransitionProjectGroupInfoIterStartResponse;
import com.soltevo.transition.api.transition.cft.TransitionProjectgroupInfo;
import com.soltevo.transition.apihandler.TransitionApiHandlerUtil;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.group.TransitionProjectGroupUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * transition-project-group-info-iter-start: one record for each project group (the API's
 * transition-projectgroup-info declares no fields).
 */
public class TransitionProjectGroupInfoIterStartHandler extends
        IterStartAPIHandler<TransitionProjectGroupInfoIterStartRequest, TransitionProjectGroupInfoIterStartResponse, TransitionProjectgroupInfo> {

    @Override
    protected List<TransitionProjectgroupInfo> getRecordList(final TransitionProjectGroupInfoIterStartRequest request) {
        final List<TransitionProjectgroupInfo> groups = new ArrayList<TransitionProjectgroupInfo>();
        try {
            // The loop counts down from the set size to 1 rather than iterating the names. For 3
            // groups, i takes 3, 2, 1 and three records are added; an empty set adds none.
            for (int i = TransitionProjectGroupUtil.getAllGroupNameSet().size(); i > 0; i--) {
                groups.add(new TransitionProjectgroupInfo());
            }
        } catch (TransitionException e) {
            // A TransitionException while reading the group names becomes an API error, and no
            // records are returned.
            throw TransitionApiHandlerUtil.toApiException(e);
        }
        return groups;
    }
}
