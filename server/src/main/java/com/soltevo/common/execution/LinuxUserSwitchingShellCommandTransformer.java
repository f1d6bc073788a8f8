/*
 * Linux variant of the Unix user-switching transformer; it wraps a command in su with the
 * environment preserved.
 */
package com.soltevo.common.execution;

class LinuxUserSwitchingShellCommandTransformer extends UnixUserSwitchingShellCommandTransformer {

    LinuxUserSwitchingShellCommandTransformer(String user) {
        super(user);
    }

    LinuxUserSwitchingShellCommandTransformer(ShellCommandTransformer shellCommandTransformer, String user) {
        super(shellCommandTransformer, user);
    }

    protected ShellRunnable performTransformation(ShellRunnable shellCommand) {
        // Each argument is single-quoted so the whole command reaches su -c as one string.
        String commandString = createQuotedCommandString(shellCommand);

        // su -p -c "command"
        //  * -p preserve environment
        //  * -c command
        ShellRunnable suCommand = shellCommand.transformInto("su", user, "-p", "-c", commandString);

        // Returns a StackedShellCommand holding the su wrapper together with the untransformed
        // command.
        return new StackedShellCommand(suCommand, shellCommand);
    }

}
