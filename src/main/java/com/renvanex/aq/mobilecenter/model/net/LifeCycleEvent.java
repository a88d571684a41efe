package com.renvanex.aq.mobilecenter.model.net;

/**
 * Lifecycle events a screen sends on its lifeSubject; requests end at the one they wait for.
 */
public enum LifeCycleEvent {
    PAUSE,
    STOP,
    DESTROY
}
