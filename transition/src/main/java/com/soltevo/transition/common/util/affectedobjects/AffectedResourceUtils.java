package com.soltevo.transition.common.util.affectedobjects;

import com.soltevo.transition.common.shared.utils.OnTapSystemType;
import com.soltevo.transition.common.util.AffectedCommonResource;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.EObjectType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the affected resources of result entries: a controller, a controller and its vFiler, the
 * two controllers of an HA pair, a vFiler's options, and a vFiler's volumes grouped by aggregate.
 */
public final class AffectedResourceUtils {

    private AffectedResourceUtils() {
    }

    public static AffectedCommonResource getControllerAR(final String controllerName, final String controllerIpAddress,
            final OnTapSystemType systemType) {
        return new AffectedCommonResource(controllerName, controllerIpAddress, null, systemType);
    }

    /**
     * @return the controller of the given resource, without its container and objects
     */
    public static AffectedCommonResource getControllerAR(final AffectedCommonResource base) {
        final AffectedCommonResource acr = new AffectedCommonResource(base.getControllerName(), base.getControllerIpaddress(),
                null, base.getSystemType());
        acr.setErrorCode(base.getErrorCode());
        acr.setErrorMessage(base.getErrorMessage());
        return acr;
    }

    public static AffectedCommonResource getControllerAndVfilerAR(final String controllerName,
            final String controllerIpAddress, final String vfiler) {
        return new AffectedCommonResource(controllerName, controllerIpAddress, vfiler, OnTapSystemType.SEVEN_MODE);
    }

    public static List<AffectedCommonResource> getARForHAPair(final AffectedCommonResource controller1,
            final AffectedCommonResource controller2) {
        return new ArrayList<AffectedCommonResource>(Arrays.asList(controller1, controller2));
    }

    /**
     * @return the vFiler's resource with one 7-Mode option object per option name
     */
    public static AffectedCommonResource get7ModeOptionARs(final AffectedCommonResource vfilerAR, final String... options) {
        for (final String option : options) {
            vfilerAR.withAffectedObject(new AffectedObject(EObjectType.OPTION_7MODE, option));
        }
        return vfilerAR;
    }

    /**
     * @return one resource per aggregate (in the order first met), each with its volumes; a volume of no
     *         known aggregate goes in a resource without an aggregate. The volumes are given by name, or as
     *         the volume objects of the result (which keep their error message).
     */
    public static List<AffectedCommonResource> get7ModeVolumeARs(final AffectedCommonResource vfilerAR,
            final Collection<String> volumes, final Map<String, String> volumeVsAggregate) {
        final List<AffectedObject> volumeObjects = new ArrayList<AffectedObject>();
        for (final Object volume : volumes) {
            volumeObjects.add(volume instanceof AffectedObject ? (AffectedObject) volume
                    : new AffectedObject(EObjectType.VOL_7MODE, (String) volume));
        }
        return get7ModeVolumeARsWithSnapMirrorConfErrors(vfilerAR, volumeObjects, volumeVsAggregate);
    }

    /**
     * @return one resource per aggregate, as {@link #get7ModeVolumeARs}, of volumes whose snapmirror.conf
     *         schedule has an error (each object keeps its error message)
     */
    public static List<AffectedCommonResource> get7ModeVolumeARsWithSnapMirrorConfErrors(
            final AffectedCommonResource vfilerAR, final List<AffectedObject> volumes,
            final Map<String, String> volumeVsAggregate) {
        final Map<String, AffectedCommonResource> byAggregate = new LinkedHashMap<String, AffectedCommonResource>();
        for (final AffectedObject volume : volumes) {
            final String aggregate = volumeVsAggregate == null ? null : volumeVsAggregate.get(volume.getObjectName());
            AffectedCommonResource acr = byAggregate.get(aggregate);
            if (acr == null) {
                acr = new AffectedCommonResource(vfilerAR.getControllerName(), vfilerAR.getControllerIpaddress(),
                        vfilerAR.getContainer(), vfilerAR.getSystemType()).withAggregate(aggregate);
                byAggregate.put(aggregate, acr);
            }
            acr.withAffectedObject(volume);
        }
        return new ArrayList<AffectedCommonResource>(byAggregate.values());
    }
}
