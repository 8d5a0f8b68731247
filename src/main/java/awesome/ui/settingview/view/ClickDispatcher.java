package awesome.ui.settingview.view;

import android.view.View;

import f.f.a.l;
import f.f.b.j;
import f.f.b.k;
import f.z;

final class ClickDispatcher extends k implements l
{
    final SettingView owner;

    public final void onClick(View it)
    {
        j.b(it, "it");

        // The listener is looked up on every click, so a later replacement takes effect at once,
        // and a null listener drops the click.
        l<View, z> mOnClickListener = owner.getMOnClickListener();
        if (mOnClickListener != null)
            mOnClickListener.invoke(it);
    }

    @Override
    public Object invoke(Object obj)
    {
        onClick((View) obj);
        return z.a;
    }

    ClickDispatcher(SettingView owner) {
        super(1);
        this.owner = owner;
    }
}
