/*
 * Turns raw ONTAP disk, RAID and shelf values into localized labels, builds enumeration filter
 * presenters and lists from those labels, and ranks storage shelf summaries by health. The filter
 * builders call the matching getLocalized method for each enum constant and pass in the constant's
 * string form, so every label depends on that string round-tripping through the enum's
 * fromOntapValue. Every localizer except the shelf-state one takes its constants as an argument.
 * The shelf-state one reads the static field set by injection, so that injection must happen
 * before it is called. Shelf ordering adds up per-component weights and compares the totals.
 */
package com.soltevo.dfm.webui.client.storage.disk;

import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.entity.inventory.ontap.fas.StorageShelfState;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskContainerType;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskRaidState;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskRaidType;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskType;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.shared.dto.fas.StorageShelfSummaryDto;
import com.soltevo.dfm.webui.shared.dto.storage.DiskTypeEnum;
import com.soltevo.nwf.client.userinterface.criteria.MutableCriteriaPresenter;
import com.soltevo.nwf.client.userinterface.criteria.filter.enumeration.EnumFilterList;
import com.soltevo.nwf.client.userinterface.criteria.filter.enumeration.EnumFilterPresenter;
import com.soltevo.nwf.shared.criteria.filter.enumeration.EnumFilterCriteria;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

@Singleton
public class DiskUtils
{

    /**
     * Read only by getLocalizedStorageShelfState and null until setOnCommandConstants runs, so
     * that method throws NullPointerException for any state it recognizes if called before
     * injection.
     */
    private static OnCommandConstants onCommandConstants;

    /**
     * Private so the class is only reached through its static methods.
     */
    private DiskUtils()
    {
        // Do nothing
    }

    @Inject
    public static void setOnCommandConstants(final OnCommandConstants onCommandConstants)
    {
        DiskUtils.onCommandConstants = onCommandConstants;
    }

    /**
     * Builds a filter over 18 disk types, from LUN through UNKNOWN, and binds it to the given
     * criteria. Each entry is labelled by passing the constant's getValue() string to
     * getLocalizedDiskType. A value that WAFLDiskType.fromOntapValue maps to a case the switch
     * does not handle gets an empty label rather than an error.
     */
    public static EnumFilterPresenter<DiskTypeEnum> getDiskTypeEnumFilterPresenter(
            final EnumFilterCriteria<DiskTypeEnum> diskTypeCriteria, final OnCommandConstants diskMessages)
    {
        EnumFilterList<DiskTypeEnum> diskTypeList = new EnumFilterList<DiskTypeEnum>();
        diskTypeList.add(DiskTypeEnum.LUN, getLocalizedDiskType(DiskTypeEnum.LUN.getValue(), diskMessages));
        diskTypeList.add(DiskTypeEnum.ATA, getLocalizedDiskType(DiskTypeEnum.ATA.getValue(), diskMessages));
        diskTypeList.add(DiskTypeEnum.BSAS, getLocalizedDiskType(DiskTypeEnum.BSAS.getValue(), diskMessages));
        diskTypeList.add(DiskTypeEnum.EATA, getLocalizedDiskType(DiskTypeEnum.EATA.getValue(), diskMessages));
        diskTypeList.add(DiskTypeEnum.FCAL, getLocalizedDiskType(DiskTypeEnum.FCAL.getValue(), diskMessages));
        diskTypeList.add(DiskTypeEnum.FSAS, getLocalizedDiskType(DiskTypeEnum.FSAS.getValue(), diskMessages));
        diskTypeList.add(DiskTypeEnum.MSATA, getLocalizedDiskType(DiskTypeEnum.MSATA.getValue(), diskMessages));
        diskTypeList.add(DiskTypeEnum.SAS, getLocalizedDiskType(DiskTypeEnum.SAS.getValue(), diskMessages));
        diskTypeList.add(DiskTypeEnum.SATA, getLocalizedDiskType(DiskTypeEnum.SATA.getValue(), diskMessages));
        diskTypeList.add(DiskTypeEnum.SCSI, getLocalizedDiskType(DiskTypeEnum.SCSI.getValue(), diskMessages));
        diskTypeList.add(DiskTypeEnum.SSD, getLocalizedDiskType(DiskTypeEnum.SSD.getValue(), diskMessages));
        diskTypeList.add(DiskTypeEnum.SSD_NVM, getLocalizedDiskType(DiskTypeEnum.SSD_NVM.getValue(), diskMessages));
        diskTypeList.add(DiskTypeEnum.VMDISK, getLocalizedDiskType(DiskTypeEnum.VMDISK.getValue(), diskMessages));
        diskTypeList.add(DiskTypeEnum.XATA, getLocalizedDiskType(DiskTypeEnum.XATA.getValue(), diskMessages));
        diskTypeList.add(DiskTypeEnum.XSAS, getLocalizedDiskType(DiskTypeEnum.XSAS.getValue(), diskMessages));
        diskTypeList.add(DiskTypeEnum.SSD_CAP, getLocalizedDiskType(DiskTypeEnum.SSD_CAP.getValue(), diskMessages));
        diskTypeList.add(DiskTypeEnum.SSD_ZNS, getLocalizedDiskType(DiskTypeEnum.SSD_ZNS.getValue(), diskMessages));
        diskTypeList.add(DiskTypeEnum.UNKNOWN, getLocalizedDiskType(DiskTypeEnum.UNKNOWN.getValue(), diskMessages));
        return new EnumFilterPresenter<DiskTypeEnum>(diskTypeList, diskTypeCriteria);
    }

    /**
     * Narrower variant with 11 types. It leaves out ATA, BSAS, EATA, FSAS, SCSI, XATA and XSAS and
     * lists the SSD variants ahead of MSATA and VMDISK. Labels come from the same lookup as the
     * full list, so both filters show identical text for the types they share.
     */
    public static EnumFilterPresenter<DiskTypeEnum> getEffectiveDiskTypeEnumFilterPresenter(
            final EnumFilterCriteria<DiskTypeEnum> diskTypeCriteria, final OnCommandConstants diskMessages)
    {
        EnumFilterList<DiskTypeEnum> diskTypeList = new EnumFilterList<DiskTypeEnum>();
        diskTypeList.add(DiskTypeEnum.LUN, getLocalizedDiskType(DiskTypeEnum.LUN.getValue(), diskMessages));
        diskTypeList.add(DiskTypeEnum.FCAL, getLocalizedDiskType(DiskTypeEnum.FCAL.getValue(), diskMessages));
        diskTypeList.add(DiskTypeEnum.SAS, getLocalizedDiskType(DiskTypeEnum.SAS.getValue(), diskMessages));
        diskTypeList.add(DiskTypeEnum.SATA, getLocalizedDiskType(DiskTypeEnum.SATA.getValue(), diskMessages));
        diskTypeList.add(DiskTypeEnum.SSD, getLocalizedDiskType(DiskTypeEnum.SSD.getValue(), diskMessages));
        diskTypeList.add(DiskTypeEnum.SSD_NVM, getLocalizedDiskType(DiskTypeEnum.SSD_NVM.getValue(), diskMessages));
        diskTypeList.add(DiskTypeEnum.SSD_CAP, getLocalizedDiskType(DiskTypeEnum.SSD_CAP.getValue(), diskMessages));
        diskTypeList.add(DiskTypeEnum.SSD_ZNS, getLocalizedDiskType(DiskTypeEnum.SSD_ZNS.getValue(), diskMessages));
        diskTypeList.add(DiskTypeEnum.MSATA, getLocalizedDiskType(DiskTypeEnum.MSATA.getValue(), diskMessages));
        diskTypeList.add(DiskTypeEnum.VMDISK, getLocalizedDiskType(DiskTypeEnum.VMDISK.getValue(), diskMessages));
        diskTypeList.add(DiskTypeEnum.UNKNOWN, getLocalizedDiskType(DiskTypeEnum.UNKNOWN.getValue(), diskMessages));
        return new EnumFilterPresenter<DiskTypeEnum>(diskTypeList, diskTypeCriteria);
    }

    /**
     * Maps a disk type string to its label by converting it to WAFLDiskType and switching on the
     * result. Null input gives an empty string, and so does a constant with no case here.
     */
    public static String getLocalizedDiskType(final String diskType, final OnCommandConstants diskMessages)
    {
        // The empty string is the result for null input and for the default branch, so a non-null
        // String always comes back.
        String localizedValue = "";
        if (diskType != null)
        {
            switch (WAFLDiskType.fromOntapValue(diskType))
            {
                case ATA:
                    localizedValue = diskMessages.ata();
                    break;
                case BSAS:
                    localizedValue = diskMessages.bsas();
                    break;
                case EATA:
                    localizedValue = diskMessages.eata();
                    break;
                case FCAL:
                    localizedValue = diskMessages.fcal();
                    break;
                case FSAS:
                    localizedValue = diskMessages.fsas();
                    break;
                // LUN reads the arrayLUN key and SSD_NVM, further down, reads nvmeSsd, instead of
                // keys named after the constants.
                case LUN:
                    localizedValue = diskMessages.arrayLUN();
                    break;
                case MSATA:
                    localizedValue = diskMessages.msata();
                    break;
                case SAS:
                    localizedValue = diskMessages.sas();
                    break;
                case SATA:
                    localizedValue = diskMessages.sata();
                    break;
                case SCSI:
                    localizedValue = diskMessages.scsi();
                    break;
                case SSD:
                    localizedValue = diskMessages.ssd();
                    break;
                case XATA:
                    localizedValue = diskMessages.xata();
                    break;
                case XSAS:
                    localizedValue = diskMessages.xsas();
                    break;
                case VMDISK:
                    localizedValue = diskMessages.vmdisk();
                    break;
                case SSD_NVM:
                    localizedValue = diskMessages.nvmeSsd();
                    break;
                case SSD_CAP:
                    localizedValue = diskMessages.ssd_cap();
                    break;
                case SSD_ZNS:
                    localizedValue = diskMessages.ssd_zns();
                    break;
                case UNKNOWN:
                    localizedValue = diskMessages.unknown();
                    break;
                // Any other WAFLDiskType constant leaves the label empty.
                default:
                    break;
            }
        }
        return localizedValue;
    }

    /**
     * Filter over 8 RAID types, each labelled by passing its toOntapValue() to
     * getLocalizedRaidType. UNOWNED has a label there but is not offered as a filter choice.
     */
    public static EnumFilterPresenter<WAFLDiskRaidType> getRaidTypeEnumFilterPresenter(
            final EnumFilterCriteria<WAFLDiskRaidType> raidTypeCriteria, final OnCommandConstants diskMessages)
    {
        EnumFilterList<WAFLDiskRaidType> raidTypeList = new EnumFilterList<WAFLDiskRaidType>();
        raidTypeList.add(WAFLDiskRaidType.COPY,
                getLocalizedRaidType(WAFLDiskRaidType.COPY.toOntapValue(), diskMessages));
        raidTypeList.add(WAFLDiskRaidType.DATA,
                getLocalizedRaidType(WAFLDiskRaidType.DATA.toOntapValue(), diskMessages));
        raidTypeList.add(WAFLDiskRaidType.DPARITY,
                getLocalizedRaidType(WAFLDiskRaidType.DPARITY.toOntapValue(), diskMessages));
        raidTypeList.add(WAFLDiskRaidType.TPARITY,
                getLocalizedRaidType(WAFLDiskRaidType.TPARITY.toOntapValue(), diskMessages));
        raidTypeList.add(WAFLDiskRaidType.ORPHAN,
                getLocalizedRaidType(WAFLDiskRaidType.ORPHAN.toOntapValue(), diskMessages));
        raidTypeList.add(WAFLDiskRaidType.PARITY,
                getLocalizedRaidType(WAFLDiskRaidType.PARITY.toOntapValue(), diskMessages));
        raidTypeList.add(WAFLDiskRaidType.PENDING,
                getLocalizedRaidType(WAFLDiskRaidType.PENDING.toOntapValue(), diskMessages));
        raidTypeList.add(WAFLDiskRaidType.PRESENT,
                getLocalizedRaidType(WAFLDiskRaidType.PRESENT.toOntapValue(), diskMessages));
        return new EnumFilterPresenter<WAFLDiskRaidType>(raidTypeList, raidTypeCriteria);
    }

    /**
     * Follows the same pattern as getLocalizedDiskType, but for RAID types, and null or an
     * unmatched constant yields "". COPY, PENDING and PRESENT read the same copy(), pending() and
     * present() keys that getLocalizedRaidState uses for its states.
     */
    public static String getLocalizedRaidType(final String raidType, final OnCommandConstants diskMessages)
    {
        String localizedValue = "";
        if (raidType != null)
        {
            switch (WAFLDiskRaidType.fromOntapValue(raidType))
            {
                case COPY:
                    localizedValue = diskMessages.copy();
                    break;
                case DATA:
                    localizedValue = diskMessages.data();
                    break;
                case DPARITY:
                    localizedValue = diskMessages.dparity();
                    break;
                case TPARITY:
                    localizedValue = diskMessages.tparity();
                    break;
                case ORPHAN:
                    localizedValue = diskMessages.orphan();
                    break;
                case PARITY:
                    localizedValue = diskMessages.parity();
                    break;
                case PENDING:
                    localizedValue = diskMessages.pending();
                    break;
                case PRESENT:
                    localizedValue = diskMessages.present();
                    break;
                case UNOWNED:
                    localizedValue = diskMessages.unowned();
                    break;
                default:
                    break;
            }
        }
        return localizedValue;
    }

    /**
     * Filter over 13 RAID states, from BROKEN to UNKNOWN, returned under the wider
     * MutableCriteriaPresenter type. Unlike the RAID type builder, it passes each constant's
     * toString() rather than an ONTAP value. getLocalizedRaidState parses that string with
     * fromOntapValue, so each label is right only while toString() maps back to the same constant.
     */
    public static MutableCriteriaPresenter getRaidStateEnumFilterPresenter(
            final EnumFilterCriteria<WAFLDiskRaidState> raidStateCriteria, final OnCommandConstants diskMessages)
    {
        EnumFilterList<WAFLDiskRaidState> raidStateList = new EnumFilterList<WAFLDiskRaidState>();
        raidStateList.add(WAFLDiskRaidState.BROKEN,
                getLocalizedRaidState(WAFLDiskRaidState.BROKEN.toString(), diskMessages));
        raidStateList.add(WAFLDiskRaidState.COPY,
                getLocalizedRaidState(WAFLDiskRaidState.COPY.toString(), diskMessages));
        raidStateList.add(WAFLDiskRaidState.OFFLINE,
                getLocalizedRaidState(WAFLDiskRaidState.OFFLINE.toString(), diskMessages));
        raidStateList.add(WAFLDiskRaidState.PARTNER,
                getLocalizedRaidState(WAFLDiskRaidState.PARTNER.toString(), diskMessages));
        raidStateList.add(WAFLDiskRaidState.PENDING,
                getLocalizedRaidState(WAFLDiskRaidState.PENDING.toString(), diskMessages));
        raidStateList.add(WAFLDiskRaidState.PREFAILED,
                getLocalizedRaidState(WAFLDiskRaidState.PREFAILED.toString(), diskMessages));
        raidStateList.add(WAFLDiskRaidState.PRESENT,
                getLocalizedRaidState(WAFLDiskRaidState.PRESENT.toString(), diskMessages));
        raidStateList.add(WAFLDiskRaidState.RECONSTRUCTING,
                getLocalizedRaidState(WAFLDiskRaidState.RECONSTRUCTING.toString(), diskMessages));
        raidStateList.add(WAFLDiskRaidState.REPLACING,
                getLocalizedRaidState(WAFLDiskRaidState.REPLACING.toString(), diskMessages));
        raidStateList.add(WAFLDiskRaidState.SPARE,
                getLocalizedRaidState(WAFLDiskRaidState.SPARE.toString(), diskMessages));
        raidStateList.add(WAFLDiskRaidState.ZEROED,
                getLocalizedRaidState(WAFLDiskRaidState.ZEROED.toString(), diskMessages));
        raidStateList.add(WAFLDiskRaidState.ZEROING,
                getLocalizedRaidState(WAFLDiskRaidState.ZEROING.toString(), diskMessages));
        raidStateList.add(WAFLDiskRaidState.UNKNOWN,
                getLocalizedRaidState(WAFLDiskRaidState.UNKNOWN.toString(), diskMessages));
        return new EnumFilterPresenter<WAFLDiskRaidState>(raidStateList, raidStateCriteria);
    }

    /**
     * Handles the same 13 states the filter lists, and the SPARE state reads the spare() key. Null
     * input or an unmatched constant gives "".
     */
    public static String getLocalizedRaidState(final String raidState, final OnCommandConstants diskMessages)
    {
        String localizedValue = "";
        if (raidState != null)
        {
            switch (WAFLDiskRaidState.fromOntapValue(raidState))
            {
                case BROKEN:
                    localizedValue = diskMessages.broken();
                    break;
                case COPY:
                    localizedValue = diskMessages.copy();
                    break;
                case OFFLINE:
                    localizedValue = diskMessages.offline();
                    break;
                case PARTNER:
                    localizedValue = diskMessages.partner();
                    break;
                case PENDING:
                    localizedValue = diskMessages.pending();
                    break;
                case PREFAILED:
                    localizedValue = diskMessages.prefailed();
                    break;
                case PRESENT:
                    localizedValue = diskMessages.present();
                    break;
                case RECONSTRUCTING:
                    localizedValue = diskMessages.reconstructing();
                    break;
                case REPLACING:
                    localizedValue = diskMessages.replacing();
                    break;
                case SPARE:
                    localizedValue = diskMessages.spare();
                    break;
                case ZEROED:
                    localizedValue = diskMessages.zeroed();
                    break;
                case ZEROING:
                    localizedValue = diskMessages.zeroing();
                    break;
                case UNKNOWN:
                    localizedValue = diskMessages.unknown();
                    break;
                default:
                    break;
            }

        }
        return localizedValue;
    }

    /**
     * Returns the EnumFilterList itself, covering 7 container types, with no criteria attached and
     * no presenter around it. Labels are read straight from the constants instead of through a
     * localize method. SPARE, BROKEN and UNKNOWN share their keys with the RAID state labels.
     */
    public static EnumFilterList<WAFLDiskContainerType> getWAFLDiskContainerTypeEnumFilterPresenter(
            final OnCommandConstants diskMessages)
    {
        EnumFilterList<WAFLDiskContainerType> containerTypeList = new EnumFilterList<WAFLDiskContainerType>();
        containerTypeList.add(WAFLDiskContainerType.AGGREGATE, diskMessages.aggregate());
        containerTypeList.add(WAFLDiskContainerType.SHARED, diskMessages.shared());
        containerTypeList.add(WAFLDiskContainerType.SPARE, diskMessages.spare());
        containerTypeList.add(WAFLDiskContainerType.BROKEN, diskMessages.broken());
        containerTypeList.add(WAFLDiskContainerType.UNASSIGNED, diskMessages.unassigned());
        containerTypeList.add(WAFLDiskContainerType.UNSUPPORTED, diskMessages.unsupported());
        containerTypeList.add(WAFLDiskContainerType.UNKNOWN, diskMessages.unknown());
        return containerTypeList;
    }

    /**
     * Provides the localized version of a shelf state
     * @param value The shelf state
     * @return The localized copy of the shelf state
     */
    public static SafeHtml getLocalizedStorageShelfState(final String value)
    {
        // The fallback here is null rather than an empty string, both for null input and for a
        // state with no case below.
        SafeHtml localizedValue = null;
        if (value != null)
        {
            // The input is upper-cased first, so "online" and "ONLINE" reach fromOntapValue as the
            // same string.
            switch (StorageShelfState.fromOntapValue(value.toUpperCase()))
            {
                case NO_STATUS:
                    localizedValue = NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.noStatus());
                    break;
                case INIT_REQUIRED:
                    localizedValue = NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.initRequired());
                    break;
                case ONLINE:
                    localizedValue = NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.online());
                    break;
                case OFFLINE:
                    localizedValue = NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.offline());
                    break;
                case MISSING:
                    localizedValue = NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.missing());
                    break;
                case UNKNOWN:
                    localizedValue = NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.unknown());
                    break;
                default:
                    break;
            }
        }
        return localizedValue;
    }

    /**
     * Weights grow by a factor of ten: normal 1, offline 10, warning 100, error 1000. A shelf has
     * only six components, so one component at a higher level outweighs all the others at lower
     * levels combined. For example, a warning of 100 beats five offline groups adding up to 50.
     */
    private static final int NORMAL_WEIGHT = 1;
    private static final int OFFLINE_WEIGHT = 10 * NORMAL_WEIGHT;
    private static final int WARNING_WEIGHT = 10 * OFFLINE_WEIGHT;
    private static final int ERROR_WEIGHT = 10 * WARNING_WEIGHT;

    /**
     * Negative when s1 weighs less, so sorting ascending with this result puts the healthiest
     * shelves first. A shelf total is at most 6 × 1000 = 6000, so the subtraction cannot overflow.
     */
    public static int compareDiskShelfDto(final StorageShelfSummaryDto s1, final StorageShelfSummaryDto s2)
    {
        return calculateWeight(s1) - calculateWeight(s2);
    }

    private static int calculateWeight(final StorageShelfSummaryDto shelfDto)
    {
        // Any state other than "Online", ignoring case, counts as offline. getState() must not be
        // null, because equalsIgnoreCase is called on it.
        final boolean isOffline = !shelfDto.getState().equalsIgnoreCase("Online");
        // Adds the connectivity weight to the weights of five component groups. An online shelf
        // with no path problems and no failures in any group weighs 1 + 5 × 1 = 6. One failed
        // power supply raises that to 1 + 4 + 1000 = 1005, and an offline shelf always weighs 10 +
        // 5 × 10 = 60.
        return getDiskConnectivityWeight(isOffline, shelfDto.getIsMultiPathIssue(), shelfDto.getIsPathBroken())
                + getWeight(isOffline, shelfDto.getCurrentSensorCount(), shelfDto.getCurrentSensorFailedCount())
                + getWeight(isOffline, shelfDto.getCoolingElementCount(), shelfDto.getCoolingElementFailedCount())
                + getWeight(isOffline, shelfDto.getPowerSupplyCount(), shelfDto.getPowerSupplyFailedCount())
                + getWeight(isOffline, shelfDto.getTemperatureSensorCount(), shelfDto.getTemperatureSensorFailedCount())
                + getWeight(isOffline, shelfDto.getVoltageSensorCount(), shelfDto.getVoltageSensorFailedCount());
    }

    /**
     * Weight of a shelf component: offline, error or normal.
     */
    private static int getWeight(final boolean isOffline, final Long count, final Long failedCount)
    {
        // Offline is checked first, so an offline shelf's failure counts are never looked at. A
        // missing or zero count also scores as offline, so a shelf reporting no voltage sensors
        // adds 10 for that group.
        if (isOffline || count == null || count == 0)
        {
            return OFFLINE_WEIGHT;
        }
        // failedCount is unboxed here, so it must be non-null whenever count is positive. A single
        // failure scores the full error weight, whatever the count.
        if (failedCount > 0)
        {
            return ERROR_WEIGHT;
        }
        else
        {
            return NORMAL_WEIGHT;
        }
    }

    /**
     * Weight of the shelf connectivity: offline, warning or normal.
     */
    private static int getDiskConnectivityWeight(final boolean isOffline, final Boolean isMultipathIssue,
            final Boolean isPathBroken)
    {
        // Offline shelves score 10 whatever the path flags say.
        if (isOffline)
        {
            return OFFLINE_WEIGHT;
        }
        // A null flag counts as false. Either flag gives the warning weight, and both together
        // still give only 100.
        if ((isMultipathIssue != null && isMultipathIssue)
                || (isPathBroken != null && isPathBroken))
        {
            return WARNING_WEIGHT;
        }
        else
        {
            return NORMAL_WEIGHT;
        }
    }

}
