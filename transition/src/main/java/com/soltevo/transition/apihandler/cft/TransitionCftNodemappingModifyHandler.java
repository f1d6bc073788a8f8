/*
 * Handles the modify request by reusing the add handler's map method with the same five request
 * fields, so add and modify take one path and report errors the same way.
 */
package com.soltevo.transition.apihandler.cft;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.transition.api.transition.cft.TransitionCftNodemappingModifyRequest;
import com.soltevo.transition.api.transition.cft.TransitionCftNodemappingModifyResponse;

/**
 * transition-cft-nodemapping-modify: maps the two 7-Mode controllers of a copy-free project to other
 * cluster nodes.
 */
public class TransitionCftNodemappingModifyHandler
        implements APIHandler<TransitionCftNodemappingModifyRequest, TransitionCftNodemappingModifyResponse> {

    @Override
    public TransitionCftNodemappingModifyResponse handleRequest(final TransitionCftNodemappingModifyRequest request) {
        // map already converts any TransitionException into an API error, so no try block is
        // needed here.
        TransitionCftNodemappingAddHandler.map(request.getProjectName(), request.getFiler7Mode1HostName(),
                request.getClusterNode1(), request.getFiler7Mode2HostName(), request.getClusterNode2());
        return new TransitionCftNodemappingModifyResponse();
    }
}
