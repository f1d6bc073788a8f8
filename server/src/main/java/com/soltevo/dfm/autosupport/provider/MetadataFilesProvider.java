package com.soltevo.dfm.autosupport.provider;

import com.soltevo.dfm.autosupport.AutoSupportBuilder;
import com.soltevo.dfm.autosupport.AutoSupportProvider;
import com.soltevo.dfm.autosupport.AutoSupportType;
import com.soltevo.dfm.autosupport.manifest.ContentType;
import com.soltevo.dfm.autosupport.manifest.Status;
import com.soltevo.dfm.autosupport.manifest.Subsystem;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.logging.SystemLogger;

import java.io.File;
import java.io.IOException;

/**
 * AutoSupport provider for gathering the SAML metadata files.
 * Only the SP metadata file is required.
 */
public class MetadataFilesProvider implements AutoSupportProvider {
    /**
     * One logger is shared by all instances; failures are written here as well as reported inside
     * the AutoSupport itself.
     */
    private static final SystemLogger logger = SystemLogger.getLogger(MetadataFilesProvider.class);

    private static final String FILE_DOESNT_EXIST = "%s file does not exist";
    private static final String FILE_COPY_ISSUE = "There was a problem copying file '%s'.";


    /**
     * Adds the file to the AutoSupport; a missing file is reported only if it is mandatory.
     */
    private void addFileToAutosupport(
        AutoSupportBuilder message,
        File file,
        boolean isMandatory
    ) {
        // A missing file is not an exception here, so an optional file that is absent leaves no
        // trace in either the log or the AutoSupport.
        if (file.exists()) {
            try {
                // A copy failure is caught per file, so one unreadable file does not stop the
                // remaining metadata files from being attached.
                message.copyTo(file, null, Subsystem.APP, ContentType.BASIC);
            } catch (IOException e) {
                // Report the problem to the logs and AutoSupport
                logger.error(
                    String.format(FILE_COPY_ISSUE, file.getName()),
                    e
                );
                // The copy error is keyed by the absolute path, while the missing-file error below
                // uses only the file name.
                message.reportError(
                    file.getAbsolutePath(),
                    Subsystem.APP,
                    ContentType.BASIC,
                    Status.GENERAL_ERROR,
                    String.format(FILE_COPY_ISSUE, file.getName())
                );
            }
        } else if (isMandatory) {
            // Report the file DNE to the logs and AutoSupport
            logger.error(
                String.format(FILE_DOESNT_EXIST, file.getName())
            );
            // Only mandatory files reach this branch, so the SP metadata file is the only one that
            // can produce this error.
            message.reportError(
                file.getName(),
                Subsystem.APP,
                ContentType.BASIC,
                Status.GENERAL_ERROR,
                String.format(FILE_DOESNT_EXIST, file.getName())
            );
        }
    }

    /**
     * See interface declaration.
     *
     * @param message AutoSupport builder.
     */
    @Override
    public void attachToAutosupport(AutoSupportBuilder message) {
        // SAML SP Metadata file (Required)
        addFileToAutosupport(message, DfmEnvironmentProperties.SAML_SP_METADATA_FILE, true);
        // SAML Idp Metadata file (Optional)
        addFileToAutosupport(message, DfmEnvironmentProperties.SAML_IDP_METADATA_FILE, false);
        // SAML Idp Metadata MFA enabled file (Optional)
        addFileToAutosupport(message, DfmEnvironmentProperties.SAML_IDP_METADATA_FILE_MFA_ENABLED, false);
    }

    /**
     * See interface declaration.
     *
     * @param type AutoSupport type.
     * @return true, if the file is to be included in the AutoSupport.
     */
    @Override
    public boolean includeInAutoSupport(AutoSupportType type) {
        // Every AutoSupport type except AIQ_DATASOURCE gets the metadata files; adding a new type
        // includes them by default.
        if (type != AutoSupportType.AIQ_DATASOURCE) {
            return true;
        }
        return false;
    }
}
