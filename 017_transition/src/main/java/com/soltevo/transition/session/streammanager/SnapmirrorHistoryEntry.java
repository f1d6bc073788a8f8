package com.soltevo.transition.session.streammanager;

public class SnapmirrorHistoryEntry {
}
