/*
 * Reads /etc/passwd and /etc/group from the 7-Mode vFiler through the config file parser factory.
 * It puts the parsed users and groups into one collect pojo and saves it in the session's CTA
 * directory. Each file is read in its own try block, so a missing file, a ZAPI failure or a parse
 * failure leaves only that file's part unset and does not stop the other file. ZAPI and parse
 * failures add result entries, while a missing file is only logged. Only a failure to save the
 * pojo aborts the operation.
 */
package com.soltevo.transition.operations.collect;

import com.soltevo.transition.common.constants.OperationStep;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.EObjectType;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.file.parsers.ConfigFileParserFactory;
import com.soltevo.transition.file.parsers.ConfigFileType;
import com.soltevo.transition.file.parsers.groups.GroupConfigFileParser;
import com.soltevo.transition.file.parsers.passwds.PasswdConfigFileParser;
import com.soltevo.transition.operations.AbstractOp;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.exception.TransitionOperationInternalException;
import com.soltevo.transition.operations.result.container.generated.GenericZapiExceptionResultContainer;
import com.soltevo.transition.operations.result.container.generated.UnixUsersGroupsResultContainer;
import com.soltevo.transition.operations.util.UsersAndGroupsCollectPojo;
import com.soltevo.transition.session.exception.TransitionSessionException;
import com.soltevo.transition.session.util.CommonProjectPathUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.NoSuchElementException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Collects the UNIX users (/etc/passwd) and groups (/etc/group) of the 7-Mode vFiler and keeps them
 * in the configuration folder for the translate step. A file that is missing or can't be read
 * leaves its part empty.
 */
public class UsersAndGroupsCollectHandler extends AbstractOp {

    private static final Logger LOGGER = LoggerFactory.getLogger(UsersAndGroupsCollectHandler.class);

    /**
     * Receives the ZAPI failure entries and the parse failure entries for both files.
     */
    private final transient UnixUsersGroupsResultContainer resultContainer;

    public UsersAndGroupsCollectHandler(final TransitionOperationsInfoCache operationsInfoCache,
            final UnixUsersGroupsResultContainer resultContainer) throws TransitionSessionException,
            TransitionOperationException, CredentialBankException {
        super(operationsInfoCache);
        this.resultContainer = resultContainer;
    }

    @Override
    public void execute() throws TransitionSessionException, TransitionOperationException, CredentialBankException,
            JobManagerException, TransitionMessagesException {
        // The step is set before either file is read, so both reads are reported under it.
        getJob().setCurrentStep(OperationStep.COLLECT_UUG_CONFIGURATION);
        final UsersAndGroupsCollectPojo collectPojo = new UsersAndGroupsCollectPojo();
        try {
            // The cast relies on the factory returning the passwd parser for ETC_PASSWD. Any other
            // type would throw ClassCastException, which none of these catch blocks handles.
            final PasswdConfigFileParser passwdParser = (PasswdConfigFileParser) ConfigFileParserFactory
                    .readAndParseFile(ConfigFileType.ETC_PASSWD, getOnTapGeneric7ModeOps(), getVfiler());
            collectPojo.setUnixUsers(passwdParser.getConfigData());
        } catch (final FileNotFoundException e) {
            // Logged at info level only, with no result entry; the users stay unset.
            LOGGER.info(ConfigFileType.ETC_PASSWD.getFilePath() + " file not found on the 7-Mode system");
        } catch (final ZapiExecutionException e) {
            LOGGER.error("Exception while trying to retrieve the unix users data from 7-Mode", e);
            // Recorded against the 7-Mode controller, naming the vFiler with the exception. The
            // group file is still attempted afterwards.
            resultContainer.addResultEntry(
                    UnixUsersGroupsResultContainer.ResultType.USERS_GROUPS_PRECHECK_7MODE_USERS_ZAPI_EXECUTION_EXCEPTION,
                    get7ModeControllerAR().withAffectedObject(new AffectedObject(EObjectType.VFILER_UNIT, getVfiler(), e)));
        } catch (final NoSuchElementException e) {
            // A NoSuchElementException raised while parsing is reported as a parsing entry that
            // names the passwd path.
            addFileParsingResult(ConfigFileType.ETC_PASSWD);
        }
        try {
            final GroupConfigFileParser groupParser = (GroupConfigFileParser) ConfigFileParserFactory
                    .readAndParseFile(ConfigFileType.ETC_GROUP, getOnTapGeneric7ModeOps(), getVfiler());
            // Only the groups data of the parsed group configuration is kept in the pojo.
            collectPojo.setUnixGroups(groupParser.getConfigData().getGroupsData());
        } catch (final FileNotFoundException e) {
            // As with passwd, a missing group file is only logged, and the groups stay unset.
            LOGGER.info(ConfigFileType.ETC_GROUP.getFilePath() + " file not found on the 7-Mode system");
        } catch (final ZapiExecutionException e) {
            LOGGER.error("Exception while trying to retrieve the unix groups data from 7-Mode", e);
            // A separate result type from the users case lets the two ZAPI failures be told apart.
            resultContainer.addResultEntry(
                    UnixUsersGroupsResultContainer.ResultType.USERS_GROUPS_PRECHECK_7MODE_GROUPS_ZAPI_EXECUTION_EXCEPTION,
                    get7ModeControllerAR().withAffectedObject(new AffectedObject(EObjectType.VFILER_UNIT, getVfiler(), e)));
        } catch (final NoSuchElementException e) {
            addFileParsingResult(ConfigFileType.ETC_GROUP);
        }
        try {
            // Saved in every case that reaches this point, even when both parts are unset.
            collectPojo.save(CommonProjectPathUtils.getCtaDir(getSessionInfoCache()));
        } catch (final IOException e) {
            LOGGER.error("Error while saving pojo", e);
            // An IOException while saving is the only failure in execute that aborts the
            // operation.
            throw new TransitionOperationInternalException(e);
        }
    }

    private void addFileParsingResult(final ConfigFileType fileType) {
        // Parse failures are attached to the vFiler resource and name the file path as the
        // affected file. The ZAPI failures above use the controller resource instead.
        resultContainer.addResultEntry(GenericZapiExceptionResultContainer.ResultType.FILE_PARSING_NO_SUCH_ELEMENT_EXCEPTION,
                get7ModeVfilerAR().withAffectedObject(new AffectedObject(EObjectType.AFFECTED_FILES, fileType.getFilePath())));
    }
}
