package com.soltevo.dfm.webui.shared.service;

import com.soltevo.nwf.shared.criteria.Criteria;

/**
 * GroupMatchFilterCriteria to match from the same objects group.
 */
public class GroupMatchFilterCriteria extends DomainObjectReferenceMatchFilterCriteria implements Criteria {

}
