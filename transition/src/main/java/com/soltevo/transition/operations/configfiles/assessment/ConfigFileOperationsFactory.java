package com.soltevo.transition.operations.configfiles.assessment;

import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.file.parsers.IConfigFileParser;
import com.soltevo.transition.file.parsers.snapmirror.SnapmirrorConfFileParser;
import com.soltevo.transition.operations.configfiles.IConfigFileOperations;

/**
 * The operations of an assessment precheck for the file a parser holds: the files the migration's factory knows, and
 * /etc/snapmirror.conf.
 */
public final class ConfigFileOperationsFactory {

    private ConfigFileOperationsFactory() {
    }

    public static IConfigFileOperations getFileOperationsInstance(final IConfigFileParser<?> fileParser)
            throws TransitionMessagesException {
        if (fileParser instanceof SnapmirrorConfFileParser) {
            return new SnapmirrorConfFileOperations((SnapmirrorConfFileParser) fileParser);
        }
        return com.soltevo.transition.operations.configfiles.ConfigFileOperationsFactory.getFileOperationsInstance(fileParser);
    }
}
