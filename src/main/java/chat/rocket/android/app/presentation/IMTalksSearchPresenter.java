/*
 * Searches local chat rooms by text for an IIMTalkSearchView. The DAO query runs on the io
 * scheduler and the rooms are delivered to onLoadedSearchResult on the main thread. On error no
 * view method is called, so the view receives no result.
 */
package chat.rocket.android.app.presentation;

import chat.rocket.android.app.iView.IIMTalkSearchView;
import chat.rocket.android.db.IMDataBase;
import chat.rocket.android.db.entity.ChatRoom;

import com.renvanex.aq.mobilecenter.presenter.base.BasePresenter;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class IMTalksSearchPresenter extends BasePresenter<IIMTalkSearchView> {

    @Inject
    public IMTalksSearchPresenter(IIMTalkSearchView IFriendsSearchView) {
        super(IFriendsSearchView);
    }

    /**
     * Which rooms match searchGoal is decided by the DAO method loadChatRoomsWithLastName.
     */
    public void searchMessageByText(String searchGoal) {
        IMDataBase.create()
                .chatRoomDao()
                .loadChatRoomsWithLastName(searchGoal)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<List<ChatRoom>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(List<ChatRoom> chatRooms) {
                mIView.onLoadedSearchResult(chatRooms);

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }
}
