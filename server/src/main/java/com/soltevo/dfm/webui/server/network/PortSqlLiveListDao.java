/*
 * Reads the physical port live list from the PortLiveListDtoView database view. The three
 * overrides give the SqlLiveListDao base class the view name, a row mapper that turns each row
 * into a PortLiveListDto, and a translation of list filters into SQL where clauses on that view.
 * Node filters are turned into SQL here; the other property filters are passed on to the shared
 * SqlFragmentAppender.
 */
package com.soltevo.dfm.webui.server.network;

import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.fas.NetworkPort;
import com.soltevo.dfm.entity.inventory.ontap.san.FcpTarget;
import com.soltevo.dfm.webui.server.ManagedObjectDtoBuilder;
import com.soltevo.dfm.webui.server.MappedValueSqlFragment;
import com.soltevo.dfm.webui.server.SqlFragmentAppender;
import com.soltevo.dfm.webui.server.SqlLiveListDao;
import com.soltevo.dfm.webui.shared.criteria.filter.IsInFilterCriteria;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.network.PortLiveListDto;
import com.soltevo.dfm.webui.shared.dto.network.PortLiveListDto_;
import com.soltevo.nwf.shared.criteria.Criteria;
import com.soltevo.nwf.shared.criteria.PropertyCriteria;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.commons.lang3.StringUtils;
import org.springframework.jdbc.core.RowMapper;

/**
 * Server-side service that fetches physical ports live list data using the SQL query.
 * For the query, see the database view {@code PortLiveListDtoView}.
 */
@Named
@RequestScoped
public class PortSqlLiveListDao extends SqlLiveListDao<PortLiveListDto> {

    @Inject
    private SqlFragmentAppender sqlFragmentAppender;

    @Inject
    private ManagedObjectDtoBuilder managedObjectDtoBuilder;

    @Override
    protected RowMapper<PortLiveListDto> rowMapper() {
        return new RowMapper<PortLiveListDto>() {
            @Override
            public PortLiveListDto mapRow(ResultSet rs, int rowNum) throws SQLException {
                final PortLiveListDto portLiveListDto = new PortLiveListDto();

                final String portType = rs.getString("portType");

                // The portType column picks the entity class for the id, name and health status
                // fields: "ethernet", in any letter case, means NetworkPort, and any other value,
                // including null, means FcpTarget.
                managedObjectDtoBuilder.populateManagedObjectDto(
                        portLiveListDto,
                        "ethernet".equalsIgnoreCase(portType) ? NetworkPort.class : FcpTarget.class,
                        rs,
                        "id",
                        "name",
                        "healthStatus");

                // The owning node reference is read from the result-set columns identified by
                // "node".
                portLiveListDto.setNode(managedObjectDtoBuilder.buildManagedObjectReferenceDto(ClusterNode.class, rs, "node"));
                portLiveListDto.setState(rs.getString("state"));
                portLiveListDto.setPortType(portType);
                portLiveListDto.setRole(rs.getString("role"));
                portLiveListDto.setLifCount(rs.getInt("lifCount"));
                return portLiveListDto;
            }
        };
    }

    @Override
    protected String getDbViewName() {
        return "PortLiveListDtoView";
    }

    @Override
    protected void applyCriteria(MappedValueSqlFragment sqlFragment, Criteria criteria) {
        if (criteria instanceof PropertyCriteria) {
            // A node membership filter becomes a parameterised clause on nodeId with one
            // placeholder per value. Three ids give "nodeId IN (?, ?, ?)": the first ? is fixed
            // and ", ?" is repeated twice. NOT IN is used when getIsIn is false.
            if ((criteria instanceof IsInFilterCriteria) && ((IsInFilterCriteria<?>) criteria).getPropertyId().equals("node")) {
                final IsInFilterCriteria<Long> specifiedCriteria = (IsInFilterCriteria<Long>) criteria;
                // An empty value list adds no clause, so the node filter then restricts nothing
                // and no empty IN list is produced.
                if (!specifiedCriteria.getValues().isEmpty()) {
                    sqlFragment.addWhereClause(
                            String.format(
                                    "%s %s (?%s)",
                                    "nodeId",
                                    specifiedCriteria.getIsIn() ? "IN" : "NOT IN",
                                    StringUtils.repeat(", ?", specifiedCriteria.getValues().size() - 1)),
                            specifiedCriteria.getValues());
                }
            }
            else {
                // Any other property criterion is resolved to its DTO field by property id and
                // handled by the shared appender. Criteria that are not property criteria are
                // ignored.
                final DtoField dtoField = PortLiveListDto_.PortLiveListDtoField.fromFieldName(((PropertyCriteria) criteria)
                        .getPropertyId());
                sqlFragmentAppender.handleCommonCriteria(sqlFragment, dtoField, criteria);
            }
        }
    }
}
