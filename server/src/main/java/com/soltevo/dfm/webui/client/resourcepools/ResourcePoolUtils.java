package com.soltevo.dfm.webui.client.resourcepools;

import com.extjs.gxt.ui.client.widget.form.ComboBox;
import com.extjs.gxt.ui.client.widget.form.SimpleComboBox;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.CommonImages;
import com.soltevo.dfm.webui.client.storage.StorageConstants;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;
import com.soltevo.dfm.webui.shared.dto.storage.ObjectState;
import com.soltevo.nwf.client.userinterface.criteria.filter.enumeration.EnumFilterList;
import com.soltevo.nwf.client.userinterface.criteria.filter.enumeration.EnumFilterPresenter;
import com.soltevo.nwf.shared.criteria.filter.enumeration.EnumFilterCriteria;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.Collection;
import java.util.Iterator;

/**
 * Utility class that can be used both to retrieve the message of status enums
 * and to create filters for those enums in grids and column panels.
 */
public class ResourcePoolUtils
{
    private StorageConstants storageConstants;
    private CommonImages commonImages;

    @Inject
    public ResourcePoolUtils(StorageConstants storageConstants,
                             CommonImages commonImages)
    {
        super();

        this.commonImages = commonImages;
        this.storageConstants = storageConstants;
    }

    /**
     * Returns the status label for the given <code>HealthStatus</code> enum.
     *
     * @param status the <code>HealthStatus</code> to get the status label for
     * @return the status label for the given enumeration
     */
    public SafeHtml getStatusLabel(HealthStatus status)
    {
        // A null status yields empty HTML rather than the "unknown" label, so callers see a blank
        // cell.
        if(status == null)
        {
            return SafeHtmlUtils.EMPTY_SAFE_HTML;
        }

        // Any status not listed below, including future enum values, falls through to the
        // "unknown" label.
        switch(status)
        {
            case Normal:
                return NwfSafeHtmlUtils.fromSafeConstant(storageConstants.normal());
            case Warning:
                return NwfSafeHtmlUtils.fromSafeConstant(storageConstants.warning());
            case Error:
                return NwfSafeHtmlUtils.fromSafeConstant(storageConstants.error());
            case Critical:
                return NwfSafeHtmlUtils.fromSafeConstant(storageConstants.critical());
            default:
                return NwfSafeHtmlUtils.fromSafeConstant(storageConstants.unknown());
        }
    }

    /**
     * Constructs an {@link EnumFilterPresenter} for filtering on the possible
     * {@link HealthStatus} values.
     * The criteria for the filter is created as well, and has the id as given
     * in the parameter.
     *
     * @param criteriaId widget criteria id
     * @return an EnumFilterPresenter for filtering on status
     */
    public EnumFilterPresenter<HealthStatus> getStatusEnumFilterPresenter(String criteriaId)
    {
        // Entries appear in the filter in insertion order, most severe first; reordering these
        // calls reorders the filter.
        EnumFilterList<HealthStatus> enumFilterList = new EnumFilterList<HealthStatus>();
        enumFilterList.add(HealthStatus.Critical,
                           getStatusLabel(HealthStatus.Critical),
                           commonImages.critical16());
        enumFilterList.add(HealthStatus.Error,
                           getStatusLabel(HealthStatus.Error),
                           commonImages.error16());
        enumFilterList.add(HealthStatus.Warning,
                           getStatusLabel(HealthStatus.Warning),
                           commonImages.warning16());
        enumFilterList.add(HealthStatus.Normal,
                           getStatusLabel(HealthStatus.Normal),
                           commonImages.normal16());

        // The criteria starts with every listed value, so the filter initially selects Critical,
        // Error, Warning and Normal, and no other status.
        EnumFilterCriteria<HealthStatus> statusCriteria =
            new EnumFilterCriteria<HealthStatus>(criteriaId,
                                                 enumFilterList.getValues());

        return new EnumFilterPresenter<HealthStatus>(enumFilterList,
                                                     statusCriteria);
    }

    /**
     * Constructs an {@link EnumFilterPresenter} for filtering on the possible
     * {@link ObjectState} values.
     *
     * @param enumFilterCriteria the criteria to filter on for aggregate state
     * @return a <code>EnumFilterPresenter</code> for filtering on aggregate state
     */
    public EnumFilterPresenter<ObjectState> getAggregateStateEnumFilterPresenter(EnumFilterCriteria<ObjectState> enumFilterCriteria)
    {
        EnumFilterList<ObjectState> enumFilterList = new EnumFilterList<ObjectState>();
        enumFilterList.add(ObjectState.OFFLINE, storageConstants.offline());
        enumFilterList.add(ObjectState.ONLINE, storageConstants.online());
        enumFilterList.add(ObjectState.RESTRICTED,
                           storageConstants.restricted());
        enumFilterList.add(ObjectState.CREATING,
                           storageConstants.creating());
        enumFilterList.add(ObjectState.DESTROYING,
                           storageConstants.destroying());
        enumFilterList.add(ObjectState.FAILED, storageConstants.failed());
        enumFilterList.add(ObjectState.FROZEN, storageConstants.frozen());
        enumFilterList.add(ObjectState.INCONSISTENT,
                           storageConstants.incosistent());
        enumFilterList.add(ObjectState.IRON_RESTRICTED,
                           storageConstants.ironRestricted());
        enumFilterList.add(ObjectState.MOUNTING, storageConstants.mounting());
        enumFilterList.add(ObjectState.PARTIAL, storageConstants.partial());
        enumFilterList.add(ObjectState.QUIESCED,
                           storageConstants.quiesed());
        enumFilterList.add(ObjectState.QUIESCING,
                           storageConstants.quiescing());
        enumFilterList.add(ObjectState.REVERTED, storageConstants.reverted());
        enumFilterList.add(ObjectState.UNMOUNTED,
                           storageConstants.unmounted());
        enumFilterList.add(ObjectState.UNMOUNTING,
                           storageConstants.unmounting());
        // UNKNOWN is added last, so it shows at the end of the filter.
        enumFilterList.add(ObjectState.UNKNOWN, storageConstants.unknown());

        return new EnumFilterPresenter<ObjectState>(enumFilterList,
                                                    enumFilterCriteria);
    }

    /**
     * Returns a concatenated string with all the items in the collection.
     * The delimiter gets put between the items.
     *
     * @param col       the items to include in the string
     * @param delimiter delimiter between the items
     * @return a string with all the items delimited in between <code>delimiter</code>
     */
    public String collectionToString(Collection<?> col,
                                     String delimiter)
    {
        // An empty collection yields an empty string; a null collection or a null item throws
        // NullPointerException.
        StringBuilder stringBuilder = new StringBuilder();

        for(Iterator<?> i = col.iterator(); i.hasNext(); )
        {
            Object item = i.next();

            stringBuilder.append(item.toString());
            // The delimiter goes only between items, so a, b, c with ", " gives "a, b, c" with no
            // trailing delimiter.
            if(i.hasNext())
            {
                stringBuilder.append(delimiter);
            }
        }

        return stringBuilder.toString();
    }

    /**
     * Returns a combobox field for selecting the SnapLock type.
     *
     * @param id    debug id of the combo box
     * @param width width of combo box
     * @return the combo box
     */
    public static SimpleComboBox<String> getSnapLockTypesComboBox(String id,
                                                                  int width)
    {
        SimpleComboBox<String> unit = new SimpleComboBox<String>();
        // TriggerAction.ALL lists every option on trigger click, not just those matching the
        // current text.
        unit.setTriggerAction(ComboBox.TriggerAction.ALL);
        unit.setEditable(false);
        unit.setWidth(width);

        unit.add("Compliance");
        unit.add("Enterprise");
        unit.add("Non-SnapLock");
        // The default selection must match one of the added strings exactly, or the box starts
        // empty.
        unit.setSimpleValue("Non-SnapLock");

        unit.ensureDebugId(id);
        return unit;
    }

}
