/*
 * Lists annotated resources for the annotation live list by reading the
 * AnnotationResourceObjectLiveListDtoView view, one row per resource with an annotation. The
 * SqlLiveListDao base drives the query through the view name, id column, row mapper and criteria
 * overrides. Each row keeps the annotation's name and type name but takes its object id and name
 * from the resource. List entries are therefore identified by resource rather than by annotation.
 */
package com.soltevo.dfm.webui.server.annotation;

import com.soltevo.dfm.entity.platform.core.ResourceTypeUtils;
import com.soltevo.dfm.webui.server.MappedValueSqlFragment;
import com.soltevo.dfm.webui.server.SqlFragmentAppender;
import com.soltevo.dfm.webui.server.SqlLiveListDao;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.annotation.AnnotationLiveListDto;
import com.soltevo.dfm.webui.shared.dto.annotation.AnnotationLiveListDto_;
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
public class AnnotationSqlLiveListDao extends SqlLiveListDao<AnnotationLiveListDto> {

    @Inject
    private SqlFragmentAppender sqlFragmentAppender;

    @Override
    @Inject
    protected RowMapper<AnnotationLiveListDto> rowMapper() {
        return new RowMapper<AnnotationLiveListDto>() {

            @Override
            public AnnotationLiveListDto mapRow(final ResultSet rs, final int rowNum) throws SQLException {
                final AnnotationLiveListDto annotationLiveListDto = new AnnotationLiveListDto();
                annotationLiveListDto.setAnnotationName(rs.getString("annotationName"));
                annotationLiveListDto.setAnnotationTypeName(rs.getString("annotationTypeName"));
                // The resource is described twice: as a nested ManagedObjectReferenceDto and
                // through the top-level object id, name and annotated resource type. Both are read
                // from the same resourceId, resourceName and resourceType columns.
                final ManagedObjectReferenceDto dto = new ManagedObjectReferenceDto().withName(rs.getString("resourceName"))
                        .withObjectId(rs.getLong("resourceId")).withResourceType(ResourceTypeUtils.fromCanonicalName(rs.getString("resourceType")));
                annotationLiveListDto.setObjectId(rs.getLong("resourceId"));
                annotationLiveListDto.setName(rs.getString("resourceName"));
                annotationLiveListDto.setResource(dto);
                annotationLiveListDto.setAnnotatedResourceType(ResourceTypeUtils.fromCanonicalName(rs.getString("resourceType")));

                return annotationLiveListDto;
            }
        };
    }

    @Override
    protected String getIdColumnName() {
        // Entries are keyed by the resourceId column, matching the object id the row mapper sets.
        return "resourceId";
    }

    @Override
    protected String getDbViewName() {
        return "AnnotationResourceObjectLiveListDtoView";
    }

    @Override
    protected void applyCriteria(final MappedValueSqlFragment sqlFragment, final Criteria specifiedCriteria) {
        // The criteria's property id is resolved to a field of AnnotationLiveListDto before the
        // shared appender adds the condition.
        final DtoField field = AnnotationLiveListDto_.AnnotationLiveListDtoField
                .fromFieldName(((PropertyCriteria) specifiedCriteria).getPropertyId());
        this.sqlFragmentAppender.handleCommonCriteria(sqlFragment, field, specifiedCriteria);
    }
}
