/*
 * Maps connection types to their localized labels and builds the grid's type filter and type sort.
 * Both are ordered alphabetically by label rather than by enum order. A label-keyed TreeMap,
 * rebuilt on each call, gives that order to both builders.
 */
package com.soltevo.dfm.webui.client.storage.vserverassociation;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.shared.criteria.sort.EnumValuesSortCriteria;
import com.soltevo.dfm.webui.shared.dto.storage.VserverAssociationLiveListDto.ConnectionType;
import com.soltevo.nwf.client.userinterface.criteria.filter.enumeration.EnumFilterList;
import com.soltevo.nwf.client.userinterface.criteria.filter.enumeration.EnumFilterPresenter;
import com.soltevo.nwf.shared.criteria.filter.enumeration.EnumFilterCriteria;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.TreeMap;

@Singleton
public class VserverAssociationUtils {

    /** Messages. */
    private VserverAssociationMessages vaMessages;

    /**
     * Constructor with all elements.
     * 
     * @param messages
     *            instance of VserverAssociationMessages.
     */
    @Inject
    public VserverAssociationUtils(VserverAssociationMessages messages) {
        this.vaMessages = messages;
    }

    public String getConnectionTypeLabel(ConnectionType type) {
        // A null type and any type without its own case both get the unrecognized label.
        if (type != null) {
            switch (type) {
                case MIRROR:
                    return vaMessages.vserverAssociationTypeMirror();
                case VAULT:
                    return vaMessages.vserverAssociationTypeVault();
                case EXTERNAL:
                    return vaMessages.vserverAssociationTypeExternal();
                default:
                    return vaMessages.unrecognized();
            }
        } else {
            return vaMessages.unrecognized();
        }
    }

    private Map<String, ConnectionType> getSortedTypesMap() {
        // Keyed by label, so iteration follows the labels' natural string order; types sharing a
        // label would collapse into one entry, the later one kept.
        final Map<String, ConnectionType> typeMap = new TreeMap<String, ConnectionType>();

        for (ConnectionType type : ConnectionType.values()) {
            typeMap.put(getConnectionTypeLabel(type), type);
        }

        return typeMap;
    }

    public EnumFilterPresenter<ConnectionType> getTypeEnumFilterPresenter(String columnId) {
        // Add values in sorted order
        EnumFilterList<ConnectionType> filterList = new EnumFilterList<ConnectionType>();

        // Populate the type filter list with all possible values.
        for (Entry<String, ConnectionType> entry : getSortedTypesMap().entrySet()) {
            filterList.add(entry.getValue(), entry.getKey());
        }

        // The criteria are built from every value placed in the list, so the filter starts out
        // covering all listed types.
        EnumFilterCriteria<ConnectionType> filterCriteria = new EnumFilterCriteria<ConnectionType>(columnId,
                filterList.getValues());

        return new EnumFilterPresenter<ConnectionType>(filterList, filterCriteria);
    }

    public SortCriteria getTypeEnumSortCriteria(String columnId) {

        // Add values in sorted order based on the name of type.
        List<String> orderedList = new LinkedList<String>();
        Map<String, ConnectionType> typeMap = getSortedTypesMap();

        for (ConnectionType type : typeMap.values()) {
            // The sort is given as the types' raw values in label order, so sorting the column
            // follows the labels the user reads.
            orderedList.add(type.getValue());
        }

        return new EnumValuesSortCriteria(columnId, orderedList);
    }

}
