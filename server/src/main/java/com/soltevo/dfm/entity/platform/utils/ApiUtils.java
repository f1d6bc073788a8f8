package com.soltevo.dfm.entity.platform.utils;

import com.soltevo.common.exception.DfmCoreServerException;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.da.MsgKey;

import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Order;
import jakarta.persistence.criteria.Root;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Static helpers for REST query parameters; the private constructor blocks instantiation.
 */
public class ApiUtils {

    private static final Logger LOG = LoggerFactory.getLogger(ApiUtils.class);
    private static final String SORT_SEPERATOR = " ";
    private static final String SORT_ASC = "asc";
    private static final String SORT_DESC = "desc";
    private static final String SORT_PARAMETER = "order_by";

    private ApiUtils() {
    }

    /**
     * Adds sort criteria to the {@link CriteriaQuery}. The sort String should be of format 'colName (asc|desc)'
     * @param uiToDbMap maps the sortable column names to their db attribute names
     * @param sort - passed in from the query parameter
     */
    public static void addSortCriteria(Map<String, String> uiToDbMap, CriteriaBuilder cb, CriteriaQuery<?> cq, Root<?> root, String sort) {
        if (!StringUtils.isEmpty(sort)) { //if user has input sort string in query param
            // Splits on a single space, so "name desc" gives column "name" and order "desc"; extra
            // spaces yield empty tokens, and "name  desc" falls back to ascending.
            String[] s = sort.split(SORT_SEPERATOR);
            String column = s[0];
            // A missing or blank second token defaults to ascending, so "name" alone sorts
            // ascending.
            String order = s.length < 2 || StringUtils.isBlank(s[1]) ? SORT_ASC : s[1];

            // An empty or null map means no column of this resource can be sorted, so any sort
            // request is rejected.
            if (CollectionUtils.isEmpty(uiToDbMap)) {
                //if not supported for sorting
                LOG.error(MsgKey.UNABLE_TO_SORT_ATTRIBUTE.localize(column));
                throw new DfmCoreServerException(MsgKey.UNABLE_TO_SORT_ATTRIBUTE.localize(column), SORT_PARAMETER);
            }

            // Only mapped columns reach the query, so the raw user value never becomes an
            // attribute path.
            String dbColumn = uiToDbMap.get(column); //get the internal column value from the map
            if (dbColumn == null) {
                //if column is not mapped
                LOG.error(MsgKey.UNABLE_TO_SORT_ATTRIBUTE.localize(column));
                throw new DfmCoreServerException(MsgKey.UNABLE_TO_SORT_ATTRIBUTE.localize(column), SORT_PARAMETER);
            }

            // Order matching ignores case, so "DESC" and "Desc" both sort descending; any other
            // word is rejected.
            if (order.equalsIgnoreCase(SORT_DESC)) {
                cq.orderBy(cb.desc(root.get(dbColumn)));
            } else if (order.equalsIgnoreCase(SORT_ASC)) {
                cq.orderBy(cb.asc(root.get(dbColumn)));
            } else {
                LOG.error(MsgKey.UNABLE_TO_SORT_ATTRIBUTE.localize(order));
                throw new DfmCoreServerException(MsgKey.UNABLE_TO_SORT.localize(order), SORT_PARAMETER);
            }
        }
    }

}
