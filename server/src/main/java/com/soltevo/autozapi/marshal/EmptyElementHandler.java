/*
 * Supplies the value, or throws, for a field whose XML element is empty.
 */
package com.soltevo.autozapi.marshal;

import com.soltevo.autozapi.model.FieldData;

public interface EmptyElementHandler {

    Object handleEmptyElement(FieldData fieldData, ApiMarshallerMetaData marshallerMetaData, EnforcementRules enforcementRules, XmlElementPathTracker pathTracker);

}
