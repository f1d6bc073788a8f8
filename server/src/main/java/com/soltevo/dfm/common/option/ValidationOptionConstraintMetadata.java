package com.soltevo.dfm.common.option;

import java.io.Serializable;

/**
 * Provides metadata for {@link ValidationOptionConstraint}.
 * 
 * This interface, currently, does not serve any purpose other than supplying the generic type.
 * 
 * @param <T>
 */
public interface ValidationOptionConstraintMetadata<T> extends Serializable {

}
