/*
 * Checks the realm name in a parsed krb5 auto-config file before transition. preCheck returns
 * false when the parser is invalid, has no data, or the realm name is blank. Only the blank-realm
 * case records a result, through addWarningResultEntry, which builds its own NFS result container
 * and prints it to the operation's job. collectData does nothing, so this file contributes no
 * collected data.
 */
package com.soltevo.transition.operations.configfiles;

import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.EObjectType;
import com.soltevo.transition.file.parsers.krb5autoconf.Krb5AutoConfigFileParser;
import com.soltevo.transition.file.parsers.krb5autoconf.Krb5AutoFileData;
import com.soltevo.transition.operations.AbstractOp;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.result.container.generated.NfsResultContainer;
import com.soltevo.transition.operations.result.container.generated.NfsResultContainer.ResultType;
import com.soltevo.transition.session.exception.TransitionSessionException;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Operations on krb5autoconf config file
 *
 */
public class Krb5AutoConfigFileOperations implements IConfigFileOperations {

    /** The LOGGER singleton. */
    public static final Logger LOGGER =
            LoggerFactory.getLogger(Krb5AutoConfigFileOperations.class);

    /** fileParser */
    private final transient Krb5AutoConfigFileParser fileParser;

    /**
     * Instantiates a new krb5autoconf config file operations.
     *
     * @param fileParser the file parser
     */
    public Krb5AutoConfigFileOperations(final Krb5AutoConfigFileParser fileParser) {
        // preCheck reads validity, parsed data and the file type from this parser.
        this.fileParser = fileParser;
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.soltevo.transition.operations.configfiles.IConfigFileOperations#preCheck(com.soltevo.transition.operations.
     * AbstractOp, boolean)
     */
    @Override
    public boolean preCheck(final AbstractOp transOp, final boolean isSevenModeOnlyPrecheck)
            throws TransitionMessagesException {

        // This stays true only when the parse is valid, data exists and a realm name is present.
        boolean isValid = true;

        if (transOp != null && fileParser.isValid() && fileParser.getConfigData() != null) {
            final Krb5AutoFileData krb5Data = fileParser.getConfigData();

            // Null, empty and whitespace-only realm names all count as blank.
            if (StringUtils.isBlank(krb5Data.getRealmName())) {
                try {
                    addWarningResultEntry(transOp);
                } catch (final JobManagerException e) {
                    // A failure to record the result is only logged, so the caller still gets
                    // false below.
                    LOGGER.error("Failed to add the result entry.", e);
                }

                // This is set after the reporting attempt, whether or not reporting succeeded.
                isValid = false;
            }

        } else { // if fileParser is invalid or config data is null.
            isValid = false;
        }
        return isValid;
    }

    /**
     * Add the Krb5 precheck results
     * 
     * @param transOp
     * @throws TransitionMessagesException
     * @throws JobManagerException
     */
    private void addWarningResultEntry(final AbstractOp transOp)
            throws TransitionMessagesException, JobManagerException {
        // A new container is built on each call rather than a shared one, so nothing is reported
        // unless it is printed below.
        final NfsResultContainer nfsRc = new NfsResultContainer(transOp.getMigrationType());
        try {
            // The affected object names the parser's file path, so the result points at the file
            // rather than a specific entry.
            final AffectedObject ao =
                    new AffectedObject(EObjectType.FILE_PATH, fileParser.getType().getFilePath());
            nfsRc.addResultEntry(ResultType.PARSER_PRECHECK_KRB5_REALM_NAME_FAILURE,
                    transOp.get7ModeVfilerAR().withAffectedObject(ao));
        } finally {
            // Printing in finally sends the container to the job even if building the entry
            // throws. A container that is still empty is printed as well.
            nfsRc.print(transOp.getJob());
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.soltevo.transition.operations.configfiles.IConfigFileOperations#collectData(com.soltevo.transition.operations.
     * AbstractOp)
     */
    @Override
    public void collectData(final AbstractOp transOp) throws TransitionSessionException,
            TransitionOperationException, CredentialBankException {

        // No action
    }
}
