package com.soltevo.transition.cache;

import com.soltevo.transition.common.shared.session.utils.TransitionSessionState;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.common.util.LifInfo;
import com.soltevo.transition.group.TransitionProjectGroupUtil;
import com.soltevo.transition.moduleinit.session.TransitionProjectCacheBuilderModuleInit;
import com.soltevo.transition.session.TransitionSession;

/**
 * A restarted tool: reads back, from the files of the install folder given as tool.install.dir,
 * the project caches (through the module init that the tool's start runs) and prints what it found about one project.
 */
public final class CacheRebuildProbe {

    private CacheRebuildProbe() {
    }

    public static void main(final String[] args) throws Exception {
        final String project = args[0];
        System.out.println("before=" + TransitionProjectCacheUtils.getUUIDForName(project));
        new TransitionProjectCacheBuilderModuleInit().init();
        final String uuid = TransitionProjectCacheUtils.getUUIDForName(project);
        final TransitionSessionState state = TransitionCBTProjectCacheUtils.getSessionInfo(project) == null ? null
                : TransitionCBTProjectCacheUtils.getSessionInfo(project).getSessionState();
        final MigrationType type = TransitionProjectCacheUtils.getMigrationTypeForProject(project);
        final LifInfo lif = TransitionSession.getTransitionSession(project).getCModeLifList().values().iterator().next();
        System.out.println("uuid=" + uuid);
        System.out.println("group=" + TransitionProjectGroupUtil.getProjectGroupNameByProjectName(project));
        System.out.println("type=" + type);
        System.out.println("state=" + state);
        System.out.println("lif=" + lif.getIpv4Address());
    }
}
