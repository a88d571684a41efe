/*
 * Sends the user to the login screen when no stored user name can be read, and builds avatar URLs
 * on a fixed endpoint by appending a nickname or id as the name query parameter. Each URL builder
 * parses its string as a URL and then a URI. It returns the same text whether parsing succeeds or
 * fails.
 */
package com.renvanex.aq.mobilecenter.utils;

import android.app.Activity;
import android.net.Uri;

import com.renvanex.aq.mobilecenter.model.entity.sp.UserSp;
import com.zenrelio.wisdomchat.base.adapter.utlis.exception.NullException;
import com.renvanex.aq.mobilecenter.view.activity.LoginActivity;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

public class UIUtil {

    /**
     * The lookup's result is ignored; only a NullException thrown by it leads to
     * LoginActivity.start with the given activity. The activity itself is not finished here.
     */
    public static void checkLogin(Activity activity) {
        try {
            UserSp.getInstance().getUserName();
        } catch (NullException e) {
            LoginActivity.start(activity);
        }
    }

    /**
     * The name is percent-encoded before it is appended. Both paths return the same text: toURI only
     * checks that the string parses. The plain string below is the fallback should parsing fail.
     */
    public static String getHeadIconByNickName(String nickName) {
        try {
            URL url = new URL("https://imweb.example/base_api/app/v1/im/user/avatar?name="+Uri.encode(nickName));
            try {
                URI uri = url.toURI();
                return uri.toString();
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return "https://imweb.example/base_api/app/v1/im/user/avatar?name="+Uri.encode(nickName);
    }

    public static String getHeadIconByNumId(int numId) {
        try {
            // An int's decimal digits, with any leading minus sign, form a valid query, so parsing
            // succeeds and the result equals the fallback, for example name=42.
            URL url = new URL("https://imweb.example/base_api/app/v1/im/user/avatar?name="+numId);
            try {
                URI uri = url.toURI();
                return uri.toString();
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return "https://imweb.example/base_api/app/v1/im/user/avatar?name="+numId;
    }

    /**
     * Unlike the nickname variant, the string is appended without encoding. A value containing a
     * space makes toURI throw, the stack trace is printed, and the same unencoded text is returned
     * anyway. A null id appends the text null.
     */
    public static String getHeadIconByNumId(String numId) {
        try {
            URL url = new URL("https://imweb.example/base_api/app/v1/im/user/avatar?name="+numId);
            try {
                URI uri = url.toURI();
                return uri.toString();
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return "https://imweb.example/base_api/app/v1/im/user/avatar?name="+numId;
    }
}
