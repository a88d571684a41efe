/*
 * Gson serializes the private version field, so version 3 becomes {"version":3}.
 */
package com.renvanex.aq.mobilecenter.model.entity.request;

import com.google.gson.Gson;

public class ColleagueListRequset {

    private int version;

    public ColleagueListRequset(int version){
        this.version=version;
    }
    public String toJsonString(){
        return new Gson().toJson(this);
    }
}
