package chat.rocket.android.app.iView;

import com.renvanex.aq.mobilecenter.presenter.base.IBaseView;

public interface IMemDetailView extends IBaseView {

    void getCodeSuccess();

    void getCodeFail(String message);

    void onCheckSuccess(String mobilealias);

    void toMain();
}
