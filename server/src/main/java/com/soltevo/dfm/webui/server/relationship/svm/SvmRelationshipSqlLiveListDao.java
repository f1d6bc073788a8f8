/*
 * Specialises the relationship live-list DAO for SVM relationships: rows come from the
 * SVMRelationshipLiveListDtoView view and map into SvmRelationshipLiveListDto objects, with no
 * columns added beyond the shared ones. Criteria are logged at trace level and then handled by the
 * base class. Field lookup tries the shared relationship fields first and falls back to
 * SVM-specific fields.
 */
package com.soltevo.dfm.webui.server.relationship.svm;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.webui.server.MappedValueSqlFragment;
import com.soltevo.dfm.webui.server.relationship.RelationshipSqlLiveListDao;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.relationship.SvmRelationshipLiveListDto;
import com.soltevo.dfm.webui.shared.dto.relationship.SvmRelationshipLiveListDto_;
import com.soltevo.nwf.shared.criteria.Criteria;
import com.soltevo.nwf.shared.criteria.PropertyCriteria;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.sql.ResultSet;
import java.sql.SQLException;

@Named
@RequestScoped
public class SvmRelationshipSqlLiveListDao extends
        RelationshipSqlLiveListDao<SvmRelationshipLiveListDto> {

    /**
     * Static and shared across all request-scoped instances of this DAO.
     */
    private static SystemLogger logger = SystemLogger.getLogger();
    private static final String DB_VIEW_NAME = "SVMRelationshipLiveListDtoView";

    @Override
    protected SvmRelationshipLiveListDto createRelationshipLiveListDtoInstance() {
        return new SvmRelationshipLiveListDto();
    }

    /**
     * Left empty, so SVM rows carry only the shared relationship columns that the base mapper
     * fills.
     */
    @Override
    protected void extendDtoFields(ResultSet rs, SvmRelationshipLiveListDto relationshipDto)
            throws SQLException {

    }

    @Override
    protected String getDbViewName() {
        return DB_VIEW_NAME;
    }

    @Override
    protected void applyCriteria(MappedValueSqlFragment sqlFragment, Criteria specifiedCriteria) {
        // Logs each criterion before the base class turns it into SQL, which helps trace why a
        // filter produced a given WHERE clause.
        logger.trace("processing criteria: %s", specifiedCriteria);
        super.applyCriteria(sqlFragment, specifiedCriteria);
    }

    @Override
    protected DtoField getDtoField(Criteria specifiedCriteria) {
        // The shared field enum is tried first, so a property name defined in both enums resolves
        // to the shared field.
        DtoField dtoField = super.getDtoField(specifiedCriteria);
        if (dtoField == null) {
            // Reached only when the shared enum does not know the property; if this lookup also
            // finds nothing, the result stays null.
            dtoField = SvmRelationshipLiveListDto_.SvmRelationshipLiveListDtoField
                    .fromFieldName(((PropertyCriteria) specifiedCriteria).getPropertyId());
        }

        return dtoField;
    }
}
