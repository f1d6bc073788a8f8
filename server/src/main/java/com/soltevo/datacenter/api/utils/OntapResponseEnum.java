/*
 * Contract for enums that serialize as their ONTAP value and name a target for errors.
 */
package com.soltevo.datacenter.api.utils;

import com.fasterxml.jackson.annotation.JsonValue;

public interface OntapResponseEnum<T> {

    @JsonValue
    T getOntapValue();
    String getTarget();
    
}
