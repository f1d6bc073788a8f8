package com.soltevo.transition.operations.cft.prepare;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * Localized message keys for messages logged by tasks performed by the CMode
 * instance prepare task.
 */
@Bundle(value = "com/soltevo/transition/operations/cft/prepare/transition-operations-prepare-messages")
public enum MsgKey implements MessageKey {
    BOOT_MENU_OPTION_TIME_OUT("boot.menu.option.time.out"),
    CONNECT_FAILED_CA_FIX_AND_RERUN("connect.failed.ca.fix.and.rerun"),
    CONNECT_FAILED_CA_RERUN("connect.failed.ca.rerun"),
    FINAL_HALT_FAILED_CA("final.halt.failed.ca"),
    LOADER_PROMPT_TIME_OUT("loader.prompt.time.out"),
    MAINTENANCE_MODE_PROMPT_TIME_OUT("maintenance.mode.prompt.time.out"),
    ONTAP_CONSOLE_COMMAND_EXECUTION_FAILED("ontap.console.command.execution.failed"),
    ONTAP_CONSOLE_CONNECT_FAILED("ontap.console.connect.failed"),
    ONTAP_CONSOLE_PROMPT_TIME_OUT("ontap.console.prompt.time.out"),
    PINNED_SNAPSHOT_COPY_DELETED("pinned.snapshot.copy.deleted"),
    REBOOT_FAILED_CA("reboot.failed.ca"),
    SP_CONNECT_FAILED("sp.connect.failed"),
    SP_CONNECT_FAILED_CA("sp.connect.failed.ca"),
    SP_PROMPT_TIME_OUT("sp.prompt.time.out");

    /**
     * The key into the bundle named in the Bundle annotation; each constant's text must match an
     * entry there.
     */
    private final String propertyName;

    MsgKey(final String propertyName) {
        this.propertyName = propertyName;
    }

    /**
     * Gets the message's property name.
     * 
     * @return The property name.
     */
    public String getPropertyName() {
        return this.propertyName;
    }

    /**
     * Looks up and formats the message corresponding to the enum.
     * 
     * @param params
     *            The message parameters.
     * @return The localized message.
     */
    public String localize(final Object... params) {
        // Parameters are filled into the message text in order.
        return MessageBundle.localizeMessage(this, params);
    }

    /**
     * Gets a message key corresponding to a given message property name.
     * 
     * @param propertyName
     *            The property name.
     * @return The message key.
     */
    public static MsgKey parseKey(String propertyName) {
        // A linear search through the constants, which suits the few keys here; the match is exact
        // and case-sensitive.
        for (MsgKey testKey : MsgKey.values()) {
            if (testKey.propertyName.equals(propertyName)) {
                return testKey;
            }
        }
        // An unknown or null property name ends up here; no null key is returned.
        throw new IllegalArgumentException(
                "No enum found in " + MsgKey.class.getName() + " " + "for property name " + propertyName);
    }
}
