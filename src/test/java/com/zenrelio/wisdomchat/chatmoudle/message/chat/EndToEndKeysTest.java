package com.zenrelio.wisdomchat.chatmoudle.message.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.text.TextUtils;

import com.example.mainmoudle.ui.main.IMainView;
import com.example.mainmoudle.ui.main.MainViewModel;
import com.example.messagemoudle.utils.IntentUtils;
import com.example.myapplication.JobTestSupport;
import com.zenrelio.wisdomchat.base.adapter.bean.CertificateModel;
import com.zenrelio.wisdomchat.base.adapter.encryption.EncryptionHelper;
import com.zenrelio.wisdomchat.base.adapter.encryption.QueryCertResponse;
import com.zenrelio.wisdomchat.base.adapter.sp.EncryptionSp;
import com.zenrelio.wisdomchat.base.adapter.utlis.PreferenceUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.whispersystems.libsignal.ecc.ECKeyPair;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.server.Store;

/**
 * 任务 29：登录后主页生成本机密钥对并上传证书；对方打开单聊时查到这张证书（公钥相同）。
 */
@RunWith(RobolectricTestRunner.class)
public class EndToEndKeysTest {

    @BeforeClass
    public static void up() throws Exception {
        JobTestSupport.servers();
    }

    @AfterClass
    public static void down() throws Exception {
        JobTestSupport.stopServers();
    }

    @Test
    public void keysAreMadeUploadedAndFoundByThePeer() throws Exception {
        // 对方的设备：主页检查密钥，没有就生成并上传，再查回自己的证书
        Store.Account peer = JobTestSupport.login("keys29a@example.com", "持钥人");
        List<Object> loaded = new ArrayList<>();
        IMainView view = (IMainView) Proxy.newProxyInstance(IMainView.class.getClassLoader(), new Class<?>[]{IMainView.class},
                (p, m, args) -> {
                    if (m.getName().equals("onLoadEncryptList")) loaded.add(args[0]);
                    return null;
                });
        MainViewModel main = new MainViewModel();
        main.initModel();
        main.attachView(view);
        main.checkEncryption();
        String publicKey = EncryptionSp.getInstance().getPublicKey();
        assertFalse(TextUtils.isEmpty(publicKey));
        assertFalse(TextUtils.isEmpty(EncryptionSp.getInstance().getPrivateKey()));
        assertTrue(JobTestSupport.waitFor(() -> !loaded.isEmpty(), 5000));
        assertEquals(1, ((List<?>) loaded.get(0)).size());
        // 已有密钥时不再生成
        main.checkEncryption();
        assertEquals(publicKey, EncryptionSp.getInstance().getPublicKey());

        // 本人打开和对方的单聊，取到对方的证书
        JobTestSupport.loginWithIm("keys29b@example.com", "发消息的人");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ChatMsgActivity.class)
                .putExtra(IntentUtils.IM_ROOM_TYPE, "d").putExtra(IntentUtils.IM_GROUP_NAME, peer.nickname)
                .putExtra(IntentUtils.IM_ROOMID, IDUtils.getUserIdByAreaAndNum(peer.areaId, peer.numId));
        ChatMsgActivity chat = Robolectric.buildActivity(ChatMsgActivity.class, i).setup().get();
        assertTrue(JobTestSupport.waitFor(() -> chat.viewModel.getCertList() != null, 5000));
        List<QueryCertResponse.ValueBean> certs = chat.viewModel.getCertList();
        assertEquals(1, certs.size());
        assertEquals(publicKey, certs.get(0).getPublic_key_base64());
    }

    @Test
    public void quickSendIsEncryptedWithThePeersCertificate() throws Exception {
        Store.Account peer = JobTestSupport.login("keys29c@example.com", "快发收件人");
        MainViewModel main = new MainViewModel();
        main.initModel();
        main.attachView((IMainView) Proxy.newProxyInstance(IMainView.class.getClassLoader(), new Class<?>[]{IMainView.class}, (p, m, args) -> null));
        main.checkEncryption();
        JobTestSupport.loginWithIm("keys29d@example.com", "快发的人");
        PreferenceUtil.putBoolean(RuntimeEnvironment.getApplication(), "preferences_encrypt", true);
        Bundle fast = new Bundle();
        fast.putString("title", "请假审批单");
        fast.putString("link", "https://example.com/flow/1");
        fast.putString("content", "三天年假");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ChatMsgActivity.class)
                .putExtra(IntentUtils.IM_ROOM_TYPE, "d").putExtra(IntentUtils.IM_GROUP_NAME, peer.nickname)
                .putExtra(IntentUtils.IM_ROOMID, IDUtils.getUserIdByAreaAndNum(peer.areaId, peer.numId))
                .putExtra(IntentUtils.IM_EXTRA_BUNDLE, fast);
        ChatMsgActivity chat = Robolectric.buildActivity(ChatMsgActivity.class, i).setup().get();
        assertTrue(JobTestSupport.waitFor(() -> chat.viewModel.getCertList() != null, 5000));

        chat.viewDataBinding.fastSendBtn.performClick();
        Store store = JobTestSupport.store();
        // 对方有证书时快捷发送走加密: 信箱里只有密文和提示, 没有明文标题
        assertTrue(JobTestSupport.waitFor(() -> store.mailbox(peer.numId, 0, 10).stream()
                .anyMatch(m -> new String(m.msg, StandardCharsets.UTF_8).contains("这是加密消息")), 10000));
        for (Store.Msg m : store.mailbox(peer.numId, 0, 10)) {
            assertFalse(new String(m.msg, StandardCharsets.UTF_8).contains("请假审批单"));
        }
    }

    @Test
    public void theCertificateModelSendsACertificateSignedWithTheOwnKey() throws Exception {
        Store.Account me = JobTestSupport.login("keys29e@example.com", "传证书的人");
        ECKeyPair pair = EncryptionHelper.getIdentityKeyPair();
        EncryptionSp.getInstance().savePrivateKey(Base64.encodeToString(pair.getPrivateKey().serialize(), Base64.NO_WRAP));
        String publicKey = Base64.encodeToString(Arrays.copyOfRange(pair.getPublicKey().serialize(), 1, 33), Base64.NO_WRAP);
        EncryptionSp.getInstance().savePublicKey(publicKey);
        CertificateModel.getInstance().uploadCertificate(System.currentTimeMillis());

        // 上传不等回复：查到空表就再查一次，直到查到这张证书
        List<Object> loaded = new ArrayList<>();
        MainViewModel main = new MainViewModel();
        main.initModel();
        main.attachView((IMainView) Proxy.newProxyInstance(IMainView.class.getClassLoader(), new Class<?>[]{IMainView.class},
                (p, m, args) -> {
                    if (m.getName().equals("onLoadEncryptList")) loaded.add(args[0]);
                    return null;
                }));
        int[] asked = {0};
        assertTrue(JobTestSupport.waitFor(() -> {
            if (!loaded.isEmpty() && !((List<?>) loaded.get(loaded.size() - 1)).isEmpty()) return true;
            if (loaded.size() == asked[0]) {
                asked[0]++;
                main.queryEncryption("" + me.numId, "" + me.areaId);
            }
            return false;
        }, 5000));
        QueryCertResponse.ValueBean cert = (QueryCertResponse.ValueBean) ((List<?>) loaded.get(loaded.size() - 1)).get(0);
        assertEquals(publicKey, cert.getPublic_key_base64());
        // 指纹是本机私钥的签名，用证书里的公钥验得过
        assertTrue(EncryptionHelper.verifyCerWithData(cert.getEncrypt_finger(), publicKey, cert.getEncrypt_content()));
    }
}
