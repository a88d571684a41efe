/*
 * Builds the grid of chat input features for the chat input panel. init inflates the layout, wires
 * a FeatureAdapter into a four-column RecyclerView and fills featureInfos through getFakeData,
 * where secretFlag and the video call permission decide which entries appear. A tap goes from the
 * adapter's OnFeatureCallBack to the FeatureClickListener, if one is set. The remove and update
 * methods edit featureInfos, the list handed to the adapter, and then call notifyDataSetChanged so
 * the grid redraws.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.imui.chatinput.menu.view.MenuFeature;

import com.zenrelio.wisdomchat.base.adapter.enums.PermissionTypeEnum;
import com.zenrelio.wisdomchat.base.adapter.utlis.UserPermissionUtils;
import com.zenrelio.wisdomchat.chatmoudle.message.views.adapter.FeatureAdapter;
import com.zenrelio.wisdomchat.chatmoudle.message.views.model.FeatureInfo;
import com.example.chatmoudle.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/*
 * 该类是聊天输入模块的音视频,相册,拍摄,文件,名片,位置,红包选择视图
 * */
public class InputFeatureView extends MenuFeature {


    private RecyclerView recyclerView;
    private List<FeatureInfo> featureInfos;
    private FeatureAdapter adapter;
    /**
     * Null until setFeatureClickListener is called; taps made before then are dropped by the null
     * check in the adapter callback.
     */
    private FeatureClickListener featureClickListener;
    /**
     * Each FeatureInfo gets one of these as its tag, and the methods below match tags
     * case-insensitively to find entries.
     */
    public static final String FEATURE_AUDIO_CALL = "audio_call";
    public static final String FEATURE_VIDEO_CALL = "video_call";
    public static final String FEATURE_REDBAG = "redbag";
    public static final String FEATURE_SECRET_CALL = "secret_call";
    public static final String FEATURE_IMG = "img";
    public static final String FEATURE_CAPTURE = "capture";
    public static final String FEATURE_FILE = "file";
    public static final String FEATURE_PERSON_CARD = "card";
    public static final String FEATURE_MAP = "map";


    public void setFeatureClickListener(FeatureClickListener featureClickListener) {
        this.featureClickListener = featureClickListener;
    }

    public void setPanelHeight(int panelHeight) {
        this.panelHeight = panelHeight;
    }

    private int panelHeight;

    /**
     * secretFlag goes straight to init and from there to getFakeData, so it fixes the starting set
     * of features.
     */
    public InputFeatureView(Context context, AttributeSet attrs, boolean secretFlag) {
        super(context, attrs);
        init(context, attrs, secretFlag);
    }

    public interface FeatureClickListener {
        void onClick(FeatureInfo featureInfo);
    }

    public void init(Context context, AttributeSet attrs, boolean secretFlag) {
        inflate(context, R.layout.input_feature_layout, this);
        // featureInfos must exist before setNewData hands it to the adapter and before getFakeData
        // appends to it.
        featureInfos = new ArrayList<>();
        recyclerView = (RecyclerView) findViewById(R.id.input_panel_rv);
        adapter = new FeatureAdapter(R.layout.adapter_input_feature);
        adapter.setNewData(featureInfos);
        recyclerView.setAdapter(adapter);
        // Four columns, vertical. Worked example: not secret with call permission gives 8 items,
        // two full rows; without permission 7, a row of 4 then 3; secret mode 5, a row of 4 then
        // 1.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false));

        adapter.setCallBack(new OnFeatureCallBack() {
            @Override
            public void onItemClick(FeatureInfo item) {
                if (featureClickListener != null) {
                    featureClickListener.onClick(item);
                }
            }
        });
        getFakeData(secretFlag);
    }


    /**
     * The three lists are parallel: index i of each describes one feature, so any addition must go
     * into all three in the same order. If descriptionList grows alone, imageResourceIdList.get(i)
     * throws IndexOutOfBoundsException; if it is shorter, the extra tags and icons are ignored.
     */
    private void getFakeData(boolean secretFlag) {
        List<FeatureInfo> featureInfoList = new ArrayList<>();


        ArrayList<String> descriptionList = new ArrayList<>();
        descriptionList.add("相册");
        descriptionList.add("拍摄");
        descriptionList.add("文件");
        descriptionList.add("个人名片");
        descriptionList.add("位置");
        ArrayList<String> tagList = new ArrayList<>();
        tagList.add(FEATURE_IMG);
        tagList.add(FEATURE_CAPTURE);
        tagList.add(FEATURE_FILE);
        tagList.add(FEATURE_PERSON_CARD);
        tagList.add(FEATURE_MAP);
        List<Integer> imageResourceIdList = new ArrayList<>();
        imageResourceIdList.add(R.mipmap.chat_input_img);
        imageResourceIdList.add(R.mipmap.chat_input_capture);
        imageResourceIdList.add(R.mipmap.chat_input_file);
        imageResourceIdList.add(R.mipmap.chat_input_person_card);
        imageResourceIdList.add(R.mipmap.chat_locationmap);

        // The red bag entry appears only outside secret mode.
        if (!secretFlag) {
            descriptionList.add("红包");
            tagList.add(FEATURE_REDBAG);
            imageResourceIdList.add(R.mipmap.chat_input_hongbao_normal);
        }

        // The call entry needs both the video call permission and non-secret mode. With everything
        // enabled the order is img, capture, file, card, map, redbag, audio_call, secret_call.
        if (UserPermissionUtils.hasPermission(PermissionTypeEnum.Permission_TYPE_Video_Call) && (!secretFlag)) {
            descriptionList.add("语音视频通话");
            tagList.add(FEATURE_AUDIO_CALL);
            imageResourceIdList.add(R.mipmap.chat_input_audio_call);

        }
        if (!secretFlag) {
            descriptionList.add("悄悄话");
            tagList.add(FEATURE_SECRET_CALL);
            imageResourceIdList.add(R.mipmap.chat_input_qiaoqiaohua_normal);
        }


        // The loop is bounded by descriptionList, so that list decides how many features are
        // built.
        for (int i = 0; i < descriptionList.size(); i++) {
            FeatureInfo featureInfo = new FeatureInfo();
            featureInfo.setName(descriptionList.get(i));
            featureInfo.setResourceId(imageResourceIdList.get(i));
            featureInfo.setTag(tagList.get(i));
            featureInfoList.add(featureInfo);
        }
        // addAll appends; init creates featureInfos fresh just before this runs, so each feature
        // appears once.
        featureInfos.addAll(featureInfoList);
        adapter.notifyDataSetChanged();
    }


    public void noSecretStateButton() {
        // Iterator.remove is used because removing through the list inside a for-each loop would
        // throw ConcurrentModificationException.
        Iterator<FeatureInfo> it = featureInfos.iterator();
        while (it.hasNext()) {
            FeatureInfo x = it.next();
            // Drops redbag, card, secret_call and audio_call; from the full set of eight this
            // leaves img, capture, file and map.
            if (x.getTag().equalsIgnoreCase(FEATURE_REDBAG) || x.getTag().equalsIgnoreCase(FEATURE_PERSON_CARD)
                    || x.getTag().equalsIgnoreCase(FEATURE_SECRET_CALL)
                    || x.getTag().equalsIgnoreCase(FEATURE_AUDIO_CALL)) {
                it.remove();
            }
        }
        adapter.notifyDataSetChanged();

    }

    /**
     * Removes only the secret_call entry; in secret mode it was never added, so nothing changes
     * apart from the redraw.
     */
    public void noSecretButton() {
        Iterator<FeatureInfo> it = featureInfos.iterator();
        while (it.hasNext()) {
            FeatureInfo x = it.next();
            if (x.getTag().equalsIgnoreCase(FEATURE_SECRET_CALL)) {
                it.remove();
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void notCallAndSecretButton() {
        Iterator<FeatureInfo> it = featureInfos.iterator();
        while (it.hasNext()) {
            FeatureInfo x = it.next();
            if (x.getTag().equalsIgnoreCase(FEATURE_REDBAG)
                    || x.getTag().equalsIgnoreCase(FEATURE_SECRET_CALL)
                    || x.getTag().equalsIgnoreCase(FEATURE_AUDIO_CALL)) {
                it.remove();
            }
        }
        adapter.notifyDataSetChanged();

    }

    /**
     * Swaps the secret_call icon between its light and normal forms; break stops at the first
     * match, since getFakeData adds at most one. If the entry is absent, only the redraw happens.
     */
    public void updateSecretButton(boolean isSecretEnter) {
        for (FeatureInfo x : featureInfos) {
            if (x.getTag().equalsIgnoreCase(FEATURE_SECRET_CALL)) {
                if (isSecretEnter) {
                    x.setResourceId(R.mipmap.chat_input_qiaoqiaohua_light);
                } else {
                    x.setResourceId(R.mipmap.chat_input_qiaoqiaohua_normal);
                }
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }
}
