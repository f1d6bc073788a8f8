/*
 * Reads manual annotation breakdown rows from a database view and maps each one to a DTO with the
 * value's id, name and full name, a reference to its annotation type, and cluster, vserver and
 * volume counts. The SqlLiveListDao base is supplied with the view name, the id column and this
 * row mapper. applyCriteria resolves each criterion's property to a DTO field and lets the shared
 * SqlFragmentAppender write the condition.
 */
package com.soltevo.dfm.webui.server.annotation;

import com.soltevo.dfm.webui.server.MappedValueSqlFragment;
import com.soltevo.dfm.webui.server.SqlFragmentAppender;
import com.soltevo.dfm.webui.server.SqlLiveListDao;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.annotation.ManualAnnotationBreakDownLiveListDto;
import com.soltevo.dfm.webui.shared.dto.annotation.ManualAnnotationBreakDownLiveListDto_;
import com.soltevo.nwf.shared.criteria.Criteria;
import com.soltevo.nwf.shared.criteria.PropertyCriteria;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

@Named
@RequestScoped
public class ManualAnnotationValueBreakDownSqlLiveListDao extends SqlLiveListDao<ManualAnnotationBreakDownLiveListDto> {

    @Inject
    private SqlFragmentAppender sqlFragmentAppender;

    @Override
    protected RowMapper<ManualAnnotationBreakDownLiveListDto> rowMapper() {
        // Every label read here must exist in the view. getLong maps an SQL NULL count to 0, and
        // getString keeps a NULL full name as null, so the counts are never null on the DTO.
        return new RowMapper<ManualAnnotationBreakDownLiveListDto>() {

            @Override
            public ManualAnnotationBreakDownLiveListDto mapRow(ResultSet rs, final int rowNum) throws SQLException {
                ManualAnnotationBreakDownLiveListDto manualAnnotationValueBreakDownLiveListDto = new ManualAnnotationBreakDownLiveListDto();
                manualAnnotationValueBreakDownLiveListDto.setObjectId(rs.getLong("annotationValueId"));
                manualAnnotationValueBreakDownLiveListDto.setName(rs.getString("annotationValueName"));

                // Only the annotation type's id and name are kept, as a lightweight reference.
                ManagedObjectReferenceDto annotationType = new ManagedObjectReferenceDto();
                annotationType.setObjectId(rs.getLong("annotationTypeId"));
                annotationType.setName(rs.getString("annotationTypeName"));
                manualAnnotationValueBreakDownLiveListDto.setAnnotationType(annotationType);

                manualAnnotationValueBreakDownLiveListDto.setClusterCount(rs.getLong("clusterCount"));
                manualAnnotationValueBreakDownLiveListDto.setVserverCount(rs.getLong("vserverCount"));
                manualAnnotationValueBreakDownLiveListDto.setVolumeCount(rs.getLong("volumeCount"));
                manualAnnotationValueBreakDownLiveListDto.setFullName(rs.getString("annotationValueFullName"));
                return manualAnnotationValueBreakDownLiveListDto;
            }
        };
    }

    @Override
    protected String getDbViewName() {
        return "ManualAnnotationBreakDownLiveListDto";
    }

    @Override
    protected void applyCriteria(MappedValueSqlFragment sqlFragment, Criteria specifiedCriteria) {
        // The cast requires a PropertyCriteria, and any other Criteria type throws
        // ClassCastException. The property id must be a field name of the generated DTO metamodel
        // so that fromFieldName can find the column the appender filters on.
        DtoField field = ManualAnnotationBreakDownLiveListDto_.ManualAnnotationBreakDownLiveListDtoField.fromFieldName(((PropertyCriteria) specifiedCriteria)
                .getPropertyId());
        sqlFragmentAppender.handleCommonCriteria(sqlFragment, field, specifiedCriteria);
    }

    /**
     * Matches the column the mapper stores as objectId, keeping the base class's ids consistent
     * with the DTO ids.
     */
    @Override
    protected String getIdColumnName() {
        return "annotationValueId";
    }
}
