/*
 * Concrete binding for a download row. The constructor finds every view through the id table,
 * clears the root tag and asks for a full rebind. Each setter stores its value, sets its own dirty
 * bit and requests a rebind. executeBindings takes and clears the bits under the lock, then
 * updates only the views whose inputs changed, feeding the ref's thumbnail, title, progress and
 * state to the binding adapters.
 */
package com.android.apps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.apps.BR;
import com.android.apps.R;
import com.android.apps.realm.model.RealmDownloadRef;
import com.android.apps.realm.model.RealmVideo;
import com.android.apps.utils.binding.RealmVideoRefBindingAdapterKt;

public class ItemDownloadBindingImpl extends ItemDownloadBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The layout is not processed, so every view is found by its id; index 0 is the root, found by
   * its "layout/item_download_0" tag.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_thumbnail, 1);
    sViewsWithIds.put(R.id.text_video_title, 2);
    sViewsWithIds.put(R.id.text_video_info, 3);
    sViewsWithIds.put(R.id.progress_download, 4);
    sViewsWithIds.put(R.id.button_cancel, 5);
    sViewsWithIds.put(R.id.button_action, 6);
  }

  private final LinearLayout mboundView0;

  /**
   * 0x1 clickItemListener, 0x2 viewmodel, 0x4 clickCancelListener, 0x8 clickActionListener,
   * 0x10 everything (invalidateAll).
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemDownloadBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills an array of 7 slots, with the root at 0 and the six ids at the indexes set
    // in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast reads the slot given to that id above. For example, button_action was put at 6, so
    // bindings[6] becomes buttonAction.
    super(bindingComponent, root, 0
        , (ImageButton) bindings[6]
        , (Button) bindings[5]
        , (ImageView) bindings[1]
        , (ProgressBar) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the 0x10 bit, so the first executeBindings passes every mask test and writes every
    // view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning instead of OR-ing is enough, because 0x10 is part of every mask tested in
      // executeBindings.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the all-ones start value, means a rebind is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Maps a BR id to its typed setter. An unknown id returns false, and a value of the wrong type
    // throws ClassCastException.
    boolean variableSet = true;
    if (BR.clickItemListener == variableId) {
      setClickItemListener((View.OnClickListener) variable);
    } else if (BR.viewmodel == variableId) {
      setViewmodel((RealmDownloadRef) variable);
    } else if (BR.clickCancelListener == variableId) {
      setClickCancelListener((View.OnClickListener) variable);
    } else if (BR.clickActionListener == variableId) {
      setClickActionListener((View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickItemListener(View.OnClickListener ClickItemListener) {
    this.mClickItemListener = ClickItemListener;
    synchronized(this) {
      // Each setter sets only its own bit, so the next pass touches just the views that depend on
      // this variable. The property notice goes out before the rebind is requested.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.clickItemListener);
    super.requestRebind();
  }

  @Override
  public void setViewmodel(RealmDownloadRef Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewmodel);
    super.requestRebind();
  }

  @Override
  public void setClickCancelListener(View.OnClickListener ClickCancelListener) {
    this.mClickCancelListener = ClickCancelListener;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.clickCancelListener);
    super.requestRebind();
  }

  @Override
  public void setClickActionListener(View.OnClickListener ClickActionListener) {
    this.mClickActionListener = ClickActionListener;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.clickActionListener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Swapping the bits out under the lock means a setter that runs during this pass marks a
      // fresh bit and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener clickItemListener = mClickItemListener;
    RealmDownloadRef viewmodel = mViewmodel;
    View.OnClickListener clickCancelListener = mClickCancelListener;
    View.OnClickListener clickActionListener = mClickActionListener;
    String viewmodelThumbnailUri = null;
    String viewmodelTitle = null;
    int viewmodelProgressByInt = 0;
    boolean viewmodelRefStateDOWNLOADING = false;

    // 0x12 is the viewmodel bit or a full refresh. With a null ref the defaults stay: no title, no
    // thumbnail, progress 0 and not downloading.
    if ((dirtyFlags & 0x12L) != 0) {
      if (viewmodel != null) {
        viewmodelThumbnailUri = viewmodel.getThumbnailUri();
        RealmVideo viewmodelVideo = viewmodel.getVideo();
        // Until the video is saved, the row is titled by the url being downloaded.
        viewmodelTitle = viewmodelVideo != null ? viewmodelVideo.getTitle() : viewmodel.getRemoteUrl();
        viewmodelProgressByInt = viewmodel.getProgressByInt();
        // Only DOWNLOADING passes true to visibleByCondition for the cancel button and the
        // progress bar.
        viewmodelRefStateDOWNLOADING = viewmodel.getRefState() == RealmDownloadRef.State.DOWNLOADING;
      }
    }
    // batch finished
    if ((dirtyFlags & 0x18L) != 0) {
      // Runs when the action listener bit (0x8) or a full refresh (0x10) is set.
      this.buttonAction.setOnClickListener(clickActionListener);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      this.buttonCancel.setOnClickListener(clickCancelListener);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      RealmVideoRefBindingAdapterKt.visibleByCondition(this.buttonCancel, viewmodelRefStateDOWNLOADING);
      RealmVideoRefBindingAdapterKt.imageFromUri(this.imageThumbnail, viewmodelThumbnailUri);
      this.progressDownload.setProgress(viewmodelProgressByInt);
      RealmVideoRefBindingAdapterKt.visibleByCondition(this.progressDownload, viewmodelRefStateDOWNLOADING);
      this.textVideoTitle.setText(viewmodelTitle);
      // The adapter rejects a null ref.
      if (viewmodel != null) {
        RealmVideoRefBindingAdapterKt.fileInfo(this.textVideoInfo, viewmodel);
      }
    }
    if ((dirtyFlags & 0x11L) != 0) {
      // 0x11 ties the row click to the item listener bit or a full refresh.
      this.mboundView0.setOnClickListener(clickItemListener);
    }
  }
}
