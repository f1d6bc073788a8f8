/*
 * Adds no members; its distinct class alone separates it in class-based equals.
 */
package com.soltevo.dfm.webui.shared.service;

import com.soltevo.nwf.shared.criteria.Criteria;

public class FlexCloneVolumeMatchFilterCriteria extends  DomainObjectReferenceMatchFilterCriteria implements Criteria {

}
