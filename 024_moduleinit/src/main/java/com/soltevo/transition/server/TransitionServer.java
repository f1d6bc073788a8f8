package com.soltevo.transition.server;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.autozapi.server.embedded.EmbeddedZapiServer;
import com.soltevo.transition.apihandler.TransitionCredentialsAddHandler;
import com.soltevo.transition.apihandler.TransitionCredentialsGetUsernameHandler;
import com.soltevo.transition.apihandler.TransitionGetVersionHandler;
import com.soltevo.transition.apihandler.TransitionSessionCreateHandler;
import com.soltevo.transition.apihandler.TransitionSessionVolumePairAddHandler;
import com.soltevo.transition.apihandler.cft.TransitionCftPropertyResetHandler;
import com.soltevo.transition.apihandler.cft.TransitionCftPropertySetHandler;
import com.soltevo.transition.apihandler.cft.TransitionCftSvmmappingAddHandler;
import com.soltevo.transition.apihandler.cft.TransitionCftSvmmappingRemoveHandler;
import com.soltevo.transition.common.TransitionEnvironmentProperties;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.option.TransitionOptionValueStore;
import com.soltevo.transition.moduleinit.session.TransitionProjectCacheBuilderModuleInit;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.Arrays;
import java.util.List;

/**
 * The tool's server: runs the module inits, then serves the tool's XML API on the HTTP port of the
 * options (tool.http.port).
 */
public final class TransitionServer {

    private TransitionServer() {
    }

    static List<APIHandler<?, ?>> apiHandlers() {
        return Arrays.<APIHandler<?, ?>>asList(new TransitionGetVersionHandler(), new TransitionSessionCreateHandler(),
                new TransitionSessionVolumePairAddHandler(), new TransitionCredentialsAddHandler(),
                new TransitionCredentialsGetUsernameHandler(), new TransitionCftSvmmappingAddHandler(),
                new TransitionCftSvmmappingRemoveHandler(), new TransitionCftPropertySetHandler(),
                new TransitionCftPropertyResetHandler());
    }

    /**
     * Runs the module inits and starts the API server; returns once it accepts requests.
     */
    public static EmbeddedZapiServer start() throws TransitionMessagesException, TransitionSessionException {
        new TransitionProjectCacheBuilderModuleInit().init();
        final int httpPort = TransitionEnvironmentProperties.TOOL_HTTP_PORT
                .get(TransitionOptionValueStore.getOptionValueStore());
        final EmbeddedZapiServer server = new EmbeddedZapiServer().withPort(httpPort).withApiHandlers(apiHandlers());
        server.start();
        return server;
    }

    public static void main(final String[] args) throws Exception {
        start().join();
    }
}
