/*
 * Declares the storage screens' images as a GWT ClientBundle. Each accessor names a file through
 * @Source, and GWT resolves that path at compile time relative to this interface's package and
 * returns it as an ImageResource. The images come in families that callers choose between by
 * state: health levels, shelf sensor colours, capacity legends with preview twins,
 * committed-capacity flags and port icons per protocol. A path that points to no file makes the
 * GWT compile fail rather than showing a broken image at run time.
 */
package com.soltevo.dfm.webui.client.storage;

import com.google.gwt.resources.client.ClientBundle;
import com.google.gwt.resources.client.ImageResource;

/**
 * GWT generates the implementation of this interface, usually obtained through GWT.create, so no
 * class implements it by hand.
 */
public interface StorageImages extends ClientBundle {

    /**
     * The five health images share the -32 file suffix; a caller that maps a health status to an
     * icon chooses among these five.
     */
    @Source("images/critical-32.png")
    ImageResource critical32();

    @Source("images/error-32.png")
    ImageResource error32();

    @Source("images/warning-32.png")
    ImageResource warning32();

    @Source("images/normal-32.png")
    ImageResource normal32();

    @Source("images/unknown-32.png")
    ImageResource unknown32();

    @Source("images/transparent-1x1.png")
    ImageResource transparent();

    // some images for the contextual help for capacity panel
    @Source("images/contextual_help.png")
    ImageResource contextualHelp();

    /**
     * These two threshold images are GIF files, while every other file in the bundle is PNG.
     */
    @Source("images/threshold-lower-limit.gif")
    ImageResource thresholdLowerLimit();

    @Source("images/threshold-upper-limit.gif")
    ImageResource thresholdUpperLimit();

    // images for enabled and disabled
    @Source("images/enabled.png")
    ImageResource enabled();

    /**
     * disabled() and enabled() read disabled.png and enabled.png. These are different files from
     * disabled_icon.png and enabled_icon.png, which back disabledAlert() and enabledAlert()
     * further down.
     */
    @Source("images/disabled.png")
    ImageResource disabled();

    @Source("images/not-configured.png")
    ImageResource notConfigured();

    @Source("images/up_green_arrow.png")
    ImageResource upGreenArrow();

    @Source("images/down_red_arrow.png")
    ImageResource downRedArrow();

    @Source("images/home.png")
    ImageResource home();

    @Source("images/not_home.png")
    ImageResource notHome();

    // symbols for battery
    @Source("images/battery_almost_discharged.png")
    ImageResource batteryAlmostDischarged();

    /**
     * Battery method names drop the underscores of their file names, so battery_dried_up.png is
     * read by batteryDriedUp().
     */
    @Source("images/battery_charging.png")
    ImageResource batteryCharging();

    @Source("images/battery_discharging.png")
    ImageResource batteryDischarging();

    @Source("images/battery_dried_up.png")
    ImageResource batteryDriedUp();

    @Source("images/battery_full_charge.png")
    ImageResource batteryFullCharge();

    @Source("images/link_down.png")
    ImageResource linkDown();

    // images for the alerts check boxes
    @Source("images/disabled_icon.png")
    ImageResource disabledAlert();

    @Source("images/enabled_icon.png")
    ImageResource enabledAlert();

    /**
     * Shelf Hardware Images
     */
    // Current Sensors
    @Source("images/Current-Sensors-Green.png")
    ImageResource currentSensorsGreen();

    /**
     * Each shelf component in this group has the same four variants, Green, Red, Offline and
     * Yellow, and each file name is the component name, a hyphen and the variant. A new component
     * needs all four files to match how the other families are chosen.
     */
    @Source("images/Current-Sensors-Red.png")
    ImageResource currentSensorsRed();

    @Source("images/Current-Sensors-Offline.png")
    ImageResource currentSensorsOffline();

    @Source("images/Current-Sensors-Yellow.png")
    ImageResource currentSensorsYellow();

    // Fan Status
    @Source("images/Fan-Status-Green.png")
    ImageResource fanStatusGreen();

    @Source("images/Fan-Status-Red.png")
    ImageResource fanStatusRed();

    @Source("images/Fan-Status-Offline.png")
    ImageResource fanStatusOffline();

    @Source("images/Fan-Status-Yellow.png")
    ImageResource fanStatusYellow();

    // Power supply status
    @Source("images/Power-Supply-Status-Green.png")
    ImageResource powerSupplyStatusGreen();

    @Source("images/Power-Supply-Status-Red.png")
    ImageResource powerSupplyStatusRed();

    @Source("images/Power-Supply-Status-Offline.png")
    ImageResource powerSupplyStatusOffline();

    @Source("images/Power-Supply-Status-Yellow.png")
    ImageResource powerSupplyStatusYellow();

    // Temperature
    @Source("images/Temperature-Green.png")
    ImageResource temperatureGreen();

    @Source("images/Temperature-Red.png")
    ImageResource temperatureRed();

    @Source("images/Temperature-Offline.png")
    ImageResource temperatureOffline();

    @Source("images/Temperature-Yellow.png")
    ImageResource temperatureYellow();

    // Voltage Sensors
    @Source("images/Voltage-Sensors-Green.png")
    ImageResource voltageSensorsGreen();

    @Source("images/Voltage-Sensors-Red.png")
    ImageResource voltageSensorsRed();

    @Source("images/Voltage-Sensors-Offline.png")
    ImageResource voltageSensorsOffline();

    @Source("images/Voltage-Sensors-Yellow.png")
    ImageResource voltageSensorsYellow();

    /**
     * Capacity Utilization Colored Box Images
     */
    // Plain Colors
    @Source("images/Provisioned_Legend.png")
    ImageResource provisionedCapacityLegend();

    /**
     * File and method names differ in this group, for example Provisioned_Legend.png backs
     * provisionedCapacityLegend(), so search by path when looking for a file's user.
     */
    @Source("images/Used_Legend.png")
    ImageResource usedCapacityLegend();

    @Source("images/Unusable_Legend.png")
    ImageResource unusableCapacityLegend();

    // Threshold Lines
    @Source("images/Warning_Legend.png")
    ImageResource warningThresholdLegend();

    @Source("images/Critical_Legend.png")
    ImageResource criticalThresholdLegend();

    @Source("images/Error_Legend.png")
    ImageResource errorThresholdLegend();

    // Snapshot Overflow
    @Source("images/Snapshot_Overflow_Legend.png")
    ImageResource snapshotOverflowLegend();

    // preview images
    @Source("images/Preview_Snapshot_Overflow_Legend.png")
    ImageResource previewSnapshotOverflowLegend();

    /**
     * Each preview image pairs with a plain one above it, with Preview_ prefixed to the file name
     * and preview to the method name. The word order can still differ, as with
     * Preview_Used_Space_Legend.png behind previewUsedCapacityLegend().
     */
    @Source("images/Preview_Provisioning_Legend.png")
    ImageResource previewProvisionedCapacityLegend();

    @Source("images/Preview_Used_Space_Legend.png")
    ImageResource previewUsedCapacityLegend();

    @Source("images/Preview_Warning_Legend.png")
    ImageResource previewWarningThresholdLegend();

    @Source("images/Preview_Critical_Legend.png")
    ImageResource previewCriticalThresholdLegend();

    @Source("images/Preview_Error_Legend.png")
    ImageResource previewErrorThresholdLegend();

    @Source("images/Preview_Unusable_Legend.png")
    ImageResource previewUnusableCapacityLegend();

    /**
     * Commited Capacity Flags
     */
    // colored flags
    @Source("images/Flag_Normal.png")
    ImageResource committedNormalFlag();

    /**
     * Flag files start with Flag_ while their methods start with committed; the four levels are
     * the health levels without unknown.
     */
    @Source("images/Flag_Warning.png")
    ImageResource committedWarningFlag();

    @Source("images/Flag_Error.png")
    ImageResource committedErrorFlag();

    @Source("images/Flag_Critical.png")
    ImageResource committedCriticalFlag();

    // preview flags
    @Source("images/Preview_Flag_Normal.png")
    ImageResource previewCommittedNormalFlag();

    /**
     * Preview flags repeat the same four levels, with the Preview_ prefix on both file and method
     * names.
     */
    @Source("images/Preview_Flag_Warning.png")
    ImageResource previewCommittedWarningFlag();

    @Source("images/Preview_Flag_Error.png")
    ImageResource previewCommittedErrorFlag();

    @Source("images/Preview_Flag_Critical.png")
    ImageResource previewCommittedCriticalFlag();

    /**
     * Aggregates Capacity Utilization Colored Box Images
     */
    // Plain Colors
    @Source("images/Available_Legend.png")
    ImageResource availableCapacityLegend();

    @Source("images/Spares_Legend.png")
    ImageResource spareCapacityLegend();

    @Source("images/Unguaranteed_Legend.png")
    ImageResource unguaranteedCapacityLegend();

    /**
     * Ports Images
     */
    // Ethernet Images
    @Source("images/port/Ethernet_Normal.png")
    ImageResource ethernetNormal();

    /**
     * Port images sit one folder deeper, under images/port. Each protocol has the same four
     * states, Normal, Warning, Offline and Critical.
     */
    @Source("images/port/Ethernet_Warning.png")
    ImageResource ethernetWarning();

    @Source("images/port/Ethernet_Offline.png")
    ImageResource ethernetOffline();

    @Source("images/port/Ethernet_Critical.png")
    ImageResource ethernetCritical();

    // FC Images
    @Source("images/port/FC_Normal.png")
    ImageResource fcNormal();

    @Source("images/port/FC_Warning.png")
    ImageResource fcWarning();

    @Source("images/port/FC_Offline.png")
    ImageResource fcOffline();

    @Source("images/port/FC_Critical.png")
    ImageResource fcCritical();

    // FCOE Images
    @Source("images/port/FCoE_Normal.png")
    ImageResource fcoeNormal();

    @Source("images/port/FCoE_Warning.png")
    ImageResource fcoeWarning();

    @Source("images/port/FCoE_Offline.png")
    ImageResource fcoeOffline();

    @Source("images/port/FCoE_Critical.png")
    ImageResource fcoeCritical();

    /**
     * This legend reads from images directly, not from images/port, despite its place after the
     * port group.
     */
    @Source("images/Unavailable_Legend.png")
    ImageResource spaceUnavailableLegend();

    @Source("images/icon_cloud.png")
    ImageResource cloud();

    /**
     * cloudWarning() reads icon_cloud_alert.png, so the method name and the file name use
     * different words.
     */
    @Source("images/icon_cloud_alert.png")
    ImageResource cloudWarning();

    @Source("images/icon_cloud_mirror.png")
    ImageResource cloudMirror();
}
