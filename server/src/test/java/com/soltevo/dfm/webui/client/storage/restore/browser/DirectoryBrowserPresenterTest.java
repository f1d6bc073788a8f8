package com.soltevo.dfm.webui.client.storage.restore.browser;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.soltevo.dfm.webui.shared.service.fas.cluster.ClusterDataAccessServiceAsync;
import com.soltevo.dfm.webui.shared.service.fas.cluster.VserverDataAccessServiceAsync;
import com.soltevo.dfm.webui.shared.service.storage.volume.VolumeDataAccessServiceAsync;
import com.soltevo.dfm.webui.shared.service.storage.volume.VolumeProtectionDataAccessServiceAsync;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.callback.ChangedCallback;

/**
 * The restore destination browser opens at the path the user typed; a folder picked in its grid is a folder
 * of that path.
 */
class DirectoryBrowserPresenterTest {

    /** What the view shows and the callbacks it was given, by the name of the view method that sets them. */
    private final Map<String, Object> view = new HashMap<>();

    @SuppressWarnings("unchecked")
    private <T> T fake(Class<T> type) {
        return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            String name = method.getName();
            if (name.startsWith("set") && args != null && args.length == 1) {
                view.put(name.equals("setRestoreDestinationPath") ? "DestinationPath" : name.substring(3), args[0]);
            }
            if (name.startsWith("get")) {
                return view.get(name.substring(3));
            }
            return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
        });
    }

    @Test
    void folderPickedInTheGridIsUnderTheOpenedPath() {
        DirectoryBrowserPresenter presenter = new DirectoryBrowserPresenter(fake(DirectoryBrowserView.class),
                fake(ClusterDataAccessServiceAsync.class), fake(VserverDataAccessServiceAsync.class),
                fake(VolumeProtectionDataAccessServiceAsync.class), fake(VolumeDataAccessServiceAsync.class));
        String[] submitted = new String[1];
        presenter.setOnSubmitCallback(path -> submitted[0] = path);
        view.put("SelectedClusterName", "c1");
        view.put("SelectedSvmName", "svm1");
        view.put("SelectedVolumeName", "vol1");
        view.put("SelectedVolumeId", 7L);

        presenter.showView(1L, 2L, 7L, "/home/docs/", false, true);
        // The volume list preselects the volume the browser was opened with, which puts back its path.
        ((ChangedCallback<Long>) view.get("OnVolumeChangedCallback")).onChanged(7L);
        view.put("DestinationFolder", "reports");
        ((ActionCallback) view.get("OnSubmitCallback")).onAction();

        assertEquals("c1://svm1/vol1/home/docs/reports", submitted[0]);
    }
}
