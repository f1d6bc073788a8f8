package com.soltevo.autozapi.marshal;

import com.soltevo.autozapi.model.FieldData;

/**
 * Allows XML event path-dependent empty element handling.  If the given element name is part of the current
 * element path the empty element is passed to the first delegate, otherwise to the second one.
 */
public class PathFilteringEmptyElementHandler implements EmptyElementHandler {

    private final String elementName;
    private final EmptyElementHandler delegateIfFound;
    private final EmptyElementHandler delegateIfNotFound;

    public PathFilteringEmptyElementHandler(final String elementName, final EmptyElementHandler delegateIfFound, final EmptyElementHandler delegateIfNotFound) {
        this.elementName = elementName;
        this.delegateIfFound = delegateIfFound;
        this.delegateIfNotFound = delegateIfNotFound;
    }

    @Override
    public Object handleEmptyElement(final FieldData fieldData, final ApiMarshallerMetaData marshallerMetaData,
            final EnforcementRules enforcementRules, final XmlElementPathTracker pathTracker) {
        // The match uses local names only, so an element with that name in any namespace selects
        // the first delegate.
        if (pathTracker.contains(elementName)) {
            return delegateIfFound.handleEmptyElement(fieldData, marshallerMetaData, enforcementRules, pathTracker);
        }
        return delegateIfNotFound.handleEmptyElement(fieldData, marshallerMetaData, enforcementRules, pathTracker);
    }
}
