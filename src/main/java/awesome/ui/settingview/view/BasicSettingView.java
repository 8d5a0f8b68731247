package awesome.ui.settingview.view;

import android.content.Context;
import android.util.AttributeSet;

import com.android.apps.R;

/// Setting row that shows just its title.
public class BasicSettingView extends SettingView
{
    public BasicSettingView(Context context) {
        super(context);
    }

    public BasicSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BasicSettingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /// The layout is set here because this runs from the superclass constructors.
    @Override
    protected void inflateLayout()
    {
        // This runs from the superclass constructors, so no field of this class is set yet; the id
        // must be set before the superclass call.
        setMViewResId(R.layout.view_setting_basic);
        super.inflateLayout();
    }
}
