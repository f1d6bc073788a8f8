package com.soltevo.ipc.ui.server.banner;

import com.soltevo.ipc.services.resourcestatus.BannerNotificationService;
import com.soltevo.ipc.services.resourcestatus.ClusterStatus;
import com.soltevo.ipc.services.resourcestatus.VolumeStatus;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * The controller class for status requests from the client.
 */
@Controller
@RequestMapping("/service/notification")
public class BannerNotificationController {
    @Autowired
    private BannerNotificationService bannerNotificationService;

    /**
     * Get a list of status of all managed clusters.
     *
     * @return List<ClusterStatus> status list
     */
    @RequestMapping(value = "/clusters", method = RequestMethod.GET)
    public @ResponseBody List<ClusterStatus> getClustersStatus() {
        return bannerNotificationService.getAllClustersStatuses();
    }

    /**
     * Get status of a cluster resource specified by cluster id.
     *
     * @param clusterId the cluster id
     * @return ClusterStatus status of the cluster
     */
    @RequestMapping(value = "/cluster", method = RequestMethod.GET)
    public @ResponseBody ClusterStatus getClusterStatus(@RequestParam("objid") long clusterId) {
        return bannerNotificationService.getClusterStatus(clusterId);
    }

    /**
     * Get status of a volume resource specified by resource key.
     *
     * @param resourceKey the volume key
     * @return VolumeStatus status of the volume
     */
    @RequestMapping(value = "/volume", method = RequestMethod.GET)
    public @ResponseBody VolumeStatus getVolumeStatus(@RequestParam("resourceKey") String resourceKey) {
        return bannerNotificationService.getVolumeStatus(resourceKey);
    }

}
