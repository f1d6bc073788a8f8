/*
 * Parses order-by text into pairs of sort direction and attribute type and turns them into grid
 * column sorts. A list is first split on commas, then each entry is read either as
 * attribute~direction or as an attribute followed by a space and a direction; asc, desc and dsc
 * are accepted in any case.
 */
package com.soltevo.ocf.rest.resource;

import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.db.SortOrder;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ocf.rest.mvc.exceptions.InputParseException;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * Represents a sort parameter from the REST API.
 */
public class SortParameter {

    public static final String NAME = "order_by";
    public static final String MS_NAME = '$' + "orderBy";
    public static final String UI_NAME = "sort";
    /**
     * Separates attribute and direction, as in "latency~desc"; the space form is tried only when
     * no tilde is present.
     */
    public static final String DIRECTION_DELIMITER = "~";
    public static final String SORT_DELIMITER = ",";
    public static final String ASC = "asc";
    public static final String DSC = "dsc";
    public static final String DESC = "desc";
    public static final String SPACE = " ";

    private SortOrder order;
    private AttributeType type;

    private SortParameter(SortOrder order, AttributeType type) {
        this.order = order;
        this.type = type;
    }

    /**
     * A bad direction, a missing direction or an extra tilde raises ParseException, while an
     * unknown attribute raises InputParseException instead. E.g. "latency~desc" splits into two
     * parts, while "latency" stays one part and fails.
     */
    public static SortParameter parseSortParameter(String sort_param) throws ParseException {
        String[] s_param = sort_param.split(DIRECTION_DELIMITER);
        
        if(!sort_param.contains(DIRECTION_DELIMITER)){
            // The last space is used, so in "a b desc" the attribute part is "a b"; a trailing
            // space leaves an empty suffix, no branch matches and the single-part array fails
            // below.
            int index = sort_param.lastIndexOf(SPACE);
            if(index != -1){
                if(sort_param.substring(1 + index).equalsIgnoreCase(ASC)){
                    s_param = new String[2];
                    s_param[0] = sort_param.substring(0, index);
                    s_param[1] = sort_param.substring(1 + index);
                }else if(sort_param.substring(1 + index).equalsIgnoreCase(DESC)){
                    s_param = new String[2];
                    s_param[0] = sort_param.substring(0, index);
                    s_param[1] = sort_param.substring(1 + index);
                }else if(sort_param.substring(1 + index).equalsIgnoreCase(DSC)){
                    s_param = new String[2];
                    s_param[0] = sort_param.substring(0, index);
                    s_param[1] = sort_param.substring(1 + index);
                }//else, it wont execute further if the otherwise fields doesnt contain otherwise values
            }
        }
        
        if (s_param.length == 2) {
            // Lowercasing lets "DESC" or "Asc" match the constants.
            String order = s_param[1].toLowerCase();
            SortOrder sortOrder;
            if (order.equals(ASC)) {
                sortOrder = SortOrder.ASC;

            } else if (order.equals(DESC) || order.equals(DSC)) {
                sortOrder = SortOrder.DESC;
            } else {
                throw new ParseException("Unable to parse sort paramters", 0);
            }
            AttributeType sortType = AttributeType.getAttributeType(s_param[0]);
            if (sortType == null) {
                throw new InputParseException("Unable to parse sort parameter attribute = " + s_param[0], NAME);
            }
            return new SortParameter(sortOrder, sortType);
        } else {
            throw new ParseException("Unable to parse sort paramters", 0);
        }
    }

    /**
     * Entries keep their input order. An empty sortParam splits into one empty entry, which fails
     * with ParseException.
     */
    public static List<SortParameter> parseSortParameterList(String sortParam) throws ParseException {
        String[] sort_params = sortParam.split(SORT_DELIMITER);
        List<SortParameter> params = new ArrayList<>(sort_params.length);
        for (String sort_param : sort_params) {
            params.add(parseSortParameter(sort_param));
        }
        return params;
    }

    public SortOrder getOrder() {
        return order;
    }

    public AttributeType getType() {
        return type;
    }

    /**
     * Passes the attribute first and the direction second, the reverse of this class's constructor
     * order.
     */
    public GridColumnSort toGridColumnSort() {
        return new GridColumnSort(type, order);
    }

}
