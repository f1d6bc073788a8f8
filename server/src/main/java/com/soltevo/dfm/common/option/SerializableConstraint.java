package com.soltevo.dfm.common.option;

import java.io.Serializable;

/**
 * A constraint that is serializable.
 *
 * 
 * @param <T> the type of the {@link Option} associated with the constraint
 */
public interface SerializableConstraint<T> extends Serializable
{

}
