package com.soltevo.transition.ignorableerrors;

import com.soltevo.transition.common.ignorableerrors.ECftAggrVolOntapIgnorableError;

import java.util.ArrayList;
import java.util.List;

/**
 * The errors a project may ignore.
 */
public final class ProjectIgnorableErrorsUtil {

    private ProjectIgnorableErrorsUtil() {
    }

    /** The codes the cluster reports for the given ignorable errors. */
    public static List<String> getOntapIgnorabelErrorCodes(final List<ECftAggrVolOntapIgnorableError> errors) {
        final List<String> codes = new ArrayList<String>();
        for (final ECftAggrVolOntapIgnorableError error : errors) {
            codes.add(String.valueOf(error.getOntapError().getCode()));
        }
        return codes;
    }
}
