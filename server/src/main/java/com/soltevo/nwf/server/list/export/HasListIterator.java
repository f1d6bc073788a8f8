/*
 * Contract for a source returning an iterator over the items of an object type that match a
 * criteria list.
 */
package com.soltevo.nwf.server.list.export;

import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.item.BaseHasUniqueId;

import java.util.Iterator;

public interface HasListIterator<I extends Comparable<I>, T extends BaseHasUniqueId<I>> {
    Iterator<T> getListIterator(String objectType, CriteriaList criteriaList);
}
