/*
 * Checks that the setting view shows the title from its attribute set and ignores clicks made
 * before any listener is set. Each later click must go only to the most recently set Kotlin
 * listener, which receives the view itself.
 */
package awesome.ui.settingview.view;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;
import com.android.apps.R;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingViewTest {
    @Test
    public void showsTheXmlTitleAndHandsEachClickToTheLatestListener() {
        // The view is built from an AppTheme-wrapped context and an attribute set that carries
        // only the title attribute.
        SettingView view = new BasicSettingView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme),
                Robolectric.buildAttributeSet().addAttribute(R.attr.title, "How to use").build());
        assertEquals("How to use", ((TextView) view.findViewById(R.id.text_title)).getText().toString());
        // No listener is set yet, so this click must not throw or record anything.
        view.performClick();
        List<String> calls = new ArrayList<>();
        view.setOnClickListener((Function1<View, Unit>) v -> { calls.add("first"); return Unit.INSTANCE; });
        view.performClick();
        // The second listener replaces the first, so the last click records only "second", and
        // only if the listener receives this same view.
        view.setOnClickListener((Function1<View, Unit>) v -> { calls.add(v == view ? "second" : "?"); return Unit.INSTANCE; });
        view.performClick();
        assertEquals(List.of("first", "second"), calls);
    }
}
