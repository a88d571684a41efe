/*
 * Manages the user's own sticker package in a four-column grid: a leading add tile opens the image
 * picker, and an edit mode lets the user select stickers and delete them on the server. The grid
 * adapter uses the list owned here; this class mutates it and then notifies the adapter. Picked
 * images are size-checked, compressed when needed, uploaded to OSS, and the resulting URL is
 * registered with the server, after which the list is rebuilt. A successful delete or add sets a
 * flag, and closing the screen then posts UpdateMineEmojiEvent once.
 */
package cn.jiguang.imui.chatinput.manage;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.jiguang.imui.chatinput.R;
import cn.jiguang.imui.chatinput.databinding.ActivityEmojiManageBinding;

import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication;
import com.zenrelio.wisdomchat.base.adapter.bean.EmojiUpBean;
import com.zenrelio.wisdomchat.base.adapter.bean.IMFileInfoBody;
import com.zenrelio.wisdomchat.base.adapter.bean.MineEmojiListModel;
import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack;
import com.zenrelio.wisdomchat.base.adapter.event.UpdateMineEmojiEvent;
import com.zenrelio.wisdomchat.base.adapter.inter.CommonPositionCallBack;
import com.zenrelio.wisdomchat.base.adapter.inter.ConfirmCallBack;
import com.zenrelio.wisdomchat.base.adapter.sp.ConfigGlobalSp;
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.GlideEngine;
import com.zenrelio.wisdomchat.base.adapter.utlis.GsonUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.LayoutManager;
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.NetworkUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.oss.OSSHelper;
import com.zenrelio.wisdomchat.base.adapter.utlis.oss.UploadListener;
import com.example.messagemoudle.base.BaseActivity;
import com.example.messagemoudle.dialog.DialogUtils;
import com.kongzue.dialog.v3.WaitDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zxy.tiny.Tiny;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class EmojiManageAcitivity extends BaseActivity<ActivityEmojiManageBinding, EmojiManageViewModel> {

    private EmojiManageAdapter manageAdapter;

    /**
     * Edit mode flag; in edit mode the add tile is out of the list and taps toggle selection.
     */
    private boolean isEdit;

    /**
     * Backing list of the adapter; the add tile, marked by the URL text "add", is kept at index 0
     * outside edit mode.
     */
    private List<MineEmojiListModel.ValueDTO> list = new ArrayList<>();

    /**
     * Snapshot of the selected entries, rebuilt by getChooseList and read by isChoose when a
     * delete succeeds.
     */
    private List<MineEmojiListModel.ValueDTO> chooseBeanList = new ArrayList<>();

    /**
     * Set after a successful delete or add; onDestroy posts the update event only when it is true.
     */
    private boolean isUpdateEmoji;

    /**
     * Server id of the user's sticker package, read from ConfigGlobalSp and replaced when an
     * upload returns a new one.
     */
    private int packageId = 0;

    @Override
    protected void initView() {
        viewDataBinding.tvTitle.setText("我的表情");
        viewDataBinding.tvRight.setText("整理");


        viewDataBinding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling keeps the add tile out of the list in edit mode: it is removed from
                // index 0 on entry and reinserted there on exit, before editList marks every
                // remaining item.
                isEdit = !isEdit;
                viewDataBinding.tvRight.setText(isEdit ? "完成" : "整理");
                viewDataBinding.llBottom.setVisibility(isEdit ? View.VISIBLE : View.GONE);
                if (isEdit) {
                    list.remove(0);
                } else {
                    addDefault();
                }
                editList(isEdit);
            }
        });

        // packageId must be read before the first getEmojiList call, and the add tile inserted
        // before the adapter is built, so the tile is the grid's first cell.
        packageId = ConfigGlobalSp.getInstance().getDefaultEmojiId();
        viewModel.initModel();
        addDefault();
        manageAdapter = new EmojiManageAdapter(R.layout.item_emoji_manage, list);
        viewDataBinding.recyclerViewEmoji.setAdapter(manageAdapter);
        viewDataBinding.recyclerViewEmoji.setLayoutManager(LayoutManager.getGridLayoutManager(this, 4));
        ((SimpleItemAnimator) viewDataBinding.recyclerViewEmoji.getItemAnimator()).setSupportsChangeAnimations(false);
        manageAdapter.setPositionCallBack(new CommonPositionCallBack() {
            @Override
            public void onClickCallBack(int position) {
                MineEmojiListModel.ValueDTO bean = list.get(position);
                // Tapping the add tile opens the picker; the tile is only present outside edit
                // mode.
                if (!TextUtils.isEmpty(bean.getUrl()) && bean.getUrl().equals("add")) {
                    //点击添加自定义表情
                    choosePicture();
                    return;
                }
                // Outside edit mode a tap on a sticker does nothing.
                if (!isEdit) {
                    return;
                }
                bean.setChoose(!bean.isChoose());
                manageAdapter.notifyItemChanged(position);

                // Both labels show the count of selected entries, so three selected gives a delete
                // button reading 删除(3).
                int size = getChooseNum();
                viewDataBinding.tvDelete.setText("删除(" + size + ")");
                viewDataBinding.tvTotalEmoji.setText("共" + size + "个表情");
            }
        });


        viewModel.getEmojiList(list, isEdit, packageId, manageAdapter, viewDataBinding.tvTitle);

        viewDataBinding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showConfirmDialog(EmojiManageAcitivity.this, "是否删除", new ConfirmCallBack() {
                    @Override
                    public void onConfirm() {
                        // getChooseList runs before the request is sent, so chooseBeanList holds
                        // exactly the entries whose ids are being deleted when the response
                        // arrives.
                        viewModel.deleteEmoji(getChooseList(), packageId, new StringNetCallBack<String>() {
                            @Override
                            public void response(String value) {
                                isUpdateEmoji = true;
                                // An Iterator is used so entries can be removed during traversal
                                // without a ConcurrentModificationException; matching is by id
                                // through isChoose.
                                Iterator<MineEmojiListModel.ValueDTO> iterator = list.iterator();
                                while (iterator.hasNext()) {
                                    MineEmojiListModel.ValueDTO bean = iterator.next();
                                    if (isChoose(bean)) {
                                        iterator.remove();
                                    }

                                }

                                setUnChoose();
                                viewDataBinding.tvDelete.setText("删除(0)");
                                viewDataBinding.tvTotalEmoji.setText("共0个表情");
                                manageAdapter.notifyDataSetChanged();

                                // The add tile is absent in edit mode and present otherwise, so 6
                                // entries outside edit mode show a count of 5.
                                int size = isEdit ? list.size() : list.size() - 1;

                                viewDataBinding.tvTitle.setText("我的表情(" + size + ")");
                            }

                            @Override
                            public void onError(String code) {

                            }
                        });
                    }

                    @Override
                    public void onCancel() {

                    }
                });

            }
        });

        viewDataBinding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Compares by id against the snapshot with a linear scan, so one delete costs list size times
     * selection size comparisons.
     */
    private boolean isChoose(MineEmojiListModel.ValueDTO bean) {
        for (int i = 0; i < chooseBeanList.size(); i++) {
            if (bean.getId() == chooseBeanList.get(i).getId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Copies the edit flag into every entry, which the adapter reads to show or hide the selection
     * mark, then redraws the whole grid.
     */
    private void editList(boolean isEdit) {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            list.get(i).setEdit(isEdit);
        }
        manageAdapter.notifyDataSetChanged();

    }

    /**
     * 返回选择的个数
     */
    public int getChooseNum() {
        int num = 0;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            MineEmojiListModel.ValueDTO bean = list.get(i);
            if (bean.isChoose()) {
                num++;
            }
        }
        return num;
    }

    /**
     * Besides returning the selected ids in list order, this clears and refills chooseBeanList, so
     * it must run before isChoose is used.
     */
    public List<Integer> getChooseList() {
        List<Integer> chooseList = new ArrayList<>();
        chooseBeanList.clear();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            MineEmojiListModel.ValueDTO bean = list.get(i);
            if (bean.isChoose()) {
                chooseList.add(list.get(i).getId());
                chooseBeanList.add(list.get(i));
            }
        }
        return chooseList;
    }

    /**
     * Clears selection flags without notifying the adapter; the caller redraws afterwards.
     */
    public void setUnChoose() {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            MineEmojiListModel.ValueDTO bean = list.get(i);
            if (bean.isChoose()) {
                bean.setChoose(false);
            }
        }
    }

    /**
     * Each call inserts a new tile at index 0, so the caller must make sure no tile is already
     * present.
     */
    public void addDefault() {
        MineEmojiListModel.ValueDTO addBean = new MineEmojiListModel.ValueDTO();
        addBean.setUrl("add");
        list.add(0, addBean);
    }

    @Override
    protected EmojiManageViewModel getViewModel() {
        return ViewModelProviders.of(this).get(EmojiManageViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_emoji_manage;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The event is posted once on close, however many deletes or adds happened.
        if (isUpdateEmoji) {
            EventBusUtil.postEvent(new UpdateMineEmojiEvent());
        }
    }

    private void choosePicture() {
        // Opens the gallery for a single image, GIFs included, with the picker's compression at
        // quality 60; the result returns to onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .recordVideoSecond(15)
                .imageEngine(GlideEngine.createGlideEngine())
                .imageSpanCount(4)
                .recordVideoSecond(15)
                .isCompress(true)
                .compressQuality(60)
                .maxVideoSelectNum(1)
                .maxSelectNum(1)
                .videoQuality(1)
                .queryMaxFileSize(100)
                .isGif(true)
                .isOriginalImageControl(false)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .isWithVideoImage(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    public void upload(String url) {
        viewModel.uploadEmojiUrl(url, new StringNetCallBack<String>() {
            @Override
            public void response(String value) {
                LogUtils.e("上传成功" + value);
                // A non-zero code shows the server's message and leaves the list and packageId
                // unchanged.
                EmojiUpBean emojiUpBean = GsonUtils.fromLocalJson(value, EmojiUpBean.class);
                if (emojiUpBean.getCode() != 0) {
                    ToastUtil.show(emojiUpBean.getMessage());
                    return;
                }
                // The response carries the package id, which is stored so later visits load the
                // same package; then the list is rebuilt from scratch with a fresh add tile.
                packageId = emojiUpBean.getValue().getExpression_package_id();
                ConfigGlobalSp.getInstance().saveDefaultEmojiId(emojiUpBean.getValue().getExpression_package_id());
                list.clear();
                addDefault();
                viewModel.getEmojiList(list, isEdit, packageId, manageAdapter, viewDataBinding.tvTitle);
                isUpdateEmoji = true;
            }

            @Override
            public void onError(String code) {
                LogUtils.e("上传失败" + code);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and other request codes are ignored.
        if (resultCode != RESULT_OK) return;
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Without a network the upload is not started.
            if (!NetworkUtil.isNetWorkAvailable(BaseApplication.getInstance())) {
                ToastUtil.show("网络已断开");
                return;
            }
            List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia media : medias) {
                String realPath = media.getRealPath();
                String compressPath = media.getCompressPath();
                String oriPath = media.getOriginalPath();
                // Files over 1024*1024*2 = 2,097,152 bytes are rejected, measured on the real path
                // before any compression.
                if (new File(realPath).length() > 1024 * 1024 * 2) {
                    ToastUtil.show("暂不支持大于2M表情图片");
                    return;
                }
                WaitDialog.show(EmojiManageAcitivity.this, "表情上传中...");
                String path;
                // Path choice: the Android Q copy on API 29 and above, otherwise the real path; an
                // empty result falls back to getPath, and a cropped path overrides both.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    path = media.getAndroidQToPath();
                } else {
                    path = media.getRealPath();
                }
                if (TextUtils.isEmpty(path)) path = media.getPath();
                if (!TextUtils.isEmpty(media.getCutPath())) {
                    path = media.getCutPath();
                }

                // When the picker produced no compressed file, an original non-video pick is
                // compressed synchronously with Tiny from its original path; anything else is
                // uploaded from the chosen path.
                if (TextUtils.isEmpty(compressPath)) {
                    String sourcePath;
                    if (media.isOriginal() && !media.getMimeType().startsWith("video/")) {
                        sourcePath = oriPath;
                        compressPath = Tiny.getInstance().source(sourcePath).asFile().withOptions(new Tiny.FileCompressOptions()).compressSync().outfile;
                    } else {
                        compressPath = path;
                    }
                }

                OSSHelper.upLoadFilePathSimple(compressPath, new UploadListener() {
                    @Override
                    public void onStart(String url, IMFileInfoBody fileInfoBody) {

                    }

                    @Override
                    public void onProgress(String url, long left) {

                    }

                    // Both a finished upload and an already existing file close the wait dialog
                    // and register the URL with the server through upload.
                    @Override
                    public void onComplete(String url, IMFileInfoBody fileInfoBody) {
                        WaitDialog.dismiss();
                        upload(url);
                    }

                    @Override
                    public void onCompleteGetFileId(String url, IMFileInfoBody fileInfoBody) {

                    }

                    // This variant only closes the dialog and registers nothing.
                    @Override
                    public void onComplete(String url) {
                        WaitDialog.dismiss();
                    }

                    // Errors show the message and close the dialog, leaving the list unchanged.
                    @Override
                    public void onError(int errorCode, String msg) {
                        ToastUtil.show("上传失败" + msg);
                        WaitDialog.dismiss();
                    }

                    @Override
                    public void onFileExist(String url, IMFileInfoBody fileInfoBody) {
                        WaitDialog.dismiss();
                        upload(url);

                    }

                    @Override
                    public void onFileExist(String url) {

                    }
                });

            }
        }
    }
}
