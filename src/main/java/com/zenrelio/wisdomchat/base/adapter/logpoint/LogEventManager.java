/*
 * Records analytics points into the user database and uploads them in batches. Each event method
 * builds a LogPointEvent with a trigger time and id and hands it to putPointEventAsyncFilterTime.
 * That method drops same-name repeats within one second, and putPointEventAsync then fills shared
 * device and user fields and inserts the row off the main thread. An accepted insert starts
 * uploadAll when the stored upload_time is unset or an hour old. uploadAll writes status rows on a
 * background thread, folds raw page rows into per-page durations and count rows into counts, then
 * pages through the table 100 rows at a time, deleting each page once the server accepts it.
 * Notification, PC/Pad and daily-activity status skip the table and go straight to uploadNetwork.
 */
package com.zenrelio.wisdomchat.base.adapter.logpoint;

import android.os.Build;
import android.text.TextUtils;

import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication;
import com.zenrelio.wisdomchat.base.adapter.bean.DeviceSetRes;
import com.zenrelio.wisdomchat.base.adapter.bean.IMNotificationRes;
import com.zenrelio.wisdomchat.base.adapter.bean.NotificationRequest;
import com.zenrelio.wisdomchat.base.adapter.bean.UploadLogsRes;
import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack;
import com.zenrelio.wisdomchat.base.adapter.constant.TimeConstant;
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase;
import com.zenrelio.wisdomchat.base.adapter.db.UserDataBase;
import com.zenrelio.wisdomchat.base.adapter.db.entity.MessageInfo;
import com.zenrelio.wisdomchat.base.adapter.db.entity.MessageSendRecord;
import com.zenrelio.wisdomchat.base.adapter.logpoint.entity.CountPointData;
import com.zenrelio.wisdomchat.base.adapter.logpoint.entity.LogPointCommonData;
import com.zenrelio.wisdomchat.base.adapter.logpoint.entity.LogPointData;
import com.zenrelio.wisdomchat.base.adapter.logpoint.entity.LogPointEvent;
import com.zenrelio.wisdomchat.base.adapter.logpoint.entity.PagePointData;
import com.zenrelio.wisdomchat.base.adapter.model.LogPointModel;
import com.zenrelio.wisdomchat.base.adapter.net.ApiServiceManager;
import com.zenrelio.wisdomchat.base.adapter.net.NetHelper;
import com.zenrelio.wisdomchat.base.adapter.sp.UserSp;
import com.zenrelio.wisdomchat.base.adapter.utlis.GsonUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.NetworkUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.NumberUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.PreferenceUtil;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.rae.swift.session.SessionManager;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All members are static, so the per-name trigger map, imTriggerId and lastPageTriggerTime are
 * process-wide and shared by every thread that records or uploads points.
 */
public class LogEventManager {
    /**
     * One hour in milliseconds, 60 × 60 × 1000 = 3,600,000, which fits in an int; it sets
     * PAGE_RANGE, the bucket width used to round timestamps.
     */
    private final static int DISTANCE = 60 * 60 * 1000;
    /**
     * Page size for uploadLogsQueryDb: each query asks for at most 100 rows, and the next page
     * starts after the _id of the last row uploaded.
     */
    private final static int COUNT_LIMIT = 100;
    /**
     * Set only by imLoginSuccess and reused by imFetchMsgList and imFetchSepcialMsgList, so the
     * offline-fetch events carry the trigger id of the latest login event; it is null until the
     * first imLoginSuccess in this process.
     */
    private static String imTriggerId;
    /**
     * Upper trigger-time limit given to queryAllOneHLongLogs for every page of an upload run;
     * uploadAll sets it before the first page and it is 0 before any run. The per-name map
     * declared below is wrapped with Collections.synchronizedMap, so each single get or put is
     * synchronized, but a containsKey check and the later put are separate calls.
     */
    private static long lastPageTriggerTime = 0;
    /**
     * 记录点位名称和触发时间
     */
    private static Map<String, Long> eventNameTriggerTimeMap = Collections.synchronizedMap(new HashMap<>());
    /**
     * Bucket width for filterPagePoints and filterCountPoints, equal to DISTANCE; a time t is
     * rounded down to a whole hour since the epoch with t - t % PAGE_RANGE, and the width divided
     * by 1000 is sent as a page row's range, 3600.
     */
    private static int PAGE_RANGE =  DISTANCE;

    //************************************************PUT数据库相关********************************************************************************

    private static List<String> getGroupKeys() {
        // A new list on each call, holding the two payload keys of AppletOpen count rows;
        // uploadLogsQueryDb attaches it as groupKeys to count rows whose payload string mentions
        // appletId.
        List<String> keys = new ArrayList<>();
        keys.add("appletId");
        keys.add("openType");
        return keys;
    }

    /**
     * 过滤1秒内重复触发的同名点位
     */
    public static void putPointEventAsyncFilterTime(LogPointEvent logPointEvent) {

        // Repeats are keyed by event name only, so different methods that share a name, such as
        // the three E2EECerError points, also suppress each other.
        String eventName = logPointEvent.getEventName();
        LogUtils.d("putEvent", eventName);
        // The map holds the last accepted trigger time per name and is written in
        // putPointEventAsync, so a dropped point leaves the stored time unchanged and does not
        // stretch the blocking window.
        if (eventNameTriggerTimeMap.containsKey(eventName)) {
            long lastTriggerTime = eventNameTriggerTimeMap.get(eventName);
            // A gap of more than 1000 ms is needed: with a stored time of 10,000, a point at
            // 10,800 or at exactly 11,000 is dropped and one at 11,001 is stored. Times come from
            // the caller's common data, so a point older than the stored one gives a negative gap
            // and is dropped.
            if (logPointEvent.getCommonData().getTriggerTime() - lastTriggerTime > 1000) {
                LogUtils.d("putEvent", "间隔大于1s");
                putPointEventAsync(logPointEvent, false);
            } else {
                LogUtils.d("putEvent", "小于1s丢弃");
            }
        } else {
            LogUtils.d("putEvent", "首次记录");

            // The first point of a name since the process started always passes the filter.
            putPointEventAsync(logPointEvent, false);
        }


    }

    /**
     * 异步插入
     */
    public static void putPointEventAsync(LogPointEvent logPointEvent, boolean isNormal) {
        // Recorded before the insert, so the next same-name point is measured against this one
        // even if the insert below fails.
        eventNameTriggerTimeMap.put(logPointEvent.getEventName(), logPointEvent.getCommonData().getTriggerTime());
        LogUtils.d("putEvent", "startSaveToDb " + logPointEvent);
        // getInsertData changes and returns the same event object: common fields are filled,
        // trigger id and time are copied onto the row, and dataJsonStr is set to the common data's
        // JSON.
        LogPointEvent insertData = getInsertData(logPointEvent);
        // When the event carries its own JSON, that JSON, with the common fields added by
        // generateCommonJsonObject, replaces the common-data string as the stored payload.
        if (insertData.getJsonObject() != null) {
            insertData.setDataJsonStr(generateCommonJsonObject(insertData.getJsonObject(), insertData.getCommonData().getTriggerId()).toString());
        }
        try {
            // The insert runs on the io scheduler and reports on the main thread; exceptions
            // thrown while building the chain are caught below, while insert failures reach
            // onError and are only logged, so the point is not stored.
            UserDataBase.create().logPointDao().insertLogPointRx(insertData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onSuccess(Long aLong) {
                            LogUtils.d("putEvent", "num " + aLong);

                            // upload_time is the millisecond stamp written at the start of the
                            // last uploadAll run; 0 means none has been stored yet.
                            long upload_time = PreferenceUtil.getLong(BaseApplication.getInstance(), "upload_time", 0);
                            long time = TimeConstant.getCurrentTime();
                            // Through this path an upload starts at most once an hour: the gap is
                            // 3,600,000 ms, the same as DISTANCE. With upload_time 1,000,000, an
                            // insert at 4,599,999 does not start an upload and one at 4,600,000
                            // does.
                            if (upload_time == 0 || (time - upload_time) >= 1 * 60 * 60 * 1000) {
                                try {
                                    // uploadAll only starts async requests and queues its table
                                    // work, so this returns quickly on the main thread. Of the two
                                    // insert methods, only this one starts an upload;
                                    // putPointEvent never does.
                                    LogEventManager.uploadAll();
                                } catch (Exception e) {
                                    LogUtils.d("putEvent", "上传log失败");
                                    e.printStackTrace();
                                }

                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            // The point is not retried, and its name's time already sits in the
                            // trigger map.
                            LogUtils.d("putEvent", "Throwable " + e.getMessage());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 同步插入
     */
    public static void putPointEvent(LogPointEvent logPointEvent) {
        // Synchronous counterpart of putPointEventAsync with the same map update and payload
        // rules, but the insert runs on the calling thread and no upload follows; every caller in
        // this class runs inside uploadAll's background task.
        eventNameTriggerTimeMap.put(logPointEvent.getEventName(), logPointEvent.getCommonData().getTriggerTime());
        LogUtils.d("putEvent", "startSaveToDb " + logPointEvent);
        LogPointEvent insertData = getInsertData(logPointEvent);
        if (insertData.getJsonObject() != null) {
            insertData.setDataJsonStr(generateCommonJsonObject(insertData.getJsonObject(), insertData.getCommonData().getTriggerId()).toString());
        }
        try {
            // Insert failures are printed and dropped, so uploadAll goes on with its remaining
            // steps.
            UserDataBase.create().logPointDao().insertLogPoint(insertData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 填充一些公共参数
     *
     * @param logPointEvent eventName事件名称 TYPE_EVENT:事件类型,Builder可配置属性
     */
    private static LogPointEvent getInsertData(LogPointEvent logPointEvent) {
        // Must run first: it creates the common data when missing, and the next lines read its
        // trigger id and time. A second call on the same event, as geStatusLogPointEvents makes
        // after getInsertData, just refills the same fields.
        generateCommonData(logPointEvent);
        logPointEvent.setTriggerId(logPointEvent.getCommonData().getTriggerId());
        logPointEvent.setTriggerTime(logPointEvent.getCommonData().getTriggerTime());
        // Default payload; the insert methods overwrite it when the event also has a JSON object,
        // and the aggregation methods build their own payload.
        logPointEvent.setDataJsonStr(logPointEvent.getCommonData().toJsonStr());
        return logPointEvent;
    }

    /**
     * 拼接一些通用属性
     */
    private static LogPointCommonData generateCommonData(LogPointEvent logPointEvent) {
        // Both stay empty strings when no session is logged in; when logged in, the owner user's
        // values are turned into strings by concatenation with the empty string.
        String areaId = "";
        String numId = "";

        if (SessionManager.getDefault().isLogin()) {
            areaId = areaId + UserSp.getInstance().getOwnerUser().getareaId();
            numId = numId + UserSp.getInstance().getOwnerUser().getnumId();
        }

        LogPointCommonData commonData = logPointEvent.getCommonData();
        // An event built without common data gets a new LogPointCommonData here, attached so
        // getInsertData's later reads see it; no trigger time or id is set on it in this method.
        if (commonData == null) {
            commonData = new LogPointCommonData();
            logPointEvent.setCommonData(commonData);
        }
        // App version, device model and client type are fixed values, while OS version, network
        // status and user id are read on each call, so they describe the moment of insertion
        // rather than the original trigger.
        commonData.setAppVer("1.0");
        commonData.setAreaId(areaId);
        commonData.setNumId(numId);
        commonData.setClientType(LogPointClient.PHONE.value());
        commonData.setDeviceModle("android-phone");
        commonData.setOSVer(Build.VERSION.RELEASE);
        commonData.setNetwork(NetworkUtil.getNetWorkStatus(BaseApplication.getInstance()).value());
        commonData.setUserId(UserSp.getInstance().getUserId());
        return commonData;
    }

    /**
     * Adds the common fields straight to the given object, so the caller's JSON is changed, or to
     * a new one when null, and returns it. triggerTime here is the time of this call, while the
     * row's triggerTime column keeps the event's own time. A null or empty triggerId becomes a new
     * UUID, so each aggregated row built with (null, null) gets its own id.
     */
    private static JsonObject generateCommonJsonObject(JsonObject jsonObject, String triggerId) {
        String areaId = "";
        String numId = "";
        if (SessionManager.getDefault().isLogin()) {
            areaId = areaId + UserSp.getInstance().getOwnerUser().getareaId();
            numId = numId + UserSp.getInstance().getOwnerUser().getnumId();
        }
        if (jsonObject == null) {
            jsonObject = new JsonObject();
        }
        jsonObject.addProperty("OSVer", Build.VERSION.RELEASE);
        jsonObject.addProperty("appVer", "1.0");
        jsonObject.addProperty("deviceModle", "android-phone");
        jsonObject.addProperty("clientType", LogPointClient.PHONE.value());
        jsonObject.addProperty("network", NetworkUtil.getNetWorkStatus(BaseApplication.getInstance()).value());
        jsonObject.addProperty("areaId", areaId);
        jsonObject.addProperty("numId", numId);

        jsonObject.addProperty("userId", UserSp.getInstance().getUserId());
        jsonObject.addProperty("triggerTime", TimeConstant.getCurrentTime());
        jsonObject.addProperty("triggerId", TextUtils.isEmpty(triggerId) ? UUIDUtils.generateUUid() : triggerId);
        return jsonObject;
    }

    //************************************************统计点位相关********************************************************************************
    /**
     * 每DISTANCE统计一次
     * 1.获取到页面点位列表
     * 2.合并统计
     * 3.插入计数点位
     * 4.删除被合并的点位
     */
    public static List<LogPointEvent> filterPagePoints() {

        // Reads the stored page-type rows; at the end every row read here is deleted, paired or
        // not, once the aggregates have been inserted.
        List<LogPointEvent> logPointEvents = UserDataBase.create().logPointDao().queryAllPointsByType(LogPointType.TYPE_PAGE.value());

        Map<String, PagePointData> logPagePoint = new HashMap<>();
        if (logPointEvents != null && logPointEvents.size() > 0) {
            //合并
            for (int i = 0; i < logPointEvents.size(); i++) {
                LogPointEvent logPointEvent = logPointEvents.get(i);
                // pageHandled is an in-memory flag on these loaded rows: calculateDuration sets it
                // on the partner row, so this loop later skips that partner instead of taking it
                // as a new start.
                if (!logPointEvent.pageHandled) {
                    String androidPageClassName = logPointEvent.getAndroidPageClassName();
                    PagePointData pagePointData;
                    // Rows are grouped by page class name; the first unhandled row of a class
                    // fixes the bucket's timestamp and range, and later rows of that class only
                    // add duration and count.
                    if (!logPagePoint.containsKey(androidPageClassName)) {

                        pagePointData = new PagePointData();
                        pagePointData.setRange(PAGE_RANGE);
                        // Rounds down to the whole hour: a trigger time of 7,250,000 ms gives
                        // 7,250,000 - 7,250,000 % 3,600,000 = 7,250,000 - 50,000 = 7,200,000.
                        long time = logPointEvent.getTriggerTime() - logPointEvent.getTriggerTime() % PAGE_RANGE;
                        pagePointData.setTimestamp(time);
                    } else {
                        pagePointData = logPagePoint.get(androidPageClassName);
                    }
                    logPointEvent.pageHandled = true;
                    // Looks up the first unhandled row with the same trigger id and returns the
                    // absolute time gap; a row with no partner returns 0.
                    long calculateDuration = calculateDuration(logPointEvents, logPointEvent);

                    long totalDuration = pagePointData.getDuration() + calculateDuration;
                    // Only a pair with a nonzero gap counts as a visit: rows with id A at
                    // 3,605,000 and 3,665,000 give duration 60,000 and count 1, while a lone row
                    // adds 0 to both.
                    if (calculateDuration > 0) {
                        pagePointData.setCount(pagePointData.getCount() + 1);
                    }
                    pagePointData.setDuration(totalDuration);
                    // The bucket keeps the event name of the last row merged into it.
                    pagePointData.setEventName(logPointEvent.getEventName());
                    logPagePoint.put(androidPageClassName, pagePointData);
                }
            }
        }

        List<LogPointEvent> logPointEventList = new ArrayList<>();
        //插入页面计数
        for (Map.Entry<String, PagePointData> entry : logPagePoint.entrySet()) {
            // One new page-type row per class, with no common data or trigger fields set on the
            // entity; its payload is the common JSON plus the bucket in seconds, so the pair above
            // becomes timestamp 3600, duration 60, range 3600, count 1.
            LogPointEvent pageLogPointEvent = new LogPointEvent();
            pageLogPointEvent.setAndroidPageClassName(entry.getKey());
            pageLogPointEvent.setType(LogPointType.TYPE_PAGE.value());
            pageLogPointEvent.setClient(LogPointClient.PHONE.value());
            PagePointData pagePointData1 = entry.getValue();
            JsonObject commonJsonObject = generateCommonJsonObject(null, null);
            commonJsonObject.addProperty("timestamp", pagePointData1.getTimestamp() / 1000);
            commonJsonObject.addProperty("duration", pagePointData1.getDuration() / 1000);
            commonJsonObject.addProperty("range", pagePointData1.getRange() / 1000);
            commonJsonObject.addProperty("count", pagePointData1.getCount());

            pageLogPointEvent.setDataJsonStr(commonJsonObject.toString());
            // The remark is looked up in the application's page-name map by class name.
            pageLogPointEvent.setRemark(BaseApplication.getInstance().getPageNameMap().get(entry.getKey()));
            pageLogPointEvent.setEventName(entry.getValue().getEventName());

            logPointEventList.add(pageLogPointEvent);
        }

        //插入计数点位点位
        UserDataBase.create().logPointDao().insertLogPoints(logPointEventList);

        //删除点位
        UserDataBase.create().logPointDao().deleteCurrent(logPointEvents);

        LogUtils.d("logPagePoint", new Gson().toJson(logPagePoint));

        return logPointEventList;
    }

    /**
     * Folds the stored count rows into one entry per distinct CountPointData and turns each entry
     * into a single row carrying the merged count. Matching uses List.contains and indexOf, which
     * rely on CountPointData's equals, and each lookup scans the entries built so far. As with
     * page rows, every row read at the start is deleted after the merged rows are inserted.
     */
    private static List<LogPointEvent> filterCountPoints() {
        List<LogPointEvent> logPointEvents = UserDataBase.create().logPointDao().queryAllPointsByType(LogPointType.TYPE_COUNT.value());
        LogUtils.d("countPoints", "allPoints = " + new Gson().toJson(logPointEvents));
        //过滤合并
        ArrayList<CountPointData> filterCountPoints = new ArrayList<>();
        if (logPointEvents != null && logPointEvents.size() > 0) {
            //合并
            for (int i = 0; i < logPointEvents.size(); i++) {
                LogPointEvent logPointEvent = logPointEvents.get(i);
                // Each stored payload is parsed back into JSON; rows without an appletId key leave
                // the applet fields of the entry unset.
                JsonObject jsonObject = new Gson().fromJson(logPointEvent.dataJsonStr, JsonObject.class);
                CountPointData countPointData = new CountPointData();
                countPointData.setEventName(logPointEvent.getEventName());
                if (jsonObject.has("appletId")) {
                    countPointData.setAppletId(jsonObject.get("appletId").getAsString());
                    countPointData.setOpenType(jsonObject.get("openType").getAsInt());
                }
                // A match only raises the existing entry's count; its timestamp stays the one set
                // when the entry was first added.
                if (filterCountPoints.contains(countPointData)) {
                    filterCountPoints.get(filterCountPoints.indexOf(countPointData)).countAddOne();
                } else {
                    // A new entry starts at count one and takes the rounded hour of its first row,
                    // for example 7,250,000 becomes 7,200,000.
                    countPointData.countAddOne();
                    //将时间转化为整点
                    countPointData.setTimestamp(logPointEvent.getTriggerTime() - logPointEvent.getTriggerTime() % PAGE_RANGE);
                    filterCountPoints.add(countPointData);

                }
            }
        }
        LogUtils.d("countPoints", "filter points = " + new Gson().toJson(filterCountPoints));


        //数据库增加计数点位
        List<LogPointEvent> logPointEventList = new ArrayList<>();

        // The payload is the common JSON plus timestamp in seconds, the count and, for applet
        // entries, appletId and openType. The remark set from the entry is replaced a few lines
        // later by the page-name-map lookup by event name.
        for (CountPointData filterCountPoint : filterCountPoints) {
            LogPointEvent countLogPointEvent = new LogPointEvent();
            countLogPointEvent.setEventName(filterCountPoint.getEventName());
            countLogPointEvent.setType(LogPointType.TYPE_COUNT.value());
            countLogPointEvent.setClient(LogPointClient.PHONE.value());
            countLogPointEvent.setRemark(filterCountPoint.getRemark());
            JsonObject commonJsonObject = generateCommonJsonObject(null, null);
            commonJsonObject.addProperty("timestamp", filterCountPoint.getTimestamp() / 1000);
            commonJsonObject.addProperty("count", filterCountPoint.getCount());
            if (!TextUtils.isEmpty(filterCountPoint.getAppletId())) {
                commonJsonObject.addProperty("appletId", filterCountPoint.getAppletId());
                commonJsonObject.addProperty("openType", filterCountPoint.getOpenType());
            }
            countLogPointEvent.setDataJsonStr(commonJsonObject.toString());
            countLogPointEvent.setRemark(BaseApplication.getInstance().getPageNameMap().get(filterCountPoint.getEventName()));
            logPointEventList.add(countLogPointEvent);
        }
        //插入计数点位点位
        UserDataBase.create().logPointDao().insertLogPoints(logPointEventList);

        //删除点位
        UserDataBase.create().logPointDao().deleteCurrent(logPointEvents);
        LogUtils.d("countPoints", "fianl upload " + new Gson().toJson(logPointEventList));
        return logPointEventList;
    }

    /**
     * 计算剩余时间
     *
     * @param logPointEvents
     * @param logPointEvent
     * @return 时间差
     */
    private static long calculateDuration(List<LogPointEvent> logPointEvents, LogPointEvent logPointEvent) {
        // Returns 0 for null or empty input, which filterPagePoints treats as an unpaired row.
        if (logPointEvent == null || logPointEvents == null || logPointEvents.size() <= 0) {
            return 0;
        }
        // Scans from the start of the list and skips handled rows; the caller marks logPointEvent
        // handled before calling, so it cannot pair with itself. The first match wins: with three
        // rows sharing id A, the first pairs with the second and the third is left unpaired.
        for (LogPointEvent logPoint : logPointEvents) {
            if (logPoint.pageHandled) {
                continue;
            }
            // Rows with a null trigger id never match.
            if (logPoint.getTriggerId() != null && logPoint.getTriggerId().equals(logPointEvent.getTriggerId())) {
                logPoint.pageHandled = true;
                // The absolute value makes the result independent of which row of the pair comes
                // first in the list.
                return Math.abs(logPointEvent.getTriggerTime() - logPoint.getTriggerTime());
            }
        }
        return 0;
    }


    /**
     * Sends the rows through LogPointModel. On a successful response they are deleted and, when
     * isNormal is false, the next page is requested after the last row's _id, so this method and
     * uploadLogsQueryDb call each other until a query returns nothing. A failed response or
     * network error keeps the rows for a later run. The list must not be empty, since its last
     * element is read on success.
     */
    private static void uploadNetwork(List<LogPointEvent> logPointEvents, boolean isNormal) {
        new LogPointModel().uploadLogPoints(logPointEvents, new StringNetCallBack<String>() {
            @Override
            public void response(String response) {
                // The response must parse into UploadLogsRes and report success; anything else is
                // treated like a failure and nothing is deleted.
                UploadLogsRes uploadLogsRes = GsonUtils.fromLocalJson(response, UploadLogsRes.class);
                if (uploadLogsRes != null && uploadLogsRes.isSuccess()) {
                    //上传完毕后，删除数据库记录
                    LogUtils.d("uploadLogs", "success");

                    // Taken before the delete so the paging key comes from the page just sent.
                    int preId = logPointEvents.get(logPointEvents.size() - 1)._id;
                    UserDataBase.create().logPointDao().deleteCurrent(logPointEvents);
                    //递归条件
                    if (!isNormal) {
                        // Direct status uploads pass isNormal true and stop here; table uploads go
                        // on to the next page.
                        uploadLogsQueryDb(preId);
                    }

                }
            }

            @Override
            public void onError(String message) {
                LogUtils.d("uploadLogs", "fail： " + message);
            }
        });
    }


    //************************************************上传相关********************************************************************************
    public static void uploadAll() {
        // The two network status lookups run asynchronously and upload their results directly,
        // apart from the table work below.
        getNotificationDetailStatus();

        getPasscodeShowStatus();

        getPcPadEnableStatusAndLog();

        // The table work runs on a ThreadUtils cached-pool thread, off the caller's thread, where
        // the blocking DAO calls and putPointEvent below are made.
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                // The time is stored first, so inserts arriving during this run see a fresh
                // upload_time and do not start another hourly upload.
                PreferenceUtil.putLong(BaseApplication.getInstance(), "upload_time", TimeConstant.getCurrentTime());
                // The steps run one after another on this thread: cursor status rows first, then
                // page and count aggregation, which replaces the raw rows, then the send-record
                // status row, and only then the upload.
                getCursorInsert();
                getCursorList();
                filterPagePoints();
                filterCountPoints();
                insertSendMsgRecords();
                // The cut-off for every uploadLogsQueryDb page of this run is taken after those
                // writes, so the status rows (type 2) just written go up in this run too.
                lastPageTriggerTime = TimeConstant.getCurrentTime() + 1;
                //查询数据库需要上传的点位
                uploadLogsQueryDb(0);
                return null;
            }

            @Override
            public void onSuccess(String result) {

            }
        });


    }

    private static void insertSendMsgRecords() {

        // The number of rows from queryLastCount is the total; the _id of the last one bounds
        // queryStateCount, whose result for state 2 is sent as sendMsgFailure. With no records
        // both counts stay 0 and a row is still written.
        List<MessageSendRecord> messageSendRecords = IMDataBase.create().messageSendRecordDao().queryLastCount();
        int size = 0;
        int failureSize = 0;
        if (messageSendRecords != null && messageSendRecords.size() > 0) {
            size = messageSendRecords.size();
            int id = messageSendRecords.get(messageSendRecords.size() - 1)._id;
            failureSize = IMDataBase.create().messageSendRecordDao().queryStateCount(2, id);
        }
        LogPointData logPointData = new LogPointData(TimeConstant.getCurrentTime(), UUIDUtils.generateUUid());

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("sendMsgAll", size);
        jsonObject.addProperty("sendMsgFailure", failureSize);
        // A status-type row; because a JSON object is set, putPointEvent stores the two counts
        // plus the common fields as its payload.
        LogPointEvent logPointEvent = LogPointEvent.Builder.newBuilder()
                .setEventName("IMMsgSendAllAndFailure")
                .setRemark("发送消息总条数和失败条数")
                .setType(LogPointType.TYPE_STATUS.value()).setClient(LogPointClient.PHONE.value())
                .setCommonData(logPointData).setJsonObject(jsonObject).build();

        // Written synchronously on uploadAll's thread and without the one-second filter, so the
        // row exists before the upload query runs.
        putPointEvent(logPointEvent);
        LogUtils.d("msgSendStatePoint", new Gson().toJson(logPointEvent));

    }

    /**
     * Records the cursor range of the messages from loadCursorMsg: start is the last element's
     * cursor, end the first's, and count the list size, nested under normalMsg. With cursors 30,
     * 20, 10 in that order this gives start 10, end 30, count 3. Nothing is written for a null or
     * empty list.
     */
    private static void getCursorInsert() {
        LogPointData logPointData = new LogPointData(TimeConstant.getCurrentTime(), UUIDUtils.generateUUid());
        JsonObject jsonObject = new JsonObject();
        List<MessageInfo> messageInfos = IMDataBase.create().messageInfoDao().loadCursorMsg();

        if (messageInfos != null && messageInfos.size() > 0) {
            JsonObject normalJsonObject = new JsonObject();
            normalJsonObject.addProperty("start", messageInfos.get(messageInfos.size() - 1).cursor);
            normalJsonObject.addProperty("end", messageInfos.get(0).cursor);
            normalJsonObject.addProperty("count", messageInfos.size());
            jsonObject.add("normalMsg", normalJsonObject);

            LogPointEvent logPointEvent = LogPointEvent.Builder.newBuilder()
                    .setEventName("IMMsgCursorVerify")
                    .setRemark("消息cursor统计")
                    .setType(LogPointType.TYPE_STATUS.value()).setClient(LogPointClient.PHONE.value())
                    .setCommonData(logPointData).setJsonObject(jsonObject).build();
            putPointEvent(logPointEvent);
        }
    }

    /**
     * Writes every value from loadAllMsgLogs as one JSON array under cursorList in a single status
     * row; the TypeToken gives Gson the List<Long> element type. Nothing is written for a null or
     * empty list.
     */
    private static void getCursorList() {
        LogPointData logPointData = new LogPointData(TimeConstant.getCurrentTime(), UUIDUtils.generateUUid());
        JsonObject jsonObject = new JsonObject();
        List<Long> messageLogs = IMDataBase.create().messageLogDao().loadAllMsgLogs();
        if (messageLogs != null && messageLogs.size() > 0) {
            Gson gson = new Gson();
            jsonObject.add("cursorList", gson.toJsonTree(messageLogs, new TypeToken<List<Long>>() {
            }.getType()).getAsJsonArray());
            LogPointEvent logPointEvent = LogPointEvent.Builder.newBuilder()
                    .setEventName("IMMsgCursorList")
                    .setRemark("接收消息cursor校验")
                    .setType(LogPointType.TYPE_STATUS.value()).setClient(LogPointClient.PHONE.value())
                    .setCommonData(logPointData).setJsonObject(jsonObject).build();
            putPointEvent(logPointEvent);
        }


    }

    /**
     * 查询数据库中最早的上传记录100条，传送到接口
     * 上传接口成功后再查询100条进行上传，递归
     *
     * @param preId
     */
    public static void uploadLogsQueryDb(int preId) {
        // Fetches up to COUNT_LIMIT rows after preId under the lastPageTriggerTime cut-off;
        // subscription and callbacks stay on io threads, so the chain never touches the main
        // thread. An empty result ends the chain, and a query error is only printed, which also
        // ends it.
        UserDataBase.create().logPointDao().queryAllOneHLongLogs(preId, COUNT_LIMIT, lastPageTriggerTime)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new SingleObserver<List<LogPointEvent>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(List<LogPointEvent> logPointEvents) {
                        //上传
                        if (logPointEvents != null && logPointEvents.size() > 0) {


                            // One list per page is attached to each count row whose payload string
                            // contains appletId, such as the merged AppletOpen rows.
                            List<String> groupKeys = getGroupKeys();
                            for (LogPointEvent logPointEvent : logPointEvents) {
                                if (logPointEvent.getType() == LogPointType.TYPE_COUNT.value() && logPointEvent.getDataJsonStr().contains("appletId")) {
                                    logPointEvent.groupKeys = groupKeys;
                                }
                            }

                            uploadNetwork(logPointEvents, false);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                });

    }

    //************************************************各个点位********************************************************************************
    public static void imSessionPage(String localClassName, String remark, String triggerId) {
        // Page rows keep the caller's trigger id; filterPagePoints measures a visit only when two
        // page rows share that id, adding their time gap to the page's duration.
        LogPointEvent logPointEvent = LogPointEvent.Builder.newBuilder()
                .setAndroidPageClassName(localClassName)
                .setRemark(remark)
                .setEventName("IMSessionPage")
                .setType(LogPointType.TYPE_PAGE.value()).setClient(LogPointClient.PHONE.value())
                .setCommonData(new LogPointData(TimeConstant.getCurrentTime(), triggerId)).build();
        putPointEventAsyncFilterTime(logPointEvent);

    }

    /**
     * Same pairing rule as imSessionPage, under its own event name and through the same one-second
     * filter.
     */
    public static void groupMemberReadPage(String localClassName, String remark, String triggerId) {
        LogPointEvent logPointEvent = LogPointEvent.Builder.newBuilder()
                .setAndroidPageClassName(localClassName)
                .setRemark(remark)
                .setEventName("IMReadMemberPage")
                .setType(LogPointType.TYPE_PAGE.value()).setClient(LogPointClient.PHONE.value())
                .setCommonData(new LogPointData(TimeConstant.getCurrentTime(), triggerId)).build();
        putPointEventAsyncFilterTime(logPointEvent);

    }

    //APP
    public static void appDidFinishLaunching() {
        // Plain event points like this get a new UUID and the current time, carry no extra JSON
        // and are uploaded as raw rows, unlike page and count rows, which are folded first.
        LogPointEvent logPointEvent = LogPointEvent.Builder.newBuilder()
                .setEventName("AppDidFinishLaunching")
                .setRemark("App初始化")
                .setType(LogPointType.TYPE_EVENT.value()).setClient(LogPointClient.PHONE.value())
                .setCommonData(new LogPointData(TimeConstant.getCurrentTime(), UUIDUtils.generateUUid())).build();
        putPointEventAsyncFilterTime(logPointEvent);

    }

    /**
     * Each call is a separate event row, but two calls within one second keep only the first.
     */
    public static void appEnterForeground() {
        LogPointEvent logPointEvent = LogPointEvent.Builder.newBuilder()
                .setEventName("AppEnterForeground")
                .setRemark("前台唤醒")
                .setType(LogPointType.TYPE_EVENT.value()).setClient(LogPointClient.PHONE.value())
                .setCommonData(new LogPointData(TimeConstant.getCurrentTime(), UUIDUtils.generateUUid())).build();
        putPointEventAsyncFilterTime(logPointEvent);

    }

    public static void appEnterBackground() {
        LogPointEvent logPointEvent = LogPointEvent.Builder.newBuilder()
                .setEventName("AppEnterBackground")
                .setRemark("进入后台")
                .setType(LogPointType.TYPE_EVENT.value()).setClient(LogPointClient.PHONE.value())
                .setCommonData(new LogPointData(TimeConstant.getCurrentTime(), UUIDUtils.generateUUid())).build();
        putPointEventAsyncFilterTime(logPointEvent);

    }

    /**
     * The url is set on the common data, so it ends up in the default payload built from its JSON.
     */
    public static void appReceiveNotification(String url) {
        LogPointData logPointData = new LogPointData(TimeConstant.getCurrentTime(), UUIDUtils.generateUUid());
        logPointData.setUrl(url);
        LogPointEvent logPointEvent = LogPointEvent.Builder.newBuilder()
                .setEventName("AppReceiveNotification")
                .setRemark("收到通知")
                .setType(LogPointType.TYPE_EVENT.value()).setClient(LogPointClient.PHONE.value())
                .setCommonData(logPointData).build();
        putPointEventAsyncFilterTime(logPointEvent);

    }

    /**
     * The screenshot path is stored in the common data's page field.
     */
    public static void appScreenshot(String path) {
        LogPointData logPointData = new LogPointData(TimeConstant.getCurrentTime(), UUIDUtils.generateUUid());
        logPointData.setPage(path);
        LogPointEvent logPointEvent = LogPointEvent.Builder.newBuilder()
                .setEventName("AppScreenshot")
                .setRemark("触发客户端截图事件")
                .setType(LogPointType.TYPE_EVENT.value()).setClient(LogPointClient.PHONE.value())
                .setCommonData(logPointData).build();
        putPointEventAsyncFilterTime(logPointEvent);

    }

    public static void srsStartConnect() {
        LogPointData logPointData = new LogPointData(TimeConstant.getCurrentTime(), UUIDUtils.generateUUid());

        LogPointEvent logPointEvent = LogPointEvent.Builder.newBuilder()
                .setEventName("SRSStartConnect")
                .setRemark("SRS Socket连接开始")
                .setType(LogPointType.TYPE_EVENT.value()).setClient(LogPointClient.PHONE.value())
                .setCommonData(logPointData).build();
        putPointEventAsyncFilterTime(logPointEvent);

    }

    public static void srsLoginFail() {
        LogPointData logPointData = new LogPointData(TimeConstant.getCurrentTime(), UUIDUtils.generateUUid());

        LogPointEvent logPointEvent = LogPointEvent.Builder.newBuilder()
                .setEventName("SRSLoginFail")
                .setRemark("SRS Socket连接失败")
                .setType(LogPointType.TYPE_EVENT.value()).setClient(LogPointClient.PHONE.value())
                .setCommonData(logPointData).build();
        putPointEventAsyncFilterTime(logPointEvent);

    }

    //IM
    public static void imLoginSuccess() {
        // A new id for every successful login; the offline-fetch events that follow reuse it.
        imTriggerId = UUIDUtils.generateUUid();
        LogPointData logPointData = new LogPointData(TimeConstant.getCurrentTime(), imTriggerId);

        LogPointEvent logPointEvent = LogPointEvent.Builder.newBuilder()
                .setEventName("IMLoginSuccess")
                .setRemark("IM登录成功")
                .setType(LogPointType.TYPE_EVENT.value()).setClient(LogPointClient.PHONE.value())
                .setCommonData(logPointData).build();
        putPointEventAsyncFilterTime(logPointEvent);

    }

    public static void imLoginConflict() {
        LogPointData logPointData = new LogPointData(TimeConstant.getCurrentTime(), UUIDUtils.generateUUid());

        LogPointEvent logPointEvent = LogPointEvent.Builder.newBuilder()
                .setEventName("IMLoginConflict")
                .setRemark("IM登录冲突")
                .setType(LogPointType.TYPE_EVENT.value()).setClient(LogPointClient.PHONE.value())
                .setCommonData(logPointData).build();
        putPointEventAsyncFilterTime(logPointEvent);

    }

    public static void imRetryLogin() {
        LogPointData logPointData = new LogPointData(TimeConstant.getCurrentTime(), UUIDUtils.generateUUid());

        LogPointEvent logPointEvent = LogPointEvent.Builder.newBuilder()
                .setEventName("IMRetryLogin")
                .setRemark("IM登录重试")
                .setType(LogPointType.TYPE_EVENT.value()).setClient(LogPointClient.PHONE.value())
                .setCommonData(logPointData).build();
        putPointEventAsyncFilterTime(logPointEvent);

    }

    public static void imLoginInvalid() {
        LogPointData logPointData = new LogPointData(TimeConstant.getCurrentTime(), UUIDUtils.generateUUid());

        LogPointEvent logPointEvent = LogPointEvent.Builder.newBuilder()
                .setEventName("IMLoginInvalid")
                .setRemark("IM登录失效（IM服务崩溃）")
                .setType(LogPointType.TYPE_EVENT.value()).setClient(LogPointClient.PHONE.value())
                .setCommonData(logPointData).build();
        putPointEventAsyncFilterTime(logPointEvent);

    }

    //IM-Secret
    public static void secretCreateFailed() {
        // The three certificate methods share the name E2EECerError and differ only in their JSON
        // key, CreateCer, UploadCer or VerifyCer; since the one-second filter is keyed by name,
        // any two of them within a second keep only the first.
        LogPointData logPointData = new LogPointData(TimeConstant.getCurrentTime(), UUIDUtils.generateUUid());
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("CreateCer", 1);
        LogPointEvent logPointEvent = LogPointEvent.Builder.newBuilder()
                .setEventName("E2EECerError")
                .setRemark("端对端证书错误")
                .setType(LogPointType.TYPE_EVENT.value()).setClient(LogPointClient.PHONE.value())
                .setJsonObject(jsonObject)
                .setCommonData(logPointData).build();
        putPointEventAsyncFilterTime(logPointEvent);

    }

    public static void secretUploadFailed() {
        LogPointData logPointData = new LogPointData(TimeConstant.getCurrentTime(), UUIDUtils.generateUUid());
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("UploadCer", 1);
        LogPointEvent logPointEvent = LogPointEvent.Builder.newBuilder()
                .setEventName("E2EECerError")
                .setRemark("端对端证书错误")
                .setType(LogPointType.TYPE_EVENT.value()).setClient(LogPointClient.PHONE.value())
                .setJsonObject(jsonObject)
                .setCommonData(logPointData).build();
        putPointEventAsyncFilterTime(logPointEvent);

    }

    /**
     * Nests the peer's area id, number id and cerSN under VerifyCer, with cerSN stored under the
     * key client.
     */
    public static void secretVerifyCerFailed(int toAreaId, int toNumId, String cerSN) {
        LogPointData logPointData = new LogPointData(TimeConstant.getCurrentTime(), UUIDUtils.generateUUid());
        JsonObject verifyCerJo = new JsonObject();
        verifyCerJo.addProperty("areaId", toAreaId);
        verifyCerJo.addProperty("numId", toNumId);
        verifyCerJo.addProperty("client", cerSN);
        JsonObject jsonObject = new JsonObject();
        jsonObject.add("VerifyCer", verifyCerJo);
        LogPointEvent logPointEvent = LogPointEvent.Builder.newBuilder()
                .setEventName("E2EECerError")
                .setRemark("端对端证书错误")
                .setType(LogPointType.TYPE_EVENT.value()).setClient(LogPointClient.PHONE.value())
                .setJsonObject(jsonObject)
                .setCommonData(logPointData).build();
        putPointEventAsyncFilterTime(logPointEvent);

    }

    /**
     * curToken is stored under the key cursor, and errorCode is passed through as given.
     */
    public static void msgVerifyCerFailed(int errorCode, int fromAreaId, int fromNumId, long fromGroupId, long curToken) {
        LogPointData logPointData = new LogPointData(TimeConstant.getCurrentTime(), UUIDUtils.generateUUid());
        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("errorCode", errorCode);
        jsonObject.addProperty("fromAreaId", fromAreaId);
        jsonObject.addProperty("fromNumId", fromNumId);
        jsonObject.addProperty("fromGroupId", fromGroupId);
        jsonObject.addProperty("cursor", curToken);
        LogPointEvent logPointEvent = LogPointEvent.Builder.newBuilder()
                .setEventName("E2EEDecryptError")
                .setRemark("端对端消息解密失败")
                .setType(LogPointType.TYPE_EVENT.value()).setClient(LogPointClient.PHONE.value())
                .setJsonObject(jsonObject)
                .setCommonData(logPointData).build();
        putPointEventAsyncFilterTime(logPointEvent);

    }

    /**
     * Success counterpart with its own event name and no error code.
     */
    public static void msgVerifyCerSucceed(int fromAreaId, int fromNumId, long fromGroupId, long curToken) {
        LogPointData logPointData = new LogPointData(TimeConstant.getCurrentTime(), UUIDUtils.generateUUid());
        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("fromAreaId", fromAreaId);
        jsonObject.addProperty("fromNumId", fromNumId);
        jsonObject.addProperty("fromGroupId", fromGroupId);
        jsonObject.addProperty("cursor", curToken);
        LogPointEvent logPointEvent = LogPointEvent.Builder.newBuilder()
                .setEventName("E2EEDecryptSuccess")
                .setRemark("端对端重发消息解密成功")
                .setType(LogPointType.TYPE_EVENT.value()).setClient(LogPointClient.PHONE.value())
                .setJsonObject(jsonObject)
                .setCommonData(logPointData).build();
        putPointEventAsyncFilterTime(logPointEvent);

    }

    //IM-Ticket密钥
    public static void imLoadTicket() {
        LogPointData logPointData = new LogPointData(TimeConstant.getCurrentTime(), UUIDUtils.generateUUid());

        LogPointEvent logPointEvent = LogPointEvent.Builder.newBuilder()
                .setEventName("TicketLoad")
                .setRemark("主动拉取Ticket")
                .setType(LogPointType.TYPE_EVENT.value()).setClient(LogPointClient.PHONE.value())
                .setCommonData(logPointData).build();
        putPointEventAsyncFilterTime(logPointEvent);

    }

    //IM-离线消息
    public static void imFetchMsgList() {
        // Uses the id from the latest imLoginSuccess instead of a new UUID, so this point can be
        // tied to that login; before any login success the id is null.
        LogPointData logPointData = new LogPointData(TimeConstant.getCurrentTime(), imTriggerId);

        LogPointEvent logPointEvent = LogPointEvent.Builder.newBuilder()
                .setEventName("IMFetchMsgList")
                .setRemark("IM普通离线消息拉取成功")
                .setType(LogPointType.TYPE_EVENT.value()).setClient(LogPointClient.PHONE.value())
                .setCommonData(logPointData).build();
        putPointEventAsyncFilterTime(logPointEvent);

    }

    public static void imFetchSepcialMsgList() {
        LogPointData logPointData = new LogPointData(TimeConstant.getCurrentTime(), imTriggerId);

        LogPointEvent logPointEvent = LogPointEvent.Builder.newBuilder()
                .setEventName("IMFetchSepcialMsgList")
                .setRemark("IM特殊群离线消息拉取成功")
                .setType(LogPointType.TYPE_EVENT.value()).setClient(LogPointClient.PHONE.value())
                .setCommonData(logPointData).build();
        putPointEventAsyncFilterTime(logPointEvent);

    }

    //IM-表情
    public static void imSendMeme() {
        // Count-type point: stored raw, then merged by filterCountPoints with matching rows into
        // one row whose count is the number merged. Since the one-second filter runs first, rapid
        // repeats within a second add only one.
        LogPointData logPointData = new LogPointData(TimeConstant.getCurrentTime(), UUIDUtils.generateUUid());

        LogPointEvent logPointEvent = LogPointEvent.Builder.newBuilder()
                .setEventName("IMSendMeme")
                .setRemark("打开表情界面")
                .setType(LogPointType.TYPE_COUNT.value()).setClient(LogPointClient.PHONE.value())
                .setCommonData(logPointData).build();
        putPointEventAsyncFilterTime(logPointEvent);

    }

    //IM-图片选择
    public static void imSendMedia() {
        LogPointData logPointData = new LogPointData(TimeConstant.getCurrentTime(), UUIDUtils.generateUUid());

        LogPointEvent logPointEvent = LogPointEvent.Builder.newBuilder()
                .setEventName("IMSendMedia")
                .setRemark("打开图片/视频选择页面")
                .setType(LogPointType.TYPE_COUNT.value()).setClient(LogPointClient.PHONE.value())
                .setCommonData(logPointData).build();
        putPointEventAsyncFilterTime(logPointEvent);

    }

    //IM-图片拍摄
    public static void imSendShoot() {
        LogPointData logPointData = new LogPointData(TimeConstant.getCurrentTime(), UUIDUtils.generateUUid());

        LogPointEvent logPointEvent = LogPointEvent.Builder.newBuilder()
                .setEventName("IMSendShoot")
                .setRemark("打开相册/视频拍摄界面")
                .setType(LogPointType.TYPE_COUNT.value()).setClient(LogPointClient.PHONE.value())
                .setCommonData(logPointData).build();
        putPointEventAsyncFilterTime(logPointEvent);

    }

    //IM-文件发送
    public static void imSendFile() {
        LogPointData logPointData = new LogPointData(TimeConstant.getCurrentTime(), UUIDUtils.generateUUid());

        LogPointEvent logPointEvent = LogPointEvent.Builder.newBuilder()
                .setEventName("IMSendFile")
                .setRemark("打开文件选择页面")
                .setType(LogPointType.TYPE_COUNT.value()).setClient(LogPointClient.PHONE.value())
                .setCommonData(logPointData).build();
        putPointEventAsyncFilterTime(logPointEvent);

    }

    /**
     * 群成员已读回执
     */
    public static void groupMemberReadClick() {
        LogPointData logPointData = new LogPointData(TimeConstant.getCurrentTime(), UUIDUtils.generateUUid());

        LogPointEvent logPointEvent = LogPointEvent.Builder.newBuilder()
                .setEventName("IMGroupReadCallback")
                .setRemark("点击群已读回执事件")
                .setType(LogPointType.TYPE_COUNT.value()).setClient(LogPointClient.PHONE.value())
                .setCommonData(logPointData).build();
        putPointEventAsyncFilterTime(logPointEvent);

    }

    public static void groupMemberReadDetailClick() {
        LogPointData logPointData = new LogPointData(TimeConstant.getCurrentTime(), UUIDUtils.generateUUid());

        LogPointEvent logPointEvent = LogPointEvent.Builder.newBuilder()
                .setEventName("IMReadMemberClick")
                .setRemark("点击群已读详情页面群成员事件")
                .setType(LogPointType.TYPE_COUNT.value()).setClient(LogPointClient.PHONE.value())
                .setCommonData(logPointData).build();
        putPointEventAsyncFilterTime(logPointEvent);

    }

    public static void imSessionPageSearchMsg() {
        LogPointData logPointData = new LogPointData(TimeConstant.getCurrentTime(), UUIDUtils.generateUUid());

        LogPointEvent logPointEvent = LogPointEvent.Builder.newBuilder()
                .setEventName("IMSessionPageSearchMsg")
                .setRemark("打开聊天会话内搜索消息记录功能")
                .setType(LogPointType.TYPE_COUNT.value()).setClient(LogPointClient.PHONE.value())
                .setCommonData(logPointData).build();
        putPointEventAsyncFilterTime(logPointEvent);

    }

    public static void imGlobalSearchPageMsgSearch() {
        LogPointData logPointData = new LogPointData(TimeConstant.getCurrentTime(), UUIDUtils.generateUUid());

        LogPointEvent logPointEvent = LogPointEvent.Builder.newBuilder()
                .setEventName("IMGlobalSearchPageMsgSearch")
                .setRemark("进入全局搜索的聊天消息搜索页面")
                .setType(LogPointType.TYPE_COUNT.value()).setClient(LogPointClient.PHONE.value())
                .setCommonData(logPointData).build();
        putPointEventAsyncFilterTime(logPointEvent);

    }

    /**
     * Runs getInsertData on each event so status rows get common data, trigger fields and the
     * default payload before sending; a null varargs array gives an empty list.
     */
    private static ArrayList<LogPointEvent> geStatusLogPointEvents(LogPointEvent... logPointEvent) {
        ArrayList<LogPointEvent> logPointEvents = new ArrayList<>();
        if (logPointEvent != null) {
            for (LogPointEvent pointEvent : logPointEvent) {
                LogPointEvent insertData = getInsertData(pointEvent);
                logPointEvents.add(insertData);
            }

        }
        return logPointEvents;
    }

    /**
     * Only builds the event; the caller fills and uploads it. The no-argument LogPointData
     * constructor is used, so no trigger time or id is passed in here.
     */
    public static LogPointEvent imDeviceManagerPCChatEnable(boolean enable) {
        LogPointData logPointData = new LogPointData();
        logPointData.setEnable(enable);

        LogPointEvent logPointEvent = LogPointEvent.Builder.newBuilder()
                .setEventName("IMDeviceManagerPCChatEnable")
                .setRemark("PC端聊天开启状态")
                .setType(LogPointType.TYPE_STATUS.value()).setClient(LogPointClient.PHONE.value())
                .setCommonData(logPointData).build();


        return logPointEvent;
    }

    /**
     * Same shape as the PC status builder, for the Pad chat flag.
     */
    public static LogPointEvent imDeviceManagerPadChatEnable(boolean enable) {
        LogPointData logPointData = new LogPointData();
        logPointData.setEnable(enable);

        LogPointEvent logPointEvent = LogPointEvent.Builder.newBuilder()
                .setEventName("IMDeviceManagerPadChatEnable")
                .setRemark("Pad端聊天开启状态")
                .setType(LogPointType.TYPE_STATUS.value()).setClient(LogPointClient.PHONE.value())
                .setCommonData(logPointData).build();
        return logPointEvent;

    }

    /**
     * Builder for the notification-detail flag; getNotificationDetailStatus fills and uploads it.
     */
    public static LogPointEvent imMsgPushDetailDisplayEnable(boolean enable) {
        LogPointData logPointData = new LogPointData();
        logPointData.setEnable(enable);

        LogPointEvent logPointEvent = LogPointEvent.Builder.newBuilder()
                .setEventName("IMMsgPushDetailDisplayEnable")
                .setRemark("通知消息详情显示开启状态")
                .setType(LogPointType.TYPE_STATUS.value()).setClient(LogPointClient.PHONE.value())
                .setCommonData(logPointData).build();
        return logPointEvent;

    }

    public static void appCacheClear() {
        LogPointData logPointData = new LogPointData(TimeConstant.getCurrentTime(), UUIDUtils.generateUUid());

        LogPointEvent logPointEvent = LogPointEvent.Builder.newBuilder()
                .setEventName("AppCacheClear")
                .setRemark("清除缓存")
                .setType(LogPointType.TYPE_COUNT.value()).setClient(LogPointClient.PHONE.value())
                .setCommonData(logPointData).build();
        putPointEventAsyncFilterTime(logPointEvent);
    }

    /**
     * The applet id and entry type go into the payload; filterCountPoints reads them back onto the
     * merged entry, and uploadLogsQueryDb tags rows with these keys as groupKeys.
     */
    public static void appletOpen(String appletId, int openType) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("appletId", appletId);
        jsonObject.addProperty("openType", openType);
        LogPointData logPointData = new LogPointData(TimeConstant.getCurrentTime(), UUIDUtils.generateUUid());

        LogPointEvent logPointEvent = LogPointEvent.Builder.newBuilder()
                .setEventName("AppletOpen")
                .setRemark("打开小应用，根据小应用ID与入口分组")
                .setType(LogPointType.TYPE_COUNT.value()).setClient(LogPointClient.PHONE.value())
                .setJsonObject(jsonObject)
                .setCommonData(logPointData).build();
        putPointEventAsyncFilterTime(logPointEvent);
    }

    public static void locationSendClick() {
        LogPointData logPointData = new LogPointData(TimeConstant.getCurrentTime(), UUIDUtils.generateUUid());
        LogPointEvent logPointEvent = LogPointEvent.Builder.newBuilder()
                .setEventName("IMSendLocation")
                .setRemark("发送地图消息")
                .setType(LogPointType.TYPE_COUNT.value()).setClient(LogPointClient.PHONE.value())
                .setCommonData(logPointData).build();
        putPointEventAsyncFilterTime(logPointEvent);
    }

    /**
     * 音视频会议相关
     *
     * @param type
     * @param extra
     */
    public static void videoCallPoint(VideoCallEventType type, Object extra) {
        // Common data comes from LogPointCommonData's builder rather than LogPointData; extra must
        // not be null, since toString is called on it.
        LogPointCommonData commonData = LogPointCommonData.Builder.newBuilder().setTriggerTime(TimeConstant.getCurrentTime()).setTriggerId(UUIDUtils.generateUUid()).build();
        JsonObject jsonObject = new JsonObject();
        // The event type's string form is the JSON key and extra's string form the value, so an
        // extra of 3 is stored as the string 3.
        jsonObject.addProperty(type.toString(), extra.toString());
        LogPointEvent logPointEvent = LogPointEvent.Builder.newBuilder()
                .setEventName("IMMeetingEvent")
                .setRemark("音视频事件")
                .setType(LogPointType.TYPE_EVENT.value()).setClient(LogPointClient.PHONE.value())
                .setCommonData(commonData).setJsonObject(jsonObject).build();
        // Calls putPointEventAsync directly, skipping the one-second filter, so every meeting
        // event is stored even when several arrive within a second under the shared IMMeetingEvent
        // name.
        putPointEventAsync(logPointEvent, false);
    }

    /**
     * 每天上传一次用户信息，判断是否一天了
     */
    public static void uploadDailyActive() {

        // 0 when never stored; TimeUtils.isToday is false for it, so the first call on a new
        // install uploads.
        long daily_upload_time = PreferenceUtil.getLong(BaseApplication.getInstance(), "daily_upload_time", 0);
        if (!TimeUtils.isToday(daily_upload_time)) {
            // The day is marked before sending, so through this method a failed upload is not
            // retried until the next day.
            PreferenceUtil.putLong(BaseApplication.getInstance(), "daily_upload_time", TimeConstant.getCurrentTime());
            userDailyActive();
        }
    }

    public static void userDailyActive() {
        LogUtils.d("putEvent", "uploadDaily");
        LogPointData logPointData = new LogPointData(TimeConstant.getCurrentTime(), UUIDUtils.generateUUid());

        LogPointEvent logPointEvent = LogPointEvent.Builder.newBuilder()
                .setEventName("UserDailyActive")
                .setRemark("用户设备信息，每日上传一次")
                .setType(LogPointType.TYPE_DAILY.value()).setClient(LogPointClient.PHONE.value())
                .setCommonData(logPointData)
                .build();
        // Sent directly with isNormal true and never written to the table, so a failed upload
        // loses this point.
        uploadNetwork(geStatusLogPointEvents(logPointEvent), true);
    }

    /**
     * 查询通知消息详情显示开启状态并上传
     */
    public static void getNotificationDetailStatus() {

        String im_userID = UserSp.getInstance().getIM_userID();
        // Without an IM user id no request is made and no status point is sent.
        if (TextUtils.isEmpty(im_userID)) {
            return;
        }
        // The request JSON carries the IM user id, the alias and the PHONE client type and is
        // embedded in the URL built by ApiServiceManager.
        String notificationDetailStatusUrl = ApiServiceManager.getNotificationSetUrl(new NotificationRequest(im_userID, UserSp.getInstance().getAlias(), "PHONE").toJsonString());
        NetHelper.getInstance().commonGet(notificationDetailStatusUrl, new StringNetCallBack<String>() {
            @Override
            public void onError(String message) {
            }

            @Override
            public void response(String response) {
                IMNotificationRes notificationRes = GsonUtils.fromLocalJson(response, IMNotificationRes.class);
                if (null == notificationRes) {
                    return;
                }
                // Only response code 0 produces a point; parse failures, other codes and network
                // errors send nothing.
                if (notificationRes.getCode() == 0) {

                    // Detail display counts as enabled unless is_show_short_message is 1: a value
                    // of 1 gives false, while 0 or 2 gives true.
                    boolean isEnable = notificationRes.getValue().getIs_show_short_message() != 1;
                    // getInsertData runs here and again inside geStatusLogPointEvents; the second
                    // run refills the same fields.
                    uploadNetwork(geStatusLogPointEvents(getInsertData(imMsgPushDetailDisplayEnable(isEnable))), true);

                }
            }
        });

    }

    /**
     * PC和Pad当前聊天状态
     */
    private static void getPcPadEnableStatusAndLog() {
        String deviceSetUrl = ApiServiceManager.getDeviceSetUrl();
        NetHelper.getInstance().commonGet(deviceSetUrl, new StringNetCallBack<String>() {
            @Override
            public void response(String response) {
                LogUtils.e("设备信息" + response);

                DeviceSetRes deviceSetRes = GsonUtils.fromLocalJson(response, DeviceSetRes.class);
                getPasscodeShowStatus();
                // Both flags start false, so a missing, empty or unparseable device list still
                // uploads PC and Pad as disabled.
                boolean isPcEnable = false;
                boolean isPadEnable = false;
                if (deviceSetRes != null && deviceSetRes.getValue() != null && deviceSetRes.getValue().size() > 0) {
                    List<DeviceSetRes.ValueBean> valueBeans = deviceSetRes.getValue();

                    // Entries with a blank device type or blank chat status are skipped; types
                    // match PC or PAD ignoring case, and chat counts as enabled only when
                    // NumberUtils.safeInt gives 1. When several entries share a type, the last
                    // non-blank one decides.
                    for (DeviceSetRes.ValueBean valueBean : valueBeans) {
                        if (TextUtils.isEmpty(valueBean.getDevice_type())) {
                            continue;
                        }
                        if (valueBean.getDevice_type().equalsIgnoreCase("PC")) {
                            if (TextUtils.isEmpty(valueBean.getChat_status())) {
                                continue;
                            }
                            isPcEnable = (NumberUtils.safeInt(valueBean.getChat_status()) == 1);

                        } else if (valueBean.getDevice_type().equalsIgnoreCase("PAD")) {

                            if (TextUtils.isEmpty(valueBean.getChat_status())) {
                                continue;
                            }

                            isPadEnable = (NumberUtils.safeInt(valueBean.getChat_status()) == 1);
                        }


                    }
                }

                // Both status points go up in one direct upload with isNormal true, so nothing is
                // paged or deleted from the table.
                uploadNetwork(geStatusLogPointEvents(getInsertData(imDeviceManagerPCChatEnable(isPcEnable)), getInsertData(imDeviceManagerPadChatEnable(isPadEnable))), true);

            }

            @Override
            public void onError(String message) {
            }
        });

    }

    /**
     * 读取本地保存的显示应用标志状态
     */
    public static boolean getPasscodeShowStatus() {
        // Reads the daiban preference, true when it has never been written.
        return PreferenceUtil.getBoolean(BaseApplication.getInstance(), "daiban", true);
    }

}
