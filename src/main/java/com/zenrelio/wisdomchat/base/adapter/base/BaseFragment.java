/*
 * Base for data-binding fragments that wrap their layout in a LoadSir LoadService so subclasses
 * can switch between content, loading, empty and error pages. onCreateView inflates getLayoutId
 * and returns the load layout. onViewCreated then takes the view model from getViewModel, attaches
 * this fragment as its view, and calls initView, so subclasses set up views in initView after the
 * binding exists. The view model is detached in onDestroy or onDetach, whichever runs first while
 * it is still attached, and page start and end events go to TCAgent on resume and pause.
 */
package com.zenrelio.wisdomchat.base.adapter.base;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.zenrelio.wisdomchat.base.adapter.callBack.EmptyCallback;
import com.zenrelio.wisdomchat.base.adapter.callBack.ErrorCallback;
import com.zenrelio.wisdomchat.base.adapter.callBack.LoadingCallback;
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil;
import com.zenrelio.wisdomchat.base.adapter.view.IBaseView;
import com.zenrelio.wisdomchat.base.adapter.viewModel.BaseViewModel;
import com.kingja.loadsir.core.LoadService;
import com.tendcloud.tenddata.TCAgent;

public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment implements IBaseView{
    protected String mFragmentTag = getClass().getSimpleName();
    public V viewDataBinding;
    public VM viewModel;
    private LoadService mLoadService;
    private final String TAG = getClass().getSimpleName();
    /**
     * Becomes true the first time showContent runs and is never reset here; after that, failures
     * show a toast instead of the error page.
     */
    private boolean isShowedContent = false;




    /**
     * Inflated with DataBindingUtil, so it must be a data-binding layout whose generated binding
     * type is V.
     */
    public abstract int getLayoutId();

    /**
     * May return null; the fragment is then never attached as a view, and the detach checks skip
     * it.
     */
    protected abstract VM getViewModel();

    protected abstract void initView();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(mFragmentTag, "onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. The root is wrapped in the LoadSir layout, which takes over its
        // layout params, so the show methods can lay state pages over it.
        viewDataBinding = DataBindingUtil.inflate(inflater,getLayoutId(),container,false);
        // Null when the inflated root carries no params, and in that case the load layout keeps
        // its own defaults.
        ViewGroup.LayoutParams params = viewDataBinding.getRoot().getLayoutParams();
        mLoadService = new LoadService(viewDataBinding.getRoot());
        if (params != null){
            mLoadService.getLoadLayout().setLayoutParams(params);
        }
        Log.d(mFragmentTag, " : onCreateView");
        return mLoadService.getLoadLayout();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = getViewModel();
        if (viewModel != null){
            viewModel.attachView(this);
        }

        initView();

        Log.d(mFragmentTag, " : onViewCreated");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        Log.d(mFragmentTag, " : onAttach");
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(mFragmentTag, " : onDestroyView");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isAttached check stops detachView from running twice, since onDetach repeats the
        // same step.
        if (viewModel != null  &&  viewModel.isAttached()){
            viewModel.detachView();
        }
        Log.d(mFragmentTag, " : onDestroy");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if  (viewModel!= null &&viewModel.isAttached()){
            viewModel.detachView();
        }

        Log.d(mFragmentTag, " : onDetach");
    }

    /**
     * Each show method does nothing before onCreateView has made mLoadService.
     */
    @Override
    public void showContent() {
        if (mLoadService != null){
            isShowedContent = true;
            mLoadService.showSuccess();
        }
    }

    @Override
    public void showLoading() {
        if (mLoadService != null){
            mLoadService.showCallback(LoadingCallback.class);
        }
    }

    @Override
    public void showEmptyView() {
        if (mLoadService != null){
            mLoadService.showCallback(EmptyCallback.class);
        }
    }

    @Override
    public void showFailReload(String msg) {
        if (mLoadService != null){
            // Example: a first load that fails shows the ErrorCallback page, while a refresh that
            // fails after showContent leaves the content visible and toasts msg.
            if (!isShowedContent){
                mLoadService.showCallback(ErrorCallback.class);
            }else {
                ToastUtil.show(msg);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // TAG is the runtime subclass's simple name, so each concrete fragment reports as its own
        // page.
        TCAgent.onPageStart(getActivity(), TAG);

    }

    @Override
    public void onPause() {
        super.onPause();
        TCAgent.onPageEnd(getActivity(), TAG);

    }

}
