/*
 * Route path strings for the app's top-level fragment pages. Each nested class pairs one private
 * group prefix with one public path, such as "/home/Home".
 */
package com.zenrelio.wisdomchat.base.adapter.router;

public class RouterFragmentBasePath
{
    public static class Home {
        private static final String HOME = "/home";
        public static final String PAGER_HOME =  HOME+"/Home";
    }

    public static class Contract {
        private static final String CONTRACT = "/contract";
        public static final String PAGER_CONTRACT =  CONTRACT+"/Contract";
    }

    /**
     * Unlike its siblings, the page segment here is lowercase, so the full path is
     * "/square/square".
     */
    public static class Square {
        private static final String SQUARE = "/square";
        public static final String PAGER_SQUARE =  SQUARE+"/square";
    }

    public static class Work {
        private static final String WORK = "/work";
        public static final String PAGER_WORK =  WORK+"/Work";
    }

    /**
     * The "/mine" group is shared with RouterActivityBasePath.Mine, whose pages use different
     * names.
     */
    public static class Mine {
        private static final String MINE = "/mine";
        public static final String PAGER_MINE =  MINE+"/Mine";
    }


}
