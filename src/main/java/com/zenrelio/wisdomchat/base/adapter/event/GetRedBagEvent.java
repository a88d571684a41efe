package com.zenrelio.wisdomchat.base.adapter.event;

/**
 * 抢红包的结果:coin 为抢到的金额,response 为服务端返回的 flag
 */
public class GetRedBagEvent {

    private int coin;
    private int response;

    public GetRedBagEvent(int coin, int response) {
        this.coin = coin;
        this.response = response;
    }

    public int getCoin() {
        return coin;
    }

    public int getResponse() {
        return response;
    }
}
