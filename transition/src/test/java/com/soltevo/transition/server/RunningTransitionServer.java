package com.soltevo.transition.server;

import com.soltevo.autozapi.client.ZapiTarget;
import com.soltevo.transition.TransitionTestInstall;
import com.soltevo.transition.common.zapirunner.ZapiRunnerTransitionServer;

import java.net.ServerSocket;

/**
 * The tool's server for the tests: started once per JVM on free loopback ports, over the test
 * install, and a client of its XML API as the wizard makes it.
 */
public final class RunningTransitionServer {

    private static ZapiRunnerTransitionServer client;

    private RunningTransitionServer() {
    }

    public static synchronized ZapiRunnerTransitionServer client() throws Exception {
        if (client == null) {
            TransitionTestInstall.get();
            final int port = freePort();
            System.setProperty("tool.http.port", String.valueOf(port));
            System.setProperty("tool.https.port", String.valueOf(freePort()));
            TransitionServer.start();
            client = new ZapiRunnerTransitionServer(ZapiTarget.builder().withHost("127.0.0.1")
                    .withTargetType(ZapiTarget.TargetType.FILER).withPort(port).useHttp().build(), "", 10000, 10000);
        }
        return client;
    }

    /** @return a loopback port free now */
    static int freePort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }
}
