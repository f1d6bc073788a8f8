/*
 * Reads annotation rule rows for the live list from the AnnotationRuleLiveListDtoView database
 * view. The SqlLiveListDao base takes the view name, a row mapper and criteria handling from the
 * three overrides. Each row becomes an AnnotationRuleLiveListDto that also carries the number of
 * objects the rule has annotated. Filtering is applied only for property criteria, which are
 * translated to DTO fields and handed to the shared SqlFragmentAppender.
 */
package com.soltevo.dfm.webui.server.annotation;

import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.platform.annotation.AnnotationRule;
import com.soltevo.dfm.entity.platform.core.DomainObjectUtils;
import com.soltevo.dfm.webui.server.MappedValueSqlFragment;
import com.soltevo.dfm.webui.server.NameIdDtoBuilder;
import com.soltevo.dfm.webui.server.SqlFragmentAppender;
import com.soltevo.dfm.webui.server.SqlLiveListDao;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.annotation.AnnotationRuleLiveListDto;
import com.soltevo.dfm.webui.shared.dto.annotation.AnnotationRuleLiveListDto_;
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
public class AnnotationRuleSqlLiveListDao extends SqlLiveListDao<AnnotationRuleLiveListDto> {

    @Inject
    private SqlFragmentAppender sqlFragmentAppender;

    @Override
    protected RowMapper<AnnotationRuleLiveListDto> rowMapper() {
        return new RowMapper<AnnotationRuleLiveListDto>() {

            @Override
            public AnnotationRuleLiveListDto mapRow(final ResultSet rs, final int rowNum) throws SQLException {
                final AnnotationRuleLiveListDto annotationRuleLiveListDto = new AnnotationRuleLiveListDto();
                // Every entry is tagged with the type name of the AnnotationRule entity, which is
                // the same for all rows, and the rule id becomes the object id.
                annotationRuleLiveListDto.setType(DomainObjectUtils.getTypeName(AnnotationRule.class));
                annotationRuleLiveListDto.setObjectId(rs.getLong("id"));
                annotationRuleLiveListDto.setName(rs.getString("name"));
                annotationRuleLiveListDto.setRank(rs.getInt("rank"));
                annotationRuleLiveListDto.setResourceType(ResourceType.fromCanonicalForm(rs.getString("resourceType")));
                // Type and value are read as name/id pairs through NameIdDtoBuilder under these
                // prefixes, which allows them to be null. The value's full name is read as a
                // separate plain column.
                annotationRuleLiveListDto.setAnnotationType(NameIdDtoBuilder.getNullAllowedNameIdDto(rs, "annotationType"));
                annotationRuleLiveListDto.setAnnotationValue(NameIdDtoBuilder.getNullAllowedNameIdDto(rs, "annotationValue"));
                annotationRuleLiveListDto.setAnnotationValueFullName(rs.getString("annotationValueFullName"));
                annotationRuleLiveListDto.setNumberOfAnnotatedObjects(rs.getLong("numberOfAnnotatedObjects"));
                return annotationRuleLiveListDto;
            }
        };
    }

    @Override
    protected String getDbViewName() {
        return "AnnotationRuleLiveListDtoView";
    }

    @Override
    protected void applyCriteria(final MappedValueSqlFragment sqlFragment, final Criteria specifiedCriteria) {
        // Criteria of any other kind are ignored and add nothing to the SQL fragment. A property
        // id names a field of the DTO and is resolved to the generated DtoField before the
        // appender adds the condition.
        if (specifiedCriteria instanceof PropertyCriteria) {
            final DtoField dtoField = AnnotationRuleLiveListDto_.AnnotationRuleLiveListDtoField
                    .fromFieldName(((PropertyCriteria) specifiedCriteria).getPropertyId());
            this.sqlFragmentAppender.handleCommonCriteria(sqlFragment, dtoField, specifiedCriteria);
        }
    }
}
