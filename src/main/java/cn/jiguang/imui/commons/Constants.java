package cn.jiguang.imui.commons;

public class Constants {

    /**
     * A web address in a text, with or without its scheme: "www.a.com/x?y=1", "https://a.com".
     */
    public static final String strRegex = "((https?|ftp)://|www\\.)[-A-Za-z0-9+&@#/%?=~_|!:,.;]*[-A-Za-z0-9+&@#/%=~_|]";
}
