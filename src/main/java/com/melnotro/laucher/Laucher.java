package com.melnotro.laucher;

import com.melnotro.auth.Authorization;

/**
 * Starts the IM session: connects to one of the configured SRS hosts and logs in with the account
 * of config.
 */
public class Laucher {
    private static final Laucher instance = new Laucher();

    public static Laucher getInstance() {
        return instance;
    }

    public void start(Config config, int appid) {
        Authorization.getInstance().login(config, appid, null);
    }
}
