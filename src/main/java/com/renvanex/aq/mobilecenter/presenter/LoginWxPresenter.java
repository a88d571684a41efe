/*
 * Sends QR-code login and cancel requests through LoginModel and a ticket request through
 * TicketModel, each with the view's lifecycle subject. Both QR calls send the date in whole
 * seconds. Both turn an InvalidTicketException thrown while the request is started into
 * onInvalidTicket, and they swallow any other thrown exception.
 */
package com.renvanex.aq.mobilecenter.presenter;

import com.renvanex.aq.mobilecenter.model.LoginModel;
import com.renvanex.aq.mobilecenter.model.TicketModel;
import com.renvanex.aq.mobilecenter.model.net.GenericsCallback;
import com.renvanex.aq.mobilecenter.model.net.JsonGenericsSerializator;
import com.renvanex.aq.mobilecenter.presenter.base.BasePresenter;
import com.renvanex.aq.mobilecenter.presenter.iView.ILoginWXView;
import com.zenrelio.wisdomchat.base.adapter.bean.OuterBaseResult;
import com.zenrelio.wisdomchat.base.adapter.utlis.exception.InvalidTicketException;
import com.renvanex.aq.mobilecenter.utils.log.LogUtil;
import com.google.gson.Gson;

import okhttp3.Call;

public class LoginWxPresenter extends BasePresenter<ILoginWXView> {
    public LoginWxPresenter(ILoginWXView iLoginWXView) {
        super(iLoginWXView);
    }

    /**
     * The request takes date in seconds. Only an answer with Code 0 counts as success; any other
     * answer is reported through onFail.
     */
    public void onLogin(long date,String qrcode){
        try {
            LoginModel.getInstance().QrcodeLogin(date / 1000, qrcode, new GenericsCallback<String>(new JsonGenericsSerializator()) {
                @Override
                public void onError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(String response, int id) {
                    LogUtil.e(response);
                    // The raw body is parsed with Gson into OuterBaseResult only to read its code.
                    // A transport error calls neither onSuccess nor onFail.
                    if (new Gson().fromJson(response, OuterBaseResult.class).getCode() == 0) {
                        mIView.onSuccess();
                    } else {
                        mIView.onFail();
                    }
                }
            },mIView.getLifeSubject());
        } catch (InvalidTicketException e) {
            mIView.onInvalidTicket();
        } catch (Exception e){
            e.getStackTrace();
        }
    }

    /**
     * Unlike onLogin and onCancel, nothing is caught here, and onFail does not call the view, so
     * only a successful ticket reaches it.
     */
    public void getTicket(long date){
        TicketModel.getInstance().getTicket(date, new TicketModel.TicketCallback() {
            @Override
            public void onSuccess() {
                mIView.onTicketSuccess();
            }

            @Override
            public void onFail() {

            }
        },mIView.getLifeSubject());
    }

    public void onCancel(long date,String qrcode){
        try {
            LoginModel.getInstance().loginCancelUnify(date / 1000, qrcode, new GenericsCallback<String>(new JsonGenericsSerializator()) {
                @Override
                public void onError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(String response, int id) {
                    // The response is only logged; the view is not called on either outcome.
                    LogUtil.e(response);
                }
            },mIView.getLifeSubject());
        } catch (InvalidTicketException e) {
            mIView.onInvalidTicket();
        } catch (Exception e){
            e.getStackTrace();
        }

    }
}
