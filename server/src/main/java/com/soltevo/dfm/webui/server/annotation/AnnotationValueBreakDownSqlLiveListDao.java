/*
 * Reads annotation value breakdown rows from a database view for a live list and turns each row
 * into a DTO. Each DTO carries a nested annotation type reference and cluster, vserver and volume
 * counts. The SqlLiveListDao base gets the view name, the id column and the row mapper from this
 * class. Each criterion passed to applyCriteria is resolved to a DTO field and turned into SQL by
 * the shared SqlFragmentAppender.
 */
package com.soltevo.dfm.webui.server.annotation;

import com.soltevo.dfm.webui.server.MappedValueSqlFragment;
import com.soltevo.dfm.webui.server.SqlFragmentAppender;
import com.soltevo.dfm.webui.server.SqlLiveListDao;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.annotation.AnnotationValueBreakDownLiveListDto;
import com.soltevo.dfm.webui.shared.dto.annotation.AnnotationValueBreakDownLiveListDto_;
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
public class AnnotationValueBreakDownSqlLiveListDao extends SqlLiveListDao<AnnotationValueBreakDownLiveListDto> {

    @Inject
    private SqlFragmentAppender sqlFragmentAppender;

    @Override
    protected RowMapper<AnnotationValueBreakDownLiveListDto> rowMapper() {
        // Column labels must match the view's columns. JDBC getLong yields 0 for an SQL NULL, so a
        // row with no volumes gives volumeCount 0 rather than null, while getString leaves NULL
        // names as null.
        return new RowMapper<AnnotationValueBreakDownLiveListDto>() {

            @Override
            public AnnotationValueBreakDownLiveListDto mapRow(ResultSet rs, final int rowNum) throws SQLException {
                AnnotationValueBreakDownLiveListDto annotationValueBreakDownLiveListDto = new AnnotationValueBreakDownLiveListDto();
                annotationValueBreakDownLiveListDto.setObjectId(rs.getLong("annotationValueId"));
                annotationValueBreakDownLiveListDto.setName(rs.getString("annotationValueName"));
                annotationValueBreakDownLiveListDto.setFullName(rs.getString("annotationValueFullName"));

                // The annotation type is carried only as an id and name reference.
                ManagedObjectReferenceDto annotationType = new ManagedObjectReferenceDto();
                annotationType.setObjectId(rs.getLong("annotationTypeId"));
                annotationType.setName(rs.getString("annotationTypeName"));
                annotationValueBreakDownLiveListDto.setAnnotationType(annotationType);

                annotationValueBreakDownLiveListDto.setClusterCount(rs.getLong("clusterCount"));
                annotationValueBreakDownLiveListDto.setVserverCount(rs.getLong("vserverCount"));
                annotationValueBreakDownLiveListDto.setVolumeCount(rs.getLong("volumeCount"));
                return annotationValueBreakDownLiveListDto;
            }
        };
    }
    /**
     * Must name the same column the mapper reads into objectId, so the ids the base works with
     * equal the objectId values on the mapped DTOs.
     */
    @Override
    protected String getIdColumnName() {
        return "annotationValueId";
    }

    @Override
    protected String getDbViewName() {
        return "AnnotationValueBreakDownLiveListDtoView";
    }

    /**
     * Expects a PropertyCriteria; any other Criteria subtype fails the cast. The property id is
     * looked up in the DTO's generated field enum, and the appender writes the matching condition
     * into the fragment.
     */
    @Override
    protected void applyCriteria(MappedValueSqlFragment sqlFragment, Criteria specifiedCriteria) {

        DtoField field = AnnotationValueBreakDownLiveListDto_.AnnotationValueBreakDownLiveListDtoField.fromFieldName(((PropertyCriteria) specifiedCriteria).getPropertyId());
        sqlFragmentAppender.handleCommonCriteria(sqlFragment, field, specifiedCriteria);
    }
}
