/*
 * Exercises the data binding mapper. Inflating the download item must yield its binding class.
 * getDataBinder checks the root view's tag against the requested layout and gives null for layouts
 * it does not know. The tag and BR-id lookups return 0 or null for names they lack.
 */
package com.android.apps;

import static org.junit.Assert.*;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingUtil;
import com.android.apps.databinding.ItemDownloadBindingImpl;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
  private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();
  private final FrameLayout view = new FrameLayout(RuntimeEnvironment.getApplication());

  @Test
  public void itemDownloadInflatesToItsBinding() {
    assertTrue(DataBindingUtil.inflate(LayoutInflater.from(view.getContext()), R.layout.item_download, view, false) instanceof ItemDownloadBindingImpl);
  }

  @Test
  public void knownLayoutNeedsItsTagOthersGiveNull() {
    // The view has no tag yet, so binding must fail.
    assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, R.layout.item_download));
    view.setTag("layout/item_download_1");
    // A tag with the wrong suffix is rejected with IllegalArgumentException rather than bound.
    assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.item_download));
    assertNull(mapper.getDataBinder(null, view, R.layout.item_ad));
    assertEquals(R.layout.item_download, mapper.getLayoutId("layout/item_download_0"));
    // Layout ids are positive, so a sum of 0 means both the unknown layout name and null map to 0.
    assertEquals(0, mapper.getLayoutId("layout/item_ad_0") + mapper.getLayoutId(null));
    // BR id 2 names the viewmodel variable, while 9 has no entry.
    assertEquals("viewmodel", mapper.convertBrIdToString(2));
    assertNull(mapper.convertBrIdToString(9));
  }
}
