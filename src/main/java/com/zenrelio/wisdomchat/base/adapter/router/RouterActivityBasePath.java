/*
 * Route path strings for the app's activity pages, grouped into nested classes by feature. Each
 * public path is a private group prefix joined to a page name, so each route has two segments.
 */
package com.zenrelio.wisdomchat.base.adapter.router;

public class RouterActivityBasePath
{

    /**
     * Each path here joins a private prefix to a page name. For example, PAGER_MAIN is "/main" +
     * "/Main" = "/main/Main". Every operand is a constant, so each result is a compile-time
     * constant that can be used anywhere Java requires one, such as annotation values.
     */
    public static class Main {
        private static final String MAIN = "/main";
        public static final String PAGER_MAIN =  MAIN+"/Main";

        private static final String CAPTURE = "/capture";
        public static final String PAGE_SCAN =  CAPTURE+"/Capture";

        private static final String ID_MANAGE = "/idmanage";
        public static final String PAGE_ID_MANAGE =  ID_MANAGE+"/IdManage";

        private static final String SPLASH = "/splash";
        public static final String PAGE_SPLASH =  SPLASH+"/Splash";
    }

    public static class Login {
        private static final String LOGIN = "/login";
        public static final String PAGER_LOGIN =  LOGIN+"/Login" ;
        public static final String PAGER_LOGIN_OR_REGISTER =  LOGIN+"/LoginOrRegister" ;
    }

    /**
     * Not every chat route sits under "/chat". PAGE_GROUP_MANAGE resolves to
     * "/groupManage/GroupManage" and PAGE_CHAT_HISTORY to "/history/ChatHistory". Changing CHAT
     * only moves the remaining seven paths.
     */
    public static class Chat {
        private static final String CHAT = "/chat";
        private static final String CHAT_HISTORY = "/history";
        private static final String GROUP_MEMBER = "/groupManage";
        public static final String PAGE_GROUP_MANAGE = GROUP_MEMBER + "/GroupManage";
        public static final String PAGE_CHAT_HISTORY =  CHAT_HISTORY+"/ChatHistory";
        public static final String PAGE_CHAT_LINK_MAN =  CHAT+"/ChatLinkMan";
        public static final String PAGE_CHAT_FILE_VIDEO =  CHAT+"/VideoPlay";
        public static final String PAGE_CHAT_FILE_READ =  CHAT+"/FileRead";
        public static final String PAGE_CHAT_REDBAG_Send =  CHAT+"/RedBagSend";
        public static final String PAGE_CHAT_Map =  CHAT+"/Map";
        public static final String PAGE_CHAT_MapPreView =  CHAT+"/MapPreView";
        public static final String PAGE_CHAT_REDBAG_DETAIL = CHAT + "/RedBagDetail";
        public static final String PAGE_CHAT_REDBAG_HISTORY = CHAT + "/RedBagHistory";
    }


    /**
     * All three web pages share the "/web" group and differ only in their last segment.
     */
    public static class Web {
        private static final String WEB = "/web";
        public static final String PAGE_WEB =  WEB+"/Web";
        public static final String PAGE_WEB_CLOUD =  WEB+"/Cloud";
        public static final String PAGE_WEB_APPLET =  WEB+"/Applet";
    }
    /**
     * The "/mine" prefix is also used by RouterFragmentBasePath.Mine ("/mine/Mine"). The page
     * names here must stay different from that one so the full paths stay distinct.
     */
    public static class Mine {
        private static final String MINE = "/mine";
        public static final String PAGE_MINE_HAND_TOUCH =  MINE+"/MineTouch";
        public static final String PAGE_VERTIFY =  MINE+"/Vertify";
    }

    /**
     * These pages are spread over six different group prefixes rather than one, so each constant's
     * group follows its own prefix field.
     */
    public static class Contract{
        private static final String LINK = "/info";
        private static final String SHARE = "/share";
        private static final String GROUP = "/group";
        private static final String SEARCH = "/search";
        private static final String MESSAGE = "/message";
        private static final String DEVICE = "/device";


        public static final String PAGE_CONTRACT =  LINK + "/Contract";
        public static final String PAGE_CHAT_SHARE =  SHARE+"/Share";
        public static final String PAGE_CHAT_GROUP =  GROUP+"/Group";
        public static final String PAGE_CHAT_SEARCH =  SEARCH+"/Search";
        public static final String PAGE_CHAT_MSG =  MESSAGE+"/Chat";
        public static final String PAGE_CHAT_DEVICE_MANAGE =  DEVICE+"/DeviceManage";
        /**
         * This resolves to "/search/LinkMan". It has the same name as Chat.PAGE_CHAT_LINK_MAN but
         * a different value ("/chat/ChatLinkMan"), so the enclosing class decides which route is
         * meant.
         */
        public static final String PAGE_CHAT_LINK_MAN =  SEARCH+"/LinkMan";
    }


}
