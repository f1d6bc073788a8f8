/*
 * Adds journalctl output to every autosupport type except AIQ datasource, and only on non-Windows
 * hosts. It does this by handing UnixCommandProvider one extra command that runs
 * journalctl_wrapper.sh from the script directory under sudo, with the output named
 * journalctl.out.txt.
 */
package com.soltevo.dfm.autosupport.provider;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.autosupport.AutoSupportType;
import com.soltevo.dfm.common.DfmEnvironmentProperties;

import java.util.Collection;

public class JournalControlProvider extends UnixCommandProvider {
    @Override
    public boolean includeInAutoSupport(AutoSupportType type) {
        if (type != AutoSupportType.AIQ_DATASOURCE) {
            return !DfmEnvironmentProperties.isWindowsOS();
        }
        return false;
    }

    @Override
    protected Collection<? extends AutoSupportCommand> getAdditionalCommands() {
        String journalCtlCommand = String.format("sudo %s/journalctl_wrapper.sh", DfmEnvironmentProperties.SCRIPT_DIR.getAbsolutePath());

        return ImmutableSet.of(new AutoSupportCommand("journalctl.out.txt", journalCtlCommand));
    }
}
