/*
 * Applies a modify request to an existing project. Blank cluster and SVM names count as absent,
 * the session is loaded, a request with nothing to change is refused, and then the cluster part
 * and the schedule are applied in turn.
 */
package com.soltevo.transition.apihandler;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.transition.api.ErrorEnum;
import com.soltevo.transition.api.transition.TransitionSessionModifyRequest;
import com.soltevo.transition.api.transition.TransitionSessionModifyResponse;
import com.soltevo.transition.common.container.ClusterInfo;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.session.TransitionSession;
import com.soltevo.transition.session.exception.TransitionSessionException;

import org.apache.commons.lang.StringUtils;

/**
 * transition-session-modify: sets or changes the target cluster and SVM of a copy-based project
 * (the cluster cannot change once set) and its data copy schedule.
 */
public class TransitionSessionModifyHandler
        implements APIHandler<TransitionSessionModifyRequest, TransitionSessionModifyResponse> {

    @Override
    public TransitionSessionModifyResponse handleRequest(final TransitionSessionModifyRequest request) {
        // trimToNull turns empty or whitespace-only fields into null, so a name of " " is treated
        // as not given.
        final String clusterHostName = StringUtils.trimToNull(request.getClusterModeStorageSystemHostName());
        final String vserverName = StringUtils.trimToNull(request.getVserverName());
        try {
            // Loaded before the empty-request check, so an unknown session name is reported ahead
            // of the nothing-to-modify error.
            final TransitionSession session = TransitionSession.getTransitionSession(request.getSessionName());
            if (clusterHostName == null && vserverName == null && StringUtils.isBlank(request.getScheduleName())) {
                throw new TransitionSessionException(ErrorEnum.E_PROVIDE_AT_LEAST_ONE_PARAMETER_TO_MODIFY,
                        MsgKey.SESSION_NOTHING_TO_MODIFY.localize(request.getSessionName()));
            }
            if (clusterHostName != null || vserverName != null) {
                final ClusterInfo cluster = session.getClusterInfo();
                // With no cluster recorded yet, or one with a blank host, the given values are set
                // as they are, including a null host when only the SVM was sent.
                if (cluster == null || StringUtils.isBlank(cluster.getHostName())) {
                    session.setClusterInfo(clusterHostName, vserverName);
                } else {
                    // Missing values are filled from the stored ones: a stored host c1 and SVM v1,
                    // with a request naming only SVM v2, gives modifyClusterInfo(c1, v2).
                    session.modifyClusterInfo(clusterHostName == null ? cluster.getHostName() : clusterHostName,
                            vserverName == null ? cluster.getVserverInfo().getVserverName() : vserverName);
                }
                // Runs after either branch, so the new cluster values are applied whether they
                // were set or modified.
                session.updateClusterInfo();
            }
            if (StringUtils.isNotBlank(request.getScheduleName())) {
                session.setScheduleName(request.getScheduleName());
            }
        } catch (TransitionException e) {
            throw TransitionApiHandlerUtil.toApiException(e);
        }
        return new TransitionSessionModifyResponse();
    }
}
