package com.soltevo.transition.common.container;

import com.soltevo.transition.api.transition.TransitionSessionProperty;

import java.util.HashMap;
import java.util.Map;

/**
 * The properties of the SVMs of a copy-free project (its property file), by SVM name.
 */
public class CftPropertyContainer {

    private Map<String, CftSVMPropertyContainer> svmPropertyContainers = new HashMap<String, CftSVMPropertyContainer>();

    public Map<String, CftSVMPropertyContainer> getSvmPropertyContainers() {
        return svmPropertyContainers;
    }

    public void setSvmPropertyContainers(final Map<String, CftSVMPropertyContainer> svmPropertyContainers) {
        this.svmPropertyContainers = svmPropertyContainers;
    }

    /** Gives the SVM every property at its default value, discarding values set before. */
    public void initializePropertyMap(final String svmName) {
        final CftSVMPropertyContainer container = new CftSVMPropertyContainer();
        container.initializePropertyMap();
        svmPropertyContainers.put(svmName, container);
    }

    public void removePropertyMap(final String svmName) {
        svmPropertyContainers.remove(svmName);
    }

    /** Sets a property of an SVM; a property or SVM that is not there is left alone. */
    public void saveProperty(final String svmName, final String propertyName, final String propertyValue) {
        final CftSVMPropertyContainer container = svmPropertyContainers.get(svmName);
        if (container != null) {
            container.saveProperty(propertyName, propertyValue);
        }
    }

    public void resetProperty(final String svmName, final String propertyName) {
        final CftSVMPropertyContainer container = svmPropertyContainers.get(svmName);
        if (container != null) {
            container.resetProperty(propertyName);
        }
    }

    /** The property of the SVM, null if the SVM or property is not there. */
    public TransitionSessionProperty retrieveProperty(final String svmName, final String propertyName) {
        final CftSVMPropertyContainer container = svmPropertyContainers.get(svmName);
        return container == null ? null : container.retrieveProperty(propertyName);
    }

    public Map<String, TransitionSessionProperty> retrievePropertyMap(final String svmName) {
        final CftSVMPropertyContainer container = svmPropertyContainers.get(svmName);
        return container == null ? null : container.retrievePropertyMap();
    }

    /** The properties of every SVM, by SVM name. */
    public Map<String, Map<String, TransitionSessionProperty>> retrievePropertyMap() {
        final Map<String, Map<String, TransitionSessionProperty>> properties = new HashMap<String, Map<String, TransitionSessionProperty>>();
        for (final Map.Entry<String, CftSVMPropertyContainer> entry : svmPropertyContainers.entrySet()) {
            properties.put(entry.getKey(), entry.getValue().retrievePropertyMap());
        }
        return properties;
    }
}
