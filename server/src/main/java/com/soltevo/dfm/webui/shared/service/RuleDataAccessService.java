package com.soltevo.dfm.webui.shared.service;

import com.soltevo.dfm.impl.selection.AttributesMetadataInfoDto;

/**
 * Service for retrieving data pertinent to rules.
 */
public interface RuleDataAccessService {

    /**
     * Returns information on the attributes and the data access required for them.
     */
    public AttributesMetadataInfoDto getAttributesMetadataInfo();
}
