package com.soltevo.dfm.ontap.outbound.cli;

import java.util.List;

/**
 * Abstraction of a CLI over XML interface on a cDOT target.
 * 
 */
public interface CLIConnection {

    /**
     * @see CLIOverZAPIConnection#executeCLI(String...)
     */
    List<String> executeCLI(String... cmdLines);

    /**
     * @see CLIOverZAPIConnection#executeCLI(List)
     */
    List<String> executeCLI(List<String> cmdLines);

    /**
     * @see CLIOverZAPIConnection#executeCLI(CLIPrivilegeLevel, String...)
     */
    List<String> executeCLI(CLIPrivilegeLevel level, String... cmdLines);

    /**
     * @see CLIOverZAPIConnection#withVFiler(String)
     */
    CLIConnection withVFiler(String vFilerName);

    /**
     * @see CLIOverZAPIConnection#withReadTimeout(int)
     */
    CLIConnection withReadTimeout(int readTimeout);

}
