/*
 * Shows the about page: a back button, a version label and a clickable list of center items, each
 * opening its url in WebActivity. initView picks the list source by user type. Outside users get
 * two items parsed by Gson from a fixed JSON string, and other users get rows loaded from the
 * local UserDataBase. obtainData then formats the version text from three fixed strings. The
 * BaseActivity lifecycle has to call setContentLayout before initView so that the bound views
 * exist.
 */
package com.renvanex.aq.mobilecenter.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import chat.rocket.android.db.UserDataBase;
import chat.rocket.android.db.entity.UserCenterItem;

import com.renvanex.aq.mobilecenter.R;
import com.renvanex.aq.mobilecenter.model.entity.sp.UserSp;
import com.renvanex.aq.mobilecenter.view.activity.base.BaseActivity;
import com.renvanex.aq.mobilecenter.view.adapter.NewUserAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 关于界面
 */
public class AboutActivity extends BaseActivity {

    //列表
    @BindView(R.id.swipe_target)
    RecyclerView userList;
    //当前版本号
    @BindView(R.id.version)
    TextView textViewVersion;
    //自定义用户列表适配器
    private NewUserAdapter newUserAdapter;

    /**
     * Bound by AboutActivity_ViewBinding to the iv_back view; finishing the activity returns to
     * the previous screen.
     */
    @OnClick(R.id.iv_back)
    void back(){ finish();}

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_about);
    }

    @Override
    protected void initView() {
        //添加线性布局
        userList.setLayoutManager(new LinearLayoutManager(this));
        //自定义适配器
        newUserAdapter = new NewUserAdapter(R.layout.adapter_user);
        //RecycleView点击事件
        newUserAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转WebActivity
                WebActivity.toWebActivity(((UserCenterItem) adapter.getData().get(position)).getUrl(), "flag_web", AboutActivity.this);
            }
        });
        //设置适配器
        userList.setAdapter(newUserAdapter);
        //外部用户
        if (UserSp.isOutsideUser()) {
            //json数据
            String json = "[{\n" +
                    "\t\t\t\"url\": \"https://app.example/protocol\",\n" +
                    "\t\t\t\"icon\": \"http://files.example/Upload/File/2019-11-26/BB1BA221-7DD8-4932-92BC-EF79320309A6.png\",\n" +
                    "\t\t\t\"name\": \"用户协议\",\n" +
                    "\t\t\t\"index\": 100,\n" +
                    "\t\t\t\"app_type\": \"web\"\n" +
                    "\t\t},\n" +
                    "    {\n" +
                    "\t\t\t\"url\": \"https://app.example/privacy\",\n" +
                    "\t\t\t\"icon\": \"http://files.example/Upload/File/2019-11-26/4412BAAC-6D40-4C4D-9D7E-3D39848465AF.png\",\n" +
                    "\t\t\t\"name\": \"隐私政策\",\n" +
                    "\t\t\t\"index\": 100,\n" +
                    "\t\t\t\"app_type\": \"web\"\n" +
                    "\t\t}]";
            //根据json转换数据结构
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the element type List<UserCenterItem> at
            // runtime, so Gson builds UserCenterItem objects rather than generic maps.
            List<UserCenterItem> userCenterItemList = gson.fromJson(json, new TypeToken<List<UserCenterItem>>(){}.getType());
            //设置数据
            newUserAdapter.setNewData(userCenterItemList);
        } else {
            //设置数据
            newUserAdapter.setNewData(UserDataBase
                    .create().userCenterItemDao().loadUserCenterItems(2));
        }
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void obtainData() {
        //版本后缀
        String versionFix = "release";
        //当前版本name
        String versionName = "1.3.02";
        //当前版本code
        String versionCode = "1301";
        // With the values above, the label reads "Version:1.3.02(1301)release".
        String version = String.format("Version:%s(%s)%s", versionName, versionCode, versionFix);
        textViewVersion.setText(version);
    }
}
