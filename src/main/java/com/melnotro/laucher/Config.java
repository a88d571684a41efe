package com.melnotro.laucher;

import com.zenrelio.wisdomchat.base.adapter.constant.BaseConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The account and client parameters of the IM login, and the SRS hosts to connect to. The hosts
 * all point at the server set by BaseConfig (wisdomchat.server.host, wisdomchat.im.port).
 */
public class Config {
    private static final int HOST_COUNT = 4;
    private static Config instance;

    public int appid = 30005;
    public int awardAppid = 30006;
    public int areaId;
    public String identify = "";
    public String oldIdentify = "";
    public int clientType = 2;
    public int userType;
    public int version = 1;
    public int channelId;
    public int OSVer;
    public int gameId;
    public List<Host> hosts = new ArrayList<>();

    public static synchronized Config getInstance() {
        if (instance == null) {
            instance = new Config();
            for (int i = 0; i < HOST_COUNT; i++) {
                instance.hosts.add(new Host(BaseConfig.serverHost(), BaseConfig.getInstance().getPort()));
            }
        }
        return instance;
    }

    public static class Host {
        private final String host;
        private final int port;

        public Host(String host, int port) {
            this.host = host;
            this.port = port;
        }

        public String getHost() {
            return host;
        }

        public int getPort() {
            return port;
        }
    }
}
