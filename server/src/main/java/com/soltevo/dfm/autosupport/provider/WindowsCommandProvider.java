/*
 * Supplies the Windows diagnostic commands, each pairing an output file name with a command line.
 * getDefaultCommands copies the static list for each call and appends "net statistics server"
 * unless os.name names Windows Server 2019. getAdditionalCommands adds nothing. The provider is
 * included only when running on Windows, and never for AIQ_DATASOURCE autosupports.
 */
package com.soltevo.dfm.autosupport.provider;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.soltevo.dfm.autosupport.AutoSupportType;
import com.soltevo.dfm.common.DfmEnvironmentProperties;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * {@link CommandProvider} for windows platform.
 */
public class WindowsCommandProvider extends CommandProvider {
    /**
     * A mutable list shared by all callers; getDefaultCommands copies it rather than returning it.
     * Most entries use the two-argument constructor, and the slow ones pass an explicit timeout:
     * systeminfo gets 3 minutes (180000 ms) and wmic product gets 5 minutes (300000 ms).
     */
    @VisibleForTesting
    static final List<AutoSupportCommand> DEFAULT_COMMANDS = Lists.newArrayList(
            // Basic commands
            new AutoSupportCommand("environment.out.txt", "wmic environment"),
            new AutoSupportCommand("net-use.out.txt", "net use"),
            new AutoSupportCommand("net-share.out.txt", "net share"),
            // Windows Server commands
            new AutoSupportCommand("wmic-cpu.out.txt", "wmic cpu"),
            new AutoSupportCommand("net-localgroup-administrators.out.txt", "net localgroup administrators"),
            new AutoSupportCommand("net-localgroup-users.out.txt", "net localgroup users"),
            // Disk commands
            new AutoSupportCommand("wmic-diskdrive.out.txt", "wmic diskdrive"),
            new AutoSupportCommand("wmic-logicaldisk.out.txt", "wmic logicaldisk"),
            new AutoSupportCommand("wmic-diskquota.out.txt", "wmic diskquota"),
            new AutoSupportCommand("wmic-volume.out.txt", "wmic volume"),
            // Memory commands
            new AutoSupportCommand("wmic-memphysical.out.txt", "wmic memphysical"),
            new AutoSupportCommand("wmic-pagefile.out.txt", "wmic pagefile"),
            // Partition commands
            new AutoSupportCommand("wmic-partition.out.txt", "wmic partition"),
            // Process commands
            new AutoSupportCommand("tasklist.out.txt", "tasklist"),
            new AutoSupportCommand("tasklist.svc.out.txt", "tasklist /svc"),
            new AutoSupportCommand("wmic-process.out.txt", "wmic process"),
            // System commands
            new AutoSupportCommand("systeminfo.out.txt", "systeminfo", TimeUnit.MINUTES.toMillis(3)),
            // Network commands
            new AutoSupportCommand("hostname.out.txt", "hostname"),
            new AutoSupportCommand("net-statistics-workstation.out.txt", "net statistics workstation"),
            new AutoSupportCommand("netstat.out.txt", "netstat -a"),
            new AutoSupportCommand("ipconfig.out.txt", "ipconfig /all"),
            new AutoSupportCommand("wmic-nic.out.txt", "wmic nic"),
            new AutoSupportCommand("wmic-nicconfig.out.txt", "wmic nicconfig"),
            new AutoSupportCommand("wmic-timezone.out.txt", "wmic timezone"),
            new AutoSupportCommand("wmic-service.out.txt", "wmic service"),
            new AutoSupportCommand("wmic-os.out.txt", "wmic os get"),
            new AutoSupportCommand("netsh.interface.ipv4.config.out.txt", "netsh interface ipv4 show config"),
            new AutoSupportCommand("netsh.interface.ipv4.address.out.txt", "netsh interface ipv4 show address"),
            new AutoSupportCommand("netsh.interface.ipv6.address.out.txt", "netsh interface ipv6 show address"),
            new AutoSupportCommand("netsh.interface.ipv4.interface.out.txt", "netsh interface ipv4 show interfaces"),
            new AutoSupportCommand("netsh.interface.ipv6.interface.out.txt", "netsh interface ipv6 show interfaces"),
            new AutoSupportCommand("netsh.interface.ipv4.route.out.txt", "netsh interface ipv4 show route"),
            new AutoSupportCommand("netsh.interface.ipv6.route.out.txt", "netsh interface ipv6 show route"),
            new AutoSupportCommand("netsh.interface.ipv4.dns.out.txt", "netsh interface ipv4 show dns"),
            new AutoSupportCommand("netsh.interface.ipv6.dns.out.txt", "netsh interface ipv6 show dns"),
            new AutoSupportCommand("route.print.out.txt", "route print"),
            new AutoSupportCommand("netsh.advfirewall.allprofiles.out.txt", "netsh advfirewall show allprofiles"),
            new AutoSupportCommand("netsh.advfirewall.currentprofile.out.txt", "netsh advfirewall show currentprofile"),
            // Software commands
            new AutoSupportCommand("wmic-product.out.txt", "wmic product", TimeUnit.MINUTES.toMillis(5)),
            new AutoSupportCommand("wmic-qfe.out.txt", "wmic qfe"),
            new AutoSupportCommand("dism-online-packages.out.txt", "dism /online /Get-Packages"),
            new AutoSupportCommand("dism-online-features.out.txt", "dism /online /Get-Features"),
            new AutoSupportCommand("wmic-job.out.txt", "wmic job"),
            // Registry commands
            new AutoSupportCommand("registry-hklm-software-netapp.out.txt", "reg query \"HKEY_LOCAL_MACHINE\\SOFTWARE\\NetApp\" /s"),
            new AutoSupportCommand("registry-hklm-software-7zip.out.txt", "reg query \"HKEY_LOCAL_MACHINE\\SOFTWARE\\7-Zip\" /s"),
            new AutoSupportCommand("registry-hklm-software-wow6432-mysql.out.txt", "reg query \"HKEY_LOCAL_MACHINE\\SOFTWARE\\Wow6432Node\\MySQL\" /s"),
            new AutoSupportCommand("registry-hklm-software-wow6432-mysql.out.txt", "reg query \"HKEY_LOCAL_MACHINE\\SOFTWARE\\MySQL AB\" /s"));

    /* (non-Javadoc)
     * @see com.soltevo.dfm.autosupport.provider.CommandProvider#getDefaultCommands()
     */
    @Override
    public List<AutoSupportCommand> getDefaultCommands() {
        // Copying first keeps the conditional add below from growing the shared static list on
        // each call. The os.name check is case-insensitive: "Windows Server 2019" lowercases to a
        // match and skips the command, while "Windows Server 2016" appends it at the end.
        List<AutoSupportCommand> commands = Lists.newArrayList(DEFAULT_COMMANDS);
        //Windows Server 2019 does not support - net statistics server
        if (!System.getProperty("os.name").toLowerCase().contains("windows server 2019"))
            commands.add( new AutoSupportCommand("net-statistics-server.out.txt", "net statistics server"));
        // Returns a new mutable list on every call, holding the default entries in their declared
        // order.
        return commands;
    }

    /* (non-Javadoc)
     * @see com.soltevo.dfm.autosupport.provider.CommandProvider#getAdditionalCommands()
     */
    @Override
    protected Collection<? extends AutoSupportCommand> getAdditionalCommands() {
        // Currently only default commands, but can be extended
        return ImmutableSet.of();
    }

    /**
     * Filters by type before platform, so an AIQ_DATASOURCE request returns false even on Windows.
     */
    @Override
    public boolean includeInAutoSupport(AutoSupportType type) {
        // For every other type, the result depends only on whether the operating system is
        // Windows.
        if (type != AutoSupportType.AIQ_DATASOURCE) {
            // on windows OS
            return DfmEnvironmentProperties.isWindowsOS();
        } else {
            return false;
        }
    }

}
