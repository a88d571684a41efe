package com.zenrelio.wisdomchat.base.adapter.cache;

import android.content.Context;

import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 键值缓存:内存中一份,可序列化的值同时写到 cacheDir/disk_cache 下(每个键一个文件),
 * 进程重启后从磁盘读回。不可序列化的值只留在内存。
 */
public class DiskCache {

    private static volatile DiskCache instance;

    private final ConcurrentHashMap<String, Object> memory = new ConcurrentHashMap<>();
    private final File dir;

    private DiskCache(Context context) {
        dir = new File(context.getApplicationContext().getCacheDir(), "disk_cache");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    public static DiskCache getInstance(Context context) {
        if (instance == null) {
            synchronized (DiskCache.class) {
                if (instance == null) {
                    instance = new DiskCache(context);
                }
            }
        }
        return instance;
    }

    private File fileOf(String key) {
        return new File(dir, Integer.toHexString(key.hashCode()) + "_" + key.length());
    }

    public synchronized void put(String key, Object value) {
        if (key == null) {
            return;
        }
        if (value == null) {
            remove(key);
            return;
        }
        memory.put(key, value);
        File file = fileOf(key);
        if (!(value instanceof Serializable)) {
            file.delete();
            return;
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(key);
            out.writeObject(value);
        } catch (Exception e) {
            // 内容里有不可序列化的对象时只保留内存中的一份
            file.delete();
            LogUtils.e("DiskCache", "write " + key + " failed: " + e.getMessage());
        }
    }

    public synchronized Object get(String key) {
        if (key == null) {
            return null;
        }
        Object value = memory.get(key);
        if (value != null) {
            return value;
        }
        File file = fileOf(key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            // 文件名只取键的 hash,读回时核对原键
            if (!key.equals(in.readObject())) {
                return null;
            }
            value = in.readObject();
            memory.put(key, value);
            return value;
        } catch (Exception e) {
            LogUtils.e("DiskCache", "read " + key + " failed: " + e.getMessage());
            return null;
        }
    }

    public synchronized void remove(String key) {
        if (key == null) {
            return;
        }
        memory.remove(key);
        fileOf(key).delete();
    }
}
