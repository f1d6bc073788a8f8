package com.soltevo.transition.apihandler.cft;

import com.soltevo.transition.cft.project.TransitionCFTProject;
import com.soltevo.transition.cft.project.TransitionCftSVMMappingUtil;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * The SVMs a property call of a copy-free project applies to: the one named, or every mapped SVM
 * when apply-to-all-mapped-svm is true.
 */
final class CftPropertySvms {

    private CftPropertySvms() {
    }

    static Collection<String> of(final String projectName, final String svmName, final Boolean applyToAllMappedSvm)
            throws TransitionSessionException {
        TransitionCFTProject.getTransitionCFTProject(projectName);
        if (!Boolean.TRUE.equals(applyToAllMappedSvm)) {
            return Collections.singleton(svmName);
        }
        final Set<String> svms = new TreeSet<String>();
        for (Map<String, String> vfilerToSvm : TransitionCftSVMMappingUtil.getSVMMappingMap(projectName).values()) {
            svms.addAll(vfilerToSvm.values());
        }
        return svms;
    }
}
