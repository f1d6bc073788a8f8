package com.soltevo.dfm.webui.server;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.dfm.webui.shared.dto.relationship.volume.VolumeRelationshipLiveListDto_.VolumeRelationshipLiveListDtoField;
import com.soltevo.dfm.webui.shared.service.IdListMatchFilterCriteria;

import java.util.ArrayList;

import org.junit.jupiter.api.Test;

/**
 * The SQL of a live list's filters: a filter on an empty list of ids matches no row.
 */
class SqlFragmentAppenderTest {

    @Test
    void anEmptyIdListMatchesNoRow() {
        MappedValueSqlFragment fragment = new MappedValueSqlFragment("*", "VolumeRelationshipLiveListDtoView");
        new SqlFragmentAppender().handleCommonCriteria(fragment, VolumeRelationshipLiveListDtoField.destinationVolume,
                new IdListMatchFilterCriteria("destinationVolume", new ArrayList<Long>()));

        assertEquals("SELECT * FROM VolumeRelationshipLiveListDtoView WHERE 1 = 0", fragment.getSqlString());
    }
}
