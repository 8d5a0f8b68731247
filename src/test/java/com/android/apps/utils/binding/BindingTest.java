/*
 * Tests the binding adapters for download rows. fileInfo writes into a shared TextView one of
 * three things, chosen by the ref's state and its video file: the finished file's size and date,
 * "ERROR", or an empty string. imageFromUri starts a Glide request only for a non-null uri, and
 * visibleByCondition switches visibility. The R imported here is Glide's, used for its view target
 * tag.
 */
package com.android.apps.utils.binding;

import static com.android.apps.utils.binding.RealmVideoRefBindingAdapterKt.*;
import static com.android.apps.extensions.ExtensionsKt.*;
import static org.junit.Assert.*;

import android.app.Application;
import android.widget.*;
import com.android.apps.realm.model.*;
import com.bumptech.glide.R;
import com.bumptech.glide.request.Request;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private final TextView text = new TextView(app);

  private String info(RealmDownloadRef ref) {
    fileInfo(text, ref);
    return text.getText().toString();
  }

  @Test
  public void fileInfoShowsTheFinishedFileOrTheState() throws Exception {
    RealmDownloadRef ref = new RealmDownloadRef();
    text.setText("old");
    // A fresh ref must clear the previous text rather than leave "old".
    assertEquals("", info(ref));
    ref.setState(3);
    assertEquals("ERROR", info(ref));
    ref.setState(2);
    // State 2 without a video must not throw; the text is not checked here.
    info(ref);
    ref.setVideo(new RealmVideo());
    ref.getVideo().setUri("/missing");
    // A video path to a file that does not exist shows "ERROR".
    assertEquals("ERROR", info(ref));
    File file = File.createTempFile("vid", "");
    ref.getVideo().setUri(file.getPath());
    assertEquals(getReadableSize(file, app) + ", " + getReadableCreatedDate(file), info(ref));
  }

  @Test
  public void imageFromUriAndVisibleByCondition() {
    ImageView view = new ImageView(app);
    imageFromUri(view, null);
    // With no uri, no request is attached to the view.
    assertNull(view.getTag(R.id.glide_custom_view_target_tag));
    imageFromUri(view, "http://127.0.0.1:1/t.jpg");
    // Glide stores its request under this tag when it loads into the view, so a Request here means
    // a load started.
    assertTrue(view.getTag(R.id.glide_custom_view_target_tag) instanceof Request);
    visibleByCondition(view, false);
    // 8 is View.GONE and 0 is View.VISIBLE.
    assertEquals(8, view.getVisibility());
    visibleByCondition(view, true);
    assertEquals(0, view.getVisibility());
  }
}
