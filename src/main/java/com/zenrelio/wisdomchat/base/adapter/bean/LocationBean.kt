/*
 * Holds a map point's longitude, latitude, title and text content.
 */
package com.zenrelio.wisdomchat.base.adapter.bean

data class LocationBean(var lng:Double,var lat:Double,var title:String,var content:String)
