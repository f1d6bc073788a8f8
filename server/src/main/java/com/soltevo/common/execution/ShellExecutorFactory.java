package com.soltevo.common.execution;

import com.soltevo.common.platform.OperatingSystem;

/**
 * Factory class to generate different instances of {@link ShellExecutor} with specific configurations applied to their
 * {@link ShellCommandTransformer}s.
 */
public class ShellExecutorFactory {
    /**
     * Created lazily without locking; two threads racing may each create an instance, which is
     * harmless only if they are equivalent.
     */
    private static OperatingSystem operatingSystem;

    private ShellExecutorFactory() {
    }

    private static OperatingSystem getOperatingSystem() {
        if (operatingSystem == null) {
            operatingSystem = OperatingSystem.createInstance();
        }

        return operatingSystem;
    }

    /**
     * Creates a {@link ShellExecutor} instance according to the current native local platform.
     *
     * @return {@code ShellExecutor} instance
     */
    public static ShellExecutor createShellExecutor() {
        return createShellExecutor(getOperatingSystem());
    }

    /**
     * Creates a {@link ShellExecutor} instance according to the specified operatingSystem param.
     *
     * @param operatingSystem type of operating system to create the executor for
     * @return {@code ShellExecutor} instance for the specified operating system
     */
    public static ShellExecutor createShellExecutor(OperatingSystem operatingSystem) {
        // Any platform that is not Windows gets the Unix transformer.
        if (operatingSystem.isWindows()) {
            return new WindowsShellExecutor(new WindowsShellCommandTransformer());
        } else {
            return new DefaultShellExecutor(new UnixShellCommandTransformer());
        }
    }

    /**
     * Creates a {@link ShellExecutor} instance, which switched the user before executing commands. The implementation
     * currently relies on unix-specific utilities (like su), so only unix-based systems are supported.
     *
     * @param user user to execute the command with
     * @return {@code ShellExecutor} instance with user switching capabilities
     */
    public static ShellExecutor createUserSwitchingShellExecutor(String user) {
        OperatingSystem os = getOperatingSystem();

        if (os.isWindows()) {
            // User switching relies on su, so there is no Windows version.
            throw new UnsupportedOperationException(); // TODO support window user switching
        }

        // The user goes both to the transformer, which wraps commands, and to the executor.
        return new UnixUserSwitchingShellExecutor(createUserSwitchingShellCommandTransformer(user), user);
    }

    private static ShellCommandTransformer createUserSwitchingShellCommandTransformer(String user) {
        return createUserSwitchingShellCommandTransformer(user, null);
    }

    private static ShellCommandTransformer createUserSwitchingShellCommandTransformer(String user,
                                                                                      ShellCommandTransformer shellCommandTransformer) {
        OperatingSystem os = getOperatingSystem();

        if (os.isWindows()) {
            throw new UnsupportedOperationException(); // TODO support window user switching
        }

        // Only the exact platform name linux uses the su -p form; other Unix systems use the
        // general variant.
        if ("linux".equals(os.getPlatform())) {
            return new LinuxUserSwitchingShellCommandTransformer(shellCommandTransformer, user);
        } else {
            return new UnixUserSwitchingShellCommandTransformer(shellCommandTransformer, user);
        }
    }

    /**
     * Creates a {@link ShellExecutor} instance, which is able to execute a shell command on a remote host. The
     * implementation currently relies on unix-specific utilities (like ssh), so only unix-based systems are supported.
     *
     * @param host host to execute the shell command on
     * @return {@code ShellExecutor} instance with remote host execution capabilities
     */
    public static ShellExecutor createSshShellExecutor(String host) {
        ShellCommandTransformer shellCommandTransformer = createSshShellCommandTransformer(host);

        return createSshExecutor(shellCommandTransformer);
    }

    private static ShellExecutor createSshExecutor(ShellCommandTransformer shellCommandTransformer) {
        OperatingSystem os = getOperatingSystem();

        if (os.isWindows()) {
            throw new UnsupportedOperationException(); // TODO support window ssh
        }

        // The ssh form is built by the transformer, so a default executor is enough to run it.
        return new DefaultShellExecutor(shellCommandTransformer);
    }

    private static ShellCommandTransformer createSshShellCommandTransformer(String host) {
        return createSshShellCommandTransformer(host, null);
    }

    private static ShellCommandTransformer createSshShellCommandTransformer(String host,
                                                                            ShellCommandTransformer shellCommandTransformer) {
        OperatingSystem os = getOperatingSystem();

        if (os.isWindows()) {
            throw new UnsupportedOperationException(); // TODO support window SSH
        }

        // A null inner transformer means that only the ssh wrapping is applied.
        return new UnixSshShellCommandTransformer(shellCommandTransformer, host);
    }

    /**
     * Creates a {@link ShellExecutor} instance, which is able to switch the user and execute a shell command on a
     * remote host. The implementation currently relies on unix-specific utilities (like ssh or su), so only unix-based
     * systems are supported.
     *
     * @param user
     * @param host
     * @return
     */
    public static ShellExecutor createUserSwitchingSshShellExecutor(String user, String host) {
        // The ssh transformer is passed as the inner one, so the command becomes ssh-wrapped and
        // is then run through su on the local machine.
        ShellCommandTransformer sshShellCommandTransformer = createSshShellCommandTransformer(host);
        ShellCommandTransformer userSwitchingSshShellCommandTransformer = createUserSwitchingShellCommandTransformer(user, sshShellCommandTransformer);
        return createSshExecutor(userSwitchingSshShellCommandTransformer);
    }

}
