package com.soltevo.transition.apihandler;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.transition.api.transition.TransitionGetVersionRequest;
import com.soltevo.transition.api.transition.TransitionGetVersionResponse;

/**
 * transition-get-version: answers when the tool's server is up (the GUI's login check).
 */
public class TransitionGetVersionHandler implements APIHandler<TransitionGetVersionRequest, TransitionGetVersionResponse> {

    @Override
    public TransitionGetVersionResponse handleRequest(final TransitionGetVersionRequest request) {
        return new TransitionGetVersionResponse();
    }
}
