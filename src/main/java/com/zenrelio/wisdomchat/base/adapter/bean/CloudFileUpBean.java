/*
 * Record of one cloud file upload: id and fileId, name and type, size against done, a status code,
 * a time and a reason. Fields are set only through the constructor and have no accessors.
 */
package com.zenrelio.wisdomchat.base.adapter.bean;

public class CloudFileUpBean {

    private int id;
    private String fileId;
    private String name;
    private String type;

    private long size;
    private long done;
    private int status;
    private long time;
    private String reason;

    public CloudFileUpBean(int id, String fileId, String name, String type, long size, long done, int status, long time, String reason) {
        this.id = id;
        this.name = name;
        this.fileId = fileId;
        this.type = type;
        this.size = size;
        this.done = done;
        this.status = status;
        this.time = time;
        this.reason = reason;
    }
}
