/*
 * InputFeatureView registers one with FeatureAdapter.setCallBack to receive the tapped
 * FeatureInfo.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.views;

import com.zenrelio.wisdomchat.chatmoudle.message.views.model.FeatureInfo;

public interface OnFeatureCallBack {
	void onItemClick(FeatureInfo item);
}
