package com.soltevo.dfm.ontap.outbound.cli;

import com.google.common.base.Joiner;

import java.util.List;

/**
 * Carries the CLI output lines, joined by newlines, as its message.
 */
public class OntapCliException extends RuntimeException {

    public OntapCliException(List<String> cliOuput) {
        // Null lines are skipped rather than printed as "null", so a list of only nulls yields an
        // empty message.
        super(Joiner.on("\n").skipNulls().join(cliOuput));
    }

}
