/*
 * Holds protocol helpers. The DataProtocol enum turns protocol lists into the constants' lowercase
 * names and tests whether a list holds block (fcp, iscsi) or file (nfs, cifs) protocols.
 * throwCreateInputParameterError turns the first binding error into an InvalidInputException.
 */
package com.soltevo.dfm.provision.rest.util;

import com.soltevo.dfm.provision.validator.constraints.ConstraintErrorTemplate;
import com.soltevo.ocf.rest.mvc.exceptions.InvalidInputException;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.validation.BindingResult;

/**
 * Utility file for protocols.
 */
public class ProtocolUtil {

    private ProtocolUtil() {
    }

    /**
     * Represents the different protocols a volume can have.
     */
    public enum DataProtocol { nfs, cifs, iscsi, fcp, ndmp, nvme;
        public static List<String> getDataProtocolsStr(List<DataProtocol> dataProtocols){
            return dataProtocols.stream().map(dataProtocol -> dataProtocol.toString()).collect(Collectors.toList());
        }
        /**
         * Either fcp or iscsi is enough; nvme and ndmp count as neither SAN nor NAS in these two
         * checks.
         */
        public static boolean containsSANProtocol(List<DataProtocol> dataProtocols){ return dataProtocols.contains(fcp) || dataProtocols.contains(iscsi); }
        public static boolean containsNASProtocol(List<DataProtocol> dataProtocols){ return dataProtocols.contains(nfs) || dataProtocols.contains(cifs); }
    }

    public static void throwCreateInputParameterError(BindingResult result) throws InvalidInputException {

        // Only the first error is reported. findFirst().get() throws NoSuchElementException when
        // the result holds no errors, so call this only once errors exist. The message goes to
        // ConstraintErrorTemplate, whose error and target become the exception's arguments.
        String errorMessage = result.getAllErrors().stream().findFirst().get().getDefaultMessage();
        ConstraintErrorTemplate errorTemplate = new ConstraintErrorTemplate(errorMessage);
        throw new InvalidInputException(errorTemplate.getError(), errorTemplate.getTarget());
    }
}
