package com.soltevo.dfm.core.event;

/**
 * Defines a registry where observer information can be registered so that
 * observers can be notified when any event instances that they would like
 * to observe are subsequently fired.
 */
public interface ObserverRegistry {
    void registerObserver(ObserverInstanceMethod observerInstanceMethodToRegister);
}
