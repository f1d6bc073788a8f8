/*
 * Lists the SVM properties of one project by walking TransitionCftPropertyUtil's property map,
 * keyed first by SVM name and then by property, and keeping the entries that pass two optional
 * filters. A blank SVM or property name in the request turns that filter off, while a given one
 * must match exactly. Each kept entry becomes one record carrying the project name, SVM, property
 * name and value.
 */
package com.soltevo.transition.apihandler.cft;

import com.soltevo.autozapi.server.iter.IterStartAPIHandler;
import com.soltevo.transition.api.transition.TransitionSessionProperty;
import com.soltevo.transition.api.transition.cft.TransitionCftProjectPropertyInfo;
import com.soltevo.transition.api.transition.cft.TransitionCftProjectPropertyInfoIterStartRequest;
import com.soltevo.transition.api.transition.cft.TransitionCftProjectPropertyInfoIterStartResponse;
import com.soltevo.transition.apihandler.TransitionApiHandlerUtil;
import com.soltevo.transition.cft.project.TransitionCFTProject;
import com.soltevo.transition.cft.project.TransitionCftPropertyUtil;
import com.soltevo.transition.common.exception.TransitionException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * transition-cft-project-property-info-iter-start: the properties set on the SVMs of a copy-free
 * project, of one SVM and one property when they are named.
 */
public class TransitionCftProjectPropertyInfoIterStartHandler extends
        IterStartAPIHandler<TransitionCftProjectPropertyInfoIterStartRequest, TransitionCftProjectPropertyInfoIterStartResponse, TransitionCftProjectPropertyInfo> {

    @Override
    protected List<TransitionCftProjectPropertyInfo> getRecordList(
            final TransitionCftProjectPropertyInfoIterStartRequest request) {
        final List<TransitionCftProjectPropertyInfo> properties = new ArrayList<TransitionCftProjectPropertyInfo>();
        try {
            // The project is loaded only so that any TransitionException from the lookup is raised
            // before the property map is read; the returned project is not used.
            TransitionCFTProject.getTransitionCFTProject(request.getProjectName());
            for (Map.Entry<String, Map<String, TransitionSessionProperty>> svm : TransitionCftPropertyUtil
                    .getPropertyMap(request.getProjectName()).entrySet()) {
                // StringUtils.isNotBlank treats null, empty and whitespace-only names as not
                // given. For example, svmName "svm1" skips every SVM key other than "svm1", while
                // " " keeps them all.
                if (StringUtils.isNotBlank(request.getSvmName()) && !request.getSvmName().equals(svm.getKey())) {
                    continue;
                }
                for (TransitionSessionProperty property : svm.getValue().values()) {
                    // The property filter follows the same rule, but it is tested against each
                    // property's own name rather than the inner map key.
                    if (StringUtils.isBlank(request.getPropertyName())
                            || request.getPropertyName().equals(property.getPropertyName())) {
                        properties.add(new TransitionCftProjectPropertyInfo().withProjectName(request.getProjectName())
                                .withSvmName(svm.getKey()).withPropertyName(property.getPropertyName())
                                .withPropertyValue(property.getPropertyValue()));
                    }
                }
            }
        } catch (TransitionException e) {
            throw TransitionApiHandlerUtil.toApiException(e);
        }
        return properties;
    }
}
