/*
 * Runs the client side of a login handshake over a shared Connection and reacts to the server's
 * replies. login stores the Config and opens a connection to a randomly chosen host. The
 * constructor has already registered one handler per server message ID, so replies arrive in the
 * inner classes. An encryption-version message triggers a key request. The key response installs
 * an AES key and then SetupCallback sends a player-connect request; the player-data reply finishes
 * login and starts the heartbeat. EncryptCallBack and SetupCallback read _config, which only login
 * assigns, so login must run before the server's first reply.
 */
package com.melnotro.auth;

import android.util.Log;

import chat.rocket.android.db.IMDataBase;
import com.zenrelio.wisdomchat.base.adapter.event.IMLoginSucceedEvent;
import chat.rocket.common.model.User;

import com.renvanex.aq.mobilecenter.model.entity.sp.TicketSp;
import com.renvanex.aq.mobilecenter.model.entity.sp.UserSp;
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.exception.NullException;
import com.renvanex.aq.mobilecenter.utils.log.LogUtil;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.zenrelio.wisdomchat.base.adapter.jni.OStreamJni;
import com.melnotro.laucher.Config;
import com.melnotro.laucher.Laucher;
import com.zenrelio.wisdomchat.base.adapter.inter.CallBackInterface;
import com.melnotro.network.Connection;
import com.melnotro.network.Const;
import com.melnotro.network.MessageCallBackInterface;
import com.melnotro.network.SRS;
import com.zenrelio.wisdomchat.base.adapter.enums.Ask;
import com.melnotro.protobuf.ProtoReqJoin;
import com.melnotro.protobuf_award.AwardProtobufJoin;

import java.io.UnsupportedEncodingException;
import java.util.Random;

public class Authorization implements MessageCallBackInterface{

    /**
     * Shared transport, set once in the constructor; it both delivers replies to the handlers and
     * carries every outgoing request and the heartbeat.
     */
    Connection _connection;


    /**
     * Null until login assigns it, which is why login must come before any handshake reply that
     * reads it.
     */
    Config _config;

    /**
     * One handler object per server reply type; each is created and registered in the constructor
     * and kept for this object's lifetime.
     */
    PlayerDataCallBack _playerData;
    EncryptCallBack _encryptCallBack;
    RepkeyCallBack _repkeyCallBack;
    CheckActCallBack _checkActCallBack;
    ReportSRSErr _reportSRSErr;
    SRSLoad _srsLoad;
    ProcessApp  _processApp;
    SRSAddr     _sRSAddr;
    ProcessData _processData;
    PlayerPlusData _playerPlusData;

    private static Authorization instance;

    /**
     * Creates the single instance on the first call, bound to Connection.getInstance(); later
     * calls return that same object.
     */
    public static Authorization getInstance(){
        if(instance == null)
        {
            instance =  new Authorization(Connection.getInstance());
        }
        return instance;
    }


    CallBackInterface _callBack;

    /**
     * Registers this object as the connection's setup callback, then maps each SRS message or
     * command ID under PROCESSID_SRS to its own handler.
     */
    public Authorization(Connection connection) {

        _connection = connection;
        // The setup callback is this object, whose own MessageCallback and onSetup are empty; all
        // reply handling happens in the per-ID handlers added below.
        _connection.setSetupCallback(this);

        _playerData     = new PlayerDataCallBack();
        _encryptCallBack = new EncryptCallBack();
        _repkeyCallBack  = new RepkeyCallBack();
        _checkActCallBack = new CheckActCallBack();
        _reportSRSErr  = new ReportSRSErr();
        _srsLoad       = new SRSLoad();
        _processApp    = new ProcessApp();
        _sRSAddr       = new SRSAddr();
        _processData   = new ProcessData();
        _playerPlusData = new PlayerPlusData();

        _connection.addCallback(Const.PROCESSID_SRS.getValue(), SRS.CMDT_PLAYERDATA.getValue(),    _playerData);
        _connection.addCallback(Const.PROCESSID_SRS.getValue(), SRS.MSGID_ENCRYPTVER.getValue(), _encryptCallBack);
        _connection.addCallback(Const.PROCESSID_SRS.getValue(),  SRS.MSGID_RESPKEY.getValue(),     _repkeyCallBack);
        _connection.addCallback(Const.PROCESSID_SRS.getValue(),  SRS.MSGID_CHECKACT.getValue(),    _checkActCallBack);
        _connection.addCallback(Const.PROCESSID_SRS.getValue(),  SRS.CMDT_REPORTSRSERR.getValue(), _reportSRSErr);
        _connection.addCallback(Const.PROCESSID_SRS.getValue(),  SRS.CMDT_RESPSRSLOAD.getValue(),  _srsLoad);
        _connection.addCallback(Const.PROCESSID_SRS.getValue(),  SRS.CMDT_RESPPROCESSAPP.getValue(), _processApp);
        _connection.addCallback(Const.PROCESSID_SRS.getValue(),  SRS.CMDT_RESPSRSADDR.getValue(),    _sRSAddr);
        _connection.addCallback(Const.PROCESSID_SRS.getValue(),  SRS.CMDT_RESPPROCESSDATA.getValue(),_processData);
        _connection.addCallback(Const.PROCESSID_SRS.getValue(),  SRS.CMDT_RESPPLAYERPLUSDATA.getValue(), _playerPlusData);
    }

    /**
     * Handles the key response: the parsed AES key is converted to UTF-8 bytes and installed on
     * the connection, and then the player-connect request is sent.
     */
    public class RepkeyCallBack implements MessageCallBackInterface
    {
        @Override
        public void MessageCallback(int process, int CmdType, int MsgId, long stream) {
            OStreamJni oStreamJni = new OStreamJni(stream);
            byte[] buf = oStreamJni.ReadData();
            try {
                Srs.RespKey respKey = Srs.RespKey.parseFrom(buf);
                try {
                    // Installing the key before SetupCallback runs means the connection already
                    // holds the new key when the connect request is sent.
                    _connection.setAesKey(respKey.getAeskey().toString().getBytes("UTF-8"));
                } catch (UnsupportedEncodingException e1) {
                    e1.printStackTrace();
                }
                Log.d("Authorization", "RepkeyCallBack***************************" + buf.length);
            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
            }

            // Runs even when parsing failed; in that case the key is left unchanged but the
            // connect request is still sent.
            SetupCallback();
        }
    }

    /**
     * Handles the encryption-version message: the version is only logged, and whether or not it
     * parsed, an empty ReqKey is sent as the next handshake step.
     */
    public  class EncryptCallBack implements MessageCallBackInterface
    {

        @Override
        public void MessageCallback(int process, int CmdType, int MsgId, long stream) {
            OStreamJni oStreamJni = new OStreamJni(stream);
            byte[] buf = oStreamJni.ReadData();
            try {
                Srs.EncryptVer encryptVer = Srs.EncryptVer.parseFrom(buf);
                Log.d("Authorization", "EncryptCallBack***************************"+encryptVer.getVersion());
            } catch (InvalidProtocolBufferException e) {
                Log.d("Authorization", "EncryptCallBack***************************InvalidProtocolBufferException"+buf.length);
                e.printStackTrace();
            }

            Srs.ReqKey reqkey = Srs.ReqKey.newBuilder().build();

            // Sent with process 0 and the configured appid; the key response is expected under
            // MSGID_RESPKEY, where RepkeyCallBack is registered.
            _connection.sendMessageData(0, _config.appid, SRS.MSGID_REQKEY.getValue(), reqkey.toByteArray());
        }
    }

    /**
     * Builds the player-connect message from Config fields plus the saved user name and ticket,
     * and sends it under CMDT_PLAYERCONNECT.
     */
    public void SetupCallback()
    {
        // identify starts empty, so if its encoding step fails, the identify field is sent as an
        // empty byte string.
        String identify = "";
        String userName = null;
        String ticket = null;

        try {
            new String(_config.oldIdentify.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            identify = new String(_config.identify.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // If either store throws NullException, the method returns before building anything, so no
        // connect request is sent and the handshake stops here.
        try {
            UserSp userSp = UserSp.getInstance();
            userName = userSp.getUserName();
            TicketSp ticketSp = TicketSp.getInstance();
            ticket = ticketSp.getTicket();
        } catch (NullException e) {
            return;
        }
        Srs.PlayerConnect.Builder builder = Srs.PlayerConnect.newBuilder();
        builder.setClienttype(_config.clientType);
        builder.setUsertype(_config.userType);
        builder.setAreaid(_config.areaId);
        try {
            // The builder takes these fields as ByteString, so each string is encoded to UTF-8
            // bytes and copied in.
            builder.setIdentify(ByteString.copyFrom(identify.getBytes("UTF-8")));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        builder.setVersion(_config.version);
        builder.setChannelid(_config.channelId);
        builder.setOsver(_config.OSVer);
        builder.setGameid(_config.gameId);
        try {
            builder.setUserid(ByteString.copyFrom(userName.getBytes("UTF-8")));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            builder.setPassword(ByteString.copyFrom(ticket.getBytes("UTF-8")));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        Srs.PlayerConnect pdb = builder.build();
        pdb.toString();
        _connection.sendMessageData(0, _config.appid, SRS.CMDT_PLAYERCONNECT.getValue(), pdb.toByteArray());
    }

    /**
     * Handles the player-data reply, which is the last handshake step.
     */
    public class PlayerDataCallBack implements MessageCallBackInterface
    {

        @Override
        public void MessageCallback(int process, int CmdType, int MsgId, long stream) {

            OStreamJni oStreamJni = new OStreamJni(stream);
            byte[] buf = oStreamJni.ReadData();
            try {

                Srs.PlayerData playerData = Srs.PlayerData.parseFrom(buf);
                // A nonzero flag means the player data is not stored; flag 149 also restarts the
                // launcher with the Config singleton and 30005.
                if(playerData.getFlag() != 0)
                {
                    if(playerData.getFlag() == 149) {
                        // flag 149: send the launcher back to the login page
                        LogUtil.d("登出问题", "登录返回149，发消息返回登录页面");
                        Laucher.getInstance().start(Config.getInstance(), 30005);
                    }
                    Log.d("Authorization", "PlayerDataCallBack*********:data error  flag  :   " + playerData.getFlag());
                }else{
                    Log.d("Authorization", "PlayerDataCallBack*********:"+playerData.toString());
                    // With flag 0, the user ID is derived from the area and number IDs through
                    // IDUtils. It is saved together with the nickname, the IM database is cleared
                    // and recreated, and a login-succeeded event is posted as sticky.
                    int areaid = playerData.getAreaid();
                    int numid = playerData.getNumid();
                    String nickname = playerData.getNickname().toStringUtf8();
                    String uid = IDUtils.getUserIdByAreaAndNum(areaid, numid);
                    User user = new User(uid, "", nickname, areaid, numid, null, null, null, null);
                    UserSp.getInstance().saveImInfo(user);
                    IMDataBase.clear();
                    IMDataBase.create();
                    EventBusUtil.postStickyEvent(new IMLoginSucceedEvent());
                }
            } catch (InvalidProtocolBufferException e) {
                Log.d("Authorization", "PlayerData***************************InvalidProtocolBufferException" + buf.length);
                e.printStackTrace();
            }
            // This and the two join requests run after every reply, including nonzero flags and
            // parse failures. The heartbeat starts with 40000, and both join requests use appid
            // and awardAppid from the Config singleton rather than _config.
            _connection.startHeartBeat(40000);
            ProtoReqJoin protoReqJoin = new ProtoReqJoin(_connection);
            protoReqJoin.ReqJoinMsg(2, Ask.getAskId(), Config.getInstance().appid);
            AwardProtobufJoin awardProtobufJoin = new AwardProtobufJoin(_connection);
            awardProtobufJoin.ReqJoinMsg(2, Ask.getAskId(), Config.getInstance().awardAppid);
        }
    }

    /**
     * Stores the config and callback, then connects to one host. The appid argument goes to
     * connect separately from config.appid.
     */
    public void login(Config config, int appid, CallBackInterface callBackInterface)
    {

        _config = config;
        _callBack = callBackInterface;

        // connect to one of the first four configured hosts at random
        int hostIndex = (new Random()).nextInt(4);
        Log.i("hostIndex", "index----->" + hostIndex);

        // hosts must hold at least four entries, otherwise get throws; for example, with three
        // hosts a draw of 3 from nextInt(4) is past the last index.
        _connection.connect(_config.appid, _config.hosts.get(hostIndex).getHost(), _config.hosts.get(hostIndex).getPort(), appid);

    }

    /**
     * Empty, like the MessageCallback below; this object is registered as the setup callback but
     * handles nothing itself.
     */
    public void onSetup() {
    }

    @Override
    public void MessageCallback(int process, int CmdType, int MsgId, long stream) {

    }

    /**
     * Parses the check-act message only to log it; on a parse failure it logs the buffer length
     * instead.
     */
    public class CheckActCallBack implements MessageCallBackInterface{

        @Override
        public void MessageCallback(int process, int CmdType, int MsgId, long stream) {
            OStreamJni oStreamJni = new OStreamJni(stream);
            byte[] buf = oStreamJni.ReadData();
            try {
                Srs.CheckAct checkAct = Srs.CheckAct.parseFrom(buf);
                Log.d("Authorization", "CheckActCallBack***************************");
            } catch (InvalidProtocolBufferException e) {
                Log.d("Authorization", "CheckActCallBack***************************InvalidProtocolBufferException"+buf.length);
                e.printStackTrace();
            }
        }
    }

    /**
     * This and the handlers below have empty bodies, so their registered messages are received
     * without their streams being read.
     */
    public class ReportSRSErr implements MessageCallBackInterface{

        @Override
        public void MessageCallback(int process, int CmdType, int MsgId, long stream) {

        }
    }

    public class SRSLoad implements MessageCallBackInterface{

        @Override
        public void MessageCallback(int process, int CmdType, int MsgId, long stream) {

        }
    }

    public class ProcessApp implements MessageCallBackInterface{

        @Override
        public void MessageCallback(int process, int CmdType, int MsgId, long stream) {

        }
    }

    public class SRSAddr implements MessageCallBackInterface{

        @Override
        public void MessageCallback(int process, int CmdType, int MsgId, long stream) {

        }
    }

    public class ProcessData implements MessageCallBackInterface{

        @Override
        public void MessageCallback(int process, int CmdType, int MsgId, long stream) {

        }

    }
    public class PlayerPlusData implements MessageCallBackInterface{

        @Override
        public void MessageCallback(int process, int CmdType, int MsgId, long stream) {

        }
    }
}
