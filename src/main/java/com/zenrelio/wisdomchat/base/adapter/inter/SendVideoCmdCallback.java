/*
 * Callback delivering one VideoCommandResult once a video command finishes.
 */
package com.zenrelio.wisdomchat.base.adapter.inter;

import com.zenrelio.wisdomchat.base.adapter.event.VideoCommandResult;

public interface SendVideoCmdCallback {

    void onResult(VideoCommandResult result);
}
