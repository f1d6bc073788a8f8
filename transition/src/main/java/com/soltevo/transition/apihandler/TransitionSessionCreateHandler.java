/*
 * Creates a project from an API request. The session type text is matched against
 * TransitionSessionType, the creator value is converted, and TransitionSession creates the
 * project. Source 7-Mode details, target cluster details and the schedule are then applied in that
 * order, each only when the request carries it.
 */
package com.soltevo.transition.apihandler;

import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.transition.api.ErrorEnum;
import com.soltevo.transition.api.transition.ClusterModeStorageSystemInfo;
import com.soltevo.transition.api.transition.StorageSystemInfo7Mode;
import com.soltevo.transition.api.transition.TransitionSessionCreateRequest;
import com.soltevo.transition.api.transition.TransitionSessionCreateResponse;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.shared.ProjectCreatedBy;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionType;
import com.soltevo.transition.session.TransitionSession;

import org.apache.commons.lang.StringUtils;

/**
 * transition-session-create: creates a copy-based project of the given type with its source
 * 7-Mode system and, when given, its target cluster and SVM.
 */
public class TransitionSessionCreateHandler
        implements APIHandler<TransitionSessionCreateRequest, TransitionSessionCreateResponse> {

    @Override
    public TransitionSessionCreateResponse handleRequest(final TransitionSessionCreateRequest request) {
        // Resolved outside the try block, so an unknown type fails with E_INVALID_SESSION_TYPE
        // before any project is created.
        final TransitionSessionType type = toSessionType(request.getSessionType());
        final ProjectCreatedBy createdBy = ProjectCreatedBy.getEnumFromValue(request.getSessionCreatedBy());
        try {
            final TransitionSession session = TransitionSession.createTransitionSession(request.getSessionName(), type,
                    request.getGroupName(), createdBy);
            final StorageSystemInfo7Mode filer = request.getFilerInfo7Mode();
            if (filer != null) {
                session.setFilerInfo(filer.getStorageSystemName(), filer.getVfilerName(),
                        filer.getDataCopyIpaddress(), filer.getAlternateIp());
                // updateFilerInfo runs only after setFilerInfo, once the system name, vFiler name,
                // data copy IP and alternate IP are in place.
                session.updateFilerInfo();
            }
            final ClusterModeStorageSystemInfo cluster = request.getClusterInfoCMode();
            if (cluster != null) {
                // A cluster sent without vserver info still gets its host name set, with a null
                // SVM name.
                session.setClusterInfo(cluster.getHostName(),
                        cluster.getVserverInfo() == null ? null : cluster.getVserverInfo().getName());
                session.updateClusterInfo();
            }
            // A blank or missing schedule name leaves the schedule as creation left it.
            if (StringUtils.isNotBlank(request.getScheduleName())) {
                session.setScheduleName(request.getScheduleName());
            }
        } catch (TransitionException e) {
            // A failure in any step after creation is reported as an API error; steps that already
            // ran are not undone here.
            throw TransitionApiHandlerUtil.toApiException(e);
        }
        return new TransitionSessionCreateResponse();
    }

    private static TransitionSessionType toSessionType(final String sessionType) {
        for (TransitionSessionType type : TransitionSessionType.values()) {
            // The comparison is case-insensitive against the trimmed input, so " x " matches a
            // type whose string is "X"; the first matching constant wins.
            if (type.getSessionTypeString().equalsIgnoreCase(StringUtils.trimToEmpty(sessionType))) {
                return type;
            }
        }
        throw new ApiExecutionException(ErrorEnum.E_INVALID_SESSION_TYPE, "Invalid session type: " + sessionType);
    }
}
