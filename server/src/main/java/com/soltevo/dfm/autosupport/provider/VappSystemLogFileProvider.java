/*
 * Adds the network interface configuration to the Unix log copy on the virtual appliance, for
 * every autosupport type except AIQ_DATASOURCE.
 */
package com.soltevo.dfm.autosupport.provider;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.autosupport.AutoSupportType;
import com.soltevo.dfm.common.DfmEnvironmentProperties;

import java.util.Collection;

/**
 * {@link UnixSystemLogFileProvider} for the virtual appliance.
 */
class VappSystemLogFileProvider extends UnixSystemLogFileProvider {
    @Override
    protected Collection<? extends String> getAdditionalFiles() {
        // Appended after the default system files in the first script call, so it lands in the
        // "system" directory.
        return ImmutableSet.of("/etc/network/interfaces");
    }

    @Override
    public boolean includeInAutoSupport(AutoSupportType type) {
        if (type != AutoSupportType.AIQ_DATASOURCE) {
            return DfmEnvironmentProperties.isVapp();
        } else {
            return false;
        }

    }
}
