/*
 * Abstract data-binding class for a download row. It exposes the six views that have ids as final
 * fields and holds four bound variables: the download ref and three click listeners. Getters read
 * the stored fields directly. Each setter is abstract, so the implementation stores the value,
 * marks it dirty and schedules a rebind.
 */
package com.android.apps.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.android.apps.realm.model.RealmDownloadRef;

/**
 * Binding for item_download. The views are the ones with an id in that layout; the root is kept by
 * the implementation.
 */
public abstract class ItemDownloadBinding extends ViewDataBinding {
  public final ImageButton buttonAction;

  public final Button buttonCancel;

  public final ImageView imageThumbnail;

  public final ProgressBar progressDownload;

  public final TextView textVideoInfo;

  public final TextView textVideoTitle;

  /**
   * Read by the implementation's executeBindings to fill the thumbnail, title, progress, cancel
   * visibility and file info.
   */
  protected RealmDownloadRef mViewmodel;

  /**
   * When bindings run, this listener goes on the row root, the action one on buttonAction and the
   * cancel one on buttonCancel.
   */
  protected View.OnClickListener mClickItemListener;

  protected View.OnClickListener mClickActionListener;

  protected View.OnClickListener mClickCancelListener;

  /**
   * The implementation passes 0 for _localFieldCount, since no observable fields are bound.
   */
  protected ItemDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonAction, Button buttonCancel, ImageView imageThumbnail,
      ProgressBar progressDownload, TextView textVideoInfo, TextView textVideoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAction = buttonAction;
    this.buttonCancel = buttonCancel;
    this.imageThumbnail = imageThumbnail;
    this.progressDownload = progressDownload;
    this.textVideoInfo = textVideoInfo;
    this.textVideoTitle = textVideoTitle;
  }

  public abstract void setViewmodel(RealmDownloadRef viewmodel);

  public RealmDownloadRef getViewmodel() {
    return mViewmodel;
  }

  public abstract void setClickItemListener(View.OnClickListener clickItemListener);

  public View.OnClickListener getClickItemListener() {
    return mClickItemListener;
  }

  public abstract void setClickActionListener(View.OnClickListener clickActionListener);

  public View.OnClickListener getClickActionListener() {
    return mClickActionListener;
  }

  public abstract void setClickCancelListener(View.OnClickListener clickCancelListener);

  public View.OnClickListener getClickCancelListener() {
    return mClickCancelListener;
  }
}
