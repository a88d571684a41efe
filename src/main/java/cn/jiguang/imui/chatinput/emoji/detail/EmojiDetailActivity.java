/*
 * Displays one sticker image passed in through Intent extras and, when the sticker came from a
 * received message, offers a button that registers its URL with the user's own sticker collection.
 * The image is loaded twice with Glide: a first bitmap load only measures the source, and its
 * callback starts a second load that draws the image at double that size. A successful add posts
 * UpdateMineEmojiEvent over the event bus for whoever listens to it. A refusal from the server
 * shows the server's message instead.
 */
package cn.jiguang.imui.chatinput.emoji.detail;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.jiguang.imui.chatinput.R;
import cn.jiguang.imui.chatinput.databinding.ActivityEmojiDetailBinding;

import com.zenrelio.wisdomchat.base.adapter.bean.EmojiUpBean;
import com.zenrelio.wisdomchat.base.adapter.bean.IMessage;
import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack;
import com.zenrelio.wisdomchat.base.adapter.event.UpdateMineEmojiEvent;
import com.zenrelio.wisdomchat.base.adapter.utlis.EmojiUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.GsonUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil;
import com.zenrelio.wisdomchat.base.adapter.viewModel.BaseViewModelInter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.messagemoudle.base.BaseActivity;
import com.example.messagemoudle.utils.IntentUtils;

public class EmojiDetailActivity extends BaseActivity<ActivityEmojiDetailBinding, BaseViewModelInter<Object>> {



    /**
     * Sticker image URL from the TYPE extra; it is both displayed and sent to the server when the
     * user adds the sticker.
     */
    private String url = "";

    private String expressId = "";

    private String expressPackageId = "";

    private int messageType;

    private boolean isShowAdd=false;



    @Override
    protected void initView() {
        viewDataBinding.titleBar.setTitle("我的表情");

        // Callers must put the URL under TYPE, the sticker id under VALUE and the package id under
        // CONTENT; a missing extra leaves the field null.
        url = getIntent().getStringExtra(IntentUtils.TYPE);
        expressId = getIntent().getStringExtra(IntentUtils.VALUE);
        expressPackageId = getIntent().getStringExtra(IntentUtils.CONTENT);
        messageType = getIntent().getIntExtra(IntentUtils.MESSAGE_TYPE, 0);
        // A missing MESSAGE_TYPE extra reads as 0, which shows the button only if
        // RECEIVE_EXPRESSION is the first constant of MessageType.
        isShowAdd=messageType== IMessage.MessageType.RECEIVE_EXPRESSION.ordinal();
        // This first load bypasses the memory cache and uses the bitmap only to read its width and
        // height.
        Glide.with(this).asBitmap().load(url).skipMemoryCache(true).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                LogUtils.e("图片高度" +resource.getWidth()+"  "+ resource.getHeight());
                RequestOptions requestOptions = new RequestOptions();

                requestOptions.placeholder(R.drawable.aurora_picture_not_found);
                requestOptions.error(R.drawable.aurora_picture_not_found);
                requestOptions.centerCrop();
                // Requests double the source size, so a 120x90 image is decoded at 240x180 and
                // then center-cropped into imgEmoji.
                requestOptions.override(resource.getWidth()*2,resource.getHeight()*2);
                Glide.with(EmojiDetailActivity.this).
                        load(url).apply(requestOptions).into(viewDataBinding.imgEmoji);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                viewDataBinding.imgEmoji.setImageResource(R.drawable.aurora_picture_not_found);
            }
        });

        viewDataBinding.tvAdd.setVisibility(isShowAdd?View.VISIBLE:View.GONE);
        viewDataBinding.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EmojiUtils.uploadEmojiUrl(url, new StringNetCallBack<String>() {
                    @Override
                    public void response(String value) {
                        LogUtils.e("上传成功"+value);
                        EmojiUpBean emojiUpBean= GsonUtils.fromLocalJson(value,EmojiUpBean.class);
                        // A non-zero code means the server refused; its message is shown and no
                        // update event is posted.
                        if(emojiUpBean.getCode()!=0){
                            ToastUtil.show(emojiUpBean.getMessage());
                            return;
                        }
                        ToastUtil.show("添加成功");
                        EventBusUtil.postEvent(new UpdateMineEmojiEvent());
                    }

                    // On failure a short message is shown and the screen stays as it is.
                    @Override
                    public void onError(String code) {
                        ToastUtil.show("添加失败");
                    }
                });
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_emoji_detail;
    }

    @Override
    protected BaseViewModelInter<Object> getViewModel() {
        return null;
    }
}
