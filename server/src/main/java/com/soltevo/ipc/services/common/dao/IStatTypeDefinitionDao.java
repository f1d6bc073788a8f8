package com.soltevo.ipc.services.common.dao;

import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.common.StatTypeDefinition;

import java.util.Map;

public interface IStatTypeDefinitionDao {

    /**
     * Get all stat types which may be found in any of the stats tables.
     *
     * @return Map of stat type to StatTypeDefinition
     */
    public Map<StatType, StatTypeDefinition> getStatTypes();

    /**
     * Insert or update a stat type definition.
     *
     * @param statTypeDef stat type object to be inserted.
     * @return a stat type object
     */
    StatTypeDefinition insertStatTypeDefinition(StatTypeDefinition statTypeDef);
}
