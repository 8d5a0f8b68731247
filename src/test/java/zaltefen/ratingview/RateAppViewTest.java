/*
 * Robolectric tests of RateAppView that build the view with and without XML attributes and check
 * its texts, subtitle visibility, colours and icon, and that click listeners take the place of
 * opening the store page. The field plain holds a view built from an empty attribute set and is
 * rebuilt before each test.
 */
package zaltefen.ratingview;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Color;
import android.view.View;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RateAppViewTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private RateAppView plain;

    @Before
    public void setUp() {
        // Because this runs before every test, each test gets its own view, so listeners set in
        // one test cannot affect another.
        plain = new RateAppView(app, Robolectric.buildAttributeSet().build());
    }

    @Test
    public void xmlAttributesSetTextsSubtitleAndColours() {
        RateAppView view = new RateAppView(app, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.app_name, "Tube")
                .addAttribute(R.attr.text_title, "Like it?")
                .addAttribute(R.attr.show_subtitle, "false")
                .addAttribute(R.attr.text_button, "Go")
                .addAttribute(R.attr.title_color, "#ff0000").build());
        assertEquals("Like it?", view.mTextTitle.getText().toString());
        // The subtitle is still built from app_name "Tube" when show_subtitle is false; that
        // attribute only changes visibility, as the next assertion checks.
        assertEquals("Enjoying Tube? Please rate us!", view.mTextSubtitle.getText().toString());
        assertEquals(View.GONE, view.mTextSubtitle.getVisibility());
        assertEquals("Go", view.mButtonRate.getText().toString());
        // The six-digit "#ff0000" parses with full alpha to 0xFFFF0000, which equals Color.RED.
        assertEquals(Color.RED, view.mTextTitle.getCurrentTextColor());
    }

    @Test
    public void withoutAttributesItNamesTheAppAndUsesItsColours() {
        // With no app_name attribute, the title and subtitle both fall back to this same sentence,
        // and the one-argument constructor gives the same title.
        String text = "Enjoying Video Downloader? Please rate us!";
        assertEquals(text, plain.mTextTitle.getText().toString());
        assertEquals(text, plain.mTextSubtitle.getText().toString());
        assertEquals(text, new RateAppView(app).mTextTitle.getText().toString());
        assertEquals(View.VISIBLE, plain.mTextSubtitle.getVisibility());
        assertEquals(app.getColor(R.color.text_title_color), plain.mTextTitle.getCurrentTextColor());
        assertEquals(app.getColor(R.color.text_subtitle_color), plain.mTextSubtitle.getCurrentTextColor());
        assertEquals(app.getColor(R.color.star_color), plain.mRatingBar.getProgressTintList().getDefaultColor());
        assertEquals(app.getColor(R.color.rate_button_color), plain.mButtonRate.getSupportBackgroundTintList().getDefaultColor());
        assertNotNull(plain.mLeftImage.getDrawable());
    }

    @Test
    public void listenersReplaceTheStoreActionUntilCleared() {
        // Index 0 counts layout clicks and index 1 counts button clicks; an array is used because
        // lambdas can only capture effectively final locals.
        int[] calls = new int[2];
        plain.setLayoutClickListener(() -> calls[0]++);
        plain.setButtonClickLisnter(() -> calls[1]++);
        plain.performClick();
        plain.mButtonRate.performClick();
        assertArrayEquals(new int[] {1, 1}, calls);
        // No activity was started, so while a listener is set the click runs it in place of the
        // store action.
        assertNull(shadowOf(app).getNextStartedActivity());
        plain.setLayoutClickListener(null);
        plain.performClick();
        // Only the layout listener was cleared, so the layout click now starts an activity with
        // the market URI; getNextStartedActivity removes each intent it returns, so the null check
        // above does not affect this one.
        assertEquals("market://details?id=com.android.apps", shadowOf(app).getNextStartedActivity().getDataString());
    }
}
