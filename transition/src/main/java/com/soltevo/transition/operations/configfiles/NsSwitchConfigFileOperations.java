/*
 * Works on a parsed nsswitch.conf. preCheck adds no result entries and only reports whether the
 * parse gave data. collectData copies the database-to-sources map into the CTA JSON, but only when
 * the operation is a name-services collect.
 */
package com.soltevo.transition.operations.configfiles;

import com.soltevo.transition.file.parsers.nsswitch.NsSwitchConfigFileParser;
import com.soltevo.transition.operations.AbstractOp;
import com.soltevo.transition.operations.collect.NsCollectHandler;

import java.util.List;
import java.util.Map;

/**
 * Operations on /etc/nsswitch.conf: the sources of each database are kept by the name services
 * collect; there is nothing to check before transition.
 */
public class NsSwitchConfigFileOperations implements IConfigFileOperations {

    /**
     * transient keeps the parser out of Java serialization of this object.
     */
    private final transient NsSwitchConfigFileParser fileParser;

    public NsSwitchConfigFileOperations(final NsSwitchConfigFileParser fileParser) {
        this.fileParser = fileParser;
    }

    @Override
    public boolean preCheck(final AbstractOp transOp, final boolean isSevenModeOnlyPrecheck) {
        // Both arguments are ignored. A valid parse whose map is empty still passes.
        return fileParser.isValid() && fileParser.getConfigData() != null;
    }

    @Override
    public void collectData(final AbstractOp transOp) {
        final Map<String, List<String>> data = fileParser.getConfigData();
        // An empty map is not stored, and any operation other than NsCollectHandler is ignored.
        if (transOp instanceof NsCollectHandler && fileParser.isValid() && data != null && !data.isEmpty()) {
            ((NsCollectHandler) transOp).getCtaJson().setSevenModeNsSwitchData(data);
        }
    }
}
