/*
 * Supplies the default shell commands run on Unix hosts for AutoSupport, each paired with the
 * output file name it is saved under. The list covers disk, process, CPU, memory, network, host,
 * locale, ulimit and firewall state. It also holds a composite limits command that the static
 * helpers build once when the class loads. printLimits chains the limits of the mysql-user
 * processes with those of the processes whose PIDs are in the OCIE and OCIEAU pid files, and joins
 * the pieces with semicolons.
 */
package com.soltevo.dfm.autosupport.provider;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Lists;

import java.util.List;

abstract class UnixCommandProvider extends CommandProvider {

    /**
     * String.format turns each %n into the platform line separator, so the generated printf
     * argument holds real newlines around the heading.
     */
    private static final String PRINT_LINE
            = "printf '%n%s%n%n'";
    private static final String ECHO_EMPTY
            = "echo ''";
    private static final String SEMI_COLON
            = ";";
    private static final String CAT_LIMITS_FILE_CMD
            = "cat /proc/$(cat %s)/limits";
    /**
     * Lists the PIDs of the mysql user's processes, drops the header line and mysqld_safe, and for
     * each PID whose limits file is readable prints a heading followed by that file.
     */
    private static final String LIST_MYSQL_LIMITS
            = "ps -u mysql | grep -v PID|grep -v mysqld_safe |  awk '{print $1}' | xargs -I {} sh -c 'if [ -r /proc/{}/limits ]; then echo MYSQL LIMTS FOR PID:{}; cat /proc/{}/limits; fi'";
    private static final String OCIE_PID_FILE
            = "/var/run/ocie.pid";
    private static final String OCIEAU_PID_FILE
            = "/var/run/ocieau.pid";

    /**
     * getDefaultCommands hands out this same mutable static list to every caller, so any change to
     * it affects every instance.
     */
    @VisibleForTesting
    static final List<AutoSupportCommand> DEFAULT_COMMANDS = Lists.newArrayList(
            new AutoSupportCommand("df.out.txt", "df -ah"),
            new AutoSupportCommand("ps.out.txt", "ps -ww -eo user,pid,ppid,%cpu,stime,nlwp,etimes,tty,time,rss,vsz,cmd --sort=cmd"),
            new AutoSupportCommand("cpuinfo.out.txt", "cat /proc/cpuinfo"),
            new AutoSupportCommand("meminfo.out.txt", "cat /proc/meminfo"),
            new AutoSupportCommand("ifconfig.out.txt", "ifconfig"),
            new AutoSupportCommand("netstat.out.txt", "netstat -ap"),
            new AutoSupportCommand("route.out.txt", "route"),
            new AutoSupportCommand("uptime.out.txt", "uptime"),
            new AutoSupportCommand("free.out.txt", "free"),
            new AutoSupportCommand("hostname.out.txt", "hostname -f"),
            new AutoSupportCommand("uname.out.txt", "uname -a"),
            new AutoSupportCommand("locale.out.txt", "locale -a"),
            new AutoSupportCommand("ulimit.out.txt", "ulimit -a"),
            new AutoSupportCommand("iptables.out.txt", "iptables --list"),
            new AutoSupportCommand("firewall-cmd.out.txt", "firewall-cmd --list-all"),
            new AutoSupportCommand("limits.out.txt", printLimits(), true)
    );

    @Override
    public List<AutoSupportCommand> getDefaultCommands() {
        return DEFAULT_COMMANDS;
    }

    /**
     * For example, printLimit("OCIE Limits", "/var/run/ocie.pid") gives printf with the
     * newline-wrapped heading, then ";cat /proc/$(cat /var/run/ocie.pid)/limits;".
     */
    private static String printLimit(String name, String pidFile) {
        String cmd = String.format(PRINT_LINE, name).concat(SEMI_COLON);
        cmd = cmd.concat(String.format(CAT_LIMITS_FILE_CMD, pidFile)).concat(SEMI_COLON);
        return cmd;
    }

    private static String printMySqlLimits() {
        // A blank echo line comes first, then the MySQL listing, each ending with a semicolon so
        // the next piece can follow directly.
        return ECHO_EMPTY.concat(SEMI_COLON)
                .concat(LIST_MYSQL_LIMITS).concat(SEMI_COLON);
    }

    private static String printLimits() {
        // The order is MySQL, then OCIE, then OCIEAU; because the pieces are separated by
        // semicolons, the shell runs each one even if an earlier one fails.
        String cmd = printMySqlLimits();
        cmd = cmd.concat(printLimit("OCIE Limits", OCIE_PID_FILE));
        cmd = cmd.concat(printLimit("OCIEAU Limits", OCIEAU_PID_FILE));
        return cmd;
    }

}
