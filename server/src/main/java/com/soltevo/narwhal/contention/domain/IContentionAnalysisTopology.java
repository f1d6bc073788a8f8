/*
 * Reports the topology's size and looks up node ids by detailed type.
 */
package com.soltevo.narwhal.contention.domain;

import java.util.List;

public interface IContentionAnalysisTopology<DT extends Enum<DT>> { 

    int size();
    
    List<Long> getNodeIdsForDetailedType(DT detailedType);
    
}
