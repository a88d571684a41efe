/*
 * Keeps the object storage settings (endpoint, bucket name and CDN host) in shared preferences and
 * initializes OSSHelper from them. getOSSConfig only fetches and saves; localConfig reads what is
 * stored, or built-in defaults, and initializes the helper. A freshly fetched config takes effect
 * only when localConfig runs again.
 */
package com.zenrelio.wisdomchat.base.adapter.utlis;

import android.content.Context;
import android.util.Log;

import com.zenrelio.wisdomchat.base.adapter.bean.OSSConfigBean;
import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack;
import com.zenrelio.wisdomchat.base.adapter.net.ApiServiceManager;
import com.zenrelio.wisdomchat.base.adapter.net.NetHelper;
import com.zenrelio.wisdomchat.base.adapter.sp.ConfigGlobalSp;
import com.zenrelio.wisdomchat.base.adapter.utlis.oss.OSSHelper;

public class OSSConfigUtils {
    public static void getOSSConfig() {
      // The response is parsed with GsonUtils. A null bean or null data leaves the stored values
      // unchanged, and network errors are ignored, so the last saved config stays in use.
      NetHelper.getInstance().CommonRequestPidSecond(ApiServiceManager.getOSSConfig(), "", new StringNetCallBack() {
          @Override
          public void response(Object result) {
              OSSConfigBean osSConfigBean = GsonUtils.fromLocalJson(result.toString(), OSSConfigBean.class);

              if(osSConfigBean != null) {
                  if(osSConfigBean.getData() != null) {
                      Log.i("ossLog", osSConfigBean.toString());
                      OSSConfigBean.DataBean data = osSConfigBean.getData();
                      String EndPoint = data.getEndpoint();
                      String bucket = data.getBucketName();
                      String host = data.getCDNHost();
                      // Saved under the preference keys that localConfig reads back.
                      ConfigGlobalSp.getInstance().saveOssConfig(EndPoint, bucket, host);
                  }

              }
          }

          @Override
          public void onError(String error) {

          }
      });
    }

    public static void localConfig(Context context) {
        // Each default is used only when its preference key has never been saved, for example
        // before the first successful getOSSConfig response.
        String Endpoint = ConfigGlobalSp.getInstance().getOssConfigSp().getString("oss_config_endpoint", "https://oss-cn-hangzhou.aliyuncs.com");
        String bucket = ConfigGlobalSp.getInstance().getOssConfigSp().getString("oss_config_buckname", "example-bucket");
        String host = ConfigGlobalSp.getInstance().getOssConfigSp().getString("oss_config_cdn_host", "https://cdn.example");
        OSSConfigBean osSConfigBean = new OSSConfigBean();
        OSSConfigBean.DataBean data = new OSSConfigBean.DataBean();
        data.setEndpoint(Endpoint);
        data.setBucketName(bucket);
        data.setCDNHost(host);
        osSConfigBean.setData(data);
        OSSHelper.init(context, osSConfigBean);
    }
}
