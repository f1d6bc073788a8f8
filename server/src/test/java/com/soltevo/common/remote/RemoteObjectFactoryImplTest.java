package com.soltevo.common.remote;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.common.execution.EnvironmentVariable;
import com.soltevo.common.execution.ShellExecutor;
import com.soltevo.common.execution.ShellExecutorFactory;
import com.soltevo.common.remote.jvm.JvmLaunchCommand;
import com.soltevo.common.remote.jvm.JvmLauncherFactoryImpl;
import com.soltevo.common.util.GUID;

import java.io.File;
import java.net.ServerSocket;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

import org.junit.jupiter.api.Test;

/**
 * Starts {@link RemoteObjectFactoryImpl} as the helper JVM the factory factory spawns, makes an
 * object in it and calls the object. Everything talks over 127.0.0.1.
 */
class RemoteObjectFactoryImplTest {

    public interface Greeter extends Remote {
        String greet(String name) throws RemoteException;

        /**
         * Reports the pid of whichever JVM runs the object, so the caller can tell local from
         * remote.
         */
        long processId() throws RemoteException;
    }

    public static class GreeterImpl extends UnicastRemoteObject implements Greeter {
        private static final long serialVersionUID = 1L;
        private final String greeting;

        /**
         * The UnicastRemoteObject constructor exports the object, hence the RemoteException.
         */
        public GreeterImpl(String greeting) throws RemoteException {
            this.greeting = greeting;
        }

        @Override
        public String greet(String name) {
            return greeting + ", " + name;
        }

        @Override
        public long processId() {
            return ProcessHandle.current().pid();
        }
    }

    @Test
    void objectMadeInTheHelperJvmAnswers() throws Exception {
        System.setProperty("java.rmi.server.hostname", "127.0.0.1");
        int port;
        // The probe socket is closed at once, so the port number can be handed on to the registry.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        final int registryPort = port;
        RemoteObjectFactoryFactory factories = new RemoteObjectFactoryFactory(registryPort, true) {
            @Override
            protected JvmLaunchCommand createJvmLaunchCommand(RemoteObjectFactoryRequest request, GUID guid) {
                // Passes the loopback host, the registry port as text and the GUID as text to the
                // request's launch command.
                return request.createJvmLaunchCommand("127.0.0.1", Integer.toString(registryPort), guid.toString());
            }
        };
        factories.setSpawnTimeout(30000);
        try {
            ShellExecutor shell = ShellExecutorFactory.createShellExecutor();
            // The helper JVM loads the test classes, including GreeterImpl, from this CLASSPATH.
            shell.setEnvironmentVariable(new EnvironmentVariable("CLASSPATH", System.getProperty("java.class.path")));
            // The spawned JVM reads JAVA_TOOL_OPTIONS at start, so its exported objects also
            // advertise 127.0.0.1.
            shell.setEnvironmentVariable(new EnvironmentVariable("JAVA_TOOL_OPTIONS", "-Djava.rmi.server.hostname=127.0.0.1"));
            String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
            RemoteObjectFactory factory = factories.createRemoteObjectFactory(
                    new RemoteObjectFactoryRequest(new JvmLauncherFactoryImpl(java).createLocalJvmLauncher(shell)));

            // the object comes back as a stub of its remote interface, not as the class made
            Class<? extends Remote> made = GreeterImpl.class;
            // Passes the class and the constructor argument "Hello"; the cast works because the
            // stub implements Greeter.
            Greeter greeter = (Greeter) factory.newRemoteObject(made, "Hello");
            assertEquals("Hello, cluster", greeter.greet("cluster"));
            // A different pid shows the call crossed into the helper process.
            assertEquals(false, greeter.processId() == ProcessHandle.current().pid());
        } finally {
            // Runs even when a step above throws.
            factories.destroy();
        }
    }
}
