/*
 * Groups a node pair's storage shelves and merges their error states into one. The pair is ERROR
 * as soon as any shelf is ERROR, WARNING when some shelf is WARNING and none is ERROR, and NORMAL
 * otherwise, including for an empty list.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;

import java.util.List;

public class StorageShelvesNodePairDto extends NodePairDto {

    List<StorageShelfSummaryDto> shelfList;

    public StorageShelvesNodePairDto() {

    }

    public StorageShelvesNodePairDto(ManagedObjectReferenceDto node1, ManagedObjectReferenceDto node2) {
        super(node1, node2);
    }

    public List<StorageShelfSummaryDto> getShelfList() {
        return shelfList;
    }

    public void setShelfList(List<StorageShelfSummaryDto> shelfList) {
        this.shelfList = shelfList;
    }

    public NodePairDtoErrorState getErrorState() {
        NodePairDtoErrorState state = NodePairDtoErrorState.NORMAL;
        // shelfList must be set before this call, because a null list cannot be iterated.
        for (StorageShelfSummaryDto shelfDto : shelfList) {
            if (shelfDto.getErrorState() == NodePairDtoErrorState.ERROR) {
                state = NodePairDtoErrorState.ERROR;
                // The loop stops here because no later shelf can raise the state above ERROR.
                break;
            } else if (shelfDto.getErrorState() == NodePairDtoErrorState.WARNING) {
                state = NodePairDtoErrorState.WARNING;
            }
        }
        return state;
    }
}
