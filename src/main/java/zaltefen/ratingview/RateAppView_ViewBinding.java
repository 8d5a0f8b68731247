/*
 * Fills the five protected view fields of a RateAppView by looking each one up by id in a source
 * view and casting it to the field's type, then clears them again on unbind. ButterKnife.bind in
 * RateAppView creates it with the view itself as the source.
 */
package zaltefen.ratingview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class RateAppView_ViewBinding implements Unbinder {
  private RateAppView target;

  public RateAppView_ViewBinding(RateAppView target) {
    this(target, target);
  }

  public RateAppView_ViewBinding(RateAppView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has another type; the quoted text names the field
    // in that error.
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", TextView.class);
    target.mTextSubtitle = Utils.findRequiredViewAsType(source, R.id.text_subtitle, "field 'mTextSubtitle'", TextView.class);
    target.mLeftImage = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'mLeftImage'", ImageView.class);
    target.mButtonRate = Utils.findRequiredViewAsType(source, R.id.txt_button, "field 'mButtonRate'", AppCompatButton.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'mRatingBar'", MaterialRatingBar.class);
  }

  @Override
  public void unbind() {
    RateAppView target = this.target;
    // Unbind works only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitle = null;
    target.mTextSubtitle = null;
    target.mLeftImage = null;
    target.mButtonRate = null;
    target.mRatingBar = null;
  }
}
