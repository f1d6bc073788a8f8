/*
 * Static helpers for the storage pages of a GWT client. They turn enum values and raw strings into
 * localized labels, icons and colours, and build the option lists and presenters that grid column
 * filters use. They also convert typed sizes such as "1.5 GiB" into byte counts, widen those sizes
 * into filter ranges, and derive threshold sizes from percentages. Label methods and option lists
 * mostly share one mapping, so a filter offers the same words its cells show. Four static fields
 * are filled by the injected static setters and read by many methods, so those setters must run
 * first; the unit table is filled once at class load.
 */
package com.soltevo.dfm.webui.client.storage;

import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Function;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.dom.client.Style;
import com.google.gwt.i18n.client.NumberFormat;
import com.google.gwt.json.client.JSONObject;
import com.google.gwt.resources.client.ImageResource;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.Window;
import com.google.gwt.user.client.ui.Image;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.entity.collector.DataSourceCommunicationStatus;
import com.soltevo.dfm.entity.inventory.annotation.AnnotationEnum;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterDiagnosisStatus;
import com.soltevo.dfm.entity.inventory.ontap.fas.EthernetLogicalInterfaceFailoverPolicy;
import com.soltevo.dfm.entity.inventory.ontap.fas.HaState;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapLicensePackage;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateDerivedType;
import com.soltevo.dfm.entity.inventory.ontap.storage.ProviderType;
import com.soltevo.dfm.entity.inventory.ontap.storage.SnapLockType;
import com.soltevo.dfm.entity.inventory.ontap.storage.TieringPolicy;
import com.soltevo.dfm.webui.client.common.CommonImages;
import com.soltevo.dfm.webui.client.common.color.ColorCodes;
import com.soltevo.dfm.webui.client.common.filters.CustomRangeFilter;
import com.soltevo.dfm.webui.client.common.filters.CustomRangeFilterPresenter;
import com.soltevo.dfm.webui.client.common.filters.CustomRangeFilterValidator;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.common.labels.OnCommandMessages;
import com.soltevo.dfm.webui.client.events.EventMessages;
import com.soltevo.dfm.webui.client.storage.infinitevolume.model.StorageClassThresholdData;
import com.soltevo.dfm.webui.client.storage.volume.model.VolumeThresholdData;
import com.soltevo.dfm.webui.client.storage.vserver.model.RepositoryVserverThresholdData;
import com.soltevo.dfm.webui.client.util.StringUtils;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.datasource.DataSourceOperation;
import com.soltevo.dfm.webui.shared.dto.datasource.DataSourceOperationState;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverity;
import com.soltevo.dfm.webui.shared.dto.fas.LIFStatus;
import com.soltevo.dfm.webui.shared.dto.fas.SecurityStyle;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateMirrorStatus;
import com.soltevo.dfm.webui.shared.dto.storage.BooleanTransformationProperty;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;
import com.soltevo.dfm.webui.shared.dto.storage.IgroupAccessState;
import com.soltevo.dfm.webui.shared.dto.storage.InfiniteVolumeSummaryDto;
import com.soltevo.dfm.webui.shared.dto.storage.ObjectState;
import com.soltevo.dfm.webui.shared.dto.storage.OperatingSystem;
import com.soltevo.dfm.webui.shared.dto.storage.RaidType;
import com.soltevo.dfm.webui.shared.dto.storage.StorageClassDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeSummaryDto;
import com.soltevo.dfm.webui.shared.storage.VolMovStatus;
import com.soltevo.dfm.webui.shared.threshold.RepositoryVserverThresholdOptions;
import com.soltevo.dfm.webui.shared.threshold.StorageClassThresholdOptions;
import com.soltevo.dfm.webui.shared.threshold.VolumeThresholdOptions;
import com.soltevo.nwf.client.userinterface.criteria.ExternalMutableCriteriaPresenter;
import com.soltevo.nwf.client.userinterface.criteria.filter.enumeration.EnumFilterList;
import com.soltevo.nwf.client.userinterface.criteria.filter.enumeration.EnumFilterPresenter;
import com.soltevo.nwf.client.userinterface.criteria.filter.enumeration.ExternalEnumFilterPresenter;
import com.soltevo.nwf.client.userinterface.criteria.filter.number.NumberFilterPresenter;
import com.soltevo.nwf.client.userinterface.criteria.filter.number.NumberFilterView;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnConfig;
import com.soltevo.nwf.client.validator.Validator;
import com.soltevo.nwf.shared.criteria.filter.enumeration.EnumFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.number.NumberFilterCriteria;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;
import com.sencha.gxt.core.client.util.Point;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every member is static and the constructor is private, so callers use the class itself and no
 * instance state exists; the shared state lives in the static fields and the unit table.
 */
@Singleton
public class StorageUtils {

    /**
     * Maps each unit regex to its multiplier in bytes, filled once in the static block below.
     * getConvertedDataSize and getCustomFilterRangeLimitData try every key against an anchored
     * pattern, so the HashMap's iteration order does not change which key matches. A number
     * followed by one of these suffixes matches only one of them.
     */
    private static Map<String, Double> unitPatternValueMap = new HashMap<String, Double>();

    /**
     * Placed between the label and the escaped count in getHealthSummaryBarHeader, so a label of
     * "Volumes" with a count of 12 reads "Volumes: 12".
     */
    private static final String COLON_SPACE = ": ";

    /**
     * Letters that getUnixPermission writes into its nine-character mask, one per set bit, over
     * the dashes it starts with.
     */
    private static final String EXECUTE_BIT = "x";
    private static final String WRITE_BIT = "w";
    private static final String READ_BIT = "r";
    /**
     * Each unit regex matches one suffix. Only the first and last letters of the binary units may
     * change case, so "GiB", "gib" and "GIB"-style mixes are accepted only when the middle letter
     * is a lowercase i; "GIB" itself fails.
     */
    private static final String BYTES_PATTERN = "[bB][yY][tT][eE][sS]{1}";
    private static final String BYTES_SHORT_PATTERN = "[bB]{1}";
    private static final String KILO_BYTES_PATTERN = "[kK][i][bB]{1}";
    private static final String MEGA_BYTES_PATTERN = "[mM][i][bB]{1}";
    private static final String GIGA_BYTES_PATTERN = "[gG][i][bB]{1}";
    private static final String TERA_BYTES_PATTERN = "[tT][i][bB]{1}";
    private static final String PETA_BYTES_PATTERN = "[pP][i][bB]{1}";
    private static final String EXA_BYTES_PATTERN = "[eE][i][bB]{1}";
    private static final String ZETA_BYTES_PATTERN = "[zZ][i][bB]{1}";
    /**
     * Byte multipliers from 2^70 down to 2^0. Every power of two in this range is exact as a
     * double, so the multiplication adds no rounding of its own.
     */
    private static final Double ZETABYTES_SIZE = Math.pow(2, 70);
    private static final Double EXABYTES_SIZE = Math.pow(2, 60);
    private static final Double PETABYTES_SIZE = Math.pow(2, 50);
    private static final Double TERABYTES_SIZE = Math.pow(2, 40);
    private static final Double GIGABYTES_SIZE = Math.pow(2, 30);
    private static final Double MEGABYTES_SIZE = Math.pow(2, 20);
    /**
     * 2^10 is 1024, so "2KiB" converts to 2 × 1024 and comes back as the text "2048.0".
     */
    private static final Double KILOBYTES_SIZE = Math.pow(2, 10);
    private static final Double DEFAULT_SIZE = Math.pow(2, 0);
    /**
     * Accepts an optional integer part, an optional dot and at least one digit, then "bytes" or
     * one of the "KiB" to "ZiB" suffixes, with no spaces. It runs after whitespace has been
     * stripped. The bare "B" short form is a map key but is not listed here, so input such as
     * "10B" fails this check and converts to an empty string. ".5GiB" passes because the integer
     * part may be empty.
     */
    private static final String VALIDATE_STORAGE_DATA_UNIT_PATTERN = "^\\d*[.]?(\\d+)([bB][yY][tT][eE][sS]{1}|[kK][i][bB]{1}|[mM][i][bB]{1}|[gG][i][bB]{1}|[tT][i][bB]{1}|[pP][i][bB]{1}|[eE][i][bB]{1}|[zZ][i][bB]{1})$";
    /**
     * Matches any run of whitespace. Both size converters delete every match, so even spaces
     * inside the digits go: "1 0 GiB" is read as "10GiB".
     */
    private static final String REMOVE_WHITESPACE_PATTERN = "\\s+";

    /**
     * Compared in getFilterRange to choose the direction of the half-step. The getters further
     * down return these same strings, so a caller can pass the exact token getFilterRange checks
     * for.
     */
    private static final String GREATER_THAN_FILTER_TOKEN = "gt";
    private static final String LESSER_THAN_FILTER_TOKEN = "lt";

    /**
     * Set only by the static setter below. Until that setter has run the field is null, and any
     * method that dereferences it throws a NullPointerException; the same holds for the three
     * fields that follow.
     */
    public static StorageImages storageImages;

    public static CommonImages commonImages;

    public static OnCommandConstants onCommandConstants;

    public static StorageConstants storageConstants;

    public static final double PROGRESS_BAR_STYLER_RANGE_END_VALUE = 1.00001;
    /**
     * NumberFormat patterns of the kind formatDouble accepts: the grid form shows two decimals and
     * the tooltip form four, so 12.3 becomes "12.30" in one and "12.3000" in the other.
     */
    public static final String PERCENTAGE_GRID_DISPLAY_FORMAT = "0.00";
    public static final String PERCENTAGE_TOOLTIP_DISPLAY_FORMAT = "0.0000";

    /**
     * Many label methods return this for null or unmapped input instead of null, so callers can
     * show the result directly.
     */
    public static final String EMPTY_STRING = "";

    /**
     * The multipliers are powers of two, so "1KiB" becomes 1024 and "1GiB" becomes 1073741824.
     */
    static
    {
        // Both byte spellings multiply by 1, so "10bytes" converts to the text "10.0". The short
        // "B" key is present but never reached, because the validation pattern rejects that suffix
        // first.
        unitPatternValueMap.put(BYTES_PATTERN, DEFAULT_SIZE);
        unitPatternValueMap.put(BYTES_SHORT_PATTERN, DEFAULT_SIZE);
        unitPatternValueMap.put(KILO_BYTES_PATTERN, KILOBYTES_SIZE);
        unitPatternValueMap.put(MEGA_BYTES_PATTERN, MEGABYTES_SIZE);
        unitPatternValueMap.put(GIGA_BYTES_PATTERN, GIGABYTES_SIZE);
        unitPatternValueMap.put(TERA_BYTES_PATTERN, TERABYTES_SIZE);
        unitPatternValueMap.put(PETA_BYTES_PATTERN, PETABYTES_SIZE);
        unitPatternValueMap.put(EXA_BYTES_PATTERN, EXABYTES_SIZE);
        unitPatternValueMap.put(ZETA_BYTES_PATTERN, ZETABYTES_SIZE);
    }

    private StorageUtils()
    {
        // to avoid instantiation.
    }

    /**
     * Static setter used by Guice static injection. The same holds for the three setters below.
     */
    @Inject
    public static void setOnCommandConstants(OnCommandConstants onCommandConstants)
    {
        // Assigns the class-wide field, so every later call of any static method in this class
        // sees the last instance injected.
        StorageUtils.onCommandConstants = onCommandConstants;
    }

    @Inject
    public static void setStorageImages(StorageImages storageImages)
    {
        StorageUtils.storageImages = storageImages;
    }

    @Inject
    public static void setCommonImages(CommonImages commonImages)
    {
        StorageUtils.commonImages = commonImages;
    }

    @Inject
    public static void setStorageConstants(StorageConstants storageConstants)
    {
        StorageUtils.storageConstants = storageConstants;
    }

    /**
     * Null means the feature was never set and is shown as "not configured". True and false are
     * shown as enabled and disabled.
     */
    public static String getLocalizedBoleanDisplayValue(Boolean booleanValue)
    {
        // Starts from the null label; only a non-null flag replaces it with enabled or disabled.
        String localizedBooleanValue = onCommandConstants.notConfigured();
        if (booleanValue != null) {
            localizedBooleanValue =
                    booleanValue.booleanValue() ? onCommandConstants.enabled()
                            : onCommandConstants.disabled();
        }
        return localizedBooleanValue;
    }

    /**
     * Null gives the unknown label, true gives up and false gives down. Only the constants passed
     * in are read, not the injected fields, so this works before injection.
     */
    public static String getLocalizedClusterNodeState(Boolean booleanValue,
            StorageConstants storageConstants)
    {
        String localizedClusterState = storageConstants.unknown();
        if (booleanValue != null) {
            localizedClusterState =
                    booleanValue.booleanValue() ? storageConstants.up() : storageConstants.down();
        }
        return localizedClusterState;
    }

    /**
     * Anything other than ERROR, WARNING or NOT_APPLICABLE shows as normal. haState must not be
     * null, because switching on a null enum throws a NullPointerException.
     */
    public static String getLocalizedClusterNodeHaState(HaState haState,
            StorageConstants storageConstants)
    {
        String localizedClusterHaState = storageConstants.normal();

        // The switch unboxes haState through its ordinal, which is why a null argument throws here
        // while the overload further down that takes OnCommandConstants returns "" for null.
        switch (haState) {
        case ERROR:
            localizedClusterHaState = storageConstants.error();
            break;

        case WARNING:
            localizedClusterHaState = storageConstants.warning();
            break;

        case NOT_APPLICABLE:
            localizedClusterHaState = storageConstants.notApplicableText();
            break;
        default:
            // Nothing to do
            break;
        }
        return localizedClusterHaState;
    }

    /**
     * Only GOOD counts as reachable. Any other non-null status is shown as not reachable, and null
     * is shown as unknown. This method reads the injected onCommandConstants as well as the
     * argument passed in.
     */
    public static String getLocalizedClusterCommunicationStatus(
            DataSourceCommunicationStatus communicationStatusValue,
            StorageConstants storageConstants)
    {
        // Null keeps the unknown label from the argument. The GOOD label comes from the injected
        // onCommandConstants while the other labels come from the argument, so the two sources
        // must both be available.
        String localizedClusterCommunicationStatus = storageConstants.unknown();
        if (communicationStatusValue != null) {
            // Calling equals on the constant keeps the comparison from touching the argument's own
            // methods; the null case was already handled by the outer check.
            if (DataSourceCommunicationStatus.GOOD.equals(communicationStatusValue)) {
                localizedClusterCommunicationStatus = onCommandConstants.good();
            } else {
                localizedClusterCommunicationStatus = storageConstants.notReachable();
            }
        }
        return localizedClusterCommunicationStatus;
    }

    /**
     * Offers only GOOD and NOT_REACHABLE. The labels come from the same method used for cell text,
     * so the filter options match what the grid shows.
     */
    public static EnumFilterList<DataSourceCommunicationStatus> getClusterCommunicationStatusEnumFilterList(
            StorageConstants constants)
    {
        EnumFilterList<DataSourceCommunicationStatus> clusterCommunicationStatusList =
                new EnumFilterList<DataSourceCommunicationStatus>();
        // Each label is produced by the same method that renders the cells, so GOOD here also
        // depends on the injected onCommandConstants being set.
        clusterCommunicationStatusList.add(DataSourceCommunicationStatus.GOOD,
                getLocalizedClusterCommunicationStatus(DataSourceCommunicationStatus.GOOD,
                        constants));
        clusterCommunicationStatusList.add(DataSourceCommunicationStatus.NOT_REACHABLE,
                getLocalizedClusterCommunicationStatus(
                        DataSourceCommunicationStatus.NOT_REACHABLE, constants));

        return clusterCommunicationStatusList;
    }

    /**
     * Wraps the up/down list built below in an external presenter tied to the given criteria. The
     * list has no option for the unknown label that a null node state produces in the cells.
     */
    public static ExternalEnumFilterPresenter<BooleanTransformationProperty> getClusterNodeStateEnumFilterPresenter(
            EnumFilterCriteria<BooleanTransformationProperty> isUpCriteria,
            StorageConstants storageConstant)
    {
        return new ExternalEnumFilterPresenter<BooleanTransformationProperty>(
                getClusterNodeStateEnumFilterList(storageConstant), isUpCriteria);
    }

    /**
     * TRUE maps to "up" and FALSE maps to "down", using the same labels as
     * getLocalizedClusterNodeState.
     */
    @VisibleForTesting
    static EnumFilterList<BooleanTransformationProperty> getClusterNodeStateEnumFilterList(
            StorageConstants storageConstant)
    {
        EnumFilterList<BooleanTransformationProperty> booleanValueList =
                new EnumFilterList<BooleanTransformationProperty>();
        // Passing Boolean.valueOf(true) and Boolean.valueOf(false) through
        // getLocalizedClusterNodeState makes the option labels the exact words a true or false
        // cell shows.
        booleanValueList.add(BooleanTransformationProperty.TRUE,
                getLocalizedClusterNodeState(Boolean.valueOf(true), storageConstant));
        booleanValueList.add(BooleanTransformationProperty.FALSE,
                getLocalizedClusterNodeState(Boolean.valueOf(false), storageConstant));
        return booleanValueList;
    }

    /**
     * Has three options. NONE stands for a null value and gets the "not configured" label.
     */
    @VisibleForTesting
    static EnumFilterList<BooleanTransformationProperty> getBooleanDisplayEnumFilterList()
    {
        EnumFilterList<BooleanTransformationProperty> booleanValueList =
                new EnumFilterList<BooleanTransformationProperty>();
        // TRUE and FALSE use the same label method as the cells, so the options read enabled and
        // disabled; NONE below covers cells whose value is null.
        booleanValueList.add(BooleanTransformationProperty.TRUE,
                getLocalizedBoleanDisplayValue(Boolean.valueOf(true)));
        booleanValueList.add(BooleanTransformationProperty.FALSE,
                getLocalizedBoleanDisplayValue(Boolean.valueOf(false)));
        booleanValueList.add(BooleanTransformationProperty.NONE,
                getLocalizedBoleanDisplayValue(null));
        return booleanValueList;
    }

    /**
     * Pairs the three-option list built above, covering enabled, disabled and not configured, with
     * the criteria the caller supplies.
     */
    public static EnumFilterPresenter<BooleanTransformationProperty> getBooleanDisplayEnumFilterPresenter(
            EnumFilterCriteria<BooleanTransformationProperty> isRepositoryCriteria)
    {

        return new EnumFilterPresenter<BooleanTransformationProperty>(
                getBooleanDisplayEnumFilterList(), isRepositoryCriteria);
    }

    /**
     * Both labels come from getBooleanLabel, which returns null only for a null flag; since only
     * Boolean.TRUE and Boolean.FALSE are passed, neither option has a null label.
     */
    @VisibleForTesting
    static EnumFilterList<BooleanTransformationProperty> getBooleanYesNoFilterList()
    {
        EnumFilterList<BooleanTransformationProperty> booleanValueList =
                new EnumFilterList<BooleanTransformationProperty>();
        booleanValueList.add(BooleanTransformationProperty.TRUE, getBooleanLabel(Boolean.TRUE));
        booleanValueList.add(BooleanTransformationProperty.FALSE, getBooleanLabel(Boolean.FALSE));
        return booleanValueList;
    }

    /**
     * This presenter gives two options - yes and no instead of true and false.
     *
     * @param criteria
     * @return {@link EnumFilterPresenter}
     */
    public static EnumFilterPresenter<BooleanTransformationProperty> getBooleanYesNoFilterPresenter(
            EnumFilterCriteria<BooleanTransformationProperty> criteria)
    {

        return new EnumFilterPresenter<BooleanTransformationProperty>(getBooleanYesNoFilterList(),
                criteria);
    }

    /**
     * Labels are read from the injected onCommandConstants field. The presenter method that uses
     * this list ignores the constants object it receives, so only the injected one matters.
     */
    @VisibleForTesting
    static EnumFilterList<BooleanTransformationProperty> getBooleanOnlineOfflineFilterList()
    {
        EnumFilterList<BooleanTransformationProperty> booleanValueList =
                new EnumFilterList<BooleanTransformationProperty>();
        booleanValueList.add(BooleanTransformationProperty.TRUE, onCommandConstants.online());
        booleanValueList.add(BooleanTransformationProperty.FALSE, onCommandConstants.offline());
        return booleanValueList;
    }

    /**
     * Offers discovery, poll and deletion in that order, all labelled from the injected
     * onCommandConstants.
     */
    @VisibleForTesting
    static EnumFilterList<DataSourceOperation> getDataSourceOperationEnumFilterList()
    {
        EnumFilterList<DataSourceOperation> dataSourceOperationList =
                new EnumFilterList<DataSourceOperation>();
        dataSourceOperationList.add(DataSourceOperation.DISCOVERY, onCommandConstants.discovery());
        dataSourceOperationList.add(DataSourceOperation.POLL, onCommandConstants.poll());
        dataSourceOperationList.add(DataSourceOperation.DELETION, onCommandConstants.deletion());
        return dataSourceOperationList;
    }

    public static ExternalEnumFilterPresenter<DataSourceOperation> getDataSourceOperationEnumFilterPresenter(
            EnumFilterCriteria<DataSourceOperation> dataSourceOperationCriteria)
    {
        return new ExternalEnumFilterPresenter<DataSourceOperation>(
                getDataSourceOperationEnumFilterList(), dataSourceOperationCriteria);
    }

    /**
     * Uses operation-state wording (completed, failed, in progress). The status list further down
     * labels the same three states as normal, error and in progress and adds icons.
     */
    @VisibleForTesting
    static EnumFilterList<DataSourceOperationState> getDataSourceStateEnumFilterList()
    {
        EnumFilterList<DataSourceOperationState> dataSourceStateList =
                new EnumFilterList<DataSourceOperationState>();
        dataSourceStateList.add(DataSourceOperationState.COMPLETED, onCommandConstants.completed());
        dataSourceStateList.add(DataSourceOperationState.FAILED, onCommandConstants.failed());
        dataSourceStateList
                .add(DataSourceOperationState.IN_PROGRESS, onCommandConstants.inProgress());
        return dataSourceStateList;
    }

    public static EnumFilterPresenter<DataSourceOperationState> getDataSourceStateEnumFilterPresenter(
            EnumFilterCriteria<DataSourceOperationState> dataSourceStateCriteria)
    {
        // Pairs the completed, failed and in-progress list above with the caller's criteria.
        return new EnumFilterPresenter<DataSourceOperationState>(
                getDataSourceStateEnumFilterList(), dataSourceStateCriteria);
    }

    /**
     * Uses status wording and icons rather than operation-state wording. FAILED is shown as error
     * and COMPLETED as normal, which matches getDataSourceStatusImage.
     */
    @VisibleForTesting
    static EnumFilterList<DataSourceOperationState> getDataSourceStatusEnumFilterList()
    {
        EnumFilterList<DataSourceOperationState> healthStatusList =
                new EnumFilterList<DataSourceOperationState>();
        // Each option carries an icon as well as a label, and the icons are the same three that
        // getDataSourceStatusImage picks for cell values.
        healthStatusList.add(DataSourceOperationState.FAILED, onCommandConstants.error(),
                commonImages.error16());
        healthStatusList.add(DataSourceOperationState.IN_PROGRESS,
                onCommandConstants.inProgress(), commonImages.inprogress16());
        healthStatusList.add(DataSourceOperationState.COMPLETED, onCommandConstants.normal(),
                commonImages.normal16());
        return healthStatusList;
    }

    public static ExternalEnumFilterPresenter<DataSourceOperationState> getDataSourceStatusEnumFilterPresenter(
            EnumFilterCriteria<DataSourceOperationState> healthStatusCriteria)
    {
        // Wraps the status-worded list in an external presenter, unlike the state presenter above,
        // which uses a plain EnumFilterPresenter.
        return new ExternalEnumFilterPresenter<DataSourceOperationState>(
                getDataSourceStatusEnumFilterList(), healthStatusCriteria);
    }

    /**
     * Compares names without regard to case. Null or any unrecognised state falls through to the
     * in-progress icon, and only "FAILED" gives the error icon.
     */
    public static Image getDataSourceStatusImage(String objectState)
    {
        // This starting value is replaced in every branch below, so only the three branches decide
        // which icon is returned.
        ImageResource dataSourceImageResource = commonImages.error16();
        // equalsIgnoreCase returns false for a null argument, so a null state skips both
        // comparisons and ends in the last branch with the in-progress icon.
        if (DataSourceOperationState.COMPLETED.name().equalsIgnoreCase(objectState)) {
            dataSourceImageResource = commonImages.normal16();
        } else if (DataSourceOperationState.FAILED.name().equalsIgnoreCase(objectState)) {
            dataSourceImageResource = commonImages.error16();
        } else {
            dataSourceImageResource = commonImages.inprogress16();
        }
        return new Image(dataSourceImageResource);
    }

    /**
     * Returns null, not an empty string, for a null flag. getYesNoStringFromBoolean is the variant
     * that returns "".
     */
    public static String getBooleanLabel(Boolean flag)
    {
        // The flag is unboxed by the ternary only after the null check, so null never reaches the
        // unboxing and returns null below.
        if (flag != null) {
            return flag ? onCommandConstants.yes() : onCommandConstants.no();
        }
        return null;
    }

    /**
     * The constants parameter is ignored, and the list is built from the injected
     * onCommandConstants.
     */
    @SuppressFBWarnings("UP_UNUSED_PARAMETER")
    public static EnumFilterPresenter<BooleanTransformationProperty> getBooleanOnlineOfflineFilterPresenter(
            EnumFilterCriteria<BooleanTransformationProperty> criteria,
            OnCommandConstants onCommandConstants)
    {

        return new EnumFilterPresenter<BooleanTransformationProperty>(
                getBooleanOnlineOfflineFilterList(), criteria);
    }

    @VisibleForTesting
    static EnumFilterList<BooleanTransformationProperty> getBooleanActiveInActiveFilterList()
    {
        EnumFilterList<BooleanTransformationProperty> booleanValueList =
                new EnumFilterList<BooleanTransformationProperty>();
        // TRUE is labelled active and FALSE inactive; there is no option for a null value.
        booleanValueList.add(BooleanTransformationProperty.TRUE, onCommandConstants.active());
        booleanValueList.add(BooleanTransformationProperty.FALSE, onCommandConstants.inActive());
        return booleanValueList;
    }

    /**
     * Like the online/offline presenter, the constants argument is not read; the list is labelled
     * from the injected onCommandConstants field.
     */
    @SuppressFBWarnings("UP_UNUSED_PARAMETER")
    public static EnumFilterPresenter<BooleanTransformationProperty> getBooleanActiveInActiveFilterPresenter(
            EnumFilterCriteria<BooleanTransformationProperty> criteria,
            OnCommandConstants onCommandConstants)
    {

        return new EnumFilterPresenter<BooleanTransformationProperty>(
                getBooleanActiveInActiveFilterList(), criteria);
    }

    /**
     * An unrecognised style leaves the result empty. This assumes SecurityStyle.getSecurityStyle
     * returns a non-null value, since switching on null throws a NullPointerException.
     */
    public static String getLocalizedSecurityStyle(String securityStyle,
            OnCommandConstants onCommandConstants)
    {
        String localizedValue = EMPTY_STRING;

        // The string is first mapped by SecurityStyle.getSecurityStyle; each of the four styles
        // gets its label from the constants passed in, not from the injected field.
        switch (SecurityStyle.getSecurityStyle(securityStyle)) {
        case UNIX:
            localizedValue = onCommandConstants.unix();
            break;
        case UNIFIED:
            localizedValue = onCommandConstants.unified();
            break;
        case NTFS:
            localizedValue = onCommandConstants.ntfs();
            break;
        case MIXED:
            localizedValue = onCommandConstants.mixed();
            break;
        default:
            // Nothing to do
            break;
        }
        return localizedValue;
    }

    public static EnumFilterPresenter<SecurityStyle> getSecurityStyleEnumFilterPresenter(
            EnumFilterCriteria<SecurityStyle> securityStyleCriteria,
            OnCommandConstants onCommandConstants)
    {
        // Each label is made by passing the enum's own toString back through
        // getLocalizedSecurityStyle, so the filter options carry the same words the cells show for
        // those strings.
        EnumFilterList<SecurityStyle> vserverStateList = new EnumFilterList<SecurityStyle>();
        vserverStateList.add(SecurityStyle.UNIX,
                getLocalizedSecurityStyle(SecurityStyle.UNIX.toString(), onCommandConstants));
        vserverStateList.add(SecurityStyle.UNIFIED,
                getLocalizedSecurityStyle(SecurityStyle.UNIFIED.toString(), onCommandConstants));
        vserverStateList.add(SecurityStyle.NTFS,
                getLocalizedSecurityStyle(SecurityStyle.NTFS.toString(), onCommandConstants));
        vserverStateList.add(SecurityStyle.MIXED,
                getLocalizedSecurityStyle(SecurityStyle.MIXED.toString(), onCommandConstants));
        // The presenter pairs the four-style list with the criteria supplied by the caller.
        return new EnumFilterPresenter<SecurityStyle>(vserverStateList, securityStyleCriteria);
    }

    /**
     * Converts the permission bit from long to string format.
     *
     * @param permissionBit
     * @return String Permission
     */
    public static String getUnixPermission(Long permissionBit)
    {
        // permissionBit must not be null, because comparing the Long with 0 unboxes it. Its
        // decimal digits are read as octal digits: 755 gives "rwxr-xr-x" and 640 gives
        // "rw-r-----".
        Long remainingDigits = permissionBit;
        // Starts fully denied; set bits only ever turn a dash into a letter, so unset bits stay as
        // dashes.
        StringBuilder formattedPermissions = new StringBuilder("---------");
        Long digit;
        // Index of the rightmost character. It drops by three for each digit, so after three
        // digits it is negative and the loop ends; a fourth digit, as in 1755, is never read.
        int count = formattedPermissions.length() - 1;
        // The loop also ends when no digits remain, leaving the higher groups as dashes: 7 gives
        // "------rwx" and 0 gives "---------".
        while (remainingDigits != 0 && (count) >= 0) {
            // Takes the lowest digit. Its bits 1, 2 and 4 set x, w and r, filled from right to
            // left inside the current three-character group.
            digit = remainingDigits % 10;

            // Execute permission case.
            if (digit % 2 == 1) {
                // For digit 5, 5 % 2 is 1, so x is written; (5 / 2) % 2 is 0, so no w; (5 / 4) % 2
                // is 1, so r is written, giving "r-x".
                formattedPermissions.replace(count, count + 1, EXECUTE_BIT);
            }
            count--;

            // Write permission case.
            if ((digit / 2) % 2 == 1) {
                formattedPermissions.replace(count, count + 1, WRITE_BIT);
            }
            count--;

            // Read permission case.
            if ((digit / 4) % 2 == 1) {
                formattedPermissions.replace(count, count + 1, READ_BIT);
            }
            count--;
            // Moves on to the next digit to the left, which fills the next group to the left.
            remainingDigits = remainingDigits / 10;
        }
        return formattedPermissions.toString();
    }

    /**
     * Returns the Localized RAID Type value
     */
    public static String getLocalizedRaidType(String raidType, StorageConstants constants)
    {
        // A null string is passed on as a null type instead of being parsed, and the overload
        // below returns "" for it.
        return getLocalizedRaidType((raidType == null) ? null : RaidType.getRaidType(raidType),
                constants);
    }

    /**
     * Returns the Localized RAID Type string
     */
    public static String getLocalizedRaidType(RaidType raidType, StorageConstants constants)
    {
        // Stays "" only when the type is null; any non-null type gets at least its raw enum text.
        String localizedRaidType = "";

        if (raidType != null) {
            // Types with no case below keep their raw enum text instead of a blank label.
            localizedRaidType = raidType.toString();

            // RAID0 and RAID_0 share one label, as do RAID4 and RAID_4, so two enum values can
            // show the same text.
            switch (raidType) {
            case RAID0:
            case RAID_0:
                localizedRaidType = constants.raid0();
                break;
            case RAID4:
            case RAID_4:
                localizedRaidType = constants.raid4();
                break;
            case RAID_DP:
                localizedRaidType = constants.raidDP();
                break;
            case RAID_TEC:
                localizedRaidType = constants.raidTEC();
                break;
            case RAID_EP:
                localizedRaidType = constants.raidEP();
                break;
            case MIXED_RAID_TYPE:
                localizedRaidType = constants.mixedRaidType();
                break;
            default:
                break;
            }
        }
        return localizedRaidType;
    }

    /**
     * Returns the labels as one comma-separated string. The set merges RAID0 and RAID_0, which
     * share a label. Types with no case map to a null entry, and null input gives an empty set.
     */
    public static String getLocalizedVolumeRaidType(final Set<RaidType> raidTypes,
            final StorageConstants constants)
    {
        // Starts as an empty set, so null input still reaches the join below with an empty
        // collection.
        Set<String> localizedRaidTypes = Sets.newHashSet();

        if (raidTypes != null) {
            // Iterables.transform is lazy; the mapping runs while newHashSet copies the values. A
            // null element in raidTypes reaches the switch and throws a NullPointerException.
            localizedRaidTypes =
                    Sets.newHashSet(Iterables.transform(raidTypes, new Function<RaidType, String>()
                    {
                        @Override
                        public String apply(RaidType raidType)
                        {
                            switch (raidType) {
                            case RAID0:
                            case RAID_0:
                                return constants.raid0();
                            case RAID4:
                            case RAID_4:
                                return constants.raid4();
                            case RAID_DP:
                                return constants.raidDP();
                            case RAID_TEC:
                                return constants.raidTEC();
                            case RAID_EP:
                                return constants.raidEP();
                            case MIXED_RAID_TYPE:
                                return constants.mixedRaidType();
                            default:
                                return null;
                            }
                        }
                    }));
        }

        // The labels come from a HashSet, so their order in the joined text is not fixed:
        // {RAID_DP, RAID0} may come out in either order.
        return StringUtils.getCommaSeparatedValuesFromCollection(localizedRaidTypes);
    }

    /**
     * Returns the Localized SnapLock Type value
     */
    public static String getLocalizedSnapLockType(String snapLockType, StorageConstants constants)
    {
        // Null is not handed to fromOntapValue; the overload below turns a null type into "".
        return getLocalizedSnapLockType(
                (snapLockType == null) ? null : SnapLockType.fromOntapValue(snapLockType), constants);
    }

    /**
     * Returns localized SnapLock type string
     */
    public static String getLocalizedSnapLockType(SnapLockType type, StorageConstants constants)
    {
        String snapLockType = EMPTY_STRING;

        // Null returns "" at once, before the switch, which would throw on a null enum.
        if (type == null) {
            return snapLockType;
        }

        switch (type) {
        case ENTERPRISE:
            snapLockType = constants.enterprise();
            break;
        case COMPLIANCE:
            snapLockType = constants.compliance();
            break;
        case NON_SNAPLOCK:
            snapLockType = constants.nonSnapLock();
            break;
        // An unmapped type is shown as blank. Types with no case fall back to their raw ONTAP
        // value.
        case BARD_UNMAPPED:
            snapLockType = EMPTY_STRING;
            break;
        default:
            snapLockType = type.toOntapValue();
            break;
        }

        return snapLockType;
    }

    /**
     * Returns localized Tiering Policy string
     */
    public static String getLocalizedTieringPolicy(TieringPolicy policy, StorageConstants constants)
    {
        String tieringPolicy = EMPTY_STRING;

        // Null returns "" at once, before the switch, which would throw on a null enum.
        if (policy == null) {
            return tieringPolicy;
        }

        switch (policy) {
        case BACKUP:
            tieringPolicy = constants.backup();
            break;
        case SNAPSHOT_ONLY:
            tieringPolicy = constants.snapshotOnly();
            break;
        case AUTO:
            tieringPolicy = constants.auto();
            break;
        case ALL:
            tieringPolicy = constants.all();
            break;
        case NONE:
            tieringPolicy = constants.none();
            break;
        // An unmapped policy is shown as blank. Other policies with no case fall back to their raw
        // ONTAP value.
        case NOT_MAPPED:
            tieringPolicy = EMPTY_STRING;
            break;
        default:
            tieringPolicy = policy.toOntapValue();
            break;
        }

        return tieringPolicy;
    }

    /**
     * Returns localized Deduplication State string
     */
    public static String getLocalizedDedupeState(String dedupeState, boolean isBracket,
            StorageConstants constants)
    {
        // Null gives "". Otherwise the text goes through toFirstLetterCapital and is then wrapped
        // in one of two localized messages, chosen by isBracket.
        if (dedupeState != null) {
            String message =
                    com.soltevo.dfm.webui.client.util.StringUtils.toFirstLetterCapital(dedupeState);
            if (isBracket) {
                return constants.localizedMessageWithBracket(message);
            }
            return constants.localizedMessage(message);
        }
        return "";
    }

    /**
     * The presenter offers the six types of the list below with the caller's criteria.
     */
    public static EnumFilterPresenter<RaidType> getRaidTypeEnumFilterPresenter(
            EnumFilterCriteria<RaidType> raidTypeCriteria, StorageConstants constants)
    {
        return new EnumFilterPresenter<RaidType>(getRaidTypeEnumFilterList(constants),
                raidTypeCriteria);
    }

    /**
     * RAID_0 and RAID_4 are left out because they share labels with RAID0 and RAID4.
     */
    @VisibleForTesting
    static EnumFilterList<RaidType> getRaidTypeEnumFilterList(StorageConstants constants)
    {
        EnumFilterList<RaidType> raidTypeList = new EnumFilterList<RaidType>();

        // Labels go through the String overload, which parses each toString() back with
        // RaidType.getRaidType, so they match what cells show for the same strings.
        raidTypeList.add(RaidType.RAID0, getLocalizedRaidType(RaidType.RAID0.toString(), constants));
        raidTypeList.add(RaidType.RAID4, getLocalizedRaidType(RaidType.RAID4.toString(), constants));
        raidTypeList.add(RaidType.RAID_DP,
                getLocalizedRaidType(RaidType.RAID_DP.toString(), constants));
        raidTypeList.add(RaidType.RAID_TEC,
                getLocalizedRaidType(RaidType.RAID_TEC.toString(), constants));
        raidTypeList.add(RaidType.RAID_EP,
                getLocalizedRaidType(RaidType.RAID_EP.toString(), constants));
        raidTypeList.add(RaidType.MIXED_RAID_TYPE,
                getLocalizedRaidType(RaidType.MIXED_RAID_TYPE.toString(), constants));

        return raidTypeList;
    }

    @VisibleForTesting
    static EnumFilterList<ObjectState> getNfsExportStatusEnumFilterList()
    {
        // OFFLINE is offered as error and ONLINE as normal, the same split getNfsExportStatusImage
        // and getNfsExportHealthStatus apply to cell values.
        EnumFilterList<ObjectState> healthStatusList = new EnumFilterList<ObjectState>();
        healthStatusList.add(ObjectState.OFFLINE, onCommandConstants.error(),
                commonImages.error16());

        healthStatusList.add(ObjectState.ONLINE, onCommandConstants.normal(),
                commonImages.normal16());

        return healthStatusList;
    }

    @VisibleForTesting
    static EnumFilterList<HealthStatus> getCifsStatusStatusEnumFilterList()
    {
        // Only Error and Normal are offered, the two icons getCifsShareStatusImage can return.
        EnumFilterList<HealthStatus> healthStatusList = new EnumFilterList<HealthStatus>();
        healthStatusList.add(HealthStatus.Error, onCommandConstants.error(),
                commonImages.error16());

        healthStatusList.add(HealthStatus.Normal, onCommandConstants.normal(),
                commonImages.normal16());
        return healthStatusList;
    }

    public static EnumFilterPresenter<ObjectState> getNfsExportStatusEnumFilterPresenter(
            EnumFilterCriteria<ObjectState> healthStatusCriteria)
    {
        return new EnumFilterPresenter<ObjectState>(getNfsExportStatusEnumFilterList(),
                healthStatusCriteria);
    }

    public static EnumFilterPresenter<HealthStatus> getCifsShareStatusEnumFilterPresenter(
            EnumFilterCriteria<HealthStatus> healthStatusCriteria)
    {
        return new EnumFilterPresenter<HealthStatus>(getCifsStatusStatusEnumFilterList(),
                healthStatusCriteria);
    }

    /**
     * Only the offline value gives the error icon. Null or any other value is shown as normal.
     * Compare this with the CIFS method below, which defaults the other way.
     */
    public static Image getNfsExportStatusImage(String objectState)
    {
        // Stays normal unless the text equals the OFFLINE value ignoring case; calling
        // equalsIgnoreCase on the constant means null does not throw.
        ImageResource nfsExportImageResource = commonImages.normal16();
        if (ObjectState.OFFLINE.getValue().equalsIgnoreCase(objectState)) {
            nfsExportImageResource = commonImages.error16();
        }
        return new Image(nfsExportImageResource);
    }

    /**
     * Any value other than "Normal", including null, gives the error icon. The comparison ignores
     * case.
     */
    public static Image getCifsShareStatusImage(String objectState)
    {
        ImageResource cifsShareImageResource = commonImages.error16();
        if (HealthStatus.Normal.name().equalsIgnoreCase(objectState)) {
            cifsShareImageResource = commonImages.normal16();
        }
        return new Image(cifsShareImageResource);
    }

    /**
     * Only "online" is healthy. Null or anything else maps to Error.
     */
    public static HealthStatus getNfsExportHealthStatus(String objectState)
    {
        // equalsIgnoreCase is called on the constant, so a null objectState compares as false and
        // returns Error instead of throwing.
        if (ObjectState.ONLINE.getValue().equalsIgnoreCase(objectState)) {
            return HealthStatus.Normal;
        }
        return HealthStatus.Error;
    }

    @VisibleForTesting
    static EnumFilterList<HealthStatus> getHealthStatusEnumFilterList(StorageConstants constants,
            CommonImages commonImages)
    {
        // Options run from most to least severe, each with its icon; the CommonImages come from
        // the argument, not the injected field.
        EnumFilterList<HealthStatus> healthStatusList = new EnumFilterList<HealthStatus>();
        healthStatusList.add(HealthStatus.Critical, constants.critical(),
                commonImages.critical16());
        healthStatusList.add(HealthStatus.Error, constants.error(), commonImages.error16());
        healthStatusList.add(HealthStatus.Warning, constants.warning(), commonImages.warning16());
        healthStatusList.add(HealthStatus.Normal, constants.normal(), commonImages.normal16());

        return healthStatusList;
    }

    public static EnumFilterPresenter<HealthStatus> getHealthStatusEnumFilterPresenter(
            EnumFilterCriteria<HealthStatus> healthStatusCriteria, StorageConstants constants,
            CommonImages commonImages)
    {
        return new EnumFilterPresenter<HealthStatus>(getHealthStatusEnumFilterList(constants,
                commonImages), healthStatusCriteria);
    }

    /**
     * @param managedObject
     * @param commonImages
     * @return {@link ImageResource}
     */
    public static ImageResource getHealthStatusImageResource(ManagedObjectDto managedObject,
            CommonImages commonImages)
    {
        // managedObject must not be null; its status is passed to the overload below, which
        // chooses the icon.
        return getHealthStatusImageResource(managedObject.getHealthStatus(), commonImages);
    }

    /**
     * @param healthStatus
     * @param commonImages
     * @return {@link ImageResource}
     */
    public static ImageResource getHealthStatusImageResource(HealthStatus healthStatus,
            CommonImages commonImages)
    {

        ImageResource statusIcon;
        // healthStatus must not be null, since a switch on a null enum throws. Any status without
        // a case here gets the unknown icon.
        switch (healthStatus) {
        case Critical:
            statusIcon = commonImages.critical16();
            break;

        case Error:
            statusIcon = commonImages.error16();
            break;

        case Warning:
            statusIcon = commonImages.warning16();
            break;

        case Normal:
            statusIcon = commonImages.normal16();
            break;

        default:
            statusIcon = commonImages.unknown16();
            break;
        }

        return statusIcon;
    }

    /**
     * severity must not be null, for the same reason.
     */
    public static ImageResource getSeverityImageResource(EventSeverity severity,
            CommonImages commonImages)
    {
        ImageResource statusIcon;
        switch (severity) {
        case critical:
            statusIcon = commonImages.critical16();
            break;

        case error:
            statusIcon = commonImages.error16();
            break;

        case warning:
            statusIcon = commonImages.warning16();
            break;

        case normal:
            statusIcon = commonImages.normal16();
            break;

        case information:
            // Information has its own icon here, while the colour methods further down fall back
            // to green for it.
            statusIcon = commonImages.information16();
            break;

        default:
            statusIcon = commonImages.unknown16();
            break;
        }

        return statusIcon;
    }

    /**
     * To return the health status information icon.
     *
     * @param managedObject to get the health status
     * @return Health status image
     */
    public static Image getHealthStatusIcon(ManagedObjectDto managedObject,
            CommonImages commonImages)
    {
        return new Image(getHealthStatusImageResource(managedObject, commonImages));
    }

    /**
     * Converts a size string to a byte count written as a Double string. For example, " 1.5 GiB "
     * becomes "1.5GiB" and then 1.5 × 2^30, which gives "1.610612736E9". Null, blank or unmatched
     * input gives "".
     */
    public static String getConvertedDataSize(String units)
    {
        // Returned unchanged when the input fails validation or no unit key matches.
        String unitsVal = EMPTY_STRING;
        String formattedUnit = EMPTY_STRING;

        // trim() only serves the blank test; the value used afterwards is the replaceAll result,
        // which removes every whitespace run, not just the ends.
        if (units != null && !units.trim().isEmpty()) {
            // Strips all whitespace so that "1 GiB" and "1GiB" are treated the same. The patterns
            // do not allow any space.
            formattedUnit = units.replaceAll(REMOVE_WHITESPACE_PATTERN, "");
        } else {
            return unitsVal;
        }

        // Validates the whole string first, so only a number followed by bytes or KiB to ZiB
        // reaches the unit loop below.
        if (formattedUnit.matches(VALIDATE_STORAGE_DATA_UNIT_PATTERN)) {
            Iterator<String> iterator = unitPatternValueMap.keySet().iterator();

            while (iterator.hasNext()) {
                String pattern = iterator.next();

                // Same number shape as the validation pattern but with only this unit, so for
                // "1.5GiB" only the GiB key passes.
                if (formattedUnit.matches("^\\d*[.]?(\\d+)(" + pattern + ")$")) {
                    // Splitting on the unit regex leaves the number as the first element. For
                    // example, "10bytes" gives "10".
                    String splitUnit = formattedUnit.split(pattern)[0].trim();
                    // Double.valueOf accepts a leading dot, so ".5GiB" gives 0.5 × 2^30 =
                    // 536870912.0.
                    Double conVal =
                            ((splitUnit != null && splitUnit.length() > 0) ? (Double.valueOf(splitUnit) * unitPatternValueMap
                                    .get(pattern)) : null);
                    // The result is Double.toString text, so large values come out in exponent
                    // form: "1GiB" gives "1.073741824E9" and ".5GiB" gives "5.36870912E8".
                    unitsVal = ((conVal != null) ? conVal.toString() : (EMPTY_STRING));
                    return unitsVal;
                }
            }
        }

        return unitsVal;
    }

    /**
     * This method is used for getting the range values(greater than, lesser than, equals) for the given input according to the respective filter type.
     *
     * @param storageSpace
     * @param calledFromFilter
     * @return
     */
    public static String getCustomFilterRangeLimitData(String storageSpace, String calledFromFilter)
    {
        // Stays "" for null, blank or invalid input, and for a value whose unit key is not found.
        String fieldData = EMPTY_STRING;
        String formattedData = EMPTY_STRING;

        if (storageSpace != null && !storageSpace.trim().isEmpty()) {
            // Whitespace is removed the same way as in getConvertedDataSize, so "1.25 GiB" and
            // "1.25GiB" give the same range.
            formattedData = storageSpace.replaceAll(REMOVE_WHITESPACE_PATTERN, "");
        } else {
            return fieldData;
        }

        // The same expression as VALIDATE_STORAGE_DATA_UNIT_PATTERN written out in full, so a bare
        // "B" suffix fails here as well.
        if (formattedData.matches("^\\d*[.]?(\\d+)([bB][yY][tT][eE][sS]{1}|[kK][i][bB]{1}|[mM][i][bB]{1}|[gG][i][bB]{1}|[tT][i][bB]{1}|[pP][i][bB]{1}|[eE][i][bB]{1}|[zZ][i][bB]{1})$")) {
            for (String pattern : unitPatternValueMap.keySet()) {

                // Only the key for the actual suffix passes; splitting on it leaves the number
                // text, such as "1.25".
                if (formattedData.matches("^\\d*[.]?(\\d+)(" + pattern + ")$")) {
                    String unitVal = formattedData.split(pattern)[0].trim();

                    if (unitVal != null && unitVal.length() > 0) {
                        // Splitting on every digit leaves the unit as the last piece. For example,
                        // "1.25GiB" gives the pieces "", ".", "" and "GiB".
                        String[] tmpVal = formattedData.split("\\d");
                        // This keeps the suffix exactly as typed, for example "gib" or "GiB", so
                        // the value rebuilt later in getFilterRange carries the caller's spelling
                        // and matches the same key again.
                        String unitSuffix = tmpVal[tmpVal.length - 1];

                        // A dot splits the number into integer and fraction text: "1.25" gives "1"
                        // and "25", and ".5" gives "" and "5".
                        if (unitVal.contains(".")) {
                            String base = unitVal.split("[.]{1}")[0];
                            String decimalUnits = unitVal.split("[.]{1}")[1];

                            // For "1.25GiB" with lt this yields about 1.245 × 2^30, and with gt
                            // about 1.255 × 2^30, up to floating-point rounding in the rebuilt
                            // value.
                            fieldData = getRange(decimalUnits, calledFromFilter, base, unitSuffix);

                        } else {
                            // A whole number is treated as having the fraction "0". For example,
                            // "3GiB" with gt becomes 3.05 GiB.
                            fieldData = getRange("0", calledFromFilter, unitVal, unitSuffix);

                        }
                        return fieldData;
                    }
                }
            }
        }
        return fieldData;
    }

    /**
     * Normalises the fraction to at most two digits. More digits are cut, so "234" becomes "23". A
     * single non-zero digit is padded, so "5" becomes "50", and 1.5 is handled as 1.50. A lone "0"
     * stays as one digit, so a whole number gets a ±0.05 margin instead of ±0.005.
     */
    private static String getRange(String decimalUnits, String token, String base,
            String unitSuffix)
    {
        String rangeUnit = EMPTY_STRING;
        // A long fraction is cut, not rounded: "1.257" keeps "25", so the range is built around
        // 1.25.
        if (decimalUnits.length() > 2) {
            rangeUnit = decimalUnits.substring(0, 2);

        } else if (decimalUnits.length() == 1 && !decimalUnits.equalsIgnoreCase("0")) {
            // Pads one digit to two, so "1.5" gets a step of 0.005 like "1.50"; without the pad
            // the step would be 0.05.
            rangeUnit = decimalUnits + "0";

        } else {
            // Two-digit fractions and "0" pass through unchanged; "05" stays "05" and is later
            // read as 5 hundredths, keeping its leading zero's place value.
            rangeUnit = decimalUnits;
        }

        // Hands the normalised fraction on with the original integer text, suffix and token.
        return getFilterRange(base, unitSuffix, token, rangeUnit);
    }

    private static String getFilterRange(String base, String suffix, String token,
            String decimalUnits)
    {

        // The length of the fraction gives its place value. For example, "25" has two digits and
        // stands for 0.25.
        int exponent = decimalUnits.length();

        // Value is required to remove the precision while calculation
        double decimalVal = Double.valueOf(decimalUnits);
        // An empty integer part, as from ".5GiB", counts as 0; with lt the fraction "50" becomes
        // 49.5 and the value 0.495.
        double expBase = Double.valueOf((base != null && !base.isEmpty()) ? base : "0");

        if (LESSER_THAN_FILTER_TOKEN.equals(token)) {
            // Half a unit in the last place. For example, with "25", 25 − 0.5 = 24.5, which
            // becomes 0.245.
            decimalVal = decimalVal - 0.5;
        } else if (GREATER_THAN_FILTER_TOKEN.equals(token)) {
            // gt adds the same half step, so 25 becomes 25.5 and gives 0.255. Any other token
            // leaves the fraction as it is, and the value is rebuilt from the cut-down digits:
            // "1.257" gives 1.25.
            decimalVal = decimalVal + 0.5;
        }

        // Adds the fraction back onto the integer part. For example, 1 + 10^-2 × 25.5 = 1.255.
        expBase = expBase + (Math.pow(10, -exponent) * decimalVal);

        // Converts again through the unit table. This works because the suffix was taken from the
        // original text.
        return StorageUtils.getConvertedDataSize(expBase + suffix);
    }

    /**
     * This method will return the value for the greater than filter expression.
     *
     * @return string
     */
    public static String getGreaterThanFilterToken()
    {
        return GREATER_THAN_FILTER_TOKEN;
    }

    /**
     * This method will return the value for the lesser than filter expression.
     *
     * @return string
     */
    public static String getLesserThanFilterToken()
    {
        return LESSER_THAN_FILTER_TOKEN;
    }

    /**
     * @return List<HealthStatus>
     */
    public static List<HealthStatus> defaultFitlerCriteriaForVolumeStatus()
    {
        // A new list each call with the four statuses Normal, Warning, Error and Critical in that
        // order, so callers may change it freely.
        List<HealthStatus> defaultStatusList = new ArrayList<HealthStatus>();
        defaultStatusList.add(HealthStatus.Normal);
        defaultStatusList.add(HealthStatus.Warning);
        defaultStatusList.add(HealthStatus.Error);
        defaultStatusList.add(HealthStatus.Critical);
        return defaultStatusList;
    }

    /**
     * @return List<VolMovStatus>
     */
    public static List<VolMovStatus> defaultFitlerCriteriaForVolumeMovStatus()
    {
        // A new list of the four move states in progress, paused, failed and completed, in that
        // order.
        List<VolMovStatus> defaultStatusList = new ArrayList<VolMovStatus>();
        defaultStatusList.add(VolMovStatus.IN_PROGRESS);
        defaultStatusList.add(VolMovStatus.PAUSED);
        defaultStatusList.add(VolMovStatus.FAILED);
        defaultStatusList.add(VolMovStatus.COMPLETED);
        return defaultStatusList;
    }

    /**
     * @return List<VolMovStatus>
     */
    public static List<VolMovStatus> fitlerCriteriaVolumeMovInProgress()
    {
        // A new list holding only IN_PROGRESS.
        List<VolMovStatus> defaultStatusList = new ArrayList<VolMovStatus>();
        defaultStatusList.add(VolMovStatus.IN_PROGRESS);
        return defaultStatusList;
    }

    public static EnumFilterPresenter<VolMovStatus> getVolMovStatusEnumFilterPresenter(
            EnumFilterCriteria<VolMovStatus> movStatusCriteria)
    {
        return new EnumFilterPresenter<VolMovStatus>(getVolMovStatusEnumFilterList(),
                movStatusCriteria);
    }

    public static EnumFilterList<VolMovStatus> getVolMovStatusEnumFilterList()
    {
        // Labels come from each enum's own getDisplayValue, not from the injected constants, so
        // this list does not depend on static injection.
        EnumFilterList<VolMovStatus> movStatusList = new EnumFilterList<VolMovStatus>();

        movStatusList.add(VolMovStatus.IN_PROGRESS, VolMovStatus.IN_PROGRESS.getDisplayValue());
        movStatusList.add(VolMovStatus.PAUSED, VolMovStatus.PAUSED.getDisplayValue());
        movStatusList.add(VolMovStatus.FAILED, VolMovStatus.FAILED.getDisplayValue());
        movStatusList.add(VolMovStatus.COMPLETED, VolMovStatus.COMPLETED.getDisplayValue());

        return movStatusList;
    }

    /**
     * Uses Double as the number type.
     */
    public static NumberFilterPresenter getCustomNumberFilterPresenter(
            final NumberFilterCriteria filterCriteria)
    {

        return getCustomNumberFilterPresenter(filterCriteria, Double.class);
    }

    /**
     * When only an equals value is entered, the filter turns it into a narrow range so that values
     * which only display as that number also match.
     */
    public static NumberFilterPresenter getCustomNumberFilterPresenter(
            final NumberFilterCriteria filterCriteria, final Class<? extends Number> numberType)
    {
        // The anonymous subclass overrides updateFilterCriteria and reads the values from the
        // presenter's view, cast to NumberFilterView, rather than from the criteria passed to the
        // constructor.
        return new NumberFilterPresenter(filterCriteria, numberType)
                {

                    @Override
                    protected void updateFilterCriteria(NumberFilterCriteria filterCriteria)
                    {
                        // The range rewrite happens only when both the greater and lesser fields
                        // are empty. Otherwise all three fields are copied as they are.
                        if (((NumberFilterView) view).getEqualsValue() != null
                                && ((NumberFilterView) view).getLesserThanValue() == null
                                && ((NumberFilterView) view).getGreaterThanValue() == null) {
                            // For Double columns the bounds stay as computed: 12.34 gives
                            // lesser-than 12.345 and greater-than 12.335.
                            Number[] valueArray =
                                    StorageUtils.getFilterValues(((NumberFilterView) view).getEqualsValue());
                            // Narrows the bounds to the column type. For Integer the bounds are
                            // the neighbouring whole numbers, so 5 becomes the bounds 6 and 4.
                            if (numberType == Float.class) {
                                // Float columns keep the same bounds, converted to float.
                                valueArray[0] = valueArray[0].floatValue();
                                valueArray[1] = valueArray[1].floatValue();
                            } else if (numberType == Integer.class) {
                                // intValue truncates, so an entry of 5.7 in an Integer column
                                // gives the bounds 6 and 4, and only 5 lies strictly between them.
                                int equalsValue = ((NumberFilterView) view).getEqualsValue().intValue();
                                valueArray[0] = equalsValue + 1;
                                valueArray[1] = equalsValue - 1;
                            }

                            // Element 0 is the upper bound, stored as "lesser than". Element 1 is
                            // the lower bound, stored as "greater than". The equals value is then
                            // cleared.
                            filterCriteria.setLesserThanValue(valueArray[0]);
                            filterCriteria.setGreaterThanValue(valueArray[1]);
                            filterCriteria.setEqualsValue(null);
                        } else {
                            // With any range field filled, the three view values are copied
                            // unchanged, including nulls.
                            filterCriteria
                                    .setEqualsValue(((NumberFilterView) view).getEqualsValue());
                            filterCriteria.setLesserThanValue(
                                    ((NumberFilterView) view).getLesserThanValue());
                            filterCriteria.setGreaterThanValue(
                                    ((NumberFilterView) view).getGreaterThanValue());
                        }
                    }
                };
    }

    /**
     * Returns {value + half, value − half} for the last decimal place shown in toString(). For
     * example, 12.34 gives {12.345, 12.335}, and 5.0 or Integer 5 gives {5.05, 4.95}. Null or zero
     * gives {-0.0, 0.0}.
     */
    @VisibleForTesting
    static Number[] getFilterValues(Number value)
    {
        // Slot 0 holds the upper bound and slot 1 the lower bound, the order
        // getCustomNumberFilterPresenter reads them in.
        Number[] greaterLesserFilterValues = new Number[2];

        if (value != null && value.doubleValue() != 0.0) {
            // The digit count after the dot in toString() sets the step: 3.125 has three digits,
            // so the step is 0.0005 and the bounds are 3.1255 and 3.1245.
            String[] splitVal = value.toString().split("[.]");

            // No dot, as for Integer or Long values, gives a step of 0.05, the same as one decimal
            // place.
            if (splitVal.length == 1) {
                greaterLesserFilterValues[0] =
                        (Double.valueOf(value.doubleValue()) + Double.valueOf(Math.pow(10, -1) / 2));
                greaterLesserFilterValues[1] =
                        (Double.valueOf(value.doubleValue()) - Double.valueOf(Math.pow(10, -1) / 2));
            } else if (splitVal.length == 2) {
                int power = splitVal[1].length();
                greaterLesserFilterValues[0] =
                        (Double.valueOf(value.doubleValue()) + Double
                                .valueOf(Math.pow(10, -power) / 2));
                greaterLesserFilterValues[1] =
                        (Double.valueOf(value.doubleValue()) - Double
                                .valueOf(Math.pow(10, -power) / 2));
            }

            // Only a value whose toString splits into one or two parts fills both slots here.
            return greaterLesserFilterValues;
        }
        greaterLesserFilterValues[0] = -0.0;
        greaterLesserFilterValues[1] = 0.0;

        return greaterLesserFilterValues;
    }

    /**
     * A null value means the projection is still learning. Negative values and values over 365
     * both show as more than a year. Values from 31 to 365 show the day count, truncated. Values
     * from just above 0 up to 30 show as less than a month. Exactly 0 shows as full.
     */
    public static SafeHtml getDaysToFull(Double daysToFull, StorageConstants storageConstants)
    {
        String daysToFullString;

        // NaN fails every comparison below and ends in the last branch, so it shows as full.
        if (null == daysToFull) {
            daysToFullString = storageConstants.learning();
        } else if (daysToFull < 0 || daysToFull > 365) {
            daysToFullString = storageConstants.greaterThanYear();
        } else if (daysToFull > 30 && daysToFull <= 365) {
            // longValue truncates, so 45.9 days shows as 45.
            daysToFullString = storageConstants.days(daysToFull.longValue());
        } else if (daysToFull > 0 && daysToFull <= 30) {
            daysToFullString = storageConstants.lessThanAMonth();
        } else {
            daysToFullString = storageConstants.full();
        }

        return SafeHtmlUtils.fromSafeConstant(daysToFullString);
    }

    /**
     * Gives localized text for LIF status
     *
     * @param lifStatus can be either UP or DOWN
     * @param storageConstants
     *
     * @return localized LIF status for given lifStatus
     */
    public static SafeHtml getLocalizedLIFStatus(LIFStatus lifStatus,
            StorageConstants storageConstants)
    {
        // Starts as the unknown label, which null input keeps.
        SafeHtml localizedLIFStatus =
                NwfSafeHtmlUtils.fromSafeConstant(storageConstants.unknownLIFStatus());
        if (lifStatus != null) {
            switch (lifStatus) {
            case UP:
                localizedLIFStatus = NwfSafeHtmlUtils.fromSafeConstant(storageConstants.up());
                break;
            case DOWN:
                localizedLIFStatus = NwfSafeHtmlUtils.fromSafeConstant(storageConstants.down());
                break;
            default:
                localizedLIFStatus =
                        NwfSafeHtmlUtils.fromSafeConstant(storageConstants.unknownLIFStatus());
                break;
            }
        }
        return localizedLIFStatus;
    }

    /**
     * To return the LIF status information icon.
     *
     * @param lifStatusValue to get the LIF status
     * @return lifStatusImage
     */
    public static Image getLIFStatusIcon(String lifStatusValue, StorageImages storageImages)
    {
        // Null text keeps the unknown icon. The arrow icons come from the storageImages argument,
        // while the unknown icon comes from the injected commonImages field.
        Image lifStatusImage = new Image(commonImages.unknown16());
        if (lifStatusValue != null) {
            ImageResource lifStatusIcon;
            // The text is parsed by LIFStatus.getLIFStatus; a status other than UP or DOWN gets
            // the unknown icon.
            switch (LIFStatus.getLIFStatus(lifStatusValue)) {
            case UP:
                lifStatusIcon = storageImages.upGreenArrow();
                break;
            case DOWN:
                lifStatusIcon = storageImages.downRedArrow();
                break;
            default:
                lifStatusIcon = commonImages.unknown16();
                break;
            }
            lifStatusImage = new Image(lifStatusIcon);
        }
        return lifStatusImage;
    }

    /**
     * For FCP or iSCSI protocols, or a null policy, the result is "not applicable" before any
     * lookup is done. Otherwise the policy is mapped from its ONTAP value. A policy with no case
     * and a non-FCP protocol gives "".
     */
    public static String getLocalizedLIFsFailoverPolicy(String failOverPolicy,
            StorageConstants storageConstants, OntapLicensePackage vserverProtocols)
    {
        String localizedFailOverPolicy = EMPTY_STRING;
        // FCP and iSCSI are checked before the policy text, so for those protocols even a valid
        // policy shows as not applicable.
        if (OntapLicensePackage.FCP.equals(vserverProtocols)
                || OntapLicensePackage.ISCSI.equals(vserverProtocols) || failOverPolicy == null) {
            localizedFailOverPolicy = storageConstants.notApplicableText();
            return localizedFailOverPolicy;
        }

        // The policy text is parsed with fromOntapValue; if that returns null, the switch throws a
        // NullPointerException.
        switch (EthernetLogicalInterfaceFailoverPolicy.fromOntapValue(failOverPolicy)) {
        case NEXTAVAIL:
            localizedFailOverPolicy = storageConstants.nextAvailability();
            break;
        case PRIORITY:
            localizedFailOverPolicy = storageConstants.priority();
            break;
        case DISABLED:
            if (OntapLicensePackage.ISCSI.equals(vserverProtocols)) {
                localizedFailOverPolicy = storageConstants.notApplicableText();
            } else {
                localizedFailOverPolicy = storageConstants.disabled();
            }
            break;
        case SYSTEM_DEFINED:
            localizedFailOverPolicy = storageConstants.systemDefined();
            break;
        case LOCAL_ONLY:
            localizedFailOverPolicy = storageConstants.localOnly();
            break;
        case SFO_PARTNER_ONLY:
            localizedFailOverPolicy = storageConstants.sfoPartnerOnly();
            break;
        case IPSPACE_WIDE:
            localizedFailOverPolicy = storageConstants.ipSpaceWide();
            break;
        case BROADCAST_DOMAIN_WIDE:
            localizedFailOverPolicy = storageConstants.broadcastDoaminWide();
            break;
        default:
            if (OntapLicensePackage.FCP.equals(vserverProtocols)) {
                localizedFailOverPolicy = storageConstants.notApplicableText();
            }
            break;
        }
        return localizedFailOverPolicy;
    }

    /**
     * Null gives empty SafeHtml. The formatted text is escaped.
     */
    public static SafeHtml formatDouble(String format, Double inputValue)
    {

        // Returns EMPTY_SAFE_HTML for null, so callers can append the result without their own
        // null check.
        SafeHtml formattedValue = SafeHtmlUtils.EMPTY_SAFE_HTML;
        if (inputValue != null) {
            NumberFormat formatter = NumberFormat.getFormat(format);
            // The pattern is applied through NumberFormat.getFormat on each call: "0.00" turns
            // 12.3 into "12.30", and the text is escaped before it becomes SafeHtml.
            formattedValue = NwfSafeHtmlUtils.fromString(formatter.format(inputValue));
        }
        return formattedValue;
    }

    /**
     * eventSeverity must not be null. Information and any other severity fall to green.
     */
    public static ColorCodes getEventSeverityColorCode(EventSeverity eventSeverity)
    {
        ColorCodes color = null;
        switch (eventSeverity) {
        case critical:
            color = ColorCodes.CRITICAL_RED_TEXT_COLOR;
            break;
        case error:
            color = ColorCodes.ERROR_ORANGE_TEXT_COLOR;
            break;
        case warning:
            color = ColorCodes.WARNING_YELLOW_TEXT_COLOR;
            break;
        default:
            color = ColorCodes.NORMAL_GREEN_TEXT_COLOR;
        }
        return color;
    }

    public static ColorCodes getEventSeverityBarColorCode(EventSeverity eventSeverity)
    {
        // Same mapping as getEventSeverityColorCode but with bar colours; a null severity throws
        // in the switch, and information falls to green.
        ColorCodes color = null;
        switch (eventSeverity) {
        case critical:
            color = ColorCodes.CRITICAL_RED_BAR_COLOR;
            break;
        case error:
            color = ColorCodes.ERROR_ORANGE_BAR_COLOR;
            break;
        case warning:
            color = ColorCodes.WARNING_YELLOW_BAR_COLOR;
            break;
        default:
            color = ColorCodes.NORMAL_GREEN_BAR_COLOR;
        }
        return color;
    }

    public static String getSensorTemperatureTooltip(boolean isOverTemperature)
    {
        if (isOverTemperature) {
            return onCommandConstants.overTemprature();
        }
        return onCommandConstants.normal();
    }

    /**
     * Only the text-colour constants for critical, warning and normal have labels. The error
     * colour and all bar colours give "".
     */
    public static String getPrettyString(ColorCodes color, EventMessages eventMessages)
    {
        // A null color throws in the switch; the error colour and all bar colours keep "".
        String severityString = "";
        switch (color) {
        case CRITICAL_RED_TEXT_COLOR:
            severityString = eventMessages.critical();
            break;
        case WARNING_YELLOW_TEXT_COLOR:
            severityString = eventMessages.warning();
            break;
        case NORMAL_GREEN_TEXT_COLOR:
            severityString = eventMessages.normal();
            break;
        default:
            break;
        }
        return severityString;
    }

    /**
     * Parses ids such as "3,1,3" into a list with duplicates removed. The order of the list is not
     * kept. The result is null for blank input, or if any element is not a plain long, and that
     * includes elements with spaces around them.
     */
    public static List<Long> getListFromCommaSeparatedString(String idString)
    {
        // Null or blank input returns null rather than an empty list.
        if (StringUtils.isNullOrBlank(idString)) {
            return null;
        }

        Set<Long> ids = new HashSet<Long>();
        // String.split drops trailing empty pieces, so "1,2," parses as 1 and 2, while "1,,2" has
        // an empty piece that fails Long.valueOf and makes the whole result null.
        String[] valuesIn = idString.split(",");
        for (String value : valuesIn) {
            try {
                // The set removes duplicates, so "3,1,3" gives two ids.
                ids.add(Long.valueOf(value));
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return new ArrayList<Long>(ids);
    }

    /**
     * The label text is escaped, and a null count is shown as "null".
     */
    public static Label getHealthSummaryBarHeader(SafeHtml labelText, Long count)
    {
        // The label goes in as SafeHtml and the count is escaped, so "Volumes" with 12 becomes
        // "Volumes: 12".
        Label labelWithCount =
                new Label(new SafeHtmlBuilder().append(labelText).appendHtmlConstant(COLON_SPACE)
                        .appendEscaped(String.valueOf(count)).toSafeHtml().asString());
        labelWithCount.setStyleName("health-pillar-summary-bar-header");
        return labelWithCount;
    }

    /**
     * @param volumeSummaryDto
     * @return VolumeThresholdData
     */
    public static VolumeThresholdData constructVolumeThresholdDataPojo(
            VolumeSummaryDto volumeSummaryDto, Map<String, String> thresholdOptions)
    {
        // Sizes are total × percent / 100: with a total of 1000 bytes and "80", the nearly-full
        // size is 800.0.
        VolumeThresholdData volumeThresholdData = new VolumeThresholdData();

        // Each threshold is looked up by its option key; a missing key leaves that part of the
        // result unset.
        String nearlyFullPercentage =
                thresholdOptions
                        .get(VolumeThresholdOptions.VOLUME_NEARLY_FULL.getThresholdOption());
        // The percent is stored even when the total is null, so the result may carry a percent but
        // no size.
        if (nearlyFullPercentage != null) {
            if (volumeSummaryDto.getEffectiveDfBytesTotal() != null) {
                volumeThresholdData.setNearlyFullThresholdSize((volumeSummaryDto
                        .getEffectiveDfBytesTotal().longValue() * Double
                        .parseDouble(nearlyFullPercentage)) / 100.0);
            }
            volumeThresholdData.setNearlyFullThresholdPercent(nearlyFullPercentage);
        }

        String fullPercentage =
                thresholdOptions.get(VolumeThresholdOptions.VOLUME_FULL.getThresholdOption());
        if (fullPercentage != null) {
            if (volumeSummaryDto.getEffectiveDfBytesTotal() != null) {
                volumeThresholdData.setFullThresholdSize((volumeSummaryDto
                        .getEffectiveDfBytesTotal().longValue() * Double
                        .parseDouble(fullPercentage)) / 100.0);
            }
            volumeThresholdData.setFullThresholdPercent(fullPercentage);
        }

        String snapshotFullThresholdSize =
                thresholdOptions.get(VolumeThresholdOptions.VOLUME_SNAPSHOT_FULL
                        .getThresholdOption());
        // Only a size is set here, not a percent, and a null snapshot total counts as 0, giving a
        // size of 0.0.
        if (snapshotFullThresholdSize != null) {
            Double snapshotReserveCapacity = 0D;
            if (volumeSummaryDto.getDfSnapshotBytesTotal() != null) {
                snapshotReserveCapacity = volumeSummaryDto.getDfSnapshotBytesTotal().doubleValue();
            }
            volumeThresholdData.setSnapshotFullThresholdSize((snapshotReserveCapacity * Double
                    .parseDouble(snapshotFullThresholdSize)) / 100.0);
        }

        return volumeThresholdData;
    }

    /**
     * To return a list of threshold options
     *
     * @return Set<String>
     */
    public static Set<String> getVolumeThresholdOptionList()
    {
        // The three keys are the ones constructVolumeThresholdDataPojo reads.
        Set<String> options = new HashSet<String>();
        options.add(VolumeThresholdOptions.VOLUME_NEARLY_FULL.getThresholdOption());
        options.add(VolumeThresholdOptions.VOLUME_FULL.getThresholdOption());
        options.add(VolumeThresholdOptions.VOLUME_SNAPSHOT_FULL.getThresholdOption());

        return options;
    }

    /**
     * @param infiniteVolumeSummaryDto
     * @return RepositoryVserverThresholdData
     */
    public static RepositoryVserverThresholdData constructRepositoryVserverThresholdDataPojo(
            InfiniteVolumeSummaryDto infiniteVolumeSummaryDto, Map<String, String> thresholdOptions)
    {
        RepositoryVserverThresholdData vserverThresholdData =
                new RepositoryVserverThresholdData();

        String nearlyFullPercentage;

        String fullPercentage;

        // Objects managed by GUI services always use 100% for both thresholds, and the map is
        // ignored.
        if (infiniteVolumeSummaryDto.getManagedByGuiServices() != null && infiniteVolumeSummaryDto
                .getManagedByGuiServices()) {
            // With a data total of 500 bytes, both sizes become 500.0 and both percents "100".
            nearlyFullPercentage = "100";
            fullPercentage = "100";
        } else {
            nearlyFullPercentage =
                    thresholdOptions
                            .get(RepositoryVserverThresholdOptions.VSERVER_SPACE_NEARLY_FULL
                                    .getThresholdOption());
            fullPercentage =
                    thresholdOptions.get(RepositoryVserverThresholdOptions.VSERVER_SPACE_FULL
                            .getThresholdOption());
        }
        // Double.parseDouble is used for every percent, so a non-numeric value in the map throws
        // NumberFormatException.
        if (nearlyFullPercentage != null) {
            if (infiniteVolumeSummaryDto.getDataTotalSize() != null) {
                vserverThresholdData.setNearlyFullThresholdSize((infiniteVolumeSummaryDto
                        .getDataTotalSize().longValue() * Double.parseDouble(nearlyFullPercentage)) / 100.0);
            }
            vserverThresholdData.setNearlyFullThresholdPercent(nearlyFullPercentage);
        }

        if (fullPercentage != null) {
            if (infiniteVolumeSummaryDto.getDataTotalSize() != null) {
                vserverThresholdData.setFullThresholdSize((infiniteVolumeSummaryDto
                        .getDataTotalSize().longValue() * Double.parseDouble(fullPercentage)) / 100.0);
            }
            vserverThresholdData.setFullThresholdPercent(fullPercentage);
        }

        return vserverThresholdData;
    }

    /**
     * @param longVal
     * @return BigInteger
     */
    public static BigInteger getBigIntegerFromLong(Long longVal)
    {
        // Null becomes zero, so it cannot be told apart from a real zero; the next method keeps
        // null instead.
        return (longVal == null ? BigInteger.ZERO : BigInteger.valueOf(longVal));
    }

    /**
     * @param longVal
     * @return BigInteger
     */
    public static BigInteger getNullOrBigIntegerFromLong(Long longVal)
    {
        return (longVal == null ? null : BigInteger.valueOf(longVal));
    }

    /**
     * @param doubleVal
     * @return BigInteger
     */
    public static BigInteger getBigIntegerFromDouble(Double doubleVal)
    {
        // Drops the fraction. For example, 2.9 gives 2. Null gives zero, not null.
        return (doubleVal == null ? BigInteger.ZERO : BigDecimal.valueOf(doubleVal).toBigInteger());
    }

    /**
     * To return a list of threshold options
     *
     * @return Set<String>
     */
    public static Set<String> getStorageClassThresholdOptionList()
    {
        // The two keys are the ones constructStorageClassThresholdDataPojo reads.
        Set<String> options = new HashSet<String>();
        options.add(StorageClassThresholdOptions.STORAGE_CLASS_SPACE_NEARLY_FULL
                .getThresholdOption());
        options.add(StorageClassThresholdOptions.STORAGE_CLASS_SPACE_FULL.getThresholdOption());

        return options;
    }

    /**
     * @param {@link StorageClassDto}
     * @param {@link Map<String,String>}
     * @return {@link StorageClassThresholdData}
     */
    public static StorageClassThresholdData constructStorageClassThresholdDataPojo(
            StorageClassDto storageClassDto, Map<String, String> thresholdOptions)
    {
        // Same scheme as the volume case, total × percent / 100. The product is a double, so
        // dividing by the integer 100 does not truncate: a total of 3 and "50" give 1.5.
        StorageClassThresholdData thresholdData = new StorageClassThresholdData();

        String nearlyFullPercentage =
                thresholdOptions
                        .get(StorageClassThresholdOptions.STORAGE_CLASS_SPACE_NEARLY_FULL
                                .getThresholdOption());
        if (nearlyFullPercentage != null) {

            if (storageClassDto.getTotalDataCapacity() != null) {
                thresholdData.setNearlyFullThresholdSize((storageClassDto.getTotalDataCapacity()
                        .longValue() * Double.parseDouble(nearlyFullPercentage)) / 100);
            }
            thresholdData.setNearlyFullThresholdPercent(nearlyFullPercentage);
        }

        String fullPercentage =
                thresholdOptions.get(StorageClassThresholdOptions.STORAGE_CLASS_SPACE_FULL
                        .getThresholdOption());
        if (fullPercentage != null) {
            if (storageClassDto.getTotalDataCapacity() != null) {
                thresholdData.setFullThresholdSize((storageClassDto.getTotalDataCapacity()
                        .longValue() * Double.parseDouble(fullPercentage)) / 100);
            }
            thresholdData.setFullThresholdPercent(fullPercentage);
        }

        return thresholdData;
    }

    /**
     * To return a list of threshold options
     *
     * @return Set<String>
     */
    public static Set<String> getRepositoryVserverThresholdOptionList()
    {
        // The two keys are the ones constructRepositoryVserverThresholdDataPojo reads.
        Set<String> options = Sets.newHashSet();
        options.add(RepositoryVserverThresholdOptions.VSERVER_SPACE_FULL.getThresholdOption());
        options.add(RepositoryVserverThresholdOptions.VSERVER_SPACE_NEARLY_FULL
                .getThresholdOption());

        return options;
    }

    /**
     * Null or an unmapped status gives "".
     */
    public static String getLocalizedClusterDiagnosisStatus(ClusterDiagnosisStatus diagnosisStatus,
            OnCommandConstants ocConstant)
    {
        String localizedClusterDiagnosisStatus = EMPTY_STRING;
        if (diagnosisStatus == null) {
            return localizedClusterDiagnosisStatus;
        }

        // Each mapped status returns at once; only an unmapped one reaches the final return and
        // gives "".
        switch (diagnosisStatus) {
        case OK:
            return ocConstant.ok();
        case OK_WITH_SUPPRESSED:
            return ocConstant.okWithSuppressed();
        case DEGRADED:
            return ocConstant.degraded();
        case UNREACHABLE:
            return ocConstant.componentsNotReachable();
        default:
            // nothing to do;
            break;
        }

        return localizedClusterDiagnosisStatus;
    }

    /**
     * @param ocConstant
     * @return {@link EnumFilterList<ClusterDiagnosisStatus>}
     */
    public static EnumFilterList<ClusterDiagnosisStatus> getClusterDiagnosisStatusEnumFilterList(
            OnCommandConstants ocConstant)
    {
        // Labels come from getLocalizedClusterDiagnosisStatus with the same constants, so options
        // match cells.
        EnumFilterList<ClusterDiagnosisStatus> clusterDiagnosisStatusFilterList =
                new EnumFilterList<ClusterDiagnosisStatus>();
        clusterDiagnosisStatusFilterList.add(ClusterDiagnosisStatus.OK,
                getLocalizedClusterDiagnosisStatus(ClusterDiagnosisStatus.OK, ocConstant));
        clusterDiagnosisStatusFilterList.add(ClusterDiagnosisStatus.OK_WITH_SUPPRESSED,
                getLocalizedClusterDiagnosisStatus(ClusterDiagnosisStatus.OK_WITH_SUPPRESSED,
                        ocConstant));
        clusterDiagnosisStatusFilterList.add(ClusterDiagnosisStatus.DEGRADED,
                getLocalizedClusterDiagnosisStatus(ClusterDiagnosisStatus.DEGRADED, ocConstant));
        clusterDiagnosisStatusFilterList.add(ClusterDiagnosisStatus.UNREACHABLE,
                getLocalizedClusterDiagnosisStatus(ClusterDiagnosisStatus.UNREACHABLE, ocConstant));

        return clusterDiagnosisStatusFilterList;

    }

    /**
     * @param ocConstant
     * @return {@link EnumFilterList<HaState>}
     */
    public static EnumFilterList<HaState> getNodeHaStateEnumFilterList(
            OnCommandConstants ocConstant)
    {
        // Uses the null-safe overload below with the given constants, unlike
        // getLocalizedClusterNodeHaState, which takes StorageConstants and throws on null.
        EnumFilterList<HaState> haStateFilterList = new EnumFilterList<HaState>();
        haStateFilterList.add(HaState.ERROR,
                getLocalizedClusterHaState(HaState.ERROR, ocConstant));
        haStateFilterList.add(HaState.WARNING,
                getLocalizedClusterHaState(HaState.WARNING, ocConstant));
        haStateFilterList
                .add(HaState.NORMAL, getLocalizedClusterHaState(HaState.NORMAL, ocConstant));
        haStateFilterList.add(HaState.NOT_APPLICABLE,
                getLocalizedClusterHaState(HaState.NOT_APPLICABLE, ocConstant));
        return haStateFilterList;
    }

    /**
     * @param  {@link HaState}
     * @param  {@link OnCommandConstants}
     * @return {@link String}
     */
    public static String getLocalizedClusterHaState(HaState haState, OnCommandConstants ocConstant)
    {
        // Null and unmapped states give "" here, while getLocalizedClusterNodeHaState shows
        // anything unmapped as normal.
        String localizedClusterDiagnosisStatus = EMPTY_STRING;
        if (haState == null) {
            return localizedClusterDiagnosisStatus;
        }

        switch (haState) {
        case ERROR:
            localizedClusterDiagnosisStatus = ocConstant.error();
            break;
        case WARNING:
            localizedClusterDiagnosisStatus = ocConstant.warning();
            break;
        case NOT_APPLICABLE:
            localizedClusterDiagnosisStatus = ocConstant.notApplicableText();
            break;
        case NORMAL:
            localizedClusterDiagnosisStatus = ocConstant.normal();
            break;
        default:
            // nothing to do;
            break;
        }

        return localizedClusterDiagnosisStatus;
    }

    /**
     * The igroup list includes DEFAULT and leaves out the LUN-only types such as IMAGE and
     * SOLARIS_EFI. The LUN list below does the reverse.
     */
    public static EnumFilterList<OperatingSystem> getIgroupOperatingSystemEnumFilterList()
    {
        // Eleven options, labelled through getLocalizedOperatingSystemType, which reads the
        // injected onCommandConstants.
        EnumFilterList<OperatingSystem> operatingSystemFilterList =
                new EnumFilterList<OperatingSystem>();
        operatingSystemFilterList.add(OperatingSystem.AIX,
                getLocalizedOperatingSystemType(OperatingSystem.AIX));
        operatingSystemFilterList.add(OperatingSystem.DEFAULT,
                getLocalizedOperatingSystemType(OperatingSystem.DEFAULT));
        operatingSystemFilterList.add(OperatingSystem.HPUX,
                getLocalizedOperatingSystemType(OperatingSystem.HPUX));
        operatingSystemFilterList.add(OperatingSystem.HYPER_V,
                getLocalizedOperatingSystemType(OperatingSystem.HYPER_V));
        operatingSystemFilterList.add(OperatingSystem.LINUX,
                getLocalizedOperatingSystemType(OperatingSystem.LINUX));
        operatingSystemFilterList.add(OperatingSystem.NETWARE,
                getLocalizedOperatingSystemType(OperatingSystem.NETWARE));
        operatingSystemFilterList.add(OperatingSystem.OPENVMS,
                getLocalizedOperatingSystemType(OperatingSystem.OPENVMS));
        operatingSystemFilterList.add(OperatingSystem.SOLARIS,
                getLocalizedOperatingSystemType(OperatingSystem.SOLARIS));
        operatingSystemFilterList.add(OperatingSystem.VMWARE,
                getLocalizedOperatingSystemType(OperatingSystem.VMWARE));
        operatingSystemFilterList.add(OperatingSystem.WINDOWS,
                getLocalizedOperatingSystemType(OperatingSystem.WINDOWS));
        operatingSystemFilterList.add(OperatingSystem.XEN,
                getLocalizedOperatingSystemType(OperatingSystem.XEN));

        return operatingSystemFilterList;
    }

    /**
     * @param  {@link OperatingSystem}
     * @return {@link String}
     */
    public static String getLocalizedOperatingSystemType(OperatingSystem operatingSystem)
    {
        // Reads the injected onCommandConstants; null or an unmapped system gives "".
        String localizedOSType = EMPTY_STRING;
        if (operatingSystem == null) {
            return localizedOSType;
        }

        switch (operatingSystem) {
        case AIX:
            localizedOSType = onCommandConstants.aix();
            break;
        case DEFAULT:
            localizedOSType = onCommandConstants.defaultConstant();
            break;
        case HPUX:
            localizedOSType = onCommandConstants.hpux();
            break;
        case HYPER_V:
            localizedOSType = onCommandConstants.hyperV();
            break;
        case LINUX:
            localizedOSType = onCommandConstants.linux();
            break;
        case NETWARE:
            localizedOSType = onCommandConstants.netware();
            break;
        case OPENVMS:
            localizedOSType = onCommandConstants.openvms();
            break;
        case SOLARIS:
            localizedOSType = onCommandConstants.solaris();
            break;
        case VMWARE:
            localizedOSType = onCommandConstants.vmware();
            break;
        case WINDOWS:
            localizedOSType = onCommandConstants.windows();
            break;
        case XEN:
            localizedOSType = onCommandConstants.xen();
            break;

        case IMAGE:
            localizedOSType = onCommandConstants.image();
            break;
        case SOLARIS_EFI:
            localizedOSType = onCommandConstants.solarisEfi();
            break;
        case WINDOWS_2008:
            localizedOSType = onCommandConstants.windows2008();
            break;
        case WINDOWS_GPT:
            localizedOSType = onCommandConstants.windowsGpt();
            break;

        default:
            // nothing to do;
            break;
        }

        return localizedOSType;
    }

    public static String getLocalizedIgroupAccessState(IgroupAccessState igroupAccessState)
    {
        // Null or any state other than the three cases gives "".
        String localizedAccessState = EMPTY_STRING;
        if (igroupAccessState == null) {
            return localizedAccessState;
        }

        switch (igroupAccessState) {
        case NORMAL:
            localizedAccessState = onCommandConstants.normal();
            break;
        case NO_PATH:
            localizedAccessState = onCommandConstants.noPaths();
            break;
        case SINGLE_PATH:
            localizedAccessState = onCommandConstants.singlePath();
            break;
        default:
            // nothing to do;
            break;
        }

        return localizedAccessState;
    }

    public static EnumFilterList<OperatingSystem> getLunOperatingSystemEnumFilterList()
    {
        // Thirteen options; DEFAULT and XEN are left out.
        EnumFilterList<OperatingSystem> osList = new EnumFilterList<OperatingSystem>();
        osList.add(OperatingSystem.AIX, getLocalizedOperatingSystemType(OperatingSystem.AIX));
        osList.add(OperatingSystem.HPUX, getLocalizedOperatingSystemType(OperatingSystem.HPUX));
        osList.add(OperatingSystem.HYPER_V,
                getLocalizedOperatingSystemType(OperatingSystem.HYPER_V));
        osList.add(OperatingSystem.IMAGE, getLocalizedOperatingSystemType(OperatingSystem.IMAGE));
        osList.add(OperatingSystem.LINUX, getLocalizedOperatingSystemType(OperatingSystem.LINUX));
        osList.add(OperatingSystem.NETWARE,
                getLocalizedOperatingSystemType(OperatingSystem.NETWARE));
        osList.add(OperatingSystem.OPENVMS,
                getLocalizedOperatingSystemType(OperatingSystem.OPENVMS));
        osList.add(OperatingSystem.SOLARIS,
                getLocalizedOperatingSystemType(OperatingSystem.SOLARIS));
        osList.add(OperatingSystem.SOLARIS_EFI,
                getLocalizedOperatingSystemType(OperatingSystem.SOLARIS_EFI));
        osList.add(OperatingSystem.VMWARE, getLocalizedOperatingSystemType(OperatingSystem.VMWARE));
        osList.add(OperatingSystem.WINDOWS,
                getLocalizedOperatingSystemType(OperatingSystem.WINDOWS));
        osList.add(OperatingSystem.WINDOWS_2008,
                getLocalizedOperatingSystemType(OperatingSystem.WINDOWS_2008));
        osList.add(OperatingSystem.WINDOWS_GPT,
                getLocalizedOperatingSystemType(OperatingSystem.WINDOWS_GPT));

        return osList;
    }

    public static EnumFilterList<AnnotationEnum> getAnnotationsEnumFilterList()
    {
        // Labels are the enums' ONTAP values, not localized text.
        EnumFilterList<AnnotationEnum> annotationFilterList = new EnumFilterList<AnnotationEnum>();
        annotationFilterList.add(AnnotationEnum.MISSION_CRITICAL,
                AnnotationEnum.MISSION_CRITICAL.toOntapValue());
        annotationFilterList.add(AnnotationEnum.HIGH_PRIORITY,
                AnnotationEnum.HIGH_PRIORITY.toOntapValue());
        annotationFilterList.add(AnnotationEnum.LOW_PRIORITY,
                AnnotationEnum.LOW_PRIORITY.toOntapValue());
        return annotationFilterList;
    }

    public static EnumFilterList<AnnotationEnum> getAnnotationsEnumFilterExcludeNotAnnotated()
    {
        // Holds the same three annotations as getAnnotationsEnumFilterList.
        EnumFilterList<AnnotationEnum> annotationFilterList = new EnumFilterList<AnnotationEnum>();
        annotationFilterList.add(AnnotationEnum.MISSION_CRITICAL,
                AnnotationEnum.MISSION_CRITICAL.toOntapValue());
        annotationFilterList.add(AnnotationEnum.HIGH_PRIORITY,
                AnnotationEnum.HIGH_PRIORITY.toOntapValue());
        annotationFilterList.add(AnnotationEnum.LOW_PRIORITY,
                AnnotationEnum.LOW_PRIORITY.toOntapValue());

        return annotationFilterList;
    }

    /**
     * Utilty to create list of ExternalMutableCriteriaPresenter from LiveGridColumnConfig
     *
     * @param columnConfigList
     * @return {@link List<ExternalMutableCriteriaPresenter>}
     */
    public static List<ExternalMutableCriteriaPresenter> createMutableFilterList(
            List<LiveGridColumnConfig> columnConfigList)
    {
        // Keeps only columns whose filter presenter is an ExternalMutableCriteriaPresenter, in
        // column order. A null list throws.
        List<ExternalMutableCriteriaPresenter> filteredProviderList =
                Lists.newArrayList();

        for (LiveGridColumnConfig columnConfig : columnConfigList) {
            if (columnConfig.getFilterPresenter() instanceof ExternalMutableCriteriaPresenter) {
                ExternalMutableCriteriaPresenter filterPresenter =
                        (ExternalMutableCriteriaPresenter) columnConfig.getFilterPresenter();
                // Sets the title on the presenter object itself, so the column's own presenter
                // changes as well.
                filterPresenter.setFacetTitle(columnConfig.getHeaderHtml());
                filteredProviderList.add(filterPresenter);
            }
        }

        return filteredProviderList;
    }

    public static EnumFilterList<EventSeverity> getEventSeverity()
    {
        // Four severities, most severe first; normal is not offered. Labels come from
        // getSeverityValue, not from localized constants.
        EnumFilterList<EventSeverity> severityFilterList = new EnumFilterList<EventSeverity>();

        severityFilterList.add(EventSeverity.critical, EventSeverity.critical.getSeverityValue());
        severityFilterList.add(EventSeverity.error, EventSeverity.error.getSeverityValue());
        severityFilterList.add(EventSeverity.warning, EventSeverity.warning.getSeverityValue());
        severityFilterList.add(EventSeverity.information,
                EventSeverity.information.getSeverityValue());

        return severityFilterList;
    }

    public static EnumFilterList<AggregateDerivedType> getAggregateDerivedTypeEnumFilterList()
    {
        // Nine types; BARD_UNMAPPED is not offered.
        EnumFilterList<AggregateDerivedType> typeList = new EnumFilterList<AggregateDerivedType>();

        typeList.add(AggregateDerivedType.SSD,
                getLocalizedAggregateDerivedTypeForEnum(AggregateDerivedType.SSD));
        typeList.add(AggregateDerivedType.HDD,
                getLocalizedAggregateDerivedTypeForEnum(AggregateDerivedType.HDD));
        typeList.add(AggregateDerivedType.HYBRID,
                getLocalizedAggregateDerivedTypeForEnum(AggregateDerivedType.HYBRID));
        typeList.add(AggregateDerivedType.HYBRID_FLASH_POOL,
                getLocalizedAggregateDerivedTypeForEnum(AggregateDerivedType.HYBRID_FLASH_POOL));
        typeList.add(AggregateDerivedType.LUN_FLEXARRAY,
                getLocalizedAggregateDerivedTypeForEnum(AggregateDerivedType.LUN_FLEXARRAY));
        typeList.add(AggregateDerivedType.VMDISK_SDS,
                getLocalizedAggregateDerivedTypeForEnum(AggregateDerivedType.VMDISK_SDS));
        typeList.add(AggregateDerivedType.VMDISK_FABRICPOOL,
                getLocalizedAggregateDerivedTypeForEnum(AggregateDerivedType.VMDISK_FABRICPOOL));
        typeList.add(AggregateDerivedType.SSD_FABRICPOOL,
                getLocalizedAggregateDerivedTypeForEnum(AggregateDerivedType.SSD_FABRICPOOL));
        typeList.add(AggregateDerivedType.HDD_FABRICPOOL,
                getLocalizedAggregateDerivedTypeForEnum(AggregateDerivedType.HDD_FABRICPOOL));

        return typeList;
    }

    public static String getLocalizedAggregateDerivedTypeForEnum(AggregateDerivedType typeEnum)
    {
        String localizedType = EMPTY_STRING;
        if (typeEnum == null) {
            return localizedType;
        }

        switch (typeEnum) {
        case SSD:
            localizedType = onCommandConstants.ssd();
            break;
        case HDD:
            localizedType = onCommandConstants.hdd();
            break;
        case SSD_FABRICPOOL:
            // SSD_FABRICPOOL gets the generic fabric-pool constant, not a label of its own.
            localizedType = onCommandConstants.fabricPool();
            break;
        case HYBRID:
            localizedType = onCommandConstants.hybrid();
            break;
        case HYBRID_FLASH_POOL:
            localizedType = onCommandConstants.hybrid_flash_pool();
            break;
        case LUN_FLEXARRAY:
            localizedType = onCommandConstants.lun_flexarray();
            break;
        case VMDISK_SDS:
            localizedType = onCommandConstants.vmdisk_sds();
            break;
        case VMDISK_FABRICPOOL:
            localizedType = onCommandConstants.vmdisk_fabricpool();
            break;
        // An unmapped type gets the empty-message constant.
        case BARD_UNMAPPED:
            localizedType = onCommandConstants.emptyMessage();
            break;
        case HDD_FABRICPOOL:
            localizedType = onCommandConstants.hdd_fabricpool();
            break;

        default:
            // nothing to do;
            break;
        }

        return localizedType;
    }

    public static String getLocalizedAggregateDerivedTypeForString(String typeString)
    {
        // A null string stays a null type, which the enum overload turns into "".
        AggregateDerivedType type = null;
        if (typeString != null) {
            type = AggregateDerivedType.fromOntapValue(typeString);
        }

        return getLocalizedAggregateDerivedTypeForEnum(type);
    }

    public static String getYesNoStringFromBoolean(Boolean isYes)
    {
        String isYesString = "";

        if (isYes != null) {
            if (isYes) {
                isYesString = onCommandConstants.yes();
            } else {
                isYesString = onCommandConstants.no();
            }
        }

        return isYesString;
    }

    /**
     * The criteria starts with every value selected, so by default nothing is filtered out.
     */
    public static EnumFilterPresenter<BooleanTransformationProperty> getYesNoFilterPresenter(
            String columnId)
    {
        // Both labels go through getYesNoStringFromBoolean with each property's getValue.
        EnumFilterList<BooleanTransformationProperty> filterList =
                new EnumFilterList<BooleanTransformationProperty>();
        filterList.add(BooleanTransformationProperty.TRUE,
                getYesNoStringFromBoolean(BooleanTransformationProperty.TRUE.getValue()));
        filterList.add(BooleanTransformationProperty.FALSE,
                getYesNoStringFromBoolean(BooleanTransformationProperty.FALSE.getValue()));

        EnumFilterCriteria<BooleanTransformationProperty> filterCriteria =
                new EnumFilterCriteria<BooleanTransformationProperty>(columnId,
                        filterList.getValues());

        return new EnumFilterPresenter<BooleanTransformationProperty>(filterList, filterCriteria);
    }

    public static LiveGridColumnConfig createCapacityColumn(String columnId, String displayName,
            int columnwidth)
    {

        // Created visible: hidden stays false in this method.
        boolean hidden = false;
        LiveGridColumnConfig column =
                new LiveGridColumnConfig(columnId, displayName, columnwidth);
        // A new filter view per call, so each column gets its own view.
        CustomRangeFilter totalFilterView = getCapacityGridColumn();

        // The range presenter gets a new NumberFilterCriteria built from the column id and the
        // view created above.
        column.setFilterPresenter(new CustomRangeFilterPresenter(new NumberFilterCriteria(columnId),
                totalFilterView));
        column.setHidden(hidden);

        return column;
    }

    /**
     * One validator list is shared by all three fields, so a change to it affects all of them.
     */
    private static CustomRangeFilter getCapacityGridColumn()
    {
        CustomRangeFilter totalFilterView = new CustomRangeFilter();
        List<Validator<String>> validators = new ArrayList<Validator<String>>();

        // A single CustomRangeFilterValidator checks the text typed into the fields.
        validators.add(new CustomRangeFilterValidator());
        totalFilterView.setEqualsFieldValidators(validators);
        totalFilterView.setGreaterFieldValidators(validators);
        totalFilterView.setLesserFieldValidators(validators);

        return totalFilterView;
    }

    /**
     * syncStatus is mapped to a mirror state, and an unmapped state gives "". resyncPercent is
     * used only for the resynchronizing message.
     */
    public static String getLocalizedSyncStatusValue(final String syncStatus,
            final Integer resyncPercent, OnCommandMessages onCommandMessages)
    {
        String value = "";
        // The raw text is mapped with AggregateMirrorStatus.getAggregateMirrorStatus; a null
        // result gives "".
        AggregateMirrorStatus mirrorState = AggregateMirrorStatus.getAggregateMirrorStatus(syncStatus);
        if (mirrorState != null)
        {
            switch(mirrorState)
            {
            case MIRRORED:
                value = onCommandConstants.mirrored();
                break;

            case MIRROR_RESYNCHRONIZING:
                // Only this case uses resyncPercent, through a parameterised message.
                value = onCommandMessages.mirrorResynchronizing(resyncPercent);
                break;

            case MIRROR_DEGRADED:
                value = onCommandConstants.mirrorDegraded();
                break;

            case FAILED:
                value = onCommandConstants.failed();
                break;

            case INVALID:
                value = onCommandConstants.invalid();
                break;

            case UNINITIALIZED:
                value = onCommandConstants.uninitialized();
                break;

            case UNMIRRORED:
                value = onCommandConstants.unmirrored();
                break;

            case CP_COUNT_CHECK_IN_PROGRESS:
                value = onCommandConstants.cpCountCheckInProgress();
                break;

            case LIMBO:
                value = onCommandConstants.limbo();
                break;

            case NEEDS_CP_COUNT_CHECK:
                value = onCommandConstants.needsCpCountCheck();
                break;
            default:
                break;
            }
        }
        return value;
    }

    public static EnumFilterList<AggregateMirrorStatus> getMirrorStatusFilterList()
    {
        // Ten states. The resynchronizing option uses the plain constant without a percent, unlike
        // the cell text.
        EnumFilterList<AggregateMirrorStatus> mirrorStateFilterList = new EnumFilterList<AggregateMirrorStatus>();
        mirrorStateFilterList.add(AggregateMirrorStatus.MIRRORED, onCommandConstants.mirrored());
        mirrorStateFilterList.add(AggregateMirrorStatus.MIRROR_DEGRADED, onCommandConstants.mirrorDegraded());
        mirrorStateFilterList.add(AggregateMirrorStatus.MIRROR_RESYNCHRONIZING, onCommandConstants.mirrorResynchronizing());
        mirrorStateFilterList.add(AggregateMirrorStatus.FAILED, onCommandConstants.failed());
        mirrorStateFilterList.add(AggregateMirrorStatus.INVALID, onCommandConstants.invalid());
        mirrorStateFilterList.add(AggregateMirrorStatus.UNINITIALIZED, onCommandConstants.uninitialized());
        mirrorStateFilterList.add(AggregateMirrorStatus.UNMIRRORED, onCommandConstants.unmirrored());
        mirrorStateFilterList.add(AggregateMirrorStatus.CP_COUNT_CHECK_IN_PROGRESS, onCommandConstants.cpCountCheckInProgress());
        mirrorStateFilterList.add(AggregateMirrorStatus.LIMBO, onCommandConstants.limbo());
        mirrorStateFilterList.add(AggregateMirrorStatus.NEEDS_CP_COUNT_CHECK, onCommandConstants.needsCpCountCheck());

        return mirrorStateFilterList;
    }

    /**
     * @return Returns the EnumFilterList of SnapLock type
     */
    public static EnumFilterList<SnapLockType> getSnapLockTypeEnumFilterList()
    {
        // Reads the injected storageConstants; BARD_UNMAPPED is not offered.
        EnumFilterList<SnapLockType> snapLockTypeFilterList = new EnumFilterList<SnapLockType>();
        snapLockTypeFilterList.add(SnapLockType.ENTERPRISE, storageConstants
                .enterprise());
        snapLockTypeFilterList.add(SnapLockType.COMPLIANCE, storageConstants
                .compliance());
        snapLockTypeFilterList.add(SnapLockType.NON_SNAPLOCK, storageConstants
                .nonSnapLock());

        return snapLockTypeFilterList;
    }

    /**
     * Calls the browser's global unescape on the text.
     */
    public static final native String unescapeString(String text) /*-{
                                                                                                                return $wnd.unescape(text);
                                                                                                                }-*/;

    /**
     * This API returns localized string for the given provider type
     *
     * @param providerTypeString
     * @return {@link String}
     */
    public static String getProviderTypeLocalizedString(String providerTypeString)
    {
        if (providerTypeString == null) {
            return EMPTY_STRING;
        }
        // Provider types with no case return the caller's own string unchanged.
        ProviderType type = ProviderType.fromOntapValue(providerTypeString);
        switch (type) {
        case AWS_S3:
            return onCommandConstants.awsS3();

        case SGWS:
            return onCommandConstants.storageGridWebscale();

        case AZURE_CLOUD:
            return onCommandConstants.microsoftAzureCloud();

        case AZURE_STACK:
            return onCommandConstants.microsoftAzureStack();

        case S3_COMPATIBLE:
            return onCommandConstants.s3Compatible();

        case IBM_COS:
            return onCommandConstants.ibmCloudObjectStorage();

        case ALICLOUD:
            return onCommandConstants.alibabaCloudObjectStorage();
        case GOOGLECLOUD:
            return onCommandConstants.googleCloudStorage();
        case ONTAP_S3:
            return onCommandConstants.ontapS3();

        default:
            return providerTypeString;
        }
    }

    /**
     * To set the capacity bar chart border
     *
     * @param bar
     * @param leftBorderStyle
     * @param otherThreeBordersStyle
     */
    public static void setCapacityBarChartBorder(LayoutContainer bar,
            Style.BorderStyle leftBorderStyle, Style.BorderStyle otherThreeBordersStyle)
    {
        // CSS border-style lists the sides as top, right, bottom, left, so the left style must
        // come last.
        StringBuilder boderStyle =
                new StringBuilder(otherThreeBordersStyle.getCssName()).append(" ")
                        .append(otherThreeBordersStyle.getCssName()).append(" ")
                        .append(otherThreeBordersStyle.getCssName()).append(" ")
                        .append(leftBorderStyle.getCssName());

        // Border width only. The style and colour are set below.
        bar.setStyleAttribute("border", "1px");
        // With left SOLID and the others NONE, the style is "none none none solid".
        bar.setStyleAttribute("border-style", boderStyle.toString());
        // The outline colour comes from ColorCodes, so every bar gets the same colour.
        bar.setStyleAttribute("border-color", ColorCodes.CAPACITY_CHART_OUTLINE_COLOR.getValue());
    }

    /**
     * To center the popup dialog
     *
     * @param dialogHeight
     * @param dialogWidth
     * @return
     */
    public static Point getCenteredDialogPosition(int dialogHeight, int dialogWidth)
    {
        // Sending the popup dialog location so that it will be in the center of the client window
        final int xPos = (Window.getClientWidth() - dialogWidth) / 2;
        // Uses integer division. A dialog larger than the window gets a negative position.
        final int yPos = (Window.getClientHeight() - dialogHeight) / 2;
        // A 1200 by 800 window and a 400 by 300 dialog give the point (400, 250).
        return new Point(xPos, yPos);
    }

    /**
     * Writes to the browser console through the host window; it needs window.console to exist.
     */
    public static final native void consoleLogging(String message) /*-{
                                                                   $wnd.console.log(message);
                                                                   }-*/;

    /**
     * Calls a page-level function that must be defined on the host window.
     */
    public static final native void openMapUiPage(String stateName) /*-{
                                                                   $wnd.openMapUiPage(stateName);
                                                                   }-*/;

    /**
     * Without parameters, this falls back to the single-argument page call.
     */
    public static void openMapUiPage(final String stateName, final JSONObject urlParamsObj)
    {
        // JSONObject.getJavaScriptObject passes the underlying JavaScript object to the page
        // function.
        if (urlParamsObj != null) {
            openMapUiInventoryPage(stateName, urlParamsObj.getJavaScriptObject());
        } else {
            openMapUiPage(stateName);
        }
    }

    /**
     * Calls a host-page function by name, passing the state and the parameter object.
     */
    public static native void openMapUiInventoryPage(final String stateName,
            final JavaScriptObject urlParams) /*-{
                                              $wnd.openMapUiInventoryPage(stateName, urlParams);
                                              }-*/;

    /**
     * Both calls pass a DOM id to functions defined by the host page; this one dismisses and the
     * next one closes.
     */
    public static native void dismissNwfJsAngularModals(final String nwfJsModalDlgDomId) /*-{
                                                                                         $wnd.dismissNwfJsAngularModals(nwfJsModalDlgDomId);
                                                                                         }-*/;

    public static native void closeNwfJsAngularModals(final String nwfJsModalDlgDomId) /*-{
                                                                                       $wnd.closeNwfJsAngularModals(nwfJsModalDlgDomId);
                                                                                       }-*/;

}
