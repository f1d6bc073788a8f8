/*
 * Runs the name-service precheck of one session. The constructor builds the result container, and
 * execute then marks the job step and goes through three configuration files in a fixed order. For
 * each file it reads and parses the file from the 7-Mode vFiler and passes the parser to a
 * file-operations object whose preCheck receives this handler. A missing file is only logged, and
 * a failed read or parse becomes a result entry, so the later files are still checked. Other
 * checked exceptions leave the loop, but the container is printed to the job either way.
 */
package com.soltevo.transition.operations.precheck;

import com.soltevo.transition.common.constants.OperationStep;
import com.soltevo.transition.common.constants.PrecheckType;
import com.soltevo.transition.common.container.resultcontainer.ResultContainer;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.EObjectType;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.file.parsers.ConfigFileParserFactory;
import com.soltevo.transition.file.parsers.ConfigFileType;
import com.soltevo.transition.file.parsers.IConfigFileParser;
import com.soltevo.transition.operations.AbstractPrecheckOp;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.configfiles.ConfigFileOperationsFactory;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.options.precheck.OptionsPrecheck;
import com.soltevo.transition.operations.result.container.generated.GenericZapiExceptionResultContainer;
import com.soltevo.transition.operations.result.container.generated.NameservicesResultContainer;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.io.FileNotFoundException;
import java.util.NoSuchElementException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Checks the name-service configuration files of the 7-Mode vFiler (/etc/hosts, /etc/resolv.conf,
 * /etc/nsswitch.conf) before transition: each is read, parsed and checked by its file operations,
 * which report to this handler's result container.
 */
public class NsPrecheckHandler extends AbstractPrecheckOp {

    private static final Logger LOGGER = LoggerFactory.getLogger(NsPrecheckHandler.class);

    /**
     * Array order is the order in which the files are read and their entries are added.
     */
    private static final ConfigFileType[] CHECKED_FILES = { ConfigFileType.ETC_HOSTS,
            ConfigFileType.ETC_RESOLV_CONF, ConfigFileType.ETC_NSSWITCH_CONF };

    private final transient NameservicesResultContainer resultContainer;

    public NsPrecheckHandler(final TransitionOperationsInfoCache operationsInfoCache,
            final OptionsPrecheck optionsObject, final PrecheckType precheckType, final TransitionOperation operation)
            throws TransitionSessionException, TransitionOperationException, CredentialBankException,
            TransitionMessagesException {
        super(operationsInfoCache, optionsObject, precheckType, operation);
        // Built here rather than passed in, so each handler owns and prints its own container.
        resultContainer = new NameservicesResultContainer(getMigrationType());
        // Merges the generic ZAPI container into this one, because precheckFile adds an entry
        // whose type belongs to that generic container.
        ResultContainer.mergeResultContainer(new GenericZapiExceptionResultContainer(getMigrationType()),
                resultContainer);
    }

    /**
     * Returns the same instance that execute fills and prints, not a copy.
     */
    public NameservicesResultContainer getResultContainer() {
        return resultContainer;
    }

    @Override
    public void execute() throws TransitionSessionException, TransitionOperationException, CredentialBankException,
            JobManagerException, TransitionMessagesException {
        // Set before any file is read, so a failure while reading is reported under this step.
        getJob().setCurrentStep(OperationStep.PRECHECKS_NS);
        try {
            for (final ConfigFileType fileType : CHECKED_FILES) {
                precheckFile(fileType);
            }
        } finally {
            // In a finally block, so entries from files checked before an exception are still
            // printed.
            resultContainer.print(getJob());
        }
    }

    private void precheckFile(final ConfigFileType fileType) throws TransitionSessionException,
            TransitionOperationException, CredentialBankException, TransitionMessagesException {
        try {
            // Reads the file over the 7-Mode operations for this vFiler and parses it. A missing
            // file, a ZAPI failure or a parse failure each reaches its own catch below.
            final IConfigFileParser<?> fileParser = ConfigFileParserFactory.readAndParseFile(fileType,
                    getOnTapGeneric7ModeOps(), getVfiler());
            // Passes this handler so the operations can report into it, along with the 7-Mode-only
            // flag.
            ConfigFileOperationsFactory.getFileOperationsInstance(fileParser).preCheck(this,
                    isSevenModeOnlyPrecheck());
        } catch (final FileNotFoundException e) {
            // An absent file is not a failure here. It is logged at info level and adds no result
            // entry.
            LOGGER.info("File " + fileType.getFilePath() + " does not exist on the 7-Mode storage system.");
        } catch (final ZapiExecutionException e) {
            LOGGER.error("Reading " + fileType.getFilePath() + " from the 7-Mode storage system failed", e);
            // The ZAPI exception goes into the affected object together with the file path, so the
            // entry carries its cause.
            resultContainer.addResultEntry(NameservicesResultContainer.ResultType.PARSER_PRECHECK_HOST_CONFIG_FAILURE_ZAPI_EXCEPTION,
                    get7ModeVfilerAR().withAffectedObject(new AffectedObject(EObjectType.AFFECTED_FILES,
                            fileType.getFilePath(), e)));
        } catch (final NoSuchElementException e) {
            // Parsing ran out of expected elements. The entry names only the file, without the
            // exception.
            resultContainer.addResultEntry(GenericZapiExceptionResultContainer.ResultType.FILE_PARSING_NO_SUCH_ELEMENT_EXCEPTION,
                    get7ModeVfilerAR().withAffectedObject(new AffectedObject(EObjectType.AFFECTED_FILES,
                            fileType.getFilePath())));
        }
    }
}
