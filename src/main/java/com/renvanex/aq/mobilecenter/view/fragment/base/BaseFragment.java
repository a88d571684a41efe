package com.renvanex.aq.mobilecenter.view.fragment.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renvanex.aq.mobilecenter.R;
import com.renvanex.aq.mobilecenter.model.net.LifeCycleEvent;

import io.reactivex.subjects.PublishSubject;

/**
 * Common base fragment, the fragment side of BaseActivity: the layout comes from
 * setContentLayout, the views are bound, then initEvent, initView and obtainData run.
 */
public abstract class BaseFragment extends Fragment {
    @Nullable
    @BindView(R.id.topViewLayer)
    public View topViewLayer;

    protected Activity mActivity;

    /**
     * Time of the latest DynamicEvent, passed to the ticket requests.
     */
    protected long timestamp;
    private Unbinder mUnbinder;

    //生命周期控制管理 Rxjava2
    public PublishSubject<LifeCycleEvent> lifecycleSubject = PublishSubject.create();

    public PublishSubject<LifeCycleEvent> getLifeSubject() {
        return lifecycleSubject;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(setContentLayout(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        initEvent();
        initView();
        obtainData();
        return view;
    }

    @Override
    public void onPause() {
        lifecycleSubject.onNext(LifeCycleEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(LifeCycleEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(LifeCycleEvent.DESTROY);
        super.onDestroy();
    }

    @LayoutRes
    protected abstract int setContentLayout();

    protected abstract void initEvent();

    protected abstract void initView();

    protected abstract void obtainData();
}
