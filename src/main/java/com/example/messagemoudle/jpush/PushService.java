package com.example.messagemoudle.jpush;

import cn.jpush.android.service.JCommonService;

/**
 * jpush service
 */
public class PushService extends JCommonService {

}
