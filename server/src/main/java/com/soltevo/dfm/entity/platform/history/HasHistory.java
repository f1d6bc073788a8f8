/*
 * Marker interface that adds no members to DomainObject, so implementing it only tags a type.
 */
package com.soltevo.dfm.entity.platform.history;

import com.soltevo.dfm.entity.platform.core.DomainObject;

public interface HasHistory extends DomainObject { }
