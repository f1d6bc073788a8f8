/*
 * Adds Debian package queries and the VMware tools version to the Unix command set, each writing
 * to the named output file. It is included only on the virtual appliance, and never for
 * AIQ_DATASOURCE autosupports.
 */
package com.soltevo.dfm.autosupport.provider;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.autosupport.AutoSupportType;
import com.soltevo.dfm.common.DfmEnvironmentProperties;

import java.util.Collection;

class VappCommandProvider extends UnixCommandProvider {
    @Override
    protected Collection<? extends AutoSupportCommand> getAdditionalCommands() {
        // The dpkg-query format left-aligns each package name in 35 columns and its version in 30,
        // followed by the install status.
        return ImmutableSet.of(
                new AutoSupportCommand("dpkg.out.txt",  "dpkg-query -W -f='${Package;-35}${Version;-30}${Status}\n'"),
                new AutoSupportCommand("dpkg-ocum.out.txt",  "dpkg -s ocum"),
                new AutoSupportCommand("dpkg-ocie-au.out.txt",  "dpkg -s ocie-au"),
                new AutoSupportCommand("dpkg-ocie-server.out.txt",  "dpkg -s ocie-server"),
                new AutoSupportCommand("dpkg-ocie-serverbase.out.txt", "dpkg -s ocie-serverbase"),
                new AutoSupportCommand("vmware-toolbox-cmd-version.out.txt", "vmware-toolbox-cmd -v")
                );
    }

    @Override
    public boolean includeInAutoSupport(AutoSupportType type) {
        // AIQ_DATASOURCE is always excluded; every other type depends on whether the server is the
        // virtual appliance.
        if (type != AutoSupportType.AIQ_DATASOURCE) {
            return DfmEnvironmentProperties.isVapp();
        } else {
            return false;
        }

    }
}
