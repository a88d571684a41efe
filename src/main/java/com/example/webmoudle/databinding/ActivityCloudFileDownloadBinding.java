package com.example.webmoudle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.webmoudle.R;
import com.example.webmoudle.web.cloudfile.CloudFileDownloadActivity;
import com.opensource.svgaplayer.SVGAImageView;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public abstract class ActivityCloudFileDownloadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgShow;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCloudSave;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llWeb;

  @NonNull
  public final SVGAImageView progress;

  @NonNull
  public final RelativeLayout rlDownload;

  @NonNull
  public final RelativeLayout rlFileShow;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvDownloadIng;

  @NonNull
  public final TextView tvDownloadPause;

  @NonNull
  public final TextView tvFileHint;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NiceVideoPlayer video;

  @NonNull
  public final View viewWhiteBg;

  @Bindable
  protected CloudFileDownloadActivity mAc;

  protected ActivityCloudFileDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgShow, ImageView ivFile, LinearLayout llAction, LinearLayout llBack, LinearLayout llBottom, LinearLayout llCloudSave, LinearLayout llDownload, LinearLayout llShare, LinearLayout llWeb, SVGAImageView progress, RelativeLayout rlDownload, RelativeLayout rlFileShow, TextView tvDownload, TextView tvDownloadIng, TextView tvDownloadPause, TextView tvFileHint, TextView tvFileName, TextView tvTitle, NiceVideoPlayer video, View viewWhiteBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgShow = imgShow;
    this.ivFile = ivFile;
    this.llAction = llAction;
    this.llBack = llBack;
    this.llBottom = llBottom;
    this.llCloudSave = llCloudSave;
    this.llDownload = llDownload;
    this.llShare = llShare;
    this.llWeb = llWeb;
    this.progress = progress;
    this.rlDownload = rlDownload;
    this.rlFileShow = rlFileShow;
    this.tvDownload = tvDownload;
    this.tvDownloadIng = tvDownloadIng;
    this.tvDownloadPause = tvDownloadPause;
    this.tvFileHint = tvFileHint;
    this.tvFileName = tvFileName;
    this.tvTitle = tvTitle;
    this.video = video;
    this.viewWhiteBg = viewWhiteBg;
  }

  public abstract void setAc(@Nullable CloudFileDownloadActivity ac);

  @Nullable
  public CloudFileDownloadActivity getAc() {
    return mAc;
  }

  @NonNull
  public static ActivityCloudFileDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is not recommended. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityCloudFileDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCloudFileDownloadBinding>inflateInternal(inflater, R.layout.activity_cloud_file_download, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCloudFileDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is not recommended. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityCloudFileDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCloudFileDownloadBinding>inflateInternal(inflater, R.layout.activity_cloud_file_download, null, false, component);
  }

  public static ActivityCloudFileDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is not recommended. Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityCloudFileDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCloudFileDownloadBinding)bind(component, view, R.layout.activity_cloud_file_download);
  }
}
