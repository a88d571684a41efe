/*
 * Acts as the hub between running uploads and their observers: it caches UploadRecords by id,
 * writes progress and state to the upload database table, and posts listener callbacks to the main
 * thread. Listeners live in a static map keyed by task id, so an observer can register whether or
 * not a cache entry exists. updateProgress and updateState write to the database before any
 * callback. Callbacks are then posted under the LISTENERS lock, and a final state empties the
 * task's listener list after its callbacks are posted.
 */
package com.example.messagemoudle.utils.fileuploader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase;
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class UploadStatusUpdater {

    /**
     * All listener callbacks run on the main looper, so listeners may touch UI but must not block.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /*
     * A cache for storing transfer records with transfer status.
     */
    private final Map<Integer, UploadRecord> transfers;

    private static UploadStatusUpdater uploadStatusUpdater;

    /*
     * The list of transfer listeners that will receive a notification when a
     * transfer status change occurs.
     */
    static final Map<Integer, List<CloudUploadListener>> LISTENERS =
            new ConcurrentHashMap<Integer, List<CloudUploadListener>>(){
            };

    /**
     * State changes listed here are persisted but never reported to listeners.
     */
    private static final HashSet<UploadState> STATES_NOT_TO_NOTIFY =
            new HashSet<UploadState>(Arrays.asList(
                    UploadState.PART_COMPLETED,
                    UploadState.PENDING_CANCEL,
                    UploadState.PENDING_PAUSE,
                    UploadState.PENDING_NETWORK_DISCONNECT));

    /**
     * The context argument is not used, and every caller shares the one instance created on the
     * first call.
     */
    public static synchronized UploadStatusUpdater getInstance(Context context) {
        if(uploadStatusUpdater == null) {
            uploadStatusUpdater = new UploadStatusUpdater();
        }
        return uploadStatusUpdater;
    }

    UploadStatusUpdater() {
        transfers = new ConcurrentHashMap<Integer, UploadRecord>();
    }

    /**
     * Returns a read-only view backed by the live map, so later additions and removals show
     * through it.
     */
    synchronized Map<Integer, UploadRecord> getTransfers() {
        return Collections.unmodifiableMap(transfers);
    }

    synchronized void addTransfer(final UploadRecord transferRecord) {
        transfers.put(transferRecord.id, transferRecord);
    }

    synchronized UploadRecord getTransfer(final int id) {
        return transfers.get(id);
    }

    synchronized void removeTransfer(final int id) {
        transfers.remove(Integer.valueOf(id));
    }
    
    /**
     * A listener already in the list for the id is not added again. The CopyOnWriteArrayList lets
     * callers iterate while others add or remove entries.
     */
    static void registerListener(final int id, final  CloudUploadListener transferListener){
        if (transferListener == null) {
            throw new IllegalArgumentException(
                    "Listener can't be null");
        }

        synchronized(LISTENERS){
            List<CloudUploadListener> currentListeners = LISTENERS.get(id);
            if (currentListeners == null) {
                currentListeners = new CopyOnWriteArrayList<CloudUploadListener>();
                currentListeners.add(transferListener);
                LISTENERS.put(id, currentListeners);
            } else if (!currentListeners.contains(transferListener)) {
                currentListeners.add(transferListener);
            }
        }
    }
    
    /**
     * An emptied list stays in the map under its id, and a later register reuses it.
     */
    static void unregisterListener(final int id, final  CloudUploadListener transferListener){
        if (transferListener == null) {
            throw new IllegalArgumentException(
                    "Listener can't be null");
        }

        synchronized(LISTENERS){
            List<CloudUploadListener> currentListeners = LISTENERS.get(id);
            if (currentListeners == null || currentListeners.isEmpty()) {
                return;
            }
            currentListeners.remove(transferListener);
        }
    }

    /**
     * @param shouldNotify 是否需要通知调用方
     */
    synchronized void updateProgress(int id, final long bytesCurrent, final long bytesTotal, boolean shouldNotify){
        // A task missing from the cache still gets its byte count written to the database, and the
        // total is then used only in callbacks.
        UploadRecord transferRecord = transfers.get(id);
        if (transferRecord != null){
            transferRecord.bytesCurrent = bytesCurrent;
            transferRecord.bytesTotal = bytesTotal;
        }

        IMDataBase.create().fileUploadRecordDao().updateBytesTransferred(id, bytesCurrent);

        if (!shouldNotify) {
            return;
        }

        synchronized(LISTENERS){
            final List<CloudUploadListener> currentListeners = LISTENERS.get(id);
            if (currentListeners == null || currentListeners.isEmpty()) {
                return;
            }
            for (final CloudUploadListener listener : currentListeners) {
                mainHandler.post(new Runnable() {
                    public void run() {
                        listener.onProgressChanged(id, bytesCurrent, bytesTotal);
                    }
                });
            }
        }
    }

    /**
     * Listeners are skipped when the state is in STATES_NOT_TO_NOTIFY or equals the cached
     * record's current state. For example, writing UPLOADING twice reports only the first change.
     * With no cache entry only the first rule applies.
     */
    synchronized void updateState(final int id,
                                  final UploadState state, final CloudUploadRes cloudUploadRes) {
        boolean shouldNotify = STATES_NOT_TO_NOTIFY.contains(state);
        final UploadRecord transferRecord = transfers.get(id);
        if (transferRecord == null) {
            // A return value of 0 from the DAO update is logged as a failed status update, and the
            // call continues.
            if (IMDataBase.create().fileUploadRecordDao().updateState(id, state.name()) == 0){
                LogUtils.e("Failed to update the status of transfer " + id);
            }
        } else {
            shouldNotify = shouldNotify | state.equals(transferRecord.state);

            transferRecord.state = state;
            if (IMDataBase.create().fileUploadRecordDao().updateState(id, state.name()) == 0) {
                LogUtils.e("Failed to update the status of transfer " + id);
            }
        }

        if (shouldNotify) {
            return;
        }
        UploadState.COMPLETED.equals(state);
        synchronized(LISTENERS){
            final List<CloudUploadListener> currentListeners = LISTENERS.get(id);
            if (currentListeners == null || currentListeners.isEmpty()) {
                return;
            }
            for (final CloudUploadListener listener : currentListeners) {
                mainHandler.post(new Runnable() {
                    public void run() {
                        listener.onStateChanged(id, state, cloudUploadRes);
                    }
                });
            }
            // Each posted runnable already holds its listener, so clearing the list here still
            // delivers this final callback. Listeners registered later for the same id start from
            // an empty list.
            if ( UploadState.COMPLETED.equals(state)
                    || UploadState.FAILED.equals(state)
                    || UploadState.CANCELED.equals(state)){
                currentListeners.clear();
            }
        }
    }

    synchronized void updateState(final int id,
                                  final UploadState state) {
        updateState(id, state, null);
    }

    /**
     * Locks only LISTENERS, not the updater, and changes no state. It only posts onError to every
     * current listener.
     */
    void throwError(final int id, final String error) {
        synchronized(LISTENERS){
            final List<CloudUploadListener> currentListeners = LISTENERS.get(id);
            if (currentListeners == null || currentListeners.isEmpty()) {
                return;
            }
            for (final CloudUploadListener listener : currentListeners) {
                mainHandler.post(new Runnable() {
                    public void run() {
                        listener.onError(id, error);
                    }
                });
            }
        }
    }
}
