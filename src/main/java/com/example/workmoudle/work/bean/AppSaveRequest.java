/*
 * Wraps an array of app ids and turns itself into JSON with Gson.
 */
package com.example.workmoudle.work.bean;

import com.google.gson.Gson;

import java.util.Arrays;

public class AppSaveRequest {

    private String[] MyAppIdList;

    public AppSaveRequest(String[] MyAppIdList) {
        this.MyAppIdList = MyAppIdList;
    }

    public String[] getMyAppIdList() {
        return MyAppIdList;
    }

    public void setMyAppIdList(String[] MyAppIdList) {
        this.MyAppIdList = MyAppIdList;
    }

    @Override
    public String toString() {
        return "AppSaveRequest{" +
                "MyAppIdList=" + Arrays.toString(MyAppIdList) +
                '}';
    }

    public String toJsonString(){
        // Gson uses the field name as the key, so ids a and b give {"MyAppIdList":["a","b"]}; a
        // null array is left out, giving {}.
        return new Gson().toJson(this);
    }

}
