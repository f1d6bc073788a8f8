/*
 * Serializable contract exposing an element's id, type, name, resource key, cluster id, object
 * state and two long time getters.
 */
package com.soltevo.ipc.domain.resource;

import java.io.Serializable;

public interface IElement extends Serializable {

	long getObjId();

	ElementType getElementType();

	String getName();

	String getResourceKey();

	long getCreatetime();

	long getUpdateTime();

	long getClusterId();

	Element.ObjState getObjState();
}
