/*
 * Works on a parsed resolv.conf. preCheck adds no result entries and only reports whether the
 * parse gave data. collectData stores the whole parsed data object in the CTA JSON of a
 * name-services collect operation.
 */
package com.soltevo.transition.operations.configfiles;

import com.soltevo.transition.file.parsers.resolvconf.ResolverConfigurationFileData;
import com.soltevo.transition.file.parsers.resolvconf.ResolverConfigurationFileParser;
import com.soltevo.transition.operations.AbstractOp;
import com.soltevo.transition.operations.collect.NsCollectHandler;

/**
 * Operations on /etc/resolv.conf: its name servers and domains are kept by the name services
 * collect; there is nothing to check before transition.
 */
public class ResolverConfigFileOperations implements IConfigFileOperations {

    /**
     * transient keeps the parser out of Java serialization of this object.
     */
    private final transient ResolverConfigurationFileParser fileParser;

    public ResolverConfigFileOperations(final ResolverConfigurationFileParser fileParser) {
        this.fileParser = fileParser;
    }

    @Override
    public boolean preCheck(final AbstractOp transOp, final boolean isSevenModeOnlyPrecheck) {
        // Both arguments are ignored; the result is true only for a valid parse with non-null
        // data.
        return fileParser.isValid() && fileParser.getConfigData() != null;
    }

    @Override
    public void collectData(final AbstractOp transOp) {
        final ResolverConfigurationFileData data = fileParser.getConfigData();
        // Unlike the nsswitch operations, nothing is checked for emptiness here. Any non-null data
        // is stored, but only for an NsCollectHandler.
        if (transOp instanceof NsCollectHandler && fileParser.isValid() && data != null) {
            ((NsCollectHandler) transOp).getCtaJson().setSevenModeResolverConfigData(data);
        }
    }
}
