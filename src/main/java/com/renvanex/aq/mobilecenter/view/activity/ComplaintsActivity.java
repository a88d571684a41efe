/*
 * Lets the user write feedback text and attach up to six pictures, then hands both to a mail app
 * through the system chooser. The picture grid is backed by imgs, which ends in a type-1 add
 * placeholder until six pictures are picked. Tapping the placeholder opens the gallery picker with
 * request code 188, and onActivityResult inserts the chosen file's path before the placeholder.
 * Deleting a picture brings the placeholder back when it had been dropped. On submit, each
 * non-placeholder item becomes a file URI attached to an ACTION_SEND_MULTIPLE intent, and the
 * screen closes once the chooser is shown.
 */
package com.renvanex.aq.mobilecenter.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvanex.aq.mobilecenter.R;
import com.renvanex.aq.mobilecenter.app.MyApplication;
import com.zenrelio.wisdomchat.base.adapter.bean.ImageItem;
import com.zenrelio.wisdomchat.base.adapter.utlis.GlideEngine;
import com.zenrelio.wisdomchat.base.adapter.utlis.NetworkUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil;
import com.renvanex.aq.mobilecenter.view.activity.base.BaseActivity;
import com.renvanex.aq.mobilecenter.view.adapter.ImageChooseAdapter;
import com.blankj.utilcode.util.UriUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ComplaintsActivity extends BaseActivity {
    @BindView(R.id.recycleview)
    RecyclerView recyclerView;
    @BindView(R.id.et_content)
    EditText et_content;

    private ImageChooseAdapter imageChooseAdapter;

    /**
     * Backing list shared by the adapter and both click handlers; picture items (type 2) hold a
     * file path in imgUrl, and the placeholder, when present, is the last entry.
     */
    private List<ImageItem> imgs;
    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_complaints);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView() {
        // Three columns, so the six-item maximum fills two rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this,3));
        imageChooseAdapter = new ImageChooseAdapter(R.layout.img_item);
        recyclerView.setAdapter(imageChooseAdapter);
        imgs=new ArrayList<>();
        // type 1 is the "add picture" placeholder item
        imgs.add(new ImageItem(1,""));

        imageChooseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ImageItem imageItem= (ImageItem) adapter.getData().get(position);
                // Only the placeholder opens the picker; taps on picture items do nothing here.
                // The result is read only at index 0 in onActivityResult, so one picture is added
                // per pick.
                if(imageItem.getType()==1){
                    // The request code 188 passed to forResult must match the check in
                    // onActivityResult.
                    PictureSelector.create(ComplaintsActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .imageSpanCount(4)
                            .selectionMode(1)
                            .isDragFrame(true)
                            .queryMaxFileSize(5)
                            .withAspectRatio(1,1)
                            .queryMaxFileSize(10)
                            .forResult(188);
                }
            }
        });
        imageChooseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the delete icon inside an item reacts; the item at that position is removed
                // from the shared list.
                if(view.getId()==R.id.iv_del){
                    imgs.remove(position);
                    // Refills the placeholder when the list was full: with six pictures and no
                    // placeholder, deleting one leaves five whose last is a picture, so a new add
                    // item is appended; otherwise the placeholder is still last.
                    if(imgs.get(imgs.size()-1).getType()!=1){
                        imgs.add(new ImageItem(1,""));
                    }
                    adapter.setNewData(imgs);
                }
            }
        });
        // Pushes the initial one-item list, so the grid opens with just the add button.
        imageChooseAdapter.setNewData(imgs);
    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        // Any other request code or a cancelled pick is passed on to the superclass.
        if(requestCode==188&& resultCode== Activity.RESULT_OK){
            // Without a network the picked image is dropped with a toast and the list is left
            // unchanged.
            if (!NetworkUtil.isNetWorkAvailable(MyApplication.getInstance())) {
                ToastUtil.show("网络已断开");
                return;
            }
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            // Chooses a file path in order: the real path, replaced on Android Q and later by the
            // Q copy path, then the plain path if that is empty; on Q and later the real path is
            // never used, even when the Q path is empty.
            String path=list.get(0).getRealPath();
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
                path=list.get(0).getAndroidQToPath();
            }
            if(TextUtils.isEmpty(path)){
                path=list.get(0).getPath();
            }
            // If every candidate is empty the pick is rejected with a toast rather than adding an
            // item with no file.
            if(TextUtils.isEmpty(path)){
                ToastUtil.show("图片路径错误");
                return;
            }
            // Inserts before the last entry so the placeholder stays at the end. Trace: [P]
            // becomes [A,P]; with five pictures the list is six long, and the sixth insert makes
            // seven, so the size check removes the placeholder and leaves six pictures with no add
            // button.
            imgs.add(imgs.size()-1,new ImageItem(2,path));
            if(imgs.size()>6){
                imgs.remove(imgs.size()-1);
            }
            imageChooseAdapter.setNewData(imgs);
        }else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Closes the screen without sending anything.
     */
    @OnClick(R.id.iv_back)
    void back(){
        finish();
    }

    @OnClick(R.id.tv_submit)
    void commitMsg(){
        String content=et_content.getText().toString();
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);

        //邮件发送所要发到的邮箱地址
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@company.example"});
        // Falls back to a fixed body text when the input is empty, so feedback with only pictures
        // still has a body.
        String txt=TextUtils.isEmpty(content)?"看附件":content;

        List<String> list=new ArrayList<>();
        list.add(txt);
        intent.putExtra(Intent.EXTRA_TEXT, txt);


        intent.putExtra(Intent.EXTRA_SUBJECT, "反馈");

        ArrayList<Uri> uriArrayList = new ArrayList<>();

        // Skips the placeholder; each picture path becomes a URI through UriUtils.file2Uri.
        for (ImageItem i : imgs){
            if(i.getType()!=1){
                uriArrayList.add(UriUtils.file2Uri(new File(i.getImgUrl())));

            }
        }
        // Submission needs text or at least one picture; with neither, a toast is shown and the
        // screen stays open.
        if(uriArrayList.size()==0&&TextUtils.isEmpty(content)){
            ToastUtil.show("请输入您的意见");
            return;
        }
        // The picked pictures go as attachments; the chooser offers the mail apps.
        intent.setType("message/rfc822");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriArrayList);
        // Lets the receiving app read the attached URIs.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, "发送邮件"));
        // The screen closes and the thank-you toast appears as soon as the chooser starts, whether
        // or not a mail is actually sent.
        finish();
        ToastUtil.showLong("感谢您的反馈，我们会尽快处理");
    }

}
