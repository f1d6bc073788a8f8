package com.soltevo.transition.gui.bo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.soltevo.transition.WithStandInCredentials;
import com.soltevo.transition.gui.shared.Qtree;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The qtree grid of a volume of a 7-Mode controller (the stand-in): its qtrees, each with the
 * path it is exported under.
 */
class VolumeBOQtreesTest extends WithStandInCredentials {

    @Test
    void theQtreesOfAVolumeHaveTheirPathAndExportButNotTheVolumeItself() throws Exception {
        for (final String name : new String[] { "", "qt_a", "qt_b" }) {
            // the system lists the volume itself as the qtree without a name
            sevenMode.inventory().add("qtree-info", "fas1", JsonNodeFactory.instance.objectNode().put("volume", "vol_qt")
                    .put("qtree", name).put("security-style", "unix").put("status", "normal")
                    .put("owning-vfiler", "vfiler0"));
        }
        sevenMode.inventory().add("qtree-info", "fas1", JsonNodeFactory.instance.objectNode().put("volume", "vol_other")
                .put("qtree", "qt_other"));
        sevenMode.inventory().add("exports-rule-info-2", "fas1", JsonNodeFactory.instance.objectNode()
                .put("pathname", "/qt_b_export").put("actual-pathname", "/vol/vol_qt/qt_b"));

        final List<Qtree> qtrees = new VolumeBO().getQtreesDetailsList(sevenMode.hostName(), "vol_qt", "vfiler0");

        assertEquals(2, qtrees.size());
        assertEquals("/vol/vol_qt/qt_a", qtrees.get(0).getActualPath());
        assertNull(qtrees.get(0).getExportPath());
        assertEquals("qt_b", qtrees.get(1).getQtreeName());
        assertEquals("/qt_b_export", qtrees.get(1).getExportPath());
        assertEquals("unix", qtrees.get(1).getSecurity());
    }
}
